/*
 * Holds the optional animated values for text styling: fill color, stroke color, stroke width and
 * tracking. Any field may be null, so readers must check each one before building an animation
 * from it.
 */
package app.animation.keyframe;

import androidx.annotation.Nullable;

public class AnimatableTextProperties {
  @Nullable public final IntegerAnimatableValue color;
  @Nullable public final IntegerAnimatableValue stroke;
  @Nullable public final FloatAnimatableValue strokeWidth;
  @Nullable public final FloatAnimatableValue tracking;

  public AnimatableTextProperties(@Nullable IntegerAnimatableValue color,
      @Nullable IntegerAnimatableValue stroke, @Nullable FloatAnimatableValue strokeWidth,
      @Nullable FloatAnimatableValue tracking) {
    this.color = color;
    this.stroke = stroke;
    this.strokeWidth = strokeWidth;
    this.tracking = tracking;
  }
}
