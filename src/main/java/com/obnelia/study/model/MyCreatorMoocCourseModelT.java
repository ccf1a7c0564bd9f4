/*
 * Pages the current user's MOOC courses from "spoc/course/mooc/hold/list", ten at a time, into
 * moocCourseListLivedata. The request carries the user's name and id, the keyword from mKeyWord
 * and a selectType derived from moocCourseType. refresh and search both re-request the page in
 * mCurrentPageNum, and loadMore asks for the next one. The callback appends or replaces depending
 * on isItToLoadMore. typeBeans is a fixed list of four status filters whose first entry becomes
 * mCurType at construction.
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
import java.util.Objects;

public class MyCreatorMoocCourseModelT extends BaseViewModel {
    /**
     * Starts with an empty list because the append branch adds to the current value directly.
     */
    public MyLiveData<List<MoocCourseMyBean>> moocCourseListLivedata = new MyLiveData<>(new ArrayList<>());
    public List<TypeBean> typeBeans = new ArrayList<>();
    public String moocCourseType = "1";


    public MyCreatorMoocCourseModelT() {
        TypeBean typeBean = new TypeBean("0", "全部");
        typeBeans.add(typeBean);
        typeBeans.add(new TypeBean("1", "进行中"));
        typeBeans.add(new TypeBean("2", "未开始"));
        typeBeans.add(new TypeBean("3", "已结束"));

        // The "0" entry is stored as the initial current type held by the base class.
        mCurType.setValue(typeBean);

    }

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
        // pageNum is a boxed Integer, so a null would be sent as the text "null" by string
        // concatenation.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("userName", SpUtils.SpUser.getUserInfo().getUserName());
        params.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        // searchName is only sent for a non-empty keyword, so a blank search lists courses without
        // a name filter.
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("searchName", mKeyWord.value());
        }

        // Only moocCourseType "1" maps to selectType "2"; any other value, for example "3", sends
        // selectType "1".
        if(Objects.equals(moocCourseType,"1")){
            params.put("selectType", "2");
        }else {
            //"0", "全部"
            // "1", "进行中"
            // "2", "未开始"
            // "3", "已结束"
            params.put("selectType", "1");
        }


        get("spoc/course/mooc/hold/list", params, true, new CustomCallBack<List<MoocCourseMyBean>>() {
            @Override
            public void success(List<MoocCourseMyBean> moocCourseMyBeanS) {
                if (isItToLoadMore(pageNum, moocCourseMyBeanS)) {
                    // Appends to the current list instance and then calls update(), since setValue
                    // is not called on this branch.
                    moocCourseListLivedata.value().addAll(moocCourseMyBeanS);
                    moocCourseListLivedata.update();
                } else {
                    moocCourseListLivedata.setValue(moocCourseMyBeanS);
                }
            }

        });
    }
}
