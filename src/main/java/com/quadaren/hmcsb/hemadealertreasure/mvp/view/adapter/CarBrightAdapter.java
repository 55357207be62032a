/*
 * Lists Tag items as toggleable chips and caps how many can be checked at once. After each toggle
 * it counts the checked tags, and at exactly three it leaves only the rows the user has toggled
 * clickable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrightItemHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBrightAdapter extends DefaultAdapter<Tag> {
    private boolean isSelectable = true;
    /**
     * Positions toggled an odd number of times; these rows stay clickable even when isSelectable
     * is false, so a checked chip can still be unchecked.
     */
    private Map<Integer, Boolean> clickableList = new HashMap<>();

    public CarBrightAdapter(List<Tag> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Tag> getHolder(View v, int viewType) {
        return new BrightItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Tag> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setClickable(clickableList.containsKey(position) || isSelectable);
    }

    public void setSelectable(int position) {
        if (clickableList.containsKey(position))
            clickableList.remove(position);
        else {
            clickableList.put(position, true);
        }

        // Reads each tag's checked flag as it stands now, so the caller must update the tag before
        // calling. For example, three checked gives isSelectable false and two gives true. No
        // refresh is requested here.
        int count = 0;
        for (Tag tag : mInfos) {
            if (tag.isChecked())
                count++;
        }
        isSelectable = count != 3;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.bright_list_item;
    }
}
