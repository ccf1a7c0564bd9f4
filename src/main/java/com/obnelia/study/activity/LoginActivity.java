/*
 * Hosts the H5 login page in an AgentWeb WebView and completes a login from one of three token
 * sources: a redirect to a "study" scheme URI, a token passed in the "data2" extra, or a WeChat
 * auth request that page script starts through weiXinLogin. Each source passes a token to
 * mViewModel.getUserInfo. If that call fails and the stored BToken has isAllowLogin false, the
 * NewAccountOccupancyDialog is shown and the screen closes. setToken runs for each value that
 * mViewModel.bToken emits; it sets the H5 cookie, posts LOGIN_SUCCESS, opens any saved schemeUri
 * and finishes. consumptionWeiXinSend links weiXinLogin, checkWeChatRes and onResume, so a WeChat
 * request that got no handled reply is sent again.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.bean.WeXinLoginBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityLoginBinding;
import com.obnelia.study.dialog.NewAccountOccupancyDialog;
import com.obnelia.study.model.LoginActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.wxapi.WeChatManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CallbackByT<BaseResp> so that weiXinLogin can subscribe this activity to
 * WeChatManager and receive the auth reply in success.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActivityModel> implements CallbackByT<BaseResp> {
    protected AgentWeb agentWeb;
    protected View mCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;
    protected String title;
    protected String url;
    protected WebView webView;
    private String mItntentToken;
    /**
     * Read from the "data" extra, which defaults to true when it is absent; when true, back closes
     * the screen instead of walking the web history.
     */
    private boolean isExpired;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * False only between sending a WeChat auth request and handling its reply. Starting at true
     * keeps onResume from sending anything before the first request.
     */
    private boolean consumptionWeiXinSend = true;
    private HashMap<String, String> tempMap = new HashMap<>();

    @Override
    protected LoginActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(LoginActivityModel.class);
    }

    @Override
    protected ActivityLoginBinding setViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(true);
        setStatusBar(R.color.transparency);
        setStatusBarTran();
        url = BaseApi.loginByH5;
        agentWeb = WebTools.getWebView(this, mBinding.clView, -1).createAgentWeb()
                .ready()
                .go(url);

        webView = agentWeb.getWebCreator().getWebView();
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        //处理网页中回调下载
        webView.setDownloadListener(WebTools.getDownloadListener(this));
        //网页长摁监听
        webView.setOnLongClickListener(v -> WebTools.getWebViewLongClick(LoginActivity.this, webView));
        // Set on the raw WebView, so this client takes the place of whatever client the WebView
        // had for every later page load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // The page reports success by navigating to a URI with the "study" scheme; a URI
                // such as study:...?token=abc stores abc as the SSO token and fetches user info
                // with it. Returning true stops the WebView from trying to load the custom scheme
                // itself.
                if ("study".equals(uri.getScheme())) {
                    String token = request.getUrl().getQueryParameter("token");
                    SpUtils.SpUser.setSSOToken(token);
                    skeletonScreen.show();
                    mViewModel.getUserInfo(token, new Callback() {
                        @Override
                        public void complete() {
                            Callback.super.complete();
                        }

                        @Override
                        public void success() {

                        }

                        // The loading cover is hidden either way; the screen only closes when a
                        // stored BToken forbids login, otherwise the user stays on the web form.
                        @Override
                        public void fail() {
                            skeletonScreen.hide();
                            BToken bToken = SpUtils.SpUser.getBToken();
                            if (null != bToken) {
                                if (!bToken.isAllowLogin()) {
                                    NewAccountOccupancyDialog.show(LoginActivity.this, bToken);
                                    finish();
                                }
                            }
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebTools may supply a response for this request; a null falls back to normal
                // loading.
                WebResourceResponse response = WebTools.getWebResourceResponse(view, request);
                return (response == null) ? super.shouldInterceptRequest(view, request) : response;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                skeletonScreen.hide();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load rather than proceeding with it.
                sslErrorHandler.cancel();
            }
        });
        // Makes this activity reachable from page script as the object "android"; only methods
        // marked @JavascriptInterface, here weiXinLogin, can be called.
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(this, "android");
        UiUtils.log(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return to the screen, for example from WeChat, waits 500 ms; if the flag is still
        // false, no reply has been handled, so the auth request is sent again.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (consumptionWeiXinSend) return;
                weiXinLogin();
            }
        }, 500);
    }

    @Override
    protected void setUpData() {
        // Clears the stored user on every entry, so the screen always starts logged out. The link
        // that a token hand-off (SchemeActivity) stored is kept, to be opened after this login.
        String schemeUri = SpUtils.SpUser.getString("schemeUri");
        SpUtils.SpUser.loginOut();
        SpUtils.SpUser.setString("schemeUri", schemeUri);
        // Every emitted token ends in setToken, which finishes the activity on both its success
        // and failure paths.
        mViewModel.bToken.observe(this, this::setToken);

        isExpired = getIntent().getBooleanExtra("data", true);
        skeletonScreen = UiUtils.setViewLoading(mBinding.viewing);

        // An optional token passed by the caller logs in straight away without waiting on the web
        // form.
        mItntentToken = getIntent().getStringExtra("data2");
        if (StringUtils.isNotEmpty(mItntentToken)) {
            mViewModel.getUserInfo(mItntentToken, new Callback() {
                @Override
                public void complete() {
                    Callback.super.complete();
                }

                @Override
                public void fail() {
                    skeletonScreen.hide();
                    BToken bToken = SpUtils.SpUser.getBToken();
                    if (null != bToken) {
                        if (!bToken.isAllowLogin()) {
                            NewAccountOccupancyDialog.show(LoginActivity.this, bToken);
                            finish();
                        }
                    }
                }

                @Override
                public void success() {

                }
            });
        }
    }

    /**
     * 处理登录返回的token
     */
    private void setToken(BToken bToken) {
        // A token with is2p set but an empty access token clears the login and throws, so control
        // goes to the catch below. The catch shows a failure toast, reports the exception to
        // AliHaAdapter and closes; a null bToken takes the same path.
        try {
            if (bToken.is2p) {
                if (StringUtils.isEmpty(bToken.getAccess_token())) {
                    SpUtils.SpUser.loginOut();
                    throw new NullPointerException("token为空");
                }
            }
            /**处理 h5 cookie*/
            AgentWebConfig.syncCookie(BaseApi.loginByH5, "token=" + SpUtils.SpUser.getSSOToken());
            BaseEvent baseEvent = new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.LOGIN_SUCCESS;
                }
            };
            // Posted before finish, so subscribers learn of the login while this screen is still
            // closing.
            EventBus.getDefault().post(baseEvent);
            try {
                // Opens the link that setUpData preserved through the logout. Any exception from
                // parsing or starting it is ignored, so the login still finishes.
                String string = SpUtils.SpUser.getString("schemeUri");
                if (StringUtils.isNotEmpty(string)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));
                    startActivity(intent);
                }
            } catch (Exception e) {
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("登录失败，请重试");
            AliHaAdapter.getInstance().reportCustomError(e);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mDialog.dismiss();
        super.onDestroy();
        // Drops the WeChatManager subscription taken in weiXinLogin.
        WeChatManager.unSubscribe(this);
    }

    @Override
    public void onBackPressed() {
        // With isExpired true, back always closes the screen; otherwise it steps back through page
        // history until none is left.
        if (isExpired) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Page script calls this off the main thread, so the overlay change is posted with
     * runOnUiThread. The onResume retry also calls it, from the main thread. A missing WeChat app
     * only shows a toast and leaves the flag unchanged.
     */
    @JavascriptInterface
    public void weiXinLogin() {
        if (!WeChatManager.get().isWXAppInstalled()) {
            ToastUtils.show("很抱歉，您未安装微信客户端");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.wexinLogin.setVisibility(View.VISIBLE);
            }
        });
        // Unsubscribing first keeps a repeated call, such as the onResume retry, from subscribing
        // again on top of an existing subscription.
        WeChatManager.unSubscribe(this);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        WeChatManager.get().sendReq(req);
        consumptionWeiXinSend = false;
        WeChatManager.subscribe(this);
    }

    /**
     * Sets the flag back to true first, so the onResume retry stops once any reply is handled.
     * Denial and cancel hide the overlay, and cancel also shows a toast. ERR_OK exchanges
     * resp.code through getCode2Session, and any other code is shown in a toast.
     */
    private void checkWeChatRes(SendAuth.Resp resp) {
        consumptionWeiXinSend = true;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_DENIED:
                mBinding.wexinLogin.setVisibility(View.GONE);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mBinding.wexinLogin.setVisibility(View.GONE);
                ToastUtils.show("您取消了微信登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                mViewModel.getCode2Session(resp.code, new CallbackByT<WeXinLoginBean>() {
                    @Override
                    public void success(WeXinLoginBean weXinLoginBean) {
                        // A bound account logs in with the returned token and closes on success.
                        // An unbound one is sent to AccountBindingActivity with the bean and this
                        // screen closes.
                        if (weXinLoginBean.getBind()) {
                            skeletonScreen.show();
                            mViewModel.getUserInfo(weXinLoginBean.getToken(), new Callback() {
                                @Override
                                public void success() {
                                    finish();
                                }

                                @Override
                                public void complete() {
                                    Callback.super.complete();
                                }

                                @Override
                                public void fail() {
                                    skeletonScreen.hide();
                                    BToken bToken = SpUtils.SpUser.getBToken();
                                    if (null != bToken) {
                                        if (!bToken.isAllowLogin()) {
                                            NewAccountOccupancyDialog.show(LoginActivity.this, bToken);
                                            finish();
                                        }
                                    }
                                }
                            });

                        } else {
                            startActivity(AccountBindingActivity.class, new BundleTool(weXinLoginBean).build());
                            finish();
                        }
                        mBinding.wexinLogin.setVisibility(View.GONE);
                    }

                    @Override
                    public void fail() {
                        mBinding.wexinLogin.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                ToastUtils.show("登录失败,errcode:" + resp.errCode);
                break;
        }
        // Runs on every branch, so for ERR_OK the overlay is hidden before the getCode2Session
        // callback arrives.
        mBinding.wexinLogin.setVisibility(View.GONE);
    }

    @Override
    public void success(BaseResp baseResp) {
        // Replies are taken to be SendAuth.Resp; the subscription is only made right after a
        // SendAuth.Req is sent.
        checkWeChatRes((SendAuth.Resp) baseResp);
    }


}
