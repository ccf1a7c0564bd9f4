/*
 * Teacher-side courseware management built on `CoursewareRepository`. It fills the
 * `coursewareBeans` LiveData or a caller's callback from three contexts: `classRoomBean` (local
 * selection and upload), `spocCourseBean` (course design) and `spocClassBean` (class design and
 * publishing). Each context must be set before the methods that read it. Cell-list methods rebuild
 * a parent/child tree from the flat list the repository returns. `requestSave` posts the
 * selections collected in `selectedCoursewareBeans`. `updateLearningMode` posts publishing
 * settings and then reloads the class list.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.CoursewareRepository;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CoursewareModel extends BaseViewModel {

    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    public final CoursewareRepository coursewareRepository = new CoursewareRepository(this);

    public String curType;
    public ClassRoomBean classRoomBean;

    /**
     * Filled by the UI and consumed by `requestSave`; cleared each time the selectable list is
     * reloaded.
     */
    public List<CoursewareBean> selectedCoursewareBeans = new ArrayList<>();


    /**
     * Passed through to the filtered topic/cell requests; it must be assigned by the caller
     * beforehand.
     */
    public JSONObject jsonObject;

    public SpocCourseBeanT spocCourseBean;
    public SpocClassBean spocClassBean;

    public MyLiveData<List<CoursewareBean>> coursewareBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 请求本地课件定义列表
     */
    public void requestRejectCoursewareList() {
        // Clearing first stops selections from a previous list being saved against a newly loaded
        // one.
        selectedCoursewareBeans.clear();
        coursewareRepository.requestCoursewareListFiltrationOtherByCourseId(classRoomBean, (list) -> {
            coursewareBeans.setValue(list);
        });
    }

    /**
     * 请求课件定义选择列表
     */
    public void requestRejectDesignTopicListByParentId(CoursewareBean coursewareBean, CallbackByT<List<CoursewareBean>> callbackByT) {
        coursewareRepository.requestDesignTopicListFiltrationOtherByParentId(coursewareBean.getCourseDesignId(), classRoomBean,jsonObject, callbackByT);
    }

    /**
     * 请求列表数据
     */
    public void requestRejectDesignCellListByParentId(CoursewareBean coursewareBean, String rootParentId, CallbackByT<List<CoursewareBean>> callbackByT) {
        // Items whose parent id equals the requested bean's `courseDesignId` become top-level.
        // Every other item is appended to the children of each item whose `courseDesignId` matches
        // its parent id. For A (parent P) and B (parent A), asked for P, the result is [A] with B
        // under A. Items whose parent is absent are dropped.
        coursewareRepository.requestDesignCellListFiltrationOtherByParentId(coursewareBean.getCourseDesignId(), classRoomBean, rootParentId,jsonObject, (list) -> {
            List<CoursewareBean> parentList = new ArrayList<>();
            for (CoursewareBean courseware : list) {
                if (!courseware.getParentId().equals(coursewareBean.getCourseDesignId())) {
                    String parentId = courseware.getParentId();
                    for (CoursewareBean item : list) {
                        if (item.getCourseDesignId().equals(parentId)) {
                            item.getChildren().add(courseware);
                        }
                    }
                } else {
                    parentList.add(courseware);
                }
            }
            callbackByT.success(parentList);
        });
    }

    /**
     * 课件保存定义
     */
    public void requestSave(Callback callback) {
        // With nothing selected, only a toast is shown; no request is sent and the callback is not
        // called.
        if (selectedCoursewareBeans.size() == 0) {
            ToastUtils.show("请先选择课件");
            return;
        }
        List<JSONObject> list = new ArrayList<>();
        for (CoursewareBean coursewareBean : selectedCoursewareBeans) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("classId", classRoomBean.getClassId());
            jsonObject.put("courseDesignId", coursewareBean.getCourseDesignId());
            jsonObject.put("courseId", classRoomBean.getCourseId());
            jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
            // An empty id marks each entry as a new record. `teachId` is the classroom bean's own
            // id, distinct from its class id.
            jsonObject.put("id", "");
            jsonObject.put("name", coursewareBean.getName());
            jsonObject.put("requireType", curType);
            jsonObject.put("teachId", classRoomBean.getId());
            list.add(jsonObject);
        }
        // The body is the JSON array serialized as a string, one object per selected courseware.
        post("spoc/courseFaceTeachDesign/addCourseware", JSONObject.toJSONString(list), new CustomCallBack<Object>() {
            @Override
            public void success(Object resultData) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    /**
     * 请求远程课件
     */
    public void requestDesignListByCourseId() {
        coursewareRepository.requestCoursewareTList(spocCourseBean, (list) -> {
            coursewareBeans.setValue(list);
        });
    }

    /**
     * 请求班级远程课件
     */
    public void requestDesignInClassListByClass() {
        coursewareRepository.requestCoursewareTInClassList(spocClassBean, (list) -> {
            coursewareBeans.setValue(list);
        });
    }
    /**
     * 请求列表数据
     */
    public void requestDesignTopicListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        coursewareRepository.requestDesignTopicListByParentId(parentId, spocCourseBean, callback);
    }

    /**
     * 请求班级列表数据
     */
    public void requestDesignTopicInClassListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        coursewareRepository.requestDesignTopicInClassListByParentId(parentId, spocClassBean, callback);
    }

    /**
     * 请求列表数据
     */
    public void requestDesignCellListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        // Tree rebuild as in `requestRejectDesignCellListByParentId`, except that parent links
        // match on `getId()` rather than `courseDesignId`.
        coursewareRepository.requestDesignCellListByParentId(parentId, spocCourseBean, new CallbackByT<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> list) {
                List<CoursewareBean> parentList = new ArrayList<>();
                for (CoursewareBean coursewareBean : list) {
                    if (!coursewareBean.getParentId().equals(parentId)) {
                        String itemParentId = coursewareBean.getParentId();
                        for (CoursewareBean courseware : list) {
                            if (courseware.getId().equals(itemParentId)) {
                                courseware.getChildren().add(coursewareBean);
                            }
                        }
                    } else {
                        parentList.add(coursewareBean);
                    }
                }
                callback.success(parentList);
            }
        });
    }

    /**
     * 请求列表数据
     */
    public void requestDesignCellInClassListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        coursewareRepository.requestDesignCellInClassListByParentId(parentId, spocClassBean, new CallbackByT<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> list) {
                List<CoursewareBean> parentList = new ArrayList<>();
                for (CoursewareBean coursewareBean : list) {
                    // The class variant links parents by `courseDesignId`. Calling `equals` on
                    // `parentId` keeps an item with a null parent id from throwing, and such an
                    // item simply goes unplaced.
                    if (!parentId.equals(coursewareBean.getParentId())) {
                        String itemParentId = coursewareBean.getParentId();
                        for (CoursewareBean courseware : list) {
                            if (courseware.getCourseDesignId().equals(itemParentId)) {
                                courseware.getChildren().add(coursewareBean);
                            }
                        }
                    } else {
                        parentList.add(coursewareBean);
                    }
                }
                callback.success(parentList);
            }
        });
    }


    /**
     * 更改授课项的学习模式
     */
    public void updateLearningMode(CoursewareBean coursewareBean, String controlType, String type, CallbackByT<String> callback) {
        // All overloads funnel into the four-argument list version. Passing a null date is only
        // valid while `controlType` is not "2".
        updateLearningMode(Collections.singletonList(coursewareBean), null, controlType, type, callback);
    }

    /**
     * 更改授课项的学习模式(单选更改时间)
     */
    public void updateLearningMode(CoursewareBean coursewareBean, Date date, String controlType, String type, CallbackByT<String> callback) {
        updateLearningMode(Collections.singletonList(coursewareBean), date, controlType, type, callback);
    }

    /**
     * 更改授课项的学习模式
     */
    public void updateLearningMode(List<CoursewareBean> list, String controlType, String type, CallbackByT<String> callback) {
        updateLearningMode(list, null, controlType, type, callback);
    }


    /**
     * 发布课程数据到远程
     */
    public void updateLearningMode(List<CoursewareBean> array, Date data, String controlType, String type, CallbackByT<String> callback) {
        // A null or empty selection shows a toast and returns, without calling the callback.
        if (array == null || array.isEmpty()) {
            ToastUtils.show("请先勾选");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", spocClassBean.getId());
        jsonObject.put("controlType", controlType);
        jsonObject.put("type", type);
        // Only the design ids are sent, as a JSON array under one key, so one request updates
        // every selected item.
        List<String> courseDesignId = new ArrayList<>();
        for (CoursewareBean courseware : array) {
            courseDesignId.add(courseware.getCourseDesignId());
        }
        jsonObject.put("courseDesignId", courseDesignId);
        jsonObject.put("courseId", spocClassBean.getCourseId());
        jsonObject.put("courseInfoId", spocClassBean.getCourseInfoId());
        // A fixed publish time is sent only for control type "2", formatted as "yyyy-MM-dd
        // HH:mm:ss"; every other type sends an empty string.
        jsonObject.put("fixedPublishTime", (Objects.equals(controlType, "2") ? DateUtils.parseDateToStr(data, "yyyy-MM-dd HH:mm:ss") : ""));
        post("spoc/classDesign", jsonObject, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultData) {
                ToastUtils.show("设置成功");
                callback.success(controlType);
                // After success, the class courseware list is reloaded into `coursewareBeans`,
                // except for type "3".
                if (!"3".equals(type)) {
                    requestDesignInClassListByClass();
                }
            }
        });
    }

    public void requestLocalUpload(FileUrlBean mFileUrlBean, Callback callback) {
        // The server expects an array even for a single upload, so one object is wrapped.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("fileType", mFileUrlBean.getFileType());
        // The whole `FileUrlBean` is serialized into this one string field, not just its URL.
        jsonObject.put("fileUrl", JSONObject.toJSONString(mFileUrlBean));
        jsonObject.put("name", mFileUrlBean.getFileName());
        jsonObject.put("teachId", classRoomBean.getId());
        jsonObject.put("requireType", curType);
        jsonArray.add(jsonObject);
        post("spoc/courseFaceTeachActivity/uploadResource", jsonArray.toJSONString(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultData) {
                callback.success();
            }
        });
    }
}
