/*
 * Backs a screen that sets up a randomly drawn quiz by question type. Two requests fetch per-type
 * question counts under the chosen difficulty and knowledge-point filters, and each posts the same
 * returned list to both questionTypeList and selectQuestionTypeBeans. In edit mode,
 * requestGetRandomQuestionType copies the saved count and score of each type onto the fresh list.
 * The remaining methods build the response-count options and do decimal arithmetic and one-place
 * rounding for scores.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class QuizRandomFragmentModelT extends SelectAllViewModel {
    //页面类型
    public String curType;
    public CreateANewQuizModelT acModel;
    public ClassRoomBean classRoomBean;
    public String name;
    /**
     * 选择的难度
     */
    public String selectDifficultIds = "";
    /**
     * 选择的知识点
     */
    public String selectKnowledgeIds = "";
    public double selectTotalScore;

    public List<TypeBean> numberOfResponseTypeBeans = new ArrayList<>();
    public MyLiveData<List<CreateNewExamParamsBean.PaperSettingListDTO>> questionTypeList = new MyLiveData<>(new ArrayList<CreateNewExamParamsBean.PaperSettingListDTO>());
    public MyLiveData<List<CreateNewExamParamsBean.PaperSettingListDTO>> selectQuestionTypeBeans = new MyLiveData<>(new ArrayList<CreateNewExamParamsBean.PaperSettingListDTO>());

    /**
     * 新建测验接口填写的数据集合
     */
    public CreateNewQuizParamsBean  createNewQuizBean ;
    /**
     *  作答次数下拉框
     *  1-10次，不限次数
     */
    public void requestNumberOfResponse() {
        // Appends eleven choices, keys 1 to 10 with the same labels and then key 11 for the
        // unlimited option; repeated calls append them again.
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
        numberOfResponseTypeBeans.add(new TypeBean("11","不限次数"));
    }


    /**
     *  所有试题结构
     */
    public void requestGetTypeQuestionCount( boolean loading) {
        HttpParams params = new HttpParams();
        // The stored login token is sent in the query along with the course ids.
        params.put("token",SpUtils.SpUser.getToken());
        params.put("courseId" , classRoomBean.getCourseId());
        params.put("courseInfoId" , classRoomBean.getCourseInfoId());
        // 难度
        if (!TextUtils.isEmpty(selectDifficultIds)){
            params.put("difficultyId" , selectDifficultIds);
        }
        // 知识点
        if (!TextUtils.isEmpty(selectKnowledgeIds)){
            params.put("knowledgePointsId" , selectKnowledgeIds);
        }

    get("spoc/question/getTypeQuestionCount", params, loading, new CustomCallBack<List<CreateNewExamParamsBean.PaperSettingListDTO>>() {
            @Override
            public void success(List<CreateNewExamParamsBean.PaperSettingListDTO> returnData) {
                // Both live values receive the same list instance, so a change made through one is
                // seen through the other.
                questionTypeList.setValue(returnData);
                selectQuestionTypeBeans.setValue(returnData);
            }
        });
    }

    /**
     *  抽取题型结构
     */
    public void requestGetRandomQuestionType( boolean loading) {
        HttpParams params = new HttpParams();
        params.put("courseId" , classRoomBean.getCourseId());
        params.put("courseInfoId" , classRoomBean.getCourseInfoId());
        // 限定试题类型
        params.put("typeId" , "1,2,3,4,7,8,9,10");
        // 难度
        if (!TextUtils.isEmpty(selectDifficultIds)){
            params.put("difficultyId" , selectDifficultIds);
        }
        // 知识点
        if (!TextUtils.isEmpty(selectKnowledgeIds)){
            params.put("knowledgePointsId" , selectKnowledgeIds);
        }
        get("spoc/question/getTypeQuestionOfTest", params, loading, new CustomCallBack<List<CreateNewExamParamsBean.PaperSettingListDTO>>() {
            @Override
            public void success(List<CreateNewExamParamsBean.PaperSettingListDTO> returnData) {
                // Merging runs only for a non-empty result in edit mode, and the saved setting
                // list must then be non-null.
                if (returnData.size() > 0 && acModel.editNewQuizParamsBean != null && !acModel.editNewQuizParamsBean.getPaperSettingList().isEmpty()){
                    List<CreateNewQuizParamsBean.PaperSettingListDTO> paperSettingList = acModel.editNewQuizParamsBean.getPaperSettingList();
                    for (CreateNewQuizParamsBean.PaperSettingListDTO paperSettingListDTO:paperSettingList) {
                        for (int i =0 ; i < returnData.size() ;i++){
                            CreateNewExamParamsBean.PaperSettingListDTO paperSettingListDTOXia = returnData.get(i);
                            // Every returned type whose id equals a saved quesType takes the saved
                            // values; the saved count is a string and must parse as an int or
                            // parseInt throws.
                            if (Objects.equals(paperSettingListDTO.getQuesType(), paperSettingListDTOXia.getTypeId())) {
                                paperSettingListDTOXia.setQuesCount(Integer.parseInt(paperSettingListDTO.getQuesCount()));
                                paperSettingListDTOXia.setQuesScore(paperSettingListDTO.getQuesScore());
                            }
                        }
                    }
                }
                questionTypeList.setValue(returnData);
                selectQuestionTypeBeans.setValue(returnData);
            }
        });
    }

    /**
     * 截取一位小数
     */
    public String filterDecimalPoint(double value) {
        // Rounds once to one place. Example: 2.456 gives "2.5", 2.449 gives "2.4"; 3.0 gives
        // "3.0".
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String result = df.format(value);
        if (result.indexOf(".") + 2 <= result.length()) {
            // BigDecimal.valueOf works from the double's shortest decimal text, so 1.15 rounds
            // half up to 1.2 instead of to 1.1 as its binary value would.
            return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
        } else {
            return "";
        }
    }

    /** 精准减 */
    public double sub (double a,double b){
        // Going through decimal values avoids binary error: sub(0.3, 0.1) gives 0.2, where plain
        // subtraction gives 0.19999999999999998.
        return  BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * 精准加
     */
    public double addDouble (double a,double b){
       // Example: addDouble(0.1, 0.2) gives 0.3, where plain addition gives 0.30000000000000004.
       return  BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

}
