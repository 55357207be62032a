/*
 * Supplies one row per MenuItem to a list in a bottom pop-up menu. getView inflates or reuses the
 * menu_item layout, sets its text and picks a rounded top, middle, bottom or single-row background
 * by position. It then colours the text by the item's style and attaches the item's click
 * listener. The list passed in is kept by reference and read again on every call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater listContainer; // 视图容器
	private List<MenuItem> menuItems;
	
	public MenuItemAdapter(Context context, List<MenuItem> menuItems) {
		this.context = context;
		listContainer = LayoutInflater.from(context); 
		this.menuItems = menuItems;
	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside 0..size-1 give null instead of an exception, while getView indexes the
		// list directly and expects a valid position.
		if(position < menuItems.size() && position >= 0) {
			return menuItems.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row skips inflation, so the text, background and colour are set on every call
		// to replace what the row showed for its previous item.
		if(convertView == null) { 
			// 获取menu_item布局文件的视图
			convertView = listContainer.inflate(R.layout.menu_item, null);
		}
		MenuItem item = menuItems.get(position);
		
		TextView menuItem = convertView.findViewById(R.id.menu_item);
		menuItem.setText(item.getText());
		// Example with three items: position 0 gets the top selector, 1 the middle one and 2 the
		// bottom one. A list of one item gets the single-button selector instead.
		if(menuItems.size() == 1) {
			menuItem.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
		} else if(position == 0) {
			menuItem.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
		} else if(position < menuItems.size() - 1) {
			menuItem.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
		} else {
			menuItem.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
		}
		if(item.getStyle() == MenuItem.MenuItemStyle.COMMON) {
			menuItem.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_commom_color));
		} else {
			menuItem.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_stress_color));
		}
		
		MenuItemOnClickListener listener = item.getMenuItemOnClickListener();
		// Items without a listener get no click handler attached here.
		if(listener != null) {
			menuItem.setOnClickListener(listener);
		}
		
		return convertView;
	}

}
