/*
 * Binds each answer attempt of a homework to a list row, showing its duration, a score text, the
 * submission time, a 1-based sequence number and a status label. The score text depends on the
 * attempt status and on the view model's homework score release time. The detail click reads the
 * homework passed to setHomeworkBean, so that setter has to run before a row's detail button is
 * tapped. Tapping detail first checks the answer release time, then opens one of four screens
 * depending on the homework's question setting method and type.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.HomeworkAnswerH5SpocActivity;
import com.obnelia.study.activity.PersonalAttachmentAssignmentsPreViewActivity;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TaskDigitalRecordIdInfo;
import com.obnelia.study.databinding.ItemAnswerRecordBinding;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.InformationConfirmationActivityModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AnswerRecordAdapter
        extends BaseRecyclerViewLiveAdapter<ItemAnswerRecordBinding, MyLiveData<List<GeneralAnswerRecordBean>>> {
    /**
     * Its homework supplies the score release time used while binding and the type id that decides
     * the type "4" branch of the detail click.
     */
    private InformationConfirmationActivityModel mViewModel;
    /**
     * Homework read by checkAnswerReleaseTime and by most detail branches; stays null until
     * setHomeworkBean is called.
     */
    private HomeworkBean homeworkBean;

    public AnswerRecordAdapter(MyLiveData<List<GeneralAnswerRecordBean>> list,
                               InformationConfirmationActivityModel mViewModel) {
        super(list);
        this.mViewModel = mViewModel;
    }


    @Override
    protected @NonNull ViewHolder<ItemAnswerRecordBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemAnswerRecordBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemAnswerRecordBinding> holder, int position) {
        GeneralAnswerRecordBean generalAnswerRecordBean = mList.value().get(position);
        holder.mBinding.tvTime.setText(String.format("用时：%s", generalAnswerRecordBean.getExamTimeView()));
        if (mViewModel.homeworkBean.getScoreReleaseTime() != null) {
            // Once the release time has passed, only status "1" is masked with "--"; every other
            // status, including "-1" and "3", shows the stored score.
            if (new Date().after(mViewModel.homeworkBean.getScoreReleaseTime())) {
                // 成绩公布时间 < 当前时间
                holder.mBinding.tvScore.setText("1".equals(generalAnswerRecordBean.getStatus()) ? "--" : generalAnswerRecordBean.getScore());
            } else {
                // Before the release time, statuses "1" and "-1" show "--", "3" shows empty text,
                // and any other status shows a notice instead of the score.
                if ("1".equals(generalAnswerRecordBean.getStatus())) {
                    holder.mBinding.tvScore.setText("--");
                } else if ("-1".equals(generalAnswerRecordBean.getStatus())) {
                    holder.mBinding.tvScore.setText("--");
                } else if ("3".equals(generalAnswerRecordBean.getStatus())) {
                    holder.mBinding.tvScore.setText("");
                } else {
                    holder.mBinding.tvScore.setText("未到成绩公布时间");
                }
            }
        } else {
            // 没有设置成绩公布时间
            if ("1".equals(generalAnswerRecordBean.getStatus())) {
                holder.mBinding.tvScore.setText("--");
            } else if ("-1".equals(generalAnswerRecordBean.getStatus())) {
                // Without a release time, a status "-1" attempt shows a score of "0" rather than
                // "--".
                holder.mBinding.tvScore.setText("0");
            } else if ("3".equals(generalAnswerRecordBean.getStatus())) {
                holder.mBinding.tvScore.setText("");
            } else {
                // Remaining statuses show the stored score as given.
                holder.mBinding.tvScore.setText("1".equals(generalAnswerRecordBean.getStatus()) ? "--" : generalAnswerRecordBean.getScore());
            }
        }
        holder.mBinding.tvSubmissionTime.setText("提交时间：" + generalAnswerRecordBean.getSubmitTime());
        // The sequence number is 1-based: the row at position 0 shows "1".
        holder.mBinding.tvSort.setText(String.format(Locale.CHINA, "%d", position + 1));
        holder.mBinding.tvStatus.setText(ReviewStatusType.newInstance().value2name(generalAnswerRecordBean.getStatus()));
        // The reason view is made visible and clickable only for status "-1", and hidden
        // otherwise.
        if (Objects.equals(generalAnswerRecordBean.getStatus(), "-1")) {
            holder.mBinding.tvReasonsForReturn.setVisibility(View.VISIBLE);
            holder.mBinding.tvReasonsForReturn.setOnClickListener(v -> {
                UiUtils.showTipsDialog(activity, generalAnswerRecordBean.getReason());
            });
        } else {
            holder.mBinding.tvReasonsForReturn.setVisibility(View.GONE);
            // Holders are reused, so without clearing the listener a row recycled from a "-1"
            // attempt would keep opening that old attempt's reason.
            holder.mBinding.tvReasonsForReturn.setOnClickListener(null);
        }
        holder.mBinding.tvDetail.setOnClickListener(v -> {
            // Nothing opens when answers are not yet released; checkAnswerReleaseTime has already
            // shown the release time in that case.
            boolean isAnswerReleased = checkAnswerReleaseTime();
            if (isAnswerReleased) {
                // Question setting method "3" is checked before type id "3"; only when neither
                // matches is the view model's type "4" tried, and everything else opens the H5
                // answer screen. The attempt passed as "data2" is looked up by the row's layout
                // position at click time.
                if ("3".equals(homeworkBean.getQuestionSettingMethod())) {
                    activity.startActivity(DocumentJobsActivity.class,
                            new BundleTool(homeworkBean)
                                    .put("data2", mList.value().get(holder.getLayoutPosition()))
                                    .put("eventType", 1023)
                                    .build());
                } else if ("3".equals(homeworkBean.getTypeId())) {
                    activity.startActivity(PersonalAttachmentAssignmentsPreViewActivity.class, new BundleTool(homeworkBean).put("data2", mList.value().get(holder.getLayoutPosition())).build());
                } else if (Objects.equals("4", mViewModel.homeworkBean.getTypeId())) {
                    // The loading dialog stays up until the record id request succeeds; only
                    // success is handled here, and the returned id opens the exam along with a
                    // repository built on the view model.
                    activity.mDialog.show();
                    mViewModel.requestGetTaskDigitalRecordId(new CustomCallBack<TaskDigitalRecordIdInfo>() {
                        @Override
                        public void success(TaskDigitalRecordIdInfo result) {
                            activity.mDialog.dismiss();
                            SZJCTools.goSZJCExam(mViewModel.homeworkBean, result.getId(), new SZJCRepository(mViewModel));
                        }
                    });
                } else {
                    activity.startActivity(HomeworkAnswerH5SpocActivity.class, new BundleTool(homeworkBean).put("data2", mList.value().get(holder.getLayoutPosition())).build());
                }
            }
        });
    }

    /**
     * 检查是否到了答案公布时间
     *
     * @return false 未到答案公布时间   true 已到
     */
    private boolean checkAnswerReleaseTime() {
        // With no answer release time, answers can always be viewed.
        if (homeworkBean.getAnswerReleaseTime() == null) {
            return true;
        }
        // While the current time is before the release time, shows that time formatted as
        // yyyy-MM-dd HH:mm:ss in a tips dialog whose callback does nothing, and returns false.
        if (new Date().before(homeworkBean.getAnswerReleaseTime())) {
            UiUtils.showTipsDialog(activity, "答案公布时间为" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(homeworkBean.getAnswerReleaseTime()), (v, ld) -> {
            });
            return false;
        }
        return true;
    }

    /**
     * Must be called before any detail click, because the click handler and checkAnswerReleaseTime
     * dereference this field.
     */
    public void setHomeworkBean(HomeworkBean homeworkBean) {
        this.homeworkBean = homeworkBean;
    }
}
