/*
 * Binds violation-handling orders (IllegalOrderInfo) to one row layout and
 * IllegalHandlerOrderHolder, then adds two click actions to each row. Both actions read an Integer
 * tag already set on the tapped view and switch on it. The order-status text opens WebViewActivity
 * with the order's id for statuses 2 and 5. The note icon posts an Integer on the default EventBus
 * under the tag "VIOLATION_ORDER_REMIND" for values 1, 5 and 6. Any other tag value, or a tag that
 * is not an Integer, does nothing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.IllegalHandlerOrderHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class IllegalHandlerOrderAdapter  extends DefaultAdapter<IllegalOrderInfo> {

    public IllegalHandlerOrderAdapter(List<IllegalOrderInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<IllegalOrderInfo> getHolder(View v, int viewType) {
        return new IllegalHandlerOrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.illegal_handler_order_item;
    }

    @Override
    public void onBindViewHolder(final BaseHolder<IllegalOrderInfo> holder, int position) {
        // The base binding runs first so the holder's views are filled before the listeners are
        // attached. Each bind replaces both listeners, so a recycled row never keeps the previous
        // item's handler.
        super.onBindViewHolder(holder, position);
        //订单处理状态点击监听
        holder.itemView.findViewById(R.id.tv_order_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status comes from the view's tag when the view is tapped, so the same
                // listener serves whatever item the row shows.
                if (v.getTag() instanceof Integer){
                    int orderStatus = (int) v.getTag();
                    switch(orderStatus) {
                        case 1:
                            break;
                        case 2:
                            // getLayoutPosition is read at click time, so the id comes from the
                            // item the row shows now, not from the bind-time position. The id is
                            // appended to the payment page address as an "&orderId=" suffix.
                            String orderId  = getInfos().get(holder.getLayoutPosition()).getOrderId();
                            WebViewActivity.start(holder.itemView.getContext(), "https://dealer.example/csb/html/violationpay?", "&orderId="+orderId);
                            break;
                        case 3:
                            break;
                        case 4:
                            break;
                        case 5:
                            String orderId1  = getInfos().get(holder.getLayoutPosition()).getOrderId();
                            WebViewActivity.start(holder.itemView.getContext(), "https://dealer.example/csb/html/violationpay?", "&orderId="+orderId1);
                            break;
                            default:
                                break;
                    }

                }
            }
        });

        //订单通知往客户端推送信息
        holder.itemView.findViewById(R.id.iv_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() instanceof Integer){
                    // Tag values map to posted numbers as 1 to 1, 5 to 3 and 6 to 2. Subscribers
                    // to that tag receive only the Integer, not the order.
                    int messagePush = (int) v.getTag();
                    switch (messagePush) {
                        case 1:
                            EventBus.getDefault().post(Integer.valueOf(1), "VIOLATION_ORDER_REMIND");
                            break;

                        case 2:
                            break;

                        case 3:
                            break;

                        case 4:
                            break;

                        case 5:
                            EventBus.getDefault().post(Integer.valueOf(3), "VIOLATION_ORDER_REMIND");
                            break;

                        case 6:
                            EventBus.getDefault().post(Integer.valueOf(2), "VIOLATION_ORDER_REMIND");
                            break;
                    }
                }
            }
        });

    }
}
