/*
 * Renders one coin-ledger entry and lays out its text according to the row's view type. View type
 * 0 shows a purchase with a buy icon: the coin amount, coin number, money paid and time. Any other
 * type shows a usage record with a use icon: the remark, order number, a signed coin change, an
 * optional failure note and the time. Items that are not an HMBListBean are skipped and leave the
 * row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class CoinListItemHolder extends BaseHolder<Object> {
    RelativeLayout rlLayout;
    TextView tvTitle;
    TextView tvNo;
    TextView tvNum;
    TextView tvFailureReason;
    TextView tvReason;
    TextView tvTime;
    View underline;

    public AppComponent mAppComponent;
    private Context ctx;
    public Resources resources;
    private ImageLoader mImageLoader;
    private User mUser;

    public CoinListItemHolder(View view) {
        super(view);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        ctx = view.getContext();
        resources = view.getResources();
        // The user is read once, when the holder is built, from the app component's extras; the
        // cast assumes whatever is stored under "user" is a User or null.
        mUser = (User) mAppComponent.extras().get("user");
    }

    @Override
    public void setData(Object data, int position) {
        if (data != null && data instanceof HMBListBean) {
            HMBListBean bizObject = (HMBListBean) data;

            // getItemViewType returns the type the RecyclerView adapter reported for this row, so
            // the same HMBListBean renders differently depending on that type.
            switch (getItemViewType()) {
                case 0:
                    Drawable drawable = resources.getDrawable(R.drawable.ic_buy);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);

                    tvTitle.setText(bizObject.getHmbVal() + "河马币");
                    tvNo.setText("河马币编号" + bizObject.getNo());
                    tvNum.setText(bizObject.getMoney() + "元");
                    tvTime.setText(bizObject.getCreateTime());
                    break;
                default:
                    drawable = resources.getDrawable(R.drawable.ic_use);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);

                    tvTitle.setText(bizObject.getRemark());
                    tvNo.setText("订单编号" + bizObject.getNo());
                    // The sign comes from funType, not from val: funType 2 prints "-" and any
                    // other value "+", followed by the absolute value. With val -30, funType 2
                    // gives "-30" and funType 1 gives "+30", each followed by the coin label.
                    tvNum.setText((bizObject.getFunType() == 2 ? "-" : "+") + Math.abs(bizObject.getVal()) + "河马币");
                    // The "失败退回" note is shown only when funType is not 2, which is exactly the
                    // case that prints a "+" amount.
                    tvFailureReason.setVisibility(bizObject.getFunType() == 2 ? View.GONE : View.VISIBLE);
                    tvFailureReason.setText("失败退回");
                    tvReason.setText(TextUtils.isEmpty(bizObject.getRemark()) ? "" : bizObject.getRemark());
                    tvTime.setText(bizObject.getCreateTime());
                    break;
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
