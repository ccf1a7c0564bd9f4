// Stand-in for the skeleton screen library's ViewSkeletonScreen (com.ethanhua.skeleton), which no
// registry serves. show() puts the placeholder layout in the real view's place in its parent, with
// the same layout params, optionally under a moving light band; hide() puts the real view back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen {
    private final View mActualView;
    private final int mLayoutRes;
    private final boolean mShimmer;
    private final int mShimmerColor;
    private final int mShimmerDuration;
    private final int mShimmerAngle;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
        mShimmer = builder.mShimmer;
        mShimmerColor = builder.mShimmerColor;
        mShimmerDuration = builder.mDuration;
        mShimmerAngle = builder.mAngle;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        Context context = mActualView.getContext();
        View placeholder = LayoutInflater.from(context).inflate(mLayoutRes, parent, false);
        if (mShimmer) {
            ShimmerLayout shimmer = new ShimmerLayout(context, mShimmerColor, mShimmerDuration, mShimmerAngle);
            shimmer.addView(placeholder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            placeholder = shimmer;
        }
        // The placeholder takes the view's id, so constraints that name the view still hold.
        placeholder.setId(mActualView.getId());
        swap(parent, mActualView, placeholder);
        mSkeletonView = placeholder;
    }

    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            swap(parent, mSkeletonView, mActualView);
        }
        mSkeletonView = null;
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams lp = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, lp);
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private boolean mShimmer = true;
        /**
         * The default band colour is plain white in this stub; the library takes its default from
         * a colour resource of its own.
         */
        private int mShimmerColor = Color.WHITE;
        private int mDuration = 1000;
        private int mAngle = 20;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder color(@ColorRes int colorRes) {
            mShimmerColor = mView.getContext().getColor(colorRes);
            return this;
        }

        public Builder angle(int angle) {
            mAngle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a light band, tilted by the angle, that crosses the placeholder once per period. */
    private static final class ShimmerLayout extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix mMatrix = new Matrix();
        private final ValueAnimator mAnimator = ValueAnimator.ofFloat(-1f, 2f);
        private final int mColor;
        private final int mAngle;
        private float mFraction;

        ShimmerLayout(Context context, int color, int duration, int angle) {
            super(context);
            mColor = color;
            mAngle = angle;
            setWillNotDraw(false);
            mAnimator.setDuration(duration);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(a -> {
                mFraction = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            int clear = mColor & 0x00FFFFFF;
            mPaint.setShader(new LinearGradient(0, 0, w / 3f, 0,
                    new int[]{clear, mColor, clear}, null, Shader.TileMode.CLAMP));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            mAnimator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mPaint.getShader() == null) {
                return;
            }
            mMatrix.setRotate(mAngle, 0, 0);
            mMatrix.postTranslate(mFraction * getWidth(), 0);
            mPaint.getShader().setLocalMatrix(mMatrix);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        }
    }
}
