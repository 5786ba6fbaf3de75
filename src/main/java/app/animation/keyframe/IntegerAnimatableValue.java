package app.animation.keyframe;

import java.util.List;

import app.animations.IntegerKeyframeAnimation;
import app.animations.KeyframeAnimation;
import app.values.Keyframe;

public class IntegerAnimatableValue extends BaseAnimatableValue<Integer, Integer> {

  public IntegerAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call returns a new animation built from the same keyframe list.
   */
  @Override public KeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
