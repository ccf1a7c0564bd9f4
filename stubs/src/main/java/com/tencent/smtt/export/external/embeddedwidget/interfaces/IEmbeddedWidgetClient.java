// Stand-in for the X5 web engine's IEmbeddedWidgetClient (com.tencent.smtt.export.external
// .embeddedwidget.interfaces): a native view drawn inside a page (same-layer rendering).
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;

public interface IEmbeddedWidgetClient {
    void onSurfaceCreated(Surface surface);

    void onSurfaceDestroyed(Surface surface);

    boolean onTouchEvent(MotionEvent event);

    void onRectChanged(Rect rect);

    void onVisibilityChanged(boolean visible);

    void onActive();

    void onDeactive();

    void onDestroy();

    void onRequestRedraw();
}
