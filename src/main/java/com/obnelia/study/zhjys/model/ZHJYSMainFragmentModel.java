/*
 * Backs the main teaching-research browsing page. It pages through rooms, optionally filtered by
 * the search keyword and the chosen professional category, and fetches the unread message count.
 * refresh, search and loadMore all reach requestClassroom(int), whose results are appended to
 * classroomBeans or replace it. requestUnreadCount runs separately and only updates unreadCount.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ZHJYSMainFragmentModel extends ZHJYSViewModel {

    public ZHJYSMainModel activityModel;
    public MyLiveData<List<ClassroomZHJYSBean>> classroomBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * The constructor sets only a name on the initial category. The category filter is sent only
     * when the checked category's id is non-empty.
     */
    public MyLiveData<ProfessionalTypeBean> checkedType = new MyLiveData<>();
    public MyLiveData<Integer> unreadCount = new MyLiveData<>(0);

    public ZHJYSMainFragmentModel() {
        ProfessionalTypeBean value = new ProfessionalTypeBean();
        value.setName("全部大类");
        checkedType.setValue(value);
    }

    @Override
    public void refresh() {
        super.refresh();
        // refresh sets the base URL on the shared EasyHttp instance before requesting, so requests
        // made after it go to that host.
        EasyHttp.getInstance().setBaseUrl("https://research.example/prod-api/");
        requestClassroom();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        int pageMum = this.mCurrentPageNum;
        requestClassroom(pageMum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestClassroom();
    }

    public void requestClassroom() {
        requestClassroom(this.mCurrentPageNum);
    }


    public void requestClassroom(int pageNum) {
        HttpParams params = new HttpParams();

        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        // The keyword and the category are added only when non-empty, so an empty search with no
        // category lists all rooms.
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("title", mKeyWord.value());
        }
        if (checkedType.value() != null&& StringUtils.isNotEmpty(checkedType.value().getId())) {
            params.put("classificationGroupClassId", checkedType.value().getId());
        }

        get("reception/teachingResearch/list", params, new CustomCallBack<List<ClassroomZHJYSBean>>() {
            @Override
            public void success(List<ClassroomZHJYSBean> bean) {
                // When isItToLoadMore accepts the page and result, the rooms are appended in place
                // and update() notifies observers. Otherwise the list is replaced.
                if (isItToLoadMore(pageNum, bean)) {
                    classroomBeans.value().addAll(bean);
                    classroomBeans.update();
                } else {
                    classroomBeans.setValue(bean);
                }
            }
        });
    }

    public void requestUnreadCount() {
        get("system/message/unreadCount", null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // fastjson's getIntValue returns 0 when data is absent, so the count falls back to
                // zero.
                int data = object.getIntValue("data");
                unreadCount.setValue(data);
            }
        });
    }
}
