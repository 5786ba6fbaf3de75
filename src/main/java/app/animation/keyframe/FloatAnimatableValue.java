/*
 * Float-valued keyframed property that builds a float keyframe animation from its keyframes.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class FloatAnimatableValue extends BaseAnimatableValue<Float, Float> {
  /**
   * With no keyframes given, the value is a constant 0, which the base class wraps as a single
   * keyframe.
   */
  public FloatAnimatableValue() {
    super(0f);
  }

  public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
