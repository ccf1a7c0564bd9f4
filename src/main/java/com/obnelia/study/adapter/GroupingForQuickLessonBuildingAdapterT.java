/*
 * A teacher-side list of a quick-built course's groups, backed by the view model's
 * groupQuickLessonBeans LiveData. setDataListener feeds each new list into initDiff, items match
 * by group id, and both binding and counting read the LiveData's current value. Each row opens a
 * student-list screen chosen by courseType and lets the group be renamed through
 * AddRapidCourseGroupDialog. A row can also be deleted after a confirmation dialog, but only while
 * its group has no students. Rename and delete each send a one-element CreateClassGroupBean list
 * built from the row's bean, and call mViewModel.refresh() on success to reload the groups.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.StudentsInSmallGroupActivityCommonCourseT;
import com.obnelia.study.activity.StudentsInSmallGroupActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.databinding.ItemGroupingQuickLessonBuildingTBinding;
import com.obnelia.study.dialog.AddRapidCourseGroupDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupingForQuickLessonBuildingAdapterT extends BaseRecyclerViewAdapter2<GroupingQuickBuildingCoursesFragmentSpocModelT> {

    /**
     * Set once in the constructor. A value of 1 sends the students button to
     * StudentsInSmallGroupActivityCommonCourseT, and any other value sends it to
     * StudentsInSmallGroupActivityT.
     */
    private int courseType; // 1 通用

    public GroupingForQuickLessonBuildingAdapterT(GroupingQuickBuildingCoursesFragmentSpocModelT teacherModel, int type) {
        super(teacherModel);
        courseType = type;
    }

    @Override
    protected void setDataListener() {
        mViewModel.groupQuickLessonBeans.observeForever(groupQuickLessonBeans -> initDiff(groupQuickLessonBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((GroupQuickLessonBean) oldItem).getId(), ((GroupQuickLessonBean) newItem).getId());
    }


    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, GroupingQuickBuildingCoursesFragmentSpocModelT> activity, int viewType) {
        return ItemGroupingQuickLessonBuildingTBinding.inflate(mActivity.getLayoutInflater(),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        GroupQuickLessonBean bean = mViewModel.groupQuickLessonBeans.value().get(holder.getLayoutPosition());

        ItemGroupingQuickLessonBuildingTBinding mBinding = (ItemGroupingQuickLessonBuildingTBinding) holder.mBinding;
        mBinding.setModel(bean);

        // Delete is offered only for empty groups: at a student count of 0 the action is shown and
        // wired up, otherwise it is set GONE, and a GONE view takes no clicks even if it keeps an
        // earlier listener.
        if (bean.getStudentCount() == 0) {
            mBinding.tvDeleteGroup.setVisibility(View.VISIBLE);
            mBinding.tvDeleteGroup.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, "此操作将删除该分组，确认删除吗？", (view, v1) -> {

                // The request takes a list, so the single group is wrapped in one. Its id, class
                // id, course id and course-info id are copied so the request names exactly this
                // group.
                List<CreateClassGroupBean> list = new ArrayList<>();
                CreateClassGroupBean group = new CreateClassGroupBean();
                group.setGroupName(bean.getGroupName());
                group.setId(bean.getId());
                group.setClassId(bean.getClassId());
                group.setCourseId(bean.getCourseId());
                group.setCourseInfoId(bean.getCourseInfoId());
                list.add(group);
                // Only success is overridden here, so a failed delete shows no toast and triggers
                // no refresh from this code.
                mViewModel.requestDeleteClassGroup(list, new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("删除成功");
                        mViewModel.refresh();
                    }
                });

            }));
        } else {
            mBinding.tvDeleteGroup.setVisibility(View.GONE);
        }

        mBinding.btnGroupStudents.setOnClickListener(v -> {
            // Objects.equals boxes courseType and compares it with 1, which gives the same result
            // as courseType == 1.
            if (Objects.equals(courseType,1)) {
                mActivity.startActivity(StudentsInSmallGroupActivityCommonCourseT.class, new BundleTool(bean)
                        .put("data2", mViewModel.courseBean)
                        .build());
            } else {
                mActivity.startActivity(StudentsInSmallGroupActivityT.class, new BundleTool(bean)
                        .put("data2", mViewModel.courseBean)
                        .build());
            }

        });

        mBinding.tvEditor.setOnClickListener(view -> {
            // The dialog opens with the current group name and true. Its callback receives the new
            // name as an Object, which toString() turns into the group name.
            AddRapidCourseGroupDialog.show(
                    mActivity,
                    bean.getGroupName(),
                    true,
                    new CustomCallBack() {
                        @Override
                        public void success(Object group) {
                            // Built like the delete request, except the name comes from the dialog
                            // while the ids still come from the bound bean.
                            List<CreateClassGroupBean> list = new ArrayList<>();
                            CreateClassGroupBean group1 = new CreateClassGroupBean();
                            group1.setGroupName(group.toString());
                            group1.setId(bean.getId());
                            group1.setClassId(bean.getClassId());
                            group1.setCourseId(bean.getCourseId());
                            group1.setCourseInfoId(bean.getCourseInfoId());
                            list.add(group1);
                            mViewModel.requestEditClassGroup(list, new Callback() {
                                @Override
                                public void success() {
                                    mViewModel.refresh();
                                }
                            });
                        }
                    }
            );
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from the same LiveData value that onBindViewHolder indexes, so that
        // value must be non-null whenever the adapter is measured.
        return mViewModel.groupQuickLessonBeans.value().size();
    }
}
