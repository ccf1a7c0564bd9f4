/*
 * Drives the detail screen of one course discussion: paged loading of its replies, the first few
 * child replies of a reply, posting a reply with images, deleting replies and liking them.
 * discussionBean must be set before any request, because each request takes its id and
 * courseInfoId. likeMaps is filled from every loaded page and maps a reply id to its like id; the
 * unlike branch of requestLike deletes by that stored id. After a new like, requestDetail reloads
 * that one reply to learn its like id.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.ReplyBean;
import com.obnelia.study.bean.ReplyPostBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussionDetailActivityModel extends BaseViewModel {

    public List<String> images = new ArrayList<>();
    public DiscussionBean discussionBean;
    public ReplyPostBean replyPostBean = new ReplyPostBean();
    /**
     * Set to an empty list in the constructor, so a load-more page can be appended to getValue()
     * without a null check.
     */
    public MutableLiveData<List<DiscussionBean>> replyBeans = new MutableLiveData<>();
    public MutableLiveData<List<ReplyBean>> replyBeanCs = new MutableLiveData<>();
    public Map<String, String> likeMaps = new HashMap<>();
    public int lastPosition;

    public DiscussionDetailActivityModel() {
        replyBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestReply();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Load more asks for the page after the current one, while refresh reuses the current page
        // number.
        requestReply(mCurrentPageNum + 1);
    }

    public void requestReply() {
        requestReply(mCurrentPageNum);
    }

    public void requestReply(int pageNum) {
        requestReply(pageNum, true);
    }

    public void requestReply(int pageNum, boolean isRefresh) {
        if (discussionBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("replyId", discussionBean.getId());
        params.put("pageNum", pageNum + "");
        // With isRefresh false, the page size is 9999999 and success leaves replyBeans unchanged,
        // updating only likeMaps.
        params.put("pageSize", isRefresh ? "10" : "9999999");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<DiscussionBean>>() {

            @Override
            public void success(List<DiscussionBean> beans) {
                if (isRefresh) {
                    // isItToLoadMore decides whether this page is appended to the current list or
                    // replaces it.
                    if (isItToLoadMore(pageNum, beans)) {
                        List<DiscussionBean> value = replyBeans.getValue();
                        value.addAll(beans);
                        replyBeans.setValue(value);
                    } else {
                        replyBeans.setValue(beans);
                    }
                }
                for (DiscussionBean bean : beans) {
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }
            }

            @Override
            public void total(int total) {
                // The server's total count is stored on the discussion before the inherited total
                // handling runs.
                discussionBean.setReplyNumber(total);
                super.total(total);
            }

        });
    }

    public void requestDetail(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("replyId", discussionBean.getId());
        // pageNum here is a 0-based list position: with a page size of 1, page position+1 holds
        // exactly that reply, so position 3 asks for page 4, the fourth reply. Only likeMaps is
        // updated; the list itself is untouched.
        params.put("pageNum", (pageNum + 1) + "");
        params.put("pageSize", "1");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<ReplyBean>>() {

            @Override
            public void success(List<ReplyBean> beans) {
                for (ReplyBean bean : beans) {
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }
            }

        });
    }

    public void requestDelete(String id) {
        String url = "spoc/courseInfoReply/" + id;

        delete(url, null, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                // Success only shows a toast; replyBeans and the reply count are not reloaded
                // here.
                ToastUtils.show("删除成功");
            }

        });
    }

    public void requestReplyC(String id) {
        if (discussionBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("replyId", id);
        params.put("pageNum", "1");
        // Fetches only the first five children of the given reply, and they replace replyBeanCs.
        params.put("pageSize", "5");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<ReplyBean>>() {

            @Override
            public void success(List<ReplyBean> beans) {
                replyBeanCs.setValue(beans);
            }

        });
    }

    public void requestSubmit(Callback callBack) {
        if (StringUtils.isEmpty(replyPostBean.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        replyPostBean.setReplyId(discussionBean.getId());
        replyPostBean.setCourseInfoId(discussionBean.getCourseInfoId());
        replyPostBean.setTypeId(1);
        if (images.size() > 0) {
            // Any "img" entry is removed from images for good. The List.toString output, such as
            // [a.png, b.png], is then stripped of spaces and brackets to give a.png,b.png. If
            // "img" was the only entry, filePath ends up null.
            images.remove("img");
            replyPostBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                replyPostBean.setFilePath(null);
            }
        }
        post("spoc/courseInfoReply", replyPostBean, true, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                // Content is cleared before refresh reloads the replies, so another submit is
                // refused by the empty-content check until new text is typed.
                replyPostBean.setContent("");
                refresh();
                ToastUtils.show("回复成功");
                callBack.success();
            }

        });
    }

    public void requestLike(DiscussionBean bean, int position) {
        if (bean.getLikeId() != null) {
            // Removes the like by the id stored in likeMaps for this reply, not by the bean's own
            // likeId. On success the local likeId is set to null and the like count drops by one.
            delete("spoc/courseInfoLike/" + likeMaps.get(bean.getId()), null, new CustomCallBack<JSONObject>() {

                @Override
                public void success(JSONObject result) {
                    bean.setLikeId(null);
                    bean.setLikeNumber(bean.getLikeNumber() - 1);
                    ToastUtils.show("取消点赞成功");
                }

            });
        } else {
            JSONObject json = new JSONObject();
            json.put("likeId", bean.getId());
            post("spoc/courseInfoLike/", json, new CustomCallBack<JSONObject>() {

                @Override
                public void success(JSONObject result) {
                    // The new like's id exists only on the server, so requestDetail fetches the
                    // reply at this position again to store that id in likeMaps. The empty-string
                    // likeId marks the bean as liked locally, so the next call takes the unlike
                    // branch.
                    requestDetail(position);
                    bean.setLikeId("");
                    bean.setLikeNumber(bean.getLikeNumber() + 1);
                    ToastUtils.show("点赞成功");
                }

            });
        }
    }

}
