/*
 * Builds a used-car filter screen: it reads the current search parameters and condition chips from
 * the launching intent, shows one row per filter, and lets the user change each filter through a
 * brand picker, a city picker or a pop-up dialog that is built on first use. Each change goes
 * through changeConditionText, which rewrites the shared CarParamsBean and ConditionBean list and
 * asks the presenter for a new match count, which searchCarSuccess shows in tvDetail. Row order,
 * itemStrs, the onItemClick cases and the ConditionBean type numbers must stay in step. Tapping
 * tv_detail returns the updated bean and list with result code 11.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ChoicePriceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.ChoiceItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.ChoiceItemViewBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 二手车筛选界面
 */
public class MoreConditionActivity extends BaseCarActivity implements CarContract.View, ChoiceItemViewBinder.OnItemClickListener, TextWatcher, ChoicePriceAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    LinearLayout llLayout;
    /**
     * Shows the match count, first from the TOTAL_NUM extra in getIntentData and later from each
     * searchCarSuccess.
     */
    TextView tvDetail;
    RelativeLayout llTitle;
    TextView tvClear;

    /**
     * The launching intent, kept after getIntentData reads the extras from it.
     */
    private Intent intent;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Last CarBean returned by the brand picker (request 10); onActivityResult reads brand, series
     * and model names and ids from it.
     */
    private CarBean mBrand;
    /**
     * Each dialog stays null until its show method first builds it, then it is reused. Several
     * methods check for null before touching the dialog's EditTexts or RecyclerViews, because
     * those fields exist only after the build.
     */
    private BaseDialog priceDialog, ageDialog, mileageDialog, isRealDialog, isWholesaleDialog, colorDialog;
    private City mCity;
    /**
     * Backing lists for the dialog grids. Each ChoiceItemBean has a choice flag, and
     * onPopItemClick, the reset methods and initDialogData keep at most one entry flagged. The
     * lists are cleared and refilled in place, so adapters built on them stay valid.
     */
    private List<ChoiceItemBean> priceList = new ArrayList<>();
    private List<ChoiceItemBean> ageList = new ArrayList<>();
    private List<ChoiceItemBean> mileageList = new ArrayList<>();
    private List<ChoiceItemBean> colorList = new ArrayList<>();
    private List<ChoiceItemBean> isRealCarList = new ArrayList<>();
    private List<ChoiceItemBean> isWholesaleCarList = new ArrayList<>();
    /**
     * Index 0 means "no limit" and has no swatch. Index i > 0 takes its colour resource from
     * colorsRes[i - 1], so colorsRes needs at least colorsStr.length - 1 (13) entries.
     */
    private String[] colorsStr = {"不限", "白色", "黑色", "灰色", "红色", "金色", "蓝色", "棕色", "银色",
            "橙色", "黄色", "紫色", "绿色", "其他"};
    /**
     * Options shared by the real-photo and wholesale dialogs: position 0 is no limit, 1 is yes, 2
     * is no. onPopItemClick and initDialogData depend on these positions.
     */
    private String[] strings = {"不限", "是", "否"};
    /**
     * Condition chips received from and returned to the caller. changeConditionText clears and
     * refills this same list instance. Type codes: 1 brand, 2 price, 3 age, 4 mileage, 5 real
     * photo, 6 wholesale, 7 colour, 8 series, 9 model.
     */
    private List<ConditionBean> conditionList;
    /**
     * Search parameters shared with the caller and the presenter. They are changed in place and
     * sent back on tv_detail.
     */
    private CarParamsBean paramsBean;
    /**
     * Range bounds in the dialogs' units (price in 万, age in years, mileage in 万公里). Null means
     * that side is open. They reach paramsBean only through changeConditionText.
     */
    private Double minPrice;
    private Double maxPrice;
    private Integer minAge;
    private Integer maxAge;
    private Double minMileage;
    private Double maxMileage;
    /**
     * Current vehicle selection. initItem builds the row label from the most specific non-empty
     * one of model, series and brand.
     */
    private String brand;
    private String series;
    private String model;
    private EditText etMinPrice, etMaxPrice;
    private EditText etMinCarAge, etMaxCarAge;
    private EditText etMinMileage, etMaxMileage;
    private int[] colorsRes;

    private Items items;
    /**
     * Display texts for each filter. Null or empty means no condition. Texts containing "不限" are
     * treated as no condition by changeConditionText.
     */
    private String priceText;
    private String ageText;
    private String mileageText;
    /**
     * Holds "实拍", "非实拍" or "不限" after a dialog pick. Any other non-empty value is treated as "not
     * real photo" when mapped.
     */
    private String picRealSelect;
    private String wholesaleSelect;
    private String color;
    /**
     * Fixed-size list view of itemStrs. indexOf(title) gives the adapter position of a filter row,
     * so items must be added in itemStrs order.
     */
    private List<String> itemList;
    /**
     * Row titles in display order. onItemClick's cases 0–7 map to these positions.
     */
    private String[] itemStrs = {"车辆型号", "价格", "车龄", "里程", "所在地区", "是否实拍",
            "是否批发", "车身颜色"};
    /**
     * Preset labels loaded from resources. Their order must match the position cases in
     * setPriceRange, setAgeRange and setMileageRange.
     */
    private String[] carPrices;
    private String[] carAges;
    private String[] carMileages;
    /**
     * Grids inside the dialogs. They are assigned only when the matching dialog is built, so code
     * that reaches them must run after the dialog exists.
     */
    private RecyclerView rvPrice, rvAge, rvMileage, rvSelect, rvSelect2, rvSelect3;
    /**
     * Latest match count. 0 shows "无结果" ("no results").
     */
    private int total;
    /**
     * The activity itself, used as the Context for dialog adapters created inside dialog code.
     */
    private MoreConditionActivity mActivity;

    /**
     * Setup order matters. getIntentData must fill the filter fields before initItem and
     * initDialogData read them. registerItem must create the adapter and items before setItems.
     * The string arrays and colorsRes must be loaded before initDialogData indexes them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setThisTitle("筛选");
        mActivity = this;
        addHeaderView(llLayout);
        getIntentData();
        registerItem();
        multiTypeAdapter.setItems(items);
        itemList = Arrays.asList(itemStrs);
        recyclerView.setAdapter(multiTypeAdapter);
        carPrices = getResources().getStringArray(R.array.carPrices);
        carAges = getResources().getStringArray(R.array.carAges);
        carMileages = getResources().getStringArray(R.array.carMileage);
        colorsRes = Config.CAR_COLORS2;
        initItem();
        initDialogData();
    }

    /**
     * Creates the list adapter with ChoiceItemViewBinder as the only row type. Row clicks come
     * back through onItemClick, because this activity is passed as the listener.
     */
    private void registerItem() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(ChoiceItem.class, new ChoiceItemViewBinder(this));
        items = new Items();
    }

    /**
     * Reads the caller's state. The brand, series and model extras are read first, then
     * overwritten from paramsBean when conditionList holds a type 1, 8 or 9 chip. Price, age and
     * mileage chips restore both the display text and the numeric bounds from paramsBean. Example:
     * a type 2 chip with text "5-10万" sets priceText to that text and copies paramsBean's min and
     * max price.
     */
    private void getIntentData() {
        intent = getIntent();
        paramsBean = (CarParamsBean) intent.getSerializableExtra("PARAMS_BEAN");
        conditionList = (List<ConditionBean>) intent.getSerializableExtra("CONDITION");
        total = intent.getIntExtra("TOTAL_NUM", 0);
        brand = intent.getStringExtra("brand");
        series = intent.getStringExtra("series");
        model = intent.getStringExtra("model");
        // Same count label format as searchCarSuccess uses.
        tvDetail.setText(total == 0 ? "无结果" : "查找到" + total + "条车源");
        for (int i = 0; i < conditionList.size(); i++) {
            ConditionBean bean = conditionList.get(i);
            switch (bean.getType()) {
                case 1:
                    brand = paramsBean.getBrand();
                    break;
                case 2:
                    priceText = bean.getText();
                    minPrice = paramsBean.getMinPrice();
                    maxPrice = paramsBean.getMaxPrice();
                    break;
                case 3:
                    ageText = bean.getText();
                    minAge = paramsBean.getMinAge();
                    maxAge = paramsBean.getMaxAge();
                    break;
                case 4:
                    mileageText = bean.getText();
                    minMileage = paramsBean.getMinMileage();
                    maxMileage = paramsBean.getMaxMileage();
                    break;
                case 5:
                    picRealSelect = bean.getText();
                    break;
                case 6:
                    wholesaleSelect = bean.getText();
                    break;
                case 7:
                    color = bean.getText();
                    break;
                case 8:
                    series = paramsBean.getSeries();
                    break;
                case 9:
                    model = paramsBean.getModel();
                    break;
            }
        }
    }

    /**
     * Rebuilds the dialogs' choice flags from the current texts. For price, age and mileage, the
     * first entry ("不限") is flagged when the value was entered by hand or the text is empty.
     * Otherwise the entry whose label equals the text is flagged. Example: if ageText equals
     * carAges[3], only index 3 is flagged.
     */
    private void initDialogData() {
        priceList.clear();
        ageList.clear();
        mileageList.clear();
        isRealCarList.clear();
        isWholesaleCarList.clear();
        colorList.clear();
        for (int i = 0; i < carPrices.length; i++) {
            // A hand-entered range has no matching preset label, so the first entry is flagged
            // instead.
            if (paramsBean.isCustomPrice() || TextUtils.isEmpty(priceText)) {
                priceList.add(new ChoiceItemBean(carPrices[i], i == 0));
            } else {
                priceList.add(new ChoiceItemBean(carPrices[i], priceText.equals(carPrices[i])));
            }
        }
        for (int i = 0; i < carAges.length; i++) {
            if (paramsBean.isCustomAge() || TextUtils.isEmpty(ageText)) {
                ageList.add(new ChoiceItemBean(carAges[i], i == 0));
            } else {
                ageList.add(new ChoiceItemBean(carAges[i], ageText.equals(carAges[i])));
            }
        }
        for (int i = 0; i < carMileages.length; i++) {
            if (paramsBean.isCustomMileage() || TextUtils.isEmpty(mileageText)) {
                mileageList.add(new ChoiceItemBean(carMileages[i], i == 0));
            } else {
                mileageList.add(new ChoiceItemBean(carMileages[i], mileageText.equals(carMileages[i])));
            }
        }
        for (int i = 0; i < strings.length; i++) {
            if (TextUtils.isEmpty(picRealSelect)) {
                isRealCarList.add(new ChoiceItemBean(strings[i], i == 0));
            } else {
                // "实拍" flags "是" (index 1). Any other non-empty text flags "否" (index 2).
                if ("实拍".equals(picRealSelect))
                    isRealCarList.add(new ChoiceItemBean(strings[i], i == 1));
                else
                    isRealCarList.add(new ChoiceItemBean(strings[i], i == 2));
            }
        }
        for (int i = 0; i < strings.length; i++) {
            if (TextUtils.isEmpty(wholesaleSelect)) {
                isWholesaleCarList.add(new ChoiceItemBean(strings[i], i == 0));
            } else {
                if ("批发".equals(wholesaleSelect)) {
                    isWholesaleCarList.add(new ChoiceItemBean(strings[i], i == 1));
                } else {
                    isWholesaleCarList.add(new ChoiceItemBean(strings[i], i == 2));
                }
            }
        }
        // Entry 0 gets icon resource 0 and the others get colorsRes[i - 1]. The flag goes to the
        // colour whose name equals color, or to entry 0 when color is empty.
        for (int i = 0; i < colorsStr.length; i++) {
            if (TextUtils.isEmpty(color)) {
                colorList.add(new ChoiceItemBean(colorsStr[i], i == 0 ? 0 : colorsRes[i - 1], i == 0));
            } else {
                colorList.add(new ChoiceItemBean(colorsStr[i], i == 0 ? 0 : colorsRes[i - 1], color.equals(colorsStr[i])));
            }
        }
    }

    /**
     * Rebuilds all eight rows from the current fields and refreshes the whole list. Each
     * ChoiceItem gets a title, the placeholder shown when there is no value, and the current value
     * ("" when unset).
     */
    private void initItem() {
        items.clear();
        // Picks the vehicle label. Example: series "S" and model "M" give "S M". Model alone gives
        // "M". With no model, series wins over brand. With none of them, the result is "".
        String mBrand = !TextUtils.isEmpty(model) ? (TextUtils.isEmpty(series) ? model : series + " " + model) :
                TextUtils.isEmpty(series) ? TextUtils.isEmpty(brand) ? "" : brand : series;
        items.add(new ChoiceItem(itemStrs[0], "不限品牌车型", mBrand));
        items.add(new ChoiceItem(itemStrs[1], "不限价格", TextUtils.isEmpty(priceText) ? "" : priceText));
        items.add(new ChoiceItem(itemStrs[2], "不限车龄", TextUtils.isEmpty(ageText) ? "" : ageText));
        items.add(new ChoiceItem(itemStrs[3], "不限里程", TextUtils.isEmpty(mileageText) ? "" : mileageText));
        items.add(new ChoiceItem(itemStrs[4], "不限地区", TextUtils.isEmpty(paramsBean.getCityName()) ? "" : paramsBean.getCityName()));
        // Maps the stored "实拍"/"非实拍" wording to the row's yes/no wording.
        items.add(new ChoiceItem(itemStrs[5], "不限", TextUtils.isEmpty(picRealSelect) ? "" :
                "实拍".equals(picRealSelect) ? "是" : "否"));
        items.add(new ChoiceItem(itemStrs[6], "不限", TextUtils.isEmpty(wholesaleSelect) ? "" :
                !"批发".equals(wholesaleSelect) ? "否" : "是"));
        items.add(new ChoiceItem(itemStrs[7], "不限", TextUtils.isEmpty(color) ? "" : color));
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more_condition;
    }

    /**
     * Click handler for the detail and clear views.
     */
    public void onClick_Bnife(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                // Clears the result flag before the bean goes back to the caller with result code
                // 11, together with the rewritten conditionList.
                paramsBean.setResultFlag(null);
                Intent intent = new Intent();
                intent.putExtra("PARAMS_BEAN", paramsBean);
                intent.putExtra("CONDITION", (Serializable) conditionList);
                setResult(11, intent);
                finish();
                break;
            // Clears every filter. The city fields in paramsBean and mCity are both nulled, so
            // changeConditionText cannot copy the old city back. The EditTexts are touched only
            // when their dialog has been built. Then initDialogData reflags the first entries,
            // changeConditionText rewrites paramsBean and the chips and asks for a new count, and
            // initItem redraws all rows.
            case R.id.tv_clear:
                paramsBean.setCityName(null);
                paramsBean.setCityCode(null);
                paramsBean.setProvinceCode(null);
                mCity = null;
                brand = null;
                series = null;
                model = null;
                priceText = null;
                minPrice = null;
                maxPrice = null;
                if (priceDialog != null) {
                    etMinPrice.setText("");
                    etMaxPrice.setText("");
                }
                paramsBean.setCustomPrice(false);
                ageText = null;
                minAge = null;
                maxAge = null;
                if (ageDialog != null) {
                    etMinCarAge.setText("");
                    etMaxCarAge.setText("");
                }
                paramsBean.setCustomAge(false);
                mileageText = null;
                minMileage = null;
                maxMileage = null;
                if (mileageDialog != null) {
                    etMinMileage.setText("");
                    etMaxMileage.setText("");
                }
                paramsBean.setCustomMileage(false);
                picRealSelect = null;
                wholesaleSelect = null;
                color = null;
                initDialogData();
                changeConditionText();
                initItem();
                break;
        }
    }

    /**
     * Called by ChoicePriceAdapter when a preset is tapped in whichever dialog is showing.
     * position indexes that dialog's list. Each block checks its own dialog's isShowing, so only
     * the visible dialog's block runs before that dialog is dismissed.
     */
    @Override
    public void onPopItemClick(int position, View view) {
        // Picking a preset discards any hand-entered range. setPriceRange sets the numeric bounds,
        // one entry is flagged, and priceText becomes the preset label, or "不限价格" for position 0,
        // which changeConditionText then treats as no condition.
        if (priceDialog != null && priceDialog.isShowing()) {
            etMinPrice.setText("");
            etMaxPrice.setText("");
            paramsBean.setCustomPrice(false);
            setPriceRange(position);
            for (int i = 0; i < priceList.size(); i++) {
                priceList.get(i).setChoice(false);
            }
            priceList.get(position).setChoice(true);
            rvPrice.getAdapter().notifyDataSetChanged();
            priceText = position == 0 ? "不限价格" : priceList.get(position).getName();
            ((ChoiceItem) items.get(itemList.indexOf("价格"))).setValue(priceText);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("价格"));
            changeConditionText();
            priceDialog.dismiss();
        }
        // Same flow for age. setAgeRange also clears paramsBean's custom-age flag.
        if (ageDialog != null && ageDialog.isShowing()) {
            etMinCarAge.setText("");
            etMaxCarAge.setText("");
            setAgeRange(position);
            for (int i = 0; i < ageList.size(); i++) {
                ageList.get(i).setChoice(false);
            }
            ageList.get(position).setChoice(true);
            rvAge.getAdapter().notifyDataSetChanged();
            ageText = position == 0 ? "不限车龄" : ageList.get(position).getName();
            ((ChoiceItem) items.get(itemList.indexOf("车龄"))).setValue(ageText);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车龄"));
            changeConditionText();
            ageDialog.dismiss();
        }
        if (mileageDialog != null && mileageDialog.isShowing()) {
            etMinMileage.setText("");
            etMaxMileage.setText("");
            setMileageRange(position);
            for (int i = 0; i < mileageList.size(); i++) {
                mileageList.get(i).setChoice(false);
            }
            mileageList.get(position).setChoice(true);
            rvMileage.getAdapter().notifyDataSetChanged();
            mileageText = position == 0 ? "不限里程" : mileageList.get(position).getName();
            ((ChoiceItem) items.get(itemList.indexOf("里程"))).setValue(mileageText);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("里程"));
            changeConditionText();
            mileageDialog.dismiss();
        }
        if (isRealDialog != null && isRealDialog.isShowing()) {
            // Position 0 stores "不限", which changeConditionText skips. Positions 1 and 2 become
            // the real-photo or not-real-photo filter.
            picRealSelect = (position == 0 ? "不限" : position == 1 ? "实拍" : "非实拍");
            ((ChoiceItem) items.get(itemList.indexOf("是否实拍"))).setValue(position == 0 ? "不限" : position == 1 ? "是" : "否");
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("是否实拍"));
            changeConditionText();
            isRealDialog.dismiss();
        }
        if (isWholesaleDialog != null && isWholesaleDialog.isShowing()) {
            wholesaleSelect = (position == 0 ? "不限" : position == 1 ? "批发" : "非批发");
            ((ChoiceItem) items.get(itemList.indexOf("是否批发"))).setValue(position == 0 ? "不限" : position == 1 ? "是" : "否");
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("是否批发"));
            changeConditionText();
            isWholesaleDialog.dismiss();
        }
        if (colorDialog != null && colorDialog.isShowing()) {
            // The colour name itself is both the row value and the filter text. Position 0's "不限"
            // is skipped by changeConditionText.
            color = colorsStr[position];
            ((ChoiceItem) items.get(itemList.indexOf("车身颜色"))).setValue(color);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车身颜色"));
            changeConditionText();
            colorDialog.dismiss();
        }
    }

    /**
     * Maps a mileage preset position to bounds in 万公里. Example: position 3 gives max 6 with no
     * minimum, and position 5 gives min 10 with no maximum. A position outside 0–5 leaves both
     * bounds as they were.
     */
    private void setMileageRange(int position) {
        paramsBean.setCustomMileage(false);
        switch (position) {
            case 0:
                minMileage = maxMileage = null;
                break;
            case 1:
                minMileage = null;
                maxMileage = 1D;
                break;
            case 2:
                minMileage = null;
                maxMileage = 3D;
                break;
            case 3:
                minMileage = null;
                maxMileage = 6D;
                break;
            case 4:
                minMileage = null;
                maxMileage = 10D;
                break;
            case 5:
                minMileage = 10D;
                maxMileage = null;
                break;
        }
    }

    /**
     * Maps an age preset position to bounds in years. Positions 1–5 are "up to N years", 6–9 are
     * closed ranges, and 10 is "10 years and over". Example: position 7 gives min 3 and max 5.
     */
    private void setAgeRange(int position) {
        paramsBean.setCustomAge(false);
        switch (position) {
            case 0:
                minAge = maxAge = null;
                break;
            case 1:
                minAge = null;
                maxAge = 1;
                break;
            case 2:
                minAge = null;
                maxAge = 2;
                break;
            case 3:
                minAge = null;
                maxAge = 3;
                break;
            case 4:
                minAge = null;
                maxAge = 4;
                break;
            case 5:
                minAge = null;
                maxAge = 5;
                break;
            case 6:
                minAge = 1;
                maxAge = 3;
                break;
            case 7:
                minAge = 3;
                maxAge = 5;
                break;
            case 8:
                minAge = 5;
                maxAge = 8;
                break;
            case 9:
                minAge = 8;
                maxAge = 10;
                break;
            case 10:
                minAge = 10;
                maxAge = null;
                break;

        }
    }

    /**
     * Maps a price preset position to bounds in 万. Example: position 4 gives min 10 and max 15,
     * and position 9 gives min 100 with no maximum. Positions without a case leave the bounds
     * unchanged.
     */
    private void setPriceRange(int position) {
        paramsBean.setCustomPrice(false);
        switch (position) {
            case 0:
                minPrice = maxPrice = null;
                break;
            case 1:
                minPrice = null;
                maxPrice = 3D;
                break;
            case 2:
                minPrice = 3D;
                maxPrice = 5D;
                break;
            case 3:
                minPrice = 5D;
                maxPrice = 10D;
                break;
            case 4:
                minPrice = 10D;
                maxPrice = 15D;
                break;
            case 5:
                minPrice = 15D;
                maxPrice = 20D;
                break;
            case 6:
                minPrice = 20D;
                maxPrice = 30D;
                break;
            case 7:
                minPrice = 30D;
                maxPrice = 50D;
                break;
            case 8:
                minPrice = 50D;
                maxPrice = 100D;
                break;
            case 9:
                minPrice = 100D;
                maxPrice = null;
                break;
        }
    }

    /**
     * Routes a row tap by adapter position, which follows itemStrs order. The brand and city
     * pickers return through onActivityResult with request codes 10 and 20. The other rows open
     * their dialogs.
     */
    @Override
    public void onItemClick(int position, View view) {
        switch (position) {
            case 0:
                Intent intent = new Intent(this, SelectBrandActivity.class);
                intent.putExtra("level", 3);
                startActivityForResult(intent, 10);
                break;
            case 1:
                showPriceDialog();
                break;
            case 2:
                showCarAgeDialog();
                break;
            case 3:
                showMileageDialog();
                break;
            case 4:
                startActivityForResult(new Intent(this, SelectProvinceAcitivity.class), 20);
                break;
            case 5:
                showPicIsRealDialog();
                break;
            case 6:
                showIsWholesaleDialog();
                break;
            case 7:
                showColorDialog();
                break;
        }
    }

    /**
     * Builds the colour dialog on first call as a 3-column grid over colorList. Each call
     * refreshes the grid so the flags set by initDialogData show, then shows the dialog. Taps on
     * presets reach onPopItemClick.
     */
    private void showColorDialog() {
        if (colorDialog == null) {
            colorDialog = new BaseDialog(this, R.layout.dialog_select);
            colorDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            RelativeLayout layout = (RelativeLayout) colorDialog.findViewById(R.id.rl_layout);
            colorDialog.setCanceledOnTouchOutside(layout);
            ((TextView) layout.findViewById(R.id.tv_title)).setText("请选择车身颜色");
            rvSelect3 = (RecyclerView) layout.findViewById(R.id.rv_select);
            rvSelect3.setLayoutManager(new GridLayoutManager(mActivity, 3));
            rvSelect3.setAdapter(new ChoicePriceAdapter(R.layout.item_real, mActivity, colorList));
            ((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorDialog.dismiss();
                }
            });
        }
        rvSelect3.getAdapter().notifyDataSetChanged();
        colorDialog.show();
    }

    /**
     * Same lazy build for the real-photo yes/no dialog over isRealCarList. The title set by the
     * layout is kept.
     */
    private void showPicIsRealDialog() {
        if (isRealDialog == null) {
            isRealDialog = new BaseDialog(this, R.layout.dialog_select);
            isRealDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            RelativeLayout layout = (RelativeLayout) isRealDialog.findViewById(R.id.rl_layout);
            isRealDialog.setCanceledOnTouchOutside(layout);
            rvSelect = (RecyclerView) layout.findViewById(R.id.rv_select);
            rvSelect.setLayoutManager(new GridLayoutManager(mActivity, 3));
            rvSelect.setAdapter(new ChoicePriceAdapter(R.layout.item_real, mActivity, isRealCarList));
            ((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRealDialog.dismiss();
                }
            });
        }
        rvSelect.getAdapter().notifyDataSetChanged();
        isRealDialog.show();
    }

    /**
     * Same lazy build for the wholesale yes/no dialog over isWholesaleCarList.
     */
    private void showIsWholesaleDialog() {
        if (isWholesaleDialog == null) {
            isWholesaleDialog = new BaseDialog(this, R.layout.dialog_select);
            isWholesaleDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            RelativeLayout layout = (RelativeLayout) isWholesaleDialog.findViewById(R.id.rl_layout);
            isWholesaleDialog.setCanceledOnTouchOutside(layout);
            ((TextView) layout.findViewById(R.id.tv_title)).setText("是否批发");
            rvSelect2 = (RecyclerView) layout.findViewById(R.id.rv_select);
            rvSelect2.setLayoutManager(new GridLayoutManager(mActivity, 3));
            rvSelect2.setAdapter(new ChoicePriceAdapter(R.layout.item_real, mActivity, isWholesaleCarList));
            ((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWholesaleDialog.dismiss();
                }
            });
        }
        rvSelect2.getAdapter().notifyDataSetChanged();
        isWholesaleDialog.show();
    }

    /**
     * The one place where screen state is written into paramsBean. The chip list is rebuilt in the
     * order brand, series, model, price, age, mileage, real photo, wholesale, colour. An empty
     * field clears its paramsBean entry. Every call ends with a count request, so each filter
     * change triggers one request.
     */
    private void changeConditionText() {
        conditionList.clear();
        // The city is copied only when the picker has returned one. The province code falls back
        // to getProvinceCode2 when getProvinceCode is empty.
        if (mCity != null) {
            paramsBean.setCityName(mCity.getShortName());
            paramsBean.setCityCode(mCity.getCityCode());
            paramsBean.setProvinceCode(TextUtils.isEmpty(mCity.getProvinceCode()) ? mCity.getProvinceCode2() : mCity.getProvinceCode());
        }
        // When the brand is set, only the chip is added. paramsBean's brand keeps whatever
        // onActivityResult or the caller put there.
        if (!TextUtils.isEmpty(brand)) {
            conditionList.add(new ConditionBean(1, brand));
        } else {
            paramsBean.setBrand(null);
            paramsBean.setBrandId(null);
        }
        if (!TextUtils.isEmpty(series)) {
            conditionList.add(new ConditionBean(8, series));
        } else {
            paramsBean.setSeries(null);
            paramsBean.setSeriesId(null);
        }
        if (!TextUtils.isEmpty(model)) {
            conditionList.add(new ConditionBean(9, model));
        } else {
            paramsBean.setModel(null);
            paramsBean.setModelId(null);
        }
        // Texts containing "不限" count as no condition. For example "不限价格" clears both price
        // bounds.
        if (!TextUtils.isEmpty(priceText) && !priceText.contains("不限")) {
            paramsBean.setMinPrice(minPrice);
            paramsBean.setMaxPrice(maxPrice);
            conditionList.add(new ConditionBean(2, priceText));
        } else {
            paramsBean.setMinPrice(null);
            paramsBean.setMaxPrice(null);
        }
        if (!TextUtils.isEmpty(ageText) && !ageText.contains("不限")) {
            paramsBean.setMinAge(minAge);
            paramsBean.setMaxAge(maxAge);
            conditionList.add(new ConditionBean(3, ageText));
        } else {
            paramsBean.setMinAge(null);
            paramsBean.setMaxAge(null);
        }
        if (!TextUtils.isEmpty(mileageText) && !mileageText.contains("不限")) {
            paramsBean.setMinMileage(minMileage);
            paramsBean.setMaxMileage(maxMileage);
            conditionList.add(new ConditionBean(4, mileageText));
        } else {
            paramsBean.setMinMileage(null);
            paramsBean.setMaxMileage(null);
        }
        if (!TextUtils.isEmpty(picRealSelect) && !picRealSelect.contains("不限")) {
            conditionList.add(new ConditionBean(5, picRealSelect));
            // The real-photo filter is sent as "1" for "实拍" and "2" for any other value. The
            // wholesale filter below uses "1" for "批发" and "2" otherwise.
            paramsBean.setPicRealSelect("实拍".equals(picRealSelect) ? "1" : "2");
        } else {
            paramsBean.setPicRealSelect(null);
        }
        if (!TextUtils.isEmpty(wholesaleSelect) && !wholesaleSelect.contains("不限")) {
            conditionList.add(new ConditionBean(6, wholesaleSelect));
            paramsBean.setDealerBatchSelect(!"批发".equals(wholesaleSelect) ? "2" : "1");
        } else {
            paramsBean.setDealerBatchSelect(null);
        }
        if(!TextUtils.isEmpty(color) && !color.contains("不限")){
            conditionList.add(new ConditionBean(7,color));
            paramsBean.setColor(color);
        }else {
            paramsBean.setColor(null);
        }
        // The count comes back asynchronously through searchCarSuccess.
        mPresenter.searchCarCount(paramsBean);
    }

    /**
     * A null response counts as zero matches.
     */
    @Override
    public void searchCarSuccess(CarResponse1 carResponse) {
        total = (carResponse != null ? carResponse.getTotal() : 0);
        tvDetail.setText(total == 0 ? "无结果" : "查找到" + total + "条车源");
    }

    /**
     * Builds the mileage dialog on first use. If paramsBean holds a hand-entered mileage, it fills
     * the two EditTexts with that range. Input type 8194 is the number class with the decimal
     * flag. Both fields report to this activity's afterTextChanged, which clears the preset flags
     * while text is entered.
     */
    private void showMileageDialog() {
        if (mileageDialog == null) {
            mileageDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            mileageDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = mileageDialog.findViewById(R.id.ll_layout);
            mileageDialog.setCanceledOnTouchOutside(layout);
            etMinMileage = mileageDialog.findViewById(R.id.et_mini_price);
            etMaxMileage = mileageDialog.findViewById(R.id.et_top_price);
            TextView tvLimit = mileageDialog.findViewById(R.id.tv_custom_price);
            ((TextView) mileageDialog.findViewById(R.id.tv_title)).setText("请选择里程");
            tvLimit.setText("自定义里程(万公里)");
            etMinMileage.setHint("最低里程");
            etMaxMileage.setHint("最高里程");
            if (paramsBean.isCustomMileage()) {
                etMinMileage.setText(paramsBean.getMinMileage() == null ? "" : paramsBean.getMinMileage() + "");
                etMaxMileage.setText(paramsBean.getMaxMileage() == null ? "" : paramsBean.getMaxMileage() + "");
            }
            etMinMileage.setFilters(new InputFilter[]{new MoneyFilter(2, 2, 5)});
            etMinMileage.setInputType(8194);
            etMaxMileage.setFilters(new InputFilter[]{new MoneyFilter(2, 2, 5)});
            etMaxMileage.setInputType(8194);
            TextView tvConfirm = mileageDialog.findViewById(R.id.tv_confirm);
            rvMileage = mileageDialog.findViewById(R.id.rv_price);
            rvMileage.setLayoutManager(new GridLayoutManager(this, 3));
            rvMileage.setAdapter(new ChoicePriceAdapter(this, mileageList));
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mMinMileage = etMinMileage.getText().toString();
                    String mMaxMileage = etMaxMileage.getText().toString();
                    // Treats the input as "no limit" when both fields are empty, or the minimum is
                    // literally "0" or empty and the maximum is empty or at least 99. Example: min
                    // "" and max "120" gives "不限里程".
                    if (TextUtils.isEmpty(mMinMileage) && TextUtils.isEmpty(mMaxMileage) ||
                            (!TextUtils.isEmpty(mMinMileage) && "0".equals(mMinMileage) && TextUtils.isEmpty(mMaxMileage))
                            || (TextUtils.isEmpty(mMinMileage) && !TextUtils.isEmpty(mMaxMileage) && Double.parseDouble(mMaxMileage) >= 99
                            || (!TextUtils.isEmpty(mMinMileage) && "0".equals(mMinMileage) && !TextUtils.isEmpty(mMaxMileage)
                            && Double.parseDouble(mMaxMileage) >= 99))) {
                        minMileage = maxMileage = null;
                        mileageText = "不限里程";
                        paramsBean.setCustomMileage(false);
                    } else {
                        // Otherwise it keeps the hand-entered bounds and builds the label from the
                        // raw text. Example: min "2" and max "" gives "2万公里以上" with maxMileage
                        // null. min "" and max "5" gives "0-5万公里".
                        minMileage = TextUtils.isEmpty(mMinMileage) ? null : Double.parseDouble(mMinMileage);
                        maxMileage = TextUtils.isEmpty(mMaxMileage) ? null : Double.parseDouble(mMaxMileage);
                        if (TextUtils.isEmpty(mMinMileage)) {
                            mileageText = "0-" + mMaxMileage + "万公里";
                        } else if (TextUtils.isEmpty(mMaxMileage)) {
                            mileageText = mMinMileage + "万公里以上";
                        } else {
                            mileageText = mMinMileage + "-" + mMaxMileage + "万公里";
                        }
                        paramsBean.setCustomMileage(true);
                    }
                    // A hand-entered range never matches a preset, so the flag moves back to the
                    // first entry before the row and chips are updated.
                    resetMileageList();
                    ((ChoiceItem) items.get(itemList.indexOf("里程"))).setValue(mileageText);
                    recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("里程"));
                    changeConditionText();
                    mileageDialog.dismiss();
                }
            });
            TextView tvCancel = mileageDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mileageDialog.dismiss();
                }
            });
            etMinMileage.addTextChangedListener(this);
            etMaxMileage.addTextChangedListener(this);
        }
        rvMileage.getAdapter().notifyDataSetChanged();
        mileageDialog.show();
    }

    /**
     * Builds the age dialog on first use. Its fields take whole numbers only (input type 2 is the
     * plain number class), so the values parse with Integer.parseInt.
     */
    private void showCarAgeDialog() {
        if (ageDialog == null) {
            ageDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            ageDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = ageDialog.findViewById(R.id.ll_layout);
            ageDialog.setCanceledOnTouchOutside(layout);
            etMinCarAge = ageDialog.findViewById(R.id.et_mini_price);
            etMaxCarAge = ageDialog.findViewById(R.id.et_top_price);
            TextView tvLimit = ageDialog.findViewById(R.id.tv_custom_price);
            ((TextView) ageDialog.findViewById(R.id.tv_title)).setText("请选择车龄");
            tvLimit.setText("自定义车龄(年)");
            etMinCarAge.setHint("最低车龄");
            etMaxCarAge.setHint("最高车龄");
            if (paramsBean.isCustomAge()) {
                etMinCarAge.setText(paramsBean.getMinAge() == null ? "" : paramsBean.getMinAge() + "");
                etMaxCarAge.setText(paramsBean.getMaxAge() == null ? "" : paramsBean.getMaxAge() + "");
            }
            etMinCarAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
            etMinCarAge.setInputType(2);
            etMaxCarAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
            etMaxCarAge.setInputType(2);
            TextView tvConfirm = ageDialog.findViewById(R.id.tv_confirm);
            rvAge = ageDialog.findViewById(R.id.rv_price);
            rvAge.setLayoutManager(new GridLayoutManager(this, 4));
            rvAge.setAdapter(new ChoicePriceAdapter(this, ageList));
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mMinAge = etMinCarAge.getText().toString();
                    String mMaxAge = etMaxCarAge.getText().toString();
                    // Same "no limit" rule as mileage, with 99 years as the cap. Example: min "0"
                    // and max "" gives "不限车龄".
                    if (TextUtils.isEmpty(mMinAge) && TextUtils.isEmpty(mMaxAge) ||
                            (!TextUtils.isEmpty(mMinAge) && "0".equals(mMinAge) && TextUtils.isEmpty(mMaxAge))
                            || (TextUtils.isEmpty(mMinAge) && !TextUtils.isEmpty(mMaxAge) && Double.parseDouble(mMaxAge) >= 99
                            || (!TextUtils.isEmpty(mMinAge) && "0".equals(mMinAge) && !TextUtils.isEmpty(mMaxAge)
                            && Double.parseDouble(mMaxAge) >= 99))) {
                        minAge = maxAge = null;
                        ageText = "不限车龄";
                        paramsBean.setCustomAge(false);

                    } else {
                        paramsBean.setCustomAge(true);
                        // The label uses the parsed integers, so "03" becomes "3". Example: min
                        // "3" and max "" gives "3年以上".
                        minAge = TextUtils.isEmpty(mMinAge) ? null : Integer.parseInt(mMinAge);
                        maxAge = TextUtils.isEmpty(mMaxAge) ? null : Integer.parseInt(mMaxAge);
                        if (TextUtils.isEmpty(mMinAge)) {
                            ageText = "0-" + maxAge + "年";
                        } else if (TextUtils.isEmpty(mMaxAge)) {
                            ageText = minAge + "年以上";
                        } else {
                            ageText = minAge + "-" + maxAge + "年";
                        }
                    }
                    resetAgeList();
                    ((ChoiceItem) items.get(itemList.indexOf("车龄"))).setValue(ageText);
                    recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车龄"));
                    changeConditionText();
                    ageDialog.dismiss();
                }
            });
            TextView tvCancel = ageDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ageDialog.dismiss();
                }
            });
            etMinCarAge.addTextChangedListener(this);
            etMaxCarAge.addTextChangedListener(this);
        }
        rvAge.getAdapter().notifyDataSetChanged();
        ageDialog.show();
    }

    /**
     * Builds the price dialog on first use. Input type 8194 allows decimal input. The grid refresh
     * happens only inside this build block, so later shows rely on the notifications made by
     * onPopItemClick and resetPriceList.
     */
    private void showPriceDialog() {
        if (priceDialog == null) {
            priceDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            priceDialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = priceDialog.findViewById(R.id.ll_layout);
            priceDialog.setCanceledOnTouchOutside(layout);
            etMinPrice = priceDialog.findViewById(R.id.et_mini_price);
            etMaxPrice = priceDialog.findViewById(R.id.et_top_price);
            etMinPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            etMinPrice.setInputType(8194);
            etMaxPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            etMaxPrice.setInputType(8194);
            if (paramsBean.isCustomPrice()) {
                etMinPrice.setText(paramsBean.getMinPrice() == null ? "" : paramsBean.getMinPrice() + "");
                etMaxPrice.setText(paramsBean.getMaxPrice() == null ? "" : paramsBean.getMaxPrice() + "");
            }
            TextView tvConfirm = priceDialog.findViewById(R.id.tv_confirm);
            rvPrice = priceDialog.findViewById(R.id.rv_price);
            rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvPrice.setAdapter(new ChoicePriceAdapter(mActivity, priceList));
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mMinPrice = etMinPrice.getText().toString();
                    String mMaxPrice = etMaxPrice.getText().toString();
                    // Same "no limit" rule, with 9999 万 as the cap. Example: min "" and max
                    // "10000" gives "不限价格".
                    if (TextUtils.isEmpty(mMinPrice) && TextUtils.isEmpty(mMaxPrice) ||
                            (!TextUtils.isEmpty(mMinPrice) && "0".equals(mMinPrice) && TextUtils.isEmpty(mMaxPrice))
                            || (TextUtils.isEmpty(mMinPrice) && !TextUtils.isEmpty(mMaxPrice) && Double.parseDouble(mMaxPrice) >= 9999
                            || (!TextUtils.isEmpty(mMinPrice) && "0".equals(mMinPrice) && !TextUtils.isEmpty(mMaxPrice)
                            && Double.parseDouble(mMaxPrice) >= 9999))) {
                        minPrice = maxPrice = null;
                        priceText = "不限价格";
                        paramsBean.setCustomPrice(false);
                    } else {
                        // Example: min "5" and max "" gives priceText "5万及以上", with minPrice 5.0
                        // and maxPrice null. min "3" and max "8" gives "3-8万".
                        minPrice = TextUtils.isEmpty(mMinPrice) ? null : Double.parseDouble(mMinPrice);
                        maxPrice = TextUtils.isEmpty(mMaxPrice) ? null : Double.parseDouble(mMaxPrice);
                        if (TextUtils.isEmpty(mMinPrice)) {
                            priceText = "0-" + mMaxPrice + "万";
                        } else if (TextUtils.isEmpty(mMaxPrice)) {
                            priceText = mMinPrice + "万及以上";
                        } else {
                            priceText = mMinPrice + "-" + mMaxPrice + "万";
                        }
                        paramsBean.setCustomPrice(true);
                    }
                    resetPriceList();
                    ((ChoiceItem) items.get(itemList.indexOf("价格"))).setValue(priceText);
                    recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("价格"));
                    changeConditionText();
                    priceDialog.dismiss();
                }
            });
            TextView tvCancel = priceDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceDialog.dismiss();
                }
            });
            etMinPrice.addTextChangedListener(this);
            etMaxPrice.addTextChangedListener(this);
            rvPrice.getAdapter().notifyDataSetChanged();
        }
        priceDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shared watcher for all six range fields. str is the text of the field just edited, and the
     * open dialog decides which pair is checked. Calling setText here fires this method again. It
     * stops because the replacement text ("0" or "0.") no longer meets the rewrite condition.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString().trim();
        if (priceDialog != null && priceDialog.isShowing()) {
            // A lone "." becomes "0.", so later parsing sees a number.
            if (".".equals(etMinPrice.getText().toString())) {
                etMinPrice.setText("0.");
            }
            if (".".equals(etMaxPrice.getText().toString())) {
                etMaxPrice.setText("0.");
            }
            String maxPrice = etMaxPrice.getText().toString();
            String minPrice = etMinPrice.getText().toString();
            try {
                // Collapses repeated zeros. Example: typing "00" gives str "00", which has length
                // 2, parses to 0 and has no ".", so any field whose value is 0 is reset to "0".
                // "0.0" is kept because it contains a dot.
                if (str.length() > 1 && Double.valueOf(str) == 0 && !str.contains(".")) {
                    if (!TextUtils.isEmpty(minPrice) && Double.valueOf(minPrice) == 0) {
                        etMinPrice.setText("0");
                    }
                    if (!TextUtils.isEmpty(maxPrice) && Double.valueOf(maxPrice) == 0) {
                        etMaxPrice.setText("0");
                    }
                }
            } catch (NumberFormatException e) {
                Log.e("CarFragment", "数据解析异常");
            }
            // Any entered text means a hand-entered range, so the preset flag returns to the first
            // entry.
            if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                resetPriceList();
            }
        }
        if (ageDialog != null && ageDialog.isShowing()) {
            String minAge = etMinCarAge.getText().toString();
            String maxAge = etMaxCarAge.getText().toString();
            try {
                // Ages have no decimal point, so "00" parses to 0 and is reset to "0". Text that
                // cannot be parsed is only logged.
                if (str.length() > 1 && Integer.valueOf(str) == 0) {
                    if (!TextUtils.isEmpty(minAge) && Integer.valueOf(minAge) == 0) {
                        etMinCarAge.setText("0");
                    }
                    if (!TextUtils.isEmpty(maxAge) && Integer.valueOf(maxAge) == 0) {
                        etMaxCarAge.setText("0");
                    }
                }
            } catch (NumberFormatException e) {
                Log.e("CarFragment", "数据解析异常");
            }
            if (!TextUtils.isEmpty(minAge) || !TextUtils.isEmpty(maxAge)) {
                resetAgeList();
            }

        }
        if (mileageDialog != null && mileageDialog.isShowing()) {
            if (".".equals(etMinMileage.getText().toString())) {
                etMinMileage.setText("0.");
            }
            if (".".equals(etMaxMileage.getText().toString())) {
                etMaxMileage.setText("0.");
            }
            String minMileage = etMinMileage.getText().toString();
            String maxMileage = etMaxMileage.getText().toString();
            try {
                if (str.length() > 1 && Double.valueOf(str) == 0 && !str.contains(".")) {
                    if (!TextUtils.isEmpty(minMileage) && Double.valueOf(minMileage) == 0) {
                        etMinMileage.setText("0");
                    }
                    if (!TextUtils.isEmpty(maxMileage) && Double.valueOf(maxMileage) == 0) {
                        etMaxMileage.setText("0");
                    }
                }
            } catch (NumberFormatException e) {
                Log.e("CarFragment", "数据解析异常");
            }
            if (!TextUtils.isEmpty(minMileage) || !TextUtils.isEmpty(maxMileage)) {
                resetMileageList();
            }
        }
    }


    /**
     * Flags only the first ("不限") entry and redraws the grid. It is used when hand-entered text
     * replaces a preset. rvMileage must already exist, which holds because only the mileage
     * dialog's code calls this.
     */
    private void resetMileageList() {
        for (int i = 0; i < mileageList.size(); i++) {
            mileageList.get(i).setChoice(i == 0);
        }
        rvMileage.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same reset for the age grid.
     */
    private void resetAgeList() {
        for (int i = 0; i < ageList.size(); i++) {
            ageList.get(i).setChoice(i == 0);
        }
        rvAge.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same reset for the price grid.
     */
    private void resetPriceList() {
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setChoice(i == 0);
        }
        rvPrice.getAdapter().notifyDataSetChanged();
    }

    /**
     * Handles the brand picker (request 10, result 2) and the city picker (request 20, RESULT_OK).
     * Both paths update one row and then call changeConditionText.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == 2) {
            mBrand = (CarBean) data.getSerializableExtra("car");
            // A brand with a name and a positive id is stored as BrandContent. If a valid series
            // came with it, that series is added as the only entry of its series list.
            if (!TextUtils.isEmpty(mBrand.getBrandName()) && mBrand.getBrandId() > 0) {
                BrandContent mBrand1 = new BrandContent();
                mBrand1.setBrand(mBrand.getBrandName());
                mBrand1.setId(mBrand.getBrandId());
                if (!TextUtils.isEmpty(mBrand.getSeriesName()) && mBrand.getSeriesId() > 0) {
                    List<SeriesBean> seriesBeanList = new ArrayList<>();
                    SeriesBean seriesBean = new SeriesBean();
                    seriesBean.setId(mBrand.getSeriesId());
                    seriesBean.setSeriesId(mBrand.getSeriesId());
                    seriesBean.setSeries(mBrand.getSeriesName());
                    seriesBeanList.add(seriesBean);
                    mBrand1.setCarSeriesList(seriesBeanList);
                }
                paramsBean.setBrandContent(mBrand1);
            }
            // The most specific level returned wins. Model keeps series and model and clears
            // brand. Series alone clears brand and model. Brand alone clears series and model.
            // Nothing clears all three. The brand id and name are cleared whenever a series or
            // model is set.
            if (!TextUtils.isEmpty(mBrand.getModelName())) {
                paramsBean.setBrand(null);
                paramsBean.setSeries(mBrand.getSeriesName());
                paramsBean.setModel(mBrand.getModelName());
                paramsBean.setBrandId(null);
                paramsBean.setSeriesId(mBrand.getSeriesId());
                paramsBean.setModelId(mBrand.getModelId());
                brand = null;
                series = mBrand.getSeriesName();
                model = mBrand.getModelName();
                ((ChoiceItem) (items.get(itemList.indexOf("车辆型号")))).setValue(series + " " + model);
            } else {
                if (!TextUtils.isEmpty(mBrand.getSeriesName())) {
                    paramsBean.setBrand(null);
                    paramsBean.setBrandId(null);
                    paramsBean.setSeries(mBrand.getSeriesName());
                    paramsBean.setSeriesId(mBrand.getSeriesId());
                    paramsBean.setModel(null);
                    paramsBean.setModelId(null);
                    brand = null;
                    series = mBrand.getSeriesName();
                    model = null;
                    ((ChoiceItem) (items.get(itemList.indexOf("车辆型号")))).setValue(TextUtils.isEmpty(series) ? "不限" : series);
                } else if (!TextUtils.isEmpty(mBrand.getBrandName())) {
                    paramsBean.setBrand(mBrand.getBrandName());
                    paramsBean.setBrandId(mBrand.getBrandId());
                    paramsBean.setSeries(null);
                    paramsBean.setSeriesId(null);
                    paramsBean.setModel(null);
                    paramsBean.setModelId(null);
                    brand = mBrand.getBrandName();
                    series = null;
                    model = null;
                    ((ChoiceItem) (items.get(itemList.indexOf("车辆型号")))).setValue(TextUtils.isEmpty(brand) ? "不限" : brand);
                } else {
                    paramsBean.setBrand(null);
                    paramsBean.setSeries(null);
                    paramsBean.setModel(null);
                    paramsBean.setBrandId(null);
                    paramsBean.setSeriesId(null);
                    paramsBean.setModelId(null);
                    brand = null;
                    series = null;
                    model = null;
                    ((ChoiceItem) (items.get(itemList.indexOf("车辆型号")))).setValue(TextUtils.isEmpty(brand) ? "不限" : brand);
                }
            }
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车辆型号"));
            changeConditionText();
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            // Normalises the city label. An empty name, or "不限城市" with a province present, becomes
            // StringUtils.formatProvinceCity(province). Other substrings of "全国,不限城市", such as
            // "全国", become "全国". Any other name is kept. The result is written back to mCity so
            // changeConditionText copies it into paramsBean.
            mCity = (City) data.getParcelableExtra("city");
            String province = mCity.getProvince();
            String shortName = mCity.getShortName();
            shortName = TextUtils.isEmpty(shortName) || "全国,不限城市".contains(shortName) ?
                    !TextUtils.isEmpty(province) && (TextUtils.isEmpty(shortName) || "不限城市".contains(shortName)) ?
                            StringUtils.formatProvinceCity(province) : "全国" : shortName;
            mCity.setShortName(shortName);
            ((ChoiceItem) (items.get(itemList.indexOf("所在地区")))).setValue(shortName);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("所在地区"));
            changeConditionText();
        }
    }

    /**
     * Left empty. Pointer capture does not affect this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Left empty. The count request shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

}
