/*
 * Same two-page quick-classroom screen as the student variant, but it hosts
 * QuickClassroomInnerActivitiesFragmentT and QuickResourcesInnerActivitiesFragmentT. Both pages
 * receive the view model's courseBean via BundleTool. Pager swiping is off, so the two text tabs
 * drive navigation. Each selection restyles the chosen tab through mCurSelectedView and posts
 * setSearchWord, which looks up the current page's fragment. setUpData binds the model, loads
 * courseBean from the "data" argument, and starts the model's refresh and type setup.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentNewQuickClassroomTBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.NewQuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 快速课堂
 */
public class NewQuickClassroomFragmentT extends BaseFragment<FragmentNewQuickClassroomTBinding, NewQuickClassroomModelT> {

    @Override
    protected NewQuickClassroomModelT setViewModel(ViewModelProvider viewModelProvider) {
        // The fragment's model keeps a reference to the CourseDetailSpocActivityModel from
        // getACModel in acModel.
        CourseDetailSpocActivityModel model = getACModel(CourseDetailSpocActivityModel.class);
        NewQuickClassroomModelT quickClassroomModelT = viewModelProvider.get(NewQuickClassroomModelT.class);
        quickClassroomModelT.acModel = model;
        return quickClassroomModelT;
    }

    @Override
    protected FragmentNewQuickClassroomTBinding setViewBinding() {
        return FragmentNewQuickClassroomTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private SelectTimePop selectTimePop;

    private int mCurrentFirstVisibleIndex = 0;

    private int mSuspensionHeight = 0;

    /**
     * 当前选中的标签（活动、课件）的文本视图
     * 用于切换标签样式时，取消之前选中样式
     */
    private TextView mCurSelectedView;

    @Override
    protected void setUpView() {
        //绑定列表
        List<Fragment> bundles = new ArrayList<>();
        //课堂活动
        bundles.add(new BundleTool(mViewModel.courseBean).bindBundle(new QuickClassroomInnerActivitiesFragmentT()));
        // 资源
        bundles.add(new BundleTool(mViewModel.courseBean).bindBundle(new QuickResourcesInnerActivitiesFragmentT()));
        // Index 0 is the activities page and index 1 the resources page, in the same order as the
        // views array.
        mBinding.activityTypeViewPager2.setAdapter(new BaseVp2Adapter(mActivity, bundles));

        // Must be non-null before the first changeStyle call; it starts on tvActivity because page
        // 0 shows first.
        mCurSelectedView = mBinding.tvActivity;
        TextView[] views = new TextView[]{mBinding.tvActivity, mBinding.tvCourseware};
        for (int i = 0; i < 2; i++) {
            // The lambda needs an effectively final copy of i.
            int finalI = i;
            views[i].setOnClickListener(
                    v -> {
                        changeStyle((TextView) v);

                        // 点击模拟滑动
                        if (Math.abs(mBinding.activityTypeViewPager2.getCurrentItem() - finalI) == 2) {
                            mBinding.activityTypeViewPager2.setCurrentItem(finalI, false);
                        } else {
                            mBinding.activityTypeViewPager2.setCurrentItem(finalI);
                        }
                    });
        }
        // Swipes are ignored; only setCurrentItem calls, such as those from the tab clicks, change
        // the page.
        mBinding.activityTypeViewPager2.setUserInputEnabled(false);

        mBinding.activityTypeViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Restyles from the page index as well, so the tab stays in sync even when the
                // page is changed in code rather than by a click.
                changeStyle(views[position]);
                changeSearch();
            }
        });
    }

    /**
     * 更改搜索状态字段
     */
    private void changeSearch() {
        // Posting to the root view runs setSearchWord later on the main thread, after this
        // callback returns.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }

    /**
     * 设置课程大纲与资源的搜索词
     *
     */
    private void setSearchWord() {
        // Resolves the visible page through BaseVp2Adapter.getFragment using the pager's current
        // item.
        Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(mBinding.activityTypeViewPager2.getAdapter())).getFragment(mBinding.activityTypeViewPager2.getCurrentItem());
        if (fragment instanceof QuickClassroomInnerActivitiesFragmentT) {

        } else if (fragment instanceof QuickResourcesInnerActivitiesFragmentT) {

        }
    }

    /**
     * 统一 切换样式
     */
    private void changeStyle(TextView curSelectedView) {
        // Clears the old tab's selected look before applying it to the new one, then records the
        // new tab. The same view can be passed twice in a row without losing its selected style.
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_white));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        curSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
        curSelectedView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = curSelectedView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // Expects a Serializable CourseBean under "data"; a missing bundle gives
        // NullPointerException and a wrong type gives ClassCastException.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.refresh();
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The index is cleared back to 0 on each resume.
        mCurrentFirstVisibleIndex = 0;
    }
}
