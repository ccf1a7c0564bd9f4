/*
 * Shows a paged, filterable list of question-bank questions for picking by hand, together with
 * quiz settings: how many answers are allowed and whether questions and options are shuffled. Once
 * the name, the answer count and at least one question pass validation, the selected questions
 * become the paper list of the quiz parameter bean, and SetQuizQuestionsScoreActivity is launched
 * with it. All state lives in QuizManuallyFragmentModelT, which holds the activity-level
 * CreateANewQuizModelT as acModel; a non-null editNewQuizParamsBean there means edit mode and
 * supplies the earlier values. setUpView wires the views and pop-ups, and setUpData reads the
 * arguments, fires the first requests and registers the result launcher. Other code pushes filter
 * changes and the quiz name in through the three public setters.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.SetQuizQuestionsScoreActivity;
import com.obnelia.study.adapter.QuizSelectQuestionAndSetScoreAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.databinding.FragmentQuizManuallyBinding;
import com.obnelia.study.dialog.NumberOfResponsePop;
import com.obnelia.study.dialog.QuestionTypeExercisePop3;
import com.obnelia.study.model.CreateANewQuizModelT;
import com.obnelia.study.model.QuizManuallyFragmentModelT;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TheQuizIsPresentedManuallyFragment extends BaseFragment<FragmentQuizManuallyBinding, QuizManuallyFragmentModelT> {


    /**
     * Answer-count picker, built in initNumberResponsePopWindow; setUpView builds it before
     * initListener attaches its dismiss listener.
     */
    private NumberOfResponsePop numberOfResponsePop;
    /**
     * Question-type filter pop-up, bound to the view model.
     */
    private QuestionTypeExercisePop3 mQuestionTypeExercisePop3;


    /**
     * Assigned in setUpData; the set-score click handler launches the score screen through it.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected QuizManuallyFragmentModelT setViewModel(ViewModelProvider mViewModelProvider) {
        QuizManuallyFragmentModelT quizManuallyFragmentModelT = mViewModelProvider.get(QuizManuallyFragmentModelT.class);
        // Links the activity-level model so that initEdit and setQuestionData can read
        // editNewQuizParamsBean from it.
        quizManuallyFragmentModelT.acModel = getACModel(CreateANewQuizModelT.class);
        return quizManuallyFragmentModelT;
    }

    @Override
    protected FragmentQuizManuallyBinding setViewBinding() {
        return FragmentQuizManuallyBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        initEdit();
        // Must be created before initListener, which sets this pop-up's dismiss listener.
        mQuestionTypeExercisePop3 = QuestionTypeExercisePop3.init(mActivity, mViewModel);

        initNumberResponsePopWindow();
        SelectAllUtils.init(mBinding.cbSelectAll,mViewModel,mViewModel.questionBankWithQuestionInfoBeanList);

        mBinding.includeList.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        QuizSelectQuestionAndSetScoreAdapter quizSelectQuestionAndSetScoreAdapter = new QuizSelectQuestionAndSetScoreAdapter(mViewModel);
        mBinding.includeList.rvList.setAdapter(quizSelectQuestionAndSetScoreAdapter);

        // An empty question list shows the ivNoData placeholder; any other size hides it.
        mViewModel.questionBankWithQuestionInfoBeanList.observe(this, list -> {
            mBinding.includeList.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
        initListener();

    }

    /**
     * For a new quiz (no edit bean) the answer count defaults to "1". In edit mode the earlier
     * count and both shuffle flags are restored.
     */
    private void initEdit() {
        CreateNewQuizParamsBean createNewQuizParamsBean = mViewModel.acModel.editNewQuizParamsBean;
        if (createNewQuizParamsBean == null) {
            mViewModel.createNewQuizBean.setFrequency("1");
            return;
        }
        // "9999" is shown as the "不限次数" (unlimited) label; any other value, such as "3", is shown
        // as is.
        mBinding.tvAnswerCount.setText("9999".equals(createNewQuizParamsBean.getFrequency()) ? "不限次数" : String.valueOf(createNewQuizParamsBean.getFrequency()));
        mViewModel.createNewQuizBean.setFrequency(createNewQuizParamsBean.getFrequency());

        mBinding.checkboxSelect.setChecked("1".equals(createNewQuizParamsBean.getTitleDisorder()));
        mBinding.checkboxSelectOption.setChecked("1".equals(createNewQuizParamsBean.getOptionDisorder()));
    }

    private void initListener() {

        // Pull-to-refresh and load-more hand paging to the view model.
        mBinding.refresh.setOnRefreshListener(e -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(e -> mViewModel.loadMore());

        mBinding.tvAnswerRequireFlag.setOnClickListener(v -> {
            // Keeps the type pop-up closed until at least one question type has loaded.
            if (mViewModel.questionTypeBeans.value() == null || mViewModel.questionTypeBeans.value().size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            UiUtils.showAsDownPopup(mBinding.tvAnswerRequireFlag, mQuestionTypeExercisePop3);
            // Dims the list at 0.2 alpha while the pop-up is open; the dismiss listener set below
            // clears it.
            UiUtils.setBlackAlpha(mBinding.refresh, 0.2f);
        });

        mQuestionTypeExercisePop3.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.refresh));

        // A tap anywhere on the row toggles the select-all checkbox, so SelectAllUtils reacts as
        // if the box itself was tapped.
        mBinding.llCheck.setOnClickListener(v -> mBinding.cbSelectAll.setChecked(!mBinding.cbSelectAll.isChecked()));

        mBinding.tvAnswerCount.setOnClickListener(v -> {
            // Preselects the current value in the picker: empty becomes "1", "9999" becomes the
            // unlimited label, and anything else is passed as is.
            if (TextUtils.isEmpty(mViewModel.createNewQuizBean.getFrequency())) {
                numberOfResponsePop.setNumberOfResponseAdapter("1");
            } else if ("9999".equals(mViewModel.createNewQuizBean.getFrequency())) {
                numberOfResponsePop.setNumberOfResponseAdapter("不限次数");
            } else {
                numberOfResponsePop.setNumberOfResponseAdapter(mViewModel.createNewQuizBean.getFrequency());
            }
            UiUtils.showPopByBottom(numberOfResponsePop, mActivity.findViewById(R.id.clContent), mActivity.findViewById(R.id.clContent));
        });

        numberOfResponsePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mActivity.findViewById(R.id.clContent)));

        mBinding.tvSetQuestionScore.setOnClickListener(v -> {

            // The shuffle flags are written before validation, so they are stored even when a
            // check below fails and returns.
            mViewModel.createNewQuizBean.setTitleDisorder(mBinding.checkboxSelect.isChecked() ? "1" : "0");
            // Same mapping as the line above: checked gives "1", unchecked gives "0".
            mViewModel.createNewQuizBean.setOptionDisorder(!mBinding.checkboxSelectOption.isChecked() ? "0" : "1");

            //验证信息是否已经填写
            String name = mViewModel.createNewQuizBean.getName();
            // The checks run in order (name, answer count, selection), and the first one that
            // fails shows a toast and stops.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入测验名称");
                return;
            }

            if (TextUtils.isEmpty(mViewModel.createNewQuizBean.getFrequency())) {
                ToastUtils.show(getResources().getString(R.string.please_select_set_answer_count));
                return;
            }

            if (mViewModel.getSelectQuestionList() == null || mViewModel.getSelectQuestionList().size() == 0) {
                ToastUtils.show("请选择试题");
                return;
            }

            // Has to run before the bundle is built, because createNewQuizBean travels as "data3"
            // carrying the paper list made here.
            setQuestionData();

            Intent intent = new Intent(mActivity, SetQuizQuestionsScoreActivity.class);
            // The selected list goes through BigBundle. isEdit is true only when an edit bean
            // exists.
            intent.putExtra("bundle", new BundleTool(mViewModel.classRoomBean)
                    .put("data2", new BigBundle(mViewModel.getSelectQuestionList()))
                    .put("data3", mViewModel.createNewQuizBean)
                    .put("data4", mViewModel.selectKnowledgeIds)
                    .put("isEdit", mViewModel.acModel.editNewQuizParamsBean != null)
                    .put("curType", mViewModel.curType)
                    .put("difficultIds", mViewModel.selectDifficultIds)
                    .build());
            launcher.launch(intent);
        });

        // A search always reloads from page 1 with the current filters.
        mBinding.ivSearch.setOnClickListener(v -> mViewModel.requestQuestionList(1));

        mBinding.tvReset.setOnClickListener(v -> {

            // Reset is offered only when something is selected. On confirm, alreadySelectQuestions
            // is cleared and the model's selection is set to null.
            if (mViewModel.getSelectQuestionList() == null || mViewModel.getSelectQuestionList().size() == 0) {
                ToastUtils.show("没有可操作的题目哦~");
                return;
            }
            UiUtils.showAckDialog(mActivity, "确定要进行重置吗？重置后所有已选择题目都会清空，" + "回到刚进入的状态。", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    mViewModel.alreadySelectQuestions.clear();
                    mViewModel.setSelectQuestionListToNull();
                }
            });
        });
    }

    /**
     * Rebuilds the quiz bean's paper list from the current selection, with one PaperListDTO per
     * non-null question in selection order; null entries are skipped. The old list is replaced,
     * not merged.
     */
    private void setQuestionData() {
        List<QuestionBankWithQuestionInfoBean> selectQuestionList = mViewModel.getSelectQuestionList();
        List<CreateNewQuizParamsBean.PaperListDTO> list = new ArrayList<>();
        for (int i = 0; i < selectQuestionList.size(); i++) {
            QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = selectQuestionList.get(i);
            if (questionBankWithQuestionInfoBean != null) {
                CreateNewQuizParamsBean.PaperListDTO paperListDTO = new CreateNewQuizParamsBean.PaperListDTO();
                //编辑分数也需要回显
                if (mViewModel.acModel.editNewQuizParamsBean != null) {
                    paperListDTO.setId(questionBankWithQuestionInfoBean.getId());
                    paperListDTO.setQuestionId(questionBankWithQuestionInfoBean.getId());
                    List<CreateNewQuizParamsBean.PaperListDTO> paperList = mViewModel.acModel.editNewQuizParamsBean.getPaperList();
                    if (paperList != null) {
                        for (int j = 0; j < paperList.size(); j++) {
                            CreateNewQuizParamsBean.PaperListDTO paperListDTO1 = paperList.get(j);
                            if (Objects.equals(paperListDTO1.getId(), questionBankWithQuestionInfoBean.getId())) {
                                paperListDTO.setScore(paperListDTO1.getScore());
                            }
                        }
                    }
                } else {
                    // For a new quiz the id is always the empty string.
                    paperListDTO.setId("");
                }
                paperListDTO.setCourseId(questionBankWithQuestionInfoBean.getCourseId());
                paperListDTO.setCourseInfoId(questionBankWithQuestionInfoBean.getCourseInfoId());
                paperListDTO.setKnowledgePointsName(questionBankWithQuestionInfoBean.getKnowledgePointsName());
                paperListDTO.setKnowledgePointsIdList(questionBankWithQuestionInfoBean.getKnowledgePointsIdList());
                paperListDTO.setTypeId(questionBankWithQuestionInfoBean.getTypeId());
                paperListDTO.setDifficultyId(questionBankWithQuestionInfoBean.getDifficultyId());
                paperListDTO.setTitle(questionBankWithQuestionInfoBean.getTitle());
                paperListDTO.setTitleText(questionBankWithQuestionInfoBean.getTitleText());
                paperListDTO.setFileUrl(questionBankWithQuestionInfoBean.getFileUrl());
                paperListDTO.setSource(questionBankWithQuestionInfoBean.getSource());
                paperListDTO.setDataJson(questionBankWithQuestionInfoBean.getDataJson());
                paperListDTO.setAnswer(questionBankWithQuestionInfoBean.getAnswer());
                paperListDTO.setAnalysis(questionBankWithQuestionInfoBean.getAnalysis());
                paperListDTO.setUserId(questionBankWithQuestionInfoBean.getUserId());
                paperListDTO.setUserName(questionBankWithQuestionInfoBean.getUserName());
                paperListDTO.setCreateTime(questionBankWithQuestionInfoBean.getCreateTime());
                paperListDTO.setSchoolId(questionBankWithQuestionInfoBean.getSchoolId());
                // Fields with no source value get fixed defaults: sort order 0, an empty
                // sub-question list and blank answer, total and error. The name is copied from the
                // title.
                paperListDTO.setSortOrder(0);
                paperListDTO.setQuestionSubList(new ArrayList<>());
                paperListDTO.setMyAnswer("");
                paperListDTO.setTotal("");
                paperListDTO.setName(questionBankWithQuestionInfoBean.getTitle());
                paperListDTO.setError("");
                list.add(paperListDTO);
            }
        }
        mViewModel.createNewQuizBean.setPaperList(list);
    }





    private void initNumberResponsePopWindow() {
        // The picker starts at "1". The callback shows the chosen label and maps "不限次数" back to
        // "9999"; every other label is stored unchanged as the frequency.
        numberOfResponsePop = NumberOfResponsePop.init(mActivity, "1", mViewModel.numberOfResponseTypeBeans, new NumberOfResponsePop.CallBackClick() {
            @Override
            public void selectQuestionTYpe(String name) {
                mBinding.tvAnswerCount.setText(name);
                if ("不限次数".equals(name)) {
                    mViewModel.createNewQuizBean.setFrequency("9999");
                } else {
                    mViewModel.createNewQuizBean.setFrequency(name);
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The argument keys differ from the outgoing bundle: here "data3" and "data4" are the
        // difficulty and knowledge id strings, while in the launch bundle "data3" is the quiz
        // bean.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.createNewQuizBean = (CreateNewQuizParamsBean) getArguments().getSerializable("data2");
        mViewModel.selectDifficultIds = getArguments().getString("data3");
        mViewModel.selectKnowledgeIds = getArguments().getString("data4");
        mViewModel.curType = getArguments().getString("curType");
        // Set to "1" each time the fragment sets up its data, overriding whatever the incoming
        // bean held.
        mViewModel.createNewQuizBean.setQuestionSettingMethod("1");
        // Loads the question types for the type pop-up, page 1 of the questions, and the
        // answer-count options for the frequency picker.
        mViewModel.requestQuestionsTypeList();
        mViewModel.requestQuestionList(1);
        mViewModel.requestNumberOfResponse();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result 111 with a data Intent finishes the host activity and passes 111 upward.
            // Result 113 with data reloads the list. Any other code, or a result without data, is
            // ignored.
            if (result.getData() != null && result.getResultCode() == 111) {
                Intent intent = new Intent();
                mActivity.setResult(111, intent);
                mActivity.finish();
            } else if (result.getData() != null && result.getResultCode() == 113) {
                mViewModel.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Joins the dictSort values with commas, for example sorts 1 and 3 give "1,3" and an empty
     * list gives "". If the string equals the current filter, nothing reloads; otherwise the
     * filter is stored and the list refreshed.
     */
    public void setSelectDifficult(List<QuestionDifficultInfoBean> selectDifficult) {
        StringBuilder difficultIds = new StringBuilder();
        for (int i = 0; i < selectDifficult.size(); i++) {
            QuestionDifficultInfoBean dictData = selectDifficult.get(i);
            if (i == selectDifficult.size() - 1) {
                difficultIds.append(dictData.getDictSort());
            } else {
                difficultIds.append(dictData.getDictSort()).append(",");
            }
        }
        if (mViewModel.selectDifficultIds.equals(difficultIds.toString())) {
            return;
        }
        mViewModel.selectDifficultIds = difficultIds.toString();
        mViewModel.refresh();
    }

    /**
     * Same join as setSelectDifficult but over the point ids. Refresh runs only when the joined
     * string differs from selectKnowledgeIds.
     */
    public void setSelectKnowledge(List<KnowledgePointBean> selectKnowledge) {
        StringBuilder knowledgeIds = new StringBuilder();
        for (int i = 0; i < selectKnowledge.size(); i++) {
            KnowledgePointBean dictData = selectKnowledge.get(i);
            if (i == selectKnowledge.size() - 1) {
                knowledgeIds.append(dictData.getId());
            } else {
                knowledgeIds.append(dictData.getId()).append(",");
            }
        }
        if (mViewModel.selectKnowledgeIds.equals(knowledgeIds.toString())) {
            return;
        }
        mViewModel.selectKnowledgeIds = knowledgeIds.toString();
        mViewModel.refresh();
    }

    /**
     * Writes the name both to the model and to the quiz bean; the set-score validation reads it
     * from the bean.
     */
    public void setTheNameOfTheJob(String name) {
        mViewModel.name = name;
        mViewModel.createNewQuizBean.setName(name);
    }
}
