package com.gartelin.weather;

import com.gartelin.lib_basic.component.BasicActivity;

/**
 * Base of the weather app's own screens; everything it offers comes from BasicActivity.
 */
public class BasicAppActivity extends BasicActivity {
}
