/*
 * Lists books from a live list, each row having a "choose chapters" and a "whole book" radio
 * button. The fields oldView and oldPosition track the single checked button across all rows, so
 * checking a button in one row unchecks the previous one. Choosing chapters for a new button
 * stores the book's id and name in the hosting ChooseDigitalActivity's DigitalModel, shows its
 * popup and requests the book directory. Pressing the already tracked chapter button reopens the
 * popup and refreshes the loaded directory. Choosing the whole book reports the row to the
 * item-click listener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.obnelia.study.activity.ChooseDigitalActivity;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.databinding.ItemChooseBookBinding;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.List;

public class ChooseBookAdapter extends BaseRecyclerViewLiveAdapter<ItemChooseBookBinding, MyLiveData<List<BookBean>>> {
    /**
     * The currently checked radio button and its adapter position.
     */
    public CompoundButton oldView;
    public int oldPosition;


    public ChooseBookAdapter(MyLiveData<List<BookBean>> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemChooseBookBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemChooseBookBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChooseBookBinding> holder, int position) {
        BookBean bookBean = mList.value().get(position);

        ItemChooseBookBinding mBinding = holder.mBinding;
        Glide.with(activity)
                .load(bookBean.getCover())
                .into(mBinding.ivCover);
        mBinding.tvTitle.setText(bookBean.getBookName());
        mBinding.tvAuthorValue.setText(bookBean.getChiefEditor());
        mBinding.tvResponsibleEditorValue.setText(bookBean.getChargeEditor());
        mBinding.tvTimeOfPublicationValue.setText(bookBean.getPublishDate());
        mBinding.tvISBNValue.setText(bookBean.getIsbn());
        // A row that is not the tracked position has both buttons cleared; the tracked row keeps
        // its checked state.
        if (holder.getAdapterPosition() != oldPosition) {
            mBinding.rbChooseChapter.setChecked(false);
            mBinding.rbTheWholeBook.setChecked(false);
        }

        mBinding.tvWordCount.setText(String.format("字数：%s", bookBean.getWords()));
        mBinding.tvAudio.setText(String.format("音频：%s", bookBean.getAudio()));
        mBinding.tvPicture.setText(String.format("图片：%s", bookBean.getImg()));
        mBinding.tvVideo.setText(String.format("视频：%s", bookBean.getVideo()));

        mBinding.rbChooseChapter.setOnCheckedChangeListener((chooseView, isChecked) -> {
            if (!isChecked) {
                //没有选中
                if (!chooseView.isPressed()) {
                    return;
                }
                chooseView.setChecked(true);
            }

            // A different button means a new book choice; the same button only reopens the popup
            // over the existing directory.
            if (oldView != chooseView) {
                if (oldView != null) {
                    oldView.setChecked(false);
                }
                oldView = chooseView;
                oldPosition = holder.getAdapterPosition();
                ((ChooseDigitalActivity) activity).showPop();

                ((DigitalModel) ((ChooseDigitalActivity) activity).mViewModel).bookId = bookBean.getBookId();
                ((DigitalModel) ((ChooseDigitalActivity) activity).mViewModel).bookName = bookBean.getBookName();

                ((ChooseDigitalActivity) activity).mViewModel.requestBookDirectory(new Callback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail() {
                        // If the directory request fails, the chapter button is unchecked and no longer tracked.
                        mBinding.rbChooseChapter.setChecked(false);
                        // The tracked button is cleared only if it is still this row's chapter
                        // button.
                        if (oldView == mBinding.rbChooseChapter) oldView = null;
                    }
                });
            } else {
                ((ChooseDigitalActivity) activity).showPop();
                ((DigitalModel) ((ChooseDigitalActivity) activity).mViewModel).bookDirectoryBean.update();
            }
        });

        mBinding.rbTheWholeBook.setOnCheckedChangeListener((chooseView, isChecked) -> {
            // Unchecks, including the ones made in code, are ignored so only a new choice is
            // reported.
            if (!isChecked) {
                return;
            }
            if (oldView != null) {
                oldView.setChecked(false);
            }
            oldView = chooseView;
            oldPosition = holder.getAdapterPosition();
            // The item-click listener is optional.
            if (mListenerHasData != null) {
                mListenerHasData.itemClick(mBinding.rbTheWholeBook, holder.getAdapterPosition(), bookBean);
            }
        });

        mBinding.rbTheWholeBook.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN on an already checked button swallows the tap, so it
                // neither toggles nor reports the row again.
                return event.getAction() == MotionEvent.ACTION_DOWN && mBinding.rbTheWholeBook.isChecked();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }
}
