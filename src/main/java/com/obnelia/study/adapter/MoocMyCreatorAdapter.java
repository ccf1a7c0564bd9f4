/*
 * Shows online courses in the same card layout, filled from class-oriented MoocCourseMyBean
 * fields, and opens the teacher-side course detail in a web view on tap. The base adapter inflates
 * each card and binds it by position from the LiveData's current list. A tap requires SSO login,
 * otherwise prompting and opening LoginActivity. Unlike the other card lists, the request targets
 * teacherCourseDetail and passes the bean's class code unparsed.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.MoocCourseMyBean;
import com.obnelia.study.databinding.ItemMoocCourseRecommendBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class MoocMyCreatorAdapter extends BaseRecyclerViewLiveAdapter<ItemMoocCourseRecommendBinding, MyLiveData<List<MoocCourseMyBean>>> {

    /**
     * Set to 0 by the one-argument constructor and to the caller's value by the two-argument one.
     */
    private int moocType;

    public MoocMyCreatorAdapter(MyLiveData<List<MoocCourseMyBean>> myLiveData) {
        super(myLiveData);
        moocType = 0;
    }

    public MoocMyCreatorAdapter(MyLiveData<List<MoocCourseMyBean>> myLiveData, int moocType) {
        super(myLiveData);
        this.moocType = moocType;
    }

    @Override
    protected ViewHolder<ItemMoocCourseRecommendBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMoocCourseRecommendBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMoocCourseRecommendBinding> holder, int position) {
        // The bean comes from the list's current value at this position.
        MoocCourseMyBean bean = mList.value().get(position);
        GlideTools.load(bean.getClassPhoto(), holder.mBinding.ivHeader);
        holder.mBinding.tvNumberOfClasses.setText(bean.getClassPeriod());
        holder.mBinding.tvTitle.setText(bean.getClassName());
        holder.mBinding.tvTeacher.setText(String.format("%s · %s", bean.getTeacherName(), bean.getSchoolName()));
        holder.mBinding.tvTime.setText(String.format("%s - %s", bean.getStartTime(), bean.getEndTime()));
        // The participant count is followed by 人参加, e.g. "8人参加".
        holder.mBinding.tvNumberOfParticipants.setText(String.format("%s人参加", bean.getTotalRenShu()));
        holder.mBinding.tvProgress.setText(bean.getWeekStr());

        holder.itemView.setOnClickListener(v -> {
            // Without SSO login the tap only shows the login prompt and returns.
            if (!activity.isSsoLogin()) {
                UiUtils.showAckDialog(activity, "请先登录", (view, dialog) -> {
                    activity.startActivity(LoginActivity.class);
                });
                return;
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", SpUtils.SpUser.getSSOToken());
            // The target selects the teacher-side course detail instead of courseDetail.
            httpParams.put("target", "teacherCourseDetail");
            // The class code is used as stored, with no URI parsing, so it must already be the
            // value the page expects.
            httpParams.put("classCode", bean.getClassCode());
            WebTools.goMoocWebView("", "https://mooc.courses.example/m/#/transferPage?" + httpParams);
        });
    }
}
