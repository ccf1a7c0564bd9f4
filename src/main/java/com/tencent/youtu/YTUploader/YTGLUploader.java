/*
 * Converts a Y texture plus an interleaved UV texture to RGB by drawing one quad into outputFBO.
 * init links the shader and records the two sampler locations, and doRender binds Y to unit 0 and
 * UV to unit 1 before drawing.
 */
package com.tencent.youtu.YTUploader;

import android.opengl.GLES20;

public class YTGLUploader extends BaseRenderer
{
    /**
     * Both textures are sampled at the same coordinate, so a smaller UV texture is stretched over
     * the whole image. U is read from red and V from alpha, recentred by subtracting 0.5,
     * converted with BT.601 full-range factors and clamped to 0..1, and alpha is fixed at 1.
     */
    private static final String FRAG_SHADER = "precision highp float;\n"+
                    "\n"+
                    "uniform sampler2D yTexture;\n"+
                    "uniform sampler2D uvTexture;\n"+
                    "varying vec2 textureCoordinate;\n"+
                    "\n"+
                    "\n"+
                    "void main()\n"+
                    "{\n"+
                    "    float y = texture2D(yTexture,  textureCoordinate).r;\n"+
                    "    float u = texture2D(uvTexture, textureCoordinate).r - 0.5;\n"+
                    "    float v = texture2D(uvTexture, textureCoordinate).a - 0.5;\n"+
                    "\n"+
                    "    float r = y + 1.402 * v;\n"+
                    "    float g = y - 0.34414 * u - 0.71414 * v;\n"+
                    "    float b = y + 1.772 * u;\n"+
                    "\n"+
                    "    r = max(0.0, min(r, 1.0));\n"+
                    "    g = max(0.0, min(g, 1.0));\n"+
                    "    b = max(0.0, min(b, 1.0));\n"+
                    "\n"+
                    "    gl_FragColor= vec4(r,g,b,1.0);\n"+
                    "}";

    private int attrYTex = 0;
    private int attrUvTex = 0;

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
                "}", FRAG_SHADER);
        attrYTex = GLES20.glGetUniformLocation(mShaderProgram, "yTexture");
        attrUvTex = GLES20.glGetUniformLocation(mShaderProgram, "uvTexture");
    }

    /**
     * yuvTextureId needs at least two entries: index 0 is the Y texture and index 1 the UV
     * texture. There is no glFinish here, so the GPU may still be drawing when this returns.
     */
    public void doRender(int[] yuvTextureId,int outputFBO, int w, int h)
    {
        super.doRender(outputFBO, w, h, null, null);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextureId[0]);
        GLES20.glUniform1i(attrYTex, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextureId[1]);
        GLES20.glUniform1i(attrUvTex, 1);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
