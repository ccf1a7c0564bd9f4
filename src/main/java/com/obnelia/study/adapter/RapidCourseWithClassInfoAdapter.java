/*
 * Lists class beans as rows whose name text is blue when the bean's id matches the model's
 * selectClassId and dark grey otherwise, and passes row taps to the base adapter's listener with
 * the row position. The model is only read here, so the highlight moves only when rows are rebound
 * after selectClassId changes.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;

import java.util.List;

public class RapidCourseWithClassInfoAdapter extends BaseRecyclerViewAdapter<ItemCourseInfoLayoutBinding, List<SpocClassBeanT>> {

    private AddNewClassRoomTModel addNewClassRoomTModel;
    public RapidCourseWithClassInfoAdapter(List<SpocClassBeanT> list, AddNewClassRoomTModel addNewClassRoomTModel) {
        super(list);
        this.addNewClassRoomTModel = addNewClassRoomTModel;
    }

    @Override
    protected ViewHolder<ItemCourseInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ViewHolder<ItemCourseInfoLayoutBinding> holder = new ViewHolder<>(ItemCourseInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseInfoLayoutBinding> holder, int position) {

        SpocClassBeanT bean = mList.get(position);

        String id = bean.getId();
        // equals is called on the bean's id, so every bean needs a non-null id; a null
        // selectClassId leaves every row grey.
        if(id.equals(addNewClassRoomTModel.selectClassId)){
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#1C90FF"));
        }else{
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#333333"));
        }

        holder.mBinding.tvCourseName.setText(bean.getName());

        // itemClick receives the position captured at bind time, so rows must be rebound whenever
        // the list shifts.
        holder.mBinding.getRoot().setOnClickListener(v->{
            mListener.itemClick(v, position);
        });
    }


}
