/*
 * Backs a screen listing the top-level replies to one in-class discussion. On it the student can
 * post or edit their own reply, delete replies and toggle likes. discussionInClassBean must be set
 * before any request. requestReply reads its ids to page through replies whose parentId is "0",
 * and requestSubmit reads them again to fill replyPostBean. Loaded replies go into replyBeans, and
 * likeMaps pairs each reply id with the server's like record id so requestLike can remove a like
 * later. Successful submits call refresh, which reloads the list through requestReply.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.DiscussionInClassReplyPostBean;
import com.obnelia.study.bean.ReplyBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DiscussionInClassModel extends BaseViewModel {

    /**
     * 发布的评论
     */
    public DiscussionInClassReplyPostBean replyPostBean = new DiscussionInClassReplyPostBean();

    /**
     * Attached image paths for the next submit. One entry equal to "img" is removed before
     * joining, and empty entries are skipped.
     */
    public List<String> images = new ArrayList<>();

    /**
     * 评论
     */
    public MutableLiveData<List<DiscussionInClassBean>> replyBeans = new MutableLiveData<>();

    public MutableLiveData<List<ReplyBean>> replyBeanCs = new MutableLiveData<>();

    /**
     * Maps a reply id to the like record id the server returned. It is filled by requestReply and
     * requestDetail and read by requestLike when unliking.
     */
    public Map<String, String> likeMaps = new HashMap<>();

    public DiscussionInClassModel() {
        // Starts with an empty list so requestReply can append to getValue() without a null check.
        replyBeans.setValue(new ArrayList<>());
    }

    /**
     * Parent discussion; must be assigned before any request. requestReply checks it for null, but
     * requestDetail and requestSubmit dereference it directly.
     */
    public DiscussionInClassBean discussionInClassBean;

    @Override
    public void refresh() {
        super.refresh();
        requestReply();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum, e.g. 2 when it is 1.
        requestReply(mCurrentPageNum + 1);
    }

    public void requestReply() {
        requestReply(mCurrentPageNum);
    }

    public void requestReply(int pageNum) {
        requestReply(pageNum, true);
    }

    /**
     * Loads one page of top-level replies. With isRefresh true the page size is 10 and the result
     * updates replyBeans. With false the page size is 9999999 and replyBeans is left untouched;
     * only discussId and likeMaps are updated.
     */
    public void requestReply(int pageNum, boolean isRefresh) {

        if (discussionInClassBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("discussId", discussionInClassBean.getId());
        params.put("parentId", "0");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", isRefresh ? "10" : "9999999");
        params.put("requireType", discussionInClassBean.getRequireType());
        params.put("courseId", discussionInClassBean.getCourseId());
        params.put("courseInfoId", discussionInClassBean.getCourseInfoId());
        params.put("remoteType", "2");
        get("spoc/courseFaceTeachDiscussStudent/list", params, new CustomCallBack<List<DiscussionInClassBean>>() {
            @Override
            public void success(List<DiscussionInClassBean> discussionInClassBeans) {
                if (isRefresh) {
                    // When isItToLoadMore reports that this page continues the current list, the
                    // items are appended to the existing list, and setValue is called again so
                    // observers are notified. Otherwise the page replaces the list.
                    if (isItToLoadMore(pageNum, discussionInClassBeans)) {
                        List<DiscussionInClassBean> value = replyBeans.getValue();
                        value.addAll(discussionInClassBeans);
                        replyBeans.setValue(value);
                    } else {
                        replyBeans.setValue(discussionInClassBeans);
                    }
                }
                // Runs whether or not isRefresh is set, so likeMaps picks up the like ids of every
                // fetched reply. Each reply is tagged with the parent's discussId, while the
                // request sent the parent's id as discussId.
                for (DiscussionInClassBean discussionInClassBean1 : discussionInClassBeans) {
                    discussionInClassBean1.setDiscussId(discussionInClassBean.getDiscussId());
                    likeMaps.put(discussionInClassBean1.getId(), discussionInClassBean1.getLikeId());
                }
            }

            @Override
            public void total(int total) {
                // Keeps the parent's reply count in step with the server total before the base
                // handling.
                discussionInClassBean.setReplyNumber(total);
                super.total(total);
            }
        });

    }

    /**
     * Fetches the single top-level reply at zero-based position i by asking for page i + 1 with
     * page size 1; e.g. i = 3 gives pageNum 4. It then records that reply's like id in likeMaps,
     * relying on the same ordering as the list.
     */
    public void requestDetail(int i) {
        HttpParams params = new HttpParams();
        params.put("pageNum", (i + 1) + "");
        params.put("pageSize", "1");
        params.put("discussId", discussionInClassBean.getId());
        params.put("parentId", "0");
        params.put("courseId", discussionInClassBean.getCourseId());
        params.put("courseInfoId", discussionInClassBean.getCourseInfoId());
        params.put("requireType", discussionInClassBean.getRequireType());

        get("spoc/courseFaceTeachDiscussStudent/list", params, new CustomCallBack<List<ReplyBean>>() {
            @Override
            public void success(List<ReplyBean> bs) {
                for (ReplyBean discussionInClassBean1 : bs) {
                    likeMaps.put(discussionInClassBean1.getId(), discussionInClassBean1.getLikeId());
                }
            }
        });

    }

    public void requestDelete(String id) {
        // Deletes by id in the path and only shows a toast; the list is not reloaded here.
        delete("spoc/courseInfoReply/" + id, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestStudentSelfDelete(String id){
        HttpParams params = new HttpParams();
        params.put("id", id);
        get("spoc/courseFaceTeachDiscussStudent/stu/delete", params,true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * Submits without needing a result; the empty callback only satisfies requestSubmit's
     * parameter.
     */
    public void requestSubmit() {
        requestSubmit(new Callback() {
            @Override
            public void success() {
            }
        });
    }

    public void requestSubmit(Callback callback) {
        // Blank input stops here with a prompt and sends no request.
        if (StringUtils.isEmpty(mKeyWord.getValue())) {
            ToastUtils.show("请输入内容");
            return;
        }

        // Percent signs are escaped as %25, so "50%" is sent as "50%25".
        String content = mKeyWord.getValue().replaceAll("%", "%25");
        replyPostBean.setContent(content);
        replyPostBean.setClassId(discussionInClassBean.getClassId());
        replyPostBean.setCourseId(discussionInClassBean.getCourseId());
        replyPostBean.setCourseInfoId(discussionInClassBean.getCourseInfoId());
        replyPostBean.setDiscussId(discussionInClassBean.getId());
        replyPostBean.setParentId("0");
        replyPostBean.setRequireType(discussionInClassBean.getRequireType());
        replyPostBean.setTeachId(discussionInClassBean.getTeachId());
        // The first loaded reply's id is reused as the post id. With no replies the id is cleared,
        // and the type "1" branch below then sends POST instead of PUT.
        if (replyBeans == null || replyBeans.getValue() == null || replyBeans.getValue().size() == 0) {
            replyPostBean.setId(null);
        } else {
            replyPostBean.setId(replyBeans.getValue().get(0).getId());
        }
        if (images.size() > 0) {
            // Drops one "img" entry and joins the rest with commas; e.g. ["a", "img", "b"] gives
            // "a,b". If nothing is left after the removal, fileUrl is set to null.
            images.remove("img");
            StringBuilder fileUrl = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                String s = images.get(i);
                if (!TextUtils.isEmpty(s)) {
                    if (i == images.size() - 1) {
                        fileUrl.append(s);
                    } else {
                        fileUrl.append(s);
                        fileUrl.append(",");
                    }
                }
            }
            replyPostBean.setFileUrl(fileUrl.toString());
            if (images.size() == 0) {
                replyPostBean.setFileUrl(null);
            }
        }
        // For type "1", a non-empty reply list sends PUT with the id taken above. An empty list,
        // or any other type, sends POST.
        if (Objects.equals(discussionInClassBean.getType(), "1")) {
            if (replyBeans != null && replyBeans.getValue() != null && replyBeans.getValue().size() != 0) {
                put("spoc/courseFaceTeachDiscussStudent/", replyPostBean, true, new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (callback != null) {
                            callback.success();
                        }
                        ToastUtils.show("修改成功");
                        // refresh reloads the list, then the draft content and mKeyWord are
                        // cleared so the input box empties.
                        refresh();
                        replyPostBean.setContent("");
                        mKeyWord.setValue("");
                    }
                });
            } else {
                post("spoc/courseFaceTeachDiscussStudent/", replyPostBean, true, new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (callback != null) {
                            callback.success();
                        }
                        ToastUtils.show("回复成功");
                        refresh();
                        replyPostBean.setContent("");
                        mKeyWord.setValue("");
                    }
                });
            }
        } else {
            post("spoc/courseFaceTeachDiscussStudent/", replyPostBean, true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    if (callback != null) {
                        callback.success();
                    }
                    ToastUtils.show("回复成功");
                    refresh();
                    replyPostBean.setContent("");
                    mKeyWord.setValue("");
                }
            });
        }
    }

    /**
     * Toggles the like on bean; a non-null likeId means liked. Unliking deletes the like record id
     * stored in likeMaps, not bean.getLikeId(). Liking posts, then requestDetail(innerPosition)
     * refetches that reply to store its new like record id. likeId is then set to a non-null empty
     * string so the next tap takes the unlike branch. In both branches the like count is adjusted
     * locally by one.
     */
    public void requestLike(DiscussionInClassBean bean, int innerPosition) {
        if (bean.getLikeId() != null) {
            delete("spoc/courseInfoLike/" + likeMaps.get(bean.getId()), null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    bean.setLikeId(null);
                    bean.setLikeNumber(bean.getLikeNumber() - 1);
                    ToastUtils.show("取消点赞成功");
                }
            });
        } else {
            JSONObject json = new JSONObject().fluentPut("likeId", bean.getId());
            post("spoc/courseInfoLike/", json, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    requestDetail(innerPosition);
                    bean.setLikeId("");
                    bean.setLikeNumber(bean.getLikeNumber() + 1);
                    ToastUtils.show("点赞成功");
                }
            });
        }
    }

    public int lastPosition;
}
