/*
 * Lists a teacher's classrooms with filtering, sorting, search, paging, batch renaming of selected
 * rooms and an add panel that hides itself. The view model holds the list, selection, paging, sort
 * order and filter values; the fragment writes user choices into those fields and then asks it to
 * reload. A filter popup, a sort toggle and pull-to-refresh each change the query and reload. A
 * handler-driven timer, restarted on every global layout, slides the add panel out after 3 seconds
 * and leaves a floating button that brings it back. Screens opened from the add panel reload the
 * list when they return result code 1010.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewClassRoomTActivity;
import com.obnelia.study.activity.AddNewRapidCourseClassRoomTActivity;
import com.obnelia.study.adapter.ClassRoomAdapterT;
import com.obnelia.study.adapter.MainBarAllClassRoomAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentMainClassAllBinding;
import com.obnelia.study.dialog.BatchModifyTeachingActivityDialog;
import com.obnelia.study.dialog.ClassRoomFilterTeacherPop;
import com.obnelia.study.model.ClassRoomAllModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class MainBarClassAllFragmentT extends BaseFragment<FragmentMainClassAllBinding, ClassRoomAllModelT> {

    /**
     * Popup whose callbacks change one filter field in the view model and reload; it is created
     * first in setUpView because later listeners reference it.
     */
    private ClassRoomFilterTeacherPop classRoomFilterTeacherPop;
    private ClassRoomAdapterT classRoomAdapter;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * True from a floating-button tap until the slide-in animation ends; while true the timer will
     * not start the slide-out, so the two animations cannot overlap.
     */
    private boolean isPopShow = false;

    @Override
    protected ClassRoomAllModelT setViewModel(ViewModelProvider mFactory) {
        return mFactory.get(ClassRoomAllModelT.class);
    }

    @Override
    protected FragmentMainClassAllBinding setViewBinding() {
        return FragmentMainClassAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Each callback changes only its own filter, keeps the other one, reloads from page 1 and
        // closes the popup, which also fires the dismiss listener that removes the dimming.
        classRoomFilterTeacherPop = ClassRoomFilterTeacherPop.init(mActivity, "", mViewModel, new ClassRoomFilterTeacherPop.QueryOptionCallback() {
            @Override
            public void onQueryClassRoom(TypeBean bean) {
                mViewModel.termType = bean.getId();
                mViewModel.requestCourseList(1, true);
                classRoomFilterTeacherPop.dismiss();
            }

            @Override
            public void onQueryTeachers(TypeBean bean) {
                mViewModel.teacherId = bean.getId();
                mViewModel.requestCourseList(1, true);
                classRoomFilterTeacherPop.dismiss();
            }
        });

        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();
        // The panel starts visible, so the first layout pass starts the 3-second countdown that
        // hides it.
        mBinding.cvAdd.setVisibility(View.VISIBLE);
        setAnimation();

        //添加教学活动
        mBinding.cvAdd.setOnClickListener(view -> {
            // Users whose openSchoolType is "1" get the rapid-course screen and everyone else the
            // regular one; both receive eventType 1010 and go through the launcher, so either can
            // trigger the 1010 reload.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getOpenSchoolType(), "1")) {
                Intent intent = new Intent(mActivity, AddNewRapidCourseClassRoomTActivity.class);
                intent.putExtras(new BundleTool("eventType", 1010).build());
                intentActivityResultLauncher.launch(intent);
            } else {
                Intent intent = new Intent(mActivity, AddNewClassRoomTActivity.class);
                intent.putExtras(new BundleTool("eventType", 1010).build());
                intentActivityResultLauncher.launch(intent);
            }
        });

        //全选
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.classRoomBeans);

        //条件筛选
        mBinding.tvDropDown.setOnClickListener(view -> {
            classRoomFilterTeacherPop.showAsDropDown(view);
            // Content is dimmed to 0.2 while the popup is open; the dismiss listener below undoes
            // it whether the popup closes from a pick or from an outside tap.
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        classRoomFilterTeacherPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clContent));

        //批量修改教学活动名称
        mBinding.tvBatchEditorName.setOnClickListener(view -> {
            // With nothing selected the rename dialog is never shown.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要修改的教学课堂");
                return;
            }
            BatchModifyTeachingActivityDialog.show(mActivity, new CallbackByT<String>() {
                @Override
                public void success(String s) {
                    modifyTeachingActivity(s);
                }
            });
        });

        //排序
        mBinding.tvSort.setOnClickListener(view -> {
            // Any value other than "desc", including an unset one, becomes "desc". Example: "desc"
            // becomes "asc" with icon_arrow3, and a second tap gives "desc" with icon_arrow1.
            if (Objects.equals(mViewModel.sortOrderStr, "desc")) {
                mViewModel.sortOrderStr = "asc";
                setSortBtnStates(R.mipmap.icon_arrow3);
            } else {
                mViewModel.sortOrderStr = "desc";
                setSortBtnStates(R.mipmap.icon_arrow1);
            }
            mViewModel.refresh();
        });
    }

    //默认，正序，降序
    private void setSortBtnStates(int i) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, i);

        // On API 17+ the relative variant places the icon at the end side, so it moves to the left
        // in right-to-left layouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mBinding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            mBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }


    //批量修改教学活动名称
    private void modifyTeachingActivity(String s) {
        List<String> ids = mViewModel.getSelectClassRoomIds();
        // Empty dialog input sends flag "0" with an empty name, and any other text sends flag "1"
        // with that text. Both clear the search box and reload on success.
        if (TextUtils.isEmpty(s)) {
            mViewModel.batchUpdateClassRoomRequest(ids, "0", "", () -> {
                refresh();
            });
        } else {
            mViewModel.batchUpdateClassRoomRequest(ids, "1", s, () -> {
                refresh();
            });
        }
    }

    //课程列表
    private void setCourseList() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        MainBarAllClassRoomAdapterT courseSpocAdapter2 = new MainBarAllClassRoomAdapterT(mViewModel);
        mBinding.rvListCourse.setAdapter(courseSpocAdapter2);
    }

    //加载布局
    private void dataObserve() {
        // Observed with the fragment as lifecycle owner; an empty list shows the no-data image.
        mViewModel.classRoomBeans.observe(MainBarClassAllFragmentT.this, spocCourseBeans -> {
            mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    //刷新与加载更多
    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets sort to "desc", term to "0" and teacher to "", resets the
                // popup and sets icon_arrow1 to match the sort before reloading.
                mViewModel.sortOrderStr = "desc";
                mViewModel.termType = "0";
                mViewModel.teacherId = "";
                classRoomFilterTeacherPop.refresh();
                setSortBtnStates(R.mipmap.icon_arrow1);
                mViewModel.refresh();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
    }

    //搜索
    private void setSearch() {
        mBinding.search.setOnClickListener(view -> {
            // Restarts from page 1 but keeps the current filters, sort and search text, unlike
            // refresh() below, which clears the text.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Loads the status and teacher lists, both passed to the filter popup through the view
        // model.
        mViewModel.requestStatus();
        mViewModel.requestTeacherList();

        // Only result code 1010 reloads; any other result, including a cancelled screen, leaves
        // the list as it is.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1010) {
                refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; unlike pull-to-refresh, this does not reset the filter fields
        // or the search text.
        mViewModel.refresh();
    }

    /**
     * 骨架屏
     */
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    //设置浮动效果的动画
    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(view -> {
            // A tap while the panel is already shown does nothing; otherwise the panel is shown,
            // the button hidden and the slide-in played.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) return;
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(animation);
        });

        // Every global layout restarts the countdown, so the panel hides 3 seconds after the last
        // layout pass, not 3 seconds after it appeared. The listener is kept in a field so
        // onDestroyView can remove it.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });

    }

    //设置定时器（3秒后隐藏按钮）
    private void setDelayedTime() {
        // Cancelling before starting keeps at most one pending runnable, even when layouts arrive
        // in quick succession.
        stopTimer();
        startTimer();
    }

    /**
     * Bound to the main looper so the runnable can touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    //启动定时器
    private void startTimer() {
        // Every 3000 ms, if the panel is visible and not sliding in, it slides out and is then
        // swapped for the floating button. The runnable reposts itself until stopTimer removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);
                }

                // 延迟3秒后再次执行这个任务
                handler.postDelayed(this, 3000);
            }
        };
        // 初始延迟3秒后执行
        handler.postDelayed(runnable, 3000);
    }

    //停止定时器
    private void stopTimer() {
        // runnable stays null until the first layout pass starts the timer.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopped before the view is torn down so a pending run does not animate views of a
        // destroyed binding.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeating the removal costs nothing when the callback was already removed in
        // onDestroyView.
        stopTimer();
    }
}
