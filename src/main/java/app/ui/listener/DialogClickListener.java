package app.ui.listener;

import android.view.View;

import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.listener.OnInitViewListener;

/**
 * Passes the dialog along with the clicked view so the handler can act on both.
 */
public interface DialogClickListener extends OnInitViewListener {
}
