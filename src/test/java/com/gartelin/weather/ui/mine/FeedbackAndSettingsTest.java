/*
 * Walks through the screens that city management's feedback and settings buttons open: sending an
 * opinion and reading it back with its reply, the notification switch, cache clearing, the about
 * and agreement links, and WeChat binding through WXEntryActivity's callback. Most tests first
 * open settings through settings(), which waits for the device login, so every later step starts
 * with a user id already stored. Confirmations go through the sure button of the BasicDialog
 * fragment. The WeChat flow passes SendAuth responses straight into onResp.
 */
package com.gartelin.weather.ui.mine;

import static com.gartelin.weather.TestMain.next;
import static com.gartelin.weather.TestMain.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.ThirdPartySdkManager;
import com.gartelin.weather.data.UserManager;
import com.gartelin.weather.ui.notification.WidgetSettingActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.gartelin.weather.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import app.util.IntentUtils;
import app.util.PreferenceUtils;

/** Feedback, my opinions, settings and the WeChat callback, as city management opens them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndSettingsTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Settings for a new user: opening it logs the device in and stores the user. */
    private SettingActivity settings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waiting for the bind label and then checking the stored userId confirms that login
        // finished before the test goes on.
        TestMain.await(() -> "绑定微信".equals(settings.binding.tvWechat.getText().toString()));
        assertFalse(SaveShare.getValue(app, "userId").isEmpty());
        return settings;
    }

    private static void confirm(SettingActivity settings) {
        TestMain.idle();
        // The dialog is attached through the fragment manager, so the looper is idled first;
        // requireView throws if the dialog has no view.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("BasicDialog");
        tap(dialog.requireView().findViewById(R.id.btn_sure));
    }

    private boolean updateBroadcast() {
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> WeatherWidgetService.ACTION_UPDATE_NOTIFY.equals(i.getAction()));
    }

    private static MineOpinionActivity myOpinions(FeedBackActivity feedback, Application app) {
        Toolbar toolbar = feedback.findViewById(R.id.toolbar);
        // Clicks the opinions menu item and builds the list screen from the intent that click
        // started.
        toolbar.getMenu().performIdentifierAction(R.id.menu_opinion, 0);
        return Robolectric.buildActivity(MineOpinionActivity.class, next(app)).setup().get();
    }

    @Test
    public void anOpinionWithContactIsSentAndListedWithItsReply() {
        settings();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.etContent.setText("明天的降雨预报不准");
        feedback.binding.etLink.setText("13800000000");
        // Content alone is enough to put the send button in its selected state.
        assertTrue(feedback.binding.btnComplete.isSelected());
        tap(feedback.binding.btnComplete);
        // Sending finishes later; the screen then closes and shows a success toast.
        TestMain.await(feedback::isFinishing);
        assertEquals("问题反馈成功!", ShadowToast.getTextOfLatestToast());

        // The list is opened from a new feedback screen because the first one has finished.
        MineOpinionActivity opinions = myOpinions(Robolectric.buildActivity(FeedBackActivity.class).setup().get(), app);
        RecyclerView list = opinions.binding.recyclerView;
        TestMain.await(() -> list.getAdapter().getItemCount() == 1);
        // Measured to a 1080 by 1920 screen so that the single row is laid out and can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("明天的降雨预报不准", ((TextView) row.findViewById(R.id.tv_opinion_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_yunyin_opinion).getVisibility());
        // The contact number appears inside the reply block.
        assertTrue(((TextView) row.findViewById(R.id.tv_yunyin_opinion)).getText().toString().contains("13800000000"));
    }

    @Test
    public void anEmptyOpinionSendsNothing() {
        settings();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With no content the button is not selected, and tapping it sends nothing: the screen
        // stays open, no toast appears and the list stays empty.
        assertFalse(feedback.binding.btnComplete.isSelected());
        tap(feedback.binding.btnComplete);
        TestMain.settle();
        assertFalse(feedback.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        MineOpinionActivity opinions = myOpinions(feedback, app);
        TestMain.settle();
        assertEquals(0, opinions.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theNotificationSwitchStoresItsStateAndUpdatesTheNotification() {
        SettingActivity settings = settings();
        // The switch starts on; each tap flips it and stores cancel or open under ISNotification.
        assertTrue(settings.binding.swNightMode.isChecked());
        tap(settings.binding.swNightMode);
        assertFalse(settings.binding.swNightMode.isChecked());
        assertEquals("cancel", PreferenceUtils.getString(app, "ISNotification"));
        // Turning the switch off also broadcasts the widget update action.
        assertTrue(updateBroadcast());
        tap(settings.binding.swNightMode);
        assertTrue(settings.binding.swNightMode.isChecked());
        assertEquals("open", PreferenceUtils.getString(app, "ISNotification"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        File cached = new File(app.getCacheDir(), "images/one.bin");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // 3 * 1024 * 1024 / 2 is 1,572,864 bytes, which the settings row shows as 1.5M.
            file.setLength(3 * 1024 * 1024 / 2);
        }
        SettingActivity settings = settings();
        assertEquals("1.5M", settings.binding.cacheTv.getText().toString());
        tap(settings.binding.llClearCache);
        // Clearing goes through the confirm dialog; afterwards the file is gone and the size reads
        // 0.0M.
        confirm(settings);
        assertFalse(cached.exists());
        assertEquals("0.0M", settings.binding.cacheTv.getText().toString());
    }

    @Test
    public void rowsOpenWidgetSettingsAboutAndFeedback() {
        SettingActivity settings = settings();
        tap(settings.binding.llWidget);
        assertEquals(WidgetSettingActivity.class.getName(), next(app).getComponent().getClassName());
        tap(settings.binding.llOpinion);
        assertEquals(FeedBackActivity.class.getName(), next(app).getComponent().getClassName());
        tap(settings.binding.llAbout);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(app)).setup().get();
        assertTrue(about.binding.versionsTv.getText().toString().endsWith("版本"));
        tap(about.binding.privacyAgreementBtn);
        Intent privacy = next(app);
        assertEquals(SimpleBrowserActivity.class.getName(), privacy.getComponent().getClassName());
        // Both agreement buttons open the in-app browser, and the title in the BrowserConfig extra
        // tells them apart.
        assertEquals("隐私协议", ((BrowserConfig) privacy.getParcelableExtra(IntentUtils.EXTRA)).title);
        tap(about.binding.userAgreementBtn);
        assertEquals("用户协议", ((BrowserConfig) next(app).getParcelableExtra(IntentUtils.EXTRA)).title);
    }

    @Test
    public void aWechatCodeBindsTheUserAndUnbindingRemovesIt() {
        // The social SDK is set up first so the bind row gets as far as the client check; with no
        // WeChat client installed, it shows a toast and stops there.
        ThirdPartySdkManager.getInstance().initSocialAndPush();
        SettingActivity settings = settings();
        tap(settings.binding.llWechat);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The callback screen is driven directly: a successful SendAuth response with a code binds
        // the user and closes the screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-auth-code-1";
        entry.onResp(auth);
        TestMain.await(entry::isFinishing);
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().getUser().realmGet$wx_openid().isEmpty());
        // The settings screen that is still open updates its WeChat label to the unbind text.
        assertEquals("解绑微信", settings.binding.tvWechat.getText().toString());

        tap(settings.binding.llWechat);
        // A second tap unbinds after confirmation, which clears the stored openid.
        confirm(settings);
        TestMain.await(() -> "绑定微信".equals(settings.binding.tvWechat.getText().toString()));
        assertEquals("微信解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.getInstance().getUser().realmGet$wx_openid());
    }

    @Test
    public void aCancelledAuthorisationClosesWithItsMessage() {
        settings();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(auth);
        // A cancelled response closes the screen at once, with no waiting, and shows the login
        // failure toast.
        assertTrue(entry.isFinishing());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }
}
