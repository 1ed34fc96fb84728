package com.app.common.utils;

import android.webkit.WebSettings;

/**
 * Common settings for WebViews that show the app's own html texts.
 */
public class WebViewSettings {

    public static void apply(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        // Fits the page to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
