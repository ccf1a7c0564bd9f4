/*
 * Shows a selectable list of students to import from a teaching class, read from the
 * teaching-class list in the shared ImportMemberModelT. Each new value of that list goes to
 * initDiff, which judges row identity by studentId. Binding takes the row at the holder's
 * position, puts the student name in unlabelled and the other fields in labelled form with "__"
 * when empty. A checkbox toggle fetches that row's bean and passes it, with the list, to
 * SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean;
import com.obnelia.study.databinding.ItemImportFromTeachClassBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ImportMemberFromTeachClassAdapter2 extends BaseRecyclerViewAdapter2<ImportMemberModelT> {



    public ImportMemberFromTeachClassAdapter2(ImportMemberModelT ImportMemberViewModel) {
        super(ImportMemberViewModel);
    }

    /**
     * 设置数据监听
     */
    @Override
    protected void setDataListener() {
        // observeForever is not tied to any lifecycle, so each later update of this list reaches
        // initDiff.
        mViewModel.importMemberInfoFromTeachClassBeanLivaData.observeForever(this::initDiff);
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldVal, T newVal) {
        // Both casts are unchecked, so the list may hold only ImportMemberInfoFromTeachClassBean;
        // equal studentIds, including both null, mark the same row.
        ImportMemberInfoFromTeachClassBean oldTemp = (ImportMemberInfoFromTeachClassBean)oldVal;
        ImportMemberInfoFromTeachClassBean newTemp = (ImportMemberInfoFromTeachClassBean)newVal;
        return Objects.equals(oldTemp.getStudentId(),newTemp.getStudentId());
    }

    //获取ViewBinding
    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ImportMemberModelT> activity, int viewType) {
        return ItemImportFromTeachClassBinding.inflate(activity.getLayoutInflater(),parent,false);
    }

    //设置类中所有数据
    @Override
    public void onBindViewHolder(ViewHolder vh) {
        // The list value must be non-null and the layout position within it, because get is called
        // directly.
        ImportMemberInfoFromTeachClassBean model = mViewModel.importMemberInfoFromTeachClassBeanLivaData.getValue().get(vh.getLayoutPosition());
        ItemImportFromTeachClassBinding mBinding = (ItemImportFromTeachClassBinding)vh.mBinding;
        mBinding.setModel(model);
        //学生姓名
        if(!TextUtils.isEmpty(model.getStudentName())){
            mBinding.tvStudentName.setText(model.getStudentName());
        }else {
            // Unlike the labelled fields, an empty name clears the text instead of showing "__",
            // so a reused row shows no old name.
            mBinding.tvStudentName.setText("");
        }

        // A user name "li01" shows as 用户名：li01; a null or "" one shows as 用户名：__.
        if(!TextUtils.isEmpty(model.getStudentUserName())){
            mBinding.tvUserName.setText(String.format("用户名：%s",model.getStudentUserName()));

        }else {
            mBinding.tvUserName.setText(String.format("用户名：%s","__"));
        }

        //所属课程
        if(!TextUtils.isEmpty(model.getCourseInfoName())){
            mBinding.tvCourseName.setText(String.format("课程：%s",model.getCourseInfoName()));
        }else {
            mBinding.tvCourseName.setText(String.format("课程：%s","__"));
        }

        //学号
        if(!TextUtils.isEmpty(model.getStudentNo())){
            mBinding.tvUserNo.setText(String.format("学号：%s",model.getStudentNo()));
        }else {
            mBinding.tvUserNo.setText(String.format("学号：%s","__"));
        }

        //教学班
        if(!TextUtils.isEmpty(model.getClassName())){
            mBinding.tvClassRoom.setText(String.format("教学班：%s",model.getClassName()));
        }else {
            mBinding.tvClassRoom.setText(String.format("教学班：%s","__"));
        }

        //手机号
        if(!TextUtils.isEmpty(model.getPhoneNumber())){
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s",model.getPhoneNumber()));

        }else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s","__"));
        }

        //单选
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.importMemberInfoFromTeachClassBeanLivaData.getBean(vh.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(buttonView,mViewModel.importMemberInfoFromTeachClassBeanLivaData,diff);
            }
        }));

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the observed list, so that list must hold a non-null value
        // before items are requested.
        return mViewModel.importMemberInfoFromTeachClassBeanLivaData.getValue().size();
    }
}
