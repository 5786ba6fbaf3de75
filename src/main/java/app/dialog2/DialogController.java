package app.dialog2;

import android.content.DialogInterface;

import listener.AdListener;

/**
 * 弹窗定义
 * 弹窗的公共方法: show, dismiss, 以及广告监听器和展示/消失监听器
 * 弹窗需要的参数通过setData方法提供
 */
public interface DialogController<T> {

    /**
     * 弹窗展示接口，必须由弹窗接口实现内容
     */
     void show();


    /**
     *弹窗消失，必须由弹窗接口实现内容
     */

     void dismiss();

    /**
     * 弹窗广告监听器回调接口，必须由弹窗接口实现此方法，用于回调广告回调
     * @param listener
     */
     void setAdListener(AdListener listener);


    /**
     * 弹窗展示监听器
     * @param mOnShowListener
     */

    void setOnShowListener(DialogInterface.OnShowListener mOnShowListener);

    /**
     * 弹窗消失监听器
     * @param listener
     */

    void setOnDismissListener(DialogInterface.OnDismissListener listener);

    /**
     * 弹窗所需的数据由data传进来
     *
     */
    void setData(T data);


}
