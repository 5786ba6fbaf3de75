package app.events;

/**
 * 通用结果类
 *
 */
public abstract class BaseResult {
}
