/*
 * Draws freehand lines over the image that the ImageView base class shows. In DOODLE mode, each
 * touch gesture builds one Stroke, which pairs a Path with a Paint fixed at the pen colour and
 * width in effect when the gesture began. mCurrent carries that stroke from DOWN through MOVE to
 * UP or CANCEL. onDraw paints every stored stroke, in order, on top of the image.
 */
package com.caltedor.libEdImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltedor.libEdImage.core.EditImageMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an image (set as on any ImageView) with the lines drawn over it. In DOODLE mode each
 * touch gesture draws a freehand line in the current pen colour; lines already drawn keep their
 * colour. In NONE mode touches are not taken.
 */
public class EditImageView extends AppCompatImageView {
    /**
     * Converted once to pixels in the constructor; 4 dp becomes 8 px on a screen with density 2.
     */
    private static final float PEN_WIDTH_DP = 4f;

    private final List<Stroke> mStrokes = new ArrayList<>();
    private final float mPenWidth;
    private EditImageMode mMode = EditImageMode.NONE;
    private int mPenColor = 0xFFFF0000;
    /**
     * Null between gestures, so MOVE or UP events that arrive without a DOWN add nothing.
     */
    private Stroke mCurrent;

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(int color, float width) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(color);
            paint.setStrokeWidth(width);
        }
    }

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPenWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PEN_WIDTH_DP,
                context.getResources().getDisplayMetrics());
    }

    public void setMode(EditImageMode mode) {
        // A null mode is stored as NONE, so mMode is never null when onTouchEvent compares it.
        mMode = mode == null ? EditImageMode.NONE : mode;
    }

    /** Colour (ARGB) of the lines drawn from now on. */
    public void setPenColor(int color) {
        mPenColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside DOODLE mode, the ImageView's own touch handling applies.
        if (mMode != EditImageMode.DOODLE) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The colour is read here, so a later setPenColor leaves this stroke's colour
                // unchanged.
                mCurrent = new Stroke(mPenColor, mPenWidth);
                mCurrent.path.moveTo(x, y);
                mStrokes.add(mCurrent);
                // Stops a scrolling parent from taking the gesture over once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(x, y);
                    mCurrent = null;
                }
                break;
            default:
                // Other actions, such as a second finger going down, are consumed without
                // redrawing.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
