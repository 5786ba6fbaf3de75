/*
 * Shared base for keyframed values whose animation output type may differ from the keyframe type.
 * Subclasses supply only createAnimation, while the keyframe list, the static check and the debug
 * text live here.
 */
package app.animation.keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
  public final List<Keyframe<V>> keyframes;

  public BaseAnimatableValue(V value) {
    this(Collections.singletonList(new Keyframe<>(value)));
  }

  public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!keyframes.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(keyframes.toArray()));
    }
    return sb.toString();
  }

  @Override public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    // An empty list counts as static; otherwise only a single keyframe that itself reports static
    // does, and two or more keyframes never do.
    return keyframes.isEmpty() || (
        keyframes.size() == 1 && keyframes.get(0).isStatic());
  }
}
