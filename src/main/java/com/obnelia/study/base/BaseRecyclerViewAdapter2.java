/*
 * Base adapter that updates rows with DiffUtil against a private copy of its items. A subclass
 * subscribes to view model data in setDataListener, usually through observeWhileAttached, and
 * passes each new list to initDiff, which dispatches the changes and then replaces the stored list
 * with each item's copy(). The first insert at position 0 scrolls the list to the top once the
 * RecyclerView is known from onCreateViewHolder.
 */
package com.obnelia.study.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

public abstract class BaseRecyclerViewAdapter2<VM extends BaseViewModel> extends RecyclerView.Adapter<BaseRecyclerViewAdapter2.ViewHolder> {

    /**
     * The baseline for the next diff; it holds copy() results, never the caller's items.
     */
    public List<Diff> mList = new ArrayList<>();
    public CallbackByT callback;
    protected RecyclerView mRecyclerView;
    protected BaseActivity mActivity;
    protected VM mViewModel;
    private List<Broccoli> mBroccoliManager;
    private boolean mScrollObserverAdded;
    // Set by observeWhileAttached; moves its observer on and off the data with the list view's window.
    private View.OnAttachStateChangeListener windowListener;

    public BaseRecyclerViewAdapter2(VM vm) {
        this.mViewModel = vm;
        // Runs inside the base constructor, before the subclass's own fields are initialised, so
        // setDataListener must not depend on them.
        setDataListener();
    }


    public String getStr(int res) {
        return mActivity.getString(res);
    }

    /**
     * 设置adapter是否啊更新
     */
    protected abstract void setDataListener();

    /**
     * Observes data forever while the list view is attached to its window: the observer is removed
     * while the list view is detached, so a rebuilt screen's old adapter no longer takes the view
     * model's lists, and added again on attach, which delivers the latest list.
     */
    protected <T> void observeWhileAttached(LiveData<T> data, Observer<T> observer) {
        // LiveData ignores observeForever for an observer that is already registered, so the
        // attach callback after this first call does not add it twice.
        data.observeForever(observer);
        windowListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                data.observeForever(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                data.removeObserver(observer);
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener exists only if observeWhileAttached ran, which happens from the constructor
        // and so before the adapter is set on a list.
        if (windowListener != null) {
            recyclerView.addOnAttachStateChangeListener(windowListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (windowListener != null) {
            recyclerView.removeOnAttachStateChangeListener(windowListener);
        }
    }


    protected <T extends Diff> void initDiff(List<T> s) {
        // The scroll-to-top observer is added once, on the first initDiff call.
        if (!mScrollObserverAdded) {
            mScrollObserverAdded = true;
            // For example, a diff that inserts three items at index 0 scrolls to the top; before
            // the first row is created, mRecyclerView is null and nothing scrolls.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    if (mRecyclerView != null && positionStart == 0) {
                        mRecyclerView.scrollToPosition(0);
                    }
                    super.onItemRangeInserted(positionStart, itemCount);
                }
            });
        }
        // mList must still hold the old items while the changes are dispatched, which is why it is
        // cleared only afterwards. With the default areItemsTheSame, no pair matches, so two old
        // and three new items give two removals and three inserts at 0.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mList.size();
            }

            @Override
            public int getNewListSize() {
                return s.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseRecyclerViewAdapter2.this.areItemsTheSame(mList.get(oldItemPosition), s.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseRecyclerViewAdapter2.this.areContentsTheSame(oldItemPosition, newItemPosition, (List<Diff>) s);
            }
        }).dispatchUpdatesTo(BaseRecyclerViewAdapter2.this);

        // The incoming list is not kept; later changes to it show only on the next initDiff.
        mList.clear();
        for (T s1 : s) {
            mList.add(s1.copy());
        }

    }

    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return false;
    }


    protected boolean areContentsTheSame(int oldItemPosition, int newItemPosition, List<Diff> s) {
        // DiffUtil asks this only for pairs that areItemsTheSame matched; items at different
        // indexes are always treated as changed.
        if (oldItemPosition != newItemPosition) {
            return false;
        } else {
            return Diff.diffEquals(mList.get(oldItemPosition), s.get(newItemPosition));
        }
    }

    public <T> T getActivity(Class<T> clzz) {
        // Unchecked cast; it is null until a first row has been created.
        return (T) mActivity;
    }

    public BaseActivity<ViewBinding, VM> getBaseActivity() {
        return mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context must be a BaseActivity; the parent is normally the RecyclerView
        // itself, and a failed cast leaves mRecyclerView null.
        mActivity = (BaseActivity) parent.getContext();
        if (mRecyclerView == null)
            try {
                mRecyclerView = (RecyclerView) parent;
            } catch (Exception ignored) {
            }
        // The subclass overload inflates the binding, and the holder keeps both the binding and
        // the activity.
        return new ViewHolder(onCreateViewHolder(parent, mActivity, viewType), mActivity);
    }

    public abstract ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, VM> activity, int viewType);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is dropped; the subclass gets only the holder and reads the position from
        // it.
        onBindViewHolder(holder);
    }

    public abstract void onBindViewHolder(@NonNull ViewHolder holder);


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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding mBinding;
        /**
         * Untyped slot filled by setData; readers must cast it.
         */
        public Object data;
        public Activity activity;

        public ViewHolder(@NonNull ViewBinding binding, Activity activity) {
            super(binding.getRoot());
            mBinding = binding;
            this.activity = activity;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

}
