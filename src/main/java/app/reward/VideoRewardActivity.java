/*
 * Shows a short reward message passed in the launching intent while a background image spins once
 * around its centre. The page closes when the spin ends, so it stays up for about two seconds.
 * onDestroy cancels the animation if the page goes away early.
 */
package app.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import decoder.StringDecoder;

import app.util6.StatusBarHelper;

import vch.qqf.common.utils.Base64Utils;

import app.sdk.core.R;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation imageViewAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        // A null intent keeps the layout's default text; a missing extra sets the text to null.
        if (null != intent) {
            final String message = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(message);
        }

        // Pivots 0.5/0.5 relative to the view itself, so the image turns once (0 to 360 degrees)
        // about its own centre.
        imageViewAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        imageViewAnimation.setDuration(2000);
        imageViewAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single 2000 ms turn is what closes the page; nothing else
                // finishes it.
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(imageViewAnimation);
        TextView tvDesc = findViewById(R.id.tv_desc);
        // The tips text is Base64-decoded from a string resource.
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        if (null != imageViewAnimation) {
            // Cancelling here stops the animation if the page is destroyed before the turn
            // completes.
            imageViewAnimation.cancel();
        }
        super.onDestroy();
    }
}
