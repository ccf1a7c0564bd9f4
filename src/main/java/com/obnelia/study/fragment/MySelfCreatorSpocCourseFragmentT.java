/*
 * Teacher-side screen with two course pages in a swipe-locked ViewPager2: page 0 holds the rapid
 * course setup fragment and page 1 the main course list. A page change restyles the two tab labels
 * and sets which add controls show. It then calls changeSearch, which passes the search text and
 * the type chosen in the dropdown to the current page fragment. An add card opens one of two
 * course-creation screens after a permission check. A main-looper timer collapses that card into a
 * floating button three seconds after its last layout pass, and tapping the button expands the
 * card again.
 */
package com.obnelia.study.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewCourseTActivity;
import com.obnelia.study.activity.AddNewRapidCourseTActivity;
import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentMyselfCreatSpocCourseTBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Objects;

public class MySelfCreatorSpocCourseFragmentT extends BaseFragment<FragmentMyselfCreatSpocCourseTBinding, CourseSpocModelT> {


    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModelT.class);
    }

    @Override
    protected FragmentMyselfCreatSpocCourseTBinding setViewBinding() {
        return FragmentMyselfCreatSpocCourseTBinding.inflate(getLayoutInflater());
    }

    /**
     * Highlighted tab label, starting at the page 0 label; changeStyle swaps it.
     */
    private TextView mCurSelectedView;

    @Override
    protected void setUpView() {
        initListener();
        ArrayList fragList = new ArrayList<>();
        fragList.add(new BundleTool("快速课程").bindBundle(new RapidCourseSetUpFragmentT()));
        // Page 1 receives an empty CourseBean and an isAllCourse flag of true as its arguments.
        fragList.add(new BundleTool(new CourseBean()).put("isAllCourse", true)
                .bindBundle(new CreatorMainBarCourseFragmentT()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragList));
        mCurSelectedView = mBinding.tvInRepair;
        TextView[] views = new TextView[]{mBinding.tvInRepair, mBinding.tvToday};
        for (int i = 0; i < views.length; i++) {
            int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // A jump of exactly two pages switches without animation; any other distance
                // smooth-scrolls.
                if (Math.abs(mBinding.vp2.getCurrentItem() - finalI) == 2) {
                    mBinding.vp2.setCurrentItem(finalI, false);
                } else {
                    mBinding.vp2.setCurrentItem(finalI);
                }
            });
        }
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // On page 1, add-card visibility waits for requestCheckType: a result of 1 hides
                // the card, any other result shows it, and the floating button is hidden either
                // way.
                if (position == 1) {
                    mViewModel.requestCheckType(new CallbackByT<Integer>() {
                        @Override
                        public void success(Integer integer) {
                            if (integer == 1) {
                                mBinding.cvAdd.setVisibility(View.GONE);
                                mBinding.clFloatBtn.setVisibility(View.GONE);
                            } else {
                                mBinding.cvAdd.setVisibility(View.VISIBLE);
                                mBinding.clFloatBtn.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // Page 0 always shows the dropdown and the add card and hides the floating
                    // button.
                    mBinding.tvDropDown.setVisibility(View.VISIBLE);
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    mBinding.clFloatBtn.setVisibility(View.GONE);
                }
                // Tab style and search run at once, without waiting for the type check result.
                changeStyle(views[position]);
                changeSearch();
            }
        });
        // Objects.equals accepts null: only "0" opens page 1, and any other value, null included,
        // opens page 0.
        if (Objects.equals(mViewModel.openSchoolType, "0")) {
            mBinding.vp2.setCurrentItem(1);
        } else {
            mBinding.vp2.setCurrentItem(0);
        }
        // Shows the type choices from statusBeansType and passes in the current label text.
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(v, getLayoutInflater()
                , mViewModel.statusBeansType.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean typeBean) {
                        mBinding.tvDropDown.setText(typeBean.getName());
                        // Paging restarts at 1 so results for the new type begin from the first
                        // page; the id stored in type is what setSearchWord hands to the child
                        // fragment.
                        mViewModel.mCurrentPageNum = 1;
                        mViewModel.type = typeBean.getId();
                        changeSearch();
                    }
                }));
        setAnimation();
        mBinding.cvAdd.setOnClickListener(view -> checkAddRapidCourse());
    }

    private void initListener() {
        mBinding.ivScan2.setOnClickListener(v -> changeSearch());
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // getArguments is dereferenced directly, so this fragment must be created with an
        // arguments bundle.
        mViewModel.openSchoolType = getArguments().getString("is_quick_course");
        mViewModel.requestStatus();

    }


    private void changeStyle(TextView view) {
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_white_1px));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.res_app_main));
        view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        view.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = view;
    }

    private NewClassRoomAllFragment.UpdateListener updateListener;
    private void changeSearch() {
        // Runs setSearchWord in a later main-thread message, after the page switch that triggered
        // it has completed.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }

    private void setSearchWord() {
        // Both page types receive the search text, the selected type id and a callback that clears
        // mKeyWord.
        Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(mBinding.vp2.getAdapter())).getFragment(mBinding.vp2.getCurrentItem());
        if (fragment instanceof CreatorMainBarCourseFragmentT) {
            ((CreatorMainBarCourseFragmentT) fragment).setSearchWord(mBinding.etSearch.getText().toString(),
                    this.mViewModel.type, new NewClassRoomAllFragment.UpdateListener() {
                @Override
                public void update() {
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        } else if (fragment instanceof RapidCourseSetUpFragmentT) {
            ((RapidCourseSetUpFragmentT) fragment).setSearchWord(mBinding.etSearch.getText().toString(), this.mViewModel.type,
                    new NewClassRoomAllFragment.UpdateListener() {
                        @Override
                        public void update() {
                            mViewModel.mKeyWord.setValue(null);
                        }
                    }
            );

        }
    }


    private void checkAddRapidCourse() {
        // Non-teachers get a toast and no request is made; teachers wait for the
        // requestCanAddCourse result.
        if (SpUtils.SpUser.isTeacher()) {
            mViewModel.requestCanAddCourse(t -> {
                // A false course flag blocks creation. Otherwise page 0 opens the rapid course
                // screen with eventType 180 and page 1 opens the course screen with eventType 99.
                if (!t.getCourse()) {
                    ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建课！");
                } else if (mBinding.vp2.getCurrentItem() == 0) {
                    startActivity(AddNewRapidCourseTActivity.class,
                            new BundleTool("eventType", 180).build());
                } else if (mBinding.vp2.getCurrentItem() == 1) {
                    startActivity(AddNewCourseTActivity.class,
                            new BundleTool("eventType", 99).build());
                }
            });
        } else {
            ToastUtils.show("当前的用户无权限操作");
        }
    }

    /**
     * True while the show animation runs, so the timer does not collapse the card mid-animation.
     */
    private boolean isPopShow = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * Held so onDestroyView has a reference to pass when removing it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Taps are ignored while the card is already showing.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) return;
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation animate = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isPopShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.cvAdd.startAnimation(animate);
        });
        // Every layout pass of the card restarts the countdown, so the card collapses only after
        // three seconds pass with no new layout.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });


    }

    /**
     * Cancels any pending tick before scheduling a new one, so only one timer chain is queued at a
     * time.
     */
    private void setDelayedTime() {
        //停止计时器
        stopTimer();
        startTimer();
    }

    // 每 3 秒检查一次，若添加按钮仍展开则收起并显示悬浮按钮
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animate = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    animate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // When the collapse animation ends, the card is hidden and the
                            // floating button shown, the state the floating button's click handler
                            // reverses.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animate);
                }
                // The runnable posts itself again, so the check repeats every 3000 ms; because the
                // same object is re-posted, removeCallbacks on runnable cancels the whole chain.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        // Null until the first layout pass starts a timer.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The main-looper handler would otherwise keep firing and touching mBinding after the
        // fragment is destroyed.
        stopTimer();
    }
}
