/*
 * Holds the state shared by the teaching-research screens: the login token, the rooms the user
 * belongs to and the room currently selected. requestLogin either reuses a stored token or
 * exchanges the sign-on token for a new one, then publishes it through token. requestClassRoomList
 * loads the user info and, inside its success, the user's own rooms, choosing the current room
 * before calling back. The other models read curClassRoomBean from here, so their list requests do
 * nothing until it is populated.
 */
package com.obnelia.study.zhjys.model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils.SpUser;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.UserInfo;
import com.zhouyou.http.model.HttpParams;

import java.util.List;
import java.util.Objects;

public class ZHJYSMainModel extends ZHJYSViewModel {

    public MyLiveData<String> token = new MyLiveData<>();
    public MyLiveData<List<ClassroomZHJYSBean>> classRoomBeans = new MyLiveData<>();
    public MyLiveData<ClassroomZHJYSBean> curClassRoomBean = new MyLiveData<>();
    public MyLiveData<Boolean> openSelectClassRoomBean = new MyLiveData<>();

    public String jysId;

    public void requestLogin() {
        String zhjysToken = SpUser.getZHJYSToken();
        // A stored token skips the network call: the loading state is ended and the token is
        // published straight away.
        if (StringUtils.isNotEmpty(zhjysToken)) {
            mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
            token.setValue(zhjysToken);
        } else {
            HttpParams params = new HttpParams();
            params.put("token", SpUser.getSSOToken());

            get("ssoPassLogin", params, new CustomCallBack<JSONObject>(false) {
                @Override
                public void success(JSONObject bean) {
                    String token = bean.getString("token");
                    // The new token is persisted before it is published, so a later requestLogin
                    // takes the stored-token path.
                    SpUser.setZHJYSToken(token);
                    SpUser.getZHJYSToken();

                    ZHJYSMainModel.this.token.setValue(token);
                }

                @Override
                public void fail(Exception e) {
                    super.fail(e);
                    // Any login failure is reported to the user as an expired login.
                    ToastUtils.show("登录过期");
                }
            });
        }
    }


    public void requestClassRoomList(Callback callback) {
        Log.d("YYDS","ZHJYSApi.getInfo==getInfo");
        get("getInfo", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                SpUser.setZHJYSUserInfo(bean.toJavaObject(UserInfo.class));

                // The room list is requested only after the user info succeeds and has been saved,
                // so the two calls always run in this order.
                ZHJYSMainModel.this.get("teachingResearch/teachingResearch/self/listAll", null, new CustomCallBack<List<ClassroomZHJYSBean>>() {
                    @Override
                    public void success(List<ClassroomZHJYSBean> bean) {
                        // Keeps the previously stored room when it is still in the list, using the
                        // fresh object from the server; otherwise the first room is chosen. For
                        // example, a stored id of 7 with rooms [3, 7] selects 7, while rooms [3,
                        // 5] select 3.
                        ClassroomZHJYSBean curClassRoom = SpUser.getZHJYSCurClassRoom();
                        if (curClassRoom != null) {
                            boolean containsClassRoom = false;
                            for (ClassroomZHJYSBean ccc : bean) {
                                if (Objects.equals(ccc.getId(), curClassRoom.getId())) {
                                    curClassRoom = ccc;
                                    containsClassRoom = true;
                                    break;
                                }
                            }
                            if (containsClassRoom) {
                                curClassRoomBean.setValue(curClassRoom);
                            } else if (!bean.isEmpty()) {
                                curClassRoomBean.setValue(bean.get(0));
                            }
                            // The selection is stored again in both cases. If the stored room is
                            // gone and the list is empty, nothing new is selected and whatever
                            // curClassRoomBean already held is stored.
                            SpUser.setZHJYSCurClassRoom(curClassRoomBean.value());
                        } else {
                            if (!bean.isEmpty()) {
                                curClassRoomBean.setValue(bean.get(0));
                                SpUser.setZHJYSCurClassRoom(curClassRoomBean.value());
                            }
                        }
                        // classRoomBeans is set after the selection, and the callback runs only
                        // when both requests have succeeded.
                        classRoomBeans.setValue(bean);
                        callback.success();
                    }

                    @Override
                    public void fail(Exception e) {
                        super.fail(e);
                    }
                });
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // A failure whose message contains the server's authentication-failure text is
                // shown as an expired login. Any other failure is shown as a user-info error.
                if (e.getMessage() != null && e.getMessage().contains("认证失败")) {
                    ToastUtils.show("登录过期");
                } else {
                    ToastUtils.show("获取用户信息失败");
                }
            }
        });
    }
}
