/*
 * Shows a finished survey's results as a ViewPager2 holding one detail page per question, plus the
 * answered/unanswered counts. setUpData stores the beans from the arguments on the model and
 * starts both requests. Their replies reach the two observers set in setUpView: one rebuilds the
 * pages, the other fills the counts. mViewModel.page holds the 1-based current page; the pager
 * callback and initContent write it, and updateButton reads it to enable previous/next.
 */
package com.obnelia.study.activity;

import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.bean.QuestionnaireSurveyResultsTBean;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyEndVpTBinding;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 问卷调查结果 (teacher, finished survey): one page per question with its options' answer ratios
 * (QuestionnaireSurveyEndDetailTFragment), previous/next buttons, the answered/unanswered counts
 * and the students' participation.
 */
public class QuestionnaireSurveyInEndFragmentT extends BaseFragment<FragmentQuestionnaireSurveyEndVpTBinding, QuestionnaireSurveyTModel> {

    @Override
    protected QuestionnaireSurveyTModel setViewModel(ViewModelProvider provider) {
        return provider.get(QuestionnaireSurveyTModel.class);
    }

    @Override
    protected FragmentQuestionnaireSurveyEndVpTBinding setViewBinding() {
        return FragmentQuestionnaireSurveyEndVpTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Both buttons step one page from the current item; updateButton disables each one at its
        // end.
        mBinding.tvLast.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() - 1));
        mBinding.tvNext.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1));
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 and page starts at 1: selecting position 2 (the third
                // question) sets page to 3.
                mViewModel.page = position + 1;
                updateButton();
            }
        });
        // Each new results list replaces all the pages.
        mViewModel.questionnaireSurveyResultsTBeans.observe(this, this::initContent);

        mViewModel.questionnaireSurveyTBean.observe(this, bean -> {
            if (bean != null) {
                // The string resource is filled with the answered and unanswered counts, in that
                // order, and then parsed as HTML.
                mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num),
                        bean.getJoinCount(), bean.getNoJoinCount()), HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        });
        mBinding.tvStudentJoinSituation.setOnClickListener(v -> {
            QuestionnaireSurveyParticipationTBean bean = mViewModel.questionnaireSurveyTBean.value();
            if (bean == null) {
                ToastUtils.show("暂无数据");
                return;
            }
            // The student participation screen gets the activity, classroom and participation
            // beans; without participation data, the toast above is shown instead.
            startActivity(QuestionnaireSurveyStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean)
                    .put("data2", mViewModel.classRoomBean)
                    .put("data3", bean).build());
        });
    }

    private void initContent(List<QuestionnaireSurveyResultsTBean> beans) {
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            QuestionnaireSurveyResultsTBean bean = beans.get(i);
            // Stored so that the detail page can number its title; index 0 shows as question 1.
            bean.position = i;
            // Each page gets its own result bean and the activity bean as arguments.
            pages.add(new BundleTool(bean).put("data2", mViewModel.classBodyBean)
                    .bindBundle(new QuestionnaireSurveyEndDetailTFragment()));
        }
        mBinding.vp2.setAdapter(new BaseVp2Adapter<>(mActivity, pages));
        // Set here so the buttons match the first question without waiting for a page callback.
        mViewModel.page = 1;
        updateButton();
    }

    /**
     * Previous is disabled on the first question, next on the last.
     */
    private void updateButton() {
        // With one question both buttons are hidden. With three, page 1 enables only next, page 2
        // both, and page 3 only previous.
        int total = mViewModel.questionnaireSurveyResultsTBeans.value().size();
        mBinding.tvLast.setVisibility(total > 1 ? View.VISIBLE : View.GONE);
        mBinding.tvNext.setVisibility(total > 1 ? View.VISIBLE : View.GONE);
        mBinding.tvLast.setEnabled(mViewModel.page > 1);
        mBinding.tvNext.setEnabled(mViewModel.page < total);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // Optional; when the argument is absent, the model keeps its current curTab.
        String curTab = getArguments().getString("curTab");
        if (curTab != null) {
            mViewModel.curTab = curTab;
        }
        // Both replies arrive through the observers registered in setUpView.
        mViewModel.requestResults();
        mViewModel.requestDetail();
    }
}
