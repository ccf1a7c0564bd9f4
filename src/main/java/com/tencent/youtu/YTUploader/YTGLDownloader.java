/*
 * Converts an RGBA texture into packed YUV 4:2:0 bytes on the GPU and reads them back into a
 * caller's buffer. init builds the program and looks up the sampler and step uniforms, and
 * doRender then draws one quad and reads the result with glReadPixels. The output surface is a
 * quarter of the source width and one and a half times its height: its top two thirds hold luma
 * and its bottom third holds chroma.
 */
package com.tencent.youtu.YTUploader;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class YTGLDownloader extends BaseRenderer
{
    /**
     * Rows where y*1.5 is below 1 stretch the full source height over the top two thirds, and each
     * pixel stores the BT.601 luma of four neighbouring source columns in r, g, b and a. The
     * remaining rows map realY*2 back over the full source, so each row covers two source rows,
     * and each pixel stores U and V for the columns at x and x+2*step, with 0.5 added to centre
     * them.
     */
    private static final String FRAG_SHADER = "precision mediump float;\n" +
                "uniform sampler2D rgbaIn;\n"+
                "uniform float step;\n"+
                "\n"+
                "varying vec2 textureCoordinate;\n"+
                "void main()\n"+
                "{\n"+
                "\n"+
                "    if(textureCoordinate.y * 1.5 < 1.0){\n"+
                "        vec4 rgba1 = texture2D(rgbaIn, vec2(textureCoordinate.x, textureCoordinate.y * 1.5));\n"+
                "        vec4 rgba2 = texture2D(rgbaIn, vec2(textureCoordinate.x + step, textureCoordinate.y * 1.5));\n"+
                "        vec4 rgba3 = texture2D(rgbaIn, vec2(textureCoordinate.x + 2.0 * step, textureCoordinate.y * 1.5));\n"+
                "        vec4 rgba4 = texture2D(rgbaIn, vec2(textureCoordinate.x + 3.0 * step, textureCoordinate.y * 1.5));\n"+
                "\n"+
                "        float y1 = 0.299 * rgba1.r + 0.587 * rgba1.g + 0.114 * rgba1.b;\n"+
                "        float y2 = 0.299 * rgba2.r + 0.587 * rgba2.g + 0.114 * rgba2.b;\n"+
                "        float y3 = 0.299 * rgba3.r + 0.587 * rgba3.g + 0.114 * rgba3.b;\n"+
                "        float y4 = 0.299 * rgba4.r + 0.587 * rgba4.g + 0.114 * rgba4.b;\n"+
                "\n"+
                "        gl_FragColor = vec4(y1, y2, y3, y4);\n"+
                "    }else{\n"+
                "        float realY = textureCoordinate.y * 1.5 - 1.0;\n"+
                "        vec4 rgba1 = texture2D(rgbaIn, vec2(textureCoordinate.x, realY * 2.0));\n"+
                "        vec4 rgba2 = texture2D(rgbaIn, vec2(textureCoordinate.x + 2.0 * step, realY * 2.0));\n"+
                "\n"+
                "        float u = -0.1687 * rgba1.r - 0.3313 * rgba1.g + 0.5 * rgba1.b + 0.5;\n"+
                "        float v = 0.5 * rgba1.r - 0.4187 * rgba1.g - 0.0813 * rgba1.b + 0.5;\n"+
                "        float u2 = -0.1687 * rgba2.r - 0.3313 * rgba2.g + 0.5 * rgba2.b + 0.5;\n"+
                "        float v2 = 0.5 * rgba2.r - 0.4187 * rgba2.g - 0.0813 * rgba2.b + 0.5;\n"+
                "\n"+
                "        gl_FragColor = vec4(u, v, u2, v2);\n"+
                "    }\n"+
            "}\n";


    private int uTexRgbaIn;
    private int uStep;

    public YTGLDownloader()
    {
        uTexRgbaIn = -1;
        uStep = -1;
    }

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
        uTexRgbaIn = GLES20.glGetUniformLocation(mShaderProgram, "rgbaIn");
        uStep = GLES20.glGetUniformLocation(mShaderProgram, "step");
    }

    /**
     * w and h are the packed output size, not the source size, and pixelBuffer must hold at least
     * w*h*4 bytes; for a 640x480 source, w is 160 and h is 720, giving 460800 bytes, which is
     * 640*480*1.5.
     */
    public void doRender(int rgbaTextureId,int outputFBO, int w, int h,ByteBuffer pixelBuffer)
    {
        super.doRender(outputFBO, w, h, null, null);
        // With blending off, shader output overwrites the target instead of mixing with its old
        // contents.
        GLES20.glDisable(GLES20.GL_BLEND);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rgbaTextureId);
        GLES20.glUniform1i(uTexRgbaIn, 0);

        // step is one source texel in texture coordinates: with w at 160 the source is 640 wide,
        // and 0.25/160 equals 1/640.
        GLES20.glUniform1f(uStep, 0.25f / w);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);

        // 读结果到 pixelBuffer
        pixelBuffer.rewind();
        // An alignment of 1 makes glReadPixels write rows with no padding between them.
        GLES20.glPixelStorei(GLES20.GL_PACK_ALIGNMENT, 1);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);

        // 解绑FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
