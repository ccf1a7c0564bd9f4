/*
 * Supplies an AdapterView with a group's students, taking the count and rows straight from the
 * list given at construction. getView inflates item_group_student_info only when no recycled view
 * is offered. It caches the row's name and avatar views in a ViewHolder stored as the view's tag.
 * Every call then rewrites both views, so a reused row never keeps the previous student's name or
 * photo.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * 功能: 小组学生列表适配器
 */
public class HorizontalListAdapter extends BaseAdapter {

    private Context context;
    private List<GroupDetaileInfoTBean.GroupStudentInfo> groupStudentList;

    public HorizontalListAdapter(Context context, List<GroupDetaileInfoTBean.GroupStudentInfo> groupStudentList) {
        this.context = context;
        this.groupStudentList = groupStudentList;

    }

    @Override
    public int getCount() {
        // A null list throws here; the constructor does not check for one.
        return groupStudentList.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself rather than the student, so getItem yields an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GroupDetaileInfoTBean.GroupStudentInfo data = groupStudentList.get(position);
        View view;
        ViewHolder holder;
        // Reusing convertView reads the cached holder back from its tag instead of looking the
        // views up again.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, layout params declared on the row layout's root are not applied.
            view = View.inflate(context, R.layout.item_group_student_info, null);
            holder.tvUerName = view.findViewById(R.id.tvUerName);
            holder.ivHeadPortrait = view.findViewById(R.id.ivHeadPortrait);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        //判断是否有数据
        holder.tvUerName.setText("");
        if (data != null) {
            // An empty name leaves the text cleared.
            if (!StringUtils.isEmpty(data.getStudentName())) {
                holder.tvUerName.setText(data.getStudentName());
            }
        }
        //加载头像
        if (data != null && !StringUtils.isEmpty(data.getStudentAvatar())) {
            GlideTools.loadPhoto(data.getStudentAvatar(), holder.ivHeadPortrait);
        } else {
            holder.ivHeadPortrait.setImageResource(R.mipmap.default_photo);
        }
        return view;
    }


    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        private TextView tvUerName;
        private ImageView ivHeadPortrait;

    }


}
