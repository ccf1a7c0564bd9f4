/*
 * View model for the reply detail screen of a courseware discussion. It loads the replies under
 * discussionBean from spoc/courseInfoReply/list into replyBeans, and records each reply's like id
 * in likeMaps. It also posts new replies, deletes replies, loads one reply's sub-replies into
 * replyBeanCs and toggles likes. discussionBean must be set before any request; requestDetail and
 * requestSubmit read it without a null check. refresh() and loadMore() both go through the
 * requestReply overloads using the base class's mCurrentPageNum. A successful submit calls
 * refresh(). Liking a reply calls requestDetail so that likeMaps holds the server's like id for a
 * later unlike.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.ReplyBean;
import com.obnelia.study.bean.ReplyPostBean;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//课件 回复 详情界面
public class CoursewareReplyLevel2ActivityModel extends BaseViewModel {
    //讨论
    public DiscussionBean discussionBean;
    //回复内容
    public ReplyPostBean replyPostBean = new ReplyPostBean();
    //回复图片
    public List<String> images = new ArrayList<>();
    //回复列表
    public MutableLiveData<List<DiscussionBean>> replyBeans = new MutableLiveData<>();
    //回复C列表
    public MutableLiveData<List<ReplyBean>> replyBeanCs = new MutableLiveData<>();
    //ID点赞ID
    public Map<String, String> likeMaps = new HashMap<>();

    public CoursewareReplyLevel2ActivityModel() {
        // The list starts non-null so the append branch in requestReply's success can call
        // getValue().addAll without a null check.
        replyBeans.setValue(new ArrayList<>());
    }


    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page held in mCurrentPageNum after super.refresh() has run.
        requestReply();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after the current one; isItToLoadMore in the success handler decides
        // whether the result is appended.
        requestReply(mCurrentPageNum + 1);
    }

    public void requestReply() {
        requestReply(mCurrentPageNum);
    }

    public void requestReply(int pageNum) {
        // Every request that comes through this overload passes isRefresh as true, so replyBeans
        // is updated on success.
        requestReply(pageNum, true);
    }

    //获取回复列表
    public void requestReply(int pageNum, boolean isRefresh) {
        // Without the discussion there is no replyId or courseInfoId to send, so the request is
        // abandoned with a toast.
        if (discussionBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }
        //请求参数
        HttpParams params = new HttpParams();
        params.put("replyId", discussionBean.getId());
        params.put("pageNum", pageNum + "");
        // A refresh sends Integer.MAX_VALUE ("2147483647") as the page size and any other call
        // sends 9999999, so both ask for a very large page.
        params.put("pageSize", isRefresh ? Integer.MAX_VALUE + "" : 9999999 + "");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<DiscussionBean>>() {
            @Override
            public void success(List<DiscussionBean> discussionBeans) {
                if (isRefresh) {
                    // isItToLoadMore, from the base class, chooses between appending to the
                    // existing list and replacing it; after appending, the same list is set again
                    // so observers are notified.
                    if (isItToLoadMore(pageNum, discussionBeans)) {
                        List<DiscussionBean> value = replyBeans.getValue();
                        value.addAll(discussionBeans);
                        replyBeans.setValue(value);
                    } else {
                        replyBeans.setValue(discussionBeans);
                    }
                }
                // Like ids are recorded for every returned reply, even when isRefresh is false and
                // the list itself is left unchanged; the keys are reply ids.
                for (DiscussionBean discussionBean : discussionBeans) {
                    likeMaps.put(discussionBean.getId(), discussionBean.getLikeId());
                }
            }
        });
    }

    //更新当前对象数据
    public void requestDetail(int position) {
        //请求参数
        HttpParams params = new HttpParams();
        params.put("replyId", discussionBean.getId());
        // With a page size of 1, page position+1 returns only the reply at that zero-based
        // position; for example, position 2 asks for page 3, which is the third reply.
        params.put("pageNum", (position + 1) + "");
        params.put("pageSize", 1 + "");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<ReplyBean>>() {
            @Override
            public void success(List<ReplyBean> discussionBeans) {
                // Only likeMaps is updated here; the beans shown in replyBeans are not touched.
                for (ReplyBean discussionBean : discussionBeans) {
                    likeMaps.put(discussionBean.getId(), discussionBean.getLikeId());
                }
            }
        });
    }

    //删除回复
    public void requestDelete(String id) {
        // Success only shows a toast; the reply list is not reloaded here.
        delete("spoc/courseInfoReply/" + id, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
            }
        });
    }

    //请求回复C
    public void requestReplyC(String replyId) {
        if (discussionBean == null) {
            ToastUtils.show("获取讨论详情失败");
            return;
        }
        //请求参数
        HttpParams params = new HttpParams();
        // Fetches the first five sub-replies of the given reply, and the result replaces whatever
        // replyBeanCs held before.
        params.put("replyId", replyId);
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        params.put("courseInfoId", discussionBean.getCourseInfoId());
        get("spoc/courseInfoReply/list", params, new CustomCallBack<List<ReplyBean>>() {
            @Override
            public void success(List<ReplyBean> discussionBeans) {
                replyBeanCs.setValue(discussionBeans);
            }
        });
    }

    public void requestSubmit(BaseDialog mPostDialog) {
        // Empty content stops the submit before any field of replyPostBean is filled in.
        if (StringUtils.isEmpty(replyPostBean.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        //请求参数
        replyPostBean.setReplyId(discussionBean.getId());
        replyPostBean.setCourseInfoId(discussionBean.getCourseInfoId());
        replyPostBean.setTypeId(1);
        if (images.size() > 0) {
            //删除增加的图片按钮
            images.remove("img");
            // The "img" entry is removed first so it is never sent; toString gives "[a, b]" and
            // the regex strips spaces and brackets, leaving "a,b".
            replyPostBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            // If the list held only the "img" entry, nothing is left, so filePath is set to null
            // instead of an empty string.
            if (images.size() == 0) {
                replyPostBean.setFilePath(null);
            }
            // The image list is emptied before the post is sent, whatever the result of the
            // request.
            images.clear();
        }
        //请求参数
        post("spoc/courseInfoReply", replyPostBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Content is cleared so the next dialog opens empty, and refresh() then reloads
                // the list so the new reply appears.
                replyPostBean.setContent("");
                mPostDialog.dismiss();
                //刷新
                refresh();

                ToastUtils.show("回复成功");
            }
        });
    }

    //点赞
    public void requestLike(DiscussionBean bean, int idx) {
        if (bean.getLikeId() != null) {
            // A non-null likeId means the reply is liked. The delete uses the id stored in
            // likeMaps and not bean.getLikeId(), because a fresh like only sets the bean's likeId
            // to "".
            delete("spoc/courseInfoLike/" + likeMaps.get(bean.getId()), null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    bean.setLikeId(null);
                    bean.setLikeNumber(bean.getLikeNumber() - 1);
                    ToastUtils.show("取消点赞成功");
                }
            });
        } else {
            post("spoc/courseInfoLike/", new JSONObject().fluentPut("likeId", bean.getId()), new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    // requestDetail fetches the reply at idx again to put the server's like id
                    // into likeMaps; the bean's likeId is set to "" only so that it reads as
                    // liked.
                    requestDetail(idx);
                    bean.setLikeId("");
                    bean.setLikeNumber(bean.getLikeNumber() + 1);
                    ToastUtils.show("点赞成功");
                }
            });
        }
    }
}
