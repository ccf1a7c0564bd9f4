/*
 * Backs a class's student review screen. It loads a paged list of enrolment records filtered by
 * status and student name, and sends one approve or reject decision for every record the user has
 * ticked. refresh, loadMore and the one-argument overload all lead to
 * requestStudentReviewList(int, boolean). That method's callback either appends to
 * studentsReviewInfoBeans or replaces it, depending on isItToLoadMore. requestStudentReview reads
 * the ticks from that same list and the result and content from studentReviewParamBean.
 * spocClassBeanT must be assigned before any list request, and the list must be loaded before a
 * review is sent.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.StudentReviewParamBean;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生审核 数据
 *
 */
public class RapidCourseStudentsReviewTModel extends SelectAllViewModel {
    /**
     * Holds the rows gathered across pages. Each row's isCheckedView flag is the selection that
     * requestStudentReview collects.
     */
    public MyLiveData<List<StudentSReviewInfoBeanT>> studentsReviewInfoBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Options for the status filter. The first entry has an empty code, so choosing it leaves
     * selectCourseState empty and no state parameter is sent.
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>(new ArrayList<>());
    public SpocClassBeanT spocClassBeanT ;

    /**
     * Status code taken from statusBeans, for example "0" to list only records awaiting review.
     * When empty, the list request carries no state filter.
     */
    public String selectCourseState = "";

    /**
     * Review form that carries the result and content. Its type id and id list are overwritten by
     * requestStudentReview just before sending.
     */
    public MyLiveData<StudentReviewParamBean> studentReviewParamBean = new MyLiveData<>(new StudentReviewParamBean());

    public RapidCourseStudentsReviewTModel() {
        List<TypeBean> statusBeans = new ArrayList<>();
        statusBeans.add(new TypeBean("", "全部"));
        statusBeans.add(new TypeBean("0", "待审核"));
        statusBeans.add(new TypeBean("1", "通过"));
        statusBeans.add(new TypeBean("2", "不通过"));
        this.statusBeans.setValue(statusBeans);
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared before the request because requestStudentReviewList reads
        // mKeyWord, so a refresh always drops any name search.
        this.mKeyWord.setValue(null);
        requestStudentReviewList(mCurrentPageNum);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Asks for the page after the current one. Whether the rows are appended is decided in the
        // callback through isItToLoadMore(pageNum).
        requestStudentReviewList(mCurrentPageNum + 1);
    }

    /**
     * 请求学生审核数据
     *
     * @param pageNum 页面码
     */
    public void requestStudentReviewList(int pageNum) {
        requestStudentReviewList(pageNum, false);
    }

    /**
     * 请求学生审核界面数据
     *
     * @param pageNum      页面码
     * @param isShowDialog 是显示进度对话框（false 否，true 是）
     */
    public void requestStudentReviewList(final int pageNum, boolean isShowDialog) {
        HttpParams params = new HttpParams();
        // spocClassBeanT is dereferenced with no null check, so it has to be set before the first
        // request.
        params.put("classId", spocClassBeanT.getId());
        params.put("typeId", "1");
        if (StringUtils.isNotEmpty(selectCourseState)) {
            params.put("state", selectCourseState);
        }
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        // The name filter is sent only when a keyword exists. Right after refresh the keyword is
        // null, so studentName is left out.
        if (!StringUtils.isEmpty(mKeyWord.value())) {
            params.put("studentName", mKeyWord.value());
        }
        get("spoc/courseInfoStudentAudit/list", params, isShowDialog, new CustomCallBack<List<StudentSReviewInfoBeanT>>() {
            @Override
            public void success(List<StudentSReviewInfoBeanT> list) {
                // A later page is appended in place to the current list, which is then published
                // again. Otherwise the received list replaces the old one.
                if (isItToLoadMore(pageNum)) {
                    List<StudentSReviewInfoBeanT> sReviewInfoBeans = studentsReviewInfoBeans.value();
                    sReviewInfoBeans.addAll(list);
                    studentsReviewInfoBeans.setValue(sReviewInfoBeans);
                } else {
                    studentsReviewInfoBeans.setValue(list);
                    RapidCourseStudentsReviewTModel.this.studentsReviewInfoBeans.update();
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
            }
        });
    }

    /**
     * 学生审核
     */
    public void requestStudentReview(final Callback callback) {
        // Type id "1" matches the typeId that the list request sends.
        studentReviewParamBean.value().setTypeId("1");
        List<String> sIds = new ArrayList<>();
        // Collects the ids of ticked rows across every loaded page. For example, rows 0 and 2
        // ticked out of three gives a list of two ids.
        for (int i = 0; i < studentsReviewInfoBeans.value().size(); i++) {
            StudentSReviewInfoBeanT sReviewInfoBean = this.studentsReviewInfoBeans.value().get(i);
            if (sReviewInfoBean.isCheckedView) {
                sIds.add(sReviewInfoBean.getId());
            }
        }
        // If nothing is ticked, a toast is shown and no request is made.
        if (sIds.size() == 0) {
            ToastUtils.show("请选择审核的学生");
            return;
        }
        studentReviewParamBean.value().setIdList(sIds);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("result", studentReviewParamBean.value().getResult());
        // A null content is sent as an empty string, so the JSON body always has a content key.
        jsonObject.put("content", studentReviewParamBean.value().getContent() == null ? "" : studentReviewParamBean.value().getContent());
        jsonObject.put("idList", sIds);
        jsonObject.put("typeId", "1");
        // The bean's own content is normalised to "" only after the payload has been built with
        // the same substitute.
        if (studentReviewParamBean.value().getContent() == null) {
            studentReviewParamBean.value().setContent("");
        }
        put("spoc/courseInfoStudentAudit/audit", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The callback is optional and runs only on a successful response.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
