/*
 * Shows one row per quick-classroom date for the teacher-side model. It uses the same diffing and
 * button styling as the student adapter, but keeps the save button visible. Lists published on
 * dateList go to initDiff, rows match by date string, and each bind reads its row from dateList's
 * current value. The row button opens one of two screens chosen by the item's type, and the save
 * button hands the item to the model's requestSaveClassroom. The optional constructor type reaches
 * only the second screen, as actionType.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.databinding.ItemNewQuickClassroomInfoBinding;
import com.obnelia.study.model.NewQuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NewQuickClassroomDateAdapterT extends
        BaseRecyclerViewAdapter2<NewQuickClassroomModelT> {
    /**
     * This defaults to 0 when the one-argument constructor is used, and it is sent as a string
     * under actionType.
     */
    private int type = 0;

    public NewQuickClassroomDateAdapterT(NewQuickClassroomModelT mViewModel) {
        super(mViewModel);
    }

    public NewQuickClassroomDateAdapterT(NewQuickClassroomModelT mViewModel, int type) {
        super(mViewModel);
        this.type = type;
    }

    @Override
    protected void setDataListener() {
        // Because observeForever has no lifecycle owner, every list the model publishes on
        // dateList is diffed, whether or not the screen is visible.
        mViewModel.dateList.observeForever(this::initDiff);
    }

    @Override
    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> newList) {
        // This always returns false, so rows kept by the diff are still rebound on every update.
        return false;
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T data) {
        QuickClassroomDateBean oldBean = (QuickClassroomDateBean) old;
        QuickClassroomDateBean dataBean = (QuickClassroomDateBean) data;
        // dateStr alone decides row identity, and two null dates match.
        return Objects.equals(oldBean.getDateStr(), dataBean.getDateStr());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,
            NewQuickClassroomModelT> baseActivity, int viewType) {
        return ItemNewQuickClassroomInfoBinding.inflate(baseActivity.getLayoutInflater(),
                parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemNewQuickClassroomInfoBinding mBinding = (ItemNewQuickClassroomInfoBinding) holder.mBinding;
        QuickClassroomDateBean bean = mViewModel.dateList.value().get(holder.getAdapterPosition());
        // Unlike the student adapter, this shows the save button on every row.
        mBinding.tvSave.setVisibility(View.VISIBLE);
        mBinding.tvName.setText(String.format("%s  %s", bean.getDateStr(), bean.getName()));
        mBinding.tvActivityCount.setText(String.format("%s", bean.getNum() + ""));
        // A null, empty or "0" type picks label_kj and anything else picks label_cg; the button
        // styling is the same either way.
        if (TextUtils.isEmpty(bean.getType()) || "0".equals(bean.getType())) {
            mBinding.ivActivityType.setImageResource(R.mipmap.label_kj);
            setBtnShowText(mBinding, bean.getDateStr());
        } else {
            mBinding.ivActivityType.setImageResource(R.mipmap.label_cg);
            setBtnShowText(mBinding, bean.getDateStr());
        }

        mBinding.tvEnterActivity.setOnClickListener(v -> {
            // This is the same type test as for the icon, run at click time; the course ids come
            // from acModel's course bean at that moment.
            if (TextUtils.isEmpty(bean.getType()) || "0".equals(bean.getType())) {
                ClassRoomBean classRoomBean = new ClassRoomBean();
                classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                classRoomBean.setId(bean.getTeachId());
                // The first kind passes only the ClassRoomBean, with the item's teachId as its id.
                mActivity.startActivity(InClassQuickActivity.class,
                        new BundleTool(classRoomBean).build());
            } else {
                ClassRoomBean classRoomBean = new ClassRoomBean();
                classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                classRoomBean.setId(bean.getTeachId());
                // The second kind also sets teachId and adds the constructor's type as actionType;
                // for example, type 2 is sent as "2".
                mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class,
                        new BundleTool(classRoomBean).put("actionType", String.valueOf(type))
                                .build());
            }
        });

        mBinding.tvSave.setOnClickListener(v -> {
            // The listener captures the bean bound to this row, and the model carries out the save
            // request.
            mViewModel.requestSaveClassroom(bean);
        });
    }

    private void setBtnShowText(ItemNewQuickClassroomInfoBinding mBinding, String dateStr) {
        // Today's date is recomputed on each bind as yyyy-MM-dd, and only a dateStr exactly equal
        // to it gets the today style.
        String curDate = DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd");

        //上课
        if (Objects.equals(dateStr, curDate)) {
            // A filled main-colour background with white text marks today's row.
            mBinding.tvEnterActivity.setText("上课");
            mBinding.tvEnterActivity.setBackground(mActivity.getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvEnterActivity.setTextColor(mActivity.getColor(R.color.white));
        } else {
            // Every other date, or a null dateStr, gets the outlined blue style with main-colour
            // text.
            mBinding.tvEnterActivity.setText("进入");
            mBinding.tvEnterActivity.setBackground(mActivity.getDrawable(R.drawable.bor_blue_4px));
            mBinding.tvEnterActivity.setTextColor(mActivity.getColor(R.color.res_app_main));
        }
    }

    @Override
    public int getItemCount() {
        // This must agree with the list that onBindViewHolder indexes.
        return mViewModel.dateList.value().size();
    }
}
