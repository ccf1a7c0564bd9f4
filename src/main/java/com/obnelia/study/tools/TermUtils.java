package com.obnelia.study.tools;

import android.os.Build;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Term codes are the year followed by "01" or "02". A bill term stays enabled only inside the
 * window around the current term.
 */
public class TermUtils {
    /**
     *
     * @param itemTerm 账单学期-字符
     * @param limitPre 限制往期-数字
     * @param limitNext 限制未来-数字
     * @return 是否禁用
     */
    public static boolean disabledTerm(String itemTerm,int limitPre,int limitNext){
        List<String> termList=new ArrayList<>();
        YearMonth now = null;

        // 检查设备的 SDK 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            now = YearMonth.now();
        }
        // If limitPre and limitNext are both 0 or negative, only the current term stays enabled.
        String nowCurrent=getCurrentTermCode(now);
        termList.add(nowCurrent);

        addBeforeTerms(now, limitPre, termList);
        addAfterTerms(now, limitNext, termList);

        // Returns true (disabled) when itemTerm is outside the window. Duplicate codes in the list
        // do not affect contains.
        return !termList.contains(itemTerm);
    }

    /**
     * 根据当前日期计算学期编号
     * @param currentDate 当前日期
     * @return 学期编号，例如"202301"
     */
    private static String getCurrentTermCode(YearMonth currentDate) {
        int month= 0;
        int year= 0;
        // 检查设备的 SDK 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            month=currentDate.getMonthValue();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            year=currentDate.getYear();
        }

        // Examples: January 2024 gives "202302", March 2023 gives "202301" and October 2023 gives
        // "202302".
        if (month <= 1) { // 1月，属于上一年度的第2学期
            year -= 1;
            return year +"02";
        } else if (month >= 8) { // 8月及以后，属于本年度第2学期
            return year + "02";
        } else { // 其他时间，属于本年度的第1学期
            return year +"01";
        }
    }

    /**
     * 添加之前的学期到列表中
     * @param currentDate 当前日期
     * @param beforeNum 学期数量
     * @param termList 学期列表
     */
    private static void addBeforeTerms(YearMonth currentDate, int beforeNum, List<String> termList) {
        if (beforeNum <= 0) return;

        YearMonth previousDate = null;
        // 检查设备的 SDK 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            previousDate = YearMonth.parse(currentDate.toString());
        }


        // Each step moves back six months, which is one term. From March 2023 the first step
        // reaches September 2022, giving "202202".
        for (int i = 0; i < beforeNum; i++) {            // 检查设备的 SDK 版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                previousDate = previousDate.minusMonths(6); // 上一个学期
            }
            // 检查设备的 SDK 版本
            String previousTermCode=null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the same mapping as the current term, so January belongs to the previous year's term 02.
                previousTermCode = getCurrentTermCode(previousDate);
            }

            termList.add(previousTermCode);
        }
    }

    /**
     * 添加之后的学期到列表中
     * @param currentDate 当前日期
     * @param afterNum 学期数量
     * @param termList 学期列表
     */
    private static void addAfterTerms(YearMonth currentDate, int afterNum, List<String> termList) {
        if (afterNum <= 0) return;

        YearMonth nextDate = null;
        // 检查设备的 SDK 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nextDate = YearMonth.parse(currentDate.toString());
        }
        for (int i = 0; i < afterNum; i++) {
            // 检查设备的 SDK 版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From October 2023 one step forward reaches April 2024, giving "202401", because
                // February to July maps to term 01.
                nextDate = nextDate.plusMonths(6); // 下一个学期
            }
            // 检查设备的 SDK 版本
            String nextTermCode=null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nextTermCode = getCurrentTermCode(nextDate);
            }
            termList.add(nextTermCode);
        }
    }
}
