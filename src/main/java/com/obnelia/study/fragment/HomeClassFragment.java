/*
 * Shows a paged list of study courses held in StudyClassModel: the list is bound to the model's
 * spocCourseBean LiveData, and each new value replaces the adapter's items. Pull-to-refresh and
 * load-more gestures call into the model. Through RefreshListener, other code can reload with a
 * new keyword or reload as-is.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.StudyClassAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentHomeClassBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.StudyClassModel;

import org.greenrobot.eventbus.EventBus;

public class HomeClassFragment extends BaseFragment<FragmentHomeClassBinding, StudyClassModel> implements RefreshListener {

    @Override
    protected StudyClassModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudyClassModel.class);
    }

    @Override
    protected FragmentHomeClassBinding setViewBinding() {
        return FragmentHomeClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list the LiveData holds at this moment; later values
        // reach it only through the observer below.
        StudyClassAdapter adapter = new StudyClassAdapter(mViewModel.spocCourseBean.getValue());
        mBinding.rvListCourse.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            // The anonymous BaseEvent only carries the HOME_CHILD_FRAGMENT_REFRESH flag to
            // EventBus subscribers; the keyword path in refresh(String) does not post it.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.HOME_CHILD_FRAGMENT_REFRESH;
                }
            });
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mViewModel.spocCourseBean.observe(this, items -> {
            // An empty list shows ivNoData and any other size hides it; the list itself is still
            // handed to the adapter either way.
            mBinding.ivNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(items);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

    @Override
    public void refresh(String mKeyword) {
        mViewModel.mKeyword = mKeyword;
        // The page is reset to 1 before requesting, so a new keyword starts from the first page
        // instead of continuing the current paging.
        mViewModel.mCurrentPageNum = 1;
        mViewModel.requestCourseList();
    }

    @Override
    public void refresh() {
        mViewModel.refresh();
    }
}
