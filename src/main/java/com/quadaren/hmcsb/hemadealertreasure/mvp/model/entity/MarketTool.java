/*
 * Describes one tool entry as a title, an int resourceId and an int eventId; the no-argument
 * constructor leaves both ints at 0 and the title null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 营销工具页的一个工具。
 */
public class MarketTool implements Serializable {
    private static final long serialVersionUID = 1L;
    private int eventId;
    private String title;
    private int resourceId;

    public MarketTool() {
    }

    /**
     * Takes title first, then resourceId, then eventId; both ints share a type, so swapping them
     * compiles without error.
     */
    public MarketTool(String title, int resourceId, int eventId) {
        this.title = title;
        this.resourceId = resourceId;
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

}
