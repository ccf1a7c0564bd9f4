/*
 * Lists the view model's dates as collapsible rows, and each row can show that date's classrooms
 * in a nested list. Every list that dateList emits goes to initDiff. Rows are matched by date
 * string, and their contents are always reported as changed. A tap runs showClickInnerItem, and so
 * does the one-time automatic open of the first row. That method fetches the date's classrooms
 * through requestClassroomsByDate when classBodyModelMap has none, flips the bean's isExpand, and
 * publishes the list through setComputingLayout. onBindViewHolder then reads isExpand and the map
 * to set the arrow, the label and the nested QuickClassroomAdapter.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.databinding.ItemQuickClassroomDateBinding;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.model.QuickClassBodyModel;
import com.obnelia.study.model.QuickClassroomModel;

import java.util.List;
import java.util.Objects;

public class QuickClassroomDateAdapter extends BaseRecyclerViewAdapter2<QuickClassroomModel> {
    public QuickClassroomDateAdapter(QuickClassroomModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.dateList.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> payloads) {
        // Never equal, so a row whose date is unchanged still counts as changed after its isExpand
        // flag flips.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Identity is the date string alone; the casts assume dateList holds only
        // QuickClassroomDateBean items.
        QuickClassroomDateBean oldItem1 = (QuickClassroomDateBean) oldItem;
        QuickClassroomDateBean newItem1 = (QuickClassroomDateBean) newItem;
        return Objects.equals(oldItem1.getDateStr(), newItem1.getDateStr());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, QuickClassroomModel> mActivity, int viewType) {
        return ItemQuickClassroomDateBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        assert holder.mBinding instanceof ItemQuickClassroomDateBinding;
        ItemQuickClassroomDateBinding mBinding = (ItemQuickClassroomDateBinding) holder.mBinding;
        assert mBinding != null;

        QuickClassroomDateBean listItem = mViewModel.dateList.value().get(holder.getAdapterPosition());

        mBinding.tvName.setText(String.format("%s  %s", listItem.getDateStr(), listItem.getName()));

        @DrawableRes int res = listItem.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue;
        mBinding.ivStatusIcon.setImageDrawable(mActivity.getDrawableNew(res));

        mBinding.rvList.setVisibility(listItem.isExpand ? View.VISIBLE : View.GONE);

        // Holders are recycled, so every bind clears a spinner left from an earlier load and any
        // animation left on the nested list.
        mBinding.load.setVisibility(View.GONE);
        mBinding.rvList.setAnimation(null);

        mBinding.tvExpand.setText(listItem.isExpand ? "收起" : "展开");
        // The bean is the one captured at bind time, but the position is read when the click
        // happens.
        holder.itemView.setOnClickListener(view -> {
            showClickInnerItem(mBinding.load, mBinding.tvName, holder.getAdapterPosition(), listItem);
        });

        QuickClassBodyModel classBodyModel = mViewModel.classBodyModelMap.get(listItem.getDateStr());
        // With no loaded model for this date, the nested adapter is removed so a recycled row does
        // not keep another date's classrooms.
        if (classBodyModel == null) {
            mBinding.rvList.setAdapter(null);
        }

        if (listItem.isExpand && classBodyModel != null) {
            // The nested model takes the parent's acModel before its adapter is built; each bind
            // of an expanded row sets a fresh single-column grid and adapter.
            classBodyModel.acModel = mViewModel.acModel;
            mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 1));
            mBinding.rvList.setAdapter(new QuickClassroomAdapter(classBodyModel));
        }

        // The first date is expanded automatically once
        if (holder.getAdapterPosition() == 0 && mViewModel.theFirst) {
            // The flag is cleared before the call so the rebind caused by the toggle does not open
            // the row again.
            mViewModel.theFirst = false;
            showClickInnerItem(mBinding.load, mBinding.tvName, holder.getAdapterPosition(), listItem);
        } else {
            mBinding.load.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mViewModel.dateList.value().size();
    }

    /**
     * Shows the spinner, then loads or toggles. When nothing is loaded, the bean flips after
     * requestClassroomsByDate returns unless the loaded model has an empty classroom list, so a
     * date with zero classrooms stays collapsed. When data is already loaded, an empty list gives
     * a toast and a non-empty one flips at once.
     */
    public void showClickInnerItem(ProgressBar load, TextView textView, int adapterPosition, QuickClassroomDateBean listItem) {
        load.setVisibility(View.VISIBLE);
        ClassBodyModel classBodyModel = mViewModel.classBodyModelMap.get(listItem.getDateStr());
        if (classBodyModel == null) {
            mViewModel.requestClassroomsByDate(listItem, () -> {
                mViewModel.dateList.getBean(adapterPosition, QuickClassroomDateBean.class, res -> {
                    ClassBodyModel loaded = mViewModel.classBodyModelMap.get(listItem.getDateStr());
                    if (loaded == null || !loaded.classBodyBeans.value().isEmpty()) {
                        res.isExpand = !res.isExpand;
                    }
                    setComputingLayout();
                    load.setVisibility(View.GONE);
                });
            });
            // Returns before the last line so the spinner stays up until the request callback
            // hides it.
            return;
        }

        if (classBodyModel.classBodyBeans.value().isEmpty()) {
            // The toast depends on tvName's pressed state, so a call not made from a press, such
            // as the automatic first-row open, shows nothing.
            if (textView.isPressed()) {
                ToastUtils.show("暂无活动");
            }
        } else {
            mViewModel.dateList.getBean(adapterPosition, QuickClassroomDateBean.class, bean -> {
                bean.isExpand = !bean.isExpand;
                setComputingLayout();
            });
        }
        load.setVisibility(View.GONE);
    }

    // Retries until the RecyclerView has finished its layout pass
    private void setComputingLayout() {
        // A call made during a bind can arrive while the RecyclerView is still laying out;
        // dateList.update() is then retried every 100 ms until that pass ends.
        if (mRecyclerView.isComputingLayout()) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setComputingLayout();
                }
            }, 100);
        } else {
            mViewModel.dateList.update();
        }
    }
}
