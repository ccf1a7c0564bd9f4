/*
 * Hosts three tabs of a homework's students, for marked, unmarked and not submitted, each a
 * fragment given the homework bean plus oldExamId and classId. setUpData reads the homework bean,
 * an eventType code and oldExamId from the intent, and setUpView uses eventType to choose the
 * starting tab. Counts observed in the view model are written into the tab titles.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityStudentsListTBinding;
import com.obnelia.study.fragment.ApprovedStudentsTFragment;
import com.obnelia.study.fragment.NotApprovedStudentsTFragment;
import com.obnelia.study.fragment.UnpaidStudentsTFragment;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StudentsListActivityT extends BaseActivity<ActivityStudentsListTBinding, StudentsListActivityTModel> {
    //事件类型
    private int eventType;
    /**
     * Filled by the tab mediator's callback as tabs are created, so the count observers can
     * retitle them by index 0 to 2.
     */
    private TabLayout.Tab[] tabs;
    private String oldExamId;

    @Override
    protected StudentsListActivityTModel setViewModel(ViewModelProvider provider) {
        return provider.get(StudentsListActivityTModel.class);
    }

    @Override
    protected ActivityStudentsListTBinding setViewBinding() {
        return ActivityStudentsListTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学生列表", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Title order fixes the tab order: index 0 marked, 1 unmarked, 2 not submitted, matching
        // the fragment list below.
        String[] tabTitles = new String[]{"已批", "未批", "未交"};
        tabs = new TabLayout.Tab[tabTitles.length];
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment's arguments hold the homework bean plus "oldExamId" and "classId".
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("oldExamId", oldExamId).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new ApprovedStudentsTFragment()));
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("oldExamId", oldExamId).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new NotApprovedStudentsTFragment()));
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("oldExamId", oldExamId).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new UnpaidStudentsTFragment()));

        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);

        // With a limit of 3, all fragments stay alive; the call is posted so it runs after the
        // root view's pending layout.
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(fragments.size()));
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The mediator creates one tab per page and names it; the callback also stores each tab
        // for later retitling.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(tabTitles[position]);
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
        // Maps the launching event to the first page: 105 to marked, 106 to unmarked, 107 to not
        // submitted; any other code, including the default -1, leaves the adapter's first page.
        switch (eventType) {
            case 105:
                mBinding.vp2.setCurrentItem(0);
                break;
            case 106:
                mBinding.vp2.setCurrentItem(1, false);
                break;
            case 107:
                mBinding.vp2.setCurrentItem(2, false);
                break;
        }
        // Each emission of the detail data resets all three titles to zero.
        mViewModel.studentLearnedDetaileInfoBeanMyLiveData.observe(StudentsListActivityT.this, statusTypeBeans -> {
            TabLayout.Tab tab1 = tabs[0];
            TabLayout.Tab tab2 = tabs[1];
            TabLayout.Tab tab3 = tabs[2];
            {
                Integer num;
                tab1.setText(String.format(Locale.CHINA, "已批（%d）人", num = 0));
                tab2.setText(String.format(Locale.CHINA, "未批（%d）人", num));
                tab3.setText(String.format(Locale.CHINA, "未交（%d）人", num));
            }
        });
        // A count of 12 gives the title "已批（12）人"; the other two tabs follow the same pattern.
        mViewModel.approvedNum.observe(StudentsListActivityT.this, integer -> {
            tabs[0].setText(String.format(Locale.CHINA, "已批（%d）人", integer));
        });
        mViewModel.notApprovedNum.observe(StudentsListActivityT.this, integer -> {
            tabs[1].setText(String.format(Locale.CHINA, "未批（%d）人", integer));
        });
        mViewModel.notDoNum.observe(StudentsListActivityT.this, integer -> {
            tabs[2].setText(String.format(Locale.CHINA, "未交（%d）人", integer));
        });

        // Homework whose type id is "4" gets a disabled tab layout.
        if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
            mBinding.tab.setEnabled(false);
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The bean must be present before the fragments are built, because they read it and its
        // classId.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        //发起事件类型
        eventType = getIntent().getIntExtra("eventType", -1);
        oldExamId = getIntent().getStringExtra("oldExamId");
        // An absent or empty oldExamId becomes "", so fragments always receive a string for that
        // key.
        if (StringUtils.isEmpty(oldExamId)) {
            oldExamId = "";
        }
    }
}
