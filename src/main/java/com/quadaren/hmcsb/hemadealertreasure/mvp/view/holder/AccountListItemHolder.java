/*
 * Fills one account-record row from an AccountInfo. It shows the date as given, the amount signed
 * and colored by finance type, and a title and icon picked by order type. setData leaves every
 * view unchanged for any object that is not an AccountInfo. The constructor takes Resources once
 * from the item view, and every color and string lookup in setData reuses it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;

public class AccountListItemHolder extends BaseHolder<Object> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private Resources resources;

    public AccountListItemHolder(View itemView) {
        super(itemView);
        // Cached here so setData does not look up Resources again on each bind.
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Null also fails this test, so a null item changes nothing in the row.
        if (data instanceof AccountInfo) {
            AccountInfo dataBean = (AccountInfo) data;


            tvDate.setText(dataBean.getGmtCreate());

            // Only finance type "1" gets the plus sign and the red color. Any other value,
            // including null, gets the minus sign and black184. For example, an amount of 50 shows
            // "+50" or "-50".
            if ("1".equals(dataBean.getFinanceType())) {
                tvMoney.setTextColor(resources.getColor(R.color.account_money_red));
                tvMoney.setText("+" + dataBean.getOrderAmount());
            } else {
                tvMoney.setTextColor(resources.getColor(R.color.black184));
                tvMoney.setText("-" + dataBean.getOrderAmount());
            }

            // An order type outside 1 to 6 matches no case, so the title and icon keep what they
            // showed before.
            switch (dataBean.getOrderType()) {
                case 1://提现
                    int orderStatus = dataBean.getOrderStatus();
                    // Status 3 or 5 picks the status3 text, status 2 picks status2, and any other
                    // status picks status1. The chosen text is then placed into the
                    // wallet_order_type format. For example, status 5 shows the same title as
                    // status 3.
                    tvTitle.setText(String.format(resources.getString(R.string.wallet_order_type), orderStatus == 3 || orderStatus == 5 ?
                            resources.getString(R.string.wallet_order_status3) :
                            orderStatus == 2 ? resources.getString(R.string.wallet_order_status2)
                                    : resources.getString(R.string.wallet_order_status1)));
                    // Uses the same 3-or-5 test as the title, so the failed icon always appears
                    // with the status3 text.
                    ivPic.setImageResource(orderStatus == 3 || orderStatus == 5 ? //3，失败，5提现关闭
                            R.mipmap.account_ic_failed_small : R.mipmap.account_ic_cash_small);
                    break;
                case 2://退款
                    tvTitle.setText(dataBean.getOrderTypeStr());
                    ivPic.setImageResource(R.mipmap.account_ic_return_small);
                    break;
                case 3:
                    tvTitle.setText(dataBean.getOrderTypeStr());
                    ivPic.setImageResource(R.mipmap.account_ic_increase);
                    break;
                case 4://活动金额
                    tvTitle.setText(R.string.wallet_activity_money);
                    ivPic.setImageResource(R.mipmap.account_ic_activity_small);
                    break;
                // Types 5 and 6 behave exactly like type 2: the server-given type text with the
                // return icon.
                case 5:
                    tvTitle.setText(dataBean.getOrderTypeStr());
                    ivPic.setImageResource(R.mipmap.account_ic_return_small);
                    break;
                case 6:
                    tvTitle.setText(dataBean.getOrderTypeStr());
                    ivPic.setImageResource(R.mipmap.account_ic_return_small);
                    break;
            }

        }
    }

    @Override
    protected void onRelease() {

    }
}
