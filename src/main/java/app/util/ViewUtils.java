/*
 * Static view helpers for Android screens: null-guarded setters and finders, layout inflation, a
 * per-container page-state switcher, and builders for BasicDialog, bottom-sheet and popup windows.
 * The page-state methods store a state code as the container's own tag and mark each overlay they
 * add with a resource-id tag. The next state call uses those tags to find and remove the previous
 * overlay with findViewWithTag before adding its own. Every click handler installed through
 * setDebouncedClickListener reads and writes the single static lastClickTime, so debouncing is
 * shared across all views and dialogs, not kept per view. Bottom-sheet builders hand the inflated
 * content to their listener before the sheet is shown, while BasicDialog builders fill a
 * DialogConfig and pass it, with an optional init listener, to createDialog.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.config.DialogConfig;
import com.zt.lib_basic.R;
import com.zt.lib_basic.databinding.DialogConfirmBinding;

import app.core.BaseApplication;
import app.page.PageView;
import app.ui.listener.BottomSheetClickListener;
import app.ui.listener.DebouncedClickListener;
import app.ui.listener.DialogClickListener;
import app.ui.listener.SimpleCallback;

import wheelpicker.widgets.WheelDatePicker;

public class ViewUtils {
    /**
     * State codes 0 to 3 that the show*State methods store as an Integer tag on a content
     * container; each is the previous one plus one, so reordering them changes every later value.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_EMPTY = STATE_LOADING + 1;
    private static final int STATE_ERROR = STATE_EMPTY + 1;
    private static final int STATE_CONTENT = STATE_ERROR + 1;
    private static @interface Visibility {}
    /**
     * Removes only when both are non-null; a null view, such as a failed tag lookup, leaves the
     * parent unchanged.
     */
    public static void removeViewSafely(ViewGroup parent, View view) {
        if (isNotNull(parent) && isNotNull(view)) {
            parent.removeView(view);
        }
    }

    /**
     * View.setBackground needs API 16, which the annotation marks; a null view is ignored, while a
     * null drawable is passed through and clears the background.
     */
    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundSafely(View view, Drawable background) {
        if (isNotNull(view)) {
            view.setBackground(background);
        }
    }

    /**
     * 是否为Null
     *
     * @return 返回true为非空
     */
    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    public static void setBackgroundColorSafely(View view, int color) {
        if (isNotNull(view)) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundResourceSafely(View view, @DrawableRes int resid) {
        if (isNotNull(view)) {
            view.setBackgroundResource(resid);
        }
    }

    public static void setEnabledSafely(View view, boolean enabled) {
        if (isNotNull(view)) {
            view.setEnabled(enabled);
        }
    }

    /**
     * bm is passed as given, so a null bitmap clears the image while a null view is skipped.
     */
    public static void setImageBitmapSafely(ImageView imageView, Bitmap bm) {
        if (isNotNull(imageView)) {
            imageView.setImageBitmap(bm);
        }
    }

    public static void setImageResourceSafely(ImageView imageView, @DrawableRes int resId) {
        if (isNotNull(imageView)) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 500ms防止重复点击
     */
    public static long lastClickTime = 0;
    public static final int CLICK_INTERVAL = 500;

    /**
     * Wraps listener so a click runs only if more than CLICK_INTERVAL ms have passed since the
     * last accepted click on any view using this helper, because lastClickTime is one static
     * field; a click on button A blocks a click on button B inside that window. A null view or
     * listener installs nothing.
     */
    public static void setDebouncedClickListener(final View view, final View.OnClickListener listener) {
        if (isNotNull(view) && isNotNull(listener)) {
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    // Strict comparison: with lastClickTime at 1000, a click at 1500 gives 500,
                    // which is not above 500, so it is dropped; a click at 1501 passes and becomes
                    // the new lastClickTime. Dropped clicks do not move the timestamp.
                    if ((currentTime - lastClickTime) > CLICK_INTERVAL) {
                        lastClickTime = currentTime;
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * The listener is passed as given, so null removes any existing touch listener.
     */
    public static void setTouchListenerSafely(View view, final View.OnTouchListener listener) {
        if (isNotNull(view)) {
            view.setOnTouchListener(listener);
        }
    }

    public static void setTagSafely(View view, Object tag) {
        if (isNotNull(view)) {
            view.setTag(tag);
        }
    }

    public static void setTextResource(TextView view, @StringRes int stringResId) {
        if (isNotNull(view)) {
            view.setText(stringResId);
        }
    }

    public static void setTextSafely(TextView textView, CharSequence text) {
        if (isNotNull(textView)) {
            // A null text is replaced by an empty string, so the view is cleared instead of
            // receiving null.
            textView.setText(text == null ? "" : text);
        }
    }

    public static void setTextColorSafely(TextView textView, int textColor) {
        if (isNotNull(textView)) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Size is in sp, so it scales with the user's font-size setting.
     */
    public static void setTextSizeSp(TextView textView, float size) {
        if (isNotNull(textView)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 重复visibility不刷新
     */
    public static void setVisibilityIfChanged(View view, @Visibility int visibility) {
        // Calls setVisibility only when the value differs from the current one; visibility is
        // expected to be VISIBLE, INVISIBLE or GONE.
        if (isNotNull(view) && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibleSafely(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        setVisibilityIfChanged(view, visible ? View.VISIBLE : View.GONE);
    }

    /*********************************************************************** getText start ***********************************************************************/
    /**
     * 获取TextView不为空的text
     */
    public static String getTextString(TextView tv) {
        // Returns an empty string for a null view, otherwise the current text converted with
        // toString, which drops any spans or styling.
        String phoneString = "";
        if (isNotNull(tv)) {
            phoneString = tv.getText().toString();
        }
        return phoneString;
    }
    /*********************************************************************** getText end ***********************************************************************/

    /*********************************************************************** InflatePage start ***********************************************************************/
    public static View inflateLayoutWithoutParent(@LayoutRes int layoutId) {
        // Inflates through the application instance with no root, so the layout's root layout_
        // attributes are not applied and the theme comes from the application, not from an
        // activity.
        return getLayoutInflater(BaseApplication.getInstance()).inflate(layoutId, null);
    }

    public static View inflateLayout(@LayoutRes int layoutId, ViewGroup container) {
        // Uses container only to build LayoutParams; the view is not attached, so callers add it
        // themselves, as the loading state does through addViewSafely.
        return inflateLayoutWithParent(layoutId, container, false);
    }

    public static View inflateLayoutWithParent(@LayoutRes int layoutId, ViewGroup container, boolean attachToRoot) {
        return getLayoutInflater(BaseApplication.getInstance()).inflate(layoutId, container, attachToRoot);
    }

    public static View inflateLayoutInGroup(Context context, @LayoutRes int layoutId, ViewGroup group) {
        // With a group, the root's layout_ attributes are kept but the view is not attached; with
        // null they are dropped. Inflates with the given context, unlike the two methods above.
        if (group != null) {
            return getLayoutInflater(context).inflate(layoutId, group, false);
        }

        return getLayoutInflater(context).inflate(layoutId, null);
    }

    private static LayoutInflater getLayoutInflater(Context contextImpl) {
        return (LayoutInflater) contextImpl.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * TextView为空
     */
    public static boolean isTextEmpty(TextView tv) {
        // A null view and empty text both count as empty; whitespace-only text does not.
        String phoneString = "";
        if (isNotNull(tv)) {
            phoneString = tv.getText().toString();
        }
        if (!TextUtils.isEmpty(phoneString)) {
            return false;
        } else {
            return true;
        }
    }

    private static View createLoadingView(ViewGroup container) {
        // Inflated with the application context through inflateLayout, while the empty and error
        // views use the container's context. The resource-id tag is what the show*State methods
        // search for when removing it later.
        View v = inflateLayout(R.layout.page_loading, container);
        setTagSafely(v, R.id.pageLoading);
        return v;
    }

    private static View createEmptyView(ViewGroup container, String msgEmpty) {
        View v = inflateLayoutInGroup(container.getContext(), R.layout.page_empty, container);
        setTagSafely(v, R.id.pageEmpty);
        ImageView ivIcon = findViewByIdSafely(v, R.id.iv_icon);
        TextView tvMessage = findViewByIdSafely(v, R.id.tv_message);

        // An empty or null message leaves the text defined in the page_empty layout.
        if (!TextUtils.isEmpty(msgEmpty)) {

            setTextSafely(tvMessage, msgEmpty);
        }
        return v;
    }

    private static View createErrorView(ViewGroup container, View.OnClickListener listener) {
        View v = inflateLayoutInGroup(container.getContext(), R.layout.page_error, container);
        setTagSafely(v, R.id.pageError);
        ImageView ivIcon = findViewByIdSafely(v, R.id.iv_icon);
        TextView tvMessage = findViewByIdSafely(v, R.id.tv_message);
        TextView tvBtn = findViewByIdSafely(v, R.id.tv_btn);

        // With a listener, only the retry button reacts, through the shared debounce; without one,
        // the whole error view consumes its touch events so they stop there.
        if (listener != null) {
            setDebouncedClickListener(tvBtn, listener);
        } else {
            consumeTouch(v);
        }

        return v;
    }

    /**
     * The listener returns true for every event, marking each one consumed before the view's own
     * onTouchEvent runs.
     */
    private static void consumeTouch(View contentView) {
        setTouchListenerSafely(contentView, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Sequence shared by the four show*State methods: skip a null container; if its tag is set, a
     * state was shown before, so remove whichever overlays carry the loading, empty, content or
     * error tags; record the new state code as the tag; then append the new overlay. On the first
     * call the tag is null and no lookups happen.
     */
    public static void showErrorState(ViewGroup contentView, View.OnClickListener listener) {
        if (!isNotNull(contentView)) {
            return;
        }
        if (contentView.getTag() != null) {
            // findViewWithTag checks the container and its descendants and returns only the first
            // match or null; a null result makes removeViewSafely do nothing.
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageLoading));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageEmpty));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageContent));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageError));
        }
        // This non-null tag is what enables the removals above on the next state call.
        setTagSafely(contentView, STATE_ERROR);
        // Appended as the last child, so it is drawn after the container's existing children.
        addViewSafely(contentView, createErrorView(contentView, listener));
    }

    public static void showEmptyState(ViewGroup contentView, String msgEmpty) {
        if (!isNotNull(contentView)) {
            return;
        }
        if (contentView.getTag() != null) {
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageLoading));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageEmpty));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageContent));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageError));
        }
        setTagSafely(contentView, STATE_EMPTY);
        addViewSafely(contentView, createEmptyView(contentView, msgEmpty));
    }

    public static void showLoadingState(ViewGroup contentView) {
        if (!isNotNull(contentView)) {
            return;
        }
        if (contentView.getTag() != null) {
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageLoading));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageEmpty));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageContent));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageError));
        }
        setTagSafely(contentView, STATE_LOADING);
        addViewSafely(contentView, createLoadingView(contentView));
    }

    public static void showContentState(ViewGroup contentView) {
        if (!isNotNull(contentView)) {
            return;
        }
        if (contentView.getTag() != null) {
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageLoading));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageEmpty));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageContent));
            removeViewSafely(contentView, findViewByTagSafely(contentView, R.id.pageError));
        }
        // Content state removes the overlays and records STATE_CONTENT but adds nothing, so the
        // container's own children are what remain.
        setTagSafely(contentView, STATE_CONTENT);
    }

    public static void addViewSafely(ViewGroup parent, View view) {
        if (isNotNull(parent) && isNotNull(view)) {
            // The view is appended at the end with the parent's default layout params if it has
            // none of its own.
            parent.addView(view);
        }
    }
    /*********************************************************************** InflatePage end ***********************************************************************/

    /*********************************************************************** findView start ***********************************************************************/
    public static <E extends View> E findViewByIdSafely(View view, int id) {
        // Returns null for a null view or when no descendant has the id; the result type is taken
        // from the call site, as in Button b = findViewByIdSafely(v, id).
        if (view == null) {
            return null;
        }
        E viewByID = null;
        try {
            viewByID = view.findViewById(id);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return viewByID;
    }

    public static <E extends View> E findViewByTagSafely(View view, Object tag) {
        // Tags are compared with equals, so an Integer resource-id tag is found by passing the
        // same id; the view itself is checked before its descendants.
        if (view == null) {
            return null;
        }
        E viewByID = null;
        try {
            viewByID = view.findViewWithTag(tag);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return viewByID;
    }

    public static <E extends View> E findActivityViewOrNull(Activity activity, int id) {
        // Searches the activity's whole window; a null activity, or no match, gives null.
        if (activity == null) {
            return null;
        }
        View viewByID = null;
        try {
            viewByID = activity.findViewById(id);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return (E) viewByID;
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> E findFragmentViewById(Fragment fragment, int id) {
        // fragment.getView is null before the fragment's view is created and after it is
        // destroyed, and in those cases this returns null instead of throwing.
        if (fragment == null) {
            return null;
        }
        E viewByID = null;
        try {
            viewByID = (E) (fragment.getView() != null ? fragment.getView().findViewById(id) : null);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return viewByID;
    }
    /*********************************************************************** findView end ***********************************************************************/

    /*********************************************************************** Utils start ***********************************************************************/
    public static void showLoadingStateOf(PageView pageView) {
        // pageView must be non-null; only its content view may be null, which showLoadingState
        // then ignores.
        showLoadingState(pageView.getContentView());
    }

    public static void showErrorStateOf(PageView pageView, View.OnClickListener listener) {
        showErrorState(pageView.getContentView(), listener);
    }

    public static void showContentStateOf(PageView pageView) {
        showContentState(pageView.getContentView());
    }

    public static void addTextChangedListenerSafely(final EditText editText, final TextWatcher textWatcher) {
        if (isNotNull(editText)) {
            // Adds rather than replaces: calling twice with two watchers leaves both active.
            editText.addTextChangedListener(textWatcher);
        }
    }
    /*********************************************************************** Utils end ***********************************************************************/

    /**
     * 显示全屏无背景的等待对话框
     */
    public static BasicDialog showLoadingDialog(Activity activity, final DialogClickListener listener) {
        // Full-screen cancelable dialog showing the page_loading layout; width and height come
        // from ScreenUtil, solid and stroke are zeroed, and listener may be null because
        // createDialog registers only a non-null one.
        DialogConfig config = new DialogConfig();
        config.solid = 0;
        config.stroke = 0;
        config.layout = R.layout.page_loading;
        config.width = ScreenUtil.getScreenWidth();
        config.height = ScreenUtil.getScreenHeight();
        config.cancelable = true;

        return createDialog(activity, listener, config);
    }

    public static BottomSheetDialog showDatePicker(Activity activity, final WheelDatePicker.OnDateSelectedListener dateSelectListener, final SimpleCallback cancelCallback) {
        // The listener runs inside showBottomSheet after the layout is set as content and before
        // show, so the wheel and buttons are configured before the sheet appears. The layout must
        // contain the wp_data picker, since it is used without a null check.
        return showBottomSheet(activity, R.layout.dialog_date_picker, new BottomSheetClickListener() {
            @Override
            public void onBottomSheetClick(final BottomSheetDialog dialog, View v) {
                Button btnFinish = ViewUtils.findViewByIdSafely(v, R.id.btn_complete);
                Button btnCancel = ViewUtils.findViewByIdSafely(v, R.id.btn_close);
                TextView tvHint = ViewUtils.findViewByIdSafely(v, R.id.tv_title);
                WheelDatePicker datePicker = ViewUtils.findViewByIdSafely(v, R.id.wp_data);
                datePicker.setIndicator(true);
                datePicker.setIndicatorSize(ScreenUtil.dpToPx(1f));
                datePicker.setIndicatorColor(ColorUtil.getColor(R.color.app_color_f1));
                datePicker.setItemTextColor(ColorUtil.getColor(R.color.text_color_secondary));
                datePicker.setItemTextSize(ScreenUtil.spToPx(16));
                datePicker.setItemSpace(ScreenUtil.dpToPx(28));
                datePicker.setSelectedItemTextColor(ColorUtil.getColor(R.color.app_blue));
                datePicker.setVisibleItemCount(5);
                // Selectable years run from 1900 to 2099 inclusive, with five rows visible at a
                // time.
                datePicker.setYearStart(1900);
                datePicker.setYearEnd(2099);

                // Hides the picker's year, month and day label views, leaving only the wheels.
                ViewUtils.setVisibleSafely(datePicker.getTextViewYear(), false);
                ViewUtils.setVisibleSafely(datePicker.getTextViewMonth(), false);
                ViewUtils.setVisibleSafely(datePicker.getTextViewDay(), false);
                setTextSafely(tvHint, "日期选择");
                // Reports the picker's current date and then dismisses; dateSelectListener must be
                // non-null. Both buttons share the debounce timestamp with every other debounced
                // click.
                ViewUtils.setDebouncedClickListener(btnFinish, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateSelectListener.onDateSelected(datePicker, datePicker.getCurrentDate());
                        dialog.dismiss();
                    }
                });
                // cancelCallback must be non-null; it runs before the dismiss.
                ViewUtils.setDebouncedClickListener(btnCancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelCallback.onCancel();
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * 创建底部对话框
     */
    public static BottomSheetDialog showBottomSheet(Activity context, @LayoutRes int resID, BottomSheetClickListener listener) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View root = inflateLayoutInGroup(context, resID, null);
        // setContentView wraps root in the sheet container, so from here root.getParent() is that
        // container; the listener then receives the dialog and root to bind its views.
        mBottomSheetDialog.setContentView(root);
        if (listener != null) {
            listener.onBottomSheetClick(mBottomSheetDialog, root);
        }

        // BottomSheetBehavior.from needs the wrapping container, so this must come after
        // setContentView.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        // measure(0, 0) passes UNSPECIFIED specs, so root reports its natural height. That height
        // becomes the peek height, making the collapsed sheet as tall as its content, and the
        // sheet opens expanded with the collapsed state kept.
        root.measure(0, 0);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        mBottomSheetDialog.show();
        return mBottomSheetDialog;
    }

    /**
     * 展开到最高
     */
    public static BottomSheetDialog showBottomSheetExpanded(Activity context, @LayoutRes int resID, BottomSheetClickListener listener) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View root = inflateLayoutInGroup(context, resID, null);
        mBottomSheetDialog.setContentView(root);
        if (listener != null) {
            listener.onBottomSheetClick(mBottomSheetDialog, root);
        }

        View contentView = (View) root.getParent();
        // The sheet container is made transparent so only the inflated layout's own background is
        // drawn; everything else matches showBottomSheet.
        contentView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(contentView);
        root.measure(0, 0);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        mBottomSheetDialog.show();
        return mBottomSheetDialog;
    }
    /**
     * 固定高度
     */
    public static BottomSheetDialog showBottomSheetWithHeight(Activity context, @LayoutRes int resID, int height, BottomSheetClickListener listener) {
        // Uses the BottomSheetEdit style and, like showBottomSheetExpanded, a transparent
        // container.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        View root = inflateLayoutInGroup(context, resID, null);
        mBottomSheetDialog.setContentView(root);
        if (listener != null) {
            listener.onBottomSheetClick(mBottomSheetDialog, root);
        }

        View contentView = (View) root.getParent();
        contentView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(contentView);
        root.measure(0, 0);
        // Not hideable, so dragging down stops at the peek height instead of hiding the sheet.
        // height is the caller's pixel value for that peek height, and no state is set, so the
        // sheet opens in the behavior's default state.
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(height);
        mBottomSheetDialog.show();
        return mBottomSheetDialog;
    }

    public static BasicDialog showConfirmDialog(Activity context, final String title, final View.OnClickListener cancel, final View.OnClickListener confirm) {
        DialogConfig config = new DialogConfig();
        config.gravity = Gravity.CENTER;
        // Width is 80% of the screen width, truncated: a 1080 px screen gives 864.
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.8d);
        config.layout = R.layout.dialog_confirm;
        return createDialog(context, new DialogClickListener() {
            @Override
            public void onInitView(final BasicDialog dialog, View v) {
                // DataBindingUtil.bind binds the already inflated dialog_confirm view, giving
                // typed access to tvTitle, btnSure and btnCancel; a null title shows as empty
                // text.
                DialogConfirmBinding binding = DataBindingUtil.bind(v);
                setTextSafely(binding.tvTitle, title);

                // Each button calls its callback first and then dismisses, so confirm and cancel
                // must both be non-null; both share the debounce timestamp.
                ViewUtils.setDebouncedClickListener(binding.btnSure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.onClick(v);
                        dialog.dismiss();
                    }
                });

                ViewUtils.setDebouncedClickListener(binding.btnCancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel.onClick(v);
                        dialog.dismiss();
                    }
                });
            }
        }, config);
    }
    /**
     * 初始化弹出内容布局
     */
    public static PopupWindow showPopupWindow(Context context, @LayoutRes int id, View showAt) {
        // Non-focusable variant: touches outside the window do not dismiss it.
        return createPopupWindow(context, id, showAt, false);
    }

    /**
     * 创建弹出框
     */
    public static PopupWindow createPopupWindow(Context context, @LayoutRes int res, View viewShowAt, boolean focusable) {
        PopupWindow window = new PopupWindow(context);
        // Uses a transparent ColorDrawable background, and the content is inflated without a root,
        // so its root layout_ attributes are dropped.
        window.setBackgroundDrawable(new ColorDrawable(0x0));
        window.setContentView(inflateLayoutInGroup(context, res, null));
        // The focusable flag also sets outside touchability, so true lets a tap outside dismiss
        // the window and gives it key focus.
        window.setFocusable(focusable);
        window.setOutsideTouchable(focusable);

        // Width equals the anchor's measured width, which is 0 if the anchor has not been measured
        // yet; the window is shown directly below the anchor, so viewShowAt must be non-null.
        window.setWidth(viewShowAt.getMeasuredWidth());
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAsDropDown(viewShowAt);
        return window;
    }

    public static BasicDialog showSizedDialog(Activity context, @LayoutRes int res, final int width, final int height, final DialogClickListener listener) {
        DialogConfig config = new DialogConfig();
        config.layout = res;
        // Only positive sizes override DialogConfig's defaults: width 0 with height 600 keeps the
        // default width and sets height 600.
        if (width > 0) {
            config.width = width;
        }
        if (height > 0) {
            config.height = height;
        }
        return createDialog(context, listener, config);
    }

    public static BasicDialog showDialog(Activity context, @LayoutRes int res, final int width, final int height, final int radius, final DialogClickListener listener) {
        DialogConfig config = new DialogConfig();
        config.layout = res;
        if (width > 0) {
            config.width = width;
        }
        if (height > 0) {
            config.height = height;
        }
        // radius follows the same rule: zero or negative keeps the default.
        if (radius > 0) {
            config.radius = radius;
        }
        return createDialog(context, listener, config);
    }


    private static BasicDialog showDialogWithConfig(Activity context, DialogConfig config) {
        // Passes no init listener, so the layout is shown as configured with nothing bound.
        return createDialog(context, null, config);
    }

    public static BasicDialog createDialog(Activity context, final DialogClickListener listener, DialogConfig config) {
        BasicDialog dialog;
        // The listener is registered only when it is non-null.
        dialog = BasicDialog.newInstance(config);
        if (listener != null) {
            dialog.setOnInitViewListener(listener);
        }
        // context must be an AppCompatActivity, or the cast throws ClassCastException; config.tag
        // is passed as the fragment tag for the show call.
        dialog.showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), config.tag);
        return dialog;
    }

    public static BasicDialog showPageLoadingDialog(Activity context) {
        // Same full-screen page_loading setup as showLoadingDialog, but with an empty init
        // listener in place of one supplied by the caller.
        DialogConfig config = new DialogConfig();
        config.solid = 0;
        config.stroke = 0;
        config.layout = R.layout.page_loading;
        config.width = ScreenUtil.getScreenWidth();
        config.height = ScreenUtil.getScreenHeight();
        config.cancelable = true;

        return createDialog(context, new DialogClickListener() {
            @Override
            public void onInitView(BasicDialog dialog, View v) {
            }
        }, config);
    }


}
