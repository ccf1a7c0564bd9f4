/*
 * Shows students who are not approved, from a fixed list, using the same bean type as the approved
 * list. Each row binds its model and loads the avatar through GlideTools, falling back to a
 * default photo. Each position gets its own view type, so holders are not shared between rows.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TestApprovedStudentInfoBean;
import com.obnelia.study.databinding.ItemTestUnapprovedStudentInfoBinding;
import com.obnelia.study.model.TestUnApprovedStudentsListModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class TestUnApprovedStudentsAdapter extends BaseRecyclerViewAdapter<ItemTestUnapprovedStudentInfoBinding, List<TestApprovedStudentInfoBean>> {

    /**
     * This field stays null when the constructor receives a null model.
     */
    private TestUnApprovedStudentsListModel mViewModule;

    public TestUnApprovedStudentsAdapter(List<TestApprovedStudentInfoBean> mList, TestUnApprovedStudentsListModel mViewModule) {
        super(mList);
        if (mViewModule != null){
            this.mViewModule = mViewModule;
        }
    }

    @Override
    protected ViewHolder<ItemTestUnapprovedStudentInfoBinding> getItemView(final Activity mContext, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemTestUnapprovedStudentInfoBinding.inflate(mContext.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemTestUnapprovedStudentInfoBinding> holder, final int position) {
        ItemTestUnapprovedStudentInfoBinding binding = holder.mBinding;
        // Rows map straight onto the list given to the superclass, position for position.
        TestApprovedStudentInfoBean bean = mList.get(position);
        binding.setModel(bean);
        // A null or empty avatar address uses the bundled default photo and skips Glide.
        if (!TextUtils.isEmpty(bean.getStudentAvatar())){
            GlideTools.loadPhoto(bean.getStudentAvatar(),binding.ivPhoto);
        }else{
            binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView recycles holders only within one view type, so one type per position stops
        // rows from reusing each other's holders.
        return position;
    }
}
