/*
 * Builds the pre-class screen for one classroom. setUpData reads the ClassRoomBean from the
 * arguments and asks ClassBodyModelT to load the requirement and activity list, and setUpView
 * renders them from observed LiveData as a requirement card, an attachment list and a draggable
 * class-body list. A role-grade check, using a cached value or a model request, decides whether
 * the target button works or a VIP tip is shown. A floating button expands into an add card, and a
 * repeating 3-second timer on the main-thread handler hides that card again unless isPopShow says
 * a popup or show animation is active.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CreatePreClassActivity;
import com.obnelia.study.activity.IntroduceActivitiesActivity;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.activity.PreClassPreViewActivity;
import com.obnelia.study.activity.PreClassTargetActivityT;
import com.obnelia.study.adapter.AddEventAdapter;
import com.obnelia.study.adapter.ClassBodyAdapterT;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.databinding.FragmentBeforeClassTBinding;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.ItemTouchHelperCallback;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

/**
 * 课前界面
 */
public class BeforeClassFragmentT extends BaseFragment<FragmentBeforeClassTBinding, ClassBodyModelT> {
    /**
     * Kept as a field so onResume can close the most recently built bottom dialog.
     */
    private BottomDialog bottomDialog;
    /**
     * True while the add popup is open or the card's show animation runs; the timer skips hiding
     * the card while it is set.
     */
    private boolean isPopShow=false;
    /**
     * Bound to the main looper so the timer runnable may touch views directly.
     */
    private Handler handler=new Handler(Looper.getMainLooper());
    /**
     * Only the latest timer task is held, so stopTimer can cancel just that one.
     */
    private Runnable runnable;
    /**
     * Kept so onDestroyView can hand the same instance to removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentBeforeClassTBinding setViewBinding() {
        return FragmentBeforeClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the screen shows current data after returning from the
        // activities started here.
        mViewModel.refresh();
        mDialog.dismiss();
        if (bottomDialog!=null && bottomDialog.isShowing()){
            bottomDialog.dismiss();
        }
    }

    @Override
    protected void setUpView() {
        // An empty requirement content selects the "not edited" layout; anything else shows the
        // full requirement card.
        mViewModel.preClassRequirementBean.observe(this,preClassRequirementBean -> {
            if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())){
                initHasRequirements();
            }else{
                initNoHasRequirements();
            }
        });
        //编辑课前要求
        initEditPreClassRequirements();
        //初始化列表
        initList();
        //判断当前权限用户
        setVipLimit();
        //查看
        mBinding.tvDetail.setOnClickListener(v -> {
            // The preview needs content, so an unedited requirement only gets a toast.
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())){
                ToastUtils.show("请先编辑");
                return;
            }
            // eventType 1002 marks this preview launch, while the edit button passes 1001.
            startActivity(PreClassPreViewActivity.class,new BundleTool(mViewModel.classRoomBean)
                    .put("data2",mViewModel.preClassRequirementBean.getValue())
                    .put("requireType",mViewModel.curType)
                    .put("eventType", 1002)
                    .put("titleName","课前要求").build());
        });
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        setAnimation();
        // Popup items with id "1" open the add-event dialog and id "2" opens the activities
        // screen; any other id does nothing.
        mBinding.cvAdd.setOnClickListener(v -> {
            isPopShow=true;
            UiUtils.showShapeLeft(mActivity,v,getLayoutInflater(),mViewModel.statusBeans.getValue(),  DisplayUtils.dip2px(mActivity, 40), new ShapeSelectListenerForPop() {
                @Override
                public void cancel() {
                    // Clearing the flag and restarting the timer lets the card auto-hide about 3 s
                    // after the popup closes.
                    isPopShow=false;
                    setDelayedTime();
                }

                @Override
                public void select(TypeBean typeBean) {
                    String id=typeBean.getId();
                    switch (id){
                        case "1":
                            showBottomDialog();
                            break;
                        case "2":
                            startActivity(IntroduceActivitiesActivity.class,new BundleTool(mViewModel.classRoomBean).put("requireType",mViewModel.curType).build());
                            break;
                    }

                }
            });
        });
    }

    /**
     * A new dialog and adapter are built on each call, and the field is overwritten so onResume
     * dismisses the one currently shown.
     */
    private void showBottomDialog() {
        BottomPopViewBinding binding= BottomPopViewBinding.inflate(getLayoutInflater());
        binding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity,4));
        List<AddEventItemBean> list=mViewModel.initAddEventData();
        bottomDialog=new BottomDialog(mActivity) {
            @Override
            protected View createContentView(Activity activity) {
                return binding.getRoot();
            }
        };
        // The adapter receives the dialog itself along with the model.
        AddEventAdapter addEventAdapter=new AddEventAdapter(list,mViewModel,bottomDialog);
        binding.rvAddEvent.setAdapter(addEventAdapter);

        binding.imagDeleteDialog.setOnClickListener(v -> {
            if (bottomDialog.isShowing()){
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * 判断是否是会员
     */
    private void setVipLimit() {
        // An empty cached grade triggers a request; a grade of 0, cached or fetched, means the
        // limited layout.
        String roleGrade=SpUtils.SpUser.getRoleGrade();
        if (TextUtils.isEmpty(roleGrade)){
            mViewModel.getRoleGrade(new CallbackByT<Integer>() {
                @Override
                public void success(Integer integer) {
                    // A null result changes nothing, so the button keeps its layout state; a
                    // failed request counts as a non-limited user.
                    if (integer!=null){
                        if (integer==0){
                            intoVipLimitGuide();
                        }else{
                            intoPreClassTarget();
                        }
                    }
                }

                @Override
                public void fail() {
                    intoPreClassTarget();
                }
            });
        }else {
            if (roleGrade.equals(String.valueOf(0))){
                intoVipLimitGuide();
            }else{
                intoPreClassTarget();
            }
        }
    }

    /**
     * Disables and greys the target button and shows a tip that opens the guide with roleType 2.
     */
    private void intoVipLimitGuide(){
        mBinding.tvView.setClickable(false);
        mBinding.tvView.setTextColor(Color.parseColor("#999999"));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed,null));
        mBinding.llVipTip.setVisibility(View.VISIBLE);
        mBinding.llVipTip.setOnClickListener(v -> startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class,new BundleTool("roleType",2).build()));
    }

    private void intoPreClassTarget(){
        mBinding.tvView.setTextColor(getResources().getColor(R.color.res_app_main,null));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_blue_15px,null));
        mBinding.llVipTip.setVisibility(View.GONE);
        // Setting a click listener also makes the view clickable again.
        mBinding.tvView.setOnClickListener(v ->
                startActivity(PreClassTargetActivityT.class,new BundleTool(mViewModel.classRoomBean).build()));
    }

    /**
     * 编辑课前要求
     */
    private void initEditPreClassRequirements() {
        mBinding.tvEdit.setOnClickListener(v -> {
            // Without content a new requirement is created; otherwise its teachId is passed so the
            // existing one is edited.
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())){
                startActivity(CreatePreClassActivity.class,new BundleTool(mViewModel.classRoomBean)
                        .put("requireType",mViewModel.curType)
                        .put("eventType", 1001).put("titleName","编辑课前要求").build());
            }else{
                startActivity(CreatePreClassActivity.class,new BundleTool(mViewModel.classRoomBean).
                        put("id",mViewModel.preClassRequirementBean.getValue().getTeachId())
                        .put("requireType",mViewModel.curType)
                        .put("eventType", 1001).put("titleName","编辑课前要求").build());
            }
        });
    }

    private void initNoHasRequirements(){
        mBinding.rvAnnex.setVisibility(View.GONE);
        mBinding.tvPreClassRequirements.setText("课前要求：未编辑");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.GONE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.GONE);
        mBinding.tvDetail.setVisibility(View.GONE);
    }

    private void initHasRequirements(){
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        mBinding.rvAnnex.setVisibility(View.VISIBLE);
        mBinding.tvPreClassRequirements.setText("课前要求：");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.VISIBLE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.VISIBLE);
        // fileUrl holds a JSON array parsed into FileUrlBean items, and a fresh adapter is built
        // on every emission; an empty value hides the attachment list.
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getValue().getFileUrl())){
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
            SpocAnnexAdapter adapter=new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class));
            mBinding.rvAnnex.setAdapter(adapter);
        }else{
            mBinding.rvAnnex.setVisibility(View.GONE);
        }
    }

    private void initList(){
        // Dragging and swiping of rows are handled by ItemTouchHelperCallback, which works on the
        // model.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is stored on the model, so the model can reach the list it feeds.
        mViewModel.classBodyAdapter = new ClassBodyAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);
        //是否显示无数据图
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeans -> {
            // A null list here would throw, because only an empty list is checked.
            if (classBodyBeans.size() == 0) mBinding.ivNoData.setVisibility(View.VISIBLE);
            else mBinding.ivNoData.setVisibility(View.GONE);
        });
    }
    @Override
    protected void setUpData() {
        // Arguments must hold a Serializable ClassRoomBean under "data"; without it this line
        // throws.
        mViewModel.classRoomBean =(ClassRoomBean)  getArguments().getSerializable("data");
        // curType "1" is passed as requireType by every launch in this screen.
        mViewModel.curType="1";
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestClassRequirement();
        mViewModel.requestPreClassRequirementActivities();
        mViewModel.initAddEventMap();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private void setAnimation(){
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // A second tap while the card is already shown is ignored.
            if (mBinding.cvAdd.getVisibility()==View.VISIBLE){
                return;
            }
            // The flag stays set until the slide-in ends, so the timer cannot hide the card
            // halfway through.
            isPopShow=true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation animation= AnimationUtils.loadAnimation(mActivity,R.anim.slide_animation_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isPopShow=false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.cvAdd.startAnimation(animation);
        });
        // Every layout pass of the card's tree restarts the countdown, so the card hides only
        // after 3 s with no layout change.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Stopping first keeps only one runnable pending.
     */
    private void setDelayedTime(){
       stopTimer();
       startTimer();
    }
    private void startTimer(){
        runnable=new Runnable() {
            @Override
            public void run() {
                // For example, if the card is shown at 0 s and no popup opens, it slides out at 3
                // s, and then the float button replaces it.
                if (!isPopShow && mBinding.cvAdd.getVisibility()==View.VISIBLE){
                    Animation animation=AnimationUtils.loadAnimation(mActivity,R.anim.slide_animation);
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
                // The task reposts itself, so the check repeats every 3 s until stopTimer removes
                // it.
                handler.postDelayed(this,3000);
            }
        };
        handler.postDelayed(runnable,3000);
    }

    private void stopTimer(){
        if (runnable!=null){
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stops the timer so the runnable cannot use the binding after the view is gone.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
         super.onDestroy();
        // Removing an already removed runnable has no effect, so calling stopTimer here again does
        // no harm.
        stopTimer();
    }
}
