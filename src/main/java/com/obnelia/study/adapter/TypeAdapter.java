/*
 * Shows a list of TypeBean names as text rows with a chosen gravity and reports each row tap, with
 * its position and bean, to the item listener. The text colour of a row comes from several rules
 * applied in a fixed order, where later rules override earlier ones. A custom colour resource, a
 * selected name, each bean's own isSelect flag and an adapter-wide highlight flag all feed into
 * it.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemStatusBinding;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class TypeAdapter extends BaseRecyclerViewAdapter<ItemStatusBinding, List<TypeBean>> {
    /**
     * A colour resource id passed to getColor; -1 means no custom colour, and rows then fall back
     * to #333333.
     */
    private int textColor = -1;
    private boolean isSelect = false;
    private String selectName;
    /**
     * Applied as the row text's gravity; defaults to START.
     */
    private int location = Gravity.START;

    public TypeAdapter(List<TypeBean> arrayList) {
        super(arrayList);
    }

    public TypeAdapter(List<TypeBean> arrayList, int textColor) {
        super(arrayList);
        this.textColor = textColor;
    }

    public TypeAdapter(List<TypeBean> arrayList, String typeName) {
        super(arrayList);
        selectName = typeName;
    }
    public TypeAdapter(List<TypeBean> arrayList, String typeName, int location) {
        super(arrayList);
        selectName = typeName;
        this.location = location;
    }

    public TypeAdapter(List<TypeBean> arrayList, int textColor, int location) {
        super(arrayList);
        this.textColor = textColor;
        this.location = location;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * isDp turns on the adapter-wide highlight: every row is drawn in #085AC8 whatever the other
     * rules chose.
     */
    public TypeAdapter(List<TypeBean> arrayList, boolean isDp, int location) {
        super(arrayList);
        isSelect = isDp;
        this.location = location;
    }


    @Override
    protected ViewHolder<ItemStatusBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStatusBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemStatusBinding> holder, int position) {
        TypeBean typeBean = mList.get(position);
        holder.mBinding.tvTitle.setGravity(location);
        // With a custom colour, the row named "删除" is red instead, and no later rule resets it
        // unless the row is selected or matches selectName. For example, textColor set, name "删除",
        // isSelect false and selectName null leaves it red.
        if (textColor != -1) {
            if (typeBean.name.equals("删除")) {
                holder.mBinding.tvTitle.setTextColor(activity.getColor(R.color.red));
            } else {
                holder.mBinding.tvTitle.setTextColor(activity.getColor(textColor));
            }
        } else {
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        // A null or empty selectName never matches here; typeBean.name must be non-null, as equals
        // is called on it.
        if (StringUtils.isNotEmpty(selectName)) {
            if (typeBean.name.equals(selectName)) {
                holder.mBinding.tvTitle.setTextColor(Color.parseColor("#085AC8"));
            }
        }
        // The item's own flag gives the app font colour, a match with selectName keeps #085AC8.
        // Anything else is #333333 unless a custom colour is set.
        if (typeBean.isSelect) {
            holder.mBinding.tvTitle.setTextColor(activity.getColor(R.color.res_app_font));
        } else if (typeBean.name.equals(selectName)) {
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#085AC8"));
        } else if (textColor == -1) {
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        // Applied last, so it overrides every colour chosen above.
        if (isSelect) {
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#085AC8"));
        }
        holder.mBinding.tvTitle.setText(typeBean.getName());
        // mListenerHasData must be set before rows are tapped; the bean is read from mList at tap
        // time.
        holder.mBinding.tvTitle.setOnClickListener(view -> {
            mListenerHasData.itemClick(view, position, mList.get(position));
        });
    }
}
