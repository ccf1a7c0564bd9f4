/*
 * Copies a texture into outputFBO through a pass-through fragment shader, so any rotation or flip
 * comes only from the vertex shader's matrices.
 */
package com.tencent.youtu.YTUploader;

import android.opengl.GLES20;

public class YTRotateRenderer extends BaseRenderer
{
    private int uTex = -1;

    public void init()
    {
        super.init("attribute vec4 position;\n" +
                "attribute vec4 inputTexCoord;\n" +
                "uniform mat4 uInputMatrix;\n" +
                "uniform mat4 uRotateMatrix;\n" +
                "uniform mat4 uScreenMatrix;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main()\n" +
                "{\n" +
                "  textureCoordinate = (uInputMatrix * inputTexCoord).xy;\n" +
                "  gl_Position = position * uRotateMatrix * uScreenMatrix;\n" +
                "}",
                "precision highp float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "void main() \n" +
                "{\n" +
                "   gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}\n");
        // The location stays -1 until init runs, and glUniform1i ignores a location of -1.
        uTex = GLES20.glGetUniformLocation(mShaderProgram, "inputImageTexture");
    }

    public void doRender(int textureId, int outputFBO, int w, int h)
    {
        // The base call receives outputFBO and the size, and the framebuffer binding is reset to 0
        // once drawing ends.
        super.doRender(outputFBO, w, h, null, null);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(uTex, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        
        // 解绑FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Blocks until the GPU has finished the copy, so the contents of outputFBO are complete
        // when doRender returns.
        GLES20.glFinish();
    }
}
