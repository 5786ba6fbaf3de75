package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import u1434.Key;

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
	public void updateDigest(@NonNull MessageDigest messageDigest) {
		// no-op
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}
}
