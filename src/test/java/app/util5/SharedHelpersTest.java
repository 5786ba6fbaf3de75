package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.core3.AppExecutors;
import app.util6.CalendarHelper;
import app.util6.RoundedCornersTransformation;
import util.NumberUtils;

/** Rules of the shared helpers that the photo and measuring jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueStoreHandsOverTheSameObjectUntilRemoved() {
        Object bean = new Object();
        ValueStore.getInstance().put("IDENTIFY_IMG_DATA", bean);
        assertSame(bean, ValueStore.getInstance().get("IDENTIFY_IMG_DATA"));
        ValueStore.getInstance().remove("IDENTIFY_IMG_DATA");
        assertNull(ValueStore.getInstance().get("IDENTIFY_IMG_DATA"));
        ValueStore.getInstance().put("qrCodeImg", bean);
        ValueStore.getInstance().put("qrCodeImg", null);
        assertNull(ValueStore.getInstance().get("qrCodeImg"));
    }

    @Test
    public void picFileIsOneFixedFileAndReadsBackWhole() throws Exception {
        File pic = FileHelper.getPicFile(context);
        assertEquals(pic, FileHelper.getPicFile(context));
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(3, FileHelper.readBytes(pic.getAbsolutePath()).length);
        assertNull(FileHelper.readBytes(new File(context.getFilesDir(), "none.jpg").getAbsolutePath()));
        assertNull(FileHelper.readAsset("no/such.json"));
    }

    @Test
    public void compressorKeepsSmallFilesAndShrinksLargeOnes() throws Exception {
        File small = new File(context.getCacheDir(), "small.jpg");
        writeJpeg(Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888), small);
        assertSame(small, ImageCompressor.compressNow(small, context.getFilesDir().getPath(), null));

        Bitmap noise = Bitmap.createBitmap(2600, 1300, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < noise.getHeight(); y += 2) {
            for (int x = 0; x < noise.getWidth(); x += 2) {
                noise.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        File large = new File(context.getCacheDir(), "large.jpg");
        writeJpeg(noise, large);
        assertTrue(large.length() > ImageCompressor.IGNORE_BYTES);

        String dir = context.getFilesDir() + "/countTmpImg";
        File out = ImageCompressor.compressNow(large, dir, path -> "pic.jpg");
        assertEquals(new File(dir, "pic.jpg"), out);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] written = FileHelper.readBytes(out.getPath());
        BitmapFactory.decodeByteArray(written, 0, written.length, bounds);
        assertEquals(650, bounds.outWidth);
        assertEquals(325, bounds.outHeight);
        assertTrue(out.length() < large.length());
    }

    @Test
    public void compressorReportsAMissingFileOnTheMainThread() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        ImageCompressor.compress(context, new File(context.getCacheDir(), "gone.jpg"), context.getFilesDir().getPath(),
                new ImageCompressor.CompressListener() {
                    @Override
                    public void onSuccess(File file) {
                    }

                    @Override
                    public void error(Throwable e) {
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        error.set(e);
                    }
                }, null);
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(error.get());
    }

    @Test
    public void mainThreadWorkIsPostedWhileTheBackgroundPoolIsBusy() {
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < Math.max(Runtime.getRuntime().availableProcessors(), 5); i++) {
            AppExecutors.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        AtomicBoolean ran = new AtomicBoolean();
        AppExecutors.runOnMainThread(() -> ran.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        release.countDown();
        assertTrue(ran.get());
    }

    @Test
    public void measuringNumbers() {
        assertEquals("2.5", DisplayUtils.formatFloat(25f / 10));
        assertEquals("9.81", DisplayUtils.formatFloat(9.8123f));
        assertEquals("10", DisplayUtils.formatFloat(10f));
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        assertEquals(25.4f, DisplayUtils.pxToMm(ydpi), 0.01f);
        assertTrue(NumberUtils.isEqual(Double.MAX_VALUE, Double.MAX_VALUE));
        assertFalse(NumberUtils.isEqual(30.0, 30.1));
    }

    @Test
    public void roundedCornersAreCachedApartFromPlainCropsAndOtherRadii() throws Exception {
        RoundedCornersTransformation ten = new RoundedCornersTransformation(context, 10);
        RoundedCornersTransformation twenty = new RoundedCornersTransformation(context, 20);
        assertEquals(ten, new RoundedCornersTransformation(context));
        assertEquals(ten.hashCode(), new RoundedCornersTransformation(context).hashCode());
        assertFalse(ten.equals(new CenterCrop()));
        assertFalse(ten.equals(twenty));
        assertFalse(Arrays.equals(diskKey(ten), diskKey(twenty)));
    }

    @Test
    public void calendarEventGoesToTheAppsCalendar() {
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        assertTrue(CalendarHelper.addEvent(context, "Check in", "Daily reward", 0, 0, "checkin"));
        assertEquals(Long.valueOf(7), CalendarStandIn.event.getAsLong(CalendarContract.Events.CALENDAR_ID));
    }

    /** The calendar provider with one calendar, id 7 (its id column under the blank hidden name), and no events. */
    public static class CalendarStandIn extends ContentProvider {
        static ContentValues event;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            if (uri.getPath().startsWith("/calendars")) {
                cursor.addRow(new Object[]{7});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) {
                event = values;
            }
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static byte[] diskKey(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
