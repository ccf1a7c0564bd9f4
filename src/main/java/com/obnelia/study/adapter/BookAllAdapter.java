/*
 * Binds a live list of BookBean entries into simple book cards with cover, title, editors,
 * publication date, ISBN and price. Taps on a card's detail view are passed to the listener set on
 * the base adapter, together with the row position and the bean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.databinding.ItemBookAllBinding;
import com.obnelia.study.view.MyLiveData;

import java.util.List;
import java.util.Locale;

public class BookAllAdapter extends BaseRecyclerViewLiveAdapter<ItemBookAllBinding, MyLiveData<List<BookBean>>> {
    public BookAllAdapter(MyLiveData<List<BookBean>> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemBookAllBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemBookAllBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemBookAllBinding> holder, int position) {
        // Reads the live list's current value at the bound position, so the list must still hold
        // that index.
        BookBean bean = mList.value().get(position);
        ItemBookAllBinding viewBinding = holder.mBinding;
        Glide.with(activity)
                .load(bean.getCover())
                .into(viewBinding.ivCover);
        viewBinding.tvTitle.setText(bean.getBookName());
        viewBinding.tvAuthorValue.setText(bean.getChiefEditor());
        viewBinding.tvResponsibleEditorValue.setText(bean.getChargeEditor());
        viewBinding.tvTimeOfPublicationValue.setText(bean.getPublishDate());
        viewBinding.tvISBNValue.setText(bean.getIsbn());
        // Price goes through %s, so whatever getPrice returns is shown after ￥; for example, 59.8
        // shows as ￥59.8.
        viewBinding.tvPricingValue.setText(String.format(Locale.getDefault(), "￥%s", bean.getPrice()));

        // The listener is optional, and with none set a tap does nothing. getAdapterPosition is
        // read at click time, so it reflects the row's current place and can be
        // RecyclerView.NO_POSITION if the item is being removed.
        viewBinding.tvDetail.setOnClickListener(v -> {
            if (mListenerHasData != null) {
                mListenerHasData.itemClick(v, holder.getAdapterPosition(), bean);
            }
        });
    }
}
