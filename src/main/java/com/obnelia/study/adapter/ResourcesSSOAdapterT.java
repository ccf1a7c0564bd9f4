/*
 * Shows the resource entries held in the view model's resourcesBeans as checkbox rows, each with a
 * file-type icon and type name. setDataListener observes that list with no lifecycle owner and
 * passes each new list to initDiff, which matches old and new items by id through areItemsTheSame.
 * Binding reads the item at the holder's layout position straight from the live list. Ticking a
 * checkbox writes the selection back through SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.databinding.ItemResourcesSsoBinding;
import com.obnelia.study.model.ResourcesSSOModel;
import com.obnelia.study.tools.SelectAllUtils;

import java.util.Objects;

public class ResourcesSSOAdapterT extends BaseRecyclerViewAdapter2<ResourcesSSOModel> {


    public ResourcesSSOAdapterT(ResourcesSSOModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not bound to any lifecycle, so every emission reaches initDiff for as
        // long as the adapter exists.
        mViewModel.resourcesBeans.observeForever(datas -> initDiff(datas));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ResourcesSSODirBean.ListDTO oldBean = (ResourcesSSODirBean.ListDTO) oldItem;
        ResourcesSSODirBean.ListDTO newBean = (ResourcesSSODirBean.ListDTO) newItem;
        // Items match by id alone, and Objects.equals also treats two null ids as the same item.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ResourcesSSOModel> activity, int viewType) {
        ItemResourcesSsoBinding binding = ItemResourcesSsoBinding.inflate(activity.getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ResourcesSSODirBean.ListDTO listDTO = mViewModel.resourcesBeans.value().get(holder.getLayoutPosition());
        ItemResourcesSsoBinding mBinding = (ItemResourcesSsoBinding) holder.mBinding;

        mBinding.setModel(listDTO);

        // Restores the box from the bean's isCheckedView flag, so a recycled row shows this item's
        // state rather than the last one bound.
        mBinding.cb.setChecked(listDTO.isCheckedView);
        mBinding.cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // getAdapterPosition is read at click time, so the bean looked up is the one at the
            // row's current position, even if the list has shifted since binding.
            mViewModel.resourcesBeans.getBean(holder.getAdapterPosition(), ResourcesSSODirBean.ListDTO.class, bean -> SelectAllUtils.changeSelect(mBinding.cb, mViewModel.resourcesBeans, bean));
        });
        int res;
        // Maps the file-type code to an icon. Some codes share an icon, for example "5" and "7"
        // both give the word icon, and any code not listed gets icon_other.
        switch (listDTO.getFileType()) {
            case "3":
                res = R.mipmap.icon_audio;
                break;
            case "5":
            case "7":
                res = R.mipmap.icon_word;
                break;
            case "8":
                res = R.mipmap.icon_txt_s;
                break;
            case "1":
                res = R.mipmap.icon_pic;
                break;
            case "2":
            case "6":
                res = R.mipmap.icon_ppt;
                break;
            case "4":
                res = R.mipmap.icon_vedio;
                break;
            default:
                res = R.mipmap.icon_other;
                break;
        }
        mBinding.tvType.setText(mViewModel.findName(listDTO.getFileType()));
        mBinding.ivType.setImageDrawable(AppCompatResources.getDrawable(BaseApplication.getInstance(), res));
    }

    @Override
    public int getItemCount() {
        // The count comes from the live list, the same source onBindViewHolder indexes into.
        return mViewModel.resourcesBeans.value().size();
    }
}
