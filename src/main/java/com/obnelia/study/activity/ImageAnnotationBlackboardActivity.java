/*
 * Lets the user draw annotations over an image or a blank board in landscape, and mirrors each
 * drawing action to BlackboardActivityModel: strokes, undo, clear, zoom, rotation, and opening or
 * reloading the board. Setup first sets the paint defaults and builds the toolbar. A one-shot
 * layout listener then records the paint view size, and posted work loads the first page from the
 * intent. loadPhotoByUrl is the common path for every new image, whether it comes from paging, the
 * picker, the camera or an upload. It uses the shared isFirst flag to choose between openBoard and
 * reloadBoard. Saving writes the board bitmap to a file and to the gallery, uploads it, and
 * returns the upload list to the caller.
 */
package com.obnelia.study.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BeanDocBase;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.UploadRes;
import com.obnelia.study.common.PermissionContract;
import com.obnelia.study.databinding.ActivityImageAnnotationBlackboardBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.AckPermissionInterceptor;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.EasyPermissionCallback;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.BlackboardActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.paint.Cache_Url;
import com.obnelia.study.view.paint.ImagePaintView;
import com.obnelia.study.view.paint.OnTouchRelativeLayout;
import com.obnelia.study.view.paint.PaintViewSected;
import com.obnelia.study.view.paint.PopupAddWhiteBoard;
import com.obnelia.study.view.paint.PopupClearAllPaint;
import com.obnelia.study.view.paint.PoupPaintColorSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the listener for the toolbar touch layout, the colour/width popup, the paint
 * view's draw and operate callbacks, the clear-all popup and the add-board popup, so every UI
 * event lands in this one class.
 */
public class ImageAnnotationBlackboardActivity extends BaseActivity<ActivityImageAnnotationBlackboardBinding, BlackboardActivityModel> implements OnTouchRelativeLayout.TouchEventListener, PoupPaintColorSize.IselectedPaintColorOrWidth
        , ImagePaintView.onDrawListener, View.OnClickListener, ImagePaintView.IPaintViewOperate, PopupClearAllPaint.IClearAllPaint, PopupAddWhiteBoard.ISelectWhiteBoard {

    /**
     * Created again on each pen tap, so it always starts from the current colour and width.
     */
    PoupPaintColorSize mColorPPW;
    /**
     * Holds the document URL taken from the "data" extra and the preview URL of the image last
     * loaded.
     */
    private BeanDocBase mBeanDocBase = new BeanDocBase();
    /**
     * Stay zero until the first layout pass fills them in, and they are passed to openBoard as
     * they are at that moment.
     */
    private int paintViewWidth;
    private int paintViewHeight;
    private int paintWidth;
    /**
     * Shared by the layout listener and loadPhotoByUrl: whichever of them runs first calls
     * openBoard and clears this flag, and every later image goes through reloadBoard.
     */
    private boolean isFirst = true;
    /**
     * Never reassigned in this class, so openBoard always gets true here.
     */
    private boolean fromRes = true;
    /**
     * Never reassigned in this class, so the layout listener always reaches its openBoard branch.
     */
    private boolean toPc = true;
    /**
     * Tracks whether the toolbar is slid in, so layoutHide and layoutShow each run at most once
     * per state change.
     */
    private boolean titleisShow = true;
    private int mCurrentPaintWidth = 5;
    private int mCurrentPaintColor;
    /**
     * True while the eraser tool is active; it decides which tool button gets the selected state
     * and whether a second eraser tap opens the clear-all popup.
     */
    private boolean isUseEraser = false;
    /**
     * Set when the activity is opened to pick a picture straight away; a cancelled picker then
     * closes the activity.
     */
    private boolean isSelect;
    @Override
    protected BlackboardActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BlackboardActivityModel.class);
    }

    @Override
    protected ActivityImageAnnotationBlackboardBinding setViewBinding() {
        return ActivityImageAnnotationBlackboardBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle bundle) {
        // Forces landscape, so the board size measured below is the landscape size.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // If "data" holds a list of page URLs rather than a string, getStringExtra yields null,
        // and initOffice reads the same extra as a Serializable instead.
        mBeanDocBase.setDocUrl(getIntent().getStringExtra("data"));
        // initPaint must run before initView, because initView and initPaintView read
        // mCurrentPaintColor to style the pen button.
        initPaint();
        initView();
        countDownInit();
    }

    @Override
    protected void setUpData() {
        // The file name and upload list are read only for the "Image" type; the save and upload
        // steps depend on both.
        mViewModel.type = getIntent().getStringExtra("Type");
        if ("Image".equals(mViewModel.type)) {
            mViewModel.fileName = getIntent().getStringExtra("FileName");
            // Upload success appends to this list and hands it back to the caller.
            mViewModel.uploadImages = (List<FileUrlBean>) getIntent().getSerializableExtra("data3");
        }

        // Queued on the root view rather than called inline, so the first page loads only after
        // this setup method has returned.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                initOffice();
            }
        });
        // One result handler serves both the startup picker and the "image" choice in the
        // add-board popup; both send the chosen file through initPhotoToPaint.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            initPhotoToPaint(result);
        });
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        // In select mode the picker opens once the user confirms the storage notice; if the picker
        // is then cancelled, initPhotoToPaint finishes the activity.
        if (isSelect) {
            String[] strings = new String[]{"image/*"};
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(strings, false));
                }
            });
        }
    }

    private void initOffice() {
        Serializable data = getIntent().getSerializableExtra("data");
        int data2 = getIntent().getIntExtra("data2", 0);
        // Paging is wired only when "data" is a list; "data2" is the starting index and defaults
        // to 0.
        if (data instanceof List) {
            mViewModel.images = (List<String>) data;
            mViewModel.curPage = data2;
            loadPhotoByUrl(mViewModel.images.get(mViewModel.curPage));

            mBinding.ivLast.setOnClickListener(view -> {
                // Example: with curPage 0 the call stops after the toast and the board is left
                // untouched.
                if (mViewModel.curPage == 0) {
                    ToastUtils.show("当前已经是第一页了");
                    return;
                }
                mBinding.whiteBoardView.recover();
                // The index is decremented before get, so curPage always names the page on screen,
                // e.g. 2 becomes 1 and images[1] is loaded.
                loadPhotoByUrl(mViewModel.images.get(--mViewModel.curPage));
            });
            mBinding.ivNext.setOnClickListener(view -> {
                // With 3 pages the last index is 2; a tap there only shows a toast.
                if (mViewModel.curPage == mViewModel.images.size() - 1) {
                    ToastUtils.show("当前已经是最后一页了");
                    return;
                }
                mBinding.whiteBoardView.recover();
                loadPhotoByUrl(mViewModel.images.get(++mViewModel.curPage));
            });
        }
    }

    private void initPhotoToPaint(ActivityResult result) {
        // No data means the picker was cancelled or returned nothing.
        if (result.getData() == null) {
            if(isSelect) finish();
            return;
        }
        // The limit argument is 1024 * 1024 * 1000 = 1,048,576,000, computed as a long because of
        // the final operand. The strings after it are the accepted MIME types.
        mViewModel.requestUpload(new BaseViewModel.FileUpload(result.getData().getData(), 1024 * 1024 * 1000L,
                "image/jpeg","image/png","image/jpeg","image/gif"), new ProgressDialog(this),
                new CustomCallBack<UploadRes>() {
                    @Override
                    public void success(UploadRes uploadRes) {
                        // The uploaded file's remote URL, not the local picked URI, becomes the
                        // board image, so the view model can share it through openBoard or
                        // reloadBoard.
                        loadPhotoByUrl(uploadRes.getOssOriUrl());
                    }
                });
    }

    public void initView() {
        PoupPaintColorSize.getLastColor(mCurrentPaintColor, mCurrentPaintWidth, this);
        mBinding.rlDocConsol.setOnTouchEventListener(this);
        mBinding.whiteBoardView.setOnDrawListener(this);

        // Width and height are zero before layout, so the board size is read in the first global
        // layout callback.
        mBinding.whiteBoardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the body runs only once, even though later layouts keep firing.
                mBinding.whiteBoardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                paintViewWidth = mBinding.whiteBoardView.getWidth();
                paintViewHeight = mBinding.whiteBoardView.getHeight();
                paintWidth = mBinding.whiteBoardView.getPaintWidth();
                // The board is started here only for an empty document URL or one starting with
                // "http"; any other value waits for loadPhotoByUrl.
                if (StringUtils.isEmpty(mBeanDocBase.getDocUrl()) || mBeanDocBase.getDocUrl().startsWith("http")) {
                    initPaintImageView(mBeanDocBase.getDocUrl());
                    if (toPc) {
                        mViewModel.openBoard(fromRes, mBeanDocBase.getDocUrl(), paintViewWidth, paintViewHeight, paintWidth);
                        isFirst = false;
                    }
                }
            }
        });
        initPaintView();
        mBinding.imgBack.setOnClickListener(view -> finish());

    }


    protected void popupPaintColorSelected() {
        // A new popup each time, seeded with the current colour and width; its choices come back
        // through selectedPaintColor and selectedPaintWidth.
        mColorPPW = new PoupPaintColorSize(mContext, mCurrentPaintColor, mCurrentPaintWidth, this);
        mColorPPW.showAsDropDown(mBinding.imgBack);
    }


    private void initPaint() {
        // The default colour and width, restored on every new image by initPaintImageView.
        mCurrentPaintColor = getResources().getColor(R.color.paint_09);
        mCurrentPaintWidth = 5;
    }

    /**
     * 计时影藏操作栏倒计时
     */
    private void countDownInit() {
        /**
         * 10秒影藏操作栏
         */
        mBinding.getRoot().postDelayed(() -> layoutHide(), 10000);
    }

    /**
     * Slides the toolbar up by its own height over 500 ms; it is called by the ten-second timer.
     */
    @Override
    public void layoutHide() {
        if (!titleisShow) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, 0, -mBinding.rlDocConsol.getHeight());
        animator.setDuration(500);
        animator.start();
        titleisShow = false;
    }

    @Override
    public void layoutShow() {
        // Slides the toolbar back from minus its height to 0 and starts a new ten-second hide
        // timer.
        if (titleisShow) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, -mBinding.rlDocConsol.getHeight(), 0);
        animator.setDuration(500);
        animator.start();
        titleisShow = true;
        countDownInit(); //影藏操作栏倒计时
    }

    /**
     * Tool buttons have their own listeners set in initPaintView, so this is left empty.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void selectedPaintColor(int paintColor) {
        // The chosen colour goes to three places (the stored field, the pen icon and the board),
        // so later tool switches can restore it.
        mCurrentPaintColor = paintColor;
        mBinding.pen.setFontIconColor(paintColor);
        mBinding.whiteBoardView.setPaintColor(paintColor);
    }

    @Override
    public void selectedPaintWidth(int paintWidth) {
        // Stored as well as applied, so undo, clear and leaving the eraser can put this width
        // back.
        mCurrentPaintWidth = paintWidth;
        mBinding.pen.setFontSizeText(paintWidth);
        mBinding.whiteBoardView.setPaintWidth(paintWidth);
    }

    @Override
    public void onDrawing() {
        // Any drawing brings a hidden toolbar back, which also restarts the hide timer.
        if (!titleisShow) { //记录已经被影藏的
            layoutShow();
        }
    }

    /**
     * Sets up the five tool buttons and the save button. Only the pen shows the current colour and width.
     */
    private void initPaintView() {
        PaintViewSected[] paintViews = {mBinding.pen, mBinding.eraser, mBinding.esc, mBinding.addPhoto, mBinding.rotate};
        // Icon ids pair with paintViews by index; the loop reads only as many ids as there are
        // views.
        int[] paintStrIds = {R.string.icon_pen, R.string.icon_eraser, R.string.icon_back, R.string.icon_add, R.string.icon_roate_right, R.string.icon_save};
        for (int i = 0; i < paintViews.length; i++) {
            paintViews[i].setFontIconColor(Color.WHITE);
            paintViews[i].setIconFontSrc(paintStrIds[i]);
            if (i == 0) {
                paintViews[i].setFontIconColor(mCurrentPaintColor);
                paintViews[i].setFontSizeText(mCurrentPaintWidth);
            }
            paintViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tool loses its selected state first; the block at the end of the
                    // handler then selects either the pen or the eraser.
                    for (int j = 0; j < paintViews.length; j++) {
                        paintViews[j].setSelected(View.GONE);
                    }
                    if (v.getId() == mBinding.pen.getId()) {
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        // Tapping the pen while the eraser is active only switches back to the pen
                        // with its stored colour and width; the popup opens only on a tap while
                        // the pen is already active.
                        if (isUseEraser) {
                            isUseEraser = false;
                            mBinding.pen.setSelected(View.VISIBLE);
                            return;
                        }
                        popupPaintColorSelected();
                    } else if (v.getId() == mBinding.eraser.getId()) {
                        // The first eraser tap draws with a transparent 30-pixel stroke. A tap
                        // while the eraser is already active opens the clear-all popup, which
                        // calls clearAllPaintList.
                        if (!isUseEraser) {
                            mBinding.whiteBoardView.setPaintColor(Color.TRANSPARENT);
                            mBinding.whiteBoardView.setPaintWidth(30);
                        } else {
                            PopupClearAllPaint mClearallPPW = new PopupClearAllPaint(mContext, ImageAnnotationBlackboardActivity.this);
                            mClearallPPW.showAtLocation(mBinding.imgBack, Gravity.NO_GRAVITY, 0, 0);
                        }
                        isUseEraser = true;
                    } else if (v.getId() == mBinding.esc.getId()) {
                        // Undo drops the last stroke, returns to the pen settings and tells the
                        // view model to undo too.
                        mBinding.whiteBoardView.clearLastPaint();
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        isUseEraser = false;
                        mViewModel.cancelPaint();
                    } else if (v.getId() == mBinding.addPhoto.getId()) {
                        // Offers blank, image and camera; the choice comes back through
                        // selectBoardType.
                        new PopupAddWhiteBoard(ImageAnnotationBlackboardActivity.this, ImageAnnotationBlackboardActivity.this, PopupAddWhiteBoard.WhiteBoardType.blank, PopupAddWhiteBoard.WhiteBoardType.image, PopupAddWhiteBoard.WhiteBoardType.camera)
                                .showAtLocation(mBinding.addPhoto, Gravity.NO_GRAVITY, 0, 0);

                    } else if (v.getId() == mBinding.rotate.getId()) {
                        mBinding.whiteBoardView.rotateRight90();
                    } else if (v.getId() == mBinding.save.getId()) {
                        saveToSDCard();
                    }
                    // Restores the selected state that the loop above cleared.
                    if (isUseEraser) {
                        mBinding.eraser.setSelected(View.VISIBLE);
                    } else {
                        mBinding.pen.setSelected(View.VISIBLE);
                    }
                }
            });
        }
        // Save has its own listener because it is not in the tool array.
        mBinding.save.setOnClickListener(v -> saveToSDCard());
        mBinding.pen.setFontSizeShow();
        mBinding.pen.setSelected(View.VISIBLE);
    }

    /**
     * Every new image resets the board and strokes. It then either opens the board (first image)
     * or reloads it with the new URL.
     */
    public void loadPhotoByUrl(String imgUrl) {
        initPaintImageView(imgUrl);
        mBeanDocBase.setPreviewUrl(imgUrl);
        if (isFirst) {
            mViewModel.openBoard(fromRes, imgUrl, paintViewWidth, paintViewHeight, paintWidth);
            isFirst = false;
        } else {
            mViewModel.reloadBoard(imgUrl);
        }
    }

    /**
     * Drawing is turned off while an image is loading and back on once it has loaded; on error the
     * state is left as it is.
     */
    private ImagePaintView.ImageCallback mImageCallback = new ImagePaintView.ImageCallback() {
        @Override
        public void onSuccess() {
            mBinding.whiteBoardView.setCanDraw(true);

        }

        @Override
        public void onPrepare() {
            mBinding.whiteBoardView.setCanDraw(false);
        }

        @Override
        public void onError() {

        }
    };

    private void initPaintImageView(String imgUrl) {
        // Resets colour and width to the defaults, so a colour the user chose does not carry over
        // to the next image.
        initPaint();
        mBinding.whiteBoardView.initPaintView(mCurrentPaintWidth, mCurrentPaintColor, null, imgUrl, mImageCallback);
        mBinding.whiteBoardView.initSavePaintPathCallback(this);
        initPenShow();
        // Also clears the view model's strokes, so the mirrored board starts empty for the new
        // image.
        clearAllPaintList();
    }

    /**
     * Puts the pen button back in its selected state with the current colour and width.
     */
    private void initPenShow() {
        mBinding.pen.setSelected(View.VISIBLE);
        mBinding.eraser.setSelected(View.GONE);
        mBinding.esc.setSelected(View.GONE);
        mBinding.addPhoto.setSelected(View.GONE);
        mBinding.pen.setFontIconColor(mCurrentPaintColor);
        mBinding.pen.setFontSizeText(mCurrentPaintWidth);
    }

    @Override
    public void saveAllPath(List<ImagePaintView.PaintPoints> paths) {

    }

    @Override
    public void onePaintEnd(ImagePaintView.PaintPoints paintPoints) {
        if (!isUseEraser) {
            initPenShow();
        }
        mViewModel.drawLine(paintPoints);
    }

    @Override
    public void zoomIng(float scale, float centerX, float centerY) {

    }

    @Override
    public void zoomEnd(float finalScale, float mScaleCenterX, float mScaleCenterY) {
        mViewModel.zoomImage(finalScale, mScaleCenterX, mScaleCenterY);
    }

    @Override
    public float rotate(int newDegree, float degree, float pivotX, float pivotY, boolean fromUser) {
        mViewModel.rotateImage(newDegree, degree, pivotX, pivotY);
        return 0;
    }

    @Override
    public void clearAllPaintList() {
        mBinding.whiteBoardView.clearAllPaints();
        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
        mBinding.pen.setSelected(View.VISIBLE);
        mBinding.eraser.setSelected(View.GONE);
        isUseEraser = false;
        mViewModel.clearPaint();
    }

    private void saveToSDCard() {
        ProgressDialog progressDailog = new ProgressDialog(this);
        progressDailog.setTitle("提示");
        progressDailog.setMessage("正在保存");
        // Work begins only after the storage permission is granted; a refusal just shows a toast.
        XXPermissions.with(progressDailog.getContext()).permission(PermissionContract.downloadNeed)
                .interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？"))
                .request((EasyPermissionCallback) (permissions, all) -> {
                    if (all) {
                        progressDailog.show();
                        String saveName = "", path = "";
                        // The file name gets "annotation" inserted before its first dot. For
                        // example, "notes.pdf" becomes "notesannotation.pdf" with path "notes",
                        // and a name with no dot, such as "scan", gets the suffix at its end.
                        if (!TextUtils.isEmpty(mViewModel.fileName)) {
                            String oldName = mViewModel.fileName;
                            int index = oldName.indexOf(".");
                            if (index < 0) index = oldName.length();
                            path = oldName.substring(0, index);
                            StringBuilder builder = new StringBuilder(oldName);
                            builder.insert(index, "annotation");
                            saveName = builder.toString();
                        } else {
                            // Without a file name, a 14-digit timestamp plus "paint.png" is used,
                            // and path stays empty.
                            saveName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())) + "paint.png";
                        }


                        File appdir = new File(Cache_Url.BLACKBOARD);
                        // Creates the target folder and any missing parents before the file is
                        // written.
                        if (!appdir.exists()) appdir.mkdirs();
                        File file = new File(Cache_Url.BLACKBOARD, saveName);
                        try {
                            file.createNewFile();
                            FileOutputStream fos = new FileOutputStream(file);
                            Bitmap bm = mBinding.whiteBoardView.getmImageBitmap();
                            if (bm != null)
                                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.close();
                            // Also adds the bitmap to the gallery. The returned content URI string
                            // is what gets uploaded, with path as the sub-path.
                            String mediaStoreUri = MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, saveName, null);
                            upload(mViewModel, path, Uri.parse(mediaStoreUri));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("保存失败");
                        }
                        // Asks the media scanner to index the new file so it shows up in the
                        // gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        sendBroadcast(intent);
                        progressDailog.dismiss();

                    } else {
                        ToastUtils.show("抱歉，您拒绝了文件访问权限");
                    }
                });
    }

    private void upload(BaseViewModel model, String subPath, Uri path) {
        // On success the uploaded file is added to the list passed in, and the list is returned
        // with result code 1018 before the activity closes.
        model.requestUpload(new BaseViewModel.FileUpload(path, 1024 * 1024 * 1000L), subPath, new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
            @Override
            public void success(FileUrlBean fileUrlBean) {
                mViewModel.uploadImages.add(fileUrlBean);
                Intent data = new Intent();
                data.putExtras(new BundleTool(mViewModel.uploadImages).build());
                setResult(1018, data);
                finish();
            }
        });
    }

    @Override
    public void selectBoardType(PopupAddWhiteBoard.WhiteBoardType whiteBoardType) {
        switch (whiteBoardType) {
            case blank:
                // A blank board is an empty image URL, and the view model reloads with null.
                initPaintImageView("");
                mViewModel.reloadBoard(null);
                break;
            case image:
                String[] strings = new String[]{"image/*"};
                UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
                        launcher.launch(SelectFolderEvent.getFileSelectIntent(strings, false));
                    }
                });
                break;
            case camera:
                // The camera is started only after the camera permission is granted, with request
                // code 2000, which onActivityResult matches.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .interceptor(new AckPermissionInterceptor("拍照需要相机权限，是否同意授权？"))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(cameraIntent, 2000);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When the permission is denied permanently, the user is sent to
                                // the system permission screen; otherwise only a toast is shown.
                                if (never) {
                                    UiUtils.showAckDialog(ImageAnnotationBlackboardActivity.this, "您永久拒绝了相机权限，如需继续使用请手动授权", new MyDialogListener() {
                                        @Override
                                        public void onClick(View view, LDialog dialog) {
                                            ToastUtils.show("请找到相机权限手动开启");
                                            XXPermissions.startPermissionActivity(mContext, Manifest.permission.CAMERA);
                                        }

                                        @Override
                                        public void cancel() {
                                            ToastUtils.show("您拒绝了相机权限，无法为您提供此功能");
                                        }
                                    });
                                } else {
                                    ToastUtils.show("您拒绝了相机权限，无法为您提供此功能");
                                }
                            }
                        });


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera results that carry extras are handled.
        if (requestCode == 2000 && data != null && data.getExtras()!=null) {
            XXPermissions.with(this).permission(PermissionContract.downloadNeed)
                    .interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？"))
                    .request((EasyPermissionCallback) (permissions, all) -> {
                        if (all) {
                            // Without an output URI, ACTION_IMAGE_CAPTURE returns a small
                            // thumbnail Bitmap under the "data" extra.
                            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            // The bitmap is added to the gallery under a timestamp-plus-"temp"
                            // name, and the returned URI string is uploaded.
                            String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, System.currentTimeMillis() + "temp", null);
                            mViewModel.requestUpload(new BaseViewModel.FileUpload(Uri.parse(path), 1024 * 1024 * 1000L,
                                    "image/jpeg","image/png","image/jpeg","image/gif"), new ProgressDialog(this),
                                    new CustomCallBack<UploadRes>() {
                                        @Override
                                        public void success(UploadRes uploadRes) {
                                            // As with the picker, the uploaded remote URL becomes
                                            // the board image.
                                            loadPhotoByUrl(uploadRes.getOssOriUrl());
                                        }
                                    });
                        } else {
                            Toast.makeText(mContext, "抱歉,您拒绝了文件访问权限", Toast.LENGTH_SHORT).show();
                        }
                    });


        }
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the view model's board resources whenever the activity finishes, whether by
        // back, upload success or a cancelled picker.
        mViewModel.closeResource();
        initFontScale();
    }
}
