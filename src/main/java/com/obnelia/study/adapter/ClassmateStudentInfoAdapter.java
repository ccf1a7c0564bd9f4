/*
 * Binds each classmate record to its row layout through data binding alone, with no click
 * handling.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassmateListBean;
import com.obnelia.study.databinding.ItemClassmateStudentsInfoBinding;

import java.util.List;

public class ClassmateStudentInfoAdapter extends BaseRecyclerViewAdapter<ItemClassmateStudentsInfoBinding, List<ClassmateListBean>> {

    public ClassmateStudentInfoAdapter(List<ClassmateListBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemClassmateStudentsInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemClassmateStudentsInfoBinding binding = ItemClassmateStudentsInfoBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassmateStudentsInfoBinding> myHolder, int position) {
        ItemClassmateStudentsInfoBinding binding = myHolder.mBinding;
        binding.setModel(mList.get(position));
        // Sets the hosting activity as the binding's lifecycle owner. Any LiveData the layout
        // expressions read is then observed and refreshed while that activity is active.
        binding.setLifecycleOwner(activity);
    }
}
