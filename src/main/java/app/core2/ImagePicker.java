/*
 * Launches the camera or the image gallery, first checking or requesting the runtime permission
 * through PermissionUtils, and sends the user to settings via SettingsIntentLauncher when a
 * request is denied permanently. One shared instance from getInstance keeps the camera's output
 * file and the rationale flag between the launch and the caller's result handling. Results reach
 * the caller's onActivityResult with request code 4000 for the gallery and 4001 for the camera,
 * and the photo is then read from getTempImageFile.
 */
package app.core2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import app.annotation.NonNull2;

public class ImagePicker {
    /**
     * The file the camera app is told to write to; each captureImage call replaces it, and the
     * caller may read or override it.
     */
    private File tempImageFile;
    /**
     * Rationale state recorded just before a permission request; the denial callbacks open
     * settings only when this was false and some permission came back denied forever.
     */
    private boolean shouldShowRationale;

    private ImagePicker() {
    }

/**
 * Builds an ACTION_PICK intent limited to image MIME types, shared by both startGallery overloads.
 */
private Intent createPickIntent() {
    Intent intent = new Intent("android.intent.action.PICK");
    intent.setType("image/*");
    return intent;
}


    public static class InstanceHolder {
        private static ImagePicker instance = new ImagePicker();

        private InstanceHolder() {
        }

        public static ImagePicker getInstance() {
            return instance;
        }
    }

    public static ImagePicker getInstance() {
        return InstanceHolder.getInstance();
    }

    public File getTempImageFile() {
        return tempImageFile;
    }

    public boolean getShouldShowRationale() {
        return shouldShowRationale;
    }

    public void captureImage(Activity activity) {
        // Without an internal files directory no target file can be made, so the camera is not
        // launched and tempImageFile keeps its old value.
        if (activity.getFilesDir() == null) {
            return;
        }

        String workDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isDir(workDir)) FileUtils.createOrExistsDir(workDir);
        // Each capture gets a name from the current millisecond time, such as tmpImg/<millis>.jpg,
        // so successive captures get distinct files.
        tempImageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");

        Uri uri;
        // From Android N on, file URIs may not be handed to other apps, so the file is shared
        // through a FileProvider whose authority, the package name plus .fileprovider, must match
        // the manifest declaration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempImageFile);
        } else {
            uri = Uri.fromFile(tempImageFile);
        }

        activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
    }

    public void startGallery(Fragment fragment) {
        Intent intent = createPickIntent();

        fragment.startActivityForResult(intent, 4000);
    }

    public void startGallery(Activity activity) {
        Intent intent = createPickIntent();

        activity.startActivityForResult(intent, 4000);
    }

    /**
     * Either argument may be null; when both are given the activity wins for the rationale check
     * and the launch, and when both are null nothing launches and shouldShowRationale keeps its
     * previous value.
     */
    public void pickImage(Activity activity, Fragment fragment) {
        String[] imagePermissions;

        // From TIRAMISU on, images are read with READ_MEDIA_IMAGES; older versions request the
        // library's storage group but check the rationale only for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            imagePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // A null or empty permission list skips both the gallery and the request.
        if (imagePermissions != null && imagePermissions.length > 0) {
            if (PermissionUtils.isGranted(imagePermissions)) {
                if (activity != null) {
                    startGallery(activity);
                } else if (fragment != null) {
                    startGallery(fragment);
                }
            } else {
                // The request is asynchronous, so the gallery opens only from onGranted once the
                // user accepts.
                PermissionUtils.permission(imagePermissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> granted) {
                        if (activity != null) {
                            startGallery(activity);
                        } else if (fragment != null) {
                            startGallery(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                        // Settings open with request code 3000 only if some permission was denied
                        // forever and no rationale was due before the request.
                        if (deniedForever.size() > 0 && !ImagePicker.this.shouldShowRationale) {
                            if (activity != null) {
                                SettingsIntentLauncher.getInstance().openSettings(activity, 3000);
                            } else if (fragment != null) {
                                SettingsIntentLauncher.getInstance().openSettings(fragment, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }

    public void setTempImageFile(File tempImageFile) {
        this.tempImageFile = tempImageFile;
    }

    /**
     * Launches the camera at once when CAMERA is already granted; otherwise records the rationale
     * state, requests the permission and launches on grant.
     */
    public void captureWithPermission(final Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            captureImage(activity);
        } else {
            shouldShowRationale = false;
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNull2 List<String> granted) {
                            captureImage(activity);
                        }

                        @Override
                        public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                            if (deniedForever.size() > 0 && !ImagePicker.this.shouldShowRationale) {
                                // A permanent denial without a prior rationale opens settings with
                                // request code 30001.
                                SettingsIntentLauncher.getInstance().openSettings(activity, 30001);
                            }
                        }
                    })
                    .request();
        }
    }
}
