/*
 * Shows a selectable list of teachers, driven entirely by the view model's
 * teachingTeacherListLivaData. Every change to that list is observed and passed to initDiff, and
 * items are matched by id. Binding reads the item at the holder's current layout position. A
 * teacher the view model already reports as selected gets a locked checkbox with the disabled
 * drawable. Otherwise a checkbox change resolves the bean at the current position and hands it to
 * SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.widget.CompoundButtonCompat;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.TeachingTeacherInfoBean;
import com.obnelia.study.databinding.ItemTeachingTeacherInfoTBinding;
import com.obnelia.study.model.TeachingTeacherTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class TeachingTeacherInfoTAdapter extends BaseRecyclerViewAdapter2<TeachingTeacherTModel> {
    public TeachingTeacherInfoTAdapter(TeachingTeacherTModel viewMode) {
        super(viewMode);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly, and every emitted list goes through initDiff.
        mViewModel.teachingTeacherListLivaData.observeForever(teachingTeacherInfoBeans -> {
            initDiff(teachingTeacherInfoBeans);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T newData) {
        TeachingTeacherInfoBean oldData = (TeachingTeacherInfoBean) old;
        TeachingTeacherInfoBean newData1 = (TeachingTeacherInfoBean) newData;
        // Two rows count as the same item when their ids match under Objects.equals, so two beans
        // with null ids also match.
        return Objects.equals(oldData.getId(), newData1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TeachingTeacherTModel> activity, int viewType) {
        ItemTeachingTeacherInfoTBinding binding = ItemTeachingTeacherInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
        // Saves the layout's original button drawable on the checkbox itself, keyed by its own
        // view id, so that binding can restore it after the disabled drawable was applied.
        binding.cbSelect.setTag(R.id.cbSelect, CompoundButtonCompat.getButtonDrawable(binding.cbSelect));
        return binding;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemTeachingTeacherInfoTBinding mBinding = (ItemTeachingTeacherInfoTBinding) holder.mBinding;
        // The index comes from the holder's layout position, so it must stay below the list size
        // that getItemCount reports from the same live list.
        TeachingTeacherInfoBean teachingTeacherInfoBean = mViewModel.teachingTeacherListLivaData.value().get(holder.getLayoutPosition());
        mBinding.setModel(teachingTeacherInfoBean);
        if (StringUtils.isNotEmpty(teachingTeacherInfoBean.getAvatarUrl())) {
            GlideTools.loadPhoto(teachingTeacherInfoBean.getAvatarUrl(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }
        // An empty job number still renders the "工号：" label, with "---" in place of the value.
        if (StringUtils.isNotEmpty(teachingTeacherInfoBean.getJobNo())) {
            mBinding.tvTeacherNumber.setText(String.format("工号：%s", teachingTeacherInfoBean.getJobNo()));
        } else {
            mBinding.tvTeacherNumber.setText(String.format("工号：%s", "---"));
        }
        // Already-selected teachers get a checkbox that cannot be clicked and that shows the
        // disabled drawable.
        if (mViewModel.isSelect(teachingTeacherInfoBean.getId())) {
            mBinding.cbSelect.setClickable(false);
            mBinding.cbSelect.setButtonDrawable(mActivity.getResources().getDrawable(R.drawable.checkbox_button_disable));
        } else {
            // A reused holder gets back the layout's own drawable kept at creation.
            mBinding.cbSelect.setClickable(true);
            mBinding.cbSelect.setButtonDrawable((Drawable) mBinding.cbSelect.getTag(R.id.cbSelect));
        }

        // The listener is replaced on every bind, and the position is read when the check changes
        // rather than when the row is bound. After the list shifts, the bean at the row's current
        // place is the one passed to SelectAllUtils.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            mViewModel.teachingTeacherListLivaData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.teachingTeacherListLivaData, data);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.teachingTeacherListLivaData.value().size();
    }
}
