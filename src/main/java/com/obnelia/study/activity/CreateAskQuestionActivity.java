/*
 * Builds the screen for creating or editing an ask-question entry. The user picks anonymity, an
 * ask type and an optional member limit, enters a title and a body (or imports bank questions),
 * and saves through the view model. setUpData copies the intent extras into the view model; when
 * workId is non-empty it loads the saved entry and replays it into the radio groups and fields.
 * The radio group listeners keep mViewModel.addDiscussionParamBean in step with the checked
 * buttons. Imported or saved content is a JSON array of question beans that showContentInEditText
 * renders by typeId, filling tvQuestionTitle, tvAnswer, llQuestionAnswer and the shared analysis
 * and difficulty lines.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AskQuestionReadingComprehensionAdapter;
import com.obnelia.study.adapter.MatchingQuestionAnswerAdapter;
import com.obnelia.study.adapter.MatchingQuestionOptionsAdapter;
import com.obnelia.study.adapter.RadioQuestionAnswerAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.MatchingQuestionsAnswerOptionInfoBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionTopicStemBean;
import com.obnelia.study.databinding.ActivityAskQuestionCreatBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.CreateAskQuestionActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建提问页面
 */
public class CreateAskQuestionActivity extends BaseActivity<ActivityAskQuestionCreatBinding, CreateAskQuestionActivityModel> {
    /**
     * Receives the result of the question-selection screen. It is assigned in setUpData, so the
     * import button's click handler relies on setUpData having run before any click.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Hands BaseActivity the view model scoped to this activity, so its state (workId,
     * addDiscussionParamBean, content) survives a configuration change.
     */
    @Override
    protected CreateAskQuestionActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateAskQuestionActivityModel.class);
    }

    /**
     * Inflates the generated binding for the layout; BaseActivity uses it as mBinding.
     */
    @Override
    protected ActivityAskQuestionCreatBinding setViewBinding() {
        return ActivityAskQuestionCreatBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the title, status bar and listeners, and limits the free-text body to 1000 characters.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // An empty workId means a new entry; any other value means an existing entry is being
        // edited.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建提问", true);
        } else {
            setTitle(mBinding.title, "编辑提问", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setListener();
        mBinding.etBodyValue.addTextChangedListener(new EasyTextWatcher() {
            // Only the visible editor is limited, so the hidden editor (while imported questions
            // are shown) is not touched.
            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etBodyValue.getVisibility() == View.VISIBLE) {
                    // Input of 1005 characters is cut to its first 1000. setText fires this
                    // watcher again, but at length 1000 the check fails, so it does not loop.
                    if (!TextUtils.isEmpty(s) && s.toString().length() > 1000) {
                        ToastUtils.show("输入字数不超过1000");
                        String substring = s.toString().substring(0, 1000);
                        mBinding.etBodyValue.setText(substring);
                        // Moves the cursor to the end of the shortened text instead of leaving it
                        // at the start after setText.
                        mBinding.etBodyValue.setSelection(substring.length());
                    }
                }
            }
        });
    }

    /**
     * Wires every control on the screen. Each radio group gets its listener before its set...
     * method checks a saved value, so the check passes through the listener and styles the buttons
     * and updates the bean in the same way a tap would.
     */
    private void setListener() {
        // Saving is delegated to the view model, and the screen closes only when the view model
        // invokes the callback.
        mBinding.tvSave.setOnClickListener(view -> mViewModel.requestAskQuestion(() -> finish()));
        mBinding.tvDeleteContent.setOnClickListener(view -> clear());
        // Opens the question-bank picker with the current class room in the extras. The picked
        // list comes back through launcher.
        mBinding.tvImportTopic.setOnClickListener(view -> {
            Intent intent = new Intent(this, AskQuestionSelectQuestionActivity.class);
            intent.putExtras(new BundleTool(mViewModel.classRoomBean).build());
            launcher.launch(intent);
        });
        // Highlights the checked anonymity button and stores 0 (rbNo) or 1 (rbYes) as
        // isFilterNoSign in the request bean.
        mBinding.rgAnonymousOrNot.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbNo) {
                mBinding.rbNo.setTextColor(Color.parseColor("#03499F"));
                mBinding.rbYes.setTextColor(Color.parseColor("#000000"));
                mViewModel.addDiscussionParamBean.setIsFilterNoSign(0);
            } else if (checkedId == R.id.rbYes) {
                mBinding.rbYes.setTextColor(Color.parseColor("#03499F"));
                mBinding.rbNo.setTextColor(Color.parseColor("#000000"));
                mViewModel.addDiscussionParamBean.setIsFilterNoSign(1);
            }
        });
        setAnonymousOrNot();
        // Maps the three type buttons to askType 1, 2 and 3. Only type 3 shows the member-limit
        // question and its input row; types 1 and 2 hide both.
        mBinding.rgAskQuestionType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbFirstType) {
                mBinding.rbFirstType.setTextColor(Color.parseColor("#03499F"));
                mBinding.rbTwoType.setTextColor(Color.parseColor("#000000"));
                mBinding.rbThreeType.setTextColor(Color.parseColor("#000000"));
                mBinding.tvIsItRestrictedMemberCountFlag.setVisibility(View.GONE);
                mBinding.rgIsItRestrictedMemberCount.setVisibility(View.GONE);
                mBinding.llInputCount.setVisibility(View.GONE);
                mViewModel.addDiscussionParamBean.setAskType(1);
            } else if (checkedId == R.id.rbTwoType) {
                mBinding.rbFirstType.setTextColor(Color.parseColor("#000000"));
                mBinding.rbTwoType.setTextColor(Color.parseColor("#03499F"));
                mBinding.rbThreeType.setTextColor(Color.parseColor("#000000"));
                mBinding.tvIsItRestrictedMemberCountFlag.setVisibility(View.GONE);
                mBinding.rgIsItRestrictedMemberCount.setVisibility(View.GONE);
                mBinding.llInputCount.setVisibility(View.GONE);
                mViewModel.addDiscussionParamBean.setAskType(2);
            } else if (checkedId == R.id.rbThreeType) {
                mBinding.rbFirstType.setTextColor(Color.parseColor("#000000"));
                mBinding.rbTwoType.setTextColor(Color.parseColor("#000000"));
                mBinding.rbThreeType.setTextColor(Color.parseColor("#03499F"));
                mBinding.tvIsItRestrictedMemberCountFlag.setVisibility(View.VISIBLE);
                mBinding.rgIsItRestrictedMemberCount.setVisibility(View.VISIBLE);
                // Whenever type 3 is chosen, the limit resets to "no limit", which through the
                // listener below stores setPeopleNumber "0".
                mBinding.rbNoIsItRestrictedMemberCount.setChecked(true);
                // Posted so the scroll runs after the newly shown rows have been laid out;
                // scrolling at once would not reach them.
                mBinding.nsl.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsl.fullScroll(View.FOCUS_DOWN);
                    }
                });
                mViewModel.addDiscussionParamBean.setAskType(3);
            }
        });
        setActivityType();
        // Stores setPeopleNumber "0" (no limit, input row hidden) or "1" (limit on, input row
        // shown and scrolled into view).
        mBinding.rgIsItRestrictedMemberCount.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbNoIsItRestrictedMemberCount) {
                mBinding.rbYesIsItRestrictedMemberCount.setTextColor(Color.parseColor("#000000"));
                mBinding.rbNoIsItRestrictedMemberCount.setTextColor(Color.parseColor("#03499F"));
                mBinding.llInputCount.setVisibility(View.GONE);
                mViewModel.addDiscussionParamBean.setSetPeopleNumber("0");
            } else if (checkedId == R.id.rbYesIsItRestrictedMemberCount) {
                mBinding.rbYesIsItRestrictedMemberCount.setTextColor(Color.parseColor("#03499F"));
                mBinding.rbNoIsItRestrictedMemberCount.setTextColor(Color.parseColor("#000000"));
                mBinding.llInputCount.setVisibility(View.VISIBLE);
                mBinding.nsl.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsl.fullScroll(View.FOCUS_DOWN);
                    }
                });
                mViewModel.addDiscussionParamBean.setSetPeopleNumber("1");
            }
        });
        setRestrictedMemberCount();
        // Increments the member count read from mViewModel.peopleNumber; an empty value starts at
        // "1", and "4" becomes "5".
        mBinding.tvAdd.setOnClickListener(view -> {
            String peopleNumber = mViewModel.peopleNumber.value();
            if (TextUtils.isEmpty(peopleNumber)) {
                mBinding.etInputPeopleNumber.setText("1");
            } else {
                int count = Integer.parseInt(peopleNumber);
                mBinding.etInputPeopleNumber.setText(String.valueOf(count + 1));
            }
        });
        // Decrements the count but never below zero: "3" becomes "2", and "1" or "0" both give
        // "0".
        mBinding.tvMinus.setOnClickListener(view -> {
            String peopleNumber = mViewModel.peopleNumber.value();
            if (TextUtils.isEmpty(peopleNumber)) {
                ToastUtils.show("");
            } else {
                int count = Integer.parseInt(peopleNumber);
                int result = count - 1;
                if (result > 0) {
                    mBinding.etInputPeopleNumber.setText(String.valueOf(result));
                } else {
                    mBinding.etInputPeopleNumber.setText("0");
                }
            }
        });
        // Clears only the title field, not the body.
        mBinding.ivDelete.setOnClickListener(view -> mBinding.etInputQuestionName.setText(""));

    }

    /**
     * Switches back to the free-text editor and empties both copies of the content (the bean's and
     * the view model's). Both are used when an import is dropped and when an edited entry has no
     * content.
     */
    private void clear() {
        mBinding.clQuestionContent.setVisibility(View.GONE);
        mBinding.etBodyValue.setVisibility(View.VISIBLE);
        mBinding.etBodyValue.setText("");
        mBinding.etBodyValue.setHint("请输入内容");
        mBinding.tvNum.setVisibility(View.VISIBLE);
        mViewModel.addDiscussionParamBean.setContent("");
        mViewModel.content.setValue("");
    }

    /**
     * 设置是否匿名
     */
    private void setAnonymousOrNot() {
        // Checks the button matching the saved isFilterNoSign. Values other than 0 and 1 leave the
        // group as it is.
        if (mViewModel.addDiscussionParamBean != null) {
            switch (mViewModel.addDiscussionParamBean.getIsFilterNoSign()) {
                case 0:
                    mBinding.rbNo.setChecked(true);
                    break;
                case 1:
                    mBinding.rbYes.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 设置活动类型
     */
    private void setActivityType() {
        // Although default is written first, Java only takes it when no case matches, so askType 2
        // and 3 check their own buttons and any other value (0, 1 and so on) checks the first
        // type.
        if (mViewModel.addDiscussionParamBean != null) {
            switch (mViewModel.addDiscussionParamBean.getAskType()) {
                default:
                    mBinding.rbFirstType.setChecked(true);
                    break;
                case 2:
                    mBinding.rbTwoType.setChecked(true);
                    break;
                case 3:
                    mBinding.rbThreeType.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 设置限制人数
     */
    private void setRestrictedMemberCount() {
        // Restores the member limit. A missing value or "0" selects "no limit". "1" is honoured
        // only when type 3 is already checked, so this must run after setActivityType; otherwise
        // "no limit" is selected.
        if (mViewModel.addDiscussionParamBean != null && !TextUtils.isEmpty(mViewModel.addDiscussionParamBean.getSetPeopleNumber())) {
            switch (mViewModel.addDiscussionParamBean.getSetPeopleNumber()) {
                case "0":
                    mBinding.rbNoIsItRestrictedMemberCount.setChecked(true);
                    break;
                case "1":
                    if (mBinding.rbThreeType.isChecked()) {
                        mBinding.rbYesIsItRestrictedMemberCount.setChecked(true);
                        mBinding.etInputPeopleNumber.setText(mViewModel.addDiscussionParamBean.getPeopleNumber());
                        // Puts the cursor after the restored count, so a stored "12" leaves it at
                        // position 2.
                        mBinding.etInputPeopleNumber.setSelection(mViewModel.addDiscussionParamBean.getPeopleNumber().length());
                    } else {
                        mBinding.rbNoIsItRestrictedMemberCount.setChecked(true);
                    }
                    break;
            }
        } else {
            mBinding.rbNoIsItRestrictedMemberCount.setChecked(true);
        }
    }

    /**
     * Binds the view model to the layout, copies the extras "requireType", "workId" and "data"
     * into the view model, and registers the picker result handler.
     */
    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Gives the binding a lifecycle owner so bound observable values update the views.
        mBinding.setLifecycleOwner(this);
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(mViewModel.workId)) {
            // In edit mode the saved entry is fetched first. Only after success are the fields
            // filled and the radio groups replayed, in this order: type before member limit,
            // because setRestrictedMemberCount reads rbThreeType.
            mViewModel.requestEditAskQuestion(new Callback() {
                @Override
                public void success() {
                    initEditData();
                    setAnonymousOrNot();
                    setActivityType();
                    setRestrictedMemberCount();
                }
            });
        } else {
            // A new entry starts with the free-text editor and its counter visible.
            mBinding.etBodyValue.setVisibility(View.VISIBLE);
            mBinding.tvNum.setVisibility(View.VISIBLE);
        }
        // Only a result with data and result code 112 is handled; other results, such as a cancel
        // without data, leave the content unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null) {
                if (result.getResultCode() == 112) {
                    Bundle bundle = result.getData().getBundleExtra("selectQuestionData");
                    List<QuestionBankWithQuestionInfoBean> data = (List<QuestionBankWithQuestionInfoBean>) bundle.getSerializable("data");
                    // An empty or missing list is ignored. Otherwise the list is stored as a
                    // fastjson string in both the bean and the view model, then rendered, so
                    // saving sends the same JSON that initEditData later parses.
                    if (data != null && data.size() > 0) {
                        mViewModel.addDiscussionParamBean.setContent(JSONObject.toJSONString(data));
                        mViewModel.content.setValue(JSONObject.toJSONString(data));
                        showContentInEditText(data);
                    }
                }
            }
        });
    }

    /**
     * Fills the form from the loaded bean and decides how to show its content. A JSON array of
     * question beans is rendered as questions. Text that fails to parse is shown as plain text in
     * the editor. Empty content falls back to clear().
     */
    private void initEditData() {
        if (mViewModel.addDiscussionParamBean != null) {
            mViewModel.title = mViewModel.addDiscussionParamBean.getTitle();
            // The screen title becomes "编辑" followed by the saved title, replacing the generic
            // edit title set in setUpView.
            setTitle(mBinding.title, "编辑" + mViewModel.title, true);
            mBinding.etInputQuestionName.setText(mViewModel.addDiscussionParamBean.getTitle());
            String content = mViewModel.addDiscussionParamBean.getContent();
            if (TextUtils.isEmpty(content)) {
                clear();
                return;
            }
            mViewModel.content.setValue(content);
            try {
                List<QuestionBankWithQuestionInfoBean> arrays = JSONObject.parseArray(content, QuestionBankWithQuestionInfoBean.class);
                // A parsed but empty array changes no view, so the layout stays as set elsewhere.
                if (arrays != null && arrays.size() > 0) {
                    showContentInEditText(arrays);
                }
            } catch (Exception e) {
                mBinding.etBodyValue.setVisibility(View.VISIBLE);
                mBinding.tvNum.setVisibility(View.VISIBLE);
                mBinding.clQuestionContent.setVisibility(View.GONE);
                mBinding.etBodyValue.setText(content);
                mBinding.etBodyValue.setSelection(content.length());
            }
        }
    }

    /**
     * 通过题库回来的数据
     *
     * @param data
     */
    private void showContentInEditText(List<QuestionBankWithQuestionInfoBean> data) {
        // Hides the editor and its counter and shows the question block, so the 1000-character
        // watcher stops acting on the body.
        mBinding.etBodyValue.setVisibility(View.GONE);
        mBinding.tvNum.setVisibility(View.GONE);
        mBinding.clQuestionContent.setVisibility(View.VISIBLE);
        // 展示题目切换信息
        for (int i = 0; i < data.size(); i++) {
            // Each non-null bean clears llQuestionAnswer and rewrites tvQuestionTitle, so what
            // stays on screen comes from the last non-null bean in the list. The number prefix is
            // always "1.".
            QuestionBankWithQuestionInfoBean bean = data.get(i);
            if (bean != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("1.");
                if (bean != null) {
                    String questionTypeString = bean.getQuestionTypeString();
                    String typeId = bean.getTypeId();
                    mBinding.llQuestionAnswer.removeAllViews();
                    mBinding.tvAnswer.setVisibility(View.VISIBLE);
                    // A missing typeId is treated as unknown. An unknown typeId renders nothing
                    // beyond the cleared answer area.
                    switch (typeId == null ? "" : typeId) {
                        // Types 1 and 2 put only the type label in the title, without titleText;
                        // the question text is shown inside the web view built by
                        // radioQuestionShowQuestionContent.
                        case "1":
                        case "2":
                            sb.append("【");
                            sb.append(questionTypeString);
                            sb.append("】");
                            mBinding.tvQuestionTitle.setText(sb.toString());
                            radioQuestionData(bean, sb, questionTypeString);
                            break;
                        case "3":
                            setTitleText(sb, questionTypeString, bean);
                            judgeQuestionData(bean);
                            break;
                        case "4":
                            setTitleText(sb, questionTypeString, bean);
                            fillInTheBlankQuestionsObjective(bean);
                            break;
                        case "5":
                            setTitleText(sb, questionTypeString, bean);
                            fillInTheBlankQuestionsSubjectivity(bean);
                            break;
                        case "6":
                            setTitleText(sb, questionTypeString, bean);
                            essayQuestion(bean);
                            break;
                        case "7":
                            setTitleText(sb, questionTypeString, bean);
                            matchingQuestion(bean);
                            break;
                        // Types 8 to 11 share one renderer that lists the sub-questions.
                        case "8":
                        case "9":
                        case "10":
                        case "11":
                            setTitleText(sb, questionTypeString, bean);
                            readingComprehension(bean);
                            break;
                        case "12":
                            setTitleText(sb, questionTypeString, bean);
                            documentAnswers(bean);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Appends the bracketed type label and the question text to the shared builder, giving for
     * example "1.【<type>】<titleText>", and shows it as the title.
     */
    private void setTitleText(StringBuilder sb, String questionTypeString, QuestionBankWithQuestionInfoBean bean) {
        sb.append("【");
        sb.append(questionTypeString);
        sb.append("】");
        sb.append(bean.getTitleText());
        mBinding.tvQuestionTitle.setText(sb.toString());
    }

    /**
     * Type 12 answers are files. The matching-question layout is reused, with its top list showing
     * the question attachments from fileUrl and its lower list showing the answer files parsed
     * from answer; tvAnswer is hidden because the answer lives in that list.
     */
    private void documentAnswers(QuestionBankWithQuestionInfoBean bean) {
        mBinding.tvAnswer.setVisibility(View.GONE);
        View inflate = getLayoutInflater().inflate(R.layout.matching_question_type, null);
        TextView tvAnswerFlag = inflate.findViewById(R.id.tvAnswerFlag);
        tvAnswerFlag.setText("正确答案：");
        RecyclerView rvFiles = inflate.findViewById(R.id.rvFiles);
        RecyclerView rvQuestionOptions = inflate.findViewById(R.id.rvQuestionOptions);
        String fileUrl = bean.getFileUrl();
        if (!TextUtils.isEmpty(fileUrl)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(fileUrl, FileUrlBean.class);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
        }
        String answer = bean.getAnswer();
        if (!TextUtils.isEmpty(answer)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(answer, FileUrlBean.class);
            rvQuestionOptions.setLayoutManager(new LinearLayoutManager(this));
            rvQuestionOptions.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
        } else {
            // Without answer files, the label itself reports that there is no answer and the lower
            // list stays empty.
            tvAnswerFlag.setText("正确答案：暂无");
        }
        setAnswerAndDifficult(bean);
        mBinding.llQuestionAnswer.addView(inflate);
    }

    /**
     * Shows the sub-questions in a list; a null list becomes an empty one so the adapter still
     * gets a list. tvAnswer is hidden because each sub-question carries its own content.
     */
    private void readingComprehension(QuestionBankWithQuestionInfoBean bean) {
        View inflate = getLayoutInflater().inflate(R.layout.radio_question_type, null);
        RecyclerView rvQuestionOptions = inflate.findViewById(R.id.rvQuestionOptions);
        List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> dataJsonDoList = bean.getQuestionSubList();
        if (dataJsonDoList == null) {
            dataJsonDoList = new ArrayList<>();
        }
        rvQuestionOptions.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionOptions.setAdapter(new AskQuestionReadingComprehensionAdapter(dataJsonDoList));
        mBinding.tvAnswer.setVisibility(View.GONE);
        setAnswerAndDifficult(bean);
        mBinding.llQuestionAnswer.addView(inflate);
    }

    /**
     * An essay question adds no view to llQuestionAnswer; the reference answer goes into tvAnswer
     * after passing through mViewModel.getTitleText.
     */
    private void essayQuestion(QuestionBankWithQuestionInfoBean bean) {
        String answer = bean.getAnswer();
        if (!TextUtils.isEmpty(answer)) {
            String content = mViewModel.getTitleText(answer);
            mBinding.tvAnswer.setText("参考答案：\n" + content);
        } else {
            mBinding.tvAnswer.setText("参考答案：暂无答案");
        }
        setAnswerAndDifficult(bean);
    }

    /**
     * Builds the answer key from dataJson and prefixes both option lists. The key is written into
     * tvAnswer before the answer options are prepared, and "暂无" is shown when dataJson yields no
     * key.
     */
    private void matchingQuestion(QuestionBankWithQuestionInfoBean bean) {
        View inflate = getLayoutInflater().inflate(R.layout.matching_question_type, null);
        RecyclerView rvFiles = inflate.findViewById(R.id.rvFiles);
        RecyclerView rvQuestionOptions = inflate.findViewById(R.id.rvQuestionOptions);
        String dataJson = bean.getDataJson();
        String answer = bean.getAnswer();
        StringBuilder sb = new StringBuilder();
        matchingQuestionShowQuestionContent(rvFiles, dataJson, sb);
        if (!TextUtils.isEmpty(sb)) {
            mBinding.tvAnswer.setText("正确答案：" + sb.toString());
        } else {
            mBinding.tvAnswer.setText("正确答案：暂无");
        }
        matchingQuestionShowAnswerOption(rvQuestionOptions, answer);
        setAnswerAndDifficult(bean);
        mBinding.llQuestionAnswer.addView(inflate);
    }

    /**
     * Rewrites each non-empty answer option in place as index2letters(i) + "：" + its text from
     * getTitleText, then hands the changed list to the adapter. Empty options keep their original
     * content.
     */
    private void matchingQuestionShowAnswerOption(RecyclerView rvQuestionOptions, String answer) {
        if (!TextUtils.isEmpty(answer)) {
            List<MatchingQuestionsAnswerOptionInfoBean> beans = JSONTools.parseArray(answer, MatchingQuestionsAnswerOptionInfoBean.class);
            if (beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    MatchingQuestionsAnswerOptionInfoBean bean = beans.get(i);
                    if (bean != null) {
                        String optionAnswerContent = bean.getOptionAnswerContent();
                        if (!TextUtils.isEmpty(optionAnswerContent)) {
                            String title = mViewModel.getTitleText(optionAnswerContent);
                            String content = StringUtils.index2letters(i) + "：" + title;
                            beans.get(i).setOptionAnswerContent(content);
                        }
                    }
                }
                rvQuestionOptions.setLayoutManager(new LinearLayoutManager(this));
                rvQuestionOptions.setAdapter(new MatchingQuestionAnswerAdapter(beans));
            }
        }
    }

    /**
     * Fills two outputs from one pass. sb gets the key as "<position>:<index2letters of the
     * selected option>", joined by the full-width "；" with none after the last item, for example
     * "1:<letter>；2:<letter>". Each option's content is renumbered to "<position>：<text>" for the
     * list.
     */
    private void matchingQuestionShowQuestionContent(RecyclerView rvFiles, String dataJson, StringBuilder sb) {
        if (!TextUtils.isEmpty(dataJson)) {
            List<MatchingQuestionsOptionInfoBean> beans = JSONTools.parseArray(dataJson, MatchingQuestionsOptionInfoBean.class);
            if (beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    MatchingQuestionsOptionInfoBean bean = beans.get(i);
                    if (bean != null) {
                        Integer optionSelectContent = bean.getOptionSelectContent();
                        // The separator is left off only at the last index, so "1:x；2:y" has no
                        // trailing "；".
                        if (i == beans.size() - 1) {
                            sb.append(i + 1);
                            sb.append(":");
                            sb.append(StringUtils.index2letters(optionSelectContent));
                        } else {
                            sb.append(i + 1);
                            sb.append(":");
                            sb.append(StringUtils.index2letters(optionSelectContent));
                            sb.append("；");

                        }
                        String optionContent = bean.getOptionContent();
                        if (!TextUtils.isEmpty(optionContent)) {
                            String title = mViewModel.getTitleText(optionContent);
                            String content = i + 1 + "：" + title;
                            beans.get(i).setOptionContent(content);
                        }
                    }
                }
                rvFiles.setLayoutManager(new LinearLayoutManager(this));
                rvFiles.setAdapter(new MatchingQuestionOptionsAdapter(beans));
            }
        }
    }

    /**
     * Subjective fill-in: shows the reference answers taken from dataJson, then the shared
     * analysis and difficulty lines.
     */
    private void fillInTheBlankQuestionsSubjectivity(QuestionBankWithQuestionInfoBean bean) {
        fillInTheBlankQuestionsSubjectivityShowAnswerOPtion(bean.getDataJson());
        setAnswerAndDifficult(bean);
    }

    private void fillInTheBlankQuestionsSubjectivityShowAnswerOPtion(String dataJson) {
        if (!TextUtils.isEmpty(dataJson)) {
            List<QuestionTopicStemBean.DataJsonDo> dataJsonDoArray = JSONTools.parseArray(dataJson, QuestionTopicStemBean.DataJsonDo.class);
            if (dataJsonDoArray != null && dataJsonDoArray.size() > 0) {
                StringBuilder contentAndUserInputContent = new StringBuilder();
                // The builder starts with "\n", so only a length above one means an answer was
                // added. An empty dataJson instead leaves tvAnswer as it was
                // before.
                contentAndUserInputContent.append("\n");
                for (int i = 0; i < dataJsonDoArray.size(); i++) {
                    QuestionTopicStemBean.DataJsonDo dataJsonDo = dataJsonDoArray.get(i);
                    if (dataJsonDo != null) {
                        String content = dataJsonDo.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            String title = mViewModel.getTitleText(content);
                            // Numbering uses the list position, so skipped empty entries leave
                            // gaps: contents ["a", "", "c"] give "1." and "3." lines.
                            content = (i + 1) + ". " + title;
                            if (i == dataJsonDoArray.size() - 1) {
                                contentAndUserInputContent.append(content);
                            } else {
                                contentAndUserInputContent.append(content);
                                contentAndUserInputContent.append("\n");
                            }
                        }
                    }
                }
                if (contentAndUserInputContent.length() > 1) {
                    mBinding.tvAnswer.setText("参考答案：" + contentAndUserInputContent.toString());
                } else {
                    mBinding.tvAnswer.setText("参考答案：暂无答案");
                }
            }
        }
    }

    /**
     * Objective fill-in: shows the exact answers for each blank, then the shared analysis and
     * difficulty lines.
     */
    private void fillInTheBlankQuestionsObjective(QuestionBankWithQuestionInfoBean bean) {
        fillTheBlankQuestionsObjectiveShowAnswer(bean);
        setAnswerAndDifficult(bean);
    }

    private void fillTheBlankQuestionsObjectiveShowAnswer(QuestionBankWithQuestionInfoBean bean) {
        String dataJson = bean.getDataJson();
        // An empty dataJson or an empty parsed list leaves tvAnswer as it was.
        if (!TextUtils.isEmpty(dataJson)) {
            List<QuestionTopicStemBean.DataJsonDo> dataJsonDoArray = JSONTools.parseArray(dataJson, QuestionTopicStemBean.DataJsonDo.class);
            if (dataJsonDoArray != null && dataJsonDoArray.size() > 0) {
                StringBuilder contentAndUserInputContent = new StringBuilder();
                // The leading "\n" puts the first answer on the line below the "正确答案：" label.
                contentAndUserInputContent.append("\n");
                for (int i = 0; i < dataJsonDoArray.size(); i++) {
                    QuestionTopicStemBean.DataJsonDo dataJsonDo = dataJsonDoArray.get(i);
                    if (dataJsonDo != null) {
                        String content = dataJsonDo.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            String title = mViewModel.getTitleText(content);
                            // Each answer is numbered by list position and followed by the
                            // case-sensitivity note, for example "2. <answer> (严格区分字母大小写)".
                            content = (i + 1) + ". " + title;
                            if (i == dataJsonDoArray.size() - 1) {
                                contentAndUserInputContent.append(content);
                                contentAndUserInputContent.append(" (严格区分字母大小写)");
                            } else {
                                contentAndUserInputContent.append(content);
                                contentAndUserInputContent.append(" (严格区分字母大小写)");
                                contentAndUserInputContent.append("\n");
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(contentAndUserInputContent)) {
                    mBinding.tvAnswer.setText("正确答案：" + contentAndUserInputContent.toString());
                } else {
                    mBinding.tvAnswer.setText("正确答案：暂无");
                }
            }
        }
    }

    /**
     * Every renderer ends here, so analysis and difficulty are always rewritten for the bean
     * shown. The <p> and </p> tags are removed from the analysis text, and either line falls back
     * to "暂无…" when its value is empty.
     */
    private void setAnswerAndDifficult(QuestionBankWithQuestionInfoBean bean) {
        if (!TextUtils.isEmpty(bean.getAnalysis())) {
            mBinding.tvAnswerAnalysis.setText("答案分析：" + bean.getAnalysis().replaceAll("<p>", "").replaceAll("</p>", ""));
        } else {
            mBinding.tvAnswerAnalysis.setText("答案分析：暂无分析");
        }
        if (!TextUtils.isEmpty(bean.gettvFacilityValueFlagString())) {
            mBinding.tvQuestionDifficult.setText("难度：" + bean.gettvFacilityValueFlagString());
        } else {
            mBinding.tvQuestionDifficult.setText("难度：暂无");
        }
    }

    /**
     * A true/false question: attachments from fileUrl, two fixed options, and the answer shown as
     * a letter.
     */
    private void judgeQuestionData(QuestionBankWithQuestionInfoBean bean) {
        // 判断题处理安上传文件处理
        String fileUrl = bean.getFileUrl();
        View inflate = getLayoutInflater().inflate(R.layout.radio_question_type, null);
        RecyclerView rvFiles = inflate.findViewById(R.id.rvFiles);
        RecyclerView rvQuestionOptions = inflate.findViewById(R.id.rvQuestionOptions);
        if (!TextUtils.isEmpty(fileUrl)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(fileUrl, FileUrlBean.class);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
        }
        // 选择题处理方式
        judgeQuestionShowAnswerOption(rvQuestionOptions);
        if (!TextUtils.isEmpty(bean.getAnswer())) {
            String answer = bean.getAnswer();
            // Only the answer "1" shows A. Any other non-empty answer, such as "0", shows B, and
            // an empty answer hides tvAnswer.
            if ("1".equals(answer)) {
                mBinding.tvAnswer.setText("正确答案：" + "A");
            } else {
                mBinding.tvAnswer.setText("正确答案：" + "B");
            }
        } else {
            mBinding.tvAnswer.setVisibility(View.GONE);
        }
        setAnswerAndDifficult(bean);
        mBinding.llQuestionAnswer.addView(inflate);
    }

    /**
     * The true/false options are not read from the bean; they are always index2letters(0) with
     * "正确" and index2letters(1) with "错误".
     */
    private void judgeQuestionShowAnswerOption(RecyclerView rvQuestionOptions) {
        List<QuestionTopicStemBean.DataJsonDo> dataJsonDoList = new ArrayList<>();
        QuestionTopicStemBean.DataJsonDo dataJsonDo1 = new QuestionTopicStemBean.DataJsonDo();
        dataJsonDo1.setContent(StringUtils.index2letters(0) + ". " + "正确");
        dataJsonDoList.add(dataJsonDo1);
        QuestionTopicStemBean.DataJsonDo dataJsonDo2 = new QuestionTopicStemBean.DataJsonDo();
        dataJsonDo2.setContent(StringUtils.index2letters(1) + ". " + "错误");
        dataJsonDoList.add(dataJsonDo2);
        rvQuestionOptions.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionOptions.setAdapter(new RadioQuestionAnswerAdapter(dataJsonDoList));
    }

    /**
     * Single and multiple choice: attachments from fileUrl, the question and options in a web
     * view, then the answer letters and the shared analysis and difficulty lines, before the
     * inflated layout is added.
     */
    private void radioQuestionData(QuestionBankWithQuestionInfoBean bean, StringBuilder sb, String questionTypeString) {
        String fileUrl = bean.getFileUrl();
        View inflate = getLayoutInflater().inflate(R.layout.radio_question_type, null);
        RecyclerView rvFiles = inflate.findViewById(R.id.rvFiles);
        if (!TextUtils.isEmpty(fileUrl)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(fileUrl, FileUrlBean.class);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(new SpocAnnexAdapter(fileUrlBeans));
        }
        // When dataJson is empty, no options are rendered, but the answer, difficulty, analysis
        // and attachment view are still shown.
        radioQuestionShowQuestionContent(bean);
        setReferAnswerData(bean, sb, questionTypeString);
        mBinding.llQuestionAnswer.addView(inflate);
    }

    /**
     * Renders the question as HTML. It returns true when dataJson is empty and nothing is
     * rendered, and false otherwise. A JSON array becomes the title plus lettered options; any
     * other text, including text fastjson cannot parse, is loaded as raw HTML.
     */
    private boolean radioQuestionShowQuestionContent(QuestionBankWithQuestionInfoBean bean) {
        String dataJson = bean.getDataJson();
        if (StringUtils.isEmpty(dataJson)) {
            return true;
        }
        Object objectA = null;
        try {
            // A parse error is swallowed and leaves objectA null, which sends the text to the
            // raw-HTML branch below.
            objectA = JSONObject.parse(dataJson);
        } catch (Exception e) {

        }
        if (objectA instanceof JSONArray) {
            // Converts the array to option beans and builds the page as the bean title, then one
            // paragraph per option, then the CSS head from WebTools.
            List<QuestionTopicStemBean.DataJsonDo> dataJsonBean = ((JSONArray) objectA).toJavaList(QuestionTopicStemBean.DataJsonDo.class);
            StringBuilder sb = new StringBuilder();
            sb.append(bean.getTitle());
            appendDataJson(dataJsonBean, sb);
            AgentWeb agentWeb = WebTools.getWebView(this, mBinding.llQuestionAnswer, -1).createAgentWeb().get();
            sb.append(WebTools.getCssHeadHasLabel());
            sb.append("");
            UiUtils.log(sb);
            // The page is loaded with a null base URL as "text/html" in UTF-8.
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
        } else {
            // Non-array content gets the same CSS head plus a viewport meta tag so the page scales
            // to the device width.
            StringBuilder sb = new StringBuilder();
            sb.append(dataJson);
            sb.append(WebTools.getCssHeadHasLabel());
            sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">");
            AgentWeb agentWeb = WebTools.getWebView(this, mBinding.llQuestionAnswer, -1).createAgentWeb().get();
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
        }
        return false;
    }

    /**
     * Writes one paragraph per option. The <p> and </p> tags are removed from the option text so
     * each option stays in its own paragraph: content "<p>x</p>" at index 1 becomes "<p>B：x</p>".
     */
    private void appendDataJson(List<QuestionTopicStemBean.DataJsonDo> dataJsonBean, StringBuilder sb) {
        for (int i = 0; i < dataJsonBean.size(); i++) {
            // Letters come from (char)(i + 'A'), so they only go from A to Z for up to 26 options.
            // An option whose content is null is shown with empty text.
            String optionContent = dataJsonBean.get(i).getContent();
            sb.append("<p>" + (char) (i + 'A') + "：" + (optionContent == null ? "" : optionContent.replaceAll("<p>", "").replaceAll("</p>", "")) + "</p>");
        }
    }

    /**
     * Shows the correct choice letters in tvAnswer, or hides tvAnswer when there is no answer,
     * then fills the shared analysis and difficulty lines.
     */
    private void setReferAnswerData(QuestionBankWithQuestionInfoBean bean, StringBuilder sb, String questionTypeString) {
        if (!TextUtils.isEmpty(bean.getAnswer())) {
            String answerString = bean.getAnswer();
            // The answer is a comma-separated list of zero-based option indexes, for example "0,2"
            // gives "A,C". Items that are not numbers are skipped, and a comma is placed only
            // between letters that are added.
            String[] split = answerString.split(",");
            StringBuilder answerLetters = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                String answerNumber = split[i];
                if (UiUtils.isNumber(answerNumber)) {
                    String answer = StringUtils.index2letters(Integer.parseInt(answerNumber));
                    if (answerLetters.length() > 0) {
                        answerLetters.append(",");
                    }
                    // Any <p> in the converted letter is removed before it is added.
                    answerLetters.append(answer.replaceAll("<p>", ""));
                }
            }
            mBinding.tvAnswer.setText("正确答案：" + answerLetters.toString());
        } else {
            mBinding.tvAnswer.setVisibility(View.GONE);
        }
        setAnswerAndDifficult(bean);
    }
}
