/*
 * Keeps a 4x4 transform on the CPU with android.opengl.Matrix, a stack of saved copies of it, the
 * canvas size and counts of fills and texture draws, and issues no GL calls. setSize resets the
 * transform and drops every saved copy, so a save/restore pair must not span a resize. drawTexture
 * is the one path into a texture: it calls the texture's onBind with this canvas. unloadTexture
 * and deleteRecycledResources share one queue under the canvas lock.
 */
package com.tencent.xcast;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Plain stand-in of the GLES 2.0 canvas (a renderer): it keeps the transform stack, the size and
 * the draw statistics, and sends nothing to the GPU.
 */
public class GLES20Canvas implements GLCanvas {
    private static final String TAG = "GLES20Canvas";
    public static boolean DEBUG_LOG = false;

    private final float[] mMatrix = new float[16];
    /**
     * Each entry is a full copy of mMatrix; restore pops the newest, so saves and restores nest
     * last-in first-out.
     */
    private final ArrayList<float[]> mSaved = new ArrayList<>();
    private final ArrayList<BasicTexture> mUnloaded = new ArrayList<>();
    private int mWidth;
    private int mHeight;
    private int mFillCount;
    private int mTextureCount;

    public GLES20Canvas() {
        Matrix.setIdentityM(mMatrix, 0);
    }

    @Override
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        // Any transform or saved state from the old size is discarded here.
        Matrix.setIdentityM(mMatrix, 0);
        mSaved.clear();
        if (DEBUG_LOG) {
            Log.d(TAG, String.format(Locale.getDefault(), "%h.size.%dx%d", this, width, height));
        }
    }

    @Override
    public void clearBuffer() {
    }

    @Override
    public void save() {
        save(-1);
    }

    @Override
    public void save(int saveFlags) {
        // saveFlags is ignored: the whole matrix is always copied, as with -1.
        mSaved.add(mMatrix.clone());
    }

    @Override
    public void restore() {
        // A restore with nothing saved is ignored rather than failing.
        if (!mSaved.isEmpty()) {
            float[] saved = mSaved.remove(mSaved.size() - 1);
            System.arraycopy(saved, 0, mMatrix, 0, mMatrix.length);
        }
    }

    @Override
    public void translate(float x, float y) {
        Matrix.translateM(mMatrix, 0, x, y, 0f);
    }

    @Override
    public void translate(int x, int y) {
        translate((float) x, (float) y);
    }

    @Override
    public void rotate(float angle, float x, float y, float z) {
        // A zero angle would leave the matrix as it is, so the multiply is skipped.
        if (angle != 0f) {
            Matrix.rotateM(mMatrix, 0, angle, x, y, z);
        }
    }

    @Override
    public void fillRect(float x, float y, float width, float height, int color) {
        mFillCount++;
    }

    @Override
    public void drawTexture(BasicTexture texture, int x, int y, int width, int height) {
        // A null texture or a width or height of zero or less draws nothing and is not counted.
        if (texture != null && width > 0 && height > 0) {
            texture.onBind(this);
            mTextureCount++;
        }
    }

    @Override
    public synchronized void unloadTexture(BasicTexture texture) {
        mUnloaded.add(texture);
    }

    @Override
    public synchronized void deleteRecycledResources() {
        mUnloaded.clear();
    }

    @Override
    public void dumpStatisticsAndClear() {
        // %h prints this canvas's hash in hex, which tells several canvases apart in the log.
        Log.d(TAG, String.format(Locale.getDefault(), "%h.%dx%d.fill.%d.texture.%d",
                this, mWidth, mHeight, mFillCount, mTextureCount));
        // Counts restart after each dump, so each log line covers only the frames since the
        // previous one.
        mFillCount = 0;
        mTextureCount = 0;
    }

    @Override
    public void release() {
        deleteRecycledResources();
        mSaved.clear();
    }
}
