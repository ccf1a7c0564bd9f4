/*
 * Maps each backend or H5 service to a base URL for each DOMAIN_TYPE. Every getter looks up its
 * map by the domain type name stored in the "config" SharedPreferences, which defaults to TEST.
 * For example, after setDOMAIN_TYPE(PROD), getJavaDomain returns the PROD entry of javaDomainMap.
 * A stored name with no entry makes any getter return null.
 */
package com.obnelia.study.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnelia.study.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class BaseUrlUtils {
    public static final String teaNewYear = "https://portal.example/yearReport/2024?";
    public static final String teaNewYearTest = "https://portal-test.example/yearReport/2024?";
    /**
     * The double-brace initializer builds an anonymous HashMap subclass whose keys are enum names,
     * matching the string stored in preferences.
     */
    public static Map<String, String> teaNewYearDomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), teaNewYear);
        put(DOMAIN_TYPE.PROD.name(), teaNewYear);
        put(DOMAIN_TYPE.TEST.name(), teaNewYearTest);  //测试环境
    }};

    /**
     * The lookup happens on every call, so a domain switch takes effect without restarting.
     */
    public static String getTeaNewYearDomain() {
        return teaNewYearDomainMap.get(getDOMAIN_TYPE());
    }

    //szjc
    public static final String szjcH5 = "https://books.example/";
    public static Map<String, String> szjcDomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), szjcH5);
        put(DOMAIN_TYPE.PROD.name(), szjcH5);
        put(DOMAIN_TYPE.TEST.name(), "https://books-test.example/");  //测试环境
    }};

    public static String getSzjcDomain() {
        return szjcDomainMap.get(getDOMAIN_TYPE());
    }

    //sso
    public static final String ssoH5 = "https://sso.example/h5/";
    public static Map<String, String> ssoDomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), ssoH5);
        put(DOMAIN_TYPE.PROD.name(), ssoH5);
        put(DOMAIN_TYPE.TEST.name(), "https://sso-test.example/h5/");  //测试环境
    }};
    public static final String ssoApi = "https://sso.example/prod-api/";
    public static Map<String, String> ssoApiMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), ssoApi);
        put(DOMAIN_TYPE.PROD.name(), ssoApi);
        put(DOMAIN_TYPE.TEST.name(), "https://sso-test.example/prod-api/");  //测试环境
    }};

    public static String getSsoDomain() {
        return ssoDomainMap.get(getDOMAIN_TYPE());
    }

    public static String getSsoApiDomain() {
        return ssoApiMap.get(getDOMAIN_TYPE());
    }

    //java
    public static final String java = "https://learn.example/prod-api/";
    /**
     * In this map, and in h5DomainMap, RELEASE and PROD point at different hosts. In the other
     * maps they share one URL.
     */
    public static Map<String, String> javaDomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), java);
        put(DOMAIN_TYPE.PROD.name(), "https://learn-prod.example/prod-api/");
        put(DOMAIN_TYPE.TEST.name(), "https://learn-test.example/prod-api/");  //测试环境
    }};

    public static String getJavaDomain() {
        return javaDomainMap.get(getDOMAIN_TYPE());
    }


    //H5智慧教育
    public static final String zjyH5 = "https://learn.example/";
    public static Map<String, String> h5DomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), zjyH5);
        put(DOMAIN_TYPE.PROD.name(), "https://learn-prod.example/");
        put(DOMAIN_TYPE.TEST.name(), "https://learn-test.example/");  //测试环境
    }};

    public static String getH5Domain() {
        return h5DomainMap.get(getDOMAIN_TYPE());
    }

    //H5资源库
    public static final String zykH5 = "https://library.example/";
    public static Map<String, String> zykDomainMap = new HashMap<String, String>() {{
        put(DOMAIN_TYPE.RELEASE.name(), zykH5);
        put(DOMAIN_TYPE.PROD.name(), zykH5);
        put(DOMAIN_TYPE.TEST.name(), "https://library-test.example/");  //测试环境
    }};

    public static String getH5DomainZYK() {
        return zykDomainMap.get(getDOMAIN_TYPE());
    }

    /**
     * Created lazily on first use, because the application instance is needed to open the
     * preferences.
     */
    private static SharedPreferences config;

    public static SharedPreferences getSp() {
        if (config == null) {
            config = BaseApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return config;
    }

    /**
     * Only the enum names are persisted, so renaming a constant orphans any stored value.
     */
    public enum DOMAIN_TYPE {RELEASE, PROD, TEST}

    public static String getDOMAIN_TYPE() {
        // A fresh install with nothing stored resolves to TEST.
        return getSp().getString("DOMAIN_TYPE", DOMAIN_TYPE.TEST.name());
    }
    public static void setDOMAIN_TYPE(DOMAIN_TYPE domainType) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // getters see the new type immediately.
        getSp().edit().putString("DOMAIN_TYPE", domainType.name()).apply();
    }
}
