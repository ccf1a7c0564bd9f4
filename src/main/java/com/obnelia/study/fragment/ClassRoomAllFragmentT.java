/*
 * Lists the classes of one course for teachers: a paged list with refresh and load-more,
 * select-all, a status dropdown, batch archiving behind a code-image check, class duplication, and
 * an add card that a floating button expands. Each onResume requests teacher privileges; their
 * observer either shows host controls and refreshes, or hides them, shows the floating button and
 * requests authority info, whose observer refreshes. Archiving chains a code-image request, the
 * dialog, then the archive request. A repeating 3 s main-thread timer, restarted on each layout of
 * the card, collapses the add card.
 */
package com.obnelia.study.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.activity.ClassDuplicationActivity;
import com.obnelia.study.adapter.CourseWithStudyClassAdapterT2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityClassRoomAllStandardTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.CommonClassVerifyCodeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

/**
 * 班级管理-T界面
 */
public class ClassRoomAllFragmentT extends BaseFragment<ActivityClassRoomAllStandardTBinding, ClassAllModelT> {

    /**
     *标识展开动画是否正在进行中
     */
    private boolean isPopShow=false;

    /**
     *handler
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 延时执行
     */
    private Runnable runnable;
    /**
     * Held so onDestroyView can pass an instance to removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private BaseDialog  mClassDetailDialog;
    private BaseDialog mInputClassCodeDialog;

    @Override
    protected ClassAllModelT setViewModel(ViewModelProvider provider) {
        return provider.get(ClassAllModelT.class);
    }

    @Override
    protected ActivityClassRoomAllStandardTBinding setViewBinding() {
        return ActivityClassRoomAllStandardTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.title.setVisibility(View.GONE);
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter holds the view model; its setIsPigeonhole flag is switched by the status
        // dropdown below.
        CourseWithStudyClassAdapterT2 adapter = new CourseWithStudyClassAdapterT2(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);

        //      全选
        SelectAllUtils.init(
                mBinding.ckAll,
                mViewModel,
                mViewModel.classBeans

        );

        //下拉刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mViewModel.classBeans.observe(this, list -> {
            if (list.size() == 0){
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivNoData.setVisibility(View.GONE);

            }
        });
        // Registers the floating-button expand and the layout-driven collapse timer for the add
        // card.
        setAnimation();

        // add click
        mBinding.cvAdd.setOnClickListener(v -> {
            // Only the course's owner, whose user id matches the course's, may add; the server
            // check that follows then decides whether teachers may create classes at all.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(),mViewModel.spocCourseBean.getUserId())){
                mViewModel.requestCanAddCourse(bean -> {
                    if (!bean.getClassX()){
                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建班！");
                        return;
                    }
                    // The opened screen receives eventType 100 and the course under "data3".
                    startActivity(AddNewGradesTActivity.class, new BundleTool("eventType", 100)
                            .put("data3", mViewModel.spocCourseBean)
                            .build());

                });

            }else {
                ToastUtils.show("您没有权限新增班级");
            }

        });


        mBinding.search.setOnClickListener(v -> mViewModel.search());
        // 班级状态 下拉组件
        mBinding.tvDropDown.setText("进行中");

        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(v, getLayoutInflater(),
                    mViewModel.statusBeans.getValue(),
                    mBinding.tvDropDown.getText().toString(),

                    new ShapeSelectListener() {
                        @Override
                        public void select(TypeBean item) {

                            // Status id "1" switches the list to archived mode: the adapter is
                            // flagged and the batch bar hides for everyone. Other statuses clear
                            // the flag and show the bar only to the host teacher.
                            if (item.getId().equals("1")) {
                                adapter.setIsPigeonhole = true;
                                mBinding.clBottomBar.setVisibility(View.GONE);
                            } else {
                                adapter.setIsPigeonhole = false;
                                if (mViewModel.isHostTeacher()) {
                                    mBinding.clBottomBar.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.clBottomBar.setVisibility(View.GONE);
                                }

                            }


                            mBinding.tvDropDown.setText(item.getName());
                            // The page is reset to 1 and the type replaced before refreshing, so
                            // the refresh loads the first page of the chosen status.
                            mViewModel.mCurrentPageNum = 1;
                            mViewModel.type = item.getId();
                            mViewModel.refresh();
                        }
                    });


        });


//        教师权限信息监听
        mViewModel.teacherPrivilegesInfoList.observe(this, getTeacherPrivilegesInfoBeans -> {
            // An empty or missing privilege list leaves the current visibility and list untouched.
            if (getTeacherPrivilegesInfoBeans == null || getTeacherPrivilegesInfoBeans.size() <= 0) {
                return;
            }
            // Non-host teachers lose the add card and batch bar and get the floating button; their
            // list refresh waits for the authority response below. Host teachers refresh at once.
            if (!mViewModel.isHostTeacher()){
                mBinding.clBottomBar.setVisibility(View.GONE);
                mBinding.cvAdd.setVisibility(View.GONE);
                mBinding.clFloatBtn.setVisibility(View.VISIBLE);

                mViewModel.requestAuthorityUrl();

            }else {
                mBinding.cvAdd.setVisibility(View.VISIBLE);
                mBinding.clFloatBtn.setVisibility(View.GONE);
                mBinding.clBottomBar.setVisibility(View.VISIBLE);

                mViewModel.refresh();

            }




        });

        //        请求权限url观察者
        mViewModel.getAuthorityInfoBeanMyLiveData.observe(this, getAuthorityInfoBean -> {
            if (getAuthorityInfoBean==null){
                return;
            }
            String authorityType = getAuthorityInfoBean.getAuthorityType();
            if (!TextUtils.isEmpty(authorityType)){
                authorityType.contains("132");
            }
            // Any non-null authority response ends in a list refresh, whatever its type string
            // holds.
            mViewModel.refresh();

        });
        mBinding.tvBatchArchive.setOnClickListener(v -> {
            // At least one class must be selected; the ids are collected now, so the later archive
            // request uses this selection.
            if (mViewModel.selectedNumber.value()>0){
                List<String> ids=mViewModel.getSelectClassRoomList();
                showVerifyCodeDialog(ids);


            }else {
                ToastUtils.show("请选择要归档的班级");
            }
        });
        mBinding.tvClassDuplication.setOnClickListener(v -> {
            // The duplication screen receives the course bean.
            startActivity(ClassDuplicationActivity.class,new BundleTool(mViewModel.spocCourseBean).build());

        });
    }


    @Override
    protected void setUpData() {
        // Reads the course under key "data"; the owner check and the add and duplicate actions use
        // it.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton placeholder drawn over viewLoad while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Privileges are fetched on every resume, and their observer drives the list refresh, so
        // the list reloads each time the screen returns.
        mViewModel.requestTeacherPrivileges();


    }


    private void   showVerifyCodeDialog(List<String> ids){
        // First step of archiving: fetch a code image; the result goes to getVerifyCode together
        // with the ids captured here.
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object data) {
                getVerifyCode(data,ids);

            }
        });


    }
    private void getVerifyCode(Object data, List<String> list){
        // Any result other than a RapidClassVerifyCodeBean with code 200 is dropped without
        // feedback.
        if (data instanceof RapidClassVerifyCodeBean) {
            RapidClassVerifyCodeBean item = ((RapidClassVerifyCodeBean) data);
            if (item.getCode() == 200) {
                String codeImg = item.getImg();
                // The uuid is stored on the view model before the dialog opens; the dialog also
                // receives that view model.
                mViewModel.uuid=item.getUuid();

                CommonClassVerifyCodeDialog.show(mActivity, codeImg, mViewModel, new CallbackByT<String>() {
                    @Override
                    public void success(String messageCode) {
                        // The typed code and the selected ids go out in one archive request.
                        mViewModel.requestClassGradesPigeonhole(list, messageCode, new Callback() {
                            @Override
                            public void success() {
                                // Only success closes the dialog.
                                CommonClassVerifyCodeDialog.cancelDialog();
                            }

                            @Override
                            public void fail() {
                                Callback.super.fail();

                                // On failure the dialog stays open and its getVerifyCode is called
                                // with the view model, so the user retries in place.
                                CommonClassVerifyCodeDialog.getVerifyCode(mViewModel);
                            }
                        });
                    }
                });
            }
        }
    }




    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Ignored while the card is already showing.
            if( mBinding.cvAdd.getVisibility()==View.VISIBLE){
                return;
            }
            // Set before the card becomes visible, because that change fires a layout and restarts
            // the timer; a tick that comes while the show animation is still running skips
            // collapsing.
            isPopShow=true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);

            Animation slideAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the flag lets the next timer tick collapse the card.
                    isPopShow=false;


                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.cvAdd.startAnimation(slideAnimation);
        });
        // Every layout pass restarts the countdown. The card collapses about 3 s after the last
        // layout change. The listener is removed with the view.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();

            }
        });
    }
    /**
     * 重新开始计时
     */
    private void setDelayedTime() {
        // stopTimer has to come first: startTimer overwrites the runnable field, and an earlier
        // runnable left queued would keep reposting itself with nothing able to remove it.
        stopTimer();
        startTimer();

    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        runnable=new Runnable() {
            public void run() {
                /**
                 * 未在展开动画中且按钮可见时，收起按钮
                 */
                if (!isPopShow&&mBinding.cvAdd.getVisibility()==View.VISIBLE){
                    // Worked case: the card expands at t=0 and no further layout happens, so the
                    // tick at 3 s slides it out; the end listener then hides it and brings back
                    // the floating button.
                    Animation slideAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {


                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the card causes a layout, which restarts the timer.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);


                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    mBinding.cvAdd.startAnimation(slideAnimation);

                }

                // Reposts every 3 s whether or not it collapsed anything, so the timer keeps
                // running until stopTimer removes it.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        // Only the latest runnable is tracked; it stays null until the card's first layout.
        if (runnable!=null){
            handler.removeCallbacks(runnable);

        }
    }
    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopped before the view is torn down, so no queued tick touches mBinding afterwards.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The second removal does nothing if the runnable is no longer queued.
        stopTimer();
    }

}
