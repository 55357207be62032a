/*
 * Shows or hides the used-car and new-car publish entries according to the User's management type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class HomePublicHolder extends BaseHolder<Object> {

    TextView tvPublicOldCar;
    TextView tvPublicNewCar;
    private Resources resources;

    public HomePublicHolder(View itemView) {
        super(itemView);

        this.resources = itemView.getResources();
    }


    @Override
    public void setData(Object data, int position) {
        // Null and any non-User value fail this instanceof check, so the row is left unchanged.
        if (!(data instanceof User)) {
            return;
        }

        User user = (User) data;
        int capacity = user.getManagementType();
        // Cases 1 and 2 only hide one entry and leave the other's visibility as it already was.
        // Case 3 and any other value show both entries.
        switch (capacity) {
            case 1:
                tvPublicNewCar.setVisibility(View.GONE);
                break;
            case 2:
                tvPublicOldCar.setVisibility(View.GONE);
                break;
            case 3:
                tvPublicOldCar.setVisibility(View.VISIBLE);
                tvPublicNewCar.setVisibility(View.VISIBLE);
                break;
            default:
                tvPublicOldCar.setVisibility(View.VISIBLE);
                tvPublicNewCar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {

    }
}
