/*
 * Lists course discussions for the class in spocClassBeanT, ten per page, filtered by discussion
 * type, and lets the user delete a discussion or reply to one. refresh, search and loadMore all
 * lead to requestList(int). Delete and reply edit the loaded list in place rather than reloading
 * it, except that deleting the last shown item triggers refresh. spocClassBeanT and type must be
 * set before the first request.
 */
package com.obnelia.study.model;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.ReplyPostBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InteractionModelT extends BaseViewModel {
    public SpocClassBeanT spocClassBeanT;
    public String type;
    /**
     * Sent as flag only when type is "2"; other types leave it out.
     */
    public String qaFlag = "todo";
    public MyLiveData<List<DiscussionBean>> discussionBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<ReplyPostBean> discussionReplyBean = new MyLiveData<>(new ReplyPostBean());

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList(){
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNum", pageNum+"");
        params.put("courseId", spocClassBeanT.getCourseId());
        params.put("courseInfoId", spocClassBeanT.getCourseInfoId());

        params.put("discussType", type);
        // classId is taken from the class bean's own id, not from a separate class field.
        params.put("classId", spocClassBeanT.getId());
        if (Objects.equals(type, "2")) {
            params.put("flag", qaFlag);
        }
        // The keyword filters by user name and is left out when empty.
        if(StringUtils.isNotEmpty(mKeyWord.getValue())){
            params.put("userName", mKeyWord.getValue());
        }
        get("spoc/courseInfoDiscuss/list", params, true,new CustomCallBack<List<DiscussionBean>>() {
            @Override
            public void success(List<DiscussionBean> bs) {
                // On load more, the new page is added to the held list in place and update() is
                // called instead of setting a new list.
                if (isItToLoadMore(pageNum, bs)) {
                    discussionBeans.value().addAll(bs);
                    discussionBeans.update();
                } else {
                    discussionBeans.setValue(bs);
                }
            }
        });
    }

    public void requestDelete(DiscussionBean mCurBean, Callback callback) {
        delete("spoc/courseInfoDiscuss/"+mCurBean.getId(),null,new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                // The item is removed locally instead of refetched; if that empties the list,
                // refresh fetches again so the view is not left blank.
                discussionBeans.remove(mCurBean);
                if(discussionBeans.value().size()==0){
                    refresh();
                }
                callback.success();
            }
        });
    }

    public void requestReplay(DiscussionBean mCurBean, Dialog dialog, Callback callback) {
        // The reply object is the shared one held in discussionReplyBean, so whatever content was
        // placed there before this call is what gets posted, with typeId 1 and the discussion's id
        // as replyId.
        ReplyPostBean replyBeanT = discussionReplyBean.value();
        replyBeanT.setCourseInfoId(spocClassBeanT.getCourseInfoId());
        replyBeanT.setReplyId(mCurBean.getId());
        replyBeanT.setTypeId(1);
        post("spoc/courseInfoReply/",replyBeanT,dialog,new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // On success the discussion's reply count rises by one locally and the content is
                // cleared, so the next reply starts blank without refetching.
                mCurBean.setReplyNumber(mCurBean.getReplyNumber() + 1);
                replyBeanT.setContent(null);
                discussionBeans.update();
                callback.success();
            }
        });
    }
}
