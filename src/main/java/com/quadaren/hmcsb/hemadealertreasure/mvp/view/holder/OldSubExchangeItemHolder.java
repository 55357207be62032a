/*
 * Binds a subscription row for display only: the brand title and condition line are built the same
 * way as in the managing row, but with no edit or delete actions.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;

public class OldSubExchangeItemHolder extends BaseHolder<OldSubscribeBean> {
    @BindView(R.id.subscribe_item_title)
    TextView tvCarName;
    @BindView(R.id.subscribe_item_hint)
    TextView tvCarInfo;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    public OldSubExchangeItemHolder(@NonNull View view) {
        super(view);
    }


    @Override
    public void setData(OldSubscribeBean data, int position) {
        // A null item leaves the row as an earlier binding left it.
        if (data == null) {
            return;
        }
        StringBuilder displayBrand = BrandContent.buildDisplayBrand(data.getBrandContentList(), ",");
        // With no brands the title shows "不限车型".
        if (displayBrand.length() < 1) {
            tvCarName.setText("不限车型");
        } else {
            tvCarName.setText(displayBrand);
        }
        StringBuilder sb = SubscribeUtils.buildOldSubManageCondition(data);
        // Empty conditions hide the hint; otherwise the trimmed text loses one trailing "|", e.g.
        // "A|" becomes "A".
        if (sb.length() < 1) {
            tvCarInfo.setVisibility(View.GONE);
        } else {
            String tmpStr = sb.toString().trim();
            if (tmpStr.endsWith("|")) {
                tmpStr = tmpStr.substring(0, tmpStr.length() - 1);
            }
            tvCarInfo.setVisibility(View.VISIBLE);
            tvCarInfo.setText(tmpStr);
        }
    }
}
