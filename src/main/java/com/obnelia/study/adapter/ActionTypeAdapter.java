/*
 * Shows a list of actions, each row showing the icon picked by the action's numeric type. The rest
 * of the row's content comes from setting the bean as the binding's model.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ActionBean;
import com.obnelia.study.databinding.ItemActionTypeBinding;

import java.util.List;

public class ActionTypeAdapter extends BaseRecyclerViewAdapter<ItemActionTypeBinding, List<ActionBean>> {

    public ActionTypeAdapter(List<ActionBean> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemActionTypeBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemActionTypeBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemActionTypeBinding> holder, int position) {

        final ActionBean bean = mList.get(position);
        final ItemActionTypeBinding binding = holder.mBinding;

        binding.setModel(bean);
        // Only types 0 to 4 set an icon. Any other type leaves the image view showing whatever it
        // already held, which for a reused row is the earlier row's icon.
        switch (bean.getType()) {
            case 1:
                binding.ivActionType.setImageResource(R.mipmap.icon_task_cur);
                break;
            case 2:
                binding.ivActionType.setImageResource(R.mipmap.icon_test_cur);
                break;
            case 3:
                binding.ivActionType.setImageResource(R.mipmap.icon_screen);
                break;
            case 0:
                binding.ivActionType.setImageResource(R.mipmap.icon_resource_cur);
                break;
            case 4:
                binding.ivActionType.setImageResource(R.mipmap.icon_lianquestion_blue);
                break;
        }

        binding.getRoot().setOnClickListener(v -> {
        });
    }
}
