/*
 * Handles deep links opened into the app: the link's host picks a destination, and the activity
 * finishes without setting up views of its own. Hosts other than zyk and szjc_book first need a
 * session. A token in the link that differs from the stored SSO token logs the user out, seeds a
 * cookie, hands the token to login and saves the whole link. With no new token, a missing SSO
 * session sends the user to login. Otherwise the saved link is cleared and the host's handler
 * opens the target.
 */
package com.obnelia.study.teacher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.activity.SZJCH5Activity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityMainBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.SpUtils.SpUser;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;
import com.zhouyou.http.model.HttpParams;

import java.util.Objects;

public class SchemeActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityMainBinding setViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpData() {
        Uri data = getIntent().getData();
        // A link with no host is ignored and the activity just finishes.
        if (data != null && StringUtils.isNotEmpty(data.getHost())) {
            String token = data.getQueryParameter("token");
            String schemeUri = data.toString();
            if (!Objects.equals(data.getHost(), "zyk") && !Objects.equals(data.getHost(), "szjc_book")) {
                // Example: a link with token=A while the stored SSO token is B logs out and passes
                // A to login; with token=B or no token the existing session is checked instead.
                if (StringUtils.isNotEmpty(token) && !Objects.equals(SpUser.getSSOToken(), token)) {
                    SpUtils.SpUser.loginOut();
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setCookie("sso.icve.com.cn", "token=" + token);
                    startActivity(LoginActivity.class, new BundleTool("data2", token).build());
                    // The full link is saved under schemeUri; it is cleared below once a link is
                    // handled directly.
                    SpUser.setString("schemeUri", schemeUri);
                    finish();
                    return;
                } else {
                    if (!isSsoLogin()) {
                        startActivity(LoginActivity.class);
                        finish();
                        return;
                    }
                }
            }
            SpUser.setString("schemeUri", "");
            switch (data.getHost()) {
                case "jys":
                    initJys(data);
                    break;
                case "mooc":
                    initMooc(data);
                    break;
                case "zyk":
                    initZYK(data);
                    break;
                case "zjy":
                    initZjy(data);
                    break;
                case "szjc_book":
                    String url = data.getQueryParameter("url");
                    initSZJZ(url);
                    break;
                default:
                    ToastUtils.show("暂未开放，敬请期待");
                    break;
            }
        }
        // Reached on every path that does not return early, including an unknown host or a null
        // link.
        finish();
        System.gc();
    }

    private void initSZJZ(String url) {
        // The session token goes only to the book site's own pages; a link to another host is not opened.
        if (TextUtils.isEmpty(url) || !Objects.equals(Uri.parse(url).getHost(), Uri.parse(BaseApi.szjcDomain).getHost())) {
            ToastUtils.show("链接无效");
            return;
        }
        // The SSO token and equipment=android are appended to the url as a query string.
        startActivity(SZJCH5Activity.class, new BundleTool("URL", url + "?token=" + SpUser.getSSOToken() + "&equipment=android").build());
    }

    /**
     * Only teacher or enterprise accounts may open it; the link's id is passed through and is null
     * when absent.
     */
    private void initJys(Uri data) {
        boolean teacher = SpUser.isTeacher();
        boolean enterpriseUsers = SpUser.isEnterpriseUsers();
        if (!teacher && !enterpriseUsers) {
            ToastUtils.show("智慧教研室只支持教师身份");
            return;
        }
        ZHJYSWeb.goJys(this, data.getQueryParameter("id"));
    }

    /**
     * The link's own parameters are not used; the page receives the SSO token and a fixed target
     * as a query string.
     */
    private void initMooc(Uri data) {
        HttpParams p = new HttpParams();
        p.put("token", SpUtils.SpUser.getSSOToken());
        p.put("target", "minHome");
        WebTools.goMoocWebView("", "https://mooc.icve.com.cn/icve-m/#/transferPage" + "?" + p);
    }

    /**
     * Opens the resource library whatever the link contains; this host also skips the session
     * check above.
     */
    private void initZYK(Uri data) {
        startActivity(ResourceLibraryWebViewActivity.class);
    }

    /**
     * Only a teacher with 2p access and login gets this package's MainActivity; every other case
     * opens the MainActivity in com.obnelia.study, both at tab 1.
     */
    private void initZjy(Uri data) {
        boolean no2p = SpUtils.SpUser.no2p();
        if (!no2p && is2pLogin()) {
            if (SpUtils.SpUser.isTeacher()) {
                startActivity(MainActivity.class, new BundleTool("targetPosition", 1).build());
            } else {
                startActivity(com.obnelia.study.MainActivity.class, new BundleTool("targetPosition", 1).build());
            }
        } else {
            startActivity(com.obnelia.study.MainActivity.class, new BundleTool("targetPosition", 1).build());
        }
    }
}
