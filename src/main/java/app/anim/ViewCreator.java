package app.anim;

import android.view.View;

import engine.AnimConfig;

/**
 * 视图创建接口
 */
public interface ViewCreator {
    /** 开始 */
    void start();

    /** 停止 */
    void stop();

    /** 释放 */
    void release();

    /** 创建视图 */
    View createView(String name, AnimConfig engineUtil);
}
