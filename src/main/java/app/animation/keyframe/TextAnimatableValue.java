/*
 * Keyframed text-document property. Its createAnimation narrows the return type to
 * TextKeyframeAnimation, so callers get the text-specific animation without a cast.
 */
package app.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class TextAnimatableValue extends BaseAnimatableValue<DocumentData, DocumentData> {

  public TextAnimatableValue(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public TextKeyframeAnimation createAnimation() {
    return new TextKeyframeAnimation(keyframes);
  }
}
