/*
 * Web page activity that places a submit button under the web view's bottom container and sends
 * its click to the privacy detail screen. onCreate inserts the button into the container's
 * LinearLayout parent and gives the container the remaining height by weight. onActivityResult
 * handles a cancelled result for request code 70 by resetting privacy, exiting the app and
 * finishing.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.ScreenUtil;

import codec.StringDecoder;

import app.util6.SignatureVerifier;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.privacy.PrivacyActivity;

/**
 * 底部带提交按钮的网页界面。
 */
public class BottomButtonWebActivity extends BaseWebActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setLoading(true);
        // 请求码70返回取消结果时，重置隐私设置并退出应用
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacy(this);
            setLoading(false);
            SignatureVerifier.exitApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup bottomContainer = getBottomContainer();
        // Without a bottom container no button is added and the layout is left as the parent built
        // it.
        if (bottomContainer == null) {
            return;
        }
        // The parent must be a LinearLayout, since the weight, gravity and margins below only work
        // there.
        LinearLayout parent = (LinearLayout) bottomContainer.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp with 15 dp above and below, converted to pixels for this
        // screen's density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(this, 180), ScreenUtil.dpToPx(this, 45));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ScreenUtil.dpToPx(this, 15);
        layoutParams.bottomMargin = ScreenUtil.dpToPx(this, 15);
        TextView submitTxt = new TextView(this);
        submitTxt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        submitTxt.setTextSize(18);
        submitTxt.setTextColor(Color.WHITE);
        submitTxt.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        submitTxt.setGravity(Gravity.CENTER);
        parent.addView(submitTxt, layoutParams);
        QfqFunctionUtil.setClickEvent(submitTxt, this::onSubmitClick);

        // Weight 1 with height 0 makes the container fill whatever height is left after the button
        // and its margins, keeping the button at the bottom.
        LinearLayout.LayoutParams bottomLayP = (LinearLayout.LayoutParams) getBottomContainer().getLayoutParams();
        bottomLayP.weight = 1;
        bottomLayP.height = 0;
    }

    private void onSubmitClick() {
        PrivacyActivity.launchForDetail(this);
        setLoading(false);
    }

    public static String buttonLabel(float ratio, long stamp) {
        return "";
    }

    public static double layoutRatio(float ratio, int code, float scale) {
        return 0.62049005389387;
    }

    public static void setLoading(boolean loading) {}

    public static String colorLabel(int code, int extra, long stamp) {
        return "";
    }

    public static long clickStamp(String label, int code, String extraLabel, int extra) {
        return 6085876499025459242L;
    }
}
