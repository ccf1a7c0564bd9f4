/*
 * Lists homework (type 1) or exams (type 2) for one course, chosen by the "data2" argument, with
 * search, a filter popup, pull-to-refresh and paging. A filter pick writes status, status2 or
 * status3 on the view model and reloads, while refresh clears the popup's selection before
 * reloading. The list is reloaded on every resume and when a screen launched from an item returns
 * result code 5 or 6.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.RapidCourseExaminationAdapterT;
import com.obnelia.study.adapter.RapidCourseHomeworkAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentHomeworkSpocRapidCourseTBinding;
import com.obnelia.study.dialog.RapidCourseHwAndExamRequirementsCheckPop;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.RapidCourseHomeworkFragmentSpocModelT;

public class RapidCourseHomeworkSpocFragmentT extends BaseFragment<FragmentHomeworkSpocRapidCourseTBinding, RapidCourseHomeworkFragmentSpocModelT> {

    /**
     * Passed to whichever item adapter is built; its callback refreshes only on result codes 5 or
     * 6.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private RapidCourseHwAndExamRequirementsCheckPop requirementsCheckPop;


    @Override
    protected RapidCourseHomeworkFragmentSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RapidCourseHomeworkFragmentSpocModelT.class);
    }

    @Override
    protected FragmentHomeworkSpocRapidCourseTBinding setViewBinding() {
        return FragmentHomeworkSpocRapidCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void setUpView() {


        // Any type other than 1 gets the exam hint.
        if (mViewModel.type ==1){
            mBinding.etSearch.setHint("请输入作业名称");
        } else {
            mBinding.etSearch.setHint("请输入考试名称");
        }
        requirementsCheckPop = RapidCourseHwAndExamRequirementsCheckPop.init(mActivity, "全部", mViewModel, new ScoreSelectCheckListener() {
            @Override
            public void select(int pos, TypeBean name) {
                requirementsCheckPop.dismiss();
                // pos says which of the three filter fields to set: picking "全部" clears it to an
                // empty string, and any other option stores its id. A pos outside 1 to 3 sets
                // nothing but still reloads the list.
                if (pos ==1){
                    mViewModel.status = name.getName().equals("全部") ? "" : name.getId();
                } else if (pos == 2){
                    mViewModel.status2 = name.getName().equals("全部") ? "" : name.getId();
                } else if (pos == 3){
                    mViewModel.status3 = name.getName().equals("全部") ? "" : name.getId();
                }
                mViewModel.requestList();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter = null;
        // Type 1 uses the homework adapter and type 2 the exam adapter. For a type outside 1 to 3,
        // setup stops here, so refresh, the observer, the filter button and search are never
        // wired.
        switch (mViewModel.type) {
            case 1:
                adapter = new RapidCourseHomeworkAdapterT(mViewModel.homeworkBeans.getValue(), mViewModel);
                ((RapidCourseHomeworkAdapterT)adapter).setCourseBean(mViewModel.courseBean);
                ((RapidCourseHomeworkAdapterT)adapter).setIntentActivityResultLauncher(intentActivityResultLauncher);
                break;
            case 2:
                adapter = new RapidCourseExaminationAdapterT(mViewModel.homeworkBeans.getValue(), mViewModel);
                ((RapidCourseExaminationAdapterT)adapter).setCourseBean(mViewModel.courseBean);
                ((RapidCourseExaminationAdapterT)adapter).setIntentActivityResultLauncher(intentActivityResultLauncher);
                break;
            case 3:
                break;
            default:
                return;
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout ->mViewModel.loadMore());
        // Copied into an effectively final local so the observer lambda can capture it.
        BaseRecyclerViewAdapter finalAdapter = adapter;
        // An empty list shows the no-data image; the list is handed to the adapter either way.
        mViewModel.homeworkBeans.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            finalAdapter.setList(list);
        });
        mBinding.tvDropDown.setOnClickListener(view->requirementsCheckPop.showAsDropDown(view));
        // Searching reloads with the current filter fields kept, unlike refresh, which resets the
        // popup first.
        mBinding.search.setOnClickListener(view-> mViewModel.requestList());
    }

    private void refresh() {
        // The popup's selection is reset before every refresh, whether from pull-to-refresh, a
        // result of 5 or 6, or a resume.
        requirementsCheckPop.resetSelectName();
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        // Binding the view model with this fragment as lifecycle owner lets layout expressions
        // follow its LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Defaults to 0 when "data2" is missing; setUpView picks the hint and the adapter from
        // this value.
        mViewModel.type = getArguments().getInt("data2");
        // Loads the filter options, the first page of the list and the download status up front.
        mViewModel.requestStatus();
        mViewModel.requestList();
        mViewModel.downLoadStatus();
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 5 || result.getResultCode() == 6)
                refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from a launched screen, resets the filter popup and
        // reloads the list.
        refresh();
    }
}
