/*
 * Renders a row of starCount star bitmaps and lets the user set a rating by dragging across them.
 * init loads the empty and filled bitmaps, whose pixel sizes seed starWidth and starHeight.
 * onMeasure then shrinks those sizes and spacings to fit the given space, or widens the outer
 * paddings to centre the row. onTouchEvent turns the finger's x position into level and notifies
 * the listener, and onDraw fills the first level stars.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obnelia.study.R;

public class StarView extends View {
	private int starCount = 10;
	/**
	 * Number of filled stars, from 0 upward. onTouchEvent does not cap it at starCount; once it
	 * reaches that count, onDraw simply fills every star.
	 */
	private int level = 0;
	private float starWidth;// 星星的宽度
	private float starHeight;// 星星的高度
	private float spacing = 10;// 星星间隔
	private float leftSpacing = 10;// 左边的padding
	private float rightSpacing = 10;
	private float topSpacing = 2;
	private float bottomSpacing = 2;
	private int mWidth;
	private int mHeight;
	private Bitmap star;
	private Bitmap starPressed;
	private Paint mPaint;
	private OnLevelChangeListener onLevelChangeListener;

	public interface OnLevelChangeListener {
		void levelChange(int newLevel);
	}

	public void setOnLevelChangeListener(OnLevelChangeListener l) {
		this.onLevelChangeListener = l;
	}

	private void init() {
		mPaint = new Paint();
		star = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_star_nomal);
		starPressed = BitmapFactory.decodeResource(getResources(),
				R.mipmap.icon_star_selector);
		starWidth = star.getWidth();
		starHeight = star.getHeight();
	}

	public StarView(Context context) {
		this(context, null);
	}

	public StarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int oldLevel = level;
		// Only drag movements change the rating; a tap without movement leaves level as it is.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float x = event.getX();
			float y = event.getY();
			// Touches above or below the star row are ignored.
			if (y > topSpacing && y < topSpacing + starHeight) {
				if (x < leftSpacing) {
					level = 0;
				} else {
					// Each star plus the gap after it forms one slot: with starWidth 40, spacing
					// 10 and leftSpacing 10, x = 65 gives 55 / 50 = 1, so level is 2.
					level = (int) ((x - leftSpacing) / (starWidth + spacing)) + 1;
					Log.e("AAA—>", "onTouchEvent: "+level );
					//刷新条件
					if (oldLevel != level) {
						if (onLevelChangeListener != null) {
							onLevelChangeListener.levelChange(level);
						}
						postInvalidate();
					}
				}
			}
		}

		// Returning true for every event, ACTION_DOWN included, is what keeps the later move
		// events coming to this view.
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		mWidth = widthSpecSize;
		// Natural row width: 10 stars of 40px with spacing 10 and 10px on each side give 400 + 90
		// + 20 = 510.
		float realWidth = starCount * starWidth + spacing * (starCount - 1)
				+ leftSpacing + rightSpacing;
		switch (widthSpecMode) {
			case MeasureSpec.UNSPECIFIED: {
				mWidth = (int) realWidth;
				break;

			}
			case MeasureSpec.EXACTLY:
			// With a 408px limit the scale is 0.8, giving 32px stars, 8px gaps and 8px sides,
			// which sum back to 408. With a 610px spec the extra 100px is split 50 per side
			// instead, which centres the row.
			case MeasureSpec.AT_MOST: {
				//真实宽度大于测量宽度 比例调整
				if (realWidth > widthSpecSize) {
					//缩放比例
					float scale = widthSpecSize / realWidth;
					//星星的宽度直接缩放
					starWidth *= scale;
					//星星间距按比例缩放
					spacing *= scale;
					//左距右距按比例缩放
					leftSpacing *= scale;
					rightSpacing *= scale;
				} else {
					//当真实宽度小于测量宽度，那么我们需要额外的地方分配leftSpacing,rightSpacing

					//测量宽度超出的部分
					float split = (widthSpecSize - realWidth) / 2;
					//因为左右距离增大，所以直接加对应部份的缩放高度就可以得到新的左右距离
					leftSpacing += split;
					rightSpacing += split;
				}

				//为了准确起见，我们重新计算一遍宽度
				realWidth = starCount * starWidth + spacing * (starCount - 1) + leftSpacing + rightSpacing;
				mWidth = (int) realWidth;
				break;
			}
		}

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		mHeight = heightSpecSize;
		//真实高度 = 星星实际高度 + 上距 + 下距
		float realHeight = starHeight + topSpacing + bottomSpacing;
		switch (heightSpecMode) {
			case MeasureSpec.UNSPECIFIED: {
				mHeight = (int) realHeight;
				break;
			}
			case MeasureSpec.EXACTLY:
			case MeasureSpec.AT_MOST: {
				// Only height and vertical padding are scaled here. onDraw sizes stars by
				// starWidth and starHeight.
				if (realHeight > heightSpecSize) {
					//缩放比例 == 测量高度 / 真实高度
					float scaleSize = heightSpecSize / realHeight;
					// For example, a 40px star with 2px margins needs 44px; a 22px spec gives
					// scale 0.5, so the star becomes 20px high with 1px margins.
					starHeight *= scaleSize;
					topSpacing *= scaleSize;
					bottomSpacing *= scaleSize;
				} else {
					float split = (heightSpecSize - realHeight) / 2;
					topSpacing += split;
					bottomSpacing += split;
				}
				//重新计算一遍
				realHeight = starHeight + topSpacing + bottomSpacing;
				mHeight = (int) realHeight;
				break;
			}
		}
		setMeasuredDimension(mWidth, mHeight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Keeps the stored size equal to the laid-out size.
		mHeight = h;
		mWidth = w;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < starCount; i++) {
			Bitmap bmp = star;
			if (i < level) {
				bmp = starPressed;
			}
			// The whole bitmap is scaled into its slot, so stars stretch to the measured starWidth
			// and starHeight.
			Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
			RectF dst = new RectF();
			dst.top = topSpacing;
			dst.left = leftSpacing + (starWidth + spacing) * i;
			dst.right = dst.left + starWidth;
			dst.bottom = dst.top + starHeight;
			canvas.drawBitmap(bmp, src, dst, mPaint);
		}
	}

}
