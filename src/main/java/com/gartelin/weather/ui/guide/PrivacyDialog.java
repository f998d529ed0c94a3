/*
 * Shows a dialog with four tappable text views (confirm, cancel, service contract and privacy
 * policy) and passes each tap to one PrivacyDialogListener method. The layout is inflated and
 * wired up in onCreate through initView, which also sets the window width to 90% of the screen.
 * The dialog itself does nothing on a tap and does not dismiss itself, so dismissal and navigation
 * are left to the listener.
 */
package com.gartelin.weather.ui.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartelin.weather.R;

public class PrivacyDialog extends Dialog {

    /**
     * Kept after the constructor passes it to Dialog, so that initView can inflate the layout and
     * read the display metrics.
     */
    private Context context;
    private PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
    }

    /**
     * Runs from onCreate. The width is set on the window after setContentView: a 1080 px wide
     * screen gives 1080 × 0.9 = 972 px, and the int cast truncates any fraction.
     */
    public void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_dialog, null);

        setContentView(view);

        TextView confirm = view.findViewById(R.id.confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView service_contract = view.findViewById(R.id.service_contract);
        TextView Privacy_Policy = view.findViewById(R.id.Privacy_Policy);

        service_contract.setOnClickListener(new ButtonClickListener());
        Privacy_Policy.setOnClickListener(new ButtonClickListener());
        confirm.setOnClickListener(new ButtonClickListener());
        cancel.setOnClickListener(new ButtonClickListener());

        Window window = this.getWindow();
        // 获取Dialog窗口属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度设为屏幕宽度的90%
        double width = context.getResources().getDisplayMetrics().widthPixels * 0.9;
        params.width = (int)width;
        window.setAttributes(params);
    }

    /**
     * Must be called before any tap arrives, because onClick calls the listener without checking
     * it for null.
     */
    public void setListener(PrivacyDialogListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * One listener class serves all four views by branching on the clicked view's id. An id that
     * matches none of the four is ignored.
     */
    private class ButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            int id = v.getId();
            if (id == R.id.confirm){
                listener.onConfirm();

            } else if (id == R.id.cancel){
                listener.doCancel();

            } else if (id == R.id.service_contract){
                listener.onServiceContractClick();

            } else if (id == R.id.Privacy_Policy){
                listener.onPrivacyPolicyClick();

            }
        }
    }

    public interface PrivacyDialogListener{
        void onPrivacyPolicyClick();
        void onConfirm();
        void onServiceContractClick();
        void doCancel();
    }
}
