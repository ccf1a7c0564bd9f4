/*
 * Drives the topic discussion screen for the room selected in the shared activityModel: paging
 * through topics, liking one and posting a new topic with attached files. Paging works as in the
 * resource list: refresh, search and loadMore end in requestList(int), which writes into
 * topicDiscussionBeans. The screen collects new-topic input in topicDiscussionPostBean and files
 * in images. requestAdd sends both, and clears images only after the server accepts.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.TopicDiscussionBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopicDiscussionModel extends ZHJYSViewModel {
    public ZHJYSMainModel activityModel;
    public MyLiveData<List<TopicDiscussionBean>> topicDiscussionBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * Holds the title and content being typed for a new topic. requestAdd reads it but never
     * resets it.
     */
    public MyLiveData<TopicDiscussionBean> topicDiscussionPostBean = new MyLiveData<>(new TopicDiscussionBean());

    /**
     * Files attached to the topic being composed. They are sent as uploadFileList and cleared only
     * on a successful post, so a failed post keeps them.
     */
    public List<FileUrlBean> images = new ArrayList<>();


    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        int pageMum = this.mCurrentPageNum;
        // Requests the page after mCurrentPageNum, so a current page of 1 requests page 2.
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
            get("reception/teachingResearch/topic/list", params, new CustomCallBack<List<TopicDiscussionBean>>() {
                @Override
                public void success(List<TopicDiscussionBean> bean) {
                    // When isItToLoadMore accepts this page and result, the items are appended and
                    // update() notifies observers of the in-place change. Otherwise the fetched
                    // list replaces the old one.
                    if (isItToLoadMore(pageNum, bean)) {
                        topicDiscussionBeans.value().addAll(bean);
                        topicDiscussionBeans.update();
                    } else {
                        topicDiscussionBeans.setValue(bean);
                    }
                }
            });
        } else {
            ToastUtils.show("暂未加入教研室");
            mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
        }
    }

    /**
     * Posts a like for one topic, with the room id taken from activityModel. The callback runs
     * only on success.
     */
    public void requestLike(String TopicDiscussionBeanId, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("teachingResearchId", activityModel.curClassRoomBean.value().getId());
        params.put("topicId", TopicDiscussionBeanId);
        post("teachingTrends/secTrendsLikes", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }


    public void requestAdd(Callback callback) {
        String title = topicDiscussionPostBean.value().getTitle();
        // A blank title stops the request before any network call. The content is sent as it is,
        // even when empty.
        if (StringUtils.isEmpty(title)) {
            ToastUtils.show("标题不能为空");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("title", title);
        params.put("content", topicDiscussionPostBean.value().getContent());
        // Unlike the list request, the room id here comes from the stored current room rather than
        // activityModel. requireNonNull throws if no room is stored.
        params.put("teachingResearchId", Objects.requireNonNull(SpUtils.SpUser.getZHJYSCurClassRoom()).getId());
        params.put("type", "1");
        params.put("uploadFileList", images);
        post("reception/teachingResearch", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                images.clear();
                callback.success();
            }
        });
    }

}
