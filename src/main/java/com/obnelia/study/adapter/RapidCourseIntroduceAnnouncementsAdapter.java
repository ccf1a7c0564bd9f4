/*
 * Lists course announcements straight from the view model's announcementsLivaData. Each new list
 * is passed to initDiff, which matches items by id. Each row binds the announcement at its
 * position and routes checkbox changes through the live data's getBean lookup to SelectAllUtils.
 * Both binding and getItemCount read the live data value directly, so it must be non-null.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.IntroduceAnnouncementsInfoBean;
import com.obnelia.study.databinding.ItemIntroduceAnnouncementsTBinding;
import com.obnelia.study.model.IntroduceAnnouncementsActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

/**
 * 课程介绍公告
 */
public class RapidCourseIntroduceAnnouncementsAdapter extends BaseRecyclerViewAdapter2<IntroduceAnnouncementsActivityModel> {

    public RapidCourseIntroduceAnnouncementsAdapter(IntroduceAnnouncementsActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        ((IntroduceAnnouncementsActivityModel)mViewModel).announcementsLivaData.observeForever(list -> {
            initDiff(list);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        IntroduceAnnouncementsInfoBean old = (IntroduceAnnouncementsInfoBean) oldItem;
        IntroduceAnnouncementsInfoBean newB = (IntroduceAnnouncementsInfoBean) newItem;
        // Items count as the same by id alone, and Objects.equals treats two null ids as equal.
        return Objects.equals(old.getId(), newB.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, IntroduceAnnouncementsActivityModel> activity, int viewType) {
        return ItemIntroduceAnnouncementsTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The position is read at bind time, so the row shows the element currently at that index
        // in the live data list.
        IntroduceAnnouncementsInfoBean bean = ((IntroduceAnnouncementsActivityModel) mViewModel).announcementsLivaData.getValue().get(holder.getAdapterPosition());

        ItemIntroduceAnnouncementsTBinding mBinding = (ItemIntroduceAnnouncementsTBinding) holder.mBinding;
        mBinding.setModel(bean);
        // The listener is replaced on every bind, and getLayoutPosition is read when the box
        // changes, so the lookup follows the row's current position.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            ((IntroduceAnnouncementsActivityModel) mViewModel).announcementsLivaData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, ((IntroduceAnnouncementsActivityModel) mViewModel).announcementsLivaData, diff);
                }
            });
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the live data's current list, so it always matches what
        // onBindViewHolder indexes into.
        return ((IntroduceAnnouncementsActivityModel) mViewModel).announcementsLivaData.getValue().size();
    }
}
