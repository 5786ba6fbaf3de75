/*
 * A Glide key that tells cached images apart by MIME type, modification time and orientation.
 * equals, hashCode and the disk digest all use the same three values.
 */
package signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A {@link Key} implementation that includes a mimetype, date modified time, and orientation. */
public class MediaStoreSignature implements Key {
	@NonNull private final String mimeType;
	private final long dateModified;
	private final int orientation;

	public MediaStoreSignature(
			@Nullable String mimeType, long dateModified, int orientation) {
		// A null MIME type is replaced by an empty literal, so equals, hashCode and the digest
		// never call methods on null.
		this.mimeType = mimeType != null ? mimeType : "";
		this.dateModified = dateModified;
		this.orientation = orientation;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass never equals an instance of
		// this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		MediaStoreSignature that = (MediaStoreSignature) o;

		if (dateModified != that.dateModified) {
			return false;
		}
		if (orientation != that.orientation) {
			return false;
		}
		if (!mimeType.equals(that.mimeType)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = mimeType.hashCode();
		// Folds the long into an int by XORing its high and low halves, e.g. 0x100000002 gives 2 ^
		// 1 = 3.
		result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
		result = 31 * result + orientation;
		return result;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// 12 bytes: 8 for the long, then 4 for the int, in ByteBuffer's default big-endian order.
		// The variable-length string follows the fixed-width part.
		messageDigest.update(
				ByteBuffer.allocate(12).putLong(dateModified).putInt(orientation).array());
		messageDigest.update(mimeType.getBytes(Key.CHARSET));
	}
}
