/*
 * Keyframed shape property whose keyframes hold ShapeData while its animation yields an android
 * Path. Its two type parameters therefore differ, and each createAnimation call returns a new
 * shape keyframe animation.
 */
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {

  public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
