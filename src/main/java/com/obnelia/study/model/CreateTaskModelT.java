/*
 * View model that lists the course's existing exams or homework for a class session and publishes
 * the checked ones as session tasks. The list is paged through the inherited refresh and loadMore
 * hooks, filtered by the inherited mKeyWord, and kept in taskInfoBean, where the UI marks rows
 * with isCheckedView. classRoomBean must be set before any request, because every request reads
 * its ids. requestCreateTaskActivity turns each checked row into a CreateTaskParamBean and posts
 * them all in a single request.
 */
package com.obnelia.study.model;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateTaskParamBean;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CreateTaskModelT extends SelectAllViewModel {
    public String teachStatess;
    public ClassRoomBean classRoomBean;
    /**
     * Starts as an empty list so loadMore can append to it before any page has loaded.
     */
    public MyLiveData<List<TaskInfoBean>> taskInfoBean = new MyLiveData<>(new ArrayList());
    public String workId;
    public String categoryId;
    /**
     * Task kind sent as requireType; it also sets curTab in the list request.
     */
    public String curType = "2";


    public CreateTaskModelT() {

    }

    @Override
    public void refresh() {
        super.refresh();
        // Clears the search keyword so a refresh always reloads the first page without a filter.
        mKeyWord.setValue("");
        requestTaskList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum with no loading dialog; the callback decides
        // whether to append.
        requestTaskList(null, mCurrentPageNum + 1, false);
    }

    public void requestTaskList() {
        requestTaskList(null, false);
    }

    public void requestTaskList(Integer pageSize, boolean isShowDialog) {
        requestTaskList(pageSize, null, isShowDialog);
    }

    public void requestTaskList(Integer pageSize, Integer pageNum, boolean isShowDialog) {
        HttpParams params = new HttpParams();
        // A null page number means the first page, and a null page size means 10 rows.
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");
        // curTab is one less than curType, so the default "2" sends "1"; curType must be numeric.
        params.put("curTab", (Integer.parseInt(curType) - 1) + "");
        params.put("teachId", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachStatess", teachStatess);
        params.put("categoryId", categoryId);
        params.put("requireType", curType);
        // The name filter is only sent when a keyword is present.
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("examName", mKeyWord.getValue());
        }
        get("spoc/classExam/activity/list", params, isShowDialog, new CustomCallBack<List<TaskInfoBean>>() {
            @Override
            public void success(List<TaskInfoBean> entity) {
                // Appends only when pageNum was passed and the inherited isItToLoadMore accepts
                // it; every other result replaces the list.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<TaskInfoBean> value = taskInfoBean.getValue();
                    value.addAll(entity);
                    taskInfoBean.setValue(value);
                } else {
                    taskInfoBean.setValue(entity);
                    // An empty first page shows a toast with the category's display name, taken
                    // from categoryId.
                    if (entity.size() == 0) {
                        String categoryName = ExamHomeWorkType.newInstance().value2name(categoryId);
                        ToastUtils.show("暂无" + categoryName + "，请先去课程中创建" + categoryName);
                    }
                }

            }
        });
    }

    /**
     * 发布选中的任务活动
     */
    public void requestCreateTaskActivity(Callback callback) {
        List<CreateTaskParamBean> params = new ArrayList<>();
        // Relies on the inherited selectedNumber count; when it is zero, nothing is posted and a
        // toast is shown instead.
        if (selectedNumber.value() > 0) {
            for (int i = 0; i < taskInfoBean.value().size(); i++) {
                TaskInfoBean examSituationBean = taskInfoBean.value().get(i);
                // Only rows the UI has checked are published; class ids come from the session and
                // exam fields come from the row.
                if (examSituationBean.isCheckedView) {
                    CreateTaskParamBean createTaskParamBean = new CreateTaskParamBean();
                    createTaskParamBean.setClassId(classRoomBean.getClassId());
                    createTaskParamBean.setCourseId(classRoomBean.getCourseId());
                    createTaskParamBean.setCourseInfoId(classRoomBean.getCourseInfoId());
                    createTaskParamBean.setContent(examSituationBean.getContent());
                    createTaskParamBean.setCategoryId(examSituationBean.getCategoryId());
                    createTaskParamBean.setExamId(examSituationBean.getExamId());
                    createTaskParamBean.setExamName(examSituationBean.getExamName());
                    createTaskParamBean.setRequireType(curType);
                    createTaskParamBean.setTeachId(classRoomBean.getId());
                    createTaskParamBean.setTypeId(examSituationBean.getTypeId());
                    params.add(createTaskParamBean);
                }
            }
            // The list is passed directly as the body, so one request carries every selected task.
            post("spoc/courseFaceTeachExam", params, true, new CustomCallBack<Object>() {
                @Override
                public void success(Object entity) {
                    ToastUtils.show("操作成功");
                    callback.success();
                }
            });

        } else {
            ToastUtils.show("请选择要新建的作业");
        }
    }

}
