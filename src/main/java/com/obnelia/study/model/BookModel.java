/*
 * Searches digital books by name and exposes the result list in books. refresh runs a single
 * request for mCurrentPageNum. loadMore never fetches; it only reports that no more data exists.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

//分页固定为3
public class BookModel extends DigitalModel {
    public MyLiveData<List<BookBean>> books = new MyLiveData<>(new ArrayList<>());
    public String bookId;

    public void refresh() {
        super.refresh();
        requestList();
    }

    public void loadMore() {
        mRequestStatus.setValue(BaseViewModel.RequestStatus.NO_MORE);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "3");

        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("bookName",mKeyWord.value());
        }

        get("spoc/course/digital/book/booklist", params, true, new CustomCallBack<List<BookBean>>() {
            @Override
            public void success(List<BookBean> bookBeans) {
                // An appended page is added to the existing list in place, and update notifies
                // observers; a first page replaces the list instead.
                if (isItToLoadMore(pageNum,bookBeans)){
                    books.value().addAll(bookBeans);
                    books.update();
                }else {
                    books.setValue(bookBeans);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // On failure the list is cleared, so the screen shows no books rather than stale
                // results from an earlier search.
                books.setValue(new ArrayList<>());
            }
        });
    }
}
