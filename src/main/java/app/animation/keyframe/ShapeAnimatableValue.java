package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.ShapeKeyframeAnimation;
import app.content.ShapeData;
import app.values.Keyframe;

/**
 * Keyframes hold ShapeData while the animation yields a Path, so the two type parameters differ.
 */
public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {

  public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
