/*
 * Renders the editable list of teaching teachers held in the model's live list and lets the user
 * delete entries. The adapter subscribes to that list once, so each new value goes to initDiff and
 * refreshes the rows. Binding, item count and deletion all read the same list by the row's layout
 * position, and a confirmed deletion writes the shortened list back through setValue.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.databinding.ItemSelectTeachingTeacherInfoLayoutBinding;
import com.obnelia.study.model.AddNewGradesTModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class SelectTeachingTeacherInfoAdapter extends BaseRecyclerViewAdapter2<AddNewGradesTModel> {

    public SelectTeachingTeacherInfoAdapter(AddNewGradesTModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.teachingTeacherInfoBeanMyLiveData.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff bean1, T bean2) {
        AddClassParamBean.TeacherListDTO teacherListDTO = (AddClassParamBean.TeacherListDTO) bean1;
        AddClassParamBean.TeacherListDTO teacherListDTO2 = (AddClassParamBean.TeacherListDTO) bean2;
        return Objects.equals(teacherListDTO.getTeacherId(), teacherListDTO2.getTeacherId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddNewGradesTModel> mActivity, int viewType) {
        return ItemSelectTeachingTeacherInfoLayoutBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        AddClassParamBean.TeacherListDTO teacherListDTO = mViewModel.teachingTeacherInfoBeanMyLiveData.value().get(holder.getLayoutPosition());
        ItemSelectTeachingTeacherInfoLayoutBinding binding = (ItemSelectTeachingTeacherInfoLayoutBinding) holder.mBinding;
        binding.setModel(teacherListDTO);
        binding.tvTermName.setText(teacherListDTO.getTeacherName());
        binding.tvTermName.setOnClickListener(view -> {
            // Deleting the signed-in user's own entry gets the stronger warning that the default
            // teacher is the host and loses access to the class details, while any other teacher
            // gets the warning that they leave the team; both confirmations remove the entry the
            // same way.
            if (SpUtils.SpUser.getUserInfo().getUserId().equals(teacherListDTO.getTeacherId())) {
                UiUtils.showAckDialog(mActivity, "确定删除默认的授课教师吗？默认授课教师为主持教师,删除后将无法查看该班级的详细信息", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        List<AddClassParamBean.TeacherListDTO> value = mViewModel.teachingTeacherInfoBeanMyLiveData.value();
                        // The position is read when the user confirms, not when the row was bound,
                        // so the entry under the row at that moment is the one removed.
                        value.remove(holder.getLayoutPosition());
                        // Publishing the same list again is the step that hands the shortened list
                        // to initDiff through the observer registered in setDataListener.
                        mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(value);
                    }
                });
            }else {
                UiUtils.showAckDialog(mActivity, "确定删除当前授课教师吗？删除授课教师后,该授课教师将退出团队无法进入该班级！", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        List<AddClassParamBean.TeacherListDTO> value = mViewModel.teachingTeacherInfoBeanMyLiveData.value();
                        value.remove(holder.getLayoutPosition());
                        mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(value);
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        return mViewModel.teachingTeacherInfoBeanMyLiveData.value().size();
    }
}
