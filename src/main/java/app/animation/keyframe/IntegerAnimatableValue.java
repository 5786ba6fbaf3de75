/*
 * Integer-valued keyframed property with no constant-value constructor, so callers always pass a
 * keyframe list; each createAnimation call returns a new integer keyframe animation.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class IntegerAnimatableValue extends BaseAnimatableValue<Integer, Integer> {

  public IntegerAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
