/*
 * Extends the base view model with one observable counter, which starts at 0, for how many items
 * are selected in a select-all screen.
 */
package com.obnelia.study.base;

import com.obnelia.study.view.MyLiveData;

public class SelectAllViewModel extends BaseViewModel {
    /**
     * 全选
     * 选中条目的数量
     */
    public MyLiveData<Integer> selectedNumber = new MyLiveData<>(0);
}
