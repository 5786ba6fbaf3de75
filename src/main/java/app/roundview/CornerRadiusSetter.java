package app.roundview;

/**
 * A view or helper whose corners can be rounded, all four at once or each corner on its own
 * (clockwise from the top-left).
 */
public interface CornerRadiusSetter {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float third, float fourth);
}
