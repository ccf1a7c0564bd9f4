/*
 * Backs a pre-class requirement page with three jobs: a paged reply list with a total count,
 * posting a reply with optional images, and recording that the requirement was viewed. Every
 * request reads its ids from preClassRequirementBean, which must be set before any call. The page
 * number comes from the base class's mCurrentPageNum. A successful submit calls refresh, so the
 * new reply appears in the list.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.RequirementReplyBeforeClassBean;
import com.obnelia.study.bean.RequirementReplyBeforeClassPostBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class PreClassRequirementModel extends BaseViewModel {

    /**
     * Holds the total reported with the list response and starts at 0.
     */
    public MutableLiveData<Integer> numberOfReplies = new MutableLiveData<>();
    public MutableLiveData<RequirementReplyBeforeClassPostBean> replyPostBean = new MyLiveData<>();
    public MutableLiveData<List<RequirementReplyBeforeClassBean>> replyBeans = new MyLiveData<>();
    public PreClassRequirementBean preClassRequirementBean;
    public String curType;
    public List<String> images = new ArrayList<>();

    /**
     * Seeds the post bean and the count so getValue is non-null before any request; requestSubmit
     * writes into this bean.
     */
    public PreClassRequirementModel() {
        replyPostBean.setValue(new RequirementReplyBeforeClassPostBean());
        numberOfReplies.setValue(0);
    }


    @Override
    public void refresh() {
        super.refresh();
        // Reloads using whatever page number mCurrentPageNum holds after the base refresh.
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after the current one.
        requestList(mCurrentPageNum + 1);
    }

    /**
     * 获取回复列表
     */
    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * 获取回复列表
     */
    public void requestList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        httpParams.put("classId", preClassRequirementBean.getClassId());
        httpParams.put("teachId", preClassRequirementBean.getTeachId());
        httpParams.put("requireId", preClassRequirementBean.getId());
        get("spoc/courseFaceTeachRequireReply/list", httpParams, false, new CustomCallBack<List<RequirementReplyBeforeClassBean>>() {
            @Override
            public void success(List<RequirementReplyBeforeClassBean> requirementReplyBeforeClasses) {
                // An empty load-more page returns without touching the list. Any other load-more
                // page extends the current list in place and sets it again; a non-load-more
                // response replaces the list.
                if (isItToLoadMore(pageNum, requirementReplyBeforeClasses)) {
                    if (requirementReplyBeforeClasses.size() == 0) return;
                    List<RequirementReplyBeforeClassBean> value = replyBeans.getValue();
                    value.addAll(requirementReplyBeforeClasses);
                    replyBeans.setValue(value);
                } else {
                    replyBeans.setValue(requirementReplyBeforeClasses);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The server total is published separately from the page data.
                numberOfReplies.setValue(total);
            }
        });

    }

    /**
     * 发表
     */
    public void requestSubmit() {
        // The text is checked before anything else; empty input shows a toast and changes nothing.
        RequirementReplyBeforeClassPostBean postBeanValue = replyPostBean.getValue();
        if (StringUtils.isEmpty(mKeyWord.getValue())) {
            ToastUtils.show("请输入内容");
            return;
        }
        // Each % becomes %25, so "5%" is sent as "5%25".
        postBeanValue.setContent(mKeyWord.getValue().replaceAll("%","%25"));
        postBeanValue.setClassId(preClassRequirementBean.getClassId());
        postBeanValue.setCourseId(preClassRequirementBean.getCourseId());
        postBeanValue.setTeachId(preClassRequirementBean.getTeachId());
        postBeanValue.setRequireId(preClassRequirementBean.getId());
        /**
         * 处理图片
         */
        postBeanValue.setFileUrl(null);
        // Removes the first "img" entry, then joins the rest: a list of a and b prints as "[a,
        // b]", and stripping spaces and brackets leaves "a,b". If "img" was the only entry, the
        // list ends up empty and the URL is reset to null. The list is cleared before the request,
        // so the images are dropped even if posting fails.
        if (images.size() > 0) {
            images.remove("img");
            postBeanValue.setFileUrl(images.toString().replaceAll("[ \\[\\]]", ""));
            if(images.size()==0){
                postBeanValue.setFileUrl(null);
            }
            images.clear();
        }
        post("spoc/courseFaceTeachRequireReply", postBeanValue, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Clears the input and the reused bean's content, then reloads the list.
                mKeyWord.setValue("");
                postBeanValue.setContent("");
                ToastUtils.show("回复成功");
                refresh();
            }
        });
    }

    /**
     * 记录用户查看了活动要求
     */
    public void requestSaveView() {
        // Uses a fresh bean, separate from the reply draft, which also carries courseInfoId.
        RequirementReplyBeforeClassPostBean postBean = new RequirementReplyBeforeClassPostBean();

        postBean.setClassId(preClassRequirementBean.getClassId());
        postBean.setCourseId(preClassRequirementBean.getCourseId());
        postBean.setTeachId(preClassRequirementBean.getTeachId());
        postBean.setRequireId(preClassRequirementBean.getId());
        postBean.setCourseInfoId(preClassRequirementBean.getCourseInfoId());
        // The response is ignored; only the post itself matters.
        post("spoc/courseFaceTeachRequireView", postBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {

            }
        });
    }

}
