/*
 * Shows a paged list of homework, exam or quiz entries for one course, with pull-to-refresh,
 * load-more, a search button and a status popup. setUpData copies the course and the list type
 * from the fragment arguments into the shared view model, adds a redo status entry and requests
 * the list. setUpView reads that type to choose the adapter and observes homeworkBeans so each new
 * list is pushed into it. Every resume clears the search box and refreshes the model.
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
import com.obnelia.study.databinding.FragmentHomeworkBinding;
import com.obnelia.study.model.HomeworkMoocFragmentModel;

@Deprecated
public class HomeworkMoocFragment extends BaseFragment<FragmentHomeworkBinding, HomeworkMoocFragmentModel> {


    /**
     * Built once in initTopPopup, which runs before the drop-down click listener that shows it is
     * set.
     */
    private PopupWindow mPopupWindow;



    @Override
    protected HomeworkMoocFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkMoocFragmentModel.class);
    }

    @Override
    protected FragmentHomeworkBinding setViewBinding() {
        return FragmentHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initTopPopup();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter =null;
        // The type comes from the "data2" argument set in setUpData: 1 gives homework, 2 exams and
        // 3 quizzes. Any other value returns here, leaving the list without an adapter, refresh
        // listeners or click listeners.
        switch (mViewModel.type){
            case 1:
                adapter = new HomeworkAdapter(mViewModel.homeworkBeans.getValue());
                break;
            case 2:
                adapter =  new ExaminationAdapter(mViewModel.homeworkBeans.getValue());
                break;
            case 3:
                adapter =  new QuizAdapter(mViewModel.homeworkBeans.getValue());
                break;
            default:
                return;
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());


        // Copied into a variable that is never reassigned so the observer lambda can capture it.
        BaseRecyclerViewAdapter finalAdapter = adapter;
        mViewModel.homeworkBeans.observe(this, list->{
            // An empty list shows the no-data image, so size 0 gives VISIBLE and size 5 gives
            // GONE.
            mBinding.ivNoData.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
            finalAdapter.setList(list);
        });


        mBinding.tvDropDown.setOnClickListener(view -> mPopupWindow.showAsDropDown(view));
        mBinding.search.setOnClickListener(view -> {
            // Paging restarts at page 1 before the request.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });
    }

    private void refresh() {
        // The search box is emptied before the model reloads, on pull-to-refresh and on every
        // resume alike.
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
        // The adapter starts on the list object currently held by statusBeans, and the observer at
        // the end of this method replaces its contents whenever statusBeans posts a new list.
        CourseTypeAdapter courseTypeAdapter = new CourseTypeAdapter(mViewModel.statusBeans.getValue());
        courseTypeAdapter.setOnItemClickHasBeanListener((view, position, collectionCourseStatusBean) -> {
            mPopupWindow.dismiss();
            // Picking an entry only stores its dict value in flag and shows its label; nothing is
            // requested until search or a refresh runs.
            CollectionCourseStatusBean bean = (CollectionCourseStatusBean) collectionCourseStatusBean;
            mViewModel.flag = bean.getDictValue();
            mBinding.tvDropDown.setText(bean.getDictLabel());
        });
        binding.rvPlanList.setAdapter(courseTypeAdapter);
        mViewModel.statusBeans.observe(this, courseTypeAdapter::setList);

    }

    @Override
    protected void setUpData() {
        // Arguments must be present: "data" holds the serialized course and "data2" the list type.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mBinding.setModel(mViewModel);
        mViewModel.type = getArguments().getInt("data2");
        // Homework and exam lists get one extra entry with dict value "3", labelled "补考重做"
        // (make-up redo) for type 2 and "重做" (redo) for type 1; quizzes get none. Adding to the
        // held list does not post it, so observers are not notified by this call.
        if (mViewModel.type != 3) {
            mViewModel.statusBeans.getValue().add(new CollectionCourseStatusBean("3", mViewModel.type == 2 ? "补考重做" : "重做"));
        }

        mViewModel.requestList();
    }


    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

}
