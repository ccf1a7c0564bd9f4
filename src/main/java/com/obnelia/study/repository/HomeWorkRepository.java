/*
 * Fetches homework and exam details, plus a tip for a digital book, and hands the results to
 * CallbackByT callbacks. Both requestDetail variants set the homework's type from its category and
 * set isSpoc before passing it on. Each method chooses for itself which failures, if any, reach
 * the callback.
 */
package com.obnelia.study.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.Objects;

public class HomeWorkRepository extends BaseRepository {

    public HomeWorkRepository(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * 作业内容详情查看
     *
     * @param id
     */
    public void requestDetail(final String id, final String classId, final CallbackByT<HomeworkBean> callback) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // A millisecond timestamp makes each request's parameters differ from the last.
        params.put("ts", System.currentTimeMillis() + "");
        // classId is sent only when non-empty, but it is still copied onto the result, so an empty
        // or null classId ends up on the bean as given.
        if (StringUtils.isNotEmpty(classId)) {
            params.put("classId", classId);
        }

        baseViewModel.get("spoc/exam/app/info", params, false, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean homeworkBean) {
                // categoryId must be numeric text: "2" gives type 2, while non-numeric or null
                // text throws NumberFormatException here.
                homeworkBean.setType(Integer.parseInt(homeworkBean.getCategoryId()));
                homeworkBean.setClassId(classId);
                homeworkBean.isSpoc = true;
                callback.success(homeworkBean);
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // The callback fails only for this exact server message; any other error is
                // handled by the base callback alone and the caller is not told.
                if (e != null && !TextUtils.isEmpty(e.getMessage()) && Objects.equals(e.getMessage(), "非作答时间禁止进入！")) {
                    callback.fail();
                }
            }
        });
    }

    /**
     * 作业内容详情查看
     *
     * @param pathType
     */
    public void requestDetail(final String pathType, final CallbackByT<HomeworkBean> callback) {

        // pathType is appended to "spoc/exam/" as the rest of the path; no parameters are sent and
        // no classId is set on the result.
        baseViewModel.get("spoc/exam/" + pathType, null, false, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean homeworkBean) {
                homeworkBean.setType(Integer.parseInt(homeworkBean.getCategoryId()));
                homeworkBean.isSpoc = true;
                callback.success(homeworkBean);
            }
        });
    }


    /**
     * 作业查看 获取最新的作答情况
     *
     * @param examId
     */

    public void requestLatestDetail(String examId, final String classId, final String courseInfoId, final CallbackByT<HomeworkBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", examId);
        httpParams.put("courseInfoId", courseInfoId);

        if (StringUtils.isNotEmpty(classId)) {
            httpParams.put("classId", classId);
        }
        // Unlike requestDetail, any failure is forwarded whenever a callback is present, though
        // success calls it without a null check.
        baseViewModel.get("spoc/classGroupFileHomeWork/classGroupExamInfo", httpParams, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean homeworkBean) {
                callback.success(homeworkBean);
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) {
                    callback.fail();
                }
            }
        });

    }

    /**
     * 需不需要要电子教材设置提示
     *
     * @param bookName                  所查询的电子教材的名字(资源名字)
     * @param callback , 其中返回的参数是需要显示的提示
     */
    public void requestSZJCAuth(String bookName, final CallbackByT<String> callback) {
        final HttpParams httpParams = new HttpParams();
        httpParams.put("bookName",bookName);
        httpParams.put("type","2");
        httpParams.put("userType","2");

        baseViewModel.get("spoc/course/digital/book/isShowTip", httpParams
                , new CustomCallBack<JSONObject>() {

                    @Override
                    public void success(JSONObject data) {
                        // The callback gets an empty string when code is "200" and otherwise the
                        // server's msg as the tip to show; a null body or a failed request calls
                        // nothing.
                        if(data != null){
                            String code = data.getString("code");
                            String msg = data.getString("msg");
                            if("200".equals(code)){
                                callback.success("");
                            }else{
                                callback.success(msg);
                            }
                        }

                    }

                    @Override
                    public void fail(Exception e) {
                        //失败时不做处理
                    }
                });
    }




}
