/*
 * A view model for the quiz tab. It loads one of two paged lists depending on type: when type is 1
 * it loads finished-quiz students into dataBeans, otherwise in-progress quizzes into dataBeans1.
 * refresh, loadMore and both requestList overloads all branch on type, so type must be set before
 * loading. mCourseBean starts with an empty CourseBean, so its value() is never null here, but its
 * ids are only meaningful once a course is set.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AchievementQuizBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AchievementTabQuziFragmentModel extends BaseViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MyLiveData<List<AchievementQuizBean>> dataBeans = new MyLiveData<>();
    public String mKeyword;
    public String status;
    /**
     * Given an initial CourseBean so the request methods can read ids without a null check.
     */
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>(new CourseBean());
    public MyLiveData<SpocClassBeanT> mSpocClassBean = new MyLiveData<>(new SpocClassBeanT());
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    public List<AchievementQuizBean> selectedItems = new ArrayList<>();
    /**
     * 1 selects the finished-quiz list; any other value selects the in-progress list through
     * requestList1.
     */
    public int type = 0;
    /**
     * Has no initial value, unlike dataBeans, which the constructor seeds with an empty list.
     */
    public MyLiveData<List<InProgressAchievementQuizBean>> dataBeans1 = new MyLiveData<>();


    public AchievementTabQuziFragmentModel() {
        super();
        dataBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // mKeyword is cleared here but is not sent by either request method.
        mKeyword = null;
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        if (type == 1) {
            requestList(mCurrentPageNum + 1);
        } else {
            requestList1(mCurrentPageNum + 1);
        }

    }

    public void requestList() {
        if (type == 1) {
            requestList(mCurrentPageNum);
        } else {
            requestList1(mCurrentPageNum);
        }
    }

    /**
     * Only the type 1 branch calls testEndStudent. Any other type falls through to requestList1,
     * so callers reach the right list whichever method they use.
     */
    public void requestList(final int pageNum) {
        if (type == 1) {
            HttpParams params = new HttpParams();
            params.put("pageNum", pageNum + "");
            params.put("pageSize", "10");
            params.put("classId", mCourseBean.value().getClassId());
            params.put("courseId", mCourseBean.value().getCourseId());
            get("spoc/test/testEndStudent", params, true, new CustomCallBack<List<AchievementQuizBean>>() {
                @Override
                public void success(List<AchievementQuizBean> list) {
                    // Appends to or replaces dataBeans according to isItToLoadMore. Unlike the
                    // score tabs, no selection state is reset here.
                    if (isItToLoadMore(pageNum, list)) {
                        List<AchievementQuizBean> allList = dataBeans.value();
                        allList.addAll(list);
                        dataBeans.setValue(allList);
                    } else {
                        dataBeans.setValue(list);
                    }
                }
            });
        } else {
            requestList1(pageNum);
        }
    }

    /**
     * Publishes two status options, with ids "0" and "1", as the list the status filter observes.
     */
    public void setStatusData() {
        List<TypeBean> statusBeanList = new ArrayList<>();
        statusBeanList.add(new TypeBean("0", "进行中"));
        statusBeanList.add(new TypeBean("1", "已结束"));
        statusBeans.setValue(statusBeanList);
    }

    /**
     * Exports using only the class id. The file name is the class name followed by the fixed
     * suffix, with no separator between them.
     */
    public void requestExport(ProgressDialog dialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", mCourseBean.value().getClassId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/test/selectListExport", mCourseBean.value().getClassName() + "已结束测验学生列表.xlsx", builder.build(), dialog);
    }

    /**
     * Sends class, course and course-info ids with ten rows per page, and appends or replaces
     * dataBeans1 the same way requestList does for dataBeans.
     */
    public void requestList1(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classId", mCourseBean.value().getClassId());
        params.put("courseId", mCourseBean.value().getCourseId());
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        get("spoc/test/selectList", params, true, new CustomCallBack<List<InProgressAchievementQuizBean>>() {
            @Override
            public void success(List<InProgressAchievementQuizBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    List<InProgressAchievementQuizBean> allList = dataBeans1.value();
                    allList.addAll(list);
                    dataBeans1.setValue(allList);
                } else {
                    dataBeans1.setValue(list);
                }
            }
        });
    }
}
