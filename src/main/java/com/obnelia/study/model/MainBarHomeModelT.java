/*
 * Holds the data for the home tab. refresh fires independent requests for the professional
 * resource library, the resource library courses and the MOOC list, plus the teaching-and-research
 * section for teacher or enterprise users, and each success writes its list LiveData.
 * requestClassInfoByCode loads a class by invite code into spocClassBean. requestJoinClass sends
 * that class's invite code and clears spocClassBean after success, so the lookup has to come
 * before the join. requestSignDetail fetches face-to-face sign-in data.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MoocCourseRecommendBean;
import com.obnelia.study.bean.ProfessionalResourceLibraryBean;
import com.obnelia.study.bean.ResourceLibraryCourseBean;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.WisdomTeachingAndResearchSectionBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MainBarHomeModelT extends BaseViewModel {
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();
    /**
     * The list LiveData start as empty lists before the first response; each success replaces the
     * whole list.
     */
    public MyLiveData<List<ProfessionalResourceLibraryBean>> professionalResourceLibraryBean  = new MyLiveData<>(new ArrayList<ProfessionalResourceLibraryBean>());
    public MyLiveData<List<ResourceLibraryCourseBean>> resourceLibraryCourseBean = new MyLiveData<>(new ArrayList<ResourceLibraryCourseBean>());
    public MyLiveData<List<WisdomTeachingAndResearchSectionBean>> wisdomTeachingAndResearchSectionBean = new MyLiveData<>(new ArrayList<WisdomTeachingAndResearchSectionBean>());
    public MyLiveData<List<MoocCourseRecommendBean>> moocCourseBean = new MyLiveData<>(new ArrayList<MoocCourseRecommendBean>());
    @Override
    public void refresh() {
        super.refresh();
        requestProfessionalResourceLibrary();
        requestResourceLibraryCourseBean();
        requestMOOC();
        // For users who are neither teachers nor enterprise users, the research section is not
        // requested and its LiveData keeps its earlier value.
        if(SpUtils.SpUser.isTeacher()||SpUtils.SpUser.isEnterpriseUsers())
            requestWisdomTeachingAndResearchSection();
    }

    public void requestClassInfoByCode(String code) {
        get("spoc/class/code/" + code,null, new CustomCallBack<SpocClassBean>() {
            @Override
            public void success(SpocClassBean bean) {
                // requestJoinClass later reads the invite code and the examine flag from this
                // class.
                MainBarHomeModelT.this.spocClassBean.setValue(bean);
            }
        });
    }

    public void requestJoinClass(Callback callback) {
        JSONObject postData = new JSONObject();
        // With no class loaded, the join is refused with a toast, nothing is sent and the callback
        // is never called.
        if(this.spocClassBean.getValue()==null) {
            ToastUtils.show("班级信息异常");
            return;
        }
        postData.put("inviteCode", this.spocClassBean.getValue().getInviteCode());
        postData.put("typeId",1);
        post("spoc/courseInfoStudentAudit", postData,true, new CustomCallBack<Object>() {
            @Override
            public void success(Object resultBody) {
                callback.success();
                //审核是否开启，审核是否免审核
                boolean isExamine = "0".equals(spocClassBean.getValue().getIsExamine());
                    // An isExamine value of "0" picks the joined message and any other value picks
                    // the awaiting-audit message; the class is read here before it is cleared
                    // below.
                    ToastUtils.show(BaseApplication.getInstance().getString(isExamine ?R.string.join_class_tips:R.string.join_class_tips_audit));
                // Clearing the class makes a repeated join fail the null check until a new code
                // lookup.
                spocClassBean.setValue(null);
            }
        });
    }

    public void requestProfessionalResourceLibrary() {
        get("spoc/app/home/page/professional/resource", null, new CustomCallBack<List<ProfessionalResourceLibraryBean>>() {
            @Override
            public void success(List<ProfessionalResourceLibraryBean> bean) {
                professionalResourceLibraryBean.setValue(bean);
            }
        });
    }

    public void requestResourceLibraryCourseBean() {
        get("spoc/app/home/page/zyk/course", null, new CustomCallBack<List<ResourceLibraryCourseBean>>() {
            @Override
            public void success(List<ResourceLibraryCourseBean> bean) {
                resourceLibraryCourseBean.setValue(bean);

            }
        });
    }

    public void requestWisdomTeachingAndResearchSection() {
        get("spoc/app/home/page/teaching/research", null, new CustomCallBack<List<WisdomTeachingAndResearchSectionBean>>() {
            @Override
            public void success(List<WisdomTeachingAndResearchSectionBean> bean) {
                wisdomTeachingAndResearchSectionBean.setValue(bean);
            }
        });
    }

    public void requestMOOC() {
        get("spoc/course/mooc/list", null, new CustomCallBack<List<MoocCourseRecommendBean>>() {
            @Override
            public void success(List<MoocCourseRecommendBean> bean) {
                moocCourseBean.setValue(bean);
            }
        });
    }


    public void requestSignDetail(String id, String qrCodeNumber, CallbackByT<JSONObject> callback) {
        // Defaults isFast to false.
        requestSignDetail(id, qrCodeNumber,false,callback);
    }

    public void requestSignDetail(String id, String qrCodeNumber,boolean isFast, CallbackByT<JSONObject> callback) {
        HttpParams httpParams = new HttpParams();
        // qrCodeNumber is sent only when it is non-empty, and fast=1 only when isFast is true.
        if(!TextUtils.isEmpty(qrCodeNumber))  httpParams.put("qrCodeNumber",qrCodeNumber);
        if(isFast)  httpParams.put("fast","1");
        get("spoc/courseFaceTeachSign/generateData/"+id,httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                 // Only the data object is handed on; it is null when the response has no data
                 // field.
                 callback.success(resultBody.getJSONObject("data"));
            }
        });
    }


}
