/*
 * Binds each question of a questionnaire being created to a row where the author picks one of four
 * question types and edits that question's options. The rows read the shared question list held by
 * the view model, and each new list the view model emits is passed to initDiff. Checking a type
 * button writes the type and sort codes into the question and then rebuilds the row's option list.
 * That rebuild resets the list to a fixed true/false or for/against pair, or back to two blank
 * options when leaving those types. Every rebuild ends by serialising the options into the
 * question's JSON field.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ItemAddQuestionsTInfolBinding;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;

import java.util.List;
import java.util.Objects;

/**
 * 问卷添加字典列表 T端
 */
public class AddQuestionsTAdapter extends BaseRecyclerViewAdapter2<CreateQuestionnaireSurveyActivityModel> {
    /**
     * Holds the option adapter created by the most recent rebuild of any row; each rebuild
     * overwrites it with a new instance, so it does not track one particular row.
     */
    private QuestionsOptionsTAdapter questionsOptionsTAdapter;

    public AddQuestionsTAdapter(CreateQuestionnaireSurveyActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever keeps the observer without a lifecycle owner, so every emitted list,
        // including later replacements, is passed on to initDiff.
        mViewModel.questionnaireTopicDTOList.observeForever(data -> {
            initDiff(data);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both casts assume the list holds only QuestionnaireTopicDTO items; any other Diff
        // subtype throws ClassCastException. Two topics count as the same item when both name and
        // type match, with Objects.equals treating two nulls as equal.
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO oldItem1 = (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) oldItem;
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO newItem1 = (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) newItem;

        return Objects.equals(oldItem1.getQuestionName(), newItem1.getQuestionName())
                && Objects.equals(oldItem1.getQuestionType(), newItem1.getQuestionType());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CreateQuestionnaireSurveyActivityModel> mActivity, int viewType) {
        return ItemAddQuestionsTInfolBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemAddQuestionsTInfolBinding mBinding = (ItemAddQuestionsTInfolBinding) holder.mBinding;
        // The question is looked up by adapter position in the view model's current list, and the
        // listeners below close over this object, so type and option edits are written into that
        // shared list entry.
        final QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = mViewModel.questionnaireTopicDTOList.value().get(holder.getAdapterPosition());
        mBinding.setModel(questionnaireTopicDTO);

        final List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> children = questionnaireTopicDTO.getChildren();
        // The group is reset before the new listener is attached, so a recycled row's previous
        // selection does not carry over, and the later setChecked call in setQSType can fire the
        // new listener.
        mBinding.rgQSType.clearCheck();

        // Each case pairs a type code with a sort code one lower (1 with 0, up to 4 with 3). It
        // renumbers the header from the 1-based layout position, e.g. position 2 gives "3."
        // followed by the type text. The add-option button is shown only for types 1 and 2.
        mBinding.rgQSType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbRadioType:
                        questionnaireTopicDTO.setQuestionType("1");
                        questionnaireTopicDTO.setSort("0");
                        mBinding.tvQuestionType.setText((holder.getLayoutPosition() + 1) + "." + questionnaireTopicDTO.getQuestionTypeString());
                        mBinding.tvAddOptions.setVisibility(View.VISIBLE);
                        initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, holder.getLayoutPosition(), mBinding.rbRadioType);
                        break;
                    case R.id.rbMultipleChoiceType:
                        questionnaireTopicDTO.setQuestionType("2");
                        questionnaireTopicDTO.setSort("1");
                        mBinding.tvQuestionType.setText((holder.getLayoutPosition() + 1) + "." + questionnaireTopicDTO.getQuestionTypeString());
                        mBinding.tvAddOptions.setVisibility(View.VISIBLE);
                        initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, holder.getLayoutPosition(), mBinding.rbMultipleChoiceType);
                        break;
                    case R.id.rbCorrectErrorType:
                        questionnaireTopicDTO.setQuestionType("3");
                        questionnaireTopicDTO.setSort("2");
                        mBinding.tvQuestionType.setText((holder.getLayoutPosition() + 1) + "." + questionnaireTopicDTO.getQuestionTypeString());
                        mBinding.tvAddOptions.setVisibility(View.GONE);
                        initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, holder.getLayoutPosition(), mBinding.rbCorrectErrorType);
                        break;
                    case R.id.rbProAndConType:
                        questionnaireTopicDTO.setQuestionType("4");
                        questionnaireTopicDTO.setSort("3");
                        mBinding.tvQuestionType.setText((holder.getLayoutPosition() + 1) + "." + questionnaireTopicDTO.getQuestionTypeString());
                        mBinding.tvAddOptions.setVisibility(View.GONE);
                        initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, holder.getLayoutPosition(), mBinding.rbProAndConType);
                        break;

                }
            }
        });

        // Called after the listener is attached so that checking the stored type's button runs the
        // listener, which builds the options.
        setQSType(mBinding, questionnaireTopicDTO.getChildren(), questionnaireTopicDTO, holder.getLayoutPosition());

        // A tap lets the view model add an option and then rebuilds the list with no radio button,
        // so no tag-based reset runs and the current options are kept.
        mBinding.tvAddOptions.setOnClickListener(v -> {
            mViewModel.addQuestionOptions(questionnaireTopicDTO, holder.getLayoutPosition());
            initOptionsAdapterAndData(mBinding, questionnaireTopicDTO.getChildren(), questionnaireTopicDTO, holder.getLayoutPosition(), null);
        });


    }

    /**
     * 设置当前题目类型
     */
    private void setQSType(ItemAddQuestionsTInfolBinding mBinding, List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> children, QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO, int layoutPosition) {
        // The question type must already be set: switching on a null String throws
        // NullPointerException, and a code outside 1 to 4 leaves the group unchecked and the
        // options unbuilt. When the matching button already reports checked, setChecked would not
        // change state or fire the listener, so the options are built directly; otherwise checking
        // the button hands the work to the listener.
        switch (questionnaireTopicDTO.getQuestionType()) {
            case "1":
                if (mBinding.rgQSType.getCheckedRadioButtonId() == R.id.rbRadioType) {
                    initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, layoutPosition, mBinding.rbRadioType);
                } else {
                    mBinding.rbRadioType.setChecked(true);
                }
                // Visibility is set here as well as in the listener because the directly built
                // branch does not pass through the listener.
                mBinding.tvAddOptions.setVisibility(View.VISIBLE);
                break;
            case "2":
                if (mBinding.rgQSType.getCheckedRadioButtonId() == R.id.rbMultipleChoiceType) {
                    initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, layoutPosition, mBinding.rbProAndConType);
                } else {
                    mBinding.rbMultipleChoiceType.setChecked(true);

                }
                mBinding.tvAddOptions.setVisibility(View.VISIBLE);

                break;
            case "3":
                if (mBinding.rgQSType.getCheckedRadioButtonId() == R.id.rbCorrectErrorType) {
                    initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, layoutPosition, mBinding.rbProAndConType);
                } else {
                    mBinding.rbCorrectErrorType.setChecked(true);

                }
                mBinding.tvAddOptions.setVisibility(View.GONE);
                break;
            case "4":
                if (mBinding.rgQSType.getCheckedRadioButtonId() == R.id.rbProAndConType) {
                    initOptionsAdapterAndData(mBinding, children, questionnaireTopicDTO, layoutPosition, mBinding.rbProAndConType);
                } else {
                    mBinding.rbProAndConType.setChecked(true);

                }
                mBinding.tvAddOptions.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 初始化选项的recycleView数据
     *
     * @param rbr 当前选中的rb
     */
    private void initOptionsAdapterAndData(ItemAddQuestionsTInfolBinding mBinding, List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> children, QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO, int layoutPosition, RadioButton rbr) {
        // With no options yet, a type button lets setTagData seed the fixed pairs for types 3 and
        // 4, while for types 1 and 2 the list stays empty. A call without a button, from the
        // add-option tap, seeds two blank options labelled A and B.
        if (children == null || children.size() == 0) {
            if (rbr != null) {
                setTagData(rbr,children);
            } else {
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO1 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                questionnaireTopicDTO1.setContent("");
                questionnaireTopicDTO1.setSortOrder("选项A");
                children.add(questionnaireTopicDTO1);
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO2 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                questionnaireTopicDTO2.setContent("");
                questionnaireTopicDTO2.setSortOrder("选项B");
                children.add(questionnaireTopicDTO2);
            }

        }else {
            // With existing options, only a type change can replace them; the add-option path
            // keeps the list as it stands.
            if (rbr != null) {
                setTagData(rbr,children);
            }  

        }
        // A fresh layout manager and option adapter are created on every rebuild, both built
        // around this question's children list rather than a copy made here.
        mBinding.rvQuestionsOptions.setLayoutManager(new LinearLayoutManager(mActivity));
        questionsOptionsTAdapter = new QuestionsOptionsTAdapter(children, new QuestionsOptionsTAdapter.DeleteOptionCallback() {
            @Override
            public void deleteOption(int position) {
                // Deletion keeps at least two options: with three options any index below the size
                // is removed, with two a toast refuses, and an index at or past the end is
                // ignored.
                if (children.size() > 2) {
                    if (children.size() > position) {
                        children.remove(position);
                    }
                } else {
                    ToastUtils.show("不少于两个选项!");
                }
            }
        });
        mBinding.rvQuestionsOptions.setAdapter(questionsOptionsTAdapter);
        // The JSON snapshot is taken at rebuild time; e.g. a fresh true/false question stores a
        // two-element array for its two fixed options.
        questionnaireTopicDTO.setQuestionJson(JSONObject.toJSONString(children));

    }

    /**
     * Reads the button's tag as a type code, so the tag must be non-null. Tags 3 and 4 always
     * replace the list with two fixed options A and B, reading true/false or for/against. Tags 1
     * and 2 reset to two blank options only when the first option's content, which must be
     * non-null, is one of those fixed texts, e.g. when a true/false question is switched to single
     * choice. Otherwise the author's options are kept.
     */
    private void setTagData(RadioButton rbr, List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> children) {
        if (rbr.getTag().equals("3")) {
            children.clear();
            QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO1 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
            questionnaireTopicDTO1.setContent("正确");
            questionnaireTopicDTO1.setSortOrder("选项A");
            children.add(questionnaireTopicDTO1);
            QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO2 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
            questionnaireTopicDTO2.setContent("错误");
            questionnaireTopicDTO2.setSortOrder("选项B");
            children.add(questionnaireTopicDTO2);
        } else if (rbr.getTag().equals("4")) {
            children.clear();
            QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO1 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
            questionnaireTopicDTO1.setContent("赞成");
            questionnaireTopicDTO1.setSortOrder("选项A");
            children.add(questionnaireTopicDTO1);
            QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO2 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
            questionnaireTopicDTO2.setContent("反对");
            questionnaireTopicDTO2.setSortOrder("选项B");
            children.add(questionnaireTopicDTO2);
        } else if (rbr.getTag().equals("1") || rbr.getTag().equals("2")) {
            if (children != null && children.size() > 0) {
                if (children.get(0).getContent().equals("正确") || children.get(0).getContent().equals("赞成")) {
                    children.clear();
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO1 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                    questionnaireTopicDTO1.setContent("");
                    questionnaireTopicDTO1.setSortOrder("选项A");
                    children.add(questionnaireTopicDTO1);
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO questionnaireTopicDTO2 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                    questionnaireTopicDTO2.setContent("");
                    questionnaireTopicDTO2.setSortOrder("选项B");
                    children.add(questionnaireTopicDTO2);
                }
            }
            
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the view model's current list value, the same list
        // onBindViewHolder indexes.
        return mViewModel.questionnaireTopicDTOList.value().size();
    }


}
