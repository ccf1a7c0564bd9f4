/*
 * Backs an announcement detail view. requestLookAnnouncement posts course, class and announcement
 * identifiers and stores the returned announcement in announcementBean. requestRecord posts a
 * view-count hit for that stored announcement's id, so it needs announcementBean set first.
 * mCourseBean must be assigned before requestLookAnnouncement runs.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

public class AnnouncementDetailsActivityModel extends BaseViewModel {

    public MyLiveData<AnnouncementBean> announcementBean =
            new MyLiveData<>();

    /**
     * Read without a null check by requestLookAnnouncement, including getClassName().
     */
    public CourseBean mCourseBean;

    /**
     * Uses announcementBean.value().getId() in the path, so announcementBean must already hold a
     * value; the response body is ignored.
     */
    public void requestRecord(){
        post("spoc/courseInfoNotice/viewCount/" + announcementBean.value().getId()
        , null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
            }
        });
    }


    public void requestLookAnnouncement(AnnouncementBean bean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", mCourseBean.getCourseId());
        jsonObject.put("courseInfoId", mCourseBean.getCourseInfoId());
        jsonObject.put("classId", mCourseBean.getClassId());
        // Percent signs are escaped as %25, e.g. "A%B" becomes "A%25B".
        jsonObject.put("className", mCourseBean.getClassName().replaceAll("%", "%25"));
        jsonObject.put("announcementId", bean.getId());
        post("spoc/announcement/student/view/", jsonObject, false,
                new CustomCallBack<AnnouncementBean>() {
                    @Override
                    public void success(AnnouncementBean announcementBean2) {
                        // Keeps the read count from the bean passed in, overwriting the response's
                        // count before publishing.
                        announcementBean2.setReadiedCount(bean.getReadiedCount());
                        announcementBean.setValue(announcementBean2);
                    }
                });
    }

}
