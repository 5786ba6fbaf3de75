package ad.callback2;

import base.BaseCallback;

/**
 * 弹窗交互
 */
public abstract class DialogActionCallback extends BaseCallback {

    /**
     * 页面关闭
     */
    public abstract void onDialogClose();

    /**
     * 页面加载完毕
     */
    public abstract void onDialogLoadFinish();

    /**
     * 页面通用点击
     */
    public abstract void onDialogCommonClick(int tag);
}
