/*
 * Holds the answer record and homework for an H5 answer page, and each requestType call publishes
 * a new fixed list of three upload choices, coded 0 to 2 in order: choose file, choose photo and
 * take photo.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业答案H5通用模型
 **/

public class HomeworkAnswerH5ActivityModel extends BaseViewModel {
    public GeneralAnswerRecordBean generalAnswerRecordBean;
    public HomeworkBean homeworkBean;


    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();//上传方式集合

    public void requestType() {
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("0", "选择文件"));
        typeBeans.add(new TypeBean("1", "选择照片"));
        typeBeans.add(new TypeBean("2", "拍照"));
        statusBeans.setValue(typeBeans);
    }
}
