/*
 * Shows recommended online courses from a LiveData list as cards and opens a course's detail page
 * in a web view on tap. The base adapter inflates each card through getItemView and fills it in
 * myOnBindViewHolder, reading the list's current value by position. A tap first requires SSO
 * login; without it, an acknowledgement dialog leads to LoginActivity. With it, the tap builds
 * token, target and classCode parameters and appends them to a fixed transfer-page address.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.MoocCourseRecommendBean;
import com.obnelia.study.databinding.ItemMoocCourseRecommendBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class MoocGoodLessonRecommendAdapter extends BaseRecyclerViewLiveAdapter<ItemMoocCourseRecommendBinding, MyLiveData<List<MoocCourseRecommendBean>>> {

    public MoocGoodLessonRecommendAdapter(MyLiveData<List<MoocCourseRecommendBean>> myLiveData) {
        super(myLiveData);
    }

    @Override
    protected ViewHolder<ItemMoocCourseRecommendBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMoocCourseRecommendBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMoocCourseRecommendBinding> holder, int position) {
        // The bean is read from the list's current value, so the position must be within that
        // list.
        MoocCourseRecommendBean bean = mList.value().get(position);
        GlideTools.load(bean.getClassPhoto(), holder.mBinding.ivHeader);
        holder.mBinding.tvNumberOfClasses.setText(bean.getClassPeriod());
        holder.mBinding.tvTitle.setText(bean.getClassName());
        // Teacher and school are joined by a middle dot, e.g. "A · B"; a null field is printed as
        // "null" by String.format.
        holder.mBinding.tvTeacher.setText(String.format("%s · %s", bean.getTeacherName(), bean.getSchoolName()));
        holder.mBinding.tvTime.setText(String.format("%s - %s", bean.getStartTime(), bean.getEndTime()));
        // The participant count is followed by 人参加; a count of 12 shows "12人参加".
        holder.mBinding.tvNumberOfParticipants.setText(String.format("%s人参加", bean.getTotalRenShu()));
        holder.mBinding.tvProgress.setText(bean.getWeekStr());

        holder.itemView.setOnClickListener(v -> {
            // The check returns early, so no token or address is built for a user who is not
            // logged in.
            if (!activity.isSsoLogin()) {
                UiUtils.showAckDialog(activity, "请先登录", (view, dialog) -> {
                    activity.startActivity(LoginActivity.class);
                });
                return;
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", SpUtils.SpUser.getSSOToken());
            httpParams.put("target", "courseDetail");
            // The class code is the cid query parameter of the bean's code, parsed as a URI. A
            // code ending "?cid=42" gives "42"; a code without cid gives null.
            httpParams.put("classCode", Uri.parse(bean.getCode()).getQueryParameter("cid"));
            // The string form of the params object is appended after the question mark of the
            // transfer-page address.
            WebTools.goMoocWebView("", "https://mooc.courses.example/m/#/transferPage?" + httpParams);
        });
    }
}
