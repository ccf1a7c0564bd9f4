/*
 * Hosts two course list pages in a swipe-locked ViewPager2 and keeps a dropdown label, a type
 * popup and a search field in step with whichever page is shown. A page change can come from the
 * popup callback or from the pager itself. Either way the label text is set and then changeSearch
 * runs, which on a later main-thread turn hands the search box text to the current page fragment.
 * The popup dims the pager while it is open, and its dismiss listener clears the dimming.
 */
package com.obnelia.study.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.FragmentMyJoinSpocCoursesBinding;
import com.obnelia.study.dialog.CoursesTypePop;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.CourseSpocModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

public class MyJoinSpocCoursesFragment extends BaseFragment<FragmentMyJoinSpocCoursesBinding, CourseSpocModel> {


    /**
     * Built in initPopAndSetListener at the end of setUpView; the dropdown click listener reads it
     * only when tapped, and by then it is set.
     */
    private CoursesTypePop coursesTypePop;

    @Override
    protected CourseSpocModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModel.class);
    }

    @Override
    protected FragmentMyJoinSpocCoursesBinding setViewBinding() {
        return FragmentMyJoinSpocCoursesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // A fragment's index in this list is its page position: 0 is the page for the first title
        // and 1 the page for the second, matching the label choice in onPageSelected and in the
        // popup callback.
        ArrayList fragList = new ArrayList<>();
        fragList.add(new BundleTool("标准课程").bindBundle(new StandardSpocCoursesFragment()));
        fragList.add(new BundleTool("快速课程").bindBundle(new RapidCourseSetUpFragment()));
        mBinding.vpCourses.setAdapter(new BaseVp2Adapter(mActivity, fragList));
        // Swiping is off, so pages change only through the popup or setCurrentItem calls.
        mBinding.vpCourses.setUserInputEnabled(false);
        mBinding.vpCourses.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tvDropDown.setText(position == 0 ? "标准课程" : "快速课程");
                changeSearch();
            }
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            // Shows the popup under the search bar and dims the pager to 0.2 alpha; the dismiss
            // listener set in initPopAndSetListener undoes the dimming.
            coursesTypePop.showAsDropDown(mBinding.viewSearch);
            UiUtils.setBlackAlpha(mBinding.vpCourses,0.2f);
        });
        mBinding.vpCourses.setCurrentItem(0, false);
        initPopAndSetListener();

        mBinding.search.setOnClickListener(v -> changeSearch());

    }

    private void initPopAndSetListener() {
        coursesTypePop = CoursesTypePop.init(mActivity, mViewModel, new QueryBoxCallback() {
            @Override
            public void onClick(String resultType) {
                coursesTypePop.dismiss();
                mBinding.tvDropDown.setText(resultType.equals("0") ? "标准课程" : "快速课程");
                if ("0".equals(resultType)) {
                    mBinding.vpCourses.setCurrentItem(0, false);
                } else {
                    mBinding.vpCourses.setCurrentItem(1, false);
                }
                changeSearch();
            }
        });
        coursesTypePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.vpCourses));
    }

    private void changeSearch() {
        // Posting defers the lookup to a later main-thread message, so it runs after the page
        // change in progress and reads the newly current page.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }

    private void setSearchWord() {
        // Takes the fragment the adapter holds for the current position; requireNonNull throws if
        // the pager has no adapter, and setUpView sets one before any search can run.
        Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(mBinding.vpCourses.getAdapter())).getFragment(mBinding.vpCourses.getCurrentItem());
        if (fragment instanceof StandardSpocCoursesFragment) {
            ((StandardSpocCoursesFragment) fragment).setSearchWord(mBinding.etSearch.getText().toString(), new NewClassRoomAllFragment.UpdateListener() {
                @Override
                public void update() {
                    // Each page gets a callback that sets the view model's mKeyWord to null when
                    // the page calls update.
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        } else if (fragment instanceof RapidCourseSetUpFragment) {
            ((RapidCourseSetUpFragment) fragment).setSearchWord(mBinding.etSearch.getText().toString(),new NewClassRoomAllFragment.UpdateListener() {
                        @Override
                        public void update() {
                            mViewModel.mKeyWord.setValue(null);
                        }
                    }
            );

        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }
}
