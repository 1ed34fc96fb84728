package com.app.video.model;

import java.io.Serializable;

/**
 * A site the search screen offers, or a search to run: its icon, its title and the url to load.
 * Serializable because it travels to WebViewActivity as the "netModel" extra.
 */
public class WebSiteModel implements Serializable {
    private final int icon;
    private final String title;
    private final String url;

    public WebSiteModel(int icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
