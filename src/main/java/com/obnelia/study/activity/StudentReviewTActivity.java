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

/**
 * Students waiting for review, filterable by course, with batch approval of the selected rows.
 */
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
        setTitle(mInflater.title, "学生审核", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Pull-to-refresh drops the course filter. The label goes back to the placeholder and
        // selectCourseId is cleared before reloading.
        mInflater.refresh.setOnRefreshListener(refreshLayout -> {
            mInflater.tvDropDown.setText("按课程");
            mViewModel.selectCourseId="";
            mViewModel.refresh();
        });

        mInflater.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // Search reloads with whatever course is currently selected, unlike pull-to-refresh.
        mInflater.search.setOnClickListener(view ->{
            mViewModel.refresh();
        });
        mInflater.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter=new StudentReviewInfoTAdapter(mViewModel);
        mInflater.list.rvList.setAdapter(studentReviewInfoTAdapter);
        SelectAllUtils.init(mInflater.cbSelectAll,mViewModel,mViewModel.studentsReviewInfoBeans);
        mInflater.tvAdd.setOnClickListener(view -> {
            // With nobody selected the review dialog never opens.
            if(mViewModel.selectedNumber.value()==0){
                ToastUtils.show("请选择审核的学生");
            }else{
                UiUtils.showStudentsReviewDialog(this,new LDialog.DialogOnClickListener(){
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        // After a successful review the list is reloaded so it shows the new
                        // state.
                        mViewModel.requestStudentReview(new Callback() {
                            @Override
                            public void success() {
                                mViewModel.refresh();
                            }
                        });
                    }
                },mViewModel);
            }
        });
        mViewModel.studentsReviewInfoBeans.observe(this, studentsReviewInfoBeans -> {
            if(studentsReviewInfoBeans.size()==0){
                mInflater.list.ivNoData.setVisibility(View.VISIBLE);
            }else{
                mInflater.list.ivNoData.setVisibility(View.GONE);
            }
        });
        mInflater.tvDropDown.setOnClickListener(view -> {
            // statusBeans must already hold a list here; when it is empty the tap does nothing.
            if(mViewModel.statusBeans.getValue().size()!=0)
            UiUtils.showMyCourseShape(mInflater.tvDropDown,
                    getLayoutInflater(),
                    mViewModel.statusBeans.getValue(),mInflater.tvDropDown.getText().toString().equals("按课程")?"":mInflater.tvDropDown.getText().toString(),
                    bean -> {
                        // Picking a course only updates the label and selectCourseId; the list
                        // reloads when search is tapped. The placeholder "按课程" is passed as an
                        // empty current selection, so it must match the text set on refresh.
                        mInflater.tvDropDown.setText(bean.getName());
                        mViewModel.selectCourseId=bean.id;
                    });
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mInflater.viewLoad);
    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        // openSchoolType is assigned before the first refresh() so that load can use it. It is
        // null if the "data2" extra is absent.
        mViewModel.openSchoolType = getIntent().getStringExtra("data2");
        mViewModel.refresh();
        mViewModel.requestMyAllCourseList();
    }
}
