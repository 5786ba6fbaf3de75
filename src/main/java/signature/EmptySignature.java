package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that is empty and does not contribute to the digest.
 */
public final class EmptySignature implements Key {
	private static final EmptySignature INSTANCE = new EmptySignature();

	private EmptySignature() {}

	@NonNull
	public static EmptySignature getInstance() {
		return INSTANCE;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// no-op
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}
}
