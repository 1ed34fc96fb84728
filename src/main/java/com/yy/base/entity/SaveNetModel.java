package com.yy.base.entity;

import java.io.Serializable;

/**
 * A saved web video address and the title it was saved under.
 */
public class SaveNetModel implements Serializable {
    private final String url;
    private final String title;

    public SaveNetModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
