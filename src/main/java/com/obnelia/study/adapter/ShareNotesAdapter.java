/*
 * Shows shared notes from a fixed list and opens a note's detail screen when a row is tapped.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.activity.NoteDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.databinding.ItemShareNotesBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

// 分享笔记列表
public class ShareNotesAdapter extends BaseRecyclerViewAdapter<ItemShareNotesBinding, List<NotesBean>> {

    public ShareNotesAdapter(List<NotesBean> list) {
        super(list);
    }
    @Override
    protected ViewHolder<ItemShareNotesBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        // Each row binding is inflated without attaching it to the parent, which is left to the
        // RecyclerView.
        return new ViewHolder<>(ItemShareNotesBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }
    @Override
    public void myOnBindViewHolder(ViewHolder<ItemShareNotesBinding> holder, int position) {
        NotesBean notesBean = mList.get(position);
        holder.mBinding.setModel(notesBean);
        // The note's body, title, creation time and file path are copied into an AnnouncementBean
        // because the detail screen is launched with that bean type; the extra under data2 carries
        // the heading text for note details.
        holder.itemView.setOnClickListener(view -> {
            AnnouncementBean announcementBean = new AnnouncementBean();
            announcementBean.setContent(notesBean.getContext());
            announcementBean.setTitle(notesBean.getTitleText());
            announcementBean.setCreateTime(notesBean.getCreateTime());
            announcementBean.setFilePath(notesBean.getFilePath());
            activity.startActivity(NoteDetailsActivity.class, new BundleTool(announcementBean).put("data2", "笔记详情").build());
        });
    }
}
