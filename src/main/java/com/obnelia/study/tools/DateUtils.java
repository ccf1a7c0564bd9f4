/*
 * Collects static helpers that convert between Date, epoch seconds or milliseconds, formatted
 * strings and the wheel picker's DatimeEntity, and that format durations and do calendar
 * arithmetic such as week and month bounds and day gaps. Each method builds its own
 * SimpleDateFormat or Calendar on every call, so calls share no mutable state and need no
 * particular order. The pattern constants are the only shared data. Picker values come in through
 * getDateForDatimeEntity, getPickDate2Date and the zero-padding helpers, and go back out through
 * getData2DateTimeEntity. On bad input, parsers return null, a caller's default or the current
 * time, depending on the overload.
 */
package com.obnelia.study.tools;

import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * DATE_FORMAT_YYYY_MM_DD：yyyy-MM-dd
 * DATE_FORMAT_YYMMDD:yyMMdd
 * DATE_FORMAT_YYYYMMDD:yyyyMMdd
 * DATE_FORMAT_YYYY_MM:yyyy-MM
 * DATE_FORMAT_YYYYMM:yyyyMM
 * DATE_FORMAT_MM_DD:MM-dd
 * DATE_FORMAT_MMDDHHMI:MM-dd HH:mm
 * DATE_FORMAT_POINTYYYYMMDD:yyyy.MM.dd
 * DATE_TIME_FORMAT_YYYYMMDD_HH_MI:yyyyMMdd HH:mm
 * DATE_TIME_FORMAT_YYYYMMDDHHMISS:yyyyMMddHHmmss
 * DATE_FORMAT_HH_mm:HH:mm
 * DATE_FORMAT_MM_SS:mm:ss
 */
public class DateUtils {


    /**
     * Patterns for SimpleDateFormat. strToDate and validateIsDate try several of these in a fixed
     * order, and they skip any pattern shorter than the input, so the length of each string
     * matters there.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YY_MM_DD = "yy-MM-dd";
    public static final String DATE_TIME_FORMAT_YYYYMMDDHHMISS = "yyyyMMddHHmmss";
    public static final String DATE_TIME_FORMAT_YYYYMMDDHHMISSSSS = "yyyyMMddHHmmssSSS";
    public static final String DATE_FORMAT_YYMMDD = "yyMMdd";
    public static final String DATE_FORMAT_YYYYMM = "yyyyMM";
    public static final String DATE_FORMAT_YYYY_MM = "yyyy-MM";
    public static final String DATE_FORMAT_MM_DD = "MM-dd";// 01-01
    /**
     * Characters that are not ASCII letters are not pattern letters, so SimpleDateFormat writes
     * the characters in these patterns through as literal text.
     */
    public static final String DATE_TIME_FORMAT_MM_DD = "MM月dd日";
    public static final String DATE_TIME_FORMAT_YYYYMMDD = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";
    public static final String DATE_FORMAT_YYYY = "yyyy";
    public static final String DATE_FORMAT_MMDDHHMI = "MM-dd HH:mm";
    public static final String DATE_FORMAT_YYYYMMDDHHmm = "yyyyMMddHHmm";
    public static final String DATE_TIME_FORMAT_YYY_MM_DD = "yyyy.MM.dd HH:mm:ss";
    public static final String DATE_FORMAT_POINTYYYYMMDD = "yyyy.MM.dd";
    public static final String DATE_FORMAT_MM_SS = "mm:ss";
    public static final String DATE_FORMAT_HH_mm = "HH:mm";
    public static final String DATE_TIME_FORMAT_YYYYMMDD_HH_MI = "yyyyMMdd HH:mm";
    public static final String DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS = "yyyy-MM-dd HH:mm:ss";


    /**
     * Splits the entity into its date and time parts and passes the six fields to
     * getPickDate2Date, so the result is exact to the second, with milliseconds at zero.
     */
    public static Date getDateForDatimeEntity(DatimeEntity date) {
        return getPickDate2Date(date.getDate().getYear(), date.getDate().getMonth(), date.getDate().getDay(), date.getTime().getHour(), date.getTime().getMinute(), date.getTime().getSecond());
    }


    /**
     * Pads each field and joins them into one 14-character yyyyMMddHHmmss string before parsing.
     * For example, year 7, month 3, day 5, hour 9, minute 7, second 0 gives "00070305090700". The
     * parser is lenient by default, so a field out of range rolls over into the next field instead
     * of failing. On a ParseException the current time is returned instead of null. A null Integer
     * throws NullPointerException in the padding helpers.
     */
    public static Date getPickDate2Date(Integer selectedYear, Integer selectedMonth, Integer selectedDay, Integer selectedHour, Integer selectedMinute, Integer selectedSecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        try {
            Date date = simpleDateFormat.parse(getYear(selectedYear) + getMonth(selectedMonth) + getDay(selectedDay) + getHour(selectedHour) + getMinute(selectedMinute) + getSecond(selectedSecond));
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 判断两个日期是否为同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Formats both instants as yyyyMMdd in the default time zone and compares the strings, so
        // the time of day is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date1Str = simpleDateFormat.format(date1);
        String date2Str = simpleDateFormat.format(date2);
        return date1Str.equals(date2Str);
    }

    /**
     * A null formatter makes the two-argument overload use its default year, month, day, hour and
     * minute pattern.
     */
    public static String getTime(long dateTime) {
        return getTime(dateTime, null);
    }

    /**
     * Formats the current instant as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateTimeFormatYYYYMMddHHmmss() {
        return getTime(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
    }

    /**
     * The caller's formatter is used as given, so its time zone and locale decide the output. A
     * new default formatter is built only when null is passed.
     */
    public static String getTime(long dateTime, SimpleDateFormat simpleDateFormat) {
        Date date = new Date(dateTime);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

        }
        return simpleDateFormat.format(date);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds and gives HH:mm:ss. Hours are
     * padded to two digits only up to 99 and are never wrapped at 24. For example, 3725 gives 1 h,
     * 2 min, 5 s, which is "01:02:05", and 360000 gives "100:00:00".
     */
    public static String formatDuration(int duration) {
        int hour = duration / 3600;
        int minute = duration % 3600 / 60;
        int second = duration % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour > 99) {
            stringBuilder.append(String.format("%d:", hour));
        } else {
            stringBuilder.append(String.format("%02d:", hour));
        }
        stringBuilder.append(String.format("%02d:%02d", minute, second));
        return stringBuilder.toString();
    }

    /**
     * Same split as formatDuration, with unit characters after each part in place of colons. The
     * output matches formatDuration2 exactly.
     */
    public static String formatDurationC(int duration) {
        int hour = duration / 3600;
        int minute = duration % 3600 / 60;
        int second = duration % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour > 99) {
            stringBuilder.append(String.format("%d时", hour));
        } else {
            stringBuilder.append(String.format("%02d时", hour));
        }
        stringBuilder.append(String.format("%02d分%02d秒", minute, second));
        return stringBuilder.toString();

    }

    /**
     * Long overload of the same split, so values above Integer.MAX_VALUE seconds work. It uses
     * different unit words from the int overload.
     */
    public static String formatDurationC(long duration) {
        long hour = duration / 3600;
        long minute = duration % 3600 / 60;
        long second = duration % 60;

        StringBuilder stringBuilder = new StringBuilder();
        if (hour > 99) {
            stringBuilder.append(String.format("%d小时", hour));
        } else {
            stringBuilder.append(String.format("%02d小时", hour));
        }
        stringBuilder.append(String.format("%02d分钟%02d秒", minute, second));
        return stringBuilder.toString();
    }

    /**
     * Same arithmetic and output text as formatDurationC(int).
     */
    public static String formatDuration2(int duration) {
        int hour = duration / 3600;
        int minute = duration % 3600 / 60;
        int second = duration % 60;

        StringBuilder stringBuilder = new StringBuilder();
        if (hour > 99) {
            stringBuilder.append(String.format("%d时", hour));
        } else {
            stringBuilder.append(String.format("%02d时", hour));
        }
        stringBuilder.append(String.format("%02d分%02d秒", minute, second));
        return stringBuilder.toString();
    }


    /**
     * 将字符串转为日期
     */
    public static Date strToDateLong(String dateStr) {
        // The ParsePosition overload of parse returns null instead of throwing when the text does
        // not match. It also stops at the end of the pattern, so trailing characters after a valid
        // date-time are ignored. It uses the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(dateStr, pos);
        return strtodate;
    }

    public static String getDateTime(long millisUntilFinished) {
        // The divisions are already integer divisions on a long, so Math.floor has no effect. For
        // example, 3,725,000 ms gives 1 h, 2 min, 5 s, which is "01 : 02 : 05". Hours are not
        // wrapped at 24.
        int hours = (int) Math.floor(millisUntilFinished / (1000 * 60 * 60));
        int minutes = (int) Math.floor((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) Math.floor((millisUntilFinished % (1000 * 60)) / 1000);

        StringBuffer sb = new StringBuffer();
        sb.append(add0(hours));
        sb.append(" : ");
        sb.append(add0(minutes));
        sb.append(" : ");
        sb.append(add0(seconds));
        return sb.toString();
    }

    /**
     * Returns a String when padding is needed and the Integer otherwise; Serializable is just
     * their common type. StringBuffer.append(Object) then prints either one with toString.
     */
    private static Serializable add0(int param) {
        if (param < 10) {
            return "0" + param;
        }
        return param;
    }

    /**
     * Left-pads the year with zeros to four characters, so 7 gives "0007", 42 gives "0042" and 123
     * gives "0123". Any other length, such as a five-digit year, is returned unchanged. The length
     * test counts the minus sign of a negative number.
     */
    public static String getYear(Integer year) {
        String _year = year.toString();
        if (year.toString().length() != 4) {
            if (year.toString().length() == 1) {
                _year = "000" + year;
            } else {
                _year = year.toString();
            }
            if (year.toString().length() == 2) {
                _year = "00" + _year;
            }
            if (year.toString().length() == 3) {
                _year = "0" + _year;
            }
        } else {
            _year = year.toString();
        }
        return _year;
    }

    /**
     * Prepends "0" only when the decimal string is one character long, so 3 gives "03" and 12
     * stays "12". The same rule applies to the day, hour, minute and second helpers below.
     */
    public static String getMonth(Integer month) {
        String _month = month.toString();
        if (month.toString().length() == 1) {
            _month = "0" + month.toString();
        } else {
            _month = month.toString();
        }
        return _month;
    }

    /**
     * Same one-character padding rule as getMonth. It is used for the day part of the 14-character
     * string in getPickDate2Date.
     */
    public static String getDay(Integer day) {
        String _day = day.toString();
        if (day.toString().length() == 1) {
            _day = "0" + day.toString();
        } else {
            _day = day.toString();
        }
        return _day;
    }

    /**
     * Same padding rule. Values from 0 to 23 give two characters, which keeps the HH field in its
     * fixed position.
     */
    public static String getHour(Integer hour) {
        String _hour = hour.toString();
        if (hour.toString().length() == 1) {
            _hour = "0" + hour.toString();
        } else {
            _hour = hour.toString();
        }
        return _hour;
    }

    /**
     * Same padding rule, used for the mm field.
     */
    public static String getMinute(Integer minute) {
        String _minute = minute.toString();
        if (minute.toString().length() == 1) {
            _minute = "0" + minute.toString();
        } else {
            _minute = minute.toString();
        }
        return _minute;
    }

    /**
     * Same padding rule, used for the ss field.
     */
    public static String getSecond(Integer second) {
        String _second = second.toString();
        if (second.toString().length() == 1) {
            _second = "0" + second.toString();
        } else {
            _second = second.toString();
        }
        return _second;
    }

    /**
     * Reverse of getDateForDatimeEntity. It reads the fields in the default time zone and drops
     * milliseconds, so converting there and back keeps only whole seconds.
     */
    public static DatimeEntity getData2DateTimeEntity(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        DatimeEntity timeEntity = new DatimeEntity();
        int year = cal.get(Calendar.YEAR); //获取年份
        // Calendar.MONTH counts from 0, so 1 is added to give the picker's 1 to 12 range.
        int month = cal.get(Calendar.MONTH) + 1; //获取月份
        int day = cal.get(Calendar.DAY_OF_MONTH); //获取日
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        DateEntity dateEntity = new DateEntity();
        dateEntity.setYear(year);
        dateEntity.setMonth(month);
        dateEntity.setDay(day);
        timeEntity.setDate(dateEntity);

        TimeEntity entity = new TimeEntity();
        entity.setHour(hour);
        entity.setMinute(minute);
        entity.setSecond(second);
        timeEntity.setTime(entity);

        return timeEntity;
    }


    /**
     * Reads the field in the default time zone. The getMonth overload below adds 1 to the
     * zero-based Calendar month.
     */
    public static Integer getYear(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.YEAR);
    }

    public static Integer getMonth(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.MONTH) + 1;
    }

    public static Integer getDay(Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the current instant, not midnight. getDayBeginTime gives the start of the day.
     */
    public static Date getToday() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }

    /**
     * Keeps the current time of day. Calendar.add carries into the month and year, so the last day
     * of a month moves to the 1st of the next.
     */
    public static Date getTomorrow() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);//把日期往后增加一天,整数往后推,负数往前移动
        return cal.getTime();
    }

    public static Date getTheDayAfter() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 2);//把日期往后增加两天
        return cal.getTime();
    }


    /**
     * A null date gives an empty string instead of an exception. The pattern is applied with
     * Locale.CHINA.
     */
    public static String parseDateToStr(Date date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 当前时间，yyyy-MM-dd
     */
    public static String getCurrentDateFormat() {
        // Current date as yyyy-MM-dd.
        return getCurrentDateFormat(DATE_FORMAT_YYYY_MM_DD);
    }

    public static String getCurrentDateFormat(String format) {
        return parseDateToStr(new Date(), format);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转时间戳
     */
    public static long getDateInMilliseconds(String dateStr) {
        // Expects yyyy-MM-dd HH:mm:ss. parseStrToDate returns null for empty or unparsable text,
        // and getTime() then throws NullPointerException, so callers must pass text that parses.
        return parseStrToDate(dateStr, DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS).getTime();
    }

    /**
     * The range includes both ends: a date equal to start or to end counts as inside.
     * isSpringTimeInRange applies the same test.
     */
    public static boolean isAutumnTimeInRange(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    public static boolean isSpringTimeInRange(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    /**
     * yyyy-MM-dd HH:mm
     *
     * @param date
     * @return
     */
    public static String parseDate(Date date) {
        // A null date gives an empty string. Otherwise the date is formatted as yyyy-MM-dd HH:mm
        // in Locale.CHINA.
        if (date == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间转换成字符串
     *
     * @param millisecond 时间戳
     * @param format
     * @return
     */
    public static String parseDateToStr(long millisecond, String format) {
        // Takes epoch milliseconds, unlike the seconds-based stamp helpers below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(millisecond);
        return simpleDateFormat.format(date);
    }

    /**
     * 转换时间戳到秒
     *
     * @param date
     * @return
     */
    public static long stampDateToSecond(Date date) {
        // Integer division drops the sub-second part, so 1999 ms gives 1 s.
        long second = date.getTime() / 1000;//转换为秒
        return second;
    }

    /**
     * 转换时间戳 mm:ss
     *
     * @param stamp
     * @return
     */
    public static String stampToMinuteAndSecond(long stamp) {
        // Reads the minute and second fields of the instant in the default time zone. A stamp of
        // 125,000 ms gives "02:05" in zones offset by whole hours, because the hour is not shown.
        SimpleDateFormat sdr = new SimpleDateFormat(("mm:ss"));

        Date date = new Date(stamp);

        return sdr.format(date);
    }

    /**
     * 转换时间戳 HH:mm
     *
     * @param stamp
     * @return
     */
    public static String stampToHourAndMinute(long stamp) {
        SimpleDateFormat sdr = new SimpleDateFormat(DATE_FORMAT_HH_mm);
        // The input is in epoch seconds, so it is multiplied by 1000 to get milliseconds. The hour
        // shown depends on the default time zone.
        long lcc = stamp * 1000;
        Date date = new Date(lcc);
        return sdr.format(date);
    }

    /**
     * 转换时间戳 HH:mm
     *
     * @param stamp
     * @return
     */
    public static String stampToHourAndMinuteUseMillisecond(long stamp) {
        // Same as stampToHourAndMinute but takes milliseconds directly.
        SimpleDateFormat sdr = new SimpleDateFormat(DATE_FORMAT_HH_mm);
        Date date = new Date(stamp);
        return sdr.format(date);
    }

    /**
     * 时间戳转换成时间
     *
     * @param stamp
     * @return
     */
    public static Date stampToDate(long stamp) {
        // Converts seconds to milliseconds, so a stamp of 1 gives an instant 1000 ms after the
        // epoch.
        long lcc = stamp * 1000;
        Date date = new Date(lcc);
        return date;
    }


    /**
     * @param second 时间秒数
     * @return strings
     * string[0] 是相差多少天
     * string[1] 返回指定的时间格式
     */
    public static String[] compareTime(long second) {
        // Takes the target as epoch seconds. strings[0] gives the target's day offset from today
        // as text: "0" for today, "1" for tomorrow, "2" for the day after and "-1" for yesterday.
        // It is empty for any other day. strings[1] is the target formatted as HH:mm when an
        // offset label was set, as yyyy-MM-dd HH:mm:ss for next-year targets outside the boundary
        // cases, and as MM-dd HH:mm otherwise.
        String[] strings = new String[2];
        Calendar c1 = Calendar.getInstance(); // 当前日期
        Calendar c2 = Calendar.getInstance(); // 目标日期
        c2.setTimeInMillis(second * 1000L); // 设置为指定日期
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int yearDiff = year2 - year1;
        String format = DATE_FORMAT_MMDDHHMI;
        if (year1 == year2) {
            // The switch uses today minus target, so a target one day later gives -1 and is
            // labelled "1". The signs are opposite to the labels.
            switch (c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)) {
                case -2:
                    strings[0] = "2";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case -1:
                    strings[0] = "1";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case 0:
                    strings[0] = "0";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case 1:
                    strings[0] = "-1";
                    format = DATE_FORMAT_HH_mm;
                    break;
                default:
                    strings[0] = "";
                    break;
            }
        } else if (yearDiff == 1 || yearDiff == -1) {
            // Day-of-year does not carry across a year change, so neighbouring years compare month
            // and day of month directly.
            int month1 = c1.get(Calendar.MONTH); // 从0开始计算
            int day1 = c1.get(Calendar.DAY_OF_MONTH);
            int month2 = c2.get(Calendar.MONTH);
            int day2 = c2.get(Calendar.DAY_OF_MONTH);
            // Today in December and target in January of the next year. The 30th to the 1st is two
            // days ahead, the 31st to the 1st is one, and the 31st to the 2nd is two.
            if (yearDiff == 1 && month1 == Calendar.DECEMBER && month2 == Calendar.JANUARY) {
                if (day1 == 30 && day2 == 1) {
                    strings[0] = "2";
                    format = DATE_FORMAT_HH_mm;
                } else if (day1 == 31 && day2 < 3) {
                    if (day2 == 1) {
                        strings[0] = "1";
                        format = DATE_FORMAT_HH_mm;
                    } else if (day2 == 2) {
                        strings[0] = "2";
                        format = DATE_FORMAT_HH_mm;
                    } else {
                        strings[0] = "";
                    }

                } else {
                    strings[0] = "";
                }
            } else if (yearDiff == -1 && month1 == Calendar.JANUARY && month2 == Calendar.DECEMBER) {
                // Only the 1st of January looking back at the 31st of December counts as
                // yesterday. Every other previous-year day is left unlabelled.
                if (day1 == 1 && day2 == 31) {
                    strings[0] = "-1";
                    format = DATE_FORMAT_HH_mm;
                } else {
                    strings[0] = "";
                }
            } else {
                strings[0] = "";
                // Unlabelled next-year targets get the full pattern with the year. Previous-year
                // ones keep MM-dd HH:mm.
                if (yearDiff == 1) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }
            }

            // Writes both day-of-month values and their difference to standard output on each call
            // in this branch.
            System.out.println(day1 + " " + day2);
            System.out.println(day1 - day2);
        } else {
            // Targets two or more years away are unlabelled and keep the MM-dd HH:mm pattern.
            strings[0] = "";
        }
        // The target is formatted with the default locale, unlike the Locale.CHINA formatters
        // elsewhere in this class.
        strings[1] = new SimpleDateFormat(format, Locale.getDefault()).format(c2.getTime());

        return strings;
    }


    /**
     * @param second 时间毫秒数
     * @return strings
     * string[0] 是相差多少天
     * string[1] 返回指定的时间格式
     */
    public static String[] compareTimeUseMillisecond(long second) {
        // Same rules as compareTime, but the argument is already epoch milliseconds, so no factor
        // of 1000 is applied.
        String[] strings = new String[2];
        Calendar c1 = Calendar.getInstance(); // 当前日期
        Calendar c2 = Calendar.getInstance(); // 目标日期
        c2.setTimeInMillis(second); // 设置为指定日期
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int yearDiff = year2 - year1;
        // Joining the two constants gives "MM-dd HH:mm", the same text as DATE_FORMAT_MMDDHHMI in
        // compareTime.
        String format = DATE_FORMAT_MM_DD + " " + DATE_FORMAT_HH_mm;
        if (year1 == year2) {
            switch (c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)) {
                case -2:
                    strings[0] = "2";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case -1:
                    strings[0] = "1";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case 0:
                    strings[0] = "0";
                    format = DATE_FORMAT_HH_mm;
                    break;
                case 1:
                    strings[0] = "-1";
                    format = DATE_FORMAT_HH_mm;
                    break;
                default:
                    strings[0] = "";
                    break;
            }
        } else if (yearDiff == 1 || yearDiff == -1) {
            int month1 = c1.get(Calendar.MONTH); // 从0开始计算
            int day1 = c1.get(Calendar.DAY_OF_MONTH);
            int month2 = c2.get(Calendar.MONTH);
            int day2 = c2.get(Calendar.DAY_OF_MONTH);
            // Same year-boundary handling as in compareTime, so the labels match for the same
            // instant.
            if (yearDiff == 1 && month1 == Calendar.DECEMBER && month2 == Calendar.JANUARY) {
                if (day1 == 30 && day2 == 1) {
                    strings[0] = "2";
                    format = DATE_FORMAT_HH_mm;
                } else if (day1 == 31 && day2 < 3) {
                    if (day2 == 1) {
                        strings[0] = "1";
                        format = DATE_FORMAT_HH_mm;
                    } else if (day2 == 2) {
                        strings[0] = "2";
                        format = DATE_FORMAT_HH_mm;
                    } else {
                        strings[0] = "";
                    }

                } else {
                    strings[0] = "";
                }
            } else if (yearDiff == -1 && month1 == Calendar.JANUARY && month2 == Calendar.DECEMBER) {
                if (day1 == 1 && day2 == 31) {
                    strings[0] = "-1";
                    format = DATE_FORMAT_HH_mm;
                } else {
                    strings[0] = "";
                }
            } else {
                strings[0] = "";
                if (yearDiff == 1) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }
            }

            System.out.println(day1 + " " + day2);
            System.out.println(day1 - day2);
        } else {
            strings[0] = "";
        }
        strings[1] = new SimpleDateFormat(format, Locale.getDefault()).format(c2.getTime());

        return strings;
    }

    /**
     * 格式化timestamp为String
     *
     * @param timestamp
     * @param format
     * @return
     */
    public static String parseTimestampToStr(Timestamp timestamp, String format) {
        // Timestamp extends Date, so it formats directly, and the default-locale formatter shows
        // at most milliseconds.
        return new SimpleDateFormat(format).format(timestamp);
    }

    /**
     * 格式化日期
     *
     * @param date   日期
     * @param format
     * @param def    默认日期
     * @return
     */
    public static String parseDateToStr(Date date, String format, Date def) {
        // If formatting throws, the method formats def instead, or the current time when def is
        // null. The fallback uses the same format, so an exception caused by the pattern itself is
        // thrown again from inside the catch block.
        try {
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            if (def != null) {
                return parseDateToStr(def, format);
            } else {
                return parseDateToStr(new Date(), format);
            }
        }
    }

    /**
     * 格式化日期
     *
     * @param date   日期
     * @param format
     * @param def    默认字符串
     * @return
     */
    public static String parseDateToStr(Date date, String format, String def) {
        // Any exception from building the formatter or formatting the date returns def unchanged,
        // which may be null.
        try {
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 格式化日期
     *
     * @param dateStr 日期字串
     * @param format  解析格式
     * @return
     */
    public static Date parseStrToDate(String dateStr, String format) {
        // Returns null for null or empty text and for any parse failure. The lenient parser reads
        // from the start of the string and ignores trailing text, so the result depends on which
        // pattern is tried first.
        Date date = null;
        if (dateStr != null && !dateStr.equals("")) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
                date = simpleDateFormat.parse(dateStr);
            } catch (Exception e) {
                // 解析失败时返回 null
            }
        }
        return date;
    }


    /**
     * 格式化日期
     *
     * @param dateStr 日期字串
     * @param format  解析格式
     * @param def     默认值
     * @return
     */
    public static Date parseStrToDate(String dateStr, String format, Date def) {
        // Unlike the two-argument overload, this has no empty-string check and uses the default
        // locale. Any exception, including one from null text or a bad pattern, returns def.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.parse(dateStr);
        } catch (Exception e) {
            // Oops, couldn't parse it in the format we wanted
            return def;
        }
    }

    /**
     * 格式化日期
     *
     * @param dateStr 日期字串
     * @param format  解析格式
     * @return 秒
     */
    public static long parseStrToSecond(String dateStr, String format) {
        // Empty input or a parse failure returns the current time in seconds, not zero, so callers
        // cannot tell a failure from "now".
        long second = 0;
        if (dateStr == null || dateStr.equals("")) {
            return getToday().getTime() / 1000;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date date = simpleDateFormat.parse(dateStr);
            long longTime = date.getTime();
            second = longTime / 1000;//秒
            return second;
        } catch (Exception e) {
            return getToday().getTime() / 1000;
        }
    }

    /**
     * 将字符串转日期，根据字符串自动判断转换的格式 (将转换的字符串)
     *
     * @param dateStr
     * @return Date
     */
    public static Date strToDate(String dateStr) {
        Date date = null;
        // Blank input returns null before any pattern is tried.
        if (dateStr == null || dateStr.trim().length() <= 0) {
            return null;
        }
        // The patterns are tried from most to least detailed. One that needs more fields than the
        // input has fails to parse, and the loop moves on. For example, 8 digits fail
        // yyyyMMddHHmmssSSS, yyyyMMdd HH:mm and yyyyMMddHHmmss, then parse as yyyyMMdd. A
        // seven-character year-dash-month input fails the longer dash patterns and is matched by
        // yyyy-MM.
        List<String> patternList = new ArrayList(0);
        patternList.add(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDDHHMISSSSS);
        patternList.add(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDD_HH_MI);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDDHHMISS);
        patternList.add(DATE_FORMAT_YYYY_MM_DD);
        patternList.add(DATE_FORMAT_YYYYMMDD);
        patternList.add(DATE_FORMAT_YYYY_MM);
        patternList.add(DATE_FORMAT_YYYYMM);
        patternList.add(DATE_FORMAT_YYYY);
        for (String pattern : patternList) {
            if (dateStr.indexOf("-") > 0 && pattern.indexOf("-") < 0)
                continue;// 如果日期字符串是有分隔符的，则不匹配没有分隔符的模板
            if (dateStr.indexOf("-") < 0 && pattern.indexOf("-") > 0)
                continue;// 如果日期字符串是没有有分隔符的，则不匹配有分隔符的模板
            if (dateStr.length() > pattern.length())
                continue;// 如果日期字符串比模板要长，则可以认定不匹配
            date = parseStrToDate(dateStr, pattern);// 调用上面的日期格式化方法
            if (date != null) {
                return date;
            }
        }
        // Null here means every remaining pattern failed or was skipped by the filters above.
        return date;
    }


    /**
     * 返回在日期范围之间的所有月份
     *
     * @param beginDateStr 开始日期
     * @param endDateStr   结束日期
     * @return
     */
    public static List<String> getMonthListOfDate(String beginDateStr, String endDateStr) {
        // Each entry is the year, a dash and the month without zero padding, so month 3 gives
        // "-3", not "-03". Both end months are included. A start after the end gives an empty
        // list, and a parse failure gives null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        List<String> monthList = new ArrayList<String>();
        try {
            Date startDate, endDate;
            startDate = sdf.parse(beginDateStr);
            endDate = sdf.parse(endDateStr);
            GregorianCalendar gcLast = new GregorianCalendar();
            gcLast.setTime(startDate);
            GregorianCalendar gcNext = new GregorianCalendar();
            gcNext.setTime(endDate);
            while (true) {
                if (gcLast.getTime().compareTo(gcNext.getTime()) <= 0) {
                    String aa = gcLast.get(Calendar.YEAR) + "-" + (gcLast.get(Calendar.MONTH) + 1);
                    monthList.add(aa);
                    gcLast.add(Calendar.MONTH, 1);
                } else {
                    break;
                }
            }
            return monthList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 返回在日期范围之间的所有日期
     *
     * @param beginDateStr 开始日期
     * @param endDateStr   结束日期
     * @return
     */
    public static List<String> getDayListOfDate(String beginDateStr, String endDateStr) {
        // Dates are listed one per day, from start to end inclusive, as padded yyyy-MM-dd strings.
        // A parse failure returns null instead of an empty list.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> days = new ArrayList<>();
        try {
            Date startDate, endDate;
            startDate = sdf.parse(beginDateStr);
            endDate = sdf.parse(endDateStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(endDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            while (true) {
                if (cal.getTime().compareTo(cal2.getTime()) <= 0) {//比较两个时间大小
                    days.add(simpleDateFormat.format(cal.getTime()));
                    cal.add(Calendar.DAY_OF_MONTH, 1);//加一天
                } else {
                    break;
                }
            }
            return days;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回在日期范围之间的所有年份
     *
     * @param pastYears   开始年份 为 当前的年份减去多少年
     * @param futureYears 结束年份 为 当前的年份加上多少年
     * @return
     */
    public static List<Integer> getYearListOfYears(int pastYears, int futureYears) {
        // Negative counts give null. The loop excludes endYear, so pastYears 2 and futureYears 3
        // give five years, from the current year minus 2 to the current year plus 2.
        if (pastYears < 0 || futureYears < 0) return null;
        List<Integer> yearList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int thisYear = cal.get(Calendar.YEAR);
        int endYear = thisYear + futureYears;
        int startYear = thisYear - pastYears;
        for (int i = startYear; i < endYear; i++) {
            yearList.add(i);
        }
        return yearList;
    }

    /**
     * 取得当前日期是多少周
     *
     * @param date
     * @return
     */
    public static Integer getWeekthOfYear(Date date) {
        // With Monday as the first day and 7 minimal days, week 1 is the first full
        // Monday-to-Sunday week. Days before the first Monday of January count in the previous
        // year's last week.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(Calendar.MONDAY);
        gc.setMinimalDaysInFirstWeek(7);
        gc.setTime(date);
        return gc.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 得到某一年每一周的起止日期
     *
     * @param year
     * @return
     */
    public static HashMap<Integer, String> getWeekTimeOfYear(int year) {
        // A LinkedHashMap keeps weeks in ascending order even though the declared type is HashMap.
        // The week count comes from 31 December under getWeekthOfYear's rules. Each label's bounds
        // come from the year-and-week overloads, formatted as yyyy-MM-dd.
        HashMap<Integer, String> weekMap = new LinkedHashMap<>();
        GregorianCalendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        Integer countWeekNum = getWeekthOfYear(c.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD);
        for (Integer i = 1; i <= countWeekNum; i++) {
            String startTime = simpleDateFormat.format(getFirstDayOfWeek(year, i));
            String endTime = simpleDateFormat.format(getLastDayOfWeek(year, i));
            weekMap.put(i, "第" + i + "周(从" + startTime + "至" + endTime + ")");
        }
        return weekMap;
    }


    /**
     * 得到某一年周的总数
     *
     * @param year
     * @return
     */
    public static Integer getWeekCountOfYear(int year) {
        // The week number of 31 December at 23:59:59 is the count of full Monday-start weeks that
        // end in that year, under the rules of getWeekthOfYear.
        GregorianCalendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeekthOfYear(c.getTime());
    }


    /**
     * 取得某天所在周的第一天
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        // With Monday as the first day of the week, setting DAY_OF_WEEK finds Monday within the
        // same week and keeps the time of day, so a Sunday maps back six days.
        GregorianCalendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
        return c.getTime();
    }

    /**
     * 取得某天所在周的最后一天
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // Calendar.MONDAY + 6 is one past Calendar.SATURDAY. The lenient calendar counts it six
        // days after the week's Monday, which lands on the Sunday that ends the week.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
        return c.getTime();
    }

    /**
     * 取得所在周的第一天
     *
     * @param weekOfYear
     * @return
     */
    public static Date getFirstDayOfWeek(int year, int weekOfYear) {
        // Starts from January 1 of the given year at the current time of day. For week 1, adding 6
        // days reaches day 7 of the year, and its Monday is the first Monday of January, the week
        // that getWeekthOfYear numbers 1.
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);

        GregorianCalendar cal = (GregorianCalendar) c.clone();
        // This adds weekOfYear * 7 - 1 days to January 1, so week 3 lands 20 days later, then snaps to
        // the Monday of that week. The hour and minute of the current time are kept.
        cal.add(Calendar.DATE, weekOfYear * 7 - 1);

        return getFirstDayOfWeek(cal.getTime());
    }

    /**
     * 取得所在周的最后一天
     *
     * @param weekOfYear
     * @return
     */
    public static Date getLastDayOfWeek(int year, int weekOfYear) {
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);

        GregorianCalendar cal = (GregorianCalendar) c.clone();
        // Uses the same offset as getFirstDayOfWeek(int, int), so both return the two ends of the
        // same Monday-to-Sunday week.
        cal.add(Calendar.DATE, weekOfYear * 7 - 1);

        return getLastDayOfWeek(cal.getTime());
    }

    /**
     * 获取对应年月的第一天
     *
     * @param year  eg：2008
     * @param month eg: 2
     */
    public static Date getFirstDayOfMonth(int year, int month) {
        // month is 1-based and is converted to Calendar's 0-based month. The result is midnight on
        // the 1st.
        Calendar cal = Calendar.getInstance();
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取某月最小天数
        int firstDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, firstDay);

        //yyyy-MM-dd 00:00:00  hh 为12小时制
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Clearing milliseconds makes the result the exact start of the month, so it can be used
        // as an inclusive lower bound.
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * 获取对应年月的最后一天
     *
     * @param year  eg：2008
     * @param month eg: 2
     */
    public static Date getLastDayOfMonth(int year, int month) {
        // Returns the last millisecond of the month, 23:59:59.999, so it works as an inclusive
        // upper bound in range checks such as isAutumnTimeInRange.
        Calendar cal = Calendar.getInstance();
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        // 设置为23：59：59
        //yyyy-MM-dd 23:59:59  hh 为12小时制
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    public static String getDayWeekOfDate1(Date date) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
        // array, which starts with Sunday. The result is read in the default time zone.
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六",};
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(date);
        int dayIndex = aCalendar.get(Calendar.DAY_OF_WEEK);
        dayIndex = dayIndex - 1;
        return weekOfDays[dayIndex < 0 ? 0 : dayIndex];
    }

    /**
     * Same lookup as getDayWeekOfDate1, with shorter weekday names.
     */
    public static String getDayWeekOfDate3(Date date) {
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六",};
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(date);
        int dayIndex = aCalendar.get(Calendar.DAY_OF_WEEK);
        dayIndex = dayIndex - 1;
        return weekOfDays[dayIndex < 0 ? 0 : dayIndex];
    }

    /**
     * Parses yyyy-MM-dd first and returns an empty string when parsing fails.
     */
    public static String getDayWeekOfDate(String datestring) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.CHINA);
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六",};
        try {
            Date date = sdf.parse(datestring);
            Calendar aCalendar = Calendar.getInstance();
            aCalendar.setTime(date);
            int dayIndex = aCalendar.get(Calendar.DAY_OF_WEEK);
            dayIndex = dayIndex - 1;
            return weekOfDays[dayIndex < 0 ? 0 : dayIndex];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Returns the raw Calendar value, where 1 is Sunday and 7 is Saturday, not the Monday-first
     * numbering used by the week helpers.
     */
    public static Integer getDayWeekOfDate2(Date date) {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(date);
        return aCalendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 判断是不是日期
     */
    public static boolean validateIsDate(String dateStr) {
        // Uses the same filters as strToDate, but the list has no yyyy-MM, yyyyMM or yyyy
        // patterns. Year-month or year-only text is therefore rejected here even though strToDate
        // accepts it.
        if (dateStr == null || dateStr.trim().length() <= 0) {
            return false;
        }
        Date date = null;
        List<String> patternList = new ArrayList(0);
        patternList.add(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDDHHMISSSSS);
        patternList.add(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDD_HH_MI);
        patternList.add(DATE_TIME_FORMAT_YYYYMMDDHHMISS);
        patternList.add(DATE_FORMAT_YYYY_MM_DD);
        patternList.add(DATE_FORMAT_YYYYMMDD);
        for (String pattern : patternList) {
            if (dateStr.indexOf("-") > 0 && pattern.indexOf("-") < 0)
                continue;// 如果日期字符串是有分隔符的，则不匹配没有分隔符的模板
            if (dateStr.indexOf("-") < 0 && pattern.indexOf("-") > 0)
                continue;// 如果日期字符串是没有有分隔符的，则不匹配有分隔符的模板
            if (dateStr.length() > pattern.length())
                continue;// 如果日期字符串比模板要长，则可以认定不匹配
            // The parse uses the trimmed text, while the dash and length tests above use the text
            // as given.
            date = parseStrToDate(dateStr.trim(), pattern);// 调用上面的日期格式化方法
            if (date != null) {
                break;
            }
        }
        if (date == null) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * 将日期的时分秒毫秒清零，得到 yyyy-MM-dd 00:00:00
     */
    public static Date formatHhMmSsOfDate(Date date) {
        // Truncates to midnight in the default time zone. The result is the same as
        // getDayBeginTime.
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        today.set(Calendar.HOUR_OF_DAY, 0);// 设置小时
        today.set(Calendar.MINUTE, 0);// 设置分钟
        today.set(Calendar.SECOND, 0);// 设置秒
        today.set(Calendar.MILLISECOND, 0);// 毫秒
        return today.getTime();
    }

    /**
     * 根据设置的时间间隔来取得下一个日期
     *
     * @param date
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Date addDate(Date date, int year, int month, int day, int hour, int minute, int second, int millisecond) {
        // The fields are added from largest to smallest, and Calendar.add clamps the day of month.
        // For example, adding one month to the 31st of a month followed by a 30-day month gives
        // the 30th, and then adding a day gives the next 1st. Negative values subtract.
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        // 正数为加，负数为减
        today.add(Calendar.YEAR, year);// 年
        today.add(Calendar.MONTH, month);// 月
        today.add(Calendar.DATE, day);// 日
        today.add(Calendar.HOUR, hour);// 小时
        today.add(Calendar.MINUTE, minute);//分钟
        today.add(Calendar.SECOND, second);//秒
        today.add(Calendar.MILLISECOND, millisecond);// 毫秒
        return today.getTime();
    }

    /**
     * 获取两个日期相差的月数
     * 比如2012-06至2012-08相差2个月
     * 2011-11至2012-02相差3个月
     *
     * @param d1 较大的日期
     * @param d2 较小的日期
     * @return 相差月数的绝对值
     */
    public static int getMonthDiff(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        // 获取年的差值 假设 d1 = 2015-8-16  d2 = 2011-9-30
        int yearInterval = year1 - year2;
        // 如果 d1的 月-日 小于 d2的 月-日 那么 yearInterval-- 这样就得到了相差的年数
        if (month1 < month2 || month1 == month2 && day1 < day2) {
            yearInterval--;
        }
        // 获取月数差值
        int monthInterval = (month1 + 12) - month2;
        if (day1 < day2) {
            monthInterval--;
        }
        monthInterval %= 12;
        return Math.abs(yearInterval * 12 + monthInterval);
    }

    /**
     * 获取两个日期相差多少天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static Long getDistanceTimestamp(Date date1, Date date2) {
        // Gives date2 minus date1 in whole days. 1,000,000 ms is added before the truncating
        // division, so 86,399,000 ms becomes 87,399,000 / 86,400,000 = 1. The result is negative
        // when date2 is earlier.
        long timestampDate = (date2.getTime() - date1.getTime() + 1000000) / (24 * 60 * 60 * 1000);
        return timestampDate;
    }


    /**
     * 判断日期是不是同一个月
     *
     * @param month1
     * @param month2
     * @return
     */
    public static Boolean compareIsSameMonth(Date month1, Date month2) {
        // Same year and same 1-based month in the default time zone. The day is ignored.
        return getYear(month1).intValue() == getYear(month2).intValue() && getMonth(month1).intValue() == getMonth(month2).intValue();

    }

    /**
     * 计算两个时间相差的天、小时、分钟、秒
     * milliseconds / (60 * 60 * 24 * 1000)
     * 毫秒数除以一天的毫秒数就是得出的天数
     * milliseconds / (60 * 60 * 1000) 得出的是 小时数
     * milliseconds / (60 * 1000) 得出的是 分钟数
     * milliseconds / (1000) 得出的是 秒数
     *
     * @param date1 参数 1
     * @param date2 参数 2
     */
    public static long[] getDistanceTime(Date date1, Date date2) {

        long hour = 0L;
        long day = 0L;
        long minute = 0L;
        long sec = 0L;
        try {
            long diff;
            long milliseconds1 = date1.getTime();
            long milliseconds2 = date2.getTime();
            // The absolute difference is taken, so the order of the arguments does not matter.
            if (milliseconds1 < milliseconds2) {
                diff = milliseconds2 - milliseconds1;
            } else {
                diff = milliseconds1 - milliseconds2;
            }
            // Each unit is the remainder left after the larger units. For example, 90,061,000 ms
            // gives 1 day, 1 hour, 1 minute and 1 second. If an exception is thrown, for example
            // by a null date, all four values stay 0.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            minute = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long[] times = {day, hour, minute, sec};
        return times;
    }


    /**
     * 计算两个时间相差的天、小时、分钟、秒
     * milliseconds / (60 * 60 * 24 * 1000)
     * 毫秒数除以一天的毫秒数就是得出的天数
     * milliseconds / (60 * 60 * 1000) 得出的是 小时数
     * milliseconds / (60 * 1000) 得出的是 分钟数
     * milliseconds / (1000) 得出的是 秒数
     *
     * @param time1 参数 1
     * @param time2 参数 2
     */
    public static long[] getDistanceTime(String time1, String time2) {

        // Same breakdown as the Date overload, after parsing yyyy-MM-dd HH:mm:ss. A parse failure
        // leaves all four values at 0.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long minute = 0;
        long sec = 0;
        try {
            one = df.parse(time1);
            two = df.parse(time2);
            long diff;
            long milliseconds1 = one.getTime();
            long milliseconds2 = two.getTime();
            if (milliseconds1 < milliseconds2) {
                diff = milliseconds2 - milliseconds1;
            } else {
                diff = milliseconds1 - milliseconds2;
            }
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            minute = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long[] times = {day, hour, minute, sec};
        return times;
    }

    /**
     * 获取两个时间之间相差的天数 time1 参数 1 time2 参数 2
     *
     * @throws Exception
     */
    public static Long getDistanceDays(String time1, String time2) throws Exception {
        // Absolute difference in whole days, rounded down, so 47 hours gives 1. A ParseException
        // is caught and gives 0 despite the throws clause.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long diff = 0, day = 0;
        try {
            one = df.parse(time1);
            two = df.parse(time2);
            long milliseconds1 = one.getTime();
            long milliseconds2 = two.getTime();
            if (milliseconds1 < milliseconds2) {
                diff = milliseconds2 - milliseconds1;
            } else {
                diff = milliseconds1 - milliseconds2;
            }
            day = diff / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 两个日期按 format 取整后相差的天数
     */
    public static long getDistanceDays(Date date1, Date date2, String format) {
        // Formatting and parsing back drops every field the pattern does not include. With
        // yyyy-MM-dd this counts calendar days, so 23:00 and 01:00 the next morning are 1 day
        // apart. Null dates make the parse return null and getTime throw.
        Date one = parseStrToDate(parseDateToStr(date1, format), format);
        Date two = parseStrToDate(parseDateToStr(date2, format), format);
        return Math.abs(two.getTime() - one.getTime()) / (24 * 60 * 60 * 1000);
    }


    /**
     * Midnight at the start of the date's day in the default time zone.
     */
    public static Date getDayBeginTime(Date date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);// 设置小时
        mCalendar.set(Calendar.MINUTE, 0);// 设置分钟
        mCalendar.set(Calendar.SECOND, 0);// 设置秒
        mCalendar.set(Calendar.MILLISECOND, 0);// 毫秒
        return mCalendar.getTime();
    }

    /**
     * Last millisecond of the date's day, for use as an inclusive end bound.
     */
    public static Date getDayEndTime(Date date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);// 设置小时
        mCalendar.set(Calendar.MINUTE, 59);// 设置分钟
        mCalendar.set(Calendar.SECOND, 59);// 设置秒
        mCalendar.set(Calendar.MILLISECOND, 999);// 毫秒
        return mCalendar.getTime();
    }

    /**
     * 获取系统时间 格式为：yyyy-MM-dd HH:mm
     *
     * @return
     */
    public static String getLocalTime() {
        // Current time as yyyy-MM-dd HH:mm. It returns null only if the formatting inside the try
        // block throws.
        SimpleDateFormat df = null;
        Calendar calendar = null;
        String createTime = null;
        try {
            df = new SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            createTime = df.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createTime;
    }

    /**
     * 获取系统时间 格式为：yyyy-MM-dd
     *
     * @return
     */
    public static String getLocalTimeFormat() {
        SimpleDateFormat df = null;
        Calendar calendar = null;
        String createTime = null;
        try {
            // The pattern ends with a space, so the returned string also ends with one.
            df = new SimpleDateFormat("yyyy-MM-dd ");
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            createTime = df.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createTime;
    }

    /***
     * 获取两个日期之间的间隔天数
     * @return
     */
    public static int getGapCount(Date startDate, Date endDate) {
        // Both ends are moved to midnight before subtracting, so the result counts calendar days.
        // For example, 23:00 and 01:00 the next morning give 1, while the raw difference would
        // give 0. The result is negative when endDate is earlier.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));

    }

    /**
     * 判断一个时间是否在当天
     *
     * @param time 判断的时间
     * @return 判断结果
     */
    public static boolean isToday(long time) {
        // Both instants are read in the Asia/Shanghai zone, whatever the device zone.
        // isToday(Date) uses the default zone instead.
        Time t = new Time("Asia/Shanghai");
        t.set(time);
        int thenYear = t.year;
        int thenMonth = t.month;
        int thenMonthDay = t.monthDay;
        t.set(System.currentTimeMillis());
        int nowYear = t.year;
        int nowMonth = t.month;
        int nowMonthDay = t.monthDay;
        return thenYear == nowYear && thenMonth == nowMonth && thenMonthDay == nowMonthDay;
    }


    /**
     * Compares yyyyMMdd strings of the date and the current time in the default time zone.
     */
    public static boolean isToday(Date date) {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String nowStr = simpleDateFormat.format(now);
        String thenStr = simpleDateFormat.format(date);
        return thenStr.equals(nowStr);
    }

    /**
     * 判断当前时间是否在指定时间之前
     *
     * @param time
     * @return
     * @throws ParseException
     */
    public static boolean IsToday(Date time) throws ParseException {
        // Returns true when time falls in the current minute or later. It compares year, then day
        // of year, then hour, then minute, and ignores seconds. For example, now 10:15:40 and time
        // 10:15:05 give a minute difference of 0, which is true.
        long curreennTime = System.currentTimeMillis();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(curreennTime));

        Calendar thenCalendar = Calendar.getInstance();
        thenCalendar.setTime(time);
        if (thenCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            int day = thenCalendar.get(Calendar.DAY_OF_YEAR) - nowCalendar.get(Calendar.DAY_OF_YEAR);
            int hour = thenCalendar.get(Calendar.HOUR_OF_DAY) - nowCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = thenCalendar.get(Calendar.MINUTE) - nowCalendar.get(Calendar.MINUTE);
            if (day == 0) {
                if (hour == 0) {
                    return minute >= 0;
                } else return hour > 0;
            } else return day > 0;
        } else return thenCalendar.get(Calendar.YEAR) > nowCalendar.get(Calendar.YEAR);
    }

    /**
     * Parses ISO-8601 text with milliseconds and an offset such as +08:00, since XXX reads the
     * offset. It then reformats the instant as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public static String dealDateFormat(String oldDateStr) throws ParseException {
        SimpleDateFormat date = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        }
        Date joinDate = date.parse(oldDateStr);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS);
        String nowTime = simpleDateFormat.format(joinDate);
        return nowTime;
    }

    /**
     * Reverse of dealDateFormat. The input is read in the default zone and written with that
     * zone's offset in the XXX field.
     */
    public static String dealDateFormatReverse(String oldDateStr) throws ParseException {
        SimpleDateFormat date = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        }

        SimpleDateFormat oldDate = new SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS);
        Date joinDate = oldDate.parse(oldDateStr);
        String nowTime = date.format(joinDate);
        return nowTime;
    }


    /**
     * 数据精确到 pattern 类似 #,##0.00
     *
     * @return
     */
    public static String decimalFormat(String patten, float f) {
        // Applies a DecimalFormat pattern using the default locale's symbols and HALF_EVEN
        // rounding. For example, "#,##0.00" with 1234.5 gives "1,234.50". The float is widened to
        // double first, so its binary value is what gets rounded.
        DecimalFormat decimalFormat = new DecimalFormat(patten);
        String result = decimalFormat.format(f);
        if (result == null) {
            return "";
        } else {
            return result;
        }


    }

    /**
     * 数据精确到 pattern 类似 #,##0.00
     *
     * @return
     */
    public static String decimalFormat(String patten, double f) {
        // Same as the float overload, without the widening step.
        DecimalFormat decimalFormat = new DecimalFormat(patten);
        String result = decimalFormat.format(f);
        if (result == null) {
            return "";
        } else {
            return result;
        }
    }

    /**
     * 时间转换 秒转换成 00:00:00 间隔
     *
     * @return
     */
    public static String timeConversion(int time) {
        int temp;
        StringBuffer sb = new StringBuffer();
        int hour = 0;
        int min = 0;
        int sec = 0;
        // The nested branches give the same result as plain division and remainder: 3725 gives 1,
        // 2, 5, and 59 gives 0, 0, 59.
        if (time >= 3600) {
            hour = time / 3600;
            temp = time % 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    min = temp / 60;
                    temp = temp % 60;
                    if (temp != 0) {
                        sec = temp;
                    }
                } else {
                    sec = temp;
                }
            }
        } else {
            min = time / 60;
            temp = time % 60;
            if (temp != 0) {
                sec = temp;
            }
        }
        // Each part is padded to two digits only when it is below 10. Hours are not wrapped, so
        // 360000 gives "100:00:00".
        sb.append(hour < 10 ? "0" + hour : hour).append(":").append(min < 10 ? "0" + min : min).append(":").append(sec < 10 ? "0" + sec : sec);
        return sb.toString();
    }


    /**
     * 将秒数转换为xx小时xx分钟xx秒的格式
     *
     * @return strCountdownTime
     */
    public static String convertToHMS(long timeInSeconds) {
        // Uses TimeUnit conversions to split the seconds, so 3605 gives 1 hour, 0 minutes and 5
        // seconds.
        long hours = TimeUnit.SECONDS.toHours(timeInSeconds);
        long hms = timeInSeconds - TimeUnit.HOURS.toSeconds(hours);
        long minutes = TimeUnit.SECONDS.toMinutes(hms);

        long seconds = hms - TimeUnit.MINUTES.toSeconds(minutes);

        StringBuilder result = new StringBuilder();
        // Zero parts are left out, so 3605 gives "1小时5秒", with no minutes part.
        if (hours != 0) {
            result.append(hours).append("小时");
        }

        if (minutes != 0) {
            result.append(minutes).append("分钟");
        }

        if (seconds != 0) {
            result.append(seconds).append("秒");
        }

        // An input of 0 leaves the builder empty, and "--" is returned in its place.
        if (TextUtils.isEmpty(result)) return "--";
        return result.toString();
    }


    /**
     * 获取两个时间之间相差的分钟数，不超过 autoOverTime
     *
     * @param timeOne
     * @param timeTwo
     * @param autoOverTime 分钟数上限
     * @return
     */
    public static long TimeDifference(String timeOne, String timeTwo, int autoOverTime) {

        long minute = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date timeDay1 = simpleDateFormat.parse(timeOne);
            Date timeDay2 = simpleDateFormat.parse(timeTwo);
            // The result is signed, from timeOne to timeTwo, and the division truncates toward
            // zero, so 90 seconds gives 1 minute. A parse failure returns -1 before the cap is
            // applied.
            minute = (timeDay2.getTime() - timeDay1.getTime()) / 1000 / 60;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        // Caps the result at autoOverTime. Values at or above the cap return autoOverTime, and
        // negative differences pass through unchanged.
        if (autoOverTime > minute) {
            return minute;
        } else {
            return autoOverTime;
        }
    }

    /**
     * 计算两个时间相差小时数
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 小时
     */
    public static float howManyHoursDifference(Date startDate, Date endDate) {

        long start = startDate.getTime();
        long end = endDate.getTime();
        // An end before the start gives 0 instead of a negative value.
        if (start > end) {
            return (float) 0;
        } else {
            // For example, 5,400,000 ms gives 5,400,000 / 1000 / 60 / 60 = 1.5 hours. The math is
            // done in float because of the 1.0f factor.
            double difference = (double) ((end - start) * 1.0f / 1000 / 60 / 60);
            return (float) difference;
        }
    }
}
