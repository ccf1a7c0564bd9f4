/*
 * Lists students in a teacher-side questionnaire survey. Each row shows the name as given, the
 * student number with a "--" fallback, and the avatar loaded through GlideTools.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.databinding.ItemClassInStudentModifyBinding;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

/**
 * 问卷调查的教师端数据适配器
 */
public class QuestionnaireSurveyParticipationTAdapter extends BaseRecyclerViewAdapter<ItemClassInStudentModifyBinding, List<QuestionnaireSurveyParticipationTBean.StuInfoListDo>> {

    public QuestionnaireSurveyParticipationTAdapter(List<QuestionnaireSurveyParticipationTBean.StuInfoListDo> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemClassInStudentModifyBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemClassInStudentModifyBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemClassInStudentModifyBinding> holder, int position) {
        QuestionnaireSurveyParticipationTBean.StuInfoListDo sild = mList.get(position);
        // The name is shown as-is. Unlike the student number, it gets no placeholder when empty.
        holder.mBinding.tvUerName.setText(sild.getStuName());

        if (!TextUtils.isEmpty(sild.getStuNo())) {
            holder.mBinding.tvUerSchoolDegree.setText(sild.getStuNo());
        } else {
            holder.mBinding.tvUerSchoolDegree.setText("--");
        }
        // The avatar value is passed to GlideTools on every bind, whether or not it is empty.
        GlideTools.loadPhoto(sild.getStuAvatar(), holder.mBinding.ivHeadPortrait);
    }

}
