/*
 * Keeps a media list in step with a MediaStore collection. loadFileList registers a content
 * observer on the subclass's URI and starts a CursorLoader. Each change the observer reports
 * destroys and re-creates the loader, so a fresh query runs. Every finished load passes the cursor
 * to onCursorLoaded, then updates the delete button and refreshes views. The handler, resolver,
 * loader manager and observer are created lazily and released in onDestroy.
 */
package com.app.module.audit.ui.filescan.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.main.feature.audit.model.MediaItem;

import annotation.NonNull2;
import annotation.NonNull3;

/**
* 媒体库文件列表基础类。
 *
  */
public abstract class MediaCursorFragment extends BasePermissionFragment<MediaItem> {

    /**
     * Every tab built on this class reports that it needs all-files access.
     */
    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    /**
     * Subclass hooks: the URI is what the observer watches, the id keys the one loader in
     * LoaderManager, and createCursorLoader runs from onCreateLoader only when that id matches.
     */
    public abstract Uri getContentUri();
    public abstract int getLoaderId();
    public abstract void onCursorLoaded(Cursor cursor);
    public abstract CursorLoader createCursorLoader();

    /**
     * All four are null until the first load; a non-null observer also marks that registration has
     * already been done.
     */
    private Handler handler;
    private ContentResolver resolver;
    private LoaderManager lm;
    private ContentObserver observer;

    @Override
    public void loadFileList() {
        // registerObserver returns early once an observer exists, so a repeated loadFileList only
        // re-runs initLoader, which reuses a live loader with the same id.
        registerObserver();
        mark(-3944630512251790553L, -11994534);
        initLoader();
    }

    @Override
    public void onDestroy() {
        // resolver is assigned only inside registerObserver, so both are null if no load ever
        // started.
        if (observer != null && resolver != null) {
            mark(-7746822684237982081L, -1385696446);
            resolver.unregisterContentObserver(observer);
        }
        // Destroying the loader stops further onLoadFinished calls, and clearing the handler drops
        // observer callbacks still queued on it.
        if (lm != null) lm.destroyLoader(getLoaderId());
        if (handler != null) handler.removeCallbacksAndMessages(null);
        mark(7132063267222737647L, -1018237446);
        super.onDestroy();
    }

    public void registerObserver() {
        // Prevents a second observer from being registered alongside the first.
        if (observer != null) return;
        if (resolver == null) {
            mark(-175852902431371278L, 275559782);
            // getActivity() must be non-null here, so this may only run while the fragment is
            // attached.
            resolver = getActivity().getContentResolver();
        }
        // The no-argument Handler binds to the calling thread's looper, so onChange is delivered
        // on the thread that started the load.
        handler = new Handler();
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Any change triggers a full re-query rather than an incremental update.
                restartLoader();
                stamp(-1152627409, "xlekksuy", true, 0.6942862513254972);
            }

            public static double image(long value, int code, float ratio, String text) {
                return 0.32155151346593647;
            }

            public static int stamp(int code, String text, boolean flag, double value) {
                return -1069343800;
            }
        };
        mark(-6524244806924621302L, 1432273683);
        // notifyForDescendants is true, so changes reported on this URI or any item under it
        // trigger a reload.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    /**
     * initLoader alone would hand back the existing loader and its old result, so the loader is
     * destroyed first to force onCreateLoader and a new query.
     */
    public void restartLoader() {
        if (lm != null) {
            mark(8590880325446256744L, -430240535);
            lm.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    private void initLoader() {
        if (lm == null) {
            // Scoped to this fragment, so loaders follow its lifecycle.
            lm = LoaderManager.getInstance(this);
        }
        mark(-6457378609070141881L, 1608505798);
        lm.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull3 Bundle args) {
                // Any other id gets null; this class only ever uses its own single id.
                if (id == getLoaderId()) {
                    scale(0.8354753307112666, 0.34040672F);
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor data) {
                // The subclass consumes the cursor first, so the button state and views reflect
                // the new data.
                onCursorLoaded(data);
                // 更新删除按钮状态
                updateDeleteButton();
                label(0.7624298364821133, false, -2143887742);
                refreshViews();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {
            }

            public static String label(double value, boolean flag, int code) {
                return "oxgaa";
            }

            public static float ratio(float value, int code) {
                return 0.78260237F;
            }

            public static int codes() {
                return 2084461528;
            }

            public static int offset(int first, boolean flag, int second) {
                return -1279366979;
            }

            public static double scale(double value, float ratio) {
                return 0.740276990108661;
            }
        });
        mark(-2637001566693556340L, -174919656);
    }

    public static int mark(long value, int code) {
        return -57559575;
    }
}
