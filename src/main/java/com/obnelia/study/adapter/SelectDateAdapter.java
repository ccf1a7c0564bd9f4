/*
 * Shows a list of days given at construction, each row giving its day of month, and lets the user
 * pick a start and end date held in the DateViewModel. Each tap moves startBean or endBean. Then
 * ref walks model.dates, flags every day in the range as selected and writes the range as the
 * title, after which all rows are redrawn. getSelectTime returns that same model.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SelectDateBean;
import com.obnelia.study.databinding.ItemDayBinding;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;

//日期选择
public class SelectDateAdapter extends BaseRecyclerViewAdapter<ItemDayBinding, List<SelectDateBean>> {
    private BaseViewModel baseViewModel;
    private DateViewModel model;


    public SelectDateAdapter(List<SelectDateBean> mList, DateViewModel model) {
        super(mList);
        this.model = model;
    }

    @Override
    protected ViewHolder<ItemDayBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        if (baseViewModel == null) {
            baseViewModel = getViewModel(BaseViewModel.class);
        }
        return new ViewHolder<>(ItemDayBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDayBinding> holder, int position) {
        SelectDateBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.setLifecycleOwner(activity);
        holder.mBinding.tvDate.setText(DateUtils.parseDateToStr(bean.getDate(), "dd"));
        // ref runs on every bind, so selection flags and the title are recomputed from the model
        // each time a row is shown.
        ref();
        holder.itemView.setEnabled(true);
        holder.itemView.setOnClickListener(view -> {
            // A day before the start pushes the old start to the end and becomes the start.
            // Tapping the same Date object as the end collapses the range to that day. Any other
            // day becomes the end. With start on the 10th, tapping the 5th gives 5th to 10th, then
            // tapping the 12th gives 5th to 12th.
            if (bean.date.before(model.startBean)) {
                model.endBean = model.startBean;
                model.startBean = bean.date;
            } else if (model.endBean != null && bean.date == model.endBean) {
                model.startBean = model.endBean;
            } else {
                model.endBean = bean.date;
            }
            ref();
            notifyDataSetChanged();
        });
    }

    private void ref() {
        List<SelectDateBean> value = model.dates.getValue();
        for (int i = 0; i < value.size(); i++) {
            SelectDateBean bean = value.get(i);
            Date date = bean.getDate();
            // A day is selected when it lies strictly between start and end, or equals either end.
            // Otherwise it is selected only if it is the very start object, which covers the case
            // with no end set.
            if (model.endBean != null && date.before(model.endBean) && date.after(model.startBean)) {
                bean.isSelect = true;
            } else if (model.endBean != null && (date.equals(model.startBean) || date.equals(model.endBean))) {
                bean.isSelect = true;
            } else if (model.startBean == bean.date) {
                bean.isSelect = true;
            } else {
                bean.isSelect = false;
            }
        }
        // Written on every pass, joining both dates in yy-MM-dd form around 至.
        model.title.setValue(DateUtils.parseDateToStr(model.startBean, "yy-MM-dd") + "至" + DateUtils.parseDateToStr(model.endBean, "yy-MM-dd"));
    }

    public DateViewModel getSelectTime() {
        return model;
    }
}
