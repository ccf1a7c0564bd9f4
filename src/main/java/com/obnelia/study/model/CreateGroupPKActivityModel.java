/*
 * View model for a screen that creates or edits a group PK activity. Title, duration text and
 * group count are copied from the view model's fields into a request bean and posted as JSON. For
 * a new activity that bean is groupPKParamsBean, which must be assigned before
 * requestCreateGroupPK runs. For an edit, requestGetGroupPKDetails first loads the record for
 * workId, and requestEditorGroupPK then changes and posts that loaded object.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupPKDetailsBean;
import com.obnelia.study.bean.GroupPKParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupPKActivityModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    public String workId;
    public String curType;
    public List<FileUrlBean> images = new ArrayList<>();
    /**
     * Group count as text; it is parsed with Integer.parseInt on submit, so it must hold a whole
     * number.
     */
    public String defaultCount = "1";

    /**
     * Defaults to the current local time plus a fixed suffix, so the title check passes until the
     * user clears it.
     */
    public MyLiveData<String> title =new MyLiveData<>(DateUtils.getLocalTime()+"的小组PK");
    /**
     * An empty string means no duration was chosen, and the duration field of the bean is left as
     * it is.
     */
    public MyLiveData<String> groupPKSetTime = new MyLiveData<>("");
    /**
     * Starts with an empty bean so the edit path can call setters before details are loaded.
     */
    public MyLiveData<GroupPKDetailsBean> groupPKDetailsBeanMyLiveData = new MyLiveData<>(new GroupPKDetailsBean());
    public GroupPKParamsBean groupPKParamsBean;


    public CreateGroupPKActivityModel() {

    }

    public void requestCreateGroupPK(Callback callback){

        if (StringUtils.isEmpty(title.value())){
            ToastUtils.show("请输入投票名称");
            return;
        }
        if (!TextUtils.isEmpty(groupPKSetTime.value())){
            groupPKParamsBean.setDuration(groupPKSetTime.value());
        }
        groupPKParamsBean.setTitle(title.value());
        // Example: the default "1" sends a group count of 1.
        groupPKParamsBean.setGroupNum(Integer.parseInt(defaultCount));
        String jsonString = JSONObject.toJSONString(groupPKParamsBean);
        post("spoc/courseFaceTeachGroupPk/insert", jsonString, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                ToastUtils.show("操作成功");
                // A null callback is allowed; the toast still shows.
                if (null !=callback){
                    callback.success();
                }
            }
        });

    }

    public void requestEditorGroupPK(Callback callback){

        if (StringUtils.isEmpty(title.value())){
            ToastUtils.show("请输入标题");
            return;
        }
        if (!TextUtils.isEmpty(groupPKSetTime.value())){
            groupPKDetailsBeanMyLiveData.value().setDuration(groupPKSetTime.value());
        }
        groupPKDetailsBeanMyLiveData.value().setTitle(title.value());
        groupPKDetailsBeanMyLiveData.value().setGroupNum(Integer.parseInt(defaultCount));
        // Serializes the loaded bean in full, so fields not set here are sent back unchanged.
        String jsonString = JSONObject.toJSONString(groupPKDetailsBeanMyLiveData.value());
        post("spoc/courseFaceTeachGroupPk/update", jsonString, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                ToastUtils.show("操作成功");
                if (null !=callback){
                    callback.success();
                }
            }
        });

    }

    public void requestGetGroupPKDetails(){
        get("spoc/courseFaceTeachGroupPk/detail/"+workId, null, new CustomCallBack<GroupPKDetailsBean>() {
            @Override
            public void success(GroupPKDetailsBean entity) {
                // Replaces the placeholder bean; requestEditorGroupPK edits this object
                // afterwards.
                groupPKDetailsBeanMyLiveData.setValue(entity);
            }
        });
    }

}
