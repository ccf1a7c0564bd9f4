/*
 * Holds a user's profile, school, permission and role data as a mutable bean whose private fields
 * are reached only through getters and setters, with a nested RolesDTO per role and two empty
 * ParamsDTO classes. Most accessors store and return a field unchanged. Four getters derive a
 * value instead: getNickName falls back to displayName, getAvatar to avatarUrl, getUserId to id,
 * and getOpenSchoolType turns null into an empty string. No setter validates or copies its
 * argument, so what is set is exactly what is later read, apart from those four fallbacks.
 */
package com.obnelia.study.bean;

import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * Field declarations are spread between the accessors, but Java initializes every instance field
 * at construction no matter where it is declared, so a getter may come before its field in the
 * file.
 */
public class UserInfoBean {

    /**
     * Also serves as the fallback identifier returned by getUserId when userId is null.
     */
    private String id;
    /**
     * Returned by getAvatar only when avatar is empty, so it matters only when avatar is not
     * filled.
     */
    private String avatarUrl;
    /**
     * Returned by getNickName in place of an empty nickName; setting only this field is enough for
     * a readable nickname.
     */
    private String displayName;
    /**
     * Kept as a String rather than a boolean; the accessors pass it through untouched.
     */
    private String isMigrate;
    /**
     * 查看年报
     */
    private boolean lookAnnualReport;

    /**
     * Declared as Object, as are many fields here, so any value may be stored and callers must
     * check or cast its type before use; the accessor names keep this spelling.
     */
    private Object majoeName;
    private Object majorId;
    private String facultyId;

    /**
     * Starts at -1 instead of the int default 0, so a bean whose setIsRegister was never called
     * reads -1 and can be told apart from one explicitly set to 0.
     */
    private int isRegister = -1;//是否注册

    private Object status;
    private Object nationality;

    /**
     * Reads a field declared further down; it is 0 until setOpenTeacherAudit is called.
     */
    public int getOpenTeacherAudit() {
        return openTeacherAudit;
    }

    public void setOpenTeacherAudit(int openTeacherAudit) {
        this.openTeacherAudit = openTeacherAudit;
    }

    public int getOpenStudentAudit() {
        return openStudentAudit;
    }

    public void setOpenStudentAudit(int openStudentAudit) {
        this.openStudentAudit = openStudentAudit;
    }

    /**
     * These two audit flags, and the register flags further down, are plain ints with no bounds
     * check, so any int a caller sets is kept.
     */
    private int openStudentAudit;
    private int openTeacherAudit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIsMigrate() {
        return isMigrate;
    }

    public void setIsMigrate(String isMigrate) {
        this.isMigrate = isMigrate;
    }

    /**
     * Uses a get prefix rather than is for this boolean; the result is false until set.
     */
    public boolean getLookAnnualReport() {
        return lookAnnualReport;
    }

    public void setLookAnnualReport(boolean lookAnnualReport) {
        this.lookAnnualReport = lookAnnualReport;
    }

    public int getOpenStudentRegister() {
        return openStudentRegister;
    }

    public void setOpenStudentRegister(int openStudentRegister) {
        this.openStudentRegister = openStudentRegister;
    }

    /**
     * Like the audit flags, both register flags default to 0 when never set.
     */
    private int openStudentRegister;
    private int openTeacherRegister;

    /**
     * Null until setRoles is called. Each entry is a RolesDTO describing one role.
     */
    private List<RolesDTO> roles;
    private String phonenumber;
    private Object loginDate;
    private Object remark;
    private Object delFlag;
    private Object orderValue;
    private Object classesName;
    private Object password;
    private Object classesId;
    private Object updateBy;
    private Object postIds;
    private Object loginIp;
    private String jobNo;
    private String schoolId;
    private String schoolNumber;
    private String schoolName;
    private String email;
    private Object roleId;
    private String sex;
    private Object deptId;
    private Object updateTime;
    private String avatar;
    private Object dept;
    /**
     * Of the outer empty ParamsDTO type, which is a different class from RolesDTO.ParamsDTO.
     */
    private ParamsDTO params;
    private String userName;
    /**
     * Read through getUserId, which substitutes id when this is null.
     */
    private String userId;
    private Object createBy;
    private Object roleIds;
    private Object createTime;
    private String userType;
    private String facultyName;
    /**
     * Read through getNickName, which substitutes displayName when this is empty.
     */
    private String nickName;
    private Object searchValue;
    private String schoolCode;


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's roles; it returns null if no list was set.
     */
    public List<RolesDTO> getRoles() {
        return roles;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setRoles(List<RolesDTO> roles) {
        this.roles = roles;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public Object getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Object loginDate) {
        this.loginDate = loginDate;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public Object getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Object orderValue) {
        this.orderValue = orderValue;
    }

    public Object getClassesName() {
        return classesName;
    }

    public void setClassesName(Object classesName) {
        this.classesName = classesName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getClassesId() {
        return classesId;
    }

    public void setClassesId(Object classesId) {
        this.classesId = classesId;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getPostIds() {
        return postIds;
    }

    public void setPostIds(Object postIds) {
        this.postIds = postIds;
    }

    public Object getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(Object loginIp) {
        this.loginIp = loginIp;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolNumber() {
        return schoolNumber;
    }

    public void setSchoolNumber(String schoolNumber) {
        this.schoolNumber = schoolNumber;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private Object gradeName;
    private Object gradeId;

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * A boolean flag despite the Id in its name; false unless set.
     */
    private boolean adminUserId;

    public boolean isAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(boolean adminUserId) {
        this.adminUserId = adminUserId;
    }

    public Object getGradeId() {
        return gradeId;
    }

    public void setGradeId(Object gradeId) {
        this.gradeId = gradeId;
    }

    public Object getMajorId() {
        return majorId;
    }

    public void setMajorId(Object majorId) {
        this.majorId = majorId;
    }

    /**
     * Prefers nickName and falls back to displayName when StringUtils.isEmpty reports nickName
     * empty. Example: nickName null and displayName "Ann" gives "Ann"; nickName "Annie" gives
     * "Annie". If both are empty the result is displayName as stored, which may be null.
     */
    public String getNickName() {
        if (StringUtils.isEmpty(nickName)){
            return displayName;
        }
        return nickName;
    }

    /**
     * Stores the value raw; the fallback happens only on read, so setting an empty nickname makes
     * getNickName return displayName again.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getRoleId() {
        return roleId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Same fallback pattern as getNickName: avatar wins unless StringUtils.isEmpty reports it
     * empty, in which case avatarUrl is returned, possibly null.
     */
    public String getAvatar() {
        if (StringUtils.isEmpty(avatar)){
            return avatarUrl;
        }
        return avatar;
    }

    /**
     * Clearing avatar here does not clear avatarUrl, so getAvatar keeps returning the latter
     * afterwards.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getDept() {
        return dept;
    }

    public void setDept(Object dept) {
        this.dept = dept;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Tests only for null, unlike the isEmpty checks in getNickName and getAvatar. With userId
     * null and id "42" it returns "42"; with userId "" it returns "" and id is not consulted.
     */
    public String getUserId() {
        return userId==null?id:userId;
    }

    /**
     * Setting null re-enables the fallback to id in getUserId.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getMajoeName() {
        return majoeName;
    }

    public void setMajoeName(Object majoeName) {
        this.majoeName = majoeName;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(Object roleIds) {
        this.roleIds = roleIds;
    }

    public int getOpenTeacherRegister() {
        return openTeacherRegister;
    }

    public void setOpenTeacherRegister(int openTeacherRegister) {
        this.openTeacherRegister = openTeacherRegister;
    }

    public Object getNationality() {
        return nationality;
    }

    public void setNationality(Object nationality) {
        this.nationality = nationality;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Returns -1 until setIsRegister is called, because of the field initializer.
     */
    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    /**
     * Never returns null: a null field becomes an empty string, so callers may call String methods
     * on the result directly; a non-null value is returned as stored.
     */
    public String getOpenSchoolType() {
        return openSchoolType==null?"":openSchoolType;
    }

    /**
     * Accepts null; the null is stored and shows up only as an empty string through the getter.
     */
    public void setOpenSchoolType(String openSchoolType) {
        this.openSchoolType = openSchoolType;
    }

    private String openSchoolType;

    /**
     * One role record for the roles list. It is a plain holder with no fallbacks: each getter
     * returns exactly what its setter stored, and primitive fields read false or 0 when never set.
     */
    public static class RolesDTO {
        private boolean flag;

        /**
         * 是否管理员
         */
        private boolean admin;
        /**
         * 备注
         */
        private Object remark;
        /**
         * A String here, whereas the outer class keeps delFlag as Object; the two are separate
         * fields with separate accessors.
         */
        private String delFlag;
        private Object orderValue;
        /**
         * Two fields share this declaration line; facultyIds is an Object and independent of
         * deptCheckStrictly.
         */
        private boolean deptCheckStrictly;        private Object facultyIds;
        private Object updateBy;
        /**
         * 菜单树选择项是否关联显示
         */
        private boolean menuCheckStrictly;
        private Object permissions;
        private String schoolId;
        private Object roleKey;
        /**
         * 角色id
         */
        private int roleId;
        /**
         * Plain int with no range check; 0 when never set.
         */
        private int hierarchy;
        private Object updateTime;
        /**
         * Inside RolesDTO the simple name ParamsDTO resolves to the nested RolesDTO.ParamsDTO,
         * which shadows the outer class, so an outer ParamsDTO instance cannot be passed to
         * setParams here.
         */
        private ParamsDTO params;
        /**
         * 数据范围
         */
        private String dataScope;
        /**
         * Kept as a String, so any comparison a caller makes on it works on text rather than
         * numbers.
         */
        private String roleSort;
        private Object createBy;
        /**
         * A String here but an Object in the outer class, so role and user creation times are read
         * with different types.
         */
        private String createTime;
        private String roleName;
        private Object menuIds;
        private Object searchValue;
        /**
         * 是否校级角色
         */
        private boolean schoolManger;
        /**
         * 角色状态
         */
        private String status;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public Object getOrderValue() {
            return orderValue;
        }

        public void setOrderValue(Object orderValue) {
            this.orderValue = orderValue;
        }

        public boolean isDeptCheckStrictly() {
            return deptCheckStrictly;
        }

        public void setDeptCheckStrictly(boolean deptCheckStrictly) {
            this.deptCheckStrictly = deptCheckStrictly;
        }

        public Object getFacultyIds() {
            return facultyIds;
        }

        public void setFacultyIds(Object facultyIds) {
            this.facultyIds = facultyIds;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public boolean isMenuCheckStrictly() {
            return menuCheckStrictly;
        }

        public void setMenuCheckStrictly(boolean menuCheckStrictly) {
            this.menuCheckStrictly = menuCheckStrictly;
        }

        public Object getPermissions() {
            return permissions;
        }

        public void setPermissions(Object permissions) {
            this.permissions = permissions;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public Object getRoleKey() {
            return roleKey;
        }

        public void setRoleKey(Object roleKey) {
            this.roleKey = roleKey;
        }

        /**
         * Returns a primitive int, unlike the outer getRoleId which returns an Object; it is 0
         * when never set.
         */
        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public int getHierarchy() {
            return hierarchy;
        }

        public void setHierarchy(int hierarchy) {
            this.hierarchy = hierarchy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public String getDataScope() {
            return dataScope;
        }

        public void setDataScope(String dataScope) {
            this.dataScope = dataScope;
        }

        public String getRoleSort() {
            return roleSort;
        }

        public void setRoleSort(String roleSort) {
            this.roleSort = roleSort;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public Object getMenuIds() {
            return menuIds;
        }

        public void setMenuIds(Object menuIds) {
            this.menuIds = menuIds;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public boolean isSchoolManger() {
            return schoolManger;
        }

        public void setSchoolManger(boolean schoolManger) {
            this.schoolManger = schoolManger;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Has no members. Because of shadowing, it is the type of RolesDTO.params and is unrelated
         * to the outer ParamsDTO.
         */
        public static class ParamsDTO {

        }
    }

    /**
     * Has no members and is the type of UserInfoBean.params only; it cannot stand in for
     * RolesDTO.ParamsDTO, since the two share a simple name but are distinct classes.
     */
    public static class ParamsDTO {

    }
}
