/*
 * Holds the random-paper step of creating a quiz: it restores values when editing, lets the user
 * pick how many responses are allowed and a total score, and sums count × score over the selected
 * question types. setViewModel links the quiz-creation model, setUpView wires the widgets, and
 * setUpData fills the view model from the fragment arguments and sends the first requests.
 * setSelectDifficult and setSelectKnowledge rebuild comma-joined id strings and request the
 * question types again. On the set-time button, only types with a count and a non-zero score are
 * copied into createNewQuizBean, which is bundled and sent to QuizSetTimeActivity. A result code
 * of 111 from that activity closes the host activity with the same code.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.QuizSetTimeActivity;
import com.obnelia.study.adapter.CreateQuizRandomQuestionAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.databinding.FragmentQuizRandomBinding;
import com.obnelia.study.dialog.NumberOfResponsePop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.CreateANewQuizModelT;
import com.obnelia.study.model.QuizRandomFragmentModelT;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建测验-随机组卷设置
 */
public class QuizRandomFragment extends BaseFragment<FragmentQuizRandomBinding, QuizRandomFragmentModelT> {
    /**
     * Registered in setUpData and launched by the set-time button; its callback passes result code
     * 111 back to the host activity.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Created in initNumberResponsePopWindow, which setUpView calls before initListener;
     * initListener calls setOnDismissListener on it directly, so that order must stay.
     */
    private NumberOfResponsePop numberOfResponsePop;

    @Override
    protected QuizRandomFragmentModelT setViewModel(ViewModelProvider provider) {
        QuizRandomFragmentModelT mViewModel = provider.get(QuizRandomFragmentModelT.class);
        // Links the quiz-creation model so that initEdit can read editNewQuizParamsBean and the
        // bundle can report whether this is an edit.
        mViewModel.acModel = getACModel(CreateANewQuizModelT.class);
        return mViewModel;
    }

    @Override
    protected FragmentQuizRandomBinding setViewBinding() {
        return FragmentQuizRandomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //编辑参数界面
        initEdit();
        //初始化响应次数弹窗
        initNumberResponsePopWindow();
        //初始化题型的RecycleView
        mBinding.rvQuestions.setLayoutManager(new LinearLayoutManager(mActivity));
        CreateQuizRandomQuestionAdapter questionAdapter = new CreateQuizRandomQuestionAdapter(mViewModel);
        // Keeps up to 15 detached rows cached, so scrolling back to them reuses those views
        // without binding them again through the adapter.
        mBinding.rvQuestions.setItemViewCacheSize(15);
        mBinding.rvQuestions.setAdapter(questionAdapter);
        //通过设置List是否有值，控制空view是否显示隐藏
        mViewModel.questionTypeList.observe(this, questionTypeList ->
                mBinding.ivNoData.setVisibility(questionTypeList.size() == 0 ? View.VISIBLE : View.GONE));
        //通过监听已选题型，处理题型界面的统计数量和总分
        mViewModel.selectQuestionTypeBeans.observe(this, this::getTotalQuestionCountAndScore);
        //初始化监听
        initListener();
    }

    /**
     * 编辑时回显已有的测验数据，否则默认总分100
     */
    private void initEdit() {
        CreateNewQuizParamsBean editNewQuizParamsBean = mViewModel.acModel.editNewQuizParamsBean;
        // No edit bean means a new quiz: only the total is preset, to 100, and the widgets keep
        // their layout defaults.
        if (editNewQuizParamsBean == null) {
            mViewModel.createNewQuizBean.setTotalScore(100);
            return;
        }

        //响应次数
        mBinding.tvAnswerCount.setText("9999".equals(editNewQuizParamsBean.getFrequency()) ? "不限次数" : String.valueOf(editNewQuizParamsBean.getFrequency()));
        mViewModel.createNewQuizBean.setFrequency(editNewQuizParamsBean.getFrequency());
        //是否乱序
        mBinding.checkboxSelect.setChecked("1".equals(editNewQuizParamsBean.getTitleDisorder()));
        //选项是否乱序
        mBinding.checkboxSelectOption.setChecked("1".equals(editNewQuizParamsBean.getOptionDisorder()));
        //总分值
        mBinding.edAnswerCount.setText(String.valueOf(editNewQuizParamsBean.getTotalScore()));
        mViewModel.createNewQuizBean.setTotalScore(editNewQuizParamsBean.getTotalScore());
        //题型设置列表
        mViewModel.createNewQuizBean.setPaperSettingList(editNewQuizParamsBean.getPaperSettingList());
    }

    /**
     * 界面监听
     */
    private void initListener() {
        //考试响应次数
        mBinding.tvAnswerCount.setOnClickListener(view -> {
            //处理之前选中项
            if (TextUtils.isEmpty(mViewModel.createNewQuizBean.getFrequency())) {
                // With no frequency chosen yet, the popup preselects "1", the same default passed
                // to NumberOfResponsePop.init.
                numberOfResponsePop.setNumberOfResponseAdapter("1");
            } else if ("9999".equals(mViewModel.createNewQuizBean.getFrequency()))
                numberOfResponsePop.setNumberOfResponseAdapter("不限次数");
            else
                numberOfResponsePop.setNumberOfResponseAdapter(mViewModel.createNewQuizBean.getFrequency());
            UiUtils.showPopByBottom(numberOfResponsePop, mActivity.findViewById(R.id.clContent), (ViewGroup) mActivity.findViewById(R.id.clContent));
        });
        //弹窗消失
        numberOfResponsePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mActivity.findViewById(R.id.clContent)));
        //监听考试总分数
        mBinding.edAnswerCount.addTextChangedListener((EasyTextWatcher) editable -> {
            // An empty field stores -1, so an empty total fails the check at submit time against
            // the summed question scores whenever those are non-negative.
            if (TextUtils.isEmpty(editable)) {
                mViewModel.createNewQuizBean.setTotalScore(-1);
                return;
            }
            if (UiUtils.isNumber(editable.toString())) {
                double score = Double.parseDouble(editable.toString());
                // Only the range (0, 100] is accepted: 0 and 100.5 are rejected, while 0.5 is
                // stored. Clearing the field fires this watcher again with empty text, which
                // stores -1.
                if (score > 100 || score <= 0) {
                    ToastUtils.show("请输入1-100分值");
                    mBinding.edAnswerCount.setText("");
                } else {
                    mViewModel.createNewQuizBean.setTotalScore(score);
                }
            } else {
                // Calling setText("") here also fires the watcher again, so a rejected non-number
                // leaves the total at -1.
                ToastUtils.show("请输入数字");
                mBinding.edAnswerCount.setText("");
            }
        });
        //过滤小数位数
        mBinding.edAnswerCount.setOnFocusChangeListener((v, hasFocus) -> {
            // The text is parsed only after focus leaves the field; the watcher has already
            // cleared anything that is not a number, so a non-empty field holds a number here.
            if (!hasFocus) {
                String text = mBinding.edAnswerCount.getText().toString();
                if (TextUtils.isEmpty(text)) return;
                double score = Double.parseDouble(text);
                String newText = mViewModel.filterDecimalPoint(score);
                if (!TextUtils.isEmpty(newText)) {
                    mViewModel.createNewQuizBean.setTotalScore(Double.parseDouble(newText));
                    // This setText runs the watcher again, which checks the trimmed value once
                    // more and stores it a second time.
                    mBinding.edAnswerCount.setText(newText);
                }
            }
        });
        //取消当前页面
        mBinding.tvCancel.setOnClickListener(view -> mActivity.finish());
        //  设置答题时间
        mBinding.tvSetQuestionTime.setOnClickListener(view -> {
            //题目乱序、选项乱序设置
            mViewModel.createNewQuizBean.setTitleDisorder(mBinding.checkboxSelect.isChecked() ? "1" : "0");
            // Uses the same mapping as the line above, checked to "1" and unchecked to "0",
            // written the other way round.
            mViewModel.createNewQuizBean.setOptionDisorder(!mBinding.checkboxSelectOption.isChecked() ? "0" : "1");
            //把当前选择的知识点提交
            mViewModel.createNewQuizBean.setKnowledgePointsIds(mViewModel.selectKnowledgeIds);
            //得到当前选择的难度提交
            mViewModel.createNewQuizBean.setDifficultlyLevels(mViewModel.selectDifficultIds);

            //只提交有题目数量且有分值的题型
            List<CreateNewExamParamsBean.PaperSettingListDTO> questionTypeList = mViewModel.questionTypeList.value();
            List<CreateNewQuizParamsBean.PaperSettingListDTO> questions = new ArrayList<>();
            // Goes through the full type list, not the selected list, and skips any type with zero
            // questions, an empty score or a score that parses to 0. For each kept type, the
            // product count × score (for example 5 × 2.5 = 12.5) is formatted with the pattern
            // "#0.0" as the type's total.
            for (int i = 0; i < questionTypeList.size(); i++) {
                CreateNewExamParamsBean.PaperSettingListDTO questionTypeBean = questionTypeList.get(i);
                if (questionTypeBean.getQuesCount() == 0) continue;
                //过滤0分
                if (TextUtils.isEmpty(questionTypeBean.getQuesScore()) || Double.parseDouble(questionTypeBean.getQuesScore()) == 0) continue;
                CreateNewQuizParamsBean.PaperSettingListDTO paperSettingListDTO = new CreateNewQuizParamsBean.PaperSettingListDTO();
                paperSettingListDTO.setQuesType(questionTypeBean.getQuesType());
                paperSettingListDTO.setQuesCount(String.valueOf(questionTypeBean.getQuesCount()));
                paperSettingListDTO.setId(questionTypeBean.getId());
                paperSettingListDTO.setQuesTotalScore(DateUtils.decimalFormat("#0.0", questionTypeBean.getQuesCount() * Double.parseDouble(questionTypeBean.getQuesScore())));
                paperSettingListDTO.setQuesScore(questionTypeBean.getQuesScore());
                paperSettingListDTO.setQuesType(questionTypeBean.getTypeId());
                questions.add(paperSettingListDTO);
            }
            //添加总分不能为小数校验
            long round = Math.round(mViewModel.selectTotalScore);
            // Math.round shows whether the sum has a fraction: 99.5 rounds to 100, the two differ,
            // and submission stops.
            if (mViewModel.selectTotalScore != round) {
                ToastUtils.show("总分数不能为小数");
                return;
            }
            //添加设置的分值与题目总分不一致就提示
            if (mViewModel.selectTotalScore != mViewModel.createNewQuizBean.getTotalScore()) {
                ToastUtils.show("设置的分值与题目总分不一致");
                return;
            }
            // The list is replaced only after both checks pass, so a rejected submission leaves
            // the earlier list, such as the one restored in edit mode, unchanged.
            mViewModel.createNewQuizBean.setPaperSettingList(questions);
            Intent intent = new Intent(mActivity, QuizSetTimeActivity.class);
            // The request bean is wrapped in a BigBundle. isEdit is true exactly when an edit bean
            // was present, and data2 carries the classroom taken from this fragment's own "data"
            // argument.
            intent.putExtra("bundle", new BundleTool(new BigBundle(mViewModel.createNewQuizBean))
                    .put("curType", mViewModel.curType)
                    .put("isEdit", mViewModel.acModel.editNewQuizParamsBean != null)
                    .put("data2", mViewModel.classRoomBean).build());
            launcher.launch(intent);
        });
    }

    /**
     * 初始化弹出选择响应次数的PopWindow
     */
    private void initNumberResponsePopWindow() {
        // The popup starts with "1" selected and uses the response options held in the view model.
        // Its callback shows the chosen label and stores "9999" for 不限次数.
        numberOfResponsePop = NumberOfResponsePop.init(mActivity, "1", mViewModel.numberOfResponseTypeBeans, new NumberOfResponsePop.CallBackClick() {
            @Override
            public void selectQuestionTYpe(String title) {
                mBinding.tvAnswerCount.setText(title);
                if ("不限次数".equals(title)) {
                    mViewModel.createNewQuizBean.setFrequency("9999");
                } else {
                    mViewModel.createNewQuizBean.setFrequency(title);
                }
            }
        });
    }

    /**
     * 获取总的题目数量和总的分数
     */
    private void getTotalQuestionCountAndScore(List<CreateNewExamParamsBean.PaperSettingListDTO> selectQuestionType) {
        // Each product and running sum goes through BigDecimal built from the doubles' decimal
        // strings. For example, 3 questions at 0.1 give exactly 0.3, whereas 3 * 0.1 as a double
        // gives 0.30000000000000004, which would fail both checks at submit time.
        double score = 0;
        //循环当前选中的题目，将其每个题目的数量*分数汇总
        for (int i = 0; i < selectQuestionType.size(); i++) {
            CreateNewExamParamsBean.PaperSettingListDTO questionTypeBean = selectQuestionType.get(i);
            int quesCount = questionTypeBean.getQuesCount();
            String quesScore = questionTypeBean.getQuesScore();
            // A type with an empty score adds nothing to the sum, the same as a score of 0.
            if (TextUtils.isEmpty(quesScore)) continue;
            double sc = Double.parseDouble(quesScore);
            BigDecimal decimal = BigDecimal.valueOf(quesCount);
            decimal = decimal.multiply(BigDecimal.valueOf(sc));
            BigDecimal add = decimal.add(BigDecimal.valueOf(score));

            score = add.doubleValue();
        }
        // Stored for the whole-number and equal-total checks run by the set-time button.
        mViewModel.selectTotalScore = score;
        // Concatenating the double always shows a fraction digit, for example "100.0分".
        mBinding.tvTotalScore.setText(score + "分");
    }

    @Override
    protected void setUpData() {
        //班级数据
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        //创建获取题目的数据来源
        mViewModel.createNewQuizBean = (CreateNewQuizParamsBean) getArguments().getSerializable("data2");
        //已选难易数据
        mViewModel.selectDifficultIds = getArguments().getString("data3");
        //当前页面是什么来源
        mViewModel.curType = getArguments().getString("curType");
        //在随机组卷中，已选知识点-随机用的是data4
        mViewModel.selectKnowledgeIds = getArguments().getString("data4");
        //设置当前是题目筛选组卷方式-这里的2指的是随机而不是指定
        mViewModel.createNewQuizBean.setQuestionSettingMethod("2");
        //默认开始请求一次
        mViewModel.requestNumberOfResponse();
        // The first load passes false, while later difficulty or knowledge changes pass true.
        mViewModel.requestGetRandomQuestionType(false);
        //设置回调，关闭创建页面
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both a non-null result Intent and code 111 are needed; a 111 result without data is
            // ignored.
            if (result.getData() != null) {
                if (result.getResultCode() == 111) {
                    // An empty Intent is returned so the host's result carries data along with
                    // code 111.
                    Intent data = new Intent();
                    mActivity.setResult(111, data);
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Called from outside the fragment with the chosen difficulties. Their dictSort values are
     * joined with commas, for example [1, 3] becomes "1,3", and an empty list gives "". The
     * question types are then requested again with these ids.
     */
    public void setSelectDifficult(List<QuestionDifficultInfoBean> questionDifficultInfoBeans) {
        //拼接当前已选的所有难易度
        StringBuilder questionDifficultInfoBeanId = new StringBuilder();
        for (int i = 0; i < questionDifficultInfoBeans.size(); i++) {
            QuestionDifficultInfoBean difficultInfoBean = questionDifficultInfoBeans.get(i);
            // Only the last item is written without a trailing comma, so the string never ends in
            // ",".
            if (i == (questionDifficultInfoBeans.size() - 1))
                questionDifficultInfoBeanId.append(difficultInfoBean.getDictSort());
            else {
                questionDifficultInfoBeanId.append(difficultInfoBean.getDictSort());
                questionDifficultInfoBeanId.append(",");
            }
        }
        //保存当前选择的难易度数据
        mViewModel.selectDifficultIds = questionDifficultInfoBeanId.toString();
        //难易度发生变化，需要去刷新题目数量
        mViewModel.requestGetRandomQuestionType(true);
    }

    /**
     * 设置知识点
     */
    public void setSelectKnowledge(List<KnowledgePointBean> knowledgePointBeans) {
        //拼接当前已选的所有知识点id
        StringBuilder selectKnowledgeIds = new StringBuilder();
        // Builds the knowledge-point ids the same way as the difficulty ids, for example ids 7 and
        // 9 give "7,9".
        for (int i = 0; i < knowledgePointBeans.size(); i++) {
            KnowledgePointBean knowledgePointBean = knowledgePointBeans.get(i);
            if (i == (knowledgePointBeans.size() - 1))
                selectKnowledgeIds.append(knowledgePointBean.getId());
            else {
                selectKnowledgeIds.append(knowledgePointBean.getId());
                selectKnowledgeIds.append(",");
            }
        }
        //保存当前选择的知识点数据
        mViewModel.selectKnowledgeIds = selectKnowledgeIds.toString();
        //知识点发生变化，需要去刷新题目数量
        mViewModel.requestGetRandomQuestionType(true);
    }

    /**
     * Writes the name both to the view model and to the request bean that the set-time button
     * later bundles for QuizSetTimeActivity.
     */
    public void setTheNameOfTheJob(String name) {
        mViewModel.name = name;
        mViewModel.createNewQuizBean.setName(name);
    }
}
