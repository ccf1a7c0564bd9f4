/*
 * Backs a teaching calendar screen: it fetches per-day entries for the week or month around
 * curCalendar, marks which day is selected, and fetches the class sessions held on one chosen
 * date. isFolding picks the week view (true) or the month view (false). It decides which range is
 * requested and whether the result lands in weekDates or dates. curBean carries the day to keep
 * selected across reloads, and today is selected when it is null. mIsFirst starts true and is
 * cleared after the first successful class-session fetch; its inverse is the third argument of
 * each get call.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TeachingDateBean;
import com.obnelia.study.bean.TeachingDateNumBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TeachingCalendarModel extends BaseViewModel
{
    public boolean mIsFirst = true;
    public MyLiveData<List<TeachingDateNumBean>> dates = new MyLiveData<>();
    public MyLiveData<List<TeachingDateNumBean>> weekDates = new MyLiveData<>();
    /**
     * Reference date for requests: its day is sent as faceTeachTime, and its month decides which
     * returned days are flagged as in-month.
     */
    public Calendar curCalendar = Calendar.getInstance();
    public MutableLiveData<List> classList = new MutableLiveData<>();
    public MutableLiveData<List<ClassRoomBean>> classRoomBeans = new MutableLiveData<>();
    public boolean isFolding = true;
    /**
     * curBean is matched against returned days by exact millisecond timestamp, not by calendar
     * day.
     */
    public TeachingDateNumBean curBean ,selectCurBean;
    public CourseBean courseBean;
    public boolean isSelect = false;
    /**
     * Both lists start as empty lists, so their values are non-null before any request returns.
     */
    public TeachingCalendarModel() {
        classRoomBeans.setValue(new ArrayList<>());
        classList.setValue(new ArrayList<>());

    }
    /**
     * Builds a Sunday-first grid of whole weeks for the given calendar's month, padding with
     * previous- and next-month days marked isMonth false. The argument itself is moved, and on
     * return it points at the month's last day.
     */
    private List<TeachingDateBean> getCalendarList(Calendar calendar) {
        List<TeachingDateBean> calendarList = new ArrayList<>();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int monthNum = calendar.getActualMaximum(Calendar.DATE);
        //获取第一天为星期几
        //显示上个月的；
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gives dayWeek 3
        // leading days, and one starting on Sunday gives none.
        if (dayWeek != 0) {
            //获取上个月
            Calendar tempCalendar = (Calendar) calendar.clone();
            tempCalendar.add(Calendar.MONTH, -1);
            //获取上个月日期
            tempCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.getActualMaximum(Calendar.DATE));
            // Walks backward from the previous month's last day while inserting at index 0, so the
            // leading days end up in ascending order.
            for (int idx = 0; idx < dayWeek; idx++) {
                TeachingDateBean teachingDateBean = new TeachingDateBean();
                teachingDateBean.date = tempCalendar.getTime();
                teachingDateBean.isMonth = false;
                calendarList.add(0, teachingDateBean);
                tempCalendar.add(Calendar.DATE, -1);
            }
        }
        //初始化当月日期
        for (int idx = 1; idx <= monthNum; idx++) {
            // After this loop the calendar sits on the month's last day, which the trailing-day
            // count below relies on.
            calendar.set(Calendar.DAY_OF_MONTH, idx);
            TeachingDateBean teachingDateBean = new TeachingDateBean();
            teachingDateBean.date = calendar.getTime();
            teachingDateBean.isMonth = true;
            calendarList.add(teachingDateBean);
        }
        int monthDayEnd = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // A Saturday end (6) already fills the row; otherwise 6 - monthDayEnd days are appended,
        // e.g. a last day on Thursday (4) adds 2 next-month days.
        if (monthDayEnd != 6) {
            int tempNum = 6 - monthDayEnd;
            //显示下个月
            Calendar nextCalendar = (Calendar) calendar.clone();
            // Moving to day 1 first matters: adding a month to a day such as the 31st makes
            // Calendar clamp to the next month's last day instead of its first.
            nextCalendar.set(Calendar.DAY_OF_MONTH, 1);
            nextCalendar.add(Calendar.MONTH, 1);
            for (int idx = 0; idx < tempNum; idx++) {
                TeachingDateBean teachingDateBean = new TeachingDateBean();
                teachingDateBean.date = nextCalendar.getTime();
                teachingDateBean.isMonth = false;
                calendarList.add(calendarList.size(), teachingDateBean);
                nextCalendar.add(Calendar.DATE, +1);
            }
        }
        Calendar todayCalendar= Calendar.getInstance();
        Calendar compareCalendar=Calendar.getInstance();
        for (TeachingDateBean teachingDateBean:calendarList) {
            compareCalendar.setTime(teachingDateBean.date);
            // A cell is selected only when its date equals both today and curCalendar's day by
            // year, month and day; otherwise nothing is selected and no class request is made.
            if((todayCalendar.get(Calendar.YEAR)== compareCalendar.get(Calendar.YEAR))&&(todayCalendar.get(Calendar.MONTH)== compareCalendar.get(Calendar.MONTH))
                    &&(todayCalendar.get(Calendar.DAY_OF_MONTH)== compareCalendar.get(Calendar.DAY_OF_MONTH))
                    &&(curCalendar.get(Calendar.YEAR)== compareCalendar.get(Calendar.YEAR))&&(curCalendar.get(Calendar.MONTH)== compareCalendar.get(Calendar.MONTH))
                    &&(curCalendar.get(Calendar.DAY_OF_MONTH)== compareCalendar.get(Calendar.DAY_OF_MONTH))
            )
            {
                teachingDateBean.setSelect(true);
                requestClassByDate(todayCalendar.getTime());
            }
        }

        return calendarList;
    }

    /**
     * Loads the class sessions held on the given day into classRoomBeans; without a courseBean it
     * does nothing.
     */
    public void requestClassByDate(Date date)
    {
        if (courseBean == null){
            return;
        }
        HttpParams params = new HttpParams();
        // classId is sent only when the course has a non-empty one, so the request may go out
        // without it.
        if(StringUtils.isNotEmpty(courseBean.getClassId())){
            params.put("classId",courseBean.getClassId());
        }
        params.put("isCriteria","1");
        // Only the yyyy-MM-dd day is sent, so the time of day in the argument is dropped.
        params.put("teachDate", DateUtils.parseDateToStr(date, "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/student/listByDate",params,!mIsFirst,new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> beans) {
                // The list replaces the previous value; mIsFirst is cleared only here, so a failed
                // first request leaves it true.
                classRoomBeans.setValue(beans);
                if (mIsFirst){
                    mIsFirst = false;
                }
            }
        });
    }

    /**
     * Clears the selection flag on each day of the list the current view shows, changing the beans
     * in place without setting a new value; before that list has loaded it shows a loading toast
     * and returns.
     */
    public void resetDateData(){
        if (isFolding){
            if (weekDates.value() == null){
                ToastUtils.show("正在加载，请稍后");
                return;
            }
            for (TeachingDateNumBean datum : weekDates.value()) {
                datum.setSelect(false);
            }
        }else{
            if (dates.value() == null){
                ToastUtils.show("正在加载，请稍后");
                return;
            }
            for (TeachingDateNumBean datum : dates.value()) {
                datum.setSelect(false);
            }
        }
    }

    /**
     * Calls update on the list chosen by isFolding, the same one resetDateData works on.
     */
    public void updateDateData(){
        if (isFolding){
            weekDates.update();
        }else{
            dates.update();
        }
    }

    /**
     * Fetches day entries for the week or month around curCalendar; courseBean must be set first,
     * as it is read here without a null check.
     */
    public void requestClassNumByDate()
    {
        HttpParams params = new HttpParams();
        params.put("calendar", isFolding ? "week" : "month");
        if(StringUtils.isNotEmpty(courseBean.getClassId())){
            params.put("classId",courseBean.getClassId());
        }
        params.put("isCriteria","1");
        params.put("faceTeachTime", DateUtils.parseDateToStr(curCalendar.getTime(), "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/student/calendarList",params,!mIsFirst,new CustomCallBack<List<TeachingDateNumBean>>() {
            @Override
            public void success(List<TeachingDateNumBean> beans) {
                // Only the month field is compared with curCalendar, not the year, and the
                // in-month flag is only ever set here, never cleared.
                for (TeachingDateNumBean bean:beans) {
                    Calendar curr =  Calendar.getInstance();
                    curr.setTime(bean.getCurrentTime());

                    if (curCalendar.get(Calendar.MONTH) == curr.get(Calendar.MONTH)){
                        bean.setMonth(true);
                    }

                    // Without a curBean, days whose gap count to now is zero are selected;
                    // otherwise only a day whose timestamp equals curBean's.
                    if (curBean == null) {
                        if (DateUtils.getGapCount(new Date(), bean.getCurrentTime()) == 0) {
                            bean.setSelect(true);
                        }
                    } else {
                        if(curBean.getCurrentTime().getTime() == bean.getCurrentTime().getTime()){
                            bean.setSelect(true);
                        }
                    }
                }
                // isFolding is read when the response arrives, so switching views while the
                // request is pending sends the list to the other LiveData.
                if (!isFolding){
                    dates.setValue(beans);
                }else{
                    weekDates.setValue(beans);
                }
            }
        });
    }
}
