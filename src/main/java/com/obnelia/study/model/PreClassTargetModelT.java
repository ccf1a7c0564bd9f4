/*
 * Manages the teaching goals of one class session. It fetches the goals, mirrors each category's
 * save flag and content into two maps, and saves one category or all five. It also loads the
 * session's average evaluation rate and uploads a goal document from a Uri. classRoomBean must be
 * set before any request, because every one of them reads it. After a successful save, the request
 * status is set to START and the goals are fetched again, which also rebuilds the maps.
 */
package com.obnelia.study.model;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.InClassEvaluationStatisticsBean;
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;

public class PreClassTargetModelT extends BaseViewModel {

    public MyLiveData<List<PreClassTargetInfoBeanT.ContentDTO>> preClassTargetContentList = new MyLiveData<>(new ArrayList<>());


    public MyLiveData<PreClassTargetInfoBeanT> preClassTargetInfoBean = new MyLiveData<>(new PreClassTargetInfoBeanT());
    public ClassRoomBean classRoomBean;
    public MyLiveData<InClassEvaluationStatisticsBean> inClassEvaluationStatisticsBean = new MyLiveData<>(new InClassEvaluationStatisticsBean());

    /**
     * Keys "0" to "4" stand for knowledge, competency, literacy, teaching focus and teaching
     * difficulty, in that order. addMap fills them after each fetch: isSaveMap holds the save flag
     * and saveList the content list.
     */
    public Map<String,Integer> isSaveMap = new HashMap<>();
    public Map<String,List<PreClassTargetInfoBeanT.ContentDTO>> saveList = new HashMap<>();

    public PreClassTargetModel preClassTargetModel = new PreClassTargetModel();
    public void requestPreClassTargetData(){

        JSONObject params = new JSONObject();
        params.put("teachId",classRoomBean.getId());
        params.put("courseId",classRoomBean.getCourseId());
        params.put("courseInfoId",classRoomBean.getCourseInfoId());

        post("spoc/course/face/teach/goal/query/goal/by/teach/id",params ,false, new CustomCallBack<PreClassTargetInfoBeanT>() {
            @Override
            public void success(PreClassTargetInfoBeanT data) {
                preClassTargetInfoBean.setValue(data);
                addMap(data);
            }
        });
    }

    /**
     * Overwrites the same five keys on every fetch, so both maps reflect only the latest response.
     */
    private void addMap(PreClassTargetInfoBeanT data) {
        isSaveMap.put("0",data.getKnowledgeSave());
        saveList.put("0",data.getKnowledgeContent());
        isSaveMap.put("1",data.getCompetencySave());
        saveList.put("1",data.getCompetencyContent());
        isSaveMap.put("2",data.getLiteracySave());
        saveList.put("2",data.getLiteracyContent());
        isSaveMap.put("3",data.getTeachFocusSave());
        saveList.put("3",data.getTeachFocusContent());
        isSaveMap.put("4",data.getTeachDifficultSave());
        saveList.put("4",data.getTeachDifficultContent());
    }

    /**
     * Saves a single category. It marks which one through saveContentType, then posts the whole
     * current bean with the course ids filled in from classRoomBean. It mutates
     * preClassTargetInfoBean's current value, so it relies on a loaded or initial bean being
     * present.
     */
    public void requestEdit(String contentType){
        preClassTargetInfoBean.value().setSaveContentType(contentType);
        preClassTargetInfoBean.value().setCourseId(classRoomBean.getCourseId());
        preClassTargetInfoBean.value().setCourseInfoId(classRoomBean.getCourseInfoId());
        post("spoc/course/face/teach/goal/save/goal",preClassTargetInfoBean.getValue(),true, new CustomCallBack<PreClassTargetInfoBeanT>() {
            @Override
            public void success(PreClassTargetInfoBeanT o) {
                ToastUtils.show("保存成功");
                mRequestStatus.setValue(RequestStatus.START);
                requestPreClassTargetData();
            }
        });

    }

    /**
     * Checks the five content lists in a fixed order and stops at the first empty one with its own
     * toast, so only one message appears. For example, if knowledge and literacy are both empty,
     * only the knowledge message is shown and nothing is posted.
     */
    public void requestSave(){

        PreClassTargetInfoBeanT data = preClassTargetInfoBean.value();

        if(data.getKnowledgeContentList().size() == 0 ){
            ToastUtils.show("知识目标不可为空");
            return;
        }
        if(data.getCompetencyContentList().size() == 0 ){
            ToastUtils.show("能力目标不可为空");
            return;
        }

        if(data.getLiteracyContentList().size() == 0 ){
            ToastUtils.show("素养目标不可为空");
            return;
        }

        if(data.getTeachFocusContentList().size() == 0 ){
            ToastUtils.show("教学重点目标不可为空");
            return;
        }

        if(data.getTeachDifficultContentList().size() == 0 ){
            ToastUtils.show("教学难点目标不可为空");
            return;
        }

        // Unlike requestEdit, this sets all five save flags to 2 instead of naming one category,
        // before posting the same bean.
        data.setCompetencySave(2);
        data.setKnowledgeSave(2);
        data.setLiteracySave(2);
        data.setTeachFocusSave(2);
        data.setTeachDifficultSave(2);

        data.setCourseId(classRoomBean.getCourseId());
        data.setCourseInfoId(classRoomBean.getCourseInfoId());
        post("spoc/course/face/teach/goal/save/goal",preClassTargetInfoBean.getValue(),true, new CustomCallBack<PreClassTargetInfoBeanT>() {
            @Override
            public void success(PreClassTargetInfoBeanT o) {
                // Setting START and fetching again refreshes the bean and, through addMap, both
                // maps.
                mRequestStatus.setValue(RequestStatus.START);
                requestPreClassTargetData();
            }
        });

    }

    /**
     * Fetches the average student evaluation rate for the session identified by classRoomBean's
     * id.
     */
    public void requestInClassEvaluationStatisticsList(){

        JSONObject params = new JSONObject();
        params.put("teachId", classRoomBean.getId());
        post("spoc/course/face/teach/goal/evaluate/student/average/rate", params, new CustomCallBack<InClassEvaluationStatisticsBean>() {
            @Override
            public void success(InClassEvaluationStatisticsBean inClassEvaluationStatisticsBeans) {
                inClassEvaluationStatisticsBean.setValue(inClassEvaluationStatisticsBeans);
            }
        });

    }

    /**
     * Must be set by the caller before importTeachingGoalRequest; when it is null, that method
     * only shows a toast.
     */
    public Uri postUriFile;

    public void importTeachingGoalRequest(CallbackByT<String> callback) {
        if(postUriFile == null){
            ToastUtils.show("请上传文件");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", preClassTargetInfoBean.value().getTeachId());

        ContentResolver rx = BaseApplication.getInstance().getContentResolver();

        InputStream is;
        String name;

        try {
             // The default upload name is made unique with a random UUID. It is replaced by the
             // document's own name when the Uri is a document Uri.
             name = "课前目标导入模板-"+ UUID.randomUUID()+".docx";
            if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), postUriFile)) {
                DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), postUriFile);
                name = documentFile.getName();
            }

            is = rx.openInputStream(postUriFile);
            // openInputStream may return null. Throwing here sends that case down the same
            // toast-and-return path as a missing file.
            if (is == null) {
                throw new FileNotFoundException();
            }
        } catch (FileNotFoundException e) {
            ToastUtils.show("获取文件失败");
            return;
        }

        // Wraps the stream as the multipart part "file" with a generic binary media type. Progress
        // updates are ignored.
        HttpParams.FileWrapper<InputStream> inputStreamFileWrapper = new HttpParams.FileWrapper<>(
                is,
                name,
                MediaType.parse("application/octet-stream"),
                new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long l, long l1, boolean b) {

                    }
                }
        );
        params.putFileWrapperParams("file",
                Collections.singletonList(inputStreamFileWrapper));


        // Built directly on EasyHttp with the stored user token as header. The result is routed
        // through getCallBack with the callback below.
        EasyHttp.post("spoc/course/face/teach/goal/import")
                .headers(HttpUtils.getTokenHeader(SpUtils.SpUser.getToken()))
                .params(params)
                .execute(getCallBack(true,new CustomCallBack<JSONObject>(){
                    {
                        url = "spoc/course/face/teach/goal/import";
                    }
                    @Override
                    public void success(JSONObject jsonObject) {
                        // A null body shows a success toast but neither calls the caller's
                        // callback nor refreshes. Otherwise the "data" array is passed on as a
                        // JSON string, and then refresh runs.
                        if(jsonObject == null){
                            ToastUtils.show("操作成功");
                            return ;
                        }
                        callback.success(JSONObject.toJSONString(jsonObject.getJSONArray("data")));
                        refresh();
                    }

                    @Override
                    public void fail(Exception e) {
                        // Keeps the base failure handling and then tells the caller, so a caller
                        // waiting on the import is not left hanging.
                        super.fail(e);
                        callback.fail();
                    }
                }));

    }
}
