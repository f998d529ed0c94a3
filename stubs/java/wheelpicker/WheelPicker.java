// Replacement for AigeStudio's WheelPicker (com.aigestudio.wheelpicker.WheelPicker, repackaged in
// the app as "wheelpicker"; not served): one wheel of text items. Dragging or flinging it
// vertically turns it; when it comes to rest on an item that item is selected and the listener is
// told. The selected item (between the two indicator lines, when shown) has its own text colour.
package wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private int visibleItemCount = 7;
    private int itemTextColor = Color.parseColor("#FF888888");
    private int selectedItemTextColor = Color.BLACK;
    private int itemTextSize;
    private int itemSpace;
    private boolean indicator;
    private int indicatorSize;
    private int indicatorColor = Color.parseColor("#FFEE3333");
    private OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float scrollOffset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public void setData(List<?> data) {
        // A null list becomes an empty one here, unlike AigeStudio's WheelPicker, which throws a
        // NullPointerException for null data.
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(Math.min(selectedPosition, Math.max(0, this.data.size() - 1)));
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
        scrollOffset = selectedPosition * itemHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        // Any count below 1 becomes 1 and an even count stays as given, whereas AigeStudio's
        // WheelPicker throws for a count below 2 and raises an even count to the next odd one.
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    private float itemHeight() {
        return itemTextSize + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(itemTextSize);
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + itemSpace;
        int height = (int) (visibleItemCount * itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float h = itemHeight();
        paint.setTextSize(itemTextSize);
        int nearest = Math.round(scrollOffset / h);
        int half = visibleItemCount / 2 + 1;
        for (int i = Math.max(0, nearest - half); i <= Math.min(data.size() - 1, nearest + half); i++) {
            float y = centerY + i * h - scrollOffset;
            paint.setColor(i == nearest ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            paint.setStrokeWidth(indicatorSize);
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = clampOffset(scrollOffset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, (int) scrollOffset, 0, velocity, 0, 0, 0, (int) maxOffset());
                int target = Math.round(scroller.getFinalY() / itemHeight());
                scroller.setFinalY((int) (target * itemHeight()));
                if (scroller.isFinished()) {
                    settle();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    private float maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight());
    }

    private float clampOffset(float offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void settle() {
        int position = Math.round(scrollOffset / itemHeight());
        position = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
        scrollOffset = position * itemHeight();
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null && !data.isEmpty()) {
                listener.onItemSelected(this, data.get(position), position);
            }
        }
    }
}
