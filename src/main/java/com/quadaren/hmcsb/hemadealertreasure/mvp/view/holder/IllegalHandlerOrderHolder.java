/*
 * Fills one row of the violation-handling order list from an IllegalOrderInfo. Text fields are
 * copied as they are, and empty values become blank text. Money fields are parsed to doubles and
 * formatted with two decimals plus the yuan sign. The time line shows the pay time when there is
 * one and the create time otherwise. A switch on the pay status then sets the status label's text,
 * colour and background, and whether the note icon shows and which image it uses. The binding
 * class must fill the ten view fields before setData is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;

/**
 * 描述：违章处理订单列表项
 */

public class IllegalHandlerOrderHolder extends BaseHolder<IllegalOrderInfo> {
    @BindView(R.id.tv_payCode_content)
    TextView tv_payCode_content;
    @BindView(R.id.tv_licensePlate_content)
    TextView tv_licensePlate_content;
    @BindView(R.id.tv_fen_content)
    TextView tv_fen_content;
    @BindView(R.id.tv_flne_content)
    TextView tv_flne_content;
    @BindView(R.id.tv_service_fee_content)
    TextView tv_service_fee_content;
    @BindView(R.id.tv_fen_amount_content)
    TextView tv_fen_amount_content;
    @BindView(R.id.tv_amount_content)
    TextView tv_amount_content;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.iv_note)
    ImageView iv_note;

    private Resources resources;
    private Context mContext;

    public IllegalHandlerOrderHolder(View itemView) {
        super(itemView);
        // Cached once per holder so that each setData call can look up status colours without
        // fetching the resources again.
        resources = itemView.getResources();
        mContext = itemView.getContext();
    }

    @Override
    public void setData(IllegalOrderInfo data, int position) {
        // Setting "" explicitly on an empty order number, instead of skipping the call, clears
        // text left over from the row this recycled view showed before. The plate and points
        // fields below follow the same pattern.
        if(StringUtils.isEmpty(data.getOrderSn())){
            tv_payCode_content.setText("");
        }else{
            tv_payCode_content.setText(data.getOrderSn());
        }

        if(StringUtils.isEmpty(data.getLicensePlate())){
            tv_licensePlate_content.setText("");
        }else{
            tv_licensePlate_content.setText(data.getLicensePlate());
        }

        if(StringUtils.isEmpty(data.getFen())){
            tv_fen_content.setText("");
        }else{
            tv_fen_content.setText(data.getFen());
        }

        // The fine, service fee, points fee and total are each parsed with 0.0 as the fallback
        // value. For example, a fine of "12.5" is shown as "12.50元", and an unparsable fine is
        // shown as "0.00元".
        double flne = StringUtils.convertToDouble(data.getFine(), 0.0);
        tv_flne_content.setText(String.format("%.2f元",flne));

        double serviceFee = StringUtils.convertToDouble(data.getServiceFee(), 0.0);
        tv_service_fee_content.setText(String.format("%.2f元",serviceFee));

        double fenAmount = StringUtils.convertToDouble(data.getFenAmount(), 0.0);
        tv_fen_amount_content.setText(String.format("%.2f元",fenAmount));

        double payAmount = StringUtils.convertToDouble(data.getPayAmount(), 0.0);
        tv_amount_content.setText(String.format("%.2f元",payAmount));

        // With no pay time, the row falls back to the create time. String concatenation writes a
        // null create time as the text "null".
        if(StringUtils.isEmpty(data.getPayTime())){
            tv_pay_time.setText("创建时间: "+ data.getGmtCreate());
        }else{
            tv_pay_time.setText("支付时间: "+ data.getPayTime());
        }
        // Statuses 1, 5 and 6 show the note icon, each with its own image. Statuses 2 to 4 hide
        // it. Any other value matches no case and leaves the label text, colour, background, tags
        // and icon exactly as the previous bind set them.
        switch (data.getPayStatus()){
            case 1:
                //待议价
                tv_order_status.setText("待议价");

                iv_note.setVisibility(View.VISIBLE);
                // Cases 1, 5 and 6 tag both the note icon and the status label with the status
                // number. Cases 2 to 4 tag only the label, so the icon keeps the last tag set on
                // that view.
                iv_note.setTag(1);
                tv_order_status.setTag(1);
                iv_note.setImageResource(R.mipmap.ic_bargain_note);
                tv_order_status.setTextColor(resources.getColor(R.color.golden));
                tv_order_status.setBackgroundResource(R.drawable.boarder_golden_r15);
                break;
            case 2:
                //去支付
                tv_order_status.setTag(2);
                iv_note.setVisibility(View.GONE);
                tv_order_status.setText("去支付");
                tv_order_status.setTextColor(resources.getColor(R.color.white));
                tv_order_status.setBackgroundResource(R.drawable.shap_red_r15);
                break;
            case 3:
                //支付成功
                tv_order_status.setTag(3);
                iv_note.setVisibility(View.GONE);
                tv_order_status.setText("支付成功");
                tv_order_status.setTextColor(resources.getColor(R.color.blue));
                tv_order_status.setBackgroundResource(R.drawable.boarder_blue_r15);
                break;
            case 4:
                //处理完成
                tv_order_status.setTag(4);
                iv_note.setVisibility(View.GONE);
                tv_order_status.setText("处理完成");
                tv_order_status.setTextColor(resources.getColor(R.color.black_blue_color));
                tv_order_status.setBackgroundResource(R.drawable.boarder_black_r15);
                break;
            // Status 5 uses the same white-on-red style as status 2 but also shows a note icon.
            case 5:
                //重新支付
                iv_note.setTag(5);
                iv_note.setVisibility(View.VISIBLE);
                iv_note.setImageResource(R.mipmap.ic_pay_again_note);
                tv_order_status.setText("重新支付");
                tv_order_status.setTextColor(resources.getColor(R.color.white));
                tv_order_status.setTag(5);
                tv_order_status.setBackgroundResource(R.drawable.shap_red_r15);
                break;
            // Status 6 reuses the black-blue text and black border of status 4 and adds the
            // closed-note icon.
            case 6:
                //已关闭
                iv_note.setTag(6);
                tv_order_status.setTag(6);
                iv_note.setVisibility(View.VISIBLE);
                iv_note.setImageResource(R.mipmap.ic_close_note);
                tv_order_status.setText("已关闭");
                tv_order_status.setTextColor(resources.getColor(R.color.black_blue_color));
                tv_order_status.setBackgroundResource(R.drawable.boarder_black_r15);
                break;
        }
    }
}
