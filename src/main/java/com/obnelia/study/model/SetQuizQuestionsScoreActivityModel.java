/*
 * Holds the questions picked for a quiz and lets the user give scores to the checked ones. The
 * live list questionBankWithQuestionInfoBeanList is the working set. setScoreValue writes one
 * score to every checked item, getTotalScore sums the checked scores into totalScore, and
 * getSelectQuestions returns the checked items. The sums go through BigDecimal helpers so that
 * decimal scores add exactly.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.view.MyLiveData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetQuizQuestionsScoreActivityModel extends SelectAllViewModel {

    /**
     * 页面状态
     */
    public String curType;

    public boolean isEdit;//是编辑状态还是创建状态

    /**
     * 下面是新建卷子需要用到的数据
     */
    public List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBean;
    public ClassRoomBean classRoomBean;


    public MyLiveData<List<QuestionBankWithQuestionInfoBean>> questionBankWithQuestionInfoBeanList = new MyLiveData<>(new ArrayList<>());

    public CreateNewQuizParamsBean createNewQuizParamsBean;

    public MyLiveData<Double> totalScore = new MyLiveData<>();

    public String selectDifficultIds = "";//本次向题库选择的难度id列表

    public String selectKnowledgeIds = "";//本次向题库选择的知识点id列表

    /**
     * Despite the get prefix it returns nothing. It publishes the sum of the scores of checked
     * items, or 0.0 when the list is null or empty; for example, checked scores 0.5, 1.5 and 2
     * give 4.0.
     */
    public void getTotalScore() {
        double totalScoreDouble = 0;
        List<QuestionBankWithQuestionInfoBean> createAllQuestion = questionBankWithQuestionInfoBeanList.value();
        if (createAllQuestion != null && createAllQuestion.size() > 0) {
            for (int i = 0; i < createAllQuestion.size(); i++) {
                QuestionBankWithQuestionInfoBean item = createAllQuestion.get(i);
                if (item.isCheckedView) {
                    totalScoreDouble = addDouble(totalScoreDouble, item.getScore());
                }
            }
            totalScore.setValue(totalScoreDouble);
        } else {
            totalScore.setValue(0.0);
        }
    }

    /**
     * Unchecked items keep their score, and the same list object is set back even when it is null
     * or empty.
     */
    public void setScoreValue(double scoreValue) {

        List<QuestionBankWithQuestionInfoBean> createAllQuestion = questionBankWithQuestionInfoBeanList.value();
        if (createAllQuestion != null && createAllQuestion.size() > 0) {
            for (int i = 0; i < createAllQuestion.size(); i++) {
                QuestionBankWithQuestionInfoBean item = createAllQuestion.get(i);
                if (item.isCheckedView) {
                    item.setScore(scoreValue);
                }
            }
        }
        questionBankWithQuestionInfoBeanList.setValue(createAllQuestion);
    }

    public List<QuestionBankWithQuestionInfoBean> getSelectQuestions() {
        List<QuestionBankWithQuestionInfoBean> allList = questionBankWithQuestionInfoBeanList.value();
        List<QuestionBankWithQuestionInfoBean> selectedList = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            QuestionBankWithQuestionInfoBean item = allList.get(i);
            if (item.isCheckedView) {
                selectedList.add(item);
            }
        }
        return selectedList;
    }

    /**
     * Works on the plain questionBankWithQuestionInfoBean list, not the live list, and gives every
     * question 0.5. That list must be set before this is called.
     */
    public void setQuestionDefaultScore() {
        for (int i = 0; i < questionBankWithQuestionInfoBean.size(); i++) {
            QuestionBankWithQuestionInfoBean item = questionBankWithQuestionInfoBean.get(i);
            item.setScore(0.5);
        }
    }

    /**
     * An out-of-range position is ignored, but the list is still set again.
     */
    public void deleteQuestionItem(int position) {
        List<QuestionBankWithQuestionInfoBean> cur = questionBankWithQuestionInfoBeanList.value();
        if (cur.size() > position) {
            cur.remove(position);
        }
        questionBankWithQuestionInfoBeanList.setValue(cur);
    }

    /**
     * double 类型转1位小数的string
     *
     * @param num double num
     * @return string
     */
    public String filterDecimalPoint(double num) {
        // Rounds once to one place. For example, 3.0 gives "3.0", 2.456 gives "2.5" and 2.449
        // gives "2.4".
        DecimalFormat format = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String result = format.format(num);
        if (result.indexOf(".") + 2 <= result.length()) {
            // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.15 rounds
            // half-up to 0.2 instead of being pulled down to 0.1 by its binary form.
            return BigDecimal.valueOf(num).setScale(1, RoundingMode.HALF_UP).toPlainString();
        }
        return "";
    }

    /**
     * Subtraction uses the same exact decimal approach, so 0.3 minus 0.1 gives 0.2 rather than
     * 0.19999999999999998.
     */
    public double sub(double v1, double v2) {
        BigDecimal bd1 = BigDecimal.valueOf(v1);
        BigDecimal bd2 = BigDecimal.valueOf(v2);
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * Adding through BigDecimal keeps sums of decimal scores exact, so 0.1 plus 0.2 gives 0.3
     * rather than 0.30000000000000004.
     */
    public double addDouble(double v1, double v2) {
        BigDecimal bd1 = BigDecimal.valueOf(v1);
        BigDecimal bd2 = BigDecimal.valueOf(v2);
        return bd1.add(bd2).doubleValue();
    }

}
