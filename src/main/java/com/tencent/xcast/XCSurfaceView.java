/*
 * Hosts an XCRootView inside a SurfaceView and keeps the root's lifetime and render target in step
 * with the view's window attachment and surface callbacks. The root is created in the constructor.
 * It is created again on attach if that attempt failed or a detach destroyed it. mIsCreatedRoot
 * gates every bind, unbind and destroy. surfaceChanged binds the holder at its reported size and
 * surfaceDestroyed unbinds it. Video views are added, reconfigured and removed by id, and each
 * call is forwarded to the root.
 */
package com.tencent.xcast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.avlab.sdk.Platform;

public class XCSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * One root per view instance; every public method below forwards to it.
     */
    protected final XCRootView mXCRootView = new XCRootView();
    /**
     * True only while the root exists: set from createRootView's result and cleared after
     * destroyRootView.
     */
    private boolean mIsCreatedRoot = false;
    private final String TAG = getClass().getSimpleName();
    private int mBackgroundColor = Color.BLACK;

    public XCSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
        // Root name is the class's simple name plus this instance's hash code, so two views get
        // different names.
        mIsCreatedRoot = mXCRootView.createRootView(TAG + hashCode(), mBackgroundColor);
    }

    public XCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        mIsCreatedRoot = mXCRootView.createRootView(TAG + hashCode(), mBackgroundColor);
    }

    public boolean addVideoView(String id, Rect area) {
        return mXCRootView.addVideoView(id, area);
    }

    public boolean addVideoView(String id) {
        // Builds an empty rectangle at the view's top-left in parent coordinates: left 10, top 20
        // gives Rect(10, 20, 10, 20), so the video has no area until updateVideoViewArea sets one.
        Rect area = new Rect(getLeft(), getTop(), getLeft(), getTop());
        return mXCRootView.addVideoView(id, area);
    }

    public void updateVideoViewArea(String id, Rect area) {
        // Each update builds a fresh Config bound to one id and commits only the one property it
        // sets.
        new XCRootView.Config(mXCRootView)
                .bindVideoView(id)
                .setArea(area)
                .commit();
    }

    public void updateVideoViewScale(String id, XCRootView.ScaleType type) {
        new XCRootView.Config(mXCRootView)
                .bindVideoView(id)
                .setScaleType(type)
                .commit();
    }

    public void updateVideoViewMirrored(String id, boolean mirror) {
        new XCRootView.Config(mXCRootView)
                .bindVideoView(id)
                .setMirrored(mirror)
                .commit();
    }

    public boolean removeVideoView(String id) {
        return mXCRootView.removeVideoView(id);
    }

    public void onPause() {
        mXCRootView.pause();
    }

    public void onResume() {
        mXCRootView.resume();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers reattachment after onDetachedFromWindow destroyed the root; the error is logged
        // only when the root is still missing after this second attempt.
        if (!mIsCreatedRoot && mXCRootView.createRootView(TAG + hashCode(), mBackgroundColor)) {
            mIsCreatedRoot = true;
        } else if (!mIsCreatedRoot) {
            Platform.logError("creating XCRootView failed");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag keeps a repeated detach from destroying the root twice.
        if(mIsCreatedRoot) {
            mXCRootView.destroyRootView();
            mIsCreatedRoot = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceCreated does nothing, so binding happens here, where the width and height are
        // known; every size change binds again with the new size.
        if (mIsCreatedRoot) {
            mXCRootView.bindRootSurface(holder, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unbinds while the holder's surface still exists.
        if (mIsCreatedRoot) {
            mXCRootView.unbindRootSurface();
        }
    }
}
