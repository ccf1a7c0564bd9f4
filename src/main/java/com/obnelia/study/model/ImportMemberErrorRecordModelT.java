/*
 * Fetches the error entries recorded for one task record, ten per page, into a list LiveData.
 * taskRecordInfoBean must be set before refresh or loadMore, which call getTaskErrorRecordList
 * with the current or next page number. The page and task id travel in a JSON body sent by post
 * rather than as query parameters.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.TaskErrorRecordInfoBean;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class ImportMemberErrorRecordModelT extends BaseViewModel {
    public TaskRecordInfoBean taskRecordInfoBean;
    /**
     * Starts empty so the first appended page has a list to join.
     */
    public MyLiveData<List<TaskErrorRecordInfoBean>> taskErrorRecordInfoBeansLiveData = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        getTaskErrorRecordList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for mCurrentPageNum + 1, e.g. page 4 after page 3.
        getTaskErrorRecordList(mCurrentPageNum + 1);
    }

    /**
     * 获取错误列表
     */
    public void getTaskErrorRecordList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId", taskRecordInfoBean.getId());
        jsonObject.put("pageNum", "" + pageNum);
        jsonObject.put("pageSize", "10");
        post("spoc/taskRecord/getErrorList", jsonObject, false, new CustomCallBack<List<TaskErrorRecordInfoBean>>() {
            @Override
            public void success(List<TaskErrorRecordInfoBean> data) {
                // When isItToLoadMore holds, the new entries are appended to the held list and set
                // again; otherwise they replace it.
                if (isItToLoadMore(pageNum, data)) {
                    List<TaskErrorRecordInfoBean> value = taskErrorRecordInfoBeansLiveData.value();
                    value.addAll(data);
                    taskErrorRecordInfoBeansLiveData.setValue(value);
                } else {
                    taskErrorRecordInfoBeansLiveData.setValue(data);
                }
            }
        });
    }

}
