/*
 * Callback receiving the BottomSheetDialog and the clicked view inside it.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface BottomSheetClickListener {
    void onBottomSheetClick(BottomSheetDialog dialog, View view);
}
