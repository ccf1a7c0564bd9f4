/*
 * Drives the expandable date list that QuickClassroomModelT exposes, with a save action on each
 * row. Each emission of dateList goes to initDiff; rows are matched by date string and contents
 * never compare equal. Tapping a row, or the single automatic open of row 0 while theFirst is set,
 * calls showClickInnerItem. That call fills classBodyModelMap for the date through
 * requestClassroomsByDate if needed and flips isExpand. setComputingLayout then calls
 * dateList.update() once layout allows. Binding reads isExpand and the map to pick the arrow and
 * label and to attach a QuickClassRoomAdapterT2 for an expanded date. tvSave hands the row's bean
 * to requestSaveClassroom.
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

import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.databinding.ItemQuickClassroomDateBinding;
import com.obnelia.study.model.ClassBodyModelTQuick;
import com.obnelia.study.model.QuickClassroomModelT;

import java.util.List;
import java.util.Objects;

public class QuickClassroomDateAdapterT extends BaseRecyclerViewAdapter2<QuickClassroomModelT> {
    public QuickClassroomDateAdapterT(QuickClassroomModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.dateList.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> payloads) {
        // Always false, so a row with a matching date is treated as changed and its new isExpand
        // state is bound again.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        QuickClassroomDateBean oldItem1 = (QuickClassroomDateBean) oldItem;
        QuickClassroomDateBean newItem1 = (QuickClassroomDateBean) newItem;
        // Rows are matched by date string only; the casts require every item to be a
        // QuickClassroomDateBean.
        return Objects.equals(oldItem1.getDateStr(), newItem1.getDateStr());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, QuickClassroomModelT> mActivity, int viewType) {
        return ItemQuickClassroomDateBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        assert holder.mBinding instanceof ItemQuickClassroomDateBinding;
        ItemQuickClassroomDateBinding mBinding = (ItemQuickClassroomDateBinding) holder.mBinding;
        assert mBinding != null;

        // Taken from the view model's list at the holder's current position, so the bean carries
        // the latest isExpand value.
        QuickClassroomDateBean listItem = mViewModel.dateList.value().get(holder.getAdapterPosition());

        mBinding.tvName.setText(String.format("%s  %s", listItem.getDateStr(), listItem.getName()));

        @DrawableRes int res = listItem.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue;
        mBinding.ivStatusIcon.setImageDrawable(mActivity.getDrawableNew(res));

        mBinding.rvList.setVisibility(listItem.isExpand ? View.VISIBLE : View.GONE);

        // Cleared on every bind because holders are reused: no leftover spinner, no leftover
        // animation on the nested list.
        mBinding.load.setVisibility(View.GONE);
        mBinding.rvList.setAnimation(null);

        mBinding.tvExpand.setText(listItem.isExpand ? "收起" : "展开");
        // The save label is shown on every row, expanded or not.
        mBinding.tvSave.setVisibility(View.VISIBLE);
        // The position is read at click time, while listItem is the bean captured when the row was
        // bound.
        holder.itemView.setOnClickListener(view -> showClickInnerItem
                (mBinding.load, mBinding.tvName, holder.getAdapterPosition(), listItem));

        mBinding.tvSave.setOnClickListener(view -> {
            try {
                // Sends the bean of the row as it was bound; any exception thrown here is caught
                // below rather than escaping the click.
                mViewModel.requestSaveClassroom(listItem);
            }catch (Exception e){
                // Any exception from the save request is reported with its cause, and the user is
                // told that the save failed.
                AliHaAdapter.getInstance().reportCustomError(new RuntimeException("骂后台去", e));
                ToastUtils.show("保存失败");
            }
        });

        ClassBodyModelTQuick classBodyModelTQuick = mViewModel.classBodyModelMap.get(listItem.getDateStr());
        if (classBodyModelTQuick == null) {
            // No model is loaded for this date, so any nested adapter from a previous use of this
            // holder is detached.
            mBinding.rvList.setAdapter(null);
        }

        if (listItem.isExpand && classBodyModelTQuick != null) {
            // acModel is copied from the parent model before the nested adapter is created for an
            // expanded date.
            classBodyModelTQuick.acModel = mViewModel.acModel;
            mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 1));
            mBinding.rvList.setAdapter(new QuickClassRoomAdapterT2(classBodyModelTQuick));
        }

        // The first date is expanded automatically once
        if (holder.getAdapterPosition() == 0 && mViewModel.theFirst) {
            // Cleared first so the rebind that follows the toggle cannot start a second automatic
            // open.
            mViewModel.theFirst = false;
            showClickInnerItem(mBinding.load, mBinding.tvName,
                    holder.getAdapterPosition(), listItem);
        } else {
            mBinding.load.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mViewModel.dateList.value().size();
    }

    /**
     * Shows the spinner first. With no cached model, it requests the date and flips isExpand in
     * the callback, unless the loaded classroom list turns out empty. With a cached model, an
     * empty list gives the "暂无活动" toast and a non-empty list flips at once. Example: the first tap
     * on a date with three classrooms loads them and expands the row; a second tap finds them
     * cached and collapses it.
     */
    public void showClickInnerItem(ProgressBar load, TextView textView, int adapterPosition, QuickClassroomDateBean listItem) {
        load.setVisibility(View.VISIBLE);
        ClassBodyModelTQuick classBodyModel = mViewModel.classBodyModelMap.get(listItem.getDateStr());
        if (classBodyModel == null) {
            mViewModel.requestClassroomsByDate(listItem, () -> {
                mViewModel.dateList.getBean(adapterPosition, QuickClassroomDateBean.class, res -> {
                    ClassBodyModelTQuick loaded = mViewModel.classBodyModelMap.get(listItem.getDateStr());
                    if (loaded == null || !loaded.classBodyBeans.value().isEmpty()) {
                        res.isExpand = !res.isExpand;
                    }
                    setComputingLayout();
                    load.setVisibility(View.GONE);
                });
            });
            // Leaves the spinner visible; the request callback hides it after toggling.
            return;
        }

        if (classBodyModel.classBodyBeans.value().isEmpty()) {
            // Only a pressed tvName produces the toast, so the automatic open during binding stays
            // silent.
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
        // dateList.update() is not run while the RecyclerView is computing a layout; the check is
        // posted again every 100 ms until it passes.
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
