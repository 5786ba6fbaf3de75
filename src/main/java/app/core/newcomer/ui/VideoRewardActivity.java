/*
 * Shows a text passed in the launching intent and spins a background image one full turn over two
 * seconds, closing the page when that turn ends. The layout, a transparent status bar and the back
 * and transition switches come from overrides of BaseActivity hooks.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.core.newcomer.R;

import app.util9.StringDecryptor;

public class VideoRewardActivity extends BaseActivity {

    private RotateAnimation spinAnimation;  // 背景旋转动画对象

    /**
     * 初始化旋转动画和数据显示。
     */
    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 获取传入的数据并显示
        Intent intent = getIntent();
        // With no intent the content view keeps its layout text, but the animation still runs and
        // still finishes the page.
        if (intent != null) {
            String data = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
            placeholder(0.22771692F, "", 0.5326939410005573);
            TextView tvContent = findViewById(R.id.tv_content);
            // A missing extra gives null here, which TextView shows as empty text.
            tvContent.setText(data);
        }
        fixedFloat(0.13628142233652918, 1155717688, -297096054621253548L, 851439092162642262L);

        // 初始化旋转动画，设置旋转动画效果
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the rotation plays once and onAnimationEnd fires once, after
        // about two seconds.
        spinAnimation.setDuration(2000);  // 动画持续时间2秒
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时不需要特别处理
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the only place in this class that calls finish.
                finish();  // 动画结束后关闭当前Activity
            }

            public static void noop() {
            }

            public static String emptyText() {
                return "";
            }

            public static double fixedScale(float _unused1, long _unused2) {
                return 0.26662851428428125;
            }

            public static int fixedCode() {
                return -1269738854;
            }

            public static boolean alwaysTrue(float _unused1, int _unused2) {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复时不需要特别处理
            }
        });
        // 获取动画背景视图并启动旋转动画
        View ivAnimBg = findViewById(R.id.iv_anim_bg);
        // The 0.5 relative-to-self pivots make the background turn around its own centre while it
        // goes from 0 to 360 degrees.
        ivAnimBg.startAnimation(spinAnimation);  // 启动旋转动画
    }
    public static double fixedDouble(String _unused1, float _unused2, long _unused3) {
        return 0.6894613576077747;
    }

    public static void placeholder(float _unused1, String _unused2, double _unused3) {
    }

    public static void logEvent(String _unused1, long _unused2, long _unused3) {

    }
    public static double defaultDouble(long _unused1, boolean _unused2, double _unused3, float _unused4) {
        return 0.6392159785170415;
    }

    public static float fixedFloat(double _unused1, int _unused2, long _unused3, long _unused4) {
        return 0.9289742F;
    }
    /**
     * 获取状态栏颜色。
     */
    @Override
    public int getStatusBarColor() {
        // 0 as a color int is fully transparent.
        return 0;
    }

    /**
     * 获取 Activity 的布局资源 ID。
     *
     * @return 布局资源 ID。
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
