/*
 * Shows teaching-and-research section cards from a MyLiveData list, so each row is read through
 * value() instead of from a plain list. Each bind fills the member count, title, professional
 * category, level and creation time. It then makes the whole card open ZHJYSMainActivity, passing
 * the section id in a bundle built by BundleTool.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.WisdomTeachingAndResearchSectionBean;
import com.obnelia.study.databinding.ItemWisdomTeachingAndResearchSectionBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;

import java.util.List;
import java.util.Locale;

public class WisdomTeachingAndResearchSectionAdapter extends BaseRecyclerViewLiveAdapter<ItemWisdomTeachingAndResearchSectionBinding, MyLiveData<List<WisdomTeachingAndResearchSectionBean>>> {

    public WisdomTeachingAndResearchSectionAdapter(MyLiveData<List<WisdomTeachingAndResearchSectionBean>> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemWisdomTeachingAndResearchSectionBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemWisdomTeachingAndResearchSectionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemWisdomTeachingAndResearchSectionBinding> holder, int position) {
        WisdomTeachingAndResearchSectionBean wisdomTeachingAndResearchSectionBean = mList.value().get(position);
        // Locale.CHINA keeps the member count in ASCII digits whatever the device locale; for
        // example, 12 is shown as "12".
        holder.mBinding.tvMemberValue.setText(String.format(Locale.CHINA,"%d", wisdomTeachingAndResearchSectionBean.getMemberNumber()));
        holder.mBinding.tvTitle.setText(wisdomTeachingAndResearchSectionBean.getTitle());
        holder.mBinding.tVProfessionalCategoryValue.setText(wisdomTeachingAndResearchSectionBean.getProfessionalName());
        holder.mBinding.tVLevelValue.setText(wisdomTeachingAndResearchSectionBean.getLevel());
        holder.mBinding.tVTurnOnTimeValue.setText(wisdomTeachingAndResearchSectionBean.getCreateTimeStr());
        // The lambda captures this row's bean, so a click opens the section bound at the latest
        // bind, not one looked up by a stale position.
        holder.mBinding.getRoot().setOnClickListener(v -> activity.startActivity(ZHJYSMainActivity.class, new BundleTool(wisdomTeachingAndResearchSectionBean.getId()).build()));
        // This runs after the click listener is attached, so it receives the root view with that
        // listener already in place.
        UiUtils.setNoLoginClick(activity, holder.mBinding.getRoot());
    }
}
