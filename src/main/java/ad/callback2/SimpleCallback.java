/*
 * Parameterless callback for signalling that something has happened.
 */
package ad.callback2;

/**
 * 通用无参回调
 */
public interface SimpleCallback {
     void onCallback();
}
