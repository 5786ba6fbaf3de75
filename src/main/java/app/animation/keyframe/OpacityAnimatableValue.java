/*
 * Integer opacity property that animates through an integer keyframe animation, in the same way as
 * the plain integer value.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class OpacityAnimatableValue extends BaseAnimatableValue<Integer, Integer> {
  /**
   * Defaults to a constant 100, stored as one keyframe, when no keyframes are given.
   */
  public OpacityAnimatableValue() {
    super(100);
  }

  public OpacityAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
