/*
 * ScaleXY-valued keyframed property that builds a scale keyframe animation from its keyframes.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleAnimatableValue extends BaseAnimatableValue<ScaleXY, ScaleXY> {
  /**
   * Defaults to a constant scale of 1 on both axes, so an absent scale leaves the size unchanged.
   */
  public ScaleAnimatableValue() {
    this(new ScaleXY(1f, 1f));
  }

  public ScaleAnimatableValue(ScaleXY value) {
    super(value);
  }

  public ScaleAnimatableValue(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
