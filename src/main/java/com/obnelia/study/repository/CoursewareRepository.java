/*
 * Wraps the view model's GET calls for courseware structure and hands each result list to a
 * CallbackByT. There are two families of queries. Class-design queries under spoc/classDesign are
 * keyed by a ClassRoomBean or SpocClassBean, and course-design queries under spoc/courseDesign are
 * keyed by a SpocCourseBeanT. Topic and cell queries also take a parent id. Each method forwards
 * only success to its callback, and failures never reach it, so callers should not wait on a
 * failure callback.
 */
package com.obnelia.study.repository;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.List;
import java.util.Set;

public class CoursewareRepository extends BaseRepository {
    public CoursewareRepository(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    /**
     * 过滤课程ID和班级id的课程内容，模块和主题过滤
     * @param classRoomBean
     * @param callback
     */
    public void requestCoursewareListFiltrationOtherByCourseId(final ClassRoomBean classRoomBean, final CallbackByT<List<CoursewareBean>> callback){
        // A CoursewareBean carrying the classroom's course, class and course-info ids is the
        // request parameter object here, instead of HttpParams.
        CoursewareBean coursewareBean = new CoursewareBean();
        coursewareBean.setCourseId(classRoomBean.getCourseId());
        coursewareBean.setClassId(classRoomBean.getClassId());
        coursewareBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        baseViewModel.get("spoc/classDesign/activity/list",coursewareBean,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                // The list is passed on exactly as received, so an empty list reaches the caller
                // unchanged.
                callback.success(coursewareBeen);
            }
        });
    }


    /**
     * 查询出所有是本节内容主题模块下的课程内容
     * @param designParentId
     * @param classRoomBean
     * @param callback
     */
    public void requestDesignTopicListFiltrationOtherByParentId(String designParentId, final ClassRoomBean classRoomBean, final CallbackByT<List<CoursewareBean>> callback){
        // Delegates with a null extra-parameter object, so only the four fixed fields are sent.
        requestDesignTopicListFiltrationOtherByParentId(designParentId,classRoomBean,null,callback);
    }



    /**
     * 查询出所有是本节内容主题模块下的课程内容
     * @param designParentId
     * @param classRoomBean
     * @param callback
     */
    public void requestDesignTopicListFiltrationOtherByParentId(String designParentId, final ClassRoomBean classRoomBean,JSONObject param, final CallbackByT<List<CoursewareBean>> callback){
        // Sends designParentId plus the course, course-info and class ids taken from
        // classRoomBean.
        HttpParams httpParams = new HttpParams();
        httpParams.put("designParentId", designParentId);
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("classId", classRoomBean.getClassId());

        // Each extra entry is converted with String.valueOf, so a number 1 becomes "1" and a null
        // value becomes the text "null".
        if(param!=null){
            Set<String> keySet = param.keySet();
            for(String key:keySet){
                httpParams.put(key,String.valueOf(param.get(key)));

            }
        }

        baseViewModel.get("spoc/classDesign/activity/designTopicList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }


    /**
     * 根据主题id查询出所有是本节内容主题模块下的课程内容
     * @param designParentId
     * @param classRoomBean
     * @param callback
     */
    public void requestDesignCellListFiltrationOtherByParentId(String designParentId,final ClassRoomBean classRoomBean, String requireType, final CallbackByT<List<CoursewareBean>> callback){
        // Delegates with no extra parameters, so only the six fixed fields are sent.
        requestDesignCellListFiltrationOtherByParentId(designParentId,classRoomBean,requireType,null,callback);
    }



    /**
     * 根据主题id查询出所有是本节内容主题模块下的课程内容
     * @param designParentId
     * @param classRoomBean
     * @param callback
     */
    public void requestDesignCellListFiltrationOtherByParentId(String designParentId,final ClassRoomBean classRoomBean, String requireType,JSONObject param, final CallbackByT<List<CoursewareBean>> callback){
        HttpParams httpParams = new HttpParams();
        httpParams.put("designParentId", designParentId);
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("classId", classRoomBean.getClassId());
        // Unlike the topic query, this also sends the classroom's own id as teachId, plus
        // requireType as given.
        httpParams.put("teachId", classRoomBean.getId());
        httpParams.put("requireType", requireType);


        // Extra entries are added after the fixed fields and converted to text the same way as in
        // the topic query.
        if(param!=null){
            Set<String> keySet = param.keySet();
            for(String key:keySet){
                httpParams.put(key,String.valueOf(param.get(key)));
            }
        }

        baseViewModel.get("spoc/classDesign/activity/designCellList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                // The callback receives the response list as handed over by the view model,
                // without any filtering.
                callback.success(coursewareBeen);
            }
        });
    }

    /**
     * Course-level modules: the course bean's own id is sent as courseId and no class id is sent.
     */
    public void requestCoursewareTList(final SpocCourseBeanT courseBeanT, final CallbackByT<List<CoursewareBean>> callback){
        CoursewareBean coursewareBean = new CoursewareBean();
        coursewareBean.setCourseId(courseBeanT.getId());
        coursewareBean.setCourseInfoId(courseBeanT.getCourseInfoId());
        baseViewModel.get("spoc/courseDesign/list",coursewareBean,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }

    /**
     * Class-level modules: the class bean's own id is sent as classId, while the course ids come
     * from its fields.
     */
    public void requestCoursewareTInClassList(final SpocClassBean classBeanT, final CallbackByT<List<CoursewareBean>> callback){
        CoursewareBean coursewareBean = new CoursewareBean();
        coursewareBean.setCourseId(classBeanT.getCourseId());
        coursewareBean.setCourseInfoId(classBeanT.getCourseInfoId());
        coursewareBean.setClassId(classBeanT.getId());
        baseViewModel.get("spoc/classDesign/designModuleList",coursewareBean,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> callList) {
                callback.success(callList);
            }
        });
    }

    /**
     * 查询出主题
     */
    public void requestDesignTopicListByParentId(String parentId,final SpocCourseBeanT courseBeanT, final CallbackByT<List<CoursewareBean>> callback){
        // Course-level queries name the parent "parentId", whereas the class-level queries name it
        // "designParentId".
        HttpParams httpParams = new HttpParams();
        httpParams.put("parentId", parentId);
        httpParams.put("courseId", courseBeanT.getId());
        httpParams.put("courseInfoId", courseBeanT.getCourseInfoId());
        baseViewModel.get("spoc/courseDesign/topicList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }

    /**
     * 查询出主题
     */
    public void requestDesignTopicInClassListByParentId(String designParentId, final SpocClassBean classBeanT, final CallbackByT<List<CoursewareBean>> callback){
        // The class bean's id goes in as classId, matching requestCoursewareTInClassList.
        HttpParams httpParams = new HttpParams();
        httpParams.put("designParentId", designParentId);
        httpParams.put("courseId", classBeanT.getCourseId());
        httpParams.put("classId", classBeanT.getId());
        httpParams.put("courseInfoId", classBeanT.getCourseInfoId());
        baseViewModel.get("spoc/classDesign/designTopicList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }

    /**
     * 查询出课程内容
     */
    public void requestDesignCellListByParentId(String parentId,final SpocCourseBeanT courseBeanT, final CallbackByT<List<CoursewareBean>> callback){
        // Same parameters as the course-level topic query, sent to the course cell list endpoint
        // instead.
        HttpParams httpParams = new HttpParams();
        httpParams.put("parentId", parentId);
        httpParams.put("courseId", courseBeanT.getId());
        httpParams.put("courseInfoId", courseBeanT.getCourseInfoId());
        baseViewModel.get("spoc/courseDesign/cellList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }

    /**
     * 查询出课程内容
     */
    public void requestDesignCellInClassListByParentId(String designParentId, final SpocClassBean classBeanT, final CallbackByT<List<CoursewareBean>> callback){
        // Same parameters as the class-level topic query, sent to the class cell list endpoint
        // instead.
        HttpParams httpParams = new HttpParams();
        httpParams.put("designParentId", designParentId);
        httpParams.put("courseId", classBeanT.getCourseId());
        httpParams.put("classId", classBeanT.getId());
        httpParams.put("courseInfoId", classBeanT.getCourseInfoId());
        baseViewModel.get("spoc/classDesign/designCellList",httpParams,new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }
}
