/*
 * Holds one message detail as observable data, which starts as an empty bean and is replaced when
 * the detail request for an id succeeds.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.interfaces.CustomCallBack;

public class MsgDetailsActivityModel extends BaseViewModel {

    public MutableLiveData<MsgBean> msgBean = new MutableLiveData<>();

    {
        // Seeded so observers see a non-null bean before any response arrives.
        msgBean.setValue(new MsgBean());
    }

    public void requestDetail(String id) {
        get("spoc/message/notice/" + id, null, new CustomCallBack<MsgBean>() {
            @Override
            public void success(MsgBean messageReceiveBean) {
                msgBean.setValue(messageReceiveBean);
            }
        });

    }

}
