/*
 * Loads, scores and posts replies to a pre-class requirement. requestReplyList pages through
 * replies for preClassRequirementBean, which must be set first. It appends on load-more and
 * replaces the list otherwise, with refresh and loadMore from SelectAllViewModel driving the page
 * number. requestScore sends a list of scores as a JSON body with PUT. requestAddReply posts the
 * text held in the inherited mKeyWord with at most one image URL.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AddPreClassRequirementReplyParamsBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.PreClassPreViewReplyItemBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.PreClassRequirementReplyScoreParamBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 课前要求回复
 */
public class PreClassPreViewModelT extends SelectAllViewModel {

    public MyLiveData<List<PreClassPreViewReplyItemBean>> preClassPreViewReplyItemBeanList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<String> content = new MyLiveData<>();
    public PreClassRequirementBean preClassRequirementBean;
    public String curType;

    public String mKeyword;
    public ClassRoomBean classRoomBean;

    public AddPreClassRequirementReplyParamsBean addPreClassRequirementReplyParamsBean = new AddPreClassRequirementReplyParamsBean();

    public List<FileUrlBean> images = new ArrayList<>();

    /**
     * Clears mKeyword and always restarts at page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestReplyList(1);

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum, which the base class keeps track of.
        requestReplyList(mCurrentPageNum + 1);
    }

    /**
     * 回复列表
     */
    public void requestReplyList(Integer pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pageNum));
        // Throws NullPointerException if preClassRequirementBean has not been set.
        httpParams.put("requireId", preClassRequirementBean.getId());
        get("spoc/courseFaceTeachRequireReply/list", httpParams, false, new CustomCallBack<List<PreClassPreViewReplyItemBean>>() {
            @Override
            public void success(List<PreClassPreViewReplyItemBean> preClassPreViewReplyItemBeans) {
                // For a load-more page, the current list is extended in place and set again so
                // observers are notified; otherwise the response replaces it.
                if (isItToLoadMore(pageNum.intValue())) {
                    List<PreClassPreViewReplyItemBean> value = preClassPreViewReplyItemBeanList.getValue();
                    value.addAll(preClassPreViewReplyItemBeans);
                    preClassPreViewReplyItemBeanList.setValue(value);
                } else {
                    preClassPreViewReplyItemBeanList.setValue(preClassPreViewReplyItemBeans);
                }

            }
        });
    }


    /**
     * 评分
     */
    public void requestScore(List<PreClassRequirementReplyScoreParamBean> list, Callback callback) {
        // The whole list goes out as one JSON array in a single request, and the callback fires
        // only on success.
        put("spoc/courseFaceTeachRequireReply", JSONObject.toJSONString(list), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }

            }
        });
    }


    /**
     * 回复接口
     */
    public void requestAddReply(Callback callback) {
        // Empty text shows a toast and sends nothing.
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            // Each % is replaced with %25, so "50%" is sent as "50%25".
            String keystr=mKeyWord.value().replaceAll("%","%25");
            addPreClassRequirementReplyParamsBean.setContent(keystr);
            // Only the first image's ossOriUrl is sent. With no images the field is set to null,
            // so a URL from an earlier reply does not carry over in this reused bean.
            if(images.size()!=0){
                addPreClassRequirementReplyParamsBean.setFileUrl(images.get(0).getOssOriUrl());
            }else {
                addPreClassRequirementReplyParamsBean.setFileUrl(null);
            }
            post("spoc/courseFaceTeachRequireReply", JSONObject.toJSONString(addPreClassRequirementReplyParamsBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }else {
            ToastUtils.show("请输入内容");
        }
    }

}
