/*
 * Drives a student's view of a brainstorm activity: loading its latest details and attachments,
 * fetching the student's own answer, paging through content already opened to the class,
 * submitting a reply and closing the activity. brainStormInfoBean must be set before any request,
 * since each one reads its fields. requestStudentAnswerInfo stores the answer detail and then
 * loads page one of the shown content, whose request reads brainId from that detail. loadMore
 * continues from mCurrentPageNum.
 */
package com.obnelia.study.model;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.BrainStormInfoBean;
import com.obnelia.study.bean.BrainStormShowAnswerInfoListBean;
import com.obnelia.study.bean.BrainStormStudentAnswerInfoDetaileBean;
import com.obnelia.study.bean.BrainstormStudentReplyPostBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BrainStormStudentAnswerModel extends AnnexModel {

    public BrainStormInfoBean brainStormInfoBean;
    public BrainstormStudentReplyPostBean replyPostBean = new BrainstormStudentReplyPostBean();
    public List<FileUrlBean> images = new ArrayList<>();
    public MutableLiveData<List<DiscussionInClassBean>> replyBeans = new MutableLiveData<>();
    /**
     * Starts with no value, so appending a later page relies on a first page having been loaded
     * already.
     */
    public MutableLiveData<List<BrainStormShowAnswerInfoListBean>> brainStormShowAnswerInfoListBeanLivaData = new MutableLiveData<>();
    public MutableLiveData<BrainStormStudentAnswerInfoDetaileBean> brainStormStudentAnswerInfoDetaileBeanMutableLiveData = new MutableLiveData<>(new BrainStormStudentAnswerInfoDetaileBean());
    public int state = 1;//1-未开始。2-进行中。3-已结束
    //头脑风暴数据
    public MyLiveData<BrainStormInfoBean> brainStormBeanMyLiveData = new MyLiveData<>(new BrainStormInfoBean());


    /**
     * Gives replyBeans an empty list, so it holds a list rather than no value until it is set
     * elsewhere.
     */
    public BrainStormStudentAnswerModel() {
        replyBeans.setValue(new ArrayList<>());
    }

    public void refresh() {
        super.refresh();

    }

    public void loadMore() {
        super.loadMore();
        requestAllShowBrainStormContent(mCurrentPageNum + 1);
    }




    //获取最新的头脑风暴数据
    public void requestBrainStormDetail() {
        get("spoc/courseFaceTeachBrain/selectBrain/" + brainStormInfoBean.getId(), null, true, new CustomCallBack<BrainStormInfoBean>() {
            @Override
            public void success(BrainStormInfoBean brainStormBean) {
                brainStormBeanMyLiveData.setValue(brainStormBean);
            }
        });
    }


    /**
     * The emptiness check reads the model's own mKeyWord LiveData through this. The text actually
     * sent is the mKeyWord parameter, which shadows that field, so the two are separate values.
     */
    public void requestSubmit(String mKeyWord, Dialog mDialog, Callback callback) {

        if (StringUtils.isEmpty(this.mKeyWord.getValue())) {
            ToastUtils.show("请输入内容");
            return;
        }

        replyPostBean.setClassId(brainStormInfoBean.getClassId());
        replyPostBean.setPageNum(1);
        replyPostBean.setPageSize(5);
        replyPostBean.setTitle(brainStormInfoBean.getTitle());
        replyPostBean.setCourseId(brainStormInfoBean.getCourseId());
        replyPostBean.setCourseInfoId(brainStormInfoBean.getCourseInfoId());
        replyPostBean.setBrainId(brainStormInfoBean.getId());
        // An id from a loaded answer is copied in; without one, any id already on the reused
        // replyPostBean stays.
        if (!StringUtils.isEmpty(brainStormStudentAnswerInfoDetaileBeanMutableLiveData.getValue().getId())) {
            replyPostBean.setId(brainStormStudentAnswerInfoDetaileBeanMutableLiveData.getValue().getId());
        }

        // Each percent sign is escaped to %25, so "50%" is sent as "50%25".
        String reportKeyword = mKeyWord.replaceAll("%", "%25");
        replyPostBean.setContent(reportKeyword);
        if (!StringUtils.isEmpty(brainStormInfoBean.getRequireType())) {
            // A non-numeric requireType throws NumberFormatException here, before the dialog is
            // shown.
            replyPostBean.setRequireType(Integer.parseInt(brainStormInfoBean.getRequireType()));
        }
        replyPostBean.setTeachId(brainStormInfoBean.getTeachId());

        if (images.size() > 0) {
            replyPostBean.setFileUrl(JSONArray.toJSONString(images) + "");
        }
        // The dialog is shown before posting and is dismissed only in the success callback.
        mDialog.show();
        post("spoc/courseFaceTeachBrain/studentJoinBrain", replyPostBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("回复成功");
                mDialog.dismiss();
                if (callback != null) {
                    callback.success();
                }
                ((Activity) ((ContextThemeWrapper) mDialog.getContext()).getBaseContext()).finish();
            }
        });
    }

    //查询学生答案
    public void requestStudentAnswerInfo() {
        JSONObject object = new JSONObject();
        object.put("id", brainStormInfoBean.getId());
        post("spoc/courseFaceTeachBrain/answer", object, true, new CustomCallBack<BrainStormStudentAnswerInfoDetaileBean>() {
            @Override
            public void success(BrainStormStudentAnswerInfoDetaileBean brainStormStudentAnswerInfoDetaileBean) {
                brainStormStudentAnswerInfoDetaileBeanMutableLiveData.setValue(brainStormStudentAnswerInfoDetaileBean);
                // Runs after the detail is stored because the content request reads brainId from
                // it.
                requestAllShowBrainStormContent(1);
            }
        });
    }

    //头脑风暴附件
    public void setAnnex(){
        try {
            // A null parse result leaves annexList unchanged. Malformed JSON is only logged, which
            // also keeps the previous list.
            List<FileUrlBean> annexes = JSONArray.parseArray(brainStormInfoBean.getFileUrl(), FileUrlBean.class);
            if (annexes!=null){
                annexList.setValue(annexes);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //已开放头脑风暴内容
    public void requestAllShowBrainStormContent(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("id", brainStormStudentAnswerInfoDetaileBeanMutableLiveData.getValue().getBrainId());
        get("spoc/courseFaceTeachBrain/brainContent", params, false, new CustomCallBack<List<BrainStormShowAnswerInfoListBean>>() {
            @Override
            public void success(List<BrainStormShowAnswerInfoListBean> brainStormShowAnswerInfoListBeans) {
                // Appends for later pages and replaces for the first, as isItToLoadMore decides
                // from the page number and the result.
                if (isItToLoadMore(pageNum, brainStormShowAnswerInfoListBeans)) {
                    List<BrainStormShowAnswerInfoListBean> brainStormShowAnswerInfoListBeansN = brainStormShowAnswerInfoListBeanLivaData.getValue();
                    brainStormShowAnswerInfoListBeansN.addAll(brainStormShowAnswerInfoListBeans);
                    brainStormShowAnswerInfoListBeanLivaData.setValue(brainStormShowAnswerInfoListBeansN);
                } else {
                    brainStormShowAnswerInfoListBeanLivaData.setValue(brainStormShowAnswerInfoListBeans);
                }

            }
        });
    }

    /**
     * 结束本次头脑风暴
     */
    public void requestEndActivity(Callback callback){
        HttpParams params = new HttpParams();
        params.put("id",brainStormInfoBean.getId());
        get("spoc/courseFaceTeachBrain/close",params,true,new CustomCallBack<Object>(){
            @Override
            public void success(Object object) {
                if (callback != null){
                    callback.success();
                }
            }
        });
    }



}
