/*
 * Loads people for import into a class from one of three paged sources: teachers when the class
 * type is "2", otherwise school-library students when importMemberFrom is "1", else students from
 * a teaching class. refresh and loadMore share that dispatch, so spocClassBeanT must be set, and
 * importMemberFrom chosen, before either runs. Each source keeps its own list LiveData and sends
 * the mKeyword text under its own parameter name, or no name filter when the keyword is empty.
 * initData fills statuesList with the two source choices.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean;
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ImportMemberFromTeachClassModelT extends SelectAllViewModel {
    // 输入的关键字
    public MyLiveData<String> mKeyword = new MyLiveData<>();
    /**
     * Starts empty so a first appended page has a list to join; the two lists below follow the
     * same rule.
     */
    public MyLiveData<List<ImportMemberInfoBean>> importMemberInfoLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ImportMemberInfoFromTeachClassBean>> importMemberInfoFromTeachClassBeanLivaData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ImportMemberTeacherInfoBean>> importMemberTeacherInfoBeanLivaData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());
    /**
     * Only "1" is tested; any other value, including "2", selects the teaching-class source.
     */
    public String importMemberFrom = "1";
    /**
     * Read by both dispatches and every request; its class type is also sent as classType and must
     * not be null, since equals is called on it.
     */
    public SpocClassBeanT spocClassBeanT;


    @Override
    public void refresh() {
        super.refresh();
        // Class type "2" wins over importMemberFrom: the teacher list is used whatever source is
        // selected.
        if (spocClassBeanT.getClassType().equals("2")) {
            requestImportMemberTeacherList(mCurrentPageNum);
        } else if (importMemberFrom.equals("1")) {
            requestImportMemberStudentsList(mCurrentPageNum);
        } else {
            requestImportMemberStudentsFromTeachClassList(mCurrentPageNum);
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Same dispatch as refresh, one page on, e.g. page 1 becomes page 2.
        if (spocClassBeanT.getClassType().equals("2")) {
            requestImportMemberTeacherList(mCurrentPageNum + 1);
        } else if (importMemberFrom.equals("1")) {
            requestImportMemberStudentsList(mCurrentPageNum + 1);
        } else {
            requestImportMemberStudentsFromTeachClassList(mCurrentPageNum + 1);
        }
    }

    /**
     * 获取校内学生用户
     */
    public void requestImportMemberStudentsList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("classType", spocClassBeanT.getClassType());
        // An empty or null keyword leaves keyWord out, so the request carries no name filter.
        if (!TextUtils.isEmpty(mKeyword.value())) {
            httpParams.put("keyWord", mKeyword.value());
        }
        get("system/student/user/school/list", httpParams, false, new CustomCallBack<List<ImportMemberInfoBean>>() {
            @Override
            public void success(List<ImportMemberInfoBean> data) {
                // Append versus replace is decided by isItToLoadMore from pageNum alone, without
                // the returned list.
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberInfoBean> value = importMemberInfoLiveData.value();
                    value.addAll(data);
                    importMemberInfoLiveData.setValue(value);
                } else {
                    importMemberInfoLiveData.setValue(data);
                }
            }
        });
    }

    /**
     * 从教学班获取导入学生用户
     */
    public void requestImportMemberStudentsFromTeachClassList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("classType", spocClassBeanT.getClassType());
        if (!TextUtils.isEmpty(mKeyword.value())) {
            // This source takes the keyword as studentName.
            httpParams.put("studentName", mKeyword.value());
        }
        get("spoc/class/teachClass", httpParams, false, new CustomCallBack<List<ImportMemberInfoFromTeachClassBean>>() {
            @Override
            public void success(List<ImportMemberInfoFromTeachClassBean> data) {
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberInfoFromTeachClassBean> value = importMemberInfoFromTeachClassBeanLivaData.value();
                    value.addAll(data);
                    importMemberInfoFromTeachClassBeanLivaData.setValue(value);
                } else {
                    importMemberInfoFromTeachClassBeanLivaData.setValue(data);
                }
            }
        });
    }

    /**
     * 获取校内教师用户
     */
    public void requestImportMemberTeacherList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("classType", spocClassBeanT.getClassType());
        if (!TextUtils.isEmpty(mKeyword.value())) {
            // The teacher source takes the keyword as teacherName.
            httpParams.put("teacherName", mKeyword.value());
        }
        get("system/teacher/user/selectTeacherUser", httpParams, false, new CustomCallBack<List<ImportMemberTeacherInfoBean>>() {
            @Override
            public void success(List<ImportMemberTeacherInfoBean> data) {
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberTeacherInfoBean> value = importMemberTeacherInfoBeanLivaData.value();
                    value.addAll(data);
                    importMemberTeacherInfoBeanLivaData.setValue(value);
                } else {
                    importMemberTeacherInfoBeanLivaData.setValue(data);
                }
            }
        });
    }

    /**
     * Builds the two source choices; id "1" is the value refresh and loadMore test
     * importMemberFrom against.
     */
    public void initData() {
        // 导入来源
        ArrayList<TypeBean> statusTypeBeans = new ArrayList<>();
        statusTypeBeans.add(new TypeBean("1", "学生库导入"));
        statusTypeBeans.add(new TypeBean("2", "教学班导入"));
        statuesList.setValue(statusTypeBeans);
    }
}
