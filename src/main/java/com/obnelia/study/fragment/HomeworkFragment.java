/*
 * Lists homework, examination or quiz entries for one course, choosing the adapter from the int
 * type stored in HomeworkFragmentModel. setUpData copies the course and type from the fragment
 * arguments into the model and issues the first request. setUpView wires the list, paging
 * gestures, a drop-down status filter and a search button to that same model. Every resume clears
 * the search box and refreshes.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseTypeAdapter;
import com.obnelia.study.adapter.ExaminationAdapter;
import com.obnelia.study.adapter.HomeworkAdapter;
import com.obnelia.study.adapter.QuizAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.FragmentHomeworkBinding;
import com.obnelia.study.model.HomeworkFragmentModel;

public class HomeworkFragment extends BaseFragment<FragmentHomeworkBinding, HomeworkFragmentModel> {
    /**
     * Built once in initTopPopup and reused by every tap on tvDropDown.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected HomeworkFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkFragmentModel.class);
    }

    @Override
    protected FragmentHomeworkBinding setViewBinding() {
        return FragmentHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initTopPopup();

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter = null;
        // Type 1 maps to homework, 2 to examination and 3 to quiz; all three share the
        // homeworkBeans list.
        switch (mViewModel.type) {
            case 1 -> adapter = new HomeworkAdapter(mViewModel.homeworkBeans.getValue());
            case 2 -> adapter = new ExaminationAdapter(mViewModel.homeworkBeans.getValue());
            case 3 -> adapter = new QuizAdapter(mViewModel.homeworkBeans.getValue());
            default -> {
                // Any other type leaves the list without an adapter and skips every listener
                // below, including the filter and search clicks.
                return;
            }
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // The lambda below needs an effectively final copy, because adapter is reassigned inside
        // the switch.
        BaseRecyclerViewAdapter finalAdapter = adapter;
        mViewModel.homeworkBeans.observe(this, items -> {
            mBinding.ivNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            finalAdapter.setList(items);
        });
        // 下拉筛选
        mBinding.tvDropDown.setOnClickListener(v -> mPopupWindow.showAsDropDown(v));
        // 搜索
        mBinding.search.setOnClickListener(view -> {
            // Search restarts at page 1 but keeps the typed text and chosen filter, unlike
            // refresh(), which empties etSearch first.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });

    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    private void initTopPopup() {
        DialogStringListBinding binding = DialogStringListBinding.inflate(getLayoutInflater());
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);


        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        CourseTypeAdapter adapter = new CourseTypeAdapter(mViewModel.statusBeans.getValue());
        adapter.setOnItemClickHasBeanListener((view, position, item) -> {
            mPopupWindow.dismiss();
            // The cast matches the statusBeans list that feeds this adapter.
            CollectionCourseStatusBean bean = (CollectionCourseStatusBean) item;
            // Selecting an entry only stores its dictValue in flag and shows its dictLabel; no
            // request is issued here.
            mViewModel.flag = bean.getDictValue();
            mBinding.tvDropDown.setText(bean.getDictLabel());
        });
        binding.rvPlanList.setAdapter(adapter);
        mViewModel.statusBeans.observe(this, adapter::setList);
    }

    @Override
    protected void setUpData() {
        // The arguments must hold a Serializable CourseBean under "data" and an int under "data2";
        // a missing int reads as 0, which falls into the switch's default branch.
        CourseBean courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.courseBean = courseBean;
        mBinding.setModel(mViewModel);
        mViewModel.type = getArguments().getInt("data2");
        // Types 1 and 2 gain an extra filter entry with value "3", labelled as a makeup-exam redo
        // for type 2 and a plain redo for type 1; quizzes get none. The entry is added to the
        // LiveData's list in place, so this call does not notify observers.
        if (mViewModel.type != 3) {
            mViewModel.statusBeans.getValue().add(new CollectionCourseStatusBean("3", mViewModel.type == 2 ? "补考重做" : "重做"));
        }
        mViewModel.requestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen therefore drops any typed keyword and reloads the list.
        refresh();
    }
}
