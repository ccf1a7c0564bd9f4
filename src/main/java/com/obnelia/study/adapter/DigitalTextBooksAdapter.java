/*
 * Binds the view model's digitalTextBooks list to checkable rows and diffs each published list by
 * item id. setDataListener sends every new list to initDiff. getItemCount reads the row count from
 * the observable's current value, while onBindViewHolder takes the bound bean from mList. A
 * checkbox change looks up the row's bean at its current position and passes it to SelectAllUtils
 * to change its selection in the same observable. The preview link builds a HomeworkBean from the
 * row and requests an exam through SZJCTools, with a progress dialog open until the callback runs.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DigitalTextBooksBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemDigitalTextBooksBinding;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class DigitalTextBooksAdapter extends BaseRecyclerViewAdapter2<AddDigitalTextbooksActivityModel> {

    public DigitalTextBooksAdapter(AddDigitalTextbooksActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each list the view model publishes goes to initDiff, which drives the row updates.
        mViewModel.digitalTextBooks.observeForever(digitalTextBooksBeans -> initDiff(digitalTextBooksBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItemData, T newItemData) {
        DigitalTextBooksBean oldData = (DigitalTextBooksBean) oldItemData;
        DigitalTextBooksBean newData = (DigitalTextBooksBean) newItemData;
        // Rows count as the same item when their ids match; two null ids also count as equal under
        // Objects.equals.
        return Objects.equals(oldData.getId(), newData.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddDigitalTextbooksActivityModel> activity, int type) {
        // Inflates with the adapter's own mActivity rather than the activity argument, without
        // attaching to parent, so RecyclerView can add the view itself.
        return ItemDigitalTextBooksBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemDigitalTextBooksBinding mBinding = (ItemDigitalTextBooksBinding) holder.mBinding;

        // The preview listener uses this bind-time bean, while the checkbox listener below looks
        // the bean up again when it fires.
        DigitalTextBooksBean bean = (DigitalTextBooksBean) mList.get(holder.getLayoutPosition());
        mBinding.setModel(bean);

        // 添加单选监听事件
        mBinding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.digitalTextBooks.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff data) {
                // The position is read when the box changes, not when the row is bound, so
                // changeSelect gets the bean currently at that row even after rows have shifted.
                SelectAllUtils.changeSelect(compoundButton,mViewModel.digitalTextBooks, data);
            }
        }));

        // 预览
        mBinding.tvPreview.setOnClickListener(view -> {
            // 1、组装数据
            HomeworkBean homeBean = new HomeworkBean();
            // Only the name, book id and chapter id are copied from the row; the rest of the
            // HomeworkBean keeps its defaults.
            homeBean.setName(bean.getName());
            homeBean.setBookId(bean.getBookId());
            homeBean.setChapterId(bean.getChapterId());
            // 2、请求卷子
            mActivity.mDialog.show();
            SZJCTools.goSZJCExam(homeBean, null,
                    new SZJCRepository(mViewModel), () -> mActivity.mDialog.dismiss());
        });
    }

    @Override
    public int getItemCount() {
        // Counts from the observable's current value, not from mList.
        return mViewModel.digitalTextBooks.value().size();
    }
}
