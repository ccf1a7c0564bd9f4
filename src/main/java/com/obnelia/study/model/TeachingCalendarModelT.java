/*
 * Supplies a teaching calendar screen with per-day entries for the week or month around
 * curCalendar, and with the class sessions held on one picked date. isFolding chooses between the
 * week view and the month view. It sets the range asked for and whether the answer lands in
 * weekDates or dates. When curBean is set, it is the day kept selected as lists reload; otherwise
 * today is selected. mIsFirst is true until a class-session request succeeds, and get receives its
 * inverse as the third argument on both requests.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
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

public class TeachingCalendarModelT extends BaseViewModel
{
    public MyLiveData<List<TeachingDateNumBean>> dates = new MyLiveData<>();
    public MyLiveData<List<TeachingDateNumBean>> weekDates = new MyLiveData<>();
    /**
     * Gives the faceTeachTime date and the month used to flag in-month days.
     */
    public Calendar curCalendar = Calendar.getInstance();
    public MutableLiveData<List> classList = new MutableLiveData<>();
    public MutableLiveData<List<ClassRoomBean>> classRoomBeans = new MutableLiveData<>();
    public boolean isFolding = true;
    /**
     * curBean is matched to returned days by exact timestamp.
     */
    public TeachingDateNumBean curBean ,selectCurBean;
    public CourseBean courseBean;
    public SpocClassBeanT spocClassBean;
    public boolean mIsFirst = true;
    public boolean isSelect = false;
    /**
     * Lists start empty rather than null.
     */
    public TeachingCalendarModelT() {
        classRoomBeans.setValue(new ArrayList<>());
        classList.setValue(new ArrayList<>());

    }
    /**
     * Fills a grid of full Sunday-to-Saturday weeks for the given calendar's month, padding with
     * neighbouring-month days marked isMonth false. The argument itself is moved, first to day 1
     * and then through each day, ending on the month's last day.
     */
    private List<TeachingDateBean> getCalendarList(Calendar calendar) {
        List<TeachingDateBean> calendarList = new ArrayList<>();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int monthNum = calendar.getActualMaximum(Calendar.DATE);
        //获取第一天为星期几
        //显示上个月的；
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // dayWeek is 0 for a Sunday start; a month beginning on a Friday (DAY_OF_WEEK 6) needs 5
        // days from the month before.
        if (dayWeek != 0) {
            //获取上个月
            Calendar tempCalendar = (Calendar) calendar.clone();
            tempCalendar.add(Calendar.MONTH, -1);
            //获取上个月日期
            tempCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.getActualMaximum(Calendar.DATE));
            // Counting down from the prior month's last day while inserting at the front keeps
            // those days ascending.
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
            calendar.set(Calendar.DAY_OF_MONTH, idx);
            TeachingDateBean teachingDateBean = new TeachingDateBean();
            teachingDateBean.date = calendar.getTime();
            teachingDateBean.isMonth = true;
            calendarList.add(teachingDateBean);
        }
        // The loop above left the calendar on the last day, so this is the weekday of the month's
        // end.
        int monthDayEnd = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // With the end on a Tuesday (2), 4 next-month days fill the row; a Saturday end needs
        // none.
        if (monthDayEnd != 6) {
            int tempNum = 6 - monthDayEnd;
            //显示下个月
            Calendar nextCalendar = (Calendar) calendar.clone();
            // Going to day 1 before adding a month avoids Calendar clamping: the 31st plus one
            // month would become a month's last day, not its 1st.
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
            // Only a cell that is both today and curCalendar's day is selected, and it then
            // triggers a class request for today.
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
     * Requests the sessions held on the given day into classRoomBeans; returns at once when
     * courseBean is null.
     */
    public void requestClassByDate(Date date)
    {
        if (courseBean == null){
            return;
        }
        HttpParams params = new HttpParams();
        // The month calendar mode is sent here whatever isFolding holds.
        params.put("calendar", "month");
        if(StringUtils.isNotEmpty(courseBean.getClassId())){
            params.put("classId",courseBean.getClassId());
        }
        // Only the yyyy-MM-dd day part of the date is sent.
        params.put("teachDate", DateUtils.parseDateToStr(date, "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/listByDate",params,!mIsFirst,new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> beans) {
                classRoomBeans.setValue(beans);
                // Cleared on each success; a failed response leaves it unchanged.
                mIsFirst = false;
            }
        });
    }

    /**
     * Asks for the day entries of the week or month around curCalendar; courseBean is dereferenced
     * without a check, so it must be set first.
     */
    public void requestClassNumByDate()
    {
        HttpParams params = new HttpParams();
        params.put("calendar", isFolding ? "week" : "month");
        if(StringUtils.isNotEmpty(courseBean.getClassId())){
            params.put("classId",courseBean.getClassId());
        }
        params.put("faceTeachTime", DateUtils.parseDateToStr(curCalendar.getTime(), "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/calendarList",params,!mIsFirst,new CustomCallBack<List<TeachingDateNumBean>>() {
            @Override
            public void success(List<TeachingDateNumBean> beans) {
                for (TeachingDateNumBean bean:beans) {
                        Calendar curr =  Calendar.getInstance();
                        curr.setTime(bean.getCurrentTime());

                        // Only the month field is compared, so the same month of another year also
                        // counts; the flag is set and never reset here.
                        if (curCalendar.get(Calendar.MONTH) == curr.get(Calendar.MONTH)){
                            bean.setMonth(true);
                        }
                    // With no curBean, the selected day is the one whose gap count to now is 0;
                    // with one, the day whose timestamp equals curBean's exactly.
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
                // The target LiveData is picked by isFolding at response time, so a view switch
                // while the request is pending sends the list to the other one.
                if (!isFolding){
                    dates.setValue(beans);
                }else{
                    weekDates.setValue(beans);
                }
            }
        });
    }

    /**
     * Unselects each day of the visible list in place; before that list has loaded it shows a
     * loading toast and returns.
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
}
