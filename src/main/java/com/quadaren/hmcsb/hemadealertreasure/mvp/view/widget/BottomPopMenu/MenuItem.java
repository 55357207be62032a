/*
 * Plain data holder for one menu button: its text, a COMMON or STRESS style and the listener to
 * run. The style defaults to COMMON.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu;

/**
 * One button of the bottom pop-up menu: its text, its style and what a tap does.
 */
public class MenuItem {

    /**
     * The shown code only stores this value. It is read through getStyle.
     */
    public enum MenuItemStyle {
        COMMON, STRESS
    }

    private String text;
    /**
     * The style stays COMMON unless a constructor or setter passes another one. The three-argument
     * constructor stores whatever it is given, null included.
     */
    private MenuItemStyle style = MenuItemStyle.COMMON;
    /**
     * Often a MenuItemOnClickListener, which holds its own references to the fragment and to this
     * item.
     */
    private MenuItemOnClickListener menuItemOnClickListener;

    public MenuItem() {
    }

    public MenuItem(String text, MenuItemStyle style, MenuItemOnClickListener listener) {
        this.text = text;
        this.style = style;
        this.menuItemOnClickListener = listener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
