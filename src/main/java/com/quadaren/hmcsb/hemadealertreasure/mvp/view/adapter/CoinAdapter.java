/*
 * Shows coin records followed by an optional end-of-list marker. getItemViewType sorts HMBListBean
 * entries into two coin types by fun type and a Boolean entry into NO_MORE. getHolder and
 * getLayoutId give both coin types the same coin row and NO_MORE the no-more layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CoinListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;

import java.util.List;

public class CoinAdapter extends DefaultAdapter<Object> {
    public static final int ITEM_COIN_POSTION1 = 0;
    public static final int ITEM_COIN_POSTION2 = 1;
    public static final int NO_MORE =2;
    public  NewCarListItemHolder holder;
    public CoinAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        BaseHolder holder = null;
        switch (viewType ) {
            case  ITEM_COIN_POSTION1:
            case  ITEM_COIN_POSTION2:
                holder = new CoinListItemHolder(v);
                break;
            case  NO_MORE:
                holder = new NoMoreItemHolder(v);
                break;
            default:
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layout=0;
        switch (viewType) {
            case  ITEM_COIN_POSTION1:
            case  ITEM_COIN_POSTION2:
                layout= R.layout.coin_list_item;
                break;
            case  NO_MORE:
                layout =R.layout.layout_no_more;
                break;
            default:
               layout=0;
               break;
        }
        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts from the base type, which is kept for any entry that is neither an HMBListBean
        // nor a Boolean.
        int viewType = super.getItemViewType(position);
        Object object = getItem(position);
        if (object instanceof HMBListBean) {
            // Fun type 2 or 3 gives ITEM_COIN_POSTION2 (1); any other fun type, such as 1, gives
            // ITEM_COIN_POSTION1 (0). Both types map to the same holder and layout.
            if (((HMBListBean) object).getFunType() ==2||((HMBListBean) object).getFunType() ==03)
            viewType=ITEM_COIN_POSTION2;
            else
                viewType=ITEM_COIN_POSTION1;
        }
        else if (object instanceof Boolean){
            // A Boolean entry marks the no-more row, whatever its value.
            viewType=NO_MORE;
        }



        return viewType;
    }
}
