/*
 * Holds the state of a profile-completion form. The constructor copies the stored user into a
 * CompletePersonalInformationBean kept in userInfoBean, and the request methods fill separate
 * LiveData lists for schools and for three levels of category choices. The second- and third-level
 * requests read ids already set in userInfoBean, so each level's choice has to be made before the
 * next level can be loaded; without it the request is skipped. requestCompletePersonalInformation
 * validates and posts the bean, and on success re-fetches the user so the stored copy matches what
 * was saved.
 */
package com.obnelia.study.zhjys.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ChooseSchoolBean;
import com.obnelia.study.zhjys.bean.CompletePersonalInformationBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildBean;
import com.obnelia.study.zhjys.bean.UserInfo;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CompletePersonalInformationActivityModel extends ZHJYSViewModel {
    private final MutableLiveData<List<ChooseSchoolBean>> chooseSchoolBeans = new MutableLiveData<>();

    private final MutableLiveData<List<ProfessionalCategoryBean>> professionalCategoryBeans = new MutableLiveData<>();

    private final MutableLiveData<List<ProfessionalCategoryChildBean>> professionalCategoryChildBean = new MutableLiveData<>();

    private final MutableLiveData<List<ProfessionalCategoryChildAndChildBean>> professionalCategoryChildAndChildBean = new MutableLiveData<>();
    /**
     * init sets this to an empty list, and no other method here writes it.
     */
    public final MutableLiveData<List<ProfessionalCategoryChildAndChildBean>> professionalCategoryChildAndChildBeanEd = new MutableLiveData<>();

    /**
     * A non-empty keyword is sent as the name filter of requestSchoolList; null or empty sends no
     * filter.
     */
    public String mKeyWord;
    public MyLiveData<CompletePersonalInformationBean> userInfoBean = new MyLiveData<>(new CompletePersonalInformationBean());

    /**
     * A null value is replaced with an empty bean before returning, so getValue on the result is
     * non-null right after this call.
     */
    public MutableLiveData<CompletePersonalInformationBean> getUserInfoBean() {
        if (userInfoBean.getValue() == null){
            userInfoBean.setValue(new CompletePersonalInformationBean());
        }
        return userInfoBean;
    }

    /**
     * This swaps the LiveData object itself. Observers attached to the old instance see no later
     * changes, and every request method afterwards reads the new one.
     */
    public void setUserInfoBean(MyLiveData<CompletePersonalInformationBean> userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    /**
     * Assumes the stored user, its user and its dept are all non-null. A null userExpand is
     * allowed and leaves the category, classification and course fields unset.
     */
    private void init(){
        professionalCategoryChildAndChildBeanEd.setValue(new ArrayList<>());
        UserInfo zhjysUserInfo = SpUtils.SpUser.getZHJYSUserInfo();
        CompletePersonalInformationBean tempVal = new CompletePersonalInformationBean();
        tempVal.setNickName(zhjysUserInfo.getUser().getNickName());
        tempVal.setPhonenumber(zhjysUserInfo.getUser().getPhonenumber());
        tempVal.setEmail(zhjysUserInfo.getUser().getEmail());
        tempVal.setDeptName(zhjysUserInfo.getUser().getDept().getDeptName());
        tempVal.setDeptId(zhjysUserInfo.getUser().getDept().getDeptId());
        tempVal.setSex(zhjysUserInfo.getUser().getSex());
        UserInfo.UserExpandDTO userExpand = zhjysUserInfo.getUserExpand();
        if (userExpand != null){
            tempVal.setClassificationGroupClassIdname(userExpand.getClassificationGroupClassName());
            tempVal.setClassificationGroupClassId(userExpand.getClassificationGroupClassId());
            tempVal.setClassificationGroupIdJsonname(userExpand.getClassificationGroupName());
            tempVal.setClassificationGroupIdJson(userExpand.getClassificationGroupIdJson());
            tempVal.setClassificationIdJson(userExpand.getClassificationIdJson());
            List<String> classificationNameJson = userExpand.getClassificationNameJson();
            // Joins the names with commas: the loop appends the first n-1 items each followed by a
            // comma, then the last one alone, so ["A","B","C"] gives "A,B,C". A null or empty list
            // leaves the value unset.
            if (classificationNameJson != null && classificationNameJson.size() != 0) {
                StringBuilder tempStr = new StringBuilder();
                for (int i = 0; i < classificationNameJson.size()-1; i++) {
                    String classificationName = classificationNameJson.get(i);
                    tempStr.append(classificationName).append(",");
                }
                tempStr.append(classificationNameJson.get(classificationNameJson.size()-1));
                tempVal.setHouseutilizationValue(tempStr.toString());
            }
            List<String> classificationIdJson = userExpand.getClassificationIdJson();
            // The same comma join as above, applied to the ids, produces houseutilizationCode; a
            // one-element list ["7"] gives just "7".
            if (classificationIdJson != null && classificationIdJson.size() != 0) {
                tempVal.setClassificationIdJson(classificationIdJson);
                StringBuilder tempStr = new StringBuilder();
                for (int i = 0; i < classificationIdJson.size()-1; i++) {
                    String classificationId = classificationIdJson.get(i);
                    tempStr.append(classificationId).append(",");
                }
                tempStr.append(classificationIdJson.get(classificationIdJson.size()-1));
                tempVal.setHouseutilizationCode(tempStr.toString());
            }

            tempVal.setCourseJson(userExpand.getCourseJson());
        }
        // The bean is set once, fully built, so observers never see a half-filled value.
        userInfoBean.setValue(tempVal);
    }

    public CompletePersonalInformationActivityModel() {
        init();
    }

    public MutableLiveData<List<ChooseSchoolBean>> getChooseSchoolBeans() {
        return chooseSchoolBeans;
    }

    public MutableLiveData<List<ProfessionalCategoryBean>> getProfessionalCategoryBeans() {
        return professionalCategoryBeans;
    }

    public MutableLiveData<List<ProfessionalCategoryChildBean>> getProfessionalCategoryChildBean() {
        return professionalCategoryChildBean;
    }

    public MutableLiveData<List<ProfessionalCategoryChildAndChildBean>> getProfessionalCategoryChildAndChildBean() {
        return professionalCategoryChildAndChildBean;
    }

    /**
     * The page after mCurrentPageNum is requested; the success handler decides whether it is
     * appended.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestSchoolList(mCurrentPageNum + 1);
    }



    public void requestSchoolList() {
        requestSchoolList(mCurrentPageNum);
    }

    /**
     * Pages are fixed at 10 schools.
     */
    public void requestSchoolList(final int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        if (!StringUtils.isEmpty(mKeyWord)){
            httpParams.put("name",mKeyWord);
        }
        super.get("reception/reception/getAllDeptsList",httpParams, new CustomCallBack<List<ChooseSchoolBean>>() {
            @Override
            public void success(List<ChooseSchoolBean> responseRecord) {
                // A load-more page is added in place to the existing list, and requireNonNull
                // throws if no earlier page ever set it; any other page replaces the list.
                if (isItToLoadMore(pageNum)) {
                    Objects.requireNonNull(chooseSchoolBeans.getValue()).addAll(responseRecord);
                } else {
                    chooseSchoolBeans.setValue(responseRecord);
                }
            }
        });
    }



    public void requestProfessionalCategoryList() {


        // No parameters are sent; the top-level list is always replaced whole.
        super.get("classification/classificationGroupClass/listAll",null, new CustomCallBack<List<ProfessionalCategoryBean>>() {
            @Override
            public void success(List<ProfessionalCategoryBean> responseRecord) {
                professionalCategoryBeans.setValue(responseRecord);
            }
        });
    }

    /**
     * Needs the group-class id chosen in userInfoBean; when it is empty, returns before any
     * request.
     */
    public void requestProfessionalCategoryChildList() {
        HttpParams httpParams = new HttpParams();
        String classificationGroupClassId = userInfoBean.getValue().getClassificationGroupClassId();
        if (StringUtils.isEmpty(classificationGroupClassId)){
            return;
        }
        httpParams.put("classificationGroupClassId",classificationGroupClassId);
        super.get("classification/classificationGroup/listAll",httpParams, new CustomCallBack<List<ProfessionalCategoryChildBean>>() {
            @Override
            public void success(List<ProfessionalCategoryChildBean> responseRecord) {
                professionalCategoryChildBean.setValue(responseRecord);
            }
        });
    }

    /**
     * The group id string from userInfoBean is sent as classificationGroupId; when it is empty,
     * returns without a request.
     */
    public void requestProfessionalCategoryChildAndChildList() {
        HttpParams httpParams = new HttpParams();
        String classificationGroupIdJson = userInfoBean.getValue().getClassificationGroupIdJson();
        if (StringUtils.isEmpty(classificationGroupIdJson)){
            return;
        }
        httpParams.put("classificationGroupId",classificationGroupIdJson);
        super.get("classification/classification/listAll",httpParams, new CustomCallBack<List<ProfessionalCategoryChildAndChildBean>>() {
            @Override
            public void success(List<ProfessionalCategoryChildAndChildBean> responseRecord) {
                professionalCategoryChildAndChildBean.setValue(responseRecord);
            }
        });
    }



    /**
     * Checks run in order: group class id, then a non-empty course list. A failure shows a toast
     * and returns without calling callback.
     */
    public void requestCompletePersonalInformation(Callback callback) {
        CompletePersonalInformationBean value = userInfoBean.getValue();
        if (StringUtils.isEmpty(value.getClassificationGroupClassId())){
            ToastUtils.show("请选择专业大类!");
            return;
        }
        if (value.getCourseJson() == null || value.getCourseJson().size() == 0){
            ToastUtils.show("请填写所授课程!");
            return;
        }

        // Nulls are replaced with empty values because fastjson's toJSONString leaves null fields
        // out of the JSON by default.
        if (value.getClassificationGroupIdJson() == null){
            value.setClassificationGroupIdJson("");
            value.setClassificationGroupIdJsonname("");
        }
        if (value.getClassificationIdJson() == null){
            value.setClassificationIdJson(new ArrayList<>());
        }
        UserInfo userInfo = SpUtils.SpUser.getZHJYSUserInfo();
        // The user id comes from the stored user at submit time, not from the form.
        value.setUserId(userInfo.getUser().getUserId());

        super.post("system/userExpand/updateSysUserExpand",JSONObject.toJSONString(value),true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject responseRecord) {
                ToastUtils.show("操作成功");
                // callback.success runs before requestUserInfo, so the caller continues without
                // waiting for the refreshed user.
                callback.success();
                requestUserInfo();
            }
        });
    }

    /**
     * Converts the getInfo response to UserInfo and stores it through SpUtils. userInfoBean is not
     * changed; only a later init would pick up the new values.
     */
    public void requestUserInfo() {

        super.get("getInfo",null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject responseRecord) {
                UserInfo userInfo = responseRecord.toJavaObject(UserInfo.class);
                SpUtils.SpUser.setZHJYSUserInfo(userInfo);
            }
        });
    }
}
