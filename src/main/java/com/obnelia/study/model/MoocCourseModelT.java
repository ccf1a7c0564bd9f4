/*
 * Lists the current user's MOOC courses, filtered by a status tab and a search keyword and loaded
 * 10 at a time into moocCourseListLivedata. The constructor seeds the four tabs. refresh, search
 * and loadMore all go through requestCourseList, whose success handler either appends a page or
 * replaces the list.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MoocCourseMyBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MoocCourseModelT extends BaseViewModel {

    public MyLiveData<List<MoocCourseMyBean>> moocCourseListLivedata = new MyLiveData<>(new ArrayList<>());

    public List<TypeBean> typeBeans = new ArrayList<>();

    /**
     * Selecting the "0" tab here means mCurType.value() is set before the first request reads its
     * id.
     */
    public MoocCourseModelT() {
        TypeBean allTypeBean = new TypeBean("0", "全部");
        typeBeans.add(allTypeBean);
        typeBeans.add(new TypeBean("1", "进行中"));
        typeBeans.add(new TypeBean("2", "未开始"));
        typeBeans.add(new TypeBean("3", "已结束"));
        mCurType.setValue(allTypeBean);
    }


    public String moocCourseType = "1";


    @Override
    public void refresh() {
        super.refresh();
        requestCourseList();
    }

    @Override
    public void search() {
        super.search();
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1);
    }


    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    public void requestCourseList(Integer pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("searchName", mKeyWord.value());
        }
        // Tab ids are never empty, so even the "0" tab sends selectType=0.
        if (StringUtils.isNotEmpty(mCurType.value().id)) {
            params.put("selectType", mCurType.value().id);
        }
        // The token and user id are read from SpUtils on every request, not cached.
        params.put("token", SpUtils.SpUser.getSSOToken());
        params.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        get("spoc/course/mooc/getMyCourseList", params, true, new CustomCallBack<List<MoocCourseMyBean>>() {
            @Override
            public void success(List<MoocCourseMyBean> moocCourseMyBeans) {
                // A load-more page is appended to the list in place, and update() then notifies
                // observers. Otherwise the list is replaced.
                if (isItToLoadMore(pageNum, moocCourseMyBeans)) {
                    moocCourseListLivedata.value().addAll(moocCourseMyBeans);
                    moocCourseListLivedata.update();
                } else {
                    moocCourseListLivedata.setValue(moocCourseMyBeans);
                }
            }
        });
    }

}
