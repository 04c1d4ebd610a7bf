package com.rh.rosehome.event;

/**
 * A search was started with these words.
 */
public class SearchEvent {
    private final String content;

    public SearchEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
