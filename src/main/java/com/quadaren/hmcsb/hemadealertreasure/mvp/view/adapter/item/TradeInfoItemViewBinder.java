/*
 * Fills the trade information row from the OrderDetailBean inside a TradeInfoItem. The row shows
 * the car description, region, colors, guide price, price difference with a trend arrow, and
 * deposit amount. Most text passes through TextViewUtils.getText. The color text is written once
 * as outer/inner and then always replaced by one of four branches, which also set the label beside
 * it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.TextViewUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class TradeInfoItemViewBinder extends ItemViewBinder<TradeInfoItem, TradeInfoItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_trade_info, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeInfoItem item) {
        // The bean must be non-null, because every line below dereferences it.
        OrderDetailBean orderDetailBean = item.getOrderDetailBean();
        // Brand, series and model are joined with single spaces, e.g. A, B and C give "A B C".
        holder.tvDescription.setText(TextViewUtils.getText(orderDetailBean.getBrandName()) + " " + TextViewUtils.getText(orderDetailBean.getSeriesName())
                + " " + TextViewUtils.getText(orderDetailBean.getModelName()));
        holder.tvRegion.setText(TextViewUtils.getText(orderDetailBean.getProvince()));
        // This is only a provisional value: all four color branches below overwrite tvColor.
        holder.tvColor.setText(TextViewUtils.getText(orderDetailBean.getOutColor()) + "/" + TextViewUtils.getText(orderDetailBean.getInnerColor()));
        // "万" is appended before getText runs, so getText always receives a string that already
        // ends in that suffix.
        holder.tvReferPrice.setText("指导价:" + TextViewUtils.getText(orderDetailBean.getGuidePrice() + "万"));
        // Math.abs drops the sign, so rates of -2 and 2 show the same number. The direction is
        // shown by ivTrend instead.
        holder.tvPrice.setText(Math.abs(orderDetailBean.getConcessionalRate()) + "万");
        // getPayMoney is concatenated directly, without getText, so whatever the bean returns is
        // shown as is.
        holder.tvAmount.setText("订金金额 " + orderDetailBean.getPayMoney() + "元");
        // Only inner color: shows the inner color with the interior label. Only outer color: shows
        // the outer color with the body label. Both: shows "outer/inner" with both labels.
        // Neither: both texts are cleared. These branches use the raw bean values, not getText.
        if (TextUtils.isEmpty(orderDetailBean.getOutColor())) {
            if (!TextUtils.isEmpty(orderDetailBean.getInnerColor())) {
                holder.tvColor.setText(orderDetailBean.getInnerColor());
                holder.tvColorText.setText("内饰");
            } else {
                holder.tvColor.setText("");
                holder.tvColorText.setText("");
            }
        } else {
            if (TextUtils.isEmpty(orderDetailBean.getInnerColor())) {
                holder.tvColor.setText(orderDetailBean.getOutColor());
                holder.tvColorText.setText("车身");
            } else {
                holder.tvColor.setText(orderDetailBean.getOutColor() + "/" + orderDetailBean.getInnerColor());
                holder.tvColorText.setText("车身/内饰");
            }
        }

        // A rate above 0 shows ic_top. A rate of 0 or below shows ic_down, so a zero rate still
        // gets the down arrow.
        holder.ivTrend.setImageResource(orderDetailBean.getConcessionalRate() > 0 ? R.mipmap.ic_top : R.mipmap.ic_down);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDescription;
        private TextView tvRegion;
        private TextView tvReferPrice;
        private TextView tvPrice;
        private ImageView ivTrend;
        private TextView tvColor;
        private TextView tvColorText;
        private TextView tvAmount;


        /**
         * Views are found by id without checks. A missing id leaves its field null and makes the
         * first bind throw.
         */
        ViewHolder(View view) {
            super(view);
            this.tvDescription = (TextView) view.findViewById(R.id.tv_description);
            this.tvRegion = (TextView) view.findViewById(R.id.tv_region);
            this.tvReferPrice = (TextView) view.findViewById(R.id.tv_refer_price);
            this.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            this.ivTrend = (ImageView) view.findViewById(R.id.iv_trend);
            this.tvColor = (TextView) view.findViewById(R.id.tv_color);
            this.tvColorText = (TextView) view.findViewById(R.id.tv_color_text);
            this.tvAmount = (TextView) view.findViewById(R.id.tv_amount);

        }
    }
}
