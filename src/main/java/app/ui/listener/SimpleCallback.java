package app.ui.listener;

/**
 * Told when the user cancels a picker.
 */
public interface SimpleCallback {
    void onCancel();
}
