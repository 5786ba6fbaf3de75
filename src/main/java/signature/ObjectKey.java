/*
 * Wraps one non-null object as a Glide key. Its equality and hash follow the object, and its
 * digest is the object's string form.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

/** A Key consisting of a single object; the digest uses its {@link Object#toString()}. */
public final class ObjectKey implements Key {
	private final Object object;

	public ObjectKey(@NonNull Object object) {
		// Rejects null at construction, so equals, hashCode and the digest can use the object
		// without checks.
		this.object = Preconditions.checkNotNull(object);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey other = (ObjectKey) o;
			return object.equals(other.object);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return object.hashCode();
	}

	@Override
	public String toString() {
		return "ObjectKey{object=" + object + '}';
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// The disk key depends only on toString, so the wrapped object must print the same way
		// each time for cached entries to match.
		messageDigest.update(object.toString().getBytes(CHARSET));
	}
}
