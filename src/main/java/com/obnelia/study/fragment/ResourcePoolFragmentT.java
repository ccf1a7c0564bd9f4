/*
 * Shows a paged resource-pool list with a course-type drop-down filter and a search button. The
 * adapter is given the whole view model rather than a list. The observer here only toggles the
 * no-data image. Choosing a type or searching resets paging to page 1 before reloading.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.ResourcePoolAdapterNewT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentResourcePoolTBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ResourcePoolModelT;
import com.obnelia.study.tools.UiUtils;

public class ResourcePoolFragmentT extends BaseFragment<FragmentResourcePoolTBinding, ResourcePoolModelT> {

    @Override
    protected ResourcePoolModelT setViewModel(ViewModelProvider provider) {
        return provider.get(ResourcePoolModelT.class);
    }

    @Override
    protected FragmentResourcePoolTBinding setViewBinding() {
        return FragmentResourcePoolTBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // A grid with one span lays items out as a single vertical column.
        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 1));

        ResourcePoolAdapterNewT poolAdapter = new ResourcePoolAdapterNewT(mViewModel);
        mBinding.rvListCourse.setAdapter(poolAdapter);
        // Only the empty/non-empty state is handled here; list contents are not handed to the
        // adapter by this observer.
        mViewModel.resourcePoolInfoBeansNew.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        setSearch();
        mBinding.tvDropDown.setOnClickListener(v -> {
            // Offers statusBeans2 as the options and passes the drop-down's current text along
            // with them.
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeans2.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    mBinding.tvDropDown.setText(bean.getName());
                    // A type change resets to page 1 and stores the type id in courseType before
                    // refresh, so the reload uses the new filter.
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.courseType = bean.getId();
                    mViewModel.refresh();
                }
            });
        });
    }

    /**
     * Search resets paging and calls requestCourseList directly rather than refresh.
     */
    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The course-type options are set up before the first refresh, which feeds the drop-down.
        mViewModel.initSelectCourseTypeData();
        mViewModel.refresh();
    }


}
