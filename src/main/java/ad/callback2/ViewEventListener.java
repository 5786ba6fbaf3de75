package ad.callback2;

import android.view.View;

import com.vivo.mobilead.model.a;

/**
 * View事件回调
 */
public interface ViewEventListener {
    /**
     * 处理View事件
     */
    void onViewEvent(View v, int width, int height, a.b source);
}
