package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.PointKeyframeAnimation;
import app.values.Keyframe;

/**
 * Keyframes and the animated value are both PointF; SplitPointAnimatableValue is the split-axis
 * variant.
 */
public class PointAnimatableValue extends BaseAnimatableValue<PointF, PointF> {
  public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
