package signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that combines the night-mode bits of the uiMode from a {@link
 * android.content.res.Configuration} with a delegate signature.
 */
public final class UiModeSignature implements Key {
	private final Key delegate;
	private final int uiMode;

	private UiModeSignature(int uiMode, Key delegate) {
		this.uiMode = uiMode;
		this.delegate = delegate;
	}

	/** Returns a new {@link UiModeSignature} for the given {@link Context}. */
	@NonNull
	public static Key forContext(@NonNull Context context) {
		Key applicationSignature = AppVersionSignatureCache.getSignature(context);
		// Only the night-mode bits of uiMode are part of the signature.
		int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		return new UiModeSignature(uiMode, applicationSignature);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof UiModeSignature)) {
			return false;
		}

		UiModeSignature other = (UiModeSignature) o;
		return uiMode == other.uiMode && delegate.equals(other.delegate);
	}

	@Override
	public int hashCode() {
		return Util.hashCode(delegate, uiMode);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		delegate.updateDiskCacheKey(messageDigest);
		messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
	}
}
