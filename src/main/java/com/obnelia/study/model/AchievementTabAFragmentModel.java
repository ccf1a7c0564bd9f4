/*
 * Backs the paged student score list for one course. The filters mKeyword, isAdopted and
 * scoreSegment are combined with mCourseBean to form each page query. A page is either appended to
 * achievementsTabABeans or replaces it, and a replace also clears the selection. The two modify
 * methods send selected or single rows with a new final score as a JSON PUT. Export downloads a
 * spreadsheet. mCourseBean must hold a value before any request, since every method reads it
 * without a check.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AchievementsTabABean;
import com.obnelia.study.bean.BatchModifyGradesTBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 *  成绩子ViewModel
 */
public class AchievementTabAFragmentModel extends BaseViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Set to an empty list in the constructor so that the append path in requestList always has a
     * list to add to.
     */
    public MyLiveData<List<AchievementsTabABean>>achievementsTabABeans = new MyLiveData<>();

    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>();                                                                  // 进入的课程
    /**
     * A null or empty value leaves its query parameter out, so with the empty defaults the first
     * query is unfiltered.
     */
    public String mKeyword, isAdopted = "",scoreSegment = "";
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    /**
     * Rows chosen for a batch score change; cleared whenever a response replaces the list rather
     * than appending to it.
     */
    public List<AchievementsTabABean> selectedItems = new ArrayList<>();

    public MyLiveData<List<TypeBean>> passStatesListLivaData = new MyLiveData<>();          // 通过状态
    public MyLiveData<List<TypeBean>> scoreSegmentsListLiveData = new MyLiveData<>();          // 分数段

    public AchievementTabAFragmentModel() {
        achievementsTabABeans.setValue(new ArrayList<>());
    }

    /**
     * Publishes two filter lists: pass states ("-1" all, "1" passed, "0" not passed) and score
     * segments "0" for all, then "1" to "5" for five 20-point bands.
     */
    public void requestPracticeType(){
        List<TypeBean> passStatesList = new ArrayList<>();
        TypeBean typeCourseware = new TypeBean("-1","全部");
        passStatesList.add(typeCourseware);
        TypeBean wantToCourseWare = new TypeBean("1","通过");
        passStatesList.add(wantToCourseWare);
        TypeBean willBegin = new TypeBean("0","未通过");
        passStatesList.add(willBegin);
        this.passStatesListLivaData.setValue(passStatesList);
        List<TypeBean> scoreSegmentsList = new ArrayList<>();
        TypeBean segment = new TypeBean("0","全部");
        scoreSegmentsList.add(segment);
        TypeBean segment1= new TypeBean("1","0-20");
        scoreSegmentsList.add(segment1);
        TypeBean segment2= new TypeBean("2","20-40");
        scoreSegmentsList.add(segment2);
        TypeBean segment3= new TypeBean("3","40-60");
        scoreSegmentsList.add(segment3);
        TypeBean segment4= new TypeBean("4","60-80");
        scoreSegmentsList.add(segment4);
        TypeBean segment5= new TypeBean("5","80-100");
        scoreSegmentsList.add(segment5);
        this.scoreSegmentsListLiveData.setValue(scoreSegmentsList);
    }


    /**
     * Clears only the name search, so the pass-state and score-segment filters carry over; the
     * page requested is mCurrentPageNum as left by super.refresh.
     */
    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestList();
    }

    /**
     * Does not change mCurrentPageNum itself: if it is 1, page 2 is requested.
     */
    @Override
    public void loadMore() {
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * The page number is sent as a string, and the page size is fixed at 10.
     */
    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();

        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("classId",mCourseBean.value().getClassId());
        params.put("courseInfoId",mCourseBean.value().getCourseInfoId());
        if (StringUtils.isNotEmpty(mKeyword)) params.put("studentName", mKeyword);
        if (!TextUtils.isEmpty(isAdopted))params.put("isAdopt", isAdopted);
        if (!TextUtils.isEmpty(scoreSegment))params.put("scoreSegment", scoreSegment);
        get("spoc/courseInfoStudent/score/list", params, true, new CustomCallBack<List<AchievementsTabABean>>() {

            @Override
            public void success(List<AchievementsTabABean> list) {
                // The append path adds to the existing list and sets the same instance, so
                // observers are notified of the longer list.
                if (isItToLoadMore(pageNum, list)) {
                    List<AchievementsTabABean> l = achievementsTabABeans.value();
                    l.addAll(list);
                    achievementsTabABeans.setValue(l);
                } else {
                    // A replaced list means the old selection may point at rows that are gone, so
                    // both the flag and the selected rows are reset.
                    selectedAll.setValue(false);
                    selectedItems.clear();
                    achievementsTabABeans.setValue(list);
                }
            }
        });
    }

    /**
     * Every selected row keeps its own id and isAdopt and gets the same final score; for example,
     * three selected rows with 85.0 become three entries, each scored 85.0. An empty selection
     * still sends the request with an empty list.
     */
    public void requestBatchModifyAchievement( double satisfactionScore,Callback callback){
        BatchModifyGradesTBean batchModifyGradesTBean = new BatchModifyGradesTBean();
        batchModifyGradesTBean.setCourseInfoId(mCourseBean.value().getCourseInfoId());
        batchModifyGradesTBean.setCourseId(mCourseBean.value().getCourseId());
        batchModifyGradesTBean.setClassId(mCourseBean.value().getClassId());
        List<BatchModifyGradesTBean.ListDTO> list = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            AchievementsTabABean achievementsTabABean = selectedItems.get(i);
            BatchModifyGradesTBean.ListDTO listDTO = new BatchModifyGradesTBean.ListDTO();
            listDTO.setId(achievementsTabABean.getId());
            listDTO.setIsAdopt(achievementsTabABean.getIsAdopt());
            listDTO.setFinalScore(satisfactionScore);
            list.add(listDTO);
        }
        batchModifyGradesTBean.setList(list);

        put("spoc/courseInfoStudent/updateScore", JSONObject.toJSONString(batchModifyGradesTBean), true, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject o) {
                ToastUtils.show("修改成功");
                // callback is dereferenced without a null check and runs only on success.
                callback.success();
            }
        });
    }


    /**
     * Sends the same body shape as the batch change, with one entry built from the given row.
     */
    public void requestSingleModifyAchievement(double satisfactionScore, AchievementsTabABean achievementsTabABean,Callback callback){
        BatchModifyGradesTBean batchModifyGradesTBean = new BatchModifyGradesTBean();
        batchModifyGradesTBean.setCourseInfoId(mCourseBean.value().getCourseInfoId());
        batchModifyGradesTBean.setCourseId(mCourseBean.value().getCourseId());
        batchModifyGradesTBean.setClassId(mCourseBean.value().getClassId());
        List<BatchModifyGradesTBean.ListDTO> list = new ArrayList<>();
        BatchModifyGradesTBean.ListDTO listDTO = new BatchModifyGradesTBean.ListDTO();
        listDTO.setId(achievementsTabABean.getId());
        listDTO.setIsAdopt(achievementsTabABean.getIsAdopt());
        listDTO.setFinalScore(satisfactionScore);
        list.add(listDTO);
        batchModifyGradesTBean.setList(list);
        JSONObject.toJSONString(batchModifyGradesTBean);

        put("spoc/courseInfoStudent/updateScore", JSONObject.toJSONString(batchModifyGradesTBean), true, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject o) {
                ToastUtils.show("修改成功");
                callback.success();
            }
        });
    }

    /**
     * Posts the class, course and course-info ids as a form to the full export address, rather
     * than a relative path. The file is named from the course name and name; for example, "Math"
     * and "A" give "Math_A_学生成绩详情表.xlsx".
     */
    public void requestExportAchievement(ProgressDialog progressDialog){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId",mCourseBean.value().getClassId());
        builder.add("courseId",mCourseBean.value().getCourseId());
        builder.add("courseInfoId",mCourseBean.value().getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/score/list/export", mCourseBean.value().getCourseName() + "_" + mCourseBean.value().getName() + "_学生成绩详情表.xlsx", builder.build(), progressDialog);
    }
}
