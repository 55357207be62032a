/*
 * Runs the form for posting a "seek new car" request. The rows (section titles, FunctionMenu
 * fields, FunctionMenu2 contact fields and a footer map) live in mInfos, and PublicNewCarAdapter
 * shows them in a grid. Tapping a row records its position in mPosition and then does one of three
 * things: starts a child activity whose result onActivityResult writes into mCar, fills the
 * right-hand drawer list mMenus, or opens a picker or price dialog. Each of these writes its
 * choice back into the row at mPosition, so nothing else should change mPosition before the choice
 * arrives. Submitting checks the type, model and valid days, builds a SeekNewCarDto and passes it
 * to the presenter, which answers through updateUI, handlePublicResult or handleException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPublicNewCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SeekNewCarDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ProvinceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicNewCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext.DecimalInputTextWatcher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One instance gets the presenter's view callbacks, the row clicks and footer events from both
 * adapters, and the completion and progress callbacks of every image upload it starts.
 */
public class SeekNewCarActivity extends BaseActivity<PublicNewCarPresenter>
        implements CarContract.PublicNewCar, DefaultAdapter.OnRecyclerViewItemClickListener, PublicNewCarAdapter.PublicListItenInterface,
        CarTypeAdapter.ListFooterListener, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mMenuLayout)
    LinearLayout mMenuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.btn_public_car)
    Button btnPublicCar;
    @BindView(R.id.mRecyclerView_type)
    RecyclerView mRecyclerViewType;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.options_container)
    FrameLayout mOptionsContainer;
    /**
     * Indexed by the "publicType" intent extra, so that extra must be 0 to 4 or titles[publicType]
     * throws.
     */
    public static final String[] titles = new String[]{"发布车辆", "车辆编辑", "发布车辆", "车辆编辑", "发布寻车"};
    /**
     * Parallel to titles. The same entry labels the bottom button and goes into the footer row
     * under the "type" key.
     */
    public static final String[] types = new String[]{"立即发布", "保存并发布", "发布新车", "保存并发布", "发布寻车"};

    /**
     * The code changes mInfos in place and then notifies this adapter, so the adapter must render
     * that same injected list.
     */
    @Inject
    PublicNewCarAdapter mAdapter;
    /**
     * Rows of the main form, in a fixed order set by initPublicData. Several methods cast entries
     * at index 2 and 3 directly.
     */
    @Inject
    List<Object> mInfos;

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    GridLayoutManager mLayoutManager2;

    @Inject
    CarTypeAdapter mMenuAdapter;
    /**
     * Contents of the drawer list. showValidDate, showSpecialRequirement and handCarTypeList each
     * replace it, and the drawer click handler reads it by position.
     */
    @Inject
    @Named("carTpye")
    List<CarType> mMenus;

    /**
     * 发布的类型：0、立即发布，1、保存并发布，2、发布新车
     */
    private int publicType;

    /**
     * Built in setupActivityComponent; every upload in uploadToOSS goes through it.
     */
    private OssService ossService;
    private String userName;
    private String userPhone;
    /**
     * Picture slots in display order. uploadToOSS inserts into it, handlePicRemove deletes from
     * it, and onSuccess copies it into mInfos. Slots are matched by their pic URL.
     */
    private List<Car> uploadResult;
    /**
     * Cars created by the latest multi-picture upload. It is cleared at the start of each upload,
     * and before a new multi-selection these cars are removed from uploadResult, so a re-pick
     * replaces the previous batch instead of adding to it.
     */
    private List<Car> currentList;
    /**
     * The last row of mInfos. The adapter reads "remark" and "type" from it, and handleCarRemark
     * keeps "remark" equal to mCar's remark.
     */
    private Map<String, String> footerMap;
    /**
     * Loading dialog shown while the request is submitted; updateUI or handleException closes it.
     */
    Dialog mCommitDialog;
    private User mUser;

    /**
     * The last multi-selection from the picture picker, passed back as the preselection.
     * uploadToOSS sets each entry's address to its upload URL, which is how onItemClick and
     * handlePicRemove find an entry from a row's pic.
     */
    private List<LocalMedia> selectList;

    /**
     * Index in selectList of the picture being replaced, or -1 when it is not there; openGallery
     * only preselects it when it is above -1.
     */
    private int localPos = -1;
    /**
     * 第一张图片的索引
     */
    private int picStart;
    /**
     * 要修改的图片索引
     */
    private int editPos;

    /**
     * 是否是单张图片的选择
     */
    private boolean isSingleChoice;

    private int startPos;

    private int limitNum;

    private AppComponent mAppComponent;
    /**
     * Adapter position of the last tapped row. updateMenuItemInfo, the drawer handler and
     * onSuccess all write to this position.
     */
    private int mPosition;
    /**
     * Uploads finished in the current batch. uploadToOSS resets it, and onSuccess compares it with
     * selectList.size() to detect the end of a multi-picture batch.
     */
    private int count;
    private Dialog mWeiboDialog;
    /**
     * Form state that every selection writes into and that toPublicCar reads when building the
     * DTO.
     */
    private Car mCar;


    /**
     * Options for the single-column picker. showFastDialog refills it before each build, and the
     * select listener reads it by index.
     */
    private ArrayList<ProvinceBean> options1Items=new ArrayList<>();
    private OptionsPickerView pvOptions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields (adapters, lists, layout managers, presenter) that initData
        // relies on.
        DaggerPublicNewCarComponent.builder()
                .appComponent(appComponent)
                .publicNewCarModule(new PublicNewCarModule(this))
                .build()
                .inject(this);
        // The upload service is created once per activity, with the endpoint and bucket name fixed
        // here.
        ossService = initOSS("https://oss-cn-hangzhou.aliyuncs.com", "example-bucket");
        mAppComponent = appComponent;
        // If the app extras hold no "user", mUser stays null and initPublicData uses empty strings
        // for the contact name and phone.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that supplies the views bound by @BindView.
        return R.layout.activity_public_newcar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: initPublicView reads publicType, which initPublicData then uses to
        // index types, and initPublicData creates mCar, which the drawer handler writes into.
        initPublicView();
        initPublicData();
        initRightMenuView();
    }

    private void initRightMenuView() {
        // Locked closed, the drawer cannot be swiped open; only the openDrawer calls in this class
        // show it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ArmsUtils.configRecyclerView(mRecyclerViewType, mLayoutManager);
        mMenuAdapter.setListFooterListener(this);
        // The drawer click does not know its own field, so it reads the form row tapped before the
        // drawer opened through mPosition.
        mMenuAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            CarType carType = mMenus.get(position);
            Object o = mInfos.get(mPosition);
            if (o instanceof FunctionMenu) {
                FunctionMenu functionMenu = (FunctionMenu) o;
                // Special requirements (60013) allow several choices: a tap only toggles the item
                // and the drawer stays open until handleFinishSelect. Every other list takes one
                // choice and closes at once.
                if (60013 == functionMenu.getEventId()) {
                    carType.setSelect(!carType.isSelect());
                    mMenuAdapter.notifyItemChanged(position);
                } else {
                    switch (functionMenu.getEventId()) {
                        case 60001:
                            // The item's import_type holds the value: an import type id for 60001,
                            // or a day count for 60007. Choosing "7天" calls setValidDays(7) and
                            // shows "7天" in the row.
                            mCar.setImportType(carType.getImport_type());
                            break;
                        case 60007:
                            mCar.setValidDays(carType.getImport_type());
                            break;
                    }
                    // Other event ids update only the displayed text, not mCar.
                    updateMenuItemInfo(carType.getType_name());
                    mDrawerLayout.closeDrawer(mMenuLayout);
                }

            }

        });
        mRecyclerViewType.setAdapter(mMenuAdapter);
    }

    private void initPublicView() {
        // Defaults to 0 when the extra is missing; the same value picks both the title and the
        // button text.
        publicType = getIntent().getIntExtra("publicType", 0);
        tvTitle.setText(titles[publicType]);
        // Every view type in the switch except 3 gets 3 spans and type 3 gets 1, so type-3 items
        // share a row while the others take the wider span.
        mLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mAdapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 3;
                    case 1:
                    case 2:
                        return 3;
                    case 3:
                        return 1;
                    case 4:
                        return 3;
                    case 5:
                        return 3;
                    default:
                        return 0;

                }
            }
        });
        // The main list uses the grid manager; the drawer list uses the linear one.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager2);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setPublicListItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initPublicData() {
        mCar = new Car(true);
        currentList = new ArrayList<>();
        // Row order: 0 title, 1 type (60001), 2 model (60002), 3 price (60004), 4–8 colors, cities
        // and valid days, 9 title, 10 urgency, 11 special requirements, 12–13 contact rows, 14
        // footer. Inserting rows before index 3 breaks the direct get(2) and get(3) casts.
        mInfos.add(getString(R.string.title_car_info2));
        mInfos.add(new FunctionMenu(getString(R.string.label_car_type), mCar.getImportTypeLabel(), getString(R.string.hint_car_type), 60001, true));
        mInfos.add(new FunctionMenu(getString(R.string.label_car_model), mCar.getModelName(), getString(R.string.hint_car_model), 60002, true));
        mCar.getCarType();
        // Shows "X万元" only when a positive sell price exists; otherwise null is passed.
        mInfos.add(new FunctionMenu(getString(R.string.label_expect_price), mCar.getSellPrice() > 0.0 ? mCar.getSellPrice() + "万元" : null, getString(R.string.hint_expect_price), 60004));
        mInfos.add(new FunctionMenu(getString(R.string.label_out_color), mCar.getOutColor(), getString(R.string.hint_out_color), 60005));
        mInfos.add(new FunctionMenu(getString(R.string.label_inner_color), mCar.getInnerColor(), getString(R.string.hint_inner_color), 60006));
        mInfos.add(new FunctionMenu(getString(R.string.label_license_city), mCar.getSaleArea(), getString(R.string.hint_license_city), 60008));
        mInfos.add(new FunctionMenu(getString(R.string.label_car_area), mCar.getSaleArea(), getString(R.string.hint_car_area), 60009));
        int validDays = mCar.getValidDays();
        // A zero day count is passed as null rather than "0天".
        mInfos.add(new FunctionMenu(getString(R.string.label_seek_valid_days), validDays != 0 ? validDays + "天" : null, getString(R.string.hint_car_valid_date), 60007, true));
        mInfos.add(getString(R.string.label_other_info));
        // Urgency starts at "否"; the option picker replaces the text later.
        mInfos.add(new FunctionMenu(getString(R.string.label_is_fast), "否", getString(R.string.hint_is_fast), 60014));
        mInfos.add(new FunctionMenu(getString(R.string.label_special_requirement), mCar.getSaleArea(), getString(R.string.hint_special_requirement), 60013));

        // These fields are what gets submitted. handleUserName and handleUserPhone overwrite them
        // when the contact rows are edited.
        userName = mUser == null ? "" : mUser.getName();
        userPhone = mUser != null ? mUser.getPhone() : "";
        mInfos.add(new FunctionMenu2(getString(R.string.menu_car_owner), userName, getString(R.string.hint_menu_car_owner), 60011));
        mInfos.add(new FunctionMenu2(getString(R.string.menu_contact_phone), userPhone, getString(R.string.hint_menu_contact_phone), 60012));

        // Added last, so the footer is always the final row of mInfos.
        footerMap = new HashMap<>();
        footerMap.put("remark", mCar.getRemark());
        footerMap.put("type", types[publicType]);
        mInfos.add(footerMap);
        mAdapter.notifyDataSetChanged();
        btnPublicCar.setText(types[publicType]);
    }

    /**
     * Stops at the first missing required value and shows its hint: type, then model, then valid
     * days.
     */
    private void toPublicCar() {
        int importType = mCar.getImportType();
        int modelId = mCar.getModelId();
        if (importType == 0) {
            showMessage(R.string.hint_car_type);
            return;
        }
        // Model id 0 means no model was chosen. Id -1 is a custom model and is only accepted when
        // it has a name.
        if (modelId == 0 || (modelId == -1 && TextUtils.isEmpty(mCar.getModelName()))) {
            showMessage(R.string.hint_car_model);
            return;
        }
        // A zero day count means no choice was made in the valid-days drawer.
        int validDays = mCar.getValidDays();
        if (validDays == 0) {
            showMessage(R.string.hint_car_valid_date);
            return;
        }

        String cityCode = mCar.getCityCode();
        int priceType = mCar.getPriceType();
        double sellPrice = mCar.getSellPrice();
        // Unset values become null: model id unless positive, sell price unless price type is 4,
        // import type unless positive, sale area when "不限", price type and value unless price type
        // > 0, and an empty city code. Example: price type 1 with value "5" sends "1" and "5",
        // with a null price.
        SeekNewCarDto newCarDto = new SeekNewCarDto(modelId > 0 ? String.valueOf(modelId) : null, mCar.getModelName()
                , mCar.getPriceType() == 4 ? String.valueOf(sellPrice) : null, importType > 0 ? String.valueOf(importType) : null, mCar.getSaleProvinceCode()
                , !"不限".equals(mCar.getSaleArea()) ? mCar.getSaleArea() : null, priceType > 0 ? String.valueOf(mCar.getPriceType()) : null
                , priceType > 0 ? mCar.getPriceTypeValue() : null, mCar.getOutColor(), mCar.getInnerColor(), mCar.getRemark(), String.valueOf(mCar.getValidDays())
                , TextUtils.isEmpty(cityCode) ? null : cityCode, mCar.isQuick(), userName, userPhone, mCar.getSpecialRequirement());
        //发布寻车
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在提交...");
        // The reply arrives asynchronously through updateUI, handlePublicResult or
        // handleException.
        mPresenter.seekNewCar(newCarDto);
    }

    @Override
    public void updateUI(Map<String, Object> data) {
        // Acts only when the presenter's data holds "carId"; any other map is ignored.
        if (data.containsKey("carId")) {
            mCommitDialog.dismiss();
            ToastUtils.showShort(getApplicationContext(), "车辆已发布");
            finish();
        }

    }


    @Override
    public void updateCityList(List<Province> data) {

    }

    @Override
    public void updateNewCarInfo(NewCar data) {

    }

    @Override
    public void handleException(String result) {
        // Closes the submit dialog before showing the presenter's error text.
        WeiboDialogUtils.closeDialog(mCommitDialog);
        showMessage(result);
    }

    @Override
    public void handlePublicEvent() {

    }

    @Override
    public void handlePublicResult() {
        // Posts true under the tag "seek_newcar_success" on the default EventBus, then closes this
        // screen.
        EventBus.getDefault().post(true, "seek_newcar_success");
        showMessage("发布成功");
        finish();
    }

    @Override
    public void handCarTypeList(List<CarType> data) {
        // Second half of showCarTypes: the presenter's import types replace the drawer items, and
        // the drawer opens only once they have arrived.
        mMenus.clear();
        mMenus.addAll(data);
        mMenuAdapter.setListType(60001);
        mMenuAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(mMenuLayout, true);
    }

    @Override
    public void handleCarInfo(Car car) {

    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.btn_public_car})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showBackDialog();
                break;
            case R.id.iv_close:
                //关闭筛选
                mDrawerLayout.closeDrawer(mMenuLayout);
                break;
            case R.id.btn_public_car:
                // Fast repeated taps are ignored so the same request is not submitted twice.
                if (!FastClickUtils.isNoFastClick()) return;
                toPublicCar();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes: 99 model, 188 picture picker, 94 licence city, 95 sale area, 96 inner
        // color, 97 outer color, 98 certification. Each case only acts on its expected result
        // code.
        switch (requestCode) {
            case 99:
                // Both result code 99 and result code 2 count as a model choice.
                if (resultCode == 99 || resultCode == 2) {
                    Model model = data.getParcelableExtra("model");
                    mCar.setModelId(model.getId());
                    // Uses the model's display name when present and falls back to its model
                    // string.
                    if (!TextUtils.isEmpty(model.getModelName())) {
                        mCar.setModelName(model.getModelName());
                    } else {
                        mCar.setModelName(model.getModel());
                    }
                    // Price type is reset to 0 either way. The guide price is parsed from the
                    // vendor string, or set to 0 when the string is empty.
                    if (TextUtils.isEmpty(model.getVendorGuidePrice())) {
                        mCar.setPriceType(0);
                        mCar.setGuidePrice(0);
                    } else {
                        mCar.setPriceType(0);
                        mCar.setGuidePrice(Double.valueOf(model.getVendorGuidePrice()));
                    }
                    // A custom model (id -1) has no guide price, so its price fields are cleared
                    // and its own name is shown. A catalog model shows brand, series and model
                    // joined by spaces.
                    if (mCar.getModelId() == -1) {
                        mCar.setPriceTypeValue(null);
                        mCar.setSellPrice(0);
                        updateMenuItemInfo(mCar.getModelName());
                    } else {
                        updateMenuItemInfo(model.getBrandName() + " " + model.getSeriesName() + " " + model.getModel());
                    }
                    // The price row is cleared because any earlier price was based on the previous
                    // model's guide price.
                    FunctionMenu functionMenu = (FunctionMenu) mInfos.get(3);
                    functionMenu.setFunction("");
                    mAdapter.notifyItemChanged(3);
                }
                break;
            case 188:
                // Result code -1 is Activity.RESULT_OK.
                if (resultCode == -1) {
                    //得到图片
                    if (isSingleChoice) {
                        uploadToOSS(PictureSelector.obtainMultipleResult(data));
                    } else {
                        // A single choice uploads one replacement picture. A multi choice first
                        // removes the previous batch from uploadResult and then uploads the new
                        // selection.
                        uploadResult.removeAll(currentList);
                        selectList = PictureSelector.obtainMultipleResult(data);
                        uploadToOSS(selectList);
                    }
                }
                break;
            case 94:
                //选择城市
                if (resultCode == 99) {
                    City city = data.getParcelableExtra("city");
                    String cityCode = city.getCityCode();
                    String cityName = city.getShortName();
                    mCar.setProvince(city.getProvince());
                    mCar.setProvinceCode(city.getProvinceCode());
                    // An empty city code means "不限": the code becomes null and the city text
                    // becomes "不限".
                    if (TextUtils.isEmpty(cityCode)) {
                        mCar.setCityCode(null);
                        mCar.setCity("不限");
                        updateMenuItemInfo("不限");
                    } else {
                        mCar.setCityCode(cityCode);
                        mCar.setCity(cityName);
                        updateMenuItemInfo(cityName);
                    }


                }
                break;
            case 95:
                if (resultCode == 99) {
                    Province province = data.getParcelableExtra("location");
                    int id = province.getId();
                    // A non-zero id stores no province code, only the name. Id 0 keeps the code.
                    // Id -1 also shows "不限" in the row.
                    if (id != 0) {
                        mCar.setSaleProvinceCode(null);
                        mCar.setSaleArea(province.getProvince());
                    } else {
                        mCar.setSaleProvinceCode(province.getProvinceCode());
                        mCar.setSaleArea(province.getProvince());
                    }
                    if (id == -1) {
                        updateMenuItemInfo("不限");
                    } else {
                        updateMenuItemInfo(province.getProvince());
                    }

                }
                break;
            // Inner color (96) and outer color (97) share one picker activity and differ only in
            // the setter called.
            case 96:
                if (resultCode == 99) {
                    String color = data.getStringExtra("color");
                    mCar.setInnerColor(color);
                    updateMenuItemInfo(color);
                }
                break;
            case 97:
                if (resultCode == 99) {
                    String color = data.getStringExtra("color");
                    mCar.setOutColor(color);
                    updateMenuItemInfo(color);
                }
                break;
            case 98:
                //车辆认证
                if (resultCode == 99) {
                    String carCertify = data.getStringExtra("carCertify");
                    String customCertify = data.getStringExtra("customCertify");
                    mCar.setCarCertify(carCertify);
                    mCar.setCustomCarProcedure(customCertify);
                    // Shows the standard certification, or the custom one when the standard one is
                    // empty.
                    updateMenuItemInfo(TextUtils.isEmpty(carCertify) ? customCertify : carCertify);
                }
                break;
        }

    }

    /**
     * EventBus path for a model choice. Unlike the 99 result, it always clears price type, value
     * and sell price, and it writes into whatever row mPosition points at.
     */
    @Subscriber(tag = "model")
    public void handleModelInfo(Model model) {
        mCar.setModelId(model.getId());
        String vendorGuidePrice = model.getVendorGuidePrice();
        mCar.setPriceType(0);
        mCar.setPriceTypeValue(null);
        mCar.setSellPrice(0);
        mCar.setGuidePrice(!TextUtils.isEmpty(vendorGuidePrice) ? Double.valueOf(vendorGuidePrice) : 0);
        StringBuilder builder = new StringBuilder();
        String brandName = model.getBrandName();
        String seriesName = model.getSeriesName();
        String modelName = model.getModel();
        // Name parts are joined with no separator and empty parts are skipped: brand "A", empty
        // series and model "B" give "AB".
        if (!TextUtils.isEmpty(brandName)) {
            builder.append(brandName);
        }
        if (!TextUtils.isEmpty(seriesName)) {
            builder.append(seriesName);
        }
        if (!TextUtils.isEmpty(modelName)) {
            builder.append(modelName);
        }
        updateMenuItemInfo(builder.toString());
        FunctionMenu functionMenu = (FunctionMenu) mInfos.get(3);
        functionMenu.setFunction("");
        mAdapter.notifyItemChanged(3);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Stored before dispatching, because every selection path writes its result back to this
        // position.
        this.mPosition = position;
        if (data instanceof FunctionMenu) {
            switch (((FunctionMenu) data).getEventId()) {
                // With no model chosen, the type list opens directly. Otherwise a confirm dialog
                // first clears the model and price, because they depend on the type.
                case 60001:
                    //车源类型
                    if (mCar.getModelId() == 0) {
                        showCarTypes();
                    } else {
                        showChangeTypeDialog();
                    }
                    break;
                // A model needs a type first. If a sell price is already set, the user must
                // confirm clearing it before picking a new model.
                case 60002:
                    //车型车款
                    if (mCar.getImportType() == 0) {
                        showMessage(getString(R.string.text_please_input_cartype));
                    } else {
                        if (mCar.getSellPrice() > 0) {
                            showChangeModelDialog();
                        } else {
                            toSelectBrandModel();
                        }
                    }
                    break;
                // A price needs both a type and a model. The guide price passed in decides the
                // dialog's mode.
                case 60004:
                    //期望报价
                    int importType = mCar.getImportType();
                    int modelId = mCar.getModelId();
                    if (importType == 0) {
                        showMessage(R.string.hint_car_type);
                        return;
                    }

                    if (modelId == 0) {
                        showMessage(R.string.hint_car_model);
                        return;
                    }
                    // A zero guide price (custom model or no vendor price) leaves only the
                    // package-price option.
                    showPriceDialog(mCar.getGuidePrice());
                    break;
                case 60005:
                    //外观颜色
                    toSelectOutColor();
                    break;
                case 60006:
                    //内饰颜色
                    toSelectInnerColor();
                    break;
                case 60007:
                    //有效期
                    showValidDate();
                    break;
                case 60008:
                    //上牌城市
                    toSelectCarLocation();
                    break;
                case 60009:
                    //出售区域
                    toSelectSellLocation();
                    break;
                case 60010:
                    //车辆认证
                    toSelectCarCertify();
                    break;
                case 60013:
                    //特殊要求
                    showSpecialRequirement();
                    break;
                case 60014:
                    //是否急单
                    showFastDialog();
                    break;
            }
        } else if (data instanceof Car) {
            // Picture rows are Car objects. An empty pic is the "add" slot and opens a
            // multi-selection; a filled pic opens a single selection that replaces that picture.
            String pic = ((Car) data).getPic();
            mInfos.size();
            if (TextUtils.isEmpty(pic)) {
                isSingleChoice = false;
                openGallery();
            } else {
                isSingleChoice = true;
                // editPos becomes the slot with the same URL. The loop does not break, so with
                // duplicate URLs the last match wins.
                int size = uploadResult.size();
                for (int i = 0; i < size; i++) {
                    if (pic.equals(uploadResult.get(i).getPic())) {
                        editPos = i;
                    }
                }
                // Reset first so that a picture from an earlier batch is not preselected.
                localPos = -1;
                if (selectList != null) {
                    for (int i = 0, size1 = selectList.size(); i < size1; i++) {
                        if (pic.equals(selectList.get(i).getAddress())) {
                            localPos = i;
                        }
                    }
                }
                openGallery();
            }

        }
    }

    /**
     * 是否急单
     */
    private void showFastDialog() {
        // Option id "1" is the only one that marks the request as urgent.
        options1Items.clear();
        options1Items.add(new ProvinceBean("0", "否", null, null));
        options1Items.add(new ProvinceBean("1", "是", null, null));

        initOptionPicker();
        pvOptions.show();
    }


    /**
     * Builds a new picker on every call, shown inside mOptionsContainer and bound to the current
     * options1Items.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into options1Items; the chosen name becomes the row text at
                // mPosition.
                ProvinceBean provinceBean = options1Items.get(options1);
                String id = provinceBean.getId();

                mCar.setQuick("1".equals(id));
                updateMenuItemInfo(provinceBean.getName());
            }
        }).setTitleText("")
                .setSubmitText("完成")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.DKGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(mOptionsContainer)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                }).build();
        // The options must be set after build() and before show(), as showFastDialog does.
        pvOptions.setPicker(options1Items);

    }

    /**
     * 选择车型车款
     */
    private void toSelectBrandModel() {
        // Model selection at level 3, limited to the chosen import type. The answer comes back
        // under request code 99 or through the "model" EventBus tag.
        Intent intent = new Intent(this, SelectBrandActivity.class);
        intent.putExtra("level", 3);
        intent.putExtra("isNew", true);
        intent.putExtra("showHot", false);
        intent.putExtra("importType", mCar.getImportType());
        // With no model yet, a placeholder Model with id 0 and the custom-model label is passed.
        if (mCar.getModelId() != 0) {
            intent.putExtra("model", new Model(mCar.getModelId(), mCar.getModelName()));
        } else {
            intent.putExtra("model", new Model(mCar.getModelId(), getString(R.string.label_custom_car_model)));
        }
        intent.putExtra("publicType", publicType);
        startActivityForResult(intent, 99);
    }

    /**
     * 选择出售区域
     */
    private void toSelectSellLocation() {
        // Passes the current sale province code and area so the picker can show them; the answer
        // arrives as request code 95.
        Intent intent = new Intent(this, NewCarLocationActivity.class);
        intent.putExtra("isUnlimited", true);
        intent.putExtra("type", 1);
        intent.putExtra("location", new CarFilter(mCar.getSaleProvinceCode(), mCar.getSaleArea()));
        startActivityForResult(intent, 95);
    }

    /**
     * 选择城市
     */
    private void toSelectCarLocation() {
        // Licence city selection; the answer arrives as request code 94 with a City extra.
        Intent intent = new Intent(this, SelectProvinceAcitivity.class);
        intent.putExtra("cityType", 2);
        intent.putExtra("publicType", publicType);
        startActivityForResult(intent, 94);
    }

    /**
     * 选择内饰颜色
     */
    private void toSelectInnerColor() {
        // Without "isOutColor" the picker is in inner-color mode; the answer arrives as request
        // code 96.
        Intent intent = new Intent(this, NewCarColorActivity.class);
        intent.putExtra("car", mCar);
        startActivityForResult(intent, 96);
    }

    /**
     * 选择外观颜色
     */
    private void toSelectOutColor() {
        // Same picker in outer-color mode; the answer arrives as request code 97.
        Intent intent = new Intent(this, NewCarColorActivity.class);
        intent.putExtra("isOutColor", true);
        intent.putExtra("car", mCar);
        startActivityForResult(intent, 97);
    }

    /**
     * 选择车辆认证
     */
    private void toSelectCarCertify() {
        // The answer arrives as request code 98 with "carCertify" and "customCertify".
        Intent intent = new Intent(this, CarCertifyActivity.class);
        intent.putExtra("car", mCar);
        startActivityForResult(intent, 98);
    }


    /***** 寻车有效天数*******/
    private void showValidDate() {
        tvMenuTitle.setText(getString(R.string.title_valid_date_select));
        mMenus.clear();
        // Each item's id is its day count; the drawer handler stores it through setValidDays.
        mMenus.add(new CarType(1, "1天"));
        mMenus.add(new CarType(3, "3天"));
        mMenus.add(new CarType(7, "7天"));
        mMenuAdapter.setListType(60007);
        mMenuAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(mMenuLayout, true);
    }

    /***** 特殊要求******/
    private void showSpecialRequirement() {
        tvMenuTitle.setText(getString(R.string.label_special_requirement));
        mMenus.clear();
        String specialRequirement = mCar.getSpecialRequirement();
        // Items are preselected by substring match on the saved string, so "要求现车,手续齐全" marks the
        // first and third.
        mMenus.add(new CarType(1, "要求现车", specialRequirement != null && specialRequirement.contains("要求现车")));
        mMenus.add(new CarType(2, "本地车源", specialRequirement != null && specialRequirement.contains("本地车源")));
        mMenus.add(new CarType(3, "手续齐全", specialRequirement != null && specialRequirement.contains("手续齐全")));
        // handleFinishSelect skips the -1 entry when it collects the chosen names.
        mMenus.add(new CarType(-1, ""));
        mMenuAdapter.setListType(60013);
        mMenuAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(mMenuLayout, true);
    }

    private void showCarTypes() {
        tvMenuTitle.setText(getString(R.string.title_car_type_select));
        // Only requests the list; handCarTypeList fills the drawer and opens it when the presenter
        // answers.
        mPresenter.queryImportType();
    }

    /**
     * Changes only FunctionMenu rows; a position that holds another row type is left alone.
     */
    private void updateMenuItemInfo(String content) {
        Object o = mInfos.get(mPosition);
        if (o instanceof FunctionMenu) {
            ((FunctionMenu) o).setFunction(content);
            mAdapter.notifyItemChanged(mPosition);
        }
    }

    private MyDialog mPriceDialog;
    TextWatcher textWatcher;

    /**
     * 价格类型：0、默认面议
     * 1、优惠点数
     * 2、优惠幅度
     * 3、加价
     * 4、打包价
     */
    private void showPriceDialog(double guidePrice) {
        new PriceType();
        // Cleared so that addTextWatcher attaches one new watcher to this dialog's EditText.
        textWatcher = null;
        // Mutable holder for the chosen price type, because the lambdas can only capture
        // effectively final locals. It starts at 1 (discount points) when a guide price exists,
        // and at 4 (package price) otherwise.
        AtomicInteger atomicInteger = new AtomicInteger(guidePrice > 0.0 ? 1 : 4);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_public_newcar_price, null);
        mPriceDialog = new MyDialog(getActivity(), view, R.style.dialog3, true, true, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
            mPriceDialog.dismiss();
        });
        TextView tvPrice = view.findViewById(R.id.tv_guided_price);
        RadioGroup radioGroup = view.findViewById(R.id.rg_price_type);
        EditText etPrice = view.findViewById(R.id.et_price);
        TextView tvUnit = view.findViewById(R.id.tv_unit);
        // Without a guide price there is no basis for a discount or markup, so the type buttons
        // are hidden and a decimal package price is the only input.
        if (guidePrice == 0) {
            radioGroup.setVisibility(View.GONE);
            tvPrice.setText("");
            etPrice.setHint(R.string.hint_price_type4);
            addTextWatcher(etPrice, 1);
            tvUnit.setText(R.string.car_price_unit);
        } else {
            // With a guide price, the dialog opens in discount-points mode, which takes whole
            // numbers only.
            addTextWatcher(etPrice, 0);
            radioGroup.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format(getString(R.string.text_guid_price3), guidePrice));
            switch (atomicInteger.get()) {
                case 1:
                    radioGroup.check(R.id.rb_type1);
                    break;
                case 2:
                    radioGroup.check(R.id.rb_type2);
                    break;
                case 3:
                    radioGroup.check(R.id.rb_type3);
                    break;
                case 4:
                    radioGroup.check(R.id.rb_type4);
                    break;
            }
            // Switching type changes the input rules, hint and unit. Only the points option clears
            // the typed text.
            radioGroup.setOnCheckedChangeListener((radioGroup1, id) -> {
                switch (id) {
                    case R.id.rb_type1:
                        atomicInteger.set(1);
                        //优惠点数
                        addTextWatcher(etPrice, 0);
                        etPrice.setText("");
                        etPrice.setHint(R.string.hint_price_type1);
                        tvUnit.setText(R.string.unit_point);
                        break;
                    case R.id.rb_type2:
                        atomicInteger.set(2);

                        //优惠金额
                        addTextWatcher(etPrice, 1);
                        etPrice.setHint(R.string.hint_price_type2);
                        tvUnit.setText(R.string.car_price_unit);

                        break;
                    case R.id.rb_type3:
                        atomicInteger.set(3);

                        //加价
                        addTextWatcher(etPrice, 1);
                        etPrice.setHint(R.string.hint_price_type3);
                        tvUnit.setText(R.string.car_price_unit);
                        break;
                    case R.id.rb_type4:
                        atomicInteger.set(4);

                        //打包价
                        addTextWatcher(etPrice, 1);
                        etPrice.setHint(R.string.hint_price_type4);
                        tvUnit.setText(R.string.car_price_unit);
                        // The package-price option also adds a DecimalInputTextWatcher each time
                        // it is chosen.
                        etPrice.addTextChangedListener(new DecimalInputTextWatcher(etPrice, 4, 2));
                        break;
                }
            });
        }
        // Saves the price type and raw value into mCar and computes the sell price from the guide
        // price.
        view.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
            String priceStr = etPrice.getText().toString().trim();
            // Empty input closes the dialog as "面议" without touching any price field in mCar.
            if (TextUtils.isEmpty(priceStr)) {
                //面议
                mPriceDialog.dismiss();
                updateMenuItemInfo("面议");
            } else {
                // A discount amount larger than the guide price is rejected and the dialog stays
                // open.
                if (atomicInteger.intValue() == 2) {
                    double input = Double.valueOf(priceStr.trim());
                    if (input > guidePrice) {
                        showMessage("您的报价输入有误");
                        return;
                    }
                }
                BigDecimal baseGuidePrice = new BigDecimal(guidePrice);
                BigDecimal inputPrice = new BigDecimal(priceStr);
                //折后价格
                double afterPrice;
                int inputValue = atomicInteger.get();
                // The type and raw text are saved before the sell price is worked out.
                mCar.setPriceType(inputValue);
                mCar.setPriceTypeValue(inputValue == 0 ? null : priceStr);
                switch (inputValue) {
                    case 1:
                        //优惠点数
                        String remaining = BigDecimalUtils.div(String.valueOf(100 - (Integer.valueOf(priceStr))), String.valueOf(100), 2);
                        // Points: guide 20.0 with input "5" gives (100−5)/100 = 0.95 and 20.0 ×
                        // 0.95 = 19.0, shown as "优惠点数5". Integer.valueOf accepts this input
                        // because points mode only takes digits.
                        afterPrice = Double.valueOf(BigDecimalUtils.mul(String.valueOf(guidePrice), remaining, 2));
                        if (afterPrice > 0) {
                            mCar.setSellPrice(afterPrice);
                            mPriceDialog.dismiss();
                            updateMenuItemInfo("优惠点数" + priceStr);
                        } else {
                            mPriceDialog.dismiss();
                            updateMenuItemInfo("面议");
                        }


                        break;
                    case 2:
                        //优惠金额
                        afterPrice = Double.valueOf(baseGuidePrice.subtract(inputPrice).toString());
                        // Guide 20.0 minus a "2.5" discount gives 17.5, shown as "优惠2.5万元". A
                        // result of zero or less shows "面议" instead.
                        if (afterPrice > 0) {
                            mPriceDialog.dismiss();
                            mCar.setSellPrice(afterPrice);
                            updateMenuItemInfo("优惠" + priceStr + "万元");
                        } else {
                            mPriceDialog.dismiss();
                            updateMenuItemInfo("面议");
                        }
                        break;
                    case 3:
                        //加价
                        afterPrice = Double.valueOf(baseGuidePrice.add(inputPrice).toString());
                        // Guide 20.0 plus a "1.2" markup gives 21.2 as the sell price.
                        if (afterPrice > 0) {
                            mPriceDialog.dismiss();
                            mCar.setSellPrice(afterPrice);
                            updateMenuItemInfo("加价" + priceStr + "万元");
                        } else {
                            mPriceDialog.dismiss();
                            updateMenuItemInfo("面议");
                        }

                        break;
                    case 4:
                        //打包价
                        double packagePrice = Double.valueOf(priceStr);
                        // A package price is stored as typed; a value of zero or less shows "面议".
                        if (packagePrice > 0.0) {
                            mPriceDialog.dismiss();
                            mCar.setSellPrice(packagePrice);
                            updateMenuItemInfo(priceStr + "万元");
                        } else {
                            mPriceDialog.dismiss();
                            updateMenuItemInfo("面议");
                        }

                        break;
                    default:
                        //面议
                        mPriceDialog.dismiss();
                        if (!TextUtils.isEmpty(priceStr)) {
                            double sellPrice = Double.valueOf(priceStr);
                            mCar.setSellPrice(sellPrice);
                            updateMenuItemInfo(priceStr + "万元");
                        }


                        break;

                }
            }
        });
        mPriceDialog.show();
    }

    /**
     * The watcher is attached only once per price dialog, to that dialog's EditText. Later calls only
     * change the filter and the input type. Flag 1 allows decimals; flag 0 allows integers only.
     */
    private void addTextWatcher(EditText etPrice, int flag) {
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String afterStr = s.toString().trim();
                    // Typing a lone "." becomes "0.", so the text always parses as a number.
                    if (".".equals(afterStr)) {
                        etPrice.setText("0.");
                    }
                }
            };
            etPrice.addTextChangedListener(textWatcher);
        }

        if (flag == 1) {
            etPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            etPrice.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 7)});
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    /**
     * On confirm, the guide price, sell price and model are cleared and rows 2 and 3 are refreshed
     * together. The type list then reopens while mPosition still points at the type row.
     */
    private void showChangeTypeDialog() {
        MyDialog.createCancelAndConfirmDialog(this, R.string.text_cancel, R.string.text_confirm, R.string.dialog_content_car_type, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mCar.setGuidePrice(0);
                mCar.setSellPrice(0);
                mCar.setModelId(0);
                mCar.setModelName("");
                FunctionMenu modelName = (FunctionMenu) mInfos.get(2);
                FunctionMenu price = (FunctionMenu) mInfos.get(3);
                modelName.setFunction("");
                price.setFunction("");
                // The range (2, 2) covers index 2 (model) and index 3 (price).
                mAdapter.notifyItemRangeChanged(2, 2);
                showCarTypes();
            }
        });
    }

    /**
     * On confirm, only the sell price and the price row are cleared before model selection opens;
     * the price type and value stay in mCar.
     */
    private void showChangeModelDialog() {
        MyDialog.createCancelAndConfirmDialog(this, R.string.text_cancel, R.string.text_confirm, R.string.dialog_content_car_model, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mCar.setSellPrice(0);
                FunctionMenu price = (FunctionMenu) mInfos.get(3);
                price.setFunction("");
                mAdapter.notifyItemChanged(3);
                toSelectBrandModel();
            }
        });
    }

    /**
     * Both the back arrow and the system back button go through this confirmation before
     * finishing.
     */
    private void showBackDialog() {
        MyDialog.createCancelAndConfirmDialog(this, R.string.text_exit_public_oldcar, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    /**
     * Back is routed through the exit confirmation rather than closing at once.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }


    private void openGallery() {
        List<LocalMedia> list = new ArrayList<>();
        // In single mode only the picture being replaced is preselected, and only when it was
        // found in selectList.
        if (isSingleChoice && localPos > -1) {
            list.add(selectList.get(localPos));
        }
        // Images only, up to 9, compressed. The result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(isSingleChoice ? PictureConfig.SINGLE :
                        PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(!isSingleChoice ? selectList : list)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(60)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Builds an OSS client whose credentials come from the custom provider. It has 15-second
     * connect and socket timeouts, at most 5 parallel requests and 2 retries.
     */
    public OssService initOSS(String endpoint, String bucket) {
        CustomOSSAuthCredentialsProvider credentialProvider = new CustomOSSAuthCredentialsProvider(getActivity(), "https://www.dealer-service.example/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(getActivity(), endpoint, credentialProvider, conf);
        // Turns on the OSS SDK's logging for this process.
        OSSLog.enableLog();
        return new OssService(oss, bucket);
    }


    /**
     * Gives each file a new object key and writes its final display URL into the list before the
     * upload finishes, so rows can be built and matched by URL right away.
     */
    private void uploadToOSS(List<LocalMedia> data) {
        count = 0;
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "正在上传...");
        currentList.clear();
        for (int i = 0, size = data.size(); i < size; i++) {
            LocalMedia localMedia = data.get(i);
            // The key is a date folder plus a random UUID, so two pictures never share a key, even
            // in the same batch.
            String objectKey = "root/newcar/" + DateUtils.formatDate(this, System.currentTimeMillis()) + "/" + UUID.randomUUID() + ".jpg";
            Car car = new Car();
            car.setPic("https://example-bucket.media.example/" + objectKey);
            localMedia.setAddress("https://example-bucket.media.example/" + objectKey);
            // In single mode the slot found by onItemClick (editPos) gets the new URL in place.
            if (isSingleChoice) {
                uploadResult.get(editPos)
                        .setPic("https://example-bucket.media.example/" + objectKey);
                LogUtils.debugInfo("上传成功：" + "https://example-bucket.media.example/" + objectKey);
            } else {
                currentList.add(car);
                int size1 = uploadResult.size();
                // New pictures go just before the last slot. With 3 slots the new car goes in at
                // index 2 and the last slot moves to 3.
                if (size1 < 9) {
                    uploadResult.add(size1 > 0 ? size1 - 1 : size1, car);
                } else if (size1 == 9) {
                    uploadResult.add(size1 > 0 ? size1 - 1 : size1, car);
                    uploadResult.remove(uploadResult.size() - 1);
                }
            }
            // Uploads the compressed file when one exists. This activity receives both the
            // completion and progress callbacks.
            ossService.asyncPutImage(objectKey, localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath(), this, this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-visible upload dialog so it does not outlive the activity.
        if (mWeiboDialog != null)
            mWeiboDialog.dismiss();
    }

    @Override
    public void handleCarRemark(String remark) {
        // Saved in both places so the footer shows the same remark when it is rebuilt.
        mCar.setRemark(remark);
        footerMap.put("remark", remark);
    }

    /**
     * Removes the first slot with the same URL from uploadResult and selectList, then removes the
     * row from mInfos by equality.
     */
    @Override
    public void handlePicRemove(Car car, int position) {
        String pic = car.getPic();
        if (uploadResult != null) {
            for (int i = 0, size = uploadResult.size(); i < size; i++) {
                if (pic.equals(uploadResult.get(i).getPic())) {
                    uploadResult.remove(i);
                    break;
                }
            }
        }
        if (selectList != null) {
            for (int i = 0, size = selectList.size(); i < size; i++) {
                if (selectList.get(i).getAddress().equals(pic)) {
                    selectList.remove(i);
                    break;
                }
            }
        }
        mInfos.remove(car);
        mAdapter.notifyItemRemoved(position);
        //倒数第三个位置
        if (uploadResult.size() < 9 && !TextUtils.isEmpty(((Car) mInfos.get(mInfos.size() - 3)).getPic())) {
            // Reached when fewer than 9 slots remain and the third-from-last row holds a filled
            // picture. The cast assumes that row is a Car. An empty slot is then added again
            // before the last two rows.
            uploadResult.add(new Car());
            //倒数第二个位置
            mInfos.add(mInfos.size() - 2, new Car());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleValidDate() {
        showValidDateDialog();
    }

    @Override
    public void handleFinishSelect() {
        mDrawerLayout.closeDrawer(mMenuLayout);
        // Chosen names are joined with commas and the trailing comma is removed: first and third
        // chosen give "要求现车,手续齐全"; none gives "".
        StringBuilder select = new StringBuilder();
        for (CarType type : mMenus) {
            // import_type −1 marks the extra non-choice entry added in showSpecialRequirement.
            if (type.getImport_type() != -1 && type.isSelect()) {
                select.append(type.getType_name() + ",");
            }
        }
        String result = select.toString();
        mCar.setSpecialRequirement(result.endsWith(",") ? result.substring(0, result.length() - 1) : result);
        updateMenuItemInfo(result.endsWith(",") ? result.substring(0, result.length() - 1) : result);
    }

    @Override
    public void handleUserName(String userName) {
        // Kept in step with the editable contact row; toPublicCar submits this value.
        this.userName = userName;
    }

    @Override
    public void handleUserPhone(String userPhone) {
        // Kept in step with the editable phone row; toPublicCar submits this value.
        this.userPhone = userPhone;
    }

    /**
     * Clears the row text. For the price row it also resets the price type, value and sell price,
     * and for the licence city it clears the province. For other rows mCar keeps its value.
     */
    @Override
    public void clearContent(int currentPos) {
        Object o = mInfos.get(currentPos);
        if (o instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) o;
            functionMenu.setFunction(null);
            mAdapter.notifyItemChanged(currentPos);
            switch (functionMenu.getEventId()) {
                case 60004:
                    mCar.setPriceType(0);
                    mCar.setPriceTypeValue(null);
                    mCar.setSellPrice(0);
                    break;
                case 60008:
                    mCar.setProvinceCode(null);
                    mCar.setProvince(null);
                    break;
            }
        }
    }

    /**
     * Explains how the valid-days period is counted; opened by the adapter through
     * handleValidDate.
     */
    private void showValidDateDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_normal2, null);
        MyDialog myDialog = new MyDialog(getActivity(), 280, 160, view, R.style.dialog);
        myDialog.show();
        TextView tvTips = view.findViewById(R.id.tv_content);
        tvTips.setText("寻车有效期是寻车信息的展示时间，到期后会自动失效，发布当天也算作一天。");
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            myDialog.dismiss();
        });
    }

    /**
     * Called once per finished upload. In single mode the tapped Car row gets the new URL. In
     * multi mode nothing is rebuilt until count reaches the batch size.
     */
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        mWeiboDialog.dismiss();
        count++;
        if (isSingleChoice) {
            LogUtils.debugInfo("单张图片修改成功" + request.getObjectKey());
            Car car = (Car) mInfos.get(mPosition);
            car.setPic("https://example-bucket.media.example/" + request.getObjectKey());
        } else {
            // The last upload of a batch rebuilds mInfos as the rows before picStart, then
            // uploadResult, then the last two rows.
            if (count == selectList.size()) {
                LogUtils.debugInfo("多张图片添加成功" + request.getObjectKey());
                List<Object> infoHead = new ArrayList<>();
                List<Object> infoFooter = new ArrayList<>();
                infoHead.addAll(mInfos.subList(0, picStart));
                infoFooter.addAll(mInfos.subList(mInfos.size() - 2, mInfos.size()));
                mInfos.clear();
                mInfos.addAll(infoHead);
                mInfos.addAll(uploadResult);
                mInfos.addAll(infoFooter);

                StringBuilder stringBuffer = new StringBuilder();
                for (Car car : uploadResult) {
                    String pic = car.getPic();
                    if (TextUtils.isEmpty(pic)) continue;
                    stringBuffer.append(pic + ",");
                }
                String pics = stringBuffer.toString();
                // Non-empty pic URLs are joined with commas for mCar: two pictures give "u1,u2".
                mCar.setCarPic(pics.substring(0, pics.length() - 1));
            }
        }
        // Adapter notifications are posted to the UI thread because this callback is not
        // guaranteed to run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSingleChoice) {
                    mAdapter.notifyItemChanged(mPosition);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        mWeiboDialog.dismiss();
        // Dropping selectList means the next picker opens with no preselection.
        selectList = null;
        ToastUtils.showShort(this, "图片上传失败，请重新上传");
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Supplies this activity as the Context for inflating dialogs and building the OSS client.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
