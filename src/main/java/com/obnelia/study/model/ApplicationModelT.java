/*
 * Loads the application-market list 10 items at a time into listMyLiveData. refresh reloads
 * mCurrentPageNum, while loadMore requests the next page number, which the success handler
 * appends.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ApplicationBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ApplicationModelT extends BaseViewModel {
    /**
     * The initial empty list keeps value() non-null when the first response takes the append
     * branch.
     */
    public MyLiveData<List<ApplicationBeanT>> listMyLiveData = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        requestApplicationList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        requestApplicationList(mCurrentPageNum + 1);
    }

    public void requestApplicationList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        get("system/application/market/list", params, false, new CustomCallBack<List<ApplicationBeanT>>() {
            @Override
            public void success(List<ApplicationBeanT> t) {
                // isItToLoadMore decides from the requested page number whether to add this page
                // to the current list or replace the list.
                if (isItToLoadMore(pageNum)) {
                    List<ApplicationBeanT> value = listMyLiveData.value();
                    value.addAll(t);
                    listMyLiveData.setValue(value);
                } else {
                    listMyLiveData.setValue(t);
                }
            }

            @Override
            public void total(int t) {
                super.total(t);
            }
        });
    }
}
