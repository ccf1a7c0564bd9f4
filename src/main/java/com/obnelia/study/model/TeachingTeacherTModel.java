/*
 * Drives a teacher picker: it pages through teachers, optionally within a school picked from a
 * list, and turns checked rows into selected-teacher entries. classType "3" loads teachers for
 * selectSchoolId, and loads the school list instead when no school is chosen. Every other type
 * searches the logged-in user's own school from stored user info. refresh, loadMore and search
 * each run their base version first, then request either mCurrentPageNum or the page after it.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.bean.TeachingTeacherInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TeachingTeacherTModel extends BaseViewModel {

    /**
     * Not created here; it must be assigned before getSelectTeacherList runs, since that appends
     * to it.
     */
    public List<AddClassParamBean.TeacherListDTO> selectTeacherList;

    /**
     * Starts as an empty list, so value() is non-null and a load-more page can be appended to it.
     */
    public MyLiveData<List<TeachingTeacherInfoBean>> teachingTeacherListLivaData = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<List<SchoolInfoBean>> schoolInfoBeanListLivaData = new MyLiveData<>(new ArrayList<>());

    public String classType="";

    /**
     * Starts as a single space, not an empty string.
     */
    public String selectSchoolId = " ";

    /**
     * The school placed first by getSchoolList; it is added even when null.
     */
    public SchoolInfoBean schoolInfoBean;
    public MyLiveData<String> inputSchoolName = new MyLiveData<>("");
    @Override
    public void refresh() {
        super.refresh();
        // In type "3" without a chosen school there is no teacher list to page, so the school list
        // is fetched instead.
        if ("3".equals(classType)){
            if (StringUtils.isNotEmpty(selectSchoolId)){
                requestGetTeachingTeacherList(mCurrentPageNum);
            }else{
                requestSchoolInfoList(null);
            }
        }else{
            requestGetTeachingTeacherList(mCurrentPageNum);
        }

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // In type "3" with no school chosen, load-more requests nothing.
        if ("3".equals(classType)){
            if (StringUtils.isNotEmpty(selectSchoolId)){
                requestGetTeachingTeacherList(mCurrentPageNum+1);
            }
        }else{
            requestGetTeachingTeacherList(mCurrentPageNum+1);
        }
    }

    @Override
    public void search() {
        super.search();
        requestGetTeachingTeacherList();
    }

    /**
     * 请求 查询 教师列表
     * **/
    public void requestGetTeachingTeacherList(){
        // Requests the current page, as search does after its base call.
        requestGetTeachingTeacherList(mCurrentPageNum);
    }

    /**
     * 请求 查询 教师列表
     * **/
    public void requestGetTeachingTeacherList(int  pageNum){
        HttpParams params = new HttpParams();
        params.put("pageNum",""+pageNum);
        params.put("pageSize", "10");
        params.put("type","2");
        // The name filter is sent only for a non-empty keyword.
        if(!TextUtils.isEmpty(mKeyWord.value())){
            params.put("teacherName",mKeyWord.getValue());
        }
        // Type "3" sends the chosen school, or an empty schoolId when none is chosen; other types
        // send the logged-in user's school.
        if ("3".equals(classType)){
            if (StringUtils.isNotEmpty(selectSchoolId)){
                params.put("schoolId",selectSchoolId);
            }else{
                params.put("schoolId","");
            }
        }else{
            params.put("schoolId",SpUtils.SpUser.getUserInfo().getSchoolId());
        }
        get("system/teacher/user/selectTeacherUser",params,false, new CustomCallBack<List<TeachingTeacherInfoBean>>() {
            @Override
            public void success(List<TeachingTeacherInfoBean> result) {
                // On load-more the page is appended to the existing list in place and that same
                // list is set again; otherwise the result replaces it.
                if (isItToLoadMore(pageNum)) {
                    List<TeachingTeacherInfoBean> list = teachingTeacherListLivaData.value();
                    list.addAll(result);
                    teachingTeacherListLivaData.setValue(list);
                    return;
                }
                teachingTeacherListLivaData.setValue(result);
            }
        });
    }

    /**
     * Loads the schools matching inputSchoolName, minus the user's own, into
     * schoolInfoBeanListLivaData, then calls the optional callback.
     */
    public  void requestSchoolInfoList(Callback callback){
        HttpParams params=new HttpParams();
        params.put("pageNum","1");
        // The largest int as page size lets page 1 hold every match.
        params.put("pageSize", "2147483647");
        if (StringUtils.isNotEmpty(inputSchoolName.value())){
            params.put("schoolName",inputSchoolName.value());
        }else{
            // With no typed name, the literal text "null" is sent as the filter.
            params.put("schoolName","null");
        }
        get("system/school/list", params, false, new CustomCallBack<List<SchoolInfoBean>>() {
            @Override
            public void success(List<SchoolInfoBean> result) {
                List<SchoolInfoBean> list=new ArrayList<>();
                // A null or empty result yields an empty list; null entries and the school whose
                // id equals the user's school id are skipped.
                if(result!=null&&result.size()>0){
                    for (int i = 0; i < result.size(); i++) {
                        SchoolInfoBean object=result.get(i);
                        String userSchoolId= SpUtils.SpUser.getUserInfo().getSchoolId();
                        if (object!=null&&!object.getId().equals(userSchoolId)){
                            list.add(object);
                        }
                    }
                }
                schoolInfoBeanListLivaData.setValue(list);
                if(callback!=null){
                    callback.success();
                }
            }
        });
    }

    /**
     * Returns nothing: each checked teacher is copied into selectTeacherList with a null name, id,
     * avatar or job number turned into an empty string. Existing entries are not checked, so
     * calling it twice adds the same teachers again.
     */
    public void getSelectTeacherList(){
        for (int i = 0; i < teachingTeacherListLivaData.value().size(); i++) {
            TeachingTeacherInfoBean teacherInfoBean = teachingTeacherListLivaData.value().get(i);
            if (teacherInfoBean.isCheckedView) {
                AddClassParamBean.TeacherListDTO teacher = new AddClassParamBean.TeacherListDTO();
                teacher.setTeacherName(teacherInfoBean.getTeacherName() == null ? "" : teacherInfoBean.getTeacherName());
                teacher.setTeacherId(teacherInfoBean.getId() == null ? "" : teacherInfoBean.getId());
                teacher.setTeacherAvatar(teacherInfoBean.getAvatarUrl() == null ? "" : teacherInfoBean.getAvatarUrl());
                teacher.setTeacherNo(teacherInfoBean.getJobNo() == null ? "" : teacherInfoBean.getJobNo());
                selectTeacherList.add(teacher);
            }
        }
    }

    /**
     * Linear search by teacherId; a null or empty selection gives false.
     */
    public boolean isSelect(String teacherId) {
        if (selectTeacherList != null && selectTeacherList.size() > 0) {
            for (int i = 0; i < selectTeacherList.size(); i++) {
                if (selectTeacherList.get(i).getTeacherId().equals(teacherId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns exactly two entries: schoolInfoBean, then a bean built from the stored user's school
     * id, name and code.
     */
    public List<SchoolInfoBean> getSchoolList(){
        List<SchoolInfoBean> list=new ArrayList<>();
        list.add(schoolInfoBean);
        SchoolInfoBean object=new SchoolInfoBean();
        object.setId(SpUtils.SpUser.getUserInfo().getSchoolId());
        object.setSchoolName(SpUtils.SpUser.getUserInfo().getSchoolName());
        object.setSchoolCode(SpUtils.SpUser.getUserInfo().getSchoolCode());
        list.add(object);
        return list;
    }
}
