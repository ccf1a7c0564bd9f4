/*
 * Shows a background image, possibly an animated GIF, under freehand strokes and text labels, and
 * lets the user draw, erase, pinch-zoom, rotate in quarter turns and drag text labels. Each stroke
 * is stored as PaintPoints in image-relative coordinates produced by getRealPoint, so redraw can
 * replay the whole list onto an offscreen bitmap through one matrix that combines recorded-screen
 * fitting, zoom, pan and rotation. onDraw layers the transformed image, that stroke bitmap, the
 * live stroke preview and the text map. Shared fields such as scale, left, top, currentAngle and
 * the landscape values tie touch handling, redraw and onDraw together. initPaintView must run
 * after the view has a size, since it creates the stroke bitmap from getWidth and getHeight, and
 * an IPaintViewOperate listener receives rotate, zoom and stroke-end events.
 */
package com.obnelia.study.view.paint;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.bean.ContentTextPositionInfoBean;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyGlideUrl;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImagePaintView2 extends View {
    /**
     * When true, down, move and up drag, or offer to delete, text labels instead of drawing
     * strokes or zooming.
     */
    public boolean setTextDragActionType = false;
    /**
     * mImageBitmap is the background frame drawn by onDraw; mPaintsBitmap holds every finished
     * stroke and is written only through mPaintsCanvas.
     */
    private Bitmap mImageBitmap, mPaintsBitmap;
    private Canvas mPaintsCanvas;
    /**
     * mPath holds the live stroke in view coordinates for the preview, and redraw also reuses it
     * as scratch for each saved stroke; mRealPath holds the same stroke in image coordinates and
     * is what gets committed to mPaintsCanvas.
     */
    private Path mPath = new Path(), mRealPath = new Path();
    /**
     * mPaint renders strokes onto the offscreen bitmap; mTempPaint draws the live preview, its
     * width scaled to the zoom in handleDown; mBitmapPaint draws the two bitmaps.
     */
    private Paint mPaint = new Paint(Paint.DITHER_FLAG), mTempPaint = new Paint(Paint.DITHER_FLAG), mBitmapPaint = new Paint();
    private List<PaintPoints> paints;
    /**
     * canvasWidth and canvasHeight keep 1920 until initPaintView replaces them with the view size;
     * they set the rotation pivot in onDraw, redraw and getRealPoint.
     */
    private int imageWidth, imageHeight, mPaintColor = 0xFFFFFFFF, rotateAngle = 0, canvasWidth = 1920, canvasHeight = 1920;
    /**
     * currentAngle indexes this table, so indexes 0 to 3 mean 0, 90, 180 and 270 degrees; odd
     * indexes are quarter turns, which switch the code to the landscape values.
     */
    private int[] angles = new int[]{0, 90, 180, 270};
    private int currentAngle = 0;
    /**
     * pptScale caches the last value returned by IPaintViewOperate.rotate, so rotateHandler
     * recomputes the landscape values only when it changes; x and y are shared by text drawing and
     * text dragging.
     */
    private float mPaintWidth = 0, y, x, pptScale = 0;
    private PaintPoints onePaint;
    private boolean canDraw = true;
    private IPaintViewOperate mPageInterface;
    /**
     * Set through setRecordScreen; when both are positive, setImagesBitmap derives moreScale,
     * moreLeft and moreTop from them.
     */
    private float recordScreenWidth, recordScreenHeight;
    /**
     * Keyed by creation time in milliseconds from setInputText, so a second label made in the same
     * millisecond replaces the first.
     */
    private Map<Long, ContentTextPositionInfoBean> inputTextMap = new HashMap<>();
    /**
     * Label hit by the last text-mode ACTION_DOWN, moved by later move and up events.
     */
    private ContentTextPositionInfoBean dragContentTextPositionInfoBean=null;
    private onDrawListener mDrawListener;
    /**
     * onPrepare is called only for remote non-GIF images; onSuccess follows a loaded image, a
     * local path or an empty path.
     */
    public interface ImageCallback {
        void onPrepare();
        void onError();
        void onSuccess();
    }

    private ImageCallback mImageCallback;
    /**
     * Loads remote GIFs: it reaches the decoder inside the GifDrawable through reflection, decodes
     * every frame up front into paintBeanList with its delay, then starts a thread that plays
     * them. If a reflected class or field is missing, the exception is printed, no frame is shown
     * and onSuccess is not called.
     */
    SimpleTarget target = new SimpleTarget<GifDrawable>() {
        @Override
        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
            try {
                // GifState.frameLoader and then GifFrameLoader.gifDecoder are read by name, so
                // both names must exist in the Glide library linked at runtime.
                Class clazz = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                Field field = clazz.getDeclaredField("frameLoader");
                field.setAccessible(true);
                Object frameLoader = field.get(resource.getConstantState());
                Class gifFrameLoaderClazz = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                Field decoderField = gifFrameLoaderClazz.getDeclaredField("gifDecoder");
                decoderField.setAccessible(true);
                GifDecoder gifDecoder = (GifDecoder) decoderField.get(frameLoader);
                isGif = true;
                // frames pins the list of this load; the playback thread compares paintBeanList to
                // it by identity to know when it has been replaced or cleared.
                List<PaintBean> frames = paintBeanList;
                // getNextFrame returns the current frame and advance moves on, so this order
                // yields frames 0 to n-1, each paired with its own delay and all held in memory
                // together.
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    paintBeanList.add(new PaintBean(gifDecoder.getDelay(i), gifDecoder.getNextFrame()));
                    gifDecoder.advance();
                }

                // Playback thread that cycles the frames with their delays, calling
                // setImagesBitmap off the UI thread and requesting a draw with postInvalidate. It
                // stops after ondestory clears activity and nulls the list, or once initPaintView
                // gives the next image a new list.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        while (activity && paintBeanList == frames) {
                            int size = frames.size();
                            for (int j = 0; j < size; j++) {
                                // Checked on every frame so that ondestory or the next image can
                                // stop playback in the middle of a cycle, not only between cycles.
                                if (paintBeanList != frames) {
                                    break;
                                }
                                PaintBean paintBean = frames.get(j);
                                // setImagesBitmap refits the frame and resets matrixBitmap on
                                // every frame, which is why onDraw adds the landscape scale for
                                // GIFs itself.
                                setImagesBitmap(paintBean.getBitmap());
                                postInvalidate();
                                try {
                                    // Delay is in milliseconds; an interrupt only cuts the current
                                    // wait short.
                                    sleep(paintBean.getDelayTime());
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }.start();

                // Called after all frames are decoded and playback has started, so the first frame
                // may already be showing.
                if(mImageCallback!=null)
                    mImageCallback.onSuccess();
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Replaced by initPaintView for each image and set to null by ondestory.
     */
    List<PaintBean> paintBeanList = new ArrayList<>();
    /**
     * Cleared only by ondestory; the playback loop exits when it is false.
     */
    private boolean activity = true;
    /**
     * In onDraw at a quarter turn, only GIF frames receive the landscape and zoom scaling on the
     * image matrix.
     */
    private boolean isGif = false;

    /**
     * One stroke: brush width, colour and its points in image coordinates, which stay valid
     * whatever the zoom or rotation later becomes. The constructor also starts mPath and mRealPath
     * at the first point, so the caller must reset both paths first, as handleDown does.
     */
    public class PaintPoints {
        public List<PointFo> points = new ArrayList<>();
        public float paintWidth;
        public int paintColor;
        public long time;
        public PointFo lastPoint, lastRealPoint;

        public PaintPoints(float paintWidth, int paintColor, PointFo lastPoint) {
            this.paintWidth = paintWidth;
            this.paintColor = paintColor;
            // The stored first point is the image-relative one, while lastPoint keeps view
            // coordinates for the preview and the 3-pixel threshold.
            PointFo realLastPoint = getRealPoint(lastPoint);
            this.lastPoint = lastPoint;
            this.lastRealPoint = realLastPoint;
            addPoint(realLastPoint);
            mPath.moveTo(lastPoint.x, lastPoint.y);
            mRealPath.moveTo(realLastPoint.x, realLastPoint.y);
        }


        public void addPoint(PointFo point) {
            if (point == null)
                return;
            points.add(point);
        }

        /**
         * A tap that never moved 3 pixels on either axis has only its start point and is dropped
         * by handleUp.
         */
        public boolean canSave() {
            return points.size() > 1;
        }

        /**
         * Rebuilds the shared mPath from the stored points and sets mPaint to this stroke's
         * colour, width and mode, so the caller must draw mPath straight away before the next
         * stroke overwrites both. Each quadTo uses the previous point as control and the midpoint
         * as end: points (0,0), (10,0), (10,10) give curves ending at (5,0) and (10,5), then a
         * line to (10,10).
         */
        public boolean draw() {
            if (points != null && points.size() >= 2) {
                mPaint.setColor(paintColor);
                mPaint.setStrokeWidth(paintWidth);
                // A transparent colour marks an eraser stroke; CLEAR wipes pixels already on
                // mPaintsBitmap instead of painting.
                if (paintColor == Color.TRANSPARENT) {
                    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                } else {
                    mPaint.setXfermode(null);
                }
                mPath.reset();
                PointFo lastP = points.get(0);
                mPath.moveTo(lastP.x, lastP.y);
                PointFo p = null;
                for (int i = 1; i < points.size(); i++) {
                    p = points.get(i);
                    float middleX = (p.x + lastP.x) / 2;
                    float middleY = (p.y + lastP.y) / 2;
                    mPath.quadTo(lastP.x, lastP.y, middleX, middleY);
                    lastP = p;
                }
                // The quads end at midpoints, so this line reaches the true last point.
                mPath.lineTo(p.x, p.y);
                return true;
            }
            return false;
        }

        /**
         * Accepts a move only when it is at least 3 pixels from the last accepted view point on
         * either axis; otherwise it returns false and drawLine skips the invalidate. From
         * (100,100), a move to (102,101) is ignored, while (103,100) adds a quad ending at
         * (101.5,100).
         */
        public boolean setPath(PointFo point) {
            float deltaX = Math.abs(point.x - lastPoint.x);
            float deltaY = Math.abs(point.y - lastPoint.y);
            if (deltaX >= 3 || deltaY >= 3) {
                float middleX = (point.x + lastPoint.x) / 2;
                float middleY = (point.y + lastPoint.y) / 2;
                mPath.quadTo(lastPoint.x, lastPoint.y, middleX, middleY);
                // Converted with the zoom and rotation in force at this moment, so the stored
                // point lands where the finger was on the image.
                PointFo realPoint = getRealPoint(point);
                float middleRealX = (realPoint.x + lastRealPoint.x) / 2;
                float middleRealY = (realPoint.y + lastRealPoint.y) / 2;
                mRealPath.quadTo(lastRealPoint.x, lastRealPoint.y, middleRealX, middleRealY);
                addPoint(realPoint);
                lastPoint = point;
                lastRealPoint = realPoint;
                return true;
            }
            return false;
        }
    }

    public void initSavePaintPathCallback(IPaintViewOperate pageInterface) {
        mPageInterface = pageInterface;
    }

    /**
     * Returns the canvas width, which equals the view width after initPaintView, not the brush
     * width.
     */
    public int getPaintWidth() {
        return canvasWidth;
    }

    public ImagePaintView2(Context context) {
        super(context);
        initPaint(mBitmapPaint);
    }

    public ImagePaintView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(mBitmapPaint);
    }

    private Bitmap imageBitmap;
    /**
     * Resets the view for a new image and stroke list: it drops old bitmaps, starts a new GIF
     * frame list, resets zoom, offsets and angle, creates an empty stroke bitmap of the view size,
     * then loads the image. A URL containing ".gif" goes to the GIF target, any other URL goes to
     * a Glide bitmap load, other paths are read as local files, and an empty path only calls
     * onSuccess and replays the strokes.
     */
    public void initPaintView(float paintWidth, int paintColor, List<PaintPoints> pathList, String imagePath, ImageCallback imageCallback) {
        close();
        // A GIF shown before stops: its playback thread ends once the list it plays is replaced.
        paintBeanList = new ArrayList<>();
        isGif = false;
        mImageCallback = imageCallback;
        mPaintColor = paintColor;
        mPaintWidth = paintWidth;
        if (pathList == null)
            pathList = new ArrayList<>();
        initPaint(mPaint);
        initPaint(mTempPaint);
        paints = pathList;
        imageWidth = getWidth();
        imageHeight = getHeight();
        canvasWidth = imageWidth;
        canvasHeight = imageHeight;

        // Width divided by itself is 1 for any non-zero width, so every zoom value starts at
        // identity.
        firstScale = scaleTempReal = scaleTemp = scale = (imageWidth + 0.0f) / imageWidth;//首次缩放为默认的
        firstTop = lastTop = top = 0;
        firstLeft = lastLeft = left = 0;
        currentAngle = 0;//初始化每次进来默认角度0
        rotateAngle = 0;
        if (imageWidth != 0) {
            if (imageHeight / imageWidth > 1) {
                landscapeScale = imageWidth * 1.0f / imageHeight;
            } else {
                landscapeScale = imageHeight * 1.0f / imageWidth;
            }
        }
        // Provisional landscape values; setImagesBitmap replaces them once an image arrives, and
        // rotateHandler may replace them again.
        landscapeImageLeft = (imageWidth - imageWidth * landscapeScale) / 2;
        landscapeImageTop = (imageHeight - imageHeight * landscapeScale) / 2;
        landscapeTop = landscapeImageTop;
        landscapeLeft = landscapeImageLeft;

        // Cleared so onDraw shows neither the old image nor its black fill until the new one
        // arrives.
        mImageBitmap = null;
        mPaintsBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        mPaintsCanvas = new Canvas(mPaintsBitmap);
        // The draw filter adds antialiasing and bitmap filtering to every draw on the stroke
        // canvas, whatever flags the paint carries.
        mPaintsCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        if (!StringUtils.isEmpty(imagePath)) {
            // Any path beginning with "http" is loaded remotely; everything else is treated as a
            // file path.
            if (imagePath.startsWith("http")) {
                UiUtils.log("initPaintView: ", imagePath);
                // ".gif" anywhere in the URL picks the GIF route, which does not call onPrepare.
                if (imagePath.contains(".gif")) {
                 Glide.with(getContext()).load(new MyGlideUrl(imagePath)).into(target);
                } else {
                    isGif = false;
                    if (mImageCallback != null) {
                        mImageCallback.onPrepare();
                    }
                    Glide.with(this).asBitmap().load(new MyGlideUrl(imagePath)).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // close sets mPaintsCanvas to null, so a bitmap arriving after the
                            // view was detached is ignored.
                            if (mPaintsCanvas != null) {
                                try {
                                    setImagesBitmap(resource);
                                    invalidate();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(mImageCallback!=null){
                                    mImageCallback.onSuccess();
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            } else {
                File f = new File(imagePath);
                // A missing file sets no image and skips redraw, yet onSuccess below still runs.
                if (f.exists()) {
                    // Decoded with the view size as its bounds, then fitted by setImagesBitmap
                    // before redraw replays the strokes.
                    Bitmap bt = BitmapUtils.compressBitmap(imagePath, imageWidth,imageHeight);
                    Log.e("initPaintView: ", bt.toString() );
                    setImagesBitmap(bt);
                    redraw();
                }
                if(mImageCallback!=null){
                    mImageCallback.onSuccess();
                }
            }
        }else {//没有背景图时的时默认初始化一次
            if(mImageCallback!=null){
                mImageCallback.onSuccess();
            }
            redraw();
        }
    }

    /**
     * Stops GIF playback: activity false ends the outer loop and the null list fails the thread's
     * identity check.
     */
    public void ondestory() {
        activity = false;
        paintBeanList.clear();
        paintBeanList = null;
    }

    /**
     * Also rebuilds textPaint through init, so each call resets label text to red at 50 pixels.
     */
    private void initPaint(Paint paint) {
        init();
        paint.setStrokeWidth(mPaintWidth);//画笔宽度
        paint.setStrokeCap(Paint.Cap.ROUND);//画笔的笔触
        paint.setFilterBitmap(true);//位图滤波
        paint.setColor(mPaintColor);//画笔颜色
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);
    }

    boolean run = true;
    Matrix matrix = new Matrix(), matrixBitmap = new Matrix();
    /**
     * Factor that fits the image inside the view; matrixBitmap starts from it.
     */
    float portraitScale = 1;
    /**
     * Map strokes recorded on another screen onto the fitted image; redraw applies them first.
     */
    private float moreScale = 1, moreLeft, moreTop;

    /**
     * Fits the bitmap inside the view keeping its aspect ratio, centres it on the free axis and
     * derives the landscape values used at quarter turns. For a 1000x500 view and a 400x400 image,
     * 1.0 is not above 2.0, so portraitScale is 500/400 = 1.25, the fitted image is 500x500 and
     * firstImageLeft is (1000 - 500) / 2 = 250.
     */
    private void setImagesBitmap(Bitmap bitmap) {
        float wid = bitmap.getWidth(), hei = bitmap.getHeight();
        if (run) {
            int viewWid = imageWidth;
            int viewHei = imageHeight;
            float viewScale = (viewWid + 0.0f) / viewHei, imgScale = (wid + 0.0f) / hei;
            if(imgScale>viewScale){
                portraitScale = viewWid / wid;
                wid = viewWid;
                hei*=portraitScale;
                firstImageLeft=0;
                imageLeft=0;
                firstImageTop=(viewHei-hei)*firstScale/2;
                lastImageTop=firstImageTop;
                imageTop=firstImageTop;
            }else{
                portraitScale = viewHei / hei;
                hei = viewHei;
                wid*=portraitScale;
                firstImageTop=0;
                imageTop=0;
                firstImageLeft=(viewWid-wid)*firstScale/2;
                lastImageLeft=firstImageLeft;
                imageLeft=firstImageLeft;
            }
            // With the fitted 500x500 image and a 1000x500 recorded screen, 1.0 is not above 2.0,
            // so moreScale is 500/500 = 1, correctScaleX is (500 * 2 - 500) / 2 = 250 and moreLeft
            // is 250 - 250 = 0.
            if (recordScreenWidth > 0 && recordScreenHeight > 0) {
                float correctScaleX = 0, correctScaleY = 0;
                if (wid / hei > recordScreenWidth / recordScreenHeight) {
                    moreScale = wid / recordScreenWidth;
                    correctScaleY = (wid * (recordScreenHeight / recordScreenWidth) - hei) / 2;
                } else {
                    moreScale = hei / recordScreenHeight;
                    correctScaleX = (hei * (recordScreenWidth / recordScreenHeight) - wid) / 2;
                }
                moreTop = imageTop-correctScaleY;
                moreLeft = imageLeft-correctScaleX;
            }
            // Picks the factor that fits the fitted image into the view after a quarter turn, when
            // its height must span the view width or its width the view height.
            if(hei/wid>viewWid*1.0f/viewHei){
                landscapeScale=viewWid/hei;
            }else{
                landscapeScale=viewHei/wid;//以宽为主缩放
            }
            // landscapeImageLeft and landscapeImageTop centre the scaled image; landscapeLeft and
            // landscapeTop centre a whole view-sized box at the same scale and serve as stroke
            // offsets.
            landscapeImageLeft = (viewWid - wid * landscapeScale) / 2;
            landscapeImageTop = (viewHei - hei * landscapeScale) / 2;
            landscapeLeft=(viewWid - viewWid * landscapeScale) / 2;
            landscapeTop=(viewHei - viewHei * landscapeScale) / 2;
        }
        // matrixBitmap is reset to the plain fit scale; resetData adds the landscape scale at
        // quarter turns.
        mImageBitmap = bitmap;
        matrixBitmap.reset();
        matrixBitmap.postScale(portraitScale,portraitScale);
    }

    /**
     * Returns the live list, so callers that change it change the view's strokes.
     */
    public List<PaintPoints> getAllPathList() {
        return paints != null ? paints : null;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<Long, ContentTextPositionInfoBean> saveInputTextMap() {
        return inputTextMap != null ? inputTextMap : null;
    }

    /**
     * Set false by a second finger, which suppresses the preview and drawLine until the next
     * ACTION_DOWN.
     */
    boolean isDraw = true;
    /**
     * scale is the zoom when the gesture began and scaleTempReal the current zoom; left and top
     * shift strokes, imageLeft and imageTop shift the background; the last values are
     * gesture-start snapshots and the first values are reset targets.
     */
    float imageLeft = 0, imageTop = 0, scale = 1, firstScale = 1, top = 0, left = 0, lastLeft = 0, lastTop = 0, lastImageLeft = 0, lastImageTop = 0;
    float firstLeft, firstTop, firstImageLeft, firstImageTop;
    float landscapeScale = 1, landscapeLeft = 0, landscapeTop = 0, landscapeImageLeft = 0, landscapeImageTop = 0;
    float scaleTempReal=1, scaleTemp = 1;

    /**
     * Draws in layers: a black fill and the image through fit, zoom, pan and rotation about the
     * zoomed centre, then the stroke bitmap untransformed, then the live stroke, then text labels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!canDraw) {
            return;
        }
        matrix.reset();
        matrix.postConcat(matrixBitmap);
        // GIF frames reset matrixBitmap on every frame and lose the landscape factor, so it is
        // added here together with the zoom relative to firstScale.
        if (currentAngle % 2 == 1) {
            if(isGif){
                matrix.postScale(landscapeScale, landscapeScale);
                matrix.postScale(scaleTempReal/ firstScale, scaleTempReal / firstScale);
            }
        }else{
            matrix.postScale(scaleTempReal, scaleTempReal);
        }
        matrix.postTranslate(imageLeft , imageTop);
        matrix.postRotate(rotateAngle, canvasWidth * scaleTempReal / 2, canvasHeight * scaleTempReal / 2);
        if (null != mImageBitmap) {
            // Black is painted only under an existing image; without one the view background
            // shows.
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(mImageBitmap, matrix, mBitmapPaint);
        }
        matrix.reset();
        if (null != mPaintsBitmap) {
            canvas.drawBitmap(mPaintsBitmap, matrix, mBitmapPaint);
        }
        if (isDraw) {
            // Eraser preview is a filled white circle of brush size at the finger, while mRealPath
            // is cleared into the stroke bitmap on each frame so erasing shows as it happens; a
            // colour stroke is only previewed and is committed on ACTION_UP.
            if(mPaintColor==Color.TRANSPARENT){
                if(onePaint!=null){
                    canvas.drawCircle(onePaint.lastPoint.x, onePaint.lastPoint.y, mPaintWidth * scaleTempReal / 2, mTempPaint);
                    mPaintsCanvas.drawPath(mRealPath, mPaint);
                }
            }else{
                canvas.drawPath(mPath, mTempPaint);
            }
        }
        if(inputTextMap != null && inputTextMap.size()>0) {
            drawInputText(canvas);
        }
    }

    /**
     * Adopts the caller's map object, so later changes on either side are shared.
     */
    public void drawTextView(Map<Long, ContentTextPositionInfoBean>inputTextMap) {
        this.inputTextMap = inputTextMap;
        invalidate();
    }
    /**
     * Lays out each non-empty label with StaticLayout at its stored position (the first label
     * drawn while x and y are both zero is centred on the view), writes its bounds into the bean's
     * rect for hit testing and draws it in its colour. It overwrites the shared x and y fields.
     */
    private void drawInputText(Canvas canvas) {
        for (Long time:inputTextMap.keySet()) {//绘制文字内容
            ContentTextPositionInfoBean contentTextPositionInfoBean = inputTextMap.get(time);
            if (x==0.0&&y==0.0) {
                //每次进来时，以Bitmap中心点为中心绘制
                x = getWidth()/2;
                y = getHeight()/2;
            } else {
                if (contentTextPositionInfoBean!=null) {
                    //动态获取
                    x = contentTextPositionInfoBean.getPositionX();
                    y = contentTextPositionInfoBean.getPositionY();
                }
            }

            if(contentTextPositionInfoBean == null||  TextUtils.isEmpty(contentTextPositionInfoBean.getValue())){
                continue;
            }
            int color = contentTextPositionInfoBean.getContentColor();
            textPaint.setColor(color);
            //整段内容的宽度
            int tmpWidth = getWidth();
            //判断X轴是否到了边界
            if (x <= getWidth() / 2 + 20 || x >= getWidth() / 2 - 20) {
                //X轴在Bitmap中心范围内，，中心点以下的文字不能超过宽度
                tmpWidth = getWidth();
            } else {
                if (x > getWidth() + 20) {
                    //比较底部的X轴，一定不大于当前的X轴
                    tmpWidth = getWidth() -  ((int)x- getWidth() / 2 );
                } else if (x < getWidth() - 20) {
                    //比较底部的X轴，一定不大于当前的X轴
                    tmpWidth = getWidth() - (getWidth() / 2 - (int)x);
                }
            }

            //创建静态文字布局
            StaticLayout layout = new StaticLayout(contentTextPositionInfoBean.getValue(), textPaint, tmpWidth, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, false);
            // save and restore keep the translate below from shifting the next label or later
            // drawing.
            canvas.save();
            // Updated in place, so handleInputTextDown tests touches against the bounds of the
            // last drawn frame, centred on x and y.
            Rect rect = contentTextPositionInfoBean.getRect();
            if (rect != null) {
                //文字所在的坐标位置，便于手势选中文字区域放大
                rect.left=(int)x- layout.getWidth()/2;
                rect.top=(int)y- layout.getHeight()/2;
                rect.bottom=(int)y + (layout.getHeight()/2);
                rect.right=(int)x + (layout.getWidth()/2);
            }
            int lineNum = layout.getLineCount();
            // Estimates the left edge from text size times character count, halved and split over
            // the lines: 50-pixel text with 6 characters on one line starts 150 pixels left of x.
            float left = x - (textPaint.getTextSize() * contentTextPositionInfoBean.getValue().length() / 2.0f / lineNum);
            //以X轴Y轴绘制
            canvas.translate(left, (float) ((y - layout.getHeight()/2)));
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private TextPaint textPaint;
    /**
     * Default label paint: red, 50 pixels, antialiased.
     */
    private void init() {
        textPaint = new TextPaint();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(50f);
        textPaint.setAntiAlias(true);
    }
    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        invalidate();
    }
 private String inputText="";

    /**
     * Adds a label centred on the view with the given colour, keyed and stamped with the current
     * time, and redraws.
     */
    public void setInputText(String input,int color) {
        inputText = input;
        textPaint.setColor(Color.RED);
        Rect rect = new Rect();
        int x= getWidth() / 2;
        int y= getHeight() / 2;
        long time = System.currentTimeMillis();
        ContentTextPositionInfoBean bean=new ContentTextPositionInfoBean();
        bean.setValue(input);
        bean.setContentColor(color);
        bean.setPositionX(x);
        bean.setPositionY(y);
        bean.setTime(String.valueOf(time));

        int textSize = (int) textPaint.getTextSize();
        rect.top=x-(input.length()*textSize/2);
        rect.bottom=y-(textSize/2);
        rect.left=y+(textSize/2);
        rect.right=x+(input.length()*textSize/2);

        bean.setRect(rect);
        inputTextMap.put(time, bean);
        invalidate();
    }

    private void drawTextView(Canvas canvas) {
        textView.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
        textView.layout(canvas.getWidth()/2, canvas.getHeight()/2, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.draw(canvas);
    }

    private TextView textView;

    /**
     * onTouchEvent calls this listener on every event without a null check, so it must be set
     * before the first touch.
     */
    public void setOnDrawListener(onDrawListener drawListener) {
        mDrawListener = drawListener;
    }

    private void initText() {
        textView = new TextView(getContext());
        textView.setText("Hello, World!");
        textView.setTextSize(20);
        textView.setTextColor(Color.RED);
    }

    /**
     * 复原开始
     */
    public void recover() {
        // Returns to angle 0 with reset zoom and offsets, removes every text label and replays the
        // strokes.
        currentAngle = 0;
        rotateAngle = angles[currentAngle];
        resetData();
        inputTextMap.clear();
        redraw();
    }

    public void setCanDraw(boolean need) {
        canDraw = need;
    }

    /**
     * Cycles the index 0, 1, 2, 3 and back to 0.
     */
    public void rotateRight90() {
        currentAngle++;
        currentAngle = currentAngle % 4;
        rotateHandler(true);
        invalidate();
    }

    /**
     * Resets zoom and offsets for the new angle, tells the listener the zoom is 1, then calls
     * rotate, which returns an aspect value. When that value changes, the landscape values are
     * recomputed from it and rotate is sent again. For a 1000x500 view and 0.5, width is 1000 and
     * height 500, landscapeScale is 500/1000 = 0.5, landscapeImageLeft is (1000 - 500) / 2 = 250
     * and landscapeImageTop is (500 - 250) / 2 = 125.
     */
    public void rotateHandler(boolean isOperate) {
        rotateAngle = angles[currentAngle];
        resetData();
        if (mPageInterface != null) {
            mPageInterface.zoomIng(1, left, top);
        }
        if (mPageInterface != null) {
            float pptBackScale = mPageInterface.rotate(rotateAngle, currentAngle % 2 == 1 ? landscapeScale : 1, left, top, isOperate);
            if (pptScale != pptBackScale) {
                pptScale = pptBackScale;
                float width, height;
                // The returned value is used as height divided by width of the content area inside
                // the view.
                if (pptScale > imageHeight * 1.0f / imageWidth) {
                    height = imageHeight;
                    width = height / pptScale;
                } else {
                    width = imageWidth;
                    height = width * pptScale;
                }
                if (pptScale > imageWidth * 1.0f / imageHeight) {//以宽为主缩放
                    landscapeScale = imageWidth / height;
                } else {
                    landscapeScale = imageHeight / width;
                }
                landscapeImageLeft = (imageWidth - width * landscapeScale) / 2;
                landscapeImageTop = (imageHeight - height * landscapeScale) / 2;
                landscapeLeft=(imageWidth - imageWidth * landscapeScale) / 2;
                landscapeTop=(imageHeight - imageHeight * landscapeScale) / 2;

                // Reset again so the offsets pick up the new landscape values before rotate
                // reports them.
                resetData();
                mPageInterface.rotate(rotateAngle, currentAngle % 2 == 1 ? landscapeScale : 1, left, top, isOperate);
            }
        }
        redraw();
    }

    /**
     * Transparent selects the eraser: mPaint clears pixels and the preview becomes a white filled
     * circle; any other colour restores normal stroking.
     */
    public void setPaintColor(int color) {
        mPaintColor = color;
        mPaint.setColor(color);
        mTempPaint.setColor(color);
        if(mPaintColor==Color.TRANSPARENT){//橡皮擦
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mTempPaint.setColor(Color.WHITE);
            mTempPaint.setStyle(Paint.Style.FILL);//paint.Style 设定是否使用中心 Style
        }else{
            mPaint.setXfermode(null);
            mTempPaint.setStyle(Paint.Style.STROKE);//paint.Style 设定是否使用中心 Style
        }

    }

    /**
     * The preview width follows at the next handleDown, scaled to the zoom.
     */
    public void setPaintWidth(float width) {
        mPaintWidth = width;
        mPaint.setStrokeWidth(width);
    }

    /**
     * Removes the newest stroke and replays the rest; the listener's saveAllPath is not called
     * here.
     */
    public void clearLastPaint() {
        if (paints != null && paints.size() > 0) {
            paints.remove(paints.size() - 1);
            invalidate();
            redraw();
        }
    }

    public void clearAllPaints() {
        if (paints != null) {
            paints.clear();
            invalidate();
            redraw();
        }
    }

    /**
     * Only drops references without recycling; onDraw and redraw check for null.
     */
    private void close() {
        if (null != mImageBitmap) {
            mImageBitmap = null;
        }

        if (null != mPaintsBitmap) {
            mPaintsCanvas = null;
            mPaintsBitmap = null;
        }
    }

    /**
     * Renders the view into a new RGB_565 bitmap of its size: the background or white first, then
     * draw, which runs onDraw. RGB_565 keeps no alpha.
     */
    public Bitmap getmImageBitmap() {
        Bitmap viewBitmapInfo = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(viewBitmapInfo);
        Drawable bgDrawable = getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);

        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return viewBitmapInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        // After close, redraw returns early and pending bitmap loads are ignored.
        close();
        super.onDetachedFromWindow();
    }

    /**
     * Read by setImagesBitmap, so it must be set before the image is set to affect stroke
     * placement.
     */
    public void setRecordScreen(int width, int height) {
        recordScreenWidth = width;
        recordScreenHeight = height;
    }

    /**
     * Runs only once an image exists: it re-reads the view size, creates a new empty stroke
     * bitmap, refits the image, then rotateHandler restores the current angle and replays the
     * strokes.
     */
    protected void screenChange() {
        if (mImageBitmap != null) {
            imageWidth = getWidth();
            imageHeight = getHeight();
            canvasWidth = imageWidth;
            canvasHeight = imageHeight;
            firstScale = scaleTempReal = scaleTemp = scale = (imageWidth + 0.0f) / imageWidth;//首次缩放为默认的

            if (imageHeight / imageWidth > 1) {
                landscapeScale = imageWidth * 1.0f / imageHeight;
            } else {
                landscapeScale = imageHeight * 1.0f / imageWidth;
            }
            landscapeImageLeft = (imageWidth - imageWidth * landscapeScale) / 2;
            landscapeImageTop = (imageHeight - imageHeight * landscapeScale) / 2;
            landscapeLeft=(imageWidth - imageWidth * landscapeScale) / 2;
            landscapeTop=(imageHeight - imageHeight * landscapeScale) / 2;
            mPaintsBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            mPaintsCanvas = new Canvas(mPaintsBitmap);
            mPaintsCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            setImagesBitmap(mImageBitmap);
            rotateHandler(false);
        }
    }

    /**
     * Forces angle 0 before adopting the new list; rotateHandler's own redraw still uses the old
     * list, and the final redraw paints the new one.
     */
    public void reload(List<PaintPoints> pathList) {
        if (pathList == null)
            pathList = new ArrayList<>();
        currentAngle = 0;// 每次进来都保证是0
        rotateHandler(false);
        paints = pathList;
        redraw();
    }

    /**
     * Clears the stroke bitmap and replays every stroke through a matrix that maps image
     * coordinates back to the view: recorded-screen shift and scale, landscape scale at quarter
     * turns, zoom relative to firstScale, pan, then rotation about the zoomed centre. It does
     * nothing while no stroke canvas exists.
     */
    private void redraw() {
        if (null == mPaintsCanvas) {
            return;
        }

        // CLEAR zeroes every pixel including alpha, so earlier eraser strokes cannot leave marks.
        mPaintsCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        matrix.reset();
        matrix.postTranslate(moreLeft, moreTop);
        matrix.postScale(moreScale, moreScale);
        if (currentAngle % 2 == 1) {
            matrix.postScale(landscapeScale, landscapeScale);
        }
        matrix.postScale(scaleTempReal / firstScale, scaleTempReal / firstScale);
        matrix.postTranslate(left/firstScale, top / firstScale);
        matrix.postRotate(rotateAngle, canvasWidth * scaleTempReal / 2, canvasHeight * scaleTempReal / 2);
        // The matrix stays on the canvas, so handleUp later commits mRealPath through the same
        // mapping.
        mPaintsCanvas.setMatrix(matrix);
        // paints must not be null here; each draw call must be followed by its drawPath before the
        // next one.
        for (PaintPoints paintPoints : paints) {
            paintPoints.draw();
            mPaintsCanvas.drawPath(mPath, mPaint);
        }
        mPath.reset();
        // PaintPoints.draw overwrote mPaint's colour, width and mode with the last stroke's values.
        // This puts back the current brush settings.
        initPaint(mPaint);
        setPaintColor(mPaintColor);
    }

    private PointFo point1, point2, middlePoint;
    private long downTime;
    private boolean mIsLongPressed;

    /**
     * 判断点是否在矩形内
     */
    boolean isPointInRect(float x, float y, Rect rect) {
        // Bounds are inclusive on all four edges.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }


    /**
     * Routes each gesture by mode and pointer count; returning true keeps the view receiving the
     * rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDrawListener.onDrawing();
        int pointerCount = event.getPointerCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (setTextDragActionType) {
                    handleInputTextDown(event);
                } else {
                    handleDown(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch; later fingers are not anchored here.
                if (!setTextDragActionType && pointerCount == 2) {//手指个数为2
                    handlePointerDown(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (!setTextDragActionType) {
                    // The count still includes the finger being lifted: 2 ends the pinch and
                    // reports the final zoom with offsets divided by it; 3 re-anchors the pinch on
                    // the two remaining fingers so zooming continues without a jump.
                    if (pointerCount == 2) {//手指个数为2
                        if (mPageInterface != null) {
                            mPageInterface.zoomEnd(scaleTempReal, left / scaleTempReal, top / scaleTempReal);
                        }
                    } else if (pointerCount == 3) {//手指个数为3
                        scale = scaleTempReal;
                        int id = event.getActionIndex();
                        List<PointFo> fingerList = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            if (id != event.getPointerId(i)) {
                                fingerList.add(new PointFo(event.getX(i), event.getY(i)));
                            }
                        }
                        lastLeft = left;
                        lastTop = top;
                        lastImageLeft = imageLeft;
                        lastImageTop = imageTop;
                        point1 = fingerList.get(0);
                        point2 = fingerList.get(1);
                        middlePoint = getMiddlePoint(point1, point2);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (setTextDragActionType) {
                    handleInputTextMove(event);
                } else {
                    // Two pointers zoom; any other count draws with the first pointer while isDraw
                    // is set.
                    if (pointerCount == 2) {//手指个数为2
                        zoomImage(event);
                    } else {//手指个数为1
                        if (isDraw) {
                            drawLine(event.getX(), event.getY());
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (setTextDragActionType) {
                    handleInputTextUp(event);
                } else {
                    handleUp(event.getX(), event.getY());
                }
                break;
        }
        return true;
    }

    /**
     * Holding for a second triggers the delete prompt and resets the anchor and time, so another
     * prompt needs another second; otherwise the hit label follows the finger.
     */
    private void handleInputTextMove(MotionEvent event) {
        mIsLongPressed = isLongPressed(x, y, event.getX(), event.getY(), downTime, event.getEventTime(), 1000);
        if (mIsLongPressed) {
            showTip();
            x = event.getX();
            y = event.getY();
            downTime = event.getEventTime();
        } else {
            if (dragContentTextPositionInfoBean != null) {
                dragContentTextPositionInfoBean.setPositionX(event.getX());
                dragContentTextPositionInfoBean.setPositionY(event.getY());
            }
            setXY(event.getX(), event.getY());
        }
    }

    /**
     * getContext must be an Activity because of the cast. On confirm, removes the label whose time
     * string matches the dragged one, clears the selection and redraws.
     */
    private void showTip() {
        UiUtils.showAckDialog((Activity) getContext(), "是否删除此内容", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog lDialog) {
                if (inputTextMap != null) {
                        Iterator<Map.Entry<Long, ContentTextPositionInfoBean>> it = inputTextMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Long, ContentTextPositionInfoBean> next = it.next();
                            ContentTextPositionInfoBean value = next.getValue();
                            if (dragContentTextPositionInfoBean != null) {
                                if (value.getTime().equals(dragContentTextPositionInfoBean.getTime())) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                        dragContentTextPositionInfoBean=null;
                        invalidate();
                }
            }
        });
    }

    /**
     * If the move handler already prompted, only the flag is cleared; otherwise release either
     * prompts or drops the label at the release point and clears the selection.
     */
    private void handleInputTextUp(MotionEvent event) {
        if (mIsLongPressed) {
            mIsLongPressed = false;
        } else {
            if (isLongPressed(x, y, event.getX(), event.getY(), downTime, event.getEventTime(), 1000)) {
                showTip();

            } else {
                if (dragContentTextPositionInfoBean != null) {
                    dragContentTextPositionInfoBean.setPositionX(event.getX());
                    dragContentTextPositionInfoBean.setPositionY(event.getY());
                }
                setXY(event.getX(), event.getY());
                dragContentTextPositionInfoBean = null;
            }
        }
    }

    /**
     * Hit-tests every label with bounds; where bounds overlap, the last one in map iteration order
     * wins. The touch point and down time become the long-press anchor.
     */
    private void handleInputTextDown(MotionEvent event) {
        downTime = event.getDownTime();
        float y = event.getY();
        float x = event.getX();
        for (Long time : inputTextMap.keySet()) {
            ContentTextPositionInfoBean bean = inputTextMap.get(time);
            if (bean.getRect() == null) {
                continue;
            }
            boolean pointInRect = isPointInRect(x, y, bean.getRect());
            if (pointInRect) {
                dragContentTextPositionInfoBean = bean;
            }
        }
        this.x = x;
        this.y = y;

    }

    /**
     * Compares the time since lastDownTime with longPressTime after a check on finger offsets:
     * with the anchor at t=0 and an event at t=1200 only 5 pixels away on both axes, it returns
     * true for a 1000 millisecond threshold.
     */
    private boolean isLongPressed(float lastX, float lastY, float thisX,
                                  float thisY, long lastDownTime, long thisEventTime,
                                  long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        if (offsetX <= 10 || offsetY <= 10) {
            long intervalTime = thisEventTime - lastDownTime;
            if (intervalTime >= longPressTime) {
                return true;
            }
        }
        return false;
    }

    private void setXY(float x, float y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    /**
     * Snapshots zoom and offsets as the base for zoomImage, anchors both fingers and disables
     * drawing, which abandons the current one-finger stroke.
     */
    private void handlePointerDown(float x1, float y1, float x2, float y2) {
        scale = scaleTempReal;
        lastLeft = left;
        lastTop = top;
        lastImageLeft = imageLeft;
        lastImageTop = imageTop;
        point1 = new PointFo(x1, y1);
        point2 = new PointFo(x2, y2);
        middlePoint = getMiddlePoint(point1, point2);
        isDraw = false;
    }

    /**
     * Finishes the stroke: keeps it only with at least two points, commits mRealPath through the
     * stroke canvas matrix using the current brush, and reports it and the full list to the
     * listener. The preview path and current stroke are always cleared.
     */
    private void handleUp(float x, float y) {
        scale = scaleTempReal;
        if (isDraw&&onePaint != null && paints != null) {
            PointFo point = new PointFo(x, y);
            PointFo realPoint = getRealPoint(point);
            mPath.lineTo(point.x, point.y);
            mRealPath.lineTo(realPoint.x, realPoint.y);
            if (onePaint.canSave()) {
                paints.add(onePaint);
                mPaintsCanvas.drawPath(mRealPath, mPaint);
                if (mPageInterface != null) {
                    mPageInterface.onePaintEnd(onePaint);
                    mPageInterface.saveAllPath(paints);
                }
            }
        }
        onePaint = null;
        point1 = null;
        mPath.reset();
        invalidate();
    }


    /**
     * Starts a new stroke; the preview width is scaled by the zoom and, at quarter turns, the
     * landscape factor so it matches the replayed stroke: width 10, zoom 2 and landscape 0.5 give
     * 10.
     */
    private void handleDown(float x, float y) {
        scale = scaleTempReal;
        point1 = new PointFo(x, y);
        mPath.reset();
        mRealPath.reset();
        onePaint = new PaintPoints(mPaintWidth, mPaintColor, point1);
        isDraw = true;
        float tempPaintWidth = mPaintWidth * scale;
        if(currentAngle % 2 == 1){
            tempPaintWidth*=landscapeScale;
        }
        mTempPaint.setStrokeWidth(tempPaintWidth);
    }

    /**
     * Ignores moves when no stroke was started, such as after a pinch.
     */
    private void drawLine(float x, float y) {
        if (onePaint == null) {
            return;
        }
        PointFo point = new PointFo(x, y);
        if (onePaint.setPath(point)) {
            invalidate();
        }
    }

    /**
     * Needs the anchors from handlePointerDown and ignores moves of 1 pixel or less. The zoom
     * factor is new finger distance over start distance, applied to the start zoom; if the total
     * stays above firstScale the offsets are moved so the start midpoint follows the fingers,
     * otherwise everything snaps back to the reset state. Fingers going from 100 to 200 pixels
     * apart at zoom 1 give zoom 2, and a midpoint fixed at (300,300) gives a move of 300 - 600 =
     * -300 on both axes.
     */
    private void zoomImage(MotionEvent event) {
        if (point1 != null && point2 != null) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            PointFo newPoint1 = new PointFo(x1, y1);
            PointFo newPoint2 = new PointFo(x2, y2);
            PointFo newMiddlePoint = getMiddlePoint(newPoint1, newPoint2);
            if (Math.abs(point1.x - x1) > 1 || Math.abs(point1.y - y1) > 1 || Math.abs(point2.x - x2) > 1 || Math.abs(point2.y - y2) > 1) {//防抖动
                float oldDistance = getPointsDistance(point1, point2);
                float newDistance = getPointsDistance(newPoint1, newPoint2);
                float newScale = scaleTemp = newDistance / oldDistance;
                scaleTempReal=scale * newScale;
                if(scaleTempReal>firstScale){//默认缩放时，不能再缩小比例
                    float moveX = newMiddlePoint.x - middlePoint.x * newScale;
                    float moveY = newMiddlePoint.y - middlePoint.y * newScale;
                    // Rotates the move vector by the current angle so the pan follows the fingers
                    // on a rotated canvas.
                    float moveRealX = (float) (moveX * Math.cos(rotateAngle * Math.PI / 180) + moveY * Math.sin(rotateAngle * Math.PI / 180));
                    float moveRealY = (float) (moveY * Math.cos(rotateAngle * Math.PI / 180) - moveX * Math.sin(rotateAngle * Math.PI / 180));
                    left = lastLeft * newScale + moveRealX;
                    top = lastTop * newScale + moveRealY;
                    imageLeft = lastImageLeft * newScale + moveRealX;
                    imageTop = lastImageTop * newScale + moveRealY;
                }else {
                    resetData();
                }
                if (mPageInterface != null) {
                    mPageInterface.zoomIng(scaleTempReal / firstScale, left, top);
                }
                redraw();
                invalidate();
            }
        }
    }

    /**
     * Restores firstScale and the angle's reset offsets, portrait values at 0 and 180 degrees and
     * landscape values at quarter turns, where matrixBitmap also gets the landscape scale.
     */
    private void resetData() {
        scaleTempReal=scaleTemp=scale=firstScale;
        matrixBitmap.reset();
        matrixBitmap.postScale(portraitScale,portraitScale);
        if(currentAngle % 2 == 0){
            top = lastTop = firstTop;
            left = lastLeft = firstLeft;
            imageLeft=lastImageLeft=firstImageLeft;
            imageTop=lastImageTop=firstImageTop;
        }else {
            top = lastTop = landscapeTop;
            left = lastLeft = landscapeLeft;
            imageLeft=lastImageLeft=landscapeImageLeft;
            imageTop=lastImageTop=landscapeImageTop;
            matrixBitmap.postScale(landscapeScale,landscapeScale);
        }
    }

    /**
     * Turns a view point into image coordinates: it undoes the rotation about the zoomed canvas
     * centre, subtracts the pan and divides by the gesture-start zoom, times the landscape factor
     * at quarter turns. At angle 0 with zoom 2 and left 100, x = 300 becomes (300 - 100) / 2 =
     * 100.
     */
    private PointFo getRealPoint(PointFo point) {
        PointFo realPoint = new PointFo();
        float tempScaleTemp;
        tempScaleTemp=scaleTempReal;
        PointFo center = new PointFo(canvasWidth * tempScaleTemp / 2, canvasHeight * tempScaleTemp / 2);
        //坐标变换
        float oldX = point.x - center.x;
        float oldY = point.y - center.y;
        //这个是点绕原点逆时针旋转角度后的坐标
        float reallyX = (float) (center.x + oldX * Math.cos(rotateAngle * Math.PI / 180) + oldY * Math.sin(rotateAngle * Math.PI / 180));
        float reallyY = (float) (center.y + oldY * Math.cos(rotateAngle * Math.PI / 180) - oldX * Math.sin(rotateAngle * Math.PI / 180));

        float scale=this.scale;
        if (currentAngle % 2 == 1) {
            scale *= landscapeScale;
        }
        float realX = (reallyX - left) / ( scale);
        float realY = (reallyY - top) / (scale);
        realPoint.x = realX;
        realPoint.y = realY;
        return realPoint;
    }

    private PointFo getMiddlePoint(PointFo point1, PointFo point2) {
        return new PointFo((point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
    }

    /**
     * Euclidean distance computed in double and returned as float.
     */
    private float getPointsDistance(PointFo point1, PointFo point2) {
        double p1x = point1.x - point2.x;
        double p1y = point1.y - point2.y;
        return (float) Math.sqrt(p1x * p1x + p1y * p1y);
    }

    /**
     * rotate returns the aspect value that rotateHandler uses to recompute the landscape values;
     * the other methods report zoom progress and finished strokes.
     */
    public interface IPaintViewOperate {

        float rotate(int rotateAngle, float scale, float left, float top, boolean isOperate);

        void zoomIng(float scale, float left, float top);

        void zoomEnd(float scale, float left, float top);

        void onePaintEnd(PaintPoints onePaint);

        void saveAllPath(List<PaintPoints> paints);
    }

    public class PointFo {

        public long time;
        public float x, y;

        public PointFo() {
        }

        public PointFo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public PointFo(double x, double y) {
            this.x = (float) x;
            this.y = (float) y;
        }
    }

    /**
     * Invoked at the start of every touch event, whatever its action.
     */
    public interface onDrawListener{
        void onDrawing();
    }
}
