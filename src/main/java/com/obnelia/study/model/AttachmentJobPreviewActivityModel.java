/*
 * Fetches the detail of the assignment in mHomeworkBean and publishes it through
 * attachmentJobPreviewBeanMyLiveData. For quick courses the id goes as a query parameter to the
 * fast-course detail endpoint; otherwise it is appended to the "spoc/exam/" path and no parameters
 * are sent. mHomeworkBean must be set before getAttachmentJobDataRequest runs.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AttachmentJobPreviewBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

public class AttachmentJobPreviewActivityModel extends BaseViewModel {
    public HomeworkBean mHomeworkBean;
    public MyLiveData<AttachmentJobPreviewBean> attachmentJobPreviewBeanMyLiveData = new MyLiveData<>(new AttachmentJobPreviewBean());
    public boolean isQuick = false;

    //获取数据
    public void getAttachmentJobDataRequest() {
        if (isQuick) {
            HttpParams map = new HttpParams();
            map.put("id", mHomeworkBean.getId());
            get("spoc/fast/course/exam/detail", map, false, new CustomCallBack<AttachmentJobPreviewBean>() {
                @Override
                public void success(AttachmentJobPreviewBean o) {
                    attachmentJobPreviewBeanMyLiveData.setValue(o);
                }
            });
        } else {
            get("spoc/exam/" + mHomeworkBean.getId(), null, false, new CustomCallBack<AttachmentJobPreviewBean>() {
                @Override
                public void success(AttachmentJobPreviewBean o) {
                    attachmentJobPreviewBeanMyLiveData.setValue(o);
                }
            });
        }
    }
}
