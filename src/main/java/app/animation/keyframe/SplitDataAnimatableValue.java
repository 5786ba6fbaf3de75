package app.animation.keyframe;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.SplitDataKeyframeAnimation;
import app.content.SplitData;
import app.values.Keyframe;

/**
 * Keyframe and animated value types are both SplitData; each createAnimation call builds a new
 * animation.
 */
public class SplitDataAnimatableValue
    extends BaseAnimatableValue<SplitData, SplitData> {
  public SplitDataAnimatableValue(List<Keyframe<SplitData>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation<SplitData, SplitData> createAnimation() {
    return new SplitDataKeyframeAnimation(keyframes);
  }
}
