/*
 * Drives the Mine tab: the notification switch, cache size and clearing, WeChat binding and
 * unbinding, the user header and a grid of service icons. onViewCreated sets binding and the click
 * listeners, and lazyInit reads binding, so it must run after that. Requests go out through
 * UserDataSource with this fragment as the view and come back through the show callbacks. User
 * results are saved by UserManager.saveUser, whose callback then redraws the header through
 * refreshUserInfo. The UserEvent subscriber redraws the same header from the event's user.
 */
package com.gartelin.weather.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.ThirdPartySdkManager;
import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.data.UserManager;
import com.gartelin.weather.databinding.FragmentMineBinding;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.event.UserEvent;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.UserInfoResults;
import com.gartelin.weather.network.UserDataSource;
import com.gartelin.weather.ui.notification.WidgetSettingActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import app.manager2.GlideManager;
import app.manager2.SystemManager;
import app.util.IntentUtils;
import app.util.PreferenceUtils;
import app.util.ViewUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MineFragment extends BasicAppFragment implements View.OnClickListener, UserContract.UserInfoView, UserContract.IconsView,
        UserContract.DeviceLoginView, UserContract.UnbindWxView {

    FragmentMineBinding binding;
    private MineIconAdapter iconAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    @Override
    public void lazyInit() {
        ViewUtils.setTextSafely(binding.cacheTv, SystemManager.getInstance().getCacheSizeMb(getBasicActivity()) + "M");

        // The switch reflects the ISNotification preference: unset, empty or open leaves it
        // checked, and any other value, such as cancel, unchecks it.
        String value = PreferenceUtils.getString(getBasicActivity(), "ISNotification");
        if (!TextUtils.isEmpty(value) && !"open".equals(value)) {
            binding.swNightMode.setChecked(false);
        } else {
            binding.swNightMode.setChecked(true);
        }

        // The icon grid is only requested while the ad flag is on; otherwise tablayoutServiceVpLin
        // keeps its layout visibility.
        if (RomUtils.isOpenAd) {
            // 开启广告时请求图标
            requestIcons(6);
        }

        // A logged-in user's cached record fills the header at once. A device login with that user
        // id then fetches fresh data into showDeviceLogin. Without a login, requestUserInfo sends
        // a LoginBody with no user id, and the answer lands in showUserInfo.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshUserInfo(UserManager.getInstance().getUser());

            LoginBody loginBody = new LoginBody(getBasicActivity());
            loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
            requestDeviceLogin(loginBody);
        } else {
            LoginBody loginBody = new LoginBody(getBasicActivity());
            requestUserInfo(loginBody);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding must be set before the listeners below and before any later use in lazyInit or
        // the callbacks.
        binding = (FragmentMineBinding) getBindView();
        ViewUtils.setDebouncedClickListener(binding.swNightMode, this);
        ViewUtils.setDebouncedClickListener(binding.clearCache, this);
        ViewUtils.setDebouncedClickListener(binding.mineWidget, this);
        ViewUtils.setDebouncedClickListener(binding.mineWechat, this);
        ViewUtils.setDebouncedClickListener(binding.mineAbout, this);
        ViewUtils.setDebouncedClickListener(binding.mineOpinion, this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.sw_night_mode:
                try {
                    // Flips the preference from its current value, treating empty as open: open
                    // becomes cancel and anything else becomes open. It logs the matching
                    // analytics event, then asks WeatherWidgetService to update with the new
                    // setting. Any exception is printed and the click is dropped.
                    String value = PreferenceUtils.getString(getBasicActivity(), "ISNotification");
                    if (TextUtils.isEmpty(value) || "open".equals(value)) {
                        MobclickAgent.onEvent(getBasicActivity(), "dh_wo_gbtz");
                        PreferenceUtils.putString(getBasicActivity(), "ISNotification", "cancel");
                    } else {
                        MobclickAgent.onEvent(getBasicActivity(), "dh_wo_kqtz");
                        PreferenceUtils.putString(getBasicActivity(), "ISNotification", "open");
                    }
                    WeatherWidgetService.updateWeather(getBasicActivity(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.clear_cache:
                showClearCacheDialog();
                break;

            case R.id.mine_widget:
                MobclickAgent.onEvent(getBasicActivity(), "dh_wo_xbj");
                IntentUtils.startActivity(getBasicActivity(), WidgetSettingActivity.class);
                break;

            case R.id.mine_wechat:
                MobclickAgent.onEvent(getBasicActivity(), "dh_wo_bdwx");
                bindWechat();
                break;

            case R.id.mine_about:
                IntentUtils.startActivity(getBasicActivity(), AboutActivity.class);
                break;

            case R.id.mine_opinion:
                MobclickAgent.onEvent(getBasicActivity(), "dh_wo_wtfk");
                IntentUtils.startActivity(getBasicActivity(), FeedBackActivity.class);
                break;
        }
    }

    public void showClearCacheDialog() {
        // The first listener is a no-op; only the second, confirming one runs clearCache.
        ViewUtils.showConfirmDialog(getBasicActivity(), "确认清理缓存？", v -> {}, v -> clearCache(v));
    }

    private void clearCache(View view) {
        SystemManager.getInstance().clearCache(getBasicActivity());
        // Re-reads the size after clearing so the label shows what remains.
        ViewUtils.setTextSafely(binding.cacheTv, SystemManager.getInstance().getCacheSizeMb(getBasicActivity()) + "M");
    }

    public void bindWechat() {
        // With no stored user there is nothing to bind or unbind, so the tap is ignored.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().realmGet$wx_openid())) {
            // 未绑定微信，发起微信授权
            try {
                // Authorization is sent only when the SDK API exists and WeChat is installed;
                // otherwise a message is shown. Any exception is printed.
                if (ThirdPartySdkManager.wxApi!= null && ThirdPartySdkManager.wxApi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    ThirdPartySdkManager.wxApi.sendReq(req);
                } else {
                    SystemManager.getInstance().showMessage(getBasicActivity(), "您还未安装微信客户端");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An openid is present, so the user must confirm before the unbind request is sent.
            ViewUtils.showConfirmDialog(getBasicActivity(), "确认解绑微信？", v -> {}, v -> requestLogin(v));
        }
    }

    private void requestLogin(View v) {
        LoginBody loginBody = new LoginBody(getBasicActivity());
        // Reached only from the unbind confirmation, which bindWechat opens after finding a stored
        // user.
        loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
        requestUnbindWx(loginBody);
    }

    private void refreshUserInfo(UserInfoResults info) {
        // Falls back to the default avatar when there is no WeChat image; an empty name leaves the
        // current text unchanged.
        if (!TextUtils.isEmpty(info.realmGet$wx_img())) {
            GlideManager.getInstance().loadAvatar(info.realmGet$wx_img(), binding.imgAvatar);
        } else {
            ViewUtils.setImageResourceSafely(binding.imgAvatar, R.drawable.ic_mine_avatar_defult);
        }
        if (!TextUtils.isEmpty(info.realmGet$name())) {
            ViewUtils.setTextSafely(binding.tvName, info.realmGet$name());
        }
        // Label follows the openid: empty shows the bind text, otherwise the unbind text.
        binding.mineWechat.setTextTitle(TextUtils.isEmpty(info.realmGet$wx_openid())? "绑定微信" : "解绑微信");
    }

    @Override
    public void requestUnbindWx(LoginBody loginBody) {
        UserDataSource.getInstance().unbindWx(this, loginBody);
    }

    @Override
    public void showUnbindWxResult(String status) {
        SystemManager.getInstance().showMessage(getBasicActivity(), "微信解绑成功");
        // Device login runs again after unbinding, so the saved user, and with it the WeChat
        // label, is refreshed through showDeviceLogin.
        if (UserManager.getInstance().isLoggedIn()) {
            LoginBody loginBody = new LoginBody(getBasicActivity());
            loginBody.user_id = UserManager.getInstance().getUser().realmGet$user_id();
            requestDeviceLogin(loginBody);
        }
    }

    @Override
    public void showUserInfo(UserInfoResults info) {
        // Stores the user id as a string under userId, the key that FeedBackActivity and
        // MineOpinionActivity parse back into a long.
        SaveShare.saveValue(getBasicActivity(), "userId", String.valueOf(info.realmGet$user_id()));
        // The header is redrawn from info, the returned result, once saveUser calls back; the
        // saved copy passed to the callback is not used.
        UserManager.getInstance().saveUser(info, realmUserInfoResults -> refreshUserInfoAfterSave(info, realmUserInfoResults));
    }

    /**
     * Both helpers ignore the saved copy and redraw from the returned result; they differ only in
     * which save path calls them.
     */
    private void refreshUserInfoAfterLoad(UserInfoResults data, UserInfoResults realmUserInfoResults) {
        refreshUserInfo(data);
    }

    private void refreshUserInfoAfterSave(UserInfoResults data, UserInfoResults realmUserInfoResults) {
        refreshUserInfo(data);
    }

    @Subscribe
    public void UserEvent(UserEvent event) {
        // 用户信息更新，这里需要刷新下用户ui
        refreshUserInfo(event.info);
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
        UserManager.getInstance().saveUser(data, realmUserInfoResults -> refreshUserInfoAfterLoad(data, realmUserInfoResults));
    }

    @Override
    public void requestIcons(int tagId) {
        UserDataSource.getInstance().loadIcons(this, tagId);
    }

    @Override
    public void showIcons(List<Icons> list) {

        // Each result builds a new adapter, replacing any earlier one, before the layout manager
        // and data are set.
        iconAdapter = new MineIconAdapter(getBasicActivity());
        binding.serviceRecycler.setAdapter(iconAdapter);
        // Columns equal the icon count capped at 4: 2 icons give 2 columns, 7 give 4, matching the
        // adapter's limit. An empty list still gets one column, since GridLayoutManager needs at
        // least one.
        binding.serviceRecycler.setLayoutManager(new GridLayoutManager(getBasicActivity(), Math.max(1, Math.min(list.size(), 4))));
        iconAdapter.setData(list);
        // The icon section becomes visible only after a result arrives.
        binding.tablayoutServiceVpLin.setVisibility(View.VISIBLE);
    }
}
