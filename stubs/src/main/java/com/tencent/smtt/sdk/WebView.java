// Stand-in for the X5 web engine's WebView (com.tencent.smtt.sdk). No X5 core is served: the view is
// the system WebView, with the X5-only calls answered for an engine without X5 core (no
// extensions, scroll position from the view itself).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebChromeClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class WebView extends android.webkit.WebView {
    /** Alpha of the night-mode mask, process-wide. */
    public static int NIGHT_MODE_ALPHA = 153;
    /** Data directory suffix of the X5 engine (the system engine takes its own). */
    private static String dataDirectorySuffix;

    private IX5WebViewClientExtension webViewClientExtension;
    private boolean day = true;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public static void setDataDirectorySuffix(String suffix) {
        dataDirectorySuffix = suffix;
    }

    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = android.webkit.WebView.HitTestResult.UNKNOWN_TYPE;
    }

    @Override
    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(super.copyBackForwardList());
    }

    public void setDownloadListener(DownloadListener listener) {
        super.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    /** The system engine has no such hooks; the client is not called. */
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    public int getWebScrollX() {
        return getScrollX();
    }

    public int getWebScrollY() {
        return getScrollY();
    }

    public View getView() {
        return this;
    }

    public boolean getIsX5Core() {
        return false;
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public IX5WebSettingsExtension getSettingsExtension() {
        return null;
    }

    public IX5WebChromeClientExtension getWebChromeClientExtension() {
        return null;
    }

    public void setWebViewClientExtension(IX5WebViewClientExtension extension) {
        webViewClientExtension = extension;
    }

    public IX5WebViewClientExtension getWebViewClientExtension() {
        return webViewClientExtension;
    }

    /** At night the page is drawn under a black mask of NIGHT_MODE_ALPHA. */
    public void setDayOrNight(boolean isDay) {
        day = isDay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!day) {
            canvas.drawColor(Color.argb(NIGHT_MODE_ALPHA, 0, 0, 0));
        }
    }

    /** The system engine has no AR mode. */
    public void setARModeEnable(boolean enable) {
    }
}
