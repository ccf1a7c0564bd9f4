/*
 * Binds a list of student detail records to rows showing an avatar, a name and a student number.
 * The base adapter calls getItemView to inflate each row binding and myOnBindViewHolder to fill it
 * from mList at the given position. A null record returns early, so that row keeps whatever its
 * views held before.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentUnlearnedDetaileInfoBinding;
import com.obnelia.study.model.NoLearningStatisticsStudentsTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class UnLearnedStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemStudentUnlearnedDetaileInfoBinding, List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> {

    public UnLearnedStudentsInfoTAdapter(List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data, NoLearningStatisticsStudentsTModel model) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemStudentUnlearnedDetaileInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies its layout params.
        return new ViewHolder<>(ItemStudentUnlearnedDetaileInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentUnlearnedDetaileInfoBinding> holder, int position) {
        StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo studentLearnDetaileInfo = mList.get(position);
        if (studentLearnDetaileInfo == null) return;
        // A non-empty avatar URL is loaded through GlideTools, and an empty one sets the bundled
        // default photo explicitly, so a recycled row does not keep the previous student's
        // picture.
        if (StringUtils.isNotEmpty(studentLearnDetaileInfo.getAvatar())) GlideTools.loadPhoto(studentLearnDetaileInfo.getAvatar(), holder.mBinding.ivPhoto);
        else holder.mBinding.ivPhoto.setImageResource(R.mipmap.default_photo);

        // A null name or number is passed on as empty text instead of null.
        holder.mBinding.tvStuName.setText(studentLearnDetaileInfo.getStuName() == null?"":studentLearnDetaileInfo.getStuName());
        holder.mBinding.tvStuNo.setText(studentLearnDetaileInfo.getStuNo() == null?"":studentLearnDetaileInfo.getStuNo());
    }
}
