/*
 * Carries one teaching-research room as the server returns it, plus getters that turn raw fields
 * into display text. Several status fields are typed Object, so they keep whatever value type the
 * JSON parser produced. The derived getters are marked @JSONField(serialize = false) so fastjson
 * leaves them out when the bean is serialized. Without that, they would be written as extra
 * properties beside the real fields.
 */
package com.obnelia.study.zhjys.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClassroomZHJYSBean extends Diff {
    private String imageUrl;
    private String createTime;
    private String id;
    private String typeId;
    private Object state;
    /**
     * Typed Object, so getStateView compares its string form; a number 0 and a string "0" both
     * match the same case.
     */
    private Object auditState;  // 1通过  0审核中
    private String question;
    private String typeName;
    private Object status;
    /**
     * A primitive, so it is 0 when absent from the JSON; getStateView treats only the value 1 as
     * joined.
     */
    private int isJoin;  // 已加入
    private Object isHome;
    private int memberNumber;
    private Object sort;
    private String title;
    private int version;
    private String classificationGroupClassId;
    private String classificationGroupClassName;
    private String joiningMethod;  // 1 直接加入 其他为申请
    private String joiningAudit;
    private String isAdmin;  // 0为普通用户  1位管理员  2为创建者
    private String level;
    private long userId;
    /**
     * shoolName and schoolNames are separate fields with separate accessors; neither is derived
     * from the other.
     */
    private String shoolName;
    private String schoolNames;
    /**
     * Boxed, so it stays null until set, and unboxing it directly would throw.
     */
    private Boolean isChecked;
    /**
     * Starts as an empty list, so the getter is non-null unless the setter is given null.
     */
    private List<UserBean> teachingResearchAdminList = new ArrayList<>();

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    /**
     * True only for "1" or "2"; null or any other value gives false, because calling equals on the
     * literal never dereferences the field.
     */
    @JSONField(serialize = false)
    public boolean isAdminOrSuperAdmin() {
        return "1".equals(getIsAdmin()) || "2".equals(getIsAdmin());
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClassificationGroupClassId() {
        return classificationGroupClassId;
    }

    public void setClassificationGroupClassId(String classificationGroupClassId) {
        this.classificationGroupClassId = classificationGroupClassId;
    }

    public String getClassificationGroupClassName() {
        return classificationGroupClassName;
    }

    public void setClassificationGroupClassName(String classificationGroupClassName) {
        this.classificationGroupClassName = classificationGroupClassName;
    }

    public String getJoiningMethod() {
        return joiningMethod;
    }

    public void setJoiningMethod(String joiningMethod) {
        this.joiningMethod = joiningMethod;
    }

    /**
     * Returns "" instead of null, so callers can compare or display the result without a null
     * check.
     */
    public String getJoiningAudit() {
        if (joiningAudit == null) return "";
        return joiningAudit;
    }

    public void setJoiningAudit(String joiningAudit) {
        this.joiningAudit = joiningAudit;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    /**
     * Formats with the device's default locale; for memberNumber 12 this yields "参与人数：12人", and
     * some locales render the digits differently.
     */
    @JSONField(serialize = false)
    public String getMemberNumberView() {
        return String.format(Locale.getDefault(), "参与人数：%d人", memberNumber);
    }

    /**
     * Joined rooms always show the details label, whatever auditState holds. Otherwise auditState
     * + "" becomes the text compared: an Integer 0 gives "0" (under review), "1" gives details,
     * and null becomes "null", which falls to the default apply label, as does a Double 1.0
     * rendered as "1.0".
     */
    @JSONField(serialize = false)
    public String getStateView() {
        if (isJoin == 1) {  // 已加入
            return "查看详情";
        } else {
            switch (auditState + "") {
                case "0":
                    return "审核中";
                case "1":
                    return "查看详情";
                default:
                    return "申请加入";
            }
        }
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getAuditState() {
        return auditState;
    }

    public void setAuditState(Object auditState) {
        this.auditState = auditState;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getIsHome() {
        return isHome;
    }

    public void setIsHome(Object isHome) {
        this.isHome = isHome;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public List<UserBean> getTeachingResearchAdminList() {
        return teachingResearchAdminList;
    }

    public void setTeachingResearchAdminList(List<UserBean> teachingResearchAdminList) {
        this.teachingResearchAdminList = teachingResearchAdminList;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getShoolName() {
        return shoolName;
    }

    public void setShoolName(String shoolName) {
        this.shoolName = shoolName;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }
}
