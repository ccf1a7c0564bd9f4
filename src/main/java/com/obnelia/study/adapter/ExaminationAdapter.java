/*
 * Lists exam entries from HomeworkBean rows, and each bound bean is marked as type 2 before it is
 * handed to the data-bound layout. typeId "2" hides the detail button. Other types show it
 * according to getStatusUnFinishView, and tapping it opens InformationConfirmationSpocActivity
 * with the bean in a bundle carrying the adapter's quick flag.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemExaminationBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Objects;

public class ExaminationAdapter extends BaseRecyclerViewAdapter<ItemExaminationBinding, List<HomeworkBean>> {
    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean isQuick =false;
    public ExaminationAdapter(List<HomeworkBean> mList) {
        super(mList);
    }

    public ExaminationAdapter(List<HomeworkBean> mList, boolean isQuick) {
        super(mList);
        this.isQuick=isQuick;
    }
    @Override
    protected ViewHolder<ItemExaminationBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemExaminationBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemExaminationBinding> holder, int position) {
        HomeworkBean homeworkBean = mList.get(position);
        // This changes the shared list item itself each time it is bound.
        homeworkBean.setType(2);
        holder.mBinding.setModel(homeworkBean);
        if (Objects.equals(homeworkBean.getTypeId(), "2")) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            holder.mBinding.tvDetail.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.tvDetail.setVisibility(homeworkBean.getStatusUnFinishView());
            holder.mBinding.tvDetail.setOnClickListener(view -> {
                // The quick flag is written into the bean just before it is bundled, so the opened
                // screen receives it.
                homeworkBean.setQuick(isQuick);
                activity.startActivity(InformationConfirmationSpocActivity.class, new BundleTool(homeworkBean).build());
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses a holder from one
        // position for another.
        return position;
    }
}
