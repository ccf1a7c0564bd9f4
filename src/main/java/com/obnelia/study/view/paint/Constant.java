/*
 * Holds process-wide session and display state in static fields: screen layout codes, connection
 * and lock flags, the TCP endpoint and code, class and teacher names, and two name-keyed page
 * maps. Callers write through the static setters, or the public fields directly, and any other
 * caller then reads the last value set. User id, school id and token are not stored here; they are
 * read from SpUtils on each call. Nothing is synchronized, and each field starts at its declared
 * default when the class loads.
 */
package com.obnelia.study.view.paint;

import com.obnelia.study.bean.StuCellBean;
import com.obnelia.study.tools.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are static, so the instance returned by getInstance carries no state of its own and
 * every caller shares one copy of each value.
 */
public class Constant {
    //默认界面排列方式,   竖版
    public static final int HALF_SCREEN = 0;

    public static int minStudyTime = 10;
    //自由排列方式    横版
    public static final int FULL_SCREEN = 2;

    public static String imageUrl;
    /**
     * These four flags are public, so code can change them without going through setConnect,
     * setIsLock, setIsPlayer or setIsSharePic; all start false.
     */
    public static boolean isConnect = false, isLock = false, isPlayer = false, isSharePic = false;
    /**
     * Starts as an empty string rather than null, so getPlayerData returns a non-null value until
     * something stores null.
     */
    public static String playerData = "";

    public static boolean isLiteVersion = false;

    //tcp连接的ip 和端口号
    public static String tcpIpAddress = "203.0.113.10";
    public static int tcpPort = 7788;

    /**
     * Like playerData, this defaults to an empty string; classname and teacherName have no
     * initializer and read null until set.
     */
    public static String tcpCode = "";
    public static String classname;
    private static boolean saveLog = false;

    public static int newMaxTime = 0;

    public static String teacherName;

    /**
     * Both screen-type codes start at -1, which matches neither HALF_SCREEN (0) nor FULL_SCREEN
     * (2), so a reader can tell that no type has been set yet.
     */
    private static int SCREEN_TYPE = -1;
    private static int SCREEN_NEWTYPE = -1;

    /**
     * Null until setClientId runs.
     */
    private static String CLIENT_ID;
    private static String ScreenText = "";

    //true:保持连接模式  false 投影模式
    private static boolean isSave = false;
    private static boolean isSaveByBoard = false;

    private static boolean isMore = false;
    private static boolean isFirst = true;
    private static boolean isCheckUpdate = false;

    //是否是半屏连接模式
    private static boolean isMidState = false;

    /**
     * Defaults to true, unlike isSave; the two flags are read and written separately.
     */
    private static boolean bIsSave = true;

    //是否在上课中
    private static boolean inClass = false;

    private static boolean isOpenVedio = false;

    private static boolean isFull = false;

    /**
     * Plain HashMaps shared by every caller: the first maps a name to a StuCellBean and the second
     * maps a name to a page number, and a put with an existing name replaces its value.
     */
    private static Map<String, StuCellBean> stu_cell_page = new HashMap<String, StuCellBean>();
    private static Map<String, Integer> cell_page = new HashMap<String, Integer>();

    public static Constant sConstant = new Constant();

    /**
     * Has a getter but no setter, so the value stays 25 for the life of the process.
     */
    private static int microl_name_max_length = 25;

    public static int getMicrol_name_max_length() {
        return microl_name_max_length;
    }

    public static boolean isTooSimple() {
        return tooSimple;
    }

    public static void setTooSimple(boolean tooSimple) {
        Constant.tooSimple = tooSimple;
    }

    /**
     * Read through isTooSimple; starts false.
     */
    private static boolean tooSimple; //简单界面


    public static boolean isbIsSave() {
        return bIsSave;
    }

    public static void setbIsSave(boolean bIsSave) {
        Constant.bIsSave = bIsSave;
    }



    public static void setIsMore(boolean isMore) {
        Constant.isMore = isMore;
    }

    public static boolean isIsMore() {
        return isMore;
    }



    public static boolean isIsFirst() {
        return isFirst;
    }

    public static void setIsFirst(boolean isFirst) {
        Constant.isFirst = isFirst;
    }

    public static boolean isIsCheckUpdate() {
        return isCheckUpdate;
    }

    public static void setIsCheckUpdate(boolean isCheckUpdate) {
        Constant.isCheckUpdate = isCheckUpdate;
    }

    public static void setTcpCode(String tcpCode) {
        Constant.tcpCode = tcpCode;
    }

    public static String getTcpCode() {
        return tcpCode;
    }

    public static String getTcpIpAddress() {
        return tcpIpAddress;
    }


    public static int getTcpPort() {
        return tcpPort;
    }


    public static void setPlayerData(String playerData) {
        Constant.playerData = playerData;
    }

    public static String getPlayerData() {
        return playerData;
    }

    public static Constant getInstance() {
        return sConstant;
    }

    public static int getNewMaxTime() {
        return newMaxTime;
    }

    public static void setNewMaxTime(int newMaxTime) {
        Constant.newMaxTime = newMaxTime;
    }

    public static boolean isConnect() {
        return isConnect;
    }

    public static void setConnect(boolean isConnect) {
        Constant.isConnect = isConnect;
    }

    public static void setClassname(String classname) {
        Constant.classname = classname;
    }

    public static String getClassname() {
        return classname;
    }

    public static void setTeacherName(String teacherName) {
        Constant.teacherName = teacherName;
    }

    public static String getTeacherName() {
        return teacherName;
    }

    public static void setIsLock(boolean isLock) {
        Constant.isLock = isLock;
    }

    public static boolean getIsLock() {
        return isLock;
    }

    public static void setIsPlayer(boolean isPlayer) {
        Constant.isPlayer = isPlayer;
    }

    public static boolean getIsPlayer() {
        return isPlayer;
    }

    public static void setIsSharePic(boolean isSharePic) {
        Constant.isSharePic = isSharePic;
    }

    public static boolean getIsSharePic() {
        return isSharePic;
    }

    public static void setImageUrl(String imageUrl) {
        Constant.imageUrl = imageUrl;
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static boolean isIsLiteVersion() {
        return isLiteVersion;
    }

    public static void setIsLiteVersion(boolean isLiteVersion) {
        Constant.isLiteVersion = isLiteVersion;
    }

    /**
     * Each call reads the stored user info again; this class keeps no copy of it.
     */
    public static String getUserId() {
        return SpUtils.SpUser.getUserInfo().getUserId();
    }

    public static String getSchoolId() {
        return SpUtils.SpUser.getUserInfo().getSchoolId();
    }

    public static String getToken() {
        return SpUtils.SpUser.getToken();
    }

    /**
     * Returns 0 regardless of the stored user.
     */
    public static int getRole() {
        return 0;
    }

    public static int getScreenType() {
        return SCREEN_TYPE;
    }

    public static void setScreenType(int screenType) {
        SCREEN_TYPE = screenType;
    }

    public static int getScreenNewtype() {
        return SCREEN_NEWTYPE;
    }

    public static void setScreenNewtype(int screenNewType) {
        SCREEN_NEWTYPE = screenNewType;
    }

    public static String getClientId() {
        return CLIENT_ID;
    }

    public static void setClientId(String clientId) {
        CLIENT_ID = clientId;
    }

    public static void setScreenText(String screenText) {
        ScreenText = screenText;
    }

    public static String getScreenText() {
        return ScreenText;
    }


    public static void setIsSave(boolean isSave) {
        Constant.isSave = isSave;
    }

    public static boolean getIsSave() {
        return isSave;
    }

    public static void setIsSaveByBoard(boolean isSaveByBoard) {
        Constant.isSaveByBoard = isSaveByBoard;
    }

    public static boolean getIsSaveByBoard() {
        return isSaveByBoard;
    }

    public static void setIsMidState(boolean isMidState) {
        Constant.isMidState = isMidState;
    }

    public static boolean getIsMidState() {
        return isMidState;
    }

    public static void setInClass(boolean inClass) {
        Constant.inClass = inClass;
    }

    public static boolean getInClass() {
        return inClass;
    }

    public static void setOpenVedio(boolean isOpenVedio) {
        Constant.isOpenVedio = isOpenVedio;
    }

    public static boolean getOpenVedio() {
        return isOpenVedio;
    }

    public static boolean isIsFull() {
        return isFull;
    }

    public static void setIsFull(boolean isFull) {
        Constant.isFull = isFull;
    }

    public static void mapStuPut(String name, StuCellBean bean) {
        stu_cell_page.put(name, bean);
    }

    /**
     * Returns null both for an empty map and for a name that was never stored; the size check only
     * skips the lookup.
     */
    public static StuCellBean mapGetStu(String name) {
        if (stu_cell_page.size() != 0) {
            return stu_cell_page.get(name);
        }
        return null;
    }

    /**
     * Ends with an empty map either way; the size check only skips clearing a map that is already
     * empty.
     */
    public static void mapStuClear() {
        if (stu_cell_page.size() != 0) {
            stu_cell_page.clear();
        }
    }

    public static void mapPut(String name, Integer page) {
        cell_page.put(name, page);
    }

    public static int mapGet(String name) {
        // A missing name, an empty map and a name stored with a null value all give 0, so a stored
        // 0 cannot be told apart from no entry. Example: after mapPut("a", 3), mapGet("a") returns
        // 3 and mapGet("b") returns 0.
        if (cell_page.size() == 0 || cell_page.get(name) == null) return 0;
        return cell_page.get(name);
    }

    public static void mapClear() {
        if (cell_page.size() != 0) {
            cell_page.clear();
        }
    }

}
