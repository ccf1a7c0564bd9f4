/*
 * Loads a paged list of how students took part in one discussion and keeps it in a live list,
 * appending each page on load-more and replacing the list otherwise. refresh clears the search
 * keyword and reloads the current page, while loadMore asks for the next page; both go through
 * getDiscussionStudentsJoinRequest with the loading indicator off. When the server reports a total
 * on such a call, the count and the current type are posted on the event bus for a statistics
 * view. classBodyBean must be set before any request, because its activity id is sent as
 * discussId.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.DiscussionStudentJoinSituationBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 讨论 学生参与信息
 */
public class DiscussionJoinStudentsSituationTModel extends BaseViewModel {
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    /**
     * Starts as an empty list, so the append branch can call addAll on the held list without a
     * null check.
     */
    public MyLiveData<List<DiscussionStudentJoinSituationBean>> discussionStudentJoinSituationList=new MyLiveData<>(new ArrayList<>());

    /**
     * Sent as the "type" query parameter and also attached to the count event, so a receiver can
     * tell which list the total belongs to; defaults to "1".
     */
    public String type="1";
    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared before the request, so a refresh always drops any student-name
        // filter.
        mKeyWord.setValue(null);
        getDiscussionStudentsJoinRequest(mCurrentPageNum,false);
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; the success handler decides whether that page
        // is appended or replaces the list.
        getDiscussionStudentsJoinRequest(mCurrentPageNum+1,false);
    }

    /**
     * 获取讨论中的参与情况列表
     * @param pageNum
     * @param isShow
     */
    public void getDiscussionStudentsJoinRequest(int pageNum, boolean isShow){
        HttpParams params=new HttpParams();
        params.put("pageNum",pageNum+"");
        params.put("pageSize","20");
        params.put("discussId",classBodyBean.getActivityId());
        params.put("type",type);
        // studentName is only sent when the keyword is non-empty, so a null or "" keyword requests
        // the unfiltered list.
        if (!TextUtils.isEmpty(mKeyWord.value())){
            params.put("studentName",mKeyWord.value());
        }
        get("spoc/courseFaceTeachDiscussStudent/joinList?", params, isShow, new CustomCallBack<List<DiscussionStudentJoinSituationBean>>() {
            @Override
            public void success(List<DiscussionStudentJoinSituationBean> bean) {
                // For an appended page the new items are added to the same list instance and then
                // set again, so observers are notified of the change.
                if (isItToLoadMore(pageNum,bean)){
                    List<DiscussionStudentJoinSituationBean> list = discussionStudentJoinSituationList.value();
                    list.addAll(bean);
                    discussionStudentJoinSituationList.setValue(list);
                }else {
                    discussionStudentJoinSituationList.setValue(bean);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Both refresh and loadMore pass false, so every call from them posts the updated
                // count.
                if (!isShow){
                    //这里刷新统计信息
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            setData(type);
                            setData2(total);
                            return EventContract.EVENT_DISCUSSION_STUDENT_COUNT;
                        }
                    });
                }
            }
        });
    }
}
