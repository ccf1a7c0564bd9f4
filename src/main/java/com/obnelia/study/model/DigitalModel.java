/*
 * Backs the digital textbook screens: a paged, searchable list of the user's books, plus the
 * detail, introduction and chapter directory of the book in bookId. The detail-style requests read
 * the bookId field, so it must be set first, while the add-to-home and remove-from-home calls take
 * the id as an argument. After the directory has loaded and chapters have been ticked,
 * getSelectBookDirectoryBeans collects the ticked ones from the whole tree.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.bean.BookDetailBean;
import com.obnelia.study.bean.BookDirectoryBean;
import com.obnelia.study.bean.BookIntroductionBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class DigitalModel extends BaseViewModel {

    public MyLiveData<List<BookBean>> books = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<BookDetailBean> book = new MyLiveData<>(new BookDetailBean());
    public MyLiveData<BookIntroductionBean> bookIntroductionBean = new MyLiveData<>();
    public MyLiveData<BookDirectoryBean> bookDirectoryBean = new MyLiveData<>();

    public String bookId;
    public String bookName;

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    /**
     * Unlike refresh and search, this does not call the inherited method; it just requests the
     * page after mCurrentPageNum.
     */
    @Override
    public void loadMore() {
        requestList(mCurrentPageNum + 1);
    }


    /**
     * Requests mCurrentPageNum as it stands after the inherited refresh or search has run.
     */
    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", "10");
        // The search keyword is sent as bookName only when non-empty.
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("bookName", mKeyWord.value());
        }
        get("spoc/course/digital/book/my/list", httpParams, true, new CustomCallBack<List<BookBean>>() {
            @Override
            public void success(List<BookBean> tItem) {
                // isItToLoadMore, given the page and results, chooses between appending and
                // replacing. Appending mutates the existing list in place, so update() is needed
                // to notify observers.
                if (isItToLoadMore(pageNum, tItem)) {
                    books.value().addAll(tItem);
                    books.update();
                } else {
                    books.setValue(tItem);
                }
            }
        });
    }

    public void requestDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", bookId);
        get("spoc/course/digital/book/detail", httpParams, new CustomCallBack<BookDetailBean>() {
            @Override
            public void success(BookDetailBean result) {
                book.setValue(result);
            }
        });
    }

    public void requestDetailIntroduction() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", bookId);
        get("spoc/course/digital/book/introduce", httpParams, new CustomCallBack<List<BookIntroductionBean>>() {
            @Override
            public void success(List<BookIntroductionBean> list) {
                // Only the first introduction entry is used; a null or empty response leaves the
                // previous value untouched.
                if (list == null || list.isEmpty()) {
                    return;
                }
                bookIntroductionBean.setValue(list.get(0));
            }
        });
    }

    public void requestBookDirectory() {
        requestBookDirectory(null);
    }

    public void requestBookDirectory(Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", bookId);
        get("spoc/course/digital/book/detailInfo", httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                // The raw JSON is converted here rather than through the callback's type
                // parameter.
                BookDirectoryBean bookDirectory = result.toJavaObject(BookDirectoryBean.class);
                bookDirectoryBean.setValue(bookDirectory);
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(Exception e) {
                // Keeps the inherited failure handling, then reports the failure to the caller if
                // one was given.
                super.fail(e);
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    public void requestAddSZJCToMAinPage(String bookId, String bookName, String cover, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("bookId", bookId);
        object.put("bookName", bookName);
        object.put("cover", cover);

        // Adding sends a JSON body by POST, while removal below uses a GET with the id as a query
        // parameter.
        post("spoc/digital/book/add/home", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestDeleteSZJCFromMAinPage(String bookId, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);

        get("spoc/digital/book/del/home", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestChoose(Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        get("spoc/course/digital/book/chooseBook", httpParams, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                // The callback is invoked without a null check, so callers must pass one.
                callback.success();
            }
        });
    }

    /**
     * Needs the directory loaded first, since it reads bookDirectoryBean's data and chapters
     * directly. Returns the checked chapters in depth-first order, each parent before its
     * children.
     */
    public Iterable<? extends BookDirectoryBean.DataDTO.ChapterDTO> getSelectBookDirectoryBeans() {

        ArrayList<BookDirectoryBean.DataDTO.ChapterDTO> selects =
                new ArrayList<>();

        findSelect(bookDirectoryBean.value().getData().getChapter(), selects);

        return selects;
    }

    /**
     * Recurses into children whether or not the parent is checked, so a checked sub-chapter under
     * an unchecked chapter is still collected.
     */
    public void findSelect(List<BookDirectoryBean.DataDTO.ChapterDTO> sources,
                           ArrayList<BookDirectoryBean.DataDTO.ChapterDTO> selects) {
        for (BookDirectoryBean.DataDTO.ChapterDTO chapterDTO : sources) {
            if (chapterDTO.isCheckedView) {
                selects.add(chapterDTO);
            }

            if (chapterDTO.getChildren() != null && !chapterDTO.getChildren().isEmpty()) {
                findSelect(chapterDTO.getChildren(), selects);
            }
        }
    }
}
