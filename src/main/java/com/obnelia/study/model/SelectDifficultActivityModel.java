/*
 * Holds the state for choosing a question difficulty: a fixed list of five levels, the levels the
 * user picked, an id string and the chosen course. initDifficultData fills the level list.
 * getDifficultIds reads the picked levels, which are set from outside this class.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.DifficultInfoBean;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class SelectDifficultActivityModel extends BaseViewModel {


    //难度数据
    public MyLiveData<List<DifficultInfoBean>> difficultInfoBeans;

    //选中的难度
    public MyLiveData<List<DifficultInfoBean>> selectDifficultTypeBeans;
    //选中的难度的ids
    public String selectDifficultIds;
    //选中的课程
    public CourseInQuestionBankInfoBean selectCourseInfo;

    public SelectDifficultActivityModel() {
        difficultInfoBeans = new MyLiveData<>(new ArrayList<>());
        // Starts with no value, so getDifficultIds returns "" until a selection is set.
        selectDifficultTypeBeans = new MyLiveData<>();
        selectDifficultIds = "";
    }

    /**
     * Builds the levels in ascending order with ids "1" to "5" and publishes them in one setValue
     * call, replacing any earlier list.
     */
    public void initDifficultData() {
        List<DifficultInfoBean>  difficultInfoBeanList = new ArrayList<>();

        DifficultInfoBean difficultInfoBeanT = new DifficultInfoBean();
        difficultInfoBeanT.setName("非常简单");
        difficultInfoBeanT.setId("1");
        difficultInfoBeanList.add(difficultInfoBeanT);

        DifficultInfoBean difficultInfoBeanT3 = new DifficultInfoBean();
        difficultInfoBeanT3.setName("简单");
        difficultInfoBeanT3.setId("2");
        difficultInfoBeanList.add(difficultInfoBeanT3);

        DifficultInfoBean difficultInfoBeanT2 = new DifficultInfoBean();
        difficultInfoBeanT2.setName("一般");
        difficultInfoBeanT2.setId("3");
        difficultInfoBeanList.add(difficultInfoBeanT2);

        DifficultInfoBean difficultInfoBeanT4 = new DifficultInfoBean();
        difficultInfoBeanT4.setName("困难");
        difficultInfoBeanT4.setId("4");
        difficultInfoBeanList.add(difficultInfoBeanT4);

        DifficultInfoBean difficultInfoBeanT5 = new DifficultInfoBean();
        difficultInfoBeanT5.setName("非常困难");
        difficultInfoBeanT5.setId("5");
        difficultInfoBeanList.add(difficultInfoBeanT5);

        difficultInfoBeans.setValue(difficultInfoBeanList);

    }

    /**
     * Returns the id of the first selected entry only; for example, a selection of [简单, 困难] gives
     * "2".
     */
    public String getDifficultIds() {
        List<DifficultInfoBean> difficultInfoBeans = selectDifficultTypeBeans.value();
        // A null or empty selection yields "" rather than an exception from get(0).
        if (difficultInfoBeans == null || difficultInfoBeans.size() <= 0) {
            return "";
        }

        return difficultInfoBeans.get(0).id;
    }

}
