/*
 * Runs one face-to-face sign-in activity for a teacher. It fetches the activity detail, the signed
 * or unsigned student list and the participation rate from REST endpoints, and publishes each
 * result through a MyLiveData field for the UI to observe. Starting and stopping write the new
 * state and a timestamp into classBodyBean before sending a PUT. Score and result edits refresh
 * the list when they succeed and post a SIGN_IN_STATISTICS event on EventBus. classBodyBean must
 * be set before any request is made; classRoomBean and activityModel must also be set before
 * scores or results are edited. Bulk score edits go out in slices of 50, and each slice is sent
 * from the previous slice's success callback.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ParticipationStatisticBean;
import com.obnelia.study.bean.SignInDetailBean;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class SignInIngModel extends MqttViewModel {

    /**
     * Values for curType. requestList and requestExport check only for AlreadySignIn, so any other
     * value is handled as the not-signed tab.
     */
    public final static int NOSignIn = 0;
    public final static int AlreadySignIn = 1;

    public int curType;
    public ClassBodyBeanT classBodyBean;
    /**
     * requestRefreshQrCode and requestEditSignInStatus change this value in place, so
     * requestSignDetail must have filled it first.
     */
    public MyLiveData<SignInDetailBean> signInDetailBean = new MyLiveData<>();
    public MyLiveData<ParticipationStatisticBean> signInStudentTotalBean = new MyLiveData<>();
    public MyLiveData<List<SignInStudentBean>> signInStudentBeans = new MyLiveData<>();

    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();

    /**
     * When this is non-empty, requestSignStudentPage sends it as the studentName filter.
     */
    public MyLiveData<String> mKeyWord = new MyLiveData<>();

    public ClassRoomBean classRoomBean;

    public boolean isSignIng = false;

    public SignInIngModel() {
        super();
        // Starts with an empty list so requestBatchScoring can loop over it before the first
        // response arrives.
        signInStudentBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    public void requestList() {
        requestSignStudentPage(curType == AlreadySignIn);
    }

    /**
     * 请求详情
     */
    public void requestSignDetail() {
        String url = "spoc/courseFaceTeachSign/" + classBodyBean.getActivityId();
        get(url, null, new CustomCallBack<SignInDetailBean>() {
            @Override
            public void success(SignInDetailBean data) {
                signInDetailBean.setValue(data);
            }
        });
    }

    /**
     * 已经签到的学生
     */
    public void requestSignStudent(boolean lineAsynchronous) {
        requestSignStudentPage(true, lineAsynchronous);
    }

    /**
     * 学生列表
     * @param isAlready
     */
    public void requestSignStudentPage(boolean isAlready) {
        this.requestSignStudentPage(isAlready, true);
    }

    /**
     * Loads the whole list in one request, page 1 with 3000 rows, and passes lineAsynchronous
     * through to get. The isAlready flag picks the listAll or notSign endpoint.
     */
    public void requestSignStudentPage(boolean isAlready, boolean lineAsynchronous) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("signId", classBodyBean.getActivityId());
        httpParams.put("classId", classBodyBean.getActivityId());
        if(StringUtils.isNotEmpty(mKeyWord.value())){
            httpParams.put("studentName", mKeyWord.value());
        }
        httpParams.put("pageNum", "1");
        // No further page is requested, so at most 3000 students come back.
        httpParams.put("pageSize", "3000");

        String url = isAlready ? "spoc/courseFaceTeachSignStudent/page/listAll" :
                "spoc/courseFaceTeachSignStudent/page/notSign";
        get(url, httpParams, lineAsynchronous, new CustomCallBack<List<SignInStudentBean>>() {
            @Override
            public void success(List<SignInStudentBean> data) {
                // The list is published before the name/avatar array is built, so observers update
                // even if the loop below throws.
                signInStudentBeans.setValue(data);
                JsonArray array = new JsonArray();
                // For unsigned students, the array is handed to signResult once, with true. For
                // signed students, each student is also passed to activitiesInProgress together
                // with the activity id and the student id.
                if (!isAlready) {
                    // If an entry throws, the remaining entries are skipped, and signResult still
                    // receives whatever was collected up to that point.
                    try {
                        //未签到学生通知
                        for (int i = 0; i < data.size(); i++) {
                            SignInStudentBean signInStudent = data.get(i);
                            JsonObject object = new JsonObject();
                            object.addProperty("name", signInStudent.getStudentName());
                            object.addProperty("avator", signInStudent.getStudentAvatar());
                            array.add(object);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    signResult(array, true);
                } else {
                    try {
                        //签到、未签到学生逻辑处理
                        for (int i = 0; i < data.size(); i++) {
                            SignInStudentBean signInStudent = data.get(i);
                            JsonObject object = new JsonObject();
                            object.addProperty("name", signInStudent.getStudentName());
                            object.addProperty("avator", signInStudent.getStudentAvatar());
                            array.add(object);

                            activitiesInProgress(signInStudent.getStudentName(), classBodyBean.getActivityId(), 2, signInStudent.getStudentId(), 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    public void requestSignStudent() {}

    public void requestSignStudentTotal() {
        JSONObject object = new JSONObject();
        object.put("signId", classBodyBean.getActivityId());
        object.put("teachId", classBodyBean.getTeachId());
        // The third argument is true here. The detail and QR-code requests use the shorter get
        // overload instead.
        post("spoc/courseFaceTeachSignStudent/participationRate", object, true, new CustomCallBack<ParticipationStatisticBean>() {

            @Override
            public void success(ParticipationStatisticBean data) {
                signInStudentTotalBean.setValue(data);
            }
        });
    }

    public void requestRefreshQrCode(boolean showMsg) {
        String url = "spoc/courseFaceTeachSign/generateQrCode/" + classBodyBean.getActivityId();
        get(url, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                if(showMsg){
                    ToastUtils.show("刷新二维码成功");
                }
                // The new QR code is read from the response's msg field and written into the
                // current detail. update() then re-notifies observers of the same object.
                String qrCode = data.getString("msg");
                signInDetailBean.value().setQrCode(qrCode);
                signInDetailBean.update();
            }
        });
    }

    /**
     * Sends the id, start time, end time and state currently held by classBodyBean. Only on
     * success are the state and end time copied into the detail and cb called.
     */
    public void requestEditSignInStatus(Callback cb) {
        JSONObject object = new JSONObject();
        object.put("id", classBodyBean.getActivityId());
        object.put("endTime", classBodyBean.getEndTime());
        object.put("startTime", classBodyBean.getStartTime());
        object.put("state", classBodyBean.getState());
        put("spoc/courseFaceTeachSign/", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("操作成功");
                signInDetailBean.value().setState(classBodyBean.getState());
                signInDetailBean.value().setEndTime(classBodyBean.getEndTime());
                cb.success();
            }
        });
    }

    /**
     * Receives the progress messages during batch scoring, so it must be set before
     * requestEditSignInScore runs.
     */
    public SignInIngModel activityModel;

    /**
     * Builds one object per student holding id, score and signId. A student whose score is null
     * also gets the full class, course and student context, including Integer.valueOf of
     * activityTypeId, which throws if that value is not numeric.
     */
    public void requestEditSignInScore(List<SignInStudentBean> beans, String score) {
        List<JSONObject> objects = new ArrayList<>();
        for (SignInStudentBean bean : beans) {
            JSONObject object = new JSONObject();
            object.put("id", bean.getId());
            object.put("score", score);
            object.put("signId",classBodyBean.getActivityId());
            if(bean.getScore() == null){
                object.put("activityId",classBodyBean.getActivityId());
                object.put("activityTypeId",Integer.valueOf(classBodyBean.getActivityTypeId()));
                object.put("classId",classRoomBean.getClassId());
                object.put("courseId",classRoomBean.getCourseId());
                object.put("courseInfoId",classRoomBean.getCourseInfoId());
                object.put("curState","2");
                object.put("curTab","1");
                object.put("studentId",bean.getStudentId());
                object.put("studentName",bean.getStudentName());
                object.put("studentNo",bean.getStudentNo());
                object.put("teachDate",classRoomBean.getTeachDate());
                object.put("teachId",classRoomBean.getId());
            }
            objects.add(object);
        }

        //分片
        int batchSize = 50;
        // The slices are subList views over objects. For example, 120 objects give the slices
        // 0–50, 50–100 and 100–120, which is 3 slices.
        List<List<JSONObject>> slice = new ArrayList<>();
        for (int i = 0; i < objects.size(); i+=batchSize) {
            slice.add(objects.subList(i, Math.min(i+batchSize, objects.size())));
        }
        System.out.println("===========" + slice.size());
        // The waiting message is shown only when more than one request will be sent.
        if(slice.size() > 1){
            activityModel.mRequestMsg.setValue("数据较多，请耐心等候");
        }
        // Resetting the flag lets a new batch run after an earlier one was stopped.
        stop = false;
        editScore(slice,0);
    }

    /**
     * Checked before each slice is sent. Setting it to true halts the slices that remain, but
     * slices already saved stay saved.
     */
    public boolean stop;

    /**
     * 批量修改
     * @param slice
     * @param index
     */
    private void editScore(List<List<JSONObject>> slice,int index) {
        // Only the success callback moves on to the next index, so a failed slice leaves all later
        // slices unsent.
        if(stop)return;
        put("spoc/courseFaceTeachSignStudent/batchEdit", slice.get(index), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // After the last slice, the toast, the list refresh and the statistics event
                // happen once for the whole batch.
                if(index == slice.size() -1){
                    ToastUtils.show("修改成功");
                    refresh();
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.SIGN_IN_STATISTICS;
                        }
                    });
                }else{
                    // Progress counts the slices finished, this one included. With 3 slices,
                    // index 0 shows 33.33% and index 1 shows 66.67%.
                    float sss = (float)(index + 1) / slice.size();
                    DecimalFormat df =  new DecimalFormat("#.##");
                    String format = df.format(sss * 100);
                    activityModel.mRequestMsg.setValue("数据较多，请耐心等候，已完成" + format + "%");
                    int lastIndex = index + 1;
                    editScore(slice,lastIndex);
                }

            }
        });
    }
    //修改签到结果
    public void requestEditSignInResult(SignInStudentBean bean, String signResultType) {
        // With no id, the student has no sign-in record yet. The whole bean is serialized with
        // fastjson, the activity and class context is added, and the result is POSTed. Otherwise
        // only id, signId and the new result type are sent with a PUT.
        if(StringUtils.isEmpty(bean.getId())){
            JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(bean));
            object.put("activityId",classBodyBean.getActivityId());
            object.put("activityTypeId","2");
            object.put("classId",classRoomBean.getClassId());
            object.put("courseId",classRoomBean.getCourseId());
            object.put("courseInfoId",classRoomBean.getCourseInfoId());
            object.put("curState","2");
            object.put("curTab","1");
            object.put("teachDate",classRoomBean.getTeachDate());
            object.put("teachId",classRoomBean.getId());
            object.put("signId",classBodyBean.getActivityId());
            object.put("signResultType",signResultType);

            post("spoc/courseFaceTeachSignStudent", object, false, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    ToastUtils.show("修改成功");
                    refresh();
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.SIGN_IN_STATISTICS;
                        }
                    });
                }
            });


        }else{
            JSONObject object = new JSONObject();
            object.put("id", bean.getId());
            object.put("signId",classBodyBean.getActivityId());
            object.put("signResultType",signResultType);
            put("spoc/courseFaceTeachSignStudent", object, false, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    ToastUtils.show("修改成功");
                    refresh();
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.SIGN_IN_STATISTICS;
                        }
                    });
                 }
            });


        }

    }

    public void requestStartSignIn(Callback cb) {
        // The local bean gets state "1" and the current time before the request, so it keeps these
        // values even if the PUT fails.
        classBodyBean.setState("1");
        classBodyBean.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignInStatus(cb);
    }

    public void requestStopSignIn(Callback cb) {
        // State "2" with the current time as the end time. These values are then copied into
        // signInDetailBean on success.
        classBodyBean.setState("2");
        classBodyBean.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignInStatus(cb);
    }

    public void requestExport(ProgressDialog progressDialog) {
        // The export follows the tab: signed when curType is AlreadySignIn, unsigned otherwise.
        if (curType == AlreadySignIn) {
            requestAlreadyExport(progressDialog);
        } else {
            requestNoExport(progressDialog);
        }
    }

    public void requestNoExport(ProgressDialog progressDialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("signId", classBodyBean.getActivityId());
        // Posts signId as a form field to the full domain URL and saves the file under the
        // activity title plus a fixed suffix.
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseFaceTeachSignStudent/exportNotSign", classBodyBean.getTitle() + "的未签到学生列表.xlsx", builder.build(), progressDialog);
    }

    public void requestAlreadyExport(ProgressDialog progressDialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("signId", classBodyBean.getActivityId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseFaceTeachSignStudent/exportSign", classBodyBean.getTitle() + "的已签到学生列表.xlsx", builder.build(), progressDialog);
    }

    /**
     * Scores only the rows whose isCheckedView is set. With nothing selected, no request is sent.
     */
    public void requestBatchScoring(String score) {
        List<SignInStudentBean> beans = new ArrayList<>();
        for (SignInStudentBean bean : this.signInStudentBeans.value()) {
            if (bean.isCheckedView) {
                beans.add(bean);
            }
        }
        if (beans.isEmpty()) {
            return;
        }
        requestEditSignInScore(beans, score);
    }
}
