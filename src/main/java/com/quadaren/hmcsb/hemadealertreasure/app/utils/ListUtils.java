/*
 * Reads a list element by index without throwing; a null result can mean either an invalid index
 * or a stored null element.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    /**
     * 越界或列表为 null 时返回 null，不抛异常。
     */
    public static <T> T getSafeItem(List<T> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }
}
