/*
 * Teacher-side view model for one group PK activity. It sends HTTP requests through the inherited
 * get/post helpers, keyed by the activity id in classBodyBean, and publishes results through
 * MyLiveData fields. requestGroupDetaile loads the groups, passes id/score pairs to mqttViewModel,
 * then publishes the list. Most group edits (add, delete, one-click grouping, quoting, clearing
 * all scores, removing students) only toast and fire the caller's Callback, so reloading is left
 * to the caller. classBodyBean and, for several requests, classRoomBean are used without null
 * checks, so they must be assigned first. Group counts sent to the server are read from
 * groupDetaileInfoList, so it should hold the latest list before any request that sends groupNum.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClearScoreGroupInfoBean;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.bean.GroupPKDetailsBean;
import com.obnelia.study.bean.GroupStudentInfoBeanT;
import com.obnelia.study.bean.RemoveStudentInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组PK-教师端
 */
public class GroupPKModelT extends SelectAllViewModel {
    /**
     * Supplies the class, course and courseInfo ids for the add, one-click and quote requests; it
     * has no default value.
     */
    public ClassRoomBean classRoomBean;
    /**
     * Supplies the activity id, title and teach id that most requests put into their URL or body.
     */
    public ClassBodyBeanT classBodyBean;
    /**
     * mqtt
     */
    public MqttViewModel mqttViewModel = new MqttViewModel();
    /**
     * 分组详情
     */
    public MyLiveData<List<GroupDetaileInfoTBean>> groupDetaileInfoList = new MyLiveData<>(new ArrayList<>());
    /**
     * 获取分组人员详情
     */
    public MyLiveData<List<GroupStudentInfoBeanT>> groupStudentInfoBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * 需要修改的小组
     */
    public GroupDetaileInfoTBean groupDetaileInfoTBean;
    /**
     * 获取PK详情
     */
    public MyLiveData<GroupPKDetailsBean> groupPKDetailsBeanMyLiveData=new MyLiveData<>(new GroupPKDetailsBean());


    /**
     * 获取分组的详情
     */
    public void requestGroupDetaile() {
        get("spoc/app/teach/pk/group/" + classBodyBean.getActivityId(), null, false, new CustomCallBack<List<GroupDetaileInfoTBean>>() {
            @Override
            public void success(List<GroupDetaileInfoTBean> data) {
                // Only the id and score of each group go into this array, so mqttViewModel
                // receives two fields per group rather than the whole bean.
                JsonArray jsonArray = new JsonArray();
                // The try lets a failure while building or handing off the array still reach the
                // setValue below, so observers get the list anyway.
                try {
                    for (GroupDetaileInfoTBean bean : data) {
                        // Null entries are left out of the forwarded array but still reach
                        // groupDetaileInfoList, because the whole data list is published.
                        if (bean == null) {
                            continue;
                        }
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("id", bean.getGroupId());
                        jsonObject.addProperty("score", bean.getGroupScore());
                        jsonArray.add(jsonObject);
                    }
                    mqttViewModel.groupPKList(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try block. If data were null, the for-each exception is
                // caught and null is published, which later .value().size() calls would not
                // tolerate.
                groupDetaileInfoList.setValue(data);
            }
        });
    }

    /**
     * 修改活动状态
     *
     * @param isCheckedView 当前的操作是开始还是关闭
     */
    public void requestUpdateGroupPK(boolean isCheckedView, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        // groupNum is the size of the list currently loaded, e.g. 4 loaded groups sends 4.
        jsonObject.put("groupNum", groupDetaileInfoList.value().size());
        // start and state carry the same toggle as strings: true gives "1", false gives "2".
        jsonObject.put("start", isCheckedView ? "1" : "2");
        jsonObject.put("state", isCheckedView ? "1" : "2");
        post("spoc/app/teach/pk/update/state", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("操作成功");
                // callback is called without a null check, so callers must pass one.
                callback.success();
            }
        });
    }

    /**
     * 删除小组
     *
     * @param callback 这里通过回调返回数据给上级，那边做同步
     */
    public void requestDeleteGgroup(String groupId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", groupId);
        // Sends the count expected after the delete, e.g. 5 loaded groups sends 4. This only holds
        // if groupDetaileInfoList matches the server before the call.
        jsonObject.put("groupNum", groupDetaileInfoList.value().size() - 1);
        jsonObject.put("id", classBodyBean.getActivityId());
        post("spoc/app/teach/pk/delete/group", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.debugShow("删除成功");
                callback.success();
            }
        });
    }

    /**
     * 新增小组
     *
     * @param callback 这里通过回调返回数据给上级，那边做同步
     */
    public void requestAddGroup(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("grouppkId", classBodyBean.getActivityId());
        jsonObject.put("grouppkName", classBodyBean.getTitle());
        jsonObject.put("teachId", classBodyBean.getTeachId());
        // Every group added here gets the same default name, which can be changed later with
        // requestUpdateGroup.
        jsonObject.put("groupName", "新增小组");
        post("spoc/app/teach/pk/group/add", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.debugShow("添加小组成功");
                callback.success();
            }
        });
    }

    /**
     * 一键分组
     *
     * @param callback 这里通过回调返回数据给上级，那边做同步
     */
    public void requestOneClickGroup(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        // The server is given the current number of loaded groups as the number to split students
        // into.
        jsonObject.put("groupNum", groupDetaileInfoList.value().size());
        jsonObject.put("grouppkName", classBodyBean.getTitle());
        jsonObject.put("teachId", classBodyBean.getTeachId());
        jsonObject.put("id", classBodyBean.getActivityId());

        post("spoc/app/teach/pk/group/one/key", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.debugShow("一键分组成功");
                callback.success();
            }
        });
    }

    /**
     * 引用班级分组
     *
     * @param callback 这里通过回调返回数据给上级，那边做同步
     */
    public void requestQuoteClassGroup(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("grouppkName", classBodyBean.getTitle());
        jsonObject.put("id", classBodyBean.getActivityId());
        jsonObject.put("teachId", classBodyBean.getTeachId());
        // Uses the same default group name as requestAddGroup.
        jsonObject.put("groupName", "新增小组");
        post("spoc/app/teach/pk/quote/group", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.debugShow("引用班级分组成功");
                callback.success();
            }
        });
    }

    /**
     * 清分接口
     *
     * @param bean  需要清分的实体
     * @param score 设置的分数
     */
    public void requestClearScore(GroupDetaileInfoTBean bean, int score) {
        List<ClearScoreGroupInfoBean> clearList = new ArrayList<>();
        // markScore takes an array, so this single-group variant wraps one entry in a list. It can
        // set any score, not only 0, and fastjson serializes the body.
        clearList.add(new ClearScoreGroupInfoBean().setGroupId(bean.getGroupId()).setGroupScore(score).setGrouppkId(classBodyBean.getActivityId()));

        post("spoc/app/teach/pk/markScore", JSON.toJSONString(clearList), false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("操作成功");
                // Unlike the list variant, this reloads the groups itself, which republishes the
                // list and re-forwards the scores to mqttViewModel.
                requestGroupDetaile();
            }
        });
    }

    /**
     * 清空所选的分分数
     * 如果分数已经是0的，清分的时候，就不往列表添加了
     *
     * @param data
     * @param callback
     */
    public void requestClearScore(List<GroupDetaileInfoTBean> data, Callback callback) {
        List<ClearScoreGroupInfoBean> clearList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GroupDetaileInfoTBean bean = data.get(i);
            // Groups already at 0 are skipped, e.g. scores [3, 0, 5] produce two entries. If every
            // score is 0, an empty array is still posted.
            if (bean == null || bean.getGroupScore() == 0) {
                continue;
            }

            clearList.add(new ClearScoreGroupInfoBean().setGroupScore(0).setGroupId(bean.getGroupId()).setGrouppkId(classBodyBean.getActivityId()));
        }

        post("spoc/app/teach/pk/markScore", JSON.toJSONString(clearList), false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    /**
     * 获取PK分组分组里面的成员列表
     *
     * @param groupPkId 活动Id
     * @param groupId   小组Id
     */
    public void requestGroupPKGroupingDetaile(String groupPkId, String groupId) {
        HttpParams params = new HttpParams();
        params.put("groupId", groupId);
        params.put("groupPkId", groupPkId);
        params.put("stuName", "");
        get("spoc/app/teach/pk/group/student/info?", params, true, new CustomCallBack<List<GroupStudentInfoBeanT>>() {
            @Override
            public void success(List<GroupStudentInfoBeanT> data) {
                // Replaces the whole list. requestRemoveStudents later reads the isCheckedView
                // flags from these same bean objects.
                groupStudentInfoBeans.setValue(data);
            }
        });
    }

    /**
     * 移除班级人员，然后刷新小组的数据
     *
     * @param callback
     */
    public void requestRemoveStudents(Callback callback) {
        List<GroupStudentInfoBeanT> data = groupStudentInfoBeans.value();
        List<RemoveStudentInfoBean> removeStudents = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GroupStudentInfoBeanT bean = data.get(i);
            // Only beans whose isCheckedView flag is true are sent for removal.
            if (bean.isCheckedView) {
                // groupNum is the member count of groupDetaileInfoTBean before removal, and it is
                // the same for every entry. That field must be set, and groupStudentInfoBeans must
                // hold a non-null list, before this runs.
                removeStudents.add(new RemoveStudentInfoBean()
                        .setStudentId(bean.getStuId())
                        .setGroupNum(groupDetaileInfoTBean.getGroupStudentList().size())
                        .setGroupId(groupDetaileInfoTBean.getGroupId())
                        .setId(classBodyBean.getActivityId()));
            }
        }

        // With nothing selected, no request is sent and callback is not called.
        if (removeStudents.size() > 0) {
            post("spoc/app/teach/pk/group/student/delete", JSON.toJSONString(removeStudents), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object data) {
                    ToastUtils.show("移除成功");
                    callback.success();
                }
            });
        } else {
            ToastUtils.debugShow("还未选择要删除人员");
        }
    }

    /**
     * 教师端修改分组名称
     *
     * @param groupName 新的名称
     * @param groupId   小组id
     * @param id        活动Id
     * @param callback
     */
    public void requestUpdateGroup(String groupName, String groupId, String id, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // The body's "id" carries the groupId argument and "groupId" carries the id argument, so
        // callers must pass the arguments in the declared order.
        jsonObject.put("id", groupId);
        jsonObject.put("groupId", id);
        jsonObject.put("name", groupName);
        post("spoc/courseFaceTeachGroupPk/updateGroup", jsonObject, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // callback is optional here, unlike the create and delete requests.
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    /**
     * 教师端排序
     */
    public void requestGroupPKSort() {
        // The group ids are sent in the current order of groupDetaileInfoList, so reorder that
        // list before calling. For example, groups B, A, C are sent as ["B","A","C"]. The response
        // is ignored.
        List<GroupDetaileInfoTBean> data = groupDetaileInfoList.value();
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listData.add(data.get(i).getGroupId());
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("grouppkId", classBodyBean.getActivityId());
        jsonObject.put("list", listData);
        post("spoc/courseFaceTeachGroupPk/sortGroup", jsonObject, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {

            }
        });
    }

    /**
     * 获取PK活动的详情信息
     */
    public void requestGetGroupPKDetails() {
        get("spoc/courseFaceTeachGroupPk/detail/" + classBodyBean.getActivityId(), null, new CustomCallBack<GroupPKDetailsBean>() {
            @Override
            public void success(GroupPKDetailsBean data) {
                // Uses the get overload without the boolean flag and replaces the whole details
                // bean.
                groupPKDetailsBeanMyLiveData.setValue(data);
            }
        });
    }

    /**
     * 结束PK探索
     */
    public void requestEndActivity(Callback callback) {
        HttpParams params = new HttpParams();
        // The activity id is sent as a query parameter. callback may be null.
        params.put("id", classBodyBean.getActivityId());
        get("spoc/courseFaceTeachGroupPk/close", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

}
