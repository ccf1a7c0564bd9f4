/*
 * Shows a lesson evaluation form with six star-rating bars, fills it from data loaded by the view
 * model, and submits the edited scores after a confirmation dialog. onResume reads the role grade
 * from preferences and either requests the target and evaluation data or hides the content and
 * shows a tip. The evaluation observer copies the loaded stars into the view model's
 * commitEvaluationParamsBean, then decides for each bar whether it can be edited and sets its
 * water level and icon. The rating listeners keep that bean and the visuals in step with later
 * changes. Tapping a target icon opens a shared popup whose content list is parsed from JSON, but
 * only when the matching save flag equals 2.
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
import com.obnelia.study.databinding.FragmentInClassEvaluationBinding;
import com.obnelia.study.dialog.PreClassTargetPop;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments fix the types of mBinding and mViewModel, which every method below uses
 * without casting.
 */
public class InClassEvaluationFragment extends BaseFragment<FragmentInClassEvaluationBinding, PreClassTargetModel> {
    /**
     * Created once in setUpView and reused for all five icons; showPopupWindow changes its type
     * before each showing.
     */
    private PreClassTargetPop preClassTargetPop;
    /**
     * Refreshed on every onResume; a value of "1" hides the form instead of loading it.
     */
    private String roleGrade;

    @Override
    protected PreClassTargetModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassTargetModel.class);
    }

    @Override
    protected FragmentInClassEvaluationBinding setViewBinding() {
        return FragmentInClassEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Built before the listeners so that showPopupWindow always has an instance, and given the
        // same view model whose preClassTargetContentList getTargetContentJsonString fills.
        preClassTargetPop = PreClassTargetPop.init(mActivity, 0, 2,mViewModel);
        initListener();
        setDataObserver();
    }

    private void setDataObserver() {

        mViewModel.inClassEvaluationInfoBeanMyLiveData.observe(this, inClassEvaluationInfoBean -> {
            // An emission without both userId and nickName is ignored, so the form keeps whatever
            // state it showed before.
            if ((inClassEvaluationInfoBean.getUserId() != null) && (inClassEvaluationInfoBean.getNickName() != null)) {
                // The bean is seeded with the loaded stars so that a commit made without touching
                // every bar still sends the current value of each bar.
                mViewModel.commitEvaluationParamsBean.setKnowledgeStar(inClassEvaluationInfoBean.getKnowledgeStar());
                mViewModel.commitEvaluationParamsBean.setCompetencyStar(inClassEvaluationInfoBean.getCompetencyStar());
                mViewModel.commitEvaluationParamsBean.setLiteracyStar(inClassEvaluationInfoBean.getLiteracyStar());
                mViewModel.commitEvaluationParamsBean.setTeachFocusStar(inClassEvaluationInfoBean.getTeachFocusStar());
                mViewModel.commitEvaluationParamsBean.setTeachDifficultStar(inClassEvaluationInfoBean.getTeachDifficultStar());
                mViewModel.commitEvaluationParamsBean.setSatisfactionStar(inClassEvaluationInfoBean.getSatisfactionStar());

                // The commit button has three states: greyed with a no-target toast when
                // goalSetFlag is 0, greyed with an already-committed toast when the record has an
                // id, and otherwise active. Only the active state opens the confirmation dialog,
                // which passes mActivity::finish to the commit request.
                if (inClassEvaluationInfoBean.getGoalSetFlag() == 0) {
                    mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_cddbec);
                    mBinding.tvCommit.setOnClickListener(v -> ToastUtils.show(mActivity.getResources().getString(R.string.commit_tip_no_target)));
                } else {
                    if (!TextUtils.isEmpty(inClassEvaluationInfoBean.getId())) {
                        mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_cddbec);
                        mBinding.tvCommit.setOnClickListener(v -> ToastUtils.show(mActivity.getResources().getString(R.string.commit_already)));
                    } else {
                        mBinding.tvCommit.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                        mBinding.tvCommit.setOnClickListener(v -> {
                            UiUtils.showAckDialog(mActivity, mActivity.getResources().getString(R.string.commit_tip_sure), new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View view, LDialog dialog) {
                                    mViewModel.requestCommitPreClassTarget(mActivity::finish);
                                }
                            });
                        });
                    }
                }

                /*设置分数*/
                setIsScoring(inClassEvaluationInfoBean.getKnowledgeStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbKnowledgeObjectives);
                // The water level runs from 0 to 160 for 0 to 5 stars, for example 3 stars gives
                // (3 / 5f) * 160 = 96. Dividing by 5f rather than 5 avoids integer division, which
                // would give 0 for every star count below 5.
                mBinding.wrlKnowledgeObjectives.setWaterLevel((int) ((inClassEvaluationInfoBean.getKnowledgeStar() / 5f) * 160), false);
                // The highlighted icon is used only for exactly 5 stars; every other value shows
                // the plain icon.
                mBinding.ivKnowledgeObjectives.setImageResource(inClassEvaluationInfoBean.getKnowledgeStar() == 5 ? R.mipmap.icon_target_cur : R.mipmap.icon_target);

                setIsScoring(inClassEvaluationInfoBean.getCompetencyStar(), inClassEvaluationInfoBean.getId(), mBinding.merCapabilityObjectives);
                mBinding.wrlCapabilityObjectives.setWaterLevel((int) ((inClassEvaluationInfoBean.getCompetencyStar() / 5f) * 160), false);
                mBinding.ivCapabilityObjectives.setImageResource(inClassEvaluationInfoBean.getCompetencyStar() == 5 ? R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);

                setIsScoring(inClassEvaluationInfoBean.getLiteracyStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbLiteracyGoals);
                mBinding.wrlLiteracyGoals.setWaterLevel((int) ((inClassEvaluationInfoBean.getLiteracyStar() / 5f) * 160), false);
                mBinding.ivLiteracyGoals.setImageResource(inClassEvaluationInfoBean.getLiteracyStar() == 5 ? R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);

                setIsScoring(inClassEvaluationInfoBean.getTeachFocusStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbMainContent);
                mBinding.wrlMainContent.setWaterLevel((int) ((inClassEvaluationInfoBean.getTeachFocusStar() / 5f) * 160), false);
                mBinding.ivMainContent.setImageResource(inClassEvaluationInfoBean.getTeachFocusStar() == 5 ? R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);

                setIsScoring(inClassEvaluationInfoBean.getTeachDifficultStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbDifficultyContent);
                mBinding.wrlDifficultyContent.setWaterLevel((int) ((inClassEvaluationInfoBean.getTeachDifficultStar() / 5f) * 160), false);
                mBinding.ivDifficultyContent.setImageResource(inClassEvaluationInfoBean.getTeachDifficultStar() == 5 ? R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);
                //自定义评价无教学目标不能评分

                if (inClassEvaluationInfoBean.getGoalSetFlag() == 0) {
                    // When goalSetFlag is 0 the satisfaction bar is locked whatever its star count
                    // or id, and a touch shows the no-target toast. Otherwise it follows the same
                    // rules as the other bars.
                    mBinding.mrbTeaching.setIsIndicator(true);
                    mBinding.mrbTeaching.setOnTouchListener(null);
                    mBinding.mrbTeaching.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            ToastUtils.show(mActivity.getResources().getString(R.string.no_target_no_scoring));
                            return false;
                        }
                    });
                } else {
                    setIsScoring(inClassEvaluationInfoBean.getSatisfactionStar(), inClassEvaluationInfoBean.getId(), mBinding.mrbTeaching);
                }

                // Set after both branches, so the satisfaction level is drawn even when its bar is
                // locked for lack of a target.
                mBinding.wrlTeaching.setWaterLevel(((int) ((inClassEvaluationInfoBean.getSatisfactionStar() / 5f) * 160)), false);
            }
        });
    }

    /**
     * Locks the bar when star is 0 (no-score toast) or when id is non-empty (already-committed
     * toast), and otherwise unlocks it. The rating is applied in every case. For example, star 4
     * with a null id leaves the bar editable at 4, while star 4 with an id locks it at 4.
     */
    private void setIsScoring(int star, String id, MyRatingBar ratingBar) {
        if (star == 0) {
            ratingBar.setIsIndicator(true);
            ratingBar.setOnTouchListener(null);
            ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtils.show(mActivity.getResources().getString(R.string.no_Scoring));
                    // Returning false leaves the touch unconsumed; the toast is shown on each
                    // touch event that reaches the bar.
                    return false;
                }
            });
        } else {
            if (!TextUtils.isEmpty(id)) {
                ratingBar.setIsIndicator(true);
                ratingBar.setOnTouchListener(null);
                ratingBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ToastUtils.show(mActivity.getResources().getString(R.string.commit_already));
                        return false;
                    }
                });
            } else {
                ratingBar.setIsIndicator(false);
                // Clearing the listener removes a toast handler left by an earlier emission,
                // because the same bar objects are reused across refreshes.
                ratingBar.setOnTouchListener(null);
            }
        }
        ratingBar.setRating(star);
    }

    private void initListener() {
        ((FragmentInClassEvaluationBinding) mBinding).refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the two requests made in onResume but skips the
                // role-grade check.
                mViewModel.requestPreClassTargetData();
                mViewModel.requestInClassEvaluationInfo(0);
            }
        });

        /*初始化监听*/
        mBinding.mrbKnowledgeObjectives.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                // A change reported while the bar is in the pressed state is dropped. Only changes
                // that arrive when it is not pressed update the bean and the visuals.
                if (ratingBar.isPressed()) return;
                // The cast truncates, so a rating of 3.5 is stored as 3.
                mViewModel.commitEvaluationParamsBean.setKnowledgeStar((int) rating);
                mBinding.ivKnowledgeObjectives.setImageResource(rating == 5 ? R.mipmap.icon_target_cur : R.mipmap.icon_target);

                int progress = getScoreProgress(ratingBar, rating);
                // The level is animated here, unlike the observer, which sets it without
                // animation.
                mBinding.wrlKnowledgeObjectives.setWaterLevel((progress), true);
            }
        });

        mBinding.mrbDifficultyContent.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) return;
                mViewModel.commitEvaluationParamsBean.setTeachDifficultStar((int) rating);
                mBinding.ivDifficultyContent.setImageResource(rating == 5 ? R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);

                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlDifficultyContent.setWaterLevel((progress), true);
            }
        });

        mBinding.mrbLiteracyGoals.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) return;
                mViewModel.commitEvaluationParamsBean.setLiteracyStar((int) rating);
                mBinding.ivLiteracyGoals.setImageResource(rating == 5 ? R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);

                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlLiteracyGoals.setWaterLevel((progress), true);
            }
        });

        mBinding.mrbMainContent.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) return;
                mViewModel.commitEvaluationParamsBean.setTeachFocusStar((int) rating);
                mBinding.ivMainContent.setImageResource(rating == 5 ? R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);

                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlMainContent.setWaterLevel((progress), true);
            }
        });

        mBinding.mrbTeaching.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                // The satisfaction bar has no icon to switch, so only the bean and the water level
                // are updated.
                if (ratingBar.isPressed()) return;
                mViewModel.commitEvaluationParamsBean.setSatisfactionStar((int) rating);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlTeaching.setWaterLevel((progress), true);
            }
        });

        mBinding.merCapabilityObjectives.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                if (ratingBar.isPressed()) return;
                mViewModel.commitEvaluationParamsBean.setCompetencyStar((int) rating);
                mBinding.ivCapabilityObjectives.setImageResource(rating == 5 ? R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);
                int progress = getScoreProgress(ratingBar, rating);
                mBinding.wrlCapabilityObjectives.setWaterLevel((progress), true);
            }
        });

        // Each icon passes its type index 0 to 4, which showPopupWindow uses to choose the
        // matching save flag and tip; taps made before the target info is loaded are ignored.
        mBinding.ivKnowledgeObjectives.setOnClickListener(view -> {
            if (mViewModel.preClassTargetInfoBeanMyLiveData.value() == null) return;
            showPopupWindow(view, 0, mViewModel.preClassTargetInfoBeanMyLiveData.value().getKnowledgeContent());
        });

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

    private void showPopupWindow(View view, int type, String content) {
        // These defaults remain when type is outside 0 to 4, so such a type always ends in the
        // generic tip toast and never opens the popup.
        int save = 0;
        String tip = mActivity.getResources().getString(R.string.tip_teacher_no_set);
        switch (type) {
            case 0:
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
        }

        // Only a save flag of 2 opens the popup. The type is set and the content list replaced
        // before showAsDropDown, so the popup opens with this icon's data and not the previous
        // one's.
        if (save == 2) {
            preClassTargetPop.setType(type);
            getTargetContentJsonString(content);
            preClassTargetPop.showAsDropDown(view);
        } else {
            ToastUtils.show(tip);
        }
    }

    /**
     * Returns nothing; it writes the parsed list into the view model. An empty or null string
     * gives an empty list, and a parse failure is caught and also gives an empty list, so the
     * popup never keeps content from an earlier icon.
     */
    private void getTargetContentJsonString(String strJson) {
        try {
            if (TextUtils.isEmpty(strJson)) {
                mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            } else {
                // The string is expected to be a JSON array of content objects; a JSON object or
                // malformed text throws and falls to the catch.
                List<PreClassTargetContentBean> contents = JSONObject.parseArray(strJson, PreClassTargetContentBean.class);
                mViewModel.preClassTargetContentList.setValue(contents);
            }

        } catch (Exception e) {
            e.printStackTrace();
            mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
        }
    }

    /**
     * The scale is taken from the bar's own star count rather than a fixed 5. For example, 2 of 5
     * stars gives (2 / 5f) * 160 = 64. This matches the observer's formula only when getNumStars()
     * is 5.
     */
    private int getScoreProgress(MyRatingBar ratingBar, float rating) {
        return ((int) ((rating / ((float) ratingBar.getNumStars())) * (160)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a role change made elsewhere applies as soon as the fragment is
        // shown again.
        roleGrade = SpUtils.SpUser.getRoleGrade();
        if (!roleGrade.equals("1")) {
            mViewModel.requestPreClassTargetData();
            // Loading on every resume means that coming back to the fragment reloads the server
            // state, and through the observer this overwrites any unsaved ratings in the bean.
            mViewModel.requestInClassEvaluationInfo(0);
            mBinding.clContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.clContent.setVisibility(View.GONE);
            // The content stays hidden; the dialog's click handler does nothing.
            UiUtils.showTipsDialog(mActivity, "正式版才有此功能", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {

                }
            });
        }
    }

    @Override
    protected void setUpData() {
        // Setting the model and lifecycle owner lets LiveData-backed expressions in the layout
        // update while the fragment is active.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The fragment must be created with arguments holding a ClassRoomBean under "data";
        // without arguments, getArguments() returns null and this line throws.
        mViewModel.classRoomBean = ((ClassRoomBean) getArguments().getSerializable("data"));
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The loading skeleton is drawn over viewLoad while the base class reports data as
        // loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
