// Stand-in for the X5 web engine's WebChromeClient (com.tencent.smtt.sdk). The stand-in engine is
// the system WebView: this class is a system WebChromeClient whose system callbacks hand over to the
// X5 forms (with the X5 WebView and X5 argument types) that the app overrides.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The file chooser's parameters, as the X5 engine gives them. */
    public abstract static class FileChooserParams {
        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract Intent createIntent();
    }

    // ---- X5 forms: what the app overrides ----

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public void onRequestFocus(WebView view) {
    }

    public void onCloseWindow(WebView window) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(quota);
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void getVisitedHistory(ValueCallback<String[]> callback) {
    }

    /**
     * No system callback is handed over to this form, so in this stub the engine never calls it
     * and file inputs reach the app only through onShowFileChooser; the X5 engine calls this form
     * as well.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    // ---- system callbacks, handed over to the X5 forms ----

    private static WebView x5(android.webkit.WebView view) {
        // A system WebView that is not this package's WebView reaches the X5 forms as null,
        // whereas the X5 engine passes its own view.
        return view instanceof WebView ? (WebView) view : null;
    }

    private static JsPromptResult wrap(android.webkit.JsResult r) {
        return new JsPromptResult() {
            public void confirm() { r.confirm(); }
            public void cancel() { r.cancel(); }
            public void confirm(String value) { ((android.webkit.JsPromptResult) r).confirm(value); }
        };
    }

    private static PermissionRequest wrap(android.webkit.PermissionRequest r) {
        return new PermissionRequest() {
            public Uri getOrigin() { return r.getOrigin(); }
            public String[] getResources() { return r.getResources(); }
            public void grant(String[] resources) { r.grant(resources); }
            public void deny() { r.deny(); }
        };
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(x5(view), newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle(x5(view), title);
    }

    @Override
    public final void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
        onReceivedIcon(x5(view), icon);
    }

    @Override
    public final void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
        onReceivedTouchIconUrl(x5(view), url, precomposed);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        onShowCustomView(view, (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        onShowCustomView(view, requestedOrientation,
                (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
    }

    @Override
    public final boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture,
            Message resultMsg) {
        return onCreateWindow(x5(view), isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onRequestFocus(android.webkit.WebView view) {
        onRequestFocus(x5(view));
    }

    @Override
    public final void onCloseWindow(android.webkit.WebView window) {
        onCloseWindow(x5(window));
    }

    @Override
    public final boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return onJsAlert(x5(view), url, message, (JsResult) wrap(result));
    }

    @Override
    public final boolean onJsConfirm(android.webkit.WebView view, String url, String message,
            android.webkit.JsResult result) {
        return onJsConfirm(x5(view), url, message, (JsResult) wrap(result));
    }

    @Override
    public final boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
            android.webkit.JsPromptResult result) {
        return onJsPrompt(x5(view), url, message, defaultValue, wrap(result));
    }

    @Override
    public final boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message,
            android.webkit.JsResult result) {
        return onJsBeforeUnload(x5(view), url, message, (JsResult) wrap(result));
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        onGeolocationPermissionsShowPrompt(origin, (GeolocationPermissionsCallback) callback::invoke);
    }

    @Override
    public final void onPermissionRequest(android.webkit.PermissionRequest request) {
        onPermissionRequest(wrap(request));
    }

    @Override
    public final void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
        onPermissionRequestCanceled(wrap(request));
    }

    @Override
    public final boolean onConsoleMessage(android.webkit.ConsoleMessage message) {
        return onConsoleMessage(new ConsoleMessage() {
            public MessageLevel messageLevel() { return MessageLevel.valueOf(message.messageLevel().name()); }
            public String message() { return message.message(); }
            public String sourceId() { return message.sourceId(); }
            public int lineNumber() { return message.lineNumber(); }
        });
    }

    @Override
    public final void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) {
        getVisitedHistory((ValueCallback<String[]>) callback::onReceiveValue);
    }

    @Override
    public final boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
            android.webkit.WebChromeClient.FileChooserParams params) {
        return onShowFileChooser(x5(view), (ValueCallback<Uri[]>) callback::onReceiveValue, new FileChooserParams() {
            public int getMode() { return params.getMode(); }
            public String[] getAcceptTypes() { return params.getAcceptTypes(); }
            public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }
            public CharSequence getTitle() { return params.getTitle(); }
            public String getFilenameHint() { return params.getFilenameHint(); }
            public Intent createIntent() { return params.createIntent(); }
        });
    }
}
