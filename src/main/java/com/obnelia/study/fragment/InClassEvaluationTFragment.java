/*
 * Shows a lesson's in-class evaluation as six star ratings, each with a water-level gauge, plus a
 * submit button; five of the ratings also have a target icon. onResume reads the stored role grade
 * and, unless it is "0", asks the view model for target content and evaluation info. The
 * evaluation observer seeds the view model's commit parameters, decides per bar whether rating is
 * allowed, and sets what the submit button does. Rating listeners then write later changes back
 * into the same commit parameters before the user confirms. Tapping a target icon parses that
 * target's JSON content into the view model's list and opens one shared popup, or shows a tip when
 * the target is not ready.
 */
package com.obnelia.study.fragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.databinding.FragmentInClassEvaluationTBinding;
import com.obnelia.study.dialog.PreClassTargetPop;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 课中评价
 */
public class InClassEvaluationTFragment extends BaseFragment<FragmentInClassEvaluationTBinding, PreClassTargetModel> {

    /**
     * Single popup shared by all five target icons, created once in setUpView and given a new type
     * on each tap in showPopupWindow.
     */
    private PreClassTargetPop preClassTargetPop;
    private String roleGrade;    //角色等级("0"为试用版)

    @Override
    protected PreClassTargetModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassTargetModel.class);
    }

    @Override
    protected FragmentInClassEvaluationTBinding setViewBinding() {
        return FragmentInClassEvaluationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        preClassTargetPop = PreClassTargetPop.init(mActivity, 0, 2, mViewModel);
        initListener();
        setDataObserver();
    }

    /**
     * 目标数据
     */
    private void setDataObserver() {
        // Runs on every new evaluation value, from onResume or pull to refresh, and redraws the
        // whole screen from it.
        mViewModel.inClassEvaluationInfoBeanMyLiveData.observe(this, inClassEvaluationInfoBean -> {
            // Data without both a user id and a nickname is ignored entirely, so the screen keeps
            // whatever it showed before.
            if (inClassEvaluationInfoBean.getUserId() != null && inClassEvaluationInfoBean.getNickName() != null) {
                //初始化评价参数
                mViewModel.commitEvaluationParamsBean.setKnowledgeStar(inClassEvaluationInfoBean.getKnowledgeStar());
                mViewModel.commitEvaluationParamsBean.setCompetencyStar(inClassEvaluationInfoBean.getCompetencyStar());
                mViewModel.commitEvaluationParamsBean.setLiteracyStar(inClassEvaluationInfoBean.getLiteracyStar());
                mViewModel.commitEvaluationParamsBean.setTeachFocusStar(inClassEvaluationInfoBean.getTeachFocusStar());
                mViewModel.commitEvaluationParamsBean.setTeachDifficultStar(inClassEvaluationInfoBean.getTeachDifficultStar());
                // Seeding all six stars here means bars the user never touches are still carried
                // in the commit parameters with their loaded values.
                mViewModel.commitEvaluationParamsBean.setSatisfactionStar(inClassEvaluationInfoBean.getSatisfactionStar());

                //提交按钮
                //判断是否已经设置目标
                if (inClassEvaluationInfoBean.getGoalSetFlag() == 0) {
                    //未设置目标
                    mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_cddbec);
                    // Goal not set: the button is greyed and a tap only toasts. This check comes
                    // before the id check, so goalSetFlag 0 shows this tip even when an id exists.
                    mBinding.tvCommit.setOnClickListener(view -> {
                        ToastUtils.show(mActivity.getResources().getString(R.string.commit_tip_no_target));
                    });
                } else if (!TextUtils.isEmpty(inClassEvaluationInfoBean.getId())) {
                    //已提交过
                    mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_cddbec);
                    mBinding.tvCommit.setOnClickListener(view -> {
                        ToastUtils.show(mActivity.getResources().getString(R.string.commit_already));
                    });
                } else {
                    //可提交
                    mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                    // Reached only when goals are set and the id is empty. Confirming the dialog
                    // submits with argument 1 and passes finish as the callback, which closes the
                    // activity.
                    mBinding.tvCommit.setOnClickListener(view -> {
                        //确定是否提交
                        UiUtils.showAckDialog(mActivity, mActivity.getResources().getString(R.string.commit_tip_sure), new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog dialog) {
                                mViewModel.requestCommitPreClassTarget(1, mActivity::finish);
                            }
                        });
                    });
                }

                //知识目标(是否打分)
                setIsScoring(inClassEvaluationInfoBean.getKnowledgeStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbKnowledgeObjectives);
                // The gauge maps 0–5 stars linearly onto 0–160. For example, 3 stars gives
                // (int)(3/5f*160) = 96. False is passed here, while the rating listeners pass
                // true.
                mBinding.wrlKnowledgeObjectives.setWaterLevel((int) (inClassEvaluationInfoBean.getKnowledgeStar() / 5f * 160), false);
                // The icon switches to its highlighted variant only at exactly 5 stars; the same
                // rule is used in the rating listener.
                mBinding.ivKnowledgeObjectives.setImageResource(inClassEvaluationInfoBean.getKnowledgeStar() == 5 ?
                        R.mipmap.icon_target_cur : R.mipmap.icon_target);

                //能力目标(是否打分)
                setIsScoring(inClassEvaluationInfoBean.getCompetencyStar(), inClassEvaluationInfoBean.getId(), mBinding.merCapabilityObjectives);
                mBinding.wrlCapabilityObjectives.setWaterLevel((int) (inClassEvaluationInfoBean.getCompetencyStar() / 5f * 160), false);
                mBinding.ivCapabilityObjectives.setImageResource(inClassEvaluationInfoBean.getCompetencyStar() == 5 ?
                        R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);

                //素养目标(是否打分)
                setIsScoring(inClassEvaluationInfoBean.getLiteracyStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbLiteracyGoals);
                mBinding.wrlLiteracyGoals.setWaterLevel((int) (inClassEvaluationInfoBean.getLiteracyStar() / 5f * 160), false);
                mBinding.ivLiteracyGoals.setImageResource(inClassEvaluationInfoBean.getLiteracyStar() == 5 ?
                        R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);

                //教学重点内容(是否打分)
                setIsScoring(inClassEvaluationInfoBean.getTeachFocusStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbMainContent);
                mBinding.wrlMainContent.setWaterLevel((int) (inClassEvaluationInfoBean.getTeachFocusStar() / 5f * 160), false);
                mBinding.ivMainContent.setImageResource(inClassEvaluationInfoBean.getTeachFocusStar() == 5 ?
                        R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);

                //教学难点内容(是否打分)
                setIsScoring(inClassEvaluationInfoBean.getTeachDifficultStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbDifficultyContent);
                mBinding.wrlDifficultyContent.setWaterLevel((int) (inClassEvaluationInfoBean.getTeachDifficultStar() / 5f * 160), false);
                mBinding.ivDifficultyContent.setImageResource(inClassEvaluationInfoBean.getTeachDifficultStar() == 5 ?
                        R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);

                //学生学习满意度(只读)
                mBinding.tvTeaching.setText("学生学习满意度");
                // Satisfaction is always display-only here. Unlike the other five bars it skips
                // setIsScoring, so it gets no lock toast and just shows the loaded value.
                mBinding.mrbTeaching.setIsIndicator(true);
                // Clears any touch listener this bar still holds from earlier.
                mBinding.mrbTeaching.setOnTouchListener(null);
                mBinding.mrbTeaching.setRating(inClassEvaluationInfoBean.getSatisfactionStar());
                mBinding.wrlTeaching.setWaterLevel((int) (inClassEvaluationInfoBean.getSatisfactionStar() / 5f * 160), false);
            }
        });
    }

    /**
     * 设置是否打分
     *
     * @param score
     * @param id
     * @param ratingBar
     */
    private void setIsScoring(int score, String id, MyRatingBar ratingBar) {
        // Zero stars locks the bar. This is tested before the id, so a zero score shows the
        // no-scoring tip even after the evaluation has been submitted.
        if (score == 0) { //不可打分
            ratingBar.setIsIndicator(true);
            // Clearing first and then installing a new listener leaves one touch handler per bar.
            // The handler returns false, so the touch event is not consumed.
            ratingBar.setOnTouchListener(null);
            ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtils.show(mActivity.getResources().getString(R.string.no_Scoring));
                    return false;
                }
            });
        } else if (!TextUtils.isEmpty(id)) { //已经打过分不可再打分
            // A non-empty evaluation id means the evaluation was already submitted, so the bar is
            // locked with the already-submitted tip.
            ratingBar.setIsIndicator(true);
            ratingBar.setOnTouchListener(null);
            ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtils.show(mActivity.getResources().getString(R.string.commit_already));
                    return false;
                }
            });
        } else { //可打分
            // Editable case: the listener is removed so no lock toast from an earlier state fires
            // on later touches.
            ratingBar.setIsIndicator(false);
            ratingBar.setOnTouchListener(null);
        }
        // The rating is applied in every branch, after the lock state has been set.
        ratingBar.setRating(score);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //刷新监听
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh repeats the same two requests onResume makes; the evaluation
                // result comes back through the observer in setDataObserver.
                mViewModel.requestPreClassTargetData();
                mViewModel.requestInClassEvaluationInfo(1);
            }
        });
        //知识目标
        mBinding.mrbKnowledgeObjectives.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                // Changes reported while the bar is pressed are skipped; only a change reported
                // when it is not pressed updates the stored value, icon and gauge.
                if (ratingBar.isPressed()) {
                    return;
                }
                // Fractional ratings are truncated for storage. A rating of 3.5 is stored as 3,
                // but the gauge below uses 3.5, giving (int)(3.5/5*160) = 112 on a 5-star bar.
                mViewModel.commitEvaluationParamsBean.setKnowledgeStar((int) rating);
                mBinding.ivKnowledgeObjectives.setImageResource(rating == 5 ?
                        R.mipmap.icon_target_cur : R.mipmap.icon_target);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlKnowledgeObjectives.setWaterLevel(progress, true);
            }
        });
        //教学难点内容
        mBinding.mrbDifficultyContent.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) {
                    return;
                }
                // Same pattern as the knowledge bar, writing teachDifficultStar and switching the
                // difficulty icon.
                mViewModel.commitEvaluationParamsBean.setTeachDifficultStar((int) rating);
                mBinding.ivDifficultyContent.setImageResource(rating == 5 ?
                        R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlDifficultyContent.setWaterLevel(progress, true);
            }
        });
        //素养目标
        mBinding.mrbLiteracyGoals.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) {
                    return;
                }
                // Same pattern, writing literacyStar and switching the literacy icon.
                mViewModel.commitEvaluationParamsBean.setLiteracyStar((int) rating);
                mBinding.ivLiteracyGoals.setImageResource(rating == 5 ?
                        R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlLiteracyGoals.setWaterLevel(progress, true);
            }
        });
        //教学重点内容
        mBinding.mrbMainContent.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) {
                    return;
                }
                // Same pattern, writing teachFocusStar and switching the main-content icon.
                mViewModel.commitEvaluationParamsBean.setTeachFocusStar((int) rating);
                mBinding.ivMainContent.setImageResource(rating == 5 ?
                        R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlMainContent.setWaterLevel(progress, true);
            }
        });
        //教学
        mBinding.mrbTeaching.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) {
                    return;
                }
                // Satisfaction has no icon to switch, so only the stored value and the gauge
                // change.
                mViewModel.commitEvaluationParamsBean.setSatisfactionStar((int) rating);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlTeaching.setWaterLevel(progress, true);
            }
        });
        //能力目标
        mBinding.merCapabilityObjectives.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) {
                    return;
                }
                // Same pattern, writing competencyStar and switching the capability icon.
                mViewModel.commitEvaluationParamsBean.setCompetencyStar((int) rating);
                mBinding.ivCapabilityObjectives.setImageResource(rating == 5 ?
                        R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlCapabilityObjectives.setWaterLevel(progress, true);
            }
        });
        //点击查看目标内容
        mBinding.ivKnowledgeObjectives.setOnClickListener(view -> {
            // Taps made before requestPreClassTargetData has filled the target info are ignored.
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            // Type 0 selects the knowledge branch in showPopupWindow; content is that target's
            // JSON array string.
            showPopupWindow(view, 0, mViewModel.preClassTargetInfoBeanMyLiveData.value().getKnowledgeContent());
        });
        // Types 1 to 4 follow the same guard-then-show pattern, each passing its own content
        // field.
        mBinding.ivCapabilityObjectives.setOnClickListener(view -> {
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            showPopupWindow(view, 1, mViewModel.preClassTargetInfoBeanMyLiveData.value().getCompetencyContent());
        });
        mBinding.ivLiteracyGoals.setOnClickListener(view -> {
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            showPopupWindow(view, 2, mViewModel.preClassTargetInfoBeanMyLiveData.value().getLiteracyContent());
        });
        mBinding.ivMainContent.setOnClickListener(view -> {
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            showPopupWindow(view, 3, mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachFocusContent());
        });
        mBinding.ivDifficultyContent.setOnClickListener(view -> {
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            showPopupWindow(view, 4, mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachDifficultContent());
        });
    }

    /**
     * 展示pop
     *
     * @param view
     * @param type    0:知识目标 1：能力目标 2：素养目标 3：教学重点内容 4：教学难点内容
     * @param content 目标内容Json字符串
     */
    private void showPopupWindow(View view, int type, String content) {
        //未设置目标时的提示
        String tip = mActivity.getResources().getString(R.string.tip_teacher_no_set);
        //点击是否有弹框
        int save = 0;
        // Each type picks its own save flag and tip. The default branch, which none of the five
        // icon handlers reach, keeps save at 0 and the generic tip.
        switch (type) {
            case 0:
                // value() is read here without a null check; every caller in initListener has
                // already checked it.
                save = mViewModel.preClassTargetInfoBeanMyLiveData.value().getKnowledgeSave();
                tip = mActivity.getResources().getString(R.string.tip_teacher_no_set_zero);
                break;
            case 1:
                save = mViewModel.preClassTargetInfoBeanMyLiveData.value().getCompetencySave();
                tip = mActivity.getResources().getString(R.string.tip_teacher_no_set_one);
                break;
            case 2:
                save = mViewModel.preClassTargetInfoBeanMyLiveData.value().getLiteracySave();
                tip = mActivity.getResources().getString(R.string.tip_teacher_no_set_two);
                break;
            case 3:
                save = mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachFocusSave();
                tip = mActivity.getResources().getString(R.string.tip_teacher_no_set_three);
                break;
            case 4:
                save = mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachDifficultSave();
                tip = mActivity.getResources().getString(R.string.tip_teacher_no_set_four);
                break;
            default:
                save = 0;
                break;
        }
        // Only a save value of 2 opens the popup. Any other value, including 0 from the default
        // branch, shows the type's tip instead.
        if (save == 2) {
            preClassTargetPop.setType(type);
            // Content is parsed into the view model's list before showAsDropDown, so the list
            // already holds this target's items when the popup appears.
            getTargetContentJsonString(content);
            preClassTargetPop.showAsDropDown(view);
        } else {
            ToastUtils.show(tip);
        }
    }

    /**
     * Turns the target content JSON array into preClassTargetContentList. A null or empty string
     * and any parse exception all set a new empty list, so on those inputs the list is replaced
     * rather than left holding the previous target's items.
     */
    private void getTargetContentJsonString(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                mViewModel.preClassTargetContentList.setValue(new ArrayList<PreClassTargetContentBean>());
            } else {
                List<PreClassTargetContentBean> list = JSONObject.parseArray(json, PreClassTargetContentBean.class);
                mViewModel.preClassTargetContentList.setValue(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mViewModel.preClassTargetContentList.setValue(new ArrayList<PreClassTargetContentBean>());
        }
    }

    /**
     * 根据评分值(0-5)计算控件显示值(0-160)的比率关系
     * width:controlWidth = rating:numStars
     *
     * @param ratingBar
     * @param rating
     * @return
     */
    private int getScoreProgress(MyRatingBar ratingBar, float rating) {
        // The float division comes before scaling. On a 5-star bar, rating 4 gives 4/5*160 = 128,
        // and the cast truncates, so 3.3 gives 105.
        return (int) (rating / ratingBar.getNumStars() * 160);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The role grade is read again on every resume, so a change made elsewhere takes effect
        // when the user returns to this screen.
        roleGrade = SpUtils.SpUser.getRoleGrade();
        // Grade "0" hides the content and shows a tip whose button finishes the activity. Any
        // other grade loads the data.
        if (!roleGrade.equals("0")) {
            //正式版
            //目标内容数据
            mViewModel.requestPreClassTargetData();
            //目标数据
            mViewModel.requestInClassEvaluationInfo(1);
            // The content is shown at once; the bars fill in when the evaluation observer receives
            // data.
            mBinding.clContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.clContent.setVisibility(View.GONE);
            UiUtils.showTipsDialog(mActivity, "正式版才有此功能", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Stores the serializable "data" argument as the view model's classRoomBean.
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton loading screen is bound to the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
