package app.anim;

/**
 * 指针处理器接口
 * 处理拖拽、滚动、飞行等指针操作
 */
public interface PointerHandler {
    /** 开始拖拽 */
    void beginDrag(float x, float y);

    /** 正在拖拽 */
    boolean isDragging();

    /** 结束拖拽 */
    void endDrag();

    /** 取消 */
    void cancel();

    /** 移动 */
    void moveBy(float x, float y);

    /** 滚动 */
    void scrollBy(float x, float y);

    /** 飞行 */
    void flingBy(float x, float y);

    /** 消耗位移 */
    boolean consumeMove(float x, float y);
}
