/*
 * Draws a gauge in three layers. A translucent disc is the empty part, a sine-wave path filled
 * below the water surface is the water, and a centred text sits on top. The level moves through
 * setWaterLevel, either at once or through a 600 ms animator. A second, endless animator shifts
 * the wave phase once every 2 seconds while the view is attached. Both animators write to fields
 * that onDraw reads and then call invalidate.
 */
package com.obnelia.study.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obnelia.study.R;

/**
 * Round gauge filled with waving water up to a level (0 = empty, 160 = full), with a text in the
 * middle. Attributes (MyLoader): color, defalt_level, radius, text, text_color, text_size.
 */
public class WaterRippleLoader extends View {
    public static final int MAX_LEVEL = 160;

    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();
    /**
     * A radius of 0 means the circle fills the smaller half-side of the view.
     */
    private float radius;
    private String text;
    /**
     * The water level, a float so that animations move it smoothly; onDraw maps it onto the
     * circle's height.
     */
    private float level;
    /**
     * The wave's horizontal shift in radians, from 0 to 2π; it is advanced only by waveAnimator.
     */
    private float phase;
    private ValueAnimator levelAnimator;
    private ValueAnimator waveAnimator;

    public WaterRippleLoader(Context context) {
        this(context, null);
    }

    public WaterRippleLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyLoader, defStyleAttr, 0);
        int color = a.getColor(R.styleable.MyLoader_color, Color.parseColor("#64BEFF"));
        // defalt_level gives the starting level, which is shown until setWaterLevel is first
        // called.
        level = a.getInt(R.styleable.MyLoader_defalt_level, 0);
        radius = a.getDimension(R.styleable.MyLoader_radius, 0);
        text = a.getString(R.styleable.MyLoader_text);
        textPaint.setColor(a.getColor(R.styleable.MyLoader_text_color, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.MyLoader_text_size, 14 * density));
        a.recycle();
        waterPaint.setColor(color);
        backPaint.setColor(color);
        // The empty part uses the water colour at alpha 0x33, about 20% opacity, so it reads as a
        // faint outline of the gauge.
        backPaint.setAlpha(0x33);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the water level (0..160); animate lets it rise or fall smoothly.
     */
    public void setWaterLevel(int level, boolean animate) {
        // Clamps the input, so 200 becomes 160 and -5 becomes 0.
        float target = Math.max(0, Math.min(MAX_LEVEL, level));
        // Cancelling first stops an earlier animation from writing to level after this call has
        // set it.
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        if (!animate) {
            this.level = target;
            invalidate();
            return;
        }
        // The animation starts from the current level, even mid-animation, so a new target
        // continues from where the water already is.
        levelAnimator = ValueAnimator.ofFloat(this.level, target);
        levelAnimator.setDuration(600);
        levelAnimator.addUpdateListener(animation -> {
            this.level = (float) animation.getAnimatedValue();
            invalidate();
        });
        levelAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new endless animator is made on each attach and cancelled on detach, so a view removed
        // from the window stops redrawing itself.
        waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        waveAnimator.setDuration(2000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The level animator is also stopped, so no update listener calls invalidate after the
        // view is detached.
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A radius attribute is capped at half of the smaller side. For example, in a 200 × 120
        // view a radius of 80 becomes 60.
        float r = radius > 0 ? Math.min(radius, Math.min(cx, cy)) : Math.min(cx, cy);
        // A view with no size yet has nothing to draw.
        if (r <= 0) {
            return;
        }
        circlePath.reset();
        circlePath.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // Clipping to the circle keeps the square corners of the wave path inside the round gauge;
        // the restore below ends the clip before the text is drawn.
        canvas.clipPath(circlePath);
        canvas.drawCircle(cx, cy, r, backPaint);
        // A level of 0 puts the surface at the circle's bottom (cy + r) and 160 at its top (cy -
        // r). With r = 100 and cy = 100, level 80 gives 100 + 100 - 200 × 80 / 160 = 100, the
        // centre.
        float surface = cy + r - 2 * r * level / MAX_LEVEL;
        if (level > 0) {
            // The amplitude is 6% of the radius, and it drops to 0 when full so the water fills
            // the circle without dips at the top.
            float amplitude = level >= MAX_LEVEL ? 0 : r * 0.06f;
            wavePath.reset();
            wavePath.moveTo(cx - r, cy + r);
            for (float x = cx - r; x <= cx + r; x += 2) {
                // The angle covers one full sine period across the diameter, sampled every 2px,
                // and is shifted by phase so the wave appears to travel.
                double angle = (x - (cx - r)) / (2 * r) * 2 * Math.PI + phase;
                wavePath.lineTo(x, (float) (surface + amplitude * Math.sin(angle)));
            }
            // Closing down to the bottom edge makes the filled region everything below the wave
            // line.
            wavePath.lineTo(cx + r, cy + r);
            wavePath.close();
            canvas.drawPath(wavePath, waterPaint);
        }
        canvas.restore();
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The text is drawn after restore, so it is not clipped. Shifting the baseline by half
            // of ascent + descent centres the glyphs vertically on cy.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
