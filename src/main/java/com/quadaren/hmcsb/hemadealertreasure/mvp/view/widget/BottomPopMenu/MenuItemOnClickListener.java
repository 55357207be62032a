/*
 * Abstract click handler that first dismisses its menu, if the menu is showing, and then hands the
 * tapped view and its MenuItem to onClickMenuItem.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu;

import android.view.View;

/**
 * Tap on a menu button: closes the menu, then runs onClickMenuItem for that button.
 */
public abstract class MenuItemOnClickListener implements View.OnClickListener {

    private BottomMenuFragment bottomMenuFragment;
    private MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // With a null fragment or one that is not visible, dismiss is skipped, but the subclass
        // callback below still runs.
        if (bottomMenuFragment != null && bottomMenuFragment.isVisible()) {
            bottomMenuFragment.dismiss();
        }
        onClickMenuItem(v, menuItem);
    }

    /**
     * Receives the item given at construction, not one looked up from the view.
     */
    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
