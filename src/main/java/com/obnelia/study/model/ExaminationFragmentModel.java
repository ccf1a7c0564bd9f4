/*
 * Keeps a fixed sample list of examination entries in observable live data, filled once when the
 * view model is built.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ExaminationBean;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragmentModel extends BaseViewModel {

    public MutableLiveData<List<ExaminationBean>> examinationBeans =new MutableLiveData<>();


   public ExaminationFragmentModel(){
       ExaminationBean unfinishedBean =new ExaminationBean();
       ExaminationBean finishedBean =new ExaminationBean();
       List<ExaminationBean> examinationBeanList=new ArrayList<>();
       finishedBean.isFinished=true;
       // Seven entries share just two objects, so changing a field on one entry changes every
       // entry that reuses it; the finished one sits second and fifth.
       examinationBeanList.add(unfinishedBean);
       examinationBeanList.add(finishedBean);
       examinationBeanList.add(unfinishedBean);
       examinationBeanList.add(unfinishedBean);
       examinationBeanList.add(finishedBean);
       examinationBeanList.add(unfinishedBean);
       examinationBeanList.add(unfinishedBean);

       // setValue is LiveData's main-thread setter, so this model must be built on the main
       // thread.
       examinationBeans.setValue(examinationBeanList);
   }

}
