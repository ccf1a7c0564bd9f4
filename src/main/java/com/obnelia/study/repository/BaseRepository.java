/*
 * Gives repository subclasses a shared BaseViewModel reference, set at construction.
 */
package com.obnelia.study.repository;

import com.obnelia.study.base.BaseViewModel;

public class BaseRepository {
    protected BaseViewModel baseViewModel;

    /**
     * Private, so callers must use the constructor that takes a view model.
     */
    private BaseRepository() {
    }

    public BaseRepository(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }
}
