/*
 * Lists the classrooms of one course, which is passed in as the serialized "data" extra, with
 * pull-to-refresh, paging, a date-range filter, search and batch delete. The activity wires input
 * to ClassRoomQuickModelT, which holds the list, the selected count, the paging and the date
 * strings. The adapter, the select-all checkbox and the data-bound layout all read from that
 * model. Picking dates only stores formatted strings on the model and starts no request; the
 * search button requests the list. The list is refreshed on every resume.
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
import com.obnelia.study.adapter.ClassRoomAdapterTQuick;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.ActivityClassRoomListQuickBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ClassRoomQuickModelT;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Date;

public class ClassRoomListQuickActivity extends BaseActivity<ActivityClassRoomListQuickBinding, ClassRoomQuickModelT> {
    @Override
    protected ClassRoomQuickModelT setViewModel(ViewModelProvider provider) {
        return provider.get(ClassRoomQuickModelT.class);
    }

    @Override
    protected ActivityClassRoomListQuickBinding setViewBinding() {
        return ActivityClassRoomListQuickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课堂列表", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initSelectTimePop();
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();

        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.classRoomBeans);
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要删除的课堂");
                return;
            }
            UiUtils.showAckDialog(this, "确定要批量删除吗", new MyDialogListener(){

                @Override
                public void onClick(View v, LDialog dialog) {
                    // Ids are gathered from the isCheckedView flags when the user confirms, so
                    // they reflect the checkboxes at that moment.
                    ArrayList<String> classRoomIds = new ArrayList<>();
                    for (ClassRoomBean classRoomBean : mViewModel.classRoomBeans.value()) {
                        if (classRoomBean.isCheckedView) {
                            classRoomIds.add(classRoomBean.getId());
                        }
                    }
                    // mDialog comes from the base class and is shown before the delete request is
                    // sent.
                    mDialog.show();
                    mViewModel.requestDelete(classRoomIds);
                }
            });
        });
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showAsDownPopup(mBinding.tvDropDown, selectTimePop));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // The lifecycle owner lets the layout's bindings observe the model's LiveData and update
        // on their own.
        mBinding.setLifecycleOwner(this);

        // The course whose classrooms are listed, read from the Serializable "data" extra.
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data");
    }

    private void setCourseList() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        ClassRoomAdapterTQuick adapter = new ClassRoomAdapterTQuick(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
    }

    private void dataObserve() {
        mViewModel.classRoomBeans.observe(this, courseBeans -> {
            // The empty-state image shows whenever the observed list has size 0 and hides
            // otherwise.
            mBinding.ivNoData.setVisibility(courseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }


    private SelectTimePop selectTimePop;

    private void initSelectTimePop() {
        selectTimePop = SelectTimePop.init(this, "", mViewModel.dateViewModel, text -> {
            // The lambda reads the selectTimePop field, which is assigned only after init returns,
            // so the check covers a callback that runs before then.
            if (selectTimePop == null) return;
            DateViewModel dateViewModel = selectTimePop.getSelectTime();
            Date start = dateViewModel.startBean;
            Date end = dateViewModel.endBean;
            // Both ends are stored as yyyy-MM-dd strings; nothing is requested here, and the range
            // is used by later list requests.
            mViewModel.startDate = DateUtils.parseDateToStr(start, "yyyy-MM-dd");
            mViewModel.endDate = DateUtils.parseDateToStr(end, "yyyy-MM-dd");
        });
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            // Starting at page 1 makes the search begin from the first page rather than the page
            // reached by load more.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }


    private void refresh() {
        // Pull-to-refresh also empties the search box, which the search button does not do.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display and again on each return from another screen, so the list
        // reloads every time.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
