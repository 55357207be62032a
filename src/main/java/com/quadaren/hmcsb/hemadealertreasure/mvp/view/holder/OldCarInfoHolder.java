/*
 * Shows a car's name, car number, guide price and selling price, choosing which price to show and
 * whether to blur it from the current user's type and verification status. The user is read from
 * the AppComponent extras under "user" on every bind, and a null user is treated as type 0. Types
 * 0 and 1 see a blurred selling price with tvAuthen shown. Types 2 and 3 see the wholesale price,
 * the struck-through selling price and the wholesale tag when the car allows wholesale, and
 * otherwise the plain selling price.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import butterknife.BindView;

public class OldCarInfoHolder extends BaseHolder<Object> {
    private Resources resources;
    private Context context;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_car_code)
    TextView tvCarCode;

    @BindView(R.id.tv_authen)
    TextView tvAuthen;

    @BindView(R.id.tv_wholesale_text)
    TextView tvWholesaleText;

    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    /**
     * Obtained once from the context in the constructor; its extras map is where setData looks up
     * the user.
     */
    private final AppComponent mAppComponent;
    private User mUser;

    public OldCarInfoHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        this.context = itemView.getContext();
        //通过此方法获取AppComponent
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);

    }

    @Override
    public void setData(Object data, int position) {
        // mUser is only overwritten when the key exists, so if "user" is later removed the holder
        // keeps the user it read earlier.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        if(data==null || !(data instanceof CarInfo)){
            return;
        }
        CarInfo carInfo=(CarInfo) data;
        Car  car =carInfo.getCar();
        StringBuilder carName=new StringBuilder();
        String city=car.getCity();
        String brandName=car.getBrandName();
        String seriesName=car.getSeriesName();
        String modelName=car.getModelName();
            // Brand and series get a trailing space only when present. For example, brand "A",
            // empty series and model "M" give "A M".
            carName.append(TextUtils.isEmpty(brandName) ? "" : brandName+" ");
                carName.append(TextUtils.isEmpty(seriesName) ? "" : seriesName+" ");
                    carName.append(TextUtils.isEmpty(modelName) ? "" : modelName);
        // A guide price of 0 is treated as absent and clears the text, so a recycled row does not
        // keep the previous car's value.
        if (car.getDealerGuidePrice() != 0) {
            tvGuidePrice.setText("指导价:" + String.format(resources.getString(R.string.text_sell_price2), car.getDealerGuidePrice()));
        }else{
            tvGuidePrice.setText("");
        }
        tvName.setText(TextUtils.isEmpty(carName) ? "" :carName.toString());
        tvCarCode.setText(car.getCarNumber());

        // All three optional views are hidden first so a recycled row starts from a known state;
        // the branches below turn on only what applies.
        tvWholesaleText.setVisibility(View.GONE);
        tvNewPrice.setVisibility(View.GONE);
        tvAuthen.setVisibility(View.GONE);

        tvNewPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中间横线

        String sellPrice="--";
        String dealPrice="--";
        if(!TextUtils.isEmpty(car.getSellPrice()+"")){
            // Dividing by 1.0 passes the price to String.format as a double.
            sellPrice=String.format(context.getResources().getString(R.string.text_sell_price3), car.getSellPrice()/1.0);
        }
        if(!TextUtils.isEmpty(car.getDealerBatchPrice()+"")){
            dealPrice=String.format(context.getResources().getString(R.string.text_sell_price3), car.getDealerBatchPrice()/1.0);
        }

        //UserType 1-维修厂 2-二手车贩子  3-新车4S店，0游客
        int userType = 0;
        if (mUser == null) {
            userType = 0;
        } else {
            userType = mUser.getUserType();
        }
        // A user type outside 0 to 3 matches neither branch, so tvPrice keeps whatever text it
        // already had.
        if (userType == 0 || userType == 1) {//游客和车厂看到的是模糊的原价
            tvAuthen.setVisibility(View.VISIBLE);
            tvPrice.setText(BaseUtils.blurThePrice(sellPrice) + "万");
            tvNewPrice.setVisibility(View.GONE);

        } else if (userType == 2 || userType == 3) {//二手车商和新车4S店看到的是批发价格

            //审核状态：1-待审核 2-已审核 3-已拒绝
            tvAuthen.setVisibility(View.GONE);
            //可批发时显示批发价，未认证用户只能看到自己车辆的清晰价格
            if(car.isDealerBatchFlag()){
                // ShapeUtil styles the wholesale tag with the colour #FF6868 before it is made
                // visible.
                ShapeUtil.roundedCorner(context,"#FF6868","#FF6868",2,tvWholesaleText);
                tvWholesaleText.setVisibility(View.VISIBLE);
                tvNewPrice.setVisibility(View.VISIBLE);
                // mUser is non-null here, because type 2 or 3 can only come from a loaded user.
                // For an unverified user with id 7, a car whose userId is 7 shows the clear
                // wholesale price, and any other car shows the blurred one.
                if (2 == mUser.getRealNameStatus()) {//用户认证通过
                    tvPrice.setText(dealPrice + "万");
                } else {//用户没有认证
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvPrice.setText((mUser.getId() == car.getUserId() ? dealPrice : BaseUtils.blurThePrice(dealPrice)) + "万");
                }
                // The original selling price goes in the struck-through view beside the wholesale
                // price.
                tvNewPrice.setText(sellPrice + "万");

            }else{
                //不可批发时显示原价
                tvPrice.setText(sellPrice + "万");
            }

        }
    }

    @Override
    protected void onRelease() {
    }
}
