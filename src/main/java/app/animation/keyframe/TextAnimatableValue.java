package app.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

import app.animations.TextKeyframeAnimation;
import app.values.Keyframe;

public class TextAnimatableValue extends BaseAnimatableValue<DocumentData, DocumentData> {

  public TextAnimatableValue(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns the concrete TextKeyframeAnimation type, so callers need no cast.
   */
  @Override public TextKeyframeAnimation createAnimation() {
    return new TextKeyframeAnimation(keyframes);
  }
}
