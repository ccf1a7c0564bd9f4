/*
 * Loads pages of exam settings for one course and category from the server into taskInfoBean,
 * filtered by type and keyword, and builds the type tabs whose ids become curType. A caller sets
 * courseBean, categoryId, curTypeString and curType before refreshing. refresh and loadMore both
 * lead into the three-argument requestTaskList, whose response replaces or extends the list.
 */
package com.obnelia.study.model;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchChooseExamModel extends SelectAllViewModel {
    public MyLiveData<List<TaskInfoBean>> taskInfoBean = new MyLiveData<>(new ArrayList<>());
    public SpocCourseBeanT courseBean;
    public String categoryId;
    public String curType = "1";
    public String curTypeString;

    public void refresh() {
        // Clears the search keyword before requesting, so a refresh fetches the unfiltered first
        // page.
        super.refresh();
        mKeyWord.setValue("");
        requestTaskList();
    }

    public void loadMore() {
        super.loadMore();
        requestTaskList(null, mCurrentPageNum + 1, false);
    }

    public void requestTaskList() {
        requestTaskList(null, false);
    }

    public void requestTaskList(Integer pageSize, boolean isShow) {
        requestTaskList(pageSize, null, isShow);
    }

    /**
     * A null pageNum or pageSize falls back to page 1 and size 10; a null pageNum also makes the
     * response replace the list instead of being appended to it.
     */
    public void requestTaskList(Integer pageSize, Integer pageNum, boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");
        params.put("courseId", courseBean.getId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("categoryId", categoryId);
        params.put("typeId", curType);

        // For category "1", the "3_1" id from getTypeBeans is rewritten: both attachment tabs go
        // out as typeId 3, told apart by fileExamTypeId 1 or 2.
        if (Objects.equals(categoryId, "1")) {
            if (Objects.equals(curType, "3")) {
                params.put("typeId", "3");
                params.put("fileExamTypeId", "1");
            } else if (Objects.equals(curType, "3_1")) {
                params.put("typeId", "3");
                params.put("fileExamTypeId", "2");
            }
        }

        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("name", mKeyWord.getValue());
        }

        get("spoc/exam/setting/list", params, isShow, new CustomCallBack<List<TaskInfoBean>>() {
            @Override
            public void success(List<TaskInfoBean> taskInfoBeans) {
                // Only an explicit page number, as loadMore passes, can append. Any other response
                // replaces the list, and an empty one shows a toast that names the category and
                // asks the user to create one in the course first.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<TaskInfoBean> beans = taskInfoBean.getValue();
                    beans.addAll(taskInfoBeans);
                    taskInfoBean.setValue(beans);
                } else {
                    taskInfoBean.setValue(taskInfoBeans);
                    if (taskInfoBeans.size() == 0) {
                        String curCategoryName = ExamHomeWorkType.newInstance().value2name(categoryId);
                        ToastUtils.show("暂无" + curCategoryName + "，请先去课程中创建" + curCategoryName);
                    }
                }

            }
        });
    }

    public List<TypeBean> getTypeBeans() {
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("1", "题库" + curTypeString));
        typeBeans.add(new TypeBean("2", "登分" + curTypeString));
        if ("1".equals(categoryId)) {
            typeBeans.add(new TypeBean("3", "个人附件" + curTypeString));
            typeBeans.add(new TypeBean("3_1", "小组附件" + curTypeString));
        } else {
            typeBeans.add(new TypeBean("3", "附件" + curTypeString));
        }
        typeBeans.add(new TypeBean("4", "数字教材" + curTypeString));

        return typeBeans;
    }
}
