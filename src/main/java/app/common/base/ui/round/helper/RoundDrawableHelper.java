/*
 * Builds and configures one lazily created GradientDrawable from the pub_round_view style
 * attributes: corner radii, a solid color or a two- or three-color gradient, and an optional
 * dashed stroke. The constructor reads every attribute first and only then applies them, because
 * shape, useLevel and alpha are copied into the drawable only when getDrawable() creates it. A
 * radial gradient with a fractional radius cannot be sized until the drawable has bounds, so the
 * constructor flags it and refreshGradient() finishes the job once. Later calls change corners,
 * solid color or gradient angle on that same drawable.
 */
package app.common.base.ui.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.common.base.R;

import app.roundview.CornerRadiusSetter;

/**
 * Implements the CornerRadiusSetter methods by forwarding them to the shared drawable.
 */
public class RoundDrawableHelper implements CornerRadiusSetter {

    /**
     * Kinds of gradientRadius: an absolute pixel value, or a fraction that refreshGradient()
     * multiplies by the inset bounds.
     */
    public final static int GRADIENT_RADIUS_ABSOLUTE = 0;
    public final static int GRADIENT_RADIUS_FRACTION_SELF = 1;
    public final static int GRADIENT_RADIUS_FRACTION_PARENT = 2;
    /**
     * Reused scratch rectangle for the stroke-inset bounds in refreshGradient(), so no RectF is
     * allocated per call.
     */
    private final RectF bounds = new RectF();
    /**
     * Created on the first getDrawable() call; stays null if the constructor applied nothing,
     * which peekDrawable() exposes.
     */
    private GradientDrawable drawable;
    private float centerX;
    private float centerY;
    private float gradientRadius;
    private int gradientRadiusType;
    private int strokeWidth;
    private float dashGap;
    private float dashWidth;
    private ColorStateList strokeColor;
    private ColorStateList solidColor;
    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private ColorStateList startColor;
    private ColorStateList endColor;
    private ColorStateList centerColor;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Set by the constructor only for a radial gradient with a fractional radius; cleared by the
     * first refreshGradient() call.
     */
    private boolean pendingGradientUpdate;
    private boolean useLevel;
    /**
     * Full opacity, scaled once by android:alpha in the constructor.
     */
    private int alpha = 0xFF;
    private int angle;
    /**
     * Last orientation chosen by setGradientAngle(); kept when a new angle is not a multiple of
     * 45.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private DisplayMetrics displayMetrics;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyle) {
        // Defaults: gradient centred in the middle, radius half the smaller side unless
        // android:gradientRadius overrides it.
        centerX = centerY = gradientRadius = 0.5f;
        useLevel = false;
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyle, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // android:alpha is a 0..1 float; for example 0.5 gives (int)(255 * 0.5) = 127, because the
        // cast truncates.
        alpha = (int) (alpha * readFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Sets both gradientRadius and gradientRadiusType, falling back to 0.5 of the drawable's
        // own bounds when the attribute is absent.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(a, R.styleable.pub_round_view_android_centerY, centerY);
        // Read as a float and truncated, so 22.5 becomes 22; setGradientAngle() below only changes
        // orientation for multiples of 45.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        // Every attribute read must come before recycle(); the TypedArray must not be used after
        // it.
        a.recycle();

        // A uniform pubRadius takes precedence; per-corner radii are used only when it is zero,
        // and nothing is set when all are zero.
        if (cornerRadius > 0) {
            // Round rectangle drawable
            setCornerRadius(cornerRadius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid color wins over a gradient; the gradient needs both start and end colors, while
        // the center color is optional.
        if (solidColor != null) {
            getDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            // Only the default color of each ColorStateList feeds the gradient, so gradient colors
            // do not follow view state.
            int colorCount = centerColor != null ? 3 : 2;
            int i = 0;
            int[] colors = new int[colorCount];
            colors[i++] = startColor.getDefaultColor();
            if (colorCount == 3) {
                colors[i++] = centerColor.getDefaultColor();
            }
            colors[i] = endColor.getDefaultColor();
            getDrawable().setColors(colors);

            getDrawable().setGradientType(gradientType);

            if (isRadialGradient()) {
                if (gradientRadiusType == GRADIENT_RADIUS_ABSOLUTE) {
                    getDrawable().setGradientRadius(gradientRadius);
                } else {
                    // Fractional radius needs the drawable bounds, resolved later in refreshGradient()
                    pendingGradientUpdate = true;
                }
            }

            // Centre values are fractions of the bounds, with 0.5 meaning the middle.
            getDrawable().setGradientCenter(centerX, centerY);
        }

        // Without a positive stroke width no stroke is set, even if strokeColor or dash values
        // were given.
        if (strokeWidth > 0) {
            getDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Accepts either a plain float or a fraction resource, where 50% yields 0.5; returns
     * defaultValue when the attribute is absent.
     */
    private float readFloatAttr(TypedArray attributes, int index, float defaultValue) {
        final TypedValue value = attributes.peekValue(index);
        float v;
        boolean vComplex;

        if (value != null) {
            vComplex = value.type == TypedValue.TYPE_FRACTION;
            v = vComplex
                    ? value.getFraction(1.0f, 1.0f)
                    : value.getFloat();
        } else {
            v = defaultValue;
        }

        return v;
    }

    /**
     * Creates the drawable on first use and applies shape, useLevel, alpha and dithering only at
     * that moment, so changing those fields afterwards has no effect. Synchronized so that
     * concurrent first calls still produce a single instance.
     */
    synchronized private GradientDrawable getDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        return drawable;
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Classifies the radius: a dimension such as 20dp becomes absolute pixels, a fraction keeps
     * its value typed as self or parent by its unit, and any other type is read as a plain float
     * used as pixels.
     */
    private void readGradientRadius(TypedArray attributes, int index, float defaultValue) {
        final TypedValue value = attributes.peekValue(index);

        gradientRadius = defaultValue;
        gradientRadiusType = GRADIENT_RADIUS_FRACTION_SELF;

        if (value != null) {
            if (value.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = value.getDimension(displayMetrics);
                gradientRadiusType = GRADIENT_RADIUS_ABSOLUTE;
            } else if (value.type == TypedValue.TYPE_FRACTION) {
                gradientRadius = value.getFraction(1.0f, 1.0f);
                // The unit bits of the complex data tell a plain percentage (self) from a parent
                // percentage (%p).
                final int unit = (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    gradientRadiusType = GRADIENT_RADIUS_FRACTION_PARENT;
                } else {
                    gradientRadiusType = GRADIENT_RADIUS_FRACTION_SELF;
                }
            } else {
                gradientRadius = value.getFloat();
                gradientRadiusType = GRADIENT_RADIUS_ABSOLUTE;
            }
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        getDrawable().setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects x/y pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left, so the last two parameters are swapped into that order.
        getDrawable().setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    /**
     * Resolves a deferred fractional radius against the current drawable bounds. Call it only
     * after the drawable has bounds, because it does its work at most once and empty bounds would
     * give a zero radius.
     */
    public void refreshGradient() {
        if (pendingGradientUpdate) {
            pendingGradientUpdate = false;

            if (!isRadialGradient()) {
                return;
            }

            if (gradientRadiusType != GRADIENT_RADIUS_ABSOLUTE) {
                Rect bounds = getDrawable().getBounds();

                // The stroke is centred on the edge, so half its width is taken off each side
                // before measuring.
                float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;

                this.bounds.set(
                        bounds.left + inset,
                        bounds.top + inset,
                        bounds.right - inset,
                        bounds.bottom - inset
                );

                RectF o = this.bounds;

                // Example: bounds of 200x100 with a 4px stroke give a 196x96 rect, so a radius of
                // 0.5 becomes 0.5 * 96 = 48px.
                float radius = gradientRadius;
                if (gradientRadiusType == GRADIENT_RADIUS_FRACTION_SELF) {
                    radius *= Math.min(o.width(), o.height());
                } else if (gradientRadiusType == GRADIENT_RADIUS_FRACTION_PARENT) {
                    radius *= Math.min(o.width(), o.height());
                }
                // Marking the radius absolute stops any later pass from scaling the already scaled
                // value again.
                gradientRadiusType = GRADIENT_RADIUS_ABSOLUTE;

                // With useLevel the radius scales by level out of 10000, so level 5000 halves 48
                // to 24.
                gradientRadius = useLevel
                        ? radius * (getDrawable().getLevel() / 10000.0f)
                        : radius;

                getDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * Returns the drawable without creating it; this is null if no attribute or setter has needed
     * it yet.
     */
    public GradientDrawable peekDrawable() {
        return drawable;
    }

    public void setSolidColor(@ColorInt int color) {
        getDrawable().setColor(color);
    }

    /**
     * Normalizes the angle into 0..359, then maps multiples of 45 to an orientation, with 0
     * pointing left to right and angles counting counterclockwise. For example, -90 gives (-90 %
     * 360 + 360) % 360 = 270, which is TOP_BOTTOM.
     */
    public void setGradientAngle(int angle) {
        if (angle < 0) {
            angle = (angle % 360 + 360) % 360;
        } else {
            angle = angle % 360;
        }
        if (angle >= 0) {
            // Angles that are not a multiple of 45 keep the previous orientation
            switch (angle) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        // If no multiple of 45 has been set yet, orientation is the TOP_BOTTOM default here.
        getDrawable().setOrientation(orientation);
    }

    /**
     * True only for a positive stroke width together with a positive dash width, so a solid
     * undashed stroke returns false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }
}
