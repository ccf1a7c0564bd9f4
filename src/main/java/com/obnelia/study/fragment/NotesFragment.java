/*
 * Hosts three CNotesFragment pages in a ViewPager2 that cannot be swiped, and switches between
 * them with three text tabs. Each page gets the course from the arguments under "data" and an
 * Integer under "data2" (0, 1 or 2) that chooses which notes it lists. A tab click restyles all
 * three tabs, giving the chosen one a filled background and white text and the others #333333 text
 * with no background, then moves the pager to a fixed index.
 */
package com.obnelia.study.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentNotesBinding;
import com.obnelia.study.model.NotesFragmentModel;

import java.util.ArrayList;

public class NotesFragment extends BaseFragment<FragmentNotesBinding, NotesFragmentModel> {

    @Override
    protected NotesFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(NotesFragmentModel.class);
    }

    @Override
    protected FragmentNotesBinding setViewBinding() {
        return FragmentNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // courseBean is read here, so setUpData must already have stored it; otherwise every page
        // receives null.
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        CNotesFragment shareNotesFragment = new CNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mViewModel.courseBean);
        bundle.putSerializable("data2", 0);
        shareNotesFragment.setArguments(bundle);

        CNotesFragment myNotesFragment = new CNotesFragment();
        Bundle myNotesBundle = new Bundle();
        myNotesBundle.putSerializable("data", mViewModel.courseBean);
        myNotesBundle.putSerializable("data2", 1);
        myNotesFragment.setArguments(myNotesBundle);

        CNotesFragment teacherRecommendNotesFragment = new CNotesFragment();
        Bundle teacherRecommendNotesBundle = new Bundle();
        teacherRecommendNotesBundle.putSerializable("data", mViewModel.courseBean);
        teacherRecommendNotesBundle.putSerializable("data2", 2);
        teacherRecommendNotesFragment.setArguments(teacherRecommendNotesBundle);

        // List order sets the page index: page 0 is the fragment with data2 1, page 1 the one with
        // data2 0, and page 2 the one with data2 2.
        fragmentsList.add(myNotesFragment);
        fragmentsList.add(shareNotesFragment);
        fragmentsList.add(teacherRecommendNotesFragment);
        // Deferred through the root view's message queue. A limit of 1 keeps one page on each side
        // of the current one alive.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.vp2.setOffscreenPageLimit(1);
            }
        });
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragmentsList));
        // With swiping off, only the tab clicks below change pages.
        mBinding.vp2.setUserInputEnabled(false);
        // This tab disables itself while selected; the other two handlers re-enable it when they
        // take over.
        mBinding.tvShareNotes.setOnClickListener(v -> {
            v.setEnabled(false);
            mBinding.tvMyNotes.setBackground(null);
            mBinding.tvTeacherRecommendNotes.setBackground(null);
            mBinding.tvMyNotes.setTextColor(Color.parseColor("#333333"));
            mBinding.tvTeacherRecommendNotes.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvShareNotes.setTextColor(mActivity.getColor(R.color.white));
            // Selects page 0, the fragment built with data2 1.
            mBinding.vp2.setCurrentItem(0);
        });

        mBinding.tvMyNotes.setOnClickListener(v -> {

            mBinding.tvShareNotes.setEnabled(true);
            mBinding.tvTeacherRecommendNotes.setEnabled(true);
            mBinding.tvShareNotes.setBackground(null);
            mBinding.tvTeacherRecommendNotes.setBackground(null);
            mBinding.tvShareNotes.setTextColor(Color.parseColor("#333333"));
            mBinding.tvTeacherRecommendNotes.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvMyNotes.setTextColor(mActivity.getColor(R.color.white));
            // Selects page 1, the fragment built with data2 0.
            mBinding.vp2.setCurrentItem(1);
        });

        mBinding.tvTeacherRecommendNotes.setOnClickListener(v -> {

            mBinding.tvShareNotes.setEnabled(true);
            mBinding.tvMyNotes.setEnabled(true);
            mBinding.tvShareNotes.setBackground(null);
            mBinding.tvMyNotes.setBackground(null);
            mBinding.tvShareNotes.setTextColor(Color.parseColor("#333333"));
            mBinding.tvMyNotes.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvTeacherRecommendNotes.setTextColor(mActivity.getColor(R.color.white));
            // Selects page 2, the fragment built with data2 2.
            mBinding.vp2.setCurrentItem(2);
        });
    }

    @Override
    protected void setUpData() {
        // The arguments must carry a CourseBean under "data", because setUpView bundles it into
        // every page.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
    }
}
