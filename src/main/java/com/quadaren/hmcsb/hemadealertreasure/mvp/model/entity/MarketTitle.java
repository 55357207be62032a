/*
 * Describes one group heading: its title text, a hasMore flag and an int event id, filled either
 * by setters or by the three-argument constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 营销工具页的分组标题。
 */
public class MarketTitle implements Serializable {
    private static final long serialVersionUID = 1L;
    private int eventId;
    private String title;
    private boolean hasMore;

    public MarketTitle() {
    }

    /**
     * Arguments come in the order title, hasMore, eventId, unlike the field order, so check the
     * order when adding a call.
     */
    public MarketTitle(String title, boolean hasMore, int eventId) {
        this.title = title;
        this.hasMore = hasMore;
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

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
