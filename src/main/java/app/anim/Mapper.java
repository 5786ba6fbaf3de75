/*
 * Generic single-method conversion from an input of type T to R.
 */
package app.anim;

/**
 * 映射器接口
 */
public interface Mapper<T, R> {
    R map(T input);
}
