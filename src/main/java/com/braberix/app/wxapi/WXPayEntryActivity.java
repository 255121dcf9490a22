/*
 * Receives the WeChat SDK's responses when this activity is launched or relaunched. onCreate and
 * onNewIntent pass the intent to the IWXAPI instance, which calls back into onResp. For a pay
 * response with a success, error or cancel code, onResp posts a PayResultMsg on the event bus and
 * closes the activity. onResume and onPause report page visibility to StatisticsManager.
 */
package com.braberix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent depends on it already existing.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        wxApi = WXAPIFactory.createWXAPI( this, PayManager.wxAppId );
        wxApi.handleIntent( getIntent(), this );
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        // Replaces the stored intent so that later getIntent calls return the new one.
        setIntent( intent );
        wxApi.handleIntent( intent, this );
    }

    @Override
    public void onReq( BaseReq baseReq ) {

    }

    @Override
    public void onResp( BaseResp baseResp ) {
        LogUtils.d("jjjjjjjjjonResp=="+baseResp.errStr+",,"+baseResp.transaction+",,"+baseResp.errCode);
        // Responses of any other type are only logged, and the activity stays open.
        if( baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ) {//微信支付
            // Status 1 means success, 0 is an error carrying the SDK's errStr, and -1 is a cancel.
            switch( baseResp.errCode ) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "\u652f\u4ed8\u6210\u529f"));
                    finish(); //支付成功
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusManager.getInstance().post(new PayResultMsg(0, baseResp.errStr));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "\u652f\u4ed8\u53d6\u6d88"));//支付取消
                    finish();
                    break;
                // Other error codes post nothing and leave the activity open.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below, using the same page name.
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }

}
