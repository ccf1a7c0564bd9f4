/*
 * Binds one class card per SpocClassBeanT and sets the detail button by the class state. State "0"
 * labels the button to enter the class and opens a detail screen chosen by isCriteria, doing
 * nothing for quick classes. Any other state labels it to unarchive, but a tap only shows a toast
 * pointing to the PC site. An isCriteria of "0" also shows the course-type icon.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.ClassManagementActivity;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ItemStudyClassTBinding;
import com.obnelia.study.model.StudyClassModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Objects;

public class StudyClassAdapterT extends BaseRecyclerViewAdapter<ItemStudyClassTBinding, List<SpocClassBeanT>> {
    private StudyClassModelT studyClassModelT;

    public StudyClassAdapterT(List<SpocClassBeanT> list, StudyClassModelT studyClassModelT) {
        super(list);
        this.studyClassModelT = studyClassModelT;
    }

    @Override
    protected ViewHolder<ItemStudyClassTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudyClassTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }


    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudyClassTBinding> holder, int position) {
        SpocClassBeanT order = mList.get(position);
        holder.mBinding.setModel(order);
        if ("0".equals(order.getState())){
            // The click handler is replaced on each bind in both branches, so a reused card never
            // keeps another class's listener.
            holder.mBinding.tvDetail.setOnClickListener(v -> {
                if (order.isQuick){
                    return;
                }

                if ("0".equals(order.getIsCriteria())) {
                    // An isCriteria of "0" opens RapidLessonBuildingClassSpocDetailsActivityT
                    // through BundleTool; any other value passes the whole bean as the
                    // serializable extra "data" to ClassManagementActivity.
                    activity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class  , new BundleTool( order).build());
                }else {
                    Bundle bun = new Bundle();
                    bun.putSerializable("data",order);
                    activity.startActivity(ClassManagementActivity.class  , bun);
                }
            });
            holder.mBinding.tvDetail.setText("进入班级");
        }else {
            holder.mBinding.tvDetail.setText("取消归档");
            holder.mBinding.tvDetail.setOnClickListener(v -> {
                ToastUtils.show("班级已归档，请前往pc端操作");
            });
        }

        // Checked apart from state, so archived classes still show the icon when isCriteria is
        // "0".
        if (Objects.equals(order.getIsCriteria(), "0")) {
            holder.mBinding.ivCourseType.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.ivCourseType.setVisibility(View.GONE);
        }



    }


}
