/*
 * Lightweight course-side loader for courseware cells through `CoursewareRepositoryQuick`.
 * `spocCourseBean` must be set first. `requestDesignCellListByParentId` sends a root request
 * (parent "0") straight into the `coursewareBeans` LiveData without calling the callback. Any
 * other parent's flat result is rebuilt into a tree and delivered only through the callback.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.repository.CoursewareRepositoryQuick;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class CoursewareModelQuick extends BaseViewModel {

    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    public final CoursewareRepositoryQuick coursewareRepository = new CoursewareRepositoryQuick(this);

    public SpocCourseBeanT spocCourseBean;

    public MyLiveData<List<CoursewareBean>> coursewareBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 请求列表数据
     */
    public void requestDesignCellListByParentId(String parentId, CallbackByT<List<CoursewareBean>> callback) {
        coursewareRepository.requestDesignCellListByParentId(parentId, spocCourseBean, new CallbackByT<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> list) {
                // Root results are published unchanged; only non-root results are grouped. Items
                // whose parent id equals `parentId` become top-level, and the rest are attached to
                // the item whose `getId()` matches their parent id.
                if ("0".equals(parentId)) {
                    coursewareBeans.setValue(list);
                } else {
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
            }
        });
    }
}
