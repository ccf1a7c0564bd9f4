/*
 * Helpers shared by the app's in-app browser screens. The goWebView family and its siblings pack a
 * title, url and flags into a Bundle and start a web screen from the activity on top of the stack.
 * getWebView returns an AgentWeb builder preset with strict security, a file chooser, console
 * logging, SSL cancellation and CSS injection when a page finishes, which the caller completes.
 * Other helpers fetch one file host with a fixed referer header and save downloads and
 * long-pressed images through an activity-scoped BaseViewModel.
 */
package com.obnelia.study.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.MoocWebViewActivity;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.WebViewActivity;
import com.obnelia.study.view.MyFileChooserParams;

import java.net.URL;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebTools {

    /**
     * Sentinel -1: as getWebView's color argument it turns the indicator off, and it is also
     * passed to AgentWeb as the parent index and an error-view argument.
     */
    public static final int NO_PROGRESS_BAR = -1;

    /**
     * Whether the page now shown may use a web screen's bridge: it is on the host of the url the screen opened.
     * Before any page has started no page's script can be asking, so the screen itself may.
     */
    public static boolean isTrustedPage(String url, String page) {
        if (page == null) {
            return true;
        }
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(page).getHost());
    }

    /**
     * The shorter overloads forward with every missing flag set to false, ending at the
     * five-argument version.
     */
    public static void goWebView(String title, String url){
        goWebView(title, url, false);
    }

    public static void goMoocWebView(String title, String url){
        // Uses the same Title and URL keys as goWebView, but HasTitle and H5_CANCEL are fixed to
        // false and no FORCE_RETURN extra is sent.
        Intent intent = new Intent(BaseApplication.getInstance(), MoocWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("URL", url);
        bundle.putBoolean("HasTitle", false);
        bundle.putBoolean("H5_CANCEL", false);
        intent.putExtras(bundle);
        BaseApplication.getTopOfStackActivity().startActivity(intent);
    }

    public static void goWebView(String title, String url, boolean hasTitle){
        goWebView(title, url, hasTitle, false);
    }

    public static void goWebView(String title, String url, boolean hasTitle, boolean h5cancel){
        goWebView(title, url, hasTitle, h5cancel, false);
    }

    /**
     * 跳转到内置网页浏览器
     */
    public static void goWebView(String title, String url, boolean hasTitle, boolean h5cancel, boolean force_return){
        Intent intent = new Intent(BaseApplication.getInstance(), AgentWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("URL", url);
        bundle.putBoolean("HasTitle", hasTitle);
        bundle.putBoolean("H5_CANCEL", h5cancel);
        bundle.putBoolean("FORCE_RETURN", force_return);
        intent.putExtras(bundle);
        BaseApplication.getTopOfStackActivity().startActivity(intent);
    }

    public static void goWebViewNative(String title, String url, boolean hasTitle){
        Intent intent = new Intent(BaseApplication.getInstance(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("URL", url);
        bundle.putBoolean("HasTitle", hasTitle);
        intent.putExtras(bundle);
        BaseApplication.getTopOfStackActivity().startActivity(intent);
    }

    public static AgentWeb.CommonBuilder getWebView(Activity activity, ViewGroup group, int color){

        AgentWeb.IndicatorBuilder builder = AgentWeb.with(activity)
                .setAgentWebParent(group, NO_PROGRESS_BAR, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // color is a color resource id, resolved with getColor only when it is not -1. The
        // indicator height comes from the dpi_0m6 dimension.
        AgentWeb.CommonBuilder commonBuilder = color == NO_PROGRESS_BAR ? builder.closeIndicator() :
                builder.useDefaultIndicator(activity.getColor(color),
                        activity.getResources().getDimensionPixelOffset(com.obnelia.study.R.dimen.dpi_0m6));

        return commonBuilder
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)                 // 过滤https的安全设置
                .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, NO_PROGRESS_BAR) // 设置错误信息页面
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)        // 打开其他链接的跳转方式
                .interceptUnkownUrl()                // 拦截未知的Url
                .setWebChromeClient(new WebChromeClient(){

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        UiUtils.log(consoleMessage.message());

                        return super.onConsoleMessage(consoleMessage);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {

                        // At 100 percent, the first style element's content is replaced with
                        // getCssHead, which caps image width and stretches iframes. The CSS
                        // contains no single quote, so the quoted JavaScript literal stays intact.
                        if (newProgress == 100){

                            String script = "document.getElementsByTagName('style').item(0).innerHTML='" + getCssHead() + "'";
                            view.evaluateJavascript(script, null);
                        }

                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                        UiUtils.log("openFileChooser>=5.0");

                        // Returning false without using the callback tells the WebView no chooser
                        // was shown. The finishing check keeps a chooser from opening on an
                        // activity that is going away.
                        if (filePathCallback == null)
                            return false;

                        // Activity 正在结束时返回 false
                        if (activity.isFinishing()) {
                            return false;
                        }

                        // A fresh MyFileChooserParams is passed in place of the params the page
                        // supplied, so the page's own fileChooserParams are not forwarded.
                        return AgentWebUtils.showFileChooserCompat(activity, webView, filePathCallback, new MyFileChooserParams(), null, null, null, null);
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                        // Cancelling without calling super stops the load on any certificate error
                        // instead of proceeding.
                        sslErrorHandler.cancel();
                    }
                });
    }

    public static WebResourceResponse getWebResourceResponse(WebView view, WebResourceRequest request){
        try {
            URL url = new URL(request.getUrl().toString());
            String host = url.getHost();
            // Only urls whose host contains this text are fetched here, so any host embedding it
            // matches too. Every other request returns null, and the WebView loads it itself.
            if (host.contains("file.learnhub.example")){
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();

                Request httpRequest = new Request.Builder()
                        .url(url)
                        .method("GET", null)
                        .addHeader("referer", "https://portal.learnhub.example/prod-api/")
                        .build();

                Response response = client.newCall(httpRequest).execute();
                // Without a content type no WebResourceResponse can be built, so the response is
                // closed and null hands the request back to the WebView.
                if (response.body().contentType() == null) {
                    response.close();
                    return null;
                }
                UiUtils.log("拿到了返回" + response.body().contentType());
                return new WebResourceResponse(response.body().contentType().toString(), "UTF-8", response.body().byteStream());
            }
        }catch (Exception e){
            // Any failure, such as a malformed url or a network error, falls back to the WebView's
            // own loading.
            return null;
        }
        return null;
    }

    public static DownloadListener getDownloadListener(AppCompatActivity activity){
        return (url, userAgent, contentDisposition, mimetype, contentLength) -> {
            getWebViewDownload(activity, url, mimetype);
        };
    }

    /**
     * 下载文件
     */
    public static void getWebViewDownload(AppCompatActivity activity, String url, String contentType){

        BaseViewModel viewModel = new ViewModelProvider(activity).get(BaseViewModel.class);

        // Each file gets a random UUID name plus the extension MimeTypeMap maps from the content
        // type, so repeated downloads of one url get different names.
        String fileName = UUID.randomUUID() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);

        ProgressDialog dialog = new ProgressDialog(activity);

        viewModel.download(url, fileName, dialog);
    }

    /**
     * WebView长按
     */
    public static boolean getWebViewLongClick(AppCompatActivity activity, WebView webView){

        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null)
            return false;

        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){

            String extra = result.getExtra();


            // The url from getExtra is downloaded only after the user confirms. The saved name is
            // a bare UUID with no extension.
            UiUtils.showAckDialog(activity, "是否保存到本地？", (view, dialog) -> {
                new ViewModelProvider(activity).get(BaseViewModel.class)
                        .download(extra, String.valueOf(UUID.randomUUID()), new ProgressDialog(activity));
            });

            // Returning true consumes the long press. Other hit types return false and are left to
            // default handling.
            return true;
        }else{
            return false;
        }
    }

    /**
     * Bare rules for assigning to a style element's innerHTML from the progress handler.
     * getCssHeadHasLabel wraps the same rules in a style tag for use inside HTML.
     */
    public static String getCssHead(){
        return "img{max-width:100%; height:auto;} iframe{width:100%; height:auto;} ";
    }

    public static String getCssHeadHasLabel(){
        return "<style> img{max-width:100%; height:auto;} iframe{width:100%; height:auto;}</style>";
    }

    public interface EditBoxCallback{

        boolean shouldOverrideUrlLoading(String url, LDialog dialog);

        /**
         * The default does nothing, so an implementer needs to supply only
         * shouldOverrideUrlLoading, which receives the url and the LDialog.
         */
        default void onProgressChanged(WebView view, int newProgress){

        }
    }
}
