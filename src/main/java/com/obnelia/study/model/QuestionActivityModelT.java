/*
 * Drives a classroom question activity. It loads the question detail and two student lists: the
 * roll-call list and the answer list. It also picks a student by shake, calls or cancels a roll
 * call, scores students in batches and starts or finishes the activity. classBodyBean and
 * classRoomBean must be set before any request, since every request reads them. rollCallId links
 * requestRollCall to requestCancelRollCall. The stop flag and an index chain batch scoring, so
 * each batch is sent only after the previous one succeeds. Each scored student is also reported
 * through mqttViewModel.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionBean;
import com.obnelia.study.bean.StudentGeneralBean;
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

public class QuestionActivityModelT extends AnnexModel {

    /**
     * Receives a markScore call for every student in each batch that is scored successfully.
     */
    public MqttViewModel mqttViewModel = new MqttViewModel();
    public MyLiveData<QuestionBean> questionBean = new MyLiveData<>(new QuestionBean());


    /**
     * Filled by requestRollCallList.
     */
    public MyLiveData<List<StudentGeneralBean>> studentGeneralBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Filled by requestAnswerStuList. It is also the source of checked students for
     * requestBatchScoring(String).
     */
    public MyLiveData<List<StudentGeneralBean>> questionStudentResultBean = new MyLiveData<>(new ArrayList<>());
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();

    public void requestDetail(){
        get("spoc/app/teach/question/"+classBodyBean.getActivityId(), null, new CustomCallBack<QuestionBean>() {
            @Override
            public void success(QuestionBean bean) {
                questionBean.setValue(bean);
            }
        });
    }

    public void requestRollCallList(){
        requestRollCallList(null);
    }



        /**
         * Identifies the class, course, course info and session from classRoomBean, and sends the
         * question's activity id as "id".
         */
        public void requestRollCallList(String keyword) {
            HttpParams params = new HttpParams();
            params.put("classId",classRoomBean.getClassId());
            params.put("courseId",classRoomBean.getCourseId());
            params.put("courseInfoId",classRoomBean.getCourseInfoId());
            params.put("teachId",classRoomBean.getId());
            params.put("id",classBodyBean.getActivityId());
            // The search filter comes from keyword, or from mKeyWord when keyword is empty, and is added only when it is non-empty.
            String searchValue = StringUtils.isNotEmpty(keyword) ? keyword : mKeyWord.value();
            if(StringUtils.isNotEmpty(searchValue)){
                params.put("searchValue",searchValue);
            }
            get("spoc/courseFaceTeachQuestion/studentList",params,true, new CustomCallBack<List<StudentGeneralBean>>() {
                @Override
                public void success(List<StudentGeneralBean> data) {
                    studentGeneralBeans.setValue(data);
                }
            });

        }


    public void requestAnswerStuList(){
        requestAnswerStuList(null,null);
    }

    public void requestAnswerStuList(Callback callback){
        requestAnswerStuList(null,callback);
    }

    public void requestAnswerStuList(String keyword){
        requestAnswerStuList(keyword,null);
    }

    /**
     * Every overload ends here. A null or empty keyword falls back to mKeyWord. The activity id is
     * sent twice, as activityId and as questionId. The optional callback runs only after the new
     * list has been published.
     */
    public void requestAnswerStuList(String keyword, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("activityTypeId",""+classBodyBean.getActivityTypeId());
        params.put("activityId",classBodyBean.getActivityId());

        params.put("askType",""+classBodyBean.getAskType());
        params.put("classId",classRoomBean.getClassId());
        params.put("courseId",classRoomBean.getCourseId());
        params.put("teachId",classRoomBean.getId());
        params.put("courseInfoId",classRoomBean.getCourseInfoId());
        params.put("questionId", classBodyBean.getActivityId());
        String searchValue = StringUtils.isNotEmpty(keyword) ? keyword : mKeyWord.value();
        if(StringUtils.isNotEmpty(searchValue)){
            params.put("searchValue",searchValue);
        }

        get("spoc/courseFaceTeachQuestionStudent/listAll",params, new CustomCallBack<List<StudentGeneralBean>>() {
            @Override
            public void success(List<StudentGeneralBean> studentGeneralBeans) {
                questionStudentResultBean.setValue(studentGeneralBeans);
                if(callback != null){
                    callback.success();
                }
            }
        });

    }

    @Override
    public void setAnnex() {
    }

    /**
     * Sends the same identifying fields as the answer list request. Both success and failure
     * reload the answer list, so it is refreshed either way.
     */
    public void requestShakeIt() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("activityId",classBodyBean.getActivityId());
        jsonObject.put("activityTypeId",classBodyBean.getActivityTypeId());
        jsonObject.put("askType",classBodyBean.getAskType());
        jsonObject.put("classId",classRoomBean.getClassId());
        jsonObject.put("courseId",classRoomBean.getCourseId());
        jsonObject.put("courseInfoId",classRoomBean.getCourseInfoId());
        jsonObject.put("questionId",classBodyBean.getActivityId());
        jsonObject.put("teachId",classRoomBean.getId());
        post("spoc/app/teach/question/shake", jsonObject, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                requestAnswerStuList();
            }

            @Override
            public void fail(Exception e) {
                requestAnswerStuList();
            }
        });


    }


    /**
     * Scores only students whose isCheckedView is true. With none checked, the list is empty, no
     * batches are made and nothing is sent.
     */
    public void requestBatchScoring(String score){
        List<StudentGeneralBean> list  = new ArrayList<>();
        for (StudentGeneralBean studentGeneralBean : questionStudentResultBean.value()) {
            if(studentGeneralBean.isCheckedView){
                list.add(studentGeneralBean);
            }
        }

        requestBatchScoring(list,score);
    }
    /**
     * Posts the chosen student's id, name and avatar. It keeps the returned id for
     * requestCancelRollCall. The callback is called without a null check, so it must not be null.
     */
    public void requestRollCall(StudentGeneralBean studentGeneralBean,Callback callback){
        JSONObject params = new JSONObject();
        params.put("classId",classRoomBean.getClassId());
        params.put("courseId",classRoomBean.getCourseId());
        params.put("courseInfoId",classRoomBean.getCourseInfoId());
        params.put("questionId",classBodyBean.getActivityId());
        params.put("studentId",studentGeneralBean.getStuId());
        params.put("teachId",classRoomBean.getId());
        params.put("studentAvatar",studentGeneralBean.getAvatar());
        params.put("studentName",studentGeneralBean.getStuName());

        post("spoc/app/teach/question/rollCall", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                rollCallId = jsonObject.getString("id");
                callback.success();
            }
        });

    }

    /**
     * Deletes the record from the last successful requestRollCall, so it must follow one.
     */
    public void requestCancelRollCall(Callback callback){
        delete("spoc/courseFaceTeachQuestionStudent/"+rollCallId, null,new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                callback.success();
            }
        });

    }

    /**
     * Set only by a successful requestRollCall.
     */
    private String rollCallId;


    /**
     * Reset to false when batch scoring starts. Setting it true stops the chain before the next
     * batch is sent. A batch already in flight still completes.
     */
    public boolean stop;

    /**
     * Builds one object per student, each carrying the same score. With 120 students the batches
     * hold 50, 50 and 20 entries. Each batch is a subList view of objectList.
     */
    public void requestBatchScoring(List<StudentGeneralBean>  list,String score) {

        List<JSONObject> objectList = new ArrayList<>();
        for (StudentGeneralBean studentGeneralBean : list) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("questionId",classBodyBean.getActivityId());
            jsonObject.put("score", score);
            jsonObject.put("stuId", studentGeneralBean.getStuId());
            jsonObject.put("stuName", studentGeneralBean.getStuName());
            objectList.add(jsonObject);
        }


        // 每批最多50条，分批提交
        int subListSize = 50;
        List<List<JSONObject>> partitions = new ArrayList<>();

        for (int i = 0; i < objectList.size(); i += subListSize) {
            int endIndex = Math.min(i + subListSize, objectList.size());
            partitions.add(objectList.subList(i, endIndex));
        }

        System.out.println("==========="+partitions.size());
        // The waiting message appears only when there is more than one batch. A single batch of 50
        // or fewer shows none.
        if(partitions.size()>1){
            mRequestMsg.setValue("数据较多，请耐心等候");
        }

        stop = false;

        editScore(score, partitions,0);

    }

    /**
     * Sends the batch at index. The next batch is requested only from success, so a failed batch
     * ends the chain. Callers start at index 0.
     */
    private void editScore(String score, List<List<JSONObject>> partitions,int index) {
        if(stop || partitions.isEmpty()){
            return;
        }
        //在此处进行网络请求
        put("spoc/app/teach/question/updateScore", partitions.get(index), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // Each student in the finished batch is announced with its id, the score and its
                // name.
                for (JSONObject jsonObject : partitions.get(index)) {
                    mqttViewModel.markScore(jsonObject.getString("stuId"), score, jsonObject.getString("stuName"));
                }
                if(index != partitions.size()-1){
                    // The progress shown is the finished batch count (index+1) divided by the
                    // batch count, taken after batch index succeeds. With 3 batches this shows
                    // 33.33% after the first and 66.67% after the second. "#.##" keeps at most two
                    // decimals. The last batch shows a toast instead of a percentage.
                    float v = ((float)(index + 1)) / partitions.size();
                    DecimalFormat df = new DecimalFormat("#.##");
                    String formattedNumber = df.format(v*100);
                    mRequestMsg.setValue("数据较多，请耐心等候，已完成"+formattedNumber+"%");
                    editScore(score,partitions,index+1);
                }else{
                    // After the last batch, both student lists are reloaded to show the new
                    // scores.
                    ToastUtils.show("操作成功");
                    requestRollCallList();
                    requestAnswerStuList();
                }


            }
        });

    }



    public void exportStudentsScoreExcel(ClassBodyBeanT classBodyBean){
    }

    /**
     * Ends the activity, stamped with the current time in "yyyy-MM-dd HH:mm:ss".
     */
    public void requestFinish(Callback callback){

        requestEditActivityPut(classBodyBean.getActivityId(), DateUtils.parseDateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"),false,callback);

    }

    /**
     * Starts the activity, using the same time format as requestFinish.
     */
    public void requestStart(Callback callback){
        requestEditActivityPut(classBodyBean.getActivityId(), DateUtils.parseDateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"),true,callback);
    }


    /**
     * isStart selects the field values. Starting sends start and state "1" with startTime;
     * finishing sends "2" for both with endTime. For example, requestStart sends start "1", state
     * "1" and startTime set to the current time.
     */
    public void requestEditActivityPut(String id,String time ,boolean isStart,Callback callback) {

        JSONObject params = new JSONObject();

        params.put("id", id);
        params.put("start", isStart ? "1" : "2");
        params.put("state", isStart ? "1" : "2");
        params.put( isStart ? "startTime" : "endTime", time);

        // The callback is called without a null check after the success toast, so it must not be
        // null.
        put("spoc/courseFaceTeachQuestion", params,true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                callback.success();

            }
        });
    }
}
