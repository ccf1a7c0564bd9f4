/*
 * Displays each student who joined a questionnaire survey as a row with avatar, name and student
 * number, filling missing values with placeholders. The constructor accepts a view model but does
 * not keep it, so rows draw only on the list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionnaireSurveyStudentParticipationInfoBean;
import com.obnelia.study.databinding.ItemDiscussionStudentJoinSituationInfoBinding;
import com.obnelia.study.model.QuestionnaireSurveyJoinStudentsSituationTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class QuestionnaireSurveyJoinStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemDiscussionStudentJoinSituationInfoBinding, List<QuestionnaireSurveyStudentParticipationInfoBean>> {
    public QuestionnaireSurveyJoinStudentsInfoTAdapter(List<QuestionnaireSurveyStudentParticipationInfoBean> mList, QuestionnaireSurveyJoinStudentsSituationTModel mViewModel) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDiscussionStudentJoinSituationInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false));

    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> holder, int position) {
        ItemDiscussionStudentJoinSituationInfoBinding binding = holder.mBinding;
        QuestionnaireSurveyStudentParticipationInfoBean bean = mList.get(position);
        // A null entry in the list skips all three fields, and the row's views keep whatever they
        // already held.
        if (bean != null) {
            // A non-empty avatar URL is loaded through GlideTools. Otherwise the default_photo
            // resource is set, so each bound student gets an image explicitly.
            if (!TextUtils.isEmpty(bean.getStudentAvatar())) {
                GlideTools.loadPhoto(bean.getStudentAvatar(), binding.ivPhoto);
            } else {
                binding.ivPhoto.setImageResource(R.mipmap.default_photo);
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a name in either state is
            // shown as "--".
            if (!TextUtils.isEmpty(bean.getStudentName())) {
                binding.tvStuName.setText(bean.getStudentName());
            } else {
                binding.tvStuName.setText("--");
            }

            // The student number follows the same rule, with "--" for a null or empty value.
            if (!TextUtils.isEmpty(bean.getStudentNo() )) {
                binding.tvStuNo.setText(bean.getStudentNo() );
            }else{
                binding.tvStuNo.setText("--");
            }
        }
    }
}
