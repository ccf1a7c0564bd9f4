/*
 * Renders each course as a row with a join button. Clicking it asks the shared view model to join
 * that course, and the callback shows an acknowledgment dialog. Confirming that dialog broadcasts
 * an UPDATE_CLASS event over EventBus and closes the hosting activity. The view model is fetched
 * lazily when a view holder is created, so click handling relies on getItemView having run first.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemCourseAddBinding;
import com.obnelia.study.model.AddCoursesActivityModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseAddAdapter extends BaseRecyclerViewAdapter<ItemCourseAddBinding, List<CourseBean>>  {
    private AddCoursesActivityModel mViewModel;

    public CourseAddAdapter(List<CourseBean> mList) {
        super(mList);
    }


    @NonNull
    @Override
    protected ViewHolder<ItemCourseAddBinding> getItemView(@NonNull Activity activity, @NonNull ViewGroup parent, int viewType) {
        // Fetched only once, on the first holder creation; every later holder reuses the same view
        // model instance.
        if (mViewModel==null)mViewModel = getViewModel(AddCoursesActivityModel.class);

        return new ViewHolder<>(ItemCourseAddBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCourseAddBinding> holder, int position) {
        CourseBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row always joins the course it currently shows.
        holder.mBinding.join.setOnClickListener(v->{
            // The dialog is shown from the callback handed to requestJoin, not directly on click.
            mViewModel.requestJoin(bean,()->UiUtils.showAckDialog(activity, "课程添加成功,去课程列表看看吧!",(view, dialog) -> {
                // An anonymous BaseEvent whose only distinguishing trait is its UPDATE_CLASS flag,
                // which is how subscribers can tell it apart.
                EventBus.getDefault().post(new BaseEvent(){
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.UPDATE_CLASS;
                    }
                });
                // The event is posted before finishing, so it is sent before this screen closes.
                activity.finish();
            }));
        });
    }
}
