/*
 * An abstract RecyclerView adapter that takes its rows from a MyLiveData holding a list and
 * redraws every row whenever that live data changes. Subclasses create holders in getItemView and
 * fill them in myOnBindViewHolder. The generic ViewHolder wraps a ViewBinding and also carries a
 * free-form map. Clicks reach listeners through setListener, and skeleton placeholders added with
 * setBroccoli stay in place until removeBroccoli is called.
 */
package com.obnelia.study.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public abstract class BaseRecyclerViewLiveAdapter<VB extends ViewBinding, Data extends MyLiveData<? extends List<?>>> extends RecyclerView.Adapter<BaseRecyclerViewLiveAdapter.ViewHolder<VB>> {

    /**
     * 数据源
     */
    protected Data mList;
    /**
     * Set from the parent's context each time a holder is created, so it is null until the first
     * onCreateViewHolder; getViewModel depends on it.
     */
    protected BaseActivity activity;
    protected ItemListener mListener;
    protected ItemHasDataListener mListenerHasData;
    /**
     * Created lazily by the first setBroccoli call; each call adds one Broccoli for its own set of
     * views.
     */
    private List<Broccoli> mBroccoliManager;

    public BaseRecyclerViewLiveAdapter(Data liveData) {
        setList(liveData);
        // The observer is registered with observeForever, so it is not tied to any lifecycle, and
        // every change to the value triggers a full refresh.
        liveData.observeForever(list -> notifyDataSetChanged());
    }

    /**
     * 绑定视图
     *
     * @param parent   父布局
     * @param viewType 类型
     */
    protected abstract ViewHolder<VB> getItemView(Activity context, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This cast requires the RecyclerView to sit in a BaseActivity; any other context throws
        // ClassCastException.
        activity = (BaseActivity) parent.getContext();
        return getItemView(activity, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // Subclasses get the holder's layout position here, not the position argument RecyclerView
        // passed in.
        myOnBindViewHolder(holder, holder.getLayoutPosition());
    }

    public abstract void myOnBindViewHolder(@NonNull ViewHolder<VB> holder, int position);

    @Override
    public int getItemCount() {
        // With a null source or an empty list the count is 0 and a log line is written, so nothing
        // is shown.
        int size = mList == null ? 0 : mList.value().size();
        if (size == 0) {
            UiUtils.log("数据源为空");
        }
        return size;
    }


    /**
     * 获取viewmodel
     * 伪
     */

    @SuppressWarnings("unused")
    public <T> T getViewModel(Class<T> cls) {
        // The requested class is not checked, so a mismatched type only fails where the caller
        // uses the result.
        return (T) activity.mViewModel;
    }

    /**
     * 设置条目点击事件
     */
    public void setOnItemClickListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * 传入点击事件接口
     */
    @SuppressWarnings("unused")
    public BaseRecyclerViewLiveAdapter<VB, Data> setOnItemClickHasBeanListener(ItemHasDataListener listener) {
        mListenerHasData = listener;
        return this;
    }

    /**
     * 设置数据源
     */
    public void setList(Data list) {
        mList = list;
        // Refreshes at once for the new source; the observer set up in the constructor stays on
        // the live data passed there.
        notifyDataSetChanged();
    }

    @SuppressWarnings("deprecation")
    public void setBroccoli(View... Views) {
        if (mBroccoliManager == null) {
            mBroccoliManager = new ArrayList<>();
        }
        Broccoli broccoli = UiUtils.setViewLoading(Views);
        mBroccoliManager.add(broccoli);
    }

    @SuppressWarnings("deprecation")
    public void setBroccoliNoAnimation(View... Views) {
        if (mBroccoliManager == null) {
            mBroccoliManager = new ArrayList<>();
        }
        Broccoli broccoli = UiUtils.setViewLoadingNoAnimation(Views);
        mBroccoliManager.add(broccoli);
    }

    /**
     * 移除骨架屏
     */
    @SuppressWarnings("deprecation")
    public void removeBroccoli() {
        // The placeholders are removed, but the list keeps its entries.
        if (mBroccoliManager != null) {
            for (Broccoli broccoli : mBroccoliManager) {
                broccoli.removeAllPlaceholders();
            }
        }
    }

    /**
     * 获取数据源
     */
    public Data getList() {
        return mList;
    }

    /**
     * 获取ViewHolder(通用型)
     */
    @SuppressWarnings("unused")
    public ViewHolder<VB> getViewHolder(VB binding) {
        return (new ViewHolder<>(binding));
    }

    /**
     * 通用型ViewHolder
     * 自带一个保存对象(Map<String, Object> data)
     */
    public static class ViewHolder<VHB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * A key-value store per holder, kept while RecyclerView recycles that holder.
         */
        public Map<String, Object> data = new HashMap<>();
        public VHB mBinding;

        @SuppressWarnings({"unchecked", "SpellCheckingInspection"})
        public ViewHolder(VHB binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }


        /**
         * 用于存储字符串
         *
         * @param key   key
         * @param value 值
         */
        public void addData(String key, String value) {
            data.put(key, value);
        }
    }

    /**
     * 这里设置监听器
     */
    protected void setListener(View view, int position, Object lose) {
        // The data-carrying listener runs before the plain one, and either may be null and is then
        // skipped.
        if (mListenerHasData != null) {
            mListenerHasData.itemClick(view, position, lose);
        }
        if (mListener != null) {
            mListener.itemClick(view, position);
        }
    }

    /**
     * 条目点击事件接口
     */
    public interface ItemListener {
        void itemClick(View view, int position);
    }

    /**
     * 点击事件通用型接口(点击的view,条目位置,该条目绑定数据)
     */
    public interface ItemHasDataListener<Data2, VB> {
        void itemClick(View view, int position, Data2 data);
    }

    @Override
    public long getItemId(int position) {
        // Each item id is its position, so ids follow positions rather than data.
        return position;
    }
}
