/*
 * Renders the outer level of the meeting list, with one row per date. Each row holds its own
 * nested RecyclerView of that day's meetings. Every bind builds a fresh layout manager and
 * MeetingsAdapter for the row's meets, passing along the same MeetingModel so that inner rows can
 * trigger a refresh.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemMeetingDateBinding;
import com.obnelia.study.zhjys.bean.MeetLevelIIBean;
import com.obnelia.study.zhjys.model.MeetingModel;

import java.util.List;

public class MeetingsDateAdapter extends BaseRecyclerViewAdapter<ItemMeetingDateBinding, List<MeetLevelIIBean>> {
    /**
     * Not used for binding here; it is only handed down to each inner MeetingsAdapter.
     */
    private final MeetingModel mViewModel;
    public MeetingsDateAdapter(List<MeetLevelIIBean> beans, MeetingModel viewModel) {
        super(beans);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemMeetingDateBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemMeetingDateBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMeetingDateBinding> holder, int position) {
        ItemMeetingDateBinding binding = holder.mBinding;
        MeetLevelIIBean bean = mList.get(position);
        binding.tvDate.setText(bean.date);
        // A new manager and adapter are created on every bind, so a recycled row never keeps the
        // previous date's meetings.
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        MeetingsAdapter adp = new MeetingsAdapter(bean.meets, mViewModel);
        binding.list.setAdapter(adp);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which covers hosts that build this adapter before any data
        // has been posted.
        if (mList == null){
            return 0;
        }
        return mList.size();
    }
}
