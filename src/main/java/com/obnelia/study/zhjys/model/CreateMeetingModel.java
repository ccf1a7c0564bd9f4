/*
 * Backs a meeting-creation screen with a paged list of candidate participants in userBeans and the
 * invited set in selectUserBeans. The constructor seeds the invited set with the current room's
 * admins. Each page of candidates is matched to the invited set by userId, marking matches checked
 * and copying phone and avatar onto the invited entries. requestAddMeet validates subject, times,
 * invitees and a host, fills fixed fields of meetPostBean and posts it. requestCanCreateMeet is a
 * separate check that answers through a callback.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.bean.TypeBean2;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.MeetPostBean;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.dictionary.MuteTypeDictionary;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CreateMeetingModel extends ZHJYSViewModel {
    public final MyLiveData<List<UserBean>> userBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<UserBean> userDetailBean = new MyLiveData<>(new UserBean());
    public MyLiveData<Boolean> openUserDetailBean = new MyLiveData<>();

    // 邀请人员
    public final MyLiveData<List<UserBean>> selectUserBeans = new MyLiveData<>(new ArrayList<>());


    public MeetPostBean meetPostBean = new MeetPostBean();

    /**
     * Admins get isAdmin "2" and are pre-checked, so they appear selected before any user list
     * loads; the stored current room must exist.
     */
    public CreateMeetingModel() {
        // 教研室管理员默认加入邀请人员
        List<UserBean> teachingResearchAdminList = SpUtils.SpUser.getZHJYSCurClassRoom().getTeachingResearchAdminList();
        for (UserBean userBean : teachingResearchAdminList) {
            userBean.setIsAdmin("2");
            userBean.isCheckedView = true;
        }
        selectUserBeans.value().addAll(teachingResearchAdminList);
    }

    /**
     * Asks for the page after mCurrentPageNum; append or replace is decided in the success
     * handler.
     */
    @Override
    public void loadMore() {
        requestUserList(mCurrentPageNum + 1);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestUserList();
    }

    @Override
    public void search() {
        super.search();
        requestUserList();
    }

    public void requestUserList() {
        requestUserList(mCurrentPageNum);
    }
    public void requestUserList(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + p);
        httpParams.put("pageSize", "10");
        httpParams.put("teachingResearchId", SpUtils.SpUser.getZHJYSCurClassRoom().getId());
        // Here mKeyWord is a LiveData; only a non-empty value is sent as searchValue.
        if (StringUtils.isNotEmpty(mKeyWord.value())){
            httpParams.put("searchValue", mKeyWord.value());
        }
        super.get("system/user/participants/list", httpParams, new CustomCallBack<List<UserBean>>() {
            @Override
            public void success(List<UserBean> responseRecord) {
                // For every returned user whose id equals an invited one, the invited entry gets
                // the fresh phone and avatar, and the returned entry is checked. For example, an
                // admin invited with id 7 and no phone gains the phone from a page that lists user
                // 7.
                for (UserBean userBean : responseRecord) {
                    for (UserBean userBean1 : selectUserBeans.value()) {
                        if (Objects.equals(userBean.getUserId(), userBean1.getUserId())) {
                            userBean1.setPhonenumber(userBean.getPhonenumber());
                            userBean1.setAvatar(userBean.getAvatar());
                            userBean.isCheckedView = true;
                        }
                    }
                }
                // Invited entries were changed in place, so update is needed to notify observers.
                selectUserBeans.update();
                if (isItToLoadMore(p, responseRecord)) {
                    userBeans.value().addAll(responseRecord);
                    userBeans.update();
                } else {
                    userBeans.setValue(responseRecord);
                }
            }
        });
    }

    /**
     * Builds three options with codes "0", "1" and "2", all sharing one dictionary instance.
     */
    public ArrayList<TypeBean> requestMuteDicList() {
        MuteTypeDictionary dic = new MuteTypeDictionary();
        ArrayList<TypeBean> muteTypeBeans = new ArrayList<>();
        muteTypeBeans.add(new TypeBean2("0",dic));
        muteTypeBeans.add(new TypeBean2("1",dic));
        muteTypeBeans.add(new TypeBean2("2",dic));
        return muteTypeBeans;
    }

    public void setDefaultExpert() {

    }

    /**
     * Returns true if at least one invitee has isHostUser set; the loop visits every entry, which
     * does not change the result.
     */
    public boolean requestHasHostUser() {
        boolean isChecked = false;
        for (UserBean userBean : selectUserBeans.value()) {
            if (userBean.isHostUser) {
                isChecked = true;
            }
        }
        return isChecked;
    }

    /**
     * Ids are compared as strings, so the match works whatever boxed type getUserId returns; e.g.
     * 12 and "12" match. Every entry with that id is removed.
     */
    public void removeSelect(Integer userId) {
        Iterator<UserBean> iterator = selectUserBeans.value().iterator();
        while (iterator.hasNext()){
            UserBean next = iterator.next();
            if (Objects.equals(userId+"",next.getUserId()+"")){
                iterator.remove();
            }
        }
        selectUserBeans.update();
    }

    /**
     * On a failed check a toast is shown and the method returns without calling callback; the
     * checks run as subject, both times, at least one invitee, then a host.
     */
    public void requestAddMeet(Callback callback) {
        // 检验 会议名称和时间
        if (StringUtils.isEmpty(meetPostBean.getSubject())){
            ToastUtils.show("会议主题不能为空");
            return;
        }
        if (meetPostBean.getStartTime() == null || meetPostBean.getEndTime() == null){
            ToastUtils.show("请设置会议开始时间和结束时间");
            return;
        }

        // 检验 人员
        if (selectUserBeans.value().size() == 0){
            ToastUtils.show("请选择参会专家");
            return;
        }
        boolean hasHost = requestHasHostUser();
        if (!hasHost){
            ToastUtils.show("请在参会专家中选择主持人");
            return;
        }

        // requireNonNull throws if no current room is stored; the fixed values that follow are
        // sent with every meeting.
        String id = Objects.requireNonNull(SpUtils.SpUser.getZHJYSCurClassRoom()).getId();
        meetPostBean.setAutoInWaitingRoom("0");
        meetPostBean.setOnlyEnterpriseUserAllowed("0");
        meetPostBean.setPersonSize("2");
        meetPostBean.setTeachingResearchId(id);
        meetPostBean.setType("1");

        // Every invitee becomes a HostListDTO with type "2" if marked host and "1" otherwise, so
        // several hosts can be sent.
        ArrayList<MeetPostBean.HostListDTO> hostListDTOS = new ArrayList<>();
        for (UserBean userBean : selectUserBeans.value()) {
            MeetPostBean.HostListDTO hostListDTO = new MeetPostBean.HostListDTO();
            hostListDTO.setPhonenumber(userBean.getPhonenumber());
            hostListDTO.setType(userBean.isHostUser ? "2" : "1");
            hostListDTO.setNickName(userBean.getNickName());
            hostListDTO.setTeachingResearchMeetingId("");
            hostListDTO.setUserId(userBean.getUserId());
            hostListDTOS.add(hostListDTO);
        }
        meetPostBean.setHostList(hostListDTOS);

        // 接口
        super.post("teachingResearchMeeting/TeachingResearchMeeting", meetPostBean,true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject responseRecord) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }


    /**
     * A true "data" value calls callback.fail and false calls success; fastjson's getBooleanValue
     * reads a missing key as false, so that case also reaches success.
     */
    public void requestCanCreateMeet(Callback callback) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("teachingResearchId", SpUtils.SpUser.getZHJYSCurClassRoom().getId());
        super.get("teachingResearchVersion/isHYFQ", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject responseRecord) {
                boolean booleanValue = responseRecord.getBooleanValue("data");
                if (booleanValue){
                    callback.fail();
                }else{
                    callback.success();
                }
            }
        });
    }
}
