/*
 * Fills a pre-class requirement from the editor's text and attachments and from the class-room
 * ids, then logs it as JSON. preClassRequirementBean, editorBean and classRoomBean must all be
 * assigned before requestSave runs. Empty editor content stops it with a toast and leaves the bean
 * unchanged.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.fragment.GeneralEditorFragment;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

public class PreClassRequirementsForEditingActivityModel extends BaseViewModel {
    public PreClassRequirementBean preClassRequirementBean;
    public GeneralEditorFragment.GeneralEditorBean editorBean;
    public ClassRoomBean classRoomBean;

    public void requestSave() {
        if (StringUtils.isEmpty(editorBean.content)) {
            ToastUtils.show("请输入内容");
            return;
        }

        preClassRequirementBean.setClassId(classRoomBean.getClassId());
        preClassRequirementBean.setContent(editorBean.content);
        preClassRequirementBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        preClassRequirementBean.setTeachId(classRoomBean.getId());
        // With no attachments, fileUrl keeps whatever value the bean already had. The list [a, b]
        // prints as "[a, b]", and the regex turns it into "a,b".
        if (editorBean.annexList.size() != 0) {
            // join the attachment urls into a comma-separated string
            preClassRequirementBean.setFileUrl(editorBean.annexList.toString().replaceAll("[ \\[\\]]", ""));
        }

        UiUtils.log(JSONObject.toJSONString(preClassRequirementBean));


    }


}
