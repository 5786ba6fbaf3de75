package app.animation.keyframe;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.ScaleKeyframeAnimation;
import app.values.Keyframe;
import app.values.ScaleXY;

public class ScaleAnimatableValue extends BaseAnimatableValue<ScaleXY, ScaleXY> {
  /**
   * The default is one keyframe of unit scale (1, 1), so an unset scale leaves size unchanged.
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

  @Override public KeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
