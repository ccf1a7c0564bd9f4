/*
 * Fetches the cell list under one parent for the quick-course endpoint spoc/fast/cell/list and
 * passes it to the callback, on success only; failures never reach the callback.
 */
package com.obnelia.study.repository;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class CoursewareRepositoryQuick extends BaseRepository {

    public CoursewareRepositoryQuick(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * 根据主题id查询出所有是本节内容主题模块下的课程内容
     *
     * @param designParentId
     * @param classRoomBean
     * @param callback
     */
    public void requestDesignCellListByParentId(String designParentId, final SpocCourseBeanT classRoomBean, final CallbackByT<List<CoursewareBean>> callback) {
        // designParentId is sent under the key "parentId", and the SpocCourseBeanT's own id is
        // sent as courseId alongside its courseInfoId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("parentId", designParentId);
        httpParams.put("courseId", classRoomBean.getId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());

        baseViewModel.get("spoc/fast/cell/list", httpParams, new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> coursewareBeen) {
                callback.success(coursewareBeen);
            }
        });
    }

}
