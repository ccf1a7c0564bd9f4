package com.obnelia.study.interfaces;

/**
 * The host implements this to fit its pager to the posting tab; it gets whether this is the tab's
 * first measurement and the tab type.
 */
public interface PostingSpocFragmentInterfaces {
    void updateHeight(boolean first, String tabType);
}
