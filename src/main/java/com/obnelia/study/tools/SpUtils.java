/*
 * Persists user session data in the app's private "User" SharedPreferences file, with keys and
 * string values both passed through Encrypt4DES before storage and after reading. SpUser opens
 * that file once and every accessor goes through it. Typed getters turn the stored strings back
 * into ints, booleans or fastjson-parsed beans, while getString/setString and getModel/setModel
 * serve arbitrary keys. loginOut blanks the session entries and the web cookies together. Role is
 * a separate enum that maps four roles to the integers 1 to 4.
 */
package com.obnelia.study.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWebConfig;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.UserInfo;

public class SpUtils {
    private static final String defValue = "";
    private static final String defValueBoolean = "false";
    private static final String UPDATE = "UpDate";
    private static final String MSG = "Msg";
    private static final String Config = "Config";

    /**
     * Maps null and the empty string to the empty string without calling Encrypt4DES, so blanking
     * an entry stores "" and setString(key, null) behaves like setString(key, "").
     */
    private static String encode(String value){
        return value==null||"".equals(value)?"":Encrypt4DES.encode(value);
    }

    /**
     * Same null/empty guard as encode, so a missing entry read with the default "" comes back as
     * "" without reaching Encrypt4DES.decode.
     */
    private static String decode(String value){
        return value==null||"".equals(value)?"":Encrypt4DES.decode(value);
    }

    //用户相关信息
    public static class SpUser {
        private static final String USER = "User";
        /**
         * Cached handle for the "User" preferences file, opened from the application instance on
         * the first getUserSp call and reused after that.
         */
        private static SharedPreferences sp;
        public static SharedPreferences getUserSp(){
            if (sp == null){
                sp = BaseApplication.getInstance().getSharedPreferences(USER, Context.MODE_PRIVATE);
            }
            return sp;
        }

        private static final String TOKEN = "token";              //用户token
        private static final String UserInfo = "UserInfo";        //用户信息
        public static final String Identity = "Identity";         //用户身份
        private static final String Sex = "Sex";                  //用户性别
        private static final String ImPassword  = "ImPassword";   //IM密码
        private static final String ImUserName = "ImUserName";    //IM账号
        private static final String Password = "password";        //密码
        private static final String UserName = "UserName";        //用户名
        private static final String CoursePermissions = "CoursePermissions";
        private static final String FirstIn = "FirstIn";          //app第一次启动
        private static final String TOKEN_SSO = "tokenOld";       //oldToken
        private static final String TOKEN_ZHJYS = "token_zhjys";       //智慧教研室登录token
        private static final String DRIVER_ID = "driverId";
        private static final String TOKEN_ZHJYS_CUR = "token_zhjys_cur_classroom"; //智慧教研室用户当前教室信息
        private static final String ZHJYS_USERINFO = "zhjys_userinfo"; //智慧教研室用户信息
        private static final String UID = "uid";
        private static final String BTOKEN = "bt_token";
        private static final String ROLE_GRADE = "roleGrade";
        private static final String IS2p = "is2p";
        private static final String School = "School";            //学校

        public String lookAnnualReport = "lookAnnualReport";

        /**
         * The flag is keyed by the encoded user name itself rather than a fixed key, and stored as
         * a plain boolean, so each account that signs in on the device keeps its own seen-state.
         */
        public static boolean getLookAnnualReport(){
            return getUserSp().getBoolean(SpUtils.encode(SpUser.getUserInfo().getUserName()), false);
        }

        public static void setLookAnnualReport(){
            getUserSp().edit().putBoolean(SpUtils.encode(SpUser.getUserInfo().getUserName()), true).apply();
        }

        public static final String openTeacherRegister = "openTeacherRegister";
        public static final String openStudentRegister = "OpenStudentRegister";
        public static final String isTM = "isTM";
        public static final String register = "register";
        public static final String JYS = "jys";
        public static final String PLAN = "plan";
        public static final String mqtt = "mqtt";
        public static final String beInCommonUse = "beInCommonUse";

        /**
         * Identity codes "2" and "5" count as teacher; anything else, including the blank value
         * left by loginOut, returns false.
         */
        public static boolean isTeacher() {
            String value = getString(Identity);
            return "2".equals(value) || "5".equals(value);
        }

        public static boolean isEnterpriseUsers() {
            String value = getString(Identity);
            return "4".equals(value) ? true : false;
        }

        /**
         * Accepts identity codes "1", "2", "4" and "5"; an unset identity gives false.
         */
        public static boolean canJoin2p(){
            String value = getString(Identity);
            return "2".equals(value) || "5".equals(value) || "1".equals(value) || "4".equals(value);
        }

        /**
         * Boolean.parseBoolean yields true only for the text "true" in any case, so a blank entry
         * reads as false.
         */
        public static boolean no2p(){
            return Boolean.parseBoolean(getString(IS2p));
        }

        public static void no2p(boolean value){
            setString(IS2p, value + "");
        }

        /**
         * A null BToken is saved as "", which getBToken reads back as null; any other bean is
         * serialized to JSON before it is encoded.
         */
        public static void setBToken(BToken bToken){
            getUserSp().edit().putString(encode(BTOKEN), bToken == null ?
                    "" : encode(JSONObject.toJSONString(bToken))).apply();
        }

        public static BToken getBToken() {
            String value = decode(getUserSp().getString(encode(BTOKEN), ""));
            if(StringUtils.isEmpty(value)) return null;
            return JSONObject.parseObject(value, BToken.class);
        }

        public static void setRoleGrade(String roleGrade){
            // commit writes synchronously, unlike the apply used by many other setters here, so
            // the role grade is on disk before this returns.
            getUserSp().edit().putString(encode(ROLE_GRADE), encode(roleGrade)).commit();
        }

        public static String getRoleGrade(){
            return decode(getUserSp().getString(encode(ROLE_GRADE), ""));
        }

        public static String getToken(){
            return decode(getUserSp().getString(encode(TOKEN), ""));
        }

        public static String getZHJYSToken(){
            return decode(getUserSp().getString(encode(TOKEN_ZHJYS), ""));
        }

        public static ClassroomZHJYSBean getZHJYSCurClassRoom() {
            String value = decode(getUserSp().getString(encode(TOKEN_ZHJYS_CUR), ""));
            if(StringUtils.isEmpty(value)) return null;
            return JSONObject.parseObject(value, ClassroomZHJYSBean.class);
        }

        public static UserInfo getZHJYSUserInfo() {
            String value = decode(getUserSp().getString(encode(ZHJYS_USERINFO), ""));
            if(StringUtils.isEmpty(value)) return null;
            return JSONObject.parseObject(value, UserInfo.class);
        }

        public static void setZHJYSCurClassRoom(ClassroomZHJYSBean rooms){
            getUserSp().edit().putString(encode(TOKEN_ZHJYS_CUR), rooms == null ?
                    "" : encode(JSONObject.toJSONString(rooms))).apply();
        }

        public static void setZHJYSUserInfo(UserInfo rooms){
            getUserSp().edit().putString(encode(ZHJYS_USERINFO), rooms == null ?
                    "" : encode(JSONObject.toJSONString(rooms))).apply();
        }

        public static String getSSOToken(){
            return decode(getUserSp().getString(encode(TOKEN_SSO), ""));
        }

        public static void setToken(String token){
            // commit blocks until the write reaches disk, so the token survives even if the
            // process ends right after this call.
            getUserSp().edit().putString(encode(TOKEN), encode(token)).commit();
        }

        public static void setZHJYSToken(String token){
            getUserSp().edit().putString(encode(TOKEN_ZHJYS), encode(token)).commit();
        }

        public static void setSSOToken(String token){
            getUserSp().edit().putString(encode(TOKEN_SSO), encode(token)).commit();
        }

        /**
         * Blanks the login tokens, identity, role grade, user info, current classroom, scheme
         * entry and BToken, and clears the web view cookies, but leaves uid, driver id, IM and
         * password entries, sex, school and the first-launch flag in place.
         */
        public static void loginOut(){
            AgentWebConfig.removeAllCookies();
            setUserInfo("");
            setString(Identity, "");
            setToken("");
            setSSOToken("");
            setZHJYSToken("");
            setRoleGrade("");
            setString(TOKEN_ZHJYS_CUR, "");
            setString("schemeUri", "");
            setZHJYSUserInfo(null);
            setBToken(null);
            // Passing null works because encode turns it into "", so no2p reads false afterwards.
            setString(IS2p, null);
        }

        public static int getUid(){
            // The default is given in encoded form, matching what setUid writes, so a missing key
            // passes through the same decode step and parses as 0; a non-numeric stored value
            // makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(decode(getUserSp().getString(encode(UID), encode("0"))));
        }

        public static void setUid(int uid){
            getUserSp().edit().putString(encode(UID), encode(uid + "")).apply();
        }

        public static int getDriverId(){
            return Integer.parseInt(decode(getUserSp().getString(encode(DRIVER_ID), encode("0"))));
        }

        public static void setDriverId(int uid){
            getUserSp().edit().putString(encode(DRIVER_ID), encode(uid + "")).apply();
        }

        public static String getSex(){
            return decode(getUserSp().getString(encode(Sex), ""));
        }

        public static void setSex(String sex){
            getUserSp().edit().putString(encode(Sex), encode(sex)).apply();
        }

        public static String getImUserName(){
            return decode(getUserSp().getString(encode(ImUserName), ""));
        }

        public static void setImUserName(String imUserName){
            getUserSp().edit().putString(encode(ImUserName), encode(imUserName)).apply();
        }

        public static String getImPassword(){
            return decode(getUserSp().getString(encode(ImPassword), ""));
        }

        public static void setImPassword(String imPassword){
            getUserSp().edit().putString(encode(ImPassword), encode(imPassword)).apply();
        }

        public static String getPassword(){
            return decode(getUserSp().getString(encode(Password), ""));
        }

        public static void setPassword(String password){
            getUserSp().edit().putString(encode(Password), encode(password)).apply();
        }

        public static UserInfoBean getUserInfo(){
            try {
                // Any exception while parsing or converting is caught and answered with a new
                // empty UserInfoBean, so callers such as getLookAnnualReport get a bean instead of
                // an exception.
                JSONObject object = JSONObject.parseObject(decode(getUserSp().getString(encode(UserInfo), "")));
                return object.toJavaObject(UserInfoBean.class);
            } catch (Exception ignore){
                return new UserInfoBean();
            }
        }

        public static void setUserInfo(String userInfo){
            getUserSp().edit().putString(encode(UserInfo), encode(userInfo)).apply();
        }

        public static void setSchool(String school){
            // Stored under its own key, so the stored user info is left as it is.
            getUserSp().edit().putString(encode(School), encode(school)).apply();
        }

        public static boolean getFirstIn(){
            // Defaults to "true" when the key has never been written, so the first launch reads
            // true until setFirstIn(false) is called.
            return Boolean.parseBoolean(decode(getUserSp().getString(encode(FirstIn), encode("true"))));
        }

        public static void setFirstIn(boolean value){
            getUserSp().edit().putString(encode(FirstIn), encode(String.valueOf(value))).apply();
        }

        public static void setString(String key, String v){
            // Also used by the typed helpers for Identity, IS2p and other keys without a dedicated
            // setter; the key goes through encode like every fixed key, so getString with the same
            // plain key finds the value.
            getUserSp().edit().putString(encode(key), encode(v)).commit();
        }

        public static String getString(String key){
            return decode(getUserSp().getString(encode(key), ""));
        }

        public static String getCenterToken(){
            // Reads the same TOKEN_SSO entry as getSSOToken.
            return getString(TOKEN_SSO);
        }

        public static void setInt(String key, int v){
            getUserSp().edit().putString(encode(key), encode(String.valueOf(v))).apply();
        }

        public static int getInt(String key){
            return Integer.parseInt(decode(getUserSp().getString(encode(key), encode("0"))));
        }

        public static boolean getBoolean(String key){
            // A key that was never written reads as false through the encoded "false" default.
            return Boolean.parseBoolean(decode(getUserSp().getString(encode(key),
                    encode(String.valueOf(defValueBoolean)))));
        }

        public static void setBoolean(String key, boolean value){
            getUserSp().edit().putString(encode(key), encode(String.valueOf(value))).apply();
        }


        //**************存储实体**********************
        public static <T> T getModel(String key, Class<T> tClass){
            // Goes through getString, so the stored JSON is decoded before fastjson maps it onto
            // tClass.
            String json = getString(key);
            return JSONObject.parseObject(json, tClass);
        }

        public static void setModel(String key, Object t){
            if (t == null){
                // SharedPreferences treats a null value in putString as a removal, so the entry is
                // deleted instead of being stored as "" like setBToken does.
                getUserSp().edit().putString(encode(key), null).apply();
                return;
            }
            String json = JSONObject.toJSONString(t);

            getUserSp().edit().putString(encode(key), encode(json)).apply();
        }
    }

    /**
     * Gives each role a fixed integer code from 1 to 4, read back through getValue.
     */
    public enum Role {
        /**
         *管理员
         */
        ADMIN(1),
        /**
         *教学管理员
         */
        TEACHING_ADMIN(2),
        /**
         *组员
         */
        MEMBER(3),
        /**
         *其他
         */
        OTHER(4);


        private final int value;

        Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}
