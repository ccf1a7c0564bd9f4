/*
 * Shows a vertical list of MOOC courses from CourseModel, with an empty-state image when the list
 * is empty. refresh(key) resets the search state and reloads from the first page; it runs on first
 * load, on pull-to-refresh, and from any caller holding this as a RefreshListener. Pull-to-refresh
 * also posts a non-sticky HOME_CHILD_FRAGMENT_REFRESH event.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseMoocAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentHomeMoocBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.CourseModel;

import org.greenrobot.eventbus.EventBus;

public class MainBarHomeMoocFragment extends BaseFragment<FragmentHomeMoocBinding, CourseModel> implements RefreshListener {

    @Override
    protected CourseModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(CourseModel.class);
    }

    @Override
    protected FragmentHomeMoocBinding setViewBinding() {
        return FragmentHomeMoocBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        CourseMoocAdapter adapter = new CourseMoocAdapter(mViewModel.courseBeans.getValue(), true);
        mBinding.rvListCourse.setAdapter(adapter);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull clears any keyword, because null is passed, before the event goes out.
            refresh(null);
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.HOME_CHILD_FRAGMENT_REFRESH;
                }
            });
        });

        // Each new list replaces the adapter's data; an empty list shows the no-data image.
        mViewModel.courseBeans.observe(this, courseBeans -> {
            mBinding.ivNoData.setVisibility(courseBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(courseBeans);
        });

    }

    @Override
    protected void setUpData() {
        refresh(null);
    }


    @Override
    public void refresh(String key) {
        // Keyword, page and type must be set before the request, which reads them from the
        // ViewModel; page 1 makes this a fresh load rather than the next page.
        mViewModel.mKeyword = key;
        mViewModel.mCurrentPageNum = 1;
        mViewModel.type = "3";
        mViewModel.requestCourseList(4);
    }
}
