package com.obnelia.study.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obnelia.study.activity.QuickCourseSZJCH5Activity;
import com.obnelia.study.activity.SZJCH5Activity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.repository.SZJCQuickRepository;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

/**
 * Opens digital textbooks (数字教材) and their exercises in the H5 reader: the repository checks
 * the session and the authorisation and builds the reader URL, then the reader screen starts.
 * callback.success runs once the reader has been started, callback.fail when the repository
 * refused.
 */
public class SZJCTools {

    /**
     * Opens a book, at the chapter of cellId when one is given.
     */
    public static void goSZJC(String bookId, String bookName, String cellId, SZJCRepository repository, Callback callback) {
        repository.requestSZJCUrl(bookId, bookName, cellId, new CallbackByT<String>() {
            @Override
            public void success(String url) {
                start(SZJCH5Activity.class, readerBundle(bookName, url));
                callback.success();
            }

            @Override
            public void fail() {
                callback.fail();
            }
        });
    }

    /**
     * Opens a book from a quick-course classroom activity; the reader records the study of that
     * activity (courseware, activity row and course are handed to it).
     */
    public static void goSZJC(String bookId, String bookName, ClassBodyBean activityBean, CoursewareBean coursewareBean,
                              CourseBean courseBean, SZJCQuickRepository repository, Callback callback) {
        repository.requestSZJCUrl(bookId, bookName, activityBean.getActivityId(), new CallbackByT<String>() {
            @Override
            public void success(String url) {
                Bundle bundle = readerBundle(bookName, url);
                bundle.putBoolean("is_quick_course", true);
                bundle.putSerializable("data", coursewareBean);
                bundle.putSerializable("data2", activityBean);
                bundle.putSerializable("data3", courseBean);
                start(QuickCourseSZJCH5Activity.class, bundle);
                callback.success();
            }

            @Override
            public void fail() {
                callback.fail();
            }
        });
    }

    /**
     * Opens the textbook exercise of a homework; recordId is the answer record to continue or
     * show (null for a preview).
     */
    public static void goSZJCExam(HomeworkBean bean, String recordId, SZJCRepository repository, Callback callback) {
        repository.requestSZJCExamUrl(bean, recordId, new CallbackByT<String>() {
            @Override
            public void success(String url) {
                start(SZJCH5Activity.class, readerBundle(bean.getName(), url));
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail() {
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    public static void goSZJCExam(HomeworkBean bean, String recordId, SZJCRepository repository) {
        goSZJCExam(bean, recordId, repository, null);
    }

    private static Bundle readerBundle(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("URL", url);
        bundle.putBoolean("HasTitle", false);
        bundle.putBoolean("H5_CANCEL", false);
        return bundle;
    }

    private static void start(Class<? extends Activity> screen, Bundle bundle) {
        Activity top = BaseApplication.getTopOfStackActivity();
        Intent intent = new Intent(top != null ? top : BaseApplication.getInstance(), screen);
        intent.putExtras(bundle);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }
}
