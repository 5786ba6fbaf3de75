package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

/**
 * Keyframe and animated value types are both GradientColor; each createAnimation call builds a new
 * animation.
 */
public class SplitDataAnimatableValue
    extends BaseAnimatableValue<GradientColor, GradientColor> {
  public SplitDataAnimatableValue(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
    return new GradientColorKeyframeAnimation(keyframes);
  }
}
