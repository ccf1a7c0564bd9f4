package com.tencent.xcast;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * A texture drawn by a GLCanvas. Every live texture is registered, so that all of them can be
 * given back (yield) when the content pane changes, or forgotten (invalidate) when the GL context
 * that held them is gone.
 */
public abstract class BasicTexture {
    private static final WeakHashMap<BasicTexture, Object> sAllTextures = new WeakHashMap<>();

    protected int mWidth;
    protected int mHeight;
    protected boolean mLoaded;

    protected BasicTexture() {
        synchronized (sAllTextures) {
            sAllTextures.put(this, null);
        }
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /** Called by the canvas when it draws this texture. */
    protected void onBind(GLCanvas canvas) {
        mLoaded = true;
    }

    /** Gives the GL objects back through canvas; they are made again at the next draw. */
    public void yield(GLCanvas canvas) {
        if (mLoaded && canvas != null) {
            canvas.unloadTexture(this);
        }
        mLoaded = false;
    }

    public void release() {
        mLoaded = false;
        synchronized (sAllTextures) {
            sAllTextures.remove(this);
        }
    }

    private static ArrayList<BasicTexture> all() {
        synchronized (sAllTextures) {
            return new ArrayList<>(sAllTextures.keySet());
        }
    }

    public static void yieldAllTextures(GLCanvas canvas) {
        for (BasicTexture texture : all()) {
            texture.yield(canvas);
        }
    }

    /** The context is gone with the objects: they are only marked unloaded. */
    public static void invalidateAllTextures(GLCanvas canvas) {
        for (BasicTexture texture : all()) {
            texture.mLoaded = false;
        }
    }
}
