/*
 * Shows coupons through the project's BaseAdapter, which supplies the view type and layout for any
 * item that is not a Coupon. getItemViewType tags each Coupon as COUPON_ITEM, and getHolder and
 * getLayoutId turn that type into CouponItemHolder and coupon_list_item. onBindViewHolder wires
 * each coupon's tv_to_use view to the OnCouponEventListener with the row position. The click
 * handler calls the listener directly, so setOnCouponEventListener must be called before a use
 * button is clicked.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CouponItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;

import java.util.List;

public class CouponAdapter  extends BaseAdapter<Object> {
    private OnCouponEventListener onCouponEventListener ;
    public static final int COUPON_ITEM = 1;

    public CouponAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder holder=null;
        switch (viewType) {
            case COUPON_ITEM:
                holder=new CouponItemHolder(v);
                break;
            // Non-coupon types get a DefaultHolder, while their layout comes from the base class's
            // getLayoutId.
            default:
                holder=new DefaultHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case COUPON_ITEM:
                layoutId = R.layout.coupon_list_item;
                break;
            default:
                layoutId = super.getLayoutId(viewType);
                break;
        }
        return layoutId;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder,position);
        Object object=getItem(position);
        if(object instanceof Coupon){
            View tv_to_use=holder.itemView.findViewById(R.id.tv_to_use);
            // The lambda captures the position at bind time and reads the listener field only when
            // clicked.
            tv_to_use.setOnClickListener(v->
                    onCouponEventListener.toUseCoupon(position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Coupon) {
            return COUPON_ITEM;
        }
        // This base overload also receives the item, so BaseAdapter can classify objects that are
        // not coupons.
        return super.getItemViewType(position, object);
    }


    public void setOnCouponEventListener(OnCouponEventListener onCouponEventListener) {
        this.onCouponEventListener = onCouponEventListener;
    }

    public interface OnCouponEventListener{
        void  toUseCoupon(int position);
    }
}
