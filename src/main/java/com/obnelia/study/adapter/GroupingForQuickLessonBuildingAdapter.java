/*
 * Lists the groups of a quick-built course and tags the group whose id equals the current user's
 * group id in groupQuickLessonPersonalInfoBean. A row's group-students button opens
 * StudentsInSmallGroupActivity with the group bean and the course bean under "data2". When the
 * user has a group id, that id is also passed under "data3".
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.StudentsInSmallGroupActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.databinding.ItemGroupingQuickLessonBuildingBinding;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Objects;

public class GroupingForQuickLessonBuildingAdapter extends BaseRecyclerViewAdapter<ItemGroupingQuickLessonBuildingBinding, List<GroupQuickLessonBean>> {

    private GroupingQuickBuildingCoursesFragmentSpocModel mVIewModel;

    public GroupingForQuickLessonBuildingAdapter(List<GroupQuickLessonBean> mList, GroupingQuickBuildingCoursesFragmentSpocModel model) {
        super(mList);
        mVIewModel = model;
    }

    @Override
    protected ViewHolder<ItemGroupingQuickLessonBuildingBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemGroupingQuickLessonBuildingBinding.inflate(activity.getLayoutInflater(),
                viewGroup,
                false));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder is only
        // ever reused for the same position.
        return position;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupingQuickLessonBuildingBinding> holder, int position) {
        GroupQuickLessonBean b = mList.get(position);

        // groupQuickLessonPersonalInfoBean must already hold a value, because getValue() is
        // dereferenced without a check both here and in the click handler.
        if (Objects.equals(mVIewModel.groupQuickLessonPersonalInfoBean.getValue().getGroupId(), b.getId())) {
            holder.mBinding.tvCurrentGroup.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvCurrentGroup.setVisibility(View.GONE);
        }
        ItemGroupingQuickLessonBuildingBinding binding = holder.mBinding;

        holder.mBinding.setModel(b);

        holder.mBinding.btnGroupStudents.setOnClickListener(v -> {
            // The "data3" extra is added only for a non-empty group id, so the bundle has no such
            // key when the user has no group.
            if (!TextUtils.isEmpty(mVIewModel.groupQuickLessonPersonalInfoBean.getValue().getGroupId())) {
                activity.startActivity(StudentsInSmallGroupActivity.class, new BundleTool(b)
                        .put("data2", mVIewModel.courseBean)
                        .put("data3", mVIewModel.groupQuickLessonPersonalInfoBean.getValue().getGroupId())
                        .build());
            } else {
                activity.startActivity(StudentsInSmallGroupActivity.class, new BundleTool(b)
                        .put("data2", mVIewModel.courseBean)
                        .build());
            }


        });
    }
}
