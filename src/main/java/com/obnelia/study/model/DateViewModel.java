/*
 * Builds the day cells for a month view laid out in whole weeks starting on Sunday and publishes
 * them in dates. The month is padded with the last days of the previous month and the first days
 * of the next. A day is marked selected only when it is both today and the day held in
 * curCalendar, and that day is stored in startBean.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SelectDateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateViewModel extends BaseViewModel {
    public MutableLiveData<List<SelectDateBean>> dates = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<String> title = new MutableLiveData<>("");
    public Date endBean;
    public MutableLiveData<Integer> month = new MutableLiveData<>();
    public Calendar curCalendar = Calendar.getInstance();
    public Date startBean = new Date();

    /**
     * Mutates the passed calendar, which is left on the last day of the month.
     */
    public void getCalendarList(Calendar calendar) {
        List<SelectDateBean> daysList = new ArrayList<>();
        //获取当月第一天为周几
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 设置时间为当月1日
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 这个月多少天
        // Sunday maps to 0 and Saturday to 6, which is also the number of previous-month cells
        // needed before the 1st.
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;//获取第一天为周几，周日是0，然后依次类推

        if (firstDay != 0) {
            //上个月往前插入日期数据  最后一天 往前插入一天 firstDay
            Calendar preMonth = (Calendar) calendar.clone();
            preMonth.add(Calendar.MONTH, -1);
            preMonth.set(Calendar.DAY_OF_MONTH, preMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            for (int i = 0; i < firstDay; i++) {
                SelectDateBean dateBean = new SelectDateBean();
                dateBean.setDate(preMonth.getTime());
                dateBean.isMonth = false;
                daysList.add(0, dateBean);
                preMonth.add(Calendar.DATE, -1);
            }
        }

        for (int i = 1; i <= days; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            SelectDateBean dateBean = new SelectDateBean();
            dateBean.setDate(calendar.getTime());
            dateBean.isMonth = true;
            daysList.add(dateBean);
        }

        Calendar calendarEnd = (Calendar) calendar.clone();
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH));

        // The loop above left calendar on the month's last day, so this is that day's weekday.
        int lastDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (lastDay != 6) {
            //下个月往当月插入日期数据 最后一天往后插入 6-lastDay
            int x = 6 - lastDay;
            calendarEnd.set(Calendar.DAY_OF_MONTH, 1);
            calendarEnd.add(Calendar.MONTH, 1);

            for (int i = 0; i < x; i++) {
                SelectDateBean dateBean = new SelectDateBean();
                dateBean.setDate(calendarEnd.getTime());
                dateBean.isMonth = false;
                daysList.add(daysList.size(), dateBean);
                calendarEnd.add(Calendar.DATE, 1);
            }
        }

        // cal1 is the current moment; a cell is selected only if it matches both cal1 and
        // curCalendar, so none is selected when curCalendar holds a day other than today.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        for (SelectDateBean dateBean : daysList) {
            cal2.setTime(dateBean.getDate());
            //既是当前时间又是所选日期时选中
            if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                    && curCalendar.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && curCalendar.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && curCalendar.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
                dateBean.setSelect(true);
                startBean = dateBean.getDate();
            }
        }

        dates.setValue(daysList);
    }

}
