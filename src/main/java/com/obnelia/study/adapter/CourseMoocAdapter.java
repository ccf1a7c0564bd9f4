/*
 * Binds MOOC course beans to their cards and opens CourseMoocDetailsActivity when a card's detail
 * button is tapped, passing the bean as a Serializable under the key data. Before navigating, it
 * reads the stored user type from SpUtils.SpUser. User types 6 and 7 get a toast instead of the
 * detail screen.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CourseMoocDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.ItemCourseMoocBinding;
import com.obnelia.study.tools.SpUtils;

import java.util.List;

@Deprecated
public class CourseMoocAdapter extends BaseRecyclerViewAdapter<ItemCourseMoocBinding, List<CourseBean>> {
    private boolean isHome;

    /**
     * This constructor leaves isHome at its default of false.
     */
    public CourseMoocAdapter(List<CourseBean> beans) {
        super(beans);
    }

    public CourseMoocAdapter(List<CourseBean> courseBeans, boolean isHome) {
        super(courseBeans);
        this.isHome = isHome;
    }

    @Override
    protected ViewHolder<ItemCourseMoocBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseMoocBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCourseMoocBinding> holder, int position) {
        CourseBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tvDetail.setOnClickListener(v->{
            // The user type is read when the button is tapped, not when the card is bound, so a
            // change in the stored user info applies to cards already on screen.
            if ("6".equals(SpUtils.SpUser.getUserInfo().getUserType()) || "7".equals(SpUtils.SpUser.getUserInfo().getUserType())) {
                ToastUtils.show(activity.getResources().getString(R.string.not_allowed_to_enter));
            }else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",bean);
                activity.startActivity(CourseMoocDetailsActivity.class,bundle);
            }
        });
    }
}
