/*
 * Shows the user's question bank for one selected course as a paged, refreshable list with batch
 * delete. Once the course list arrives, its first entry becomes the selected course and page 1 of
 * its questions is requested. The view model keeps the filters (typeId, difficultyId,
 * knowledgePointsId). Picking a filter in the drop-down opens a picker screen, and the result it
 * returns updates one filter and reloads page 1. Pull-to-refresh clears every filter and the
 * search key before reloading.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.MyQuestionBankWithQuestionsAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityMyQuestionBankBinding;
import com.obnelia.study.dialog.CourseInQuestionBankPop;
import com.obnelia.study.model.MyQuestionBankActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

public class MyQuestionBankActivity extends BaseActivity<ActivityMyQuestionBankBinding,MyQuestionBankActivityModel> {
    /**
     * Popup listing the courses. It writes the chosen course back through the view model and the
     * two text views it was given.
     */
    private CourseInQuestionBankPop mCourseInQuestionBankPop;
    /**
     * Stays unassigned until setUpData runs, so onPopClick depends on setUpData having been called
     * first.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected MyQuestionBankActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MyQuestionBankActivityModel.class);
    }

    @Override
    protected ActivityMyQuestionBankBinding setViewBinding() {
        return ActivityMyQuestionBankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,getResources().getString(R.string.my_question_bank),true);
        mCourseInQuestionBankPop = CourseInQuestionBankPop.init(this, mViewModel,mBinding.tvCourseName,mBinding.tvDropDown);
        initAdapter();
        initListener();
        setDataObserve();
        mViewModel.initTypeData();
    }

    private void initListener() {
        // All filters and the search key are reset before refresh(), so a refresh always loads the
        // unfiltered list. The drop-down label goes back to its prompt to match.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.mKeyStr.setValue("");
            mViewModel.typeId = "";
            mViewModel.difficultyId = "";
            mViewModel.knowledgePointsId = "";
            mBinding.tvDropDown.setText(getResources().getString(R.string.please_select_tip));
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.tvCourseName.setOnClickListener(v->{
            // If no courses have been loaded yet, the list is fetched again instead of opening an
            // empty popup. The observer in setDataObserve then selects the first course.
            if (mViewModel.courseInQuestionBankInfoBeanList.value().size() == 0){
                mViewModel.requestMyCourseList();
            }else{
                UiUtils.showAsDownPopup(mBinding.tvCourseName, mCourseInQuestionBankPop);
                // The list is dimmed while the popup is open. The dismiss listener below removes
                // the dim.
                UiUtils.setBlackAlpha(mBinding.refresh,0.2f);
            }
        });
        mCourseInQuestionBankPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.clearBlackAlpha(mBinding.refresh);
            }
        });
        mBinding.tvDropDown.setOnClickListener(v->{
            // When the label reads "请选择", a single space is passed as the current value. Otherwise
            // the label text itself is passed, so the popup receives the last chosen entry.
            UiUtils.showShape(mBinding.tvDropDown,getLayoutInflater(),mViewModel.statuesList.getValue(),mBinding.tvDropDown.getText().toString().equals("请选择") ? " ":mBinding.tvDropDown.getText().toString(),this::onPopClick);
        });
        mBinding.search.setOnClickListener(v->{
            mViewModel.requestMyCourseWithQuestionsList(1,true);
        });
        mBinding.tvBatchDelete.setOnClickListener(view -> {
            // With nothing selected, only a toast is shown and no confirmation dialog opens.
            if (mViewModel.selectedNumber.value() == 0){
                ToastUtils.show(getResources().getString(R.string.delete_questions_tip));
                return;
            }
            UiUtils.showAckDialog(this, getResources().getString(R.string.delete_question_sure), new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    // The ids are collected only when the user confirms, so they reflect the
                    // selection at that moment. After a successful delete, page 1 is reloaded.
                    List<String> ids = mViewModel.getSelectQuestionIds();
                    mViewModel.requestDeleteQuestion(ids, new Callback() {
                        @Override
                        public void success() {
                            mViewModel.requestMyCourseWithQuestionsList(1,true);
                        }
                    });
                }
            });
        });
    }

    /**
     * Ids "1", "2" and "3" each open a picker with the selected course bundled and the current
     * filter value under "data2". For example, choosing "2" while difficultyId is "" sends "" as
     * data2. Any other id only changes the label.
     */
    private void onPopClick(TypeBean bean) {
        mBinding.tvDropDown.setText(bean.getName());
        switch (bean.getId()){
            case "1":
                //知识点
                Intent intent = new Intent(this,SelectKnowledgePointsActivity.class);
                intent.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.knowledgePointsId).build());
                launcher.launch(intent);
                break;
            case "2":
                Intent difficultyIntent = new Intent(this,SelectDifficultActivity.class);
                difficultyIntent.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.difficultyId).build());
                launcher.launch(difficultyIntent);
                break;
            case "3":
                Intent questionTypeIntent = new Intent(this,SelectQuestionTypeActivity.class);
                questionTypeIntent.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.typeId).build());
                launcher.launch(questionTypeIntent);
                break;
        }
    }

    private void initAdapter() {
        // Ties the select-all checkbox to the view model and the question list LiveData, which the
        // adapter also reads through the view model.
        SelectAllUtils.init(mBinding.cbSelectAll,mViewModel,mViewModel.questionBankWithQuestionInfoBeanList);
        mBinding.rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        MyQuestionBankWithQuestionsAdapter mAdapter = new MyQuestionBankWithQuestionsAdapter(mViewModel);
        mBinding.rvCourseList.setAdapter(mAdapter);
    }

    private void setDataObserve() {
        mViewModel.courseInQuestionBankInfoBeanList.observe(this,beans->{
            // A null or empty course list leaves the current selection and the list untouched.
            if (beans == null || beans.size() <= 0){
            }else {
                //把第一条数据当成默认数据
                CourseInQuestionBankInfoBean info = beans.get(0);
                mViewModel.selectCourseInfo = info;
                mBinding.tvCourseName.setText(info.getName());
                // Loads page 1 for the default course with false as the second argument. The
                // user-triggered reloads in this class pass true.
                mViewModel.requestMyCourseWithQuestionsList(1,false);
            }
        });
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this,questionBankWithQuestionInfoBeans -> {
            // Shows the no-data image when the question list is empty and hides it otherwise.
            mBinding.ivNoData.setVisibility(questionBankWithQuestionInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.requestMyCourseList();

        // Each result code maps to one filter. 9528 sets the knowledge points from "knowledgeIds",
        // 9529 sets the difficulty from "difficultyIds", and 9530 sets the question type from
        // "questionTypeIds". Each then reloads page 1. Any other code, such as a cancelled picker,
        // changes nothing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 9528){
                String ids = (String) result.getData().getSerializableExtra("knowledgeIds");
                mViewModel.knowledgePointsId = ids;

                mViewModel.requestMyCourseWithQuestionsList(1,true);
            }else if (result.getResultCode() == 9529){
                String ids = (String) result.getData().getSerializableExtra("difficultyIds");
                mViewModel.difficultyId = ids;
                mViewModel.requestMyCourseWithQuestionsList(1,true);
            }else if (result.getResultCode() == 9530){
                String ids = (String) result.getData().getSerializableExtra("questionTypeIds");
                mViewModel.typeId = ids;
                mViewModel.requestMyCourseWithQuestionsList(1,true);
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton placeholder drawn over viewLoad while data loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
