/*
 * Shows the current section's resources as a wrapping tab strip of resource types above a paged
 * list. Both are fed from the fragment's model, which also links to the activity-wide main model
 * that holds the current classroom. Picking a tab resets paging to page 1 and requests that type,
 * and pull-to-refresh and load-more go to the model. The arrow toggles the strip between one and
 * three tab heights, and the canScrollVertically flag also decides whether the strip scrolls. A
 * change of classroom retitles the page and refreshes the list.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentTeachingAndResearchResourcesBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.ResourceTypeBean;
import com.obnelia.study.zhjys.model.TeachingAndResearchResourcesModel;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;

import java.util.Objects;

public class TeachingAndResearchResourceFragment extends BaseFragment<FragmentTeachingAndResearchResourcesBinding, TeachingAndResearchResourcesModel> {
    @Override
    protected TeachingAndResearchResourcesModel setViewModel(ViewModelProvider viewModelProvider) {
        final TeachingAndResearchResourcesModel mViewModel = viewModelProvider.get(TeachingAndResearchResourcesModel.class);
        // activityModel is attached as soon as the model is obtained, because setUpView and the
        // adapters read curClassRoomBean through it.
        mViewModel.activityModel = getACModel(ZHJYSMainModel.class);
        return mViewModel;
    }

    @Override
    protected FragmentTeachingAndResearchResourcesBinding setViewBinding() {
        return FragmentTeachingAndResearchResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        ClassroomZHJYSBean classroomZHJYSBean = mViewModel.activityModel.curClassRoomBean.value();
        setZHJYSTitle(mBinding.title, classroomZHJYSBean == null ? "" : classroomZHJYSBean.getTitle(), true);
        mBinding.title.getLeftView().setVisibility(View.GONE);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        //tab
        FlexboxLayoutManager layoutManger = new FlexboxLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                // The flag is read on every call, so flipping canScrollVertically turns scrolling
                // on or off without building a new layout manager.
                return canScrollVertically;
            }
        };
        layoutManger.setFlexWrap(FlexWrap.WRAP);//设置是否换行 NOWRAP不换行 WRAP换行
        layoutManger.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        layoutManger.setAlignItems(AlignItems.STRETCH);//设置侧轴对齐方式
        layoutManger.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式
        mBinding.tabList.setLayoutManager(layoutManger);
        // The adapter starts with the current type list; later lists arrive through the observer
        // below.
        ResourceTypeTabAdapter tabAdapter = new ResourceTypeTabAdapter(mViewModel.resourceTypeBeans.value());
        tabAdapter.setOnItemClickHasBeanListener((v, position, resourceTypeBean) -> {
            mViewModel.curResourceType = (ResourceTypeBean) resourceTypeBean;
            // The page is reset so the request starts at the first page of the new type instead of
            // continuing the previous type's paging.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });
        mBinding.tabList.setAdapter(tabAdapter);
        mViewModel.resourceTypeBeans.observe(this, resourceTypeBeans -> {
            //为0不显示、有数据显示
            mBinding.ivDown.setVisibility(resourceTypeBeans.size() == 0 ? View.GONE : View.VISIBLE);
            tabAdapter.setList(resourceTypeBeans);
        });
        mBinding.ivDown.setOnClickListener(v -> {
            try {
                if (!canScrollVertically) {
                    //拿到LayoutManager
                    RecyclerView.LayoutManager layoutManager = Objects.requireNonNull(mBinding.tabList.getLayoutManager());
                    //取出第一个View，这样就可以拿到第一个view的高度
                    View firstView = Objects.requireNonNull(layoutManager.findViewByPosition(0));
                    // The expanded height is three times the first tab's measured height; for
                    // example, 40 px tabs give a 120 px strip showing three rows.
                    int height = firstView.getMeasuredHeight();
                    canScrollVertically = true;
                    UiUtils.changeHeight(mBinding.tabList, height * 3);
                    mBinding.ivDown.setImageResource(R.mipmap.arrow_up_gray);
                } else {
                    //拿到LayoutManager
                    RecyclerView.LayoutManager layoutManager = Objects.requireNonNull(mBinding.tabList.getLayoutManager());
                    //取出第一个View，这样就可以拿到第一个view的高度
                    View firstView = Objects.requireNonNull(layoutManager.getChildAt(0));
                    // Collapsing sets the strip back to one tab height, taken from the first
                    // attached child.
                    int viewHeight = firstView.getMeasuredHeight();
                    canScrollVertically = false;
                    UiUtils.changeHeight(mBinding.tabList, viewHeight);
                    mBinding.ivDown.setImageResource(R.mipmap.arrow_down_gray_class);
                }
            } catch (Exception e) {
                ToastUtils.show("正在加载请稍候");
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.setAdapter(new TeachingAndResearchResourcesAdapter(mViewModel));
        // The empty-state image is shown only when the resource list has no items.
        mViewModel.resourcesBeans.observe(this, resourcesBeans -> mBinding.ivNoData.setVisibility(resourcesBeans.size() == 0 ? View.VISIBLE : View.GONE));
        mViewModel.activityModel.curClassRoomBean.observe(this, classroomZHJYSBean1 -> {
            // The title is read from value() rather than the lambda argument, and the list is then
            // refreshed for the new classroom.
            setZHJYSTitle(mBinding.title, mViewModel.activityModel.curClassRoomBean.value().getTitle(), true);
            mViewModel.refresh();
        });
    }

    /**
     * Starts false, so the collapsed strip does not scroll until the arrow expands it.
     */
    boolean canScrollVertically = false;

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Returns the loading skeleton built over viewLoad, for the base fragment to manage.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers a visibility hint delivered before the model exists; otherwise the
        // resource list's update() runs each time the page becomes visible.
        if (isVisibleToUser && mViewModel != null) {
            mViewModel.resourcesBeans.update();
        }
    }
}
