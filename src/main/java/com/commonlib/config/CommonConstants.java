/*
 * Holds three mutable static device identifier strings, each empty until the application assigns
 * one.
 */
package com.commonlib.config;

public class CommonConstants {

    /**
     * 设备编号，由应用设置
     */
    public static class CommonConstant {

        public static String primaryDeviceId = "";

        public static String secondaryDeviceId = "";

        public static String extraDeviceId = "";
    }
}
