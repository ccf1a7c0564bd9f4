/*
 * Shows a homework's students in three tabs (approved, unapproved, not submitted) on a ViewPager2,
 * and puts a count in each tab title from the view model's LiveData. setUpData reads the homework,
 * eventType and isQuick from the intent and registers for EventBus. setUpView builds the pages,
 * wires the tabs and picks the first page from eventType. The middle tab never shows its own page:
 * tapping it keeps the previous page and opens ApproveAttachmentAssignmentsActivity instead.
 * Counts are requested again on every resume and on each refresh event.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityStudentsListTBinding;
import com.obnelia.study.fragment.ApprovedStudentsGroupTFragment;
import com.obnelia.study.fragment.UnpaidStudentsGroupTFragment;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生组列表
 */
public class StudentsListGroupActivityT extends BaseActivity<ActivityStudentsListTBinding, StudentsListActivityTModel> {

    /**
     * eventType is the intent extra (default -1) that picks the first page; oldPosition is the
     * last chosen page other than the middle one, and the pager goes back to it on middle-tab
     * clicks and on resume.
     */
    private int eventType, oldPosition;
    private String oldExamId;
    /**
     * The TabLayoutMediator callback fills this during attach, in titleNames order, so the count
     * observers below rely on attach having run first.
     */
    private TabLayout.Tab[] tabs;
    private boolean goUnapproved;


    @Override
    protected StudentsListActivityTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsListActivityTModel.class);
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
        String[] titleNames = new String[]{"已批", "未批", "未交"};
        tabs = new TabLayout.Tab[3];
        // The middle page is a bare Fragment because its tab click is intercepted and the pager is
        // sent straight back.
        List<Fragment> fragments = new ArrayList<>();
        //已批组学生列表
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("isQuick", mViewModel.isQuick).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new ApprovedStudentsGroupTFragment()));
        //未批组
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new Fragment()));
        //未交组学生列表
        fragments.add(new BundleTool(mViewModel.homeworkBean).put("oldExamId", oldExamId).put("classId", mViewModel.homeworkBean.getClassId()).bindBundle(new UnpaidStudentsGroupTFragment()));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(2));
        // Swiping is off, so pages change only through the tabs and setCurrentItem, which keeps
        // the user off the empty middle page.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(titleNames[position]);
        }).attach();
        //点击“未批”标签时保持当前页，并跳转到批阅页面
        mBinding.tab.setOnClickListener(new MyTabLayout.TabClickListener() {
            @Override
            public boolean click(TabLayout.Tab tab) {
                // Other tabs record their index and return false. The middle tab snaps the pager
                // back, then either shows a toast when the unapproved count is 0 or opens the
                // approval screen, and returns true in both cases.
                if (tab.getPosition() != 1) {
                    oldPosition = tab.getPosition();
                    return false;
                } else {
                    mBinding.vp2.setCurrentItem(oldPosition);
                    if(mViewModel.notApprovedNum.value() == 0){
                        ToastUtils.show("暂无未批作业");
                        return true;
                    }
                    startActivity(ApproveAttachmentAssignmentsActivity.class, new BundleTool(mViewModel.homeworkBean).build());
                }
                return true;
            }
        });
        //根据eventType切换焦点
        switch (eventType) {
            // 105 opens the approved page and 107 the not-submitted page; 107 also sets
            // oldPosition so onResume keeps that page. Other values, -1 included, leave the
            // default page.
            case 105:
                mBinding.vp2.setCurrentItem(0, false);
                break;
            case 107:
                oldPosition = 2;
                mBinding.vp2.setCurrentItem(2, false);
                break;
        }
        mViewModel.studentLearnedDetaileInfoBeanMyLiveData.observe(this, listData -> {
            // Whatever the local names say, indexes 0, 1 and 2 are the approved, unapproved and
            // not-submitted tabs, and every new list resets all three counts to 0.
            TabLayout.Tab homeworkDefTab = tabs[0];
            TabLayout.Tab homeworkOtherTab = tabs[1];
            TabLayout.Tab approvedTab = tabs[2];
            homeworkDefTab.setText(String.format(Locale.CHINA, "已批（%d）组", 0));
            homeworkOtherTab.setText(String.format(Locale.CHINA, "未批（%d）组", 0));
            approvedTab.setText(String.format(Locale.CHINA, "未交（%d）组", 0));

        });
        // Each count rewrites its own tab, e.g. approvedNum 5 gives 已批（5）组.
        mViewModel.approvedNum.observe(this, item-> tabs[0].setText(String.format(Locale.CHINA, "已批（%d）组", item)));
        mViewModel.notApprovedNum.observe(this, item-> tabs[1].setText(String.format(Locale.CHINA, "未批（%d）组", item)));
        mViewModel.notDoNum.observe(this, item-> tabs[2].setText(String.format(Locale.CHINA, "未交（%d）组", item)));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        eventType = getIntent().getIntExtra("eventType", -1);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);
        oldExamId = "";
        registerEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the approval screen puts the pager back on oldPosition before the counts
        // are requested again.
        runRunnable(() -> mBinding.vp2.setCurrentItem(oldPosition));
        mViewModel.requestUnapproved();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        switch (baseEvent.flag) {
            case EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST: {
                mViewModel.requestUnapproved();
                break;
            }
        }
    }
}
