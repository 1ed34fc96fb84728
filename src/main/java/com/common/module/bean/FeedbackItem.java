package com.common.module.bean;

/**
 * One feedback category: its text and whether the user has checked it.
 */
public class FeedbackItem {
    private String content;
    private boolean checked;

    public FeedbackItem(String content, boolean checked) {
        this.content = content;
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
