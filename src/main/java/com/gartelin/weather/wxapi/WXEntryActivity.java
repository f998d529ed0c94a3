/*
 * Handles the results of WeChat login and share requests, shows a success or failure message, and
 * closes itself. A successful login response supplies a code, which is sent with the stored userId
 * through UserDataSource. completeWxLogin and errerWxLogin finish that login: a non-null user is
 * saved before the bind-success message is shown. The activity is registered with the Otto bus
 * from onCreate until onDestroy, and it finishes whenever it is paused.
 */
package com.gartelin.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.data.UserManager;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.original.UserInfoResults;
import com.gartelin.weather.network.UserDataSource;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.xy.xylibrary.utils.SaveShare;

import app.manager2.OttoManager;
import app.manager2.SystemManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WXEntryActivity extends WXCallbackActivity implements UserContract.WxLoginView {
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    /**
     * Compared with resp.getType() in onResp, where the share-failure check uses the literal 2 for
     * the same value.
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    /**
     * Passed to UserManager.saveUser as the callback, so the success message and finish only
     * follow a non-null login result.
     */
    private void showBindSuccess(UserInfoResults data) {
        SystemManager.getInstance().showMessage(this, "微信绑定成功");
        finish();
    }

    @Override
    public void completeWxLogin(UserInfoResults result) {
        // A null result closes the screen without showing any message.
        if (result != null)
            UserManager.getInstance().saveUser(result, this::showBindSuccess);
        else
            finish();
    }

    @Override
    public void errerWxLogin() {
        SystemManager.getInstance().showMessage(this, "微信绑定失败");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy, so the two calls must stay paired to keep the bus from holding a
        // destroyed activity.
        OttoManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the screen, so responses that neither show a message nor finish still
        // end here once the user moves away.
        finish();
    }

    @Override
    public void onReq(BaseReq arg0) {
        Log.e("onReq", "onReq: " + " 111");
    }

    @Override
    public void onResp(BaseResp resp) {

        // Any other exception, including a failed cast, is only logged, and the screen
        // stays open until paused.
        try {
            Log.e("onReq", "onReq: " + " " + resp.errCode + resp.getType());
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL://类型相同
                    // Only type 2, the share type, reports a share failure; every other type,
                    // login included, reports a login failure.
                    if (2 == resp.getType()) {
                        SystemManager.getInstance().showMessage(this, "分享失败");
                    } else {
                        SystemManager.getInstance().showMessage(this, "登录失败");
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    switch (resp.getType()) {
                        case RETURN_MSG_TYPE_LOGIN://登录
                            // The cast holds for type-1 responses; a response of any other class
                            // would throw here and be caught below.
                            String code = ((SendAuth.Resp) resp).code;
                            LoginBody wxLogin = new LoginBody(this);
                            wxLogin.wx_codo = code;
                            // A missing or non-numeric stored userId reports a bind failure, and
                            // no login request is sent.
                            try {
                                wxLogin.user_id = Long.parseLong(SaveShare.getValue(this, "userId"));
                            } catch (NumberFormatException e) {
                                errerWxLogin();
                                // This break leaves only the inner switch, and the outer break
                                // then ends onResp without sending wxLogin.
                                break;
                            }
                            wxLogin(wxLogin);
                            break;
                        case RETURN_MSG_TYPE_SHARE://分享

                            SystemManager.getInstance().showMessage(this, "微信分享成功");
                            finish();
                            break;
                        // Type 19 closes the screen with no message, while any other successful
                        // type falls to default and stays open until paused.
                        case 19:
                            finish();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    // Error codes other than denial or cancel close the screen without a message.
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share API save its own state alongside the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void wxLogin(LoginBody params) {
        // This activity is passed as the view, so the data source reaches it through the
        // WxLoginView contract.
        UserDataSource.getInstance().loadWxLogin(this, params);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }
}
