/*
 * Shows a creator's courses in a two-page ViewPager2, with a quick-course fragment on page 0 and
 * an all-courses fragment on page 1. Tab taps and page swipes both go through changeStyle, which
 * moves the highlight from mCurSelectedView to the chosen tab. Each page change, and a tap on the
 * search icon, posts setSearchWord, which hands the search text and the model's type to whichever
 * fragment is current. The type dropdown and the add button act on the current page, and the
 * starting page is chosen from mViewModel.openSchoolType, which setUpData reads from the stored
 * user info.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityCreatCourseTBinding;
import com.obnelia.study.fragment.CreatorMainBarCourseFragmentT;
import com.obnelia.study.fragment.RapidCourseSetUpFragmentT;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreatorCourseActivityT extends BaseActivity<ActivityCreatCourseTBinding, CourseSpocModelT> {
    /**
     * The tab currently drawn as selected; changeStyle resets this view to the unselected look
     * before highlighting another, so it must always hold one of the tabs.
     */
    private TextView mCurSelectedView;


    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModelT.class);
    }

    @Override
    protected ActivityCreatCourseTBinding setViewBinding() {
        return ActivityCreatCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "我创建的课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initListener();
        // Page order matters: index 0 is the quick-course fragment and index 1 the all-courses
        // fragment, and the tab array, the dropdown and checkAddRapidCourse all rely on these
        // indices.
        List<Fragment> data = new ArrayList<>();
        data.add(new BundleTool("快速课程").bindBundle(new RapidCourseSetUpFragmentT()));
        data.add(new BundleTool(new CourseBean()).put("isAllCourse", true).bindBundle(new CreatorMainBarCourseFragmentT()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, data));
        // Starts on the first tab so the first changeStyle call has a view to reset.
        mCurSelectedView = mBinding.tvInRepair;
        // The array index equals the pager index, so tab i selects page i and onPageSelected looks
        // up the tab for a page by its position.
        TextView[] views = {
                mBinding.tvInRepair, mBinding.tvToday
        };
        for (int i = 0; i < views.length; i++) {
            int finalI = i;
            views[i].setOnClickListener(view -> {
                changeStyle((TextView) view);
                if (Math.abs(mBinding.vp2.getCurrentItem() - finalI) == 2) {
                    mBinding.vp2.setCurrentItem(finalI, false);
                } else {
                    mBinding.vp2.setCurrentItem(finalI);
                }

            });
        }
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // On the all-courses page the dropdown is hidden and the add button depends on the
                // server check, where a result of 1 hides it and any other value shows it; on page
                // 0 both are shown without a request.
                if (position == 1) {
                    mBinding.tvDropDown.setVisibility(View.GONE);
                    mViewModel.requestCheckType(new CallbackByT<Integer>() {
                        @Override
                        public void success(Integer data) {
                            if (data == 1) {
                                mBinding.cvAdd.setVisibility(View.GONE);
                            } else {
                                mBinding.cvAdd.setVisibility(View.VISIBLE);
                            }

                        }
                    });

                } else {
                    mBinding.tvDropDown.setVisibility(View.VISIBLE);
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                }
                // Keeps the tab highlight in step with swipes as well as taps, then refreshes the
                // search for the newly shown fragment.
                changeStyle(views[position]);
                changeSearch();
            }

        });
        // An openSchoolType of "0" opens on the all-courses page; any other value, null included,
        // opens on the quick-course page.
        if (Objects.equals(mViewModel.openSchoolType, "0")) {
            mBinding.vp2.setCurrentItem(1);
        } else {
            mBinding.vp2.setCurrentItem(0);
        }

        // The popup is filled from the model's statusBeansType list and is given the label
        // currently shown on the dropdown.
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeansType.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
            @Override
            public void select(TypeBean typeBean) {
                mBinding.tvDropDown.setText(typeBean.getName());
                // Picking a type resets paging to page 1 and stores the type id before passing it
                // to the current fragment; the cast to the quick-course fragment relies on the
                // dropdown being visible only on page 0.
                mViewModel.mCurrentPageNum = 1;
                mViewModel.type = typeBean.getId();
                ((RapidCourseSetUpFragmentT) ((BaseVp2Adapter) Objects.requireNonNull(mBinding.vp2.getAdapter())).getFragment(mBinding.vp2.getCurrentItem())).setTypeSelect(mViewModel.type);
            }
        }));
        mBinding.cvAdd.setOnClickListener(view ->
                checkAddRapidCourse()
        );


    }

    /**
     * Non-teachers get a toast and no request is made; for teachers the server's permission result
     * decides, and the current page picks the screen to open, with eventType 180 for a quick
     * course from page 0 and 99 from page 1.
     */
    private void checkAddRapidCourse() {
        if (SpUtils.SpUser.isTeacher()) {
            mViewModel.requestCanAddCourse(bean -> {
                if (!bean.getCourse()) {
                    ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建课！");
                    return;
                }
                if (mBinding.vp2.getCurrentItem() == 0) {
                    startActivity(AddNewRapidCourseTActivity.class, new BundleTool("eventType", 180).build());
                } else if (mBinding.vp2.getCurrentItem() == 1) {
                    startActivity(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
                }
            });
        } else {
            ToastUtils.show("当前的用户无权限操作");
        }
    }


    private void initListener() {
        mBinding.ivScan2.setOnClickListener(view -> {
            changeSearch();
        });
    }

    /**
     * Only two styles exist, so restyling the previous tab and then the new one keeps exactly one
     * tab highlighted, even when the same tab is chosen again.
     */
    private void changeStyle(TextView textView) {
        mCurSelectedView.setBackground(getDrawableNew(R.drawable.fillet_100px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(getDrawableNew(R.drawable.fillet_100px_app_main));
        textView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = textView;
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.openSchoolType = SpUtils.SpUser.getUserInfo().getOpenSchoolType();
        mViewModel.requestStatus();
    }


    /**
     * Dispatches on the concrete fragment type; each fragment gets the same listener, which clears
     * the model's mKeyWord when the fragment reports an update.
     */
    private void setSearchWord() {
        Fragment f = ((BaseVp2Adapter) Objects.requireNonNull(mBinding.vp2.getAdapter())).getFragment(mBinding.vp2.getCurrentItem());
        if (f instanceof CreatorMainBarCourseFragmentT) {
            ((CreatorMainBarCourseFragmentT) f).setSearchWord(mBinding.etSearch.getText().toString(), mViewModel.type, new NewClassRoomAllFragment.UpdateListener() {
                @Override
                public void update() {
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        } else if (f instanceof RapidCourseSetUpFragmentT) {
            ((RapidCourseSetUpFragmentT) f).setSearchWord(mBinding.etSearch.getText().toString(), mViewModel.type, new NewClassRoomAllFragment.UpdateListener() {
                @Override
                public void update() {
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        }
    }

    private void changeSearch() {
        //延迟执行,保证viewpager2加载出来后才执行
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }
}
