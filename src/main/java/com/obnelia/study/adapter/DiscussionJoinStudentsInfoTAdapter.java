/*
 * Binds one row per student for a discussion's participation list. It shows the avatar through
 * GlideTools, falling back to a bundled default image, and the student's name and number, each
 * replaced by "--" when empty. A null entry in the list leaves the row's views as they are, so a
 * recycled holder keeps whatever it last displayed.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionStudentJoinSituationBean;
import com.obnelia.study.databinding.ItemDiscussionStudentJoinSituationInfoBinding;
import com.obnelia.study.model.DiscussionJoinStudentsSituationTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class DiscussionJoinStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemDiscussionStudentJoinSituationInfoBinding, List<DiscussionStudentJoinSituationBean>> {
    public DiscussionJoinStudentsInfoTAdapter(List<DiscussionStudentJoinSituationBean> data, DiscussionJoinStudentsSituationTModel model) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemDiscussionStudentJoinSituationInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> holder, int position) {
        ItemDiscussionStudentJoinSituationInfoBinding binding = holder.mBinding;
        //获取实体类
        DiscussionStudentJoinSituationBean studentJoinSituationBean = mList.get(position);
        // Every view update sits inside this check, so null entries are tolerated without binding
        // anything.
        if (studentJoinSituationBean != null) {

                // TextUtils.isEmpty treats null and "" alike, so both fall back to the default
                // photo rather than reaching Glide.
                if (!TextUtils.isEmpty(studentJoinSituationBean.getStudentAvatar())) {
                    GlideTools.loadPhoto(studentJoinSituationBean.getStudentAvatar(), binding.ivPhoto);
                } else {
                    binding.ivPhoto.setImageResource(R.mipmap.default_photo);
                }
            // The placeholder keeps the column visibly filled when the name is missing.
            if (!TextUtils.isEmpty(studentJoinSituationBean.getStudentName())) {
                binding.tvStuName.setText(studentJoinSituationBean.getStudentName());
            } else {
                binding.tvStuName.setText("--");
            }

            // The student number follows the same rule, with "--" for a null or empty value.
            if (!TextUtils.isEmpty(studentJoinSituationBean.getStudentNo())) {
                binding.tvStuNo.setText(studentJoinSituationBean.getStudentNo());
            } else {
                binding.tvStuNo.setText("--");

            }

        }
    }

}
