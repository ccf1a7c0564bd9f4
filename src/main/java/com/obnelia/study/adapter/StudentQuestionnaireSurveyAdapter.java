/*
 * Renders a questionnaire's questions in a RecyclerView. Question types 1, 3 and 4 get a
 * radio-group row, and type 2 gets a row holding a nested checkbox list. Each option's letter
 * comes from its position: 0 is A, 1 is B, and so on. The letters chosen for each question are
 * kept in optionSelectMap, keyed by question id, so a rebound row can show them again. Every
 * change is also pushed into the view model's submitContentBeans, either replacing that question's
 * entry or adding a new one. When classBodyBean reports a participation count above zero, rows
 * enter review mode: the answer from getAnswerDetail is shown and the inputs are disabled.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionnaireSurveyAnswerResultBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.QuestionnaireSurveySubmittContentBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveryDetailStyleTwoBinding;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyDetailStyleOneBinding;
import com.obnelia.study.databinding.ItemSpocVotingDetailStyleTwoBinding;
import com.obnelia.study.model.QuestionnaireSurveyActivityModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class StudentQuestionnaireSurveyAdapter extends BaseRecyclerViewAdapter2<QuestionnaireSurveyActivityModel> {


    public StudentQuestionnaireSurveyAdapter(QuestionnaireSurveyActivityModel mViewModel) {
        super(mViewModel);
    }

    /**
     * 设置数据监听
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void setDataListener() {
        // Each new value of the topic list is passed to the base class's initDiff, and
        // observeForever keeps this observer registered without a lifecycle owner.
        mViewModel.questionnaireTopicDTOList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO oldName = (QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO) oldItem;
        QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO newName = (QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO) newItem;
        // Two rows are the same topic when their ids are equal, including both null under
        // Objects.equals; both items are cast to QuestionnaireTopicDTO, so the observed list must
        // hold only that type.
        return Objects.equals(oldName.getId(), newName.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, QuestionnaireSurveyActivityModel> activity, int viewType) {
        // The view type is the parsed question type: 2 gets the checkbox-list layout, 1, 3 and 4
        // share the radio-group layout, and any other value falls through to the null return.
        switch (viewType) {
            case 2: {
                return ItemSpocQuestionnaireSurveryDetailStyleTwoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            }
            case 1:
            case 3:
            case 4: {
                return ItemSpocQuestionnaireSurveyDetailStyleOneBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case 1:
            case 3:
            case 4: {
                // The topic is read from the live list by layout position, so the row's data, its
                // number in the label and its option letters all follow the same index.
                QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO = mViewModel.questionnaireTopicDTOList.value().get(holder.getLayoutPosition());
                ItemSpocQuestionnaireSurveyDetailStyleOneBinding mBinding = ((ItemSpocQuestionnaireSurveyDetailStyleOneBinding) holder.mBinding);
                mBinding.setModel(questionnaireTopicDTO);
                // Radio buttons are added in code, so buttons left from an earlier bind of this
                // holder are removed before initSingleChoice builds the new set.
                mBinding.rgSelect.removeAllViews();
                // Numbering is one-based: the row at position 2 reads "3. (" followed by the type
                // text, ")" and the question name.
                mBinding.tvLabel.setText(holder.getLayoutPosition() + 1 + ". (" + questionnaireTopicDTO.getQuestionTypeStr() + ")" + questionnaireTopicDTO.getQuestionName());
                initSingleChoice(mBinding, holder, questionnaireTopicDTO);
                break;
            }
            case 2: {
                QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO = mViewModel.questionnaireTopicDTOList.value().get(holder.getLayoutPosition());
                ItemSpocQuestionnaireSurveryDetailStyleTwoBinding mBinding = ((ItemSpocQuestionnaireSurveryDetailStyleTwoBinding) holder.mBinding);  // 多选样式
                mBinding.setModel(questionnaireTopicDTO);
                mBinding.tvLabel.setText(holder.getLayoutPosition() + 1 + ". (" + questionnaireTopicDTO.getQuestionTypeStr() + ")" + questionnaireTopicDTO.getQuestionName());
                initMultipleChoice(mBinding, holder, questionnaireTopicDTO);
                break;
            }
        }
    }

    /**
     * 多选
     */
    private void initMultipleChoice(ItemSpocQuestionnaireSurveryDetailStyleTwoBinding mBinding, ViewHolder holder, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO) {
        String questionJson = questionnaireTopicDTO.getQuestionJson();
        if (!StringUtils.isEmpty(questionJson)) {
            // Options come from the question's JSON array; an empty JSON string leaves the nested
            // list without an adapter.
            List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos = JSONObject.parseArray(questionJson, VotingParticipationAndDetailTBean.VoteDataJsonInfo.class);
            // The parsed options are published to voteDataJsonInfos, which
            // StudentQuestionnaireSurveyInnerItemAdapter observes; every type-2 row overwrites it
            // with its own options when bound.
            mViewModel.voteDataJsonInfos.setValue(voteDataJsonInfos);
            mBinding.rvSelectVote.setLayoutManager(new LinearLayoutManager(mActivity));
            // A new nested adapter is built on each bind, and its callbacks close over this
            // question's topic and option list, so the listeners always write to the right
            // question id.
            BaseRecyclerViewAdapter baseRecyclerViewAdapter = new BaseRecyclerViewAdapter<ItemSpocVotingDetailStyleTwoBinding, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>>(voteDataJsonInfos) {
                @Override
                protected ViewHolder<ItemSpocVotingDetailStyleTwoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                    return new ViewHolder<>(ItemSpocVotingDetailStyleTwoBinding.inflate(StudentQuestionnaireSurveyAdapter.this.mActivity.getLayoutInflater(), parent, false));
                }

                @Override
                public void myOnBindViewHolder(ViewHolder<ItemSpocVotingDetailStyleTwoBinding> holder, int position) {
                    VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = mList.get(holder.getLayoutPosition());
                    holder.mBinding.setModel(voteDataJsonInfo);
                    // Text, tag and the restored checked or disabled state are applied before the
                    // change listener below is attached.
                    setItemState(holder, voteDataJsonInfo, questionnaireTopicDTO);
                    holder.mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            buttonView.getText();
                            // The tag is the int code stored by setItemState; for the third option
                            // it is 67, which the casts below turn into "C".
                            int code = (int) buttonView.getTag();
                            // The letters already chosen for this question, comma-separated, or
                            // null when nothing has been chosen yet.
                            String strCode = optionSelectMap.get(questionnaireTopicDTO.getId());
                            if (isChecked) {
                                // 选中
                                multipleChoiceOptionSelect(code, strCode, questionnaireTopicDTO, voteDataJsonInfos);
                            } else {
                                // 选中的取反即为取消选中
                                multipleChoiceOptionDelete(code, strCode, questionnaireTopicDTO, voteDataJsonInfos);
                            }
                        }
                    });
                }
            };
            mBinding.rvSelectVote.setAdapter(baseRecyclerViewAdapter);
        }
    }

    /**
     * 取消选中某项
     */
    private void multipleChoiceOptionDelete(int code, String strCode, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos) {
        // The stored string is rebuilt only when something is stored; with nothing stored, the map
        // is left unchanged.
        if (!TextUtils.isEmpty(strCode)) {
            StringBuilder resultStrCode = new StringBuilder();
            // Example: removing code 65 from ",A,B" splits it into "", "A" and "B". The empty
            // first part is kept and followed by a comma, "A" is skipped, and "B", as the last
            // part, is appended alone, giving ",B".
            String[] split = strCode.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                if (!String.valueOf((char) code).equals(s)) {
                    // 如果是最后一条数据则不需要传逗号拼接起点
                    if (i == split.length - 1) {
                        resultStrCode.append(s);
                    } else {
                        resultStrCode.append(s).append(",");
                    }
                }
            }
            // The rebuilt string replaces the question's entry, so a later rebind restores only
            // the remaining letters.
            optionSelectMap.put(questionnaireTopicDTO.getId(), resultStrCode.toString());
        }
        // 存在则替换否则新增
        if (mViewModel.isExitTheData(questionnaireTopicDTO.getId())) {
            // 替换对象
            mViewModel.replaceMultipleSubmitContent(questionnaireTopicDTO.getId(), String.valueOf((char) code), false);
        } else {
            // 新增
            QuestionnaireSurveySubmittContentBean options = mViewModel.creatSubmitContentBean(voteDataJsonInfos, questionnaireTopicDTO, String.valueOf((char) code));
            // When the question already has a submission entry, replaceMultipleSubmitContent is
            // called with false to take the letter out. Otherwise this new bean, built from the
            // letter, is added.
            mViewModel.submitContentBeans.add(options);
        }
    }

    /**
     * 选中某项
     */
    private void multipleChoiceOptionSelect(int code, String strCode, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos) {
        // A first choice is stored with a leading comma, so choosing "B" with nothing stored gives
        // ",B". Later splits then start with an empty part, which never matches a letter.
        if (TextUtils.isEmpty(strCode)) {
            String txt = String.valueOf(((char) code));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(",").append(txt);
            optionSelectMap.put(questionnaireTopicDTO.getId(), stringBuilder.toString());
        } else {
            // contains is a substring test on single letters, so a letter already present is not
            // appended twice; adding C to ",B" gives ",B,C".
            if (!strCode.contains(String.valueOf((char) code))) {
                StringBuilder stringBuilder = new StringBuilder(strCode);
                stringBuilder.append(",").append(String.valueOf((char) code));
                optionSelectMap.put(questionnaireTopicDTO.getId(), stringBuilder.toString());
            }
        }
        if (mViewModel.isExitTheData(questionnaireTopicDTO.getId())) {
            // 替换对象
            mViewModel.replaceMultipleSubmitContent(questionnaireTopicDTO.getId(), String.valueOf((char) code), true);
        } else {
            // 新增
            QuestionnaireSurveySubmittContentBean options = mViewModel.creatSubmitContentBean(voteDataJsonInfos, questionnaireTopicDTO, String.valueOf((char) code));
            // When an entry exists, passing true to replaceMultipleSubmitContent adds the letter
            // to it. Otherwise the new bean starts from this letter alone.
            mViewModel.submitContentBeans.add(options);
        }
    }

    /**
     * 设置每项状态
     */
    private void setItemState(BaseRecyclerViewAdapter.ViewHolder<ItemSpocVotingDetailStyleTwoBinding> holder, VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO) {
        // A=65,B=66,C=67,D=68,E=69...
        int code = holder.getLayoutPosition() + 65;
        // The int code goes into the tag for the change listener, while c is the letter compared
        // with stored answers; position 2 gives 67 and 'C'.
        char c = (char) code;
        // A left padding of 10dp, converted to pixels, separates the box from its text.
        holder.mBinding.checkbox.setPadding(DisplayUtils.dip2px(mActivity, 10), 0, 0, 0);
        holder.mBinding.checkbox.setTag(code);
        // The option text is applied only when both the option and its content are non-null.
        if (voteDataJsonInfo != null && voteDataJsonInfo.getContent() != null) {
            holder.mBinding.checkbox.setText(voteDataJsonInfo.getContent());
        }
        // 判断是否为答案回顾 true 回顾
        if (mViewModel.classBodyBean.getparticipationNum() > 0) {
            //只展示答案，不可操作
            multipleChoiceReview(holder, voteDataJsonInfo, questionnaireTopicDTO, c);
        } else {
            //答案选中状态控制
            multipleChoiceOptionSelect(holder, voteDataJsonInfo, questionnaireTopicDTO, c);
        }
    }

    /**
     * 多选选中回显
     */
    private void multipleChoiceOptionSelect(BaseRecyclerViewAdapter.ViewHolder<ItemSpocVotingDetailStyleTwoBinding> holder, VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO, char c) {
        // This restores a selection: the box is checked when its letter equals any comma-separated
        // part stored for the question. Nothing here unchecks it, and isCheckedView records the
        // check on the option object as well.
        if (optionSelectMap != null && optionSelectMap.size() > 0) {
            String strCode = optionSelectMap.get(questionnaireTopicDTO.getId());
            if (!TextUtils.isEmpty(strCode)) {
                String[] split = strCode.split(",");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    if (String.valueOf(c).equals(s)) {
                        holder.mBinding.checkbox.setChecked(true);
                        voteDataJsonInfo.isCheckedView = true;
                    }
                }
            }
        }
    }

    /**
     * 多选回顾回显
     */
    private void multipleChoiceReview(BaseRecyclerViewAdapter.ViewHolder<ItemSpocVotingDetailStyleTwoBinding> holder, VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO, char c) {
        // answerList only decides whether review can happen; the answer itself is fetched from the
        // view model by question id. With a null or empty list, the box stays enabled.
        if (!(answerList != null && answerList.size() > 0)) {
            return;
        }
        QuestionnaireSurveyAnswerResultBean answerDetail = mViewModel.getAnswerDetail(questionnaireTopicDTO.getId());
        if (answerDetail == null) {
            return;
        }
        String strCode = answerDetail.getContent();
        // The answer content is tested with contains, so content such as "A,C" checks both A and
        // C.
        if (strCode.contains(String.valueOf(c))) {
            holder.mBinding.checkbox.setChecked(true);
            voteDataJsonInfo.isCheckedView = true;
        }
        // The box is disabled only when an answer was found; both early returns leave it enabled.
        holder.mBinding.checkbox.setEnabled(false);
    }

    /**
     * 选择非多选
     */
    private void initSingleChoice(@NonNull ItemSpocQuestionnaireSurveyDetailStyleOneBinding binding, @NonNull ViewHolder holder, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO questionnaireTopicDTO) {
        String questionJson = questionnaireTopicDTO.getQuestionJson();
        // The saved answer is fetched before parsing and is used only when initRadioButton takes
        // the review branch.
        QuestionnaireSurveyAnswerResultBean questionnaireSurveyAnswerResultBean = mViewModel.getAnswerDetail(questionnaireTopicDTO.getId());
        if (!StringUtils.isEmpty(questionJson)) {
            List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos = JSONObject.parseArray(questionJson, VotingParticipationAndDetailTBean.VoteDataJsonInfo.class);
            // Clearing the listener first keeps the checks applied while the buttons are rebuilt,
            // including the group's reaction to a checked child being added, from being written
            // back as new selections.
            binding.rgSelect.setOnCheckedChangeListener(null);
            initRadioButton((ItemSpocQuestionnaireSurveyDetailStyleOneBinding) holder.mBinding, questionnaireSurveyAnswerResultBean, voteDataJsonInfos, questionnaireTopicDTO.getId());
            binding.rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    int radioButtonId = radioGroup.getCheckedRadioButtonId();
                    // -1 means no button in the group is checked, so there is no selection to
                    // record.
                    if (radioButtonId == -1)
                        return;
                    if (binding.rgSelect.findViewById(radioButtonId) == null)
                        return;
                    // The tag holds 65 plus the option's index, as set in initRadioButton.
                    int radioButtonCode = (int) binding.rgSelect.findViewById(radioButtonId).getTag();
                    // A single choice stores exactly one letter, such as "C", replacing any
                    // earlier letter for this question.
                    optionSelectMap.put(questionnaireTopicDTO.getId(), String.valueOf((char) radioButtonCode));
                    // 存在则替换否则新增
                    if (mViewModel.isExitTheData(questionnaireTopicDTO.getId())) {
                        // 替换对象
                        mViewModel.replaceSubmitContent(questionnaireTopicDTO.getId(), String.valueOf((char) radioButtonCode));
                    } else {
                        // 新增
                        QuestionnaireSurveySubmittContentBean options = mViewModel.creatSubmitContentBean(voteDataJsonInfos, questionnaireTopicDTO, String.valueOf((char) radioButtonCode));
                        // If the question already has an entry, replaceSubmitContent swaps in the
                        // new letter. Otherwise this bean is added, so each question ends up with
                        // at most one entry from this path.
                        mViewModel.submitContentBeans.add(options);
                    }
                }
            });
        }
    }

    private void initRadioButton(ItemSpocQuestionnaireSurveyDetailStyleOneBinding binding, QuestionnaireSurveyAnswerResultBean questionnaireSurveyAnswerResultBean, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos, String id) {
        // One RadioButton is created per parsed option, in JSON order, so an option's index fixes
        // its letter.
        for (int i = 0; i < voteDataJsonInfos.size(); i++) {
            VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = voteDataJsonInfos.get(i);
            RadioButton radioButton = new RadioButton(mActivity);
            // RadioGroup tracks its checked child by view id, so each generated button needs an
            // id; here it is random rather than taken from the option.
            radioButton.setId(new Random().nextInt());
            radioButton.setButtonDrawable(mActivity.getDrawable(R.drawable.selector_radio_check));
            radioButton.setPadding(DisplayUtils.dip2px(mActivity, 10), 0, 0, 0);
            // A=65,B=66,C=67,D=68,E=69...
            radioButton.setTag(((char) i) + 65);
            // The tag set above is an int: (char) i plus 65 promotes to int, so option 1 stores
            // 66, which the group listener reads back as "B". A participation count above zero
            // selects review instead of restoring the map's selection.
            if (mViewModel.classBodyBean.getparticipationNum() > 0) {
                // 答案回顾
                reviewAnswer(questionnaireSurveyAnswerResultBean, i, radioButton);
            } else {
                QuestionSelection(id, i, radioButton);
            }
            // Text, centring and a fixed-height layout are applied before the button is added to
            // the group.
            setRaidBtnAttribute(radioButton, voteDataJsonInfo.getContent());
            binding.rgSelect.addView(radioButton);
            // RadioGroup keeps its children's parameters as its own LayoutParams, which extend
            // LinearLayout.LayoutParams, so this cast holds once the button is added; only the top
            // margin is changed.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            linearLayoutParams.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen.qb_px_10), 0, 0);
            radioButton.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * 答案选择回显
     */
    private void QuestionSelection(String id, int i, RadioButton radioButton) {
        // The letter 65 + i is compared with each part of the stored string; for single-choice
        // questions that string is one letter with no commas.
        if (optionSelectMap != null && optionSelectMap.size() > 0) {
            String strCode = optionSelectMap.get(id);
            if (!TextUtils.isEmpty(strCode)) {
                String[] split = strCode.split(",");
                for (int j = 0; j < split.length; j++) {
                    String s = split[j];
                    if (String.valueOf((char) (65 + i)).equals(s)) {
                        radioButton.setChecked(false);
                        radioButton.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * 答案回顾
     */
    private void reviewAnswer(QuestionnaireSurveyAnswerResultBean questionnaireSurveyAnswerResultBean, int i, RadioButton radioButton) {
        if (questionnaireSurveyAnswerResultBean == null)
            return;
        // Unlike the multiple-choice review, the answer content must equal the letter exactly, so
        // an answer of "B" checks only option 1.
        if (questionnaireSurveyAnswerResultBean.getContent().equals(String.valueOf((char) (65 + i)))) {
            radioButton.setChecked(true);
        }
        // Once an answer exists, every button of the question is disabled, whether or not it
        // matches.
        radioButton.setEnabled(false);
    }

    /**
     * Question id mapped to the chosen letters. It lives as long as the adapter, so selections
     * survive rows being rebound: comma-joined letters for multiple choice, a single letter
     * otherwise.
     */
    private Map<String, String> optionSelectMap = new HashMap<>();

    @Override
    public int getItemViewType(int position) {
        // The question type string is parsed as an int, and Integer.parseInt throws
        // NumberFormatException if it is not numeric.
        return Integer.parseInt(mViewModel.questionnaireTopicDTOList.value().get(position).getQuestionType());
    }

    @Override
    public int getItemCount() {
        // The count is read from the live topic list on each call, so it matches the list used by
        // onBindViewHolder.
        return mViewModel.questionnaireTopicDTOList.value().size();
    }

    /**
     * A null button is ignored; otherwise it gets its text, centred gravity, wrap-content width
     * and a height of qb_px_35.
     */
    private void setRaidBtnAttribute(RadioButton rb, String content) {
        if (rb == null)
            return;
        // 设置内容
        rb.setText(content);
        rb.setGravity(Gravity.CENTER);
        rb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) mActivity.getResources().getDimension(R.dimen.qb_px_35)));
    }

    /**
     * Starts empty and is replaced by setAnswerResult; the code here reads only whether it is null
     * or empty.
     */
    private List<QuestionnaireSurveyAnswerResultBean> answerList = new ArrayList<>();

    /**
     * 设置答案数据
     *
     * @param answerList
     */
    public void setAnswerResult(List<QuestionnaireSurveyAnswerResultBean> answerList) {
        // The list is stored by reference; passing null or an empty list keeps multiple-choice
        // rows out of review mode.
        this.answerList = answerList;
    }
}
