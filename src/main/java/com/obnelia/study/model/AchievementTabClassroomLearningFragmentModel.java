/*
 * Backs a screen that lists per-student courseware-learning scores for one course class and
 * exports them as a spreadsheet. With mCourseBean set, refresh and loadMore drive requestList,
 * which fetches pages of 10 and either appends to dataBeans or replaces it, resetting the
 * selection on replace. requestExporCourse posts the class and course ids and downloads the sheet.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AchievementCoursewareLearningBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AchievementTabClassroomLearningFragmentModel extends BaseViewModel {

    public String mKeyword;

    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    /**
     * Starts empty so the first appended page has a list to add to.
     */
    public MyLiveData<List<AchievementCoursewareLearningBean>> dataBeans = new MyLiveData<>();

    /**
     * Must be set before requestList or requestExporCourse, since both read its ids without a null
     * check.
     */
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>();

    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();

    public ArrayList<AchievementCoursewareLearningBean> selectedItems = new ArrayList<>();

    public AchievementTabClassroomLearningFragmentModel() {
        dataBeans.setValue(new ArrayList<>());

    }

    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * The response body is a bare list, which is passed straight to isItToLoadMore to choose
     * between append and replace.
     */
    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("classId", mCourseBean.value().getClassId());
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        if (StringUtils.isNotEmpty(mKeyword)) params.put("studentName", mKeyword);
        get("spoc/courseInfoStudent/score/courseware", params, true,
                new CustomCallBack<List<AchievementCoursewareLearningBean>>() {

                    @Override
                    public void success(List<AchievementCoursewareLearningBean> achievementCoursewareLearningBeanList) {
                        if (isItToLoadMore(pageNum, achievementCoursewareLearningBeanList)) {
                            List<AchievementCoursewareLearningBean> value = dataBeans.value();
                            value.addAll(achievementCoursewareLearningBeanList);
                            dataBeans.setValue(value);
                        } else {
                            // A replacing load discards the old rows, so the selection state is
                            // cleared with them.
                            dataBeans.setValue(achievementCoursewareLearningBeanList);
                            selectedAll.setValue(false);
                            selectedItems.clear();
                        }

                    }
                });
    }


    /**
     * The export sends only the three ids; the file name joins getCourseName() and getName() with
     * an underscore before the fixed suffix.
     */
    public void requestExporCourse(ProgressDialog progressDialog) {
        FormBody.Builder builders = new FormBody.Builder();
        builders.add("classId", mCourseBean.value().getClassId());
        builders.add("courseId", mCourseBean.value().getCourseId());
        builders.add("courseInfoId", mCourseBean.value().getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/score/courseware/export", mCourseBean.value().getCourseName() + "_" + mCourseBean.value().getName() + "_学生课件详情表.xlsx",
                builders.build(), progressDialog);
    }
}
