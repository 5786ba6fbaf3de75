/*
 * Shows one drawable image in a dialog, with the image sized to the bitmap's own aspect ratio.
 * Callers open it through showWithResId, which stores the resource id before showing. The id is
 * saved to the instance state bundle and read back in onCreate, so it survives recreation. When
 * the view is built, initViews looks up the views, copies the layout's constraints, decodes the
 * bitmap and rewrites the image's ratio before displaying it.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.bodyscan.identify.R;
import app.identify.module.base.BaseDialogFragment;

//显示识别的时候错误图片的dialog
public class ErrorPicDialog extends BaseDialogFragment {

    public static boolean isEnabled() {
        return false;
    }

    public static boolean logAction(String tag, double eventId, boolean value) {
        return false;
    }

    public static String getLogTag() {
        return "vdwkdmnipr";
    }

    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private ConstraintSet constraintSet;

    /**
     * Drawable resource id decoded by showBitmap. It is restored from the bundle under the key
     * resId.
     */
    private int resId;

    /**
     * resId must be set before show, because initViews reads it when the view is built. Calling
     * plain show leaves it at 0.
     */
    public void showWithResId(FragmentManager manager, String tag, int resId) {
        this.resId = resId;
        getLogTag();
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null, so the id set by showWithResId stands. A recreated
        // instance starts at 0 and takes the saved value, keeping the current field if the key is
        // missing.
        if (savedInstanceState != null) {
            resId = savedInstanceState.getInt("resId", resId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("resId", resId);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void initViews() {
        findViews();
        isEnabled();
        showBitmap();
    }

    private void findViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        contentImage = rootView.findViewById(R.id.iv_content);
        getLogTag();
        // Cloning copies every constraint already declared on the layout. Because of this, applyTo
        // later changes only the image's ratio and does not replace the whole set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(resId);
        isEnabled();
        // A null bitmap, for example from a resId of 0, leaves the image empty and the constraints
        // untouched.
        if (bitmap != null) {
            String bStr = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("h");
            stringBuilder.append(",");
            getLogTag();
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append(":");
            stringBuilder.append(bitmap.getHeight());

            String sb = "sb--->" + stringBuilder.toString();

            // For a 300 by 600 bitmap the string is h,300:600. The leading h makes
            // ConstraintLayout derive the image's height from its width, here twice the width.
            constraintSet.setDimensionRatio(contentImage.getId(), stringBuilder.toString());

            logAction("dnnolkyua", 0.7831032904923321, true);

            constraintSet.applyTo(parentLayout);
            contentImage.setImageBitmap(bitmap);
        }
        isEnabled();
    }
}
