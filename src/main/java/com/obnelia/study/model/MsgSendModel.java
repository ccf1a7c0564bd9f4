/*
 * Keeps the list of notices sent by the current user, fetched ten per page from
 * "spoc/message/notice/list" into msgBeans, and deletes notices by id. refresh clears the
 * selection state and requests the page held in mCurrentPageNum, while loadMore requests the page
 * after it. The list callback either appends to the current list or replaces it, depending on
 * isItToLoadMore. selectedItems and selectedAll hold the screen's selection and are reset whenever
 * the list is reloaded from the start.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MsgSendModel extends BaseViewModel {
    public MutableLiveData<List<MsgBean>> msgBeans = new MutableLiveData<>();
    public List<MsgBean> selectedItems = new ArrayList<>();
    public MutableLiveData<Boolean> selectedAll = new MutableLiveData<>();

    public MsgSendModel() {
        // Starts with an empty list so that the first append in the list callback finds a list
        // rather than null.
        msgBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        selectedAll.setValue(false);
        selectedItems.clear();
        requestSendList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the callback uses that page number to decide
        // whether to append.
        requestSendList(mCurrentPageNum + 1);
    }

    public void requestDelete(List<Integer> ids) {
        JSONObject params = new JSONObject();
        params.put("ids", ids);
        params.put("type", "from");
        post("spoc/message/notice/delete", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("删除成功");
                // Only a delete of more than one id reloads the list; deleting a single id shows
                // the toast but leaves msgBeans unchanged.
                if (ids.size() > 1) {
                    MsgSendModel.this.refresh();
                }
            }
        });
    }

    public void requestSendList() {
        requestSendList(mCurrentPageNum);
    }

    public void requestSendList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("fromId", SpUtils.SpUser.getUserInfo().getUserId());
        params.put("pageSize", String.valueOf(10));
        params.put("pageNum", String.valueOf(pageNum));
        get("spoc/message/notice/list", params, true, new CustomCallBack<List<MsgBean>>() {
            @Override
            public void success(List<MsgBean> msgList) {
                // 加载更多
                if (isItToLoadMore(pageNum, msgList)) {
                    // An empty further page leaves msgBeans untouched, so observers are not
                    // notified.
                    if (msgList.size() == 0) return;
                    List<MsgBean> oldMsgList = msgBeans.getValue();
                    // The existing list is extended in place and then set again so that observers
                    // fire even though the instance is the same.
                    oldMsgList.addAll(msgList);
                    msgBeans.setValue(oldMsgList);
                } else {
                    // A replaced list drops the old selection by assigning a new list, so a
                    // reference held to the previous selectedItems no longer matches this field.
                    selectedItems = new ArrayList<>();
                    msgBeans.setValue(msgList);
                }
            }
        });
    }
}
