/*
 * Shows a configured layout in a DialogFragment window. newInstance installs the DialogConfig,
 * onCreateView styles the window and inflates the layout, onStart applies size and gravity, and
 * onCancel passes cancellation to the optional listener. Config and listeners live only in fields,
 * which is why an instance restored from saved state dismisses itself.
 */
package com.gartelin.lib_basic.component;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.lib_basic.listener.OnInitViewListener;

/**
 * A dialog showing one layout, sized and drawn as its DialogConfig says. The init listener fills
 * the layout's views once it is inflated.
 */
public class BasicDialog extends DialogFragment {

    /**
     * Default settings apply when the dialog is made without newInstance.
     */
    private DialogConfig config = new DialogConfig();
    private OnInitViewListener onInitViewListener;
    private DialogInterface.OnCancelListener onCancelListener;

    public static BasicDialog newInstance(DialogConfig config) {
        BasicDialog dialog = new BasicDialog();
        dialog.config = config;
        return dialog;
    }

    public void setOnInitViewListener(OnInitViewListener listener) {
        this.onInitViewListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(config.cancelable);
        // Rebuilt by the system after a rotation or restart, it has lost its config and listeners,
        // so it closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // There is no dialog while showsDialog is false, as after the restore in onCreate, so no
        // view is made.
        if (getDialog() == null) {
            return null;
        }
        Window window = getDialog().getWindow();
        // The window feature is requested here because requestFeature has to come before the
        // window gets its content, which it does not have yet at this point.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (config.bgResource != 0) {
            window.setBackgroundDrawableResource(config.bgResource);
        } else {
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.solid);
            // A 1 pixel edge is drawn only for a non-zero stroke colour.
            background.setStroke(config.stroke == 0 ? 0 : 1, config.stroke);
            // radius is in dp: the default 8 on a screen of density 3 gives 24 pixels.
            background.setCornerRadius(config.radius * getResources().getDisplayMetrics().density);
            window.setBackgroundDrawable(background);
        }
        getDialog().setCanceledOnTouchOutside(config.outsideCancelable);
        // Inflated without attaching; DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(config.layout, container, false);
        if (onInitViewListener != null) {
            onInitViewListener.onInitView(this, view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Applied after super.onStart has shown the dialog, so these values replace the window's
        // default size.
        window.setLayout(config.width, config.height);
        window.setGravity(config.gravity);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    /**
     * Shows the dialog even after the activity saved its state.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception a plain commit throws after
        // onSaveInstanceState, at the cost that this add may be lost if the state is later
        // restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Shows again a dialog that was hidden.
     */
    public void show() {
        // Does nothing while there is no dialog, for example before the fragment has been added.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }
}
