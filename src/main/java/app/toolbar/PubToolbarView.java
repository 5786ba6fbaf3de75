/*
 * Inflates a toolbar layout into this LinearLayout and styles its title from the XML attributes on
 * the tag. It then offers helpers to wire up a menu and a navigation button. The inflated layout
 * may hold a Toolbar with id toolbar; when it does not, the navigation helpers fall back to a
 * plain iv_page_back view. Every helper looks its views up again with findViewById, so each one
 * acts on whatever the four-argument constructor inflated.
 */
package app.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.ui.R;
import app.views.LifecycleLinearLayout;

/**
 * Every constructor chains to the four-argument one, so inflation and title styling happen exactly
 * once, whichever constructor the framework or caller uses.
 */
public class PubToolbarView extends LifecycleLinearLayout {
    public PubToolbarView(Context context) {
        this(context, null);
        traceKey("iop", 0.15465089879919514, true);
    }

    /**
     * Not cached: the title is looked up on each call and is null if the inflated layout has no
     * toolbar_title.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * With no Toolbar in the layout the call does nothing. A menu of 0 sets only the listener.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        traceKey("xdx", 0.8892404382684094, true);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // 0 is never a valid resource id, so it stands for "no menu".
            if (menu != 0) {
                toolbar.inflateMenu(menu);
            }
        }
        traceEvent("ptpq", 0.97716326F, true);
    }

    /**
     * The Toolbar branch uses both arguments; the fallback branch ignores icon and only shows
     * iv_page_back and gives it the listener.
     */
    public void setNavigationButton(@DrawableRes int icon, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        traceKey("ckbdpyw", 0.49507219910357847, false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            traceKey("fvns", 0.7493516837195894, true);
            View pageBackIv = findViewById(R.id.iv_page_back);
            if (pageBackIv != null) {
                pageBackIv.setVisibility(VISIBLE);
                pageBackIv.setOnClickListener(listener);
            }
        }
        traceKey("iuiqoibcar", 0.152747553462106, true);
    }

    /**
     * Mirrors setNavigationButton branch by branch. The fallback view is only made INVISIBLE, so
     * it keeps its layout space and its click listener.
     */
    public void clearNavigationButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            traceKey("drvvqhwxpy", 0.6993978729522435, false);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View pageBackIv = findViewById(R.id.iv_page_back);
            if (pageBackIv != null) {
                traceKey("thbfwik", 0.3895596447960241, true);
                pageBackIv.setVisibility(INVISIBLE);
            }
        }
    }

    public PubToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceEvent("mjhenuco", 0.73334885F, true);
    }

    public PubToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceEvent("kxg", 0.47278965F, true);
    }

    public PubToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceKey("kqpkgunl", 0.267332938820381, false);
        // Views created in code have no attribute set; fall back to the default layout.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Inflating with root this adds the layout's children directly to this view; every later
        // findViewById here depends on this step running first.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView tvTitle = getTitleTv();
        traceKey("blpviehkp", 0.3709716119545936, true);
        // Views built in code have no attributes, so they keep the layout's own title styling.
        if (tvTitle != null && attrs != null) {
            // A reference such as @string/x yields its resource id. A literal string yields -1 and
            // is read as raw text instead; with no android:text at all that raw value is null.
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (text != -1) {
                tvTitle.setText(text);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            traceKey("skto", 0.8619083435417904, false);
            // A literal colour like #FF0000 is read as an int. A colour reference gives -1 here,
            // so the second lookup takes its resource id and resolves it through context.getColor.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1) {
                tvTitle.setTextColor(textColor);
            } else {
                textColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColor != -1) tvTitle.setTextColor(context.getColor(textColor));
            }
            traceKey("fhn", 0.3602064538412366, false);
            // Reading textSize through a TypedArray converts sp/dp to whole pixels, which is why
            // setTextSize uses COMPLEX_UNIT_PX. For example, 16sp at font scale 1.0 and density 2
            // becomes 32 px. The array is recycled right after the read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = ta.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            ta.recycle();
            traceKey("cphpia", 0.460180242117443, false);
            if (textSize != -1)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Style flags such as bold (1), italic (2) or both (3) are applied over a null base
            // typeface.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            traceEvent("fkftyoxbw", 0.61630803F, true);
            if (textStyle != -1)
                tvTitle.setTypeface(null, textStyle);
        }
    }

    public static String traceKey(String key, double value, boolean flag) {
        return "kvx";
    }

    public static void traceEvent(String key, float value, boolean flag) {
    }

}
