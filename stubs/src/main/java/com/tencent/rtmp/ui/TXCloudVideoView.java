// Stand-in for the cloud video player's TXCloudVideoView (com.tencent.rtmp.ui): the view a
// player draws its video into. The stand-in holds a TextureView whose surface the player uses.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final TextureView textureView;
    private Surface surface;
    private Runnable onSurface;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (onSurface != null) onSurface.run();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /** The surface to draw into, or null while none is ready; {@code ready} runs when one is. */
    public Surface getSurface(Runnable ready) {
        onSurface = ready;
        return surface;
    }

    public void onDestroy() {
        onSurface = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
