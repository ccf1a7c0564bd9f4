package com.obnelia.study.interfaces;

/**
 * A page that its host can ask to reload, with or without a search keyword.
 */
public interface RefreshListener {
    default void refresh(String keyWord) {
    }

    /**
     * Reloads without a keyword.
     */
    default void refresh() {
        refresh(null);
    }
}
