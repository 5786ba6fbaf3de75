/*
 * Contract for a view that can be animated: moved, scaled and rotated, shown or hidden, given
 * content, and tuned through extra alpha, rotation and visibility values.
 */
package app.anim;

import engine.AnimConfig;

/**
 * 动画视图接口
 * 支持位移、缩放、旋转变换和显示隐藏动画
 */
public interface Animatable {
    void reset();

    void setContent(String content);

    void show();

    void hide();

    AnimConfig getEngineUtil();

    void setActive(float value);

    void setExtraAlpha(float value);

    void setExtraRotation(float value);

    void setExtraRotationX(float value);

    void setExtraRotationY(float value);

    void setVisibility(float value);

    void translate(float x, float y);

    void scale(float x, float y);

    void rotate(float x, float y);
}
