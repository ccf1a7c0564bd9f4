/*
 * Keeps a message draft in msgBean that the screen fills in, checks it and posts it as a notice.
 * It also loads a paged, optionally keyword-filtered list of users to choose the recipient from.
 * requestSend reads the stored user to fill in the sender. requestTos fills userBeans page by
 * page, and checkPage decides between replacing and appending while advancing dialogPageNum.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.bean.UserBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendLetterActivityModel extends BaseViewModel {
    public MutableLiveData<MsgBean> msgBean = new MutableLiveData<>();
    public MutableLiveData<List<UserBean.ListBean>> userBeans = new MutableLiveData<>();


    public MutableLiveData<Boolean> noMore = new MutableLiveData<>();


    public int dialogPageNum = 1;


    /**
     * The draft starts as an empty MsgBean, so requestSend can read its fields without checking
     * the holder for null.
     */
    public SendLetterActivityModel() {
        msgBean.setValue(new MsgBean());

    }


    /**
     * The checks run in the order recipient, title, content, and only the first missing one is
     * shown as a toast. The callback is called without a null check, and only after the server
     * accepts the notice and an UPDATE_MSG event has been posted.
     */
    public void requestSend(Callback callback) {
        if (StringUtils.isEmpty(msgBean.getValue().getToId())) {
            ToastUtils.show("请选择收信人");
            return;
        }
        if (StringUtils.isEmpty(msgBean.getValue().getTitle())) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(msgBean.getValue().getContext())) {
            ToastUtils.show("请输入内容");
            return;
        }
        msgBean.getValue().setFromId(SpUtils.SpUser.getUserInfo().getUserId());
        msgBean.getValue().setFromName(SpUtils.SpUser.getUserInfo().getNickName());
        post("spoc/message/notice", msgBean.getValue(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.UPDATE_MSG;
                    }
                });
                ToastUtils.show("发送成功");
                callback.success();
            }
        });
    }

    public void requestTos(int pageNum) {
        HttpParams params = new HttpParams();
        // User type "1" asks for users of type "2" and a teacher asks for type "1"; anyone else
        // sends no type filter.
        if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType())) {
            params.put("type", "2");
        } else if (SpUtils.SpUser.isTeacher()) {
            params.put("type", "1");
        }

        params.put("schoolId", SpUtils.SpUser.getUserInfo().getSchoolId());
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("displayName", mKeyWord.getValue());
        }
        get("system/user/getUserList", params, true, new CustomCallBack<UserBean>() {
            @Override
            public void success(UserBean userBean) {
                List<UserBean.ListBean> listBeans = userBean.getList();
                // Page 1 replaces the list. A later page is appended to the current list and sets
                // noMore when it comes back empty; noMore is never set back to false here.
                if (checkPage(pageNum)) {
                    if (listBeans.size() == 0) {
                        noMore.setValue(true);
                    }
                    List<UserBean.ListBean> userBeansPage = userBeans.getValue();
                    userBeansPage.addAll(listBeans);
                    userBeans.setValue(userBeansPage);
                } else {
                    userBeans.setValue(listBeans);
                }
            }
        });
    }

    /**
     * This has a side effect: for any page above 1 it advances dialogPageNum by one, so loading
     * page 2 moves it from 1 to 2.
     */
    private boolean checkPage(int pageNum) {
        if (pageNum > 1) {
            dialogPageNum++;
            return true;
        }
        return false;
    }


}
