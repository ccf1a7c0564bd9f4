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
    private CourseInQuestionBankPop mCourseInQuestionBankPop;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected MyQuestionBankActivityModel setViewModel(ViewModelProvider viewModel) {
        return viewModel.get(MyQuestionBankActivityModel.class);
    }

    @Override
    protected ActivityMyQuestionBankBinding setViewBinding() {
        return ActivityMyQuestionBankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mInflater.title,getResources().getString(R.string.my_question_bank),true);
        mCourseInQuestionBankPop = CourseInQuestionBankPop.init(this, mViewModel,mInflater.tvCourseName,mInflater.tvDropDown);
        initAdapter();
        initListener();
        setDataObserve();
        mViewModel.initTypeData();
    }

    private void initListener() {
        mInflater.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.mKeyStr.setValue("");
            mViewModel.typeId = "";
            mViewModel.difficultyId = "";
            mViewModel.knowledgePointsId = "";
            mInflater.tvDropDown.setText(getResources().getString(R.string.please_select_tip));
            mViewModel.refresh();
        });
        mInflater.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mInflater.tvCourseName.setOnClickListener(v->{
            if (mViewModel.courseInQuestionBankInfoBeanList.value().size() == 0){
                mViewModel.requestMyCourseList();
            }else{
                UiUtils.showAsDownPopup(mInflater.tvCourseName, mCourseInQuestionBankPop);
                UiUtils.setBlackAlpha(mInflater.refresh,0.2f);
            }
        });
        mCourseInQuestionBankPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.clearBlackAlpha(mInflater.refresh);
            }
        });
        mInflater.tvDropDown.setOnClickListener(v->{
            UiUtils.showShape(mInflater.tvDropDown,getLayoutInflater(),mViewModel.statuesList.getValue(),mInflater.tvDropDown.getText().toString().equals("请选择") ? " ":mInflater.tvDropDown.getText().toString(),this::onPopClick);
        });
        mInflater.search.setOnClickListener(v->{
            mViewModel.requestMyCourseWithQuestionsList(1,true);
        });
        mInflater.tvBatchDelete.setOnClickListener(view -> {
            if (mViewModel.selectedNumber.value() == 0){
                ToastUtils.show(getResources().getString(R.string.delete_questions_tip));
                return;
            }
            UiUtils.showAckDialog(this, getResources().getString(R.string.delete_question_sure), new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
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

    private void onPopClick(TypeBean bean) {
        mInflater.tvDropDown.setText(bean.getName());
        switch (bean.getId()){
            case "1":
                //知识点
                Intent intent = new Intent(this,SelectKnowledgePointsActivity.class);
                intent.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.knowledgePointsId).build());
                launcher.launch(intent);
                break;
            case "2":
                Intent intent2 = new Intent(this,SelectDifficultActivity.class);
                intent2.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.difficultyId).build());
                launcher.launch(intent2);
                break;
            case "3":
                Intent intent3 = new Intent(this,SelectQuestionTypeActivity.class);
                intent3.putExtras(new BundleTool(mViewModel.selectCourseInfo).put("data2",mViewModel.typeId).build());
                launcher.launch(intent3);
                break;
        }
    }

    private void initAdapter() {
        SelectAllUtils.init(mInflater.cbSelectAll,mViewModel,mViewModel.questionBankWithQuestionInfoBeanList);
        mInflater.rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        MyQuestionBankWithQuestionsAdapter mAdapter = new MyQuestionBankWithQuestionsAdapter(mViewModel);
        mInflater.rvCourseList.setAdapter(mAdapter);
    }

    private void setDataObserve() {
        mViewModel.courseInQuestionBankInfoBeanList.observe(this,beans->{
            if (beans == null || beans.size() <= 0){
            }else {
                //把第一条数据当成默认数据
                CourseInQuestionBankInfoBean info = beans.get(0);
                mViewModel.selectCourseInfo = info;
                mInflater.tvCourseName.setText(info.getName());
                mViewModel.requestMyCourseWithQuestionsList(1,false);
            }
        });
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this,questionBankWithQuestionInfoBeans -> {
            mInflater.ivNoData.setVisibility(questionBankWithQuestionInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);

        mViewModel.requestMyCourseList();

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
        return UiUtils.setViewLoading(mInflater.viewLoad);
    }
}
