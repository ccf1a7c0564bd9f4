/*
 * Lists the rapid courses in rapidCourseInfoList, one row per course. Each row has an edit menu
 * (archive, edit, delete) and a button that either enters the course or cancels its archiving.
 * Visibility depends on two checks: whether the logged-in user id, read from SpUtils, equals the
 * row's userId, and whether isRecovery is "1". Entering or unarchiving is also gated on the stored
 * user type being "1" or the user being a teacher. All changes go through the view model or start
 * other activities.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewRapidCourseTActivity;
import com.obnelia.study.activity.CourseDesignActivityTQuick;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemRapidCoursesSetUp2TBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.RapidCourseSetUpModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

/**
 * 速成课管理适配
 */

public class RapidCourseSetUpAdapterT extends BaseRecyclerViewAdapter2<RapidCourseSetUpModelT> {

    public RapidCourseSetUpAdapterT(RapidCourseSetUpModelT viewModel) {
        super(viewModel);
    }

    /**
     * 设置数据
     */
    @Override
    protected void setDataListener() {
        mViewModel.rapidCourseInfoList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        RapidCourseInfoBeanT oldRapidCourseInfoBean = (RapidCourseInfoBeanT) oldItem;
        RapidCourseInfoBeanT rapidCourseInfoBean = (RapidCourseInfoBeanT) newItem;
        // Rows match only when both id and image URL are equal, so a course whose image URL
        // changes counts as a different item.
        return Objects.equals(oldRapidCourseInfoBean.getId(), rapidCourseInfoBean.getId()) && Objects.equals(oldRapidCourseInfoBean.getImageUrl(), rapidCourseInfoBean.getImageUrl());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RapidCourseSetUpModelT> activity, int viewType) {
        return ItemRapidCoursesSetUp2TBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        final RapidCourseInfoBeanT model = mViewModel.rapidCourseInfoList.getValue().get(holder.getLayoutPosition());
        ItemRapidCoursesSetUp2TBinding mBinding = (ItemRapidCoursesSetUp2TBinding) holder.mBinding;
        mBinding.setModel(model);
        // The class count is formatted with %s, so a null count prints as "null".
        mBinding.tvNumberOfClasses.setText(String.format("班级数：%s", model.getClassNumber()));
        mBinding.ivEdit.setOnClickListener(view -> {
            // The menu entries come from statusBeans. Id "0" archives, id "1" opens the edit
            // screen with eventType 182, and id "2" deletes after an acknowledgement dialog. Any
            // other id does nothing.
            UiUtils.showShapeLeft2(mActivity, view, mActivity.getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    switch (bean.getId()) {
                        case "0":
                            //归档
                            mViewModel.archiveRapidCourse(model.getId());
                            break;
                        case "1":
                            //编辑
                            mActivity.startActivity(AddNewRapidCourseTActivity.class,new BundleTool(model).put("eventType", 182).build());
                            break;
                        case "2":
                            //删除
                            UiUtils.showAckDialog(mActivity, "确定删除吗", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View dialogView, LDialog dialog) {
                                    mViewModel.deleteRapidCourse(model.getId(),model.getCourseInfoId());
                                }
                            });
                            break;
                        default:
                            break;
                    }

                }
            });
        });


        // 已归档的课程只有创建者本人能取消归档
        String getUserId = model.getUserId();
        // For an archived course the button is visible, with 取消归档, only for the course's creator;
        // for anyone else it is hidden. The click handler is attached either way.
        if (Objects.equals(model.getIsRecovery(), "1")){
            if(SpUtils.SpUser.getUserInfo().getUserId().equals(getUserId)){
                mBinding.tvHaveClass.setText("取消归档");
                mBinding.tvHaveClass.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvHaveClass.setVisibility(View.GONE);
            }
            mBinding.tvHaveClass.setOnClickListener(view -> {
                // Unarchiving needs user type "1" or teacher status; otherwise a not-allowed toast
                // is shown and no request is made.
                if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType()) || SpUtils.SpUser.isTeacher()) {
                    mViewModel.cancelArchiveRapidCourse(model.getId());
                } else {
                    ToastUtils.show(mActivity.getResources().getString(R.string.not_allowed_to_enter));
                }
            });
        }else {
            // For a course that is not archived, this branch sets the button text and shows it.
            mBinding.tvHaveClass.setText("进入课程");
            mBinding.tvHaveClass.setVisibility(View.VISIBLE);
            mBinding.tvHaveClass.setOnClickListener(view -> {
                // Entering the course uses the same permission check as unarchiving.
                if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType()) || SpUtils.SpUser.isTeacher()) {
                    Bundle bundle = new Bundle();
                    // The course screen reads "data" as a SpocCourseBeanT: the row's id, courseInfoId and owner.
                    SpocCourseBeanT course = new SpocCourseBeanT();
                    course.setId(model.getId());
                    course.setCourseInfoId(model.getCourseInfoId());
                    course.setUserId(model.getUserId());
                    bundle.putSerializable("data", course);
                    mActivity.startActivity(CourseDesignActivityTQuick.class, bundle);
                } else {
                    ToastUtils.show(mActivity.getResources().getString(R.string.not_allowed_to_enter));
                }
            });
        }
        // The edit icon shows only for the creator of a course that is not archived. For example,
        // a creator viewing an archived course (isRecovery "1") does not see it, and a non-creator
        // never does.
        if (SpUtils.SpUser.getUserInfo().getUserId().equals(getUserId)) {

            if (Objects.equals(model.getIsRecovery(), "1")){
                mBinding.ivEdit.setVisibility(View.GONE);
            }else {
                mBinding.ivEdit.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.ivEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mViewModel.rapidCourseInfoList.getValue().size();
    }
}
