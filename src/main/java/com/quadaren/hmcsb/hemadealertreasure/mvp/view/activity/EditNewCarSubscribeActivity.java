/*
 * Shows a six-row form for creating or editing a new-car subscription and submits it through the
 * injected SubscribePresenter. initData reads an optional NewSubscribeBean from the launching
 * intent and builds one SimpleItemBean row per title resource, filling in content only when
 * editing. Tapping a row opens one of four things: the brand picker or the location picker (both
 * for a result), the price dialog, or a color dialog. Each choice updates both the display row in
 * mItemData and the matching field in mNewData, then refreshes that row. Submit rejects an
 * all-empty subscription, posts a tracking event and calls the presenter; onSuccess broadcasts on
 * "new_sub_commit" and closes the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SimpleItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.DividerItemDecoration;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewSubAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SubChoicePriceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog.CommonPriceDialog;
import com.luck.picture.lib.dialog.PriceDialogListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

import org.simple.eventbus.EventBus;

public class EditNewCarSubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View
        , View.OnClickListener, DefaultAdapter.OnRecyclerViewItemClickListener, PriceDialogListener{
    /**
     * Extra key written by start() and read back in initData, so both sides must use this same
     * constant.
     */
    private static final String INTENT_DATA = "newSub";
    @BindView(R.id.rv_sub_add)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_sub_submit)
    TextView mSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AppComponent mAppComponent;

    /**
     * Row positions in mItemData. They must follow the order of the newcar_subscribe_add title
     * array, because onItemClick switches on the adapter position and the result handlers address
     * rows 0 to 3 by literal index.
     */
    public static final int ITEM_BRAND = 0;
    public static final int ITEM_PRICE = 1;
    public static final int ITEM_AT_AREA = 2;
    public static final int ITEM_SALE_AREA = 3;
    public static final int ITEM_OUT_COLOR = 4;
    public static final int ITEM_IN_COLOR = 5;
    private GridLayoutManager mGridLayout;
    private ArrayList<SimpleItemBean> mItemData;
    private PublicNewSubAdapter mAdapter;
    /**
     * Starts empty for the add flow and is replaced by the intent extra when editing. Every picker
     * writes its selection here, and submit sends this object.
     */
    private NewSubscribeBean mNewData = new NewSubscribeBean();

    private CommonPriceDialog priceDialog;
    /**
     * Price option labels. The index of the label that equals the price row's initial text becomes
     * mInitPricePosition, which preselects that option in the price dialog.
     */
    private String[] priceStr;
    /**
     * 弹窗
     */
    // 列表弹窗
    private BaseDialog mInDialog;
    /**
     * Built once by showColorDialog on first use and reused on later taps. The cancel button
     * dismisses whichever of mInDialog and mOutDialog matches its row.
     */
    private BaseDialog mOutDialog;
    /**
     * Set when a color dialog is built. showColorDialog refreshes this grid after rebuilding
     * colorList.
     */
    private RecyclerView rvSelect;

    /**
     * Passing null starts the add flow: no extra is written, so initData leaves hasData false.
     */
    public static void start(Context context, NewSubscribeBean newSubscribeBean) {
        Intent intent = new Intent();
        if (null != newSubscribeBean) {
            intent.putExtra(INTENT_DATA, newSubscribeBean);
        }
        intent.setClass(context, EditNewCarSubscribeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_newcar_sub;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
        // Builds the component with this activity as the view given to SubcribleModule, then
        // injects mPresenter through the members injector.
        DaggerSubscribleComponent
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
    }

    /**
     * Brand text joined with commas from the incoming subscription. It fills row 0 when editing.
     */
    private StringBuilder inputBrand;
    /**
     * True only when the intent carried a NewSubscribeBean. It switches the title and button
     * texts, decides whether rows are prefilled, and decides whether submit keeps the id.
     */
    private boolean hasData = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loaded outside the try, so the price dialog still has its labels if building the rows
        // throws.
        priceStr = getResources().getStringArray(R.array.carPrices);
        // Any exception while reading the extra or building the rows is printed. The adapter below
        // is still attached, with whatever rows were added before the failure.
        try {
            Serializable extra = getIntent().getSerializableExtra(INTENT_DATA);
            if (extra instanceof NewSubscribeBean) {
                mNewData = (NewSubscribeBean) extra;
                inputBrand = BrandContent.buildDisplayBrand(mNewData.getBrandContentList(), ",");
                hasData = true;
            }
            if (hasData) {
                tvTitle.setText(R.string.text_subscribe_edit_new);
                mSubmit.setText(R.string.text_save_modify);
            } else {
                tvTitle.setText(R.string.text_subscribe_add_new);
                mSubmit.setText(R.string.text_subscribe_add);
            }
            findViewById(R.id.iv_back).setOnClickListener(this);
            mItemData = new ArrayList<>();
            //指定title
            titleList = Arrays.asList(getResources().getStringArray(R.array.newcar_subscribe_add));
            //指定hint
            List<String> hintList = Arrays.asList(getResources().getStringArray(R.array.newcar_subscribe_add_hint));
            SimpleItemBean item;
            // Builds one row per title. The hint array is indexed by the same i, so it must have
            // at least as many entries as the title array.
            for (int i = 0; i < titleList.size(); i++) {
                item = new SimpleItemBean();
                item.setTitle(titleList.get(i));
                if (hasData) {
                    switch (i) {
                        case 0:
                            if (!TextUtils.isEmpty(inputBrand)) {
                                item.setContent(inputBrand.toString());
                            }
                            break;
                        // Prices such as "10.0" or "15.00" are rounded down to "10" and "15", so
                        // the row text "10-15万" can match a label in priceStr exactly.
                        case 1:
                            String minPrice = mNewData.getMinPrice();
                            String maxPrice = mNewData.getMaxPrice();
                            if (minPrice != null) {
                                if (minPrice.endsWith(".0") || minPrice.endsWith(".00")) {
                                    minPrice = BigDecimalUtils.round_down(minPrice, 0);
                                }
                            }
                            mInitMinPrice = minPrice;

                            if (maxPrice != null) {
                                if (maxPrice.endsWith(".0") || maxPrice.endsWith(".00")) {
                                    maxPrice = BigDecimalUtils.round_down(maxPrice, 0);
                                }
                            }
                            mInitMaxPrice = maxPrice;

                            // A single-sided price is shown only in two cases: min 100 with no
                            // max, or max 3 with no min. Any other one-sided value leaves the row
                            // content unset. A price string that does not parse makes
                            // Double.valueOf throw, and the outer catch stops building rows.
                            if (mInitMinPrice != null && Double.valueOf(mInitMinPrice) == 100 && mInitMaxPrice == null) {
                                item.setContent(mInitMinPrice + "万" + "及以上");
                            } else if (mInitMaxPrice != null && Double.valueOf(mInitMaxPrice) == 3 && mInitMinPrice == null) {
                                item.setContent(mInitMaxPrice + "万" + "及以下");
                            } else if (mInitMaxPrice != null && mInitMinPrice != null) {
                                item.setContent(mInitMinPrice + "-" + mInitMaxPrice + "万");
                                // Marks a two-sided range as custom until the scan below finds a
                                // label equal to it.
                                mInitPricePosition = -1;
                            }
                            // Linear scan for the label equal to the row text. On a hit, its index
                            // overwrites mInitPricePosition. With no hit, the earlier value stays:
                            // -1 for a two-sided range, otherwise the field's default 0.
                            int position = 0;
                            for (String price : priceStr) {
                                if (price.equals(item.getContent())) {
                                    mInitPricePosition = position;
                                    break;
                                } else {
                                    position++;
                                }
                            }
                            break;
                        case 2:
                            item.setContent(mNewData.getProvinceName());
                            break;
                        case 3:
                            item.setContent(mNewData.getSaleProvinceName());
                            break;
                        case 4:
                            // The colors are also copied into outColor and innerColor, which
                            // showColorDialog uses to preselect the saved choice.
                            outColor = mNewData.getOutColor();
                            item.setContent(mNewData.getOutColor());
                            break;
                        case 5:
                            innerColor = mNewData.getInnerColor();
                            item.setContent(mNewData.getInnerColor());
                            break;
                        default:
                            break;
                    }
                }

                item.setHint(hintList.get(i));
                mItemData.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mAdapter = new PublicNewSubAdapter(mItemData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        mAdapter.setOnItemClickListener(this);
        mSubmit.setOnClickListener(this);
    }


    /**
     * Backing list for the color grid adapter. initDialogData clears and refills it in place on
     * every open, so the adapter that already holds this list sees the new items.
     */
    private List<ChoiceItemBean> colorList = new ArrayList<>();

    private String[] colorsStr;
    private int[] colorsRes;

    /**
     * 初始化弹窗数据
     */
    private void initDialogData(int index) {

        colorList.clear();
        colorsStr = getResources().getStringArray(R.array.newCarSubColorKeys);
        // colorsRes is offset by one from colorsStr. Key 0 gets swatch resource 0, and key i uses
        // colorsRes[i - 1], so NEW_CAR_COLORS needs at least colorsStr.length - 1 entries.
        colorsRes = Config.NEW_CAR_COLORS;
        String color;
        if (index == ITEM_OUT_COLOR) {
            color = mNewData.getOutColor();
        } else {
            color = mNewData.getInnerColor();
        }
        //构造所有颜色数据
        for (int i = 0; i < colorsStr.length; i++) {
            // With no saved color, only the first key is marked chosen. Otherwise the key equal to
            // the saved text is marked; if none matches, nothing is marked.
            if (TextUtils.isEmpty(color)) {
                colorList.add(new ChoiceItemBean(colorsStr[i], (i == 0) ? 0 : colorsRes[i - 1], (i == 0)));
            } else {
                colorList.add(new ChoiceItemBean(colorsStr[i], (i == 0) ? 0 : colorsRes[i - 1], color.equals(colorsStr[i])));
            }
        }

    }

    private List<String> titleList;
    private String color;

    @Override
    public void onNetworkError(String message) {
        // Shows the presenter's message when there is one, and falls back to the generic
        // submit-failure text when it is null or empty.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        } else {
            showMessage(getString(R.string.text_subscribe_submit_fail));
        }
    }

    /**
     * Initial price state. It is passed to CommonPriceDialog only when that dialog is first
     * created; later selections change mNewData, not these fields.
     */
    private String mInitMinPrice;
    private String mInitMaxPrice;
    private int mInitPricePosition;

    /**
     * Appends each brand name followed by its series names, each series followed by "、". For
     * example, brand A with series X and Y gives "AX、Y、". An empty or null list gives "".
     */
    private String buildBrand() {
        StringBuilder builder = new StringBuilder();
        List<BrandContent> seriesList = mNewData.getBrandContentList();
        if (seriesList != null && seriesList.size() > 0) {
            for (BrandContent content : seriesList) {
                builder.append(content.getBrand());
                if (content.getCarSeriesList() != null && content.getCarSeriesList().size() > 0) {
                    for (SeriesBean bean : content.getCarSeriesList()) {
                        builder.append(bean.getSeries());
                        builder.append("、");
                    }
                }
            }
        }
        return builder.toString();
    }


    @Override
    public void onSuccess(int code, HashMap<Integer, Object> result) {
        showMessage(getString(R.string.text_subscribe_submit_succeed));
        // Posts true under the tag "new_sub_commit" so EventBus subscribers for that tag are
        // notified before this screen finishes.
        EventBus.getDefault().post(true, "new_sub_commit");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
            case R.id.edit_sub_submit:
                // Drops rapid repeat taps, so one burst of taps sends at most one submit request.
                if (FastClickUtils.isNoFastClick()) {
                    if (null != mNewData) {
                        // mNewData is passed through NewSubscribeBean.clearUnlimited before the
                        // emptiness check below, so the check sees the values left after that
                        // call.
                        NewSubscribeBean.clearUnlimited(mNewData);
                        // In add mode the id is nulled, so the submitted bean carries no id. In
                        // edit mode the incoming id is kept.
                        if(!hasData){
                            mNewData.setId(null);
                        }
                        // Submits only if at least one brand, price, color or area field is set;
                        // otherwise it shows a prompt. Every branch posts a
                        // "btn_saveNewCarSubscribe" point on "newEvent", but only the submit
                        // branch fills that point from mNewData.
                        if (!TextUtils.isEmpty(mNewData.getInnerColor())
                                || !TextUtils.isEmpty(mNewData.getOutColor())
                                || !(mNewData.getMinPrice() == null)
                                || !(mNewData.getMaxPrice() == null)
                                || !TextUtils.isEmpty(mNewData.getProvinceName())
                                || !TextUtils.isEmpty(mNewData.getCityName())
                                || !TextUtils.isEmpty(mNewData.getCityCode())
                                || !TextUtils.isEmpty(mNewData.getProvinceCode())
                                || (null != mNewData.getBrandContentList() && mNewData.getBrandContentList().size() >= 1)
                                || !TextUtils.isEmpty(mNewData.getSaleCityName())
                                || !TextUtils.isEmpty(mNewData.getSaleProvinceName())
                                || !(mNewData.getSaleCityCode() == null)
                                || !(mNewData.getSaleProvinceCode() == null)) {

                            SubscribePoint point = new SubscribeBrandDto().formatNewSuscibeData(mNewData);
                            EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveNewCarSubscribe", point), "newEvent");

                            mPresenter.submitNewSubscribe(mNewData);
                        } else {

                            showMessage(R.string.text_subscribe_submit);
                            EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveNewCarSubscribe", new SubscribePoint()), "newEvent");

                        }
                    } else {

                        showMessage(R.string.title_input_sub_info);
                        EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveNewCarSubscribe", new SubscribePoint()), "newEvent");

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public void onItemClick(View view, int viewType, Object object, int position) {
        // Switches on the adapter position, so row order must match the ITEM_ constants. The
        // request codes 100, 102 and 103 pair with the branches in onActivityResult.
        if (object instanceof SimpleItemBean) {
            switch (position) {
                case ITEM_BRAND:
                    Intent brandIntent = new Intent(this, SelectBrandActivity.class);
                    brandIntent.putExtra("level", 3);
                    brandIntent.putExtra("showHot", false);
                    brandIntent.putExtra("isSub", true);
                    brandIntent.putExtra("isMulti", true);
                    List<BrandContent> seriesList = mNewData.getBrandContentList();
                    ArrayList<BrandContent> brandList = (ArrayList<BrandContent>) seriesList;
                    // Existing brand selections are added as "brandSeriesSelectList" only when the
                    // list is non-empty.
                    if (brandList != null && brandList.size() > 0) {
                        brandIntent.putExtra("brandSeriesSelectList", brandList);
                    }
                    startActivityForResult(brandIntent, 100);
                    break;
                case ITEM_PRICE:
                    // The dialog is created once, with the initial price state, and reused on
                    // later taps rather than rebuilt from mNewData.
                    if (priceDialog == null) {
                        priceDialog = new CommonPriceDialog(this,priceStr,mInitPricePosition,mInitMinPrice,mInitMaxPrice);
                        priceDialog.setListener(this);
                    }
                    priceDialog.show();
                    break;
                case ITEM_AT_AREA:
                    // The current province code and name are sent as the "location" extra. The
                    // picker's result comes back with resultCode 99 to request 102, or to 103 for
                    // the sale area below.
                    CarFilter filter = new CarFilter(mNewData.getProvinceCode(), mNewData.getProvinceName());
                    Intent locationIntent = new Intent(this, NewCarLocationActivity.class);
                    locationIntent.putExtra("location", filter);
                    locationIntent.putExtra("isUnlimited", true);
                    locationIntent.putExtra("page","EditNewCarSubscribe");
                    startActivityForResult(locationIntent, 102);
                    break;
                case ITEM_SALE_AREA:
                    CarFilter saleFilter = new CarFilter(mNewData.getSaleProvinceCode(), mNewData.getSaleProvinceName());
                    Intent saleIntent = new Intent(this, NewCarLocationActivity.class);
                    saleIntent.putExtra("location", saleFilter);
                    saleIntent.putExtra("isUnlimited", true);
                    saleIntent.putExtra("page", "EditNewCarSubscribe");
                    startActivityForResult(saleIntent, 103);
                    break;
                case ITEM_OUT_COLOR:
                    showColorDialog(mOutDialog, R.string.text_sub_choose_outside, ITEM_OUT_COLOR);
                    break;
                case ITEM_IN_COLOR:
                    showColorDialog(mInDialog, R.string.text_sub_choose_inside, ITEM_IN_COLOR);
                    break;
                default:
                    break;
            }
        }
    }

    private void showColorDialog(BaseDialog dialog, int title, int index) {
        //弹窗中subAdapter需要数据
        //初始化弹窗数据
        initDialogData(index);
        // The dialog argument is the cached field. When it is null, a new dialog is built here and
        // stored back into mInDialog or mOutDialog according to index.
        if (null == dialog) {
            dialog = new BaseDialog(this, R.layout.dialog_select);
            dialog.getWindow().setWindowAnimations(R.style.below_top_popup_animation);
            RelativeLayout rlLayout = dialog.findViewById(R.id.rl_layout);
            dialog.setCanceledOnTouchOutside(rlLayout);
            TextView tvSelectTitle = rlLayout.findViewById(R.id.tv_title);
            tvSelectTitle.setText(getString(title));
            rvSelect = rlLayout.findViewById(R.id.rv_select);
            rvSelect.setLayoutManager(new GridLayoutManager(this, 3));
            // A final local copy, because the anonymous listener must capture the dialog.
            final BaseDialog finalColorDialog = dialog;
            rvSelect.setAdapter(new SubChoicePriceAdapter(R.layout.item_real, new SubChoicePriceAdapter.OnItemClickListener() {
                @Override
                public void onPopItemClick(int position, View view) {
                    // index is the form row (ITEM_OUT_COLOR or ITEM_IN_COLOR) and becomes
                    // colorClick's row position; position is the tapped grid index.
                    colorClick(finalColorDialog, index, position, view);
                }
            }, colorList));
            TextView tvCancel = rlLayout.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == ITEM_IN_COLOR) {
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
        if (index == ITEM_IN_COLOR) {
            mInDialog = dialog;
        } else {
            mOutDialog = dialog;
        }
        //默认选中之前设置过的参数
        for (int i = 0; i < colorList.size(); i++) {
            ChoiceItemBean bean = colorList.get(i);
            if (index == ITEM_IN_COLOR) {
                if (TextUtils.isEmpty(innerColor)) {
                    bean.setChoice(i == 0);
                } else {
                    bean.setChoice(innerColor.equals(bean.getName()));
                }
            } else {
                if (TextUtils.isEmpty(outColor)) {
                    bean.setChoice(i == 0);
                } else {
                    bean.setChoice(outColor.equals(bean.getName()));
                }
            }
        }
        // Notifies the grid because colorList was refilled in place.
        rvSelect.getAdapter().notifyDataSetChanged();
        dialog.show();
    }

    /**
     * The last chosen colors, seeded from mNewData in initData and updated by colorClick.
     */
    private String outColor;
    private String innerColor;

    /**
     * 选择颜色点击事件
     */
    private void colorClick(BaseDialog dialog, int position, int viewPosition, View view) {
        // position is the form row and viewPosition the grid index into colorsStr. For example,
        // tapping grid index 2 in the outside-color dialog stores colorsStr[2] into row 4 and into
        // mNewData's out color. Clicks arriving while the dialog is not showing are ignored.
        if (dialog != null && dialog.isShowing()) {
            color = colorsStr[viewPosition];
            //刷新item
            mItemData.get(position).setContent(color);
            if (position == ITEM_OUT_COLOR) {
                outColor = color;
                mNewData.setOutColor(outColor);
            } else if (position == ITEM_IN_COLOR) {
                innerColor = color;
                mNewData.setInnerColor(innerColor);
            }
            mAdapter.notifyItemChanged(position);
            dialog.dismiss();
        }
    }

    @Override
    public void selectPrice(String s, String s1, String s2) {
        // s is the display label, s1 the minimum and s2 the maximum. The unlimited label clears
        // both bounds. Otherwise at least one bound must be non-empty: ("5-10万", "5", "10") sets
        // min 5 and max 10. If both bounds are empty, nothing changes and the row is not
        // refreshed.
        if ("不限价格".equals(s)) {
            mNewData.setMinPrice(null);
            mNewData.setMaxPrice(null);
            mItemData.get(1).setContent(s);
        } else if (!(TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2))) {
            mItemData.get(1).setContent(s);
            mNewData.setMinPrice(s1);
            mNewData.setMaxPrice(s2);
        } else {
            return;
        }
        mAdapter.notifyItemChanged(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The brand picker returns resultCode 2 with a "seriesList" bundle. An "unlimit" key
        // clears the brands; a "brandList" key replaces them.
        if (requestCode == 100 && resultCode == 2) {
            Bundle bundle = data.getBundleExtra("seriesList");
            if (bundle.containsKey("unlimit")) {
                mNewData.setBrandContentList(null);
                mItemData.get(0).setContent("不限品牌");

            } else if (bundle.containsKey("brandList")) {
                ArrayList<BrandContent> brandList = (ArrayList<BrandContent>) bundle.getSerializable("brandList");
                // The display text is built from the list before formatBrand edits that same list
                // in place.
                StringBuilder builder = BrandContent.buildDisplayBrand(brandList, ",");
                ArrayList<BrandContent> formatList=formatBrand(brandList);
                mNewData.setBrandContentList(formatList);
                // If the built text is empty, the row keeps its previous text, but mNewData still
                // receives the new list.
                if (!TextUtils.isEmpty(builder.toString())) {
                    mItemData.get(0).setContent(builder.toString());
                }
            }
            LogUtils.debugInfo("jnn807 添加新车订阅信息：" + mNewData);
            mAdapter.notifyItemChanged(0);
        } else if (requestCode == 102 && resultCode == 99) {// 所在地
            Province po = data.getParcelableExtra("location");
            String areaStr = (po == null || TextUtils.isEmpty(po.getProvince())) ? "不限区域" : po.getProvince();
            mItemData.get(2).setContent(areaStr);
            mNewData.setProvinceName(po == null ? null : po.getProvince());
            mNewData.setProvinceCode(po == null ? null : po.getProvinceCode());
            mRecyclerView.getAdapter().notifyItemChanged(2);
            mAdapter.notifyItemChanged(2);
        } else if (requestCode == 103 && resultCode == 99) {// 销售地
            Province po = data.getParcelableExtra("location");
            String areaStr = (po == null || TextUtils.isEmpty(po.getProvince())) ? "不限区域" : po.getProvince();
            mItemData.get(3).setContent(areaStr);
            mNewData.setSaleProvinceName(po == null ? null : po.getProvince());
            mNewData.setSaleProvinceCode(po == null ? null : po.getProvinceCode());
            mRecyclerView.getAdapter().notifyItemChanged(3);
            mAdapter.notifyItemChanged(3);
        }
    }

    /**
     * Edits the passed list in place and returns it. For each brand, only the first series is
     * removed, and only when its name is empty; later series are left alone. A null or empty list
     * is returned unchanged.
     */
    private ArrayList<BrandContent> formatBrand(ArrayList<BrandContent> list){
        if(null!=list&&list.size()>=1){
            for (BrandContent bc:list){
                List<SeriesBean> series=bc.getCarSeriesList();
                if(null!=series&&series.size()>0){
                    SeriesBean temp=series.get(0);
                    if(TextUtils.isEmpty(temp.getSeries())){
                        series.remove(0);
                    }
                }
            }
        }
        return list;
    }


    /**
     * Required by SubscribeContract.View. This activity does nothing with new or used car list
     * results.
     */
    @Override
    public void displayNew(List<NewCar> cars, int total, boolean isMore) {

    }

    @Override
    public void displayOld(List<CarBean> cars, int total, boolean isMore) {

    }
}
