/*
 * Launches WXPayEntryActivity with payment results sent the way the WeChat SDK sends them, and
 * checks the PayResultMsg events it posts on EventBus's default bus, which this test class
 * subscribes to. Each result travels as a PayResp bundle through the SDK's MMessageActV2 channel,
 * and the intent that Robolectric records becomes the launch intent. Success, failure and cancel
 * must each post one event and finish the page, while an unrecognised code must post nothing and
 * leave the page open.
 */
package com.braberix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * EventBus's default posting mode delivers on the posting thread, so this list is filled
     * before the assertions that follow a launch.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Without this, the instance stays subscribed on the process-wide default bus after its
        // test ends.
        EventBus.getDefault().unregister(this);
    }

    /** Sends a payment result the way WeChat does, through the SDK's channel, and returns the intent it started. */
    private static Intent resultFromWeChat(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application application = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = application.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(application, args));
        // Robolectric records started activities instead of running them, so the intent the
        // channel built is taken from the application's queue.
        return shadowOf(application).getNextStartedActivity();
    }

    private ActivityController<WXPayEntryActivity> open(int errCode, String errStr) {
        // setup() runs create, start and resume, so handling in those lifecycle steps is done
        // before this returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, resultFromWeChat(errCode, errStr)).setup();
    }

    private void assertPostedAndFinished(ActivityController<WXPayEntryActivity> page, int payResult, String msg) {
        // Exactly one event is allowed, so a duplicate or leftover post fails here.
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getMsg());
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void successPostsTheSuccessTextAndFinishes() {
        // Success maps to 1 with a fixed success text, so the null errStr is not used.
        assertPostedAndFinished(open(BaseResp.ErrCode.ERR_OK, null), 1, "\u652f\u4ed8\u6210\u529f");
    }

    @Test
    public void failurePostsTheResponseErrStrAndFinishes() {
        // Failure maps to 0 and passes the response's errStr through as the message.
        assertPostedAndFinished(open(BaseResp.ErrCode.ERR_COMM, "签名错误"), 0, "签名错误");
    }

    @Test
    public void cancelPostsTheCancelTextAndFinishes() {
        assertPostedAndFinished(open(BaseResp.ErrCode.ERR_USER_CANCEL, null), -1, "\u652f\u4ed8\u53d6\u6d88");
    }

    @Test
    public void unknownCodePostsNothingAndALaterResultArrivesThroughNewIntent() {
        ActivityController<WXPayEntryActivity> page = open(BaseResp.ErrCode.ERR_SENT_FAILED, "sent failed");
        assertTrue(posted.isEmpty());
        assertFalse(page.get().isFinishing());

        // Delivers a second result to the same running activity through its new-intent path.
        page.newIntent(resultFromWeChat(BaseResp.ErrCode.ERR_OK, null));

        assertPostedAndFinished(page, 1, "\u652f\u4ed8\u6210\u529f");
    }
}
