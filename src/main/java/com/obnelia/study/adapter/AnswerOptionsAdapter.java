/*
 * Shows four single-choice answer rows. It remembers the last checked button in currentView and
 * unchecks it when another button becomes checked.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.databinding.ItemAnswerOptionsBinding;

import java.util.List;

public class AnswerOptionsAdapter extends BaseRecyclerViewAdapter<ItemAnswerOptionsBinding, List<AnnouncementBean> > {
    private CompoundButton currentView; // 当前选中view

    public AnswerOptionsAdapter(List<AnnouncementBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemAnswerOptionsBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemAnswerOptionsBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAnswerOptionsBinding> binding, int position) {

        // Each row is labelled with its index, so the rows read 0 to 3.
        binding.mBinding.rbAnswer.setText( position + "");

        binding.mBinding.rbAnswer.setOnCheckedChangeListener((v, isChecked) -> {
            // Unchecking the old button calls its listener with isChecked false, which does
            // nothing, so the two listeners never trigger each other in a loop.
            if(isChecked) {
                if(currentView != null) {
                    currentView.setChecked(false);
                }

                currentView = v;
            }
        });
    }


    /**
     * 单选题写死四个选项卡
     * @return
     */
    @Override
    public int getItemCount() {
        return 4;
    }
}
