package app.ui.listener;

import android.view.View;

import com.gartelin.lib_basic.component.BasicDialog;

/**
 * Passes the dialog along with the clicked view so the handler can act on both.
 */
public interface DialogClickListener {
    void onDialogClick(BasicDialog dialog, View view);
}
