/*
 * A mutable record for one member: identity, contact details, group, attendance, performance and
 * per-task ids, plus two UI flags for selection and checkbox display. It implements Parcelable so
 * it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle fields in the same order, and CREATOR rebuilds instances through that constructor.
 * getSignTypeText turns an attendance code into a label but reads only its argument, not the
 * stored type. toString leaves out StuGroupId, avatarUrlDoNotUse, showCheckBox and openClassId.
 */
package com.obnelia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanMemberInfo implements Parcelable {

    private String id;

    private String name;

    private String stuNo;

    private String mobile;

    private String qq;

    private String avator;

    private String avatarUrlDoNotUse;

    /**
     * The capitalised name differs from the setter parameter only by case, so setStuGroupId
     * assigns it without this.
     */
    private String StuGroupId;

    private String dateCreated;
    /**
     * Written with writeInt and starts at 0 when unset, which getSignTypeText maps to the 缺勤 label
     * if it is passed in.
     */
    private int type;
    private String signStuId;

    /**
     * The explicit false matches the Java default. The flag is written to the parcel, so a
     * selection made on one side survives being passed to another component.
     */
    private boolean isChecked = false;

    // 绩效分组
    private boolean performanceFlag;
    private String performanceScore;

    // 绩效详情
    private int index;
    private String className;
    private String score;
    private String count;
    /**
     * Kept as an int, not a boolean, and parcelled with writeInt, so any integer value round-trips
     * unchanged.
     */
    private int isScore;
    private String time;

    private String homeworkStuId;
    private String examStuId;
    private String openClassId; // 开课id

    /**
     * Parcelled as a byte like isChecked but absent from toString.
     */
    private boolean showCheckBox;

    /**
     * Every String field starts as null, every int as 0 and every boolean as false until a setter
     * runs.
     */
    public BeanMemberInfo() {
        super();
    }

    public int getIsScore() {
        return isScore;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public String getName() {
        return name;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getAvator() {
        return avator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getStuGroupId() {
        return StuGroupId;
    }

    public void setStuGroupId(String stuGroupId) {
        StuGroupId = stuGroupId;
    }

    public boolean isPerformanceFlag() {
        return performanceFlag;
    }

    public void setPerformanceFlag(boolean performanceFlag) {
        this.performanceFlag = performanceFlag;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(String performanceScore) {
        this.performanceScore = performanceScore;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSignStuId() {
        return signStuId;
    }

    public void setSignStuId(String signStuId) {
        this.signStuId = signStuId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeworkStuId() {
        return homeworkStuId;
    }

    public void setHomeworkStuId(String homeworkStuId) {
        this.homeworkStuId = homeworkStuId;
    }

    public String getExamStuId() {
        return examStuId;
    }

    public void setExamStuId(String examStuId) {
        this.examStuId = examStuId;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public String getAvatarUrlDoNotUse() {
        return avatarUrlDoNotUse;
    }

    public void setAvatarUrlDoNotUse(String avatarUrlDoNotUse) {
        this.avatarUrlDoNotUse = avatarUrlDoNotUse;
    }

    /**
     * 获取考勤状态类型
     *
     * @param type 签到状态 0:缺勤 1:已签到 2:迟到 3:事假 4:早退 5:病假 6:公假
     */
    public String getSignTypeText(int type) {
        // The switch reads the parameter, so callers wanting the stored status pass getType(). For
        // example 2 gives 迟到, while 7 or -1 fall to default and give 未知.
        switch (type) {
            case 0:
                return "缺勤";
            case 1:
                return "已签到";
            case 2:
                return "迟到";
            case 3:
                return "事假";
            case 4:
                return "早退";
            case 5:
                return "病假";
            case 6:
                return "公假";
            default:
                return "未知";
        }
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example name='null'.
        return "BeanMemberInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", stuNo='" + stuNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", qq='" + qq + '\'' +
                ", avator='" + avator + '\'' +
                ", dateCreated='" + dateCreated + '\'' +
                ", type=" + type +
                ", signStuId='" + signStuId + '\'' +
                ", isChecked=" + isChecked +
                ", performanceFlag=" + performanceFlag +
                ", performanceScore='" + performanceScore + '\'' +
                ", index=" + index +
                ", className='" + className + '\'' +
                ", score='" + score + '\'' +
                ", count='" + count + '\'' +
                ", isScore=" + isScore +
                ", time='" + time + '\'' +
                ", homeworkStuId='" + homeworkStuId + '\'' +
                ", examStuId='" + examStuId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String, int or byte-encoded boolean, with no file
        // descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the only layout a Parcel has, since values carry no names. The
        // constructor below reads the same sequence, so adding, removing or reordering a field
        // here without the same change there shifts every later read onto the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.StuGroupId);
        dest.writeString(this.name);
        dest.writeString(this.stuNo);
        dest.writeString(this.mobile);
        dest.writeString(this.qq);
        dest.writeString(this.avator);
        dest.writeString(this.avatarUrlDoNotUse);
        dest.writeString(this.dateCreated);
        dest.writeInt(this.type);
        dest.writeString(this.signStuId);
        // Each boolean becomes one byte, 1 or 0, because the reader turns it back with a != 0
        // test.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCheckBox ? (byte) 1 : (byte) 0);
        dest.writeByte(this.performanceFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.performanceScore);
        dest.writeInt(this.index);
        dest.writeString(this.className);
        dest.writeString(this.score);
        dest.writeString(this.count);
        dest.writeInt(this.isScore);
        dest.writeString(this.time);
        dest.writeString(this.homeworkStuId);
        dest.writeString(this.examStuId);
        dest.writeString(this.openClassId);
    }

    /**
     * Reads by position in exactly the order writeToParcel writes. A String written as null comes
     * back as null, and each int and byte is taken as the next value in the stream.
     */
    protected BeanMemberInfo(Parcel in) {
        this.id = in.readString();
        this.StuGroupId = in.readString();
        this.name = in.readString();
        this.stuNo = in.readString();
        this.mobile = in.readString();
        this.qq = in.readString();
        this.avator = in.readString();
        this.avatarUrlDoNotUse = in.readString();
        this.dateCreated = in.readString();
        this.type = in.readInt();
        this.signStuId = in.readString();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.isChecked = in.readByte() != 0;
        this.showCheckBox = in.readByte() != 0;
        this.performanceFlag = in.readByte() != 0;
        this.performanceScore = in.readString();
        this.index = in.readInt();
        this.className = in.readString();
        this.score = in.readString();
        this.count = in.readString();
        this.isScore = in.readInt();
        this.time = in.readString();
        this.homeworkStuId = in.readString();
        this.examStuId = in.readString();
        this.openClassId = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR to unparcel this type.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose elements are all null.
     */
    public static final Creator<BeanMemberInfo> CREATOR = new Creator<BeanMemberInfo>() {
        @Override
        public BeanMemberInfo createFromParcel(Parcel source) {
            return new BeanMemberInfo(source);
        }

        @Override
        public BeanMemberInfo[] newArray(int size) {
            return new BeanMemberInfo[size];
        }
    };
}
