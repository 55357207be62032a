/*
 * Fills a subscription row from a NewSubscribeBean with a brand line and an optional conditions
 * line. The brand text falls back to "不限车型" when empty. The conditions line is hidden when empty
 * and is otherwise shown without a trailing "|".
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;

public class NewSubExchangeItemHolder extends BaseHolder<NewSubscribeBean> {
    @BindView(R.id.subscribe_item_title)
    TextView tvCarName;
    @BindView(R.id.subscribe_item_hint)
    TextView tvCarInfo;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    public NewSubExchangeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewSubscribeBean data, int position) {
        // A null bean leaves the row unchanged.
        if (data == null) return;

        StringBuilder brandBuilder = BrandContent.buildDisplayBrand(data.getBrandContentList(), ",");
        if (brandBuilder.length() < 1) {
            tvCarName.setText("不限车型");
        } else {
            tvCarName.setText(brandBuilder);
        }

        StringBuilder conditionBuilder = SubscribeUtils.buildMewSubManageCondition(data);
        if (conditionBuilder.length() < 1) {
            tvCarInfo.setVisibility(View.GONE);
        } else {
            // Trimming comes before the check, so "A|B| " ends as "A|B"; only one trailing "|" is
            // removed.
            String info = conditionBuilder.toString().trim();
            if (info.endsWith("|")) {
                info = info.substring(0, info.length() - 1);
            }
            // Visibility is set in both branches because a reused holder may have hidden this line
            // for an earlier row.
            tvCarInfo.setVisibility(View.VISIBLE);
            tvCarInfo.setText(info);
        }
    }
}
