/*
 * Stand-in for an analytics service's page statistics, which can't be had here: it writes each
 * page's start and end to the log.
 */
package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Each call writes one debug line through LogUtils, naming the page and whether it started or
 * ended.
 */
public class StatisticsManager {

    public static void onResume(Context context, String pageName) {
        LogUtils.d("page start: " + pageName);
    }

    public static void onPause(Context context, String pageName) {
        LogUtils.d("page end: " + pageName);
    }
}
