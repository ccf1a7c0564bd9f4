/*
 * View model for a screen that adds or edits a class discussion. The title and duration are held
 * in MyLiveData fields, the body text is read from the inherited mKeyWord, and the images list is
 * serialized to JSON for the file URL field. With a workId set, requestDiscussionDetail loads the
 * existing discussion into discussionInClassBeanMyLiveData, and requestEditorDiscussion then edits
 * that same object and sends it with PUT. Without one, requestAddDiscussion fills
 * addDiscussionParamBean, which must be assigned before the call, and POSTs it. Both submit
 * methods report success only through the given callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddDiscussionParamsBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class CreateDiscussionActivityModel extends BaseViewModel {
    public List<FileUrlBean> images = new ArrayList<>();
    public String content = "";
    /**
     * Defaults to the current local time followed by a fixed suffix, so validation passes unless
     * the user clears it.
     */
    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTime()+"的讨论");
    public String workId ;
    public String curType = "";
    /**
     * Held as text and turned into a number with Integer.parseInt on submit, so non-numeric text
     * throws NumberFormatException there.
     */
    public MyLiveData<String> durationOfDiscussion =new MyLiveData<>();
    /**
     * Starts with an empty bean so the edit path can call setters on value() even before the
     * details arrive.
     */
    public MyLiveData<DiscussionInClassBean> discussionInClassBeanMyLiveData = new MyLiveData<>(new DiscussionInClassBean());
    public AddDiscussionParamsBean addDiscussionParamBean;
    public ClassRoomBean classRoomBean;
    public boolean isQuickCourse=false;
    public CreateDiscussionActivityModel() {}



    /**
     * Returns true only when no discussion id is set. With an id it reports the edit
     * case.
     */
    public boolean isAddDiscussion(){
        // An unset or empty workId selects add mode; any other value is treated as the id of a
        // discussion to edit.
        if (StringUtils.isEmpty(workId)){
            //添加讨论
            return true;
        }else {
            //编辑讨论
            return false;
        }

    }

    public void requestDiscussionDetail(){
        get("spoc/courseFaceTeachDiscuss/"+workId, null, true, new CustomCallBack<DiscussionInClassBean>() {
            @Override
            public void success(DiscussionInClassBean entity) {
                // Copies the id into discussId, so the bean later sent back by
                // requestEditorDiscussion carries it under both fields.
                entity.setDiscussId(entity.getId());
                // Replaces the placeholder bean; later edits act on this loaded object.
                discussionInClassBeanMyLiveData.setValue(entity);
            }
        });
    }

    /**
     * 添加讨论
     */
    public void requestAddDiscussion(Callback callback){
        if (StringUtils.isEmpty(title.value())){
            ToastUtils.show("请输入讨论的名称");
            return;
        }else {
            // Each % becomes %25, so "50%" is sent as "50%25".
            String replaceTitle = title.value().replaceAll("%", "%25");
            addDiscussionParamBean.setTitle(replaceTitle);
        }
        // The body text comes from the inherited mKeyWord, not from the content field.
        if (StringUtils.isEmpty(mKeyWord.getValue())){
            ToastUtils.show("请输入讨论的内容");
            return;
        }else {
            String replaceContent = mKeyWord.getValue().replaceAll("%", "%25");
            addDiscussionParamBean.setContent(replaceContent);
        }
        // An empty image list sends an empty string rather than an empty JSON array.
        addDiscussionParamBean.setFileUrl(images.size()==0?"":JSONObject.toJSONString(images));
        // Duration is only written when text was entered; otherwise the bean keeps whatever value
        // it already had.
        if (StringUtils.isNotEmpty(durationOfDiscussion.value())){
            addDiscussionParamBean.setDuration(Integer.parseInt(durationOfDiscussion.value()));
        }
        String jsonString = JSONObject.toJSONString(addDiscussionParamBean);
        post("spoc/courseFaceTeachDiscuss/addDiscusses", jsonString, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                callback.success();
            }
        });
    }

    /**
     * 编辑讨论
     */
    public void requestEditorDiscussion(Callback callback){
        if (StringUtils.isEmpty(title.value())){
            ToastUtils.show("请输入讨论的名称");
            return;
        }else {
            String replaceTitle = title.value().replaceAll("%", "%25");
            discussionInClassBeanMyLiveData.value().setTitle(replaceTitle);
        }
        if (StringUtils.isEmpty(mKeyWord.getValue())){
            ToastUtils.show("请输入讨论的内容");
            return;
        }else {
            String replaceContent = mKeyWord.getValue().replaceAll("%", "%25");
            discussionInClassBeanMyLiveData.value().setContent(replaceContent);
        }
        discussionInClassBeanMyLiveData.value().setFileUrl(images.size()==0?"":JSONObject.toJSONString(images));
        if (StringUtils.isNotEmpty(durationOfDiscussion.value())){
            discussionInClassBeanMyLiveData.value().setDuration(Integer.parseInt(durationOfDiscussion.value()));
        }
        // Sends the whole loaded bean, so fields not touched here go back exactly as the detail
        // request returned them.
        put("spoc/courseFaceTeachDiscuss/", JSONObject.toJSONString(discussionInClassBeanMyLiveData.value()), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                callback.success();
            }
        });
    }

}
