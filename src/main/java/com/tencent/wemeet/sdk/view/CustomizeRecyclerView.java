/*
 * Extends RecyclerView so header and footer views can be shown around the rows of an ordinary
 * adapter. setAdapter checks the two view lists. When either holds a view, it hands RecyclerView a
 * HeaderViewRecyclerAdapter that shares those same list objects and wraps the caller's adapter;
 * otherwise it uses the caller's adapter directly. The wrapper orders positions as headers first,
 * then the wrapped items, then footers, and translates positions and view types between the two.
 */
package com.tencent.wemeet.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomizeRecyclerView extends RecyclerView {

    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    /**
     * Holds whichever adapter was last passed to super.setAdapter: the wrapper or the caller's
     * own.
     */
    private Adapter adapter;

    public CustomizeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (headerViews.size() > 0 || footerViews.size() > 0) {
            Log.d("CustomizeRecyclerView", "use HeaderViewRecyclerAdapter");
            this.adapter = new HeaderViewRecyclerAdapter(headerViews, footerViews, adapter);
        } else {
            this.adapter = adapter;
        }

        super.setAdapter(this.adapter);

    }

    private static class HeaderViewRecyclerAdapter extends Adapter {

        private final ArrayList<View> headerViews;
        private final ArrayList<View> footerViews;

        private final Adapter wrappedAdapter;

        /**
         * Null lists are replaced with new empty ones so the count methods never see null;
         * non-null lists are kept by reference.
         */
        public HeaderViewRecyclerAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews, Adapter adapter) {
            this.wrappedAdapter = adapter;
            if (headerViews == null) {
                this.headerViews = new ArrayList<>();
            } else {
                this.headerViews = headerViews;
            }

            if (footerViews == null) {
                this.footerViews = new ArrayList<>();
            } else {
                this.footerViews = footerViews;
            }
        }

        @Override
        public int getItemCount() {
            if (wrappedAdapter != null) {
                Log.i("CustomizeRecyclerView", "" + getHeaderCount() + getFooterCount() + wrappedAdapter.getItemCount());
                return getHeaderCount() + getFooterCount() + wrappedAdapter.getItemCount();

            } else {
                Log.i("CustomizeRecyclerView", "" + getFooterCount() + getHeaderCount());
                return getFooterCount() + getHeaderCount();
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header rows, and footer rows past the wrapped items, are left unbound, so their
            // views show as created.
            int headerCount = getHeaderCount();
            //处理头部
            if (position < headerCount) {
                return;
            }

            // 重新定义
            position = position - headerCount;

            //如果位置小于包裹的 Adapter 的项目数，则绑定该Adapter对应的项目
            if (wrappedAdapter != null) {
                if (position < wrappedAdapter.getItemCount()) {
                    wrappedAdapter.onBindViewHolder(holder, position);
                }

            }
        }

        /**
         * With 2 headers, 3 wrapped items and 1 footer, positions 0 and 1 give -1, positions 2 to
         * 4 become wrapped positions 0 to 2, and position 5 gives -2. The wrapped adapter's own
         * types must differ from -1 and -2, or its rows would be built from header or footer
         * views.
         */
        @Override
        public int getItemViewType(int position) {
            int headerCount = getHeaderCount();
            //第一部分 HeaderView --> position 是小于 headerCount 的
            if (position < headerCount) {
                return -1;
            }
            position = position - headerCount;
            if (wrappedAdapter != null) {
                if (position < wrappedAdapter.getItemCount()) {
                    return wrappedAdapter.getItemViewType(position);
                }
            }
            return -2;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every header row is built on the first header view, and every footer row on the
            // first footer view.
            if (viewType == -1) {
                return new HeaderViewHolder(headerViews.get(0));
            }
            if (viewType == -2) {
                return new HeaderViewHolder(footerViews.get(0));
            }
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }


        private int getHeaderCount() {
            return headerViews.size();
        }


        private int getFooterCount() {
            return footerViews.size();
        }

        private static class HeaderViewHolder extends ViewHolder {

            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
