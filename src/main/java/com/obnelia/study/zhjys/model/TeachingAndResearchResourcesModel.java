/*
 * Backs the teaching-research resource list screen. It loads the resource types once at
 * construction, then pages through resources for the room held in the shared activityModel,
 * filtered by the selected type. refresh, search and loadMore all end in requestList(int), which
 * reads activityModel's current room first, so activityModel must be set before any of them runs.
 * Results are either appended to resourcesBeans or replace it, depending on the page. Likes are
 * posted against the same room.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.ResourceTypeBean;
import com.obnelia.study.zhjys.bean.ResourcesBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TeachingAndResearchResourcesModel extends ZHJYSViewModel {
    /**
     * Assigned from outside and shared with the host screen. Every list and like request reads the
     * current room from it, so it must be set before refresh or loadMore is called.
     */
    public ZHJYSMainModel activityModel;
    public MyLiveData<List<ResourcesBean>> resourcesBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ResourceTypeBean>> resourceTypeBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * The current type filter. requestType replaces it with a fresh instance and puts that same
     * object first in the type list, so the selection and the list entry are one object.
     */
    public ResourceTypeBean curResourceType = new ResourceTypeBean("全部");

    public TeachingAndResearchResourcesModel() {
        // The type list is fetched as soon as the model is built, independently of any room being
        // chosen.
        requestType();
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        int pageMum = this.mCurrentPageNum;
        // Asks for the page after the current one: a current page of 2 requests pageNum 3. The
        // counter is only read here, not changed.
        requestList(pageMum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        // With no room chosen this returns without a request and ends the loading state.
        if (activityModel.curClassRoomBean.value() == null) {
            mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
            return;
        }
        HttpParams params = new HttpParams();

        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        ClassroomZHJYSBean curClassRoomBean = activityModel.curClassRoomBean.value();
        if (curClassRoomBean != null && !StringUtils.isEmpty(curClassRoomBean.getId())) {
            params.put("teachingResearchId", curClassRoomBean.getId());
            params.put("type", "1");
            // When the selected type has no id, no typeId is sent and the list is not filtered by
            // type.
            if (StringUtils.isNotEmpty(curResourceType.getId())) {
                params.put("typeId", curResourceType.getId());
            }
            get("reception/teachingResearch/resources/list", params, new CustomCallBack<List<ResourcesBean>>() {
                @Override
                public void success(List<ResourcesBean> bean) {
                    // When isItToLoadMore accepts this page and result, the new items are appended
                    // to the existing list. update() then notifies observers, because the list was
                    // changed in place. Otherwise the fetched list replaces the old one.
                    if (isItToLoadMore(pageNum, bean)) {
                        resourcesBeans.value().addAll(bean);
                        resourcesBeans.update();
                    } else {
                        resourcesBeans.setValue(bean);
                    }
                }
            });
        } else {
            ToastUtils.show("暂未加入教研室");
            mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
        }
    }

    public void requestLike(String resourceId, String topicId, Callback callback) {
        JSONObject params = new JSONObject();
        // The room id is read from activityModel, so a room must already be chosen when this is
        // called.
        params.put("teachingResearchId", activityModel.curClassRoomBean.value().getId());
        params.put("topicId", topicId);
        params.put("resourceId", resourceId);
        post("teachingTrends/secTrendsLikes", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    public void requestType() {
        get("reception/teachingResearch/resourcesType/listAll", null, new CustomCallBack<List<ResourceTypeBean>>() {
            @Override
            public void success(List<ResourceTypeBean> bean) {
                // Prepending this entry makes index 0 of the type list the unfiltered choice and
                // resets the current selection to it.
                curResourceType = new ResourceTypeBean("全部");
                bean.add(0, curResourceType);
                resourceTypeBeans.setValue(bean);
            }
        });
    }
}
