/*
 * Lets the user pick digital textbooks, or chapters within one, and returns the picks to the
 * caller as a result. Book rows come from the view model's paged books list, with pull-to-refresh
 * and load-more, and taps on a row feed the shared bookBeans array. A bottom popup shows a book's
 * directory when the view model publishes it. Closing the popup appends the checked preface,
 * reference and chapters to bookBeans. Next sends bookBeans as a JSON string with RESULT_OK, and
 * Cancel closes without a result.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ChooseBookAdapter;
import com.obnelia.study.adapter.ChooseDigitalChapterAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.bean.BookDirectoryBean;
import com.obnelia.study.databinding.ActivityMyDigitalBinding;
import com.obnelia.study.databinding.DialogChooseDigitalChapterBinding;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**选择数字教材页面*/
public class ChooseDigitalActivity extends BaseActivity<ActivityMyDigitalBinding, DigitalModel> {
    public PopupWindow chooseChapter;//章节目录下拉框
    private DialogChooseDigitalChapterBinding dialogInflate;
    /**
     * Selection handed back to the caller. Book-row taps and popup dismissal fill it, and it is
     * cleared whenever a new directory loads. It holds whatever payloads the adapter passes, plus
     * BookBean entries built below.
     */
    private JSONArray bookBeans = new JSONArray();
    private ChooseBookAdapter chooseBookAdapter;

    @Override
    protected DigitalModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DigitalModel.class);
    }

    @Override
    protected ActivityMyDigitalBinding setViewBinding() {
        return ActivityMyDigitalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(View view) {
        //我的教材
        startActivity(BookListActivity.class);
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"添加数字教材",true);
        mBinding.title.setRightTitle(null);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        initChooseDialog();
        //刷新事件
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        //搜索
        mBinding.search.setOnClickListener(v -> mViewModel.search());

        //列表
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        chooseBookAdapter = new ChooseBookAdapter(mViewModel.books);
        // A Collection payload is appended to the current selection. Any other payload replaces
        // the selection with that single item, so earlier picks are dropped.
        chooseBookAdapter.setOnItemClickHasBeanListener((view,position,t)->{
            if(t instanceof Collection<?>){
                bookBeans.addAll((Collection)t);
            }else{
                bookBeans.clear();
                bookBeans.add(t);
            }
        });
        mBinding.include.rvList.setAdapter(chooseBookAdapter);
        // The empty-state image tracks the books list and is visible only when the list is empty.
        mViewModel.books.observe(this, values -> mBinding.include.ivNoData.setVisibility(values.isEmpty() ? View.VISIBLE : View.GONE));

        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvNext.setVisibility(View.VISIBLE);
        mBinding.tvNext.setOnClickListener(v->{
            // At least one pick is required; otherwise a toast asks the user to tick a textbook
            // and the page stays open.
            if(bookBeans.isEmpty()){
                ToastUtils.show("请勾选数字教材");
                return;
            }
            Intent intent = new Intent();
            // The whole selection is serialized to one JSON string and carried in the result
            // Intent's extras.
            Bundle extra = new BundleTool(bookBeans.toJSONString()).build();
            intent.putExtras(extra);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mBinding.tvCancel.setOnClickListener(v->finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the book list each time the page comes to the foreground, in addition to the
        // request made in setUpData.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    /**
     * Opens the directory popup in its loading state. The bookDirectoryBean observer later swaps
     * the loading view for the list.
     */
    public void showPop(){
        UiUtils.showPopByBottom(chooseChapter,mBinding.getRoot(),mBinding.refresh);
        dialogInflate.clList.setVisibility(View.GONE);
        dialogInflate.load.setVisibility(View.VISIBLE);
    }

    private void initChooseDialog(){
        dialogInflate = DialogChooseDigitalChapterBinding.inflate(getLayoutInflater());
        // The popup spans the full width and sizes its height to its content.
        chooseChapter = UiUtils.createPopupWindow(dialogInflate.getRoot(),WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.WRAP_CONTENT,true);
        dialogInflate.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        ChooseDigitalChapterAdapter chooseDigitalChapterAdapter = new ChooseDigitalChapterAdapter(new ArrayList<>());
        dialogInflate.include.rvList.setAdapter(chooseDigitalChapterAdapter);
        // The nested list's own loader stays hidden, since the popup's outer load view shows
        // progress instead.
        dialogInflate.include.load.load.setVisibility(View.GONE);

        dialogInflate.tvOk.setOnClickListener(v -> chooseChapter.dismiss());
        // Each newly loaded directory clears the selection, so picks from a previous book are
        // dropped. The preface and reference boxes are always reset, and shown only when the book
        // has them. The chapter list must be non-null because isEmpty is called on it.
        mViewModel.bookDirectoryBean.observe(this, value -> {
            dialogInflate.clList.setVisibility(View.VISIBLE);
            dialogInflate.load.setVisibility(View.GONE);
            bookBeans.clear();
            BookDirectoryBean.DataDTO.PrefaceDTO preface = (BookDirectoryBean.DataDTO.PrefaceDTO)value.getData().getPreface();
            BookDirectoryBean.DataDTO.ReferenceDTO reference = (BookDirectoryBean.DataDTO.ReferenceDTO)value.getData().getReference();
            dialogInflate.cbTitle.setChecked(false);
            dialogInflate.cbTitle.setVisibility(preface != null ? View.VISIBLE : View.GONE);
            if (preface != null){
                dialogInflate.cbTitle.setText(preface.getTitle());
            }
            dialogInflate.cbFooter.setChecked(false);
            dialogInflate.cbFooter.setVisibility(reference != null ? View.VISIBLE : View.GONE);
            if (reference != null){
                dialogInflate.cbFooter.setText(value.getData().getReference().getTitle());
            }
            // The empty-state image shows only when the book has no chapters.
            dialogInflate.include.ivNoData.setVisibility(value.getData().getChapter().isEmpty() ? View.VISIBLE : View.GONE);
            List<BookDirectoryBean.DataDTO.ChapterDTO> chapterDTOList = value.getData().getChapter();
            for (BookDirectoryBean.DataDTO.ChapterDTO chapterDTO : chapterDTOList) {
                // isTop is set on each chapter before setList, so the adapter sees the flag on
                // first bind.
                chapterDTO.isTop=true;
            }
            chooseDigitalChapterAdapter.setList(chapterDTOList);
            // Scrolls back to the top so a newly loaded directory does not open at the previous
            // book's scroll offset.
            dialogInflate.scroll.smoothScrollTo(0,0);
        });
        // However the popup closes, including through OK, the dimmed background is cleared and the
        // popup's ticks are turned into BookBean entries appended to bookBeans.
        chooseChapter.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(mBinding.refresh);
            //重新赋值
            if(mViewModel.bookDirectoryBean.value() == null) return;
            if(dialogInflate.cbTitle.isChecked()){
                BookDirectoryBean.DataDTO.PrefaceDTO preface = (BookDirectoryBean.DataDTO.PrefaceDTO)mViewModel.bookDirectoryBean.value().getData().getPreface();
                BookBean bean = new BookBean();
                bean.setBookId(preface.getBook());
                bean.setBookName(mViewModel.bookName);
                bean.setCellName(preface.getTitle());
                // The preface has no chapter id of its own, so one is built from the book id; for
                // book id 42 this gives 42_preface, and the reference below gives 42_reference.
                bean.setChapterId(preface.getBook()+"_preface");
                bookBeans.add(bean);
            }
            if(dialogInflate.cbFooter.isChecked()){
                BookDirectoryBean.DataDTO.ReferenceDTO reference = (BookDirectoryBean.DataDTO.ReferenceDTO)mViewModel.bookDirectoryBean.value().getData().getReference();
                BookBean bean = new BookBean();
                bean.setBookId(reference.getBook());
                bean.setBookName(mViewModel.bookName);
                bean.setCellName(reference.getTitle());
                bean.setChapterId(reference.getBook()+"_reference");
                bookBeans.add(bean);
            }
            // Chapter entries use the chapter's own id. Which chapters count as selected is
            // decided by the view model.
            for (BookDirectoryBean.DataDTO.ChapterDTO chapterDTO : mViewModel.getSelectBookDirectoryBeans()) {
                BookBean bean = new BookBean();
                bean.setBookId(chapterDTO.getBook());
                bean.setBookName(mViewModel.bookName);
                bean.setCellName(chapterDTO.getTitle());
                bean.setChapterId(chapterDTO.getId());
                bookBeans.add(bean);
            }

            // With nothing picked, the previously checked book row is unchecked and the remembered
            // position is reset to 0, so the list shows no selection.
            if(bookBeans.isEmpty()){
                chooseBookAdapter.oldView.setChecked(false);
                chooseBookAdapter.oldPosition = 0;
            }
        });
    }
}
