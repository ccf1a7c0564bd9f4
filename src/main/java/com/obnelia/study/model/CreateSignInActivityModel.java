/*
 * View model for creating a sign-in activity of either gesture or QR code type. The settings
 * fields are plain strings that the screen sets. The create method checks them, copies them into
 * signInParamBean and posts the result as JSON. signInParamBean and signInType must be assigned
 * before the call, because both are used without a null check.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateSignInParamBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.LocusPassWordView;

import java.util.ArrayList;
import java.util.List;

public class CreateSignInActivityModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    public String workId;
    public String curType;
    public List<FileUrlBean> images = new ArrayList<>();
    public CreateSignInParamBean signInParamBean;
    /**
     * The maximum number of wrong gesture tries, as text; "0" is rejected when the limit is
     * switched on.
     */
    public String defaultCount = "1";
    // 签到类型( 2: 手势签到 3: 二维码签到)
    public String signInType;

    public String title = DateUtils.getLocalTime() + "的签到";
    public String autoEnd = "1";
    /**
     * Has no default; with signInType "2" it is compared with equals, so it must be set before
     * submitting a gesture sign-in.
     */
    public String isSetErrorNumber;
    public String isSetUpdateQrCode = "0";


    public CreateSignInActivityModel() {

    }

    public void requestCreateGroupPK(Callback callback, LocusPassWordView lpwv) {
        if (StringUtils.isEmpty(title)) {
            ToastUtils.show("请输入签到标题");
            return;
        }
        // Gesture sign-in: an optional error limit and a drawn pattern, which is required.
        if (signInType.equals("2")) {
            if (isSetErrorNumber.equals("1")) {
                if (defaultCount.equals("0")) {
                    ToastUtils.show("请设置最高错误次数");
                    return;
                } else {
                    signInParamBean.setErrorNumber(Integer.parseInt(defaultCount));
                }
            }
            // The selected points of the drawn pattern; null or empty means nothing was drawn.
            List<Integer> ll = lpwv.getSelectPointList();
            if (ll == null || ll.size() == 0) {
                ToastUtils.show("请设置手势");
                return;
            }
            // The point list is stored as a JSON array string in the gesture field.
            String jsonString1 = JSONObject.toJSONString(ll);
            signInParamBean.setGesture(jsonString1);
        }
        if (signInType.equals("3")) {
            // The QR refresh flag is only sent for QR code sign-in.
            signInParamBean.setIsRefresh(isSetUpdateQrCode);
        }
        // These fields are written for every sign-in type.
        signInParamBean.setSetErrorNumber(isSetErrorNumber);
        signInParamBean.setAutoEnd(autoEnd);
        signInParamBean.setSignType(signInType);
        signInParamBean.setTitle(title);
        // The teaching date is stamped with the local time at submit, not when the screen opened.
        signInParamBean.setTeachDate(DateUtils.getLocalTime());
        String jsonString = JSONObject.toJSONString(signInParamBean);
        post("spoc/courseFaceTeachSign/addSigningActivities", jsonString, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                ToastUtils.show("操作成功");
                if (null != callback) {
                    callback.success();
                }
            }
        });

    }


}
