/*
 * Dialog fragment whose menu is built from menuItems when its view is created. onStart then
 * reshapes the dialog window into a full-width sheet anchored at the bottom with a transparent
 * background. Items must therefore be set before the view is created. MenuItemAdapter receives
 * this same list reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that rises from the bottom of the screen: one button per MenuItem and a cancel button.
 */
public class BottomMenuFragment extends DialogFragment {

    /**
     * The list starts empty, so a menu with no items shows only the cancel button. getMenuItems
     * returns this very list, so items added to it before onCreateView still appear.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is removed here, before any content is added, which is when
        // requestWindowFeature is allowed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_bottom_menu, container, false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Cancel only dismisses; it runs no item listener.
        tvCancel.setOnClickListener(v -> dismiss());
        ListView lvMenu = view.findViewById(R.id.lv_menu);
        lvMenu.setAdapter(new MenuItemAdapter(getActivity(), menuItems));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent background replaces the default dialog frame, so only the layout's
            // own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity plus MATCH_PARENT width pins the sheet to the bottom edge across the
            // full screen width.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
