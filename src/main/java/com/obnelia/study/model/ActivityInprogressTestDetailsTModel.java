/*
 * Holds the class, quiz and class id for a test-details screen but issues no requests of its own.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;

public class ActivityInprogressTestDetailsTModel extends SelectAllViewModel {

    public SpocClassBeanT spocClassBeanT;
    public InProgressAchievementQuizBean inProgressAchievementQuizBean;
    public String classId;

    @Override
    public void refresh() {
        // Only defers to the parent refresh; nothing here reads the three fields.
        super.refresh();
    }

    /**
     * Empty, so paging on this screen has no effect.
     */
    @Override
    public void loadMore() {

    }
}
