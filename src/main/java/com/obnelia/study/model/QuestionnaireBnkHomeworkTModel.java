/*
 * Holds the form state for creating a questionnaire bank homework entry and supplies two fixed
 * option lists for pickers: multi-choice scoring rules keyed "1" to "3", and response counts keyed
 * "1" to "11". The scoring-rule keys are turned back into labels by
 * getMultiChoiceScoringMethodNameString, whose cases must match the entries that requestTypes
 * adds.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireBnkHomeworkTModel extends BaseViewModel {
    /**
     * Static, so one instance is shared by every instance of this model and lives on after any
     * single screen closes.
     */
    public static CreateNewExamParamsBean createNewExamParamsBeanTemp = new CreateNewExamParamsBean();

    public MyLiveData<CreateNewExamParamsBean> createNewExamParamsBean = new MyLiveData<>(new CreateNewExamParamsBean());

    public SpocCourseBeanT spocCourseBean;






    public MyLiveData<String> jobRequirements = new MyLiveData<>("");
    public MyLiveData<String> duration = new MyLiveData<>("");
    public String name,oldScreenCutsNum;

    public List<TypeBean> typeBeans = new ArrayList<>();
    public List<TypeBean> numberOfResponseTypeBeans = new ArrayList<>();

    /**
     * Appends without clearing the list first, so calling it twice lists each rule twice.
     */
    public void requestTypes() {
        typeBeans.add(new TypeBean("1","多选、少选、错选不得分"));
        typeBeans.add(new TypeBean("2","少选时，按照选项个数计分"));
        typeBeans.add(new TypeBean("3","少选时，得一半分"));
    }

    public void requestNumberOfResponse() {
        numberOfResponseTypeBeans.add(new TypeBean("1","1"));
        numberOfResponseTypeBeans.add(new TypeBean("2","2"));
        numberOfResponseTypeBeans.add(new TypeBean("3","3"));
        numberOfResponseTypeBeans.add(new TypeBean("4","4"));
        numberOfResponseTypeBeans.add(new TypeBean("5","5"));
        numberOfResponseTypeBeans.add(new TypeBean("6","6"));
        numberOfResponseTypeBeans.add(new TypeBean("7","7"));
        numberOfResponseTypeBeans.add(new TypeBean("8","8"));
        numberOfResponseTypeBeans.add(new TypeBean("9","9"));
        numberOfResponseTypeBeans.add(new TypeBean("10","10"));
        // Key "11" is the one entry whose label is text meaning an unlimited number of responses
        // rather than a number.
        numberOfResponseTypeBeans.add(new TypeBean("11","不限次数"));
    }

    /**
     * Unknown keys fall through the switch and return an empty string; a null key makes the String
     * switch throw NullPointerException.
     */
    public String getMultiChoiceScoringMethodNameString(String scoringMethods) {
        switch (scoringMethods){
            case "1":
                return "多选、少选、错选不得分";
            case "2":
                return "少选时，按照选项个数计分";
            case "3":
                return "少选时，得一半分";
        }
        return "";
    }
}
