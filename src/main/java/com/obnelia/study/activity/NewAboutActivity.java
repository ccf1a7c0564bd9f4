/*
 * Shows the About screen with a fixed version label and keeps a developer menu behind a gesture.
 * Three clicks on the version tips register a long-press listener that asks for a passphrase made
 * of a fixed prefix and the current hour and minute. A match opens a list dialog whose rows switch
 * the server domain type through BaseUrlUtils, turn on HTTP and WebView debugging and show the
 * current endpoints, or log out, store an entered token as a cookie and open LoginActivity with
 * it.
 */
package com.obnelia.study.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityAboutNewBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.tools.BaseUrlUtils;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.EasyHttp;

import java.util.Date;
import java.util.Locale;

public class NewAboutActivity extends BaseActivity<ActivityAboutNewBinding, BaseViewModel> {
    /**
     * Clicks left before the long-press entry is registered; reset to 3 each time setUpView runs.
     */
    private int tapsLeft;

    @Override
    protected ActivityAboutNewBinding setViewBinding() {
        return ActivityAboutNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        return null;
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setTitle(mBinding.title, "关于我们", true);
        mBinding.tvVersionInfo.setText(String.format(Locale.CHINA, "当前版本：V%s", "1.5.4"));

        // Three taps on the version tips unlock the long-press debug entry
        tapsLeft = 3;
        mBinding.VersionTips.setOnClickListener(view -> {
            // The first two clicks return early; the third (3 to 0) and every later click register
            // the same long-press listener again.
            tapsLeft--;
            if (tapsLeft > 0) {
                return;
            }

            mBinding.VersionTips.setOnLongClickListener(view1 -> {

                UiUtils.showInputDialog(this, "debug", s -> {
                    // The expected text is rebuilt at long-press time from the device clock, e.g.
                    // at 09:05 only the prefix followed by 0905 matches; any other input does
                    // nothing.
                    if (("zhjy" + DateUtils.parseDateToStr(new Date(), "HHmm")).equals(s)) {
                        showDebugDialog();
                    }
                });

                return false;
            });
        });
    }

    private void onVersionTipsClicked(View view) {
        showDebugDialog();
    }

    private void showDebugDialog() {
        AlertDialog.Builder builer = new AlertDialog.Builder(this);

        String[] items = {"打开debug模式", "切换到release", "切换到prod", "切换到test", "debug免登录"};
        builer.setTitle("调试设置");
        builer.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Index i follows the order of items, so reordering that array changes which
                // action each row runs.
                switch (i) {
                    case 0:
                        showTips();
                        break;
                    case 1:
                        BaseUrlUtils.setDOMAIN_TYPE(BaseUrlUtils.DOMAIN_TYPE.RELEASE);
                        ToastUtils.show("切换成功，请主动重启应用");
                        break;
                    case 2:
                        BaseUrlUtils.setDOMAIN_TYPE(BaseUrlUtils.DOMAIN_TYPE.PROD);
                        ToastUtils.show("切换成功，请主动重启应用");
                        break;

                    case 3:
                        BaseUrlUtils.setDOMAIN_TYPE(BaseUrlUtils.DOMAIN_TYPE.TEST);
                        ToastUtils.show("切换成功，请主动重启应用");
                        break;
                    case 4:
                        UiUtils.showInputDialog(NewAboutActivity.this, "请输入统一用户中心token，仅能在正式环境使用", new QueryBoxCallback() {
                            @Override
                            public void onClick(String value) {
                                // The current user is logged out before the token is stored as a
                                // cookie and passed to LoginActivity under the key data2.
                                SpUtils.SpUser.loginOut();
                                CookieManager.getInstance().setCookie("login.example", "token=" + value);
                                startActivity(LoginActivity.class, new BundleTool("data2", value).build());
                            }
                        });
                        break;
                }
            }
        });
        builer.show();
    }

    private void showTips() {
        // Enables the logging flag, EasyHttp request logging and WebView remote debugging for the
        // rest of the process.
        UiUtils.logOffNo = true;
        EasyHttp.getInstance().debug("EasyHttp:", true);
        WebView.setWebContentsDebuggingEnabled(true);
        String url = EasyHttp.getBaseUrl();
        // Values are joined with <br/> breaks for the tips dialog; the version name and code are
        // fixed literals, not read from the package.
        UiUtils.showTipsDialog(this, "调试模式已开启<br/>" + String.format("对外版本名:%s<br/>内部版本号:%s<br/>JAVA_DOMAIN:<br/>%s<br/>ZYK_DOMAIN:<br/>%s<br/>H5_DOMAIN:<br/>%s", "1.5.4", 270, url, BaseApi.H5DomainZyk, BaseApi.H5Domain));
    }

    @Override
    protected void setUpData() {
    }
}
