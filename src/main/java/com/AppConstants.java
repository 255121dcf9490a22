/*
 * Holds process-wide settings as mutable static fields and builds a diagnostic text report about
 * the app and device. Any code can read or change the fields directly, and no method here
 * synchronizes access to them. getAppInfo combines values from CommonUtils with device ids and
 * fixed text. isNonZeroValue screens amount strings.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    /**
     * These statics are shared by the whole process. isTestMode, isAutoUpdate and isLogEnabled
     * start true, the other flags default to false, and the strings start empty.
     */
    public static boolean isTestMode = true;

    public static String serverUrl = "";

    public static boolean isLoggedIn;

    public static String extraInfo = "";

    public static boolean isPushEnabled;

    public static boolean isShareEnabled;

    public static boolean isAdEnabled;

    public static boolean isExtraEnabled;

    public static boolean isAutoUpdate = true;

    public static boolean isLogEnabled = true;

    /**
     * 腾讯广告数据
     */
    public static class TencentAd {

        /**
         * All ad ids start empty and every flag in this class defaults to false.
         */
        public static String appId = "";

        public static String splashPosId = "";

        public static String bannerPosId = "";

        public static String interstitialPosId = "";

        public static String rewardPosId = "";

        public static String nativePosId = "";

        public static boolean testMode;

        public static boolean showSplash;

        public static boolean showBanner;

        public static boolean showInterstitial;

        public static boolean showReward;

        public static boolean showNative;

        public static boolean isLoaded;

        public static boolean isClicked;

        public static boolean enabled;

    }

    public static class LiveType {
    }

    /**
     * 用户定位
     */
    public static class UserLocation {

        /**
         * Province and city start empty and the coordinates default to 0.0, so an unset location
         * reads as 0,0.
         */
        public static String province = "";

        public static String city = "";

        public static double latitude;

        public static double longitude;
    }

    /**
     * The value and name are set only by the constructor, and only getters are exposed, so they do
     * not change afterwards.
     */
    public static class ColorInfo {
        private String colorValue;
        private String colorName;

        public ColorInfo(String value, String name) {
            this.colorValue = value;
            this.colorName = name;
        }

        public String getColorValue() {
            return colorValue;
        }

        public String getColorName() {
            return colorName;
        }
    }

    /**
     * Builds one "label：value" line per item, each ending in a newline except the last. When
     * isCopyAll is true, a server-domain line is inserted between the system version and the
     * package name.
     */
    public static String getAppInfo(Context context, boolean isCopyAll) {

        StringBuilder copyInfo = new StringBuilder();

        copyInfo.append("应用名称：" + CommonUtils.getAppName(context));
        copyInfo.append("\n");
        copyInfo.append("后台版本：v2.3.2.20200815");
        copyInfo.append("\n");
        copyInfo.append("版本名称：3.1.10");
        copyInfo.append("\n");
        copyInfo.append("手机品牌：" + CommonUtils.getPhoneBrand());
        copyInfo.append("\n");
        copyInfo.append("手机型号：" + CommonUtils.getPhoneModel());
        copyInfo.append("\n");
        // Joins the three device ids with commas in primary, secondary, extra order.
        copyInfo.append("设备编号：" + CommonConstant.primaryDeviceId + "," + CommonConstant.secondaryDeviceId + "," + CommonConstant.extraDeviceId);
        copyInfo.append("\n");
        copyInfo.append("系统版本：" + CommonUtils.getSystemVersion());
        copyInfo.append("\n");
        if (isCopyAll) {
            copyInfo.append("线上域名：https://api.app.example");
            copyInfo.append("\n");
        }
        copyInfo.append("包名：" + CommonUtils.getPackageName(context));
        copyInfo.append("\n");
        copyInfo.append("网络状态：" + CommonUtils.getNetworkState(context));
        copyInfo.append("\n");

        // Each key must be non-empty and different from "Unconfigured" for the result to be 已配置;
        // otherwise the result is 未配置.
        String qqStatus = !TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured") ? "已配置" : "未配置";
        // the QQ status is only reported when the WeChat keys are configured as well
        String shareStatus = TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured") || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured") ? "未配置" : qqStatus;
        copyInfo.append("QQ分享Key：" + shareStatus);
        copyInfo.append("\n");
        copyInfo.append("微信Key：" + "已配置");

        return copyInfo.toString();
    }

    /**
     * Treats only the exact strings "", "0" and "0.00" as zero after trimming. For example, " 0.00
     * " trims to "0.00" and returns false, while "0.0" or "00" return true.
     */
    public static boolean isNonZeroValue( String moneys ) {
        moneys = StringUtils.safeString( moneys ).trim();
        if( moneys.equals( "" ) ||  moneys.equals( "0" ) || moneys.equals( "0.00" ) ){
            return false;
        }
        return true;
    }
}
