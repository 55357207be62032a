/*
 * Fills one agent row with a location line and a dealer line, each built by formatting a string
 * resource and coloring its first five characters gray. The dealer line first shows the agent's
 * dealer. It is then replaced by the shop owner and shop name when the agent has a shop and both
 * of those values are non-empty. Null data leaves the row untouched.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AgentInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;

public class AgentInfoItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_belong_dealer)
    TextView tvDealer;

    private Resources resources;

    public AgentInfoItemHolder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if(data == null) {
            return;
        }
        // Any non-null data is cast with no type check, so the adapter must pass only AgentInfo
        // items here.
        AgentInfo agentInfo = (AgentInfo) data;
        SpannableString s = new SpannableString(String.format(resources.getString(R.string.text_location2), agentInfo.getProvince() + " " + agentInfo.getCity()));
        // The gray span covers characters 0 to 5 of the formatted text, so the result must have at
        // least five characters. EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the
        // gray color.
        s.setSpan(new ForegroundColorSpan(resources.getColor(R.color.gray1)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvLocation.setText(s);

        // This plain dealer text stays unless both shop values below are present.
        tvDealer.setText(agentInfo.getDealer());

        ShopInfo shopInfo = agentInfo.getUserShop();
        // Without a shop, the row keeps the plain dealer text set above.
        if (shopInfo == null) {
            return;
        }
        String userName = shopInfo.getUserName();
        String shopName = shopInfo.getShopName();
        // Both values must be non-empty, and they are joined with two spaces before formatting,
        // using the same five-character gray prefix as the location.
        if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(shopName)) {
            tvDealer.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString(String.format(resources.getString(R.string.text_belong_dealer2), userName + "  " + shopName));
            ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.gray1)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDealer.setText(ss);
        }

    }

    @Override
    protected void onRelease() {
        tvLocation = null;
        tvDealer = null;
    }
}
