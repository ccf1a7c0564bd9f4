/*
 * Builds the book URL and the homework URL for the caller, each gated by a session check on
 * BaseApi.ssoUserInfo. For a book, control runs through nested asynchronous callbacks: checkSSO,
 * then requestSZJCAuth, then the visit log and, when cellId is given, requestSZJCToken and
 * requestChapterId. The final string goes to the caller's CallbackByT. Every request goes through
 * the inherited baseViewModel, and each step starts only in the previous step's callback. Failures
 * after authorization degrade into a shorter URL instead of a failure. The caller receives fail()
 * only when authorization returns a message.
 */
package com.obnelia.study.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class SZJCRepository extends BaseRepository{
    public SZJCRepository(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    /**
     * Any non-empty auth message ends in fail(). Otherwise the result is BaseApi.szjcUrl joined
     * with the string form of the params, which can grow by access_token and chapter depending on
     * how far the later lookups get.
     */
    public void requestSZJCUrl(String bookId, String bookName, String cellId, final CallbackByT<String> callback) {
        checkSSO(() -> requestSZJCAuth(bookName, message -> {
            // An empty message means authorization passed. Teachers never reach this branch with
            // text, because requestSZJCAuth passes them without a request.
            if (!TextUtils.isEmpty(message)) {
                if (SpUtils.SpUser.isTeacher()) {
                    ToastUtils.show("您的数字教材授权已被取消，无法查看该课件！");
                } else {
                    ToastUtils.show(message);
                }
                callback.fail();
                return;
            }
            requestSavaRecord(bookId, bookName);

            HttpParams baseParams = new HttpParams();
            baseParams.put("id", bookId);
            baseParams.put("source", "2");
            baseParams.put("equipmentType", "2");
            baseParams.put("token", SpUtils.SpUser.getSSOToken());
            // With no cellId, no token or chapter is needed. For example, cellId "" gives a URL
            // carrying only id, source "2", equipmentType "2" and the SSO token, and no
            // access_token request is made.
            if (StringUtils.isEmpty(cellId)) {
                callback.success(BaseApi.szjcUrl + baseParams);
                return;
            }
            // A null or empty token still yields success with the base params, after a toast, so a
            // token failure never reaches callback.fail().
            requestSZJCToken(bookId, accessToken -> {
                if (StringUtils.isEmpty(accessToken)) {
                    ToastUtils.show("数字教材获取登录信息失败，请联系客服反馈");
                    callback.success(BaseApi.szjcUrl + baseParams);
                    return;
                }
                baseParams.put("access_token", accessToken);
                // requestChapterId returns null on any error, so this always ends in
                // callback.success. With token "abc" and chapter "" the params gain access_token
                // but no chapter key.
                requestChapterId(accessToken, bookId, cellId, chapter -> {
                    if (StringUtils.isNotEmpty(chapter)) {
                        baseParams.put("chapter", chapter);
                    }
                    callback.success(BaseApi.szjcUrl + baseParams);
                });
            });

        }));
    }

    /**
     * @param accessToken 前一个请求获取的
     * @param bookId      课件id
     * @param cellId      章节id
     * @param callback    回调
     */
    private void requestChapterId(String accessToken, String bookId, String cellId, final CallbackByT<String> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", accessToken);
        httpParams.put("bookId", bookId);
        httpParams.put("cellId", cellId);
        baseViewModel.get("spoc/course/digital/book/getVisitUrlCell", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // A missing "data" object or a parse exception becomes null, so a chapter lookup
                // problem only drops the chapter from the URL.
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    callback.success(data.getString("chapter"));
                } catch (Exception e) {
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                callback.success(null);
            }
        });
    }

    /**
     * 记录点击上报
     *
     * @param bookId
     * @param bookName
     */
    private void requestSavaRecord(String bookId, String bookName) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        httpParams.put("bookName", bookName);
        baseViewModel.get("spoc/course/digital/book/saveDigitalVisitLog", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
            }
        });
    }

    /**
     * 获取数字教材token
     */
    private void requestSZJCToken(String bookId, CallbackByT<String> callbackByT) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        baseViewModel.get("spoc/digital/book/getToken", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    callbackByT.success(data.getString("access_token"));
                } catch (Exception e) {
                    callbackByT.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                // The base handler runs first, then null is passed so the caller can fall back to
                // the URL without a token.
                super.fail(e);
                callbackByT.success(null);
            }
        });
    }


    /**
     * 获取作业url
     *
     * @param bean        homeworkBean
     * @param curDateStr  curDateStr
     * @param callbackByT callbackByT
     */
    public void requestSZJCExamUrl(HomeworkBean bean, String curDateStr, CallbackByT<String> callbackByT) {
        // Built locally once the session check passes, with no further request. Unlike the
        // subclass, the SSO token is included among the params.
        checkSSO(() -> {
            HttpParams httpParams = new HttpParams();
            httpParams.put("equipmentType", "2");
            httpParams.put("chapterId", bean.getChapterId());
            httpParams.put("source", "2");
            httpParams.put("id", bean.getBookId());
            httpParams.put("ext", curDateStr);
            httpParams.put("token", SpUtils.SpUser.getSSOToken());
            callbackByT.success(BaseApi.szjcHomeWork + httpParams);
        });
    }

    /**
     * 校验数字教材授权：通过时回调空串，否则回调提示信息；教师直接通过
     */
    private void requestSZJCAuth(String bookName, CallbackByT<String> callbackByT) {
        // Teachers are passed at once with an empty message and no network request. Only students
        // are checked by the server.
        if (SpUtils.SpUser.isTeacher()) {
            callbackByT.success("");
        } else {
            HttpParams baseParams = new HttpParams();
            baseParams.put("bookName", bookName);
            if (SpUtils.SpUser.isTeacher()) {
                baseParams.put("userType", "2");
            } else {
                baseParams.put("userType", "1");
                baseParams.put("type", "1");
            }
            // An empty message is reported for code "200", and any other code reports the server's
            // msg. A null response reports nothing, which leaves requestSZJCUrl without an answer.
            baseViewModel.get("spoc/course/digital/book/isShowTip", baseParams, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        if ("200".equals(code)) {
                            callbackByT.success("");
                        } else {
                            callbackByT.success(msg);
                        }
                    }
                }

                @Override
                public void fail(Exception e) {
                    // A network failure is reported as a non-empty message, so the caller shows
                    // that toast and then gets fail(), instead of an error callback.
                    callbackByT.success("网络繁忙，请重试");
                }
            });
        }
    }


    /**
     * Calls the continuation only when the SSO user-info response contains "data". Missing data
     * posts LOGIN_EXPIRED on the default EventBus, and a request failure only shows a toast. In
     * both of those cases the caller's callback is never invoked.
     */
    private void checkSSO(Callback callback) {
        HttpParams commonParams = new HttpParams();
        commonParams.put("token", SpUtils.SpUser.getSSOToken());
        baseViewModel.post(BaseApi.ssoUserInfo, commonParams,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data == null) {
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                public EventContract getFlag() {
                                    return EventContract.LOGIN_EXPIRED;
                                }
                            });
                        } else {
                            callback.success();
                        }
                    }

                    @Override
                    public void fail(Exception e) {
                        ToastUtils.show("网络繁忙，请重试");
                    }
                });
    }


}
