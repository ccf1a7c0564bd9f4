/*
 * Teacher-side statistics of which students have studied a courseware activity, requested by
 * activityId and courseDesignId. The paged request puts the whole response into
 * studentLearnedDetaileInfoBeanMyLiveData and its rows into studentLearnedList, appending or
 * replacing. The sort request hits the same endpoint with an order column and direction but no
 * paging, and replaces the list. Sort arrows keep their state in sortIvStatuesMap, keyed by view
 * id and cycling DEFAULT → DOWN → UP → DEFAULT. orderAscMap turns DOWN and UP into the
 * "descending" and "ascending" values a caller can pass as isOrderAsc. initStates must run first,
 * because getStatesString acts only on ids already in the map.
 */
package com.obnelia.study.model;

import android.widget.ImageView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.common.SortStatuesEnum;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningStatisticsTModel extends BaseViewModel {
    public String classId;
    public CoursewareBean coursewareBean;
    public ClassRoomBean classRoomBean = new ClassRoomBean();

    public ClassBodyBeanT classBodyBean = new ClassBodyBeanT();
    public String courseDesignId;
    public MyLiveData<StudentLearnedDetaileInfoBean> studentLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());
    public MyLiveData<StudentLearnedDetaileInfoBean> studentUnLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());
    public MyLiveData<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> studentLearnedList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> studentUnLearnedList = new MyLiveData<>(new ArrayList<>());
    public Map<Integer, String> sortIvStatuesMap = new HashMap<>();
    public Map<String, String> orderAscMap = new HashMap<>();
    public int isFromWhere = 0;

    @Override
    public void refresh() {
        super.refresh();
        requestLearnedStudentsInfoList(mCurrentPageNum);
    }


    @Override
    public void loadMore() {
        // Unlike refresh, this skips the base loadMore and only requests the next page.
        requestLearnedStudentsInfoList(mCurrentPageNum + 1);
    }

    public void requestLearnedStudentsInfoList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("activityId", classBodyBean.getActivityId());
        httpParams.put("courseDesignId", courseDesignId);
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pageNum));
        get("spoc/app/courseware/study/overview/learning", httpParams, false, new CustomCallBack<StudentLearnedDetaileInfoBean>() {
            @Override
            public void success(StudentLearnedDetaileInfoBean studentLearnedDetaileInfoBean) {
                // The whole bean is published before the null check, so its summary fields update
                // even when the row list is null.
                studentLearnedDetaileInfoBeanMyLiveData.setValue(studentLearnedDetaileInfoBean);
                if (studentLearnedDetaileInfoBean.getData() == null) {
                    return;
                }
                // Chooses between appending this page to the existing list in place and replacing
                // the list.
                if (isItToLoadMore(pageNum, studentLearnedDetaileInfoBean.getData())) {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> value = studentLearnedList.value();
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                    if (data == null) {
                        return;
                    }
                    value.addAll(data);
                    studentLearnedList.setValue(value);
                } else {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                    if (data == null) {
                        return;
                    }
                    studentLearnedList.setValue(data);
                }

            }
        });
    }

    public void requestLearnStudentListSort(String orderColume, String isOrderAsc) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("activityId", classBodyBean.getActivityId());
        httpParams.put("courseDesignId", courseDesignId);
        // No pageNum or pageSize is sent here, so the sorted result is not paged by this request.
        httpParams.put("orderAsc", isOrderAsc);
        httpParams.put("orderColumn", orderColume);
        get("spoc/app/courseware/study/overview/learning", httpParams, false, new CustomCallBack<StudentLearnedDetaileInfoBean>() {
            @Override
            public void success(StudentLearnedDetaileInfoBean studentLearnedDetaileInfoBean) {
                studentLearnedDetaileInfoBeanMyLiveData.setValue(studentLearnedDetaileInfoBean);
                List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                // A null row list becomes an empty list, so observers always receive a non-null
                // list.
                studentLearnedList.setValue(data != null ? data : new ArrayList<>());

            }
        });
    }

    //初始化图片状态
    public void initStates(int sortType3_ivResource, int sortType4_ivResource) {
        // Both arrows start at DEFAULT; the keys are the view ids later read by getStatesString.
        sortIvStatuesMap.put(sortType3_ivResource, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(sortType4_ivResource, SortStatuesEnum.DEFAULT.name());
        orderAscMap.put(SortStatuesEnum.DOWN.name(), "descending");//降序
        orderAscMap.put(SortStatuesEnum.UP.name(), "ascending");//升序
    }


    //得到图片状态
    public void getStatesString(int type, ImageView iv) {
        // Looks up the state by the view's id. An id missing from the map (or an empty state)
        // leaves the arrow untouched.
        String ivStatues = sortIvStatuesMap.get(iv.getId());
        if (!StringUtils.isEmpty(ivStatues)) {
            changeIvStatues(type, ivStatues, iv);
        }

    }

    //改变图片状态
    public void changeIvStatues(int type, String ivStatues, ImageView iv) {
        // Advances the cycle and swaps the icon: DEFAULT→DOWN shows icon_arrow1, DOWN→UP shows
        // icon_arrow3, UP→DEFAULT shows icon_arrow4. The new state is stored under type, while
        // getStatesString reads by iv.getId(), so the cycle continues only when type is the view's
        // id.
        if (ivStatues.equals(SortStatuesEnum.DEFAULT.name())) {
            sortIvStatuesMap.put(type, SortStatuesEnum.DOWN.name());
            iv.setImageResource(R.mipmap.icon_arrow1);
        } else if (ivStatues.equals(SortStatuesEnum.DOWN.name())) {
            sortIvStatuesMap.put(type, SortStatuesEnum.UP.name());
            iv.setImageResource(R.mipmap.icon_arrow3);
        } else if (ivStatues.equals(SortStatuesEnum.UP.name())) {
            sortIvStatuesMap.put(type, SortStatuesEnum.DEFAULT.name());
            iv.setImageResource(R.mipmap.icon_arrow4);
        }
    }

    //把其他iv重置
    public void resetBtnStatues(int type, int sortType4_ivResource, ImageView iv, String ivStatues) {
        // Puts the other arrow back to DEFAULT and shows icon_arrow4 on the view passed in, the
        // same icon the cycle uses for DEFAULT. It then records ivStatues under type.
        sortIvStatuesMap.put(sortType4_ivResource, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(type, ivStatues);
        iv.setImageResource(R.mipmap.icon_arrow4);
    }

}
