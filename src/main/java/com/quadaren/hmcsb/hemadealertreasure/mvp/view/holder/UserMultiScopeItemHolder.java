/*
 * Shows a two-option header row and marks which option is active. setData reads the position
 * carried by a UserMultiScope item, and the selected state drives how each text view is drawn.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.UserMultiScope;

public class UserMultiScopeItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.tv_cars_new)
    TextView tvCarsNew;

    private Context mContext;
    public UserMultiScopeItemHolder(View itemView) {
        super(itemView);
        this.mContext=itemView.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        // Any other data type leaves both views untouched. Position 1 selects tvCarsNew; any other
        // value, such as 0 or 2, selects tvCars. Each branch sets both flags, so exactly one view
        // is selected after a bind.
        if (data instanceof UserMultiScope){
            if (((UserMultiScope)data).getPosition()!=1){//库存车
                tvCars.setSelected(true);
                tvCarsNew.setSelected(false);
            }else {//最新
                tvCars.setSelected(false);
                tvCarsNew.setSelected(true);
            }
        }
    }

    @Override
    protected void onRelease() {
    }
}
