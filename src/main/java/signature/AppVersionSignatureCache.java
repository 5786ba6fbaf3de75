/*
 * Builds a Glide key from the app's version code and caches it per package name for the life of
 * the process. getSignature checks the map, creates a key on a miss and publishes it with
 * putIfAbsent. clearCache empties the map so that the next call rebuilds the key.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignatureCache {

	private static final String VERSION_KEY = "AppVersionSignature";
	private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

	/**
	 * Returns null when the package manager cannot find the app's own package.
	 */
	@Nullable
	private static PackageInfo getPackageInfo3(@NonNull Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			String cannotResolveActivityName = "Cannot resolve info for" + context.getPackageName();
			return null;
		}
	}

	@NonNull
	private static String versionOf(@Nullable PackageInfo packageInfo) {
		// Falls back to a random value when the package info cannot be resolved.
		return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
	}

	@NonNull
	private static Key createSignature(@NonNull Context context) {
		Context context1 = context;
		PackageInfo packageInfo = getPackageInfo3(context1);
		// A random UUID fallback makes the key unlike any earlier one. It is still cached, so it
		// stays the same until clearCache.
		String version = versionOf(packageInfo);
		return new ObjectKey(version);
	}

	private AppVersionSignatureCache() {
	}

	@NonNull
	public static Key getSignature(@NonNull Context context) {
		Context context1 = context;
		String packageName = context1.getPackageName();
		Key result = signatureCache.get(packageName);
		if (result == null) {
			result = createSignature(context);
			// If another thread stored a key first, that key is returned instead, so all callers
			// for one package share a single instance.
			Key currentResult = signatureCache.putIfAbsent(packageName, result);
			if (currentResult != null) {
				result = currentResult;
			}
		}
		return result;
	}

	@VisibleForTesting
	public static void clearCache() {
		signatureCache.clear();
	}
}
