/*
 * Shows one row per question from an exercise report. Each row has the question number as text and
 * a progress bar drawn in a right or wrong style, and the rows come straight from the
 * DetailListDTO list passed in.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ExerciseReportBean;
import com.obnelia.study.databinding.ItemAnswerSituationBinding;

import java.util.List;

/**
 * 答题情况界面
 */
public class AnswerSituationAdapter
        extends BaseRecyclerViewAdapter<ItemAnswerSituationBinding, List<ExerciseReportBean.DetailListDTO>> {

    public AnswerSituationAdapter(List<ExerciseReportBean.DetailListDTO> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemAnswerSituationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(
                ItemAnswerSituationBinding.inflate(activity.getLayoutInflater(), parent, false)
        );
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAnswerSituationBinding> binding, int position) {
        ExerciseReportBean.DetailListDTO bean = mList.get(position);
        // getNo is turned into text with String.valueOf, so setText gets a string and does not
        // read the number as a resource id.
        binding.mBinding.tvPosition.setText(String.valueOf(bean.getNo()));

        if(bean != null) {
            // Both branches set a drawable, so a recycled row never keeps the style of the
            // question it showed before.
            if(bean.isRight()) {
                binding.mBinding.progressBar.setProgressDrawable(activity.getDrawable(R.drawable.layer_list_progressbar_right));
            }
            else {
                binding.mBinding.progressBar.setProgressDrawable(activity.getDrawable(R.drawable.layer_list_progressbar_wrong));
            }
        }
    }
}
