/*
 * Shows a selectable list of classroom records driven by the ClassRoomQuickModelT view model
 * instead of a fixed list. setDataListener passes each new value of classRoomBeans to initDiff,
 * and areItemsTheSame matches records by id. Each bound row wires a checkbox whose changes go
 * through SelectAllUtils. It also wires a detail button routed by getIsCriteria and getType, and a
 * delete button that asks for confirmation before calling requestDelete. loadStatus picks the date
 * status icon the same way the plain classroom adapter does.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ItemClassRoomTQuickBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ClassRoomQuickModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ClassRoomAdapterTQuick extends BaseRecyclerViewAdapter2<ClassRoomQuickModelT> {

    public ClassRoomAdapterTQuick(ClassRoomQuickModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.classRoomBeans.observeForever(beans -> initDiff(beans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff diff1, T diff2) {
        ClassRoomBean e = (ClassRoomBean) diff1;
        ClassRoomBean n = (ClassRoomBean) diff2;
        return Objects.equals(e.getId(), n.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassRoomQuickModelT> activity, int viewType) {
        return ItemClassRoomTQuickBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemClassRoomTQuickBinding binding = ((ItemClassRoomTQuickBinding) holder.mBinding);
        // The row is bound from mList, while getItemCount reads the size from the view model's
        // current value.
        ClassRoomBean model = (ClassRoomBean) mList.get(holder.getAdapterPosition());
        binding.setModel(model);
        // The checkbox starts from the bean's isCheckedView flag.
        binding.cb.setChecked(model.isCheckedView);
        // Tapping anywhere on the row toggles the checkbox, so row taps and checkbox taps both go
        // through the checked-change listener below.
        holder.itemView.setOnClickListener(v -> binding.cb.setChecked(!binding.cb.isChecked()));
        // The position is read when the change fires, not at bind time. The bean is then fetched
        // through the getBean callback, and SelectAllUtils updates the selection from the button
        // state.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.classRoomBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.classRoomBeans, diff);
            }
        }));

        // This is the one-based position from the current layout position.
        binding.tvPosition.setText(String.format(Locale.getDefault(), "%d", holder.getLayoutPosition() + 1));
        loadStatus(model.getTeachDate(), binding.ivStatus, binding.tvDetail);
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing works as follows. isCriteria "0" with an empty, null or "0" type opens
                // InClassQuickActivity. isCriteria "0" with any other type opens
                // QuickCourseCommonClassRoomDetailActivityT. Any other isCriteria opens
                // ClassRoomDetailActivityT.
                if (Objects.equals(String.valueOf(model.getIsCriteria()), "0")) {
                    if (TextUtils.isEmpty(model.getType()) || Objects.equals(model.getType(), "0")) {
                        mActivity.startActivity(InClassQuickActivity.class, new BundleTool(model).build());
                    } else {
                        mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(model).build());
                    }
                } else {
                    mActivity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(model).build());
                }
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            // Nothing is deleted until the user confirms in the acknowledgement dialog.
            UiUtils.showAckDialog(mActivity, "确定要删除吗", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog lDialog) {
                    ArrayList<Object> ids = new ArrayList<>();
                    List<ClassRoomBean> value = mViewModel.classRoomBeans.value();
                    for (ClassRoomBean e : value) {
                        if (e.isCheckedView) {
                            ids.add(e.getId());
                        }
                    }
                    // The activity's dialog is shown before the request. Only this row's id is
                    // sent, wrapped in a one-element list.
                    mActivity.mDialog.show();
                    mViewModel.requestDelete(Collections.singletonList(model.getId()));
                }
            });
        });

        binding.tvEditor.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.classRoomBeans.getValue().size();
    }

    /**
     * The same year, month and day comparison as in the plain classroom adapter decides the icon.
     * A future date gets before-class, today gets in-class, and an earlier date keeps after-class.
     * The button here always reads "详情". Splitting expects three numeric parts joined by '-' and
     * throws otherwise.
     */
    private void loadStatus(String date, ImageView ivStatus, TextView tvDetail) {
        String[] split = date.split("-");
        int dYear = Integer.parseInt(split[0]);
        int dMonth = Integer.parseInt(split[1]);
        int dDay = Integer.parseInt(split[2]);
        Calendar cal = Calendar.getInstance();
        int cYear = cal.get(Calendar.YEAR);
        // The zero-based Calendar month is shifted to the range 1 to 12 so it can be compared with
        // the parsed month.
        int cMonth = cal.get(Calendar.MONTH) + 1;
        int cDay = cal.get(Calendar.DAY_OF_MONTH);
        int id = R.mipmap.label_after_clas;
        tvDetail.setText("详情");
        if (dYear == cYear) {
            if (dMonth == cMonth) {
                if (dDay == cDay) {
                    id = R.mipmap.label_in_class;
                    tvDetail.setText("详情");
                } else if (dDay < cDay) {

                } else {
                    id = R.mipmap.label_before_class;
                }
            } else if (dMonth < cMonth) {

            } else {
                id = R.mipmap.label_before_class;
            }
        } else if (dYear < cYear) {

        } else {
            id = R.mipmap.label_before_class;
        }
        ivStatus.setImageDrawable(mActivity.getDrawableNew(id));
    }
}
