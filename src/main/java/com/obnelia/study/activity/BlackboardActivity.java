/*
 * Runs a landscape whiteboard screen where the user draws over a picture, switches between pen and
 * eraser, undoes, rotates, zooms, saves the result as a PNG and adds pictures from the gallery,
 * the camera or a blank page. Each stroke, zoom, rotation, undo and clear from the paint view is
 * forwarded to the view model, and each new picture is either opened or reloaded there. A picture
 * can come from a URL passed in the intent, from a list of URLs paged with previous and next
 * buttons, or from an upload whose result URL is then loaded. The flags isFirst, isUseEraser and
 * titleisShow, kept on the activity, steer which board call is made, which tool button is
 * highlighted and whether the tool bar slides in or out.
 */
package com.obnelia.study.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BeanDocBase;
import com.obnelia.study.bean.UploadRes;
import com.obnelia.study.common.PermissionContract;
import com.obnelia.study.databinding.ActivityBlackboardBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.AckPermissionInterceptor;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.EasyPermissionCallback;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.BlackboardActivityModel;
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

public class BlackboardActivity extends BaseActivity<ActivityBlackboardBinding, BlackboardActivityModel> implements OnTouchRelativeLayout.TouchEventListener,
    PoupPaintColorSize.IselectedPaintColorOrWidth, ImagePaintView.onDrawListener, View.OnClickListener, ImagePaintView.IPaintViewOperate, PopupClearAllPaint.IClearAllPaint, PopupAddWhiteBoard.ISelectWhiteBoard {

    /**
     * Holds the document URL taken from the "data" extra and the preview URL of the picture last
     * loaded.
     */
    private BeanDocBase mBeanDocBase = new BeanDocBase();
    /**
     * Stays true until the first board is opened in the layout callback, and picks openBoard over
     * reloadBoard in loadPhotoByUrl.
     */
    private boolean isFirst = true;
    private boolean fromRes = true;
    /**
     * Assigned only here, so the layout callback's openBoard branch runs whenever its URL test
     * passes.
     */
    private boolean toPc = true;
    //画笔布局是否显示
    private boolean titleisShow = true;
    //画笔宽度
    private int mCurrentPaintWidth = 3;
    //默认画笔颜色
    private int mCurrentPaintColor;
    /**
     * True while the eraser is the active tool; it decides which button gets highlighted after a
     * click and whether a finished stroke puts the pen display back.
     */
    private boolean isUseEraser = false;
    PoupPaintColorSize mColorPPW;
    //白板总宽、高、画笔宽度
    private int paintViewWidth;
    private int paintViewHeight;
    private int paintWidth;
    private boolean isSelect;

    @Override
    protected BlackboardActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(BlackboardActivityModel.class);
    }

    @Override
    protected ActivityBlackboardBinding setViewBinding() {
        return ActivityBlackboardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Locks the screen to landscape, then reads the document URL from the "data" extra;
        // getStringExtra gives null when that extra is not a String, such as a list of pages.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBeanDocBase.setDocUrl(getIntent().getStringExtra("data"));

        // initPaint runs before initView so the pen colour and width it sets are the ones the tool
        // buttons and the colour popup start with.
        initPaint();
        initView();
        countDownInit();
    }

    public void initView() {
        //初始化画笔颜色和宽度
        PoupPaintColorSize.getLastColor(mCurrentPaintColor, mCurrentPaintWidth,this);
        //设置触摸回调
        mBinding.rlDocConsol.setOnTouchEventListener(this);
        //设置绘画回调
        mBinding.whiteBoardView.setOnDrawListener(this);
        // The view's width and height are still 0 before layout, so the board size is read in a
        // global-layout callback that removes itself and therefore runs only once.
        mBinding.whiteBoardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.whiteBoardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                paintViewWidth = mBinding.whiteBoardView.getWidth();
                paintViewHeight = mBinding.whiteBoardView.getHeight();
                paintWidth = mBinding.whiteBoardView.getPaintWidth();
                String docUrl = mBeanDocBase.getDocUrl();
                // Only an empty document URL or one starting with "http" loads the board here. For
                // example, null loads an empty board and opens it, while a local path skips this
                // branch.
                if (StringUtils.isEmpty(docUrl) || mBeanDocBase.getDocUrl().startsWith("http")) {
                    initPaintImageView(mBeanDocBase.getDocUrl());
                    //白板初始化完成，可以开始画画啦
                    if (toPc) {
                        mViewModel.openBoard(fromRes, mBeanDocBase.getDocUrl(), paintViewWidth, paintViewHeight, paintWidth);
                        isFirst = false;
                    }
                }
            }
        });
        //初始化画笔View
        initPaintView();
        mBinding.imgBack.setOnClickListener(v -> finish());
    }


    @Override
    protected void setUpData() {
        // Posted to the root view so the page list is read and the first page is loaded after the
        // views are attached.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                initOffice();
            }
        });

        // The single launcher for picking a file; its result goes to initPhotoToPaint, which
        // uploads the chosen picture.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> initPhotoToPaint(result));

        isSelect = getIntent().getBooleanExtra("isSelect", false);
        // isCanPaint is set here, and initPaint reads it whenever it runs, so only later calls to
        // initPaint, such as the one in initPaintImageView, see this value.
        isCanPaint = getIntent().getBooleanExtra("isCanPaint", true);
        // When the screen was opened just to pick a picture, the gallery chooser is offered at
        // once after the user confirms the dialog.
        if (isSelect) {
            String[] strings = new String[]{"image/*"};
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog lDialog) {
                    launcher.launch(com.obnelia.study.event.SelectFolderEvent.getFileSelectIntent(strings, false));
                }
            });
        }
    }

    /**
     * @description:图像笔迹
     */
    private void initOffice() {
        Serializable serializable = getIntent().getSerializableExtra("data");
        int data2 = getIntent().getIntExtra("data2", 0);
        // Only a list extra turns on paging. "data2" gives the start index, defaulting to 0, and
        // it is used without a range check.
        if (serializable instanceof List) {
            mViewModel.images = (List<String>) serializable;
            mViewModel.curPage = data2;
            loadPhotoByUrl(mViewModel.images.get(mViewModel.curPage));
            mBinding.ivLast.setOnClickListener(view -> {
                // Paging stops at the ends with a toast. Otherwise recover is called on the paint
                // view and the index is moved before loading, so with 3 pages and curPage 1,
                // previous loads index 0.
                if (mViewModel.curPage == 0) {
                    ToastUtils.show("当前已经是第一页了");
                } else {
                    mBinding.whiteBoardView.recover();
                    loadPhotoByUrl(mViewModel.images.get(--mViewModel.curPage));
                }
            });
            mBinding.ivNext.setOnClickListener(view -> {
                // The last index is size - 1. With 3 pages and curPage 2, next only shows the
                // toast.
                if (mViewModel.curPage == mViewModel.images.size() - 1) {
                    ToastUtils.show("当前已经是最后一页了");
                } else {
                    mBinding.whiteBoardView.recover();
                    loadPhotoByUrl(mViewModel.images.get(++mViewModel.curPage));
                }
            });
        }

    }

    private void initPhotoToPaint(ActivityResult result) {
        // A cancelled pick returns no data. If the screen was opened only to pick, it closes;
        // otherwise nothing changes.
        if (result.getData() == null) {
            if (isSelect) {
                finish();
            }
            return;
        }
        // Uploads the picked URI with 1024 * 1024 * 1000 = 1,048,576,000 as the numeric argument
        // and a list of image MIME types, and shows a progress dialog. On success the stored URL
        // is loaded onto the board.
        mViewModel.requestUpload(new BaseViewModel.FileUpload(result.getData().getData(), 1024 * 1024 * 1000L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(this), new CustomCallBack<UploadRes>() {
            @Override
            public void success(UploadRes resUrl) {
                loadPhotoByUrl(resUrl.getOssOriUrl());
            }
        });
    }

    /**
     * @description: 通过网络路径加载图片到画笔
     **/

    public void loadPhotoByUrl(String url) {
        // Resets the paint view with the new picture first, then records it as the preview URL and
        // tells the view model, which opens the board the first time and reloads it afterwards.
        initPaintImageView(url);
        mBeanDocBase.setPreviewUrl(url);
        if (isFirst) {
            mViewModel.openBoard(fromRes, url, paintViewWidth, paintViewHeight, paintWidth);
        } else {
            mViewModel.reloadBoard(url);
        }
    }


    //选择画笔颜色和大小
    protected void popupPaintColorSelected() {
        int color = mCurrentPaintColor;
        int w = mCurrentPaintWidth;
        // A new popup is built on each tap from the current colour and width; its choices come
        // back through selectedPaintColor and selectedPaintWidth.
        mColorPPW = new PoupPaintColorSize(mContext, color, w, this);
        mColorPPW.showAsDropDown(mBinding.imgBack);
    }

    private boolean isCanPaint = true;

    private void initPaint() {
        // With painting turned off, the tool buttons are made invisible but keep their layout
        // space, and the pen becomes transparent with width 0, so strokes leave no visible mark.
        if (isCanPaint) {
            mBinding.tvPercentage.setVisibility(View.VISIBLE);
            mBinding.pen.setVisibility(View.VISIBLE);
            mBinding.eraser.setVisibility(View.VISIBLE);
            mBinding.addPhoto.setVisibility(View.VISIBLE);
            mBinding.esc.setVisibility(View.VISIBLE);
            mBinding.save.setVisibility(View.VISIBLE);
            //画笔颜色
            mCurrentPaintColor = getResources().getColor(R.color.paint_01);
            //画笔大小
            mCurrentPaintWidth = 3;
        } else {
            mBinding.tvPercentage.setVisibility(View.INVISIBLE);
            mBinding.pen.setVisibility(View.INVISIBLE);
            mBinding.eraser.setVisibility(View.INVISIBLE);
            mBinding.addPhoto.setVisibility(View.INVISIBLE);
            mBinding.esc.setVisibility(View.INVISIBLE);
            mBinding.save.setVisibility(View.INVISIBLE);
            //画笔颜色
            mCurrentPaintColor = getResources().getColor(R.color.transparency);
            //画笔大小
            mCurrentPaintWidth = 0;
        }
    }

    /**
     * 十秒倒计时
     */
    private void countDownInit() {
            // Hides the tool bar after 10,000 ms. layoutHide ignores a call while the bar is
            // already hidden, so an extra pending post does nothing.
            mBinding.getRoot().postDelayed(() -> layoutHide(), 10000);
    }


    @Override
    public void layoutHide() {
        if (!titleisShow) return;
        // Slides the bar up by its own height over 500 ms. The flag is set right away rather than
        // when the animation ends, so a second call during the animation is ignored.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, 0, -mBinding.rlDocConsol.getHeight());
        animator.setDuration(500);
        animator.start();
        titleisShow = false;
    }

    @Override
    public void layoutShow() {
        if (titleisShow) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, -mBinding.rlDocConsol.getHeight(), 0);
        animator.setDuration(500);
        animator.start();
        titleisShow = true;
        // Each reveal starts a new 10-second countdown to hide the bar again.
        countDownInit();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void selectedPaintColor(int color) {
        mCurrentPaintColor = color;
        // Keeps the pen button's icon colour in step with the colour sent to the paint view.
        mBinding.pen.setFontIconColor(mCurrentPaintColor);
        mBinding.whiteBoardView.setPaintColor(color);
    }

    @Override
    public void selectedPaintWidth(int width) {
        mCurrentPaintWidth = width;
        mBinding.pen.setFontSizeText(mCurrentPaintWidth);
        mBinding.whiteBoardView.setPaintWidth(width);
    }

    @Override
    public void saveAllPath(List<ImagePaintView.PaintPoints> pathList) {
    }

    @Override
    public void onDrawing() {
        // Drawing brings the hidden tool bar back, which also restarts the hide countdown.
        if (!titleisShow)
            layoutShow();
    }

    private void initPaintView() {
        // The buttons and icon strings are paired by index. The pen at index 0 also shows the
        // current colour and width, and the others get white icons.
        PaintViewSected[] paintViews = new PaintViewSected[]{mBinding.pen, mBinding.eraser, mBinding.esc, mBinding.addPhoto, mBinding.rotate, mBinding.save};
        int[] icons = new int[]{R.string.icon_pen, R.string.icon_eraser, R.string.icon_back, R.string.icon_add, R.string.icon_roate_right, R.string.icon_save};
        for (int i = 0; i < paintViews.length; i++) {
            paintViews[i].setFontIconColor(Color.WHITE);
            paintViews[i].setIconFontSrc(icons[i]);
            if (i == 0) {
                paintViews[i].setFontIconColor(mCurrentPaintColor);
                paintViews[i].setFontSizeText(mCurrentPaintWidth);
            }
            paintViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (PaintViewSected v : paintViews) {
                        // Clears every highlight first; the end of the handler then highlights the
                        // pen or the eraser from isUseEraser.
                        v.setSelected(View.GONE);
                    }
                    if (view.getId() == mBinding.pen.getId()) {//笔
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        // Tapping the pen while the eraser is active only switches back to the pen
                        // and returns early, which skips both the colour popup and the highlight
                        // code at the end. A second pen tap opens the popup.
                        if (isUseEraser) {
                            isUseEraser = false;
                            mBinding.pen.setSelected(View.VISIBLE);
                            return;
                        }
                        popupPaintColorSelected();
                    } else if (view.getId() == mBinding.eraser.getId()) {//橡皮
                        // The first eraser tap switches the paint view to transparent 30-pixel
                        // strokes. A tap while the eraser is already active opens the clear-all
                        // popup instead.
                        if (!isUseEraser) {
                            mBinding.whiteBoardView.setPaintColor(Color.TRANSPARENT);
                            mBinding.whiteBoardView.setPaintWidth(30.0F);
                        } else {
                            new PopupClearAllPaint(mContext, BlackboardActivity.this).showAtLocation(mBinding.imgBack, Gravity.NO_GRAVITY, 0, 0);
                        }
                        isUseEraser = true;
                    } else if (view.getId() == mBinding.esc.getId()) {//撤销
                        // Undo removes the last stroke locally, goes back to pen settings and
                        // tells the view model to cancel the last stroke as well.
                        mBinding.whiteBoardView.clearLastPaint();
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        isUseEraser = false;
                        mViewModel.cancelPaint();
                    } else if (view.getId() == mBinding.addPhoto.getId()) {//照片
                        // Offers three sources; the choice comes back through selectBoardType.
                        new PopupAddWhiteBoard(BlackboardActivity.this, BlackboardActivity.this, PopupAddWhiteBoard.WhiteBoardType.blank, PopupAddWhiteBoard.WhiteBoardType.image, PopupAddWhiteBoard.WhiteBoardType.camera).showAtLocation(mBinding.addPhoto, Gravity.NO_GRAVITY, 0, 0);
                    } else if (view.getId() == mBinding.rotate.getId()) {//旋转
                        mBinding.whiteBoardView.rotateRight90();
                    } else if (view.getId() == mBinding.save.getId()) {//保存
                        saveToSDCard();
                    }
                    // Runs for every button except the early pen return, so rotate, save, add and
                    // undo also leave the pen or eraser highlighted.
                    if(isUseEraser){
                        mBinding.eraser.setSelected(View.VISIBLE);
                    }else{
                        mBinding.pen.setSelected(View.VISIBLE);
                    }
                }
            });
        }
        mBinding.pen.setFontSizeShow();
        mBinding.pen.setSelected(View.VISIBLE);
    }


    //加载图片到白板并初始化画笔
    private void initPaintImageView(String url) {
        // Calls initPaint again so the colour and width follow the current isCanPaint before the
        // paint view is rebuilt with the URL and the image callback.
        initPaint();
        //初始化白板
        mBinding.whiteBoardView.initPaintView(mCurrentPaintWidth, mCurrentPaintColor, null, url, mImageCallback);
        //初始化绑定保存笔迹回调
        mBinding.whiteBoardView.initSavePaintPathCallback(this);
        initPenShow();
        // Every new picture starts with no strokes, and clearAllPaintList also sends the clear
        // command to the view model.
        clearAllPaintList();
    }

    private void initPenShow() {
        mBinding.pen.setSelected(View.VISIBLE);
        mBinding.eraser.setSelected(View.GONE);
        mBinding.esc.setSelected(View.GONE);
        mBinding.addPhoto.setSelected(View.GONE);
        mBinding.pen.setFontIconColor(mCurrentPaintColor);
        mBinding.pen.setFontSizeText(mCurrentPaintWidth);
    }

    private ImagePaintView.ImageCallback mImageCallback = new ImagePaintView.ImageCallback() {
        @Override
        public void onSuccess() {
            // Drawing is switched off while a picture is being prepared and switched on once it
            // loads; onError leaves the flag as it is.
            mBinding.whiteBoardView.setCanDraw(true);
        }

        @Override
        public void onError() {
        }

        @Override
        public void onPrepare() {
            mBinding.whiteBoardView.setCanDraw(false);
        }
    };

    /**
     * @description: 当完成一条笔迹时会回调，记录路径
     **/
    @Override
    public void onePaintEnd(ImagePaintView.PaintPoints paintPoints) {
        // After a pen stroke the pen highlight and its colour and width are shown again, and every
        // finished stroke, eraser strokes included, is sent to the view model.
        if (!isUseEraser) initPenShow();
        mViewModel.drawLine(paintPoints);
    }

    @Override
    public void zoomIng(float scale, float focalRatioX, float focalRatioY) {

    }

    @Override
    public void zoomEnd(float scale, float focalRatioX, float focalRatioY) {
        // Only the end of a zoom is forwarded, so in-progress zoom updates are not sent.
        mViewModel.zoomImage(scale, focalRatioX, focalRatioY);
    }

    @Override
    public float rotate(int scale, float rotateDegree, float centerX, float centerY, boolean isRotateRight) {
        // The rotation is forwarded to the view model, and the method always returns 0.
        mViewModel.rotateImage(scale, rotateDegree, centerX, centerY);
        return 0;
    }

    @Override
    public void clearAllPaintList() {
        // Clears the strokes, puts the pen settings back, drops eraser mode and then sends the
        // clear command, so a clear from the popup and a clear on picture load act the same way.
        mBinding.whiteBoardView.clearAllPaints();
        //画笔颜色
        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
        //画笔宽度
        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
        mBinding.pen.setSelected(View.VISIBLE);
        mBinding.eraser.setSelected(View.GONE);
        isUseEraser = false;
        //发动指令
        mViewModel.clearPaint();
    }

    private void saveToSDCard() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在保存");
        // The save runs only after the permission request; if the user denies it, a toast is shown
        // and nothing is written.
        XXPermissions.with(progressDialog.getContext())
            .permission(PermissionContract.downloadNeed)
            .interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？"))
            .request((EasyPermissionCallback) (permissions, all) -> {
                if (all) {
                    progressDialog.show();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                    // The file name is a 14-digit local timestamp with "paint.png" added, so two
                    // saves within the same second reuse one name.
                    String uniqueId = simpleDateFormat.format(new Date(System.currentTimeMillis())) + "paint.png";
                    File filePic;
                    File file = new File(Cache_Url.BLACKBOARD);
                    if (!file.exists()) file.mkdirs();
                    filePic = new File(Cache_Url.BLACKBOARD, uniqueId);

                    try {
                        filePic.createNewFile();
                        // try-with-resources closes the stream even if compressing fails. If the
                        // paint view has no bitmap, the file stays empty and the save is still
                        // reported as successful.
                        try (FileOutputStream fos = new FileOutputStream(filePic)) {
                            Bitmap bm = mBinding.whiteBoardView.getmImageBitmap();
                            if (bm != null) {
                                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        ToastUtils.show("保存失败");
                        return;
                    }
                    // Asks the media scanner to index the new file so it shows up in the gallery.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(filePic);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.show("抱歉，您拒绝了文件访问权限");
                }
            });
    }

    @Override
    public void selectBoardType(PopupAddWhiteBoard.WhiteBoardType whiteBoardType) {
        switch (whiteBoardType) {
            case image:
                // Same path as the pick in setUpData: after the confirm dialog, the file chooser
                // opens and its result is uploaded through initPhotoToPaint.
                String[] strings = new String[]{"image/*"};
                UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        launcher.launch(com.obnelia.study.event.SelectFolderEvent.getFileSelectIntent(strings, false));
                    }
                });
                break;
            case camera:
                XXPermissions.with(this).permission(Permission.CAMERA).interceptor(new AckPermissionInterceptor("拍照需要相机权限，是否同意授权？")).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 0x7d0 (2000) must match the check in onActivityResult. With
                        // no output URI given, the camera app returns a small bitmap in the "data"
                        // extra.
                        startActivityForResult(intent, 0x7d0);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial leads to the system settings page for the camera
                        // permission. A normal denial only shows a toast.
                        if (never) {
                            UiUtils.showAckDialog(BlackboardActivity.this, "您永久拒绝了相机权限，如需继续使用请手动授权", new MyDialogListener() {
                                @Override
                                public void onClick(View view, LDialog lDialog) {
                                    ToastUtils.show("请找到相机权限手动开启");
                                    XXPermissions.startPermissionActivity(mContext, Permission.CAMERA);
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
            case blank:
                // A blank page clears the paint view with an empty URL and reloads the board with
                // null.
                initPaintImageView("");
                mViewModel.reloadBoard(null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera results with extras are handled; a cancelled capture carries none and is
        // ignored.
        if (requestCode == 0x7d0 && data != null && data.getExtras() != null) {
            XXPermissions.with(this).permission(PermissionContract.downloadNeed).interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？")).request((EasyPermissionCallback) (permissions, all) -> {
                if (all) {
                    //获得拍的照片
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, bao);
                    //将图片插入到系统图库
                    String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), bm, System.currentTimeMillis() + "temp", null);

                    // Uses the same upload and loading path as a gallery pick, so the photo is
                    // shown only after the upload succeeds.
                    mViewModel.requestUpload(new BaseViewModel.FileUpload(Uri.parse(insertImage), 1024 * 1024 * 1000L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(this), new CustomCallBack<UploadRes>() {
                        @Override
                        public void success(UploadRes resUrl) {
                            loadPhotoByUrl(resUrl.getOssOriUrl());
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
        // The view model's resources are closed as the screen finishes, after the base finish
        // call.
        mViewModel.closeResource();
        initFontScale();
    }
}
