/*
 * Shows an image or animated GIF, loaded through Glide or from a local file, and lets the user
 * draw freehand strokes, erase, pinch-zoom, rotate in quarter turns and place draggable text
 * labels over it. Touch input goes from onTouchEvent to one of three paths: handleDown, drawLine
 * and handleUp for strokes; zoomImage for two-finger pinches; or the text-drag branch while
 * setTextDragActionType is true. Strokes are kept as PaintPoints in image coordinates produced by
 * getRealPoint. redraw replays them into an off-screen strokes bitmap whose canvas matrix carries
 * the current zoom, offset and rotation, and onDraw then layers the image, that bitmap, the live
 * stroke and the labels. initPaintView sizes everything from getWidth and getHeight, so it must
 * run after layout, and the shared fields left, top, scaleTempReal and rotateAngle must stay in
 * step across redraw, onDraw and getRealPoint.
 */
package com.obnelia.study.view.paint;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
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

/**
 * figure the whole screen, including 2 aspects:
 * 1. figure image which according to the URL passed from upper layer
 * 2. figure the paint-lines from time to time.
 * <p>
 * Emphasize: save all the paint-lines and draw them independently from the whole UI
 * so that we can control the separate functions easily, like zoom in/out, translate.
 */

public class ImagePaintView extends View {
    /**
     * When true, touches grab, move and offer to delete text labels, and pinch zoom and drawing
     * are skipped.
     */
    public boolean setTextDragActionType = false;


    /**
     * Holds the stroke being drawn, in screen coordinates, for the live preview; redraw also
     * reuses it to rebuild each saved stroke, so handleDown resets it before a new stroke starts.
     */
    private Path mPath = new Path();        // just for drawing line
    /**
     * Mirrors the live stroke in image coordinates and is drawn onto the strokes canvas, whose
     * matrix redraw sets to the current zoom, offset and rotation.
     */
    private Path mRealPath = new Path();    // just for drawing real line which relative to the origin scale


    /**
     * Draws finished strokes into the strokes bitmap; its width is not multiplied by the zoom
     * because the strokes canvas matrix applies it.
     */
    private Paint mPaint = new Paint(Paint.DITHER_FLAG);    // define paint which save in the mPaintsCanvas
    /**
     * Draws the live preview straight onto the view canvas, which is why handleDown scales its
     * width by the zoom; in eraser mode it becomes a white filled dot.
     */
    private Paint mTempPaint = new Paint(Paint.DITHER_FLAG);// define temp paint which just draw in this active
    private Paint mBitmapPaint = new Paint();                   // define basic paint

    /**
     * Transparent strokes layer the size of the view; initPaintView and screenChange recreate it,
     * and close drops it.
     */
    private Bitmap mPaintsBitmap;    // image showing in paints
    private Canvas mPaintsCanvas;    // image showing in paints
    /**
     * Latest image or GIF frame, drawn in onDraw through matrixBitmap plus the zoom, offset and
     * rotation.
     */
    private Bitmap mImageBitmap;     // image showing in background, save for recover from the last scale

    /**
     * A color of 0 selects eraser mode: setPaintColor and PaintPoints.draw then switch mPaint to
     * PorterDuff CLEAR.
     */
    private int mPaintColor = 0xFFFFFFFF;
    private float mPaintWidth = 0;

    /**
     * canvasWidth and canvasHeight, scaled by scaleTempReal, give the rotation pivot used in
     * onDraw, redraw and getRealPoint; initPaintView and screenChange set them to the view size.
     */
    private int canvasWidth = 1920;
    private int canvasHeight = 1920;
    private int imageWidth;
    private int imageHeight;

    // rotate
    private int rotateAngle = 0;
    /**
     * Degree values indexed by currentAngle; rotateRight90 steps the index from 0 to 3 and wraps,
     * and odd indexes (90 and 270 degrees) use the landscape fit.
     */
    private int[] angles = {0, 90, 180, 270};
    private int currentAngle = 0;

    //record the translate data
    float firstImageLeft;
    /**
     * firstImageLeft and firstImageTop center the fitted image at 0 degrees and no zoom;
     * setImagesBitmap computes them, and resetData copies them back into imageLeft and imageTop.
     */
    float firstImageTop;

    // add
    private float moreLeft;
    /**
     * moreLeft, moreTop and moreScale begin the strokes canvas matrix in redraw; setImagesBitmap
     * recomputes them only when a record screen size is set, otherwise they keep their values
     * (initially 0, 0 and 1).
     */
    private float moreTop;
    private float moreScale = 1f;

    // translate split
    float firstLeft;
    /**
     * firstLeft and firstTop are set to 0 by initPaintView, and resetData restores the strokes
     * offset from them at 0 and 180 degrees.
     */
    float firstTop;

    // landscape pic x y
    float landscapeImageLeft;
    /**
     * Image offsets that center the fit at 90 and 270 degrees; resetData copies them into
     * imageLeft and imageTop for odd angles.
     */
    float landscapeImageTop;

    /**
     * Receives stroke, zoom and rotation events; each call to it is null-checked.
     */
    private IPaintViewOperate mPageInterface;
    /**
     * Last value returned by IPaintViewOperate.rotate; rotateHandler recomputes the landscape fit
     * only when a newly returned value differs from it.
     */
    private float pptScale = 0;

    //1. current path 2. all the saved paths.
    private List<PaintPoints> paints;
    /**
     * Stroke in progress, created by handleDown and cleared by handleUp; drawLine and the eraser
     * branch of onDraw do nothing while it is null.
     */
    private PaintPoints onePaint;

    /**
     * When false, onDraw draws nothing at all, image and strokes included.
     */
    private boolean canDraw = true;

    /**
     * Stores the listener for stroke, zoom and rotation events; null stops the events.
     */
    public void initSavePaintPathCallback(IPaintViewOperate callback) {
        mPageInterface = callback;
    }

    /**
     * Returns canvasWidth, which equals the view width after initPaintView or screenChange and
     * 1920 before either runs.
     */
    public int getPaintWidth() {
        return canvasWidth;
    }

    /**
     * for image view:
     * This class is used to save all the coordinates which passed in the onTouchEvent callBack.
     * The paints can be drawn if the atomic of this class can calculate. This atomic contains:
     * color, width of paint-line, coordinates of points
     */
    public class PaintPoints {
        public long time;
        public float paintWidth;
        public int paintColor;
        /**
         * Points are stored in the image coordinates made by getRealPoint, not screen coordinates,
         * so redraw can replay the stroke through the current matrix; every PaintPoints shares the
         * view's mPath and mRealPath.
         */
        public List<PointFo> points = new ArrayList<>();
        public PointFo lastPoint;      // point relative to the scale of screen
        public PointFo lastRealPoint;  // point relative to the scale of origin

        /**
         * Expects mPath and mRealPath to have just been reset, as handleDown does, because it
         * moves both to the first point.
         */
        public PaintPoints(float width, int color, PointFo firstPoint) {
            paintWidth = width;
            paintColor = color;

            PointFo realFirstPoint = getRealPoint(firstPoint);
            lastPoint = firstPoint;
            lastRealPoint = realFirstPoint;
            addPoint(realFirstPoint);
            // mPath and mRealPath previous lastPoint and lastRealPoint coordinates. They must be consistent with the firstPoint and realFirstPoint.
            mPath.moveTo(firstPoint.x, firstPoint.y);
            mRealPath.moveTo(realFirstPoint.x, realFirstPoint.y);
        }

        /**
         * Null points are ignored, so the list never holds null.
         */
        public void addPoint(PointFo p) {
            if (p != null) {
                points.add(p);
            }
        }

        /**
         * A stroke needs at least two stored points to be kept; a tap that never moves 3 pixels
         * stores one point, and handleUp drops it.
         */
        public boolean canSave() {
            return points.size() > 1;
        }

        /**
         * Rebuilds the shared mPath from the stored points and sets mPaint's color, width and mode
         * for this stroke; the caller draws mPath afterwards. With fewer than two points it
         * returns false and changes neither.
         */
        public boolean draw() {
            if (points == null || points.size() < 2) {
                return false;
            }
            //set the basic paint
            mPaint.setColor(paintColor);
            mPaint.setStrokeWidth(paintWidth);

            // A stroke saved with color 0 is an eraser stroke and clears pixels of the strokes
            // drawn before it when replayed.
            if (paintColor == 0) {
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                mPaint.setXfermode(null);
            }
            mPath.reset();

            PointFo lastPoint = points.get(0);
            mPath.moveTo(lastPoint.x, lastPoint.y);
            PointFo nowPoint = null;
            for (int i = 1; i < points.size(); i++) {
                nowPoint = points.get(i);
                // Each point becomes the control of a quadratic curve that ends at the midpoint to
                // the next point; for points (0,0), (10,0), (10,10) the curves end at (5,0) and
                // then (10,5).
                float middleX = (nowPoint.x + lastPoint.x) / 2;
                float middleY = (nowPoint.y + lastPoint.y) / 2;
                mPath.quadTo(lastPoint.x, lastPoint.y, middleX, middleY);
                lastPoint = nowPoint;
            }
            // The midpoint curves stop halfway to the last point, so a straight segment finishes
            // the stroke on it.
            mPath.lineTo(nowPoint.x, nowPoint.y);
            return true;
        }

        /**
         * Extends both paths only when the finger moved at least 3 pixels on one axis. From last
         * point (100,100), a move to (102,101) is ignored, while (110,100) adds a curve with
         * control (100,100) ending at (105,100). Returns whether the point was taken.
         */
        public boolean setPath(PointFo newPoint) {
            //here use old and new points to confirm the drawing path, we can skip some points to make sure a smooth path
            float moveX = Math.abs(newPoint.x - lastPoint.x);
            float moveY = Math.abs(newPoint.y - lastPoint.y);
            boolean canMove = false;
            if (moveX >= 3 || moveY >= 3) {
                canMove = true;
            }
            if (canMove) {
                final float x = (newPoint.x + lastPoint.x) / 2;
                final float y = (newPoint.y + lastPoint.y) / 2;

                mPath.quadTo(lastPoint.x, lastPoint.y, x, y);

                // The stored point and mRealPath use image coordinates while mPath stays in screen
                // coordinates, so the preview and the saved stroke stay in step.
                PointFo realNewPoint = getRealPoint(newPoint);
                float realMiddleX = (realNewPoint.x + lastRealPoint.x) / 2;
                float realMiddleY = (realNewPoint.y + lastRealPoint.y) / 2;

                mRealPath.quadTo(lastRealPoint.x, lastRealPoint.y, realMiddleX, realMiddleY);

                addPoint(realNewPoint);
                lastPoint = newPoint;
                lastRealPoint = realNewPoint;
            }
            return canMove;
        }
    }

    /**
     * Both constructors call initPaint, and its init call creates the textPaint that setInputText
     * and drawInputText use.
     */
    public ImagePaintView(Context context) {
        super(context);
        initPaint(mBitmapPaint);
    }

    public ImagePaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(mBitmapPaint);
    }

    private void initText() {
        textView = new TextView(getContext());
        textView.setText("Hello, World!");
        textView.setTextSize(20);
        textView.setTextColor(Color.RED);
    }

    private TextView textView;

    /**
     * @param mPaintWidth  paintWidth
     * @param mPaintColor  paintColor
     * @param mPaintPoints paintPoints
     * @param imageUrl     imageUrl
     * @param callback     image loading callback
     */
    public void initPaintView(float mPaintWidth,
                              int mPaintColor,
                              List<PaintPoints> mPaintPoints,
                              String imageUrl,
                              ImageCallback callback) {
        // Drops the previous image and strokes bitmaps before new ones are built.
        close();
        // A GIF shown before stops: its playback thread ends once the list it plays is replaced.
        paintBeanList = new ArrayList<>();
        isGif = false;
        mImageCallback = callback;
        this.mPaintColor = mPaintColor;
        this.mPaintWidth = mPaintWidth;

        // A null list becomes an empty one, so redraw can iterate it.
        if (mPaintPoints == null) {
            mPaintPoints = new ArrayList<>();
        }

        // import normal paint
        initPaint(mPaint);
        // import temp paint
        initPaint(mTempPaint);
        // paints keeps the caller's list object, so strokes added by handleUp and removals by
        // clearLastPaint or clearAllPaints show up in that list.
        paints = mPaintPoints;
        // Sizes come from the laid-out view; Bitmap.createBitmap below throws for a zero width or
        // height.
        int mImageWidth = getWidth();
        int mImageHeight = getHeight();
        imageWidth = mImageWidth;
        imageHeight = mImageHeight;
        canvasWidth = mImageWidth;
        canvasHeight = mImageHeight;
        //the scale of firstScale and this.scaleTempReal
        firstScale = scaleTempReal = scaleTemp = scale = (mImageWidth + 0.0f) / mImageWidth;
        //reset the position offsets
        firstTop = lastTop = top = firstLeft = lastLeft = left = 0;
        // The ratio set above is 1 for any nonzero width, so firstScale, scale and the zoom all
        // start at 1, every offset starts at 0, and rotation starts at index 0.
        currentAngle = rotateAngle = 0;
        // This is integer division, so the quotient exceeds 1 only when the height is at least
        // twice the width. A 1080x2200 view gives 1080/2200, about 0.49, while a 1080x1920 view
        // takes the other branch and gives 1920/1080, about 1.78.
        if (mImageWidth != 0) {
           //视图如果是竖长条
            if ((mImageHeight / mImageWidth) > 1) {
                landscapeScale = (mImageWidth * 1f) / mImageHeight;

            } else {
                landscapeScale = (mImageHeight * 1f) / mImageWidth;
            }
        }
        //左右边缩放
        landscapeImageLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
        //上下边缩放
        landscapeImageTop = (mImageHeight - (mImageHeight * landscapeScale)) / 2;
        // setImagesBitmap replaces these view-based values with ones based on the image's fitted
        // size once a bitmap arrives.
        landscapeLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
        landscapeTop = (mImageHeight - (mImageHeight * landscapeScale)) / 2;
        //clean the bitmap
        mImageBitmap = null;
        // Lets the next setImagesBitmap call recompute the fit for the new image.
        run = true;
        //initialize the mPaintsBitmap and mPaintsCanvas
        mPaintsBitmap = Bitmap.createBitmap(mImageWidth, mImageHeight, Bitmap.Config.ARGB_8888);
        mPaintsCanvas = new Canvas(mPaintsBitmap);
        // Adds anti-aliasing and bitmap filtering to every draw on the strokes canvas.
        mPaintsCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (!StringUtils.isEmpty(imageUrl)) {
            //load the bitmap and draw it
            if (imageUrl.startsWith("http")) {
                UiUtils.log("initPaintView: ", imageUrl);
                // Any http URL containing .gif goes to the GifDrawable target, which decodes all
                // frames for playback; other http URLs load as a single bitmap.
                if (imageUrl.contains(".gif")) {
                    Glide.with(getContext()).load(new MyGlideUrl(imageUrl)).into(target);
                } else {
                    isGif = false;
                    if (mImageCallback != null) {
                        mImageCallback.onPrepare();
                    }
                    // Loads with this view as the Glide lifecycle owner; onPrepare is called only
                    // on this path.
                    Glide.with(this).asBitmap().load(new MyGlideUrl(imageUrl)).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Skips the result once close has dropped the strokes canvas, so a
                            // late result neither sets the image nor reports success.
                            if (mPaintsCanvas != null) {
                                try {
                                    //load the network bitmap from glide
                                    setImagesBitmap(resource);
                                    invalidate();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (mImageCallback != null) {
                                    mImageCallback.onSuccess();
                                }
                            }
                        }
                    });
                }
            } else {
                // Local paths load on the calling thread; if the file is missing there is no
                // image, but onSuccess still runs.
                File file = new File(imageUrl);
                if (file.exists()) {
                    //compress the bitmap relative to the view and draw it
                    Bitmap bitmap = BitmapUtils.compressBitmap(imageUrl, mImageWidth, mImageHeight);
                    Log.e("initPaintView: ", bitmap.toString());
                    setImagesBitmap(bitmap);
                    redraw();
                }
                if (mImageCallback != null) {
                    mImageCallback.onSuccess();
                }
            }
        } else {
            // With no URL only strokes are shown; redraw replays the given list onto the new
            // strokes layer.
            if (mImageCallback != null) {
                mImageCallback.onSuccess();
            }
            redraw();
        }
    }

    /**
     * Stops GIF playback by clearing activity and releases the decoded frames; paintBeanList stays
     * null until initPaintView assigns a new list.
     */
    public void ondestory() {
        activity = false;
        paintBeanList.clear();
        paintBeanList = null;
    }

    /**
     * Resets a paint to round-capped, anti-aliased strokes in the current pen color and width. It
     * also calls init, so textPaint and the decoded background are recreated on every call,
     * including each redraw.
     */
    private void initPaint(Paint paint) {
        init();
        paint.setStrokeWidth(mPaintWidth);
        //set paint shape -- which is strokeCap: round
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFilterBitmap(true);
        //set paint color
        paint.setColor(mPaintColor);
        //set paint style -- which is Stroke style
        paint.setStyle(Paint.Style.STROKE);
        //去锯齿
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * Stores a new image and, only while run is set, fits it to the view: portraitScale makes the
     * image fill the view along its relatively longer side and centers it on the other, and the
     * landscape and record-screen values come from that fitted size. matrixBitmap is reset to
     * portraitScale alone on every call.
     */
    private void setImagesBitmap(Bitmap resource) {
        float resourceWidth = resource.getWidth();
        float resourceHeight = resource.getHeight();
        // The fit and offset values are worked out for the first bitmap after initPaintView or
        // screenChange sets run, so later GIF frames of the same image reuse these values.
        if (run) {
            //判断视图的长宽比和图片长宽比大小
            if (((resourceWidth / resourceHeight)) > imageWidth * 1f / imageHeight) {
                //记录原图的缩放比例---portraitScale(mImageBitmap为此缩放比例乘以原图比例)
               //以宽为基准
                portraitScale = imageWidth / resourceWidth;
                //记录相同比例下的图片宽高
                resourceHeight = resourceHeight * portraitScale;
                // Width-based fit: a 2000x1000 image in a 1080x1920 view gives portraitScale 0.54,
                // a fitted size of 1080x540, and firstImageTop (1920 - 540) / 2 = 690.
                resourceWidth = imageWidth;
                //此时firstImageLeft = 0
                firstImageLeft = imageLeft = 0;
                //图片上下居中
                firstImageTop = (imageHeight - resourceHeight) * firstScale / 2;
                lastImageTop = firstImageTop;
                imageTop = firstImageTop;
            } else {
                //以高为基准
                //portraitScale至少有一个长边适应视图
                portraitScale = imageHeight / resourceHeight;
                //记录相同比例下的图片宽高
                resourceWidth = resourceWidth * portraitScale;
                // Height-based fit: a 1000x2000 image in a 1080x1920 view gives portraitScale
                // 0.96, a fitted size of 960x1920, and firstImageLeft (1080 - 960) / 2 = 60.
                resourceHeight = imageHeight;
                //此时firstImageTop = 0;
                firstImageTop = imageTop = 0;
                //图片左右居中
                firstImageLeft = (imageWidth - resourceWidth) * firstScale / 2;
                lastImageLeft = firstImageLeft;
                imageLeft = firstImageLeft;
            }
            //判断屏幕大小
            if (recordScreenWidth > 0 && recordScreenHeight > 0) {
                // Runs only once a record screen size is set: moreScale fits the image to that
                // screen, and top1 or left1 is half the padding on the short side.
                float left1 = 0, top1 = 0;
                // For a 1080x540 fitted image and a 1920x1080 record screen, the image ratio 2
                // exceeds 1.78, so moreScale is 1080/1920 = 0.5625, top1 is (1080/1920 * 1080 -
                // 540) / 2 = 33.75, and moreTop is imageTop minus 33.75.
                if (resourceWidth / resourceHeight > ((recordScreenWidth) / recordScreenHeight)) {
                    //屏幕比例按宽做适合
                    moreScale = (resourceWidth) / recordScreenWidth;
                    //屏幕的高/屏幕宽与视图高度比，算出屏幕高修正比例
                    top1 = ((recordScreenHeight) / recordScreenWidth) * resourceWidth - resourceHeight;
                    top1 = top1 / 2;
                } else {
                    //按屏幕高的比例算出屏幕宽修正比例
                    left1 = ((recordScreenWidth) / recordScreenHeight) * resourceHeight - resourceWidth;
                    left1 = left1 / 2;
                    //屏幕比例按高做适合
                    moreScale = (resourceHeight) / recordScreenHeight;

                }
                moreTop = imageTop - top1;
                moreLeft = imageLeft - left1;
            }
            // The landscape fit for 90 and 270 degrees swaps the fitted sides. For the 1080x540
            // image above, height over width is 0.5, below 1080/1920, so landscapeScale is
            // 1920/1080 (about 1.78), landscapeImageTop is (1920 - 540 * 1.78) / 2 = 480 and
            // landscapeImageLeft is -420.
            if ((resourceHeight / resourceWidth) > imageWidth * 1f / imageHeight) {
                //图片竖条长
                landscapeScale = imageWidth / resourceHeight;
            } else {
                //图片横条长
                landscapeScale = imageHeight / resourceWidth;
            }
            //图片左补集
            landscapeImageLeft = (imageWidth - (resourceWidth * landscapeScale)) / 2;
            //图片上补集
            landscapeImageTop = (imageHeight - (resourceHeight * landscapeScale)) / 2;
            landscapeLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
            landscapeTop = (imageHeight - (imageHeight * landscapeScale)) / 2;
            run = false;
        }
        mImageBitmap = resource;
        //重置矩阵 缩放原比例
        matrixBitmap.reset();
        // Resetting matrixBitmap here drops any landscape factor that resetData added, which is
        // why onDraw applies landscapeScale itself for GIF frames at 90 and 270 degrees.
        matrixBitmap.postScale(portraitScale, portraitScale);
    }

    /**
     * Set by initPaintView and screenChange; setImagesBitmap clears it after fitting the first
     * bitmap.
     */
    boolean run = true;
    /**
     * matrix is rebuilt in every onDraw and redraw; matrixBitmap holds the image's base scale.
     */
    Matrix matrix = new Matrix(), matrixBitmap = new Matrix();

    @Override
    protected void onDraw(Canvas canvas) {
        if (!canDraw) {
            return;
        }

        //首先重置矩阵，Matrix.postConcat表示Matrix有前后逻辑顺序
        matrix.reset();
        // The image matrix applies, in order: the base scale from matrixBitmap, the zoom, the
        // image offset, and then a rotation about the center of the zoomed canvas.
        matrix.postConcat(matrixBitmap);
        //初始时currentAngle为0，因此以下代码不执行
        if (currentAngle % 2 == 1) {
            //GIF图片才会执行
            if (isGif) {
                matrix.postScale(landscapeScale, landscapeScale);
                //scaleTempReal（当前比例）/ firstScale（最初比例）
                matrix.postScale(scaleTempReal / firstScale, scaleTempReal / firstScale);
            }
          //当前缩放比例
        } else {
            // At 0 and 180 degrees the zoom multiplies the base scale directly; a zoom of 1.5
            // turns a base scale of 0.54 into 0.81.
            matrix.postScale(scaleTempReal, scaleTempReal);
        }
        //图片相对于视图的偏移位置
        matrix.postTranslate(imageLeft, imageTop);
            //View坐标系左上角为0，0 rotateAngle为角度值，下面给的一个轴坐标
        matrix.postRotate(rotateAngle, canvasWidth * scaleTempReal / 2, canvasHeight * scaleTempReal / 2);
        // The view is filled with black only when an image is present; without one, the strokes
        // layer draws over whatever lies behind the view.
        if (mImageBitmap != null) {
            //后景颜色
            canvas.drawColor(Color.BLACK);
            //画出图片
            canvas.drawBitmap(mImageBitmap, this.matrix, mBitmapPaint);
        }

        //初始化矩阵
        matrix.reset();

        // The strokes bitmap is drawn without a transform because redraw already put the zoom,
        // offset and rotation into its canvas matrix.
        if (mPaintsBitmap != null) {
            //画出笔迹，这里注意这个画布是一直存在的位图
            canvas.drawBitmap(mPaintsBitmap, this.matrix, mBitmapPaint);
        }


        // The live stroke shows only while isDraw is set, and a second finger clears it.
        if (isDraw)
            if (mPaintColor == 0) {
                // In eraser mode a white dot marks the finger, and mRealPath is cleared out of the
                // strokes bitmap on every frame, so the erasing shows before the finger lifts.
                if (onePaint != null) {
                    //画圆圈
                    canvas.drawCircle(onePaint.lastPoint.x, onePaint.lastPoint.y, mPaintWidth * scaleTempReal / 2, mTempPaint);
                    mPaintsCanvas.drawPath(mRealPath, mPaint);
                }
            } else {
                // Pen strokes are previewed on the view canvas only; handleUp commits them to the
                // strokes bitmap.
                canvas.drawPath(mPath, mTempPaint);
            }

        // Text labels are drawn last, above the image and strokes.
        drawInputText(canvas);

    }

    /**
     * 绘制输入文字
     * @param canvas
     */
    private void drawInputText(Canvas canvas){
        // Draws each label centered on its position and rewrites its rect to the laid-out bounds,
        // which ACTION_DOWN uses to hit-test drags; HashMap order decides which label is drawn on
        // top.
        for (Long l : inputTextMap.keySet()) {
            ContentTextPositionInfoBean bean = inputTextMap.get(l);
            // While x and y are both 0, as before any touch, the label is drawn at the view center
            // and x and y take that center, so the labels after it use their own positions.
            if (x==0&&y==0){
                x = getWidth() / 2;
                y = getHeight() / 2;
            }else{
            if (bean != null) {
                x = bean.getPositionX();
                y = bean.getPositionY();
            }
            }
            if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                //设置字体颜色
                int contentColor = bean.getContentColor();
                textPaint.setColor(contentColor);
                int viewWidth =getWidth();
                if (x>getWidth()/2+20 && x<getWidth()/2-20) {
                    if (x > getWidth() + 20) {
                        viewWidth = getWidth() - ((int) x - getWidth() / 2);
                    } else if (x < getWidth() - 20) {
                        viewWidth = getWidth() - (getWidth() / 2 - (int) x);
                    }
                }else{
                    viewWidth = getWidth();
                }
                // 创建可独立自由控制的文本
                StaticLayout staticLayout = new StaticLayout(bean.getValue(), textPaint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, false);
                canvas.save();
                // The rect becomes the layout box centered on (x, y); a 200x65 layout at (540,
                // 960) gives left 440, top 928, right 640 and bottom 992.
                if (bean.getRect()!=null) {
                    Rect rect = bean.getRect();
                    int dx =  (int) x-(staticLayout.getWidth()/2);
                    int dy = (int)y-(staticLayout.getHeight())/2;
                    rect.left =  dx;
                    rect.top = dy;
                    rect.bottom = (int) y+staticLayout.getHeight()/2;
                    int dx1 = (int) x+(staticLayout.getWidth()/2);
                    rect.right = dx1;
                }

                int lineCount = staticLayout.getLineCount();
                // The horizontal shift is an estimate of half the text width: text size 50, four
                // characters and one line move x left by 50 * 4 / 2 = 100.
                canvas.translate(x-(textPaint.getTextSize()*(bean.getValue().length())/2)/lineCount, y-(staticLayout.getHeight()/2));
                staticLayout.draw(canvas);
                //恢复使用Canvas对象进行绘制之前状态。
                canvas.restore();
            }
        }

    }


    /**
     * Decodes the bg resource and creates textPaint with red, anti-aliased 50-pixel text; because
     * initPaint calls it, both are recreated often.
     */
    private void init()

    {
        imageBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);

        textPaint = new TextPaint();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(50);
        textPaint.setAntiAlias(true);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        this.invalidate();
    }

    /**
     * Adds a label at the view center in the given color and redraws; on the next draw,
     * drawInputText replaces the starting rect with the laid-out bounds.
     */
    public void setInputText(String s,int paintColor) {
        this.inputText = s;
        textPaint.setColor(Color.RED);
        Rect rect = new Rect();
        int eventX = getWidth() / 2;
        int eventY = getHeight() / 2;
        // The label is keyed by the current millisecond, so if two labels are added within the
        // same millisecond only the second is kept.
        long milliseconds = System.currentTimeMillis();
        ContentTextPositionInfoBean contentTextPositionInfoBean = new ContentTextPositionInfoBean();
        contentTextPositionInfoBean.setValue(s);
        contentTextPositionInfoBean.setContentColor(paintColor);
        contentTextPositionInfoBean.setPositionX(eventX);
        contentTextPositionInfoBean.setPositionY(eventY);
        // The time string identifies the label when showTip deletes it.
        contentTextPositionInfoBean.setTime(String.valueOf(milliseconds));
        int textSize1 = (int) textPaint.getTextSize();
        rect.top =  (eventX)-(s.length() * textSize1 / 2);
        rect.bottom = (eventY)-(textSize1/2);
        rect.left = (eventY)+(textSize1/2);
        rect.right =  (eventX)+(s.length() * textSize1 / 2);
        contentTextPositionInfoBean.setRect(rect);
        inputTextMap.put(milliseconds, contentTextPositionInfoBean);
        this.invalidate();
    }

    private String inputText = "";
    private Bitmap imageBitmap;
    private TextPaint textPaint;

    private void drawTextView(Canvas canvas) {
        textView.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
        textView.layout(canvas.getWidth() / 2, canvas.getHeight() / 2, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.draw(canvas);
    }

    /**
     * Text labels keyed by creation time; drawInputText and the drag handling read them, and
     * showTip removes them.
     */
    private Map<Long, ContentTextPositionInfoBean> inputTextMap = new HashMap<>();

    private onDrawListener mDrawListener;

    /**
     * onTouchEvent calls this listener without a null check, so it must be set before the view
     * receives touches.
     */
    public void setOnDrawListener(onDrawListener mDrawListener) {
        this.mDrawListener = mDrawListener;
    }

    public interface onDrawListener {
        void onDrawing();

    }

    /**
     * Returns to 0 degrees and the unzoomed fit and replays the strokes, without the
     * mPageInterface calls that rotateHandler makes.
     */
    public void recover() {
        currentAngle = 0;
        rotateAngle = angles[currentAngle];
        resetData();
        redraw();
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    /**
     * Advances a quarter turn through 0, 90, 180 and 270 degrees, wrapping after 270, and passes
     * isLogic as true.
     */
    public void rotateRight90() {
        currentAngle++;
        currentAngle = currentAngle % 4;
        rotateHandler(true);
        this.invalidate();
    }

    /**
     * Applies currentAngle: resets zoom and offsets, reports zoom 1, then asks
     * mPageInterface.rotate for a value. When that value changes, the landscape fit is recomputed
     * from it, the data are reset again and rotate is called a second time with the new scale;
     * redraw always follows.
     */
    public void rotateHandler(boolean isLogic) {
        rotateAngle = angles[currentAngle];
        resetData();
        if (mPageInterface != null) {
            mPageInterface.zoomIng(1, left, top);
        }
        if (mPageInterface != null) {
            final float linkScale = currentAngle % 2 == 1 ? landscapeScale : 1f;
            float pptScale = mPageInterface.rotate(rotateAngle, linkScale, left, top, isLogic);
            if (this.pptScale != pptScale) {
                this.pptScale = pptScale;

                int imageHeight = this.imageHeight;
                int imageWidth = this.imageWidth;

                float scaleX;
                float scaleY;

                // For a 1080x1920 view and a returned 1.5: since 1.5 is below 1920/1080, scaleY is
                // 1080 and scaleX 1620; since 1.5 exceeds 1080/1920, landscapeScale is 1080/1620
                // (about 0.67), landscapeImageLeft is 180 and landscapeImageTop is (1920 - 1080) /
                // 2 = 420.
                if (pptScale > imageHeight * 1f / imageWidth) {
                    scaleX = imageHeight;
                    scaleY = scaleX / pptScale;
                } else {
                    scaleY = imageWidth;
                    scaleX = scaleY * pptScale;
                }

                if (pptScale > imageWidth * 1f / imageHeight) {
                    landscapeScale = imageWidth / scaleX;
                } else {
                    landscapeScale = imageHeight / scaleY;
                }
                landscapeImageLeft = (imageWidth - (scaleY * landscapeScale)) / 2;
                landscapeImageTop = (imageHeight - (scaleX * landscapeScale)) / 2;
                landscapeLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
                landscapeTop = (imageHeight - (imageHeight * landscapeScale)) / 2;
                // Reset again so that, at odd angles, left, top and the image offsets take the new
                // landscape values before they are reported.
                resetData();
                mPageInterface.rotate(rotateAngle, currentAngle % 2 == 1 ? landscapeScale : 1f, left, top, isLogic);
            }
        }
        redraw();
    }

    /**
     * Color 0 switches to eraser mode: mPaint clears pixels and the preview becomes a white filled
     * dot. Any other color restores normal drawing and a stroke preview.
     */
    public void setPaintColor(int mPaintColor) {
        this.mPaintColor = mPaintColor;
        mPaint.setColor(mPaintColor);
        mTempPaint.setColor(mPaintColor);

        if (mPaintColor == 0) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // 橡皮擦笔记用白色进行描边 ，描完去掉笔记
            mTempPaint.setColor(Color.WHITE);
            mTempPaint.setStyle(Paint.Style.FILL);
        } else {
            // 重置模式
            mPaint.setXfermode(null);

            mTempPaint.setStyle(Paint.Style.STROKE);
        }

    }

    /**
     * Only mPaint takes the new width now; the preview paint gets its zoom-scaled width at the
     * next handleDown.
     */
    public void setPaintWidth(float width) {
        this.mPaintWidth = width;
        mPaint.setStrokeWidth(mPaintWidth);
    }

    /**
     * Removes the newest stroke from the shared list and replays the rest.
     */
    public void clearLastPaint() {
        if (paints != null && paints.size() > 0) {
            paints.remove(paints.size() - 1);
            invalidate();
            redraw();
        }
    }

    /**
     * Empties the shared list, so redraw leaves the strokes layer transparent.
     */
    public void clearAllPaints() {
        if (paints != null) {
            paints.clear();
            invalidate();
            redraw();
        }
    }

    /**
     * Drops the references to both bitmaps and the strokes canvas. After this redraw does nothing,
     * and non-GIF loads ignore their result until initPaintView builds new ones.
     */
    private void close() {
        if (mImageBitmap != null) {
            mImageBitmap = null;
        }

        if (mPaintsBitmap != null) {
            mPaintsCanvas = null;
            mPaintsBitmap = null;
        }
    }

    /**
     * Renders the view into a new opaque RGB_565 bitmap: first the background, or white when there
     * is none, then everything onDraw paints.
     */
    public Bitmap getmImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);

        return bitmap;
    }

    /**
     * Releases the bitmaps when the view leaves the window; onDraw has no image or strokes layer
     * to draw until initPaintView builds new ones.
     */
    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private float recordScreenWidth, recordScreenHeight;

    /**
     * The size stored here is used only when setImagesBitmap next fits an image while run is set.
     */
    public void setRecordScreen(int width, int height) {
        recordScreenWidth = width;
        recordScreenHeight = height;
    }

    /**
     * Refits the current image after the view size changes: recomputes sizes and landscape
     * defaults, builds a new strokes layer, sets run so setImagesBitmap recalculates, and lets
     * rotateHandler reset the zoom and replay strokes at the current angle. Returns early when
     * there is no image.
     */
    protected void screenChange() {
        if (mImageBitmap == null) {
            return;
        }

        int mImageWidth = getWidth();
        int mImageHeight = getHeight();

        imageWidth = mImageWidth;
        imageHeight = mImageHeight;
        canvasWidth = mImageWidth;
        canvasHeight = mImageHeight;

        scaleTempReal = scaleTemp = scale = firstScale = (mImageWidth + 0f) / mImageWidth;

        if ((mImageHeight / mImageWidth) > 1) {
            landscapeScale = (mImageWidth * 1f) / mImageHeight;
        } else {
            landscapeScale = (mImageHeight * 1f) / mImageWidth;
        }

        landscapeImageLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
        landscapeImageTop = (mImageHeight - (mImageHeight * landscapeScale)) / 2;
        landscapeLeft = (imageWidth - (imageWidth * landscapeScale)) / 2;
        landscapeTop = (mImageHeight - (mImageHeight * landscapeScale)) / 2;
        mPaintsBitmap = Bitmap.createBitmap(mImageWidth, mImageHeight, Bitmap.Config.ARGB_8888);
        mPaintsCanvas = new Canvas(mPaintsBitmap);
        mPaintsCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        run = true;
        setImagesBitmap(mImageBitmap);
        rotateHandler(false);
    }

    /**
     * Returns to 0 degrees and swaps in a new stroke list; rotateHandler replays the old list
     * once, and the second redraw shows the new one.
     */
    public void reload(List<PaintPoints> mPaintPoints) {
        if (mPaintPoints == null) {
            mPaintPoints = new ArrayList<>();
        }
        currentAngle = 0;
        rotateHandler(false);
        paints = mPaintPoints;
        redraw();
    }


    /**
     * Clears the strokes layer and replays every saved stroke through a matrix that maps image
     * coordinates to the screen: record-screen offset and scale, the landscape factor at 90 and
     * 270 degrees, the zoom, the offset, then the rotation. The matrix stays on mPaintsCanvas, so
     * handleUp and the eraser preview draw mRealPath with the same mapping.
     */
    private void redraw() {
        if (mPaintsCanvas == null) {
            return;
        }
        mPaintsCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        matrix.reset();
        matrix.postTranslate(moreLeft, moreTop);
        matrix.postScale(moreScale, moreScale);
        if (currentAngle % 2 == 1) {
            matrix.postScale(landscapeScale, landscapeScale);
        }
        matrix.postScale(scaleTempReal / firstScale, scaleTempReal / firstScale);

        matrix.postTranslate(left / firstScale, top / firstScale);
        // The pivot matches the one in onDraw and getRealPoint, so strokes rotate with the image.
        matrix.postRotate(rotateAngle, canvasWidth * scaleTempReal / 2, canvasHeight * scaleTempReal / 2);
        mPaintsCanvas.setMatrix(matrix);

        // Each PaintPoints.draw rebuilds the shared mPath and sets mPaint's color, width and mode.
        // That is why mPaint is reset to the current pen, its mode included, afterwards.
        for (PaintPoints p : paints) {
            p.draw();
            mPaintsCanvas.drawPath(mPath, mPaint);
        }
        mPath.reset();

        initPaint(mPaint);
        setPaintColor(mPaintColor);
    }

    //关于gif需要divide和每一帧做一次两次缩放 一次本身大小得缩放，一次是和视图比例大小缩放
    float top = 0, left = 0;
    /**
     * left and top offset the strokes layer, while imageLeft and imageTop offset the image; the
     * last copies hold the values captured when a pinch starts, and zoomImage scales from them.
     */
    float lastLeft = 0, lastTop = 0;
    float lastImageLeft = 0, lastImageTop = 0;
    float imageLeft = 0, imageTop = 0;
    /**
     * scaleTempReal is the live zoom, scale the zoom when the gesture started, scaleTemp the pinch
     * ratio, and firstScale the unzoomed value of 1.
     */
    float scaleTempReal = 1;
    float scale = 1;
    float firstScale = 1, landscapeScale = 1, portraitScale = 1;
    float landscapeTop = 0, landscapeLeft = 0;
    float scaleTemp = 1;
    private long downTime;
    /**
     * point1 and point2 are the pinch start points and middlePoint is their midpoint; handleDown
     * sets only point1, and handleUp clears it.
     */
    private PointFo point1, point2, middlePoint;
    /**
     * x and y are the last text-drag touch position, and drawInputText also uses them as the draw
     * position, overwriting them for each label.
     */
    private float x, y;
    private boolean mIsLongPressed = false;

    // 手指拖动逻辑
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDrawListener.onDrawing();
        //number of finger on screen
        int pointerCount = event.getPointerCount();
        //getActionMasked action bit
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (setTextDragActionType) {
                    downTime = event.getDownTime();
                    float eventY = event.getY();
                    float eventX = event.getX();

                    // Hit-tests every label's rect; when rects overlap, the last match in HashMap
                    // order becomes the drag target.
                    for (Long l : inputTextMap.keySet()) {
                        ContentTextPositionInfoBean contentTextPositionInfoBean = inputTextMap.get(l);
                        if (contentTextPositionInfoBean.getRect() != null){
                            boolean isMove = isPointInRect(eventX, eventY, contentTextPositionInfoBean.getRect());
                            if (isMove) {
                                dragContentTextPositionInfoBean = contentTextPositionInfoBean;
                            }
                        }
                    }
                    // The down position and downTime are the starting point for the long-press
                    // check.
                    x = eventX;
                    y = eventY;
                }else{
                // In drawing mode a new stroke starts here.
                handleDown(event.getX(), event.getY());
                }
                break;
                //多个手指按上时，即表示缩放开始
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!setTextDragActionType) {
                    // Only the second finger starts a pinch; a third finger does not start one
                    // here.
                    if (pointerCount == 2) {
                        handlePointerDown(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (setTextDragActionType) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_MOVE:
                            {
                                // Holding for 1000 ms without moving far opens the delete dialog.
                                // Resetting the start to this event means another full second must
                                // pass before it can open again.
                                mIsLongPressed = isLongPressed(x, y, event.getX(), event.getY(), downTime, event.getEventTime(), 1000);
                                if (mIsLongPressed) {
                                    Log.d("YYDS", "长按事件");
                                    showTip();
                                    x = event.getX();
                                    y = event.getY();
                                    downTime = event.getEventTime();
                                } else {
                                    // Otherwise the grabbed label follows the finger; with no
                                    // label grabbed, only x and y change.
                                    if (dragContentTextPositionInfoBean!=null){
                                        dragContentTextPositionInfoBean.setPositionX(event.getX());
                                        dragContentTextPositionInfoBean.setPositionY(event.getY());
                                    }
                                    setXY(event.getX(), event.getY());
                                }
                            }
                            break;
                    }

                }else {
                // Two fingers pinch-zoom; one finger extends the stroke unless a pinch has cleared
                // isDraw.
                if (pointerCount == 2) {
                    zoomImage(event);
                } else if (isDraw) {
                    drawLine(event.getX(), event.getY());
                }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (!setTextDragActionType) {
                    // With three fingers down and one lifting, the pinch starts over from the
                    // remaining pointers collected below, taking the current zoom and offsets as
                    // its new starting values.
                    if (pointerCount == 3) {
                        scale = scaleTempReal;
                        int actionIndex = event.getActionIndex();
                        List<PointFo> pointList = new ArrayList<PointFo>();
                        for (int i = 0; i < 3; i++) {
                            if (actionIndex != event.getPointerId(i)) {
                                PointFo t = new PointFo(event.getX(i), event.getY(i));
                                pointList.add(t);

                            }
                        }
                        lastLeft = left;
                        lastTop = top;
                        lastImageLeft = imageLeft;
                        lastImageTop = imageTop;
                        point1 = pointList.get(0);
                        point2 = pointList.get(1);
                        middlePoint = getMiddlePoint(point1, point2);
                    } else if (pointerCount == 2) {
                        if (mPageInterface != null) {
                            mPageInterface.zoomEnd(scaleTempReal, left / scaleTempReal, top / scaleTempReal);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // In text mode, a lift that ends a long press only clears the flag, because the
                // dialog handles any deletion.
                if (setTextDragActionType) {
                    //判断是否长按
                    if (mIsLongPressed) {
                        Log.d("YYDS", "取消长按");
                        mIsLongPressed = false;
                        return true;
                    }
                    // A long hold with no move events also opens the dialog; otherwise the label
                    // is dropped at the lift point and released.
                    if (isLongPressed(x, y, event.getX(), event.getY(), downTime, event.getEventTime(), 1000)) {
                        showTip();
                    } else {
                        if (dragContentTextPositionInfoBean!=null){
                            dragContentTextPositionInfoBean.setPositionX(event.getX());
                            dragContentTextPositionInfoBean.setPositionY(event.getY());
                        }
                        setXY(event.getX(), event.getY());
                        dragContentTextPositionInfoBean = null;
                    }
                } else {
                    // In drawing mode the stroke is either committed or dropped.
                    handleUp(event.getX(), event.getY());
                }
                break;
        }
        return true;
    }

    /**
     * Returns true when at least one axis moved 10 pixels or less and at least longPressTime ms
     * passed; a 50-pixel move in x with 5 pixels in y after 1200 ms still counts.
     */
    private boolean isLongPressed(float lastX, float lastY, float thisX, float thisY, long lastDownTime, long thisEventTime, long longPressTime) {

        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);

        long intervalTime = thisEventTime - lastDownTime;
        if ((offsetX <= 10 || offsetY <= 10) && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }

    private ContentTextPositionInfoBean dragContentTextPositionInfoBean = null;
    private void showTip() {
        // The context must be an Activity for this cast; on confirm, the label whose time matches
        // the grabbed one is removed.
        UiUtils.showAckDialog((Activity) getContext(), "是否删除此内容", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                if(inputTextMap!=null) {
                    Iterator<Map.Entry<Long, ContentTextPositionInfoBean>> iterator = inputTextMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        ContentTextPositionInfoBean textPositionInfoBean = iterator.next().getValue();
                        // With no label grabbed nothing is removed, but the grab is still cleared
                        // and the view redrawn.
                        if (dragContentTextPositionInfoBean != null)
                            if (textPositionInfoBean.getTime().equals(dragContentTextPositionInfoBean.getTime())) {
                                Log.d("YYDS", "删除元素");
                                iterator.remove();
                                break;
                            }
                    }
                    dragContentTextPositionInfoBean = null;
                    invalidate();
                }
            }
        });
    }

    /**
     * 判断点是否在矩形内
     *
     * @param x    点的X
     * @param y    点的Y
     * @param rect 矩形
     * @return 点x,y是否在矩形rect范围内
     */

    boolean isPointInRect(float x, float y, Rect rect) {
        // Points on the edges count as inside.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }



    /**
     * Moves the text-drag position and redraws the labels.
     */
    private void setXY(float eventX, float eventY) {

        x=eventX;
        y=eventY;
        invalidate();
    }


    /**
     * A second finger stops the stroke preview and records the starting values that zoomImage
     * scales from; the unfinished stroke is not saved, because handleUp checks isDraw.
     */
    private void handlePointerDown(float x0, float y0, float x1, float y1) {
        scale = scaleTempReal;
        lastLeft = left;
        lastTop = top;
        lastImageLeft = imageLeft;
        lastImageTop = imageTop;
        point1 = new PointFo(x0, y0);
        point2 = new PointFo(x1, y1);
        middlePoint = getMiddlePoint(point1, point2);//求中点

        isDraw = false;
        return;
    }

    /**
     * Ends the gesture. While drawing, both paths get a final segment to the lift point, and a
     * stroke with at least two stored points is added to paints, painted into the strokes bitmap
     * and reported; the lift point itself is not stored in the stroke.
     */
    private void handleUp(float x, float y) {
        scale = scaleTempReal;

        if (isDraw) {
            if (onePaint != null && paints != null) {
                //realX and realY: original X and Y means on the origin image.
                PointFo newPoint = new PointFo(x, y);
                PointFo realNewPoint = getRealPoint(newPoint);
                mPath.lineTo(newPoint.x, newPoint.y);
                mRealPath.lineTo(realNewPoint.x, realNewPoint.y);
                if (onePaint.canSave()) {
                    paints.add(onePaint);
                    mPaintsCanvas.drawPath(mRealPath, mPaint);
                    if (mPageInterface != null) {
                        mPageInterface.onePaintEnd(onePaint);
                        mPageInterface.saveAllPath(paints);
                    }

                }
            }
        }
        // Cleared on every lift, so drawLine and the eraser branch of onDraw stop until the next
        // down.
        onePaint = null;
        point1 = null;
        mPath.reset();
        this.invalidate();
    }

    /**
     * Starts a stroke at the touch point with the current pen. The preview width follows the zoom:
     * a width of 10 at zoom 2 draws 20 pixels wide, multiplied again by landscapeScale at 90 or
     * 270 degrees.
     */
    private void handleDown(float x, float y) {
        scale = scaleTempReal;
        point1 = new PointFo(x, y);
        mPath.reset();
        mRealPath.reset();
        onePaint = new PaintPoints(mPaintWidth, mPaintColor, point1);
        isDraw = true;
        float realWidth = mPaintWidth * scale;
        if (currentAngle % 2 == 1) {
            realWidth = realWidth * landscapeScale;
        }
        mTempPaint.setStrokeWidth(realWidth);
    }

    /**
     * Cleared by a second finger and set again only by the next handleDown.
     */
    boolean isDraw = true;

    /**
     * Redraws only when setPath accepted the point, so moves under 3 pixels cause no redraw.
     */
    private void drawLine(float x, float y) {
        if (onePaint == null) {
            return;
        }
        PointFo newPoint = new PointFo(x, y);
        boolean canPaint = onePaint.setPath(newPoint);
        if (canPaint) {
            this.invalidate();
        }
    }


    /**
     * Updates zoom and offsets from two fingers, measured against the starting values from
     * handlePointerDown; if neither finger moved more than 1 pixel on either axis, nothing
     * happens.
     */
    private void zoomImage(MotionEvent event) {
        if (point1 == null || point2 == null) {
            return;
        }

        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        PointFo newPoint1 = new PointFo(x1, y1);
        PointFo newPoint2 = new PointFo(x2, y2);
        boolean canScale = false;
        if (Math.abs(point1.x - x1) > 1 || Math.abs(point1.y - y1) > 1) {
            canScale = true;
        }
        if (Math.abs(point2.x - x2) > 1 || Math.abs(point2.y - y2) > 1) {
            canScale = true;
        }
        if (canScale) {
            float lastDistance = getPointsDistance(point1, point2);//最初双指之间的距离
            float newDistance = getPointsDistance(newPoint1, newPoint2);//移动后双指之间的距离
            // Fingers 200 pixels apart that spread to 300 give scaleTemp 1.5; from a starting zoom
            // of 1, scaleTempReal becomes 1.5.
            scaleTemp = newDistance / lastDistance;
            scaleTempReal = scale * scaleTemp;

            // Zooming to 1 or less snaps back to the unzoomed fit through resetData.
            if (scaleTempReal > firstScale) {
                PointFo moveXY = getMiddlePoint(newPoint1, newPoint2);

                // The offsets keep the finger midpoint in place: with both midpoints at (400, 600)
                // and a ratio of 1.5, the offset is (400 - 600, 600 - 900) = (-200, -300), and the
                // point at x 400 lands at 400 * 1.5 - 200 = 400.
                float offsetXImage = (moveXY.x - middlePoint.x * scaleTemp);
                float offsetYImage = (moveXY.y - middlePoint.y * scaleTemp);


                {
                    //X、Y会相互影响 rotate
                    float screenXImageshift = (float) (offsetXImage * (Math.cos(rotateAngle * Math.PI / 180)) + offsetYImage * (Math.sin(rotateAngle * Math.PI / 180)));
                    // The offset is turned by the rotation angle, so it moves content along the
                    // rotated axes.
                    float screenYImageshift = (float) (offsetYImage * (Math.cos(rotateAngle * Math.PI / 180)) - offsetXImage * (Math.sin(rotateAngle * Math.PI / 180)));

                    left = screenXImageshift + (lastLeft) * scaleTemp;
                    top = screenYImageshift + lastTop * scaleTemp;
                    imageLeft = screenXImageshift + (lastImageLeft) * scaleTemp;
                    imageTop = screenYImageshift + lastImageTop * scaleTemp;

                }
            } else {
                //缩小到初始比例及以下时复位
                resetData();
            }

            // The zoom relative to firstScale is reported on every accepted move, then the strokes
            // are replayed at the new zoom.
            if (mPageInterface != null) {
                mPageInterface.zoomIng(scaleTempReal / firstScale, left, top);
            }
            redraw();
            this.invalidate();
        }
    }

    /**
     * Restores zoom 1 and the resting offsets for the current angle: the first values at 0 and 180
     * degrees, and the landscape values at 90 and 270, where matrixBitmap also gets the landscape
     * factor on top of portraitScale.
     */
    private void resetData() {
        scaleTempReal = scaleTemp = scale = firstScale;
        // horizontal
        matrixBitmap.reset();
        matrixBitmap.postScale(portraitScale, portraitScale);
        if (currentAngle % 2 == 0) {
            lastTop = firstTop;
            lastLeft = firstLeft;
            lastImageLeft = firstImageLeft;
            lastImageTop = firstImageTop;
            top = firstTop;
            left = firstLeft;
            imageLeft = firstImageLeft;
            imageTop = firstImageTop;
        } else {// vertical
            lastTop = landscapeTop;
            lastLeft = landscapeLeft;
            lastImageLeft = landscapeImageLeft;
            lastImageTop = landscapeImageTop;
            top = landscapeTop;
            left = landscapeLeft;
            imageLeft = landscapeImageLeft;
            imageTop = landscapeImageTop;
            matrixBitmap.postScale(landscapeScale, landscapeScale);
        }
    }

    /**
     * Maps a screen point to image coordinates by undoing the rotation about the zoomed canvas
     * center, then the offset, then the zoom; this inverts redraw's matrix while the record-screen
     * values are 0, 0 and 1.
     */
    private PointFo getRealPoint(PointFo point) {
        PointFo realPoint = new PointFo();
        // 将屏幕坐标转换到原始图
        PointFo centerPoint = new PointFo(canvasWidth * scaleTempReal / 2, canvasHeight * scaleTempReal / 2);
        float newXImageshift = point.x - centerPoint.x;
        float newYImageshift = point.y - centerPoint.y;
        float realX = (float) (centerPoint.x + newXImageshift * (Math.cos(rotateAngle * Math.PI / 180)) + newYImageshift * (Math.sin(rotateAngle * Math.PI / 180)));
        float realY = (float) (centerPoint.y + newYImageshift * (Math.cos(rotateAngle * Math.PI / 180)) - newXImageshift * (Math.sin(rotateAngle * Math.PI / 180)));

        // scale holds the zoom from the last down. At 0 degrees, zoom 2 and offset (100, 50), the
        // screen point (500, 450) maps to ((500 - 100) / 2, (450 - 50) / 2) = (200, 200).
        float realRatio = scale;
        if (currentAngle % 2 == 1) {
            realRatio = realRatio * landscapeScale;
        }
        //这里就是使用过来的坐标会经历旋转变换，和其它变换，从而将原始点对应的缩放后的点坐标求出来
        realPoint.x = (realX - left) / realRatio;
        realPoint.y = (realY - top) / realRatio;
        return realPoint;
    }

    /**
     * Callbacks for strokes, zoom and rotation; rotate returns a value that rotateHandler uses to
     * refit the landscape layout.
     */
    public interface IPaintViewOperate {
        void saveAllPath(List<PaintPoints> paint);

        void onePaintEnd(PaintPoints paint);

        void zoomIng(float scale, float left, float top);

        void zoomEnd(float scale, float left, float top);

        float rotate(int rotateDegree, float scale, float ppt_x, float ppt_y, boolean isLogic);
    }

    /**
     * Plain mutable point; the double constructor narrows its arguments to float.
     */
    public class PointFo {
        public float x;
        public float y;
        public long time;

        public PointFo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public PointFo(double x, double y) {
            this.x = (float) x;
            this.y = (float) y;
        }

        public PointFo() {
        }
    }

    /**
     * Euclidean distance; the points (0,0) and (3,4) are 5 apart.
     */
    private float getPointsDistance(PointFo point1, PointFo point2) {
        double dx = point1.x - point2.x;
        double dy = point1.y - point2.y;
        double distance = Math.sqrt(dx * dx + dy * dy);
        return (float) distance;
    }

    private PointFo getMiddlePoint(PointFo point1, PointFo point2) {
        PointFo middlePoint = new PointFo();
        middlePoint.x = (point1.x + point2.x) / 2;
        middlePoint.y = (point1.y + point2.y) / 2;
        return middlePoint;
    }

    /**
     * Decoded GIF frames with their delays; initPaintView replaces this list, and the playback
     * thread stops when it sees the swap.
     */
    List<PaintBean> paintBeanList = new ArrayList<>();
    /**
     * Only ondestory clears this; the playback loop runs while it is true.
     */
    private boolean activity = true;
    /**
     * Set once GIF frames are decoded; onDraw then applies the landscape and zoom scales itself at
     * 90 and 270 degrees.
     */
    private boolean isGif = false;

    /**
     * Handles .gif loads: decodes every frame up front, plays the frames on a thread of its own,
     * and reports success.
     */
    SimpleTarget target = new SimpleTarget<GifDrawable>() {
        @Override
        public void onResourceReady(GifDrawable resource, Transition transition) {
            // Glide's GifDecoder is reached by reflection through GifState.frameLoader and
            // GifFrameLoader.gifDecoder; if any lookup fails, the error is printed and onSuccess
            // is not called.
            try {
                //先拿到定义的GifState类
                Class<?> clazz = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                //拿到frameLoader成员变量
                Field field = clazz.getDeclaredField("frameLoader");
                field.setAccessible(true);
                Object object = field.get(resource.getConstantState());
                //最终找到gifDecoder并拿到它
                Class<?> frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                Field gifField = frameLoaderClass.getDeclaredField("gifDecoder");
                gifField.setAccessible(true);
                GifDecoder decoder = (GifDecoder) gifField.get(object);

                //最终即可拿到Bitmap数组
                isGif = true;
                // frames keeps this load's list, so the playback thread can tell when
                // initPaintView has swapped in another.
                List<PaintBean> frames = paintBeanList;
                // Decodes every frame with its delay up front. All frame bitmaps stay in memory
                // until ondestory clears the list or the next image replaces it.
                for (int i = 0, size = resource.getFrameCount(); i < size; i++) {
                    int delayTime = decoder.getDelay(i);
                    Bitmap bitmap = decoder.getNextFrame();
                    PaintBean paintBean = new PaintBean(delayTime, bitmap);
                    paintBeanList.add(paintBean);
                    // advance moves the decoder on, so the next getNextFrame returns the following
                    // frame.
                    decoder.advance();
                }
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // The playback thread calls setImagesBitmap from a background thread and
                        // loops until ondestory sets activity to false, or until initPaintView
                        // gives the next image a new list. ondestory clears the list before it
                        // sets it to null, so the loop may read a cleared list.
                        while (activity && paintBeanList == frames) {
                            for (int i = 0, size = frames.size(); i < size; i++) {
                                if (paintBeanList != frames)
                                    return;
                                PaintBean paintBean = frames.get(i);
                                // Off the UI thread, this only swaps mImageBitmap and resets
                                // matrixBitmap once the first frame has cleared run;
                                // postInvalidate schedules the repaint on the UI thread.
                                setImagesBitmap(paintBean.getBitmap());
                                postInvalidate();
                                try {
                                    // Each frame stays on screen for its own delay in
                                    // milliseconds.
                                    sleep(paintBean.getDelayTime());
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                }.start();

                // Success is reported right after decoding, while playback continues on the new
                // thread.
                if (mImageCallback != null) {
                    mImageCallback.onSuccess();
                }

            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    };

    private ImageCallback mImageCallback;

    /**
     * Replaced on each initPaintView call; both the GIF path and the still-image path report
     * onSuccess through it.
     */
    public interface ImageCallback {
        void onPrepare();

        void onError();

        void onSuccess();
    }
}
