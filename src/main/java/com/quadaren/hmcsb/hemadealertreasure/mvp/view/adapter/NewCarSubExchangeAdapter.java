/*
 * Shows NewSubscribeBean rows with NewSubExchangeItemHolder and, after the base binding, makes
 * each row's tv_exchange view report the row's adapter position to the listener set through
 * setOnExchangeSubscribeListener. The listener must be set before any row is clicked, because the
 * click handler calls it directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewSubExchangeItemHolder;

import java.util.List;

public class NewCarSubExchangeAdapter extends DefaultAdapter<NewSubscribeBean> {

    private OnExchangeSubscribeListener onExchangeSubscribeListener;

    public NewCarSubExchangeAdapter(List<NewSubscribeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NewSubscribeBean> getHolder(View v, int viewType) {
        return new NewSubExchangeItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<NewSubscribeBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs on every bind, so a recycled view's old click listener is replaced and the click
        // reports the position this row was last bound to.
        TextView tvExchange = holder.itemView.findViewById(R.id.tv_exchange);
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExchangeSubscribeListener.exchangeSubscribe(position);
            }
        });
    }

    /**
     * Implemented by the screen to act on the position of the row whose exchange button was
     * pressed.
     */
    public interface OnExchangeSubscribeListener {
        void exchangeSubscribe(int position);
    }

    public void setOnExchangeSubscribeListener(OnExchangeSubscribeListener onExchangeSubscribeListener) {
        this.onExchangeSubscribeListener = onExchangeSubscribeListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.exchange_newsubscribe_item;
    }
}
