/*
 * Backs a screen for the child replies under one reply of an in-class discussion, with the reply
 * held in discussionInClassBean as the parent. requestReply loads all of its children in one
 * request into replyBeans. requestPost sends the draft in replyBeanC as a new child, and the like
 * and delete actions end by reloading the list. setAnnex turns the parent's comma-separated
 * fileUrl into attachment entries for annexList.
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
import java.util.Objects;

public class DiscussionInClassReplyCActivityModel extends AnnexModel {

    /**
     * Draft child reply bound to the input. requestPost fills in its ids and replaces it with a
     * new empty bean after a successful post.
     */
    public MyLiveData<DiscussionInClassReplyPostBean> replyBeanC = new MyLiveData<>();

    /**
     * 评论
     */
    public MyLiveData<List<DiscussionInClassBean>> replyBeans = new MyLiveData<>();

    /**
     * Parent reply; must be set before any request or setAnnex. Only requestReply checks it for
     * null.
     */
    public DiscussionInClassBean discussionInClassBean;

    public MqttViewModel mqttViewModel = new MqttViewModel();

    public DiscussionInClassReplyCActivityModel() {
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
     * Requests the parent's children: parentId is the parent's id and id is its teachId. The page
     * size is 2147483647, the largest int, so one page holds them all. isRefresh only decides
     * whether replyBeans is updated.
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
        params.put("courseId", discussionInClassBean.getCourseId());
        params.put("courseInfoId", discussionInClassBean.getCourseInfoId());
        params.put("discussId", discussionInClassBean.getDiscussId());
        params.put("pageSize", "2147483647");
        params.put("requireType", "1");
        // roleType "1" sends remoteType "2"; any other value, including the default "2", sends
        // "1".
        if (Objects.equals(roleType, "1")) {
            params.put("remoteType", "2");
        } else {
            params.put("remoteType", "1");
        }

        get("spoc/courseFaceTeachDiscussStudent/list", params, new CustomCallBack<List<DiscussionInClassBean>>() {
            @Override
            public void success(List<DiscussionInClassBean> discussionInClassBeans) {
                if (isRefresh) {
                    // Appends when isItToLoadMore reports a following page, otherwise replaces the
                    // list. setValue is called again on the same list so observers see the change.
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
                discussionInClassBean.setReplyNumber(total);
                super.total(total);
            }
        });

    }


    public void requestPost(BaseDialog dialog) {
        DiscussionInClassReplyPostBean value = replyBeanC.getValue();
        // getValue is not null-checked; it relies on replyBeanC always holding a bean, which the
        // constructor and the success handler ensure.
        if (StringUtils.isEmpty(value.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        value.setClassId(discussionInClassBean.getClassId());
        value.setCourseId(discussionInClassBean.getCourseId());
        value.setCourseInfoId(discussionInClassBean.getCourseInfoId());
        value.setDiscussId(discussionInClassBean.getDiscussId());
        // The parent's id becomes parentId, and the parent's discussId, not its id, identifies the
        // discussion.
        value.setParentId(discussionInClassBean.getId());
        value.setRequireType(discussionInClassBean.getRequireType());
        value.setTeachId(discussionInClassBean.getTeachId());

        post("spoc/courseFaceTeachDiscussStudent/", value, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // A fresh bean clears the draft before the list reloads and the dialog closes.
                replyBeanC.setValue(new DiscussionInClassReplyPostBean());
                refresh();
                dialog.dismiss();
                ToastUtils.show("回复成功");
            }
        });

    }

    /**
     * Unliking uses bean's own likeId in the path. Both branches reload the whole reply list
     * instead of changing counts locally.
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
        // Without attachments, annexList keeps its current value.
        if (StringUtils.isEmpty(discussionInClassBean.getFileUrl())) {
            return;
        }
        // Each comma-separated entry becomes one FileUrlBean; e.g. "a.png,b.png" gives two
        // entries.
        String[] split = discussionInClassBean.getFileUrl().split(",");
        ArrayList<FileUrlBean> fileUrlBeans = new ArrayList<>();
        for (String s : split) {
            FileUrlBean url = new FileUrlBean();
            url.setOssOriUrl(s);
            fileUrlBeans.add(url);
        }
        annexList.setValue(fileUrlBeans);
    }

    /**
     * Set by the caller; requestReply only compares it with "1".
     */
    public String roleType = "2";

    public boolean isBackToBack = false;

    /**
     * The ids are copied into a new list that is sent as the request body; a successful delete
     * reloads the list.
     */
    public void requestDelete(List<String> ids) {
        List<String> id = new ArrayList<>();
        id.addAll(ids);
        delete("spoc/courseFaceTeachDiscussStudent/delete", id, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                refresh();
            }
        });
    }

    public void requestDeleteStudentSelfDelete(String id){
        HttpParams params = new HttpParams();
        params.put("id", id);
        get("spoc/courseFaceTeachDiscussStudent/stu/delete", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                refresh();
            }
        });
    }
}
