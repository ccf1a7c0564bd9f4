/*
 * Backs a course form that creates a normal course, creates a quick course, or edits a quick
 * course when actionType is 182. The major picker is a three-step cascade: the top list is fetched
 * with parentId "0", and each pick in itemCLickSelectData stores the chosen id, clears every lower
 * level and fetches the next level using that id as parentId. Picks, certificate rows and form
 * text all gather into the one CreateCourseParamsBean held in createCourseParamsBeanMyLiveData.
 * The submit methods validate that bean and then send it to the server as fastjson text. For
 * editing, requestEditQuickCourse must run first so that the bean carries the course id before the
 * PUT.
 */
package com.obnelia.study.model;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CertificatesInfoBean;
import com.obnelia.study.bean.CreateCourseParamsBean;
import com.obnelia.study.bean.DefaultCoverBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.MajorInfoBean;
import com.obnelia.study.bean.RapidCourseEditBean;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityAddNewCourseTBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Most methods change the CreateCourseParamsBean inside createCourseParamsBeanMyLiveData in place,
 * without calling setValue, so the bean builds up across calls until it is sent.
 */
public class AddNewCourseTModel extends BaseViewModel {
    /**
     * 操作类型，182 表示编辑快速课程
     */
    public int actionType;
    /**
     * The four form texts start as empty strings rather than null, so TextUtils.isEmpty in the
     * submit methods treats an untouched field as empty.
     */
    public MyLiveData<String> courseDescription = new MyLiveData<>("");
    public MyLiveData<String> courseName = new MyLiveData<>("");
    public MyLiveData<String> courseCode = new MyLiveData<>("");
    public MyLiveData<String> totalHour = new MyLiveData<>("");

    /**
     * These hold the three cascade levels, each starting empty; itemCLickSelectData reads from
     * them by position, so each must still match the list the user is picking from.
     */
    public MyLiveData<List<MajorInfoBean>> professionalMajorInfoListLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<MajorInfoBean>> professionalCategoryInfoListLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<MajorInfoBean>> majorInfoListLiveData = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<List<TypeBean>> courseAttributeBeans = new MyLiveData<>(new ArrayList<>());// 课程属性
    /**
     * This one bean instance is sent whole on submit, so fields set earlier, such as the id and
     * image URL from requestEditQuickCourse, go out with it.
     */
    public MyLiveData<CreateCourseParamsBean> createCourseParamsBeanMyLiveData = new MyLiveData<>(new CreateCourseParamsBean());
    /**
     * These are the certificate rows edited by addCertificateInfo and deleteLastCertificateInfo;
     * the submit methods attach this same list to the params bean.
     */
    public MyLiveData<List<CreateCourseParamsBean.CourseOneCertificateListDTO>> certificateListLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<CertificatesInfoBean>> certificatesInfoBeanListLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statusBeans = new MyLiveData<>(new ArrayList<>());// 证书信息
    public MyLiveData<List<DefaultCoverBean>> defaultCoverListLiveData = new MyLiveData<>(new ArrayList<>());

    /**
     * It has no initial value, so it stays null until requestEditQuickCourse gets a non-null
     * response.
     */
    public MyLiveData<RapidCourseEditBean> rapidCourseEditBeanMyLiveData = new MyLiveData<>();// 编辑快速课程时才会使用的数据
    /**
     * It is sent as "type" on every major-list request and as the professional level on submit; it
     * stays empty unless set from outside.
     */
    public String selectProfessionalLevelId = "";
    // 点击选择的专业类别ID
    public String selectProfessionalMajorId = "";
    // 点击选择的专业门类ID
    public String selectProfessionalCategoryId = "";
    // 点击选择的专业ID
    public String selectMajorId = "";
    /**
     * In the edit flow this is set to the course's image URL.
     */
    public MyLiveData<String> selectDefaultCover = new MyLiveData<>("");
    public List<FileUrlBean> images = new ArrayList<>();
    // 历史已存在的
    public SpocCourseBeanT spocCourseBean;

    public TextView selectCertificateTextview;
    /**
     * It must be set before requestEditQuickCourse, which reads its id with no null check.
     */
    public RapidCourseInfoBeanT rapidCourseInfoBeanT;
    public CreateCourseParamsBean.CourseOneCertificateListDTO courseOneCertificateListDTO;

    /*获取所有默认封面*/
    public void requestAllDefaultCoverList() {
        get("spoc/courseDefaultImageUrl/listAll", null, false, new CustomCallBack<List<DefaultCoverBean>>() {
            @Override
            public void success(List<DefaultCoverBean> defaultCoverBeans) {
                // The response replaces the whole cover list; selection flags are applied later by
                // resetSelectStates.
                defaultCoverListLiveData.setValue(defaultCoverBeans);
            }
        });
    }

    /**
     * This fetches the top cascade level; parentId "0" selects it. The pageSize is
     * Integer.MAX_VALUE as text, "2147483647", so every item comes back in one page.
     */
    public void requestProfessionalMajorList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        httpParams.put("type", selectProfessionalLevelId);
        httpParams.put("parentId", "0");// 当这个参数传0时，请求的是专业大类
        get("system/major/classes/list", httpParams, true, new CustomCallBack<List<MajorInfoBean>>() {
            @Override
            public void success(List<MajorInfoBean> majorInfoBeans) {
                professionalMajorInfoListLiveData.setValue(majorInfoBeans);
            }
        });
    }

    /**
     * This fetches the second level under selectProfessionalMajorId, so that id must be set first;
     * itemCLickSelectData sets it just before calling this.
     */
    public void requestProfessionalCategoryList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        httpParams.put("type", selectProfessionalLevelId);
        httpParams.put("parentId", selectProfessionalMajorId);// 上级专业类别ID
        get("system/major/classes/list", httpParams, true, new CustomCallBack<List<MajorInfoBean>>() {
            @Override
            public void success(List<MajorInfoBean> majorInfoBeans) {
                professionalCategoryInfoListLiveData.setValue(majorInfoBeans);
            }
        });
    }

    /**
     * This fetches the third level under selectProfessionalCategoryId, which the second-level pick
     * sets just before calling this.
     */
    public void requestMajorList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        httpParams.put("type", selectProfessionalLevelId);
        httpParams.put("parentId", selectProfessionalCategoryId);// 上级专业门类ID
        get("system/major/classes/list", httpParams, true, new CustomCallBack<List<MajorInfoBean>>() {
            @Override
            public void success(List<MajorInfoBean> majorInfoBeans) {
                majorInfoListLiveData.setValue(majorInfoBeans);
            }
        });
    }

    /**
     * id is the clicked view and position indexes the list for that level. Picking at a level
     * writes the name and id into the params bean, then blanks every lower level in the bean, the
     * selected ids, the text views and the lists, and then requests the next level. Example:
     * picking index 2 on tvMajorCategories sends that item's id as parentId to
     * requestProfessionalCategoryList.
     */
    public void itemCLickSelectData(int id, int position, ActivityAddNewCourseTBinding activityAddNewCourseTBinding) {
        switch (id) {
            case R.id.tvMajorCategories:
                // position must be inside the current list, because get throws otherwise.
                MajorInfoBean majorInfoBean = professionalMajorInfoListLiveData.value().get(position);
                createCourseParamsBeanMyLiveData.value().setMajorName(majorInfoBean.getMajorName());
                createCourseParamsBeanMyLiveData.value().setMajorId(majorInfoBean.getId());

                createCourseParamsBeanMyLiveData.value().setProfessionalCategory("");
                createCourseParamsBeanMyLiveData.value().setProfessionalCategoryId("");
                createCourseParamsBeanMyLiveData.value().setProfessionalMajor("");
                createCourseParamsBeanMyLiveData.value().setProfessionalMajorId("");

                activityAddNewCourseTBinding.tvMajorCategories.setText(majorInfoBean.getMajorName());
                selectProfessionalMajorId = majorInfoBean.getId();
                selectProfessionalCategoryId = "";
                selectMajorId = "";
                // 改变了类别，门类和专业置空
                activityAddNewCourseTBinding.tvMajorCategory.setText("");
                activityAddNewCourseTBinding.tvMajor.setText("");

                // The lists are cleared in place and set again, so observers get the empty list at
                // once and no stale children can be picked while the new request is pending.
                List<MajorInfoBean> majorInfoBeanList = professionalCategoryInfoListLiveData.value();
                majorInfoBeanList.clear();
                professionalCategoryInfoListLiveData.setValue(majorInfoBeanList);

                majorInfoBeanList = majorInfoListLiveData.value();
                majorInfoBeanList.clear();
                majorInfoListLiveData.setValue(majorInfoBeanList);
                selectMajorId = "";
                requestProfessionalCategoryList();
                break;
            case R.id.tvMajorCategory:
                // This reuses the local declared in the first case, since all cases share one
                // switch scope.
                majorInfoBean = professionalCategoryInfoListLiveData.value().get(position);
                createCourseParamsBeanMyLiveData.value().setProfessionalCategory(majorInfoBean.getMajorName());
                createCourseParamsBeanMyLiveData.value().setProfessionalCategoryId(majorInfoBean.getId());

                createCourseParamsBeanMyLiveData.value().setProfessionalMajor("");
                createCourseParamsBeanMyLiveData.value().setProfessionalMajorId("");

                activityAddNewCourseTBinding.tvMajorCategory.setText(majorInfoBean.getMajorName());
                selectProfessionalCategoryId = majorInfoBean.getId();

                // 改变了门类，专业置空
                activityAddNewCourseTBinding.tvMajor.setText("");
                majorInfoBeanList = majorInfoListLiveData.value();
                majorInfoBeanList.clear();
                majorInfoListLiveData.setValue(majorInfoBeanList);

                selectMajorId = "";
                requestMajorList();
                break;
            // This is the last level, so nothing below it is cleared and no request follows.
            case R.id.tvMajor:
                majorInfoBean = majorInfoListLiveData.value().get(position);
                createCourseParamsBeanMyLiveData.value().setProfessionalMajor(majorInfoBean.getMajorName());
                createCourseParamsBeanMyLiveData.value().setProfessionalMajorId(majorInfoBean.getId());

                activityAddNewCourseTBinding.tvMajor.setText(majorInfoBean.getMajorName());
                selectMajorId = majorInfoBean.getId();
                break;
            default:
                break;
        }
    }

    /*获取所有可供选的证书信息*/
    public void requestCertificatesInfoList(Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        get("spoc/oneCertificate/list", httpParams, false, new CustomCallBack<List<CertificatesInfoBean>>() {
            @Override
            public void success(List<CertificatesInfoBean> certificatesInfoBeans) {
                certificatesInfoBeanListLiveData.setValue(certificatesInfoBeans);
                List<TypeBean> typeBeanList = new ArrayList<>();
                for (int i = 0; i < certificatesInfoBeans.size(); i++) {
                    CertificatesInfoBean certificatesInfoBean = certificatesInfoBeans.get(i);
                    TypeBean statusBean = new TypeBean();
                    statusBean.setId(certificatesInfoBean.getId());
                    statusBean.setName(certificatesInfoBean.getName());
                    typeBeanList.add(statusBean);
                }
                statusBeans.setValue(typeBeanList);
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * The local list shadows the field statusBeans, so only courseAttributeBeans gets these five
     * fixed options, ids "0" to "4".
     */
    public void initStatus() {
        ArrayList<TypeBean> statusBeans = new ArrayList<>();
        statusBeans.add(new TypeBean("0", "公共基础课"));
        statusBeans.add(new TypeBean("1", "专业基础课"));
        statusBeans.add(new TypeBean("2", "专业核心课"));
        statusBeans.add(new TypeBean("3", "专业拓展课"));
        statusBeans.add(new TypeBean("4", "实践性教学环节"));
        this.courseAttributeBeans.setValue(statusBeans);
    }

    // 添加一条新的证书信息
    public void addCertificateInfo() {
        // The new row has every string empty. An empty certificateId is what requestCreateCourse
        // rejects when certificates are required.
        List<CreateCourseParamsBean.CourseOneCertificateListDTO> listDTOS = certificateListLiveData.value();
        CreateCourseParamsBean.CourseOneCertificateListDTO courseOneCertificateListDTO = new CreateCourseParamsBean.CourseOneCertificateListDTO();
        courseOneCertificateListDTO.setCertificateId("");
        courseOneCertificateListDTO.setCourseId("");
        courseOneCertificateListDTO.setLevel("");
        courseOneCertificateListDTO.setId("");
        courseOneCertificateListDTO.setCreateTime("");
        courseOneCertificateListDTO.setCreateBy("");
        listDTOS.add(courseOneCertificateListDTO);
        certificateListLiveData.setValue(listDTOS);
    }

    /*删除最后一条证书信息*/
    public void deleteLastCertificateInfo() {
        // A null or empty list is left as is, but setValue still runs, so observers are notified
        // either way.
        List<CreateCourseParamsBean.CourseOneCertificateListDTO> listDTOS = certificateListLiveData.value();
        if (listDTOS != null) {
            if (listDTOS.size() > 0) {
                listDTOS.remove(listDTOS.size() - 1);
            }
        }
        certificateListLiveData.setValue(listDTOS);
    }

    /**
     * Only covers whose id equals that of the given bean are marked checked; null clears every
     * mark. Example: with ids a, b, c and b passed in, the flags become false, true, false.
     */
    public void resetSelectStates(DefaultCoverBean defaultCoverBean) {
        List<DefaultCoverBean> defaultCoverBeanList = defaultCoverListLiveData.value();
        for (int i = 0; i < defaultCoverBeanList.size(); i++) {
            DefaultCoverBean bean = defaultCoverBeanList.get(i);
            if (defaultCoverBean != null) {
                if (defaultCoverBean.getId().equals(bean.getId())) {
                    // 相等就表示被选中了
                    bean.isCheckedView = true;
                } else {
                    bean.isCheckedView = false;
                }
            } else {
                bean.isCheckedView = false;
            }

        }
        defaultCoverListLiveData.setValue(defaultCoverBeanList);
    }

    /*创建课程*/
    public void requestCreateCourse(CallbackByT callbackByT) {
        // Checks run in order: name, hours, top-level major, certificates. The first failure shows
        // a toast and returns before any request is made.
        if (TextUtils.isEmpty(courseName.value())) {
            ToastUtils.show("请输入课程名");
            return;
        }
        createCourseParamsBeanMyLiveData.value().setName(courseName.value());
        createCourseParamsBeanMyLiveData.value().setCode(courseCode.value());
        if (!TextUtils.isEmpty(totalHour.value())) {
            // convertToInt returns -1 when conversion fails, so "abc" gives -1 and a toast, while
            // "32" passes. An empty value skips the check and is sent as empty.
            if (StringConvertUtil.convertToInt(totalHour.value(), -1) == -1) {
                ToastUtils.show("课程总时长请输入数字");
                return;
            }
        }
        createCourseParamsBeanMyLiveData.value().setTotalHours(totalHour.value());

        // Only the top cascade level is required here; the second and third levels may stay empty.
        if (TextUtils.isEmpty(selectProfessionalMajorId)) {
            ToastUtils.show("请选择专业大类");
            return;
        }
        // Certificate rows are checked only when the flag is "1", and an empty row list passes.
        // Example: if row 2 of 2 has no certificateId, the toast asks for the 2nd certificate
        // type.
        if (createCourseParamsBeanMyLiveData.value().getIsExistCertificate().equals("1")) {
            // 存在证书的情况下参数验证
            if (certificateListLiveData.value() != null && certificateListLiveData.value().size() > 0) {
                List<CreateCourseParamsBean.CourseOneCertificateListDTO> courseOneCertificateList = certificateListLiveData.value();
                for (int i = 0; i < courseOneCertificateList.size(); i++) {
                    CreateCourseParamsBean.CourseOneCertificateListDTO courseOneCertificateListDTO = courseOneCertificateList.get(i);
                    if (TextUtils.isEmpty(courseOneCertificateListDTO.getCertificateId())) {
                        ToastUtils.show("请选择第" + (i + 1) + "个证书类型");
                        return;
                    }
                }
            }
        }
        // The row list is attached whatever the flag is, so rows left over with the flag off are
        // still sent.
        createCourseParamsBeanMyLiveData.value().setCourseOneCertificateList(certificateListLiveData.value());
        createCourseParamsBeanMyLiveData.value().setProfessionalLevel(selectProfessionalLevelId);
        // A new normal course is always sent with open type "1" and isOpen "0".
        createCourseParamsBeanMyLiveData.value().setOpenTypeId("1");
        createCourseParamsBeanMyLiveData.value().setIsOpen("0");
        // On success the raw JSONObject response goes to the caller, who may pass null.
        post("spoc/course", JSONObject.toJSONString(createCourseParamsBeanMyLiveData.value()), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                if (callbackByT != null) {
                    callbackByT.success(jsonObject);
                }
            }
        });
    }

    /*创建快速课程*/
    public void requestCreateQuickCourse(CallbackByT callbackByT) {
        // Only the name is required for a quick course; hours are not checked as numbers, no major
        // is required, and the description is sent as well.
        if (TextUtils.isEmpty(courseName.value())) {
            ToastUtils.show("请输入课程名");
            return;
        }

        // Name and code written here replace any name and code loaded by requestEditQuickCourse,
        // so in the edit flow they come from courseName and courseCode.
        createCourseParamsBeanMyLiveData.value().setName(courseName.value());
        createCourseParamsBeanMyLiveData.value().setCode(courseCode.value());
        createCourseParamsBeanMyLiveData.value().setTotalHours(totalHour.value());
        createCourseParamsBeanMyLiveData.value().setCourseOneCertificateList(certificateListLiveData.value());
        createCourseParamsBeanMyLiveData.value().setProfessionalLevel(selectProfessionalLevelId);
        createCourseParamsBeanMyLiveData.value().setDescription(courseDescription.value());
        // This also replaces the openTypeId loaded by requestEditQuickCourse, so an edited quick
        // course is always sent with "1".
        createCourseParamsBeanMyLiveData.value().setOpenTypeId("1");
        createCourseParamsBeanMyLiveData.value().setIsOpen("0");
        // With 182 the bean is sent by PUT to spoc/course and relies on the id set by
        // requestEditQuickCourse; any other value creates a course by POST. Only the create path
        // shows a success toast.
        if (actionType == 182) {
            // 编辑快速课程
            put("spoc/course", JSONObject.toJSONString(createCourseParamsBeanMyLiveData.value()), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    if (callbackByT != null) {
                        callbackByT.success(jsonObject);
                    }
                }
            });
        } else {
            // 新增快速课程
            post("spoc/fast/course/add", JSONObject.toJSONString(createCourseParamsBeanMyLiveData.value()), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject) {
                    ToastUtils.show("操作成功");
                    if (callbackByT != null) {
                        callbackByT.success(jsonObject);
                    }
                }
            });
        }

    }

    /*请求快速课程详情*/
    public void requestEditQuickCourse() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", rapidCourseInfoBeanT.getId());
        get("spoc/course/detail/with/edit", httpParams, true, new CustomCallBack<RapidCourseEditBean>() {
            @Override
            public void success(RapidCourseEditBean rapidCourseEditBean) {
                // A null response is ignored. Otherwise the id, name, code, image, open type and
                // description are copied into the params bean, so a later submit with actionType
                // 182 carries this id.
                if (rapidCourseEditBean != null) {
                    rapidCourseEditBeanMyLiveData.setValue(rapidCourseEditBean);
                    createCourseParamsBeanMyLiveData.value().setId(rapidCourseEditBean.getId());
                    createCourseParamsBeanMyLiveData.value().setName(rapidCourseEditBean.getName());
                    createCourseParamsBeanMyLiveData.value().setCode(rapidCourseEditBean.getCode());
                    createCourseParamsBeanMyLiveData.value().setImageUrl(rapidCourseEditBean.getImageUrl());
                    createCourseParamsBeanMyLiveData.value().setOpenTypeId(rapidCourseEditBean.getOpenTypeId());
                    createCourseParamsBeanMyLiveData.value().setDescription(rapidCourseEditBean.getDescription());

                    // The stored image URL becomes the selected cover, so the cover choice shows
                    // the course's current image.
                    selectDefaultCover.setValue(rapidCourseEditBean.getImageUrl());
                }
            }
        });
    }

}
