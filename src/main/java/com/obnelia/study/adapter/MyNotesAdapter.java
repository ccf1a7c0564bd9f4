/*
 * Lists the user's notes: each NotesBean is bound into an ItemNotesBinding row through data
 * binding. A tap copies the note's fields into an AnnouncementBean and opens NoteDetailsActivity
 * with that bean, so the details screen works from AnnouncementBean rather than NotesBean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.activity.NoteDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.databinding.ItemNotesBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

public class MyNotesAdapter extends BaseRecyclerViewAdapter<ItemNotesBinding, List<NotesBean>> {
    public MyNotesAdapter(List<NotesBean> addressInfoBeans) {
        super(addressInfoBeans);
    }

    @Override
    protected ViewHolder<ItemNotesBinding> getItemView(Activity activity, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemNotesBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemNotesBinding> holder, int position) {
        NotesBean bean = mList.get(position);
        // The layout reads its fields from the bound model, so no views are set by hand here.
        holder.mBinding.setModel(bean);

        holder.itemView.setOnClickListener(view -> {
            // Field mapping is context to content, titleText to title, and createTime and filePath
            // unchanged.
            AnnouncementBean announcementBean = new AnnouncementBean();
            announcementBean.setContent(bean.getContext());
            announcementBean.setTitle(bean.getTitleText());
            announcementBean.setCreateTime(bean.getCreateTime());
            announcementBean.setFilePath(bean.getFilePath());
            // The bundle carries the bean plus a "data2" string, the page heading meaning note
            // details.
            activity.startActivity(NoteDetailsActivity.class, new BundleTool(announcementBean).put("data2", "笔记详情").build()
            );
        });
    }
}
