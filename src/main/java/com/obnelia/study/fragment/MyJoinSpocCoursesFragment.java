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

/**
 * Hosts a standard-course page and a rapid-course page in a ViewPager2 with swiping off, so pages
 * change only through the dropdown popup or in code.
 */
public class MyJoinSpocCoursesFragment extends BaseFragment<FragmentMyJoinSpocCoursesBinding, CourseSpocModel> {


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
        ArrayList fragList = new ArrayList<>();
        fragList.add(new BundleTool("标准课程").bindBundle(new StandardSpocCoursesFragment()));
        fragList.add(new BundleTool("快速课程").bindBundle(new RapidCourseSetUpFragment()));
        mInflater.vpCourses.setAdapter(new BaseVp2Adapter(mActivity, fragList));
        mInflater.vpCourses.setUserInputEnabled(false);
        mInflater.vpCourses.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is labelled as rapid, so this label and the popup's
                // labels must follow the list order built above.
                mInflater.tvDropDown.setText(position == 0 ? "标准课程" : "快速课程");
                changeSearch();
            }
        });
        mInflater.tvDropDown.setOnClickListener(view -> {
            // coursesTypePop is only assigned by initPopAndSetListener below, which runs before
            // the view can be clicked.
            coursesTypePop.showAsDropDown(mInflater.viewSearch);
            UiUtils.setBlackAlpha(mInflater.vpCourses,0.2f);
        });
        mInflater.vpCourses.setCurrentItem(0, false);
        initPopAndSetListener();

        mInflater.search.setOnClickListener(v -> changeSearch());

    }

    private void initPopAndSetListener() {
        coursesTypePop = CoursesTypePop.init(mActivity, mViewModel, new QueryBoxCallback() {
            @Override
            public void onClick(String resultType) {
                coursesTypePop.dismiss();
                // Only "0" selects the standard page; every other result selects page 1.
                mInflater.tvDropDown.setText(resultType.equals("0") ? "标准课程" : "快速课程");
                if ("0".equals(resultType)) {
                    mInflater.vpCourses.setCurrentItem(0, false);
                } else {
                    mInflater.vpCourses.setCurrentItem(1, false);
                }
                changeSearch();
            }
        });
        coursesTypePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mInflater.vpCourses));
    }

    private void changeSearch() {
        // Posted so the lookup runs on a later main-thread pass, after the page change has settled
        // and the current page's fragment can be found.
        mInflater.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }

    private void setSearchWord() {
        // If the current fragment is neither course type, no search is sent.
        Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(mInflater.vpCourses.getAdapter())).getFragment(mInflater.vpCourses.getCurrentItem());
        if (fragment instanceof StandardSpocCoursesFragment) {
            ((StandardSpocCoursesFragment) fragment).setSearchWord(mInflater.etSearch.getText().toString(), new NewClassRoomAllFragment.UpdateListener() {
                @Override
                public void update() {
                    // After the page reports its update, the shared keyword is reset to null.
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        } else if (fragment instanceof RapidCourseSetUpFragment) {
            ((RapidCourseSetUpFragment) fragment).setSearchWord(mInflater.etSearch.getText().toString(),new NewClassRoomAllFragment.UpdateListener() {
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
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
    }
}
