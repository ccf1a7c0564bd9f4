/*
 * Renders each classroom row by binding the bean, choosing a version icon, label and color from
 * its version number, and passing clicks to the item listener with the position and bean. The row
 * whose id matches the shared main model's current classroom gets a visible check mark. That model
 * is fetched inside getItemView, so it must have run before any bind.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemSelectTeachingAndResearchSectionBinding;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;

import java.util.List;
import java.util.Objects;

/**
 * 描述：选择教研室
 */
public class SelectTeachingAndResearchSectionAdapter extends BaseRecyclerViewAdapter<ItemSelectTeachingAndResearchSectionBinding, List<ClassroomZHJYSBean>> {

    public SelectTeachingAndResearchSectionAdapter(List<ClassroomZHJYSBean> list) {
        super(list);
    }

    private ZHJYSMainModel mViewModel;

    @NonNull
    @Override
    protected ViewHolder<ItemSelectTeachingAndResearchSectionBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The model is looked up once, when the first holder is created, and reused for every
        // later bind.
        if (mViewModel == null) {
            mViewModel = getViewModel(ZHJYSMainModel.class);
        }
        return new ViewHolder<>(ItemSelectTeachingAndResearchSectionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemSelectTeachingAndResearchSectionBinding> holder, int position) {
        ItemSelectTeachingAndResearchSectionBinding binding = holder.mBinding;
        final ClassroomZHJYSBean bean = mList.get(position);
        binding.setModel(bean);
        binding.setLifecycleOwner(activity);
        ClassroomZHJYSBean classroomZHJYSBean = mViewModel.curClassRoomBean.value();
        // With no current classroom set, the check mark's visibility is left as it was, so a
        // recycled row can keep a check from an earlier bind.
        if (classroomZHJYSBean != null) {
            binding.ivCheck.setVisibility(Objects.equals(bean.getId(), classroomZHJYSBean.getId()) ? View.VISIBLE : View.INVISIBLE);
        }
        int icon;
        int color;
        String versionName;
        // Any unrecognized version falls through default into case 0; for example, version 5 shows
        // the free icon with the grey 免费版 label.
        switch (bean.getVersion()) {
            default:
            case 0:
                icon = R.mipmap.zhjys_mianfei;
                color = Color.parseColor("#989898");
                versionName = "免费版";
                break;
            case 1:
                icon = R.mipmap.zhjys_tiyan;
                color = Color.parseColor("#4B7AEB");
                versionName = "体验版";
                break;
            case 2:
                icon = R.mipmap.zhjys_zhengshi;
                color = Color.parseColor("#fbb42a");
                versionName = "正式版";
                break;
        }
        binding.ivVersion.setImageResource(icon);
        binding.tvVersionName.setText(versionName);
        binding.tvVersionName.setTextColor(color);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read from the holder at click time, so it reflects rows inserted or
            // removed since binding, while bean stays the one captured at bind.
            if (mListenerHasData != null)
                mListenerHasData.itemClick(v, holder.getAdapterPosition(), bean);
        });
    }

}
