/*
 * Pages through the import task records of one class, ten at a time. refresh and loadMore both go
 * through getTaskRecordList, which replaces or extends taskRecordInfoBeansLiveData.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class ImportMemberRecordModelT extends BaseViewModel {
    public MyLiveData<List<TaskRecordInfoBean>> taskRecordInfoBeansLiveData = new MyLiveData<>(new ArrayList<>());
    /**
     * Class whose id is sent as businessId; it must be set before refresh or loadMore.
     */
    public SpocClassBeanT spocClassBeanT;

    @Override
    public void refresh() {
        super.refresh();
        getTaskRecordList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getTaskRecordList(mCurrentPageNum + 1);
    }

    /**
     * Posts a JSON body limited to importClassStudent tasks. Here isItToLoadMore also receives the
     * returned list when it decides whether to append.
     */
    public void getTaskRecordList(int pageNum) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", spocClassBeanT.getId());
        jsonObject.put("taskType", "importClassStudent");
        jsonObject.put("pageNum", pageNum + "");
        jsonObject.put("pageSize", "10");

        post("spoc/taskRecord/getList", jsonObject, false, new CustomCallBack<List<TaskRecordInfoBean>>() {

                    @Override
                    public void success(List<TaskRecordInfoBean> dataList) {
                        if (isItToLoadMore(pageNum,dataList)) {
                            List<TaskRecordInfoBean> list = taskRecordInfoBeansLiveData.value();
                            list.addAll(dataList);
                            taskRecordInfoBeansLiveData.setValue(list);
                        }else {
                            taskRecordInfoBeansLiveData.setValue(dataList);

                        }


                    }
                }
        );
    }
}
