/*
 * Edits one announcement and sends it to the server, or loads an existing one by id. requestSave
 * checks the title and content, escapes "%" in both, adds the ids from spocClassBean and the image
 * list, and posts the result. requestDetail swaps in the server's copy. spocClassBean must be set
 * before requestSave, or that call throws a NullPointerException.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.AnnouncementPostBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class AddNoticeActivityModel extends BaseViewModel {

    public MyLiveData<AnnouncementBean> announcementBean = new MyLiveData<>(new AnnouncementBean());

    public void requestSave(Callback callback) {
        AnnouncementBean bean = announcementBean.value();
        // When the title or content is empty, a toast is shown and no request is made, so callback
        // is never called.
        if (StringUtils.isEmpty(bean.getTitle())) {
            ToastUtils.show("标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(bean.getContent())) {
            ToastUtils.show("内容不能为空");
            return;
        }
        bean.getContent();
        AnnouncementPostBean postBean = new AnnouncementPostBean();
        // Each "%" is sent as "%25". For example, "50%" goes out as "50%25", while the bean keeps
        // the raw text.
        String content = bean.getContent().replaceAll("%", "%25");
        postBean.setContent(content);
        postBean.setClassId(spocClassBean.getId());
        postBean.setCourseId(spocClassBean.getCourseId());
        String title = bean.getTitle().replaceAll("%", "%25");
        postBean.setTitle(title);
        postBean.setCourseInfoId(spocClassBean.getCourseInfoId());
        postBean.setId(bean.getId());
        postBean.setFileUrl(images.toString());
        post("spoc/announcement/addOrUpdate", postBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });

        postBean.setContent(bean.getContent().replaceAll("%25", "%"));
        postBean.setTitle(bean.getTitle().replaceAll("%25", "%"));
    }

    public void requestDetail(String id) {
        get("spoc/announcement/teach/view/" + id, null, new CustomCallBack<AnnouncementBean>() {
            @Override
            public void success(AnnouncementBean data) {
                // The whole bean is replaced, so a later save sends this id to addOrUpdate.
                announcementBean.setValue(data);
            }
        });
    }

    /**
     * This list is sent in requestSave as its toString() text.
     */
    public List<FileUrlBean> images = new ArrayList<>();

    /**
     * This supplies the class, course and course-info ids for each save.
     */
    public SpocClassBeanT spocClassBean;
}
