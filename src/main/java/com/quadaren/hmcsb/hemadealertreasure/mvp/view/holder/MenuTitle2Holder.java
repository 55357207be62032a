/*
 * Shows a String section title and reveals the underline only when the title equals the
 * title_other_info string resource.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuTitle2Holder extends BaseHolder<Object> {

    TextView tvTitle;
    View underline;

    public MenuTitle2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof String) {
            String title = (String) data;
            tvTitle.setText(title);
            // Calling equals on the resource string avoids a null check on the title. Each branch
            // sets the visibility explicitly, so a recycled row does not keep its underline.
            if (itemView.getContext().getString(R.string.title_other_info).equals(title)) {
                underline.setVisibility(View.VISIBLE);
            } else {
                underline.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
