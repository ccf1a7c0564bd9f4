package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.obnelia.study.R;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.tools.SpUtils;

/**
 * The H5 pages of the 智慧教研室 (research room details, topics, resources): the app's web view
 * with the room's white title bar, and the room's own token for the page's getToken().
 * The extras are those of AgentWebViewActivity ("Title", "URL", "HasTitle", "H5_CANCEL").
 */
public class ZHJYSWebViewActivity extends AgentWebViewActivity {

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setStatusBarFontColor(true);
        setStatusBar(R.color.white);
        if (hasTitle) {
            setZHJYSTitle(mBinding.title, title, true);
        }
    }

    @Override
    @JavascriptInterface
    public void setTitle(String title) {
        runOnUiThread(() -> setZHJYSTitle(mBinding.title, title, true));
    }

    @Override
    @JavascriptInterface
    public String getToken() {
        return SpUtils.SpUser.getZHJYSToken();
    }
}
