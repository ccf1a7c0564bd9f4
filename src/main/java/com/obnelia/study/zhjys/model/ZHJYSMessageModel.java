/*
 * Manages the system message list and a single message's detail, and marks messages read or
 * deletes them. refresh and loadMore reach requestSystemInformationList(int), which appends to
 * messageBeans or replaces it. Marking all messages read and deleting one both call refresh after
 * success, so the list reflects the change. Marking one message read only logs the result.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ZHJYSMessageBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ZHJYSMessageModel extends ZHJYSViewModel {
    public MyLiveData<List<ZHJYSMessageBean>> messageBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<ZHJYSMessageBean> messageBean = new MyLiveData<>(new ZHJYSMessageBean());

    @Override
    public void refresh() {
        super.refresh();
        requestSystemInformationList();
    }

    @Override
    public void loadMore() {
        // Requests the page after mCurrentPageNum, so a current page of 1 requests page 2. The
        // base loadMore is not called here.
        requestSystemInformationList(mCurrentPageNum + 1);
    }


    public void requestSystemInformationList() {
        requestSystemInformationList(this.mCurrentPageNum);
    }

    public void requestSystemInformationList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        get("system/message/list", params, new CustomCallBack<List<ZHJYSMessageBean>>() {
            @Override
            public void success(List<ZHJYSMessageBean> bean) {
                // Here isItToLoadMore receives only the page number. When it passes, the fetched
                // page is appended to the current list and the same list is set again to notify
                // observers. Otherwise the list is replaced.
                if (isItToLoadMore(pageNum)) {
                    List<ZHJYSMessageBean> value = Objects.requireNonNull(messageBeans.getValue());
                    value.addAll(bean);
                    messageBeans.setValue(value);
                } else {
                    messageBeans.setValue(bean);
                }
            }
        });
    }


    /**
     * 修改通知为已读
     */
    public void requestChangeNotificationState(String MessageBeanId) {
        JSONObject params = new JSONObject();
        // The server takes a list of ids, so the single id is wrapped in a one-element list and
        // sent as a JSON string body.
        params.put("idList", Collections.singletonList(MessageBeanId));
        put("system/message/updateStatus", params.toJSONString(), new CustomCallBack<String>() {
            @Override
            public void success(String bean) {
                UiUtils.log("改变消息为已读成功");
            }
        });
    }

    /**
     * 修改全部通知为已读
     */
    public void requestChangeNotificationStateAll() {
        get("system/message/markRead", null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                ToastUtils.show("操作成功");
                // The whole list is reloaded through refresh so the read states shown match the
                // server.
                ZHJYSMessageModel.this.refresh();
            }
        });
    }

    public void requestDeleteMessage(String messageId) {
        // The message id is appended to the path. On success the list is reloaded through refresh
        // rather than having the item removed locally.
        delete("system/message/" + messageId, null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                ToastUtils.show("删除成功");
                ZHJYSMessageModel.this.refresh();
            }
        });
    }

    public void requestDetail(String messageId) {
        get("system/message/" + messageId, null, new CustomCallBack<ZHJYSMessageBean>() {
            @Override
            public void success(ZHJYSMessageBean bean) {
                // The detail replaces messageBean, which holds an empty bean until the first
                // response arrives.
                messageBean.setValue(bean);
            }
        });
    }
}
