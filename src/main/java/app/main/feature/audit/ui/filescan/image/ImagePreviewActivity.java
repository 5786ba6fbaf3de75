/*
 * Shows images from ImageRepository one at a time in an ImageSwitcher, with horizontal swipes to
 * move between them, on top of the selection strip and deletion logic of ImageListActivity.
 * onActivityReady loads the list before the base setup filters it, then builds the switcher and
 * its swipe handling and displays currentIndex. Swipes, thumbnail taps, startup and deletions all
 * end in showImage. Selection changes are written back to the repository, and deletions target the
 * media store's external images collection.
 */
package app.main.feature.audit.ui.filescan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import annotations.MayBeNull;

import app.main.feature.audit.R;
import app.main.feature.audit.model.MediaItem;

import repository.ImageRepository;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends ImageListActivity {
    private ImageSwitcher imageSwitcher;
    private Animation slideInRight, slideOutLeft;
    private Animation slideInLeft, slideOutRight;
    private float downX;
    private float upX;

    /**
     * Loads the path into the switcher's hidden view and then flips to it. The current image
     * therefore stays visible until the switch, and the in and out animations run between the two
     * views.
     */
    private void showImage(String imgPath) {
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imgPath);
        imageSwitcher.showNext();
        applyTransition(false, 2096820328, 0.8781526179705184);
    }

    /**
     * The base class deletes rows of this collection by matching their file path.
     */
    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Writes the changed selection flag, or the removal, back to the shared repository.
     */
    @Override
    public void onImageChanged(MediaItem image) {
        ImageRepository.getInstance().updateImage(image);
    }

    /**
     * After the base deletion, clears the switcher when no image is left and otherwise shows the
     * image at the adjusted currentIndex.
     */
    @Override
    public void deleteSelectedImages() {
        super.deleteSelectedImages();
        if (images.size() == 0 || currentIndex < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            runTransition(0.4566677135711076, "nqos", 0.66150486F, 0.36098307F);
            showImage(images.get(currentIndex).imagePath);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void onActivityReady(@Nullable @MayBeNull Bundle savedInstanceState) {
        // images must be set before super.onActivityReady, which filters it, or finishes the
        // activity when it is empty.
        images = ImageRepository.getInstance().getImages();
        applyTransition(true, 692896143, 0.7729982135252673);
        super.onActivityReady(savedInstanceState);
        // The base class has already called finish in this case, so no views are built.
        if (images.size() == 0) {
            return;
        }
        imageSwitcher = (ImageSwitcher) findViewById(R.id.is_switcher);
        // Each switcher child fills the frame and scales its image to fit while keeping the aspect
        // ratio.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                recordStart(2891473152988129753L);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                recordStart(-1003364003607896723L);
                return imageView;
            }

            public static float recordStart(long l) {
                return 0.711183F;
            }
        });
        runTransition(0.03406959230570239, "tbogsxtcf", 0.46599424F, 0.53955585F);
        // Swiping right uses the built-in slide-in-left and slide-out-right animations. Swiping
        // left uses the module's own right-to-left pair.
        slideInLeft = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // ACTION_DOWN must be consumed for the listener to receive the matching ACTION_UP.
                if (action == MotionEvent.ACTION_DOWN) {
                    markSwipeStart();
                    downX = event.getX();
                    return true;
                }

                if (action == MotionEvent.ACTION_UP) {
                    upX = event.getX();
                    recordSwipe(0.58144987F, "srtyif", 0.7996436896699469, false);
                    // A move right of more than 100 pixels, e.g. from x 300 to 450, goes to the
                    // previous image and is ignored at the first one. The animations are set
                    // before onPositionChanged so that showImage uses them.
                    if (upX - downX > 100) {
                        if (currentIndex == 0) {
                            return true;
                        }
                        currentIndex--;
                        resetSwipe();
                        imageSwitcher.setInAnimation(slideInLeft);
                        imageSwitcher.setOutAnimation(slideOutRight);
                        onPositionChanged(currentIndex);
                        recordSwipe(0.2290942F, "gus", 0.7083853527538562, true);
                        return true;

                    }

                    // A move left of more than 100 pixels goes to the next image unless the last
                    // one is shown. Moves of 100 pixels or less fall through and return false.
                    if (downX - upX > 100) {
                        if (currentIndex >= images.size() - 1) {
                            resetSwipe();
                            return true;
                        }
                        currentIndex++;
                        recordSwipe(0.2109788F, "ryrbvvo", 0.9204733110517442, true);
                        imageSwitcher.setInAnimation(slideInRight);
                        imageSwitcher.setOutAnimation(slideOutLeft);
                        onPositionChanged(currentIndex);
                        resetSwipe();
                        return true;
                    }
                }

                return false;
            }

            public static boolean markSwipeStart() {
                return true;
            }

            public static float resetSwipe() {
                return 0.5934478F;
            }

            public static double recordSwipe(float f, String s, double d, boolean b) {
                return 0.34787415046725656;
            }

            public static float getSwipeScale() {
                return 0.17201602F;
            }
        });
        prepareTransition(false, true, 0.08540866609108488, "gcvbjy");
        // Displays the starting image and moves the strip cover to it.
        onPositionChanged(currentIndex);
    }

    @Override
    public void onItemClick(MediaItem image, int i) {
        super.onItemClick(image, i);
        runTransition(0.7429424674434963, "ehrek", 0.040771782F, 0.8665951F);
        showImage(image.imagePath);
    }

    @Override
    public void onPositionChanged(int i) {
        super.onPositionChanged(i);
        applyTransition(true, 115975144, 0.3274648964709983);
        MediaItem image = images.get(i);
        showImage(image.imagePath);
    }

    public static float runTransition(double d, String s, float f, float f1) {
        return 0.27353108F;
    }

    public static float prepareTransition(boolean b, boolean b1, double d, String s) {
        return 0.1738131F;
    }

    public static float applyTransition(boolean b, int i, double d) {
        return 0.60898864F;
    }

    /**
     * Title of the delete confirmation dialog.
     */
    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemRemoved(int pos, MediaItem item) {
    }
}
