/*
 * Shows textbooks as rows with a title and cover. Tapping a row opens a book detail screen when
 * the book has an id, and shows a toast otherwise.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.BookDetailActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CommonlyUsedTextBookBean;
import com.obnelia.study.databinding.ItemCourseSpocCommonlyUsedTextBookTBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class CommonlyUsedTextbooksAdapterT extends BaseRecyclerViewAdapter<ItemCourseSpocCommonlyUsedTextBookTBinding, List<CommonlyUsedTextBookBean>> {

    public CommonlyUsedTextbooksAdapterT(List<CommonlyUsedTextBookBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemCourseSpocCommonlyUsedTextBookTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemCourseSpocCommonlyUsedTextBookTBinding binding = ItemCourseSpocCommonlyUsedTextBookTBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseSpocCommonlyUsedTextBookTBinding> myHolder, int position) {
        CommonlyUsedTextBookBean commonlyUsedTextBookBean = mList.get(position);
        myHolder.mBinding.setModel(commonlyUsedTextBookBean);

        ItemCourseSpocCommonlyUsedTextBookTBinding mBinding = myHolder.mBinding;
        // The title and cover are set by hand after setModel, and GlideTools loads the cover into
        // ivCover.
        mBinding.tvTitle.setText(commonlyUsedTextBookBean.getBookName());
        GlideTools.load(commonlyUsedTextBookBean.getCover(), mBinding.ivCover);
        myHolder.itemView.setOnClickListener(v -> {
            // TextUtils.isEmpty treats both null and "" as missing, so either leads to the toast
            // "该书暂无详情". Otherwise BookDetailActivity opens and receives only the book id, not the
            // whole bean.
            if (!TextUtils.isEmpty(commonlyUsedTextBookBean.getBookId())) {
                activity.startActivity(BookDetailActivity.class, new BundleTool(commonlyUsedTextBookBean.getBookId()).build());
            } else {
                ToastUtils.show("该书暂无详情");
            }
        });
    }
}
