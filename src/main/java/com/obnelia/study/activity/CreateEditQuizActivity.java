/*
 * Builds the screen for creating or editing a quiz, where the teacher picks manual or random
 * question setting and the matching fragment is loaded into one container. setUpData reads the
 * intent extras into the view model and, when a ClassBodyBeanT is passed, waits for requestDetail
 * before calling realInit; otherwise it calls realInit at once. realInit creates both popups, then
 * wires the listeners, then the observers. The checked radio button decides which fragment, found
 * by its tag, gets the quiz name typed in and the knowledge point and difficulty selections
 * published by the view model.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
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
import java.util.List;

/**
 * 创建/编辑测验
 */
public class CreateEditQuizActivity extends BaseActivity<ActivityANewQuizCreatBinding, CreateANewQuizModelT> {

    /**
     * Created in realInit, so it is null until then; tied to the shared view model, whose
     * knowledge point selection it updates.
     */
    private KnowledgePointsPop3 mKnowledgePointsPop;
    /**
     * Created in realInit next to the knowledge popup; null until then and also bound to the
     * shared view model.
     */
    private DifficultyPop3 mDifficultyPop;

    @Override
    protected CreateANewQuizModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateANewQuizModelT.class);
    }

    @Override
    protected ActivityANewQuizCreatBinding setViewBinding() {
        return ActivityANewQuizCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The title text depends only on whether classBodyBeanT has been set on the view model:
        // null gives the create title, anything else the edit title.
        setTitle(mBinding.title, mViewModel.classBodyBeanT == null ? "新建测验" : "编辑测验", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
    }

    /**
     * Must run after the intent extras are read and, when editing, after the detail request has
     * filled editNewQuizParamsBean. Both popups are built before initListener because it attaches
     * dismiss listeners to them.
     */
    private void realInit() {
        // For a new quiz, the view model's title value is copied into the parameter bean as its
        // starting name.
        if (mViewModel.editNewQuizParamsBean == null) {
            mViewModel.createNewQuizParamsBean.setName(mViewModel.title.value());
        }
        if (mViewModel.editNewQuizParamsBean != null) {
            // Remembers how the quiz being edited was set, "1" manual or "2" random, so the
            // branches below know whether to restore its original questions or selections.
            mViewModel.originQuestionType = mViewModel.editNewQuizParamsBean.getQuestionSettingMethod();
        }
        mKnowledgePointsPop = KnowledgePointsPop3.init(this, mViewModel);
        mDifficultyPop = DifficultyPop3.init(this, mViewModel);
        // The listeners must come after the popups exist, and the observers after the listeners.
        initListener();
        setDataObserve();
    }

    private void initListener() {
        // Registered before the initial check below, so checking a button here also fires this
        // callback and loads the first fragment.
        mBinding.rgSettingQuestionMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbManualQuestionSetting) {//手动组卷
                    mViewModel.createNewQuizParamsBean.setQuestionSettingMethod("1");
                    // Each switch to manual clears the knowledge point and difficulty selections
                    // before the fragment is replaced.
                    resetKnowledgeAndDifficult();
                    // Only when the quiz was originally manual is the parameter bean passed on
                    // with its existing paper list.
                    if ("1".equals(mViewModel.originQuestionType)) {//有具体题目
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flSelectQuestion, TheQuizIsPresentedManuallyFragment.class, new BundleTool(mViewModel.classRoomBean)
                                        .put("workId", mViewModel.workId)
                                        .put("categoryId", mViewModel.categoryId)
                                        .put("teachStatess", mViewModel.teachStatess)
                                        .put("curType", mViewModel.curType)
                                        .put("data2", mViewModel.createNewQuizParamsBean)
                                        .put("data3", mViewModel.getSelectDifficultString())
                                        .put("data4", mViewModel.getSelectKnowledgeString())
                                        .build(), "TheQuizIsPresentedManuallyFragment").commit();
                    } else {//没有具体题目
                        CreateNewQuizParamsBean createNewQuizParamsBean = new CreateNewQuizParamsBean();
                        // The new instance is dropped, and the local now refers to the view
                        // model's own bean, so the next line empties the paper list on the shared
                        // bean itself.
                        createNewQuizParamsBean = mViewModel.createNewQuizParamsBean;
                        createNewQuizParamsBean.setPaperList(new ArrayList<>());
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flSelectQuestion, TheQuizIsPresentedManuallyFragment.class, new BundleTool(mViewModel.classRoomBean)
                                        .put("workId", mViewModel.workId)
                                        .put("categoryId", mViewModel.categoryId)
                                        .put("teachStatess", mViewModel.teachStatess)
                                        .put("curType", mViewModel.curType)
                                        .put("data2", createNewQuizParamsBean)
                                        .put("data3", mViewModel.getSelectDifficultString())
                                        .put("data4", mViewModel.getSelectKnowledgeString())
                                        .build(), "TheQuizIsPresentedManuallyFragment").commit();
                    }
                } else if (checkedId == R.id.rbRandomlySetQuestions) {//随机组卷
                    mViewModel.createNewQuizParamsBean.setQuestionSettingMethod("2");
                    // Only an edited quiz that was first set randomly gets its saved knowledge
                    // points and difficulty levels restored; every other case passes the current
                    // selections from the view model.
                    if (mViewModel.editNewQuizParamsBean != null && "2".equals(mViewModel.originQuestionType)) {
                        //历史知识点
                        String knowledgePointsIds = mViewModel.editNewQuizParamsBean.getKnowledgePointsIds();
                        mViewModel.knowledgePointBeans.update();
                        // A null level string becomes empty, so the contains test below never runs
                        // on null.
                        String difficultlyLevels = mViewModel.editNewQuizParamsBean.getDifficultlyLevels() == null ? "" : mViewModel.editNewQuizParamsBean.getDifficultlyLevels();
                        List<QuestionDifficultInfoBean> dataSource = mViewModel.questionDifficultInfoBeans.value();
                        for (int i = 0; i < dataSource.size(); i++) {
                            QuestionDifficultInfoBean questionDifficultInfoBean = dataSource.get(i);
                            // A difficulty is marked when its dictSort, written as text, appears
                            // anywhere in the saved string; with "1,3" and dictSort 3, "3" is
                            // found and that item is selected.
                            if (!TextUtils.isEmpty(difficultlyLevels) && difficultlyLevels.contains(questionDifficultInfoBean.getDictSort() + "")) {
                                questionDifficultInfoBean.isSelect = true;
                            }
                        }
                        // Called after all items are marked, so one update covers the whole list.
                        mViewModel.questionDifficultInfoBeans.update();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flSelectQuestion, QuizRandomFragment.class, new BundleTool(mViewModel.classRoomBean)
                                        .put("workId", mViewModel.workId)
                                        .put("categoryId", mViewModel.categoryId)
                                        .put("teachStatess", mViewModel.teachStatess)
                                        .put("data2", mViewModel.createNewQuizParamsBean)
                                        .put("data3", difficultlyLevels)
                                        .put("data4", knowledgePointsIds)
                                        .put("curType", mViewModel.curType)
                                        .build(), "QuizRandomFragment").commit();
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flSelectQuestion, QuizRandomFragment.class, new BundleTool(mViewModel.classRoomBean)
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
            }
        });

        // An edit opens on the quiz's original method, with anything other than "1" treated as
        // random; a new quiz defaults to manual.
        if (mViewModel.editNewQuizParamsBean != null) {
            if ("1".equals(mViewModel.editNewQuizParamsBean.getQuestionSettingMethod())) {//手动组卷
                mBinding.rgSettingQuestionMethod.check(mBinding.rbManualQuestionSetting.getId());
            } else {//随机组卷
                mBinding.rgSettingQuestionMethod.check(mBinding.rbRandomlySetQuestions.getId());
            }
        } else {
            mBinding.rbManualQuestionSetting.setChecked(true);
        }

        mBinding.tvKnowledgePoints.setOnClickListener(v -> {
            // The popup receives 1 for manual and 2 for random, read from the radio group when it
            // is opened, not when it was built.
            mKnowledgePointsPop.setQuestionTypeMethod(mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId() == R.id.rbManualQuestionSetting ? 1 : 2);
            mKnowledgePointsPop.showAsDropDown(v);
            // The content is dimmed while the popup is shown; the dismiss listeners below clear it
            // again.
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });

        mBinding.tvDifficult.setOnClickListener(v -> {
            mDifficultyPop.setQuestionTypeMethod(mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId() == R.id.rbManualQuestionSetting ? 1 : 2);
            mDifficultyPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });

        mKnowledgePointsPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });

        mDifficultyPop.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.clContent);
        });

        // Every text change pushes the full name to the fragment matching the checked button; if
        // the fragment has not been attached yet, the lookup finds nothing and the change is
        // dropped.
        mBinding.etInputQuizName.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int checkedRadioButtonId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rbManualQuestionSetting) {
                    // The lookup tag must match the tag used in the replace calls above, or the
                    // name never reaches the fragment.
                    TheQuizIsPresentedManuallyFragment theQuizIsPresentedManuallyFragment = (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                    if (theQuizIsPresentedManuallyFragment != null) {
                        theQuizIsPresentedManuallyFragment.setTheNameOfTheJob(s.toString());
                    }
                } else if (checkedRadioButtonId == R.id.rbRandomlySetQuestions) {
                    QuizRandomFragment quizRandomFragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                    if (quizRandomFragment != null) {
                        quizRandomFragment.setTheNameOfTheJob(s.toString());
                    }
                }
            }
        });
    }

    /**
     * Selections are reset to empty lists, not null, so the observers below hand each fragment an
     * empty list.
     */
    private void resetKnowledgeAndDifficult() {
        mViewModel.resetItemData();
        mViewModel.selectDifficultyBeans.setValue(new ArrayList<>());
        // The null checks cover calls made before realInit has created the popups.
        if (mDifficultyPop != null) {
            mDifficultyPop.notifyAdapter();
        }
        mViewModel.selectKnowledgePointBean.setValue(new ArrayList<>());
        if (mKnowledgePointsPop != null) {
            mKnowledgePointsPop.resetKnowledgeData();
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle and send each new list only to the
     * fragment that matches the current radio button.
     */
    private void setDataObserve() {
        mViewModel.selectKnowledgePointBean.observe(this, selectKnowledgeBeanList -> {
            int checkedRadioButtonId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbManualQuestionSetting) {
                TheQuizIsPresentedManuallyFragment theQuizIsPresentedManuallyFragment = (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                if (theQuizIsPresentedManuallyFragment != null) {
                    theQuizIsPresentedManuallyFragment.setSelectKnowledge(selectKnowledgeBeanList);
                }
            } else if (checkedRadioButtonId == R.id.rbRandomlySetQuestions) {
                // When random is checked but its fragment is not attached yet, the update is
                // skipped.
                QuizRandomFragment quizRandomFragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                if (quizRandomFragment != null) {
                    quizRandomFragment.setSelectKnowledge(selectKnowledgeBeanList);
                }
            }
        });
        // Follows the same routing as the knowledge observer, but for difficulty selections.
        mViewModel.selectDifficultyBeans.observe(this, selectDifficultyBeans -> {
            int checkedRadioButtonId = mBinding.rgSettingQuestionMethod.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbManualQuestionSetting) {
                TheQuizIsPresentedManuallyFragment theQuizIsPresentedManuallyFragment = (TheQuizIsPresentedManuallyFragment) getSupportFragmentManager().findFragmentByTag("TheQuizIsPresentedManuallyFragment");
                if (theQuizIsPresentedManuallyFragment != null) {
                    theQuizIsPresentedManuallyFragment.setSelectDifficult(selectDifficultyBeans);
                }
            } else if (checkedRadioButtonId == R.id.rbRandomlySetQuestions) {
                QuizRandomFragment quizRandomFragment = (QuizRandomFragment) getSupportFragmentManager().findFragmentByTag("QuizRandomFragment");
                if (quizRandomFragment != null) {
                    quizRandomFragment.setSelectDifficult(selectDifficultyBeans);
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // The lifecycle owner is set so that LiveData used in the layout binding is observed and
        // refreshes the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Each extra may be missing, which leaves the field null; these fields are later copied
        // into the fragment arguments.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.teachStatess = getIntent().getStringExtra("teachStatess");
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.classBodyBeanT = (ClassBodyBeanT) getIntent().getSerializableExtra("data2");

        // A passed ClassBodyBeanT means edit mode: realInit runs as the callback of the detail
        // request so the edited quiz's parameters are there first.
        if (mViewModel.classBodyBeanT != null) {
            mViewModel.requestDetail(this::realInit);
        } else {
            realInit();
        }

        // Both list requests start right after the branch above, in either mode, and do not wait
        // for the realInit callback.
        mViewModel.requestQuestionsDifficultList();

        mViewModel.requestKnowledgePointsList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Sets up the loading skeleton shown over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
