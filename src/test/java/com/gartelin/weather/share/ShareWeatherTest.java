/*
 * Tests ShareWeatherActivity against the test server. Set-up opens it with the extras the home
 * header's share button puts in, built from the server's realtime weather. It then waits until the
 * record list and the server's background pages have arrived. The tests read the shown picture,
 * carry an edited text through ShareEditActivity and back, and share after posting a ShareEvent
 * the way the editor hands one back. The last test also checks that the server stored the uploaded
 * picture.
 */
package com.gartelin.weather.share;

import static com.gartelin.weather.TestMain.tap;
import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.callback2.ShareContract;
import com.gartelin.weather.entity.body.UserIdBody;
import com.gartelin.weather.entity.event.ShareEvent;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.network.ShareDataSource;
import com.gartelin.weather.ui.share.ShareEditActivity;
import com.gartelin.weather.ui.share.ShareRecordAdapter;
import com.gartelin.weather.ui.share.ShareWeatherActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.manager2.OttoManager;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** The share screen: a picture of the city's weather, edited, uploaded and recorded on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShareWeatherTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Realtime weather from the server's answer; the expected texts on the picture are built from
     * it.
     */
    private WeatherDataBean now;
    private ShareWeatherActivity share;

    /** Opens the screen with the extras the home header's share button puts in. */
    @Before
    public void openedFromTheHomeHeader() {
        // Max and min are put in as strings. air_level, air and wea are copied unchanged from the
        // server's realtime data.
        now = serverWeather().weather.weatherrealtime.weatherdata;
        Intent intent = new Intent(app, ShareWeatherActivity.class)
                .putExtra("max_temperature", "" + now.maxtem)
                .putExtra("min_temperature", "" + now.mintem)
                .putExtra("city", "西湖区")
                .putExtra("air_level", now.air_level)
                .putExtra("air", now.air)
                .putExtra("wea", now.wea);
        share = Robolectric.buildActivity(ShareWeatherActivity.class, intent).setup().get();
        // More than one page means the server's backgrounds have arrived, and a non-null page()
        // means position 1 has been laid out.
        TestMain.await(() -> records().getChildCount() > 0 && pages().getAdapter().getItemCount() > 1 && page() != null);
    }

    private RecyclerView pages() {
        return share.findViewById(R.id.page_recycler);
    }

    private RecyclerView records() {
        return share.findViewById(R.id.record_recycler);
    }

    /** The page the screen shows (the first background once the server's have come). */
    private View page() {
        // findViewByPosition returns null while position 1 is not laid out; the set-up wait
        // guarantees it is.
        return pages().getLayoutManager().findViewByPosition(1);
    }

    @Test
    public void showsAPictureOfTheCitysWeatherWithTheServersTexts() {
        View page = page();
        assertEquals("西湖区", text(page, R.id.tv_city));
        assertEquals(now.maxtem + "/" + now.mintem + "°", text(page, R.id.tv_temperature));
        assertEquals(now.wea, text(page, R.id.tv_skycon));
        assertEquals(now.air_level + " " + now.air, text(page, R.id.tv_aqi_name));
        // Before any choice, the picture's text is the first record's description.
        assertEquals(text(records().getChildAt(0), R.id.record_desc), text(page, R.id.desc));
    }

    @Test
    public void anEditedTextComesBackIntoThePicture() {
        // Tapping record 1 selects its text. btn_edit then starts the editor, which the test
        // builds from the recorded Intent.
        tap(records().getChildAt(1));
        String chosen = text(records().getChildAt(1), R.id.record_desc);
        tap(share.findViewById(R.id.btn_edit));
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareEditActivity.class.getName(), edit.getComponent().getClassName());
        ShareEditActivity editor = Robolectric.buildActivity(ShareEditActivity.class, edit).setup().get();
        RecyclerView editorPages = editor.findViewById(R.id.top_recycler);
        // Lets the editor's pages lay out before a view is taken from position 1.
        TestMain.idle();
        // The text sheet confirmed untouched keeps the text chosen on the share screen.
        tap(editorPages.getLayoutManager().findViewByPosition(1).findViewById(R.id.image_edit));
        tap(((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.entry_define));
        TestMain.idle();
        assertEquals(chosen, text(editorPages.getLayoutManager().findViewByPosition(1), R.id.desc));
        // Second pass: the test types a new text and confirms. btn_define finishes the editor, and
        // the idle delivers the new text back to the share screen's picture.
        tap(editorPages.getLayoutManager().findViewByPosition(1).findViewById(R.id.image_edit));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.entry_desc)).setText("西湖边看日落");
        tap(sheet.findViewById(R.id.entry_define));
        TestMain.idle();
        tap(editor.findViewById(R.id.btn_define));
        assertTrue(editor.isFinishing());
        TestMain.idle();
        assertEquals("西湖边看日落", text(page(), R.id.desc));
    }

    @Test
    public void sharingUploadsThePictureAndRecordsTheShare() throws Exception {
        // The text the user wrote in the editor, as its 完成 hands it back.
        ShareEvent edited = new ShareEvent();
        edited.enterText = "断桥残雪，湖上初晴";
        edited.descSize = -1;
        edited.imgSize = 1;
        // Posting on the Otto bus delivers the event to the share screen, as the editor's finish
        // would.
        OttoManager.getInstance().post(edited);
        tap(share.findViewById(R.id.btn_share));
        // The targets' sheet opens once the server has the picture and the record; the record
        // list then shows the share among the earlier ones.
        TestMain.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ((ShareRecordAdapter) records().getAdapter()).getData().contains("断桥残雪，湖上初晴"));

        // view(...) supplies a ShareView for the data source call, and awaitCall returns the list
        // it passes to completeShareImgs.
        ShareDataSource.getInstance().loadShareTxts(view(ShareContract.ShareView.class), new UserIdBody(app));
        List<String> images = awaitCall("completeShareImgs");
        // The uploaded picture is the URL containing /files/. Fetching it from the test server
        // must return a non-empty body.
        String uploaded = images.stream().filter(u -> u.contains("/files/")).findFirst().get();
        try (InputStream in = new URL(uploaded).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
