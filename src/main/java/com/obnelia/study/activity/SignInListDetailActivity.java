/*
 * Shows the outcome of a sign-in session as two tabs, signed-in and not-signed-in. Each tab is a
 * SignInListFragment given the class body, the classroom and a "data3" flag of 1 or 0. The class
 * body and classroom come from the intent in setUpData, and initTab hands them from the view model
 * to the fragments. Tab titles are rewritten with counts whenever the model's total bean emits.
 * The totals are requested at setup and again for every BaseEvent received on the EventBus. finish
 * releases the view model's resources.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivitySignInListDetailBinding;
import com.obnelia.study.fragment.SignInListFragment;
import com.obnelia.study.model.SignInIngModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInListDetailActivity extends BaseActivity<ActivitySignInListDetailBinding, SignInIngModel> {


    @Override
    protected SignInIngModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SignInIngModel.class);
    }

    @Override
    protected ActivitySignInListDetailBinding setViewBinding() {
        return ActivitySignInListDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        initTab();

        mBinding.back.setOnClickListener(view -> finish());
    }

    private void initTab() {
        String[] names = {"已签到", "未签到"};
        TabLayout.Tab[] tabs = new TabLayout.Tab[names.length];
        List fragments = new ArrayList<>();
        // "data3" is 1 for the signed-in tab and 0 for the not-signed-in tab. Otherwise both
        // fragments get identical arguments.
        fragments.add(new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("data3", 1).bindBundle(new SignInListFragment()));
        fragments.add(new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("data3", 0).bindBundle(new SignInListFragment()));
        // A limit of 2 keeps both pages created even while the other one is showing.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // The callback stores each tab so the totals observer below can rename it later.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(names[position]);
        });
        // attach creates the tabs from the adapter, which fills the array before the observer that
        // indexes tabs[0] and tabs[1] is registered.
        mediator.attach();

        mViewModel.signInStudentTotalBean.observe(this, signInStudentTotalBean -> {
            // Reads the model's current value rather than the callback argument. For example,
            // partake 12 and notPartake 3 give "已签到(12)" and "未签到(3)".
            String hasNum = String.format(Locale.CHINA, "已签到(%d)", mViewModel.signInStudentTotalBean.value().getPartake());

            String timeoutNum = String.format(Locale.CHINA, "未签到(%d)", mViewModel.signInStudentTotalBean.value().getNotPartake());

            tabs[0].setText(hasNum);
            tabs[1].setText(timeoutNum);
        });
    }


    @Override

    protected void setUpData() {
        // initTab reads these beans from the model to build the fragments, so they must be set
        // before it runs.
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestSignStudentTotal();
        // Registration is what lets event below receive posts.
        registerEventBus();
    }

    /**
     * Any BaseEvent, whatever its contents, triggers a reload of the totals on the main thread,
     * which retitles both tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        mViewModel.requestSignStudentTotal();
    }

    @Override
    public void finish() {
        super.finish();
        mViewModel.closeResource();
    }
}
