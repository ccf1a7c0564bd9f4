/*
 * Binds a live list of BookBean entries into book cards with cover, publication details, counts
 * and two reading-progress bars. Items come from the MyLiveData given to the base class and are
 * read through mList.value() at the bound position. The DigitalModel is used only by each card's
 * add/remove home-page button. When one of those requests succeeds, the model is refreshed and a
 * REFRESH_SZJC_DATA event is posted on the default EventBus.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obnelia.study.activity.BookDetailActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemBookBinding;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.MyLiveData;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class BookAdapter extends BaseRecyclerViewLiveAdapter<ItemBookBinding, MyLiveData<List<BookBean>>> {
    private DigitalModel mViewModel;

    public BookAdapter(MyLiveData<List<BookBean>> list, DigitalModel viewModel) {
        super(list);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemBookBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemBookBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemBookBinding> holder, int position) {
        // Position indexes the live list's current value directly, so that list must not change
        // without the adapter being notified.
        BookBean bean = mList.value().get(position);
        ItemBookBinding viewBinding = holder.mBinding;
        // Glide loads the cover asynchronously and ties the request to the activity's lifecycle.
        Glide.with(activity)
                .load(bean.getCover())
                .into(viewBinding.ivCover);
        viewBinding.tvTitle.setText(bean.getBookName());
        viewBinding.tvAuthorValue.setText(bean.getChiefEditor());
        viewBinding.tvResponsibleEditorValue.setText(bean.getChargeEditor());
        viewBinding.tvTimeOfPublicationValue.setText(bean.getPublishDate());
        viewBinding.tvISBNValue.setText(bean.getIsbn());
        viewBinding.tvPricingValue.setText(String.format(Locale.getDefault(), "￥%s", bean.getPrice()));
        // %d needs an integral value, so getBookmark, getNote and getExercise must return
        // whole-number types or String.format throws IllegalFormatConversionException.
        viewBinding.tvBookmarksNumValue.setText(String.format(Locale.getDefault(), "%d", bean.getBookmark()));
        viewBinding.tvNoteValue.setText(String.format(Locale.getDefault(), "%d", bean.getNote()));
        viewBinding.tvWorkNumValue.setText(String.format(Locale.getDefault(), "%d", bean.getExercise()));
        // 阅读时长：273分钟
        viewBinding.tvReadTime.setText(String.format(Locale.getDefault(), "阅读时长：%s分钟", bean.getReadTime()));
        // %% prints a literal percent sign, so a lastRead of 35 shows 上次读到：35%.
        viewBinding.tvLastProgress.setText(String.format(Locale.getDefault(), "上次读到：%s%%", bean.getLastRead()));
        // The bar takes an int, so the fraction is truncated: 42.87 sets the bar to 42 while the
        // label below shows 42.87%.
        viewBinding.pbRead.setProgress((int) bean.getReadProgress());
        viewBinding.tvReadTimeValue.setText(String.format(Locale.getDefault(), "%.2f%%", bean.getReadProgress()));
        // The completion bar is truncated the same way, while its label keeps two decimals.
        viewBinding.pbRead2.setProgress((int) bean.getReadComplete());
        viewBinding.tvReadTimeValue2.setText(String.format(Locale.getDefault(), "%.2f%%", bean.getReadComplete()));
        // A homeView of 0 labels the button 添加到首页, and any other value labels it 取消添加.
        if (Objects.equals(bean.getHomeView(), 0)) {
            viewBinding.tvAddToMainPain.setText("添加到首页");
        } else {
            viewBinding.tvAddToMainPain.setText("取消添加");
        }
        // Opens the detail screen with a bundle built from the book id.
        viewBinding.tvDetail.setOnClickListener(v -> activity.startActivity(BookDetailActivity.class, new BundleTool(bean.getBookId()).build()));
        // State is read at click time from the bean captured at bind.
        viewBinding.tvAddToMainPain.setOnClickListener(v -> {
            if (Objects.equals(bean.getHomeView(), 1)) {
                // On success the model reloads its list and then broadcasts the refresh flag.
                mViewModel.requestDeleteSZJCFromMAinPage(bean.getBookId(), () -> {
                    mViewModel.refresh();
                    // The event is an anonymous BaseEvent whose only override returns the flag, so
                    // receivers can tell it apart only through getFlag.
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.REFRESH_SZJC_DATA;
                        }
                    });
                });
            } else {
                // The add request also sends the name and cover along with the id, and its success
                // path matches the delete path.
                mViewModel.requestAddSZJCToMAinPage(bean.getBookId(), bean.getBookName(), bean.getCover(), () -> {
                    mViewModel.refresh();
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.REFRESH_SZJC_DATA;
                        }
                    });
                });
            }
        });
    }

}
