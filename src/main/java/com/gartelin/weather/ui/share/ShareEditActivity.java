/*
 * Lets the user choose a share image and its description before sharing. Intent extras provide the
 * image URLs, the preset texts, the initial image index (imgSize) and text index (descSize), and
 * optionally typed text, a photo URI and weather fields. A snapping horizontal pager and a
 * thumbnail strip show the same images and are kept in step on swipe and tap. The page's edit
 * control opens a bottom sheet where a preset is picked or text is typed. Selecting tab 0 asks for
 * storage permission and opens the image picker, and the picked URI becomes page 0's photo.
 * Confirm posts a ShareEvent with the final choices and finishes.
 */
package com.gartelin.weather.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityShareEditBinding;
import com.gartelin.weather.databinding.PopShareBottomSheetBinding;
import com.gartelin.weather.entity.event.ShareEvent;

import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.PermissionUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

/**
 * 编辑图片，文字
 */
public class ShareEditActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Its views are reached through the binding returned by the base class's getBindView().
     */
    ActivityShareEditBinding mBinding;
    private SharePageAdapter mPageAdapter;
    private ShareTabAdapter mTabAdapter;
    private String enterText;
    private Uri photoUri;
    /**
     * Index of the selected image in urlList. Index 0 is the slot for the user's own photo.
     */
    private int imgSize;
    /**
     * Index of the chosen preset in textList, or -1 once typed text has been confirmed.
     */
    private int descSize;
    private List<String> urlList;
    private List<String> textList;

    //天气参数
    private String max_temperature, min_temperature, city, air, air_level, wea;

    @Override
    public boolean enableNavigation() {
        return false;
    }

    /**
     * 底部弹窗中选中的文字位置，-1 表示使用输入的文字
     */
    private int sheetSize;

    @Override
    public int getContentLayout() {
        return R.layout.activity_share_edit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus registration lasts exactly as long
        // as the activity.
        OttoManager.getInstance().register(this);
        mBinding =(ActivityShareEditBinding) getBindView();
        if (getIntent() != null) {
            // A missing or empty extra leaves photoUri null, so page 0 falls back to its URL or
            // the default drawable.
            photoUri = TextUtils.isEmpty(getIntent().getStringExtra("mUri")) ? null : Uri.parse(getIntent().getStringExtra("mUri"));
            enterText = getIntent().getStringExtra("enterText");
            // Both indexes default to 1 when the extra is missing, so the first preset image and
            // text are chosen rather than the photo slot.
            imgSize = getIntent().getIntExtra("imgSize", 1);
            descSize = getIntent().getIntExtra("descSize", 1);

            urlList = getIntent().getStringArrayListExtra("urlList");
            textList = getIntent().getStringArrayListExtra("textList");

            max_temperature = getIntent().getStringExtra("max_temperature");
            min_temperature = getIntent().getStringExtra("min_temperature");
            city = getIntent().getStringExtra("city");
            air = getIntent().getStringExtra("air");
            air_level = getIntent().getStringExtra("air_level");
            wea = getIntent().getStringExtra("wea");
        }
        mBinding.topRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.topRecycler);
        mPageAdapter = new SharePageAdapter(this);
        mBinding.topRecycler.setAdapter(mPageAdapter);
        mPageAdapter.setWeatherData(max_temperature, min_temperature, city, air, air_level, wea);
        mTabAdapter = new ShareTabAdapter(this);
        mBinding.bottomRecycler.setAdapter(mTabAdapter);
        // Typed text wins over presets. With no enterText and descSize 1, the page shows
        // textList.get(1).
        mPageAdapter.setData(urlList, TextUtils.isEmpty(enterText) ? textList.get(descSize) : enterText);
        if (photoUri != null) mPageAdapter.setPhoto(photoUri);
        // The pager, the highlighted tab and the strip's scroll position all start at the same
        // index.
        mBinding.topRecycler.scrollToPosition(imgSize);
        mTabAdapter.setData(urlList);
        mTabAdapter.setSelected(imgSize);
        mBinding.bottomRecycler.scrollToPosition(imgSize);
        // Once a swipe settles (state idle), the snap helper has centred one page, and its
        // position becomes the selection. For example, settling on the third page sets imgSize to
        // 2 and highlights tab 2.
        mBinding.topRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    imgSize = layoutManager.findFirstVisibleItemPosition();
                    mBinding.bottomRecycler.scrollToPosition(imgSize);
                    mTabAdapter.setSelected(imgSize);
                }
            }
        });
        mTabAdapter.setOnItemClickListener(this::onImageTabSelected);
        mPageAdapter.setOnItemClickListener(this::onDescriptionClick);
        ViewUtils.setDebouncedClickListener(mBinding.btnCancel, this);
        ViewUtils.setDebouncedClickListener(mBinding.btnDefine, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            finish();
        } else if (view.getId() == R.id.btn_define) {
            ShareEvent shareEvent = new ShareEvent();
            // A photo URI is sent only when the photo slot is selected and a photo exists;
            // otherwise the receiver has only imgSize to go by.
            shareEvent.mUri = imgSize == 0 && photoUri != null ? photoUri : null;
            //以保存的文字为准
            shareEvent.enterText = descSize == -1 && !TextUtils.isEmpty(enterText) ? enterText : "";
            // The -1 sentinel is passed on as is, so receivers must treat it as typed text rather
            // than a textList index.
            shareEvent.descSize = descSize;
            shareEvent.imgSize = imgSize;
            // Posted on the bus registered in onCreate; the activity closes right after.
            OttoManager.getInstance().post(shareEvent);
            finish();
        }
    }

    /**
     * The signature fits PermissionUtil's callback; both parameters are ignored.
     */
    private void openPhotoPicker(Activity context, String[] grantedPermissions) {
        IntentUtils.pickImage(ShareEditActivity.this);
    }

    private void onImageTabSelected(int position) {
        imgSize = position;
        mBinding.topRecycler.scrollToPosition(position);
        mTabAdapter.setSelected(imgSize);
        // Every tap on tab 0 asks for storage permission again and then opens the picker, even if
        // a photo is already set.
        if (imgSize == 0) {
            PermissionUtil.requestStorage(ShareEditActivity.this, this::openPhotoPicker);
        }
    }

    private void onDescriptionClick() {
        showBottomSheet();
    }

    private void showBottomSheet() {
        // The sheet is half the screen height tall; for example, a 2400 px screen gives 1200 px.
        ViewUtils.showBottomSheetWithHeight(this, R.layout.pop_share_bottom_sheet, ((ScreenUtil.getScreenHeight()) / 2), this::setupBottomSheet);
    }

    /**
     * Only the candidate changes here; descSize and the page text stay as they are until the sheet
     * is confirmed.
     */
    private void onRecordSelected(ShareRecordAdapter adapter, int position) {
        sheetSize = position;
        adapter.setSelected(position);
    }

    private void setupBottomSheet(BottomSheetDialog dialog, View sheetView) {
        PopShareBottomSheetBinding bottomSheetBinding = DataBindingUtil.bind(sheetView);
        // Prefills the typed text with the cursor at its end, so the user can keep typing.
        if (!TextUtils.isEmpty(enterText)) {
            bottomSheetBinding.entryDesc.setText(enterText);
            bottomSheetBinding.entryDesc.setSelection(enterText.length());
        }
        bottomSheetBinding.entryRecord.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetBinding.entryRecord.addDivider(ColorUtil.getDividerColor(), 1);
        ShareRecordAdapter adapter = new ShareRecordAdapter(this);
        bottomSheetBinding.entryRecord.setAdapter(adapter);
        adapter.setData(textList);
        adapter.setSelected(descSize);
        // The candidate starts at the committed choice, so confirming without changes keeps that
        // choice.
        sheetSize = descSize;
        adapter.setOnItemClickListener(pos -> onRecordSelected(adapter, pos));
        bottomSheetBinding.entryDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed character switches the candidate to typed text. Clearing the field
                // reverts to the committed descSize, not the last tapped row. For example, tapping
                // row 3, typing and then clearing leaves sheetSize at descSize.
                if (s.length() > 0) {
                    sheetSize = -1;
                } else {
                    sheetSize = descSize;
                }
            }
        });
        ViewUtils.setDebouncedClickListener(bottomSheetBinding.entryDefine, view -> onSheetConfirm(bottomSheetBinding, dialog, view));
    }

    private void onSheetConfirm(PopShareBottomSheetBinding bottomSheetBinding, BottomSheetDialog dialog, View view) {
        // Both branches commit the candidate to descSize; only the text pushed to the pages
        // differs.
        if (sheetSize != -1) {
            descSize = sheetSize;
            mPageAdapter.updateTextData(textList.get(sheetSize));
        } else {
            descSize = sheetSize;
            enterText = bottomSheetBinding.entryDesc.getText().toString();
            mPageAdapter.updateTextData(enterText);
        }
        // The listener is attached just before dismissing, so the keyboard check runs once the
        // sheet is gone.
        dialog.setOnDismissListener(di -> onSheetDismissed(di));
        dialog.dismiss();
    }

    private void onSheetDismissed(DialogInterface dialogInterface) {
        HideSoftKeyBoardDialog();
    }

    /**
     * toggleSoftInput flips the keyboard's state. It is called only when the keyboard is detected
     * as shown, so here the toggle hides it.
     */
    public void HideSoftKeyBoardDialog() {
        if (SystemManager.getInstance().isKeyboardShown(this)) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is treated as an image pick. A null result is ignored, and otherwise the
        // returned URI replaces page 0's photo.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 2:
                    if (null == data) {
                        return;
                    }
                    photoUri = data.getData();
                    mPageAdapter.setPhoto(photoUri);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 233 with a granted first result opens the picker; a denial does
        // nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                requestCode == 233) {
            IntentUtils.pickImage(this);
        }
    }
}
