/*
 * Binds each question in the view model's question list to a row where it can be selected, scored,
 * previewed or deleted. Each row reads its bean from the live list by the holder's position. Score
 * changes come from the +/- buttons or from typing. Either way the text watcher parses the text,
 * stores it on the bean and asks the view model to recompute the total score. Losing focus applies
 * the 0.5 floor and reformats decimals. New list values from the observer go through initDiff.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ItemSelectQuestionAndSetScoreBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.SetQuizQuestionsScoreActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.Objects;

public class SelectQuestionAndSetScoreAdapter2 extends BaseRecyclerViewAdapter2<SetQuizQuestionsScoreActivityModel> {
    public SelectQuestionAndSetScoreAdapter2(@NonNull SetQuizQuestionsScoreActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this adapter gets every new list value and
        // hands it to initDiff for diffing.
        mViewModel.questionBankWithQuestionInfoBeanList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(@NonNull Diff oldItem, @NonNull T newItem) {
        QuestionBankWithQuestionInfoBean old = (QuestionBankWithQuestionInfoBean) oldItem;
        QuestionBankWithQuestionInfoBean newItem1 = (QuestionBankWithQuestionInfoBean) newItem;
        // Rows are matched by question id; Objects.equals also counts two null ids as the same
        // item.
        return Objects.equals(old.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, @NonNull BaseActivity<ViewBinding, SetQuizQuestionsScoreActivityModel> activity, int viewType) {
        return ItemSelectQuestionAndSetScoreBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemSelectQuestionAndSetScoreBinding mBinding = (ItemSelectQuestionAndSetScoreBinding) holder.mBinding;

        // The bean comes from the same list value that getItemCount sizes, so the position and the
        // list agree at bind time.
        QuestionBankWithQuestionInfoBean bean = mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);

        // Without a lifecycle owner, LiveData bound in the item layout would not refresh the row.
        mBinding.setLifecycleOwner(mActivity);

        // A recycled view drops the watcher from its earlier bind before the text is set.
        if (mBinding.etScoreValue.getTag() instanceof EasyTextWatcher) {
            mBinding.etScoreValue.removeTextChangedListener((EasyTextWatcher) mBinding.etScoreValue.getTag());
        }
        // The new watcher is only attached further down, so setting the stored score here does not
        // write back to the bean or recompute the total.
        mBinding.etScoreValue.setText(bean.getScore() + "");//单题分值
        mBinding.etScoreValue.setText(bean.getScore() + "");//单题分值

        // The title HTML is followed by the shared CSS head and a viewport tag so the content fits
        // the row width; the null base URL gives relative links nothing to resolve against.
        String s = bean.getTitle() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
        mBinding.webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);

        //知识点
        if (TextUtils.isEmpty(bean.getKnowledgePointsName()) || "null".equals(bean.getKnowledgePointsName())) {
            // Both an empty name and the literal text "null" show the "--" placeholder.
            mBinding.tvKnowledgePoints.setText("--");
        } else {
            mBinding.tvKnowledgePoints.setText(bean.getKnowledgePointsName());
        }
        // The bean is looked up by position when the box changes, and SelectAllUtils updates the
        // list's selection state from it.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.questionBankWithQuestionInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(compoundButton, mViewModel.questionBankWithQuestionInfoBeanList, diff);
            }
        }));

        //+
        mBinding.tvAddScore.setOnClickListener((view) -> {
            // The step starts from the bean's score, which the watcher keeps equal to the last
            // valid text. Setting the text fires the watcher, which stores the new score, so 2.0
            // becomes 2.5 on the bean as well.
            double score = bean.getScore();
            double newScore = mViewModel.addDouble(score, 0.5);
            mBinding.etScoreValue.setText(String.valueOf(newScore));
        });
        //-
        mBinding.tvMinus.setOnClickListener((view) -> {
            double score = bean.getScore();
            // Keeps the floor at 0.5: from 0.8, 0.8 - 0.5 = 0.3 is below 0.5, so the text is set
            // to 0.5; from 1.0 the difference is exactly 0.5, so sub gives 0.5.
            if (score - 0.5 < 0.5) {
                mBinding.etScoreValue.setText(String.valueOf(0.5));
            } else {
                double newScore = mViewModel.sub(score, 0.5);
                mBinding.etScoreValue.setText(String.valueOf(newScore));
            }
        });

        // Empty text returns early, so clearing the field leaves the bean's old score in place
        // until focus is lost.
        EasyTextWatcher scoreWatcher = editable -> {
            if (TextUtils.isEmpty(editable)) return;


            if (UiUtils.isNumber(editable.toString())) {
                // A value over 100 shows a toast and resets the text to 0.5; that setText runs
                // this watcher again, which then stores 0.5.
                if (Double.parseDouble(editable.toString()) > 100) {
                    ToastUtils.show("单题分值不能大于100");
                    mBinding.etScoreValue.setText("0.5");
                } else {
                    // The position is read when the text changes, not when the row was bound.
                    String scoreText = editable.toString();
                    //赋值bean
                    mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble(scoreText));
                    //保存总分
                    mViewModel.getTotalScore();
                }
            } else {
                ToastUtils.show("请输入数字");
            }
        };
        mBinding.etScoreValue.addTextChangedListener(scoreWatcher);
        // The tag holds this watcher so that the next bind of this view can remove it before
        // setting new text.
        mBinding.etScoreValue.setTag(scoreWatcher);

        mBinding.etScoreValue.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // On losing focus, an empty field becomes 0.5, is saved on the bean and the total
                // is recomputed.
                if (TextUtils.isEmpty(mBinding.etScoreValue.getText().toString())) {
                    ToastUtils.show("最低分值为0.5");
                    mBinding.etScoreValue.setText("0.5");
                    mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble("0.5"));

                    //保存总分
                    mViewModel.getTotalScore();
                } else {//否则检测内容
                    if (UiUtils.isNumber(mBinding.etScoreValue.getText().toString())) {
                        String scoreText = mBinding.etScoreValue.getText().toString();
                        double score = Double.parseDouble(scoreText);
                        // A value below 0.5 becomes 0.5. A value of exactly 0.5 matches neither
                        // branch and is stored as typed.
                        if (score < 0.5) {
                            mBinding.etScoreValue.setText("0.5");
                            ToastUtils.show("最低分值为0.5");
                            scoreText = "0.5";
                        } else if (score - 0.5 > 0) {
                            // When filterDecimalPoint returns empty, the raw text is kept.
                            // Otherwise the reformatted text replaces it, which fires the watcher
                            // again with the same value.
                            scoreText = mViewModel.filterDecimalPoint(score);
                            //是否有错误
                            if (TextUtils.isEmpty(scoreText)) {
                                scoreText = mBinding.etScoreValue.getText().toString();
                            } else {
                                mBinding.etScoreValue.setText(scoreText);
                            }
                        }
                        //赋值bean
                        mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble(scoreText));

                        //保存总分
                        mViewModel.getTotalScore();
                    } else {
                        ToastUtils.show("请输入数字");
                    }
                }
            }
        });

        //预览题目
        mBinding.tvPreView.setOnClickListener((view) -> {
            HttpParams httpParams = new HttpParams();

            // The preview query carries the question id, courseInfoId (an empty string when the
            // bean has none) and the saved user token.
            httpParams.put("id", bean.getId());

            if (!TextUtils.isEmpty(bean.getCourseInfoId())) {
                httpParams.put("courseInfoId", bean.getCourseInfoId());
            } else {
                httpParams.put("courseInfoId", "");
            }

            httpParams.put("token", SpUtils.SpUser.getToken());

            // The encoded parameters are appended directly to the preview URL and opened in the
            // in-app web view.
            WebTools.goWebView("题目预览", BaseApi.previewQuestionUrl + httpParams.toString(), true);
        });

        mBinding.tvDelete.setOnClickListener((view) -> UiUtils.showAckDialog(mActivity, "确定删除此题?", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View v, LDialog dialog) {
                // Runs only after the dialog is confirmed, using the row's position at that
                // moment.
                mViewModel.deleteQuestionItem(holder.getLayoutPosition());
            }
        }));

    }

    @Override
    public int getItemCount() {
        // The count comes from the same list value that onBindViewHolder indexes.
        return mViewModel.questionBankWithQuestionInfoBeanList.getValue().size();
    }
}
