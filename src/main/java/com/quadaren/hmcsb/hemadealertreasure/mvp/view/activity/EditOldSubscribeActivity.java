/*
 * Lets the user create or edit a used-car subscription made of brand, price, car age, mileage and
 * location. One OldSubscribeBean, mOldData, holds the state for the whole screen. initData builds
 * a five-row list from it. Each row opens a picker: brand and area are separate activities whose
 * results come back in onActivityResult, price uses CommonPriceDialog, and car age and mileage use
 * lazily built dialogs. Every picker writes to both mOldData and the matching row in mItemData,
 * then refreshes that row. Submit checks that something is set, posts a tracking event and hands
 * mOldData to the presenter; onSuccess broadcasts "old_sub_commit" and closes the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSubscribleComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SubscribeBrandDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SimpleItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.DividerItemDecoration;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewSubAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog.CommonPriceDialog;
import com.luck.picture.lib.dialog.PriceDialogListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @description 二手车订阅新增或编辑
 */
public class EditOldSubscribeActivity extends BaseActivity<SubscribePresenter> implements
        SubscribeContract.View,
        View.OnClickListener,
        DefaultAdapter.OnRecyclerViewItemClickListener,
        PriceDialogListener,
        TextWatcher {
    /**
     * Extra key written by start and read back in initData; both sides must use this same key.
     */
    private static final String INTENT_DATA = "oldSub";
    RecyclerView    mRecyclerView;
    TextView        mSubmit;
    TextView        tvTitle;
    /**
     * Index into carAges of the chosen preset age, which the age dialog uses to mark the selected
     * item; -1 means a custom range typed by hand.
     */
    private int mAgePosition;
    private View    tvMileCancel;
    /**
     * Normalized copies of the stored bounds, made in initData; the price pair seeds
     * CommonPriceDialog the first time it is built.
     */
    private String mInitMinPrice;
    private String mInitMaxPrice;
    private Integer mInitMinAge;
    private Integer mInitMaxAge;
    private String mInitMinMile;
    private String mInitMaxMile;

    /**
     * Row indices. They must follow the order of R.array.oldcar_subscribe_add, because initData
     * creates the rows in that order and onItemClick switches on the clicked position.
     */
    public static final int ITEM_BRAND    = 0;
    public static final int ITEM_PRICE    = 1;
    public static final int ITEM_CAR_AGE  = 2;
    public static final int ITEM_DISTANCE = 3;
    public static final int ITEM_AT_AREA  = 4;

    private AppComponent                 mAppComponent;
    private PublicNewSubAdapter          mAdapter;
    private ColorDrawable                colorDrawable;
    private CommonPriceDialog            priceDialog;
    /**
     * 订阅数据
     */
    private OldSubscribeBean             mOldData = new OldSubscribeBean();
    /**
     * One SimpleItemBean per row, stored at the index given by the matching ITEM_* constant, so
     * mItemData.get(ITEM_PRICE) is the price row.
     */
    private ArrayList<SimpleItemBean> mItemData;
    private BaseDialog               mInDialog;
    private BaseDialog             mOutDialog;
    private List<String>             titleList;

    //基础信息配置
    private String       color;
    /**
     * Color labels and resources; initDialogData pairs them into colorList.
     */
    private String[]     colorsStr;
    private int[]        colorsRes;
    private GridLayoutManager mGridLayout;
    private List<ChoiceItemBean> colorList = new ArrayList<>();
    private StringBuilder inputBrand;//外部传入的意向品牌
    /**
     * True only when an existing subscription came in through the intent; on submit, false makes
     * the id get cleared.
     */
    private boolean       hasData  = false;//是否有修改数据
    private String[]          priceStr;
    private String[]          carAges;
    /**
     * Index of the stored price in priceStr, or -1 for a custom range; passed to CommonPriceDialog
     * when it is first built.
     */
    private int mInitPricePosition;
    /**
     * Built on the first showCarAgeDialog call and reused afterwards; mileDialog follows the same
     * pattern in showMileDialog.
     */
    BaseDialog ageDialog;
    BaseDialog mileDialog;
    /**
     * Preset age choices with their selection flags; the dialog's adapter holds this same list, so
     * changing a flag and notifying redraws the grid.
     */
    private List<ChoiceItemBean> ageList  = new ArrayList<>();
    private RecyclerView         rvAge;
    private EditText etMinAge;
    private EditText etMaxAge;
    private String[]           carMile;
    private RecyclerView       rvMile;
    private List<ChoiceItemBean> mileList = new ArrayList<>();
    /**
     * Index into carMile of the chosen preset mileage, or -1 for a custom range; it plays the same
     * role as mAgePosition.
     */
    private int  mMilePosition;
    private EditText etMinMile;
    private EditText etMaxMile;
    /**
     * True when the mileage came from a preset; updateCurrentMile reads it to pick the label style
     * and then resets it.
     */
    private boolean fromMileChoice;
    private View    tvAgeCancel;
    /**
     * Set true when the age comes from a preset and false when it is a custom range.
     */
    private boolean fromAgeChoice;


    /**
     * Passing null gives add mode: getSerializableExtra then returns null, the instanceof check in
     * initData fails, and the add-mode titles are shown.
     */
    public static void start(Context context, OldSubscribeBean oldSubscribeBean) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA, oldSubscribeBean);
        intent.setClass(context, EditOldSubscribeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        DaggerSubscribleComponent
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_newcar_sub;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These arrays are loaded before the row loop because the loop matches each row's text
        // against them to find the preset index.
        priceStr = getResources().getStringArray(R.array.carPrices);
        carAges = getResources().getStringArray(R.array.carAges);
        carMile = getResources().getStringArray(R.array.carMileage);

        //获取数据
        try {
            // A missing extra or one of another type leaves the default empty bean and hasData
            // false, so the screen opens in add mode.
            Serializable data = getIntent().getSerializableExtra(INTENT_DATA);
            if (data instanceof OldSubscribeBean) {
                mOldData = (OldSubscribeBean) data;
                // Builds the brand text shown in the row by joining the brand names with commas.
                inputBrand = BrandContent.buildDisplayBrand(mOldData.getBrandContentList(), ",");
                hasData = true;
                tvTitle.setText(R.string.text_subscribe_edit_old);
                mSubmit.setText(R.string.text_save_modify);
            } else {
                tvTitle.setText(R.string.text_subscribe_add_old);
                mSubmit.setText(R.string.text_subscribe_add);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.iv_back).setOnClickListener(this);
        mItemData = new ArrayList<>();
        //条目标题
        titleList = Arrays.asList(getResources().getStringArray(R.array.oldcar_subscribe_add));
        List<String> hitList = Arrays.asList(getResources().getStringArray(R.array.oldcar_subscribe_add_hint));
        // One row per title, with its type set to its index. The hint array must have at least as
        // many entries as the title array.
        for (int i = 0; i < titleList.size(); i++) {
            SimpleItemBean itemBean = new SimpleItemBean();
            itemBean.setTitle(titleList.get(i));
            itemBean.setType(i);
            if (hasData) {
                if (i == ITEM_BRAND) {//品牌
                    if (!TextUtils.isEmpty(inputBrand)) {
                        itemBean.setContent(inputBrand.toString());
                    }
                } else if (i == ITEM_PRICE) {//价格
                    String min = mOldData.getMinPrice();
                    String max = mOldData.getMaxPrice();
                    // Strings ending in ".0" or ".00" go through BigDecimalUtils.round_down with 0
                    // places; others, such as "5.5", are kept unchanged, and null stays null.
                    mInitMinPrice = min == null ? null : (min.endsWith(".0") || min.endsWith(".00") ? BigDecimalUtils.round_down(min, 0) : min);
                    mInitMaxPrice = max == null ? null : (max.endsWith(".0") || max.endsWith(".00") ? BigDecimalUtils.round_down(max, 0) : max);
                    // Picks the label from the raw values. A min of 100 with no max becomes
                    // "100万及以上". A max of 3 with no min becomes "3万及以下". Both present becomes
                    // "min-max万" and marks the position as custom (-1). A lone min other than 100
                    // sets no label.
                    if (mInitMinPrice != null && Double.valueOf(min) == 100 && mInitMaxPrice == null) {
                        itemBean.setContent(mInitMinPrice + "万及以上");
                    } else if (mInitMaxPrice != null && Double.valueOf(max) == 3 && mInitMinPrice == null) {
                        itemBean.setContent(mInitMaxPrice + "万及以下");
                    } else if (mInitMaxPrice != null && mInitMinPrice != null) {
                        itemBean.setContent(mInitMinPrice + "-" + mInitMaxPrice + "万");
                        mInitPricePosition = -1;
                    }

                    // If the label exactly matches a preset, for example "5-10万" appearing in
                    // priceStr, that preset's index replaces the -1; a null label matches nothing.
                    for (int j = 0, length = priceStr.length; j < length; j++) {
                        if (priceStr[j].equals(itemBean.getContent())) {
                            mInitPricePosition = j;
                            break;
                        }
                    }
                } else if (i == ITEM_CAR_AGE) {//车龄
                    mInitMinAge = mOldData.getMinCarage();
                    mInitMaxAge = mOldData.getMaxCarage();
                    // A max of 1 to 5 with no min becomes the preset "N年以内". A min of 10 with no
                    // max becomes "10年以上". Both present becomes a custom "a-b年" with position -1.
                    if (mInitMaxAge != null && (mInitMaxAge == 1 || mInitMaxAge == 2 || mInitMaxAge == 3 || mInitMaxAge == 4 || mInitMaxAge == 5) && mInitMinAge == null) {
                        itemBean.setContent(mInitMaxAge + "年以内");
                        fromAgeChoice = true;
                    } else if (mInitMinAge != null && mInitMinAge == 10 && mInitMaxAge == null) {
                        itemBean.setContent(mInitMinAge + "年以上");
                        fromAgeChoice = true;
                    } else if (mInitMinAge != null && mInitMaxAge != null) {
                        itemBean.setContent(mInitMinAge + "-" + mInitMaxAge + "年");
                        mAgePosition = -1;
                        fromAgeChoice = false;
                    }

                    // There is no break here, so if the label appears more than once, the last
                    // matching index wins.
                    for (int j = 0, length = carAges.length; j < length; j++) {
                        if (carAges[j].equals(itemBean.getContent())) {
                            mAgePosition = j;
                        }
                    }
                } else if (i == ITEM_DISTANCE) {//里程数
                    String min = mOldData.getMinMilage();
                    String max = mOldData.getMaxMilage();
                    // The normalized strings are written back into mOldData, so the mileage dialog
                    // prefill and the submitted bean both use them.
                    mInitMinMile = min == null ? null : (min.endsWith(".0") || min.endsWith(".00") ? BigDecimalUtils.round_down(min, 0) : min);
                    mInitMaxMile = max == null ? null : (max.endsWith(".0") || max.endsWith(".00") ? BigDecimalUtils.round_down(max, 0) : max);
                    mOldData.setMinMilage(mInitMinMile);
                    mOldData.setMaxMilage(mInitMaxMile);
                    // Runs only when at least one bound is non-empty. Because the isEmpty checks
                    // come first, Double.valueOf only parses a bound that exists, apart from the
                    // final custom branch.
                    if ((!TextUtils.isEmpty(mInitMinMile) || !TextUtils.isEmpty(mInitMaxMile))) {
                        // An empty min with a max of 1, 3, 6 or 10 becomes the preset "N万公里以内". An
                        // empty max with a min of 10 becomes "10万公里以上". Anything else becomes a
                        // custom "min-max万公里" with position -1.
                        if (TextUtils.isEmpty(min)
                                && (Double.valueOf(max) == 1 || Double.valueOf(max) == 3 || Double.valueOf(max) == 6 || Double.valueOf(max) == 10)) {
                            itemBean.setContent(mInitMaxMile + "万公里以内");
                            fromMileChoice = true;
                        } else if (TextUtils.isEmpty(max) && Double.valueOf(min) == 10) {
                            itemBean.setContent(mInitMinMile + "万公里以上");
                            fromMileChoice = true;
                        } else {
                            itemBean.setContent(mInitMinMile + "-" + mInitMaxMile + "万公里");
                            mMilePosition = -1;
                            fromMileChoice = false;
                        }
                    }
                    for (int j = 0, length = carMile.length; j < length; j++) {
                        if (carMile[j].equals(itemBean.getContent())) {
                            mMilePosition = j;
                        }
                    }
                } else if (i == ITEM_AT_AREA) {//所在地区
                    // The city name is preferred; the province name is used only when there is no
                    // city.
                    if (!TextUtils.isEmpty(mOldData.getCityName())) {
                        itemBean.setContent(mOldData.getCityName());
                    } else if (!TextUtils.isEmpty(mOldData.getProvinceName())) {
                        itemBean.setContent(mOldData.getProvinceName());
                    }
                }
            }
            itemBean.setHint(hitList.get(i));
            mItemData.add(itemBean);
        }
        //RecyclerView
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mAdapter = new PublicNewSubAdapter(mItemData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        mAdapter.setOnItemClickListener(this);

        // 点击事件
        mSubmit.setOnClickListener(this);

        // ARGB 0x60000000 is a translucent black.
        colorDrawable = new ColorDrawable(0x60000000);
        // 初始化弹窗数据
        initDialogData();
    }

    /**
     * Builds colorList with entry 0 having no color resource (0), so colorsRes is read shifted by
     * one: label j uses colorsRes[j - 1]. When color is empty, entry 0 is the one selected.
     */
    private void initDialogData() {
        colorsStr = getResources().getStringArray(R.array.newCarSubColorKeys);
        colorsRes = Config.NEW_CAR_COLORS;
        for (int j = 0; j < colorsStr.length; j++) {
            if (TextUtils.isEmpty(color)) {
                colorList.add(new ChoiceItemBean(colorsStr[j], j == 0 ? 0 : colorsRes[j - 1], j == 0));
            } else {
                colorList.add(new ChoiceItemBean(colorsStr[j], j == 0 ? 0 : colorsRes[j - 1], color.equals(colorsStr[j])));
            }
        }
    }

    /**
     * 网络错误时提示
     *
     * @param msg
     */
    @Override
    public void onNetworkError(String msg) {
        // An empty message falls back to the generic submit-failure text.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        } else {
            showMessage(getString(R.string.text_subscribe_submit_fail));
        }
    }

    @Override
    public void onSuccess(int method, HashMap<Integer, Object> tag) {
        // The method and tag arguments are ignored. The Boolean true posted under the tag
        // "old_sub_commit" lets subscribers on that tag react to the saved subscription.
        showMessage(getString(R.string.text_subscribe_submit_succeed));
        EventBus.getDefault().post(true, "old_sub_commit");
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_sub_submit:        // 提交
                // Taps that FastClickUtils reports as too quick are dropped, which prevents a
                // double submit.
                if (!FastClickUtils.isNoFastClick()) {
                    return;
                }
                if (mOldData != null) {
                    // In add mode any id is cleared, so the bean is submitted without one.
                    if (!hasData) {
                        mOldData.setId(null);
                    }
                    // Every field unset, counting null and empty strings alike, means there is
                    // nothing to save. A tracking event with an empty SubscribePoint is still
                    // posted, a prompt is shown and nothing is submitted.
                    if (TextUtils.isEmpty(mOldData.getMinPrice()) && TextUtils.isEmpty(mOldData.getMaxPrice())
                            && TextUtils.isEmpty(mOldData.getMinMilage()) && TextUtils.isEmpty(mOldData.getMaxMilage())
                            && TextUtils.isEmpty(mOldData.getProvinceName()) && TextUtils.isEmpty(mOldData.getCityName())
                            && TextUtils.isEmpty(mOldData.getCityCode()) && TextUtils.isEmpty(mOldData.getProvinceCode())
                            && (mOldData.getBrandContentList() == null || mOldData.getBrandContentList().size() < 1)
                            && mOldData.getMinCarage() == null && mOldData.getMaxCarage() == null) {
                        //埋点
                        EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveUsedCarSubscribe", new SubscribePoint())
                                , "newEvent");
                        showMessage(R.string.text_subscribe_submit);
                        return;
                    }
                    SubscribeBrandDto dto = new SubscribeBrandDto();
                    // Derives the tracking payload from the current bean before it is sent.
                    SubscribePoint subscribePoint = dto.formatSuscibeData(mOldData);
                    //埋点
                    EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveUsedCarSubscribe", subscribePoint)
                            , "newEvent");

                    LogUtils.debugInfo("jnn811 添加二手车订阅："+mOldData);
                    // The result comes back through onSuccess, or through onNetworkError or
                    // handleException.
                    mPresenter.submitOldSubscribe(mOldData);
                } else {
                    showMessage(R.string.title_input_sub_info);
                    //埋点
                    EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveUsedCarSubscribe", new SubscribePoint())
                            , "newEvent");
                }
                break;
            case R.id.iv_back:
                super.onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        CarFilter carFilter = new CarFilter();
        // Switches on the adapter position, which equals the ITEM_* index because of the order in
        // which the rows were built.
        switch (position) {
            case ITEM_BRAND://品牌
                // Opens the brand picker for multi-select down to series level, without the hot
                // list. Its result comes back as request 100 in onActivityResult.
                Intent intent = new Intent(this, SelectBrandActivity.class);
                intent.putExtra("level", 3);//可以选到车系
                intent.putExtra("showHot",false);//不要热门
                intent.putExtra("isMulti",true);//多选车系
                intent.putExtra("isSub",true);//是否是订阅传递是两个activity标识
                List<BrandContent> brandList = mOldData.getBrandContentList();
                // The cast requires the bean's brand list to be null or an ArrayList. A non-empty
                // earlier selection is passed along so the picker can show it.
                ArrayList<BrandContent> brandContents = (ArrayList<BrandContent>) mOldData.getBrandContentList();
                //已选择过的品牌传递下去
                if (brandContents != null && brandContents.size() > 0) {
                    intent.putExtra("brandSeriesSelectList", brandContents);
                }
                LogUtils.debugInfo("jnn816 重新选择品系带过去的数据："+brandList);
                startActivityForResult(intent, 100);
                break;
            case ITEM_PRICE:
                // The dialog is built once; mInitPricePosition and the initial min and max seed
                // only that first build, and later taps reuse the same instance.
                if (priceDialog == null) {
                    priceDialog = new CommonPriceDialog(this, priceStr, mInitPricePosition, mInitMinPrice, mInitMaxPrice);
                    priceDialog.setListener(this);
                }
                priceDialog.show();
                break;
            case ITEM_CAR_AGE:
                showCarAgeDialog();
                break;
            case ITEM_DISTANCE:
                showMileDialog();
                break;
            case ITEM_AT_AREA:
                // The area picker replies as request 102.
                Intent intentSelCity = new Intent(this, SelectProvinceAcitivity.class);
                //传true 选择完所有的都会返回activity,
                intentSelCity.putExtra("isSuccess", true);
                startActivityForResult(intentSelCity, 102);
                break;
        }
    }

    /**
     * On the first call this builds the dialog with a preset grid and custom min/max fields. Later
     * calls only re-sync the preset flags from mAgePosition. Tapping a preset applies it through
     * setAgeRange; the confirm button turns the typed values into a range.
     */
    private void showCarAgeDialog() {
        if (ageDialog == null) {
            ageDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            ageDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            //点击空白处Dialog消失 否则不消失
            LinearLayout mLayout = ageDialog.findViewById(R.id.ll_layout);
            ageDialog.setCanceledOnTouchOutside(mLayout);

            for (int i = 0; i < carAges.length; i++) {
                // ageList is filled only here, once, so its indices line up with carAges and with
                // setAgeRange's cases.
                ageList.add(new ChoiceItemBean(carAges[i], i == mAgePosition));
            }
            /*自定义*/
            TextView tvCustom = ageDialog.findViewById(R.id.tv_custom_price);
            etMinAge = ageDialog.findViewById(R.id.et_mini_price);
            etMaxAge = ageDialog.findViewById(R.id.et_top_price);
            View underline = ageDialog.findViewById(R.id.underline);
            underline.setVisibility(View.GONE);

            ((TextView) ageDialog.findViewById(R.id.tv_title)).setText("请选择车龄");

            tvCustom.setText("自定义车龄(年)");
            etMinAge.setHint("最低车龄");
            etMaxAge.setHint("最高车龄");
            etMinAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
            // Input type 2 is InputType.TYPE_CLASS_NUMBER, which allows whole numbers only;
            // Integer.valueOf on confirm relies on that.
            etMinAge.setInputType(2);
            etMaxAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
            etMaxAge.setInputType(2);

            final TextView confirm = ageDialog.findViewById(R.id.tv_confirm);

            rvAge = ageDialog.findViewById(R.id.rv_price);
            rvAge.setVisibility(View.VISIBLE);

            // The preset ages are laid out in four columns.
            rvAge.setLayoutManager(new GridLayoutManager(this, 4));
            final BaseQuickAdapter<ChoiceItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<ChoiceItemBean, BaseViewHolder>(R.layout.item_price, ageList) {
                @Override
                protected void convert(final BaseViewHolder helper, final ChoiceItemBean item) {
                    helper.setText(R.id.tv_price, item.getName());
                    TextView tvPrice = helper.getView(R.id.tv_price);
                    tvPrice.setSelected(item.isChoice());
                    tvPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flags are first reset against the previous mAgePosition, then
                            // the tapped item is flagged. The row text set here is then replaced
                            // by setAgeRange.
                            fromAgeChoice = true;
                            for (int i = 0; i < ageList.size(); i++) {
                                ageList.get(i).setChoice(i == mAgePosition);
                            }
                            item.setChoice(true);
                            mItemData.get(ITEM_CAR_AGE).setContent(item.getName());
                            notifyDataSetChanged();
                            etMinAge.setText("");
                            etMaxAge.setText("");
                            // The layout position is the index into ageList, which equals the
                            // carAges index that setAgeRange maps.
                            mAgePosition = helper.getLayoutPosition();
                            setAgeRange(helper.getLayoutPosition());
                            ageDialog.dismiss();
                        }
                    });
                }
            };
            rvAge.setAdapter(adapter);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Normalizes the typed range. Min "3" with max empty becomes 3-99. Min empty
                    // with max "5" becomes 0-5. Min empty with max "99" clears both. Blank or zero
                    // in both fields clears both.
                    String strMinAge = etMinAge.getText().toString();
                    String strMaxAge = etMaxAge.getText().toString();
                    if ((!TextUtils.isEmpty(strMinAge) && Double.valueOf(strMinAge) != 0)
                            || (!TextUtils.isEmpty(strMaxAge) && Double.valueOf(strMaxAge) != 0)) {
                        if (!TextUtils.isEmpty(strMinAge) && Double.valueOf(strMinAge) != 0) {
                            if (TextUtils.isEmpty(strMaxAge) || Double.valueOf(strMaxAge) == 0) {
                                strMaxAge = "99";
                            }
                        } else {
                            if ("99".equals(strMaxAge)) {
                                strMinAge = null;
                                strMaxAge = null;
                            } else {
                                strMinAge = "0";
                            }
                        }
                    } else {
                        strMinAge = null;
                        strMaxAge = null;
                    }
                    etMinAge.setText(strMinAge);
                    etMaxAge.setText(strMaxAge);

                    // A cleared range selects preset 0 and nulls both bounds in the bean and the
                    // row's text.
                    if (TextUtils.isEmpty(strMinAge) && TextUtils.isEmpty(strMaxAge)) {
                        mAgePosition = 0;
                        mOldData.setMinCarage(null);
                        mOldData.setMaxCarage(null);
                        mItemData.get(ITEM_CAR_AGE).setContent(null);
                        mAdapter.notifyItemChanged(ITEM_CAR_AGE);
                    } else {
                        mAgePosition = -1;
                        // A custom range sets position -1, so the next time the dialog opens the
                        // fields are prefilled and no preset is highlighted.
                        mOldData.setMinCarage(Integer.valueOf(strMinAge));
                        mOldData.setMaxCarage(Integer.valueOf(strMaxAge));
                        mItemData.get(ITEM_CAR_AGE).setContent(strMinAge + "-" + strMaxAge + "年");
                        mAdapter.notifyItemChanged(ITEM_CAR_AGE);
                    }

                    // Re-syncs the grid so that only the preset matching mAgePosition is
                    // highlighted; with -1, none is.
                    for (int i = 0; i < ageList.size(); i++) {
                        ageList.get(i).setChoice(i == mAgePosition);
                    }
                    adapter.notifyDataSetChanged();
                    ageDialog.dismiss();
                }
            });

            etMinAge.addTextChangedListener(this);
            etMaxAge.addTextChangedListener(this);

            TextView tvCancelAge = ageDialog.findViewById(R.id.tv_cancel);
            tvCancelAge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ageDialog.dismiss();
                }
            });
        } else {
            for (int i = 0; i < ageList.size(); i++) {
                ageList.get(i).setChoice(i == mAgePosition);
            }
            rvAge.getAdapter().notifyDataSetChanged();
        }
        // For a custom range, the fields show the stored bounds again.
        if (mAgePosition == -1) {
            etMinAge.setText(String.valueOf(mOldData.getMinCarage()));
            etMaxAge.setText(String.valueOf(mOldData.getMaxCarage()));
        }
        ageDialog.show();
        // The listener is set again on every show. On dismiss it clears the fields unless a custom
        // range is active, so stale typed text does not remain next to a preset.
        ageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAgePosition != -1) {
                    etMinAge.setText("");
                    etMaxAge.setText("");
                }
            }
        });
    }

    /**
     * Maps a preset index to age bounds. 1 to 5 mean "within N years" (max only); 6 to 9 are
     * ranges, for example 7 gives 3..5; 10 is min only; 0 clears both. The cases must follow the
     * order of carAges.
     */
    private void setAgeRange(int position) {
        switch (position) {
            case 0:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(null);
                break;
            case 1:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(1);
                break;
            case 2:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(2);
                break;
            case 3:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(3);
                break;
            case 4:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(4);
                break;
            case 5:
                mOldData.setMinCarage(null);
                mOldData.setMaxCarage(5);
                break;
            case 6:
                mOldData.setMinCarage(1);
                mOldData.setMaxCarage(3);
                break;
            case 7:
                mOldData.setMinCarage(3);
                mOldData.setMaxCarage(5);
                break;
            case 8:
                mOldData.setMinCarage(5);
                mOldData.setMaxCarage(8);
                break;
            case 9:
                mOldData.setMinCarage(8);
                mOldData.setMaxCarage(10);
                break;
            case 10:
                mOldData.setMinCarage(10);
                mOldData.setMaxCarage(null);
                break;
        }
        // The row label comes from carAges, except for preset 0, which uses the fixed "不限车龄" text.
        String str = carAges[position];
        if (position == 0) {
            str = "不限车龄";
        }
        mItemData.get(ITEM_CAR_AGE).setContent(str);
        mAdapter.notifyItemChanged(ITEM_CAR_AGE);
    }

    /**
     * Mirrors showCarAgeDialog for mileage, with three columns and decimal input. Preset taps go
     * through setMileRange; confirm treats 99 or more as having no upper limit.
     */
    private void showMileDialog() {
        if (mileDialog == null) {
            mileDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            mileDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            //点击空白处Dialog消失 否则不消失
            LinearLayout mLayout = mileDialog.findViewById(R.id.ll_layout);
            mileDialog.setCanceledOnTouchOutside(mLayout);

            for (int i = 0; i < carMile.length; i++) {
                mileList.add(new ChoiceItemBean(carMile[i], i == mMilePosition));
            }
            View underline = mileDialog.findViewById(R.id.underline);
            underline.setVisibility(View.GONE);

            /*自定义*/
            TextView tvCustom = mileDialog.findViewById(R.id.tv_custom_price);
            etMinMile = mileDialog.findViewById(R.id.et_mini_price);
            etMaxMile = mileDialog.findViewById(R.id.et_top_price);
            ((TextView) mileDialog.findViewById(R.id.tv_title)).setText("请选择里程");

            tvCustom.setText("自定义里程(万公里)");
            etMinMile.setHint("最低里程");
            etMaxMile.setHint("最高里程");
            etMinMile.setFilters(new InputFilter[]{new MoneyFilter(2, 2, 5)});
            // 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192), so decimal
            // mileage can be typed.
            etMinMile.setInputType(8194);// 小数点后两位, 数字

            etMaxMile.setFilters(new InputFilter[]{new MoneyFilter(2, 2, 5)});
            etMaxMile.setInputType(8194);// 小数点后两位, 数字

            final TextView confirm = mileDialog.findViewById(R.id.tv_confirm);

            rvMile = mileDialog.findViewById(R.id.rv_price);
            rvMile.setVisibility(View.VISIBLE);

            rvMile.setLayoutManager(new GridLayoutManager(this, 3));
            final BaseQuickAdapter<ChoiceItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<ChoiceItemBean, BaseViewHolder>(R.layout.item_price, mileList) {
                @Override
                protected void convert(final BaseViewHolder helper, final ChoiceItemBean item) {
                    helper.setText(R.id.tv_price, item.getName());
                    TextView tvPrice = helper.getView(R.id.tv_price);
                    tvPrice.setSelected(item.isChoice());
                    tvPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fromMileChoice = true;
                            etMinMile.setText("");
                            etMaxMile.setText("");
                            // Unlike the age grid, mMilePosition is updated before the flags are
                            // reset, so only the tapped item ends up flagged.
                            mMilePosition = helper.getLayoutPosition();
                            for (int i = 0; i < mileList.size(); i++) {
                                mileList.get(i).setChoice(i == mMilePosition);
                            }
                            item.setChoice(true);
                            notifyDataSetChanged();
                            setMileRange(mMilePosition);
                            mileDialog.dismiss();
                        }
                    });
                }
            };
            rvMile.setAdapter(adapter);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Min "2" with max empty becomes 2-99.99. Min empty with max "8.5" becomes
                    // 0-8.5. A max of 99 or more with no min clears both, and in that case the
                    // block below is skipped, so mOldData, the row and mMilePosition keep their
                    // previous values.
                    String strMinAge = etMinMile.getText().toString();
                    String strMaxAge = etMaxMile.getText().toString();
                    if ((!TextUtils.isEmpty(strMinAge) && Double.valueOf(strMinAge) != 0)
                            || (!TextUtils.isEmpty(strMaxAge) && !(Double.valueOf(strMaxAge) >= 99))) {
                        if (!TextUtils.isEmpty(strMinAge) && Double.valueOf(strMinAge) != 0) {
                            if (TextUtils.isEmpty(strMaxAge) || Double.valueOf(strMaxAge) == 0) {
                                strMaxAge = "99.99";
                            }
                        } else {
                            if (Double.valueOf(strMaxAge) >= 99) {
                                strMinAge = null;
                                strMaxAge = null;
                            } else {
                                strMinAge = "0";
                            }
                        }
                    } else {
                        strMinAge = null;
                        strMaxAge = null;
                    }

                    etMinMile.setText(strMinAge);
                    etMaxMile.setText(strMaxAge);

                    // Only a non-empty result is stored, and it is always shown as a custom
                    // "min-max万公里" label with position -1.
                    if (!TextUtils.isEmpty(strMinAge) || !TextUtils.isEmpty(strMaxAge)) {
                        mMilePosition = -1;
                        mOldData.setMinMilage(strMinAge);
                        mOldData.setMaxMilage(strMaxAge);
                        mItemData.get(ITEM_DISTANCE).setContent(strMinAge + "-" + strMaxAge + "万公里");
                        mAdapter.notifyItemChanged(ITEM_DISTANCE);
                    }

                    for (int i = 0; i < mileList.size(); i++) {
                        mileList.get(i).setChoice(i == mMilePosition);
                    }
                    rvMile.getAdapter().notifyDataSetChanged();
                    mileDialog.dismiss();
                }
            });
            etMinMile.addTextChangedListener(this);
            etMaxMile.addTextChangedListener(this);

            TextView tvCancelMile = mileDialog.findViewById(R.id.tv_cancel);
            tvCancelMile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mileDialog.dismiss();
                }
            });
        } else {
            for (int i = 0; i < mileList.size(); i++) {
                mileList.get(i).setChoice(i == mMilePosition);
            }
            rvMile.getAdapter().notifyDataSetChanged();
        }
        // For a custom range, the fields are prefilled with the stored mileage strings.
        if (mMilePosition == -1) {
            etMinMile.setText(mOldData.getMinMilage());
            etMaxMile.setText(mOldData.getMaxMilage());
        }
        mileDialog.show();
        // Same dismiss rule as the age dialog: the typed text is kept only while a custom range is
        // active.
        mileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mMilePosition != -1) {
                    etMinMile.setText("");
                    etMaxMile.setText("");
                }
            }
        });
    }

    /**
     * Rebuilds the mileage row label from mOldData. For a preset, "0"/"0" becomes "不限里程", min only
     * becomes "N万公里以上" and max only becomes "N万公里以内", then the flag is reset. Otherwise the label
     * is a range, with a missing min shown as "0" and a missing max as "99.99".
     */
    private void updateCurrentMile() {
        if (TextUtils.isEmpty(mOldData.getMinMilage()) && TextUtils.isEmpty(mOldData.getMaxMilage())) {
            return;
        }

        if (fromMileChoice) {
            if ("0".equals(mOldData.getMinMilage()) && "0".equals(mOldData.getMaxMilage())) {
                mItemData.get(ITEM_DISTANCE).setContent("不限里程");
            } else if (!TextUtils.isEmpty(mOldData.getMinMilage()) && TextUtils.isEmpty(mOldData.getMaxMilage())) {
                mItemData.get(ITEM_DISTANCE).setContent(mOldData.getMinMilage() + "万公里以上");
            } else if (!TextUtils.isEmpty(mOldData.getMaxMilage()) && TextUtils.isEmpty(mOldData.getMinMilage())) {
                mItemData.get(ITEM_DISTANCE).setContent(mOldData.getMaxMilage() + "万公里以内");
            }
            fromMileChoice = false;
        } else {
            // A stored "0" with no max, or "99" with no min, leaves the label unchanged and skips
            // the refresh.
            if (("0".equals(mOldData.getMinMilage()) && TextUtils.isEmpty(mOldData.getMaxMilage()))
                    || ("99".equals(mOldData.getMaxMilage()) && TextUtils.isEmpty(mOldData.getMinMilage()))) {

                return;
            }
            String strMinAge = TextUtils.isEmpty(mOldData.getMinMilage()) ? "0" : mOldData.getMinMilage();
            String strMaxAge = TextUtils.isEmpty(mOldData.getMaxMilage()) ? "99.99" : mOldData.getMaxMilage();
            mItemData.get(ITEM_DISTANCE).setContent(strMinAge + "-" + strMaxAge + "万公里");
        }

        mAdapter.notifyItemChanged(ITEM_DISTANCE);
    }

    /**
     * Maps a preset index to mileage bounds. Presets 1 to 4 set only a max (1, 3, 6, 10), preset 5
     * sets only a min of 10, and preset 0 sets both to null. The empty strings count as unset in
     * the submit check, which uses TextUtils.isEmpty.
     */
    private void setMileRange(int position) {
        switch (position) {
            case 0:
                mOldData.setMinMilage(null);
                mOldData.setMaxMilage(null);
                break;
            case 1:
                mOldData.setMinMilage("");
                mOldData.setMaxMilage("1");
                break;
            case 2:
                mOldData.setMinMilage("");
                mOldData.setMaxMilage("3");
                break;
            case 3:
                mOldData.setMinMilage("");
                mOldData.setMaxMilage("6");
                break;
            case 4:
                mOldData.setMinMilage("");
                mOldData.setMaxMilage("10");
                break;
            case 5:
                mOldData.setMinMilage("10");
                mOldData.setMaxMilage("");
                break;
        }
        // The row label is taken from carMile, except for preset 0, which uses the fixed "不限里程"
        // text.
        String str = carMile[position];
        if (position == 0) {
            str = "不限里程";
        }
        mItemData.get(ITEM_DISTANCE).setContent(str);
        mAdapter.notifyItemChanged(ITEM_DISTANCE);
    }

    @Override
    public void selectPrice(String title, String min, String max) {
        if ("不限价格".equals(title)) {
            mOldData.setMinPrice(null);
            mOldData.setMaxPrice(null);
            mItemData.get(ITEM_PRICE).setContent(title);
            mAdapter.notifyItemChanged(ITEM_PRICE);
        } else {
            if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                mOldData.setMinPrice(min);
                mOldData.setMaxPrice(max);
                mItemData.get(ITEM_PRICE).setContent(title);
                mAdapter.notifyItemChanged(ITEM_PRICE);
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The brand picker replies with result code 2 and a "seriesList" bundle. The "unlimit" key
        // clears the brand list; the "brandList" key carries the new selection.
        if (requestCode == 100 && resultCode == 2) {
            Bundle bundle = data.getBundleExtra("seriesList");
            if (bundle.containsKey("unlimit")) {
                mOldData.setBrandContentList(null);
                mItemData.get(ITEM_BRAND).setContent("不限品牌");
            } else if (bundle.containsKey("brandList")) {
                ArrayList<BrandContent> brandList = (ArrayList<BrandContent>) bundle.getSerializable("brandList");
                // Names are joined before formatBrand runs, so the label reflects the list exactly
                // as the picker returned it; an empty label leaves the row text unchanged.
                StringBuilder brandNames = BrandContent.buildDisplayBrand(brandList, ",");
                brandList = formatBrand(brandList);
                mOldData.setBrandContentList(brandList);
                if(!TextUtils.isEmpty(brandNames.toString())){
                    mItemData.get(ITEM_BRAND).setContent(brandNames.toString());
                }
            }
            LogUtils.debugInfo("jnn807 添加二手车订阅信息："+mOldData);
            mAdapter.notifyItemChanged(ITEM_BRAND);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // "全国" clears all four location fields. "不限城市" keeps only the province, using
            // getProvinceCode. Any other short name stores the city, using getProvinceCode2 as the
            // province code.
            City city = data.getParcelableExtra("city");
            LogUtils.debugInfo("jnn811 二手车订阅选择的所在地区："+city);
            String name = city.getProvince();
            String code = city.getProvinceCode();
            String shortName = city.getShortName();
            if ("全国".equals(shortName)) {
                mItemData.get(ITEM_AT_AREA).setContent("不限地区");
                mOldData.setProvinceName(null);
                mOldData.setProvinceCode(null);
                mOldData.setCityName(null);
                mOldData.setCityCode(null);

            } else if ("不限城市".equals(shortName)) {
                mItemData.get(ITEM_AT_AREA).setContent(name);
                mOldData.setProvinceName(name);
                mOldData.setProvinceCode(code);
                mOldData.setCityName(null);
                mOldData.setCityCode(null);
            } else {
                mItemData.get(ITEM_AT_AREA).setContent(shortName);
                mOldData.setProvinceName(name);
                mOldData.setProvinceCode(city.getProvinceCode2());
                mOldData.setCityName(shortName);
                mOldData.setCityCode(city.getCityCode());

            }

            mRecyclerView.getAdapter().notifyItemChanged(ITEM_AT_AREA);
            mAdapter.notifyItemChanged(ITEM_AT_AREA);

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    /**
     * 删除车系列表中名称为空的首项
     *
     * @param brandList
     */
    private ArrayList<BrandContent> formatBrand(ArrayList<BrandContent> brandList) {
        if (brandList != null && brandList.size() >= 1) {
            for (BrandContent brand : brandList) {
                List<SeriesBean> seriesBeans = brand.getCarSeriesList();
                if (seriesBeans != null && seriesBeans.size() > 0) {
                    if (TextUtils.isEmpty(seriesBeans.get(0).getSeries())) {
                        seriesBeans.remove(0);
                    }
                }
            }
        }
        return brandList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * SubscribeContract.View list callbacks; this screen shows no car lists, so they have empty
     * bodies.
     */
    @Override
    public void displayOld(List<CarBean> carBeen, int totalPage, boolean loadMore) {

    }

    @Override
    public void displayNew(List<NewCar> newCars, int totalPage, boolean loadMore) {

    }
}
