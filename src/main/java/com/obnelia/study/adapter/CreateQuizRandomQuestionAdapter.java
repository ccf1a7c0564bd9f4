/*
 * Edits the per-question-type settings of a random quiz: how many questions to draw and the score
 * for each, one row per entry of the view model's questionTypeList. Items count as the same when
 * their typeId matches, and every emission of the list is passed to initDiff. Each bind rewires
 * the plus/minus buttons and replaces the text watchers. The watchers write values back into the
 * list entries and then call selectQuestionTypeBeans.update(). The count is kept between 0 and the
 * type's totalCount. The score has a floor of 0.5, steps of 0.5, and is tidied by
 * filterDecimalPoint when the field loses focus.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.databinding.ItemCreateRandomQuestionsCeyanBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.QuizRandomFragmentModelT;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;
import java.util.regex.Pattern;

public class CreateQuizRandomQuestionAdapter extends BaseRecyclerViewAdapter2<QuizRandomFragmentModelT> {

    public CreateQuizRandomQuestionAdapter(QuizRandomFragmentModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both items are cast with no check, so the list may only hold PaperSettingListDTO
        // entries.
        CreateNewExamParamsBean.PaperSettingListDTO a = (CreateNewExamParamsBean.PaperSettingListDTO) oldItem;
        CreateNewExamParamsBean.PaperSettingListDTO b = (CreateNewExamParamsBean.PaperSettingListDTO) newItem;
        return Objects.equals(a.getTypeId(), b.getTypeId());
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the list lives.
        mViewModel.questionTypeList.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup, BaseActivity<ViewBinding, QuizRandomFragmentModelT> activity, int viewType) {
        return ItemCreateRandomQuestionsCeyanBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        ItemCreateRandomQuestionsCeyanBinding mBinding = (ItemCreateRandomQuestionsCeyanBinding) viewHolder.mBinding;
        // The entry is looked up by layout position; the watchers below look it up again at change
        // time rather than keeping this index.
        CreateNewExamParamsBean.PaperSettingListDTO item = mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition());
        mBinding.setModel(item);
        mBinding.setLifecycleOwner(mActivity);

        mBinding.tvQuestionCountMinus.setOnClickListener(v -> {
            // Decrements go through the text field, so the count watcher updates the model. The
            // floor is 0, so at 0 a tap does nothing.
            int subtraction = item.getQuesCount() - 1;
            if (subtraction >= 0) {
                mBinding.etQuestionCountNum.setText(String.valueOf(subtraction));
            }
        });
        mBinding.tvQuestionCountAdd.setOnClickListener(v -> {
            int add = item.getQuesCount() + 1;
            // For example, with quesCount 5 and totalCount 5, add is 6, so a toast is shown and
            // the text is left alone.
            if (add > item.getTotalCount()) {
                ToastUtils.show("超过题目最大数");
                return;
            }
            mBinding.etQuestionCountNum.setText(String.valueOf(item.getQuesCount() + 1));
        });

        // The previous watcher is kept in the view's tag and removed here. Without this, a
        // recycled EditText would pile up watchers still writing into older rows.
        if (mBinding.etQuestionCountNum.getTag() instanceof EasyTextWatcher) {
            mBinding.etQuestionCountNum.removeTextChangedListener((EasyTextWatcher) mBinding.etQuestionCountNum.getTag());
        }
        EasyTextWatcher countWatcher = editable -> {
            if (TextUtils.isEmpty(editable.toString())) {
                // Clearing the field counts as zero questions.
                mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).setQuesCount(0);
            } else {
                boolean matches = Pattern.matches("[0-9]+", editable.toString());
                if (!matches) {
                    ToastUtils.show("请输入数字");
                    // Clearing the text fires this watcher again with empty text, which stores 0.
                    mBinding.etQuestionCountNum.setText("");
                    return;
                }
                // 超过该题型最大数目，默认设置为最大数目
                int i = Integer.parseInt(editable.toString());
                // For example, with totalCount 10, typing 15 sets the text to "10". That fires the
                // watcher again with a valid value, and the cursor is moved to the end.
                if (i > mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).getTotalCount()) {
                    ToastUtils.show("超过题目最大数");
                    int totalCount = mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).getTotalCount();
                    mBinding.etQuestionCountNum.setText(String.valueOf(mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).getTotalCount()));
                    mBinding.etQuestionCountNum.setSelection(String.valueOf(totalCount).length());
                    mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).setQuesCount(mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).getTotalCount());
                    return;
                }
                item.setQuesCount(Integer.parseInt(editable.toString()));
                mViewModel.questionTypeList.value().get(viewHolder.getLayoutPosition()).setQuesCount(Integer.parseInt(editable.toString()));

                mBinding.etQuestionCountNum.setSelection(editable.length());
            }

            // Skipped only by the non-digit and over-limit returns above; their text resets fire
            // the watcher again, which reaches this call.
            mViewModel.selectQuestionTypeBeans.update();
        };
        mBinding.etQuestionCountNum.addTextChangedListener(countWatcher);
        mBinding.etQuestionCountNum.setTag(countWatcher);
        // 题目分数
        mBinding.tvSetQuestionScoreMinus.setOnClickListener(v -> {
            String scoreText = mBinding.etSetQuestionScoreNum.getText().toString();
            // An empty field becomes "0", leaving the floor check to focus loss.
            if (TextUtils.isEmpty(scoreText)) {
                mBinding.etSetQuestionScoreNum.setText("0");
                return;
            }
            double score;
            try {
                score = Double.parseDouble(scoreText);
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入数字");
                return;
            }
            // The score never drops below 0.5: 1.0 becomes 0.5 through sub, and 0.8 would give
            // 0.3, so it is set to 0.5.
            double subtraction = score - 0.5;
            if (subtraction >= 0.5) {
                subtraction = mViewModel.sub(score, 0.5);
            } else {
                subtraction = 0.5;
            }

            mBinding.etSetQuestionScoreNum.setText(String.valueOf(subtraction));
        });
        mBinding.tvSetQuestionScoreAdd.setOnClickListener(v -> {
            String scoreText = mBinding.etSetQuestionScoreNum.getText().toString();
            // An empty field starts at 0.5.
            if (TextUtils.isEmpty(scoreText)) {
                mBinding.etSetQuestionScoreNum.setText("0.5");
                return;
            }
            double score;
            try {
                score = Double.parseDouble(scoreText);
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入数字");
                return;
            }

            double add;
            // No upper limit is applied to the score.
            add = mViewModel.addDouble(score, 0.5);

            mBinding.etSetQuestionScoreNum.setText(String.valueOf(add));
        });
        if (mBinding.etSetQuestionScoreNum.getTag() instanceof EasyTextWatcher) {
            mBinding.etSetQuestionScoreNum.removeTextChangedListener((EasyTextWatcher) mBinding.etSetQuestionScoreNum.getTag());
        }
        // Empty text is ignored, so the model keeps its previous score until focus is lost.
        // Invalid text only shows a toast, and update is still called.
        EasyTextWatcher scoreWatcher = editable -> {
            if (TextUtils.isEmpty(editable)) {
                return;
            }
            if (UiUtils.isNumber(editable.toString())) {
                item.setQuesScore(editable.toString());
                mViewModel.questionTypeList.getValue().get(viewHolder.getLayoutPosition()).setQuesScore(editable.toString());
            } else {
                ToastUtils.show("请输入数字");
            }
            mViewModel.selectQuestionTypeBeans.update();
        };
        mBinding.etSetQuestionScoreNum.addTextChangedListener(scoreWatcher);
        mBinding.etSetQuestionScoreNum.setTag(scoreWatcher);
        // On focus loss the value is checked: empty becomes 0.5, non-numeric only shows a toast,
        // and a number is clamped or reformatted before being stored.
        mBinding.etSetQuestionScoreNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // 判断是否小于最小分
                if (TextUtils.isEmpty(mBinding.etSetQuestionScoreNum.getText().toString())) {
                    ToastUtils.show("最低分值为0.5");
                    mBinding.etSetQuestionScoreNum.setText("0.5");
                    mViewModel.questionTypeList.getValue().get(viewHolder.getLayoutPosition()).setQuesScore("0.5");
                } else if (!UiUtils.isNumber(mBinding.etSetQuestionScoreNum.getText().toString())) {
                    ToastUtils.show("请输入数字");
                } else {
                    String scoreText = mBinding.etSetQuestionScoreNum.getText().toString();
                    String formattedScore = "0.5";
                    double score = Double.parseDouble(scoreText);
                    // For example, 0.3 becomes "0.5". Values above 0.5 use filterDecimalPoint's
                    // result when it is non-empty and keep the typed text otherwise. Exactly 0.5
                    // is stored as typed.
                    if (score < 0.5) {
                        mBinding.etSetQuestionScoreNum.setText("0.5");
                        scoreText = "0.5";
                        ToastUtils.show("最低分值为0.5");
                    } else if (score > 0.5) {
                        formattedScore = mViewModel.filterDecimalPoint(score);
                        if (!TextUtils.isEmpty(formattedScore)) {
                            scoreText = formattedScore;
                            mBinding.etSetQuestionScoreNum.setText(formattedScore);
                        }
                    }
                    mViewModel.questionTypeList.getValue().get(viewHolder.getLayoutPosition()).setQuesScore(scoreText);
                }
                mViewModel.selectQuestionTypeBeans.update();
            }
        });


        // These are set after the new watchers are attached, so binding itself fires them. That
        // writes the item's values back to the model and calls update.
        mBinding.etQuestionCountNum.setText(String.valueOf(item.getQuesCount()));
        mBinding.etSetQuestionScoreNum.setText(item.getQuesScore());
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list value, the same list used for item lookups.
        return mViewModel.questionTypeList.value().size();
    }
}
