/*
 * Shows the fixed list of image urls given to the constructor, one picture per row. Tapping a row
 * opens a preview dialog that receives the whole list and the tapped index, so it can start on
 * that image.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemStudentSignInImageShowBinding;
import com.obnelia.study.dialog.ImagePreDialog;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class StudentSignInImageShowAdapter extends BaseRecyclerViewAdapter<ItemStudentSignInImageShowBinding, List<String>> {
    public StudentSignInImageShowAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemStudentSignInImageShowBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentSignInImageShowBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentSignInImageShowBinding> holder, int position) {
        String url = mList.get(position);
        // GlideTools clears the view for an empty url, so a recycled view shows no old image.
        GlideTools.load(url, holder.mBinding.ivImg);
        // The index handed to the dialog is the position captured when this row was bound.
        holder.mBinding.getRoot().setOnClickListener(v -> ImagePreDialog.getInstance(activity, mList, position).show());
    }
}
