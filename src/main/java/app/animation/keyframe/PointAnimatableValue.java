/*
 * PointF-valued keyframed property. Unlike the split point value, it always builds a point
 * keyframe animation and never a path-based one, whatever its keyframes hold.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PointAnimatableValue extends BaseAnimatableValue<PointF, PointF> {
  public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
