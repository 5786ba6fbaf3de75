package app.animation.keyframe;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.values.Keyframe;

/**
 * K is the keyframe value type; A is what the animation produces.
 */
public interface AnimatableValue<K, A> {
  List<Keyframe<K>> getKeyframes();

  boolean isStatic();

  KeyframeAnimation<K, A> createAnimation();
}
