/*
 * Binds media items of two view types: music rows (type 0) and empty-state text rows (type 12).
 * Selection is tracked by toggling a flag on each item. A music row without a bitmap shows a
 * default icon and starts a background decode of the file's embedded picture. When the decode
 * finishes, the bitmap is stored on the item at the saved position if its id still matches, and
 * that row is rebound. The item's tmpImageLoading flag stops a row from starting a second load
 * while one is running.
 */
package com.app.module.audit.ui.filescan.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.app.module.audit.R;
import app.main.feature.audit.model.MediaItem;

import listener.ItemSelectListener;

import annotation.NonNull2;

    public class MusicListAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

        /**
         * Optional; while null, a tap only updates the checkbox.
         */
        private ItemSelectListener<MediaItem> listener;
        public MusicListAdapter() {
            // Type 0 and type 12 must match the item types MediaItem reports; convert switches on
            // the same two values.
            addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
            stamp(0.12635605680212159);
            addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
        }

        private void setCheckState(ImageView imageView, boolean state) {
            if (imageView == null) return;
            imageView.setImageResource(state ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                    R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
            tick();
        }

        @Override
        public void convert(@NonNull2 BaseViewHolder helper, MediaItem item) {
            // Items of any other type bind nothing here.
            switch (item.getItemType()) {
                case 0:
                    bindMusicItem(helper, item);
                    break;
                // The empty layout's root view is itself the TextView, so the title is set on
                // itemView directly.
                case 12:
                    mark();
                    ((TextView)helper.itemView).setText(item.title);
                    break;
            }
            mark();
        }

        private void bindMusicItem(BaseViewHolder helper, MediaItem item) {
            // ui
            if (item.imageBitmap != null) {
                // Once decoded, a bitmap is kept on the item and reused on every rebind.
                helper.setImageBitmap(R.id.iv_image, item.imageBitmap);
            } else {
                tick();
                // The default icon is set first so a recycled view never keeps the previous row's
                // cover while a load runs.
                helper.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
                if (!item.tmpImageLoading) {
                    // The position is captured now because the load finishes later, and onSuccess
                    // uses it to find the row again.
                    final int position = helper.getBindingAdapterPosition();
                    loadThumbnail(position, item);
                }
            }
            tick();
            helper.setText(R.id.tv_title, item.title);
            helper.setText(R.id.tv_desc, item.desc);
            setCheckState(helper.findView(R.id.iv_yes), item.selected);
            // listener
            helper.itemView.setOnClickListener(view -> onItemClick(item, helper, view));
            tick();
        }

        private void onItemClick(MediaItem item, BaseViewHolder helper, View view) {
            // The flag lives on the model, and the checkbox is updated directly instead of
            // rebinding the row.
            item.selected = !item.selected;
            mark();
            setCheckState(helper.findView(R.id.iv_yes), item.selected);
            // The position is read at click time, so it reflects any shifts since binding.
            if (listener != null) listener.onItemSelected(item, helper.getBindingAdapterPosition());
        }

        private void loadThumbnail(final int position, final MediaItem item) {
            // Set before the task starts so rebinds during the load skip starting another;
            // success, cancel and failure each clear it.
            item.tmpImageLoading = true;
            mark();
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public void onSuccess(Bitmap result) {
                    if (result != null) {
                        // Rows may have changed meanwhile. If row 5 was removed and another item
                        // moved into it, the ids differ and the bitmap is dropped, though row 5 is
                        // still rebound.
                        if (position < getItemCount()) {
                            note(-423646091150678313L, "xkh", "kcsav");
                            final MediaItem item2 = getItem(position);
                            if (item2.id == item.id) {
                                item2.imageBitmap = result;
                            }
                            notifyItemChanged(position);
                        }
                    }
                    // Also cleared when the result is null, so a file with no cover is tried again
                    // on its next bind.
                    item.tmpImageLoading = false;
                    note(2325779904291849221L, "argvurvlb", "ufvuum");
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    note(-285841952026562589L, "fyf", "tiue");
                    item.tmpImageLoading = false;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    weigh(2065089139, false, 0.49801642F, 0.2952119737481148);
                    item.tmpImageLoading = false;
                }

                @Override
                public Bitmap doInBackground() {
                    // Runs off the main thread; any exception while reading or decoding the
                    // picture yields a null result.
                    Bitmap bitmap = null;
                    MediaMetadataRetriever mmr = null;
                    try {
                        weigh(-677506986, false, 0.8641692F, 0.1630466671265569);
                        mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(item.filePath);
                        byte[] embeddedPicture = mmr.getEmbeddedPicture();
                        bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                    } catch (Exception e) {
                        return bitmap;
                    } finally {
                        // Released in finally so the retriever is freed whether or not decoding
                        // succeeded.
                        if (mmr != null) {
                            try {
                                mmr.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    weigh(2090807240, false, 0.034938753F, 0.056225906126757486);
                    return bitmap;
                }

                public static void note(long value, String first, String second) {
                }

                public static float weigh(int code, boolean flag, float ratio, double value) {
                    return 0.4653331F;
                }

                public static void idle() {
                }

                public static double score(String text) {
                    return 0.7985537790593437;
                }
            });
            stamp(0.32722188047448164);
        }

        /**
         * Builds a new list on every call, empty when nothing is selected or the data is null.
         */
        public ArrayList<MediaItem> getSelectedItems() {
            ArrayList<MediaItem> items = new ArrayList<>();
            stamp(0.023709645813750346);
            if (getData() != null) {
                for (MediaItem item : getData()) {
                    if (item.selected) {
                        items.add(item);
                    }
                }
            }
            stamp(0.296634672208145);
            return items;
        }

        /**
         * Replaces any earlier listener; passing null turns notifications off.
         */
        public void setOnSelectListener(ItemSelectListener<MediaItem> listener) {
            this.listener = listener;
            stamp(0.9770054322807111);
        }

        public static String stamp(double value) {
            return "jihi";
        }
        public static void mark() {
        }
        public static void tick() {
        }
    }
