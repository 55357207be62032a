/*
 * Shows a list where String entries are title rows and all other entries are province content
 * rows, each with its own layout and holder. getItemViewType picks the type from the runtime class
 * of the entry at a position, and getHolder and getLayoutId map that type to a holder and layout.
 * On each bind of a content row, a tap on its tv_location view is passed to the
 * LocationAagainCallBack registered through setOnClickCallBack, if there is one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityTitleItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ProvinceContentItemHolder;

import java.util.List;

public class ProvinceAdapter extends DefaultAdapter<Object> {
    private static final int TITLE = 0;
    private static final int PROVINCE = 1;

    /**
     * Optional listener, null until setOnClickCallBack is called; taps are ignored while it is
     * null.
     */
    private LocationAagainCallBack callBack;

    public void setOnClickCallBack(LocationAagainCallBack callBack) {
        this.callBack = callBack;
    }

    public interface LocationAagainCallBack{
        void onClick();
    }

    public ProvinceAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (viewType == TITLE) {
            return new CityTitleItemHolder(v);
        }
        return new ProvinceContentItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)){
            case TITLE:
                break;
            case PROVINCE:
                // The listener is set on every bind because holders are recycled;
                // setOnClickListener replaces the one left by the previous bind instead of adding
                // a second.
                TextView tvLocation = holder.itemView.findViewById(R.id.tv_location);
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=callBack){
                            callBack.onClick();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getInfos().get(position) instanceof String) {
            return TITLE;
        }
        return PROVINCE;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TITLE) {
            return R.layout.public_cityhot_header_padding;
        }
        return R.layout.province_selector_content_item;
    }
}
