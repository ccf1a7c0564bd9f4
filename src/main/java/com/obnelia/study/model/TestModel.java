/*
 * Exposes a TestBean through MutableLiveData, seeded in the constructor so the first observed
 * value is a non-null bean.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.TestBean;

public class TestModel extends BaseViewModel {

    public MutableLiveData<TestBean> testBean;

    public TestModel() {
        testBean = new MutableLiveData<>();
        testBean.setValue(new TestBean());
    }
}
