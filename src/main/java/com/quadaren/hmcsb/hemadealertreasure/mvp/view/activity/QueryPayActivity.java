/*
 * Runs one payment screen for three flows, picked by the functionType extra: a vehicle report
 * query (100001, also the default), a car evaluation (200001) and an HMB package purchase
 * (300001). initData reads the extras and inflates one of two payment layouts into the ViewStub.
 * For the first two flows it builds the selectable rows in dataList and asks the injected
 * presenter for usable coupons and the HMB balance; those answers arrive through updateUI and
 * getUserUsableHMB and rebuild the rows and the amount due. Paying goes from createOrder to
 * prePayCarReport with the new business id, then to updateUI with the pay info, which either shows
 * the result at once or hands off to the WeChat SDK; the "payResult" event then triggers a trade
 * status query whose answer opens the result dialog. paymentType, mMoney and mUserCoupon are
 * shared by all these steps and decide what is charged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerQueryPayComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.Query4SModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PayInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PaymentItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryPayPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.quadaren.hmcsb.hemadealertreasure.wxapi.WXPayUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the CarContract.QueryPay view; setupActivityComponent injects the presenter, which is
 * then used through mPresenter.
 */
public class QueryPayActivity extends BaseActivity<QueryPayPresenter> implements CarContract.QueryPay {

    /**
     * Row types. Each value is also the index of that row's label in itemStrs, and in the report
     * flow the index of the row in dataList.
     */
    private static final int PAYMENT_TYPE_COUPON = 0;
    private static final int PAYMENT_TYPE_HMB = 1;
    private static final int PAYMENT_TYPE_WECHAT = 2;
    /**
     * Business type codes passed as the first PayInfoDto argument for evaluation and HMB
     * purchases; report queries compute their code from checkType in prePayCarReport.
     */
    private static final String BUSI_TYPE_QUERY4S = "1";
    private static final String BUSI_TYPE_EVALUATE = "2";
    private static final String BUSI_TYPE_HMB = "4";

    /**
     * Rows shown by the payment list. Status 0 is unselected, 1 is selected and 2 is a row that
     * can't be picked; at most one row is selected.
     */
    private List<PaymentItem> dataList = new ArrayList<>();
    private String[] itemStrs = {"优惠券", "河马币", "微信支付"};
    /**
     * Labels in the same order as dataList, so indexOf(label) finds a row's position; the HMB
     * label is included only when functionType is 100001.
     */
    private List<String> itemList = new ArrayList<>();
    private int functionType;
    private int pageType;
    /**
     * When non-empty, prices come from reportPreQueryBean.getMoney() instead of the parsed fee
     * list, and initQueryFee skips parsing.
     */
    private String page;
    private TextView tvMoney2;
    private HMBListBean hmbBean;
    private Query4S mQuery4S;
    /**
     * Type of the selected row; it decides the amount shown in tvMoney3 and the method and amount
     * sent when the order is paid.
     */
    private int paymentType;
    /**
     * Price before any coupon. showActualPaidMoney recomputes it for the report and evaluation
     * flows; initPayStyle1 sets it once from the HMB package.
     */
    private double mMoney;
    private CouponResponse couponResponse;
    /**
     * mMoney rounded to two decimals; bigDecimal1 holds the money of the selected coupon while the
     * coupon row is selected.
     */
    private BigDecimal bigDecimal;
    private BigDecimal bigDecimal1;
    private AppComponent mAppComponent;
    private User mUser;
    /**
     * Set once the result dialog has been shown, so back then finishes with result 99 without
     * asking.
     */
    private boolean isPay;
    Dialog mQueryDialog;
    private AdvanceEvaluate mEvaluate;
    /**
     * True once an order exists, or when the caller passes the isCreated extra; back then asks for
     * confirmation before leaving.
     */
    private boolean isCreated;
    private boolean isInflated;
    private boolean isAdvance;
    /**
     * Report and traffic fees in whole units; initQueryFee fills them from the fee list, and the
     * price getters add them according to checkType.
     */
    private int crashMoney;
    private int reportMoney;
    /**
     * Takes the values 0, 1 or 2; it picks which fees make up the price, the coupon category and
     * the package code sent on pre-pay.
     */
    private int checkType;
    private ArrayList<String> queryFeeList;
    /**
     * Count of usable coupons from the last coupon query; 0 disables the coupon row and makes
     * toChoiceCoupon do nothing.
     */
    private int totalNum;
    private Coupon mUserCoupon;
    private int mStart;
    /**
     * Balance parsed in getUserUsableHMB. It is 0 until that answer arrives, so the HMB row starts
     * disabled unless the price is also 0.
     */
    private int hmbBalance;
    private MyDialog mPayResultDialog;
    private ReportPreQueryBean.SpecialBrandBean specialBrand;

    private RecyclerView recylerview;
    ImageView ivIntroduction;
    ViewStub viewStub;
    TextView tvMoney;
    TextView tvMoney3;
    TextView tvTitle;
    Dialog mCommitDialog;
    TextView tvCoupon;
    TextView tvSpecialBrand;
    private ReportPreQueryBean reportPreQueryBean;


    /**
     * Returns the layout id that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_4spay;
    }

    /**
     * Dagger builds the component with this activity as the Query4SModule view, which fills
     * mPresenter; mUser stays null when the app extras hold no "user".
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryPayComponent
                .builder()
                .appComponent(appComponent)
                .query4SModule(new Query4SModule(this))
                .build()
                .inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        if(mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    /**
     * Reads the flow from the intent and sets up the matching layout, price and presenter queries.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_title_pay);
        Intent intent = getIntent();
        // A missing extra falls back to 100001, so the report flow runs.
        functionType = intent.getIntExtra("functionType", 100001);
        isCreated = intent.getBooleanExtra("isCreated", false);
        // The listener is registered before any inflation, so isInflated turns true on the first
        // inflate and later initPayStyle calls skip their setup.
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });
        ivIntroduction.setVisibility(View.GONE);

        switch (functionType) {
            // Order matters here: initQueryFee sets the fees before initPayStyle2 builds rows from
            // them, and the rows must exist before showActualPaidMoney and the presenter answers
            // touch dataList.
            case 100001:
                page = intent.getStringExtra("page");
                mQuery4S = intent.getParcelableExtra("query4s");
                reportPreQueryBean=(ReportPreQueryBean) intent.getSerializableExtra("MAP_KEY_REPORT_PRE_QUERY");
                // The report flow needs the MAP_KEY_REPORT_PRE_QUERY extra, because its special
                // brand is read at once.
                specialBrand = reportPreQueryBean.getSpecialBrand();
                isAdvance = intent.getBooleanExtra("isAdvance", false);
                queryFeeList=(ArrayList<String> ) getIntent().getSerializableExtra("queryFee");
                checkType = intent.getIntExtra("MAP_KEY_CHECK_TYPE",0);
                // This traffic fee is kept only when page is non-empty; otherwise initQueryFee
                // replaces it with the second fee list entry.
                crashMoney = intent.getIntExtra("trafficMoney", 0);
                initQueryFee();
                initPayStyle2();
                tvMoney.setText(String.format(getString(R.string.text_price2),getPreMoney()));
                if(null!=specialBrand){
                    tvSpecialBrand.setVisibility(View.VISIBLE);
                    tvSpecialBrand.setText("特殊品牌-"+specialBrand.getBrand());
                }
                showActualPaidMoney();
                // Special brands, and checkType 1, skip the coupon query, so totalNum stays 0 and
                // the coupon row stays disabled; the category is 5 for non-zero checkType and 1
                // otherwise.
                if(!isSpecialBrand()) {
                    mPresenter.queryUserUsableCoupon(mStart, 10
                            , checkType!=0?5:1);
                }
                mPresenter.getUserUsableHMB();
                break;

            // Evaluation flow: no HMB row, price taken from the evaluation entity, coupon category
            // 2.
            case 200001:
                mEvaluate = intent.getParcelableExtra("payEntity");
                pageType = intent.getIntExtra("pageType", 3);
                initPayStyle2();
                tvMoney.setText(String.format(this.getString(R.string.text_price2), mEvaluate.getMoney()));
                showActualPaidMoney();
                mPresenter.queryUserUsableCoupon(mStart, 10, 2);
                break;

            // The HMB purchase uses the simple layout with no row list, so recylerview stays null
            // in this flow.
            case 300001:
                initPayStyle1();
                break;
        }
    }

    /**
     * Inflates the list layout and attaches one adapter over dataList. Later rebuilds of dataList
     * only need notifyDataSetChanged, since the adapter holds the same list object.
     */
    private void initPayStyle2() {
        if (!isInflated) {
            viewStub.setLayoutResource(R.layout.item_payment_style_2);
            inflateView();

            recylerview = findViewById(R.id.recyclerView);
            initPaymentData();
            recylerview.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapter = new BaseQuickAdapter<PaymentItem, BaseViewHolder>(R.layout.item_payment, dataList) {
                // Binds one row: its label and value, how it looks for its status, and click
                // handling for selecting it and for its arrow area.
                @Override
                protected void convert(BaseViewHolder helper, PaymentItem item) {
                    helper.setText(R.id.tv_name, item.getTitle())
                            .setText(R.id.tv_value, item.getValue());
                    TextView tvName =  helper.getView(R.id.tv_name);
                    TextView tvValue =  helper.getView(R.id.tv_value);
                    ImageView ivMore = helper.getView(R.id.iv_more);

                    // Status 1 marks the label as selected, status 0 leaves it plain, and status 2
                    // greys it out.
                    switch (item.getStatus()) {
                        case 0:
                            tvName.setSelected(false);
                            tvName.setEnabled(true);
                            tvValue.setEnabled(true);
                            break;
                        case 1:
                            tvName.setSelected(true);
                            tvName.setEnabled(true);
                            tvValue.setEnabled(true);
                            break;
                        case 2:
                            tvName.setEnabled(false);
                            // A disabled HMB row keeps its value text enabled, so its buy prompt
                            // still looks active.
                            tvValue.setEnabled(item.getType()==1?true:false);
                            break;
                    }
                    ivMore.setVisibility(item.isShowMore()?View.VISIBLE:View.GONE);
                    // Rows with status 2 never reach this listener, because a disabled TextView
                    // does not deliver clicks.
                    helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getStatus() == 1) {
                                return;
                            }
                            // Clears only the first selected row; with single selection there is
                            // at most one, and disabled rows keep status 2.
                            for (int i = 0; i < dataList.size(); i++) {
                                PaymentItem paymentItem = dataList.get(i);
                                if (paymentItem.getStatus() == 1) {
                                    paymentItem.setStatus(0);
                                    break;
                                }
                            }
                            item.setStatus(1);
                            paymentType = item.getType();
                            notifyDataSetChanged();
                            // Reprices at once. For example, switching to HMB shows 0.00, and
                            // switching to WeChat shows the full amount.
                            showActualPaidMoney();
                        }
                    });
                    helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The arrow area opens the coupon picker for the coupon row, or the
                            // coin page for the HMB row; the WeChat row does nothing.
                            switch (item.getType()) {
                                case PAYMENT_TYPE_COUPON:
                                    toChoiceCoupon();
                                    break;

                                case PAYMENT_TYPE_HMB:
                                    // Only the short-balance state (status 2) opens the coin page,
                                    // which gets the current balance; a PointResponse is posted on
                                    // the newEvent tag first.
                                    if(item.getStatus() != 2)
                                        return;
                                    EventBus.getDefault().post(new PointResponse("userPage","page_enterHemaBi", new MinePoint("2")),"newEvent");
                                    Intent intent = new Intent(getActivity(), MyCoinActivity.class);
                                    intent.putExtra("HMB_VALUE", hmbBalance);
                                    ArmsUtils.startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
            };
            recylerview.setAdapter(adapter);
        }
    }



    /**
     * When page is empty, takes the report and traffic fees from the first two queryFee entries
     * and truncates them to int, so "29.9" becomes 29. If a later entry fails to parse, the value
     * parsed before it is kept.
     */
    private void initQueryFee() {
        if(!TextUtils.isEmpty(page)){
            return;
        }
        try{
            String strReportMoney = queryFeeList.get(0);
            String strTrafficMoeny = queryFeeList.get(1);
            reportMoney = (int) Double.parseDouble(strReportMoney);
            crashMoney = (int) Double.parseDouble(strTrafficMoeny);
        }catch(NumberFormatException e){
        }

    }

    /**
     * Does nothing when no coupon is usable. Otherwise it passes the category for the flow and any
     * current choice, and the answer comes back in onActivityResult under request code 210.
     */
    private void toChoiceCoupon() {
        if ( totalNum > 0) {
            Intent intent = new Intent(getActivity(), SelectCouponActivity.class);
            switch (functionType) {

                case 100001:
                    intent.putExtra("couponType",checkType==0?1:5);
                    break;

                case 200001:
                    intent.putExtra("couponType",2);
                    break;
            }

            if (mUserCoupon != null) {
                intent.putExtra("coupon", mUserCoupon);
            }
            startActivityForResult(intent, 210);
        }
    }

    /**
     * 初始化支付方式列表
     */
    private void initPaymentData() {
        // itemList is rebuilt first so its labels line up with the rows added below.
        itemList.clear();
        for (int i = 0; i < itemStrs.length; i++) {
            if (functionType == 100001 || i != PAYMENT_TYPE_HMB)
                itemList.add(itemStrs[i]);
        }
        dataList.clear();
        if (functionType == 100001) {
            // The coupon row is selected when coupons exist and the brand is not special;
            // otherwise it is disabled and shows the matching text.
            dataList.add(new PaymentItem(PAYMENT_TYPE_COUPON, itemStrs[PAYMENT_TYPE_COUPON], isCouponUsable()&&!isSpecialBrand() ? totalNum + "张可用券":getCouponText(), isCouponUsable()&&!isSpecialBrand() ? 1 : 2, true));
            // The HMB row is disabled, with a buy prompt and arrow, when the balance is short;
            // otherwise it is selected only if the coupon row is not. For example, no coupons and
            // enough balance selects HMB.
            dataList.add(new PaymentItem(PAYMENT_TYPE_HMB, itemStrs[PAYMENT_TYPE_HMB], !isHMBUsable() ? "余额不足，去购买":getPrePayHMB() + "河马币", !isHMBUsable() ? 2 : dataList.get(0).getStatus() != 1 ? 1 : 0, !isHMBUsable()));
            // WeChat is selected only when neither earlier row is, so exactly one row ends up
            // selected.
            dataList.add(new PaymentItem(PAYMENT_TYPE_WECHAT, itemStrs[PAYMENT_TYPE_WECHAT], "", dataList.get(PAYMENT_TYPE_COUPON).getStatus() != 1&&dataList.get(PAYMENT_TYPE_HMB).getStatus() != 1 ? 1 : 0, false));
            for (int i = 0; i < dataList.size(); i++) {
                PaymentItem paymentItem = dataList.get(i);
                if (paymentItem.getStatus() == 1) {
                    paymentType = paymentItem.getType();
                    break;
                }
            }
        } else {
            // Evaluation rows: the coupon row is selected if any coupon exists, otherwise WeChat
            // is, and paymentType is set to match.
            dataList.add(new PaymentItem(PAYMENT_TYPE_COUPON, itemStrs[PAYMENT_TYPE_COUPON], !isCouponUsable() ? getCouponText() : totalNum + "张可用券", isCouponUsable() ? 1 : 2, true));
            dataList.add(new PaymentItem(PAYMENT_TYPE_WECHAT, itemStrs[PAYMENT_TYPE_WECHAT], "", dataList.get(PAYMENT_TYPE_COUPON).getStatus() != 1 ? 1 : 0, false));
            paymentType = isCouponUsable() ? PAYMENT_TYPE_COUPON : PAYMENT_TYPE_WECHAT;
        }
    }

    private String getCouponText() {
        return isSpecialBrand()?"不可用券":"暂无可用券";
    }

    public boolean isCouponUsable(){
        return totalNum > 0;
    }

    /**
     * checkType 1 counts as special even without a brand, which also blocks coupons in the report
     * flow.
     */
    public boolean isSpecialBrand(){
        return specialBrand!=null||checkType== 1;
    }

    /**
     * Compares hmbBalance with the same amount getPrePayHMB would charge; a non-empty page always
     * uses reportPreQueryBean's money. For example, checkType 1 with a brand HMB price of 30,
     * crashMoney 10 and a balance of 35 gives 35 < 40, so the row is not usable. Other checkType
     * values count as usable.
     */
    private boolean isHMBUsable() {
        switch (checkType) {
            case 0://直接查
                if(null!=specialBrand) {
                    if(hmbBalance<specialBrand.getHmb()){
                        return false;
                    }
                }else{
                    if(!TextUtils.isEmpty(page)){
                        if(hmbBalance < reportPreQueryBean.getMoney()){
                            return false;
                        }
                    }else{
                        if (hmbBalance < reportMoney) {
                            return false;
                        }
                    }
                }
                break;

            case 2://过碰支付河马币
                if(!TextUtils.isEmpty(page)){
                    if(hmbBalance < reportPreQueryBean.getMoney()){
                        return false;
                    }
                }else{
                    if(hmbBalance < crashMoney){
                        return false;
                    }
                }
                break;

            case 1://品牌码支付河马币
                if(null!=specialBrand) {
                    if(hmbBalance < specialBrand.getHmb()+crashMoney){
                        return false;
                    }
                }else{
                    if(!TextUtils.isEmpty(page)){
                        if(hmbBalance < reportPreQueryBean.getMoney()){
                            return false;
                        }
                    }else{
                        if (hmbBalance < reportMoney + crashMoney) {
                            return false;
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * HMB amount to charge. For checkType 1 it is the brand or report fee plus the traffic fee, so
     * reportMoney 20 and crashMoney 15 give 35. checkType 2 charges the traffic fee only, and any
     * other value gives 0.
     */
    private int getPrePayHMB(){
        switch (checkType) {
            case 0:

                if(null!=specialBrand) {
                    return specialBrand.getHmb();
                }else{
                    int prePayHMB=0;
                    if(!TextUtils.isEmpty(page)){
                        prePayHMB=reportPreQueryBean.getMoney();
                    }else{
                        prePayHMB=reportMoney;
                    }
                    return prePayHMB;
                }
            case 2:
                if(!TextUtils.isEmpty(page)){
                    return reportPreQueryBean.getMoney();
                }
                return  crashMoney;
            case 1:
                if(null!=specialBrand) {
                    return specialBrand.getHmb()+crashMoney;
                }else{
                    if(!TextUtils.isEmpty(page)){
                        return reportPreQueryBean.getMoney();
                    }
                    return reportMoney+crashMoney;
                }
            default:
                return 0;
        }
    }

    /**
     * The price comes from the MAP_KEY_HMBBEAN extra, rounded to two decimals (9.999 becomes
     * 10.00). All three money views show the same value because no coupon applies here.
     */
    private void initPayStyle1() {
        if (!isInflated) {
            viewStub.setLayoutResource(R.layout.item_payment_style_1);
            inflateView();
            tvMoney2 = findViewById(R.id.tv_pay_money2);
            hmbBean = (HMBListBean) getIntent().getSerializableExtra("MAP_KEY_HMBBEAN");
            DecimalFormat df = new DecimalFormat("0.00");
            bigDecimal = new BigDecimal(df.format(hmbBean.getMoney()));
            mMoney = hmbBean.getMoney();
            tvMoney.setText(String.format(this.getString(R.string.text_price2), bigDecimal.doubleValue()));
            tvMoney2.setText(String.format(this.getString(R.string.text_price2), bigDecimal.doubleValue()));
            tvMoney3.setText(String.format(this.getString(R.string.text_price2), bigDecimal.doubleValue()));
        }
    }

    private void inflateView() {
        if (!isInflated) viewStub.inflate();
    }

    /**
     * Handles two kinds of answer, told apart by map key: "payInfo" after pre-pay and "coupon"
     * after a coupon query.
     */
    @Override
    public void updateUI(Map<String, Object> data) {
        if (data.containsKey("payInfo")) {
            WeiboDialogUtils.closeDialog(mCommitDialog);
            PayInfo payInfo = (PayInfo) data.get("payInfo");
            switch (functionType) {
                case 100001:
                    mQuery4S.setBusiId(payInfo.getBusiId());
                    // An empty merchant id skips WeChat and shows the result dialog straight away.
                    if (TextUtils.isEmpty(payInfo.getMch_id())) {
                        showPayResult();
                    } else {
                        // The order number is kept so that the payResult event can later query the
                        // trade status.
                        mQuery4S.setOrderNo(payInfo.getOrderNo());
                        // If WeChat is missing, isWeChatAppInstalled shows a prompt and no payment
                        // starts; the loading dialog has already been closed.
                        if (isWeChatAppInstalled()) {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(payInfo.getAppid())
                                    .setPrepayId(payInfo.getPrepay_id())
                                    .setNonceStr(payInfo.getNonce_str())
                                    .setPackageValue("Sign=WXPay")
                                    .setTimeStamp(payInfo.getTimestamp())
                                    .setSign(payInfo.getSign())
                                    .setPartnerId(payInfo.getMch_id())
                                    .build().toWXPayNotSign(this);
                        }
                    }
                    break;

                case 200001:
                    mEvaluate.setBusiId(Integer.valueOf(payInfo.getBusiId()));
                    if (TextUtils.isEmpty(payInfo.getMch_id())) {
                        showPayResult();
                    } else {
                        mEvaluate.setOrderNo(payInfo.getOrderNo());
                        if (isWeChatAppInstalled()) {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(payInfo.getAppid())
                                    .setPrepayId(payInfo.getPrepay_id())
                                    .setNonceStr(payInfo.getNonce_str())
                                    .setPackageValue("Sign=WXPay")
                                    .setTimeStamp(payInfo.getTimestamp())
                                    .setSign(payInfo.getSign())
                                    .setPartnerId(payInfo.getMch_id())
                                    .build().toWXPayNotSign(this);
                        }
                    }
                    break;

                case 300001:
                    hmbBean.setBusiId(payInfo.getBusiId());
                    if (TextUtils.isEmpty(payInfo.getMch_id())) {
                        showPayResult();
                    } else {
                        hmbBean.setOrderNo(payInfo.getOrderNo());
                        if (isWeChatAppInstalled()) {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(payInfo.getAppid())
                                    .setPrepayId(payInfo.getPrepay_id())
                                    .setNonceStr(payInfo.getNonce_str())
                                    .setPackageValue("Sign=WXPay")
                                    .setTimeStamp(payInfo.getTimestamp())
                                    .setSign(payInfo.getSign())
                                    .setPartnerId(payInfo.getMch_id())
                                    .build().toWXPayNotSign(this);
                        }
                    }
                    break;
            }
        } else if (data.containsKey("coupon")) {
            // Only the total count is used. Rebuilding the rows resets the selection to
            // initPaymentData's defaults for the current hmbBalance, replacing any manual choice.
            couponResponse = (CouponResponse) data.get("coupon");
            LogUtils.debugInfo(TAG, couponResponse.toString());
            System.out.println(couponResponse.toString());
            totalNum = couponResponse.getTotal();
            initPaymentData();
            recylerview.getAdapter().notifyDataSetChanged();
            showActualPaidMoney();
        }
    }

    /**
     * Updates the coupon row in place from totalNum; with no coupons it becomes disabled and loses
     * its arrow.
     */
    private void initCouponItem() {
        PaymentItem paymentItem = dataList.get(itemList.indexOf("优惠券"));
        if (totalNum == 0) {
            paymentItem.setValue(getCouponText());
            paymentItem.setStatus(2);
            paymentItem.setShowMore(false);
        }else {
            paymentItem.setValue(totalNum + "张可用券");
            paymentItem.setShowMore(true);
        }

    }

    /**
     * Closes the submit dialog, if one was created, before showing the error.
     */
    @Override
    public void handleException(String message) {
        if(null!=mCommitDialog)
            mCommitDialog.dismiss();
        showMessage(message);
    }

    /**
     * The dialog shows tvMoney3's text as the paid amount, so it reflects the last
     * showActualPaidMoney call.
     */
    private void showPayResult() {
        if (mCommitDialog != null)
            mCommitDialog.dismiss();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pay_result, null);
        mPayResultDialog = new MyDialog(getActivity(), 280, 297, view, R.style.dialog);
        mPayResultDialog.setCanceledOnTouchOutside(false);
        mPayResultDialog.show();
        ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + tvMoney3.getText().toString().trim());
        TextView tvMessage = view.findViewById(R.id.tv_message);

        // Evaluation fetches the report detail, and toReportDetail then navigates. The other flows
        // finish with result 99.
        view.findViewById(R.id.tv_commit).setOnClickListener((v) -> {
            switch (functionType) {
                case 200001:
                    mPayResultDialog.dismiss();
                    mQueryDialog = WeiboDialogUtils.createLoadingDialog(this, "正在查询...");
                    mPresenter.getCarEvaluationDetail(mEvaluate.getBusiId());
                    break;


                case 100001:
                    mPayResultDialog.dismiss();
                    // Only an HMB payment changes the balance here, so only then is
                    // UPDATE_HMB_BALANCE posted; this screen's own refreshHMB ignores it because
                    // paymentType is HMB.
                    if (paymentType == PAYMENT_TYPE_HMB) {
                        EventBus.getDefault().post(Boolean.valueOf(true), "UPDATE_HMB_BALANCE");
                    }
                    setResult(99);
                    finish();
                    break;

                case 300001:
                    mPayResultDialog.dismiss();
                    EventBus.getDefault().post(Boolean.valueOf(true), "UPDATE_HMB_BALANCE");
                    setResult(99);
                    finish();
                    break;
            }
        });
        // Marks the payment as finished, so back no longer asks about abandoning the order.
        isPay = true;
    }

    @Override
    public void handleTradeStatus(int tradeState) {
        // Trade state 2 is the only value treated as paid.
        if (tradeState == 2) {
            showPayResult();
        } else {
            showMessage("支付失败");
        }
    }

    /**
     * On failure, shows the message and finishes with 99 as well.
     */
    @Override
    public void handleQueryResult(boolean success, String errorMessage) {
        if (success) {
            showPayResult();
        } else {
            showMessage(errorMessage);
            setResult(99);
            finish();
        }
    }

    @Override
    public void toReportDetail(AdvanceEvaluate advanceEvaluate) {
        WeiboDialogUtils.closeDialog(mQueryDialog);
        mEvaluate = advanceEvaluate;
        // Status 3 opens the H5 report page, with a title built from the brand, series and model
        // names. Any other status opens the advance evaluation tab. Both paths finish with 99.
        if (mEvaluate.getStatus() == 3) {
            Intent intent = new Intent(getActivity(), H5DetailActivity.class);
            String name = mEvaluate.getBrandName()+" "+mEvaluate.getSeriesName()+" "+mEvaluate.getModelName();
            H5Entity h5Entity = new H5Entity(mEvaluate.getId(), getString(R.string.text_report_detail),"分享",  "https://dealer.example/csb/html/evaluate?",name,String.format(getString(R.string.evaluate_share_content),name),"","advanceEvaluate");
            intent.putExtra("h5Entity", h5Entity);
            this.startActivity(intent);
            setResult(99);
            finish();
        } else {
            toAdvanceEvaluateList();
            setResult(99);
            finish();
        }
    }

    private void toAdvanceEvaluateList() {
        Intent intent = new Intent(getActivity(), ServicesListActivity.class);
        intent.putExtra("position", ServicesListActivity.SERVICES_LIST_TAB_ADVANCE_EVALUATE);
        this.startActivity(intent);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topay:
                if(!FastClickUtils.isNoFastClick())
                    return;
                // A coupon payment needs a chosen coupon first; the HMB purchase flow has no
                // coupon row, so it is exempt.
                if (functionType != 300001 && mUserCoupon == null && paymentType == PAYMENT_TYPE_COUPON) {
                    showMessage(R.string.hint_choice_coupon);
                    return;
                }
                createOrder();
                break;

            case R.id.iv_introduction:
                Intent intent=new Intent(this,H5DetailActivity.class);
                intent.putExtra("h5Entity",new H5Entity(getString(R.string.text_query4s_introduction),"", "https://dealer.example/csb/html/s4S?"));
                startActivity(intent);
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    public void createOrder() {
        // The loading dialog is closed later by updateUI or handleException.
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在提交...");
        switch (functionType) {
            case 100001:
                int reportType = mQuery4S.getId();
                // The traffic fee is sent as lookPrice only for non-zero checkType. The amount is
                // the HMB total for HMB payments, otherwise mMoney before any coupon.
                double lookPrice = checkType==0?0.0:crashMoney;
                double preMoney = paymentType == PAYMENT_TYPE_HMB ? getPrePayHMB() : mMoney;
                int couponId=0;
                int couponType=0;
                if(paymentType == PAYMENT_TYPE_COUPON&&mUserCoupon!=null){
                    couponId=mUserCoupon.getId();
                    // Coupon type 1 goes with checkType 0 and 2 with the others; both ids stay 0
                    // unless a chosen coupon is used.
                    couponType=checkType==0?1:2;

                }
                mPresenter.createCarReportBill(reportPreQueryBean.getBrandName(),checkType,mQuery4S.getVin(),1,mQuery4S.getDrivingLicense(),mQuery4S.getEngineNo(),preMoney,lookPrice,couponId,couponType,reportType );
                break;

            case 200001:
                // An evaluation order already exists, so pre-pay is requested straight away with
                // the evaluation's business id.
                isCreated = true;
                mPresenter.carEvaluatePrePay(new PayInfoDto(BUSI_TYPE_EVALUATE, String.valueOf(mEvaluate.getBusiId()), paymentType == PAYMENT_TYPE_COUPON && mUserCoupon != null ? String.valueOf(mUserCoupon.getId()) : null, "1", String.valueOf(mMoney)));
                break;

            case 300001:
                mPresenter.buyHMB(hmbBean.getId());
                break;
        }
    }

    /**
     * Receives the business id of the created order and requests pay info, which comes back in
     * updateUI under "payInfo".
     */
    @Override
    public void prePayCarReport(String busiId) {
        switch (functionType) {
            case 100001:
                mQuery4S.setId(Integer.parseInt(busiId));
                isCreated = true;
                // Package code from checkType: 0 gives 1, 2 gives 5 and any other value gives 6.
                // Method "3" with the HMB total is sent for HMB payments, method "1" with mMoney
                // otherwise.
                int packageId=checkType==0?1:(checkType==2?5:6);
                mPresenter.prePayCarReport(new PayInfoDto(String.valueOf(packageId), busiId, paymentType == PAYMENT_TYPE_COUPON && mUserCoupon != null ? String.valueOf(mUserCoupon.getId()) : null, paymentType == PAYMENT_TYPE_HMB ? "3" : "1", paymentType == PAYMENT_TYPE_HMB ? String.valueOf(getPrePayHMB()) : String.valueOf(mMoney)));
                break;

            case 200001:
                isCreated = true;
                mPresenter.carEvaluatePrePay(new PayInfoDto(BUSI_TYPE_EVALUATE, busiId, paymentType == PAYMENT_TYPE_COUPON && mUserCoupon != null ? String.valueOf(mUserCoupon.getId()) : null, "1", String.valueOf(mMoney)));
                break;

            case 300001:
                mPresenter.prePayCarReport(new PayInfoDto(BUSI_TYPE_HMB, busiId, null, "1", String.valueOf(mMoney)));
                break;
        }
    }

    /**
     * Parses the balance and updates only the HMB row. If the balance covers the price and WeChat
     * was selected, HMB takes over the selection; if a coupon is selected, HMB stays unselected. A
     * short balance leaves the row as initPaymentData built it.
     */
    @Override
    public void getUserUsableHMB(String hmb) {
        try{
            hmbBalance = Integer.parseInt(hmb);
            PaymentItem hmbItem = dataList.get(itemList.indexOf(itemStrs[PAYMENT_TYPE_HMB]));
            if (isHMBUsable()) {
                hmbItem.setValue(getPrePayHMB() + "河马币");
                if (paymentType == PAYMENT_TYPE_COUPON) {
                    hmbItem.setStatus(0);
                }else if (paymentType == PAYMENT_TYPE_WECHAT) {
                    hmbItem.setStatus(1);
                    paymentType = PAYMENT_TYPE_HMB;
                    PaymentItem payItem = dataList.get(itemList.indexOf(itemStrs[PAYMENT_TYPE_WECHAT]));
                    payItem.setStatus(0);
                }
                hmbItem.setShowMore(false);
            }
            recylerview.getAdapter().notifyDataSetChanged();
            showActualPaidMoney();
        }catch (Exception e){

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 210 with result code 0x12f is handled, and data must be present then.
        if (requestCode == 210 && resultCode == 0x12f) {
            mUserCoupon = data.getParcelableExtra("coupon");
            showActualPaidMoney();
            // Returning with no coupon chosen triggers a fresh coupon query so totalNum and the
            // coupon row are rebuilt. The category here matches the one used on first load,
            // including 5 for non-zero checkType.
            if (mUserCoupon == null) {
                int couponCategory = functionType==100001?(checkType!=0?5:1):2;
                mPresenter.queryUserUsableCoupon(mStart,10,couponCategory);
            }else {
                PaymentItem paymentItem = dataList.get(itemList.indexOf("优惠券"));
                // The coupon money is rounded to two decimals. A value of 0 shows the full price
                // as the discount instead, so a price of 30.00 shows -¥30.0.
                BigDecimal couponMoney = new BigDecimal(new DecimalFormat("0.00").format(Double.valueOf(mUserCoupon.getMoney())));
                couponMoney=couponMoney.doubleValue()==0?bigDecimal:couponMoney;
                paymentItem.setValue("-¥"+couponMoney.doubleValue());
                recylerview.getAdapter().notifyItemChanged(itemList.indexOf("优惠券"));
            }
        }
    }

    /**
     * Recomputes mMoney for the report and evaluation flows, then sets tvMoney3 to what is left to
     * pay with the selected method.
     */
    private void showActualPaidMoney(){
       switch(functionType){
           case 100001:
               mMoney=getPreMoney();
                break;
           case 200001:
               mMoney = mEvaluate.getMoney();
               break;
           case 300001:
               break;
       }
       bigDecimal = new BigDecimal(new DecimalFormat("0.00").format(mMoney));
        switch (paymentType) {
            case PAYMENT_TYPE_COUPON:
                // For example, mMoney 50 with coupon money "20" shows 30.00. A coupon worth 0 or
                // more than the price shows 0.00, and with no coupon the full price shows.
                bigDecimal1 = new BigDecimal(mUserCoupon == null ? "0" : mUserCoupon.getMoney());
                if (mUserCoupon==null||bigDecimal1.doubleValue()!=0.00 && bigDecimal.subtract(bigDecimal1).doubleValue()>=0.0) {
                    tvMoney3.setText(String.format(this.getString(R.string.text_price2), bigDecimal.subtract(bigDecimal1).doubleValue()));
                }else {
                    tvMoney3.setText("0.00");
                }
                break;

            case PAYMENT_TYPE_HMB:
                tvMoney3.setText("0.00");
                break;

            case PAYMENT_TYPE_WECHAT:
                tvMoney3.setText(String.format(this.getString(R.string.text_price2), bigDecimal));
                break;
        }
    }

    /**
     * Same branches as getPrePayHMB, but in money: special brands use getPrice instead of getHmb,
     * so the cash and HMB prices can differ, and checkType 1 adds crashMoney to either.
     */
    public double getPreMoney(){
        switch(checkType){
            case 0://直接查

                if(null!=specialBrand) {
                    return specialBrand.getPrice();
                }else{
                    double prePayHMB=0;
                    if(!TextUtils.isEmpty(page)){
                        prePayHMB=reportPreQueryBean.getMoney();
                    }else{
                        prePayHMB=reportMoney;
                    }
                    return prePayHMB;
                }
            case 2:
               if(!TextUtils.isEmpty(page)){
                   return reportPreQueryBean.getMoney();
               }
               return  crashMoney;
            case 1:
                if(null!=specialBrand) {
                    return specialBrand.getPrice()+crashMoney;
                }else{
                    if(!TextUtils.isEmpty(page)){
                        return reportPreQueryBean.getMoney();
                    }
                    return reportMoney+crashMoney;
                }
            default:
                return 0;
        }
    }

    /**
     * Carries the WeChat pay outcome. On success, the order number stored for the current flow is
     * checked through queryPayTradeStatus, whose answer arrives in handleTradeStatus; nothing is
     * queried if no order number was stored.
     */
    @Subscriber(tag = "payResult")
    public void getEventBus(boolean isPaySuccess) {
        if (isPaySuccess) {
            String orderNo = null;
            switch (functionType) {
                case 100001:
                    orderNo = mQuery4S.getOrderNo();
                    break;

                case 200001:
                    orderNo = mEvaluate.getOrderNo();
                    break;
                case 300001:
                    orderNo = hmbBean.getOrderNo();
                    break;
            }

            if (!TextUtils.isEmpty(orderNo)) {
                mPresenter.queryPayTradeStatus(orderNo);
            }
        } else {
            ToastUtils.showLongWithGravity(this, "支付失败", Gravity.CENTER);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Result codes: 99 after payment, and 100 when an existing order is abandoned through the
     * confirm dialog; otherwise back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (isPay){
            setResult(99);
            finish();
        } else{
            if(isCreated){
                MyDialog.createCancelAndConfirmDialog(this, R.string.text_giveup_order_title, functionType==200001?R.string.text_giveup_evaluate_order_message:R.string.text_giveup_order_message, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        setResult(100);
                        finish();
                    }
                });
            }else{
                super.onBackPressed();
            }
        }
    }

    /**
     * 是否安装微信
     */
    private boolean isWeChatAppInstalled() {
        // Asks the WeChat SDK first, then scans the installed packages for the WeChat package
        // name; the prompt is shown only when both checks fail.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            return true;
        }

        List<PackageInfo> packageInfos = getPackageManager().
                getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        showMessage("请安装微信后重试");
        return false;
    }
    /**
     * Re-reads the balance in the report flow after another screen reports a change, unless this
     * screen is paying with HMB.
     */
    @Subscriber(tag = "UPDATE_HMB_BALANCE")
    public void refreshHMB(Boolean refresh){
        if(refresh&&functionType==100001&&paymentType!= PAYMENT_TYPE_HMB){
            mPresenter.getUserUsableHMB();
        }
    }

    /**
     * After login, repeats the first coupon and balance queries for the current flow; the HMB
     * purchase flow needs neither.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        switch(functionType) {
            case 100001:
                if(!isSpecialBrand()) {
                    mPresenter.queryUserUsableCoupon(mStart, 10
                            , checkType!=0?5:1);
                }
                mPresenter.getUserUsableHMB();
                break;
            case 200001:
                mPresenter.queryUserUsableCoupon(mStart, 10, 2);
                break;
        }
    }

    /**
     * These contract callbacks have no use on this screen and are left empty.
     */
    @Override
    public void handleQueryFeeView(Map<String, String> result) {

    }

    @Override
    public void toQueryPay(ReportPreQueryBean reportPreQueryBean) {

    }

    @Override
    public void getSpecialBrandListSuccess(List<SpecialPriceBean> specialPriceList) {

    }
}
