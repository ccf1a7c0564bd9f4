/*
 * Binds a fixed list of HomeworkBean quiz entries to rows and routes taps on the detail button.
 * Each bind sets the bean's type to 3 before handing it to the data-binding layout. A typeId of
 * "2" hides the detail button. Otherwise a finished quiz opens TranscriptActivity, and an
 * unfinished one opens the SPOC or MOOC information-confirmation screen. The bean is passed in the
 * bundle in each case.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.activity.InformationConfirmationMoocActivity;
import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.activity.TranscriptActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemQuizBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Objects;

public class QuizAdapter extends BaseRecyclerViewAdapter<ItemQuizBinding, List<HomeworkBean>> {

    /**
     * Passed on to SPOC quizzes only; the single-argument constructor leaves it false.
     */
    private boolean isQuick;

    public QuizAdapter(List<HomeworkBean> list) {
        super(list);
        isQuick = false;
    }

    public QuizAdapter(List<HomeworkBean> list, boolean isQuick) {
        super(list);
        this.isQuick = isQuick;
    }

    @Override
    protected ViewHolder<ItemQuizBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemQuizBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemQuizBinding> holder, int position) {
        HomeworkBean model = mList.get(position);
        // Type 3 is written into the shared bean on every bind, before the layout reads it.
        model.setType(3);
        holder.mBinding.setModel(model);
        if (Objects.equals(model.getTypeId(), "2")) {
            // INVISIBLE rather than GONE, so the button's space stays in the row.
            holder.mBinding.tvDetail.setVisibility(View.INVISIBLE);
        } else {
            // Visibility comes from the bean itself, and the click listener is still attached.
            holder.mBinding.tvDetail.setVisibility(model.getStatusUnFinishView());
            holder.mBinding.tvDetail.setOnClickListener(view -> {
                if (model.isSpoc) {
                    // isQuick is copied onto the bean before it is bundled, and only for SPOC
                    // quizzes.
                    model.setQuick(isQuick);
                    activity.startActivity
                            (
                                    model.isFinished() ? TranscriptActivity.class : InformationConfirmationSpocActivity.class,
                                    new BundleTool(model)
                                            .build()
                            );
                } else {
                    activity.startActivity
                            (
                                    model.isFinished() ? TranscriptActivity.class : InformationConfirmationMoocActivity.class,
                                    new BundleTool(model)
                                            .build()
                            );
                }
            });
        }
    }
}
