/*
 * Lets the user build a filter for new-car listings and shows a live count of matching cars.
 * getIntentData reads the current CarParamsBean and condition list from the launching intent,
 * initItem shows seven filter rows, and each row opens a price, stock or color dialog or starts a
 * brand or location picker for a result. After any change, changeConditionText rebuilds
 * conditionList and paramsBean from the activity's fields and asks the presenter to count matches,
 * which come back through updateUI. The detail button hands both objects back with result code 11,
 * and the clear button resets every field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.BaseCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SubChoicePriceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.ChoiceItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.ChoiceItemViewBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewCarConditionActivity extends BaseCarActivity implements CarContract.View,ChoiceItemViewBinder.OnItemClickListener,TextWatcher,SubChoicePriceAdapter.OnItemClickListener {
    /**
     * Row codes 4 to 7 equal the ConditionBean type codes used for the same filters in
     * getIntentData and changeConditionText. showColorDialog uses the two color codes to tell the
     * exterior and interior dialogs apart.
     */
    public static final int ITEM_OUT_COLOR = 6;
    public static final int ITEM_IN_COLOR = 7;
    public static final int ITEM_AREA = 4;
    public static final int ITEM_SALES_AREA = 5;

    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_title)
    RelativeLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The price dialog is built lazily on its first showing and then kept. While it exists,
     * rvPrice, etMinPrice and etMaxPrice are non-null, and the text watcher and clear button rely
     * on that.
     */
    private BaseDialog priceDialog;
    private RecyclerView rvPrice;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    /**
     * priceText, existText, outColor and innerColor hold the display text of each choice.
     * changeConditionText treats null, empty, or text containing the 不限 marker as no filter.
     */
    private String priceText;
    private BaseDialog existCarDialog;
    private RecyclerView rvExist;
    private String existText;
    private TextView tvTitle;
    /**
     * tvTitle and rvSelect point at the views of the color dialog built most recently.
     * showColorDialog retitles and refreshes them each time it shows a dialog.
     */
    private RecyclerView rvSelect;
    private BaseDialog mOutDialog;
    private BaseDialog mInDialog;
    /**
     * conditionList is the same list instance received from the intent. It is cleared and refilled
     * in place, and then sent back as the CONDITION extra.
     */
    private List<ConditionBean> conditionList;
    private Intent intent;
    private int total;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private String[] itemStrs;
    private int[] colorsRes;
    private List<String> itemList;
    private String color;
    private String outColor;
    private String innerColor;
    private String brand;
    private String series;
    private String model;
    private CarParamsBean paramsBean;
    private NewCarConditionActivity mActivity;
    private BaseDialog colorDialog;
    /**
     * carPrices and soldStatus are resource arrays. Their indexes line up with priceList and
     * existList, and the preset price indexes also match the cases in setPriceRange.
     */
    private String[] carPrices;
    private String[] soldStatus;
    private List<ChoiceItemBean> priceList = new ArrayList<>();
    private List<ChoiceItemBean> existList = new ArrayList<>();
    private List<ChoiceItemBean> locationList = new ArrayList<>();
    private List<ChoiceItemBean> saleList = new ArrayList<>();
    private List<ChoiceItemBean> colorList = new ArrayList<>();
    /**
     * These hold prices in the unit the labels call 万. A null bound means open-ended, so min 100.0
     * with max null means 100 and above.
     */
    private Double minPrice;
    private Double maxPrice;
    /**
     * This array is index-aligned with colorList. Entry 0 is the unlimited choice and has no color
     * resource, so entry i takes colorsRes[i - 1].
     */
    private String[] colorsStr = {"不限", "黑色", "白色", "银色", "红色", "蓝色", "棕色", "米色", "金色", "橙色", "黄色", "咖色", "紫色", "绿色", "灰色", "铜色"};
    private String[] strings = {"不限", "是", "否"};
    private Integer carType = 0;
    private Province pro;
    private Province salePro;
    /**
     * One CarFilter instance is reused for both location pickers and is refilled with the right
     * province before each launch.
     */
    private CarFilter mFilter = new CarFilter();
    private CarBean mBrand;
    LinearLayout llLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more_condition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setThisTitle("筛选");
        mActivity = this;
        addHeaderView(llLayout);
        getIntentData();
        registerItem();
        multiTypeAdapter.setItems(items);
        itemStrs = getResources().getStringArray(R.array.newcar_condition);
        itemList = Arrays.asList(itemStrs);
        recyclerView.setAdapter(multiTypeAdapter);
        carPrices = getResources().getStringArray(R.array.carPrices);
        soldStatus = getResources().getStringArray(R.array.newcarSoldStatus);
        colorsRes = Config.NEW_CAR_COLORS;
        initItem();
        initDialogData();
    }

    /**
     * This creates the adapter and the Items list that later code refills in place.
     * ChoiceItemViewBinder gets this activity as its listener, so row taps arrive in onItemClick.
     */
    private void registerItem() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(ChoiceItem.class, new ChoiceItemViewBinder(this));
        items = new Items();
    }

    /**
     * The intent must carry PARAMS_BEAN and CONDITION, because conditionList.size() is called
     * without a null check. Each ConditionBean's type code decides which value is restored: 1
     * brand, 2 price, 3 stock, 4 area, 5 sales area, 6 and 7 colors, 8 series, 9 model. Most
     * values come from paramsBean, while prices, stock and colors also take their display text
     * from the condition itself.
     */
    private void getIntentData() {
        intent = getIntent();
        paramsBean = (CarParamsBean) intent.getSerializableExtra("PARAMS_BEAN");
        LogUtils.debugInfo("jnn824 筛选界面11111     筛选条件：" + paramsBean);
        conditionList = (List<ConditionBean>) intent.getSerializableExtra("CONDITION");
        total = intent.getIntExtra("TOTAL_NUM", 0);
        brand = intent.getStringExtra("brand");
        // When the total is zero, the no-result text is shown; otherwise the count is built into
        // the found-N-cars text.
        tvDetail.setText(total == 0 ? "无结果" : "查找到" + total + "条车源");
        for (int i = 0; i < conditionList.size(); i++) {
            ConditionBean conditionBean = conditionList.get(i);
            switch (conditionBean.getType()) {
                case 1:
                    brand = paramsBean.getBrand();
                    break;
                case 2:
                    minPrice = paramsBean.getMinPrice();
                    maxPrice = paramsBean.getMaxPrice();
                    priceText = conditionBean.getText();
                    break;
                case 3:
                    carType = paramsBean.getCarType();
                    existText = conditionBean.getText();
                    break;
                case 6:
                    outColor = conditionBean.getText();
                    break;
                case 7:
                    innerColor = conditionBean.getText();
                    break;
                case 4:
                    pro = new Province(paramsBean.getProvince(), paramsBean.getProvinceCode());
                    break;
                case 5:
                    salePro = new Province(paramsBean.getSaleProvince(), paramsBean.getSaleProvinceCode());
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
     * This rebuilds the choice lists so the dialogs open with the current selection marked. The
     * lists are cleared first because the clear button calls this method again.
     */
    private void initDialogData() {
        priceList.clear();
        existList.clear();
        colorList.clear();
        //注入初始化数据
        for (int i = 0; i < carPrices.length; i++) {
            // A custom range typed into the price dialog matches no preset label. In that case,
            // and when there is no price at all, the first preset, meaning unlimited, is marked
            // instead.
            if (!paramsBean.isCustomPrice() && !TextUtils.isEmpty(priceText)) {
                priceList.add(new ChoiceItemBean(carPrices[i], priceText.equals(carPrices[i])));
            } else {
                priceList.add(new ChoiceItemBean(carPrices[i], i == 0 ? true : false));
            }

        }
        for (int i = 0; i < soldStatus.length; i++) {
            if (TextUtils.isEmpty(existText)) {
                existList.add(new ChoiceItemBean(soldStatus[i], i == 0 ? true : false));
            } else {
                existList.add(new ChoiceItemBean(soldStatus[i], existText.equals(soldStatus[i])));
            }

        }
        for (int i = 0; i < colorsStr.length; i++) {
            if (TextUtils.isEmpty(outColor)) {
                // colorsRes must hold at least colorsStr.length - 1 entries, which is 15, or this
                // throws ArrayIndexOutOfBoundsException. For example, i = 3 ("红色") takes
                // colorsRes[2].
                colorList.add(new ChoiceItemBean(colorsStr[i], i == 0 ? 0 : colorsRes[i - 1], i == 0 ? true : false));
            } else {
                colorList.add(new ChoiceItemBean(colorsStr[i], i == 0 ? 0 : colorsRes[i - 1], outColor.equals(colorsStr[i])));
            }
        }
    }


    /**
     * This builds the seven rows in itemStrs order. onItemClick positions 0 to 6 and the
     * itemList.indexOf lookups elsewhere depend on that order.
     */
    private void initItem() {
        items.clear();
        // The vehicle row shows the narrowest selection. With series "X" and model "Y" it shows "X
        // Y", with only a series it shows "X", and otherwise it shows the brand or an empty
        // string.
        String carType = "";
        if (!TextUtils.isEmpty(model)) {
            if (TextUtils.isEmpty(series)) {
                carType = model;
            } else {
                carType = series + " " + model;
            }
        } else {
            if (!TextUtils.isEmpty(series)) {
                carType = series;
            } else {
                if (!TextUtils.isEmpty(brand)) {
                    carType = brand;
                } else {
                    carType = "";
                }
            }
        }
        items.add(new ChoiceItem(itemStrs[0], "不限车型品牌", carType));
        items.add(new ChoiceItem(itemStrs[1], "不限价格", TextUtils.isEmpty(priceText) ? "" : priceText));
        items.add(new ChoiceItem(itemStrs[2], "不限", TextUtils.isEmpty(existText) ? "" : existText));
        // The two location rows read from paramsBean rather than from pro and salePro, so they
        // show what was last written to the bean.
        items.add(new ChoiceItem(itemStrs[3], "不限地区", TextUtils.isEmpty(paramsBean.getProvince()) ? "" : paramsBean.getProvince()));
        items.add(new ChoiceItem(itemStrs[4], "不限", TextUtils.isEmpty(paramsBean.getSaleProvince()) ? "" : paramsBean.getSaleProvince()));
        items.add(new ChoiceItem(itemStrs[5], "不限", TextUtils.isEmpty(outColor) ? "" : outColor));
        items.add(new ChoiceItem(itemStrs[6], "不限", !TextUtils.isEmpty(innerColor) ? innerColor : ""));
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * tv_clear wipes every filter. It then rebuilds the dialog lists, recomputes conditions and
     * the count, and redraws the rows. The two edit boxes exist only once the price dialog has
     * been built, hence the null check.
     */
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                paramsBean.setSaleProvince(null);
                paramsBean.setProvinceCode(null);
                paramsBean.setProvince(null);
                paramsBean.setBrandId(null);
                paramsBean.setBrandContent(null);
                paramsBean.setSeriesId(null);
                paramsBean.setModelId(null);
                brand = null;
                series = null;
                model = null;
                priceText = null;
                minPrice = null;
                maxPrice = null;
                pro = null;
                salePro = null;
                if (priceDialog != null) {
                    // Setting this text fires afterTextChanged. With both boxes empty, that
                    // listener leaves the preset list alone.
                    etMinPrice.setText("");
                    etMaxPrice.setText("");
                }
                paramsBean.setCustomPrice(false);
                existText = null;
                carType = 0;
                outColor = null;
                innerColor = null;
                pro = null;
                salePro = null;
                initDialogData();
                changeConditionText();
                initItem();
                break;
            case R.id.tv_detail:
                // tv_detail returns the launching intent itself, now carrying the updated bean and
                // condition list, under result code 11.
                paramsBean.setResultFlag(null);
                Intent intent = getIntent();
                intent.putExtra("PARAMS_BEAN", paramsBean);
                intent.putExtra("CONDITION", (Serializable) conditionList);
                LogUtils.debugInfo("jnn811 筛选界面回传条件：" + paramsBean);
                setResult(11, intent);
                finish();
                break;
        }
    }

    @Override
    public void onPopItemClick(int position, View view) {
        if (priceDialog != null && priceDialog.isShowing()) {
            // The custom boxes are emptied first so that a preset tap replaces any typed range.
            // setPriceRange also sets customPrice to false.
            etMinPrice.setText("");
            etMaxPrice.setText("");
            setPriceRange(position);
            for (int j = 0; j < priceList.size(); j++) {
                priceList.get(j).setChoice(false);
            }
            priceList.get(position).setChoice(true);
            rvPrice.getAdapter().notifyDataSetChanged();
            // Position 0 stores the unlimited text, which changeConditionText recognizes by its 不限
            // marker and treats as no price filter.
            priceText = position == 0 ? "不限价格" : priceList.get(position).getName();
            ((ChoiceItem) items.get(itemList.indexOf("价格"))).setValue(priceText);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("价格"));
            changeConditionText();
            priceDialog.dismiss();
        }

        if (existCarDialog != null && existCarDialog.isShowing()) {
            existText = position == 0 ? "不限" : existList.get(position).getName();
            ((ChoiceItem) items.get(itemList.indexOf("现车期车"))).setValue(existText);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("现车期车"));
            changeConditionText();
            existCarDialog.dismiss();
        }

        if (colorDialog != null && colorDialog.isShowing()) {
            outColor = colorsStr[position];
            ((ChoiceItem) items.get(itemList.indexOf("车身颜色"))).setValue(outColor);
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车身颜色"));
            changeConditionText();
            colorDialog.dismiss();
        }

    }

    /**
     * This maps a preset index to its bounds. For example, position 3 gives 5.0 to 10.0, position
     * 1 gives no minimum and a maximum of 3.0, and position 9 gives 100.0 upward. Any other index
     * leaves minPrice and maxPrice unchanged.
     */
    private void setPriceRange(int position) {
        paramsBean.setCustomPrice(false);
        switch (position) {
            case 0:
                minPrice = null;
                maxPrice = null;
                break;
            case 1:
                minPrice = null;
                maxPrice = 3.0;
                break;
            case 2:
                minPrice = 3.0;
                maxPrice = 5.0;
                break;
            case 3:
                minPrice = 5.0;
                maxPrice = 10.0;
                break;
            case 4:
                minPrice = 10.0;
                maxPrice = 15.0;
                break;
            case 5:
                minPrice = 15.0;
                maxPrice = 20.0;
                break;
            case 6:
                minPrice = 20.0;
                maxPrice = 30.0;
                break;
            case 7:
                minPrice = 30.0;
                maxPrice = 50.0;
                break;
            case 8:
                minPrice = 50.0;
                maxPrice = 100.0;
                break;
            case 9:
                minPrice = 100.0;
                maxPrice = null;
                break;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (position) {
            case 0:
                // # 不限车型品牌
                Intent intent1 = new Intent(this, SelectBrandActivity.class);
                intent1.putExtra("level", 3);
                startActivityForResult(intent1, 10);
                break;
            case 1:
                // # 不限价格
                showPriceDialog();
                break;
            case 2:
                // # 现车期车
                showExistingCarDialog();
                break;
            case 3:
                // # 所在地区
                Intent intent3 = new Intent(this, NewCarLocationActivity.class);
                mFilter.setCarArea(paramsBean.getProvince());
                mFilter.setProvince(paramsBean.getProvince());
                mFilter.setProvinceCode(paramsBean.getProvinceCode());
                intent3.putExtra("location", mFilter);
                intent3.putExtra("isUnlimited", true);
                startActivityForResult(intent3, 20);
                break;
            case 4:
                // # 销售地区
                Intent intent5 = new Intent(this, NewCarLocationActivity.class);
                mFilter.setCarArea(paramsBean.getSaleProvince());
                mFilter.setProvince(paramsBean.getSaleProvince());
                mFilter.setProvinceCode(paramsBean.getSaleProvinceCode());
                intent5.putExtra("location", mFilter);
                intent5.putExtra("isUnlimited", true);
                startActivityForResult(intent5, 30);
                break;
            case 5:
                // # 外观颜色
                showColorDialog(mOutDialog, R.string.text_sub_choose_outside, ITEM_OUT_COLOR);
                break;
            case 6:
                // # 内饰颜色
                showColorDialog(mInDialog, R.string.text_sub_choose_inside, ITEM_IN_COLOR);
                break;
        }
    }


    /**
     * Reassigning the dialog parameter only changes the local copy. The copy is saved into
     * finalDialog1 so the anonymous listener can capture an effectively final value.
     */
    private void showColorDialog(BaseDialog dialog, int textId, int itemPostion) {
        if (dialog == null) {
            dialog = new BaseDialog(this, R.layout.dialog_select);
            dialog.getWindow()
                    .setWindowAnimations(R.style.below_top_popup_animation);
            RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rl_layout);
            // setCanceledOnTouchOutside is called with a layout rather than a boolean, so it is
            // BaseDialog's own overload and not the platform method.
            dialog.setCanceledOnTouchOutside(layout);
            tvTitle = (TextView) layout.findViewById(R.id.tv_title);
            rvSelect = (RecyclerView) layout.findViewById(R.id.rv_select);
            rvSelect.setLayoutManager(new GridLayoutManager(this, 3));
            BaseDialog finalDialog1 = dialog;
            rvSelect.setAdapter(new SubChoicePriceAdapter(R.layout.item_real, new SubChoicePriceAdapter.OnItemClickListener() {
                @Override
                public void onPopItemClick(int position, View view) {
                    colorClick(finalDialog1, itemPostion, position, view);
                }
            }, colorList));
            TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses through the activity fields, which the code below has
                    // already set by the time the dialog can be tapped.
                    if (itemPostion == ITEM_IN_COLOR) {
                        if (mInDialog != null && mInDialog.isShowing()) {
                            mInDialog.dismiss();
                        }
                    } else {
                        if (mOutDialog != null && mOutDialog.isShowing()) {
                            mOutDialog.dismiss();
                        }
                    }
                }
            });
        }
        if (itemPostion == ITEM_IN_COLOR) {
            mInDialog = dialog;
        } else {
            mOutDialog = dialog;
        }
        tvTitle.setText(getString(textId));
        //注入初始化数据
        for (int i = 0; i < colorList.size(); i++) {
            ChoiceItemBean choiceItemBean = colorList.get(i);
            if (itemPostion == ITEM_IN_COLOR) {
                if (TextUtils.isEmpty(innerColor)) {
                    choiceItemBean.setChoice(i == 0 ? true : false);
                } else {
                    choiceItemBean.setChoice(innerColor.equals(choiceItemBean.getName()));
                }
            } else {
                if (TextUtils.isEmpty(outColor)) {
                    choiceItemBean.setChoice(i == 0 ? true : false);
                } else {
                    choiceItemBean.setChoice(outColor.equals(choiceItemBean.getName()));
                }
            }
        }
        rvSelect.getAdapter().notifyDataSetChanged();
        dialog.show();
    }

    /**
     * colorsStr[position] works because colorList was built in the same order as colorsStr. The
     * chosen row is found by its label text in itemList before the stored color is updated.
     */
    private void colorClick(BaseDialog dialog, int itemPosition, int position, View view) {
        if (dialog != null && dialog.isShowing()) {
            color = colorsStr[position];

            if (itemPosition == ITEM_OUT_COLOR) {
                ((ChoiceItem) items.get(itemList.indexOf("外观颜色"))).setValue(color);
                outColor = color;
                recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("外观颜色"));
            } else if (itemPosition == ITEM_IN_COLOR) {
                ((ChoiceItem) items.get(itemList.indexOf("内饰颜色"))).setValue(color);
                innerColor = color;
                recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("内饰颜色"));
            }
            changeConditionText();
            dialog.dismiss();
        }
    }

    /**
     * conditionList and the filter fields of paramsBean are rebuilt from the activity's fields,
     * and a count query is sent at the end. Every filter change ends here, so the count shown
     * always reflects the latest state.
     */
    private void changeConditionText() {
        conditionList.clear();
        // A brand condition is kept only when no series or model is set, so the most specific of
        // the three describes the vehicle. Series and model values themselves are written to
        // paramsBean in onActivityResult; this method only clears them.
        if (!TextUtils.isEmpty(brand) && TextUtils.isEmpty(series) && TextUtils.isEmpty(model)) {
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
        if (!TextUtils.isEmpty(priceText) && !priceText.contains("不限")) {
            paramsBean.setMinPrice(minPrice);
            paramsBean.setMaxPrice(maxPrice);
            conditionList.add(new ConditionBean(2, priceText));
        } else {
            paramsBean.setMinPrice(null);
            paramsBean.setMaxPrice(null);
        }
        if (!TextUtils.isEmpty(existText) && !existText.contains("不限")) {
            // The 现车 text maps to 0 and any other limiting text maps to 1. For example, choosing
            // the second stock option, if it is not 现车, gives carType 1.
            paramsBean.setCarType("现车".equals(existText) ? 0 : 1);
            conditionList.add(new ConditionBean(3, existText));
        } else {
            paramsBean.setCarType(null);
        }
        // A location result whose province is the literal 不限, or no result at all, clears both the
        // name and the code in the bean.
        if (pro != null && !"不限".equals(pro.getProvince())) {
            conditionList.add(new ConditionBean(4, pro.getProvince()));
            paramsBean.setProvince(pro.getProvince());
            paramsBean.setProvinceCode(pro.getProvinceCode());
        } else {
            paramsBean.setProvince(null);
            paramsBean.setProvinceCode(null);
        }
        if (salePro != null && !"不限".equals(salePro.getProvince())) {
            conditionList.add(new ConditionBean(5, salePro.getProvince()));
            paramsBean.setSaleProvince(salePro.getProvince());
            paramsBean.setSaleProvinceCode(salePro.getProvinceCode());
        } else {
            paramsBean.setSaleProvince(null);
            paramsBean.setSaleProvinceCode(null);
        }
        if (!TextUtils.isEmpty(outColor) && !outColor.contains("不限")) {
            conditionList.add(new ConditionBean(6, outColor));
            paramsBean.setOutColor(outColor);
        } else {
            paramsBean.setOutColor(null);
        }
        if (!TextUtils.isEmpty(innerColor) && !innerColor.contains("不限")) {
            conditionList.add(new ConditionBean(7, innerColor));

            paramsBean.setInnerColor(innerColor);
        } else {
            paramsBean.setInnerColor(null);
        }
        // The presenter's answer comes back through updateUI, which replaces the count text. Until
        // then the old count stays on screen.
        mPresenter.queryNewCarCount(paramsBean);
    }

    @Override
    public void updateUI(Map<String, Object> map) {
        // The count is read from the "size" entry only when that entry is a PageDataBean. A null
        // or empty map shows the no-result text, while a map without that entry leaves the text as
        // it was.
        if (map != null && map.size() > 0) {
            Object o = map.get("size");//查询汽车辆数
            if (o instanceof PageDataBean) {
                total = ((PageDataBean) o).getTotal();
                tvDetail.setText(total == 0 ? "无结果" : "查找到" + total + "条车源");
            }
        } else {
            tvDetail.setText("无结果");
        }
    }

    /**
     * The stock dialog is built once. Its adapter reports taps to this activity's onPopItemClick,
     * and tapping outside or on cancel only dismisses it.
     */
    private void showExistingCarDialog() {
        if (existCarDialog == null) {
            existCarDialog = new BaseDialog(this, R.layout.dialog_choice_new_car);
            existCarDialog.getWindow()
                    .setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = (LinearLayout) existCarDialog.findViewById(R.id.ll_layout);
            existCarDialog.setCanceledOnTouchOutside(layout);
            TextView textView = (TextView) existCarDialog.findViewById(R.id.tv_title);
            textView.setText("请选择现车期车");
            rvExist = (RecyclerView) existCarDialog.findViewById(R.id.rv_price);
            rvExist.setLayoutManager(new GridLayoutManager(this, 3));
            rvExist.setAdapter(new SubChoicePriceAdapter(this, existList));
            TextView tvCancel = (TextView) existCarDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    existCarDialog.dismiss();
                }
            });
        }
        existCarDialog.show();
    }

    /**
     * The price dialog combines preset buttons, handled in onPopItemClick, with a typed range
     * confirmed by tv_confirm. When the dialog is first built, a previously typed range is
     * restored only if the bean marks the price as custom.
     */
    private void showPriceDialog() {
        if (priceDialog == null) {
            priceDialog = new BaseDialog(this, R.layout.dialog_choice_price);
            priceDialog.getWindow()
                    .setWindowAnimations(R.style.below_top_popup_animation);
            LinearLayout layout = (LinearLayout) priceDialog.findViewById(R.id.ll_layout);
            priceDialog.setCanceledOnTouchOutside(layout);
            etMinPrice = (EditText) priceDialog.findViewById(R.id.et_mini_price);
            etMaxPrice = (EditText) priceDialog.findViewById(R.id.et_top_price);
            etMinPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etMaxPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (paramsBean.isCustomPrice()) {
                etMinPrice.setText(paramsBean.getMinPrice() == null ? "" : paramsBean.getMinPrice() + "");
                etMaxPrice.setText(paramsBean.getMaxPrice() == null ? "" : paramsBean.getMaxPrice() + "");
            }
            TextView textView = (TextView) priceDialog.findViewById(R.id.tv_confirm);
            rvPrice = (RecyclerView) priceDialog.findViewById(R.id.rv_price);
            // mActivity is this same activity, so preset taps reach onPopItemClick just as they do
            // from the stock dialog.
            rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 4));
            rvPrice.setAdapter(new SubChoicePriceAdapter(mActivity, priceList));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String minText = etMinPrice.getText().toString();
                    String maxText = etMaxPrice.getText().toString();
                    // Four cases count as no limit: both boxes empty, a minimum of exactly "0"
                    // with no maximum, no minimum with a maximum of 9999 or more, and a minimum of
                    // "0" with a maximum of 9999 or more. For example, min "0" with max "10000"
                    // clears the price filter.
                    if (TextUtils.isEmpty(minText) && TextUtils.isEmpty(maxText) ||
                            (!TextUtils.isEmpty(minText) && "0".equals(minText) && TextUtils.isEmpty(maxText) ||
                                    TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 9999) ||
                            !TextUtils.isEmpty(minText) && "0".equals(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 9999) {
                        minPrice = null;
                        maxPrice = null;
                        priceText = "不限价格";
                        paramsBean.setCustomPrice(false);
                    } else {
                        // The labels are built from Double values, so typing min "5" and max "8"
                        // gives "5.0-8.0万". Typing only a max of 8 gives "8.0万以下".
                        minPrice = TextUtils.isEmpty(minText) ? null : Double.parseDouble(minText);
                        maxPrice = TextUtils.isEmpty(maxText) ? null : Double.parseDouble(maxText);
                        if (TextUtils.isEmpty(minText)) {
                            priceText = maxPrice + "万以下";
                        } else if (TextUtils.isEmpty(maxText)) {
                            priceText = minPrice + "万以上";
                        } else {
                            priceText = minPrice + "-" + maxPrice + "万";
                        }
                        paramsBean.setCustomPrice(true);
                    }
                    // A typed range, or the unlimited result, always leaves the first preset
                    // marked, because a custom range matches no preset button.
                    resetPriceList();
                    ((ChoiceItem) items.get(itemList.indexOf("价格"))).setValue(priceText);
                    recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("价格"));
                    changeConditionText();
                    priceDialog.dismiss();
                }
            });
            TextView tvCancel = (TextView) priceDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceDialog.dismiss();
                }
            });
            etMinPrice.addTextChangedListener(this);
            etMaxPrice.addTextChangedListener(this);
        }
        priceDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This listens to both price boxes but only acts while the price dialog is showing. A lone "."
     * becomes "0.", and several zeros without a point, such as "000", collapse to "0". Each
     * setText here fires this method again, which stops once the text is short or no longer
     * changes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString()
                .trim();
        if (priceDialog != null && priceDialog.isShowing()) {
            if (".".equals(etMinPrice.getText()
                    .toString())) {
                etMinPrice.setText("0.");
            }
            if (".".equals(etMaxPrice.getText()
                    .toString())) {
                etMaxPrice.setText("0.");
            }
            String minPrice = etMinPrice.getText()
                    .toString();
            String maxPrice = etMaxPrice.getText()
                    .toString();
            try {
                // Text that is not a number makes Double.valueOf throw. The exception is caught
                // and logged so that typing can go on.
                if (text.length() > 1 && Double.valueOf(text) == 0 && !text.contains(".")) {
                    if (!TextUtils.isEmpty(minPrice)) {
                        if (Double.valueOf(minPrice) == 0) etMinPrice.setText("0");
                    }
                    if (!TextUtils.isEmpty(maxPrice)) {
                        if (Double.valueOf(maxPrice) == 0) etMaxPrice.setText("0");
                    }
                }
            } catch (NumberFormatException e) {
                Log.e("CarFragment", "数据解析异常");
            }
            // Typing in either box unmarks any preset and marks the first entry, because a typed
            // range overrides the preset buttons.
            if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)) {
                resetPriceList();
            }
        }
    }

    /**
     * rvPrice is non-null here because callers reach this method only after showPriceDialog has
     * built the dialog.
     */
    private void resetPriceList() {
        for (int j = 0; j < priceList.size(); j++) {
            priceList.get(j).setChoice(j == 0 ? true : false);
        }
        rvPrice.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == 2) {
            mBrand = (CarBean) data.getSerializableExtra("car");
            // BrandContent is filled only when the returned brand has a name and a positive id. A
            // series is attached only under the same condition for the series.
            if (!TextUtils.isEmpty(mBrand.getBrandName()) && mBrand.getBrandId() > 0) {
                BrandContent brandContent = new BrandContent();
                brandContent.setBrand(mBrand.getBrandName());
                brandContent.setId(mBrand.getBrandId());
                if(!TextUtils.isEmpty(mBrand.getSeriesName()) && mBrand.getSeriesId() > 0){
                    List<SeriesBean> seriesBeans = new ArrayList<>();
                    SeriesBean seriesBean = new SeriesBean();
                    seriesBean.setId(mBrand.getSeriesId());
                    seriesBean.setSeriesId(mBrand.getSeriesId());
                    seriesBean.setSeries(mBrand.getSeriesName());
                    seriesBeans.add(seriesBean);
                    brandContent.setCarSeriesList(seriesBeans);
                }
                paramsBean.setBrandContent(brandContent);
            }
            // The most specific level wins. A model sets series and model and clears the brand, a
            // series alone clears brand and model, a brand alone clears series and model, and an
            // empty result clears all three. Each case updates both paramsBean and the local
            // fields that changeConditionText reads.
            if(!TextUtils.isEmpty(mBrand.getModelName())) {
                paramsBean.setBrand(null);
                paramsBean.setSeries(mBrand.getSeriesName());
                paramsBean.setModel(mBrand.getModelName());
                paramsBean.setBrandId(null);
                paramsBean.setSeriesId(mBrand.getSeriesId());
                paramsBean.setModelId(mBrand.getModelId());
                brand = null;
                series = mBrand.getSeriesName();
                model = mBrand.getModelName();
                ((ChoiceItem) items.get(itemList.indexOf("车辆型号"))).setValue(series + " " + model);
            }else{
                if(!TextUtils.isEmpty(mBrand.getSeriesName())){
                    paramsBean.setBrand(null);
                    paramsBean.setBrandId(null);
                    paramsBean.setSeries(mBrand.getSeriesName());
                    paramsBean.setSeriesId(mBrand.getSeriesId());
                    paramsBean.setModel(null);
                    paramsBean.setModelId(null);
                    brand = null;
                    series = mBrand.getSeriesName();
                    model = null;
                    ((ChoiceItem) items.get(itemList.indexOf("车辆型号"))).setValue(!TextUtils.isEmpty(series) ? series : "不限");
                }else {
                    if(!TextUtils.isEmpty(mBrand.getBrandName())) {
                        paramsBean.setBrand(mBrand.getBrandName());
                        paramsBean.setBrandId(mBrand.getBrandId());
                        paramsBean.setSeries(null);
                        paramsBean.setSeriesId(null);
                        paramsBean.setModel(null);
                        paramsBean.setModelId(null);
                        brand = mBrand.getBrandName();
                        series = null;
                        model = null;
                        ((ChoiceItem) items.get(itemList.indexOf("车辆型号"))).setValue(!TextUtils.isEmpty(brand) ? brand : "不限");
                    }else {
                        paramsBean.setBrand(null);
                        paramsBean.setSeries(null);
                        paramsBean.setModel(null);
                        paramsBean.setBrandId(null);
                        paramsBean.setSeriesId(null);
                        paramsBean.setModelId(null);
                        brand = null;
                        series = null;
                        model = null;
                        ((ChoiceItem) items.get(itemList.indexOf("车辆型号"))).setValue(!TextUtils.isEmpty(brand) ? brand : "不限");
                    }
                }
            }
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("车辆型号"));
            changeConditionText();
        } else if (requestCode == 20 && resultCode == 99) {
            // An empty province is shown as 全国 in the row, while changeConditionText still decides
            // from pro whether a location condition is added.
            pro = data.getParcelableExtra("location");
            ((ChoiceItem) items.get(itemList.indexOf("所在地区"))).setValue(TextUtils.isEmpty(pro.getProvince()) ? "全国" : pro.getProvince());
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("所在地区"));
            changeConditionText();
        } else if (requestCode == 30 && resultCode == 99) {
            salePro = data.getParcelableExtra("location");

            ((ChoiceItem) items.get(itemList.indexOf("销售地区"))).setValue(TextUtils.isEmpty(salePro.getProvince()) ? "全国" : salePro.getProvince());
            recyclerView.getAdapter().notifyItemChanged(itemList.indexOf("销售地区"));
            changeConditionText();
        }
    }
}
