/*
 * Binds a list of class-grouping student records into rows purely through data binding: each row's
 * model is the record at its position, and nothing else is set on the view. The activity is set as
 * lifecycle owner so that observable values in the binding refresh the row.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassGroupingStudentsListBean;
import com.obnelia.study.databinding.ItemClassgroupingStudentsInfoBinding;

import java.util.List;

public class ClassGroupingStudentInfoAdapter extends BaseRecyclerViewAdapter<ItemClassgroupingStudentsInfoBinding, List<ClassGroupingStudentsListBean>> {


    public ClassGroupingStudentInfoAdapter(List<ClassGroupingStudentsListBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemClassgroupingStudentsInfoBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {

        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        return new ViewHolder<>(ItemClassgroupingStudentsInfoBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassgroupingStudentsInfoBinding> holder, int position) {
        ItemClassgroupingStudentsInfoBinding binding = holder.mBinding;
        binding.setModel(mList.get(position));
        // Set on every bind so bindings in recycled holders keep observing under the activity's
        // lifecycle.
        binding.setLifecycleOwner(activity);

    }
}
