/*
 * Loads courseware cells for a classroom and shapes them by the requested parent. A root request
 * (parentId "0") publishes the flat server list to the inherited coursewareBeans live data. Any
 * other request nests deeper cells under their parents and hands only the direct children to the
 * caller's callback. classRoomBean must be set before a request, because its ids fill the query.
 */
package com.obnelia.study.model;

import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class SelectCoursewareModelQuick extends CoursewareModelQuick {
    public ClassRoomBean classRoomBean;
    public List<CoursewareBean> selectedCoursewareBeans = new ArrayList<>();

    /**
     * 获取课件信息 List<CoursewareBean>
     */
    @Override
    public void requestDesignCellListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("parentId", parentId);
        params.put("courseId", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", classRoomBean.getId());

        get("spoc/fast/cell/courseFaceTeachCellList", params, new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeans) {
                // Root requests go only to the shared live data, and callback is never called for
                // them.
                if ("0".equals(parentId)) {
                    SelectCoursewareModelQuick.this.coursewareBeans.setValue(coursewareBeans);
                } else {
                    List<CoursewareBean> list = new ArrayList<>();
                    for (CoursewareBean cb : coursewareBeans) {
                        // Example: parentId "p" with entries A (parent "p") and B (parent A) adds
                        // B to A's children, and callback receives [A]. An entry whose parent id
                        // matches no entry is attached nowhere.
                        if (!cb.getParentId().equals(parentId)) {
                            String parentId2 = cb.getParentId();
                            for (CoursewareBean cb2 : coursewareBeans) {
                                if (cb2.getId().equals(parentId2)) {
                                    cb2.getChildren().add(cb);
                                }
                            }
                        } else {
                            list.add(cb);
                        }
                    }
                    callback.success(list);
                }
            }
        });
    }
}
