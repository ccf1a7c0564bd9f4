/*
 * Shows one row per quick-classroom date for the student-side model, and rebinds whenever the view
 * model's dateList publishes a new list. setDataListener passes each list to initDiff,
 * areItemsTheSame matches rows by date string, and onBindViewHolder reads each row from dateList's
 * current value by adapter position. Each row's button opens one of two student screens, chosen by
 * the item's type. It passes a ClassRoomBean built from the shared course bean together with the
 * date item itself.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.InClassQuickActivityStudent;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailStudentActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.databinding.ItemNewQuickClassroomInfoBinding;
import com.obnelia.study.model.NewQuickClassroomModelStudent;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NewQuickClassroomDateAdapterStudent extends
        BaseRecyclerViewAdapter2<NewQuickClassroomModelStudent> {
    public NewQuickClassroomDateAdapterStudent(NewQuickClassroomModelStudent mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever attaches the observer with no lifecycle owner, so initDiff runs for every
        // list the model publishes, whether or not the screen is visible.
        mViewModel.dateList.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> newList) {
        // Returning false makes every matched row count as changed, so each list update rebinds
        // every row that survives the diff.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T data) {
        QuickClassroomDateBean oldBean = (QuickClassroomDateBean) old;
        QuickClassroomDateBean dataBean = (QuickClassroomDateBean) data;
        // Rows are identified by dateStr alone, so two items with the same date count as the same
        // row, and two null dates match through Objects.equals.
        return Objects.equals(oldBean.getDateStr(), dataBean.getDateStr());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,
            NewQuickClassroomModelStudent> baseActivity, int viewType) {
        return ItemNewQuickClassroomInfoBinding.inflate(baseActivity.getLayoutInflater(),
                parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemNewQuickClassroomInfoBinding mBinding = (ItemNewQuickClassroomInfoBinding) holder.mBinding;
        // The row is read from dateList's current value, not from a copied list, so the position
        // must index that same list.
        QuickClassroomDateBean bean = mViewModel.dateList.value().get(holder.getAdapterPosition());
        // The shared row layout has a save button, and this adapter always hides it.
        mBinding.tvSave.setVisibility(View.GONE);
        mBinding.tvName.setText(String.format("%s  %s", bean.getDateStr(), bean.getName()));
        mBinding.tvActivityCount.setText(String.format("%s", bean.getNum() + ""));
        String dateStr = bean.getDateStr();
        // A null or empty type, or "0", counts as the first kind and gets the label_kj icon; any
        // other value gets label_cg. The button is styled the same way in both branches.
        if (TextUtils.isEmpty(bean.getType()) || "0".equals(bean.getType())) {
            mBinding.ivActivityType.setImageResource(R.mipmap.label_kj);
            setBtnShowText(mBinding, dateStr);
        } else {
            mBinding.ivActivityType.setImageResource(R.mipmap.label_cg);
            setBtnShowText(mBinding, dateStr);
        }

        mBinding.tvEnterActivity.setOnClickListener(v -> {
            // The type is tested again when the button is clicked, so the target screen matches
            // the icon. Course, course info and class ids come from acModel's course bean at click
            // time, not at bind time.
            if (TextUtils.isEmpty(bean.getType()) || "0".equals(bean.getType())) {
                ClassRoomBean classRoomBean = new ClassRoomBean();
                classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                // Only this branch sets the item's teachId as the classroom id; the other branch
                // leaves the id unset.
                classRoomBean.setId(bean.getTeachId());
                // data2 carries the whole date bean; data3 is "0" when the model's curType is
                // ACTIVITY and "1" for any other type.
                mActivity.startActivity(InClassQuickActivityStudent.class,
                        new BundleTool(classRoomBean).put("data2", bean)
                                .put("data3", mViewModel.curType == NewQuickClassroomModelStudent.Type.ACTIVITY ? "0" : "1")
                                .build());
            } else {
                ClassRoomBean classRoomBean = new ClassRoomBean();
                classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                mActivity.startActivity(QuickCourseCommonClassRoomDetailStudentActivity.class,
                        new BundleTool(classRoomBean).put("data2", bean)
                                .put("data3", mViewModel.curType == NewQuickClassroomModelStudent.Type.ACTIVITY ? "0" : "1")
                                .build());
            }
        });
    }

    private void setBtnShowText(ItemNewQuickClassroomInfoBinding mBinding, String dateStr) {
        // Today is formatted as yyyy-MM-dd on every bind, so dateStr must use exactly that form to
        // match. A list left open past midnight only restyles when its rows rebind.
        String curDate = DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd");

        //上课
        if (Objects.equals(dateStr, curDate)) {
            // Today's row gets the filled main-colour background with white text.
            mBinding.tvEnterActivity.setText("上课");
            mBinding.tvEnterActivity.setBackground(mActivity.getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvEnterActivity.setTextColor(mActivity.getColor(R.color.white));
        } else {
            // Any other date, including a null dateStr, gets the outlined blue border with
            // main-colour text.
            mBinding.tvEnterActivity.setText("进入");
            mBinding.tvEnterActivity.setBackground(mActivity.getDrawable(R.drawable.bor_blue_4px));
            mBinding.tvEnterActivity.setTextColor(mActivity.getColor(R.color.res_app_main));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same live list that onBindViewHolder indexes.
        return mViewModel.dateList.value().size();
    }
}
