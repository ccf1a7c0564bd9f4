/*
 * Lets the user pick teachers from a paged, refreshable list and returns the picks to the caller.
 * setUpData binds the view model, reads the class type and a teacher list from the intent, and
 * loads data; the adapter shares the same view model, which holds the list, paging and selection.
 * When the class type is "3" a school picker is shown and a school must be chosen before a search.
 * Confirming returns the view model's selectTeacherList with result code 9527.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.TeachingTeacherInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.databinding.ActivityTeachingTeacherBinding;
import com.obnelia.study.model.TeachingTeacherTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

public class TeachingTeacherActivity extends BaseActivity<ActivityTeachingTeacherBinding, TeachingTeacherTModel> {
    private PopupWindow popupWindow;

    @Override
    protected TeachingTeacherTModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(TeachingTeacherTModel.class);
    }

    @Override
    protected ActivityTeachingTeacherBinding setViewBinding() {
        return ActivityTeachingTeacherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "授课老师", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Only class type "3" shows the school filter, and only then is a school bean read from
        // the "data3" extra; any other type hides both views.
        if ("3".equals(mViewModel.classType)) {
            mBinding.tvSearchSchoolName.setVisibility(View.VISIBLE);
            mBinding.viewSearchSchool.setVisibility(View.VISIBLE);
            mViewModel.schoolInfoBean = (SchoolInfoBean) getIntent().getSerializableExtra("data3");
        } else {
            mBinding.tvSearchSchoolName.setVisibility(View.GONE);
            mBinding.viewSearchSchool.setVisibility(View.GONE);
        }

        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        TeachingTeacherInfoTAdapter teachingTeacherInfoTAdapter = new TeachingTeacherInfoTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(teachingTeacherInfoTAdapter);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        setSearch();

        // Shows the no-data image exactly when the observed list is empty, and hides it otherwise.
        mViewModel.teachingTeacherListLivaData.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));

        mBinding.tvCancle.setOnClickListener(v -> finish());
        mBinding.tvSure.setOnClickListener(v -> {
            // Runs before selectTeacherList is read and packed into the result bundle.
            mViewModel.getSelectTeacherList();
            Intent intent = new Intent();
            intent.putExtras(new BundleTool(mViewModel.selectTeacherList).build());
            setResult(9527, intent);
            finish();
        });

        mBinding.tvSearchSchoolName.setOnClickListener(v -> {
            // The popup is built on the first tap and only re-shown afterwards, so the school list
            // fetched on that first tap stays the list that item positions index into.
            if (popupWindow != null) {
                popupWindow.showAsDropDown(mBinding.tvSearchSchoolName);
            } else {
                List<SchoolInfoBean> schoolList = mViewModel.getSchoolList();
                popupWindow = UiUtils.showSchoolListShape(mBinding.tvSearchSchoolName, getLayoutInflater(), schoolList, mViewModel, this, new BaseRecyclerViewAdapter.ItemListener() {
                    @Override
                    public void itemClick(View view, int position) {
                        // 隐藏键盘
                        UiUtils.hideInput(mBinding.tvSearchSchoolName);
                        // 更新value
                        SchoolInfoBean schoolInfoBean = schoolList.get(position);
                        mBinding.tvSearchSchoolName.setText(schoolInfoBean.getSchoolName());
                        // Storing the id is what lets the search button's school check pass for
                        // class type "3".
                        mViewModel.selectSchoolId = schoolInfoBean.getId();
                        // 根据选择的学校请求数据
                        mViewModel.refresh();
                    }
                });
            }
        });
    }

    /**
     * Pull-to-refresh clears the teacher-name box before the view model reloads.
     */
    private void refresh() {
        mBinding.etSearchTeacherName.setText("");
        mViewModel.refresh();
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            // For class type "3" a search needs a school: an empty id or the literal text "null"
            // counts as none, and the tap only shows a toast.
            if ("3".equals(mViewModel.classType) &&
                    (StringUtils.isEmpty(mViewModel.selectSchoolId) || "null".equals(mViewModel.selectSchoolId))) {
                ToastUtils.show("请先输入学校");
                return;
            }
            // Paging restarts at page 1 so the search results begin from the first page.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.search();
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classType = getIntent().getStringExtra("data2");
        // Raw cast of the serialized extra; this list becomes selectTeacherList, which the confirm
        // button later returns.
        mViewModel.selectTeacherList = (List) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the loading placeholder drawn over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
