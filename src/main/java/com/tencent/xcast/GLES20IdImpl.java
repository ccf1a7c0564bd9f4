/*
 * Implements GLId with direct GLES20 calls, which act on the GL context current on the calling
 * thread.
 */
package com.tencent.xcast;

import android.opengl.GLES20;

/**
 * GLId on GLES 2.0.
 */
public class GLES20IdImpl implements GLId {
    /**
     * One-slot buffer shared by every generateTexture call; the method is synchronized so two
     * threads cannot overwrite it between generating and reading.
     */
    private final int[] mTemp = new int[1];

    @Override
    public synchronized int generateTexture() {
        GLES20.glGenTextures(1, mTemp, 0);
        return mTemp[0];
    }

    @Override
    public void setTextureParameters(int texture, int target, int unit) {
        // unit goes to glActiveTexture unchanged, so it must be GL_TEXTURE0 plus an index, not the
        // bare index.
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(target, texture);
        // These parameters apply to the texture bound just above, so the bind must come first.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void glDeleteTextures(int n, int[] textures, int offset) {
        GLES20.glDeleteTextures(n, textures, offset);
    }

    @Override
    public void glDeleteFramebuffers(int n, int[] buffers, int offset) {
        GLES20.glDeleteFramebuffers(n, buffers, offset);
    }
}
