/*
 * Backs the screen that imports activities into a classroom teaching session. refresh and loadMore
 * page through the server's activity groups, filtered by classRoomBean, curType, an optional term
 * and class, and the search keyword. requestTermList and requestCourseWithClassList fill the two
 * filter pickers as TypeBean id/name pairs. When a group is chosen, getActivitiesList exposes its
 * activities, and getEditorActivitiesList prepares editorActivityListVoDTOList for editing.
 * requestImportActivities then posts the checked activities, with any edited titles applied, and
 * broadcasts completion over EventBus.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseWithClassInfoBean;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * (实作项目新增Activity的Model)
 */
public class AddIntroduceActivitiesActivityModel extends SelectAllViewModel {

    /**
     * 课堂教学信息
     */
    public ClassRoomBean classRoomBean;

    /**
     * 类型
     */
    public String curType;

    /**
     * 列表数据
     */
    public MyLiveData<List<IntroduceActivitiesInfoBean>> introduceActivitiesInfoBeanList = new MyLiveData<>(new ArrayList<>());

    /**
     * 选择的项目信息
     */
    public IntroduceActivitiesInfoBean introduceActivitiesInfoBean;

    /**
     * 选择的编辑项目信息
     */
    public List<IntroduceActivitiesInfoBean> editorIntroduceActivityListVoDTOList;

    /**
     * 学期列表
     */
    public MyLiveData<List<TypeBean>> termInfoList = new MyLiveData<>(new ArrayList<>());

    /**
     * 选择的学期列表
     */
    public TypeBean selectTermId;

    /**
     * 待选班级列表
     */
    public MyLiveData<List<TypeBean>> courseWithClassList = new MyLiveData<>(new ArrayList<>());

    /**
     * 选择的待选班级列表
     */
    public TypeBean selectClassId;

    /**
     * 转换成编辑数据的数据集合
     */
    public MyLiveData<List<IntroduceActivitiesInfoBean.ActivityListVoDTO>> activitiesLiveData = new MyLiveData<>(new ArrayList<>());

    /**
     * 编辑后的数据集合
     */
    public MyLiveData<List<IntroduceActivitiesInfoBean.ActivityListVoDTO>> editorActivitiesLiveData = new MyLiveData<>(new ArrayList<>());


    /**
     * 选择的编辑数据集合
     */
    public List<IntroduceActivitiesInfoBean.ActivityListVoDTO> editorActivityListVoDTOList;

    @Override
    public void refresh() {
        super.refresh();
        // Term and class filters are cleared so that a refresh asks for the page without those two
        // filters.
        selectTermId = null;
        selectClassId = null;
        requestGetAllActivities(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the success handler decides, through
        // isItToLoadMore, whether that page is appended.
        requestGetAllActivities(mCurrentPageNum + 1);
    }

    /**
     * 请求实操项目真实的数据
     *
     * @param num 页数
     */
    public void requestGetAllActivities(final int num) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(num));
        params.put("pageSize", "10");
        // classRoomBean is read without a null check, so it must be assigned before refresh or
        // loadMore runs.
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("requireType", curType);
        // Optional filters are sent only when chosen; an empty or null keyword sends no title
        // parameter at all.
        if (null != selectTermId) params.put("termId", selectTermId.getId());
        if (null != selectClassId) params.put("classId", selectClassId.getId());
        if (!TextUtils.isEmpty(mKeyWord.value())) params.put("title", mKeyWord.value());
        params.put("teachId", classRoomBean.getId());
        get("spoc/courseFaceTeachActivity/allActivityInfo", params, new CustomCallBack<List<IntroduceActivitiesInfoBean>>() {
            @Override
            public void success(List<IntroduceActivitiesInfoBean> resultBean) {
                // When isItToLoadMore accepts this page number and result as a further page, the
                // items are appended to the list already held and that same list is set again so
                // observers fire; otherwise the result replaces the list.
                if (isItToLoadMore(num, resultBean)) {
                    List<IntroduceActivitiesInfoBean> value = introduceActivitiesInfoBeanList.value();
                    value.addAll(resultBean);
                    introduceActivitiesInfoBeanList.setValue(value);
                } else {
                    introduceActivitiesInfoBeanList.setValue(resultBean);
                }
            }
        });
    }


    /**
     * 请求学期列表
     */
    public void requestTermList() {
        get("system/termInfo/listAll", null, false, new CustomCallBack<List<TermInfoBean>>() {
            @Override
            public void success(List<TermInfoBean> resultBean) {
                // Each term becomes a TypeBean of id and term name, in server order, so the term
                // picker uses the same TypeBean type as the class filter.
                List<TypeBean> beanList = new ArrayList<>();
                for (int i = 0; i < resultBean.size(); i++) {
                    TermInfoBean infoBean = resultBean.get(i);
                    beanList.add(new TypeBean(infoBean.getId(), infoBean.getTermName()));
                }
                termInfoList.setValue(beanList);
            }
        });
    }

    /**
     * 请求待选班级列表
     */
    public void requestCourseWithClassList() {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", classRoomBean.getId());
        // state 0 is always sent as a fixed filter for the class list.
        params.put("state", "0");
        get("spoc/class/listAll", params, true, new CustomCallBack<List<CourseWithClassInfoBean>>() {
            @Override
            public void success(List<CourseWithClassInfoBean> resultBean) {

                List<TypeBean> beanList = new ArrayList<>();
                for (int i = 0; i < resultBean.size(); i++) {
                    CourseWithClassInfoBean infoBean = resultBean.get(i);
                    beanList.add(new TypeBean(infoBean.getId(), infoBean.getName()));
                }

                courseWithClassList.setValue(beanList);
            }
        });
    }

    /**
     * 获取选取数据集合并转化为操作数据集合
     */
    public void getActivitiesList() {

        // The chosen group's activities are copied into a new list, so adding or removing entries
        // in the live list does not change the group's own list; the activity objects themselves
        // are shared. introduceActivitiesInfoBean must be set first.
        List<IntroduceActivitiesInfoBean.ActivityListVoDTO> listVoDTOS = introduceActivitiesInfoBean.getActivityListVo();
        List<IntroduceActivitiesInfoBean.ActivityListVoDTO> list = new ArrayList<>();
        for (int i = 0; i < listVoDTOS.size(); i++) {
            list.add(listVoDTOS.get(i));
        }

        activitiesLiveData.setValue(list);
    }


    /**
     * Seeds each activity's tempTitle with its current title so edits can go into tempTitle, then
     * exposes this same list object through editorActivitiesLiveData, which getSelectActivities
     * later reads. editorActivityListVoDTOList must be non-null.
     */
    public void getEditorActivitiesList() {

        for (int i = 0; i < editorActivityListVoDTOList.size(); i++) {
            IntroduceActivitiesInfoBean.ActivityListVoDTO listVoDTOS = editorActivityListVoDTOList.get(i);
            listVoDTOS.setTempTitle(listVoDTOS.getTitle());
        }

        editorActivitiesLiveData.setValue(editorActivityListVoDTOList);
    }
    

    /**
     * 导入项目列表
     */
    public void requestImportActivities(Callback callback) {

        // classId and teachDate come from classRoomBean, while teachIds lists every id in
        // editorIntroduceActivityListVoDTOList, so that list must be set before this call.
        JSONObject object = new JSONObject();
        object.put("courseInfoId", classRoomBean.getCourseInfoId());
        object.put("courseId", classRoomBean.getCourseId());
        object.put("classId", classRoomBean.getClassId());
        object.put("requireType", curType);
        object.put("teachDate", classRoomBean.getTeachDate());
        object.put("activityList", getSelectActivities());
        object.put("teachId", classRoomBean.getId());
        object.put("teachIds", getTeachIds());


        post("spoc/courseFaceTeachActivity/importActivity", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object objects) {
                // The completion event is posted before the toast and the callback, so other
                // listeners can react; callback may be null.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.INTRODUCE_ACTIVITIES_COMPLETE;
                    }
                });
                ToastUtils.show("操作成功!");
                if (callback != null)  callback.success();
            }
        });
    }

    /**
     * Collects ids in list order; duplicates are kept.
     */
    private List<String> getTeachIds(){
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < editorIntroduceActivityListVoDTOList.size(); i++) {
            strings.add(editorIntroduceActivityListVoDTOList.get(i).getId());
        }
        return strings;
    }

    /**
     * Returns only items with isCheckedView set. For each one, a non-empty tempTitle overwrites
     * title and is then cleared: title "A" with tempTitle "B" is sent as "B" and tempTitle becomes
     * empty, while an empty tempTitle leaves title as it was. Items are changed in place, so the
     * new titles also stay in editorActivitiesLiveData.
     */
    private List<IntroduceActivitiesInfoBean.ActivityListVoDTO> getSelectActivities() {
        List<IntroduceActivitiesInfoBean.ActivityListVoDTO> list = editorActivitiesLiveData.value();
        List<IntroduceActivitiesInfoBean.ActivityListVoDTO> listVoDTOS = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            IntroduceActivitiesInfoBean.ActivityListVoDTO listVoDTO = list.get(i);
            if (listVoDTO.isCheckedView) {
                if (!TextUtils.isEmpty(listVoDTO.getTempTitle())) {
                    listVoDTO.setTitle(listVoDTO.getTempTitle());
                    listVoDTO.setTempTitle("");
                }
                listVoDTOS.add(listVoDTO);
            }
        }

        return listVoDTOS;
    }
}
