/*
 * Lists the students waiting for review in the class passed as the "data" extra, with
 * pull-to-refresh, load-more, search, select-all and a dropdown that filters by review status. The
 * view model holds the class, the status filter, the student list and the selection count. The
 * review button opens a dialog built on the same model; when the dialog reports success, the
 * activity sends the review request and reloads the list. setUpData must set the class bean before
 * the first refresh, which it does.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.RapidCourseStudentReviewInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityRapidCourseStudentReviewBinding;
import com.obnelia.study.dialog.RapidCourseStudentsReviewDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.RapidCourseStudentsReviewTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

/**
 * 学生审核页
 */
public class RapidCourseStudentReviewTActivity extends BaseActivity<ActivityRapidCourseStudentReviewBinding, RapidCourseStudentsReviewTModel> {

    /**
     * Built on the view model in setUpView and attached to the student list; the model drives its
     * data.
     */
    private RapidCourseStudentReviewInfoTAdapter studentReviewInfoTAdapter;

    @Override
    protected RapidCourseStudentsReviewTModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(RapidCourseStudentsReviewTModel.class);
    }

    @Override
    protected ActivityRapidCourseStudentReviewBinding setViewBinding() {
        return ActivityRapidCourseStudentReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学生审核", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Refresh restores the "按状态" placeholder and clears selectCourseState, so the filter is
        // dropped before the list reloads.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.tvDropDown.setText("按状态");
            mViewModel.selectCourseState = "";
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Search asks for page 1 again.
        mBinding.search.setOnClickListener(view -> mViewModel.requestStudentReviewList(1, true)); //搜索框
        //学生审核列表
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new RapidCourseStudentReviewInfoTAdapter(mViewModel);
        mBinding.list.rvList.setAdapter(studentReviewInfoTAdapter);
        //全选按钮
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentsReviewInfoBeans);
        //审核按钮
        mBinding.tvAdd.setOnClickListener(view -> {
            // With nothing selected, a toast shows and the review dialog never opens.
            int selectedNumber = mViewModel.selectedNumber.value();
            if (selectedNumber == 0) {
                ToastUtils.show("请选择审核的学生");
                return;
            }
            // The dialog's result object is not used; the review request reads what it needs from
            // the shared model.
            RapidCourseStudentsReviewDialog.show(this, mViewModel, new CustomCallBack() {
                @Override
                public void success(Object data) {
                    mViewModel.requestStudentReview(new Callback() {
                        @Override
                        public void success() {
                            ToastUtils.show("审核成功");
                            mViewModel.refresh();
                        }
                    });
                }
            });
        });

        mViewModel.studentsReviewInfoBeans.observe(this, list -> mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));

        //下拉按状态筛选
        mBinding.tvDropDown.setOnClickListener(view -> {
            // The dropdown opens only when the model has status options. The "按状态" placeholder is
            // passed as "全部" so the popup gets a real option as the current one.
            if (mViewModel.statusBeans.getValue().size() != 0) {
                UiUtils.showMyCourseShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(),
                        mBinding.tvDropDown.getText().toString().equals("按状态") ? "全部" :
                                mBinding.tvDropDown.getText().toString(),
                        (TypeBean bean) -> {
                            // A pick only updates the label and selectCourseState; no list request
                            // is made here.
                            mBinding.tvDropDown.setText(bean.getName());
                            mViewModel.selectCourseState = bean.id;
                        });
            }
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
        //获取传递过来的班级数据
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }

}
