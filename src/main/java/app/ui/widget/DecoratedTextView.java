/*
 * The constructor creates the helper from the same attributes and uses its drawable only when the
 * layout gave no background; each draw asks the helper to refresh its gradient, and every text
 * change passes through Base64Utils.decodeStr.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.base.ui.round.helper.RoundDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

/**
 * A TextView whose background comes from RoundDrawableHelper attributes and whose text is
 * Base64-decoded when it is set.
 */
public class DecoratedTextView extends TextView {
    private RoundDrawableHelper decorator;

    public DecoratedTextView(Context context) {
        this(context, null);
        isReady();
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isReady();
        decorator = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && decorator.peekDrawable() != null) {
            setBackground(decorator.peekDrawable());
        }
        isReady();
        if (decorator.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isReady();
        if (decorator != null) {
            decorator.refreshGradient();
        }
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor and setText(CharSequence) both route through this overload, so
        // layout text is decoded too. getText() returns the decoded form, so passing it back here
        // decodes it a second time. A null text throws at toString().
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }

    public static boolean isReady() {
        return true;
    }
}
