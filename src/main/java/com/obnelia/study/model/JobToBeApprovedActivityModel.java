/*
 * Loads homework grouped by course, twenty parents per page, filtered by curType and the search
 * keyword, and fetches each parent's homework list on demand. refresh, search and loadMore run
 * requestParentList(int), whose results replace or extend jobToBeApprovedBeans. requestChildList
 * fills one parent's homework list and flips its expanded state. typeBeans supplies the filter
 * choices whose ids go into curType.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.JobToBeApprovedBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * desc   : 目标班级的作业
 *
 */
public class JobToBeApprovedActivityModel extends BaseViewModel {
    /**
     * An empty string means all homework types, matching the first entry added by requestTypes.
     */
    public String curType = "";

    public MyLiveData<List<JobToBeApprovedBean>> jobToBeApprovedBeans = new MyLiveData<>(new ArrayList<>());
    public List<TypeBean> typeBeans = new ArrayList<>();

    @Override
    public void refresh() {
        super.refresh();
        requestParentList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestParentList(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestParentList();
    }

    public void requestParentList() {
        requestParentList(mCurrentPageNum);
    }

    public void requestChildList(JobToBeApprovedBean bean, Callback callback) {
        HttpParams params = new HttpParams();
        // Uses the same keyword and type filters as the parent list, so the children shown match
        // the parent search.
        params.put("homeWorkName", StringUtils.isEmpty(mKeyWord.getValue()) ? "" : StringUtils.encodeQueryValue(mKeyWord.getValue()));
        params.put("courseInfoId", bean.getCourseInfoId());
        params.put("classId", bean.getClassId());
        params.put("homeWorkType", curType);
        // Parameters go in the query string and the body is null.
        post("spoc/homeWork/homeWorkCourseExamList?"+params, null, false, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> beans) {
                // The expanded flag flips only after a successful response, so a failed request
                // leaves the row as it was.
                bean.isExpand = !bean.isExpand;
                bean.setHomeWorkList(beans);
                jobToBeApprovedBeans.update();
                callback.success();
            }
        });
    }


    public  void requestParentList(int pageNum){
        HttpParams params = new HttpParams();
        // The keyword goes into the URL query, so it is URL-encoded (a literal % becomes %25).
        params.put("homeWorkName", StringUtils.isEmpty(mKeyWord.getValue()) ? "" : StringUtils.encodeQueryValue(mKeyWord.getValue()));
        params.put("homeWorkType", curType);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "20");
        post("spoc/homeWork/homeWorkCourseInfoList?" + params, null, true, new CustomCallBack<List<JobToBeApprovedBean>>() {
            @Override
            public void success(List<JobToBeApprovedBean> bs) {
                // With a type filter set, parents whose homework list is null are dropped, so only
                // courses that hold homework of that type are shown. With no filter, all parents
                // are kept.
                if (StringUtils.isNotEmpty(curType)) {
                    ListIterator<JobToBeApprovedBean> iterator = bs.listIterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getHomeWorkList() == null) {
                            iterator.remove();
                        }
                    }
                }
                // After removal a filtered page can hold fewer than 20 items; here the page number
                // alone decides between append and replace.
                if (isItToLoadMore(pageNum)) {
                    jobToBeApprovedBeans.value().addAll(bs);
                    jobToBeApprovedBeans.update();
                } else {
                    jobToBeApprovedBeans.setValue(bs);
                }
            }
        });
    }

    public void requestTypes() {
        // Each call appends the four entries again, so typeBeans grows by four on every call.
        typeBeans.add(new TypeBean("", "全部作业"));
        typeBeans.add(new TypeBean("1", "题库作业"));
        typeBeans.add(new TypeBean("2", "登分作业"));
        typeBeans.add(new TypeBean("3", "附件作业"));
    }
}
