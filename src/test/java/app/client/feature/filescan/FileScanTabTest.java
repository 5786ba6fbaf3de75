package app.client.feature.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.main.feature.audit.model.MediaItem;
import audit.AuditModule;
import com.app.module.audit.ui.filescan.tab.BasePermissionFragment;
import com.app.module.audit.ui.filescan.tab.InstalledAppFragment;
import com.app.module.audit.ui.filescan.tab.MediaScanFragment;
import app.audit.filescan.manager.ui.clean.media.MusicFragment;
import app.main.feature.audit.model.AppItem;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import app.main.feature.audit.ui.filescan.image.ImagePreviewActivity;
import app.main.feature.audit.ui.filescan.image.MediaPreviewActivity;
import repository.ImageRepository;
import com.app.module.audit.ui.filescan.tab.VideoListFragment;
import plib.core.video_player.widget.ListPlayerView;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import android.view.View;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.robolectric.annotation.Config;
import app.client.feature.filescan.ui.filemanager.FileScanTabFragment;
import start.StartData;
import start.StartDriver;

/** The file tab (module audit_4_phone_optimize): the image list shows the media store's rows; delete removes file and row. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTabTest {
    private Application app;
    private File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        android.app.AppOpsManager ops = (android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        photo = new File(app.getExternalFilesDir(null), "holiday.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[5000]);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "holiday.jpg");
        row.put(MediaStore.Images.Media.DATE_MODIFIED, 1700000000L);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Images.Media.SIZE, 5000L);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @After
    public void stopServer() {
        StartData.stop();
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void theConfigsFileTabOpensFromTheStart() throws Exception {
        StartData.use(StartData::components); // the file tab "文件"
        Activity main = new StartDriver(null, false).run(StartData::agree, 20);
        assertTrue(StartDriver.tapText(main, "文件"));
        StartDriver.settle();
        Fragment tab = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FileScanTabFragment && f.isVisible()) tab = f;
        }
        assertNotNull(tab);
        Fragment[] images = new Fragment[1];
        Fragment fileTab = tab;
        waitFor(() -> {
            for (Fragment f : fileTab.getChildFragmentManager().getFragments()) {
                if (f instanceof MediaScanFragment && ((MediaScanFragment) f).getAdapter().getData().size() >= 2) images[0] = f;
            }
            return images[0] != null;
        });
        assertEquals(photo.getAbsolutePath(), ((MediaScanFragment) images[0]).getAdapter().getData().get(1).filePath);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    /** Opens the tab the way the module does, moves to the given page and waits until its list has at least minRows. */
    static <T extends BasePermissionFragment<?>> T openPage(Class<T> type, int page, int minRows) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new AuditModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((ViewPager2) tab.getView().findViewById(com.scan.omnimeasure.R.id.viewPager)).setCurrentItem(page, false);
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) found[0] = f;
            }
            return found[0] != null && type.cast(found[0]).getAdapter().getData().size() >= minRows;
        });
        assertNotNull(found[0]);
        return type.cast(found[0]);
    }

    private MediaScanFragment openImageTab() throws Exception {
        return openPage(MediaScanFragment.class, 0, 2);
    }

    @Test
    public void previewOpensFromTheListAndDeletesTheChosenImage() throws Exception {
        MediaScanFragment images = openImageTab();
        RecyclerView list = images.getView().findViewById(com.scan.omnimeasure.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(images.getActivity()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), started.getComponent().getClassName());

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup().get();
        preview.findViewById(com.scan.omnimeasure.R.id.tv_choose).performClick();
        preview.findViewById(com.scan.omnimeasure.R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.scan.omnimeasure.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(photo.exists());
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void previewOfAnEmptyListClosesWithoutACrash() {
        ImageRepository.getInstance().setItems(new java.util.ArrayList<>(), 0, 0);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deletingAnEarlierImageKeepsTheShownOne() {
        java.util.ArrayList<MediaItem> list = new java.util.ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            MediaItem item = new MediaItem();
            item.filePath = item.imagePath = new File(app.getExternalFilesDir(null), name).getAbsolutePath();
            list.add(item);
        }
        ImageRepository.getInstance().setItems(list, 0, 0);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent().putExtra("pos", 1)).setup().get();
        preview.images.get(0).selected = true;
        preview.deleteSelectedImages();
        assertEquals(list.get(1).filePath, preview.images.get(preview.currentIndex).filePath);
    }

    @Test
    public void videoPageListsTheVideoRowAndPreviewPlaysIt() throws Exception {
        File clip = new File(app.getExternalFilesDir(null), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[8000]);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, clip.getAbsolutePath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        row.put(MediaStore.Video.Media.DATE_MODIFIED, 1700000000L);
        row.put(MediaStore.Video.Media.SIZE, 8000L);
        row.put(MediaStore.Video.Media.DURATION, 61500L);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);

        VideoListFragment videos = openPage(VideoListFragment.class, 1, 2);
        MediaItem item = videos.getAdapter().getData().get(1);
        assertEquals("clip", item.title);
        assertEquals("01:01", item.desc);

        RecyclerView list = videos.getView().findViewById(com.scan.omnimeasure.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(videos.getActivity()).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), started.getComponent().getClassName());
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, started).setup().get();
        ListPlayerView player = MediaPreviewActivity.getPlayerView(preview);
        assertEquals(clip.getAbsolutePath(), player.paths.get(0));
    }

    @Test
    public void tabOpensJunkCleanAndRamBoost() throws Exception {
        MediaScanFragment images = openImageTab();
        View tab = images.getParentFragment().getView();
        tab.findViewById(com.scan.omnimeasure.R.id.btn_junk_clean).performClick();
        assertEquals(QfqJunkActivity.class.getName(),
                shadowOf(images.getActivity()).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(com.scan.omnimeasure.R.id.btn_ram_boost).performClick();
        assertEquals(QfqScanRamActivity.class.getName(),
                shadowOf(images.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appsPageListsTheInstalledUserApps() throws Exception {
        File apk = new File(app.getCacheDir(), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[777]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.notes";
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        shadowOf(app.getPackageManager()).installPackage(info);

        InstalledAppFragment apps = openPage(InstalledAppFragment.class, 2, 1);
        AppItem item = apps.getAdapter().getData().get(0);
        assertEquals("com.example.notes", item.packageName);
        assertEquals(777L, item.fileSize);
    }

    @Test
    public void uninstallResultsRemoveTheAppThatWasUninstalled() throws Exception {
        for (String pkg : new String[]{"com.example.first", "com.example.second"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        android.content.ComponentName main = new android.content.ComponentName("com.example.first", "com.example.first.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        InstalledAppFragment apps = openPage(InstalledAppFragment.class, 2, 2);
        for (AppItem item : apps.getAdapter().getData()) item.selected = true;
        apps.deleteSelectedItems();
        // The uninstall screens stack, so the one launched last (second) answers first.
        AppItem second = apps.getAdapter().getData().get(1);
        assertEquals("com.example.second", second.packageName);
        apps.onActivityResult(18, Activity.RESULT_OK, null);
        assertFalse(apps.getAdapter().getData().contains(second));
    }

    @Test
    public void musicPageListsTheAudioRows() throws Exception {
        File song = new File(app.getExternalFilesDir(null), "song.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[3000]);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, song.getAbsolutePath());
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, "song.mp3");
        row.put(MediaStore.Audio.Media.DATE_MODIFIED, 1700000000L);
        row.put(MediaStore.Audio.Media.SIZE, 3000L);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);

        MusicFragment music = openPage(MusicFragment.class, 3, 1);
        MediaItem item = music.getAdapter().getData().get(0);
        assertEquals("song", item.title);
        assertEquals(song.getAbsolutePath(), item.filePath);
    }

    @Test
    public void imageListShowsTheMediaStoreRow() throws Exception {
        MediaScanFragment images = openImageTab();
        MediaItem item = images.getAdapter().getData().get(1);
        assertEquals("holiday", item.title);
        assertEquals(photo.getAbsolutePath(), item.filePath);
        assertEquals(5000L, item.fileSize);
        assertEquals(1, images.getAdapter().getData().get(0).getItemType());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        MediaScanFragment images = openImageTab();
        MediaItem item = images.getAdapter().getData().get(1);
        item.selected = true;
        images.onItemSelectChanged(item, 1);
        images.getView().findViewById(com.scan.omnimeasure.R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.scan.omnimeasure.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(photo.exists());
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        assertFalse(images.getAdapter().getData().contains(item));
    }
}
