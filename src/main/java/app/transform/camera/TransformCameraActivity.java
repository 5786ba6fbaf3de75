/*
 * Drives a capture screen where the user picks an age-change style (type 9) or a cartoon style
 * (type 10), then takes a front-camera photo or picks an album image to transform. An image from
 * the camera callback or from onActivityResult goes to handleSelectedFile, which may first require
 * a reward-ad dialog for non-VIP users. compressAndUpload then compresses the image into the cache
 * "transform" folder and picks the upload path by identifyType. Each path base64-encodes the file
 * on an IO thread, builds a JSON body, sends a signed request to get header info, then sends the
 * real request and opens TransformResultActivity with the returned URL. identifyType, the two
 * FaceSelectData lists and the shared loading dialog link these steps, and the failure callbacks
 * dismiss that dialog.
 */
package app.transform.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.identify.module.base.BaseActivity;
import app.module.identify.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.dnvdu5.qrtcjldim6.TransformCameraAdapter;
import app.main.identify.ui.pages.dialog.TransformLoadingDialog;
import app.main.identify.ui.pages.dialog.TransformSampleDialog;
import app.pub.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api.AgeInfo;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api.HeaderInfo;
import app.module.identify.bean.api.TransformResult;
import api.error.ApiError;
import app.module.identify.bean.FaceSelectData;
import app.model.TransformItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ApiRequester;
import app.core2.ImagePicker;
import app.core2.VipStatusManager;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import request.RequestToken;

import annotation.MaybeNull;

import callback.CloseCallback;
import app.identify.adapter.IdentifyImgTypeAdapter.OnItemClickListener;
import callback.ResultCallback;

import app.camera.CameraCallback;

import callback.PermissionCallback;

import app.util5.ImageCompressor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍摄页面
 */
public class TransformCameraActivity extends BaseActivity {
    private static final String TAG = TransformCameraActivity.class.getSimpleName();

    /**
     * 拍摄类型
     */
    private int identifyType;

    /**
     * All view fields are bound in findViews and stay null if onActivityReady rejects the type
     * before binding.
     */
    private ImageView backView,switchCameraView,takePicView,albumView;

    private CameraPreviewView cameraView;

    private RecyclerView recyclerView;
    private RadioGroup styleGroup;

    /**
     * 卡通列表
     */
    private FaceSelectData cartoonList;

    /**
     * 年龄列表
     */
    private FaceSelectData ageList;

    private TransformCameraAdapter adapter;

    private CenterLayoutManager layoutManager;

    /**
     * Runs parallel to cartoonCovers by index, so both arrays must keep the same length (5),
     * because init reads both with the same i. Each id becomes a TransformItem id and is passed as
     * styleId to the sample result page.
     */
    private int[] cartoonIds = new int[]{1, 4, 3, 2, 5};

    /**
     * Runs parallel to ageCovers by index (6 entries). Each value is the item id, the number shown
     * in the item text, and the Age that requestAgeTransform sends.
     */
    private int[] ageValues = new int[]{10, 20, 30, 40, 50, 60};

    private int[] cartoonCovers = new int[]{R.drawable.pub_identify_4_sample_1,R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3,R.drawable.pub_identify_4_sample_2,R.drawable.pub_identify_4_sample_5};

    private int[] ageCovers = new int[]{R.drawable.pub_identify_4_10_years_old_cover,R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,R.drawable.pub_identify_4_60_years_old_cover};

    /**
     * One loading dialog, created lazily, serves both as the sample-preview loader and as upload
     * progress. showPickDialog replaces its finish listener on every call.
     */
    private TransformLoadingDialog pickDialog;

    private TransformSampleDialog tipDialog;

    private boolean uploading = false;

    private RewardAdTipDialog effectDialog;

    private StoragePermissionDialog permissionDialog;

    /**
     * Holds the last successfully compressed image. It is passed to the result page as a local
     * path and is null until the first compression succeeds.
     */
    private File transformFile;

    /**
     * Passes the type as the "IDENTIFY_TYPE" extra. onActivityReady closes the screen for any
     * value other than 9 or 10.
     */
    public static void start(Context context, int identifyType) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public void onActivityReady(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null){
            // A missing extra gives -1, which fails the check below and finishes the activity.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",-1);
        }
        if (identifyType != 10 && identifyType != 9){
            finish();
            return;
        }
        // Views must be bound before initListeners and init, because both dereference the view
        // fields.
        findViews();
        initListeners();
        init();
    }

    /**
     * Clears the cache folder, sets up the horizontal centered list and its adapter, and selects
     * the radio button for the current type. It then builds both style lists, with cartoon
     * defaulting to its first item and age to its last, and finally shows the list for the active
     * type.
     */
    private void init(){
        // Removes files left in cache/transform before any new capture or compression writes
        // there.
        clearCacheDir();
        layoutManager = new CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(6f),LinearLayoutManager.HORIZONTAL,false));
        adapter = new TransformCameraAdapter(this);
        // Moves the select flag from the old position to the clicked one in the active list and
        // refreshes both rows. In cartoon mode it also opens the auto-dismissing loading dialog,
        // which ends on the sample result page for the chosen id. In age mode it only records the
        // selection that requestAgeTransform reads later.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (identifyType == 10){
                    if (cartoonList != null && cartoonList.getTransformFaceSelectItemBeanList() != null){
                        int oldPosition = cartoonList.getCurrentPosition();
                        // Both indices are checked against the list of the current type. An
                        // out-of-range index leaves the selection unchanged, but the scroll below
                        // still runs.
                        if (isIndexValid(oldPosition) && isIndexValid(position)){
                            TransformItem oldItem = cartoonList.getTransformFaceSelectItemBeanList().get(oldPosition);
                            oldItem.setSelect(false);
                            adapter.notifyItemChanged(oldPosition,"更新状态");

                            TransformItem item = cartoonList.getTransformFaceSelectItemBeanList().get(position);
                            item.setSelect(true);
                            adapter.notifyItemChanged(position,"更新状态");

                            cartoonList.setCurrentPosition(position);

                            //显示加载弹窗
                            showPickDialog(true,item.getId());
                        }
                    }
                } else if (identifyType == 9){
                    if (ageList != null && ageList.getTransformFaceSelectItemBeanList() != null){
                        int oldPosition = ageList.getCurrentPosition();
                        if (isIndexValid(oldPosition) && isIndexValid(position)){
                            TransformItem oldItem = ageList.getTransformFaceSelectItemBeanList().get(oldPosition);
                            oldItem.setSelect(false);
                            adapter.notifyItemChanged(oldPosition,"更新状态");

                            TransformItem item = ageList.getTransformFaceSelectItemBeanList().get(position);
                            item.setSelect(true);
                            adapter.notifyItemChanged(position,"更新状态");

                            ageList.setCurrentPosition(position);
                        }
                    }
                }
                // Scrolls the clicked item toward the center through CenterLayoutManager, whether
                // or not the selection changed.
                if (layoutManager!=null && recyclerView!=null){
                    layoutManager.smoothScrollToPosition(recyclerView,new RecyclerView.State(),position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);

        if (identifyType == 9){
            // initListeners has already registered the change listener, so checking here fires it.
            // identifyType is reassigned to the same value and updateListAndScroll runs while both
            // lists are still null, which only scrolls to 0. The call at the end of init then
            // fills the adapter.
            styleGroup.check(R.id.rb_age);
        } else if (identifyType == 10){
            styleGroup.check(R.id.rb_cartoon);
        }

        // Shows the newest album image as the album button's thumbnail only when permission is
        // already granted. No prompt is shown here.
        loadLatestImageIfPermitted();

        //卡通列表
        cartoonList = new FaceSelectData();
        // Position 0 matches the select flag set on the i == 0 item below.
        cartoonList.setCurrentPosition(0);
        List<TransformItem> cartoonItems = new ArrayList<>();
        for (int i = 0;i < cartoonIds.length;i++){
            TransformItem item = new TransformItem();
            item.setCoverResId(cartoonCovers[i]);
            item.setId(cartoonIds[i]);
            if (i == 0){
                item.setSelect(true);
            }
            cartoonItems.add(item);
        }
        cartoonList.setTransformFaceSelectItemBeanList(cartoonItems);

        //年龄列表
        ageList = new FaceSelectData();
        List<TransformItem> ageItems = new ArrayList<>();
        for (int i = 0;i < ageValues.length;i++){
            TransformItem item = new TransformItem();
            item.setCoverResId(ageCovers[i]);
            item.setId(ageValues[i]);
            // The item text comes from a formatted string resource with the age number, for
            // example 30 for the third item.
            item.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you),ageValues[i]));
            // The last age item (60) starts selected. The position set below, size - 1 = 5, keeps
            // the stored position in step with that flag.
            if (i == ageValues.length - 1){
                item.setSelect(true);
            }
            ageItems.add(item);
        }
        ageList.setCurrentPosition(ageItems.size() - 1);
        ageList.setTransformFaceSelectItemBeanList(ageItems);

        // Loads the adapter with the list for the active type and scrolls to its selected item.
        updateListAndScroll();
    }

    private void initListeners(){
        // Saves each captured bitmap as cache/transform/pic.jpeg, overwriting the previous
        // capture. Only a non-null bitmap that saves successfully goes on to handleSelectedFile.
        cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int result) {
                String dirPath = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(dirPath);
                File file = new File(dirPath,"pic.jpeg");
                if (bitmap != null) {
                    if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)){
                        handleSelectedFile(file);
                    }
                }
            }

        });
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        // The shutter button and a tap on the preview both lead to the same throttled capture.
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCaptureClick);

        // Switching tabs changes identifyType, which decides the displayed list, the upload path,
        // the tip key and the dialog modes. Each list keeps its own selection, so switching back
        // restores it.
        styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_cartoon){
                    identifyType = 10;
                } else if (checkId == R.id.rb_age){
                    identifyType = 9;
                }
                updateListAndScroll();
            }
        });
    }
    /**
     * 点击返回
     */
    private void onBackClick(){
        finish();
    }
    /**
     * 点击切换相机
     */
    private void onSwitchCameraClick(){
        if (cameraView != null){
            cameraView.switchCamera();
        }
    }
    /**
     * 点击相册
     */
    private void onAlbumClick(){
        pickFromAlbum();
    }
    /**
     * 点击拍照按钮
     */
    private void onTakePicClick(){
        takePictureThrottled();
    }
    /**
     * 点击预览拍照
     */
    private void onCaptureClick(){
        takePictureThrottled();
    }

    private void takePictureThrottled() {
        // Both capture triggers use the same "take_pic" key and 800 ms interval, so they are
        // throttled together rather than separately.
        QfqFunctionUtil.throttle("take_pic", this::captureCameraPhoto, 800L);
    }

    /**
     * Uses a separate MMKV flag per type. The flag is written before the dialog is shown, so the
     * tip appears at most once per type even if it is dismissed at once. Any other type leaves the
     * key null and does nothing.
     */
    private void showTipIfFirst(){
        String key = null;
        if (identifyType == 9){
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        } else if (identifyType == 10){
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        }
        if (!StringUtils.isEmpty(key)) {
            boolean isHistoryShow = MMKV.defaultMMKV().decodeBool(key, false);
            if (!isHistoryShow) {
                MMKV.defaultMMKV().encode(key, true);
                showTipDialog();
            }
        }
    }

    private void loadLatestImageIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestAlbumImage();
        }
    }

    private void showDefaultPickDialog(){
        // As an upload progress indicator the dialog does not auto-dismiss and carries styleId -1.
        // Its finish listener still points to the sample page with -1.
        showPickDialog(false, -1);
    }

    /**
     * Rebinds the finish listener on each call so the latest styleId applies. identifyType is read
     * only when onFinish runs. The guard avoids showing on a destroyed fragment manager and adding
     * the same dialog twice.
     */
    private void showPickDialog(boolean autoDismiss,int styleId){
        if (pickDialog == null){
            pickDialog = new TransformLoadingDialog();
        }
        pickDialog.setFinishListener(new TransformLoadingDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType, styleId);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !pickDialog.isAdded()) {
            pickDialog.showWithAutoDismiss(getSupportFragmentManager(),autoDismiss);
        }
    }

    private void dismissPickDialog(){
        if (pickDialog!=null && pickDialog.isAdded()){
            pickDialog.dismiss();
        }
    }

    /**
     * The close callback is created once, with the dialog. On close it reads identifyType at that
     * moment and opens the auto-dismissing loading dialog with style 1 for cartoon, or -1
     * otherwise.
     */
    private void showTipDialog(){
        if (tipDialog == null){
            tipDialog = new TransformSampleDialog();
            tipDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    int styleId = -1;
                    if (identifyType == 10){
                        styleId = 1;
                    }
                    showPickDialog(true,styleId);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithMode(getSupportFragmentManager(),identifyType);
        }
    }

    /**
     * 更新数据和滚动
     */
    private void updateListAndScroll(){
        // Picks the list by identifyType. If that list is still null, the adapter keeps its old
        // items and the scroll goes to position 0.
        int position = 0;
        if (identifyType == 9){
            if (ageList != null) {
                adapter.setItems(ageList.getTransformFaceSelectItemBeanList());
                position = ageList.getCurrentPosition();
            }
        } else if (identifyType == 10){
            if (cartoonList != null) {
                adapter.setItems(cartoonList.getTransformFaceSelectItemBeanList());
                position = cartoonList.getCurrentPosition();
            }
        }
        if (layoutManager!=null && recyclerView!=null){
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null){
            // The preview restarts each time the screen returns to the foreground, for example
            // after the gallery or the result page, and onStop stops it again.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null){
            cameraView.stopPreview();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    private void findViews(){
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        styleGroup = findViewById(R.id.rg_group);
    }

    /**
     * Checks the index against the list of the current identifyType, not against a list passed in,
     * so callers must index the list of that same type. Example: with the age list of 6 items, 5
     * is valid and 6 is not. Any type other than 9 or 10 always returns false.
     */
    private boolean isIndexValid(int index){
        boolean isIndexValid = false;
        if (identifyType == 10){
            if (cartoonList != null && cartoonList.getTransformFaceSelectItemBeanList() != null){
                if (index >= 0 && index < cartoonList.getTransformFaceSelectItemBeanList().size()){
                    isIndexValid = true;
                }
            }
        } else if (identifyType == 9){
            if (ageList != null && ageList.getTransformFaceSelectItemBeanList() != null){
                if (index >= 0 && index < ageList.getTransformFaceSelectItemBeanList().size()){
                    isIndexValid = true;
                }
            }
        }
        return isIndexValid;
    }

    /**
     * Builds the JSON body {Image, RspImgType:"url"} on an IO thread. On the main thread it then
     * sends the signed "FaceCartoonPic" request to the ft service, and a returned HeaderInfo goes
     * on to queryCartoonResult. A null file yields a null body, and the loading dialog is then
     * dismissed.
     */
    private void requestFaceCartoon(File file){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (file != null){
                    String encodeImage = "";
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    // Base64.DEFAULT inserts line breaks into the output, and those breaks are
                    // kept in the Image string.
                    byte[] encode = Base64.encode(bytes,Base64.DEFAULT);
                    encodeImage = new String(encode);
                    JSONObject signJSON = new JSONObject();
                    signJSON.put("Image",encodeImage);
                    signJSON.put("RspImgType","url");
                    return signJSON.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String encodeImage) {
                if (!StringUtils.isEmpty(encodeImage)){
                    // The current time string is passed to sendSignedRequest together with the
                    // body, as an input to signing.
                    String timeStamp = TimeUtils.getNowString();
                    ApiRequester.getInstance().sendSignedRequest("ft","ft.tencentcloudapi.com",
                            "ap-guangzhou",
                            "FaceCartoonPic", "2020-03-04",
                            timeStamp,encodeImage,
                            new HttpClient.Callback2<HeaderInfo>() {
                                @Override
                                public Class<HeaderInfo> getClazz() {
                                    return HeaderInfo.class;
                                }

                                @Override
                                public void onSuccess(HeaderInfo result) {
                                    if (result != null){
                                        queryCartoonResult(result,encodeImage);

                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    dismissPickDialog();
                                    if (!StringUtils.isEmpty(errorMessage)){
                                        ToastUtils.showShort(errorMessage);
                                    }
                                }
                            });
                } else {
                    dismissPickDialog();
                }
            }
        });
    }

    /**
     * This is the second step of the age path: it resends the same JSON body with the signed
     * header info. A non-empty result URL opens the result page. An error shows the code and
     * message as a toast, and both outcomes dismiss the loading dialog.
     */
    private void queryAgeResult(HeaderInfo headerInfo,String encodeImage){
        uploading = false;
        RequestToken token = new RequestToken();
        ApiRequester.getInstance().sendRequest(headerInfo, encodeImage, token, new ResultCallback<TransformResult>() {
            @Override
            public void onSuccess(TransformResult result) {
                dismissPickDialog();
                if (result != null){
                    if (!StringUtils.isEmpty(result.getResultUrl())){
                        openResult(result.getResultUrl());
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                dismissPickDialog();
                if (apiError!=null){
                    String log = "code:" + apiError.getCode()+",message:"+apiError.getMessage();
                    ToastUtils.showShort("code:" + apiError.getCode()+",message:"+apiError.getMessage());
                }
            }
        });
    }

    /**
     * Does nothing when the file or the age list is null. Otherwise it encodes the image and
     * builds the ChangeAgePic body on an IO thread, then hands the body to requestChangeAge on the
     * main thread.
     */
    private void requestAgeTransform(File file){
        if (file != null && ageList != null){
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String encodeImage = "";
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                    encodeImage = new String(encode);

                    // Defaults to 20 when isIndexValid rejects the stored age position, for
                    // example when identifyType has become 10 and position 5 falls outside the
                    // 5-item cartoon list.
                    long age = 20;
                    if (isIndexValid(ageList.getCurrentPosition())){
                        age = ageList.getTransformFaceSelectItemBeanList().get(ageList.getCurrentPosition()).getId();
                    }

                    AgeInfo ageInfo = new AgeInfo();
                    ageInfo.setAge(age);
                    JSONObject signJSON = new JSONObject();

                    // A JSONException is only logged, so the body is still returned and sent with
                    // whatever fields were put before the failure.
                    try {
                        signJSON.put("Image", encodeImage);
                        // Builds a one-entry AgeInfos array. Selecting 60 gives
                        // "AgeInfos":[{"Age":60}].
                        AgeInfo[] ageInfos = new AgeInfo[1];
                        ageInfos[0] = ageInfo;
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < ageInfos.length; i++) {
                            JSONObject json = new JSONObject();
                            json.put("Age", ageInfos[i].getAge());
                            jsonArray.put(json);
                        }
                        signJSON.put("AgeInfos", jsonArray);
                        signJSON.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return signJSON.toString();
                }

                @Override
                public void onSuccess(String encodeImage) {
                    requestChangeAge(encodeImage);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissPickDialog();
                }
            });
        }
    }

    /**
     * Sends the signed "ChangeAgePic" request. Returned header info, together with the same body,
     * goes on to queryAgeResult, and an error dismisses the loading dialog and shows a toast with
     * the message if it is not empty.
     */
    private void requestChangeAge(String encodeImage){
        String timeStamp = TimeUtils.getNowString();
        ApiRequester.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic", "2020-03-04",
                timeStamp, encodeImage,
                new HttpClient.Callback2<HeaderInfo>() {
                    @Override

                    public Class<HeaderInfo> getClazz() {
                        return HeaderInfo.class;
                    }

                    @Override
                    public void onSuccess(HeaderInfo result) {
                        if (result != null){
                            queryAgeResult(result,encodeImage);

                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dismissPickDialog();
                        if (!StringUtils.isEmpty(errorMessage)){
                            ToastUtils.showShort(errorMessage);
                        }
                    }
                });
    }

    /**
     * This is the second step of the cartoon path, with the same flow as queryAgeResult. A
     * non-empty result URL opens the result page, and an error shows a toast and then dismisses
     * the dialog.
     */
    private void queryCartoonResult(HeaderInfo headerInfo,String encodeImage){
        uploading = false;
        RequestToken token = new RequestToken();
        ApiRequester.getInstance().sendRequest(headerInfo, encodeImage, token, new ResultCallback<TransformResult>() {
            @Override
            public void onSuccess(TransformResult result) {
                dismissPickDialog();
                if (result != null){
                    if (!StringUtils.isEmpty(result.getResultUrl())){
                        openResult(result.getResultUrl());
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if (apiError!=null){
                    ToastUtils.showShort("code:" + apiError.getCode() + ",message:" + apiError.getMessage());
                }
                dismissPickDialog();
            }
        });
    }

    private void openResult(String url){
        // The local path is null when no image has been compressed yet.
        TransformResultActivity.start(this,url,transformFile != null ? transformFile.getAbsolutePath():null,identifyType);
    }

    private void clearCacheDir() {
        String dirPath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.deleteAllInDir(dirPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results with request code 4000, RESULT_OK and non-null data. The Uri is
        // converted to a File and then follows the same path as a camera capture.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            File file = UriUtils.uri2File(data.getData());
            handleSelectedFile(file);
        }
    }

    /**
     * Without permission it shows the explanation dialog instead. That dialog opens the gallery
     * itself once permission is granted.
     */
    private void pickFromAlbum() {
        if (!hasStoragePermission()) {
            showPermissionDialog();
            return;
        }
        ImagePicker.getInstance().startGallery(this);
    }

    private void captureCameraPhoto() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * The permission callback is created once. When permission is granted, it opens the gallery
     * and also loads the album thumbnail, which was skipped in init while permission was missing.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().startGallery(TransformCameraActivity.this);
                        loadLatestAlbumImage();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Queries MediaStore for the single most recently added image. From Android O it passes limit
     * and sort through Bundle query arguments, and on older versions it appends "desc limit 1" to
     * the sort order. The DATA path is read on an IO thread, then decoded and shown in albumView
     * on the main thread, with its padding removed so the thumbnail fills the button.
     */
    private void loadLatestAlbumImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                ContentResolver cr = getContentResolver();
                if (cr == null) {
                    return null;
                }
                String path = null;
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH};
                Cursor cursor = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
                } else {
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED+" desc limit 1");
                }
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        // Walks every returned column but keeps only the DATA value as the file
                        // path.
                        for (String key : cursor.getColumnNames()) {
                            String columnValue = cursor.getString(cursor.getColumnIndex(key));
                            if (key.equals(MediaStore.Images.Media.DATA)) {
                                path = columnValue;
                            }
                        }
                    }
                    cursor.close();
                }
                return path;
            }

            @Override
            public void onSuccess(String path) {
                // An empty or null path, or a file that fails to decode, leaves the album button
                // unchanged.
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                    if (bitmap != null) {
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * On Android 13 and above it checks READ_MEDIA_IMAGES, and below that the storage permission
     * group. A null or empty permission array counts as not granted.
     */
    private boolean hasStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    /**
     * For non-VIP users, once the SDK is initialized, it reads a stored use count. When the count
     * is divisible by 3 it resets the count to 0 and shows the reward-ad dialog, and the upload
     * starts only from onReward. Example: a count of 0 or 3 shows the dialog, while 1 or 2 goes
     * straight to compressAndUpload. Closing the dialog without a reward drops the image.
     */
    private void handleSelectedFile(final File file) {
        if (ServiceManager.getSdkInfo().isInitialized() && !VipStatusManager.getInstance().isVipNow()){
            int useTime = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use",0);
            if (useTime % 3 == 0 ){
                MMKV.defaultMMKV().encode("special_effects_number_of_use",0);
                if (effectDialog == null) {
                    effectDialog = new RewardAdTipDialog();
                }
                // The listener is replaced on every call so that onReward uploads the file from
                // this call, not an earlier one.
                effectDialog.setListener(new RewardAdTipDialog.RewardAdListener() {
                    @Override
                    public void onReward(int democode) {
                        compressAndUpload(file);
                    }

                    @Override
                    public void onClose(int democode) {
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !effectDialog.isAdded()) {
                    effectDialog.show(getSupportFragmentManager(), identifyType);
                }
                return;
            }
        }
        compressAndUpload(file);
    }

    /**
     * Ignores a null file. Otherwise it makes sure the cache folder exists, shows the progress
     * dialog, and compresses the image into that folder. On success it stores the result in
     * transformFile and routes it by identifyType. A null result or a compression error dismisses
     * the dialog, and an error also shows a toast.
     */
    private void compressAndUpload(File file) {
        if (file == null) {
            return;
        }
        String dirPath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(dirPath);
        showDefaultPickDialog();
        ImageCompressor.compress(this, file, dirPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    transformFile = compressedFile;
                    if (identifyType == 9){
                        requestAgeTransform(transformFile);
                    } else if (identifyType == 10){
                        requestFaceCartoon(transformFile);
                    }
                } else {
                    dismissPickDialog();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissPickDialog();
            }
        }, null);
    }
}
