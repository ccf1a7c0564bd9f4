/*
 * Supports score entry for one exam. requestScoreList pages the student records for the class,
 * course and exam held in homeworkBean into scoreListLivaData. getScoreList turns those records
 * into table rows whose columns follow topTabs, and requestModifyScore posts one student's score.
 * requestImportGrades uploads the spreadsheet chosen into postUriFile as a multipart form and then
 * reloads the list. homeworkBean must be filled in before any request, and courseBean must also be
 * set before an import.
 */
package com.obnelia.study.model;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ScoreInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;

/**
 * 成绩录入
 */
public class ScoreTModel extends BaseViewModel {
    /**
     * 成绩管理列表数据
     */
    public MyLiveData<List<ScoreInfoBean>> scoreListLivaData = new MyLiveData<>(new ArrayList<>());
    /**
     * Column headers for the score table; each call to initTopData appends four more, so calling
     * it twice repeats them.
     */
    public List<String> topTabs = new ArrayList<>(); //顶部列表
    public CourseBean courseBean;

    /**
     * Content URI of the spreadsheet to import; requestImportGrades refuses to run while this is
     * null.
     */
    public Uri postUriFile;

    /**
     * Starts as an empty bean, and its ids are sent exactly as they stand, so they must be set
     * before any request is made.
     */
    public HomeworkBean homeworkBean = new HomeworkBean();

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page numbered by mCurrentPageNum once super.refresh() has run.
        requestScoreList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Requests the next page directly, and requestScoreList appends it when
        // isItToLoadMore(pageNum) holds.
        requestScoreList(mCurrentPageNum + 1);
    }

    public void requestScoreList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("classId", homeworkBean.getClassId());
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(pageNum));

        get("spoc/exam/record/registrationScore", params, false, new CustomCallBack<List<ScoreInfoBean>>() {
            @Override
            public void success(List<ScoreInfoBean> itemScoreViewBeans) {
                // An empty extra page is still appended here; this leaves the rows unchanged but
                // notifies observers again.
                if (isItToLoadMore(pageNum)) {
                    List<ScoreInfoBean> beans = scoreListLivaData.value();
                    beans.addAll(itemScoreViewBeans);
                    scoreListLivaData.setValue(beans);
                } else {
                    scoreListLivaData.setValue(itemScoreViewBeans);
                }
            }
        });
    }

    public void initTopData() {
        topTabs.add("序号");
        topTabs.add("姓名");
        topTabs.add("学号");
        topTabs.add("得分");
    }

    /**
     * 将成绩列表转换为表格行数据
     *
     * @return List<Entity>
     */
    public List<Entity> getScoreList() {
        List<ScoreInfoBean> itemScoreViewBeans = scoreListLivaData.value();
        if (itemScoreViewBeans != null && itemScoreViewBeans.size() > 0) {
            List<Entity> list = new ArrayList<>();
            // Row numbers are 1-based positions: three records give rows "1", "2" and "3". The
            // four cells follow the order of topTabs.
            for (int i = 0; i < itemScoreViewBeans.size(); i++) {
                ScoreInfoBean itemScoreViewBean = itemScoreViewBeans.get(i);
                Entity entity = new Entity();
                List<String> rightList = new ArrayList<>();
                rightList.add(String.valueOf(i + 1));
                rightList.add(itemScoreViewBean.getStudentName());
                rightList.add(itemScoreViewBean.getStudentNo());
                rightList.add(""); // 得分列留空
                entity.setRightDatas(rightList);
                list.add(entity);
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 修改成绩
     */
    public void requestModifyScore(double s, ScoreInfoBean itemScoreViewBean, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // Exam-level fields (category, exam name and task) come from homeworkBean, while the
        // class, course, school and student come from the row being edited.
        jsonObject.put("categoryId", homeworkBean.getCategoryId());
        jsonObject.put("classId", itemScoreViewBean.getClassId());
        jsonObject.put("courseId", itemScoreViewBean.getCourseId());
        jsonObject.put("courseInfoId", itemScoreViewBean.getCourseInfoId());
        jsonObject.put("examId", itemScoreViewBean.getExamId());
        jsonObject.put("examName", homeworkBean.getExamName());
        jsonObject.put("schoolId", itemScoreViewBean.getSchoolId());
        jsonObject.put("schoolName", itemScoreViewBean.getSchoolName());
        jsonObject.put("score", s);
        jsonObject.put("studentId", itemScoreViewBean.getStudentId());
        jsonObject.put("studentName", itemScoreViewBean.getStudentName());
        jsonObject.put("studentNo", itemScoreViewBean.getStudentNo());
        jsonObject.put("taskId", homeworkBean.getTaskId());

        post("spoc/exam/record/registrationScoreModify", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // callback may be null, in which case the post's result is simply dropped.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestDownLoadTemplate(Callback callback) {
    }

    public void requestImportGrades(boolean isCover, CallbackByT<String> callback) {
        if (postUriFile == null) {
            ToastUtils.show("请上传文件");
            return;
        }

        HttpParams params = new HttpParams();
        // "" + isCover sends "true" or "false"; categoryId is taken from homeworkBean.getType().
        params.put("updateSupport", "" + isCover);
        params.put("categoryId", "" + homeworkBean.getType());
        params.put("courseId", courseBean.getCourseId());
        params.put("examId", homeworkBean.getExamId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("examName", homeworkBean.getExamName());

        InputStream inputStream;
        String fileName;
        try {
            ContentResolver contentResolver = BaseApplication.getInstance().getContentResolver();
            // A document URI supplies its real display name; any other URI gets a random UUID name
            // ending in ".xls".
            if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), postUriFile)) {
                DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), postUriFile);
                fileName = documentFile.getName();
            } else {
                fileName = UUID.randomUUID() + ".xls";
            }
            inputStream = contentResolver.openInputStream(postUriFile);
            // A null stream goes to the same catch as a missing file, so both cases show one toast
            // and return before any request is made.
            if (inputStream == null) throw new FileNotFoundException();
        } catch (FileNotFoundException e) {
            ToastUtils.show("获取文件失败");
            return;
        }

        // The stream is sent as the multipart part "file" with a generic binary media type and the
        // file name chosen above.
        params.putFileWrapperParams("file", Collections.singletonList(new HttpParams.FileWrapper<>(inputStream, fileName, MediaType.parse("application/octet-stream"), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
            }
        })));
        // Built with EasyHttp directly so that the token header and the file part can be attached;
        // the response still goes through getCallBack.
        EasyHttp.post("spoc/exam/record/importRegistrationScore")
                .headers(HttpUtils.getTokenHeader(SpUtils.SpUser.getToken()))
                .params(params)
                .execute(getCallBack(true, new CustomCallBack<JSONObject>() {
                    {
                        // An instance initializer sets the callback's url field to the same import
                        // path.
                        url = "spoc/exam/record/importRegistrationScore";
                    }

                    @Override
                    public void success(JSONObject jsonObject) {
                        // The server's msg text is passed to the caller, and the list then reloads
                        // to show the imported scores.
                        callback.success(jsonObject.getString("msg"));
                        refresh();
                    }
                }));
    }

}
