/*
 * Builds a filter panel from a mixed list whose element types choose the row kind. A Map gives the
 * price-range header, a String a section title, a Province a city row, and a Car or NewCar a
 * colour row. getItemViewType reads items from mInfos, and getLayoutId and getHolder map each kind
 * to a layout and a holder. For the header, onBindViewHolder also attaches text watchers to the
 * start and end price boxes, so each edit in either box sends the current pair of trimmed values
 * to the NewCarFilterListener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityItemHolder2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MenuItemHolder4;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarFilterHeaderHolder;

import java.util.List;
import java.util.Map;

public class NewCarFilterAdapter extends DefaultAdapter<Object> {
    public static final int HEADER = 0;
    public static final int TITLE = 1;
    public static final int ITEM1 = 2;
    public static final int ITEM2 = 3;

    /**
     * Receiver of price-range changes, called from both price watchers.
     */
    private NewCarFilterListener mCallback;

    public NewCarFilterAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case HEADER:
                return new NewCarFilterHeaderHolder(v);
            case TITLE:
                return new MenuItemHolder4(v);
            case ITEM1:
                return new CityItemHolder2(v);
            case ITEM2:
                return new NewCarColorItemHolder(v);
        }
        // Unmapped view types get no holder.
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case HEADER:
                return R.layout.filter_list_header;
            case TITLE:
                return R.layout.menu_list_title3;
            case ITEM1:
                return R.layout.city_list_item5;
            case ITEM2:
                return R.layout.color_list_item3;
        }
        // Unknown types get -1, matching getItemViewType's value for unmapped items.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.mInfos.get(position);
        // Map is checked first, so a header item is recognised before the other types are tried.
        if (item instanceof Map) {
            return HEADER;
        } else if (item instanceof String) {
            return TITLE;
        } else if (item instanceof Province) {
            return ITEM1;
        } else if (item instanceof Car || item instanceof NewCar) {
            return ITEM2;
        }

        // Any other item gets -1, which maps to layout -1 and a null holder.
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Only the header row has price boxes; other rows skip the watcher setup.
        if (mInfos.get(position) instanceof Map) {
            EditText etStart = holder.itemView.findViewById(R.id.et_start);
            EditText etEnd = holder.itemView.findViewById(R.id.et_end);
            // The watcher from the previous bind is removed before a new one is added, so a
            // reused header keeps only one watcher per box.
            Object oldStart = etStart.getTag(R.id.et_start);
            // On the first bind the tag is still null, so nothing is removed.
            if (oldStart instanceof TextWatcher) {
                etStart.removeTextChangedListener((TextWatcher) oldStart);
            }
            // Reads the end box at the moment of each edit, so the callback always gets the latest
            // pair; for example typing 5 into the start box while the end box holds " 20 " sends
            // "5" and "20".
            TextWatcher startWatcher = new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String startPrice = s.toString().trim();
                    String endPrice = etEnd.getText().toString().trim();
                    // setFilterListener must have been called before the user edits a bound
                    // header.
                    mCallback.hanlePriceRange(startPrice, endPrice);
                }
            };
            etStart.addTextChangedListener(startWatcher);
            // The watcher is stored under the box's own id as tag key, which is where the next
            // bind looks for it.
            etStart.setTag(R.id.et_start, startWatcher);

            // Same replacement for the end box, under its own tag key.
            Object oldEnd = etEnd.getTag(R.id.et_end);
            if (oldEnd instanceof TextWatcher) {
                etEnd.removeTextChangedListener((TextWatcher) oldEnd);
            }
            TextWatcher endWatcher = new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) { // end
                    String endPrice = s.toString().trim();
                    String startPrice = etStart.getText().toString().trim();
                    // Arguments stay in start-then-end order even though this watcher fires for
                    // the end box.
                    mCallback.hanlePriceRange(startPrice, endPrice);
                }
            };
            etEnd.addTextChangedListener(endWatcher);
            etEnd.setTag(R.id.et_end, endWatcher);
        }
    }



    /**
     * Both watchers read this field when they fire, so setting it later also reaches headers that
     * are already bound.
     */
    public void setFilterListener(NewCarFilterListener listener) {
        this.mCallback = listener;
    }

    public interface NewCarFilterListener {
        void hanlePriceRange(String start, String end);
    }
}
