/*
 * Adds nothing to the support helper; it only gives the class a name in this package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback;

/**
 * The support library's drag-and-swipe helper, under the package the picture editor imports.
 */
public class ItemTouchHelper extends android.support.v7.widget.helper.ItemTouchHelper {

    /**
     * Passes the callback straight to the support helper.
     */
    public ItemTouchHelper(Callback callback) {
        super(callback);
    }
}
