/*
 * Shows a selectable list of members to import from a school library, read from the list held in
 * the shared ImportMemberModelT. Each new value of that list goes to initDiff, and ids decide
 * whether an old and a new row are the same entry. Binding fills labelled fields from the row at
 * the holder's position, with "__" for a missing value, and wires the checkbox to
 * SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.databinding.ItemImportFromSchoolLibraryBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ImportMemberFromSchoolLibraryAdapter2 extends BaseRecyclerViewAdapter2<ImportMemberModelT> {



    public ImportMemberFromSchoolLibraryAdapter2(ImportMemberModelT ImportMemberViewModel) {
        super(ImportMemberViewModel);
    }

    /**
     * 设置数据监听
     */
    @Override
    protected void setDataListener() {
        // observeForever is not tied to any lifecycle, so every later update of the list reaches
        // initDiff.
        mViewModel.importMemberInfoLiveData.observeForever(this::initDiff);
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldVal, T newVal) {
        // Both casts are unchecked, so the list may hold only ImportMemberInfoBean; two rows whose
        // ids are both null also count as the same.
        ImportMemberInfoBean oldTemp = (ImportMemberInfoBean)oldVal;
        ImportMemberInfoBean newTemp = (ImportMemberInfoBean)newVal;
        return Objects.equals(oldTemp.getId(),newTemp.getId());
    }

    //获取ViewBinding
    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ImportMemberModelT> activity, int viewType) {
        return ItemImportFromSchoolLibraryBinding.inflate(activity.getLayoutInflater(),parent,false);
    }

    //设置类中所有数据
    @Override
    public void onBindViewHolder(ViewHolder vh) {
        // The list value must be non-null and the position inside it, since get is called
        // directly.
        ImportMemberInfoBean model = mViewModel.importMemberInfoLiveData.getValue().get(vh.getLayoutPosition());
        ItemImportFromSchoolLibraryBinding mBinding = (ItemImportFromSchoolLibraryBinding)vh.mBinding;
        mBinding.setModel(model);
        //学号
        if(!TextUtils.isEmpty(model.getSchoolNumber())){
            mBinding.tvStudentNumber.setText(String.format("学号：%s",model.getSchoolNumber()));

        }else {
            mBinding.tvStudentNumber.setText(String.format("学号：%s","__"));
        }
        //所属学校
        if(!TextUtils.isEmpty(model.getSchoolName())){
            mBinding.tvClassRoom.setText(String.format("所属学校：%s",model.getSchoolName()));

        }else {
            mBinding.tvClassRoom.setText(String.format("所属学校：%s","__"));
        }
        //手机号
        if(!TextUtils.isEmpty(model.getPhoneNumber())){
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s",model.getPhoneNumber()));

        }else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s","__"));
        }

        //图片
        if(!TextUtils.isEmpty(model.getAvatarUrl())){
            GlideTools.loadPhoto(model.getAvatarUrl(),mBinding.ivType);
        }else {
            // The default image is set explicitly so that a reused row does not keep the previous
            // member's photo.
            mBinding.ivType.setImageResource(R.mipmap.default_photo);

        }

        //单选
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.importMemberInfoLiveData.getBean(vh.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(buttonView,mViewModel.importMemberInfoLiveData,diff);

            }
        }));

    }

    @Override
    public int getItemCount() {
        return mViewModel.importMemberInfoLiveData.getValue().size();
    }
}
