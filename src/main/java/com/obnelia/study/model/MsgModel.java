/*
 * Keeps the inbox message list and its selection state for a paged view. refresh and loadMore both
 * feed requestReceivingList, which fetches ten messages per page for the logged-in user and either
 * replaces or extends msgBeans. Mark-all-read and multi-item deletes trigger refresh on success.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MsgModel extends BaseViewModel {
    /**
     * Starts as an empty list so that the append branch in requestReceivingList can call addAll on
     * it.
     */
    public MutableLiveData<List<MsgBean>> msgBeans = new MutableLiveData<>();
    public List<MsgBean> selectedItems = new ArrayList<>();//勾选选中的数据
    public MutableLiveData<Boolean> selectedAll = new MutableLiveData<>();//是否全选的点击事件


    public MsgModel() {
        msgBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        // The selection is cleared before reloading so that stale checks do not survive; the page
        // requested is whatever mCurrentPageNum holds after super.refresh.
        super.refresh();
        selectedAll.setValue(false);
        selectedItems.clear();
        requestReceivingList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum.
        requestReceivingList(mCurrentPageNum + 1);
    }


    //删除操作
    public void requestDelete(List<Integer> list) {
        JSONObject params = new JSONObject();
        params.put("ids", list);
        params.put("type", "to");
        post("spoc/message/notice/delete", params, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject json) {
                if (list.size() > 1) {
                    //只有批量的时候，才主动刷新
                    MsgModel.this.refresh();
                }
                ToastUtils.show("删除成功");
            }


        });
    }

    //列表--收件箱
    public void requestReceivingList() {
        requestReceivingList(mCurrentPageNum);
    }

    public void requestReceivingList(int pageNum) {
        HttpParams params = new HttpParams();
        // Without a user id, no request is sent and only a toast is shown.
        if (StringUtils.isEmpty(SpUtils.SpUser.getUserInfo().getUserId())) {
            ToastUtils.show("您的登录信息有误，请重新登录尝试");
            return;
        }
        params.put("toId", SpUtils.SpUser.getUserInfo().getUserId());
        params.put("pageSize", String.valueOf(10));
        params.put("pageNum", String.valueOf(pageNum));
        get("spoc/message/notice/list", params, true, new CustomCallBack<List<MsgBean>>() {


            @Override
            public void success(List<MsgBean> data) {
                // For a later page, data is appended, and an empty page leaves the list as it is.
                // Otherwise the list is replaced and the selection is reset.
                if (isItToLoadMore(pageNum, data)) {
                    if (data.size() == 0)
                        return;
                    List<MsgBean> list = msgBeans.getValue();
                    list.addAll(data);
                    msgBeans.setValue(list);
                } else {
                    selectedItems = new ArrayList<>();
                    msgBeans.setValue(data);
                }
            }
        });
    }

    //列表--发件箱
    public void requestSendList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("fromId", SpUtils.SpUser.getUserInfo().getUserId());
        list(pageNum, params);
    }

    //设置为已读
    public void requestUpdateStatus(int id) {
        get("spoc/message/notice/updateReadStatus", new HttpParams("id", id + ""), new CustomCallBack<JSONObject>() {


            @Override
            public void success(JSONObject json) {

            }

        });
    }

    //全部设置为已读
    public void requestAllRead() {
        get("spoc/message/notice/updateAllReadStatus", null, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject json) {
                MsgModel.this.refresh();
                ToastUtils.show("已读成功");
            }
        });
    }

    //消息中心--发件箱
    private void list(int pageNum, HttpParams params) {

    }

}
