/*
 * Holds a textbook id and name. It extends BaseObservable, but neither setter calls
 * notifyPropertyChanged, so observers are not told of updates.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

public class DigitalTextBooksInfoBean extends BaseObservable {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
