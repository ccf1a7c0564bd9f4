/*
 * Binds announcement rows for a course, each with a selection checkbox and detail, edit and delete
 * actions, and keeps the shared view model's selection in step with those checkboxes. Binding
 * wires click handlers that open screens directly, go through the supplied result launcher for
 * edits, or ask the view model to delete. The view model's selectedItems list and selectedAll
 * value are shared state: the checkbox listener updates them one row at a time, and selectAll
 * rebuilds them for the whole list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.AddNoticeActivity;
import com.obnelia.study.activity.NewAnnouncementDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.databinding.ItemAnnouncementTBinding;
import com.obnelia.study.model.AnnouncementFragmentModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RapidCourseAnnouncementAdapterT extends BaseRecyclerViewAdapter<ItemAnnouncementTBinding, List<AnnouncementBean>> {
    /**
     * Holds no data itself: selection state and delete requests go to this view model, which is
     * also read for the course and class beans passed to other screens.
     */
    private final AnnouncementFragmentModelT mViewModel;
    /**
     * Used only by the edit action, so the caller can react when the edit screen returns a result.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public RapidCourseAnnouncementAdapterT(List<AnnouncementBean> list, AnnouncementFragmentModelT mViewModel, ActivityResultLauncher<Intent> launcher) {
        super(list);
        this.mViewModel = mViewModel;
        this.launcher = launcher;
    }

    @Override
    protected ViewHolder<ItemAnnouncementTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAnnouncementTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAnnouncementTBinding> holder, int position) {
        AnnouncementBean bean = mList.get(position);

        holder.mBinding.setModel(bean);
        holder.mBinding.setLifecycleOwner(activity);
        holder.mBinding.tvJobRequirementsValue.setText(bean.getCreateName());

        holder.mBinding.tvDetail.setOnClickListener(v -> {
            activity.startActivity(NewAnnouncementDetailsActivity.class, new BundleTool(bean).put("data2", "公告详情").put("data3", mViewModel.mCourseBean.getValue()).build());
            // The view count is raised on the local bean only, and only after the detail screen
            // has been started; nothing in this method sends it elsewhere.
            bean.setViewCount(bean.getViewCount() + 1);
        });

        holder.mBinding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddNoticeActivity.class);
            intent.putExtras(new BundleTool(bean).put("data2", mViewModel.spocClassBean).build());
            launcher.launch(intent);
        });

        // Deletion runs only after the user confirms the dialog, and it is requested by the
        // announcement's id rather than by list position.
        holder.mBinding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(activity, "此操作将永久删除该公告, 是否继续?", (view, dialog) -> mViewModel.requestDeleteRapidCourseAnnouncement(bean.getId())));

        holder.mBinding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.isCheckedView = isChecked;
                if (isChecked) {
                    mViewModel.selectedItems.add(bean);
                } else {
                    mViewModel.selectedItems.remove(bean);
                }

                // Select-all is derived by size: with 3 rows, checking the third gives 3 == 3 and
                // sets it true, and unchecking any one gives 2 != 3 and sets it false.
                mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
            }
        });
    }

    public void selectAll(boolean isSelectAll) {
        // A null or empty list has nothing to select, so the select-all value is forced back to
        // false and selectedItems is left as it was.
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }
        // A fresh list replaces the old one instead of clearing it; when deselecting, it simply
        // stays empty.
        mViewModel.selectedItems = new ArrayList<>();
        if (isSelectAll) {
            mViewModel.selectedItems.addAll(mList);
        }
        for (AnnouncementBean item : mList) {
            item.isCheckedView = isSelectAll;
        }
        // The same list instance is passed back through setList once every isCheckedView flag
        // matches the requested state.
        setList(mList);
    }
}
