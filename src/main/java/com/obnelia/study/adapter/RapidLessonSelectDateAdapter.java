/*
 * Renders day cells for a date-range picker whose state lives in a shared DateViewModel: startBean
 * and endBean are the range ends, dates holds every cell's bean, and title holds the range text.
 * Each bind recomputes every bean's isSelect through ref. Each tap moves one end of the range,
 * caps the range at 30 days, recomputes the flags and redraws the whole list. startBean must be
 * set before the first tap, because the click handler compares against it.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SelectDateBean;
import com.obnelia.study.databinding.ItemDayBinding;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;

public class RapidLessonSelectDateAdapter extends BaseRecyclerViewAdapter<ItemDayBinding, List<SelectDateBean>> {

    private DateViewModel model;
    private BaseViewModel baseViewModel;

    public RapidLessonSelectDateAdapter(List<SelectDateBean> list, DateViewModel model) {
        super(list);
        this.model = model;
    }

    @Override
    protected ViewHolder<ItemDayBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        if (baseViewModel == null) {
            baseViewModel = getViewModel(BaseViewModel.class);
        }

        ViewHolder<ItemDayBinding> holder = new ViewHolder<>(ItemDayBinding.inflate(activity.getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDayBinding> holder, int position) {

        SelectDateBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.setLifecycleOwner(activity);

        holder.mBinding.tvDate.setText(DateUtils.parseDateToStr(bean.getDate(), "dd"));

        // ref walks all of model.dates, not just this row, so binding any row refreshes the flags
        // for the whole range and rewrites the title.
        ref();

        holder.itemView.setEnabled(true);
        holder.itemView.setOnClickListener((v) -> {


            // A day before the start becomes the new start and the old start becomes the end, so a
            // start on the 10th and a tap on the 5th gives the 5th to the 10th. The middle branch
            // compares with ==, so it fires only when the tapped bean holds the very Date object
            // stored in endBean, and it moves the start onto the end. Any other day becomes the
            // end.
            if (bean.date.before(model.startBean)) {
                model.endBean = model.startBean;
                model.startBean = bean.date;

            } else if (model.endBean != null && bean.date == model.endBean) {
                model.startBean = model.endBean;
            } else {
                model.endBean = bean.date;
            }


            judgeWhetherItIsMoreThanAMonth();

            ref();
            notifyDataSetChanged();

        });
    }

    private void judgeWhetherItIsMoreThanAMonth() {

        if (model.startBean != null && model.endBean != null) {
            long distanceDays = DateUtils.getDistanceDays(model.startBean, model.endBean, "yyyy-MM-dd");
            // For example, a start on 1 March and a tap on 15 April shows the toast and clamps the
            // end to start plus 30 days, which is 31 March.
            if (distanceDays > 30) {
                ToastUtils.show("最多只能选择30天的时间");
                Date date = DateUtils.addDate(model.startBean, 0, 0, 30, 0, 0, 0, 0);
                model.endBean = date;
            }
        }
    }


    private void ref() {

        //刷新日期
        List<SelectDateBean> value = model.dates.getValue();
        for (int i = 0; i < value.size(); i++) {

            SelectDateBean bean = value.get(i);
            Date date = bean.getDate();
            //如果当前日期在开始日期与结束日期之间
            if (model.endBean != null && date.before(model.endBean) && date.after(model.startBean)) {
                bean.isSelect = true;
            } else {
                if (model.endBean != null && (date.equals(model.startBean) || date.equals(model.endBean))) {
                    bean.isSelect = true;
                } else {
                    if (model.startBean == bean.date) {
                        bean.isSelect = true;
                    } else {
                        bean.isSelect = false;
                    }
                }
            }

        }

        String startStr = DateUtils.parseDateToStr(model.startBean, "yy-MM-dd");
        String endStr = DateUtils.parseDateToStr(model.endBean, "yy-MM-dd");

        model.title.setValue(startStr + "至" + endStr);
    }


    public DateViewModel getSelectTime() {
        return model;
    }
}
