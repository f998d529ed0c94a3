/*
 * Static helpers for Android UI work: page states inside a container, dialogs, popups, bottom
 * sheets, inflation, and setters that do nothing when the view is null. The page-state methods
 * mark the container with a state code as its tag. They swap child pages found by their own
 * per-page tags, so each state call first removes pages that an earlier call may have added. Most
 * dialog methods fill in a DialogConfig and pass it to showConfiguredDialog, which gives
 * BasicDialog an init listener. The confirm and date-picker variants bind their views in that
 * listener and dismiss after calling the caller's callback.
 */
package com.gartelin.lib_basic.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartelin.lib_basic.R;
import com.gartelin.lib_basic.listener.OnInitViewListener;
import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.config.DialogConfig;
import com.zt.lib_basic.databinding.DialogConfirmBinding;

import app.core.BaseApplication;
import app.page.PageView;
import app.ui.listener.BottomSheetClickListener;
import app.ui.listener.DebouncedClickListener;
import app.ui.listener.SimpleCallback;
import app.util.ColorUtil;
import app.util.ScreenUtil;

import wheelpicker.widgets.WheelDatePicker;

public class ViewUtil {

    /**
     * State codes written as the container's own tag by the show methods; a non-null tag is what
     * makes the next call look for and remove earlier page views.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_CONTENT = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_EMPTY = 3;

    /**
     * 显示正在加载的Loading提示
     */
    public static void showLoading(PageView container) {
        // Delegates to the container's content view, so the state pages are added inside it rather
        // than over the whole PageView.
        showLoading(container.getContentView());
    }

    /**
     * Replaces a loading, content or error page left by an earlier call with a fresh loading page.
     * On the first call the root tag is null, so the removal step is skipped.
     */
    public static void showLoading(ViewGroup root) {
        if (!isNotNull(root)) return;
        if (root.getTag() != null) {
            // findViewWithTag matches by equals and also checks the root itself; removeChild
            // ignores a null result, so pages that are absent are simply skipped.
            View loadingView = ViewUtil.findViewByTag(root, R.id.pageLoading);
            removeChild(root, loadingView);
            View contentView = ViewUtil.findViewByTag(root, R.id.pageContent);
            removeChild(root, contentView);
            View errorView = ViewUtil.findViewByTag(root, R.id.pageError);
            removeChild(root, errorView);
        }

        // The tag is set before adding, so a later show call sees a non-null tag and clears this
        // loading page.
        ViewUtil.setTag(root, STATE_LOADING);
        addChild(root, createLoadingView(root));
    }

    private static View createLoadingView(ViewGroup root) {
        // root only supplies layout params and the view is not attached, so the addChild call in
        // showLoading does the single attach.
        View loadingView = ViewUtil.inflate(R.layout.page_loading, root);
        setTag(loadingView, R.id.pageLoading);
        return loadingView;
    }

    /**
     * 显示错误页面的提示默认的
     */
    public static void showError(PageView container, View.OnClickListener listener) {
        showError(container.getContentView(), listener);
    }

    /**
     * Clears all four tagged pages before adding a new error page, so calling it twice still
     * leaves exactly one error page in the container.
     */
    public static void showError(ViewGroup root, View.OnClickListener listener) {
        if (!isNotNull(root)) return;
        if (root.getTag() != null) {
            View loadingView = ViewUtil.findViewByTag(root, R.id.pageLoading);
            removeChild(root, loadingView);
            View emptyView = ViewUtil.findViewByTag(root, R.id.pageEmpty);
            removeChild(root, emptyView);
            View contentView = ViewUtil.findViewByTag(root, R.id.pageContent);
            removeChild(root, contentView);
            View errorView = ViewUtil.findViewByTag(root, R.id.pageError);
            removeChild(root, errorView);
        }

        ViewUtil.setTag(root, STATE_ERROR);
        View errorView = createErrorView(root, listener);
        addChild(root, errorView);
    }

    private static View createErrorView(ViewGroup root, View.OnClickListener listener) {
        // Inflates with the root's own context here, unlike createLoadingView, which goes through
        // the application context.
        View errorView = ViewUtil.inflate(root.getContext(), R.layout.page_error, root);
        ViewUtil.setTag(errorView, R.id.pageError);
        ImageView icon = ViewUtil.findView(errorView, R.id.iv_icon);
        TextView tips = ViewUtil.findView(errorView, R.id.tv_message);
        TextView btn = ViewUtil.findView(errorView, R.id.tv_btn);

        // With a listener, only the button reacts, through the debounced wrapper; without one, the
        // whole error page swallows every touch event instead.
        if (listener != null) {
            ViewUtil.setClickListener(btn, listener);
        } else {
            blockTouch(errorView);
        }
        return errorView;
    }

    public static void showEmpty(PageView container) {
        showEmpty(container.getContentView());
    }

    /**
     * Removes all four tagged pages and records STATE_EMPTY; no view is added here, so the
     * container is left without any of those pages.
     */
    public static void showEmpty(ViewGroup root) {
        if (!isNotNull(root)) return;
        if (root.getTag() != null) {
            View loadingView = ViewUtil.findViewByTag(root, R.id.pageLoading);
            ViewUtil.removeChild(root, loadingView);
            View emptyView = ViewUtil.findViewByTag(root, R.id.pageEmpty);
            removeChild(root, emptyView);
            View contentView = ViewUtil.findViewByTag(root, R.id.pageContent);
            removeChild(root, contentView);
            View errorView = ViewUtil.findViewByTag(root, R.id.pageError);
            removeChild(root, errorView);
        }
        ViewUtil.setTag(root, STATE_EMPTY);
    }

    /**
     * Full-screen, cancelable dialog with transparent fill and stroke showing page_loading; its
     * init listener does nothing, so the layout appears exactly as inflated.
     */
    public static BasicDialog showLoadingDialog(Activity activity) {
        DialogConfig config = new DialogConfig();
        config.solid = Color.TRANSPARENT;
        config.stroke = Color.TRANSPARENT;
        config.layout = R.layout.page_loading;
        config.width = ScreenUtil.getScreenWidth();
        config.height = ScreenUtil.getScreenHeight();
        config.cancelable = true;
        return showConfiguredDialog(activity, ViewUtil::onDialogViewInit, config);
    }

    /**
     * Same full-screen transparent page_loading config as showLoadingDialog, but the caller's
     * listener receives the dialog and its view to bind them.
     */
    public static BasicDialog showDialog(Activity activity, OnInitViewListener listener) {
        DialogConfig config = new DialogConfig();
        config.solid = Color.TRANSPARENT;
        config.stroke = Color.TRANSPARENT;
        config.layout = R.layout.page_loading;
        config.width = ScreenUtil.getScreenWidth();
        config.height = ScreenUtil.getScreenHeight();
        config.cancelable = true;
        return showConfiguredDialog(activity, listener, config);
    }

    public static BasicDialog showLayoutDialog(Activity activity, @LayoutRes int layoutId,  int width, int height, OnInitViewListener listener) {
        DialogConfig config = new DialogConfig();
        config.layout = layoutId;
        // Non-positive sizes keep DialogConfig's own defaults; e.g. width 0 and height 600 changes
        // only the height.
        if(width > 0){
            config.width = width;
        }
        if(height > 0){
            config.height = height;
        }
        return showConfiguredDialog(activity, listener, config);
    }

    public static BasicDialog showRoundedLayoutDialog(Activity activity, @LayoutRes int layoutId, int width, int height, int radius, OnInitViewListener listener) {
        DialogConfig config = new DialogConfig();
        config.layout = layoutId;
        if(width > 0){
            config.width = width;
        }
        if(height > 0){
            config.height = height;
        }
        // radius overrides the default only when positive, following the same rule as width and
        // height.
        if(radius > 0){
            config.radius = radius;
        }
        return showConfiguredDialog(activity, listener, config);
    }

    private static BasicDialog showDialogWithConfig(Activity activity, DialogConfig config) {
        return showConfiguredDialog(activity, null, config);
    }

    /**
     * The activity must be an AppCompatActivity, or the cast throws ClassCastException. A null
     * listener is simply not set, and config.tag is passed as the tag the dialog is shown under.
     */
    public static BasicDialog showConfiguredDialog(Activity activity, OnInitViewListener listener, DialogConfig config) {
        final BasicDialog dialog = BasicDialog.newInstance(config);
        if (listener != null) dialog.setOnInitViewListener(listener);
        dialog.showAllowingStateLoss(((AppCompatActivity) activity).getSupportFragmentManager(), config.tag);
        return dialog;
    }

    public static PopupWindow showPopupWindow(Context context, @LayoutRes int layoutId, View anchor) {
        // Convenience form that passes false, so touches outside the popup are not handled by it.
        return showPopupWindowOutsideTouch(context, layoutId, anchor, false);
    }

    public static PopupWindow showPopupWindowOutsideTouch(Context context, @LayoutRes int layoutId, View anchor, boolean canOutTouch) {
        PopupWindow pw = new PopupWindow(context);
        // Fully transparent background drawable, so only the inflated layout's own background is
        // drawn.
        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));

        View popupView = inflate(context, layoutId, null);
        pw.setContentView(popupView);
        pw.setOutsideTouchable(canOutTouch);
        // Width copies the anchor's measured width, so the anchor must already have been measured;
        // before its first measure pass this is 0. Height wraps the content.
        pw.setWidth(anchor.getMeasuredWidth());
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        pw.setHeight(height);

        // Shown below the anchor, aligned to its left edge.
        pw.showAsDropDown(anchor);
        return pw;
    }

    public static BasicDialog showConfirmDialog(Activity activity, String title, final View.OnClickListener confirmClick, final View.OnClickListener cancelClick) {
        DialogConfig config = new DialogConfig();
        config.gravity = Gravity.CENTER;
        // Example: a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        config.layout = R.layout.dialog_confirm;
        // The lambda captures the title and both callbacks and forwards them to bindConfirmDialog
        // together with the dialog and its view.
        return showConfiguredDialog(activity, (dialog, v) -> bindConfirmDialog(title, cancelClick, confirmClick, dialog, v), config);
    }

    private static void bindConfirmDialog(String title, View.OnClickListener cancelClick, View.OnClickListener confirmClick, BasicDialog dialog, View view) {
        // Binds the already-inflated dialog_confirm view to its generated binding class instead of
        // inflating it again.
        DialogConfirmBinding binding = DataBindingUtil.bind(view);
        setText(binding.tvTitle, title);
        // Each button calls the caller's listener and then dismisses; the listeners are called
        // without a null check, so callers pass non-null ones.
        setClickListener(binding.btnCancel, v -> runClickThenDismiss(cancelClick, dialog, v));
        setClickListener(binding.btnSure, v -> invokeClickAndDismiss(confirmClick, dialog, v));
    }

    /**
     * The callback runs before dismissal; if it throws, dismiss is never reached and the dialog
     * stays open.
     */
    private static void runClickThenDismiss(View.OnClickListener cancelClick, BasicDialog dialog, View v) {
        cancelClick.onClick(v);
        dialog.dismiss();
    }

    /**
     * Same order as runClickThenDismiss, applied to the confirm button.
     */
    private static void invokeClickAndDismiss(View.OnClickListener confirmClick, BasicDialog dialog, View v) {
        confirmClick.onClick(v);
        dialog.dismiss();
    }

    public static BottomSheetDialog showDatePicker(final Activity activity, final WheelDatePicker.OnDateSelectedListener listener, SimpleCallback cancelListener) {
        // Uses dialog_date_picker in a standard bottom sheet; bindDatePicker runs inside
        // showBottomSheet before the sheet is measured and shown.
        return showBottomSheet(activity, R.layout.dialog_date_picker, (v, ll) -> bindDatePicker(listener, cancelListener, v, ll));
    }

    private static void bindDatePicker(WheelDatePicker.OnDateSelectedListener listener, SimpleCallback cancelListener, BottomSheetDialog v, View ll) {
        Button btnCompleted = findView(ll, R.id.btn_complete);
        Button btnCancel = findView(ll, R.id.btn_close);
        TextView title = findView(ll, R.id.tv_title);
        WheelDatePicker datePicker = findView(ll, R.id.wp_data);
        assert datePicker != null;
        // Styles the wheel with a 1 dp indicator line, 16 sp items spaced 28 dp apart, five
        // visible rows, and years 1900 through 2099.
        datePicker.setIndicator(true);
        datePicker.setIndicatorSize(ScreenUtil.dpToPx(1F));
        datePicker.setIndicatorColor(ColorUtil.getColor(R.color.app_color_14));
        datePicker.setItemTextColor(ColorUtil.getColor(R.color.text_color_secondary));
        datePicker.setItemTextSize(ScreenUtil.spToPx(16F));
        datePicker.setItemSpace(ScreenUtil.dpToPx(28F));
        datePicker.setSelectedItemTextColor(ColorUtil.getColor(R.color.app_blue));
        datePicker.setVisibleItemCount(5);
        datePicker.setYearStart(1900);
        datePicker.setYearEnd(2099);

        // Hides the picker's year, month and day label views.
        ViewUtil.setVisible(datePicker.getTextViewYear(), false);
        ViewUtil.setVisible(datePicker.getTextViewMonth(), false);
        ViewUtil.setVisible(datePicker.getTextViewDay(), false);
        ViewUtil.setText(title, "日期选择");
        // Complete passes the picker's date to listener, and cancel calls cancelListener.onCancel;
        // both then dismiss, and neither callback is null-checked.
        setClickListener(btnCompleted, v2 -> notifyDateSelected(listener, datePicker, v, v2));
        setClickListener(btnCancel, v2 -> cancelDatePicker(cancelListener, v, v2));
    }

    private static void notifyDateSelected(WheelDatePicker.OnDateSelectedListener listener, WheelDatePicker datePicker, BottomSheetDialog v, View v2) {
        // getCurrentDate is read at click time, so the date matches the wheel's position when the
        // button is pressed.
        listener.onDateSelected(datePicker, datePicker.getCurrentDate());
        v.dismiss();
    }

    private static void cancelDatePicker(SimpleCallback cancelListener, BottomSheetDialog v, View v2) {
        cancelListener.onCancel();
        v.dismiss();
    }

    public static BottomSheetDialog showBottomSheet(Activity activity, @LayoutRes int layoutId, BottomSheetClickListener listener) {
        // Order matters. The view's parent, the sheet container that BottomSheetBehavior.from
        // needs, exists only after setContentView. The listener also binds views before the
        // measure step, so text it sets counts toward the height.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View ll = inflate(activity, layoutId, null);
        dialog.setContentView(ll);
        if(listener != null){
            listener.onBottomSheetClick(dialog, ll);
        }
        BottomSheetBehavior<View> mDialogBehavior = BottomSheetBehavior.from((View) ll.getParent());
        // measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0 on both axes, giving the
        // layout's unconstrained height, which becomes the peek height; e.g. a 420 px layout gets
        // a 420 px peek.
        ll.measure(0, 0);
        // The collapsed state stays reachable, while the sheet opens expanded.
        mDialogBehavior.setSkipCollapsed(false);
        mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mDialogBehavior.setPeekHeight(ll.getMeasuredHeight());
        dialog.show();
        return dialog;
    }

    public static BottomSheetDialog showTransparentBottomSheet(Activity activity, @LayoutRes int layoutId, BottomSheetClickListener listener) {
        // Same flow as showBottomSheet, except the sheet container's background is cleared so that
        // only the inflated layout's background shows.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View ll = inflate(activity, layoutId, null);
        dialog.setContentView(ll);
        if(listener != null){
            listener.onBottomSheetClick(dialog, ll);
        }
        // getParent is the sheet container only because setContentView ran above; before that it
        // would be null.
        View parent = (View) ll.getParent();
        parent.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));

        BottomSheetBehavior<View> mDialogBehavior = BottomSheetBehavior.from(parent);
        ll.measure(0, 0);
        mDialogBehavior.setSkipCollapsed(false);
        mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mDialogBehavior.setPeekHeight(ll.getMeasuredHeight());
        dialog.show();
        return dialog;
    }

    public static View inflate(@LayoutRes int layoutId) {
        // Inflates with the application context, so views take the application's theme and not an
        // activity's; with no parent, the XML root's layout params are dropped.
        return getLayoutInflater(BaseApplication.getInstance()).inflate(layoutId, null);
    }

    public static View inflate(@LayoutRes int layoutId, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout params and the caller must add the
        // view.
        return inflate(layoutId, root, false);
    }

    public static View inflate(Context context, @LayoutRes int layoutId, ViewGroup root) {
        // Neither branch attaches the view; both return the inflated view itself, not root.
        return root != null ? getLayoutInflater(context).inflate(layoutId, root, false)
                : getLayoutInflater(context).inflate(layoutId, null);
    }

    public static View inflate(@LayoutRes int layoutId, ViewGroup root, boolean attachToRoot) {
        return getLayoutInflater(BaseApplication.getInstance()).inflate(layoutId, root, attachToRoot);
    }

    private static LayoutInflater getLayoutInflater(Context context) {
        // The inflater comes from the given context, so that context supplies the theme used for
        // inflation.
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> E findView(final Activity act, final int id) {
        try {
            // Returns null for a null activity or when no view has the id.
            return act == null ? null : (E) act.findViewById(id);
        } catch (final ClassCastException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> E findView(final Fragment frg, final int id) {
        try {
            // Null when the fragment is null or its view is not currently created.
            return (frg == null || frg.getView() == null) ? null : (E) frg.getView().findViewById(id);
        } catch (final ClassCastException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> E findView(View containerView, int viewId) {
        try {
            // Searches the container and its descendants; a null container yields null.
            return containerView == null ? null : (E) containerView.findViewById(viewId);
        } catch (final ClassCastException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void setText(TextView view, CharSequence text) {
        // A null text is written as an empty string.
        if (isNotNull(view)) view.setText(text == null ? "" : text);
    }

    public static void setTextRes(TextView view, @StringRes int resId) {
        if (isNotNull(view)) view.setText(resId);
    }

    public static String getText(TextView view) {
        // A null view yields an empty string, so callers can compare the result without null
        // checks.
        return isNotNull(view) ? view.getText().toString() : "";
    }

    public static void setTextColor(TextView view, int color) {
        if (isNotNull(view)) view.setTextColor(color);
    }

    public static void setTextSize(TextView view, float size) {
        // The size is interpreted as dp, not sp, so it does not follow the user's font scale.
        if (isNotNull(view)) view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public static void addTextWatcher(EditText view, TextWatcher watcher) {
        if (isNotNull(view)) view.addTextChangedListener(watcher);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        // Installs a DebouncedClickListener whose onSingleClick forwards to listener; when either
        // argument is null nothing is installed and any existing listener stays.
        if (isNotNull(view) && isNotNull(listener)) view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public static void setTouchListener(View view, View.OnTouchListener listener) {
        if (isNotNull(view)) view.setOnTouchListener(listener);
    }

    public static void setVisible(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        setVisibility(view,  visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, @Visibility int visibility) {
        // Writes only when the value differs from the current visibility.
        if (isNotNull(view) && view.getVisibility() != visibility) view.setVisibility(visibility);
    }

    public static void setImageRes(ImageView view, @DrawableRes int resId) {
        if (isNotNull(view)) view.setImageResource(resId);
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        if (isNotNull(view)) view.setImageBitmap(bitmap);
    }

    public static void setBackgroundColor(View view, int color) {
        if (isNotNull(view)) view.setBackgroundColor(color);
    }

    public static void setBackgroundRes(View view, @DrawableRes int resId) {
        if (isNotNull(view)) view.setBackgroundResource(resId);
    }

    /**
     * View.setBackground is available from API 16, the level this annotation names.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackground(View view, Drawable background) {
        if (isNotNull(view)) view.setBackground(background);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (isNotNull(view)) view.setEnabled(enabled);
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> E findViewByTag(View containerView, Object tagId) {
        try {
            return containerView == null ? null : (E) containerView.findViewWithTag(tagId);
        } catch (final ClassCastException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void setTag(View view, Object tagObject) {
        if (isNotNull(view)) view.setTag(tagObject);
    }

    private static void onDialogViewInit(BasicDialog dialog, View view) {
    }

    // 拦截触摸事件，防止点击穿透到下层视图
    private static void blockTouch(View view) {
        // Replaces any touch listener the view already had.
        setTouchListener(view, (v, e) -> consumeTouch(v, e));
    }

    private static boolean consumeTouch(View v, MotionEvent event) {
        // Returning true for every event means the view's own onTouchEvent never runs, so the view
        // itself never handles a click.
        return true;
    }

    public static void addChild(ViewGroup parentView, View childView) {
        // Null parent or child is ignored; the child is appended last, so it draws above existing
        // children.
        if (isNotNull(parentView) && isNotNull(childView)) parentView.addView(childView);
    }

    public static void removeChild(ViewGroup parentView, View childView) {
        if (isNotNull(parentView) && isNotNull(childView)) parentView.removeView(childView);
    }

    public static boolean isTextEmpty(TextView text) {
        // True for a null view as well as for empty text.
        return !isNotNull(text) || TextUtils.isEmpty(text.getText().toString());
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Marker used on setVisibility's parameter; it declares no members or value constraints of its
     * own.
     */
    private @interface Visibility {

    }
}
