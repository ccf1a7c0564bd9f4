/*
 * Opens the VIP web page in the shared agent WebView screen, with the user's SSO token added as a
 * query parameter.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.R;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.tools.SpUtils;

public class MyVipActivity extends AgentWebViewActivity {
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        url = "https://reader.example/read-h5/vip?token=" + SpUtils.SpUser.getSSOToken();
        hasTitle = false;
        // url and hasTitle are set before super so the parent's setup uses them.
        super.setUpView(savedInstanceState);
        setStatusBarFontColor(false);
        setStatusBar(R.color.color_120D1A);
    }
}
