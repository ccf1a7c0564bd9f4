/*
 * Shows the user's own online courses in the same card layout as the recommendation list, filled
 * from MoocCourseMyBean fields. The base adapter inflates each card and calls myOnBindViewHolder
 * for each position, reading the list's current value. A tap is allowed only after SSO login;
 * otherwise a dialog leads to LoginActivity. A logged-in tap opens the course-detail transfer page
 * with the user's token and a class code.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.net.Uri;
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

public class MoocMyAdapter extends BaseRecyclerViewLiveAdapter<ItemMoocCourseRecommendBinding, MyLiveData<List<MoocCourseMyBean>>> {

    public MoocMyAdapter(MyLiveData<List<MoocCourseMyBean>> myLiveData) {
        super(myLiveData);
    }

    @Override
    protected ViewHolder<ItemMoocCourseRecommendBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMoocCourseRecommendBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMoocCourseRecommendBinding> holder, int position) {
        // The position indexes the list's current value, so it must be within its size.
        MoocCourseMyBean bean = mList.value().get(position);
        GlideTools.load(bean.getPhoto(), holder.mBinding.ivHeader);
        // This card places the semester name in the slot that the recommendation card uses for the
        // class period.
        holder.mBinding.tvNumberOfClasses.setText(bean.getSemesterName());
        holder.mBinding.tvTitle.setText(bean.getCourseName());
        // Teacher and project name are joined by a middle dot, e.g. "A · B".
        holder.mBinding.tvTeacher.setText(String.format("%s · %s", bean.getTeacherName(), bean.getProjectName()));
        // Start and end dates are shown as "start - end".
        holder.mBinding.tvTime.setText(String.format("%s - %s", bean.getStartDate(), bean.getEndDate()));
        holder.mBinding.tvNumberOfParticipants.setText(String.format("%s人参加", bean.getStudentNum()));
        holder.mBinding.tvProgress.setText(bean.getWeekStr());

        holder.itemView.setOnClickListener(v -> {
            // A user who is not logged in only gets the login prompt; the method returns before
            // any request data is built.
            if (!activity.isSsoLogin()) {
                UiUtils.showAckDialog(activity, "请先登录", (view, dialog) -> {
                    activity.startActivity(LoginActivity.class);
                });
                return;
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", SpUtils.SpUser.getSSOToken());
            httpParams.put("target", "courseDetail");
            // The class code is the cid query parameter of the bean's class code, parsed as a URI;
            // if that parameter is absent, null is put.
            httpParams.put("classCode", Uri.parse(bean.getClassCode()).getQueryParameter("cid"));
            WebTools.goMoocWebView("", "https://mooc.courses.example/m/#/transferPage?" + httpParams);
        });
    }
}
