/*
 * Loads a paged list of classrooms for the class and course held in spocCourseBean, and refreshes
 * that course's student count. refresh requests the current page and loadMore the page after
 * mCurrentPageNum. In the response, isItToLoadMore decides whether the list is appended to or
 * replaced. spocCourseBean must be set before any request.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailModel extends BaseViewModel {
    public MutableLiveData<List<ClassRoomBean>> classRoomBeans;
    public SpocCourseBean spocCourseBean;

    public ClassDetailModel() {
        super();
        // Starts with an empty list, so the append path has a list to add to.
        classRoomBeans = new MutableLiveData<>();
        List<ClassRoomBean> beans = new ArrayList<>();
        classRoomBeans.setValue(beans);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestClassRoomList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the response is appended only if isItToLoadMore
        // agrees.
        requestClassRoomList(mCurrentPageNum + 1);
    }

    public void requestClassRoomList() {
        requestClassRoomList(mCurrentPageNum);

    }

    /**
     * 获取教室列表
     */
    public void requestClassRoomList(int pageNum) {
        HttpParams params = new HttpParams();
        // The course id is sent from spocCourseBean.getId(), alongside its class and course-info
        // ids.
        params.put("classId", spocCourseBean.getClassId());
        params.put("courseId", spocCourseBean.getId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        params.put("pageNum", String.valueOf(pageNum));

        get("spoc/courseFaceTeachInfo/student/list", params, true, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> list) {

                // On a continuation page, the new items are added to the current list in place and
                // the list is set again to notify observers; otherwise the response replaces the
                // list.
                if (isItToLoadMore(pageNum, list)) {
                    List<ClassRoomBean> allList = ClassDetailModel.this.classRoomBeans.getValue();
                    allList.addAll(list);
                    ClassDetailModel.this.classRoomBeans.setValue(allList);
                } else {
                    ClassDetailModel.this.classRoomBeans.setValue(list);
                }
            }
        });
    }

    /**
     * 刷新班级信息 用于更新班级人数
     */
    public void requestCLassDetail() {
        get("spoc/class/" + spocCourseBean.getClassId(), null, true, new CustomCallBack<SpocCourseBean>() {
            @Override
            public void success(SpocCourseBean spocCourseBeans) {
                // Only studentCount is copied into the existing spocCourseBean; nothing is
                // published, so views must read the bean again to see it.
                ClassDetailModel.this.spocCourseBean.setStudentCount(spocCourseBeans.getStudentCount());
            }
        });
    }


}
