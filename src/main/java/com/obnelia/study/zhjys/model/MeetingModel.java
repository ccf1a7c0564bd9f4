/*
 * Loads meetings for a teaching-research room and regroups them by start date for a two-level
 * list. Each response appends to or replaces meetings. tempMeetings is then rebuilt from the full
 * list, keyed by formatted date, and meetLevelIIBeans is rebuilt from it. activityModel must be
 * set before upcoming meetings are requested, since its current room supplies the id; isEnded
 * switches to ended meetings of the stored room.
 */
package com.obnelia.study.zhjys.model;

import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.bean.MeetLevelIIBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeetingModel extends ZHJYSViewModel {
    private final MyLiveData<List<MeetBean>> meetings = new MyLiveData<>(new ArrayList<>());
    /**
     * LinkedHashMap keeps the date groups in the order each date first appears in meetings, so
     * group order follows the server order.
     */
    private final Map<String, List<MeetBean>> tempMeetings = new LinkedHashMap<>();
    public MyLiveData<List<MeetLevelIIBean>> meetLevelIIBeans = new MyLiveData<>(new ArrayList<>());
    public String mKeyWord;
    public boolean isEnded = false;
    public ZHJYSMainModel activityModel;

    @Override
    public void loadMore() {
        requestMeetList(mCurrentPageNum + 1);
    }

    /**
     * The keyword is cleared so a refresh always lists meetings unfiltered.
     */
    @Override
    public void refresh() {
        super.refresh();
        mKeyWord = null;
        requestMeetList();
    }

    public void requestMeetList() {
        requestMeetList(mCurrentPageNum);
    }

    public void requestMeetList(final int pageNum) {
        // Only ended meetings can be listed without a selected classroom, because they use the
        // stored classroom. Otherwise the call returns without a request and ends the loading state.
        if (!isEnded && activityModel.curClassRoomBean.value() == null){
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        // Ended meetings use the stored room; otherwise the room currently chosen in activityModel
        // is used.
        if (isEnded) {
            httpParams.put("teachingResearchId", SpUtils.SpUser.getZHJYSCurClassRoom().getId());
        }else{
            httpParams.put("teachingResearchId", activityModel.curClassRoomBean.value().getId());
        }
        httpParams.put("type", "1");
        if (isEnded) {
            httpParams.put("state", "5");
        }else{
            httpParams.put("searchValue", "1");
        }
        if (!StringUtils.isEmpty(mKeyWord)) {
            httpParams.put("subject", mKeyWord);
        }
        super.get("teachingResearchMeeting/TeachingResearchMeeting/member/list", httpParams,true, new CustomCallBack<List<MeetBean>>() {
            @Override
            public void success(List<MeetBean> responseRecord) {

                // The call's result is not used; whether to append is decided by mCurrentPageNum
                // as it stands after the call.
                MeetingModel.this.isItToLoadMore(pageNum);
                if (mCurrentPageNum > 1) {
                    List<MeetBean> value = meetings.getValue();
                    // Appends to the existing list, then sets the same list again so observers are
                    // notified.
                    value.addAll(responseRecord);
                    meetings.setValue(value);
                } else {
                    meetings.setValue(responseRecord);
                }

                // 按开始日期分组
                tempMeetings.clear();
                // Groups are rebuilt from all loaded meetings. For example, two meetings starting
                // on one day and one on the next give two groups of 2 and 1.
                for (MeetBean meetBean : meetings.value()) {
                    // Only the date part of the start time is kept, so meetings on the same day
                    // share one key whatever their times.
                    String startDate = DateUtils.parseDateToStr(meetBean.getStartTime(), "yyyy年MM月dd日");
                    List<MeetBean> meetBeans = tempMeetings.get(startDate);
                    if (meetBeans != null) {
                        meetBeans.add(meetBean);
                    } else {
                        ArrayList<MeetBean> meetBeans1 = new ArrayList<>();
                        meetBeans1.add(meetBean);
                        tempMeetings.put(startDate, meetBeans1);
                    }
                }


                // The two-level list is rebuilt from scratch on each response, then update
                // notifies observers once.
                meetLevelIIBeans.value().clear();
                for (Map.Entry<String, List<MeetBean>> stringListEntry : tempMeetings.entrySet()) {
                    MeetLevelIIBean meetLevelIIBean = new MeetLevelIIBean();
                    meetLevelIIBean.date = stringListEntry.getKey();
                    meetLevelIIBean.meets = stringListEntry.getValue();
                    meetLevelIIBeans.value().add(meetLevelIIBean);
                }
                meetLevelIIBeans.update();
            }
        });
    }
}
