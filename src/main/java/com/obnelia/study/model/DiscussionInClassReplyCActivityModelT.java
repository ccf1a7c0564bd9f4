/*
 * Backs a screen for the child replies under one reply of an in-class discussion, with the reply
 * held in discussionInClassBean as the parent. requestReply pages through its children into
 * replyBeans. requestPost sends the draft in replyBeanC as a new child, and requestLike reloads
 * the list after each toggle. setAnnex splits the parent's comma-separated fileUrl into attachment
 * entries for annexList.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.DiscussionInClassReplyPostBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class DiscussionInClassReplyCActivityModelT extends AnnexModel {

    /**
     * Draft child reply; requestPost fills in its ids and swaps in an empty bean after success.
     */
    public MyLiveData<DiscussionInClassReplyPostBean> replyBeanC = new MyLiveData<>();

    /**
     * 评论
     */
    public MyLiveData<List<DiscussionInClassBean>> replyBeans = new MyLiveData<>();

    /**
     * Parent reply; must be set before requestPost or setAnnex, which dereference it without a
     * null check.
     */
    public DiscussionInClassBean discussionInClassBean;
    public MqttViewModel mqttViewModel = new MqttViewModel();

    public DiscussionInClassReplyCActivityModelT() {
        replyBeans.setValue(new ArrayList<>());
        replyBeanC.setValue(new DiscussionInClassReplyPostBean());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestReply();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestReply(mCurrentPageNum + 1);
    }

    public void requestReply() {
        requestReply(mCurrentPageNum);
    }

    public void requestReply(int pageNum) {
        requestReply(pageNum, true);
    }

    /**
     * Queries the parent's children, always with remoteType "1". With isRefresh true the page size
     * is 10 and results update replyBeans. With false the page size is 9999999 and the fetched
     * list is not stored.
     */
    public void requestReply(int pageNum, boolean isRefresh) {

        if (discussionInClassBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", discussionInClassBean.getTeachId());
        params.put("parentId", discussionInClassBean.getId());
        params.put("pageNum", pageNum + "");
        params.put("discussId", discussionInClassBean.getDiscussId());
        params.put("pageSize", isRefresh ? "10" : "9999999");
        params.put("requireType", "1");
        params.put("remoteType", "1");
        get("spoc/courseFaceTeachDiscussStudent/list", params, new CustomCallBack<List<DiscussionInClassBean>>() {
            @Override
            public void success(List<DiscussionInClassBean> discussionInClassBeans) {
                if (isRefresh) {
                    // Appends when isItToLoadMore reports a further page; otherwise the page
                    // replaces the list.
                    if (isItToLoadMore(pageNum, discussionInClassBeans)) {
                        List<DiscussionInClassBean> value = replyBeans.getValue();
                        value.addAll(discussionInClassBeans);
                        replyBeans.setValue(value);
                    } else {
                        replyBeans.setValue(discussionInClassBeans);
                    }
                }
            }

            @Override
            public void total(int total) {
                // Updates the parent's reply count from the server total.
                discussionInClassBean.setReplyNumber(total);
                super.total(total);
            }
        });

    }


    public void requestPost(BaseDialog dialog) {
        DiscussionInClassReplyPostBean value = replyBeanC.getValue();
        // Nothing is sent for empty content; getValue relies on the constructor having set a bean.
        if (StringUtils.isEmpty(value.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        value.setClassId(discussionInClassBean.getClassId());
        value.setCourseId(discussionInClassBean.getCourseId());
        value.setCourseInfoId(discussionInClassBean.getCourseInfoId());
        value.setDiscussId(discussionInClassBean.getDiscussId());
        // Child replies point at the parent through parentId and share its discussId.
        value.setParentId(discussionInClassBean.getId());
        value.setRequireType(discussionInClassBean.getRequireType());
        value.setTeachId(discussionInClassBean.getTeachId());

        post("spoc/courseFaceTeachDiscussStudent/", value, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Resetting to a new bean clears the draft, then the list reloads and the dialog
                // closes.
                replyBeanC.setValue(new DiscussionInClassReplyPostBean());
                refresh();
                dialog.dismiss();
                ToastUtils.show("回复成功");
            }
        });

    }

    /**
     * A non-null likeId means liked, so the like is deleted by that id; otherwise a like is posted
     * for the reply id. Either way the list is reloaded to show the new state.
     */
    public void requestLike(DiscussionInClassBean bean) {
        if (bean.getLikeId() != null) {
            delete("spoc/courseInfoLike/" + bean.getLikeId(), null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    ToastUtils.show("取消点赞成功");
                    requestReply();
                }
            });
        } else {
            JSONObject json = new JSONObject().fluentPut("likeId", bean.getId());
            post("spoc/courseInfoLike/", json, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    ToastUtils.show("点赞成功");
                    requestReply();
                }
            });
        }
    }

    @Override
    public void setAnnex() {
        // No attachments leaves annexList unchanged.
        if (StringUtils.isEmpty(discussionInClassBean.getFileUrl())) {
            return;
        }
        // One FileUrlBean per comma-separated entry; e.g. "a.png,b.png" yields two.
        String[] split = discussionInClassBean.getFileUrl().split(",");
        ArrayList<FileUrlBean> fileUrlBeans = new ArrayList<>();
        for (String s : split) {
            FileUrlBean url = new FileUrlBean();
            url.setOssOriUrl(s);
            fileUrlBeans.add(url);
        }
        annexList.setValue(fileUrlBeans);
    }
}
