/*
 * Binds each classroom record to a row that shows its one-based position, a lesson-date status
 * icon and an action button that opens one of three detail screens. myOnBindViewHolder reads the
 * record at the given position from mList. It switches the two badge views on getIsCriteria and
 * then calls loadStatus, which compares the teach date with today. The click handler reads
 * getIsCriteria and getType again when it fires, picks the destination, and passes the whole bean
 * through BundleTool.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ItemClassRoomTBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ClassRoomAdapterT extends BaseRecyclerViewAdapter<ItemClassRoomTBinding, List<ClassRoomBean>> {

    public ClassRoomAdapterT(List<ClassRoomBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemClassRoomTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemClassRoomTBinding binding = ItemClassRoomTBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassRoomTBinding> myHolder, int position) {
        ClassRoomBean classRoomBean = mList.get(position);
        ItemClassRoomTBinding binding = myHolder.mBinding;
        binding.setModel(classRoomBean);
        String type = String.valueOf(classRoomBean.getCriteria());
        String isCriteria = String.valueOf(classRoomBean.getIsCriteria());
        // The comparison uses the string form of getIsCriteria. Only the exact text "0" shows
        // ivIsRapidCourse, and any other value shows ivStatus. Both views are set in each branch
        // because rows are recycled.
        if (Objects.equals(isCriteria, "0")) {
            binding.ivIsRapidCourse.setVisibility(View.VISIBLE);
            binding.ivStatus.setVisibility(View.GONE);
        } else {
            binding.ivIsRapidCourse.setVisibility(View.GONE);
            binding.ivStatus.setVisibility(View.VISIBLE);
        }
        // The text is reset to "进入" on every bind. loadStatus overwrites it only for a lesson
        // dated today, so without this reset a recycled row would keep "上课" from an earlier item.
        binding.tvDetail.setText("进入");
        // Positions are zero-based, so the first row shows 1.
        binding.tvPosition.setText(String.format(Locale.getDefault(), "%d", position + 1));
        loadStatus(classRoomBean.getTeachDate(), binding.ivStatus, binding.tvDetail);
        binding.tvDetail.setOnClickListener(v -> {
            if (Objects.equals(String.valueOf(classRoomBean.getIsCriteria()), "0")) {
                // With isCriteria "0", only type "1" opens
                // QuickCourseCommonClassRoomDetailActivityT, and any other type, null included,
                // opens InClassQuickActivity.
                if (Objects.equals(classRoomBean.getType(), "1")) {
                    activity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
                } else {
                    activity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).build());
                }
            } else {
                activity.startActivity(ClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
            }
        });
    }

    /**
     * Expects date as year, month and day numbers joined by '-'. A null date, fewer than three
     * parts or a non-numeric part throws. Fields are compared year first, then month, then day. A
     * later date picks label_before_class, today picks label_in_class and changes the text to
     * "上课", and an earlier date keeps label_after_clas.
     */
    private void loadStatus(String date, ImageView ivStatus, TextView tvDetail) {
        String[] split = date.split("-");
        int dYear = Integer.parseInt(split[0]);
        int dMonth = Integer.parseInt(split[1]);
        int dDay = Integer.parseInt(split[2]);
        Calendar cal = Calendar.getInstance();
        int cYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the month in the date string.
        int cMonth = cal.get(Calendar.MONTH) + 1;
        int cDay = cal.get(Calendar.DAY_OF_MONTH);
        int id = R.mipmap.label_after_clas;
        if (dYear == cYear) {
            if (dMonth == cMonth) {
                if (dDay == cDay) {
                    id = R.mipmap.label_in_class;
                    tvDetail.setText("上课");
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
        ivStatus.setImageDrawable(activity.getDrawableNew(id));
    }
}
