package roundcorner;

/** A layout whose children are clipped to rounded corners of one radius. */
public interface RoundView {

    void setCornerRadius(float radius);
}
