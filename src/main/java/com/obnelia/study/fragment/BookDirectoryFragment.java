/*
 * Shows a book's table of contents from the DigitalModel obtained through getACModel. setUpData
 * requests the directory, and the observer in setUpView fills the header and footer titles and the
 * chapter list, or shows the no-data image when there are no chapters.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.BookDirectoryAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.BookDirectoryBean;
import com.obnelia.study.databinding.FragmentBookDirectoryBinding;
import com.obnelia.study.model.DigitalModel;

import java.util.ArrayList;
import java.util.List;

public class BookDirectoryFragment extends BaseFragment<FragmentBookDirectoryBinding, DigitalModel> {
    @Override
    protected DigitalModel setViewModel(ViewModelProvider viewModelProvider) {
        return getACModel(DigitalModel.class);
    }

    @Override
    protected FragmentBookDirectoryBinding setViewBinding() {
        return FragmentBookDirectoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty and receives the chapter list on each emission.
        BookDirectoryAdapter bookDirectoryAdapter = new BookDirectoryAdapter(new ArrayList<>());
        mBinding.include.rvList.setAdapter(bookDirectoryAdapter);
        mViewModel.bookDirectoryBean.observe(this, bookDirectoryBean -> {
            if (bookDirectoryBean.getData() != null) {
                // Titles are set only when a reference exists, and the preface title only when
                // getPreface() is also non-null.
                if (bookDirectoryBean.getData().getReference() != null) {
                    //设置标题
                    if (bookDirectoryBean.getData().getPreface() != null) {
                        mBinding.tvTitle.setText(bookDirectoryBean.getData().getPreface().getTitle());
                    }
                    //设置结尾标题
                    mBinding.tvFooter.setText(bookDirectoryBean.getData().getReference().getTitle());
                }
            }
            // Null data and a null or empty chapter list all lead to the no-data image; titles
            // from an earlier emission are not cleared.
            List<BookDirectoryBean.DataDTO.ChapterDTO> chapter = bookDirectoryBean.getData() != null
                    ? bookDirectoryBean.getData().getChapter() : null;
            if (chapter != null && !chapter.isEmpty()) {
                for (BookDirectoryBean.DataDTO.ChapterDTO c : chapter) {
                    // Every chapter has flag set to true before the list goes to the adapter.
                    c.flag = true;
                }
                mBinding.include.ivNoData.setVisibility(View.GONE);
                bookDirectoryAdapter.setList(chapter);
            } else mBinding.include.ivNoData.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.requestBookDirectory();
    }
}
