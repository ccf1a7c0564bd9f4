/*
 * Lists announcements from an AnnouncementFragmentModel, binds each AnnouncementBean to a row, and
 * opens NewAnnouncementDetailsActivity when a row's detail view is tapped. The model supplies both
 * the list, which is read once in the constructor, and the course bean sent with each tap, so the
 * adapter keeps the model as a field.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.activity.NewAnnouncementDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.databinding.ItemAnnouncementBinding;
import com.obnelia.study.model.AnnouncementFragmentModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

/**
 * 公告 列表  适配器
 */
public class AnnouncementAdapter extends BaseRecyclerViewAdapter<ItemAnnouncementBinding, List<AnnouncementBean>> {
    private AnnouncementFragmentModel model;

    public AnnouncementAdapter(AnnouncementFragmentModel model) {
        // The base adapter receives whatever list announcementBeans holds at construction time.
        super(model.announcementBeans.getValue());
        this.model = model;
    }

    @Override
    protected ViewHolder<ItemAnnouncementBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(
                ItemAnnouncementBinding.inflate(activity.getLayoutInflater(), parent, false)
        );
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAnnouncementBinding> binding, int position) {
        AnnouncementBean bean = mList.get(position);
        binding.mBinding.setModel(bean);
        binding.mBinding.setLifecycleOwner(activity);

        binding.mBinding.tvDetail.setOnClickListener(v -> {
            // The bundle carries the bean, the title text under "data2", and under "data3" the
            // model's course bean as it stands at tap time.
            activity.startActivity(NewAnnouncementDetailsActivity.class,
                    new BundleTool(bean).put("data2", "公告详情").put("data3", model.mCourseBean.getValue()).build());
            // The count is raised on the bean itself and the label is set directly, so a row
            // showing 7 reads "8次" at once without a rebind.
            bean.setViewCount(bean.getViewCount() + 1);
            binding.mBinding.tvJobRequirementsValue.setText(bean.getViewCount() + "次");
        });

    }

}
