/*
 * Single-ad result callback: delivers one ad object on success or an AdError on failure.
 */
package ad.callback2;

import com.vivo.ad.model.b;

import annotation.InternalAnnotation;

import result.AdError;

/**
 * 广告结果返回接口
 */
public interface AdResultListener {

    void onResultSuccess(@InternalAnnotation b ad);

    void onResultFailed(@InternalAnnotation AdError code);
}
