/*
 * Describes one book entry as plain fields: identity (bookId, rid, isbn, bookName), editorial and
 * publishing data, cover and image strings, audio and video strings, bookmark, note and exercise
 * ints, and reading state in readComplete, readProgress, readTime and lastRead. Nothing is
 * computed or validated; each getter returns its field as set. The primitive fields read 0 or 0.0
 * when never set, while homeView is the only boxed number and can be null.
 */
package com.obnelia.study.bean;

public class BookBean {
    private String audio;
    private String bookId;
    private String bookName;
    /**
     * bookmark, exercise and note are ints that read 0 when never set, with no range check on what
     * is stored.
     */
    private int bookmark;
    private String cellName;
    private String chapterId;
    private String chargeEditor;
    private String chiefEditor;
    private String cover;
    private int exercise;
    /**
     * homeView is an Integer, so getHomeView returns null until a value is set.
     */
    private Integer homeView;
    private String img;
    private String isbn;
    private String lastRead;
    private int note;
    /**
     * price and publishDate are kept as Strings, so no currency or date parsing happens here and
     * any format passes through unchanged.
     */
    private String price;
    private String publishDate;
    /**
     * readComplete and readProgress are doubles with no bounds enforced; this class does not fix
     * whether they hold fractions or percentages.
     */
    private double readComplete;
    private double readProgress;
    /**
     * readTime and lastRead are Strings, so comparing or doing arithmetic on them needs parsing
     * first.
     */
    private String readTime;
    private String rid;
    private String video;
    private String words;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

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

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChargeEditor() {
        return chargeEditor;
    }

    public void setChargeEditor(String chargeEditor) {
        this.chargeEditor = chargeEditor;
    }

    public String getChiefEditor() {
        return chiefEditor;
    }

    public void setChiefEditor(String chiefEditor) {
        this.chiefEditor = chiefEditor;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getExercise() {
        return exercise;
    }

    public void setExercise(int exercise) {
        this.exercise = exercise;
    }

    /**
     * Returns the boxed value; assigning it to an int while it is null throws
     * NullPointerException.
     */
    public Integer getHomeView() {
        return homeView;
    }

    public void setHomeView(Integer homeView) {
        this.homeView = homeView;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getLastRead() {
        return lastRead;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public int getNote() {
        return note;
    }

    public void setNote(int note) {
        this.note = note;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public double getReadComplete() {
        return readComplete;
    }

    public void setReadComplete(double readComplete) {
        this.readComplete = readComplete;
    }

    public double getReadProgress() {
        return readProgress;
    }

    public void setReadProgress(double readProgress) {
        this.readProgress = readProgress;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
