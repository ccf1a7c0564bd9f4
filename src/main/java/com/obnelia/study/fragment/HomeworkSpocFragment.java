/*
 * Shows a paged list of homework, exam or quiz entries for one course, with pull-to-refresh,
 * load-more, search and a status popup. setUpData fills the shared view model from the fragment
 * arguments, including an isQuick flag, adds a redo status entry and requests the list. setUpView
 * picks an adapter from the stored type, passes it isQuick and observes homeworkBeans to keep it
 * filled. While the status popup is open the content area is dimmed, and closing it restores the
 * content. Each resume clears the search box and refreshes the model.
 */
package com.obnelia.study.fragment;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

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
import com.obnelia.study.databinding.FragmentHomeworkSpocBinding;
import com.obnelia.study.model.HomeworkFragmentSpocModel;
import com.obnelia.study.tools.UiUtils;

public class HomeworkSpocFragment extends BaseFragment<FragmentHomeworkSpocBinding, HomeworkFragmentSpocModel> {

    /**
     * Created in initTopPopup, which runs before the drop-down listener that shows it is set.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected HomeworkFragmentSpocModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkFragmentSpocModel.class);
    }

    @Override
    protected FragmentHomeworkSpocBinding setViewBinding() {
        return FragmentHomeworkSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initTopPopup();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter = null;
        // Type 1 gives homework, 2 exams, 3 quizzes, each told whether isQuick is set. Any other
        // type returns before any listener or observer is attached.
        switch (mViewModel.type) {
            case 1:
                adapter = new HomeworkAdapter(mViewModel.homeworkBeans.getValue(), mViewModel.isQuick);
                break;
            case 2:
                adapter = new ExaminationAdapter(mViewModel.homeworkBeans.getValue(), mViewModel.isQuick);
                break;
            case 3:
                adapter = new QuizAdapter(mViewModel.homeworkBeans.getValue(), mViewModel.isQuick);
                break;
            default:
                return;
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());


        // Copied into a never-reassigned variable so the observer lambda can capture it.
        BaseRecyclerViewAdapter finalAdapter = adapter;
        mViewModel.homeworkBeans.observe(this, list -> {
            // Size 0 shows the no-data image; any other size hides it.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            finalAdapter.setList(list);
        });


        mBinding.tvDropDown.setOnClickListener(view -> {
            mPopupWindow.showAsDropDown(view);
            // Dims clContent to 0.2 while the popup is shown; the dismiss listener set in
            // initTopPopup undoes it.
            UiUtils.setBlackAlpha(mBinding.clContent,.2f);
        });
        mBinding.search.setOnClickListener(view -> {
            // Paging restarts at page 1 before the request.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });
    }

    private void refresh() {
        // The search box is emptied before every reload, including the one run on each resume.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    /**
     * 弹窗
     */
    private void initTopPopup() {
        DialogStringListBinding binding = DialogStringListBinding.inflate(getLayoutInflater());
        mPopupWindow = new PopupWindow(binding.getRoot(), WRAP_CONTENT, WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts on the list currently held by statusBeans; the observer at the end of
        // this method swaps in each later list.
        CourseTypeAdapter courseTypeAdapter = new CourseTypeAdapter(mViewModel.statusBeans.getValue());
        courseTypeAdapter.setOnItemClickHasBeanListener((view, position, collectionCourseStatusBean) -> {
            mPopupWindow.dismiss();
            CollectionCourseStatusBean bean = (CollectionCourseStatusBean) collectionCourseStatusBean;
            // A selection only stores the dict value in flag and updates the label; the list is
            // not requested until search or refresh runs.
            mViewModel.flag = bean.getDictValue();
            mBinding.tvDropDown.setText(bean.getDictLabel());
        });
        // Clearing the dimming on dismiss, not on item click, also covers outside taps, which
        // setOutsideTouchable allows to close the popup.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clContent));
        binding.rvPlanList.setAdapter(courseTypeAdapter);
        mViewModel.statusBeans.observe(this, courseTypeAdapter::setList);

    }

    @Override
    protected void setUpData() {
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        // Bundle.getBoolean yields false when "isQuick" is absent.
        mViewModel.isQuick =getArguments().getBoolean("isQuick");
        mBinding.setModel(mViewModel);
        mViewModel.type = getArguments().getInt("data2");
        // Types 1 and 2 get an extra entry with dict value "3", labelled "重做" (redo) or, for type
        // 2, "补考重做" (make-up redo); type 3 gets none. The list is changed in place, so no observer
        // is notified by this.
        if (mViewModel.type != 3) {
            mViewModel.statusBeans.getValue().add(new CollectionCourseStatusBean("3", mViewModel.type == 2 ? "补考重做" : "重做"));
        }
        mViewModel.requestList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here reloads the list every time the fragment resumes and resets any typed
        // search text.
        refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
