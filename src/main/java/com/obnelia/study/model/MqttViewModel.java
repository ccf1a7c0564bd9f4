/*
 * Builds JSON command messages for classroom actions and hands each one to MqttManagement. The
 * actions cover opening and closing resources, video and slide control, whiteboard strokes and
 * gestures, sign-in, random pick, discussion, voting, brainstorm and PK groups. Each command
 * method creates a fresh Gson JsonObject, sets an actionType string plus its own fields, and sends
 * it at once; many also add a dateCreated millisecond timestamp or an isSave flag read from
 * Constant. No state is kept between these calls. The note-time methods instead use the inherited
 * HTTP helpers: getNoteHistory fills insertNoteInfoLiveData, and batchDeleteNoteTime later reads
 * the checked entries from it, so the history must be loaded first.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.teacher.mqtt.MqttManagement;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.view.paint.Constant;
import com.obnelia.study.view.paint.ImagePaintView;
import com.obnelia.study.view.paint.ImagePaintView2;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：mqtt指令管理工具类
 */
public class MqttViewModel extends SelectAllViewModel {

    public CoursewareBean coursewareBean;//课件bean

    /**
     * 关闭资源
     */
    public void closeResource() {
        // The message carries only the action type, with no id or timestamp, so it names no
        // particular resource.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "close");
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    /**
     * 推送掌上资源
     *
     * @param cellId
     */
    public void openResourceByCellId(String cellId, int width, int height, int paintWidth, int page, boolean hasZip, boolean assignment, boolean fromRes) {
        // Only cellId identifies the resource here; the shared open fields and the screen size are
        // filled in by openResource.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cellId", cellId);
        openResource(width, height, paintWidth, page, hasZip, assignment, fromRes, jsonObject);
    }

    //推送连接资源
    public void openResourceByUrl(String url, String type, int width, int height, int paintWidth, int page, boolean hasZip, boolean assignment, boolean fromRes) {
        // url and type are set before delegating. The result is the same open payload as
        // openResourceByCellId, differing only in these keys.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("url", url);
        jsonObject.addProperty("type", type);
        openResource(width, height, paintWidth, page, hasZip, assignment, fromRes, jsonObject);
    }

    /**
     * Completes a partly built open message in place and sends it. Callers put their identifying
     * keys first; this method then adds actionType open, the three flags, page, a timestamp and a
     * nested screen object.
     */
    private static void openResource(int width, int height, int paintWidth, int page, boolean hasZip, boolean assignment, boolean fromRes, JsonObject jsonObject) {
        jsonObject.addProperty("actionType", "open");
        jsonObject.addProperty("hasZip", hasZip);
        jsonObject.addProperty("assignment", assignment);
        jsonObject.addProperty("fromRes", fromRes);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        jsonObject.addProperty("page", page);

        // Screen size and stroke width go in a nested object rather than at the top level, e.g.
        // width 1920, height 1080 and paintWidth 5 give
        // {"screen":{"width":1920,"height":1080,"paintWidth":5}}.
        JsonObject screenObject = new JsonObject();
        screenObject.addProperty("width", width);
        screenObject.addProperty("height", height);
        screenObject.addProperty("paintWidth", paintWidth);
        jsonObject.add("screen", screenObject);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //视频播放暂停
    public void videoControl(boolean isCheck, int position) {
        // isCheck selects the operate value: true sends play and false sends pause. position is
        // sent as an int here, unlike the float in videoSeek.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "control");
        jsonObject.addProperty("operate", isCheck ? "play" : "pause");
        jsonObject.addProperty("position", position);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //视频拖动进度
    public void videoSeek(float position) {
        // Seek shares actionType control with play and pause and is told apart only by operate
        // seek.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "control");
        jsonObject.addProperty("operate", "seek");
        jsonObject.addProperty("position", position);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //切换ppt页
    public void switchPPTPage(int page) {
        // Slide changes also use actionType control, distinguished by operate to and the target
        // page number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "control");
        jsonObject.addProperty("operate", "to");
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //PC发起网页云巴转成教鞭课程资源
    public void openCourseResource(String url, int width, int height, int paintWidth, boolean isSave) {
        // Unlike openResource, this sends no timestamp, page or hasZip. It carries only the url,
        // isSave and the same nested screen object.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "openCR");
        jsonObject.addProperty("url", url);
        jsonObject.addProperty("isSave", isSave);
        JsonObject screenObject = new JsonObject();
        screenObject.addProperty("width", width);
        screenObject.addProperty("height", height);
        screenObject.addProperty("paintWidth", paintWidth);
        jsonObject.add("screen", screenObject);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    /**
     * 绘制一条线
     *
     * @param paintPoints
     */
    public void drawLine(ImagePaintView.PaintPoints paintPoints) {
        // Each point of the stroke becomes an {x, y} object in the order given, so a stroke of two
        // points yields a path array of two objects.
        JsonArray pathObject = new JsonArray();
        for (ImagePaintView.PointFo point : paintPoints.points) {
            JsonObject pointObject = new JsonObject();
            pointObject.addProperty("x", point.x);
            pointObject.addProperty("y", point.y);
            pathObject.add(pointObject);
        }

        JsonObject paintObject = new JsonObject();
        paintObject.addProperty("type", "pen");//钢笔
        // A paint color of 0 marks an eraser stroke. addProperty replaces the earlier type value,
        // so the message says eraser while operate stays pen and color is still the hex form of 0.
        if (paintPoints.paintColor == 0) {
            paintObject.addProperty("type", "eraser");//橡皮
        }
        paintObject.addProperty("color", StringUtils.color2Hex(paintPoints.paintColor));
        paintObject.addProperty("width", paintPoints.paintWidth);//笔迹s宽度
        paintObject.add("path", pathObject);//笔迹数据

        // The stroke sits under paint, wrapped in an imageOperate message with operate pen.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "pen");
        jsonObject.add("paint", paintObject);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    /**
     * Builds the same message as drawLine, but from ImagePaintView2 points. Both views therefore
     * produce identical payloads, and a change to the format has to be made in both methods.
     */
    public void drawLine2(ImagePaintView2.PaintPoints paintPoints) {
        JsonArray pathObject = new JsonArray();
        for (ImagePaintView2.PointFo point : paintPoints.points) {
            JsonObject pointObject = new JsonObject();
            pointObject.addProperty("x", point.x);
            pointObject.addProperty("y", point.y);
            pathObject.add(pointObject);
        }

        JsonObject paintObject = new JsonObject();
        paintObject.addProperty("type", "pen");//钢笔
        if (paintPoints.paintColor == 0) {
            paintObject.addProperty("type", "eraser");//橡皮
        }
        paintObject.addProperty("color", StringUtils.color2Hex(paintPoints.paintColor));
        paintObject.addProperty("width", paintPoints.paintWidth);//笔迹s宽度
        paintObject.add("path", pathObject);//笔迹数据

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "pen");
        jsonObject.add("paint", paintObject);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    /**
     * 手势缩放
     *
     * @param scale
     * @param left
     * @param top
     */
    public void zoomImage(float scale, float left, float top) {
        // The values are forwarded unchanged; they are not scaled to the screen size that was sent
        // with the open message.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "zoom");//缩放
        jsonObject.addProperty("scale", scale);//缩放比例
        jsonObject.addProperty("left", left);
        jsonObject.addProperty("top", top);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    /**
     * 手势旋转
     *
     * @param angle
     * @param scale
     * @param left
     * @param top
     */
    public void rotateImage(int angle, float scale, float left, float top) {
        // Rotation repeats scale, left and top alongside angle, so one message carries the whole
        // transform.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "rotate");//旋转
        jsonObject.addProperty("angle", angle);//角度
        jsonObject.addProperty("scale", scale);//缩放比例
        jsonObject.addProperty("left", left);
        jsonObject.addProperty("top", top);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //撤销
    public void cancelPaint() {
        // Undo sends no stroke id, only operate cancel.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "cancel");//撤销
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //刷新
    public void reloadBoard(String imgUrl) {
        // noInternet is fixed to false, as in openBoard; img carries the image to reload.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("img", imgUrl);
        jsonObject.addProperty("operate", "reload");//刷新
        jsonObject.addProperty("noInternet", false);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //清空画笔
    public void clearPaint() {
        // Clearing uses operate empty, which is distinct from the cancel used by cancelPaint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "imageOperate");
        jsonObject.addProperty("operate", "empty");//清空
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //开启涂鸦板
    public void openBoard(boolean fromRes, String imgUrl, int width, int height, int paintWidth) {
        // isSave comes from Constant.getIsSaveByBoard, not from the getIsSave used by the activity
        // messages, so the board has its own save setting.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "openBoard");
        jsonObject.addProperty("img", imgUrl);
        jsonObject.addProperty("fromRes", fromRes);
        jsonObject.addProperty("noInternet", false);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        jsonObject.addProperty("isSave", Constant.getIsSaveByBoard());
        JsonObject screenObject = new JsonObject();
        screenObject.addProperty("width", width);
        screenObject.addProperty("height", height);
        screenObject.addProperty("paintWidth", paintWidth);
        jsonObject.add("screen", screenObject);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //开启签到
    public void startSignActivities(String signType, String checkInCode, int numbers, int counts, String indexs, String signId, boolean fromRes, String signInSiteId) {
        // The keys do not match the parameter names: numbers goes under studentNumber, counts
        // under studycount, and the string indexs under numbers. Keep this mapping in mind when
        // renaming.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "signing");
        jsonObject.addProperty("signType", signType);
        jsonObject.addProperty("signId", signId);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("checkInCode", checkInCode);
        jsonObject.addProperty("activityId", signInSiteId);
        jsonObject.addProperty("studentNumber", numbers);
        jsonObject.addProperty("studycount", counts);
        jsonObject.addProperty("numbers", indexs);
        jsonObject.addProperty("fromRes", fromRes);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //签到结果，未签到学生数据
    public void signResult(JsonArray jsonArray, boolean isRefresh) {
        // The caller builds the array of students who have not signed in; it is added unchanged
        // under notSignUser.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "signResult");
        jsonObject.add("notSignUser", jsonArray);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("isRefresh", isRefresh);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //随机选人
    public void shake(String openClassId, int type, String courseOpenId, String activityId) {
        // fromRes and isRefresh are fixed to false, while type and the three ids are forwarded
        // unchanged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "shake");
        jsonObject.addProperty("openClassId", openClassId);
        jsonObject.addProperty("activityId", activityId);
        jsonObject.addProperty("courseOpenId", courseOpenId);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("isRefresh", false);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //随机选人结果
    public void shakeStudents(String activityId, String openClassId, String courseOpenId, List<StudentGeneralBean> list, boolean isRefresh) {
        // Each student becomes an object of userId, userName, userAvator and score, with the key
        // names written exactly as here. An empty list sends an empty userInfo array.
        JsonArray userInfo = new JsonArray();
        for (StudentGeneralBean bean : list) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", bean.getStudentId());
            user.addProperty("userName", bean.getStudentName());
            user.addProperty("userAvator", bean.getStudentAvatar());
            user.addProperty("score", bean.getScore());
            userInfo.add(user);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "shakeStudents");
        jsonObject.add("userInfo", userInfo);
        jsonObject.addProperty("activityId", activityId);
        jsonObject.addProperty("openClassId", openClassId);
        jsonObject.addProperty("courseOpenId", courseOpenId);
        // isSave is fixed to false for the result, whereas the shake request takes it from
        // Constant.getIsSave.
        jsonObject.addProperty("isSave", false);
        jsonObject.addProperty("isRefresh", isRefresh);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //老师评分
    public void markScore(String id, String score, String name) {
        // teacherId is read from Constant at send time, and score travels as a string, not a
        // number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "markScoreForStudent");
        jsonObject.addProperty("teacherId", Constant.getUserId());
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("score", score);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //开启讨论
    public void discussing(String actId, boolean isRefresh) {
        // actId identifies the discussion, and isSave follows the shared Constant setting.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "discussing");
        jsonObject.addProperty("actId", actId);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("isRefresh", isRefresh);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //讨论详情
    public void discussDetail(String content, String discussId, String name, Integer score, String avatar) {
        // The Integer score is sent as appreciate; if it is null, Gson writes JSON null. color is
        // fixed to black.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "discussDetail");
        jsonObject.addProperty("avatar", avatar);
        jsonObject.addProperty("appreciate", score);
        jsonObject.addProperty("discussId", discussId);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("color", "rgb(0, 0, 0)");
        jsonObject.addProperty("dateCreated", System.currentTimeMillis());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //投票统计，每次点击投票项都发这个
    public void voteStatistics(String activityId, String courseOpenId, String openClassIds, String voteId, boolean isRefresh) {
        // The activity ids go in a nested data object, while isSave, isRefresh and fromRes stay at
        // the top level.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "vote");
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("isRefresh", isRefresh);
        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("courseOpenId", courseOpenId);
        dataObject.addProperty("activityId", activityId);
        dataObject.addProperty("openClassIds", openClassIds);
        dataObject.addProperty("voteId", voteId);
        jsonObject.addProperty("fromRes", false);
        jsonObject.add("data", dataObject);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //开启头脑风暴
    public void startBrainstorm(int numbers, int counts, String indexs, boolean fromRes, String brainstormId) {
        // Uses the same count mapping as startSignActivities: numbers goes to studentNumber,
        // counts to studycount and indexs to numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "brainStorming");
        jsonObject.addProperty("activityId", brainstormId);
        jsonObject.addProperty("studentNumber", numbers);
        jsonObject.addProperty("studycount", counts);
        jsonObject.addProperty("numbers", indexs);
        jsonObject.addProperty("fromRes", fromRes);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //关闭头脑风暴
    public void brainStormEnd(String stormsId) {
        // The end message keys the brainstorm by actId, whereas startBrainstorm used activityId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "brainStormEnd");
        jsonObject.addProperty("actId", stormsId);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //头脑风暴，被点赞的信息
    public void stormDetail(String content, String id, String name, String avatar, String color, int score) {
        // id is sent as stormId and score as appreciate. fromRes is true, and color is written as
        // fixed black.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "brainstormInfo");
        jsonObject.addProperty("appreciate", score);
        jsonObject.addProperty("stormId", id);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("fromRes", true);
        jsonObject.addProperty("color", "rgb(0, 0, 0)");
        jsonObject.addProperty("isSave", "true");
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //进行中的活动(签到、变式训练、头脑风暴)
    public void activitiesInProgress(String name, String actId, int type, String userId, int status) {
        // status picks the action: 2 gives signed and 9 gives brainstorming_student, both with
        // isFirst true, and 7 gives examed. Any other status leaves actionType unset.
        JsonObject jsonObject = new JsonObject();
        if (status == 2) {
            jsonObject.addProperty("actionType", "signed");
            jsonObject.addProperty("isFirst", true);
        } else if (status == 9) {
            jsonObject.addProperty("actionType", "brainstorming_student");
            jsonObject.addProperty("isFirst", true);
        } else if (status == 7) {
            jsonObject.addProperty("actionType", "examed");
        }
        jsonObject.addProperty("actId", actId);
        jsonObject.addProperty("sendId", userId);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("name",name);
        jsonObject.addProperty("teacherId",  Constant.getUserId());
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("dateCreated",  System.currentTimeMillis());

        // Unlike the other commands, this builds the whole envelope itself. The action goes under
        // action, addressed to userId as a teacher on web, and the result is sent as a string
        // through sendMsg rather than sendMessageByUnified.
        JsonObject object = new JsonObject();
        object.addProperty("receiveType", "user");
        object.add("action", jsonObject);

        JsonObject userObject = new JsonObject();
        userObject.addProperty("userId", userId);
        userObject.addProperty("userType", "teacher");
        userObject.addProperty("equipment", "web");

        object.add("receiver", userObject);
        object.addProperty("sendId", userId);
        MqttManagement.sendMsg(object.toString());
    }

    //讨论结束
    public void discussClose() {
        // Carries no discussion id, only the action type and fromRes false.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "discussClose");
        jsonObject.addProperty("fromRes", false);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //发送PK分组
    public void groupPKList(JsonArray list) {
        // The caller supplies the PK group array, which is sent unchanged under pkgroup.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType", "pkinfo");
        jsonObject.add("pkgroup", list);
        jsonObject.addProperty("fromRes", false);
        jsonObject.addProperty("isSave", Constant.getIsSave());
        jsonObject.addProperty("isRefresh", false);
        MqttManagement.sendMessageByUnified(jsonObject);
    }

    //获取课程章节资源笔记历史列表
    public MyLiveData<List<InsertNoteInfoBean>> insertNoteInfoLiveData = new MyLiveData<List<InsertNoteInfoBean>>(new ArrayList<>());

    //插入一个笔记
    public void insertANote(long noteTime, String resourceId, Callback callback) {
        // Posts noteTime and resourceId as a fastjson body. On success it shows a toast and calls
        // the optional callback, but it does not reload insertNoteInfoLiveData, so getNoteHistory
        // is needed to see the new note.
        JSONObject params = new JSONObject();
        params.put("noteTime", noteTime);
        params.put("resourceId", resourceId);
        post("spoc/cell/note/time/add", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("笔记插入成功");
                if (callback != null) callback.success();
            }
        });
    }

    //获取笔记历史
    public void getNoteHistory(String resourceId, CustomCallBack<List<InsertNoteInfoBean>> callback) {
        // A successful result replaces insertNoteInfoLiveData before the optional callback runs;
        // batchDeleteNoteTime later works on this list.
        HttpParams httpParams = new HttpParams();
        httpParams.put("resourceId", resourceId);
        get("spoc/cell/note/time/list", httpParams, true, new CustomCallBack<List<InsertNoteInfoBean>>() {
            @Override
            public void success(List<InsertNoteInfoBean> data) {
                insertNoteInfoLiveData.setValue(data);
                if (callback != null) callback.success(data);
            }
        });
    }

    //删除笔记
    public void deleteNoteTime(String id, Callback callback) {
        // Deletes one note by id through a GET request. The local list is not changed, so
        // refreshing it is left to the caller.
        JSONObject params = new JSONObject();
        params.put("id", id);
        get("spoc/cell/note/time/delete", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) callback.success();
            }
        });
    }

    //批量删除笔记
    public void batchDeleteNoteTime(Callback callback) {
        // Collects, in list order, the ids of notes whose isCheckedView flag is set, taken from
        // the last getNoteHistory result. The bare id list is posted as the body; with nothing
        // checked, an empty list is still posted.
        List<Object> idList = new ArrayList<>();
        List<InsertNoteInfoBean> data = insertNoteInfoLiveData.value();
        for (int i = 0; i < data.size(); i++) {
            InsertNoteInfoBean infoBean = data.get(i);
            if (infoBean.isCheckedView) {
                idList.add(infoBean.getId());
            }
        }
        post("spoc/cell/note/time/batch/delete", idList, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("删除成功");
                if (callback != null) callback.success();
            }
        });
    }
}
