/*
 * Scrolls one line of text from right to left across the view in a repeating loop, drawing it on
 * every frame while running. setupMarquee must run before startScroll, because it sets the paint,
 * text and positions that onDraw uses. startScroll and stopScroll only toggle the flag and request
 * a redraw.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    private float textWidth = 0.0f;
    private float viewWidth = 0.0f;

    private float scrollOffset = 0.0f;
    private float scrollStep;

    private float textBaseline = 0.0f;
    private float startX = 0.0f;
    private float endX = 15.0f;
    private boolean running = false;

    private Paint paint = null;
    private String text = "";

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupMarquee(WindowManager window_manager, String text, float step) {

        this.paint = this.getPaint();
        this.text = text;
        this.scrollStep = step;

        this.textWidth = paint.measureText(text);
        this.viewWidth = this.getWidth();

        // Before layout the view width is 0, so the display width is used instead.
        if (this.viewWidth == 0.0f) {
            Display display = window_manager.getDefaultDisplay();
            this.viewWidth = display.getWidth();
        }

        // The text is drawn at startX - scrollOffset; with view width 1000 and text width 200 it
        // starts at 1000, just past the right edge, and wraps once the offset passes 1400, when x
        // has gone below -200 and the text has left the view.
        this.scrollOffset = this.textWidth;
        this.startX = this.viewWidth + this.textWidth;
        this.endX = this.viewWidth + this.textWidth * 2.0f;
        this.textBaseline = this.getTextSize() + this.getPaddingTop();
    }

    public void startScroll(){
        this.running = true;
        this.invalidate();
    }

    public void stopScroll(){
        this.running = false;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.running == true) {
            canvas.drawText(text, startX - scrollOffset, textBaseline, paint);
            scrollOffset += scrollStep;
            if (scrollOffset > endX)
                scrollOffset = textWidth;
            // Invalidating from onDraw schedules the next frame, so the text moves scrollStep
            // pixels per frame until stopScroll clears the flag.
            this.invalidate();
        }
        super.onDraw(canvas);
    }
}
