/*
 * At construction, fills quizBeans with a fixed list of seven QuizBean entries built from only two
 * instances, the second marked as finished.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.QuizBean;

import java.util.ArrayList;
import java.util.List;

public class QuizFragmentModel extends BaseViewModel {
    public MutableLiveData<List<QuizBean>> quizBeans = new MutableLiveData<>();

    public QuizFragmentModel() {
        List<QuizBean> testBeanList = new ArrayList<>();
        QuizBean firstTestBean = new QuizBean();
        QuizBean secondTestBean = new QuizBean();
        secondTestBean.isFinished=true;
        testBeanList.add(firstTestBean);
        testBeanList.add(secondTestBean);
        // Positions reuse the same two objects, so changing a field at one position changes every
        // position that holds that instance. The order is unfinished, finished, unfinished,
        // unfinished, finished, unfinished, unfinished.
        testBeanList.add(firstTestBean);
        testBeanList.add(firstTestBean);
        testBeanList.add(secondTestBean);
        testBeanList.add(firstTestBean);
        testBeanList.add(firstTestBean);
        quizBeans.setValue(testBeanList);
    }
}
