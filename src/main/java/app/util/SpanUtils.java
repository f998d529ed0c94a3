/*
 * Styles parts of a string through a chained builder: setTarget picks a substring, and each
 * styling call then spans that substring in the SpannableString that getSpannable returns. The
 * positions come from the first occurrence of the target and are recomputed on every call. Each
 * style applies to the current target, so setTarget must come before the styles meant for it.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpanUtils {

    public static SpanBuilder create(String stringToSpan) {
        return new SpanBuilder(stringToSpan);
    }

    public static class SpanBuilder {

        SpannableString spannable;
        String s;
        /**
         * Starts empty, so before any setTarget both getStart and getEnd are 0, giving an empty
         * range.
         */
        String what = "";

        public SpanBuilder(String resource) {
            s = resource;
            spannable = new SpannableString(s);
        }

        public SpanBuilder setAbsoluteSize(int size) {
            // The true flag makes the size count in dp rather than pixels.
            applySpan(new AbsoluteSizeSpan(size, true), getStart(), getEnd());
            return this;
        }

        public SpanBuilder setBold(String stringToSpan) {
            applySpan(new StyleSpan(Typeface.BOLD), getStart(), getEnd());
            return this;
        }

        public SpannableString getSpannable() {
            return spannable;
        }

        public SpanBuilder setClickAction(TextView textView, final View.OnClickListener listener) {
            applySpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Relays the click on the spanned text to the caller's listener.
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Removes the default link underline; the color comes from the
                    // ForegroundColorSpan added next.
                    ds.setUnderlineText(false);
                }
            }, getStart(), getEnd());
            applySpan(new ForegroundColorSpan(ColorUtil.getEmphasizeTextColor()), getStart(), getEnd());
            // LinkMovementMethod makes the TextView deliver taps to the ClickableSpan, which works
            // only once getSpannable has been set as the view's text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setFocusable(false);
            textView.setClickable(false);
            textView.setLongClickable(false);
            return this;
        }

        public int getEnd() {
            // For s "Total: 12" and target "12", indexOf gives 7 and the end is 9; an absent
            // target gives -1 and setSpan then throws IndexOutOfBoundsException.
            return s.indexOf(what) + what.length();
        }

        public int getStart() {
            return s.indexOf(what);
        }

        public SpanBuilder setColor(int color) {
            applySpan(new ForegroundColorSpan(color), getStart(), getEnd());
            return this;
        }

        public SpanBuilder setColorHex(String color, String priceText) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            applySpan(new ForegroundColorSpan(Color.parseColor(color)), getStart(), getEnd());
            return this;
        }

        public SpanBuilder setItalic(String stringToSpan) {
            applySpan(new StyleSpan(Typeface.ITALIC), getStart(), getEnd());
            return this;
        }

        public SpanBuilder setTarget(String target) {
            what = target;
            return this;
        }

        public SpanBuilder setRelativeSize(float size) {
            applySpan(new RelativeSizeSpan(size), getStart(), getEnd());
            return this;
        }

        public SpannableString applySpan(Object o, int start, int end) {
            // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range is not covered by the span.
            spannable.setSpan(o, start, end, 33);
            return spannable;
        }

        public SpanBuilder setUnderline(String stringToSpan) {
            applySpan(new UnderlineSpan(), getStart(), getEnd());
            return this;
        }

    }
}
