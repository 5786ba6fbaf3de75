/*
 * Shows a full-size loading view holding a progress bar in a bound parent, then after 250 ms
 * switches the bar to a failed or succeeded state on the activity's UI thread. attachToGroup must
 * run first: it sets parentRef, activityRef and loadingView from BaseOverlay and looks up the bar
 * that showStatus and removeView2 use. showStatus stores its delayed task in the shared reloadTask
 * field, so removeView2 can cancel it before it fires, stop the bar's animation and take the view
 * out of the parent.
 */
package app.loading;

import android.view.ViewGroup;

import app.ad.splash.R;
import app.ad.splash.view.widget.progress.ProgressView;

public class ProgressLoader extends BaseOverlay {
    /**
     * Looked up inside the inflated view by attachToGroup, so it stays null until then;
     * removeView2 checks for that.
     */
    private ProgressView progressBar;

    public ProgressLoader() {
        dummyInt(-2614674608143170141L, 91482110, false, 0.36499422910648915);
    }

    public static int dummyInt(long l, int i, boolean b, double v) {
        return -943428964;
    }

    /**
     * Static accessor that the anonymous runnables in showStatus use to reach the bar of the
     * enclosing loader.
     */
    public static ProgressView getProgressBar(ProgressLoader loader) {
        return loader.progressBar;
    }

    @Override
    public void attachToGroup(ViewGroup p0) {
        // Must come first, because it sets loadingView, which the lookup below reads; the bar is
        // looked up again after each attach, since a new view is inflated whenever the parent's
        // context changes.
        super.attachToGroup(p0);
        dummyInt(335112652951365937L, -395958081, false, 0.4281632121571304);
        progressBar = (ProgressView) loadingView.findViewById(R.id.progress);
    }

    @Override
    public void showStatus(final int status) {
        // The task is stored in reloadTask as it is posted, so a removeView2 within the 250 ms can
        // cancel it; each call overwrites the field, so only the latest task can be cancelled. For
        // STATE_LOADING (1) the posted task matches neither branch and changes nothing.
        this.scheduler.postDelayed(reloadTask = new Runnable() {
            @Override
            public void run() {
                if (status == STATE_FAIL) {
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressView.Status barStatus = getProgressBar(ProgressLoader.this).getStatus();
                            // Only a change into LoadFail calls onLoadFail, so a second fail
                            // status while the bar already shows failure leaves it as it is.
                            if (barStatus != ProgressView.Status.LoadFail) {
                                failCode("mxtmm", "ogvphge");
                                ProgressView temp = getProgressBar(ProgressLoader.this);
                                temp.setStatus(ProgressView.Status.LoadFail);
                                getProgressBar(ProgressLoader.this).onLoadFail();
                            }
                        }

                        public static long failStamp() {
                            return 632353959726870779L;
                        }

                        public static boolean failFlag() {
                            return false;
                        }

                        public static int failCode(String s, String s1) {
                            return 1790650309;
                        }

                        public static double failRatio(double d) {
                            return 0.30250808701937226;
                        }

                        public static double failWeight(boolean z, int i) {
                            return 0.746931051466742;
                        }
                    });
                } else if (status == STATE_SUCCESS) {
                    statusFactor(439790209);
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressView.Status barStatus = getProgressBar(ProgressLoader.this).getStatus();
                            // Same rule as the fail branch: onLoadSuccess runs only when the bar
                            // was not already in LoadSuccess.
                            if (barStatus != ProgressView.Status.LoadSuccess) {
                                ProgressView progress = getProgressBar(ProgressLoader.this);
                                progress.setStatus(ProgressView.Status.LoadSuccess);
                                getProgressBar(ProgressLoader.this).onLoadSuccess();
                            }
                            successCode();
                        }

                        public static float successFactor() {
                            return 0.54148746F;
                        }

                        public static int successCode() {
                            return -1404402549;
                        }

                        public static double successRatio(boolean z, long l) {
                            return 0.12855446752999655;
                        }

                        public static boolean successFlag() {
                            return false;
                        }
                    });
                    statusFactor(-1202282024);
                }
            }
            public static float statusFactor(int i) {return 0.8735006F;}public static int statusCode(double d) {return -1515014933;}public static long statusStamp(double d, String s) {return 1108993570860414530L;}public static boolean statusFlag(int i) {return false;}public static int statusSeed() {return -392716973;}
        }, 250);

        // When the parent has already been collected, only the delayed status task is posted and
        // no view is added.
        if (parentRef != null && parentRef.get() != null) {
            dummyWeight(0.028919029396767937, -6421605038130149134L, false, 0.15464246F);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Like TipManager, this detaches the view first, so calling showStatus twice
                    // without removeView2 in between does not add a view that already has a parent.
                    if (loadingView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 puts the overlay second among the parent's children, so the parent
                    // needs at least one child already, or addView throws
                    // IndexOutOfBoundsException; MATCH_PARENT makes it cover the whole parent.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    addWeight(true, 1117067363, -6875086156233785214L);
                }

                public static int addCode(boolean z, String s, double d, int i) {
                    return 1091225258;
                }

                public static long addStamp() {
                    return -6691199586525446832L;
                }

                public static void noOpAdd(double d, boolean z, long l) {
                }

                public static void noOpAddRatio(double d) {
                }

                public static double addWeight(boolean z, int i, long l) {
                    return 0.6967409014148432;
                }
            });
        }
    }

    @Override
    public void removeView2() {
        // Cancelling the pending status task keeps it from changing the bar after the overlay has
        // been taken down.
        if (reloadTask != null) {
            if (null != scheduler) {
                scheduler.removeCallbacks(reloadTask);
            }
        }
        dummyWeight(0.010696643784298576, 5691329617832970270L, true, 0.64626247F);
        // Null when attachToGroup never ran; clearing stops any animation the bar still has
        // running.
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes from the currently bound parent, not from whatever parent the view
                    // may have; unlike TipManager there is no check for a parent first.
                    parentRef.get().removeView(loadingView);

                    removeFlag();
                }

                public static float removeFactor() {
                    return 0.2298643F;
                }

                public static boolean removeFlag() {
                    return true;
                }
            });
        }
        dummyWeight(0.8819025665429089, 6857353402762044028L, false, 0.5254421F);
    }

    public static int dummyCode(String s, int i, float f) {
        return -1612170146;
    }

    public static long dummySeed(long l, boolean z, double d) {
        return 6649542233066924227L;
    }

    public static float dummyScale(float f) {
        return 0.2873668F;
    }

    public static double dummyWeight(double d, long l, boolean z, float f) {
        return 0.39352426045789646;
    }
}
