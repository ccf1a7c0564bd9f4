/*
 * Loads one in-class discussion activity for the teacher side, covering its detail, the student
 * replies and participation figures, and lets the teacher like, score, batch-score and delete
 * replies. refresh() requests the detail and the participation figures. The reply list is
 * requested only after the detail arrives, from requestDetail's success. Each like, score or
 * delete ends by reloading the replies or calling refresh(), and scoring also sends a markScore
 * message through mqttViewModel for each scored student. classRoomBean and classBodyBean must be
 * set before any request, because every request reads its ids from them.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.ParticipationStatisticBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DiscussionActivityTModel extends AnnexModel {

    public ClassRoomBean classRoomBean;
    public ClassBodyBeanT classBodyBean;
    public MqttViewModel mqttViewModel = new MqttViewModel();
    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();
    /**
     * Starts with an empty bean, so value() is non-null before the detail request succeeds;
     * requestReply's total callback and setAnnex both read from it.
     */
    public MyLiveData<DiscussionInClassBean> discussionInClassBean = new MyLiveData<>(new DiscussionInClassBean());
    /**
     * Starts as an empty list, so requestDiscussionBatchScore can iterate it before any reply has
     * loaded.
     */
    public MyLiveData<List<DiscussionInClassBean>> discussionInClassBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<ParticipationStatisticBean> participationStatisticBean = new MyLiveData<>();
    /**
     * Sent as curTab by both the reply request and the participation request; it is an empty
     * string by default.
     */
    public String curType = "";
    /**
     * editScore checks this before sending each batch, so setting it true skips the remaining
     * batches; requestDiscussionBatchScore resets it to false at the start of every run.
     */
    public boolean stop;

    @Override
    public void refresh() {
        super.refresh();
        // requestReply is not called here directly; it runs from requestDetail's success, so the
        // reply total is written onto the newly loaded detail.
        requestDetail();
        requestNumberOfParticipants();
    }

    public void requestDetail() {
        String url = "spoc/courseFaceTeachDiscuss/" + classBodyBean.getActivityId();
        get(url, null, new CustomCallBack<DiscussionInClassBean>() {

            @Override
            public void success(DiscussionInClassBean bean) {
                discussionInClassBean.setValue(bean);
                requestReply();
            }

        });
    }

    public void requestReply() {
        HttpParams params = new HttpParams();
        params.put("curTab", curType);
        params.put("activityTypeId", classBodyBean.getActivityTypeId() + "");
        params.put("activityId", classBodyBean.getActivityId());
        params.put("classId", classRoomBean.getClassId());
        params.put("teachId", classBodyBean.getTeachId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachDate", classRoomBean.getTeachDate());
        params.put("discussId", classBodyBean.getActivityId());
        params.put("parentId", "0");
        params.put("remoteType", "1");
        params.put("pageNum", "1");
        // A single page of 999999 fetches every reply at once, so this list has no paging.
        params.put("pageSize", "999999");
        get("spoc/courseFaceTeachDiscussStudent/list", params, new CustomCallBack<List<DiscussionInClassBean>>() {

            @Override
            public void success(List<DiscussionInClassBean> beans) {
                // This message is sent on every successful reload, including the reloads after a
                // like.
                mqttViewModel.discussing(classBodyBean.getActivityId(), false);
                discussionInClassBeans.setValue(beans);
            }

            @Override
            public void total(int total) {
                // Writes the server's total reply count onto whatever detail bean is current at
                // that moment.
                discussionInClassBean.value().setReplyNumber(total);
            }

        });
    }

    public void requestNumberOfParticipants() {
        JSONObject json = new JSONObject();
        json.put("curTab", curType);
        json.put("discussId", classBodyBean.getActivityId());
        json.put("teachId", classBodyBean.getTeachId());
        json.put("activityTypeId", classBodyBean.getActivityTypeId());
        json.put("activityId", classBodyBean.getActivityId());
        json.put("classId", classRoomBean.getClassId());
        json.put("courseId", classRoomBean.getCourseId());
        json.put("courseInfoId", classRoomBean.getCourseInfoId());
        json.put("teachDate", classRoomBean.getTeachDate());
        post("spoc/courseFaceTeachDiscussStudent/participationRate", json, new CustomCallBack<ParticipationStatisticBean>() {

            @Override
            public void success(ParticipationStatisticBean bean) {
                participationStatisticBean.setValue(bean);
            }

        });
    }

    public void requestLike(DiscussionInClassBean bean) {
        // A non-null likeId means the reply is already liked, so this call removes that like by
        // its id; otherwise a new like is posted for the reply's id. Both branches then reload the
        // whole reply list.
        if (bean.getLikeId() != null) {
            delete("spoc/courseInfoLike/" + bean.getLikeId(), null, new CustomCallBack<JSONObject>() {

                @Override
                public void success(JSONObject result) {
                    ToastUtils.show("取消点赞成功");
                    requestReply();
                }

            });
        } else {
            JSONObject json = new JSONObject();
            json.put("likeId", bean.getId());
            post("spoc/courseInfoLike/", json, new CustomCallBack<JSONObject>() {

                @Override
                public void success(JSONObject result) {
                    ToastUtils.show("点赞成功");
                    requestReply();
                }

            });
        }
    }

    public void requestScore(DiscussionInClassBean bean, String score) {
        JSONObject json = new JSONObject();
        json.put("score", score);
        json.put("discussId", bean.getDiscussId());
        json.put("id", bean.getId());
        put("spoc/courseFaceTeachDiscussStudent/", json, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                // score must be an integer string, because it is parsed here only after the
                // request, the score message and the toast have already gone through.
                mqttViewModel.markScore(bean.getStudentId(), score, bean.getStudentName());
                ToastUtils.show("操作成功");
                bean.setScore(Integer.parseInt(score));
                // Only this one bean changes, so the existing list is pushed through update()
                // instead of being reloaded from the server.
                discussionInClassBeans.update();
            }

        });
    }

    /**
     * Gives every checked reply the same score and sends them in sequence. At least one reply must
     * be checked, or nothing is sent. Local scores are set before any request is sent.
     */
    public void requestDiscussionBatchScore(String score) {
        List<DiscussionInClassBean> list = new ArrayList<>();
        List<DiscussionInClassBean> beans = discussionInClassBeans.value();
        for (int i = 0; i < beans.size(); i++) {
            DiscussionInClassBean bean = beans.get(i);
            if (bean.isCheckedView) {
                // score must parse as an integer, since it is parsed once for every checked reply.
                bean.setScore(Integer.parseInt(score));
                list.add(bean);
            }
        }
        // Split the selection into batches of 50 per request
        List<List<DiscussionInClassBean>> beanS = new ArrayList<>();
        int subSize = 50;
        for (int i = 0; i < list.size(); i += subSize) {
            int end = Math.min(i + subSize, list.size());
            // subList returns views over list, so each batch holds the same bean objects that
            // already carry the new score. With 120 checked replies the batches cover 0-50, 50-100
            // and 100-120.
            List<DiscussionInClassBean> subList = list.subList(i, end);
            beanS.add(subList);
        }
        System.out.println("===========" + beanS.size());
        // The waiting message appears only when more than one batch has to be sent, that is, when
        // over 50 replies are checked.
        if (beanS.size() > 1) {
            mRequestMsg.setValue("数据较多，请耐心等候");
        }
        stop = false;
        // Batches go out one at a time from index 0, and editScore sends the next batch only from
        // the success callback of the previous one.
        editScore(score, beanS, 0);
    }

    private void editScore(String score, List<List<DiscussionInClassBean>> beanS, int index) {
        // An empty batch list returns here, so beanS.get(0) is never called when nothing is
        // checked.
        if (stop || beanS.isEmpty()) {
            return;
        }
        String url = "spoc/courseFaceTeachDiscussStudent/batch";
        put(url, beanS.get(index), false, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                List<DiscussionInClassBean> beans = beanS.get(index);
                for (DiscussionInClassBean bean : beans) {
                    // Sends a markScore message for every student in the batch the server just
                    // accepted, before the next batch is sent.
                    mqttViewModel.markScore(bean.getStudentId(), score, bean.getStudentName());
                }
                // An index equal to size - 1 marks the last batch. With a single batch, index 0 is
                // already the last, so no progress message is shown.
                if (index != beanS.size() - 1) {
                    // Progress counts the batches finished, this one included. With 3 batches,
                    // success of index 0 shows 33.33 and success of index 1 shows 66.67. The last
                    // batch shows a toast instead.
                    float complete = (float) (index + 1) / beanS.size();
                    DecimalFormat df = new DecimalFormat("#.##");
                    String str = df.format(complete * 100);
                    mRequestMsg.setValue("数据较多，请耐心等候，已完成" + str + "%");
                    editScore(score, beanS, index + 1);
                } else {
                    ToastUtils.show("打分成功");
                    // refresh() reloads the detail, the reply list and the participation figures,
                    // so the shown scores come from the server.
                    refresh();
                }
            }

        });
    }

    @Override
    public void setAnnex() {
        // The detail's fileUrl holds a JSON array that is parsed into FileUrlBean items for the
        // inherited annex list. Before requestDetail succeeds, it reads the initial empty bean.
        List<FileUrlBean> list = JSONTools.parseArray(discussionInClassBean.value().getFileUrl(), FileUrlBean.class);
        annexList.setValue(list);
    }

    public void requestDeleteDiscussion(List<String> list) {
        List<Object> objects = new ArrayList<>();
        // Copies the string ids into a List<Object>, which is the type handed to delete.
        objects.addAll(list);
        delete("spoc/courseFaceTeachDiscussStudent/delete", objects, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                ToastUtils.show("删除成功");
                // The refresh after deletion reloads the reply list and the participation figures.
                refresh();
            }

        });
    }

}
