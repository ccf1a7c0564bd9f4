/*
 * Lists the students taking part in a brainstorm activity, twenty per page, for one participation
 * type, and reports the total count to other screens. refresh and loadMore both call
 * getBrainStormStudentsJoinRequest without a loading indicator. Each response replaces or extends
 * brainStormStudentJoinSituationList, and the server's total is posted over EventBus.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BrainStormStudentsJoinSituationInfoBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrainStormJoinStudentsSituationTModel extends BaseViewModel {
    public MyLiveData<List<BrainStormStudentsJoinSituationInfoBean>> brainStormStudentJoinSituationList = new MyLiveData<>(new ArrayList<>());
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    /**
     * Sent as the type filter and carried in the count event, so listeners can tell which type's
     * total they received.
     */
    public String type = "1";

    public void refresh() {
        super.refresh();
        // A null keyword drops the search filter, because the request adds it only when non-empty.
        mKeyWord.setValue(null);
        getBrainStormStudentsJoinRequest(mCurrentPageNum, false);
    }

    public void loadMore() {
        getBrainStormStudentsJoinRequest(mCurrentPageNum + 1, false);
    }

    public void getBrainStormStudentsJoinRequest(int pagenum, boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pagenum);
        params.put("pageSize", "20");
        // brainId comes from classBodyBean, so that field must be set before any request.
        params.put("brainId", classBodyBean.getActivityId());
        params.put("type", type);

        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("search", mKeyWord.value());
        }

        get("spoc/courseFaceTeachBrain/participate/situation", params, isShow, new CustomCallBack<List<BrainStormStudentsJoinSituationInfoBean>>() {
            @Override
            public void success(List<BrainStormStudentsJoinSituationInfoBean> brainStormStudentsJoins) {
                // isItToLoadMore decides from the page number and the returned list whether to
                // append to the current list or start over.
                if (isItToLoadMore(pagenum, brainStormStudentsJoins)) {
                    List<BrainStormStudentsJoinSituationInfoBean> brainStormStudentsJoinSituationList = brainStormStudentJoinSituationList.value();
                    brainStormStudentsJoinSituationList.addAll(brainStormStudentsJoins);
                    brainStormStudentJoinSituationList.setValue(brainStormStudentsJoinSituationList);
                } else {
                    brainStormStudentJoinSituationList.setValue(brainStormStudentsJoins);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Only requests made without the loading indicator post the count event; every
                // refresh and loadMore is one of these. The event carries this model's type and
                // the total.
                if (!isShow) {
                    //更新数量
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            setData(type);
                            setData2(total);
                            return EventContract.EVENT_BRAIN_STORM_STUDENT_COUNT;
                        }
                    });
                }
            }
        });
    }

}
