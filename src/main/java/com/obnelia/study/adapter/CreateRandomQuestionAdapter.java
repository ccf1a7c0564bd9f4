/*
 * Drives one row per question-type setting held in the view model's questionTypeList, where the
 * teacher sets how many questions to draw, the score per question and the knowledge points to draw
 * from. Each edit is written straight into the shared list item and followed by
 * selectQuestionTypeBeans.update(), so totals elsewhere follow the rows. List changes arrive
 * through an observer that feeds initDiff, and areItemsTheSame decides which rows redraw. Row
 * controls are disabled when actionType2 is 58. When actionType is 57, binding a row may start a
 * request that refreshes its total count and republishes the list.
 */
package com.obnelia.study.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.SelectQuestionAndSetScoreActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.ItemCreateRandomQuestionsBinding;
import com.obnelia.study.dialog.QuestionTypeWithKnowledgePop;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.RandomForQuestionModel;
import com.obnelia.study.tools.UiUtils;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

// 创建随机选择题目的适配器
public class CreateRandomQuestionAdapter extends BaseRecyclerViewAdapter2<RandomForQuestionModel> {
    public CreateRandomQuestionAdapter(RandomForQuestionModel mViewModel) {
        super(mViewModel);
    }

    /**
     * Always returns false while mViewModel.isUpdateData is set, so every row is treated as
     * changed and redrawn. Otherwise a row matches only when type id, question count, score and
     * total count are all equal. Both items are cast to PaperSettingListDTO, so the list must hold
     * only that type.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        CreateNewExamParamsBean.PaperSettingListDTO oldItem1 = (CreateNewExamParamsBean.PaperSettingListDTO) oldItem;
        CreateNewExamParamsBean.PaperSettingListDTO newItem1 = (CreateNewExamParamsBean.PaperSettingListDTO) newItem;
        return !mViewModel.isUpdateData && Objects.equals(oldItem1.getTypeId(), newItem1.getTypeId()) &&
                Objects.equals(oldItem1.getQuesCount(), newItem1.getQuesCount()) &&
                Objects.equals(oldItem1.getQuesScore(), newItem1.getQuesScore()) &&
                Objects.equals(oldItem1.getTotalCount(), newItem1.getTotalCount());
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed. Every list published later, including the one at the end of
        // checkIsUploadInnerQuestionCount, goes through initDiff.
        mViewModel.questionTypeList.observeForever(data -> {
            initDiff(data);
        });
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RandomForQuestionModel> mActivity, int viewType) {
        return ItemCreateRandomQuestionsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemCreateRandomQuestionsBinding mBinding = (ItemCreateRandomQuestionsBinding) holder.mBinding;
        // The row's data is looked up by layout position each time it is needed, rather than kept
        // in the holder. The listeners below also re-read the list, so they act on whatever item
        // sits at that position when they fire.
        CreateNewExamParamsBean.PaperSettingListDTO mData = mViewModel.questionTypeList.value().get(holder.getLayoutPosition());
        mBinding.setModel(mData);
        mBinding.setLifecycleOwner(mActivity);
        // 初始化弹窗
        QuestionTypeWithKnowledgePop questionTypeWithKnowledgePop = QuestionTypeWithKnowledgePop.init(mActivity, mViewModel);
        // A new popup is built on every bind. Dismissing it removes the dimming that the
        // knowledge-point click adds to the list's parent.
        questionTypeWithKnowledgePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mRecyclerView.getParent()));
        // 禁用题目数量、分值和知识点的编辑
        if (mViewModel.actionType2 == 58) {
            mBinding.tvQuestionCountMinus.setEnabled(false);
            mBinding.tvQuestionCountMinus.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvQuestionCountAdd.setEnabled(false);
            mBinding.tvQuestionCountAdd.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etQuestionCountNum.setEnabled(false);
            mBinding.etQuestionCountNum.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etQuestionCountNum.setTextColor(mActivity.getColor(R.color.color_8C8C8C));

            mBinding.tvSetQuestionScoreMinus.setEnabled(false);
            mBinding.tvSetQuestionScoreMinus.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.tvSetQuestionScoreAdd.setEnabled(false);
            mBinding.tvSetQuestionScoreAdd.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etSetQuestionScoreNum.setEnabled(false);
            mBinding.etSetQuestionScoreNum.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.etSetQuestionScoreNum.setTextColor(mActivity.getColor(R.color.color_8C8C8C));

            mBinding.tvSelectKnowledgePoints.setEnabled(false);
            Drawable drawableLeft = ContextCompat.getDrawable(mActivity, R.mipmap.icon_add_white);
            mBinding.tvSelectKnowledgePoints.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            mBinding.tvSelectKnowledgePoints.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
            mBinding.tvSelectKnowledgePoints.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
        }
        // The check runs on every bind of the row, so a row that keeps failing the id check can
        // start a new request each time it scrolls into view.
        if (mViewModel.actionType == 57) {
            checkIsUploadInnerQuestionCount(mData);
        }
        // 当前题库题目减少按钮
        mBinding.tvQuestionCountMinus.setOnClickListener(v -> {
            mViewModel.questionTypeList.getBean(holder.getAdapterPosition(), item -> {
                int newValue = ((CreateNewExamParamsBean.PaperSettingListDTO) item).getQuesCount() - 1;
                if (newValue < 0) {
                    return;
                }
                mBinding.etQuestionCountNum.setText(String.valueOf(newValue));
            });
        });
        // 当前题库题目增加按钮
        mBinding.tvQuestionCountAdd.setOnClickListener(v -> {
            // With a count of 5 and a total of 5, the result 6 would exceed the total, so a toast
            // is shown and nothing changes.
            mViewModel.questionTypeList.getBean(holder.getAdapterPosition(), item -> {
                CreateNewExamParamsBean.PaperSettingListDTO mData1 = (CreateNewExamParamsBean.PaperSettingListDTO) item;
                if (mData1.getQuesCount() + 1 > mData1.getTotalCount()) {
                    ToastUtils.show("超过题目最大数");
                    return;
                }
                mBinding.etQuestionCountNum.setText(String.valueOf(mData1.getQuesCount() + 1));
            });
        });
        // 监听当前题库题目数量输入框
        mBinding.etQuestionCountNum.addTextChangedListener((EasyTextWatcher) s -> {
            if (TextUtils.isEmpty(s.toString())) {
                mViewModel.questionTypeList.value().get(holder.getLayoutPosition()).setQuesCount(0);
            } else {
                // 判断是否是数字
                if (!Pattern.matches("[0-9]+", s.toString())) {   // 匹配字符是否为数字
                    ToastUtils.show("请输入数字");
                    mBinding.etQuestionCountNum.setText("");
                    return;
                }
                // 判断如果输入的值比当前该类型全部的类型总数额还大，则提示超过最大数量，并设置光标
                if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(mViewModel.questionTypeList.value().get(holder.getLayoutPosition()).getTotalCount())) > 0) {
                    // Example: with a total of 20, typing "25" resets the field to "20" and puts
                    // the cursor after the two digits. The count is also stored here, and the
                    // re-fired watcher stores 20 again.
                    ToastUtils.show("超过题目最大数");
                    // 重新设置为当前所有题目的总数量，并将光标设置到所有的 数字的总个数的后面
                    int totalNum = mViewModel.questionTypeList.value().get(holder.getLayoutPosition()).getTotalCount();
                    mBinding.etQuestionCountNum.setText(String.valueOf(mViewModel.questionTypeList.value().get(holder.getLayoutPosition()).getTotalCount()));
                    mBinding.etQuestionCountNum.setSelection(String.valueOf(totalNum).length());
                    // 重新更新当前的试题数量
                    mViewModel.questionTypeList.getBean(holder.getAdapterPosition(), item -> {
                        CreateNewExamParamsBean.PaperSettingListDTO mData1 = (CreateNewExamParamsBean.PaperSettingListDTO) item;
                        mData1.setQuesCount(mViewModel.questionTypeList.value().get(holder.getLayoutPosition()).getTotalCount());
                    });
                    return;
                } else {
                    mViewModel.questionTypeList.getBean(holder.getAdapterPosition(), item -> {
                        CreateNewExamParamsBean.PaperSettingListDTO mData1 = (CreateNewExamParamsBean.PaperSettingListDTO) item;
                        mData1.setQuesCount(Integer.parseInt(s.toString()));
                    });
                    // setSelection keeps the cursor at the end of the typed number.
                    mBinding.etQuestionCountNum.setSelection(s.length());
                }
            }
            // Only the paths that do not return early reach this call. The early returns rely on
            // their setText re-entering the watcher to get here.
            mViewModel.selectQuestionTypeBeans.update();
        });
        // 每道题目分值减少按钮
        mBinding.tvSetQuestionScoreMinus.setOnClickListener(v -> {
            String stringData = mBinding.etSetQuestionScoreNum.getText().toString();
            if (TextUtils.isEmpty(stringData)) {
                mBinding.etSetQuestionScoreNum.setText("0");
            } else {
                double newData = Double.parseDouble(stringData);
                newData -= 0.5;
                if (newData <= 0) {
                    return;
                }
                mBinding.etSetQuestionScoreNum.setText(String.valueOf(newData));
            }
        });
        // 每道题目分值增加按钮
        mBinding.tvSetQuestionScoreAdd.setOnClickListener(v -> {
            String stringData = mBinding.etSetQuestionScoreNum.getText().toString();
            if (TextUtils.isEmpty(stringData)) {
                mBinding.etSetQuestionScoreNum.setText("0.5");
            } else {
                double newData = Double.parseDouble(stringData);
                newData += 0.5;
                mBinding.etSetQuestionScoreNum.setText(String.valueOf(newData));
            }
        });
        // 设置每道题的分值是否是数字
        mBinding.etSetQuestionScoreNum.addTextChangedListener((EasyTextWatcher) s -> {
            if (TextUtils.isEmpty(s)) {
                mViewModel.questionTypeList.getValue().get(holder.getLayoutPosition()).setQuesScore("0");
            } else {
                // 判断是否是数字（包括小数）
                if (!UiUtils.isNumber(s.toString())) {
                    ToastUtils.show("请输入数字");
                    mBinding.etSetQuestionScoreNum.setText("");
                    return;
                } else {
                    mViewModel.questionTypeList.getValue().get(holder.getLayoutPosition()).setQuesScore(s.toString());
                }
            }
            mViewModel.selectQuestionTypeBeans.update();
        });
        // When the field loses focus, the score is rounded to at most two decimals using
        // DecimalFormat with Locale.ROOT. It is then rewritten with exactly one decimal. Example:
        // "3.14159" becomes "3.14" and then "3.1". "12" has no dot, so index is -1, the guard is
        // not met, and it becomes "12.0". The setText call fires the score watcher again with the
        // same value.
        mBinding.etSetQuestionScoreNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String stringD = mBinding.etSetQuestionScoreNum.getText().toString();
                if (TextUtils.isEmpty(stringD)) {
                    return;
                }
                double newValue = Double.parseDouble(stringD);
                // 分数值保留最多两位小数
                DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                String value = df.format(newValue);
                // 小数点后没有数字时不处理
                int index = value.indexOf('.');
                int len = value.length();
                if (index + 2 > len) {
                    return;
                }
                // 设置小数点后为一位
                String result = String.format("%.1f", Double.parseDouble(value));
                mViewModel.questionTypeList.getValue().get(holder.getLayoutPosition()).setQuesScore(result);
                mBinding.etSetQuestionScoreNum.setText(result);
                mViewModel.selectQuestionTypeBeans.update();
            }
        });
        // 选择知识点按钮
        mBinding.tvSelectKnowledgePoints.setOnClickListener(v -> {
            // 重置选中的知识点的选中状态和数据
            mViewModel.resetSelectKnowledgePointsState();
            // 弹窗显示并将知识点信息渲染到里面
            CreateNewExamParamsBean.PaperSettingListDTO dataInfo = mViewModel.questionTypeList.value().get(holder.getLayoutPosition());
            List<String> ids = new ArrayList<>();
            List<KnowledgePointBean> newData = mViewModel.selectKnowledgePointsLiveData.value();
            // With no knowledge points chosen, an acknowledgement dialog is shown. Confirming it
            // casts mActivity to SelectQuestionAndSetScoreActivity, so this adapter must be hosted
            // in that activity.
            if (newData == null || newData.size() == 0) {
                // 提示没有选择知识点 不能做知识点
                UiUtils.showAckDialog(mActivity, "该作业未选择知识点，若需要按知识点出题，请先选择该作业的知识点。", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        ((SelectQuestionAndSetScoreActivity) mActivity).showKnowledgePoints();
                    }
                });
                return;
            }
            // Each shared point whose id is in the row's ids is checked and collected. Ids that
            // are no longer in the shared list therefore drop out of the row.
            for (int j = 0; j < newData.size(); j++) {
                KnowledgePointBean itemData = newData.get(j);
                // Matching compares whole ids from the comma-joined id string.
                if (!TextUtils.isEmpty(dataInfo.getKnowledgePointsIds()) && Arrays.asList(dataInfo.getKnowledgePointsIds().split(",")).contains(itemData.getId())) {
                    ids.add(itemData.getId());
                    itemData.isCheckedView = true;
                }
            }
            // The collected ids are joined with commas and no trailing comma. Example: row ids
            // "3,7,9" with shared points 3 and 9 give "3,9". No matches give an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int m = 0; m < ids.size(); m++) {
                String id = ids.get(m);
                if (m == ids.size() - 1) {
                    stringBuilder.append(id);
                } else {
                    stringBuilder.append(id).append(",");
                }
            }
            dataInfo.setKnowledgePointsIds(stringBuilder.toString());
            // Publishing the same list again tells its observers about the changed check flags.
            mViewModel.selectKnowledgePointsLiveData.setValue(newData);
            questionTypeWithKnowledgePop.setQuestionType(mViewModel.questionTypeList.value().get(holder.getLayoutPosition()));
            // 展示弹窗
            questionTypeWithKnowledgePop.showAtLocation((ViewGroup) mRecyclerView.getParent(), Gravity.CENTER, 0, 0);
            UiUtils.setBlackAlpha((ViewGroup) mRecyclerView.getParent(), 0.2F);
        });

        // These values are set after the watchers are attached, so binding runs them through the
        // watchers, which write them back into the item and call update.
        mBinding.etQuestionCountNum.setText(String.valueOf(mData.getQuesCount()));
        mBinding.etSetQuestionScoreNum.setText(mData.getQuesScore());
    }

    /**
     * Only runs for rows that already have knowledge-point ids. Each id in
     * mViewModel.selectKnowledgeIds is tested with String.contains against the row's id string. On
     * the first miss, one request is made for the row's ids and type id, and the loop stops, so
     * each call makes at most one request.
     */
    private void checkIsUploadInnerQuestionCount(CreateNewExamParamsBean.PaperSettingListDTO mData) {
        // 检查题目数量中是否设置了知识点范围
        if (!TextUtils.isEmpty(mData.getKnowledgePointsIds())) {
            String selectKnowledgeIds = mViewModel.selectKnowledgeIds;
            String knowledgePointsIds = mData.getKnowledgePointsIds();
            String[] split = selectKnowledgeIds.split(",");
            for (int j = 0; j < split.length; j++) {
                if (!knowledgePointsIds.contains(split[j])) {
                    // 重新请求接口，获取该知识点下每种题型的题目数量
                    mViewModel.requestGetTypeQuestionCountWithKnowledgePoints(knowledgePointsIds, mData.getTypeId(), false, new CustomCallBack() {
                        @Override
                        public void success(Object values) {
                            // Only the first returned element is used. Its type id picks the
                            // matching row, which takes its total count and ids, is marked not
                            // cleared and has its ids recorded per type. Every other row is marked
                            // for clearing.
                            List<CreateNewExamParamsBean.PaperSettingListDTO> dataBase = (List<CreateNewExamParamsBean.PaperSettingListDTO>) values;
                            if (dataBase == null || dataBase.size() == 0) {
                                return;
                            }
                            // 重新更新当前页面的信息
                            List<CreateNewExamParamsBean.PaperSettingListDTO> questionTypeList = mViewModel.questionTypeList.value();
                            for (int m = 0; m < questionTypeList.size(); m++) {
                                CreateNewExamParamsBean.PaperSettingListDTO dataBean = questionTypeList.get(m);
                                if (dataBean.getTypeId().equals(dataBase.get(0).getTypeId())) {
                                    dataBean.setTotalCount(dataBase.get(0).getTotalCount());
                                    dataBean.setKnowledgePointsIds(knowledgePointsIds);
                                    dataBean.setClear(false);
                                    // 增加选择知识点的IDs值
                                    mViewModel.singleQuestionTypeSelectKnowledgePointsIdStr.put(dataBean.getTypeId(), knowledgePointsIds);
                                } else {
                                    // 把当前选择的且不是本次的题型的数量全部清空
                                    dataBean.setClear(true);
                                }
                            }
                            // Republishing the list runs the observer registered in
                            // setDataListener, which diffs and redraws the rows.
                            mViewModel.questionTypeList.setValue(questionTypeList);
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * The count is read live from the list, which must be non-null whenever the adapter is asked
     * for it.
     */
    @Override
    public int getItemCount() {
        return mViewModel.questionTypeList.value().size();
    }
}
