package com.waquan.manager;

/**
 * Non-final, so any code can reassign the app id at runtime.
 */
public class PayManager {

    /**
     * 微信支付 app id
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
}
