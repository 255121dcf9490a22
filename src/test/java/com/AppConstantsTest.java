/*
 * Checks AppConstants under Robolectric: the info text built from app, device and network facts,
 * and which strings count as nonzero.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void appInfoListsTheDeviceAndShowsTheDomainOnlyWhenCopyingAll() {
        // Sets all three static device ids so that the device line has a known value, joined in
        // this order with commas.
        AppConstants.CommonConstant.primaryDeviceId = "imei-1";
        AppConstants.CommonConstant.secondaryDeviceId = "oaid-2";
        AppConstants.CommonConstant.extraDeviceId = "android-3";
        Context context = RuntimeEnvironment.getApplication();
        String domainLine = "线上域名：https://api.app.example\n";

        String all = AppConstants.getAppInfo(context, true);

        assertTrue(all, all.startsWith("应用名称：Braberix\n"));
        assertTrue(all, all.contains("\n设备编号：imei-1,oaid-2,android-3\n"));
        assertTrue(all, all.contains("\n包名：com.braberix.app\n"));
        // The expected mobile text relies on the connectivity state that Robolectric supplies by
        // default.
        assertTrue(all, all.contains("\n网络状态：移动网络\n"));
        assertTrue(all, all.contains(domainLine));
        // Passing false must give the same text with only the domain line removed, so the flag
        // changes nothing else.
        assertEquals(all.replace(domainLine, ""), AppConstants.getAppInfo(context, false));
    }

    @Test
    public void onlyTheExactZeroTextsAreZero() {
        // Null and " 0.00 " with its spaces count as zero while "0.0" does not, which pins down
        // the texts the check treats as zero.
        assertFalse(AppConstants.isNonZeroValue(null));
        assertFalse(AppConstants.isNonZeroValue(" 0.00 "));
        assertTrue(AppConstants.isNonZeroValue("0.0"));
    }
}
