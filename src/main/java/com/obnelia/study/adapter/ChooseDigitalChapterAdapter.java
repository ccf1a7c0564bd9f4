/*
 * Renders a book's chapter tree as nested checkbox lists; every chapter with children gets its own
 * ChooseDigitalChapterAdapter in the row's inner RecyclerView. Checked state lives in each
 * ChapterDTO's isCheckedView field. Checking a chapter checks its whole subtree and, unless it is
 * top-level, checks ancestors whose children are all checked; unchecking clears the subtree and
 * every ancestor. After each change, updateAll calls notifyChange across the whole tree from
 * DigitalModel's bookDirectoryBean so that all bound rows refresh.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BookDirectoryBean;
import com.obnelia.study.databinding.ItemBookDirectoryBinding;
import com.obnelia.study.model.DigitalModel;

import java.util.List;
import java.util.Objects;

public class ChooseDigitalChapterAdapter extends BaseRecyclerViewAdapter<ItemBookDirectoryBinding, List<BookDirectoryBean.DataDTO.ChapterDTO>> {
    private DigitalModel mViewModel;

    public ChooseDigitalChapterAdapter(List<BookDirectoryBean.DataDTO.ChapterDTO> list) {
        super(list);

    }

    @Override
    protected ViewHolder<ItemBookDirectoryBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        // The view model is looked up once, on the first holder this adapter creates; each nested
        // adapter does its own lookup.
        if (mViewModel == null) {
            mViewModel = getViewModel(DigitalModel.class);
        }
        return new ViewHolder<>(ItemBookDirectoryBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemBookDirectoryBinding> holder, int position) {
        BookDirectoryBean.DataDTO.ChapterDTO chapterDTO = mList.get(position);
        holder.mBinding.setModel(chapterDTO);
        // The lifecycle owner lets data binding refresh the row when the bean notifies a change.
        holder.mBinding.setLifecycleOwner(activity);
        holder.mBinding.tvName.setVisibility(View.GONE);
        holder.mBinding.cbName.setVisibility(View.VISIBLE);
        holder.mBinding.cbName.setText(chapterDTO.getTitle());

        if (chapterDTO.getChildren() != null && !chapterDTO.getChildren().isEmpty()) {
            holder.mBinding.rvList.setVisibility(View.VISIBLE);
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            holder.mBinding.rvList.setAdapter(new ChooseDigitalChapterAdapter(chapterDTO.getChildren()));
        } else {
            holder.mBinding.rvList.setVisibility(View.GONE);
        }

        // Chapters that have children are drawn in black text.
        if ((chapterDTO.getChildren() != null) && !chapterDTO.getChildren().isEmpty()) {
            holder.mBinding.cbName.setTextColor(Color.BLACK);
        }

        holder.mBinding.cbName.setChecked(chapterDTO.isCheckedView);
        holder.mBinding.cbName.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //是否 主动选中
            if (!buttonView.isPressed()) {
                return;
            }
            chapterDTO.isCheckedView = isChecked;
            if (isChecked) {
                changeAllChild(chapterDTO, true);//把所有字节点 一一勾选
                if (!chapterDTO.isTop) {
                    //isTop = true 为顶部
                    selectParent(chapterDTO, mViewModel.bookDirectoryBean.value().getData().getChapter());
                }
            } else {
                changeAllChild(chapterDTO, false);
                //要把他父类给取消勾选
                unSelectParent(chapterDTO, mViewModel.bookDirectoryBean.value().getData().getChapter());
            }
            updateAll(mViewModel.bookDirectoryBean.value().getData().getChapter());
        });
    }


    /**
     * 改变所有子类选中
     */
    public void changeAllChild(BookDirectoryBean.DataDTO.ChapterDTO bean, boolean b) {
        if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
            for (BookDirectoryBean.DataDTO.ChapterDTO data : bean.getChildren()) {
                data.isCheckedView = b;
                changeAllChild(data, b);
            }
        }
    }


    /**
     * 选中父类
     */
    private void selectParent(BookDirectoryBean.DataDTO.ChapterDTO bean, List<BookDirectoryBean.DataDTO.ChapterDTO> mData) {
        // Depth-first search for the node whose id equals bean's parent. Example: parent A with
        // children A1 and A2, A1 already checked; checking A2 finds A, sees both checked, checks
        // A, then repeats the search for A's parent. The return only ends the current level, so
        // outer levels keep scanning their remaining siblings.
        for (BookDirectoryBean.DataDTO.ChapterDTO data : mData) {
            if (Objects.equals(data.getId(), bean.getParent())) {
                //找到爸爸
                List<BookDirectoryBean.DataDTO.ChapterDTO> children = data.getChildren();
                for (BookDirectoryBean.DataDTO.ChapterDTO bean1 : children) {
                    //子节点都选中操作
                    if (!bean1.isCheckedView) {
                        // A single unchecked sibling leaves the parent unchecked.
                        return;
                    }
                }
                data.isCheckedView = true;
                selectParent(data, mViewModel.bookDirectoryBean.value().getData().getChapter());
                return;
            }
            if ((data.getChildren() != null) && !data.getChildren().isEmpty()) {
                selectParent(bean, data.getChildren());
            }
        }
    }

    /**
     * 取消选中父类
     */
    private void unSelectParent(BookDirectoryBean.DataDTO.ChapterDTO bean, List<BookDirectoryBean.DataDTO.ChapterDTO> mData) {
        // Same depth-first search as selectParent, but the parent is cleared unconditionally, and
        // so is each ancestor above it.
        for (BookDirectoryBean.DataDTO.ChapterDTO data : mData) {
            if (Objects.equals(data.getId(), bean.getParent())) {
                //找到爸爸
                data.isCheckedView = false;
                unSelectParent(data, mViewModel.bookDirectoryBean.value().getData().getChapter());
                return;
            }
            if ((data.getChildren() != null) && !data.getChildren().isEmpty()) {
                unSelectParent(bean, data.getChildren());
            }
        }
    }

    /**
     * Recurses into children before notifying each node, so every node in the tree is notified,
     * deepest first.
     */
    private void updateAll(List<BookDirectoryBean.DataDTO.ChapterDTO> mData) {
        for (BookDirectoryBean.DataDTO.ChapterDTO bean : mData) {
            if (bean.getChildren() != null) {
                updateAll(bean.getChildren());
            }
            bean.notifyChange();
        }
    }
}
