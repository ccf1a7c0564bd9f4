/*
 * Lets a teacher pick exams from a digital textbook and add them to a course.
 * requestDigitalTextBooksInfo loads the textbooks and selects the first one as
 * selectDigitalTextBookInfo. requestDigitalTextBooks then pages that book's exams into
 * digitalTextBooks, optionally filtered by mKeyWord. getSelectDigitalTextBookTTaskInfo stamps the
 * ticked rows with type and the ids from mSpocCourseBeanT, and requestCreateDigitalTextBooks posts
 * them to the endpoint that isQuick chooses. A textbook must be selected before exams are
 * requested, because bookId is read from selectDigitalTextBookInfo.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.DigitalTextBooksBean;
import com.obnelia.study.bean.DigitalTextBooksInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddDigitalTextbooksActivityModel extends SelectAllViewModel {

    /**
     * Copied into each chosen row's categoryId when the rows are prepared for submission.
     */
    public int type;

    public MyLiveData<List<DigitalTextBooksBean>> digitalTextBooks = new MyLiveData<>(new ArrayList<>());

    /**
     * 装载教材数据
     */
    public MyLiveData<List<DigitalTextBooksInfoBean>> digitalTextBooksInfo = new MyLiveData<>(new ArrayList<>());

    /**
     * Starts as a new bean rather than null, so reading its book id before the textbook list
     * arrives does not throw.
     */
    public MyLiveData<DigitalTextBooksInfoBean> selectDigitalTextBookInfo = new MyLiveData<>(new DigitalTextBooksInfoBean());

    @Override
    public void refresh() {
        super.refresh();
        // Clears the keyword so the refresh shows the book's exams unfiltered.
        mKeyWord.setValue("");
        requestDigitalTextBooks();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestDigitalTextBooks(mCurrentPageNum + 1, false);
    }

    /**
     * Supplies the course and course-info ids written onto the chosen rows; it must be set before
     * getSelectDigitalTextBookTTaskInfo is called.
     */
    public SpocCourseBeanT mSpocCourseBeanT;

    public void requestDigitalTextBooks() {
        requestDigitalTextBooks(mCurrentPageNum, false);
    }

    public void requestDigitalTextBooks(int pageNum, boolean isDialog) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        // Exams are always requested for the currently selected textbook.
        params.put("bookId", selectDigitalTextBookInfo.value().getBookId());
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("name", mKeyWord.value());
        }
        get("spoc/course/digital/book/exam/list", params, isDialog, new CustomCallBack<Object>() {
            @Override
            public void success(Object object) {
                if (object != null) {
                    JSONObject jsonObject = JSONObject.parseObject(object.toString());
                    if (jsonObject.containsKey("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.containsKey("data")) {
                            List<DigitalTextBooksBean> digitalTextBooksBeanList = new ArrayList<>();
                            String array = data.getString("data");
                            if (!TextUtils.isEmpty(array)) {
                                digitalTextBooksBeanList = JSONObject.parseArray(array, DigitalTextBooksBean.class);
                            }
                            // A page that counts as load-more is added to the existing list and
                            // set again; otherwise it replaces the list.
                            if (isItToLoadMore(pageNum, digitalTextBooksBeanList)) {
                                List<DigitalTextBooksBean> value = digitalTextBooks.value();
                                value.addAll(digitalTextBooksBeanList);
                                digitalTextBooks.setValue(value);
                            } else {
                                digitalTextBooks.setValue(digitalTextBooksBeanList);
                            }
                        } else {
                            digitalTextBooks.setValue(new ArrayList<>());
                        }
                    } else {
                        digitalTextBooks.setValue(new ArrayList<>());
                    }
                }
            }
        });
    }

    public void requestDigitalTextBooksInfo() {
        get("spoc/course/digital/book/exam/allBook", null, new CustomCallBack<List<DigitalTextBooksInfoBean>>() {
            @Override
            public void success(List<DigitalTextBooksInfoBean> value) {
                // The whole textbook list is replaced, but only a non-empty result moves the
                // selection to its first book, so an empty result keeps the previously selected
                // book.
                digitalTextBooksInfo.setValue(value);
                if (value != null && value.size() > 0) {
                    selectDigitalTextBookInfo.setValue(value.get(0));
                }
            }
        });
    }

    public void requestCreateDigitalTextBooks(List<DigitalTextBooksBean> digitalTextBooksBean, Callback callback) {
        String subUrl;
        // isQuick chooses the fast-course endpoint over the regular exam endpoint.
        if (isQuick) {
            subUrl = "spoc/fast/course/exam/digital/add";
        } else {
            subUrl = "spoc/exam/addExamDigital";
        }
        post(subUrl, digitalTextBooksBean, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object object) {
                if (object != null) {
                    // The post counts as done only when the parsed body has code 200; then msg is
                    // shown as a toast and the optional callback runs. Any other code, or no code,
                    // does nothing here.
                    JSONObject jsonObject = JSONObject.parseObject(object.toString());
                    if (jsonObject.containsKey("code")) {
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            ToastUtils.show(msg);
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Read by requestCreateDigitalTextBooks to pick the endpoint; it defaults to the regular one.
     */
    public boolean isQuick = false;


    /**
     * Changes the ticked beans in place, and those beans are the same objects held in
     * digitalTextBooks. Each one gets categoryId from type, its name from its exam name,
     * course-info id and course id from mSpocCourseBeanT, and typeId 4; list order is kept.
     */
    public List<DigitalTextBooksBean> getSelectDigitalTextBookTTaskInfo() {
        List<DigitalTextBooksBean> value = digitalTextBooks.value();

        List<DigitalTextBooksBean> digitalTextBooksBeans = new ArrayList<>();


        for (int i = 0; i < value.size(); i++) {
            DigitalTextBooksBean digitalTextBooksBean = value.get(i);
            if (digitalTextBooksBean.isCheckedView) {

                digitalTextBooksBean.setCategoryId(type);
                digitalTextBooksBean.setName(digitalTextBooksBean.getExamName());
                digitalTextBooksBean.setCourseInfoId(mSpocCourseBeanT.getCourseInfoId());
                digitalTextBooksBean.setCourseId(mSpocCourseBeanT.getId());
                digitalTextBooksBean.setTypeId(4);
                digitalTextBooksBeans.add(digitalTextBooksBean);
            }
        }

        return digitalTextBooksBeans;
    }
}
