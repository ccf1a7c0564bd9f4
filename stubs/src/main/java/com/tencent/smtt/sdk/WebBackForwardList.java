// Stand-in for the X5 web engine's WebBackForwardList (com.tencent.smtt.sdk): the history of the
// stand-in engine (the system WebView), which it wraps.
package com.tencent.smtt.sdk;

public class WebBackForwardList extends android.webkit.WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    /**
     * This list is created only by copyBackForwardList in this package, and it holds the system
     * list that call returns.
     */
    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    private static WebHistoryItem wrap(android.webkit.WebHistoryItem item) {
        return item == null ? null : new WebHistoryItem(item);
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return list == null ? null : wrap(list.getCurrentItem());
    }

    @Override
    public int getCurrentIndex() {
        return list == null ? -1 : list.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int index) {
        return list == null ? null : wrap(list.getItemAtIndex(index));
    }

    @Override
    public int getSize() {
        return list == null ? 0 : list.getSize();
    }

    @Override
    protected WebBackForwardList clone() {
        return this;
    }
}
