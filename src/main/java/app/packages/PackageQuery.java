/*
 * Wraps a Context to answer package questions about this app and others: package and application
 * info, labels, icons, permission checks and uid ownership. Most methods call PackageManager
 * straight through, so NameNotFoundException from unknown packages reaches the caller.
 * isCallerInstantApp takes its answer from InstantAppDetector when the Binder caller is this
 * process's own uid. Otherwise it asks PackageManager by the caller's package name. Instances are
 * normally built by PackageQueryProvider with the application context.
 */
package app.packages;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.util3.AndroidVersions;
import app.annotation.Keep;

/**
 * Queries some info of self and other apps, such as application's permissions, labels, etc.
 */
@Keep
public class PackageQuery {

    /**
     * Every query goes through this context; it is fixed at construction.
     */
    @NonNull
    public final Context context;

    @Keep
    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @Keep
    public int checkPermission2(@NonNull String name, @NonNull String packageName) {
        return context.getPackageManager().checkPermission(name, packageName);
    }

    @Keep
    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Looks up ApplicationInfo with flags 0 only to feed getApplicationLabel.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @Keep
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Keep
    @NonNull
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // One lookup is shared by the label and icon calls, so both describe the same
        // ApplicationInfo.
        ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(
                context.getPackageManager().getApplicationLabel(ai),
                context.getPackageManager().getApplicationIcon(ai)
        );
    }

    /**
     * Checks the given permission for the calling process or this app,
     * see {@link android.content.Context#checkCallingOrSelfPermission(String)}.
     */
    @Keep
    public int checkSelfPermission(@NonNull String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    /**
     * Reports whether packageName belongs to uid, using AppOpsManager on KitKat and later and a
     * PackageManager scan on older releases.
     */
    @TargetApi(19)
    public final boolean isPackageForUid(int uid, @NonNull String packageName) {
        if (AndroidVersions.isAtLeastKitKat()) {
            try {
                AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
                if (null == appOps) {
                    // This NullPointerException is not caught below, so a missing service reaches
                    // the caller instead of returning false.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage throws SecurityException when the package does not belong to the
                // uid; returning normally means it does.
                appOps.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            // A null name or a uid with no packages yields false before the loop.
            if (null == packageName || null == packages) {
                return false;
            }
            // Linear exact-match scan; with packages {"a", "b"} and name "b" it returns true on
            // the second entry.
            for (int i = 0; i < packages.length; i++) {
                if (packageName.equals(packages[i])) {
                    return true;
                }
            }
            return false;
        }
    }

    @Keep
    public boolean isCallerInstantApp() {
        // Equal uids mean the call comes from this process, for example when no Binder transaction
        // is in progress, so the cached self check applies.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp2(context);
        } else if (AndroidVersions.isAtLeastOreo()) {
            // Maps the calling uid to a package name; a null result falls through to false.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (null != packageName) {
                return context.getPackageManager().isInstantApp(packageName);
            }
            return false;
        } else
            return false;
    }

    public PackageQuery(@NonNull Context context) {
        this.context = context;
    }
}
