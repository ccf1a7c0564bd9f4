/*
 * Shows exam scores one per row with a 1-based sequence number and lets the score be edited.
 * Tapping the score opens a numeric input dialog, the entered value goes to the model's modify
 * request, and on success the model refreshes.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ScoreInfoBean;
import com.obnelia.study.databinding.ItemScoreTBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.ScoreTModel;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

/**
 * <p>
 * 功能描述 考试成绩adapter
 * </p>
 **/

public class ScoreItemAdapter extends BaseRecyclerViewAdapter<ItemScoreTBinding, List<ScoreInfoBean>> {
    /**
     * Only assigned when the constructor receives a non-null model; otherwise it keeps its default
     * null.
     */
    private ScoreTModel mViewModule;

    public ScoreItemAdapter(List<ScoreInfoBean> list, ScoreTModel scoreTModel) {
        super(list);
        if(scoreTModel != null) {
            this.mViewModule = scoreTModel;
        }
    }

    @Override
    protected ViewHolder<ItemScoreTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemScoreTBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemScoreTBinding> holder, int position) {
        ScoreInfoBean scoreInfoBean = mList.get(position);

        ItemScoreTBinding binding = holder.mBinding;
        binding.setModel(scoreInfoBean);
        binding.tvNumber.setText(String.valueOf(position + 1));
        binding.tvScoreValue.setOnClickListener(view -> { //修改分数
            UiUtils.showInputNumberDialog(activity, "请输入得分", new QueryBoxCallback() {
                @Override
                public void onClick(String showText) {
                    // Text that cannot be converted falls back to the 0.0 default passed in here,
                    // so it is submitted as a score of 0.
                    double score = StringConvertUtil.convertToDouble(showText,0.0);
                    mViewModule.requestModifyScore(score, scoreInfoBean, () -> {
                        mViewModule.refresh(); // 修改成功之后刷新
                    });
                }
            });
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }
}
