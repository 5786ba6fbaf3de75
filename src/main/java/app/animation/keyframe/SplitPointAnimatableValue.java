/*
 * Point property that implements the interface directly rather than extending the shared base. It
 * picks its animation type from the first keyframe.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class SplitPointAnimatableValue implements AnimatableValue<PointF, PointF> {
  private final List<Keyframe<PointF>> keyframes;

  /**
   * The default is a single keyframe at the origin.
   */
  public SplitPointAnimatableValue() {
    keyframes = Collections.singletonList(new Keyframe<>(new PointF(0, 0)));
  }

  public SplitPointAnimatableValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    // Unlike the shared base, an empty list is not static here.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // A static first keyframe selects a plain point animation; otherwise a path keyframe animation
    // is built. With an empty list, get(0) throws IndexOutOfBoundsException.
    if (keyframes.get(0).isStatic()) {
      return new PointKeyframeAnimation(keyframes);
    }
    return new PathKeyframeAnimation(keyframes);
  }
}
