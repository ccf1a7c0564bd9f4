/*
 * Shows a paged list of students awaiting review, with a course filter, a search button and a
 * batch review dialog, all driven by StudentsReviewTModel. setUpData stores the "data2" extra as
 * openSchoolType before the first refresh and requests the course list that fills the filter
 * popup. The course filter only writes selectCourseId; a search then reloads with it, while
 * pull-to-refresh clears it. Submitting through the dialog calls requestStudentReview and reloads
 * the list when it succeeds.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentReviewInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityStudentReviewBinding;
import com.obnelia.study.model.StudentsReviewTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class StudentReviewTActivity extends BaseActivity<ActivityStudentReviewBinding, StudentsReviewTModel> {
    private StudentReviewInfoTAdapter studentReviewInfoTAdapter;
    @Override
    protected StudentsReviewTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsReviewTModel.class);
    }

    @Override
    protected ActivityStudentReviewBinding setViewBinding() {
        return ActivityStudentReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学生审核", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Pull-to-refresh puts the label back to "按课程" and empties selectCourseId before
        // reloading, so it always drops the course filter.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.tvDropDown.setText("按课程");
            mViewModel.selectCourseId="";
            mViewModel.refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // Search reloads without clearing selectCourseId, so a course picked in the dropdown takes
        // effect here.
        mBinding.search.setOnClickListener(view ->{
            mViewModel.refresh();
        });
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter=new StudentReviewInfoTAdapter(mViewModel);
        mBinding.list.rvList.setAdapter(studentReviewInfoTAdapter);
        SelectAllUtils.init(mBinding.cbSelectAll,mViewModel,mViewModel.studentsReviewInfoBeans);
        mBinding.tvAdd.setOnClickListener(view -> {
            // With nothing selected, only a toast is shown and the dialog never opens.
            if(mViewModel.selectedNumber.value()==0){
                ToastUtils.show("请选择审核的学生");
            }else{
                UiUtils.showStudentsReviewDialog(this,new LDialog.DialogOnClickListener(){
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        mViewModel.requestStudentReview(new Callback() {
                            @Override
                            public void success() {
                                // Reloads the list after a successful submission.
                                mViewModel.refresh();
                            }
                        });
                    }
                },mViewModel);
            }
        });
        mViewModel.studentsReviewInfoBeans.observe(this, studentsReviewInfoBeans -> {
            // Shows the no-data image on each emission of an empty list and hides it otherwise.
            if(studentsReviewInfoBeans.size()==0){
                mBinding.list.ivNoData.setVisibility(View.VISIBLE);
            }else{
                mBinding.list.ivNoData.setVisibility(View.GONE);
            }
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            // Assumes statusBeans already holds a non-null list; the popup only opens when it has
            // items.
            if(mViewModel.statusBeans.getValue().size()!=0)
            UiUtils.showMyCourseShape(mBinding.tvDropDown,
                    getLayoutInflater(),
                    mViewModel.statusBeans.getValue(),mBinding.tvDropDown.getText().toString().equals("按课程")?"":mBinding.tvDropDown.getText().toString(),
                    bean -> {
                        // Picking a course only updates the label and selectCourseId; no reload
                        // happens until search is pressed.
                        mBinding.tvDropDown.setText(bean.getName());
                        mViewModel.selectCourseId=bean.id;
                    });
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.openSchoolType = getIntent().getStringExtra("data2");
        mViewModel.refresh();
        mViewModel.requestMyAllCourseList();
    }
}
