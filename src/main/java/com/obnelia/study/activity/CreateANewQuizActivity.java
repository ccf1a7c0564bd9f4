/*
 * Runs the screen for building a new quiz. The user switches between a manual and a random
 * question-setting fragment, both hosted in one container. Intent extras are copied into the
 * shared view model, and the difficulty and knowledge-point lists are requested. Two dropdown pops
 * share the same view model and write the user's picks into its LiveData. Each radio change
 * replaces the fragment and passes the view model's ids and current selections as arguments. Later
 * selection changes and quiz-name edits are pushed to whichever fragment is found by its tag.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityANewQuizCreatBinding;
import com.obnelia.study.dialog.DifficultyPop3;
import com.obnelia.study.dialog.KnowledgePointsPop3;
import com.obnelia.study.fragment.QuizRandomFragment;
import com.obnelia.study.fragment.TheQuizIsPresentedManuallyFragment;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.CreateANewQuizModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

/**
 * 选择布置测试
 */
public class CreateANewQuizActivity extends BaseActivity<ActivityANewQuizCreatBinding, CreateANewQuizModelT> {

    /**
     * Created in setUpView and used without null checks by the click and dismiss listeners, so it
     * must exist before initListener runs.
     */
    private DifficultyPop3 mDifficultyPop;
    private KnowledgePointsPop3 mKnowledgePointsPop;

    @Override
    protected CreateANewQuizModelT setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(CreateANewQuizModelT.class);
    }

    @Override
    protected ActivityANewQuizCreatBinding setViewBinding() {
        return ActivityANewQuizCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "新建测试", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Seeds the request bean's name from the view model's title, so the fragments get it
        // through their arguments.
        mViewModel.createNewQuizParamsBean.setName(mViewModel.title.value());

        // Both pops are built before initListener, because that method attaches dismiss listeners
        // to them directly.
        mKnowledgePointsPop = KnowledgePointsPop3.init(this, mViewModel);
        mDifficultyPop = DifficultyPop3.init(this, mViewModel);

        initListener();

        setDataObserve();
    }

    private void initListener() {
        //测试组题方式
        mBinding.rgSettingQuestionMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Manual mode first clears both selections and refreshes the pops, so no picks
                // from random mode carry over. Random mode skips this reset, so earlier picks
                // reach it.
                if (checkedId == R.id.rbManualQuestionSetting) {
                    //手动组题
                    mViewModel.resetItemData();
                    // Setting an empty list also fires the difficulty observer in setDataObserve,
                    // which forwards the empty selection to the tagged fragment.
                    mViewModel.selectDifficultyBeans.setValue(new ArrayList<>());
                    if (mDifficultyPop != null) {
                        mDifficultyPop.notifyAdapter();
                    }

                    mViewModel.selectKnowledgePointBean.setValue(new ArrayList<>());
                    if (mKnowledgePointsPop != null) {
                        mKnowledgePointsPop.resetKnowledgeData();
                    }


                    // The tag given here is what findFragmentByTag uses in the listeners and
                    // observers. The data3 and data4 strings are taken after the reset above, so
                    // they reflect the cleared selections.
                    getSupportFragmentManager().beginTransaction().replace(R.id.flSelectQuestion, TheQuizIsPresentedManuallyFragment.class,
                            new BundleTool(mViewModel.classRoomBean).put("workId", mViewModel.workId)
                                    .put("categoryId", mViewModel.categoryId)
                                    .put("teachStatess", mViewModel.teachStatess)
                                    .put("curType", mViewModel.curType)
                                    .put("data2", mViewModel.createNewQuizParamsBean)
                                    .put("data3", mViewModel.getSelectDifficultString())
                                    .put("data4", mViewModel.getSelectKnowledgeString())
                                    .build(), "TheQuizIsPresentedManuallyFragment").commit();
                } else if (checkedId == R.id.rbRandomlySetQuestions) {
                    //随机组题
                    getSupportFragmentManager().beginTransaction().replace(R.id.flSelectQuestion,
                            QuizRandomFragment.class,
                            new BundleTool(mViewModel.classRoomBean)
                                    .put("workId", mViewModel.workId)
                                    .put("categoryId", mViewModel.categoryId)
                                    .put("teachStatess", mViewModel.teachStatess)
                                    .put("data2", mViewModel.createNewQuizParamsBean)
                                    .put("data3", mViewModel.getSelectDifficultString())
                                    .put("data4", mViewModel.getSelectKnowledgeString())
                                    .put("curType", mViewModel.curType)
                                    .build(), "QuizRandomFragment").commit();
                }
            }
        });
        // Checking the manual button from code fires the listener above when the state changes,
        // which adds the manual fragment on first display. This line must stay after the listener
        // is set.
        mBinding.rbManualQuestionSetting.setChecked(true);

        //知识点选择
        mBinding.tvKnowledgePoints.setOnClickListener(v -> {
            // Tells the pop which mode is active: 1 for manual, 2 for random.
            mKnowledgePointsPop.setQuestionTypeMethod(mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId() == R.id.rbManualQuestionSetting ? 1 : 2);
            mKnowledgePointsPop.showAsDropDown(v);
            // Dims the content to 0.2 alpha while the pop is open. The dismiss listeners below
            // restore it.
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        // 设置难度
        mBinding.tvDifficult.setOnClickListener(v -> {
            mDifficultyPop.setQuestionTypeMethod(mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId() == R.id.rbManualQuestionSetting ? 1 : 2);
            mDifficultyPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        //pop dismiss
        mKnowledgePointsPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });
        mDifficultyPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });

        // Forwards every name edit to the fragment matching the checked mode. Fragment commits run
        // asynchronously, so an edit made before the fragment is attached finds nothing and is
        // dropped.
        mBinding.etInputQuizName.addTextChangedListener((EasyTextWatcher) s -> {
            int checkedId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
            if (checkedId == R.id.rbManualQuestionSetting) {
                TheQuizIsPresentedManuallyFragment fragment =
                        (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                if (fragment != null) {
                    fragment.setTheNameOfTheJob(s.toString());
                }
            } else if (checkedId == R.id.rbRandomlySetQuestions) {
                QuizRandomFragment fragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                if (fragment != null) {
                    fragment.setTheNameOfTheJob(s.toString());
                }
            }

        });
    }

    /**
     * Relays selection changes from the pops to the active fragment. The fragment type is chosen
     * from the checked radio button rather than from the fragment that is actually present.
     */
    private void setDataObserve() {
        // Knowledge-point picks go to the fragment for the current mode. With no matching tag the
        // value stays only in the view model, and it reaches a new fragment only through its
        // arguments.
        mViewModel.selectKnowledgePointBean.observe(this, it -> {
            int checkedId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
            if (checkedId == R.id.rbManualQuestionSetting) {
                TheQuizIsPresentedManuallyFragment fragment =
                        (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                if (fragment != null) {
                    fragment.setSelectKnowledge(it);
                }
            } else if (checkedId == R.id.rbRandomlySetQuestions) {
                QuizRandomFragment fragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                if (fragment != null) {
                    fragment.setSelectKnowledge(it);
                }
            }
        });
        // Same routing for difficulty picks, including the empty list set when switching to manual
        // mode.
        mViewModel.selectDifficultyBeans.observe(this, it -> {
            int checkedId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
            if (checkedId == R.id.rbManualQuestionSetting) {
                TheQuizIsPresentedManuallyFragment fragment =
                        (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                if (fragment != null) {
                    fragment.setSelectDifficult(it);
                }
            } else if (checkedId == R.id.rbRandomlySetQuestions) {
                QuizRandomFragment fragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                if (fragment != null) {
                    fragment.setSelectDifficult(it);
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // With the lifecycle owner set, layout expressions bound to the model's LiveData refresh
        // automatically.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // getStringExtra returns null for a missing extra, so these fields can be null when they
        // are put into the fragment bundles.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.teachStatess = getIntent().getStringExtra("teachStatess");
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        // The class-room bean is passed into the BundleTool constructor for both fragments'
        // arguments.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");

        // Both requests start after the ids above are stored, and their results fill the lists
        // that the two pops display.
        mViewModel.requestQuestionsDifficultList();// 难度数据
        mViewModel.requestKnowledgePointsList();//知识点数据
    }
}
