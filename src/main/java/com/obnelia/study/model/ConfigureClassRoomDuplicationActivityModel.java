/*
 * Holds the shareable-classroom list plus two separate selection states for it: a single-choice
 * check flag kept on each bean, and a list of selected class ids. Both LiveData values start as
 * empty lists in the constructor, so the selection methods and initData can change the current
 * value directly. initData appends ten generated rows, and loadMore and requestCourses both pass a
 * page number to requestClassRoomDuplication.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomDuplicationBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理课堂--开通分组任务和分享课堂的ViewModel
 */
public class ConfigureClassRoomDuplicationActivityModel extends BaseViewModel {
    /**
     * 分享课堂列表数据
     */
    public MyLiveData<List<ClassRoomDuplicationBean>> classRoomDuplication = new MyLiveData<>();
    /**
     * 选中的课堂id
     */
    public MyLiveData<List<String>> selectedClassRoomDuplication = new MyLiveData<>();
    /**
     * 课堂详情
     */
    public SpocClassBeanT spocClassBeanT;
    /**
     * 课程详情
     */
    public SpocCourseBeanT spocCourseBean;

    /**
     * Both lists start empty, not null, because every later method reads or mutates the current
     * value directly.
     */
    public ConfigureClassRoomDuplicationActivityModel() {
        classRoomDuplication.setValue(new ArrayList<>());
        selectedClassRoomDuplication.setValue(new ArrayList<>());
    }


    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * Appends ten rows with class ids "0" to "9" straight into the current list without setValue,
     * so observers are not notified by this call.
     */
    public void initData() {
        for (int i = 0; i < 10; i++) {
            ClassRoomDuplicationBean classRoomDuplicationBean = new ClassRoomDuplicationBean();

            classRoomDuplicationBean.setName("课程名称" + i);
            classRoomDuplicationBean.setClassType("班级类型" + i);
            classRoomDuplicationBean.setTermName("所属学期" + i);
            classRoomDuplicationBean.setClassId("" + i);

            classRoomDuplication.getValue().add(classRoomDuplicationBean);
        }
    }

    /**
     * 加载课程列表数据
     */
    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum.
        requestClassRoomDuplication(mCurrentPageNum + 1);
    }


    /**
     * 获取分享课堂数据
     */
    public void requestCourses() {
        // Requests the page held in mCurrentPageNum.
        requestClassRoomDuplication(mCurrentPageNum);
    }

    public void requestClassRoomDuplication(int pageNum) {
    }

    /**
     * 选择或取消选择课程
     *
     * @param classRoomDuplicationBean 选中的课程数据
     * @param isCheckedView            是否卡选中状态
     */
    public void selectClassRoomDuplication(ClassRoomDuplicationBean classRoomDuplicationBean, boolean isCheckedView) {
        // Keeps at most one row checked. Checking a row sets only the rows with the same classId
        // and clears every other row; unchecking clears all rows. For example, with ids 0, 1 and
        // 2, checking 1 gives false, true, false.
        List<ClassRoomDuplicationBean> classRoomDuplicationBeans = classRoomDuplication.value();

        for (int i = 0; i < classRoomDuplicationBeans.size(); i++) {
            ClassRoomDuplicationBean classRoomDuplicationBean1 = classRoomDuplicationBeans.get(i);

            if (isCheckedView) {
                if (classRoomDuplicationBean.getClassId().equals(classRoomDuplicationBean1.getClassId())) {
                    classRoomDuplicationBean1.isCheckedView = isCheckedView;
                } else {
                    classRoomDuplicationBean1.isCheckedView = !isCheckedView;
                }
            } else {
                classRoomDuplicationBean1.isCheckedView = isCheckedView;
            }

        }

        classRoomDuplication.setValue(classRoomDuplicationBeans);
    }

    /**
     * 选择或取消选择课堂
     */
    public void selectClassRoomDuplication(String classId, boolean isCheckedView) {
        // Checking appends classId even when it is already listed, and unchecking removes only its
        // first occurrence, so checking the same id twice needs two unchecks to clear it.
        List<String> classIde = selectedClassRoomDuplication.value();

        if (isCheckedView) {
            classIde.add(classId);
        } else {
            classIde.remove(classId);
        }

        selectedClassRoomDuplication.setValue(classIde);
    }

}
