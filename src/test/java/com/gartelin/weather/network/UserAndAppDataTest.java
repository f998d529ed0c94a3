package com.gartelin.weather.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.body.OpinionBody;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.CitysResults;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.IconsType;
import com.gartelin.weather.entity.original.Latest;
import com.gartelin.weather.entity.original.ModuleSwitch;
import com.gartelin.weather.entity.original.OpinionResults;
import com.gartelin.weather.entity.original.UserInfoResults;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** UserDataSource and WeatherDataSource against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserAndAppDataTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserDataSource users = UserDataSource.getInstance();
    private final WeatherDataSource app = WeatherDataSource.getInstance();

    private UserInfoResults login() {
        users.loadUserInfo(view(UserContract.UserInfoView.class), new LoginBody(context));
        return awaitCall("showUserInfo");
    }

    @Test
    public void deviceLoginKeepsOneUserPerDeviceAndUserInfoReturnsIt() {
        UserInfoResults first = login();
        calls.clear();
        assertEquals(first.user_id, login().user_id);

        LoginBody body = new LoginBody(context);
        body.user_id = first.user_id;
        users.loadDeviceLogin(view(UserContract.DeviceLoginView.class), body);
        UserInfoResults stored = awaitCall("showDeviceLogin");
        assertEquals(first.user_id, stored.user_id);
    }

    @Test
    public void wechatCodeBindsTheUserAndUnbindRemovesIt() {
        LoginBody body = new LoginBody(context);
        body.user_id = login().user_id;
        body.wx_codo = "code-1";
        users.loadWxLogin(view(UserContract.WxLoginView.class), body);
        UserInfoResults bound = awaitCall("completeWxLogin");
        assertNotNull(bound.wx_openid);

        users.unbindWx(view(UserContract.UnbindWxView.class), body);
        awaitCall("showUnbindWxResult");
        users.loadDeviceLogin(view(UserContract.DeviceLoginView.class), body);
        UserInfoResults after = awaitCall("showDeviceLogin");
        assertTrue(after.wx_openid == null || after.wx_openid.isEmpty());
    }

    @Test
    public void iconsAreFilteredByTheirType() {
        users.loadIconTypes(view(UserContract.IconTypesView.class));
        List<IconsType> types = awaitCall("showIconTypes");
        assertFalse(types.isEmpty());
        users.loadIcons(view(UserContract.IconsView.class), 4);
        List<Icons> icons = awaitCall("showIcons");
        assertFalse(icons.isEmpty());
        assertNotNull(icons.get(0).getLink());
    }

    @Test
    public void cityTreeAndKeywordSearch() {
        app.loadCitys(view(AppContract.CitysListView.class), false);
        CitysResults tree = awaitCall("showCitys");
        assertFalse(tree.all_citys.isEmpty());
        assertFalse(tree.all_citys.get(0).primarycity_data.isEmpty());

        app.searchCitys(view(AppContract.CitySearchView.class), "杭州");
        List<CitysEntity> hits = awaitCall("showCitySearchResults");
        assertEquals("杭州", hits.get(0).primarycity_data.get(0).city_name);

        calls.clear();
        app.searchCitys(view(AppContract.CitySearchView.class), "");
        List<CitysEntity> none = awaitCall("showCitySearchResults");
        assertTrue(none == null || none.isEmpty());
    }

    @Test
    public void opinionIsStoredForItsUserAndListedWithAReply() {
        SaveShare.saveValue(context, "userId", String.valueOf(login().user_id));
        OpinionBody opinion = new OpinionBody(context);
        opinion.opinion_content = "下雨提醒不准";
        opinion.contact_information = "13800000000";
        app.submitOpinion(view(AppContract.OpinionSubmitView.class), opinion);
        awaitCall("showOpinionResult");

        LoginBody body = new LoginBody(context);
        body.user_id = Long.parseLong(SaveShare.getValue(context, "userId"));
        app.loadOpinionList(view(AppContract.OpinionView.class), body);
        List<OpinionResults> list = awaitCall("showOpinionList");
        assertEquals("下雨提醒不准", list.get(0).opinion_content);
        assertNotNull(list.get(0).yunyin_opinion);
    }

    @Test
    public void releaseCheckAnswersOnlyANewerVersion() {
        app.loadLatestRelease(view(AppContract.LatestVersionView.class), "official", "1.0.0", 0);
        Latest latest = awaitCall("showLatestRelease");
        assertNotEquals("1.0.0", latest.version_name);

        calls.clear();
        app.loadLatestRelease(view(AppContract.LatestVersionView.class), "official", "99.0.0", 0);
        TestMain.settle();
        assertNull(calls.stream().filter(c -> c.name.equals("showLatestRelease")).findFirst().orElse(null));
    }

    @Test
    public void moduleSwitchesAndRetentionLogAnswer() {
        app.loadModuleSwitch(view(AppContract.ModuleSwitchView.class), "official", "1.0.0");
        ModuleSwitch switches = awaitCall("showModuleSwitch");
        assertFalse(switches.ssp_data.isEmpty());

        SaveShare.saveValue(context, "userId", String.valueOf(login().user_id));
        app.postLiucunLog(view(AppContract.LiucunLogView.class));
        assertNotNull(awaitCall("showLiucunLogResult"));
    }
}
