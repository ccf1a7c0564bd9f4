/*
 * Shows audio-visual question rows, each holding a nested vertical list backed by an empty
 * AnswerOptionsAdapter.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.databinding.ItemAudioVisualQuestionsBinding;

import java.util.ArrayList;
import java.util.List;

public class AudioVisualQuestionsAdapter extends BaseRecyclerViewAdapter<ItemAudioVisualQuestionsBinding, List<AnnouncementBean>> {
    public AudioVisualQuestionsAdapter(List<AnnouncementBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemAudioVisualQuestionsBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAudioVisualQuestionsBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAudioVisualQuestionsBinding> holder, int position) {
        // Every bind creates a fresh layout manager and a fresh adapter with an empty list, so the
        // nested list starts with no options.
        holder.mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        AnswerOptionsAdapter adapter = new AnswerOptionsAdapter(new ArrayList<>());
        holder.mBinding.list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, whatever the announcement list passed in holds.
        return 3;
    }
}
