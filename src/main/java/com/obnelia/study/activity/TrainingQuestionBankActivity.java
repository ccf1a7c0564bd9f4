/*
 * Drives a practice dashboard for one selected course, kept in the view model's selectCourseInfo.
 * A bottom popup lists courses with paging, pull-to-refresh and search, and its adapter is given
 * the view model and the course-name view. Each new valid selection dismisses the popup and
 * requests two data sets, the latest practice record and knowledge-point statistics. Two LiveData
 * observers then fill the recent-practice card and the ring progress. The click handlers open
 * sub-screens with the selected course bundled in, each gated on a non-empty course id, and
 * onResume repeats both requests whenever a course is set.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectCourse2TAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.NewlyRecordInfoBean;
import com.obnelia.study.databinding.ActivityQuestionBankTrainingBinding;
import com.obnelia.study.databinding.BottomSelectCoursePopViewBinding;
import com.obnelia.study.model.TrainingQuestionBankActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

public class TrainingQuestionBankActivity extends BaseActivity<ActivityQuestionBankTrainingBinding,TrainingQuestionBankActivityModel> {


    /**
     * Course-picker popup, created once in initPopupWindow, shown by the course-background click,
     * and closed by its close button or by the selection observer.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected TrainingQuestionBankActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TrainingQuestionBankActivityModel.class);
    }

    @Override
    protected ActivityQuestionBankTrainingBinding setViewBinding() {
        return ActivityQuestionBankTrainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"训练题库",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initPopupWindow();
        initListener();
        setDataObserve();
    }

    private void setDataObserve() {
        mViewModel.selectCourseInfo.observe(this,data -> {
            // The popup is closed on every selection emission, even a null or blank one, before
            // the course id is checked.
            if (mPopupWindow!= null && mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
            // Without a course id nothing is shown or requested, so the earlier name and
            // statistics stay on screen.
            if (data == null || TextUtils.isEmpty(data.getCourseId())){
                return;
            }
            mBinding.tvCourseName.setText( "选择课程：" + data.getCourseName());
            mViewModel.requestNewLlyRecord();
            mViewModel.requestKnowledgePointExercises();
            mViewModel.isShow = false;
        });
        mViewModel.newlyRecordInfoBeanMyLiveData.observe(this,data -> {
            if (data!= null){
              setNewlyRecordData(data);
            }
        });
        mViewModel.knowledgePointExercisesInfoBeanMyLiveData.observe(this,data -> {
            if (data!= null){
                if (!TextUtils.isEmpty(data.getProgressRate())) {
                    // progressRate is a percent string that the ring takes as a fraction, e.g.
                    // "45" becomes 0.45; text that is not a number makes Float.parseFloat throw
                    // NumberFormatException.
                    float value = Float.parseFloat(data.getProgressRate()) / 100;
                    mBinding.rpb.setProgress(value,1500,Color.parseColor("#E9E9E9"));
                    mBinding.tvProgress.setText(data.getProgressRate()+"%");
                }else {
                    mBinding.tvProgress.setText("--");
                    mBinding.rpb.setProgress(0,1500,Color.parseColor("#E9E9E9"));
                }
                if (!TextUtils.isEmpty(data.getAccuracyRate())){
                    mBinding.tvAccuracy.setText(data.getAccuracyRate()+"%");
                }else {
                    mBinding.tvAccuracy.setText("--");
                }
                // The ring gets the total as a "/"-prefixed suffix and the done count as the main
                // text, e.g. doNum 12 and total 40 give "12" and "/40".
                mBinding.rpb.setText("/" + data.getTotal(),"" + data.getDoNum());
            }
        });
    }

    private void initListener(){
        mBinding.title.getRightView().setOnClickListener(v -> {
            // The title's right view opens the practice record only when a course id is set;
            // otherwise it does nothing, while the four entry rows below show a toast.
            if (TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
                return;
            }
            startActivity(PracticeRecordActivity.class,new BundleTool(mViewModel.selectCourseInfo.value()).build());
        });
        mBinding.ivSelectCourseBg.setOnClickListener(v -> UiUtils.showPopByBottom(mPopupWindow,mBinding.getRoot(),(ViewGroup) mBinding.getRoot()));
        mBinding.tvContinuingLearning.setOnClickListener(v -> {
            // Uses the last record delivered to the LiveData; an empty record id means there is no
            // recent practice, so the web page is not opened.
            NewlyRecordInfoBean newlyRecordInfoBean = mViewModel.newlyRecordInfoBeanMyLiveData.value();
            if (TextUtils.isEmpty(newlyRecordInfoBean.getId())){
                ToastUtils.show("最近暂无练习");
                return;
            }
            HttpParams params = new HttpParams();
            // Status 0, the case the card labels 继续练习, sends type 1; any other status sends type
            // 2.
            if (newlyRecordInfoBean.getStatus() == 0) {
                params.put("type","1");
            }else {
                params.put("type","2");
            }
            // A null question string is replaced with "", so the title parameter and the record id
            // below are never null.
            params.put("title" , newlyRecordInfoBean.getQuestionStr() == null ? "" : newlyRecordInfoBean.getQuestionStr());
            params.put("no" , "1");
            params.put("recordId" , newlyRecordInfoBean.getId() != null ? newlyRecordInfoBean.getId() : "");
            params.put("token", SpUtils.SpUser.getToken());
            // The query string from params, including the stored user token, is appended to
            // BaseApi.QuestionBankTraining to form the page URL.
            WebTools.goWebView(newlyRecordInfoBean.getQuestionStr() , BaseApi.QuestionBankTraining + params.toString() , true,true);

        });
        mBinding.ivPracticeStatisticalAnalysisView.setOnClickListener(v ->{
            startActivity(PracticeStatisticalAnalysisActivity.class);
        });
        mBinding.llKnowledge.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
                ToastUtils.show("请先选择课程");
                return;
            }
            startActivity(KnowledgePointExercisesActivity.class,new BundleTool(mViewModel.selectCourseInfo.value()).build());});
        mBinding.llQuestiontype.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
                ToastUtils.show("请先选择课程");
                return;
            }
            startActivity(QuestionBankExerciseActivity.class, new BundleTool(mViewModel.selectCourseInfo.value()).build());});
        mBinding.llRandomQuestion.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
                ToastUtils.show("请先选择课程");
                return;
            }
            startActivity(RandomPracticeActivity.class, new BundleTool(mViewModel.selectCourseInfo.value()).build());});
        mBinding.llWrongQuestion.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
                ToastUtils.show("请先选择课程");
                return;
            }
            startActivity(RehearseIncorrectQuestionsActivityT.class,new BundleTool(mViewModel.selectCourseInfo.value()).build());});
    }

    /**
     * Fills the recent-practice card from one record: button label by status, title, accuracy
     * text, and a progress bar with done and total counts.
     */
    private void setNewlyRecordData(NewlyRecordInfoBean newlyRecordInfoBean) {
        int doQuestionNum = newlyRecordInfoBean.getDoQuestionNum();
        int totalQuestionNum = newlyRecordInfoBean.getTotalQuestionNum();
        if (newlyRecordInfoBean.getStatus() == 0) {
            mBinding.tvContinuingLearning.setText("继续练习");
        }else {
            mBinding.tvContinuingLearning.setText("查看练习");
        }

        String title = newlyRecordInfoBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLearnCourseName.setText(title);
        }else {
            mBinding.tvLearnCourseName.setText("");
        }
        if (!TextUtils.isEmpty(newlyRecordInfoBean.getRate())) {
            // The rate is rounded for the bar, e.g. "66.7" gives 67, but the block below
            // overwrites the bar in every case, so the rate only affects tvCourseAccuracy.
            int progress = Math.round(Float.parseFloat(newlyRecordInfoBean.getRate()));
            mBinding.progressBar.setProgress(progress);
            mBinding.tvCourseAccuracy.setText(newlyRecordInfoBean.getRate() + "%");
        }else {
            mBinding.progressBar.setProgress(0);
            mBinding.tvCourseAccuracy.setText("--");
        }
        // A zero total would divide by zero, so the bar drops to 0 instead. The cast to float
        // avoids integer division: 7 of 20 gives 0.35 × 100 = 35, whereas 7 / 20 in ints would
        // give 0.
        if (totalQuestionNum != 0) {
            // 已答题数占总题数的百分比
            int progress = Math.round( (float)doQuestionNum / totalQuestionNum * 100);
            mBinding.progressBar.setProgress(progress);
        }else {
            mBinding.progressBar.setProgress(0);
        }
        mBinding.tvQuestionCount.setText(String.valueOf(doQuestionNum));
        // The total is shown as a suffix next to the done count, e.g. "/20道".
        mBinding.tvQuestionTotalCount.setText("/" + totalQuestionNum + "道");
    }

    /**
     * Builds the course popup from its own binding, wires refresh, load-more, search and close,
     * then loads the first page straight away so the list has content before the popup is first
     * shown.
     */
    private void initPopupWindow() {

        BottomSelectCoursePopViewBinding binding = BottomSelectCoursePopViewBinding.inflate(getLayoutInflater());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh empties the search keyword and reloads from page 1; the refresh
                // indicator is stopped only from the callback's success.
                mViewModel.mKeyStr.setValue("");
                mViewModel.requestCourseList(1, new Callback() {
                    @Override
                    public void success() {
                        binding.refresh.finishRefresh();
                    }
                });
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is derived from the view model's current page, e.g. page 3 when
                // mCurrentPageNum is 2; the load-more indicator likewise stops only on success.
                mViewModel.requestCourseList(mViewModel.mCurrentPageNum +1, new Callback() {
                    @Override
                    public void success() {
                        binding.refresh.finishLoadMore();
                    }
                });
            }
        });
        // Lifecycle owner and model let the popup layout's data bindings read and react to the
        // view model.
        binding.setLifecycleOwner(this);
        binding.setModel(mViewModel);
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the activity's tvCourseName as well as the view model, so it can
        // reach the course label outside the popup.
        SelectCourse2TAdapter selectCourseAdapter = new SelectCourse2TAdapter(mViewModel,mBinding.tvCourseName);
        binding.rvAddEvent.setAdapter(selectCourseAdapter);
        binding.search.setOnClickListener(v -> mViewModel.requestSearch());
        // The popup spans the full width and is only as tall as its content.
        mPopupWindow = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every dismissal, whether from the close button or the selection observer, calls
        // clearBlackAlpha on the activity root.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        //关闭弹窗
        binding.imagDeleteDialog.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // The first load passes no callback because no refresh or load-more indicator is running
        // yet.
        mViewModel.requestCourseList(1,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both statistics each time the screen returns to the foreground, e.g. after a
        // practice screen. It is skipped while no course with an id is selected, which includes
        // the first resume before any selection.
        if (mViewModel.selectCourseInfo.value() == null || TextUtils.isEmpty(mViewModel.selectCourseInfo.value().getCourseId())){
            return;
        }
        mViewModel.requestNewLlyRecord();
        mViewModel.requestKnowledgePointExercises();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton loading screen laid over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
