/*
 * Holds app-wide string constants: server base URLs, URL prefixes that callers complete by
 * appending a value, step type names, and preference keys.
 */
package com.braravik.ye.net;

/**
 * 常量配置
 */

public class AppConstant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Used as the Retrofit base URL for IKidsService, which needs the trailing slash that
     * URL_BASE_URL2 below lacks.
     */
    public static final String URL_BASE_URL = "https://www.coursehost.example/";

    public static final String URL_BASE_URL2 = "https://www.coursehost.example";

    public static final String URL_BASE_OSS_URL = "https://oss.coursehost.example";

    public static final String URL_VIDEO_BASE_URL = "https://oss.coursehost.example/subProg/upload/teachPlatform/resources/video/";

    /**
     * Ends with "id=", so an id value is concatenated directly onto this prefix to form the socket
     * address.
     */
    public static final String URL_QR_CODE_SOCKET = "wss://wx.qrhost.example/webSocketApi/subProg/student/weChatQRCodeLogin?id=";

    /**
     * Equals URL_BASE_URL followed by URL_OPERATION_PATH; both end with "?" so query parameters
     * are appended directly.
     */
    public static final String URL_OPERATION = "https://www.coursehost.example/s/platform/mathJob/template/2019/jobWork/index.html?";

    public static final String URL_OPERATION_PATH = "s/platform/mathJob/template/2019/jobWork/index.html?";

    public static final String URL_INTERACTION = "https://www.coursehost.example/s/platform/interactive/common/interactiveTemplate/mainScratch/debug_index.html?";

    public static final String URL_GEN_TOKEN = "https://www.coursehost.example/subProg/weChat/scanQRCodeLogin/scanQRCodeEntrance.html?qrCodeLoginToken=";

    public static final String STEP_TYPE_PRACTICE = "practice";

    public static final String STEP_TYPE_INTERACTION = "interaction";

    public static final String STEP_TYPE_STEP = "step";

    public static final String STEP_TYPE_VIDEO = "video";

    public static final String APP_USER = "app_user";

    public static final String APP_USER_INFO = "app_user_info";

    public static final String APP_PWD = "app_pwd";

    public static final String APP_FIRST_INSTALL = "first_install";

    public static final String APP_AUTO_LOGIN = "auto_login";

    public static final String APP_LOGIN_DATE = "login_date";

    /**
     * Preference key that KidsClient.TokenInterceptor reads to get the token sent with every
     * kids-service request.
     */
    public static final String APP_TOKEN = "app_token";

    public final static String URL_GITHUB = "https://api.github.com/";

    public final static String URL_SUNOFBEACH = "https://api.sunofbeach.net/shop/";
}
