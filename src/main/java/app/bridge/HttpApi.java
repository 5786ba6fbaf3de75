package app.bridge;

/**
 * Http Bridge接口
 */
public interface HttpApi {
}
