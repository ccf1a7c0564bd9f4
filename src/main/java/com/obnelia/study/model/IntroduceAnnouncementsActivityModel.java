/*
 * Loads announcements for the class in spocClassBeanT, ten per page, into announcementsLivaData,
 * and sends a modify request for a chosen announcement. refresh and loadMore pass a page number to
 * requestIntroduceAnnouncements(int), whose callback appends or replaces. The overload taking an
 * id posts the class, course and announcement ids and reports success through an optional
 * callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.IntroduceAnnouncementsInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class IntroduceAnnouncementsActivityModel extends SelectAllViewModel{

    public SpocClassBeanT spocClassBeanT;
    public MyLiveData<List<IntroduceAnnouncementsInfoBean>> announcementsLivaData=new MyLiveData<>();

    public IntroduceAnnouncementsActivityModel() {
        // The empty initial list lets a load-more page be appended to value() without a null
        // check.
        announcementsLivaData.setValue(new ArrayList<IntroduceAnnouncementsInfoBean>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestIntroduceAnnouncements();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestIntroduceAnnouncements(mCurrentPageNum + 1);
    }

    public void requestIntroduceAnnouncements(){
        requestIntroduceAnnouncements(mCurrentPageNum);
    }

    public void requestIntroduceAnnouncements(int pageNum){
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        // Sends the class name as well as the class and course ids, all from spocClassBeanT, which
        // must be set before any request.
        params.put("className", spocClassBeanT.getName());
        params.put("courseId", spocClassBeanT.getCourseId());
        params.put("classId", spocClassBeanT.getId());
        get("spoc/announcement/other/class/list",params,new CustomCallBack<List<IntroduceAnnouncementsInfoBean>>(){
            @Override
            public void success(List<IntroduceAnnouncementsInfoBean> beans) {
                // When isItToLoadMore accepts the page number and beans, the page is appended (10
                // held plus 10 new gives 20 items); otherwise the new beans replace the list.
                if (isItToLoadMore(pageNum, beans)) {
                    List<IntroduceAnnouncementsInfoBean> allList = announcementsLivaData.value();
                    allList.addAll(beans);
                    announcementsLivaData.setValue(allList);
                } else {
                    announcementsLivaData.setValue(beans);
                }
            }

        });
    }

    /**
     * Posts a JSON body naming the announcement for this class and course. callback may be null,
     * in which case success is silent, and only success ever reaches it.
     */
    public void requestIntroduceAnnouncements(String id,Callback callback){
        JSONObject params=new JSONObject();
        params.put("courseId",spocClassBeanT.getCourseId());
        params.put("classId",spocClassBeanT.getId());
        params.put("announcementId",id);

        post("spoc/announcement/class/modify", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }
}
