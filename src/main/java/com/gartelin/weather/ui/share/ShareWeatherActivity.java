/*
 * Builds a shareable weather picture from three linked lists: a pager of pictures that snaps one
 * page at a time, a tab strip over the same urlList, and a list of texts. imgSize and descSize
 * track what is selected in them. onCreate reads the weather extras and starts four fetches, whose
 * answers are merged into the growing lists. The editor page sends its choices back as a
 * ShareEvent on the Otto bus, which is registered in onCreate and unregistered in onDestroy.
 * Sharing runs as a chain: render the selected page to a PNG, upload it, save a share record with
 * the returned URL, then offer the platforms.
 */
package com.gartelin.weather.ui.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.callback2.ShareContract;
import com.gartelin.weather.databinding.ActivityShareWeatherBinding;
import com.gartelin.weather.entity.body.ShareBody;
import com.gartelin.weather.entity.body.UserIdBody;
import com.gartelin.weather.entity.event.ShareEvent;
import com.gartelin.weather.entity.original.CalendarShareResults;
import com.gartelin.weather.entity.original.ShareBackgroundResults;
import com.gartelin.weather.network.CalendarDataSource;
import com.gartelin.weather.network.ShareDataSource;
import com.gartelin.weather.utils.ShareHelper;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享天气图片
 */
public class ShareWeatherActivity extends BasicActivity implements View.OnClickListener,
        ShareContract.ShareView, CalendarContract.CalendarShareView {

    /**
     * Parallel to TARGETS: each name labels the platform at the same index, so the two arrays must
     * keep the same length and order.
     */
    private static final String[] TARGET_NAMES = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间"};
    private static final SHARE_MEDIA[] TARGETS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    ActivityShareWeatherBinding mBinding;
    private SharePageAdapter mPageAdapter;
    private ShareTabAdapter mTabAdapter;
    private ShareRecordAdapter mRecordAdapter;
    private PagerSnapHelper mSnapHelper;
    /**
     * Index 0 is the slot for the user's own photo; the server's backgrounds follow it.
     */
    private final ArrayList<String> urlList = new ArrayList<>();
    private final ArrayList<String> textList = new ArrayList<>();
    /**
     * Position of the selected page, shared by pageRecycler, tabRecycler and urlList.
     */
    private int imgSize;
    /**
     * Index into textList, or -1 when the entered text is used.
     */
    private int descSize;
    private String enterText;
    /**
     * Set only from a ShareEvent. While it is null, addBackgrounds moves the selection off the
     * empty photo slot.
     */
    private Uri photoUri;
    /**
     * Kept after rendering because the share sheet's click handlers send this bitmap, not the
     * file.
     */
    private Bitmap shareBitmap;

    //天气参数
    private String max_temperature, min_temperature, city, air, air_level, wea;

    @Override
    public int getContentLayout() {
        return R.layout.activity_share_weather;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("分享天气");
        OttoManager.getInstance().register(this);
        mBinding = (ActivityShareWeatherBinding) getBindView();
        if (getIntent() != null) {
            max_temperature = getIntent().getStringExtra("max_temperature");
            min_temperature = getIntent().getStringExtra("min_temperature");
            city = getIntent().getStringExtra("city");
            air = getIntent().getStringExtra("air");
            air_level = getIntent().getStringExtra("air_level");
            wea = getIntent().getStringExtra("wea");
        }
        // Reserves index 0 before any adapter gets the list, so server backgrounds are appended
        // from index 1 on.
        urlList.add("");

        mBinding.pageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mBinding.pageRecycler);
        mPageAdapter = new SharePageAdapter(this);
        mPageAdapter.setOnItemClickListener(this::openEditor);
        mBinding.pageRecycler.setAdapter(mPageAdapter);
        mPageAdapter.setWeatherData(max_temperature, min_temperature, city, air, air_level, wea);
        mPageAdapter.setData(urlList, currentText());
        mBinding.pageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The centred page becomes the selection only once the snap has settled; scroll
                // states in between are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onPageSettled();
            }
        });

        mBinding.tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new ShareTabAdapter(this);
        mTabAdapter.setOnItemClickListener(this::onImageTabSelected);
        mBinding.tabRecycler.setAdapter(mTabAdapter);
        mTabAdapter.setData(urlList);

        mBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recordRecycler.addDivider(ColorUtil.getDividerColor(), 1);
        mRecordAdapter = new ShareRecordAdapter(this);
        mRecordAdapter.setOnItemClickListener(this::onRecordSelected);
        mBinding.recordRecycler.setAdapter(mRecordAdapter);
        mRecordAdapter.setData(textList);

        ViewUtils.setDebouncedClickListener(mBinding.btnEdit, this);
        ViewUtils.setDebouncedClickListener(mBinding.btnShare, this);

        // Both lists start filling from the server; the answers arrive later through
        // completeShareImgs and completeShareTxts.
        shareImgs(new UserIdBody(this));
        shareTxts(new UserIdBody(this));
        // Same size as a page's picture: the page width set by SharePageAdapter, 320dp high.
        setShareImageSize(ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(40), ScreenUtil.dpToPx(320));
        // Today's calendar text, requested by its yyyy-MM-dd date, is added to the texts in
        // showCalendarShare.
        CalendarDataSource.getInstance().loadCalendarShare(this, DateUtil.formatMillis(DateUtil.now(), "yyyy-MM-dd"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_edit) {
            openEditor();
        } else if (view.getId() == R.id.btn_share) {
            // The picture is taken from the view on screen, so it matches what the user sees for
            // the selected page.
            File file = renderSharePicture();
            if (file == null) {
                SystemManager.getInstance().showMessage(this, "分享图片生成失败");
                return;
            }
            // The upload is the first step; completeSaveShareImg carries the chain on with the
            // returned URL.
            saveShareImg(file);
        }
    }

    private String currentText() {
        // descSize starts at 0, so before any text arrives this returns an empty string, which
        // openEditor treats as not ready yet.
        if (descSize == -1) return enterText;
        return descSize < textList.size() ? textList.get(descSize) : "";
    }

    private void selectPage(int position) {
        // Moves both recyclers together so the pager and the tab strip show the same position.
        imgSize = position;
        mBinding.pageRecycler.scrollToPosition(position);
        mBinding.tabRecycler.scrollToPosition(position);
        mTabAdapter.setSelected(position);
    }

    private void onPageSettled() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.pageRecycler.getLayoutManager();
        // findSnapView gives the page the snap helper has centred; it is null when the pager has
        // no laid-out children.
        View snapView = mSnapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            imgSize = layoutManager.getPosition(snapView);
            mBinding.tabRecycler.scrollToPosition(imgSize);
            mTabAdapter.setSelected(imgSize);
        }
    }

    /**
     * Tab 0 is the photo slot: the photo is picked in the editor.
     */
    private void onImageTabSelected(int position) {
        selectPage(position);
        if (position == 0) openEditor();
    }

    private void onRecordSelected(int position) {
        descSize = position;
        mRecordAdapter.setSelected(position);
        // Only the text changes, so the pages are refreshed with it and the images stay as they
        // are.
        mPageAdapter.updateTextData(currentText());
    }

    /**
     * ShareEditActivity needs a text to start from, so it opens once one is known.
     */
    private void openEditor() {
        if (TextUtils.isEmpty(currentText())) {
            SystemManager.getInstance().showMessage(this, "正在获取分享数据，请稍后");
            return;
        }
        Bundle bundle = new Bundle();
        // The photo is passed as text, and it is empty when no photo has been chosen.
        bundle.putString("mUri", photoUri == null ? "" : photoUri.toString());
        bundle.putString("enterText", enterText);
        bundle.putInt("imgSize", imgSize);
        bundle.putInt("descSize", descSize);
        // The editor gets the full lists and both indexes so it can show the same choices; its
        // answer comes back in onShareEvent.
        bundle.putStringArrayList("urlList", urlList);
        bundle.putStringArrayList("textList", textList);
        bundle.putString("max_temperature", max_temperature);
        bundle.putString("min_temperature", min_temperature);
        bundle.putString("city", city);
        bundle.putString("air", air);
        bundle.putString("air_level", air_level);
        bundle.putString("wea", wea);
        IntentUtils.startActivityWithBundle(this, ShareEditActivity.class, bundle);
    }

    @Subscribe
    public void onShareEvent(ShareEvent event) {
        // A null Uri keeps the current photo.
        if (event.mUri != null) {
            photoUri = event.mUri;
            mPageAdapter.setPhoto(photoUri);
        }
        // An empty entered text keeps the previous choice.
        if (event.descSize != -1) {
            descSize = event.descSize;
        } else if (!TextUtils.isEmpty(event.enterText)) {
            descSize = -1;
            enterText = event.enterText;
        }
        mRecordAdapter.setSelected(descSize);
        mPageAdapter.updateTextData(currentText());
        // The range check skips a page index that urlList here does not hold.
        if (event.imgSize >= 0 && event.imgSize < urlList.size()) selectPage(event.imgSize);
    }

    /**
     * Draws the selected page into shareBitmap and writes it as a PNG into the cache dir.
     */
    @Nullable
    private File renderSharePicture() {
        View page = mBinding.pageRecycler.getLayoutManager().findViewByPosition(imgSize);
        // A page scrolled out of view has no view, and one not yet measured has zero size; in both
        // cases the share stops with a message instead of producing an empty picture.
        if (page == null || page.getWidth() == 0 || page.getHeight() == 0) return null;
        shareBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so the white fill shows under any
        // transparent parts of the page.
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
        // The same file name is reused, so each share overwrites the previous picture.
        File file = new File(getCacheDir(), "share_weather.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private void showShareTargets() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TARGETS.length; i++) {
            TextView target = new TextView(this);
            target.setText(TARGET_NAMES[i]);
            target.setTextSize(16);
            target.setTextColor(Color.parseColor("#333333"));
            target.setGravity(Gravity.CENTER);
            // Copied into a local so that each row's click lambda sends that row's platform.
            SHARE_MEDIA platform = TARGETS[i];
            ViewUtils.setDebouncedClickListener(target, v -> {
                dialog.dismiss();
                // Sends the bitmap made by the latest renderSharePicture call.
                ShareHelper.getInstance().shareImage(this, platform, shareBitmap);
            });
            sheet.addView(target, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(52)));
        }
        dialog.setContentView(sheet);
        dialog.show();
    }

    private static int toInt(String value) {
        try {
            // Temperatures arrive as strings. Blank or non-numeric values become 0: for example, "
            // 28 " gives 28 and "28°" gives 0.
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void saveShare(ShareBody shareBody) {
        ShareDataSource.getInstance().saveShare2(this, shareBody);
    }

    @Override
    public void completeSaveShare(String percent) {
        showShareTargets();
        // The new share's text joins the record list.
        shareTxts(new UserIdBody(this));
    }

    @Override
    public void saveShareImg(File file) {
        ShareDataSource.getInstance().saveShareImg2(this, file);
    }

    @Override
    public void completeSaveShareImg(String uplododedUrl) {
        // The record takes the text shown at this moment, so changing the selection during the
        // upload changes what is saved.
        ShareBody shareBody = new ShareBody(this);
        shareBody.txt = currentText();
        shareBody.img = uplododedUrl;
        shareBody.address = city;
        shareBody.air = air;
        shareBody.weather = wea;
        shareBody.max_temperature = toInt(max_temperature);
        shareBody.min_temperature = toInt(min_temperature);
        shareBody.user_id = new UserIdBody(this).user_id;
        saveShare(shareBody);
    }

    @Override
    public void shareImgs(UserIdBody userIdBody) {
        // ShareDataSource fetches the background images (share-imgs) in loadShareTxts.
        ShareDataSource.getInstance().loadShareTxts(this, userIdBody);
    }

    @Override
    public void completeShareImgs(List<String> data) {
        addBackgrounds(data);
    }

    @Override
    public void shareTxts(UserIdBody userIdBody) {
        // ShareDataSource fetches the texts (share-txts) in loadShareImgs.
        ShareDataSource.getInstance().loadShareImgs(this, userIdBody);
    }

    @Override
    public void completeShareTxts(List<String> data) {
        addTexts(data);
    }

    @Override
    public void showCalendarShare(CalendarShareResults body) {
        if (body != null) {
            List<String> texts = new ArrayList<>();
            // The day's calendar text joins the same list as the server texts, and addTexts
            // removes duplicates.
            texts.add(body.content);
            addTexts(texts);
        }
    }

    @Override
    public void showCalendarShareError(String msg) {
        SystemManager.getInstance().showMessage(this, msg);
    }

    @Override
    public void showShareBackground(ShareBackgroundResults body) {
        if (body != null) {
            List<String> urls = new ArrayList<>();
            // The background sized for the page picture is merged with the server images already
            // in the list.
            urls.add(body.img_src);
            addBackgrounds(urls);
        }
    }

    @Override
    public void setShareImageSize(int width, int height) {
        CalendarDataSource.getInstance().loadShareBackground(this, width, height);
    }

    /**
     * Lists only grow, so the selected indexes stay valid while the answers come in.
     */
    private void addBackgrounds(List<String> urls) {
        if (urls == null) return;
        for (String url : urls) {
            // Blank and repeated URLs are skipped, so a background that is fetched twice appears
            // only once.
            if (!TextUtils.isEmpty(url) && !urlList.contains(url)) urlList.add(url);
        }
        // Rebinds the pager to the grown list; the tab strip is updated below through selectPage
        // or setSelected.
        mPageAdapter.notifyDataSetChanged();
        // Without a photo, the first background is shown instead of the empty photo slot.
        if (imgSize == 0 && photoUri == null && urlList.size() > 1) {
            selectPage(1);
        } else {
            // Otherwise the selection stays where it is, and the tab strip is told again which
            // entry is chosen now that its list has grown.
            mTabAdapter.setSelected(imgSize);
        }
    }

    private void addTexts(List<String> texts) {
        if (texts == null) return;
        for (String text : texts) {
            if (!TextUtils.isEmpty(text) && !textList.contains(text)) textList.add(text);
        }
        // If descSize was 0 while the list was empty, the first text added now becomes the one
        // shown.
        mRecordAdapter.setSelected(descSize);
        mPageAdapter.updateTextData(currentText());
    }
}
