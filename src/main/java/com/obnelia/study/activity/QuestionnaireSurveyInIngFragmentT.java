/*
 * Shows a survey in progress to the teacher. setUpData puts the activity and classroom beans from
 * the arguments on QuestionnaireSurveyTModel, requests the participation detail and starts a loop
 * that repeats the request. Every reply, whether from the loop or from pull-to-refresh, reaches
 * one observer, which updates the counts, the empty-state image and the two-column student grid.
 * The status button calls requestEditActivity; its callback updates the activity's state and then
 * either relabels the button or replaces this page with the results.
 */
package com.obnelia.study.activity;

import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.QuestionnaireSurveyParticipationTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyIngTBinding;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 问卷调查进行中 (teacher): the students who have answered so far and the answered/unanswered
 * counts, reloaded every 5 s while shown, with the start/end button. Ending the survey switches
 * the screen to the results (QuestionnaireSurveyInEndFragmentT).
 */
public class QuestionnaireSurveyInIngFragmentT extends BaseFragment<FragmentQuestionnaireSurveyIngTBinding, QuestionnaireSurveyTModel> {
    /**
     * Created once in setUpView and refilled from each participation update.
     */
    private QuestionnaireSurveyParticipationTAdapter adapter;

    @Override
    protected QuestionnaireSurveyTModel setViewModel(ViewModelProvider provider) {
        return provider.get(QuestionnaireSurveyTModel.class);
    }

    @Override
    protected FragmentQuestionnaireSurveyIngTBinding setViewBinding() {
        return FragmentQuestionnaireSurveyIngTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh repeats the detail request; its reply goes through the same observer as
        // the periodic reload.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestDetail());

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new QuestionnaireSurveyParticipationTAdapter(new ArrayList<>());
        mBinding.list.rvList.setAdapter(adapter);

        mViewModel.questionnaireSurveyTBean.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num),
                    bean.getJoinCount(), bean.getNoJoinCount()), HtmlCompat.FROM_HTML_MODE_COMPACT));
            // A null or empty student list shows the no-data image, and the adapter then gets an
            // empty list.
            mBinding.list.ivNoData.setVisibility(bean.getStuInfoList() == null || bean.getStuInfoList().isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setList(bean.getStuInfoList() == null ? new ArrayList<>() : bean.getStuInfoList());
        });

        updateStatus();
        mBinding.tvEditStatus.setOnClickListener(v -> {
            // isShowFinish picks the action, matching the label that updateStatus showed.
            if (mViewModel.classBodyBean.isShowFinish()) {
                // Ended: the results replace this page.
                mViewModel.requestEditActivity(false, () -> {
                    mViewModel.classBodyBean.setState("2");
                    showResults();
                });
            } else {
                // true starts the activity; the callback sets state "1" and relabels the button
                // from isShowFinish.
                mViewModel.requestEditActivity(true, () -> {
                    mViewModel.classBodyBean.setState("1");
                    updateStatus();
                });
            }
        });

        mBinding.tvStudentJoinSituation.setOnClickListener(v -> {
            QuestionnaireSurveyParticipationTBean bean = mViewModel.questionnaireSurveyTBean.value();
            if (bean == null) {
                ToastUtils.show("暂无数据");
                return;
            }
            startActivity(QuestionnaireSurveyStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean)
                    .put("data2", mViewModel.classRoomBean)
                    .put("data3", bean).build());
        });
    }

    /**
     * "结束" while the survey runs, "开始" before it started.
     */
    private void updateStatus() {
        mBinding.tvEditStatus.setVisibility(View.VISIBLE);
        mBinding.tvEditStatus.setText(mViewModel.classBodyBean.isShowFinish() ? "结束" : "开始");
    }

    private void showResults() {
        // The results fragment replaces the content of container R.id.fl in the parent fragment
        // manager and receives the activity and classroom beans as arguments.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fl, QuestionnaireSurveyInEndFragmentT.class, new BundleTool(mViewModel.classBodyBean)
                        .put("data2", mViewModel.classRoomBean).build())
                .commit();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.requestDetail();
        // Called once; after that it reposts itself on every round.
        cyclicUpdate();
        // Keeps the display from turning off while this page's view is shown.
        mBinding.getRoot().setKeepScreenOn(true);
    }

    /**
     * Reloads the answers every 5 s while the page is resumed.
     */
    private void cyclicUpdate() {
        // A page that is not resumed skips the request but keeps the timer, so reloading picks up
        // again within 5 s of resuming.
        if (isResumed()) {
            mViewModel.requestDetail();
        }
        // The view's handler runs the next round on the main thread 5000 ms later.
        mBinding.getRoot().postDelayed(this::cyclicUpdate, 5000);
    }
}
