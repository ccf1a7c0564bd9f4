/*
 * Lists the questions of a paper being assembled by hand, each with a checkbox, a rendered title
 * and an editable score. The adapter watches the model's question list and feeds each new value to
 * initDiff, and it treats two rows as the same item when their ids match. A score change follows
 * one path: the plus and minus buttons only write into the text field. The field's watcher parses
 * that text, stores it on the bean at the row's current position, and asks the model to recompute
 * the total. When the field loses focus, it rounds the score to one decimal place. In one action
 * mode every editing control is disabled and greyed out.
 */
package com.obnelia.study.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ItemSelectQuestionAndSetScoreModifyBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.ManualQuestionSettingTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

/**
 * 手动组卷/设置试卷分数/预览试卷  题目列表
 */
public class SelectQuestionAndSetScoreAdapter extends BaseRecyclerViewAdapter2<ManualQuestionSettingTModel> {

    public SelectQuestionAndSetScoreAdapter(ManualQuestionSettingTModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not bound to any lifecycle, so every new list value reaches initDiff
        // for as long as this adapter is registered.
        mViewModel.questionBankWithQuestionInfoBeanList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Objects.equals also treats two null ids as the same item.
        return Objects.equals(((QuestionBankWithQuestionInfoBean) oldItem).getId(), (((QuestionBankWithQuestionInfoBean) newItem).getId()));
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ManualQuestionSettingTModel> activity, int viewType) {
        return ItemSelectQuestionAndSetScoreModifyBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemSelectQuestionAndSetScoreModifyBinding mBinding = (ItemSelectQuestionAndSetScoreModifyBinding) holder.mBinding;

        // The bean is looked up by the holder's layout position, and the listeners below do the
        // same at the moment they fire.
        QuestionBankWithQuestionInfoBean bean = mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.setLifecycleOwner(mActivity);

        // When actionType2 is 58, the checkbox, both score buttons, the score field and the delete
        // control are disabled and restyled with the grey border and text colour.
        if (mViewModel.actionType2 == 58) {
            mBinding.clContent.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));

            mBinding.cbSelect.setEnabled(false);
            mBinding.cbSelect.setButtonDrawable(mActivity.getDrawable(R.drawable.selector_select_check_enable));


            mBinding.tvMinus.setEnabled(false);
            mBinding.tvMinus.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));

            mBinding.tvAddScore.setEnabled(false);
            mBinding.tvAddScore.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etScoreValue.setEnabled(false);
            mBinding.etScoreValue.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etScoreValue.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
            mBinding.tvDelete.setEnabled(false);
            mBinding.tvDelete.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvDelete.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
        }
        // A recycled view drops the watcher from its earlier bind before the text is set, and this
        // bind adds its own watcher afterwards.
        if (mBinding.etScoreValue.getTag() instanceof EasyTextWatcher) {
            mBinding.etScoreValue.removeTextChangedListener((EasyTextWatcher) mBinding.etScoreValue.getTag());
        }
        // This runs after the old watcher is removed, so setting the text cannot write this bean's
        // score into the item the view showed before. A score of 2 shows as "2.0".
        mBinding.etScoreValue.setText("" + bean.getScore());

        // The HTML is the title, then the shared CSS head, then a viewport meta tag, loaded with
        // no base URL.
        mBinding.webView.loadDataWithBaseURL(null, bean.getTitle() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);

        // At the moment of the change, the bean is resolved through the list's getBean at the
        // current position and passed to SelectAllUtils.changeSelect with the box.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.questionBankWithQuestionInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff data) {
                SelectAllUtils.changeSelect(compoundButton, mViewModel.questionBankWithQuestionInfoBeanList, data);
            }
        }));
        mBinding.tvAddScore.setOnClickListener(view -> {
            double score = bean.getScore();

            // Only the text is set here. The watcher added below stores the new score and
            // recomputes the total, so a score of 2.0 becomes 2.5 on both the field and the bean.
            score = mViewModel.addDouble(score, 0.5d);
            mBinding.etScoreValue.setText(String.valueOf(score));
        });
        mBinding.tvMinus.setOnClickListener(view -> {
            double score = bean.getScore();
            // The score never drops below 0.5. A score of 1.0 gives 1.0 - 0.5 = 0.5, which is at
            // most 0.5, so it is set to 0.5. A score of 1.5 goes through sub to 1.0.
            if ((score - 0.5) <= 0.5) {
                score = 0.5d;
            } else {
                score = mViewModel.sub(score, 0.5d);
            }
            mBinding.etScoreValue.setText(String.valueOf(score));

        });

        EasyTextWatcher scoreWatcher = new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field stores 0 and recomputes the total. Text that is not a number only
                // shows a toast and leaves the stored score as it was.
                if (TextUtils.isEmpty(editable)) {
                    //为空自动变为0.0
                    mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble("0"));
                    mViewModel.getTotalScore();
                } else if (UiUtils.isNumber(editable.toString())) {
                    String scoreText = editable.toString();
                    mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble(scoreText));
                    mViewModel.getTotalScore();

                } else {
                    ToastUtils.show("请输入数字");
                }
            }
        };
        mBinding.etScoreValue.addTextChangedListener(scoreWatcher);
        mBinding.etScoreValue.setTag(scoreWatcher);

        mBinding.etScoreValue.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String scoreText = mBinding.etScoreValue.getText().toString();
                // Text that is not a number, such as a lone ".", is left as it is.
                if (TextUtils.isEmpty(scoreText) || !UiUtils.isNumber(scoreText)) {
                    return;
                }
                double score = Double.parseDouble(scoreText);
                // The "#0.##" pattern with ROOT symbols keeps at most two decimals and always uses
                // "." as the separator. For example, 2.37 gives "2.37" and 3 gives "3".
                String s = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(score);
                // With a dot at index i there is always a digit after it, so max is at most the
                // length. Without a dot, max is 1. The check therefore holds for every string
                // here: "2.37" gives 3 <= 4, and "3" gives 1 <= 1.
                int max = s.indexOf(".") + 2;
                // 处理小数位过大的情况
                if (max <= s.length()) {
                    //四舍五入,保留一位小数点
                    String data = String.format(Locale.ROOT, "%.1f", Double.parseDouble(s));
                    mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(holder.getLayoutPosition()).setScore(Double.parseDouble(data));
                    mViewModel.getTotalScore();
                    // Setting the text also fires the watcher, which stores the same value again.
                    // So "2.37" becomes 2.4 and "3" becomes "3.0".
                    mBinding.etScoreValue.setText(data);
                }
            }
        });

        mBinding.tvPreView.setOnClickListener(v -> {
            // The preview URL is previewQuestionUrl followed by the params' string form, which
            // holds the id, courseInfoId (an empty string when there is none) and the saved user
            // token.
            HttpParams httpParams = new HttpParams();
            httpParams.put("id", bean.getId());
            if (!TextUtils.isEmpty(bean.getCourseInfoId())) {
                httpParams.put("courseInfoId", bean.getCourseInfoId());
            } else {
                httpParams.put("courseInfoId", "");
            }
            httpParams.put("token", SpUtils.SpUser.getToken());
            WebTools.goWebView("题目预览", BaseApi.previewQuestionUrl + httpParams.toString(), true);

        });

    }

    @Override
    public int getItemCount() {
        // The count is read from the current list value, the same list that binding reads from.
        return mViewModel.questionBankWithQuestionInfoBeanList.getValue().size();
    }
}
