/*
 * Lists exams awaiting correction, a page at a time, filtered by exam type and a name keyword. The
 * params are folded into the request path, and rows whose examList is null or empty are dropped
 * from each page. The remaining rows either replace jobToBeApprovedBeans or are appended to it.
 * requestTypes supplies the filter tabs.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.PendingExaminationBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class PendingExaminationModel extends BaseViewModel {
    /**
     * Starts as an empty list, so the append path always has a list to extend.
     */
    public MyLiveData<List<PendingExaminationBean>> jobToBeApprovedBeans = new MyLiveData<>(new ArrayList<PendingExaminationBean>());

    /**
     * An empty string is the "all exams" type from requestTypes.
     */
    public String curType = "";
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

    public void requestParentList(int pageNum) {
        HttpParams params = new HttpParams();
        // An empty keyword is sent as "". Otherwise it is URL-encoded before the
        // params are joined onto the path.
        params.put("name", StringUtils.isEmpty(mKeyWord.getValue()) ? "" : StringUtils.encodeQueryValue(mKeyWord.getValue()));
        params.put("typeId", curType);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        // The query is carried in the path string, built from the params' string form, and get is
        // passed null params.
        String ss = "spoc/exam/record/correctionExamList?" + params;
        get(ss, null, true, new CustomCallBack<List<PendingExaminationBean>>() {
            @Override
            public void success(List<PendingExaminationBean> l) {
                //去掉没有考试的数据
                ListIterator<PendingExaminationBean> iterator = l.listIterator();
                while (iterator.hasNext()) {
                    PendingExaminationBean bean = iterator.next();
                    // Because rows are removed here, a page can contribute fewer than 20 rows. For
                    // example, 20 returned rows with 3 empty ones add only 17.
                    if (bean.getExamList() == null || bean.getExamList().size() == 0) {
                        iterator.remove();
                    }
                }

                if (isItToLoadMore(pageNum)) {
                    // The held list is extended in place and update() is called, instead of
                    // setting a new value.
                    List<PendingExaminationBean> list = jobToBeApprovedBeans.value();
                    list.addAll(l);
                    jobToBeApprovedBeans.update();
                } else {
                    jobToBeApprovedBeans.setValue(l);
                }

            }
        });
    }

    /**
     * Each call appends the three tabs again, since nothing clears typeBeans first.
     */
    public void requestTypes() {
        typeBeans.add(new TypeBean("", "全部考试"));
        typeBeans.add(new TypeBean("1", "题库考试"));
        typeBeans.add(new TypeBean("2", "登分考试"));
    }
}
