/*
 * Connects a FullCarDetailBaseHolder to its detail layout. The constructor finds twenty-seven
 * required views by id and stores each in the matching holder field. unbind drops the target and
 * sets every one of those fields to null. The holder's setData reads these fields, so it may run
 * only between construction and unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class FullCarDetailBaseHolder_ViewBinding implements Unbinder {
  private FullCarDetailBaseHolder target;

  public FullCarDetailBaseHolder_ViewBinding(FullCarDetailBaseHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing from the source
    // view or the view has the wrong type, so the layout must provide all of them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'tvBrowserNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvSellLocation = Utils.findRequiredViewAsType(source, R.id.tv_sell_location, "field 'tvSellLocation'", TextView.class);
    target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", TextView.class);
    target.tvCarLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'tvCarLocation'", TextView.class);
    target.tvNowOrFuture = Utils.findRequiredViewAsType(source, R.id.tv_now_or_future, "field 'tvNowOrFuture'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    // descTitle must be a TextView, while descLayout is taken as a plain View, so the description
    // box can be any view type.
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.detail_content_title_desc, "field 'descTitle'", TextView.class);
    target.descLayout = Utils.findRequiredView(source, R.id.detail_content_car_desc, "field 'descLayout'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    // The title and area ids here are taken as plain Views, so their layout types are free;
    // pictureContainer must be a LinearLayout because the holder adds picture rows with
    // LinearLayout params.
    target.picTitle = Utils.findRequiredView(source, R.id.detail_content_title_pic, "field 'picTitle'");
    target.picArea = Utils.findRequiredView(source, R.id.detail_content_car_pictures, "field 'picArea'");
    target.pictureContainer = Utils.findRequiredViewAsType(source, R.id.container_picture, "field 'pictureContainer'", LinearLayout.class);
    target.shopTitle = Utils.findRequiredView(source, R.id.detail_content_title_shop, "field 'shopTitle'");
    target.shopArea = Utils.findRequiredView(source, R.id.detail_content_car_shop, "field 'shopArea'");
    // ivHead must be the app's RoundImageView, not a plain ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    FullCarDetailBaseHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls the target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the holder must not be bound again with setData.
    target.tvName = null;
    target.tvPrice = null;
    target.tvGuidePrice = null;
    target.tvDate = null;
    target.tvBrowserNum = null;
    target.tvCarType = null;
    target.tvCarColor = null;
    target.tvSellLocation = null;
    target.tvCarState = null;
    target.tvCarLocation = null;
    target.tvNowOrFuture = null;
    target.tvCarCode = null;
    target.descTitle = null;
    target.descLayout = null;
    target.tvDesc = null;
    target.tvShowMore = null;
    target.picTitle = null;
    target.picArea = null;
    target.pictureContainer = null;
    target.shopTitle = null;
    target.shopArea = null;
    target.ivHead = null;
    target.tvShopName = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvAddress = null;
  }
}
