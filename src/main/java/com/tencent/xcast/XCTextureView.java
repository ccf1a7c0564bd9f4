/*
 * Hosts an XCRootView inside a TextureView and keeps the root's lifetime and render target in step
 * with window attachment and SurfaceTexture callbacks. The root is created in the constructor. It
 * is created again on attach if that attempt failed or a detach destroyed it. mIsCreatedRoot gates
 * every bind, unbind and destroy. The SurfaceTexture is bound when it becomes available and again
 * on each size change, and unbound when it is destroyed. Video views are added, reconfigured and
 * removed by id, and each call is forwarded to the root.
 */
package com.tencent.xcast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.tencent.avlab.sdk.Platform;

public class XCTextureView extends TextureView implements TextureView.SurfaceTextureListener {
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

    public XCTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
        // Root name is the class's simple name plus this instance's hash code, keeping names
        // distinct per view.
        mIsCreatedRoot = mXCRootView.createRootView(TAG + hashCode(), mBackgroundColor);
    }

    public XCTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        mIsCreatedRoot = mXCRootView.createRootView(TAG + hashCode(), mBackgroundColor);
    }

    public boolean addVideoView(String id, Rect area) {
        return mXCRootView.addVideoView(id, area);
    }

    public boolean addVideoView(String id) {
        // Empty rectangle at the view's top-left in parent coordinates: left 10, top 20 gives
        // Rect(10, 20, 10, 20), so nothing shows until updateVideoViewArea supplies an area.
        Rect area = new Rect(getLeft(), getTop(), getLeft(), getTop());
        return mXCRootView.addVideoView(id, area);
    }

    public void updateVideoViewArea(String id, Rect area) {
        // Each update builds a fresh Config bound to one id and commits only the property it sets.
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
        // Covers reattachment after a detach destroyed the root; logs only if the root is still
        // missing after this attempt.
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
        if (mIsCreatedRoot) {
            mXCRootView.destroyRootView();
            mIsCreatedRoot = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mIsCreatedRoot) {
            // The root can render only after this first bind with the texture and its size.
            mXCRootView.bindRootSurface(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mIsCreatedRoot) {
            // Binds the same SurfaceTexture again so the root picks up the new width and height.
            mXCRootView.bindRootSurface(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mIsCreatedRoot) {
            mXCRootView.unbindRootSurface();
        }
        // Returning true lets TextureView release the SurfaceTexture itself after this callback,
        // so the root must already be unbound, which the line above does.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
