/*
 * Settings screen with the same notification switch, cache clearing, widget, about and feedback
 * entries and WeChat bind or unbind flow as MineFragment. Its only user display is the WeChat
 * label. It registers with the Otto bus in onCreate and unregisters in onDestroy, so the UserEvent
 * subscriber updates that label only while the activity exists. User data is requested through
 * UserDataSource and comes back through the show callbacks, which save it with UserManager and
 * then set the label from the returned result.
 */
package com.gartelin.weather.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.ThirdPartySdkManager;
import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.data.UserManager;
import com.gartelin.weather.databinding.ActivitySettingBinding;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.event.UserEvent;
import com.gartelin.weather.entity.original.UserInfoResults;
import com.gartelin.weather.network.UserDataSource;
import com.gartelin.weather.ui.notification.WidgetSettingActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;

import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.util.IntentUtils;
import app.util.PreferenceUtils;
import app.util.ViewUtils;
import com.squareup.otto.Subscribe;

public class SettingActivity extends BasicAppActivity implements View.OnClickListener, UserContract.UserInfoView, UserContract.DeviceLoginView, UserContract.UnbindWxView {

    ActivitySettingBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("设置");
        // Registered before any request so a posted UserEvent can reach the subscriber. It pairs
        // with the unregister in onDestroy, which stops the bus from holding this activity after
        // it is destroyed.
        OttoManager.getInstance().register(this);
        binding = (ActivitySettingBinding) getBindView();
        ViewUtils.setDebouncedClickListener(binding.swNightMode, this);
        ViewUtils.setDebouncedClickListener(binding.llAbout, this);
        ViewUtils.setDebouncedClickListener(binding.llWidget, this);
        ViewUtils.setDebouncedClickListener(binding.llWechat, this);
        ViewUtils.setDebouncedClickListener(binding.llClearCache, this);
        ViewUtils.setDebouncedClickListener(binding.llOpinion, this);

        // Unset, empty or open checks the switch; any other value, for example cancel, leaves it
        // unchecked.
        String value = PreferenceUtils.getString(this, "ISNotification");
        if (TextUtils.isEmpty(value) || "open".equals(value)) {
            binding.swNightMode.setChecked(true);
        } else {
            binding.swNightMode.setChecked(false);
        }

        ViewUtils.setTextSafely(binding.cacheTv, SystemManager.getInstance().getCacheSizeMb(this) + "M");

        // For a logged-in user, the cached openid sets the label at once and a device login
        // refreshes it. Otherwise, a user info request with no user id fetches the user and stores
        // its id.
        if (UserManager.getInstance().isLoggedIn()) {
            ViewUtils.setTextSafely(binding.tvWechat, TextUtils.isEmpty(UserManager.getInstance().getUser().realmGet$wx_openid())? "绑定微信" : "解绑微信");

            LoginBody loginBody = new LoginBody(this);
            loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
            requestDeviceLogin(loginBody);
        } else {
            LoginBody loginBody = new LoginBody(this);
            requestUserInfo(loginBody);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Ids outside these six cases are ignored.
        switch (v.getId()) {
            case R.id.sw_night_mode:
                try {
                    // The current value decides the flip: unset, empty or open becomes cancel, and
                    // anything else becomes open, each with its own analytics event. The widget
                    // service is then told to update. Exceptions are printed, and the click does
                    // nothing more.
                    String value = PreferenceUtils.getString(this, "ISNotification");
                    if (TextUtils.isEmpty(value) || "open".equals(value)) {
                        MobclickAgent.onEvent(this, "dh_wo_gbtz");
                        PreferenceUtils.putString(this, "ISNotification", "cancel");
                    } else {
                        MobclickAgent.onEvent(this, "dh_wo_kqtz");
                        PreferenceUtils.putString(this, "ISNotification", "open");
                    }
                    WeatherWidgetService.updateWeather(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;

            case R.id.ll_widget:
                MobclickAgent.onEvent(this, "dh_wo_xbj");
                IntentUtils.startActivity(this, WidgetSettingActivity.class);
                break;

            case R.id.ll_wechat:
                MobclickAgent.onEvent(this, "dh_wo_bdwx");
                bindWechat();
                break;

            case R.id.ll_about:
                IntentUtils.startActivity(this, AboutActivity.class);
                break;

            case R.id.ll_opinion:
                MobclickAgent.onEvent(this, "dh_wo_wtfk");
                IntentUtils.startActivity(this, FeedBackActivity.class);
                break;
        }
    }

    public void showClearCacheDialog() {
        // Only the confirming listener acts; the other is a no-op.
        ViewUtils.showConfirmDialog(this, "确认清理缓存？", v -> {}, v -> clearCache(v));
    }

    private void clearCache(View view) {
        SystemManager.getInstance().clearCache(this);
        // Reads the size again after clearing so the label reflects what is left.
        ViewUtils.setTextSafely(binding.cacheTv, SystemManager.getInstance().getCacheSizeMb(this) + "M");
    }

    public void bindWechat() {
        // No stored user means there is nothing to bind or unbind.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().realmGet$wx_openid())) {
            // 未绑定微信，发起微信授权
            try {
                // Authorization is sent only when the SDK API exists and WeChat is installed;
                // otherwise a message is shown, and any exception is printed.
                if (ThirdPartySdkManager.wxApi!= null && ThirdPartySdkManager.wxApi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    ThirdPartySdkManager.wxApi.sendReq(req);
                } else {
                    SystemManager.getInstance().showMessage(this, "您还未安装微信客户端");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An openid is present, so the user must confirm before the unbind request is sent.
            ViewUtils.showConfirmDialog(this, "确认解绑微信？", v -> {}, v -> requestLogin(v));
        }
    }

    private void requestLogin(View v) {
        LoginBody loginBody = new LoginBody(this);
        // Reached only from the unbind confirmation, which bindWechat opens after finding a stored
        // user.
        loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
        requestUnbindWx(loginBody);
    }

    @Override
    public void requestUnbindWx(LoginBody loginBody) {
        UserDataSource.getInstance().unbindWx(this, loginBody);
    }

    @Override
    public void showUnbindWxResult(String status) {
        SystemManager.getInstance().showMessage(this, "微信解绑成功");
        // Device login is repeated after unbinding, so the saved user and the label are refreshed
        // through showDeviceLogin.
        if (UserManager.getInstance().isLoggedIn()) {
            LoginBody loginBody = new LoginBody(this);
            loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
            requestDeviceLogin(loginBody);
        }
    }

    @Override
    public void showUserInfo(UserInfoResults info) {
        // Saved as a string under userId, the key that FeedBackActivity and MineOpinionActivity
        // parse back into a long.
        SaveShare.saveValue(this, "userId", String.valueOf(info.realmGet$user_id()));
        // The label is set from info once saveUser calls back; the saved copy handed to the
        // callback is unused.
        UserManager.getInstance().saveUser(info, realmUserInfoResults -> refreshWechatLabel(info, realmUserInfoResults));
    }

    /**
     * Same label rule as refreshWechatLabel, used by the device login path: an empty openid gives
     * the bind text, otherwise the unbind text.
     */
    private void refreshWechatLabelFromInfo(UserInfoResults info, UserInfoResults realmUserInfoResults) {
        ViewUtils.setTextSafely(binding.tvWechat, TextUtils.isEmpty(info.realmGet$wx_openid())? "绑定微信" : "解绑微信");
    }

    private void refreshWechatLabel(UserInfoResults info, UserInfoResults realmUserInfoResults) {
        ViewUtils.setTextSafely(binding.tvWechat, TextUtils.isEmpty(info.realmGet$wx_openid())? "绑定微信" : "解绑微信");
    }
    /**
     * Runs for each UserEvent posted while the activity is registered and reads only the event's
     * openid.
     */
    @Subscribe
    public void UserEvent(UserEvent event) {
        // 用户信息更新，这里需要刷新下用户ui
        ViewUtils.setTextSafely(binding.tvWechat, TextUtils.isEmpty(event.info.realmGet$wx_openid())? "绑定微信" : "解绑微信");
    }

    @Override
    public void requestUserInfo(LoginBody loginBody) {
        UserDataSource.getInstance().loadUserInfo(this, loginBody);
    }

    @Override
    public void requestDeviceLogin(LoginBody loginBody) {
        UserDataSource.getInstance().loadDeviceLogin(this, loginBody);
    }

    @Override
    public void showDeviceLogin(UserInfoResults data) {
        // The label updates only after saveUser finishes, and it is set from data rather than the
        // saved copy.
        UserManager.getInstance().saveUser(data, realmUserInfoResults -> refreshWechatLabelFromInfo(data, realmUserInfoResults));
    }
}
