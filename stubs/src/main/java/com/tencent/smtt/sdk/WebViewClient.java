// Stand-in for the X5 web engine's WebViewClient (com.tencent.smtt.sdk). The stand-in engine is the
// system WebView: this class is a system WebViewClient whose system callbacks hand over to the X5
// forms (with the X5 WebView and X5 argument types) that the app overrides.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

public class WebViewClient extends android.webkit.WebViewClient {

    // ---- X5 forms: what the app overrides ----

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onPageCommitVisible(WebView view, String url) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extra) {
        return shouldInterceptRequest(view, request);
    }

    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        cancelMsg.sendToTarget();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    request.getUrl().toString());
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
    }

    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        dontResend.sendToTarget();
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        request.cancel();
    }

    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.cancel();
    }

    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }

    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    }

    /** X5 reports a blank page; the system engine never does. */
    public void onDetectedBlankScreen(String info, int code) {
    }

    // ---- system callbacks, handed over to the X5 forms ----

    private static WebView x5(android.webkit.WebView view) {
        // A system WebView that is not this package's WebView is handed to the X5 forms as null,
        // while the X5 engine always passes its own view.
        return view instanceof WebView ? (WebView) view : null;
    }

    static WebResourceRequest wrap(android.webkit.WebResourceRequest r) {
        return new WebResourceRequest() {
            public Uri getUrl() { return r.getUrl(); }
            public boolean isForMainFrame() { return r.isForMainFrame(); }
            public boolean isRedirect() { return r.isRedirect(); }
            public boolean hasGesture() { return r.hasGesture(); }
            public String getMethod() { return r.getMethod(); }
            public Map<String, String> getRequestHeaders() { return r.getRequestHeaders(); }
        };
    }

    static android.webkit.WebResourceResponse unwrap(WebResourceResponse r) {
        if (r == null) {
            return null;
        }
        android.webkit.WebResourceResponse out =
                new android.webkit.WebResourceResponse(r.getMimeType(), r.getEncoding(), r.getData());
        if (r.getResponseHeaders() != null) {
            out.setResponseHeaders(r.getResponseHeaders());
        }
        // A status is copied only when it is not 200 and has a non-empty reason phrase, because
        // the platform's setStatusCodeAndReasonPhrase rejects an empty phrase; in every other case
        // the platform response keeps its default status.
        if (r.getStatusCode() != 200 && r.getReasonPhrase() != null && !r.getReasonPhrase().isEmpty()) {
            out.setStatusCodeAndReasonPhrase(r.getStatusCode(), r.getReasonPhrase());
        }
        return out;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(x5(view), url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        return shouldOverrideUrlLoading(x5(view), wrap(request));
    }

    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        onPageStarted(x5(view), url, favicon);
    }

    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished(x5(view), url);
    }

    @Override
    public final void onLoadResource(android.webkit.WebView view, String url) {
        onLoadResource(x5(view), url);
    }

    @Override
    public final void onPageCommitVisible(android.webkit.WebView view, String url) {
        onPageCommitVisible(x5(view), url);
    }

    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        return unwrap(shouldInterceptRequest(x5(view), url));
    }

    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
            android.webkit.WebResourceRequest request) {
        return unwrap(shouldInterceptRequest(x5(view), wrap(request), new Bundle()));
    }

    @Override
    public final void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) {
        onTooManyRedirects(x5(view), cancelMsg, continueMsg);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        onReceivedError(x5(view), errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            android.webkit.WebResourceError error) {
        onReceivedError(x5(view), wrap(request), new WebResourceError() {
            public int getErrorCode() { return error.getErrorCode(); }
            public CharSequence getDescription() { return error.getDescription(); }
        });
    }

    @Override
    public final void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
            android.webkit.WebResourceResponse response) {
        WebResourceResponse r = new WebResourceResponse(response.getMimeType(), response.getEncoding(),
                response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
                response.getData());
        onReceivedHttpError(x5(view), wrap(request), r);
    }

    @Override
    public final void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
        onFormResubmission(x5(view), dontResend, resend);
    }

    @Override
    public final void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        doUpdateVisitedHistory(x5(view), url, isReload);
    }

    @Override
    public final void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
            android.net.http.SslError error) {
        onReceivedSslError(x5(view), new SslErrorHandler() {
            public void proceed() { handler.proceed(); }
            public void cancel() { handler.cancel(); }
        }, new SslError() {
            public int getPrimaryError() { return error.getPrimaryError(); }
            public android.net.http.SslCertificate getCertificate() { return error.getCertificate(); }
            public String getUrl() { return error.getUrl(); }
        });
    }

    @Override
    public final void onReceivedClientCertRequest(android.webkit.WebView view, android.webkit.ClientCertRequest request) {
        onReceivedClientCertRequest(x5(view), new ClientCertRequest() {
            public String[] getKeyTypes() { return request.getKeyTypes(); }
            public Principal[] getPrincipals() { return request.getPrincipals(); }
            public String getHost() { return request.getHost(); }
            public int getPort() { return request.getPort(); }
            public void proceed(PrivateKey key, X509Certificate[] chain) { request.proceed(key, chain); }
            public void ignore() { request.ignore(); }
            public void cancel() { request.cancel(); }
        });
    }

    @Override
    public final void onReceivedHttpAuthRequest(android.webkit.WebView view, android.webkit.HttpAuthHandler handler,
            String host, String realm) {
        onReceivedHttpAuthRequest(x5(view), new HttpAuthHandler() {
            public void proceed(String username, String password) { handler.proceed(username, password); }
            public void cancel() { handler.cancel(); }
            public boolean useHttpAuthUsernamePassword() { return handler.useHttpAuthUsernamePassword(); }
        }, host, realm);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        return shouldOverrideKeyEvent(x5(view), event);
    }

    @Override
    public final void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
        onUnhandledKeyEvent(x5(view), event);
    }

    @Override
    public final void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        onScaleChanged(x5(view), oldScale, newScale);
    }

    @Override
    public final void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account, String args) {
        onReceivedLoginRequest(x5(view), realm, account, args);
    }
}
