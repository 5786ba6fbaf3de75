/*
 * Reports a load outcome: a list of ad objects with an extra long value on success, or an AdError
 * on failure.
 */
package ad.callback2;

import com.vivo.ad.model.b;

import annotation.InternalAnnotation;

import java.util.List;

import result.AdError;

/**
 * 加载广告结果回调接口
 */
public interface AdLoadListener {

    void onLoadSuccess(@InternalAnnotation List<b> ads, long extra);

    void onLoadFailed(@InternalAnnotation AdError code);
}
