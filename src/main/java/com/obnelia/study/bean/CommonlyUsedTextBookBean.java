/*
 * Mutable record of a book id, book name and cover string, with plain accessors and no checks.
 */
package com.obnelia.study.bean;

public class CommonlyUsedTextBookBean {
    private String bookId;
    private String bookName;
    private String cover;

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

    /**
     * Returned exactly as stored; this class neither builds nor checks it.
     */
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
