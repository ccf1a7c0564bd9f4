/*
 * Teacher-side view model for one brainstorming classroom activity: it loads the activity's paged
 * detail of student answers, scores answers, shows or hides chosen answers, opens, closes and ends
 * the activity, and turns the activity's attached file list into annexes. Every request is built
 * from classBodyBean's activity id, so classBodyBean must be set before any call. Detail responses
 * fill brainStormDetailInfoBeanT and brainStormStudentInfos, and write the activity state and
 * answer count back into classBodyBean. Scoring and show/cancel calls reload the detail on
 * success, so observers of the student list see the server's new state.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.BrainStormInfoBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.NewBrainStormDetailInfoBeanT;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 同步教学-头脑风暴模型
 */
public class BrainStormingTModel extends AnnexModel {
    public ClassRoomBean classRoomBean;
    public ClassBodyBeanT classBodyBean;
    public MqttViewModel mqttViewModel = new MqttViewModel();
    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();

    /**
     * Holds the last full detail response; its rows list is the one that grows when more pages are
     * loaded.
     */
    public MyLiveData<BrainStormDetailInfoBeanT> brainStormDetailInfoBeanT = new MyLiveData<>(new BrainStormDetailInfoBeanT());
    public MyLiveData<List<NewBrainStormDetailInfoBeanT>> newBrainStormDetailInfo = new MyLiveData<>(new ArrayList<>());
    /**
     * Student answers for the list view; after the first page it holds the same list object as the
     * detail rows, which the identity check in the load-more branch relies on.
     */
    public MyLiveData<List<BrainStormDetailInfoBeanT.BrainStormStudentInfo>> brainStormStudentInfos = new MyLiveData<>(new ArrayList<>());
    public List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows = new ArrayList<>();

    /**
     * Written from the total() callback of both detail requests; it stays 1 until a response
     * arrives.
     */
    public int totalPage = 1;

    /**
     * Reloads the detail at the page number already in mCurrentPageNum, without changing that
     * number.
     */
    public void requestBrainStormingDetail() {
        requestBrainStormingDetail(mCurrentPageNum);
    }
    /**
     * Same as above, but for the response that arrives as a list of activities.
     */
    public void requestNewBrainStormingDetail() {
        requestNewBrainStormingDetail(mCurrentPageNum);
    }

    @Override
    public void refresh() {
        // The base refresh runs first, so the request below uses whatever page number it leaves in
        // mCurrentPageNum.
        super.refresh();
        requestBrainStormingDetail();
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; the callback decides through isItToLoadMore
        // whether the rows are appended.
        requestBrainStormingDetail(mCurrentPageNum + 1);
    }

    /**
     * 课堂活动详情
     */
    public void requestBrainStormingDetail(int pageNum) {
        HttpParams httpParams = new HttpParams();
        // Pages are fixed at 10 items, and the page number is sent as text.
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pageNum));
        get("spoc/app/teach/brain/detailInfo/" + classBodyBean.getActivityId(), httpParams, new CustomCallBack<BrainStormDetailInfoBeanT>() {

            @Override
            public void success(BrainStormDetailInfoBeanT bean) {
                // Each guard keeps the earlier classBodyBean values when the response has no brain
                // info or no rows.
                if (bean != null && bean.getBrainInfo() != null){
                    classBodyBean.setState(bean.getBrainInfo().getState());
                }
                // brainCount becomes the size of this page here. When more is loaded it is set
                // again below to the number of rows loaded so far.
                if (bean != null && bean.getRows() != null){
                    classBodyBean.setBrainCount(bean.getRows().size());
                }
                // On a load-more page the new rows are appended to what is already held; otherwise
                // the response replaces it.
                if (isItToLoadMore(pageNum)) {
                    if (bean.getRows() != null) {
                        List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows = bean.getRows();
                        List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> brainStormStudents = brainStormDetailInfoBeanT.value().getRows();
                        // When there are no rows yet, the response list becomes the detail rows
                        // and the student list.
                        if (brainStormStudents == null) {
                            brainStormDetailInfoBeanT.value().setRows(rows);
                            brainStormStudentInfos.setValue(rows);
                        } else {
                            // Appending to the detail rows list; if the student list is that same
                            // object, it now already holds the new rows.
                            brainStormStudents.addAll(rows);
                            // The identity check stops the page from being added twice when both
                            // live data hold one shared list.
                            if (brainStormStudentInfos.value() != brainStormStudents) {
                                brainStormStudentInfos.value().addAll(bean.getRows());
                            }
                            // The list was changed in place rather than replaced, so observers are
                            // told through update().
                            brainStormStudentInfos.update();
                        }
                        // With a 10-row first page and a 4-row second page, brainCount is 10 after
                        // the first response; on the second, the earlier setBrainCount makes it 4
                        // and this line makes it 14.
                        classBodyBean.setBrainCount(brainStormDetailInfoBeanT.value().getRows().size());
                    }
                } else {
                    // A page that is not a load-more replaces both the stored detail and the
                    // student list with this response.
                    brainStormDetailInfoBeanT.setValue(bean);
                    brainStormStudentInfos.setValue(bean.getRows());
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                totalPage = total;
            }
        });
    }

    /**
     * 课堂活动详情
     */
    public void requestNewBrainStormingDetail(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pageNum));
        get("spoc/app/teach/brain/detailInfo/" + classBodyBean.getActivityId(), httpParams, new CustomCallBack<List<NewBrainStormDetailInfoBeanT>>() {

            @Override
            public void success(List<NewBrainStormDetailInfoBeanT> bean) {
                if (bean != null) {
                    // Only the first element of the response list sets the state, the answer count
                    // and the student list; an empty list leaves those unchanged but still
                    // replaces newBrainStormDetailInfo.
                    NewBrainStormDetailInfoBeanT brainStorm = bean.isEmpty() ? null : bean.get(0);
                    if (brainStorm != null){
                        classBodyBean.setState(brainStorm.getState());

                        if (brainStorm.getCourseFaceTeachBrainVos() != null){
                            classBodyBean.setBrainCount(brainStorm.getCourseFaceTeachBrainVos().size());
                            // The student list is replaced, not appended, whatever page was asked
                            // for.
                            brainStormStudentInfos.setValue(brainStorm.getCourseFaceTeachBrainVos());
                        }
                    }
                    newBrainStormDetailInfo.setValue(bean);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                totalPage = total;
            }
        });
    }

    /**
     * 编辑课堂活动的状态
     */
    public void requestEditActivityState(boolean isOpen, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        // start and state carry the same code: "1" when opening, "2" when closing.
        jsonObject.put("start", isOpen ? "1" : "2");
        jsonObject.put("state", isOpen ? "1" : "2");
        post("spoc/app/teach/brain/update", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                ToastUtils.show("操作成功");
                // The callback is called without a null check, so callers must pass one.
                callback.success();
            }
        });
    }

    /**
     * 指定学生评分
     */
    public void requestScore(List<SelectStudentInfoBean> scoreList, Callback callback) {
        // The list goes out as a JSON array string rather than a JSONObject; on success the detail
        // is reloaded before the caller's callback runs.
        post("spoc/app/teach/brain/markScore", JSON.toJSONString(scoreList), false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                ToastUtils.show("操作成功");
                requestBrainStormingDetail();
                callback.success();
            }
        });
    }

    /**
     * 批量评分
     */
    public void requestBatchScoring(String score, Callback callback) {
        List<SelectStudentInfoBean> scoreList = new ArrayList<>();
        List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows = brainStormStudentInfos.value();
        // Only rows ticked through isCheckedView are scored, each with the same value; with score
        // "8.5" and three ticked rows, three entries of 8.5 are posted. A non-numeric score throws
        // when parsed, before any request, and with no ticked rows an empty array is still posted.
        for (int i = 0; i < rows.size(); i++) {
            BrainStormDetailInfoBeanT.BrainStormStudentInfo rowsDTO = rows.get(i);
            if (rowsDTO.isCheckedView) {
                SelectStudentInfoBean selectStudentInfo = new SelectStudentInfoBean()
                        .setId(rowsDTO.getId())
                        .setScore(Float.parseFloat(score));
                scoreList.add(selectStudentInfo);
            }
        }
        requestScore(scoreList, callback);
    }

    @Override
    public void setAnnex() {
        // Reads the brain info of the last full detail response, so annexes reflect the most
        // recent requestBrainStormingDetail result.
        BrainStormDetailInfoBeanT.BrainInfoDTO brainInfo = brainStormDetailInfoBeanT.value().getBrainInfo();
        if (brainInfo != null) {
            // fileUrl holds a JSON array of file entries; annexList keeps its old value when there
            // is no brain info or parsing yields null.
            List<FileUrlBean> fileUrlBeans = JSONArray.parseArray(brainInfo.getFileUrl(), FileUrlBean.class);
            if (fileUrlBeans != null) {
                annexList.setValue(fileUrlBeans);
            }
        }
    }

    /**
     * 批量展示学生观点
     */
    public void requestBatchShow(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("brainId", classBodyBean.getActivityId());
        // The row objects are serialised with the rest of the body; batch show, single show and
        // single cancel send this same shape and differ only in endpoint.
        jsonObject.put("studentList", rows);
        post("spoc/courseFaceTeachBrain/batchInsertShow", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("操作成功");
                // Reloads the detail at the current page so the shown state of each answer comes
                // from the server.
                requestBrainStormingDetail();
            }
        });
    }

    /**
     * 单个取消展示观点
     */
    public void requestSingleCancel(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("brainId", classBodyBean.getActivityId());
        jsonObject.put("studentList", rows);
        // Same body as the show requests; only the cancel endpoint differs.
        post("spoc/courseFaceTeachBrain/app/insertShow/cancel", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("操作成功");
                requestBrainStormingDetail();
            }
        });
    }



    /**
     * 单个展示观点
     */
    public void requestSingleShow(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> rows) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("brainId", classBodyBean.getActivityId());
        jsonObject.put("studentList", rows);
        // On success the detail is reloaded, as with the batch show and cancel requests.
        post("spoc/courseFaceTeachBrain/app/insertShow", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("操作成功");
                requestBrainStormingDetail();
            }
        });
    }
    /**
     * Filled by requestBrainStormDetail from a separate endpoint and kept apart from the paged
     * detail above.
     */
    public MyLiveData<BrainStormInfoBean> brainStormBeanMyLiveData = new MyLiveData<>(new BrainStormInfoBean());

    /**
     * 获取头脑风暴
     */
    public void requestBrainStormDetail() {
        get("spoc/courseFaceTeachBrain/selectBrain/" + classBodyBean.getActivityId(), null, true, new CustomCallBack<BrainStormInfoBean>() {
            @Override
            public void success(BrainStormInfoBean brainStormInfoBean) {
                brainStormBeanMyLiveData.setValue(brainStormInfoBean);
            }
        });
    }

    /**
     * 结束课堂活动
     */
    public void requestEndActivity(Callback callback) {
        HttpParams httpParams = new HttpParams();
        // Here the activity id travels as a query parameter rather than in the path or a JSON
        // body.
        httpParams.put("id", classBodyBean.getActivityId());
        get("spoc/courseFaceTeachBrain/close", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                // The callback may be null here, unlike in requestEditActivityState and the
                // scoring calls.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
