/*
 * Lets a user choose how exam questions are set (manually or at random) and filter them by
 * knowledge point and difficulty through two drop-down popups. setUpData copies the intent's
 * course, exam parameters and action types into the ViewModel and requests the difficulty and
 * knowledge-point lists. setUpView builds the popups, enables or locks the filters and method
 * buttons by actionType2, then wires listeners and observers. Checking a method button resets the
 * knowledge-point selection and swaps the matching fragment into flSelectQuestion. The two
 * observers route each new knowledge-point or difficulty selection to whichever fragment the
 * checked button names, looked up by its tag.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivitySelectQuestionAndSetScoreBinding;
import com.obnelia.study.dialog.DifficultyPop2;
import com.obnelia.study.dialog.KnowledgePointsPop;
import com.obnelia.study.fragment.RandomForQuestionFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 选择题目并设置分数
 */
public class SelectQuestionAndSetScoreActivity extends BaseActivity<ActivitySelectQuestionAndSetScoreBinding, SelectQuestionAdnSetScoreActivityModel> {
    /**
     * Shown from tvKnowledgePoints; it holds the same knowledgePointExercisesModel that the first
     * observer in setDataObserve watches.
     */
    private KnowledgePointsPop mKnowledgePointsPop;
    private DifficultyPop2 mDifficultyPop;
    /**
     * Read from the intent, defaulting to -1, and passed unchanged to both fragments.
     */
    private int eventType;
    /**
     * Set only when actionType is 57: true when the saved setting method is anything but "2". It
     * is passed only to the manual fragment.
     */
    private boolean defaultQuestionMethod = false;

    @Override
    protected ActivitySelectQuestionAndSetScoreBinding setViewBinding() {
        return ActivitySelectQuestionAndSetScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectQuestionAdnSetScoreActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(SelectQuestionAdnSetScoreActivityModel.class);
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // Both popups are built before initListener, because that method attaches dismiss
        // listeners to them.
        mKnowledgePointsPop = KnowledgePointsPop.init(this, mViewModel.knowledgePointExercisesModel);
        mDifficultyPop = DifficultyPop2.init(this, mViewModel);

        setTitle(mBinding.title, "设置分数", true);
        // When actionType2 is 58, both filter labels and both method buttons are disabled and
        // greyed. Otherwise the labels are re-enabled with normal text and the buttons become
        // selectable.
        if (mViewModel.actionType2 == 58) {
            mBinding.tvDifficult.setEnabled(false);
            mBinding.tvDifficult.setTextColor(getColor(R.color.color_ffe6e6e6));
            mBinding.tvKnowledgePoints.setEnabled(false);
            mBinding.tvKnowledgePoints.setTextColor(getColor(R.color.color_ffe6e6e6));
            setRadioButtonStatus();
        }else {
            mBinding.tvDifficult.setEnabled(true);
            mBinding.tvDifficult.setTextColor(getColor(R.color.color_333333));
            mBinding.tvKnowledgePoints.setEnabled(true);
            mBinding.tvKnowledgePoints.setTextColor(getColor(R.color.color_333333));
            setRadioButtonCanSelect();
        }
        // initListener programmatically checks a method button, which loads the first fragment.
        // The observers are attached afterwards.
        initListener();
        setDataObserve();
    }

    //题目设置方式可选
    private void setRadioButtonCanSelect(){
        mBinding.rbManualQuestionSetting.setEnabled(true);
        mBinding.rbManualQuestionSetting.setButtonDrawable(getDrawable(R.drawable.selector_radio_check));
        mBinding.rbRandomlySetQuestions.setEnabled(true);
        mBinding.rbRandomlySetQuestions.setButtonDrawable(getDrawable(R.drawable.selector_radio_check));
    }

    private void setDataObserve() {
        // Fires when the selected knowledge points change. Manual mode passes the list straight
        // through. Random mode first expands it with sub-node points and removes duplicates, and
        // the fragment reports back through a callback.
        mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.observe(SelectQuestionAndSetScoreActivity.this, knowledgePointBeans -> {
            // getCheckedRadioButtonId获取当前选中的radiobutton的id值
            switch (mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId()) {
                case R.id.rbManualQuestionSetting:
                    ManualQuestionSettingFragmentT mManualQuestionSettingFragmentT = (ManualQuestionSettingFragmentT) SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().findFragmentByTag("ManualQuestionSettingFragmentT");
                    if (mManualQuestionSettingFragmentT != null){
                        mManualQuestionSettingFragmentT.setSelectKnowledge(knowledgePointBeans);
                    }
                    break;
                case R.id.rbRandomlySetQuestions:
                    RandomForQuestionFragment mRandomForQuestionFragment = (RandomForQuestionFragment) SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().findFragmentByTag("RandomForQuestionFragment");
                    if (mRandomForQuestionFragment != null){
                        // A just-selected point whose parent id is "0" is added to the ViewModel
                        // as a parent point before the list is expanded.
                        if (mViewModel.knowledgePointExercisesModel.selectKnowledgePoint != null && "0".equals(mViewModel.knowledgePointExercisesModel.selectKnowledgePoint.getParentId())) {
                            mViewModel.addParentKnowledgePoint(mViewModel.knowledgePointExercisesModel.selectKnowledgePoint,true);
                        }
                        List<KnowledgePointBean> knowledgePointsWithSubNodeKnowledgePoints = mViewModel.getKnowledgePointsWithSubNodeKnowledgePoints(knowledgePointBeans);
                        // Duplicates are removed through KnowledgePointBean's equals and hashCode.
                        // Because the list is rebuilt from a HashSet, the fragment gets the points
                        // in no fixed order.
                        HashSet<KnowledgePointBean> set = new HashSet<>(knowledgePointsWithSubNodeKnowledgePoints);
                        mRandomForQuestionFragment.setSelectKnowledge(new ArrayList<>(set) ,mViewModel.knowledgePointExercisesModel.knowledgePointBeans.value(),mViewModel.knowledgePointExercisesModel.isClickKnowledge ,new CustomCallBack<String>() {
                            @Override
                            public void success(String stringBuilder) {

                                List<KnowledgePointBean> knowledgePointBeans = mViewModel.knowledgePointExercisesModel.knowledgePointBeans.value();
                                // Both branches call cancelParentKnowledgePoint and differ only in
                                // the flag. It is true when the removed point has parent id "0". A
                                // null removeKnowledgePoint takes the false branch.
                                String s = mViewModel.knowledgePointExercisesModel.removeKnowledgePoint != null && "0".equals(mViewModel.knowledgePointExercisesModel.removeKnowledgePoint.getParentId()) ?
                                        mViewModel.cancelParentKnowledgePoint(mViewModel.knowledgePointExercisesModel.removeKnowledgePoint, new StringBuilder(), true) :
                                        mViewModel.cancelParentKnowledgePoint(mViewModel.knowledgePointExercisesModel.removeKnowledgePoint, new StringBuilder(), false);
                                // Cancel states are applied first, then the selected states from
                                // the fragment's string, both on the same list. That list is then
                                // pushed back into the popup.
                                mViewModel.modifyKnowledgePointsCancelStates(s, knowledgePointBeans);
                                mViewModel.modifyKnowledgePointsStates(stringBuilder, knowledgePointBeans);
                                mKnowledgePointsPop.setList(knowledgePointBeans);
                            }
                        });
                        //恢复isClickKnowledge状态值
                        mViewModel.knowledgePointExercisesModel.isClickKnowledge = false;
                    }
                    break;
            }
        });
        // Difficulty changes are routed the same way, but are passed to either fragment without
        // any expansion.
        mViewModel.selectDifficultyBeans.observe(SelectQuestionAndSetScoreActivity.this, difficultyBeans -> {
            switch (mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId()) {
                case R.id.rbManualQuestionSetting:
                    ManualQuestionSettingFragmentT mManualQuestionSettingFragmentT = (ManualQuestionSettingFragmentT) SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().findFragmentByTag("ManualQuestionSettingFragmentT");
                    if (mManualQuestionSettingFragmentT != null){
                        mManualQuestionSettingFragmentT.setSelectDifficult(difficultyBeans);
                    }
                    break;
                case R.id.rbRandomlySetQuestions:
                    RandomForQuestionFragment mRandomForQuestionFragment = (RandomForQuestionFragment) SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().findFragmentByTag("RandomForQuestionFragment");
                    if (mRandomForQuestionFragment != null){
                        mRandomForQuestionFragment.setSelectDifficult(difficultyBeans);
                    }
                    break;
            }
        });
    }

    private void initListener() {
        // Both popups dim clContent to 0.2 when shown, and these listeners clear the dimming
        // whenever either popup closes.
        mKnowledgePointsPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clContent));
        mDifficultyPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clContent));
        // Registered before the buttons are checked below, so that the initial check fires this
        // listener and loads the first fragment.
        mBinding.rgSettingQuestionMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any switch of method resets the knowledge-point model and reloads the popup. The
                // selected list is then cleared in place rather than replaced.
                mViewModel.knowledgePointExercisesModel.reset();
                mKnowledgePointsPop.setList(mViewModel.knowledgePointExercisesModel.knowledgePointBeans.value());
                mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.value().clear();
                // Manual mode makes the knowledge popup single-choice without select-all. It also
                // resets item data, empties the selected difficulties and redraws the difficulty
                // popup.
                if (checkedId == R.id.rbManualQuestionSetting) {
                    mKnowledgePointsPop.setMultipleChoice(false);
                    mKnowledgePointsPop.setSelectAll(false);
                    mViewModel.resetItemData();
                    mViewModel.selectDifficultyBeans.setValue(new ArrayList<>());
                    if (mDifficultyPop != null) {
                        mDifficultyPop.notifyAdapter();
                    }
                    // The tag given here must match the one the observers pass to
                    // findFragmentByTag, otherwise selections are silently dropped.
                    SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.flSelectQuestion, ManualQuestionSettingFragmentT.class,
                                    new BundleTool(mViewModel.spocCourseBean).put("data2", new BigBundle(mViewModel.createNewExamParamsBean))
                                            .put("data3",mViewModel.getSelectDifficultString())
                                            .put("data4",mViewModel.getSelectKnowledgeString())
                                            .put("eventType",eventType)
                                            .put("actionType2",mViewModel.actionType2)
                                            .put("defaultQuestionMethod",SelectQuestionAndSetScoreActivity.this.defaultQuestionMethod)
                                            .put("actionType",mViewModel.actionType)
                                            .build(), "ManualQuestionSettingFragmentT").commit();
                } else if (checkedId == R.id.rbRandomlySetQuestions) {
                    // Random mode makes the knowledge popup multi-choice with select-all.
                    mKnowledgePointsPop.setMultipleChoice(true);
                    mKnowledgePointsPop.setSelectAll(true);
                    //保存题目的选择方式为随机出题
                    mViewModel.createNewExamParamsBean.setQuestionSettingMethod("2");
                    SelectQuestionAndSetScoreActivity.this.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.flSelectQuestion, RandomForQuestionFragment.class,
                                    new BundleTool(mViewModel.spocCourseBean).put("data2", new BigBundle(mViewModel.createNewExamParamsBean))
                                            .put("data3",mViewModel.getSelectDifficultString())
                                            .put("data4",mViewModel.getSelectKnowledgeString())
                                            .put("eventType",eventType)
                                            .put("actionType2",mViewModel.actionType2)
                                            .put("actionType",mViewModel.actionType)
                                            .build(), "RandomForQuestionFragment").commit();
                }
            }
        });

        // actionType为57时，按已保存的题目设置方式选中默认方式
        if (mViewModel.actionType == 57) {
            if ("2".equals(mViewModel.createNewExamParamsBean.getQuestionSettingMethod())) {
                // 题目设置方式为2，则默认是「随机出题设置」方式
                defaultQuestionMethod = false;
                mBinding.rbRandomlySetQuestions.setChecked(true);
            } else {
                // 其他值，则默认是「手动出题设置」方式
                defaultQuestionMethod = true;
                // defaultQuestionMethod is assigned before setChecked in both branches, because
                // the listener that setChecked triggers puts it into the manual fragment's
                // arguments.
                mBinding.rbManualQuestionSetting.setChecked(true);
            }
        } else {
            // For any actionType other than 57, manual setting is preselected and
            // defaultQuestionMethod stays false.
            mBinding.rbManualQuestionSetting.setChecked(true);
        }
        mBinding.tvKnowledgePoints.setOnClickListener(v -> {
            mKnowledgePointsPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        mBinding.tvDifficult.setOnClickListener(v -> {
            // getCheckedRadioButtonId获取当前选中的radiobutton的id值
            mDifficultyPop.setQuestionTypeMethod((mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId() == R.id.rbManualQuestionSetting)?1:2);
            mDifficultyPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });

    }

    /**
     * Does the same as tapping tvKnowledgePoints, so code outside this class can open the popup.
     */
    public void showKnowledgePoints() {
        mKnowledgePointsPop.showAsDropDown(mBinding.tvKnowledgePoints);
        UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
    }

    /**
     * Used when actionType2 is 58. It only locks the buttons; initListener still checks one, so a
     * fragment is still shown.
     */
    private void setRadioButtonStatus() {
        mBinding.rbManualQuestionSetting.setEnabled(false);
        mBinding.rbManualQuestionSetting.setTextColor(getColor(R.color.color_ffe6e6e6));
        mBinding.rbManualQuestionSetting.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
        mBinding.rbRandomlySetQuestions.setEnabled(false);
        mBinding.rbRandomlySetQuestions.setTextColor(getColor(R.color.color_ffe6e6e6));
        mBinding.rbRandomlySetQuestions.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
    }

    @Override
    protected void setUpData() {
        // Missing int extras default to -1. data2 arrives as a binder holding a BigBundle, and its
        // data field carries the CreateNewExamParamsBean.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        eventType = bundle.getInt("eventType", -1);
        mViewModel.actionType = bundle.getInt("actionType", -1);
        mViewModel.actionType2 = bundle.getInt("actionType2", -1);
        mViewModel.spocCourseBean = (SpocCourseBeanT) bundle.getSerializable("data");
        BigBundle data2 = (BigBundle) bundle.getBinder("data2");
        mViewModel.createNewExamParamsBean = (CreateNewExamParamsBean) data2.data;
        // Both lists are requested from the ViewModel; their results feed the difficulty and
        // knowledge-point popups, which were built with the ViewModel.
        mViewModel.requestQuestionsDifficultList();
        mViewModel.requestKnowledgePointsList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Loading skeleton shown over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
