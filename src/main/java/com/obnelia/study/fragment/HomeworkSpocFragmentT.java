/*
 * Shows a paged list of a course's homework or exams, narrowed by three drop-downs: status, kind,
 * and scope between the teacher's own items and all of the course's items, as the tip text states.
 * setUpData loads the course and type from the arguments, asks the view model for filter options
 * and the list, and registers an activity-result callback. setUpView picks an adapter by type,
 * gives it the course, the view model and that launcher, and pushes each homeworkBeans update into
 * it. Each filter choice resets paging to page 1 and requests the list. refresh runs on resume,
 * pull-down and result codes 5 or 6, and restores default labels and clears all three filters
 * before reloading.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ExaminationAdapterT;
import com.obnelia.study.adapter.HomeworkAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentHomeworkSpocTBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.HomeworkFragmentSpocModelT;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class HomeworkSpocFragmentT extends BaseFragment<FragmentHomeworkSpocTBinding, HomeworkFragmentSpocModelT> {
    /**
     * Handed to both adapters and assigned in setUpData, so each adapter gets whatever this field
     * holds when setUpView runs; its callback reloads this list.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    protected HomeworkFragmentSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkFragmentSpocModelT.class);
    }

    @Override
    protected FragmentHomeworkSpocTBinding setViewBinding() {
        return FragmentHomeworkSpocTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter = null;
        // Type 1 shows the homework tip ("teacher's own or all course homework") and adapter, type
        // 2 the exam equivalents. Type 3 leaves the adapter null yet still wires refresh, observer
        // and drop-downs. Any other value returns early.
        switch (mViewModel.type) {
            case 1:
                mBinding.tvTips.setText("可以查看教师本人创建的作业，也可以查看课程下全部作业");


                // The adapter also receives the view model itself, not only its list.
                HomeworkAdapterT homeworkAdapter = new HomeworkAdapterT(mViewModel.homeworkBeans.getValue(),mViewModel);
                adapter = homeworkAdapter;
                homeworkAdapter.setCourseBean(mViewModel.courseBean);
                homeworkAdapter.setIntentActivityResultLauncher(intentActivityResultLauncher);
                break;
            case 2:
                mBinding.tvTips.setText("可以查看教师本人创建的考试，也可以查看课程下全部考试");
                ExaminationAdapterT examinationAdapter = new ExaminationAdapterT(mViewModel.homeworkBeans.getValue(),mViewModel);
                adapter = examinationAdapter;
                ((ExaminationAdapterT)adapter).setCourseBean(mViewModel.courseBean);
                examinationAdapter.setIntentActivityResultLauncher(intentActivityResultLauncher);

                break;
            case 3:
                break;
            default:
                return;
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());


        BaseRecyclerViewAdapter finalAdapter = adapter;
        mViewModel.homeworkBeans.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // Guards type 3, where no adapter was created; the no-data image still follows the
            // list size.
            if (finalAdapter != null) {
                finalAdapter.setList(list);
            }
        });


        mBinding.tvDropDown.setOnClickListener(view ->
                UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans.getValue(),
                        mBinding.tvDropDown.getText().toString().equals("按状态") ? "全部" : mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean bean) {
                        mBinding.tvDropDown.setText(bean.getName());
                        mViewModel.mCurrentPageNum = 1;
                        // The chosen id becomes the status filter, and the request starts again
                        // from page 1.
                        mViewModel.status = bean.getId();
                        mViewModel.requestList();
                    }
                }));

        mBinding.tvDropDown2.setOnClickListener(view ->
                UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans2.getValue(),
                        mBinding.tvDropDown2.getText().toString().equals("按类型") ? "全部" : mBinding.tvDropDown2.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean bean) {
                        mBinding.tvDropDown2.setText(bean.getName());
                        mViewModel.mCurrentPageNum = 1;
                        mViewModel.status2 = bean.getId();
                        mViewModel.requestList();
                    }
                }));

        mBinding.tvDropDownType.setOnClickListener(view ->
                UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans4.getValue(),
                        mBinding.tvDropDownType.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean bean) {
                        mBinding.tvDropDownType.setText(bean.getName());
                        mViewModel.mCurrentPageNum = 1;
                        // Only id "1" is sent as status3; any other id, such as the course-wide
                        // choice, clears it to the empty string.
                        if (Objects.equals(bean.getId(), "1")) {//我的
                            mViewModel.status3 = bean.getId();
                        } else {//课程
                            mViewModel.status3 = "";
                        }
                        mViewModel.requestList();
                    }
                }));
    }

    private void refresh() {
        mBinding.tvDropDown.setText("按状态");
        mBinding.tvDropDown2.setText("按类型");
        // Type 1 gets "全部作业" (all homework); every other type, 2 and 3 included, gets "全部考试" (all
        // exams).
        if (mViewModel.type == 1) {
            mBinding.tvDropDownType.setText("全部作业");
        } else {
            mBinding.tvDropDownType.setText("全部考试");
        }
        // Empty strings clear all three filters before the model reloads, matching the default
        // labels set above.
        mViewModel.status = "";
        mViewModel.status2 = "";
        mViewModel.status3 = "";
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        // Arguments must be present: "data" carries the serialized course and "data2" the list
        // type.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mBinding.setModel(mViewModel);
        mViewModel.type = getArguments().getInt("data2");
        mViewModel.requestStatus();
        mViewModel.requestList();
        mViewModel.downLoadStatus();

        //刷新
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result codes 5 and 6 reload; any other code, RESULT_OK and RESULT_CANCELED
            // included, leaves the list unchanged.
            if (result.getResultCode() == 5 || result.getResultCode() == 6) {//刷新
                refresh();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume restores the default labels and clears all filters, so choices made before
        // leaving the screen do not persist.
        refresh();
    }


}
