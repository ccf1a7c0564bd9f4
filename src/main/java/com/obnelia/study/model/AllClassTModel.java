/*
 * Fetches every term from system/termInfo/listAll, publishes the result through termInfoList, then
 * notifies an optional caller callback.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class AllClassTModel extends BaseViewModel {

    /**
     * Seeded with an empty ArrayList at construction; each successful request replaces the whole
     * list rather than appending to it.
     */
    public MyLiveData<List<TermInfoBean>> termInfoList = new MyLiveData<>(new ArrayList<TermInfoBean>());

    public String selectTermId = "";

    public void requestTermList(Callback callback) { //获取全部学期列表
        get("system/termInfo/listAll", null, false, new CustomCallBack<List<TermInfoBean>>() {
            @Override
            public void success(List<TermInfoBean> myCreateCourseBeans) {
                termInfoList.setValue(myCreateCourseBeans);
                // The callback may be null. When present, it runs only after the new list has been
                // set, so it can read termInfoList directly.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }


}
