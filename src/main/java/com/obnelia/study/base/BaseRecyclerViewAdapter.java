/*
 * Base RecyclerView adapter over a List subtype, whose rows are ViewHolders holding a ViewBinding.
 * A subclass inflates rows in getItemView and binds them in myOnBindViewHolder; an exception while
 * binding is caught and printed, so the rest of the list still binds. Clicks go through
 * setListener to both listener kinds, and Broccoli placeholders are collected so they can all be
 * removed at once.
 */
package com.obnelia.study.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public abstract class BaseRecyclerViewAdapter<VB extends ViewBinding, Data extends List<?>> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder<VB>> {

    /**
     * Held by reference and may be null; getItemCount treats null as an empty list.
     */
    public Data mList;
    protected ItemListener mListener;
    protected ItemHasDataListener mListenerHasData;
    protected com.obnelia.study.base.BaseActivity activity;
    public NoDataListener noDataListener;

    /**
     * Created on first use by either setBroccoli method.
     */
    private List<Broccoli> mBroccoliManager;

    public BaseRecyclerViewAdapter(Data list) {
        setList(list);
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context must be a BaseActivity; it is kept for getViewModel, which fails
        // until a first row has been created.
        activity = (BaseActivity) parent.getContext();
        return getItemView((com.obnelia.study.base.BaseActivity) parent.getContext(), parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        try {
            //使用holder.getAdapterPosition()获取绑定的position
            myOnBindViewHolder(holder, holder.getAdapterPosition());
        } catch (Exception e) {
            ToastUtils.debugShow("onBindViewHolder错误");
            e.printStackTrace();
        }
    }

    public abstract void myOnBindViewHolder(@NonNull ViewHolder<VB> holder, int position);

    @Override
    public int getItemCount() {
        int size = mList == null ? 0 : mList.size();
        if (size == 0)
            UiUtils.log("数据源为空");
        return size;
    }

    public <T> T getViewModel(Class<T> clzz) {
        // clzz only fixes the return type; the cast is unchecked, so a wrong class fails only
        // where the result is used.
        return (T) activity.mViewModel;
    }

    public void setOnItemClickListener(ItemListener listener) {
        this.mListener = listener;
    }

    public BaseRecyclerViewAdapter<VB, Data> setOnItemClickHasBeanListener(ItemHasDataListener listener) {
        // Returns this so it can be chained after construction.
        this.mListenerHasData = listener;
        return this;
    }

    public void setList(Data list) {
        // Stores the given list itself and redraws every row.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setBroccoli(View... views) {
        if (mBroccoliManager == null)
            mBroccoliManager = new ArrayList<>();
        Broccoli broccoli = UiUtils.setViewLoading(views);
        this.mBroccoliManager.add(broccoli);
    }

    public void setBroccoliNoAnimation(View... views) {
        if (mBroccoliManager == null)
            mBroccoliManager = new ArrayList<>();
        Broccoli broccoli = UiUtils.setViewLoadingNoAnimation(views);
        this.mBroccoliManager.add(broccoli);
    }

    public void removeBroccoli() {
        if (mBroccoliManager != null)
            for (Broccoli broccoli : mBroccoliManager) {
                broccoli.removeAllPlaceholders();
            }

    }


    public Data getList() {
        return mList;
    }

    protected abstract ViewHolder<VB> getItemView(Activity activity, ViewGroup parent, int viewType);

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves.
        return position;
    }

    public ViewHolder<VB> getViewHolder(VB vb) {
        return new ViewHolder<VB>(vb);
    }

    /**
     * The listener that takes data is called first, then the position-only one; either or both may
     * be set.
     */
    protected void setListener(View view, int position, Object data) {
        if (mListenerHasData != null) {
            mListenerHasData.itemClick(view, position, data);
        }
        if (mListener != null) {
            mListener.itemClick(view, position);
        }
    }

    /**
     * Finds the first equal item; it must be in the list, since indexOf gives -1 otherwise and
     * remove(-1) throws. The listener argument, not the noDataListener field, is told when the
     * list becomes empty.
     */
    public void remove(Object item, NoDataListener listener) {
        int adapterPosition = mList.indexOf(item);
        mList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        if (mList.size() == 0 && listener != null) {
            listener.noData();
        }
    }

    public void setNoDataListener(NoDataListener noDataListener) {
        this.noDataListener = noDataListener;
    }

    public static class ViewHolder<VHB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Free per-row storage keyed by string; addData only ever puts strings into it.
         */
        public Map<String, Object> data = new HashMap<>();
        public VHB mBinding;

        public ViewHolder(VHB binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void addData(String key, String name) {
            this.data.put(key, name);
        }
    }

    public interface ItemListener {
        void itemClick(View view, int position);
    }

    public interface NoDataListener {
        void noData();
    }

    public interface ItemHasDataListener {
        void itemClick(View view, int position, Object obj);
    }
}
