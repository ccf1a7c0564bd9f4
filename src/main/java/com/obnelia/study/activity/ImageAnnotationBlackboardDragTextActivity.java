/*
 * Shows an image on a drawing view and lets the user annotate it with a pen, an eraser, undo, a
 * 90-degree rotation and draggable text, while each action is also passed to the view model (board
 * open or reload, strokes, zoom, rotation, clear, undo). A list of images in the intent can be
 * paged through with the previous and next buttons. Saving writes the view's bitmap to a local
 * folder and to the media store, then uploads it. A successful upload stores the current page's
 * strokes and text so they can be restored when that page is shown again. finish() returns every
 * uploaded file with result code 1018. The isFirst flag decides whether a load opens the board or
 * reloads it.
 */
package com.obnelia.study.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnotationTextInfoBean;
import com.obnelia.study.bean.BeanDocBase;
import com.obnelia.study.bean.ContentTextPositionInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.UploadRes;
import com.obnelia.study.common.PermissionContract;
import com.obnelia.study.databinding.ActivityImageAnnotationBlackboard2Binding;
import com.obnelia.study.dialog.InputAnnotationTextPop;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.AckPermissionInterceptor;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.EasyPermissionCallback;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.BlackboardActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.paint.Cache_Url;
import com.obnelia.study.view.paint.ImagePaintView2;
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
import java.util.Map;

public class ImageAnnotationBlackboardDragTextActivity extends BaseActivity<ActivityImageAnnotationBlackboard2Binding, BlackboardActivityModel>
        implements OnTouchRelativeLayout.TouchEventListener,
        PoupPaintColorSize.IselectedPaintColorOrWidth,
        ImagePaintView2.onDrawListener, View.OnClickListener, ImagePaintView2.IPaintViewOperate, PopupClearAllPaint.IClearAllPaint, PopupAddWhiteBoard.ISelectWhiteBoard {
    /**
     * Colour and width picker. popupPaintColorSelected creates a new one each time the pen button
     * opens it.
     */
    PoupPaintColorSize mColorPPW;
    /**
     * Holds the document url read from the "data" extra and, after each loadPhotoByUrl, the url of
     * the image shown.
     */
    private BeanDocBase mBeanDocBase = new BeanDocBase();

    /**
     * loadPhotoByUrl calls openBoard while this is true and reloadBoard after that. Only the
     * one-time layout listener clears it, once it has opened the board.
     */
    private boolean isFirst = true;//第一次
    /**
     * Passed unchanged to openBoard. Nothing in this class reassigns it.
     */
    private boolean fromRes = true;//默认从资源获取图片

    /**
     * Only gates the openBoard call in the layout listener.
     */
    private boolean toPc = true; //默认在pc端有白板


    /**
     * Tracks whether the toolbar rlDocConsol is at translation 0, so layoutHide and layoutShow
     * never run their animation twice in a row.
     */
    private boolean titleisShow = true;

    /**
     * Measured once in the layout listener and zero before it runs. They are handed to openBoard
     * as the board size.
     */
    private int
            paintViewWidth, paintViewHeight;

    private int mCurrentPaintColor;
    /**
     * initPaint runs in setUpView and sets this to 5, so the initial 3 is replaced before any view
     * reads it.
     */
    private int mCurrentPaintWidth = 3;

    /**
     * Changes what the next button tap does: a second eraser tap opens the clear-all popup, and a
     * pen tap while erasing only leaves eraser mode.
     */
    private boolean isUseEraser = false;//是否使用橡皮擦
    private boolean isClickInputText = false;//是否输入文本
    private InputAnnotationTextPop inputAnnotationTextPop;

    /**
     * Stroke width reported by the drawing view, read in the layout listener and sent to
     * openBoard.
     */
    private int paintWidth;

    /**
     * Blocks drawing while an image is being prepared and allows it again on success. onError does
     * nothing, so drawing stays blocked after a failed load.
     */
    private ImagePaintView2.ImageCallback mImageCallback = new ImagePaintView2.ImageCallback() {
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

    @Override
    protected BlackboardActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BlackboardActivityModel.class);
    }

    @Override
    protected ActivityImageAnnotationBlackboard2Binding setViewBinding() {
        return ActivityImageAnnotationBlackboard2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Entered text and its colour go straight to the drawing view, which places them as a
        // draggable text item.
        inputAnnotationTextPop = InputAnnotationTextPop.init(this, new CallbackByT<AnnotationTextInfoBean>() {
            @Override
            public void success(AnnotationTextInfoBean annotationTextInfoBean) {
                mBinding.whiteBoardView.setInputText(annotationTextInfoBean.getValue(),annotationTextInfoBean.getColor());
            }
        });
        // The same "data" extra is read again in initOffice, there as a Serializable list of
        // pages.
        mBeanDocBase.setDocUrl(getIntent().getStringExtra("data"));
        // Runs before initView so that the picker and toolbar set up there read the start colour
        // and width.
        initPaint();
        initView();
        countDownInit();//自动关闭title和工具栏
    }

    //初始化白板
    public void initView() {
        PoupPaintColorSize.getLastColor(mCurrentPaintColor, mCurrentPaintWidth, this);
        mBinding.rlDocConsol.setOnTouchEventListener(this);
        mBinding.whiteBoardView.setOnDrawListener(this);//绘制监听
        // The view's size is only known after layout, so the first load waits for this callback.
        mBinding.whiteBoardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听
                mBinding.whiteBoardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                paintViewWidth = mBinding.whiteBoardView.getWidth();
                paintViewHeight = mBinding.whiteBoardView.getHeight();
                paintWidth = mBinding.whiteBoardView.getPaintWidth();
                // Only an empty url or one beginning with "http" is loaded here. Any other string
                // leaves the view empty until another image is loaded.
                if (StringUtils.isEmpty(mBeanDocBase.getDocUrl()) || mBeanDocBase.getDocUrl().startsWith("http")) {
                    initPaintImageView(mBeanDocBase.getDocUrl());
                    if (toPc) {
                        // Opens the remote board with the measured size. isFirst is cleared so
                        // later image changes use reloadBoard.
                        mViewModel.openBoard(fromRes, mBeanDocBase.getDocUrl(), paintViewWidth, paintViewHeight, paintWidth);
                        isFirst = false;
                    }
                }
            }
        });
        initPaintView();
        mBinding.save.setOnClickListener(view -> {
            saveToSDCard();
        });
        mBinding.imgBack.setOnClickListener(v -> finish());
    }


    /**
     * The extras read here feed paging (totalImages, curPage) and the save file name (fileName).
     * With any Type other than "Image" they stay unset.
     */
    @Override
    protected void setUpData() {
        mViewModel.type = getIntent().getStringExtra("Type");
        if ("Image".equals(mViewModel.type)) {
            mViewModel.fileName = getIntent().getStringExtra("FileName");
            mViewModel.totalImages = (List) getIntent().getSerializableExtra("data3");
            mViewModel.curPage = getIntent().getIntExtra("data2",0);
        }
        // Posted to the root view's queue, so initOffice runs after the current setup pass
        // finishes.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                initOffice();
            }
        });
        // Results from the file picker go to initPhotoToPaint.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::initPhotoToPaint);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        // With isSelect the picker opens at once, and initPhotoToPaint closes the screen if the
        // user comes back without a file.
        if (isSelect) {
            String[] types = new String[]{"image/*"};
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog lDialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(types, false));
                }
            });
        }
    }

    private void initOffice() {
        Serializable data = getIntent().getSerializableExtra("data");
        int curPage = getIntent().getIntExtra("data2", 0);
        // Paging is wired up only when "data" holds a list. curPage is taken from "data2" here as
        // well as in setUpData.
        if (data instanceof List) {
            mViewModel.images = (List) data;
            mViewModel.curPage = curPage;
            loadPhotoByUrl(mViewModel.totalImages.get(mViewModel.curPage).getOssOriUrl());
            mBinding.ivLast.setOnClickListener(view -> {//上一页
                // Bounds are 0 and size - 1. With 3 images, tapping next on curPage 2 only shows a
                // toast, and tapping previous on 0 does the same.
                if (mViewModel.curPage == 0) {
                    ToastUtils.show("当前已经是第一页了");
                } else {
                    // The view is recovered first, and the pre-decrement moves curPage before the
                    // lookup. reLoadPath then restores what was saved for the new page.
                    mBinding.whiteBoardView.recover();
                    loadPhotoByUrl(mViewModel.totalImages.get(--mViewModel.curPage).getOssOriUrl());
                    reLoadPath();
                }
            });
            mBinding.ivNext.setOnClickListener(view -> {//下一页
                if (mViewModel.curPage == mViewModel.totalImages.size() - 1) {
                    ToastUtils.show("当前已经是最后一页了");
                } else {
                    mBinding.whiteBoardView.recover();
                    loadPhotoByUrl(mViewModel.totalImages.get(++mViewModel.curPage).getOssOriUrl());
                    reLoadPath();
                }
            });
        }
    }

    /**
     * Restores strokes and text that upload() stored for curPage. A page that was never uploaded
     * gets nothing back, so its annotations are lost when the user leaves it.
     */
    private void reLoadPath() {
        List<ImagePaintView2.PaintPoints> paintPoints = mViewModel.uploadPaintPointsMap.get(mViewModel.curPage);
        if (paintPoints != null) {
            mBinding.whiteBoardView.reload(paintPoints);
        }
        Map<Long, ContentTextPositionInfoBean> contentTextPositionInfoBeanMap = mViewModel.uploadContentTextPositionInfoBeanMap.get(mViewModel.curPage);
        if (contentTextPositionInfoBeanMap != null){
            mBinding.whiteBoardView.drawTextView(contentTextPositionInfoBeanMap);
        }
    }

    private boolean isSelect = false;

    /**
     * A null result means the picker was cancelled. The screen closes only if the picker was
     * opened automatically at start.
     */
    private void initPhotoToPaint(ActivityResult r) {
        if (r.getData() == null) {
            if (isSelect)
                finish();
            return;
        }
        // Size limit is 1000 × 1024 × 1024 = 1,048,576,000 bytes, and the listed MIME types are
        // passed with it. On success the uploaded original url becomes the image on the board.
        mViewModel.requestUpload(new BaseViewModel.FileUpload(r.getData().getData(), 1000 * 1024 * 1024L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(ImageAnnotationBlackboardDragTextActivity.this), new CustomCallBack<UploadRes>() {
            @Override
            public void success(UploadRes uploadRes) {
                loadPhotoByUrl(uploadRes.getOssOriUrl());
            }
        });
    }

    /**
     * Resets the view and strokes for the new url, then either opens the board (first time) or
     * reloads it with the new image.
     */
    public void loadPhotoByUrl(String ownPath) {
        initPaintImageView(ownPath);
        mBeanDocBase.setPreviewUrl(ownPath);
        if (isFirst) {
            mViewModel.openBoard(fromRes, ownPath, paintViewWidth, paintViewHeight, paintWidth);
        } else {
            mViewModel.reloadBoard(ownPath);
        }
    }

    protected void popupPaintColorSelected() {
        mColorPPW = new PoupPaintColorSize(mContext, mCurrentPaintColor, mCurrentPaintWidth, this);
        // Anchored below the back button.
        mColorPPW.showAsDropDown(mBinding.imgBack);

    }

    /**
     * Called again by initPaintImageView, so every newly loaded image starts with the paint_01
     * colour and width 5, whatever the user picked before.
     */
    private void initPaint() {
        mCurrentPaintColor = getResources().getColor(R.color.paint_01);
        mCurrentPaintWidth = 5;
    }

    //10s后隐藏title
    private void countDownInit() {
        // Hides the toolbar 10,000 ms after it was last shown.
        mBinding.getRoot().postDelayed(() -> {
            layoutHide();
        }, 10000);
    }

    @Override
    public void layoutHide() {
        if (!titleisShow) return;
        // Slides the toolbar up by its own height, moving it off the top.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, 0.0F, -mBinding.rlDocConsol.getHeight());
        animator.setDuration(500);
        animator.start();
        titleisShow = false;
    }

    @Override
    public void layoutShow() {
        if (titleisShow) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlDocConsol, View.TRANSLATION_Y, -mBinding.rlDocConsol.getHeight(), 0.0F);
        animator.setDuration(500);
        animator.start();
        titleisShow = true;
        // Starts a new 10-second countdown each time the toolbar comes back.
        countDownInit();
    }

    @Override
    public void selectedPaintColor(int color) {
        // Keeps the pen icon, the drawing view and the stored colour in step, so the eraser and
        // undo can restore this colour later.
        this.mCurrentPaintColor = color;
        mBinding.pen.setFontIconColor(color);
        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
    }

    @Override
    public void selectedPaintWidth(int width) {
        this.mCurrentPaintWidth = width;
        mBinding.pen.setFontSizeText(mCurrentPaintWidth);
        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
    }

    @Override
    public void onDrawing() {
        // Any drawing brings the toolbar back, which also restarts its hide timer.
        if (!titleisShow) layoutShow();
    }

    private void initPaintView() {
        // Buttons and icons are paired by the index i. The pen at index 0 also shows the current
        // colour and width.
        PaintViewSected[] paintViewSecteds = new PaintViewSected[]{mBinding.pen, mBinding.eraser, mBinding.esc, mBinding.addPhoto, mBinding.rotate};
        int[] iconSrcs = {R.string.icon_pen, R.string.icon_eraser, R.string.icon_back, R.string.icon_add, R.string.icon_roate_right, R.string.icon_save};
        int i = 0;
        for (PaintViewSected paintViewSected : paintViewSecteds) {
            paintViewSected.setFontIconColor(Color.WHITE);
            paintViewSected.setIconFontSrc(iconSrcs[i]);
            if (i == 0) {
                paintViewSected.setFontIconColor(mCurrentPaintColor);
                paintViewSected.setFontSizeText(mCurrentPaintWidth);
            }
            paintViewSected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every button is unselected first. The block at the end of this method then
                    // selects one from isUseEraser and isClickInputText.
                    mBinding.viewLine.setVisibility(View.GONE);
                    for (PaintViewSected paintViewSeted : paintViewSecteds)
                        paintViewSeted.setSelected(View.GONE);
                    if (v.getId() == mBinding.pen.getId()) {
                        mBinding.whiteBoardView.setTextDragActionType = false;
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        isClickInputText = false;
                        // Tapping the pen while erasing only leaves eraser mode. The early return
                        // skips both the picker and the selection update at the end.
                        if (isUseEraser) {
                            isUseEraser = false;
                            return;
                        } else {
                            popupPaintColorSelected();
                        }
                    } else if (v.getId() == mBinding.eraser.getId()) {
                        isClickInputText = false;
                        mBinding.whiteBoardView.setTextDragActionType = false;
                        // The first eraser tap paints with a transparent colour at width 30. A tap
                        // while already erasing opens the clear-all popup, whose confirmation
                        // calls clearAllPaintList.
                        if (!isUseEraser) {//使用橡皮
                            mBinding.whiteBoardView.setPaintColor(Color.TRANSPARENT);
                            mBinding.whiteBoardView.setPaintWidth(30.0F);
                        } else {//使用清空画笔
                            new PopupClearAllPaint(mContext, ImageAnnotationBlackboardDragTextActivity.this).showAtLocation(mBinding.imgBack, Gravity.NO_GRAVITY, 0, 0);
                        }
                        isUseEraser = true;
                    } else if (v.getId() == mBinding.esc.getId()) {
                        mBinding.whiteBoardView.setTextDragActionType = false;
                        // Undo removes the last stroke, puts the pen colour and width back, and
                        // tells the view model to cancel the last stroke.
                        mBinding.whiteBoardView.clearLastPaint();
                        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);
                        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);
                        isUseEraser = false;
                        mViewModel.cancelPaint();
                    } else if (v.getId() == mBinding.addPhoto.getId()) {
                        // Offers a blank board, a picked image or a camera photo. The choice comes
                        // back through selectBoardType.
                        PopupAddWhiteBoard.WhiteBoardType whiteBoardType[] = {PopupAddWhiteBoard.WhiteBoardType.blank, PopupAddWhiteBoard.WhiteBoardType.image, PopupAddWhiteBoard.WhiteBoardType.camera};
                        new PopupAddWhiteBoard(ImageAnnotationBlackboardDragTextActivity.this, ImageAnnotationBlackboardDragTextActivity.this, whiteBoardType).showAtLocation(mBinding.addPhoto, Gravity.NO_GRAVITY, 0, 0);
                    } else if (v.getId() == mBinding.rotate.getId()) {
                        mBinding.whiteBoardView.rotateRight90();
                    } else if (v.getId() == mBinding.save.getId()) {
                        saveToSDCard();
                    } else if (v.getId() == mBinding.inputText.getId()) {
                        isUseEraser = false;
                        isClickInputText = true;
                        mBinding.whiteBoardView.setTextDragActionType = true;
                        inputAnnotationTextPop.showAsDropDown(v);
                    }
                    // Eraser mode takes precedence over text mode, and the pen is selected when
                    // neither flag is set.
                    if (isUseEraser) {
                        mBinding.eraser.setSelected(View.VISIBLE);
                        mBinding.viewLine.setVisibility(View.GONE);
                    } else if (isClickInputText) {
                        mBinding.eraser.setSelected(View.GONE);
                        mBinding.pen.setSelected(View.GONE);
                        mBinding.viewLine.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.pen.setSelected(View.VISIBLE);
                        mBinding.viewLine.setVisibility(View.GONE);
                    }
                }
            });
            i++;
        }
        // Text mode turns off the eraser, shows the line marker instead of a selected tool, and
        // lets the view drag text.
        mBinding.inputText.setOnClickListener(v -> {
            isUseEraser = false;
            isClickInputText = true;
            mBinding.eraser.setSelected(View.GONE);
            mBinding.pen.setSelected(View.GONE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.whiteBoardView.setTextDragActionType = true;
            inputAnnotationTextPop.showAsDropDown(v);
        });

        mBinding.pen.setFontSizeShow();
        mBinding.pen.setSelected(View.VISIBLE);
    }

    /**
     * Resets colour and width, gives the view the new url and callbacks, and clears every stroke
     * locally and in the view model. Page navigation therefore calls reLoadPath afterwards to
     * restore saved work.
     */
    private void initPaintImageView(String url) {
        initPaint();
        mBinding.whiteBoardView.initPaintView(mCurrentPaintWidth, mCurrentPaintColor, null, url, mImageCallback);
        mBinding.whiteBoardView.initSavePaintPathCallback(this);
        initPenShow();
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

    @Override
    public void onePaintEnd(ImagePaintView2.PaintPoints paintPoints) {
        // After each stroke the pen button returns to its default look unless erasing. The stroke
        // is then sent to the view model.
        if (!isUseEraser) initPenShow();//回复画笔按钮为默认
        mViewModel.drawLine2(paintPoints);
    }

    @Override
    public void zoomIng(float toScale, float zoomCenterX, float zoomCenterY) {

    }

    @Override
    public void zoomEnd(float toScale, float zoomCenterX, float zoomCenterY) {
        // Only the final zoom is forwarded. Intermediate zoomIng calls are ignored.
        mViewModel.zoomImage(toScale, zoomCenterX, zoomCenterY);
    }

    @Override
    public float rotate(int rotate, float toDegree, float centerX, float centerY, boolean isClearCanvas) {
        // Forwards the rotation and returns 0 in every case.
        mViewModel.rotateImage(rotate, toDegree, centerX, centerY);
        return 0;
    }


    @Override
    public void saveAllPath(List<ImagePaintView2.PaintPoints> allPath) {


    }

    @Override
    public void clearAllPaintList() {
        mBinding.whiteBoardView.clearAllPaints();
        mBinding.whiteBoardView.setPaintColor(mCurrentPaintColor);//恢复默认值
        mBinding.whiteBoardView.setPaintWidth(mCurrentPaintWidth);//恢复默认值
        mBinding.pen.setSelected(View.VISIBLE);
        mBinding.eraser.setSelected(View.GONE);
        isUseEraser = false;
        mViewModel.clearPaint();
    }

    @Override
    public void onClick(View v) {

    }

    private void saveToSDCard() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在保存");
        XXPermissions.with(progressDialog.getContext()).permission(PermissionContract.downloadNeed).interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？")).request((EasyPermissionCallback) (permissions, all) -> {
            if (all) {
                progressDialog.show();
                String name = "";
                String fileName = "";
                if (!TextUtils.isEmpty(mViewModel.fileName)) {
                    fileName = mViewModel.fileName;
                    // The first dot splits the name. "notes.jpg" gives name "notes" and file
                    // "notesannotation.jpg", and "a.b.png" gives "aannotation.b.png". With no dot,
                    // "scan" becomes "scanannotation".
                    int dotIndex = fileName.indexOf(".");
                    if (dotIndex < 0) dotIndex = fileName.length();
                    name = fileName.substring(0, dotIndex);
                    StringBuilder builder = new StringBuilder(fileName);
                    builder.insert(dotIndex, "annotation");
                    fileName = builder.toString();
                } else {
                    // Without a file name the file becomes a 14-digit timestamp followed by
                    // "paint.png", and name stays empty, so the upload title is just the suffix
                    // added in upload().
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                    fileName = sdf.format(new Date(System.currentTimeMillis())) + "paint.png";
                }
                File appDir = new File(Cache_Url.BLACKBOARD);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets
                // and pipe in the name are each replaced by an underscore.
                File appDirFile = new File(Cache_Url.BLACKBOARD, fileName.replaceAll("[\\\\\\\\/:*?\\\"<>|]", "_"));//过滤文件名特殊字符
                try {
                    appDirFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(appDirFile);
                    // The bitmap is written to the local file when present and then inserted into
                    // the media store. The content uri returned is what gets uploaded.
                    final Bitmap bitmap = mBinding.whiteBoardView.getmImageBitmap();
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                    fos.close();
                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, null);
                    upload(mViewModel, name, Uri.parse(url));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存失败");
                }
                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The media scanner is told about the file even when saving failed.
                intent.setData(Uri.fromFile(appDirFile));
                sendBroadcast(intent);
                progressDialog.dismiss();
            } else {
                ToastUtils.show("抱歉，您拒绝了文件访问权限");
            }
        });
    }

    /**
     * On success the uploaded file is recorded for finish(). The current page's strokes and text
     * are stored under curPage so reLoadPath can restore them, overwriting any earlier entry for
     * that page.
     */
    private void upload(BaseViewModel viewModel, String path, Uri uri) {
        viewModel.requestUpload(new BaseViewModel.FileUpload(uri, 1000 * 1024 * 1024L), path + "批注", new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
            @Override
            public void success(FileUrlBean fileUrlBean) {
                mViewModel.uploadImages.add(fileUrlBean);
                List<ImagePaintView2.PaintPoints> list = mBinding.whiteBoardView.getAllPathList();
                mViewModel.uploadPaintPointsMap.put(mViewModel.curPage, list);//保存路径
                Map<Long, ContentTextPositionInfoBean> contentTextPositionInfoBeanMap = mBinding.whiteBoardView.saveInputTextMap();
                mViewModel.uploadContentTextPositionInfoBeanMap.put(mViewModel.curPage,contentTextPositionInfoBeanMap);
            }
        });
    }

    @Override
    public void selectBoardType(PopupAddWhiteBoard.WhiteBoardType t) {
        switch (t) {
            case blank:
                // A blank board uses an empty url locally and a null image for the view model.
                initPaintImageView("");
                mViewModel.reloadBoard(null);
                break;
            case image:
                String[] types = new String[]{"image/*"};
                UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        launcher.launch(SelectFolderEvent.getFileSelectIntent(types, false));
                    }
                });
                break;
            case camera:
                // The camera result comes back with request code 2000 in onActivityResult.
                XXPermissions.with(this)
                        .permission("android.permission.CAMERA")
                        .interceptor(new AckPermissionInterceptor("拍照需要相机权限，是否同意授权？"))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 2000);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // When the permission is permanently denied, the dialog can open
                                // the permission settings page instead.
                                if (doNotAskAgain) {
                                    UiUtils.showAckDialog(ImageAnnotationBlackboardDragTextActivity.this, "您永久拒绝了相机权限，如需继续使用请手动授权", new MyDialogListener() {
                                        @Override
                                        public void onClick(View view, LDialog lDialog) {
                                            ToastUtils.show("请找到相机权限手动开启");
                                            XXPermissions.startPermissionActivity(mContext, new String[]{"android.permission.CAMERA"});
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a camera result carrying extras is handled. Its "data" extra holds the captured
        // bitmap.
        if (requestCode == 2000 && data != null && data.getExtras() != null) {
            XXPermissions.with(this).permission(PermissionContract.downloadNeed).interceptor(new AckPermissionInterceptor("保存白板的内容需要文件访问权限，是否同意授权？")).request((EasyPermissionCallback) (permissions1, all) -> {
                if (all) {
                    Bundle bundle = data.getExtras();
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // The photo is inserted into the media store under a timestamp + "temp" title,
                    // and that uri is uploaded. On success it replaces the image on the board.
                    String img = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "temp", null);
                    mViewModel.requestUpload(new BaseViewModel.FileUpload(Uri.parse(img), 1000 * 1024 * 1024L, "image/jpeg", "image/png", "image/jpeg", "image/gif"), new ProgressDialog(ImageAnnotationBlackboardDragTextActivity.this), new CustomCallBack<UploadRes>() {
                        @Override
                        public void success(UploadRes uploadRes) {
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
        // Every file uploaded during this session is returned to the caller with result code 1018.
        // The view model's resources are closed before the screen finishes.
        Intent intent = new Intent();
        intent.putExtras(new BundleTool(mViewModel.uploadImages).build());
        setResult(1018, intent);
        mViewModel.closeResource();
        super.finish();
        initFontScale();
    }
}
