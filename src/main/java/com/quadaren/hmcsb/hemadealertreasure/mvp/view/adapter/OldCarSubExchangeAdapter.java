/*
 * Adapts OldSubscribeBean items into exchange_oldsubscribe_item rows held by
 * OldSubExchangeItemHolder, and forwards taps on each row's tv_exchange view to an
 * OnExchangeSubscribeListener as a list position.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldSubExchangeItemHolder;

import java.util.List;

public class OldCarSubExchangeAdapter extends DefaultAdapter<OldSubscribeBean> {

    public OldCarSubExchangeAdapter(List<OldSubscribeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OldSubscribeBean> getHolder(View v, int viewType) {
        return new OldSubExchangeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.exchange_oldsubscribe_item;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OldSubscribeBean> holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The click handler is replaced on every bind and captures the position passed to that
        // bind. The listener is called without a null check, so it must be set before any row can
        // be tapped.
        holder.itemView.findViewById(R.id.tv_exchange)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onExchangeSubscribeListener.exchangeSubscribe(position);
                    }
                });
    }

    private OnExchangeSubscribeListener onExchangeSubscribeListener;

    public void setOnExchangeSubscribeListener(OnExchangeSubscribeListener listener) {
        onExchangeSubscribeListener = listener;
    }

    public interface OnExchangeSubscribeListener {
        void exchangeSubscribe(int position);
    }
}
