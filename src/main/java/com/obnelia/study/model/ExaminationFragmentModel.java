package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ExaminationBean;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragmentModel extends BaseViewModel {

    public MutableLiveData<List<ExaminationBean>> examinationBeans =new MutableLiveData<>();


   /**
    * Fills the list with seven fixed entries. Entries 2 and 5 are the same finished bean, and the
    * rest share one unfinished bean. Changing one instance changes every position that holds it.
    */
   public ExaminationFragmentModel(){
       ExaminationBean bean =new ExaminationBean();
       ExaminationBean bean2 =new ExaminationBean();
       List<ExaminationBean> examinationBeanMutableLiveData=new ArrayList<>();
       bean2.isFinished=true;
       examinationBeanMutableLiveData.add(bean);
       examinationBeanMutableLiveData.add(bean2);
       examinationBeanMutableLiveData.add(bean);
       examinationBeanMutableLiveData.add(bean);
       examinationBeanMutableLiveData.add(bean2);
       examinationBeanMutableLiveData.add(bean);
       examinationBeanMutableLiveData.add(bean);

       examinationBeans.setValue(examinationBeanMutableLiveData);
   }

}
