/*
 * Holds the details of one book record: titles, editors, publisher, cover references, status
 * strings and resource counts, each with a getter/setter pair that stores the value unchanged. The
 * only derived accessor is getPublishDateStr, which passes publishDate to DateUtils.parseDateToStr
 * with a two-digit-year pattern. The creation and update stamps stay plain strings and are not
 * formatted. Counts are boxed Integers that may be null, while chooseStatus is a primitive that
 * starts at 0.
 */
package com.obnelia.study.bean;

import com.obnelia.study.tools.DateUtils;

import java.util.Date;

public class BookDetailBean {

    /**
     * 主编
     */
    private String chiefEditor;
    /**
     * These timestamps are raw strings; unlike publishDate, nothing in this class parses or
     * formats them.
     */
    private String updatedAt;
    private String reader;
    private String prefaceTitle;
    /**
     * The extension slots are typed as Object and return whatever value was stored, so callers
     * must check the runtime type before casting.
     */
    private Object extendS4;
    private Object extendS3;
    private Object extendS2;
    private String subStatus;
    private Object extendS1;
    private String bookName;
    private String bc;
    private String bqCover;
    private String publisher;
    /**
     * This is the only java.util.Date field, and getPublishDate returns the same object, so a
     * caller that mutates the returned Date also changes this bean's value.
     */
    private Date publishDate;
    private String subject03;
    private String coverFlag;
    /**
     * This and the other boxed Integer counts (img, video, audio, words) stay null when no value
     * was set. Unboxing one directly, as in arithmetic or assignment to an int, then throws
     * NullPointerException.
     */
    private Integer resourceAmount;
    private String bh;
    private String subject02;
    /**
     * isHot and isCommend are Objects rather than booleans, so they can hold any shape of value,
     * and this class does no true/false check on them.
     */
    private Object isHot;
    private String school;
    private String author;
    private Integer img;
    private Integer video;
    private String rid;
    private String cover;
    private String createdAt;
    private Object isCommend;
    /**
     * The price is text, so any numeric use needs the caller to parse it and handle null.
     */
    private String price;
    private String course;
    private String id;
    private Integer audio;
    private String productId;
    private String creator;
    private String bookStatus;
    private Integer words;
    /**
     * This value is kept as a generic Object and not parsed here; whatever structure was stored is
     * returned as it stands.
     */
    private Object extendJson;
    private String wbs;
    private Object remark;
    /**
     * 责编
     */
    private String chargeEditor;
    private String isbn;
    private String status;
    private String subject01;
    /**
     * As a primitive int this reads 0 until set, and the setter accepts any int without a range
     * check.
     */
    private int chooseStatus;

    public int getChooseStatus() {
        return chooseStatus;
    }

    public void setChooseStatus(int chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public String getSubject01() {
        return subject01;
    }

    public void setSubject01(String subject01) {
        this.subject01 = subject01;
    }

    public String getReader() {
        return reader;
    }

    public void setReader(String reader) {
        this.reader = reader;
    }

    public String getSubject03() {
        return subject03;
    }

    public void setSubject03(String subject03) {
        this.subject03 = subject03;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getSubject02() {
        return subject02;
    }

    public void setSubject02(String subject02) {
        this.subject02 = subject02;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public String getPublishDateStr() {
        // The stored Date, which may be null, is passed with the pattern "yy-MM-dd", meaning a
        // two-digit year followed by month and day, so the century is dropped. What a null date
        // produces is whatever DateUtils.parseDateToStr returns for null.
        return DateUtils.parseDateToStr(publishDate, "yy-MM-dd");
    }

    /**
     * The setter keeps the reference it is given, so if the caller later changes that Date object,
     * getPublishDateStr formats the changed value.
     */
    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getChiefEditor() {
        return chiefEditor;
    }

    public void setChiefEditor(String chiefEditor) {
        this.chiefEditor = chiefEditor;
    }

    public String getChargeEditor() {
        return chargeEditor;
    }

    public void setChargeEditor(String chargeEditor) {
        this.chargeEditor = chargeEditor;
    }

    public String getWbs() {
        return wbs;
    }

    public void setWbs(String wbs) {
        this.wbs = wbs;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Integer getVideo() {
        return video;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(Object isCommend) {
        this.isCommend = isCommend;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAudio() {
        return audio;
    }

    public void setAudio(Integer audio) {
        this.audio = audio;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Object getExtendJson() {
        return extendJson;
    }

    public void setExtendJson(Object extendJson) {
        this.extendJson = extendJson;
    }

    public Integer getWords() {
        return words;
    }

    public void setWords(Integer words) {
        this.words = words;
    }

    public String getPrefaceTitle() {
        return prefaceTitle;
    }

    public void setPrefaceTitle(String prefaceTitle) {
        this.prefaceTitle = prefaceTitle;
    }

    public Object getExtendS4() {
        return extendS4;
    }

    public void setExtendS4(Object extendS4) {
        this.extendS4 = extendS4;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Object getExtendS3() {
        return extendS3;
    }

    public void setExtendS3(Object extendS3) {
        this.extendS3 = extendS3;
    }

    public Object getExtendS2() {
        return extendS2;
    }

    public void setExtendS2(Object extendS2) {
        this.extendS2 = extendS2;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public Object getExtendS1() {
        return extendS1;
    }

    public void setExtendS1(Object extendS1) {
        this.extendS1 = extendS1;
    }

    public String getBqCover() {
        return bqCover;
    }

    public void setBqCover(String bqCover) {
        this.bqCover = bqCover;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getCoverFlag() {
        return coverFlag;
    }

    public void setCoverFlag(String coverFlag) {
        this.coverFlag = coverFlag;
    }

    public Integer getResourceAmount() {
        return resourceAmount;
    }

    public void setResourceAmount(Integer resourceAmount) {
        this.resourceAmount = resourceAmount;
    }

    public Object getIsHot() {
        return isHot;
    }

    public void setIsHot(Object isHot) {
        this.isHot = isHot;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The status strings are stored as given; no allowed set of values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
