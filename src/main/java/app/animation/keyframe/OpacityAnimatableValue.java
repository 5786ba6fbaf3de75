package app.animation.keyframe;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.OpacityKeyframeAnimation;
import app.values.Keyframe;

public class OpacityAnimatableValue extends BaseAnimatableValue<Integer, Integer> {
  /**
   * The default is a single keyframe holding 100, unlike FloatAnimatableValue, whose default is
   * 0f.
   */
  public OpacityAnimatableValue() {
    super(100);
  }

  public OpacityAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation<Integer, Integer> createAnimation() {
    return new OpacityKeyframeAnimation(keyframes);
  }
}
