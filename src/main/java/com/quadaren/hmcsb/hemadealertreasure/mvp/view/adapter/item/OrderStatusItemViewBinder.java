/*
 * Maps an OrderStatusItem's status and refund status to an icon, a title and a one-line
 * description for the order status header. The title comes from OrderStatusBean.getName for most
 * codes, and from fixed text for code 7 and for the refund cases of code 2. Icons are picked by
 * fixed index from the images array.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderStatusBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Description :订单状态
 */
public class OrderStatusItemViewBinder extends ItemViewBinder<OrderStatusItem, OrderStatusItemViewBinder.ViewHolder> {

    /**
     * Indexes used below: 0 ic_trade_close, 1 ic_trading, 2 ic_trade_refund, 3 ic_paid_for_buyer,
     * 4 ic_pay_for_seller, 6 ic_pay_success1. Reordering the array changes which icon each status
     * shows.
     */
    private int[] images = {R.mipmap.ic_trade_close, R.mipmap.ic_trading,
            R.mipmap.ic_trade_refund, R.mipmap.ic_paid_for_buyer, R.mipmap.ic_pay_for_seller, R.mipmap.ic_trading,
            R.mipmap.ic_pay_success1};

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_status_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderStatusItem item) {

        int status = item.getStatus();
        int refundStatus = item.getRefundStatus();
        // A status outside 1 to 7 matches no case. The icon then stays images[0], the description
        // is set to null, and tvStatus keeps whatever text the recycled holder last showed.
        String des = null;
        int image = images[0];
        switch (status) {
            case 1:
                // Status 1 uses the same images[4] icon as status 3 and shows an empty
                // description.
                image = images[4];
                holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                des = "";
                break;
            case 2:
                // Within status 2, refund codes 1 and 2 both use the refund icon and fixed titles.
                // Code 1 shows "refunding" and waits for the seller's approval; code 2 shows
                // "awaiting refund". Any other refund code counts as a trade without dispute.
                if (refundStatus == 1) {
                    image = images[2];
                    des = "订单等待卖家同意退款";
                    holder.tvStatus.setText("退款中");
                } else if (refundStatus == 2) {
                    image = images[2];
                    holder.tvStatus.setText("等待退款");
                    des = "您的订单正在退款中";

                } else {
                    // 交易无纠纷
                    image = images[1];
                    holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                    des = "商家交易进行中";
                }
                break;
            case 3:
                image = images[4];
                holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                des = "订单待打款给卖家";
                break;
            case 4:
                image = images[3];
                holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                des = "订单待打款给买家";
                break;
            case 5:
                // Statuses 5 and 7 share images[6]. Status 7 uses a fixed "payment successful"
                // title instead of OrderStatusBean.getName.
                image = images[6];
                holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                des = "您的订单交易成功";
                break;
            case 6:
                image = images[0];
                holder.tvStatus.setText(OrderStatusBean.getName(item.getStatus()));
                des = "订单交易已关闭";
                break;
            case 7:
                image = images[6];
                holder.tvStatus.setText("支付成功");
                des = "您的订单支付成功";
                break;
        }

        // These run after the switch, so every status, matched or not, overwrites the icon and the
        // description of a reused holder.
        holder.ivStatus.setImageResource(image);
        holder.tvDescription.setText(des);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvStatus;
        private TextView tvDescription;
        private ImageView ivStatus;

        ViewHolder(View view) {
            super(view);
            this.tvStatus = (TextView) view.findViewById(R.id.tv_status);
            this.tvDescription = (TextView) view.findViewById(R.id.tv_description);
            this.ivStatus = (ImageView) view.findViewById(R.id.iv_status);
        }
    }
}
