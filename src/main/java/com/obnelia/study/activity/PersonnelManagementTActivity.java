/*
 * Shows one tab per group from the launching intent, each tab backed by a GroupStudentInfoFragment
 * in a ViewPager2 whose swiping is turned off. setUpData unpacks the intent bundle into the view
 * model and into local fields. setUpView builds the fragments and tabs from that data, so it
 * depends on setUpData having run first. Each fragment receives the class, the classroom, the
 * group key name and its own group entry. A group without a name gets a label from its position,
 * and that label is also written back into the shared bean.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.databinding.ActivityPersonalManagementTBinding;
import com.obnelia.study.fragment.GroupStudentInfoFragment;
import com.obnelia.study.model.PersonalManagementTModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PersonnelManagementTActivity extends BaseActivity<ActivityPersonalManagementTBinding, PersonalManagementTModel> {
    @Override
    protected PersonalManagementTModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(PersonalManagementTModel.class);
    }

    @Override
    protected ActivityPersonalManagementTBinding setViewBinding() {
        return ActivityPersonalManagementTBinding.inflate(getLayoutInflater());
    }

    private String groupPKName;
    /**
     * Index of the tab shown first. It is read from the bundle key "position" and defaults to 0.
     */
    private int position = 0;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "人员管理", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // temp is the view model's own list, not a copy, so the default names set in the mediator
        // callback change those beans too. temp.size() also fixes how many pages and tabs there
        // are.
        List<GroupDetaileInfoTBean> temp = mViewModel.groupDetaileInfoTBeanList;
        tabs = new TabLayout.Tab[temp.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            GroupStudentInfoFragment fragment = new GroupStudentInfoFragment();
            // Each fragment gets its own bundle. The group entry is wrapped in a BigBundle, the
            // same wrapper in which the whole list arrives through getBinder in setUpData.
            Bundle bundle = new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("grouppkName", groupPKName).put("groupInfo", new BigBundle(temp.get(i))).build();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        mBinding.getRoot().post(() -> {
            mBinding.vp2.setOffscreenPageLimit(1);
        });
        // With user input disabled the pages cannot be swiped, so only tab taps or setCurrentItem
        // change the page.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The two false flags turn off auto-refresh and smooth scrolling, so a tab tap jumps
        // straight to its page. The callback runs once per page and stores each tab in tabs. For
        // an unnamed group the label number is position + 1, so page 0 shows 1 and page 2 shows 3.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> {
            tabs[position] = tab;
            if (StringUtils.isEmpty(temp.get(position).getGroupName())){
                tab.setText(String.format(Locale.CHINA, "第%d组",position + 1));
                temp.get(position).setGroupName(String.format(Locale.CHINA, "第%d组",position + 1));
            }else {
                tab.setText(temp.get(position).getGroupName());
            }
        }).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This runs after attach, so the matching tab is selected as well.
        mBinding.vp2.setCurrentItem(position);
    }

    /**
     * One slot per group, sized in setUpView and filled by the mediator callback as tabs are
     * created.
     */
    private TabLayout.Tab[] tabs;

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The caller must put a Bundle under "bundle" holding "data", "data2", "data3" (a
        // BigBundle binder with the group list) and "grouppkName", plus "position" if needed. A
        // missing bundle or a missing "data3" throws a NullPointerException here.
        Bundle bundle = intent.getBundleExtra("bundle");
        mViewModel.classBodyBean = (ClassBodyBeanT) bundle.getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) bundle.getSerializable("data2");
        BigBundle bigBundle = (BigBundle) bundle.getBinder("data3");
        mViewModel.groupDetaileInfoTBeanList = (List<GroupDetaileInfoTBean>) bigBundle.data;
        groupPKName = bundle.getString("grouppkName");
        position = bundle.getInt("position", 0);

    }
}
