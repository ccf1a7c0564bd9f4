/*
 * Messaging screen with two tabs, an inbox and an outbox, each shown as a fragment in a
 * ViewPager2. A TabLayoutMediator labels each tab by looking up its position in a title array, so
 * that array and the fragment list must stay in the same order. A button opens the letter-writing
 * screen. setUpData does nothing, and all setup happens in setUpView.
 */
package com.obnelia.study.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityMessageBinding;
import com.obnelia.study.fragment.ReceivingFragment;
import com.obnelia.study.fragment.SendFragment;
import com.obnelia.study.model.MessageActivityModel;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageActivityModel> {
    @Override
    protected MessageActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MessageActivityModel.class);
    }

    @Override
    protected ActivityMessageBinding setViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "消息通知", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] stringArray;
        // Index 0 is the inbox (ReceivingFragment) and index 1 the outbox (SendFragment). Adding a
        // page without adding a title here would make stringArray[position] throw for the new tab.
        stringArray = new String[]{"收件箱", "发信箱"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ReceivingFragment());
        fragmentList.add(new SendFragment());
        BaseVp2Adapter baseVp2Adapter = new BaseVp2Adapter(this, fragmentList);
        mBinding.vp.setAdapter(baseVp2Adapter);
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            // Turns off long-press and clears the tooltip, which the API 26+ guard allows, so
            // holding a tab shows no popup.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
            tab.setText(stringArray[position]);
        }).attach();
        mBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the compose screen. The inbox and outbox pages stay as they were
                // underneath.
                startActivity(SendLetterActivity.class);
            }
        });
    }

    @Override
    protected void setUpData() {

    }
}
