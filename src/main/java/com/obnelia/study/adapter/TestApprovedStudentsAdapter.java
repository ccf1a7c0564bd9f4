/*
 * Shows students as rows built from a fixed list, each with the student's model bound and an
 * avatar loaded by GlideTools or a default photo in its place. Because getItemViewType returns the
 * position, no two rows share a view type.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TestApprovedStudentInfoBean;
import com.obnelia.study.databinding.ItemTestApprovedStudentInfoBinding;
import com.obnelia.study.model.TestApprovedStudentsListModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class TestApprovedStudentsAdapter extends BaseRecyclerViewAdapter<ItemTestApprovedStudentInfoBinding, List<TestApprovedStudentInfoBean>> {

    /**
     * A null model passed to the constructor leaves this field null.
     */
    private TestApprovedStudentsListModel mViewModule;

    public TestApprovedStudentsAdapter(List<TestApprovedStudentInfoBean> mList, TestApprovedStudentsListModel mViewModule) {
        super(mList);
        if (mViewModule != null){
            this.mViewModule = mViewModule;
        }
    }

    @Override
    protected ViewHolder<ItemTestApprovedStudentInfoBinding> getItemView(final Activity mContext, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemTestApprovedStudentInfoBinding.inflate(mContext.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemTestApprovedStudentInfoBinding> holder, final int position) {
        ItemTestApprovedStudentInfoBinding binding = holder.mBinding;
        // The row is read straight from the list given to the superclass, so the list's contents
        // define what position maps to.
        TestApprovedStudentInfoBean bean = mList.get(position);
        binding.setModel(bean);
        // An avatar that is null or empty falls back to the bundled default photo instead of
        // calling Glide.
        if (!TextUtils.isEmpty(bean.getStudentAvatar())){
            GlideTools.loadPhoto(bean.getStudentAvatar(),binding.ivPhoto);
        }else{
            binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only reuses holders of the same view type, so giving each position its own
        // type means a holder is not recycled into another position.
        return position;
    }
}
