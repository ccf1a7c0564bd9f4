/*
 * Shows a questionnaire's student participation on two tabs, joined and not joined, each backed by
 * a QuestionnaireSurveyJoinStudentsTFragment. setUpData copies the classroom, class body and
 * participation counts from the intent into the view model, and initTab builds the fragments and
 * tab labels from those values, so setUpData must have run before setUpView. The view model also
 * keeps the total student count, which the event handler uses to derive one tab's number from the
 * other. EventBus registration opens in setUpData and closes in onDestroy.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityDiscussionStudentJoinSituationBinding;
import com.obnelia.study.fragment.QuestionnaireSurveyJoinStudentsTFragment;
import com.obnelia.study.model.QuestionnaireSurveyStudentJoinSituationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问卷调查中的学生参与情况
 */
public class QuestionnaireSurveyStudentJoinSituationActivity extends BaseActivity<ActivityDiscussionStudentJoinSituationBinding,QuestionnaireSurveyStudentJoinSituationActivityModel> {


    /**
     * Index 0 is the joined list and index 1 the not-joined list; this order must match the tabs
     * array and the tab indexes used in event.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected QuestionnaireSurveyStudentJoinSituationActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(QuestionnaireSurveyStudentJoinSituationActivityModel.class);
    }

    @Override
    protected ActivityDiscussionStudentJoinSituationBinding setViewBinding() {
        return ActivityDiscussionStudentJoinSituationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"问卷调查学生参与情况",true);
        initTab();
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        fragments = new ArrayList<>();

        // The "data3" value "1" marks the joined list, the same code that event expects as the
        // type from that fragment.
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .put("data3","1")
                .bindBundle( new QuestionnaireSurveyJoinStudentsTFragment()));


        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .put("data3","2")
                .bindBundle( new QuestionnaireSurveyJoinStudentsTFragment()));


        // Labels are indexed by pager position, so tabs[0] belongs to the first fragment above.
        String[] tabs = {"已参与("+mViewModel.questionnaireSurveyParticipationTBean.getJoinCount()+")","未参与("+mViewModel.questionnaireSurveyParticipationTBean.getNoJoinCount()+")"};
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is turned off, so pages change only by tapping a tab.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this,fragments));
        // attach must come after setAdapter because the mediator needs the adapter; with
        // auto-refresh off, tabs are not rebuilt on adapter changes, so the texts set in event
        // stay.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> tab.setText(tabs[position])).attach();
        // All three callbacks are empty; tab switching is handled by the mediator.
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
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.questionnaireSurveyParticipationTBean = (QuestionnaireSurveyParticipationTBean) getIntent().getSerializableExtra("data3");
        // The total lets event compute the other tab, e.g. 30 joined plus 10 not joined gives 40.
        mViewModel.totalStudentCount = mViewModel.questionnaireSurveyParticipationTBean.getJoinCount()+ mViewModel.questionnaireSurveyParticipationTBean.getNoJoinCount();
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent){
        // getData must be the type code string and getData2 a non-null Integer, or the casts and
        // unboxing throw.
        if(baseEvent.flag == EventContract.EVENT_QUESTIONNAIRE_SURVEY_STUDENT_COUNT){
            String type = (String) baseEvent.getData();
            int count = (int) baseEvent.getData2();
            // Example: type "1" with count 32 and total 40 shows 已参与(32) and 未参与(8); type "2"
            // swaps which side is reported.
            if("1".equals(type)){
                mBinding.tab.getTabAt(0).setText("已参与("+String.valueOf(count)+")");
                mBinding.tab.getTabAt(1).setText("未参与("+ String.valueOf(mViewModel.totalStudentCount-count)+")");
            }else if("2".equals(type)){
                mBinding.tab.getTabAt(0).setText("已参与("+ String.valueOf(mViewModel.totalStudentCount-count)+")");
                mBinding.tab.getTabAt(1).setText("未参与("+String.valueOf(count)+")");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in setUpData so a destroyed activity no longer receives
        // count events.
        unregisterEventBus();
    }
}
