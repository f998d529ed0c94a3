// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
package com.baidu.mobads.component;

import android.graphics.Typeface;

public class StyleParams {

    private StyleParams() {
    }

    public static class Builder {

        public Builder setTitleFontSizeSp(int size) {
            return this;
        }

        public Builder setTitleFontTypeFace(Typeface typeface) {
            return this;
        }

        public Builder setBrandLeftDp(int left) {
            return this;
        }

        public Builder setBrandFontTypeFace(Typeface typeface) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
