/*
 * Pages through the recording files of one meeting into meetRecords. meetBean must be set before
 * any request, because its id is sent. A pageSize of 0 falls back to 10.
 */
package com.obnelia.study.zhjys.model;

import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.bean.MeetRecordBean;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MeetRecordModel extends ZHJYSViewModel {
    /**
     * Created with this model, so the CreateMeetingModel constructor reads the stored current room
     * at that moment.
     */
    public CreateMeetingModel createMeetingModel = new CreateMeetingModel();
    public MeetBean meetBean;
    public MyLiveData<List<MeetRecordBean>> meetRecords = new MyLiveData<>(new ArrayList<>());
    public int pageSize;

    @Override
    public void refresh() {
        super.refresh();
        requestMeetRecordList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestMeetRecordList(mCurrentPageNum+1);
    }

    public void requestMeetRecordList() {
        requestMeetRecordList(mCurrentPageNum);
    }

    private void requestMeetRecordList(final int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        // An unset pageSize of 0 sends "10"; a pageSize of 20 sends "20".
        httpParams.put("pageSize", "" + (pageSize == 0?10:pageSize));
        httpParams.put("id", meetBean.getId());
        super.get("teachingResearchMeeting/teachingResearchMeetingRecordFiles/list", httpParams, new CustomCallBack<List<MeetRecordBean>>() {
            @Override
            public void success(List<MeetRecordBean> responseRecord) {
                // Load-more pages are appended and update notifies observers; any other page
                // replaces the list.
                if (isItToLoadMore(pageNum, responseRecord)) {
                    meetRecords.value().addAll(responseRecord);
                    meetRecords.update();
                } else {
                    meetRecords.setValue(responseRecord);
                }
            }
        });
    }
}
