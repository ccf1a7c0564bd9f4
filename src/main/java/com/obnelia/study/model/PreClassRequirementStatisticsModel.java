/*
 * Loads a paged list of per-student statistics for one pre-class requirement in one class,
 * optionally filtered by view state and student name, into a LiveData list. refresh reloads
 * through the overload chain, and loadMore asks for the page after mCurrentPageNum. The response
 * either replaces the list or is appended to it, depending on isItToLoadMore. initStatus publishes
 * the filter choices, and their ids are the values the state field takes.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class PreClassRequirementStatisticsModel  extends BaseViewModel {

    /**
     * Starts as an empty list so the append branch in success has a list to add to before any page
     * has arrived.
     */
    public MutableLiveData<List<PreClassRequirementStatisticsInfoBean>> preClassRequirementStatisticsInfoBean = new MutableLiveData<>(new ArrayList<>());
    /**
     * "-1" means no state filter: the state parameter is sent only for other values, such as "0"
     * or "1" from initStatus.
     */
    public  String state = "-1";


    public PreClassRequirementBean preClassRequirementBean = new PreClassRequirementBean();
    public ClassRoomBean classRoomBean = new ClassRoomBean();
    {
        preClassRequirementStatisticsInfoBean.setValue(new ArrayList<>());
    }
    @Override
    public void refresh() {
        super.refresh();
        requestPreClassRequirementStatisticsList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestPreClassRequirementStatisticsList(null,mCurrentPageNum+1);
    }


    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();


    /**
     * No page size and mCurrentPageNum as the page, so the request sends pageSize "10".
     */
    public void requestPreClassRequirementStatisticsList(){
        requestPreClassRequirementStatisticsList(null);
    }

    public void requestPreClassRequirementStatisticsList(Integer pageSize){
        requestPreClassRequirementStatisticsList(pageSize,mCurrentPageNum);
    }


    public void requestPreClassRequirementStatisticsList(Integer pageSize, Integer pageNum) {
        HttpParams params = new HttpParams();
        // A null pageNum is sent as "1" and a null pageSize as "10", both as strings.
        params.put("pageNum", pageNum == null?"1":""+pageNum);
        params.put("pageSize", pageSize == null ?"10":""+pageSize);
        params.put("requireId", preClassRequirementBean.getId());
        params.put("classId", classRoomBean.getClassId());
        if(!"-1".equals(state)){
            params.put("state", state);
        }
        if(StringUtils.isNotEmpty(mKeyWord.getValue())){
            params.put("studentName", mKeyWord.getValue());
        }

        get("spoc/courseFaceTeachRequireView/statistics", params, false, new CustomCallBack<List<PreClassRequirementStatisticsInfoBean>>() {
            @Override
            public void success(List<PreClassRequirementStatisticsInfoBean> preClassRequirementStatisticsInfoBeans) {
                // Appends only when an explicit page number was given and isItToLoadMore accepts
                // it. The same list object is mutated and set again so observers are notified.
                // Every other case replaces the list with the new page.
                if(pageNum != null && isItToLoadMore(pageNum)){
                    List<PreClassRequirementStatisticsInfoBean> beanList = preClassRequirementStatisticsInfoBean.getValue();
                    beanList.addAll(preClassRequirementStatisticsInfoBeans);
                    preClassRequirementStatisticsInfoBean.setValue(beanList);
                }else{
                    preClassRequirementStatisticsInfoBean.setValue(preClassRequirementStatisticsInfoBeans);
                }

            }
        });

    }

    public void initStatus(){
        ArrayList<TypeBean> list = new ArrayList<>();

        list.add(new TypeBean("-1","全部"));
        list.add(new TypeBean("0","未查看"));
        list.add(new TypeBean("1","已查看"));

        statusBeans.setValue(list);

    }
}
