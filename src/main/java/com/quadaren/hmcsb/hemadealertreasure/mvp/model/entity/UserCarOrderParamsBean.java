/*
 * Carries the query arguments for a page of car orders: a seller/buyer flag, the order statuses to
 * include, and the start offset and page size. It is a constructor-filled value with only a
 * toString.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.Arrays;

public class UserCarOrderParamsBean {

    private boolean isSeller;

    private int[] statusList;
    private int start;
    private int size;

    public UserCarOrderParamsBean(boolean isSeller, int[] statusList, int start, int size) {

        this.isSeller = isSeller;
        // Only the array reference is stored, so later changes by the caller to that array show up
        // here.
        this.statusList = statusList;
        this.start = start;
        this.size = size;
    }

    @Override
    public String toString() {
        // Prints statusList under the label "status". Arrays.toString gives "null" when no array
        // was passed.
        return "UserCarOrderParamsBean{" +
                "isSeller=" + isSeller +
                ", status=" + Arrays.toString(statusList) +
                ", start=" + start +
                ", size=" + size +
                '}';
    }
}
