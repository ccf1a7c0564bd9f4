/*
 * Shows a paged list of classes backed by ClassAllModelT, and the title bar's right button
 * switches it between two list modes. The button's current text decides the mode: it sets the
 * model's type to "1" or "0", swaps the title and button labels, then calls refresh.
 * Pull-to-refresh clears the course filter, load-more fetches further pages, and the drop-down
 * filters by course from page 1. The screen searches again on every resume.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AllClassRoomAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityClassRoomAllTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.tools.UiUtils;

public class ClassRoomAllActivityT extends BaseActivity<ActivityClassRoomAllTBinding, ClassAllModelT> {
    private BaseDialog mClassDetailDialog;
    private BaseDialog mInputClassCodeDialog;

    @Override
    protected ClassAllModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassAllModelT.class);
    }

    @Override
    protected ActivityClassRoomAllTBinding setViewBinding() {
        return ActivityClassRoomAllTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "全部班级", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.title.getRightView().setText("已归档班级");
        mBinding.title.getRightView().setTextColor(getResources().getColor(R.color.white,null));
        mBinding.title.getRightView().setOnClickListener(v -> {
            // The button label is the only record of the mode, so the strings compared here must
            // match the ones set on this button, or a tap matches neither branch and only
            // refreshes.
            if (mBinding.title.getRightView().getText().toString().equals("已归档班级")) {
                mViewModel.type = "1";
                mBinding.title.getRightView().setText("全部班级");
                mBinding.title.setTitle("已归档班级");
            } else if (mBinding.title.getRightView().getText().toString().equals("全部班级")) {
                mViewModel.type = "0";
                mBinding.title.setTitle("全部班级");
                mBinding.title.getRightView().setText("已归档班级");
            }
            mViewModel.refresh();
        });
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        // No observer pushes lists into this adapter. It is handed the model itself rather than a
        // list.
        AllClassRoomAdapterT allClassRoomAdapterT = new AllClassRoomAdapterT(mViewModel);
        mBinding.rvListCourse.setAdapter(allClassRoomAdapterT);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh drops the course filter by emptying courseType and resetting the
            // drop-down label, while the archive mode held in type is kept.
            mViewModel.courseType = "";
            mBinding.tvDropDown.setText("全部");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // The empty-state image shows only when the emitted list has zero entries. The observer
        // calls size() directly, so the model must not post null.
        mViewModel.classBeans.observe(this, classBeans -> mBinding.ivNoData.setVisibility(classBeans.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.cvAdd.setVisibility(View.GONE);
        mBinding.search.setOnClickListener(v -> {
            mViewModel.search();
        });
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeansCourse.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean senceBean) {
                    mBinding.tvDropDown.setText(senceBean.getName());
                    // The page counter is reset before refresh, so a new filter starts from page 1
                    // with courseType set to the picked item's id.
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.courseType = senceBean.getId();
                    mViewModel.refresh();
                }
            });
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // openSchoolType comes from the launching intent's "data" extra and is null when that
        // extra is absent.
        mViewModel.openSchoolType = getIntent().getStringExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searching on every resume reloads the list, including when the user comes back from
        // another screen.
        mViewModel.search();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
