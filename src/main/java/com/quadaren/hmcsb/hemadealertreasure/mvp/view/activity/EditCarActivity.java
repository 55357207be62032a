/*
 * Fills and edits a car listing form. A Car parcel from the launching intent prefills the fields,
 * overriding user details taken earlier from the app component's extras. Choices arrive by several
 * routes that all write shared fields such as modelId, licenseTime, cityCode, color, tagIds and
 * results: a "model" event, the time and city pickers, a right-hand drawer whose two ViewStubs
 * hold the color and highlight lists, and onActivityResult for the picture editor and for gallery
 * or camera images uploaded through OssService. toPublish checks those fields in a fixed order,
 * shows a loading dialog and disables the submit button, which updateUI (on a "carId" key) or
 * publishCarFailed restore. Text watchers on the mileage and money fields cut surplus digits as
 * they are typed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.amap.api.location.AMapLocationClient;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Constants;
import com.quadaren.hmcsb.hemadealertreasure.app.service.oss.OssService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PhotoUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPublicComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.CustomOSSAuthCredentialsProvider;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ProvinceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarColorAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import butterknife.BindView;
import org.simple.eventbus.Subscriber;

/**
 * Serves three roles: view for PublicPresenter, click listener for both drawer adapters, and
 * completion and progress callback handed to asyncPutImage for gallery and camera uploads.
 */
public class EditCarActivity extends BaseActivity<PublicPresenter> implements CarContract.PublicCar,DefaultAdapter.OnRecyclerViewItemClickListener, OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {

    @BindView(R.id.ed_shop_name)
    EditText etShopName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.fl_options)
    FrameLayout mOptionsContainer;
    @BindView(R.id.left_layout)
    ConstraintLayout layout1;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vs_color)
    ViewStub vsColor;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;
    @BindView(R.id.et_car_output)
    EditText tvOutput;
    @BindView(R.id.vs_bright)
    ViewStub vsBright;
    @BindView(R.id.tv_add_pic)
    TextView tvAddPic1;
    @BindView(R.id.drawerlayout_right)
    FrameLayout rightLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.btn_public_car)
    Button btnPublicCar;
    @BindView(R.id.et_car_info_price)
    EditText tvNewPrice;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_car_bright)
    TextView tvCarBright;
    @BindView(R.id.tv_car_location)
    TextView tvCarLocation;
    @BindView(R.id.et_car_info_time)
    EditText etTime;
    @BindView(R.id.et_first_payment)
    EditText etFirstPay;
    @BindView(R.id.et_car_info_price_new)
    EditText etPrice;
    @BindView(R.id.et_car_info_mile)
    EditText etMile;

    /**
     * Highlight list adapter; its isSelectable answer decides in onItemClick whether an unchecked
     * tag may be checked.
     */
    @Inject
    CarBrightAdapter mBrightAdapter;
    /**
     * Injected layout manager reused every time the color drawer opens.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rebuilt from initCarColors on each opening of the color drawer.
     */
    CarColorAdapter mAdapter;
    private OssService ossService;
    private int mTargetScene = 0;
    /**
     * Folder, file and Uri for camera shots; they are set in the camera-permission branch, and the
     * camera result reads fileUri, so that branch must run before a camera result arrives.
     */
    private File imagePath;
    private File fileUri;
    private Uri imageUri;
    /**
     * Day pattern used to group uploaded images under "root/<day>/" keys.
     */
    private SimpleDateFormat format;
    /**
     * Parallel lists for the city picker: options1Items[i] is a province label and
     * options2Items[i] its city names, indexed by the picker's first and second wheel.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * First-of-month date string from the time picker, or the car's own value; toPublish rejects
     * an empty one.
     */
    private String licenseTime;
    /**
     * Comma-separated picture URLs; the first entry is shown as the thumbnail.
     */
    private String results;
    private String address;
    private String photoTime;
    /**
     * Tag id to tag name for toggled highlights; keyed by id, so toggling the same tag twice
     * removes it instead of duplicating it.
     */
    private Map<Integer, String> brights;//亮点集合
    private String color, mLocation;
    /**
     * Three tag ids joined by commas when the highlight drawer is finished.
     */
    private String tagIds;
    private User mUser;
    /**
     * Media list returned by EditPictureActivity and sent back to it on the next open.
     */
    private ArrayList<LocalMedia> localMedia;
    private Car mCar;
    private String brand;
    /**
     * Zero means no model chosen; toPublish stops on it.
     */
    private int modelId;
    private String cityCode;
    /**
     * Indexed like options1Items; the city picker reads the chosen city's code from it.
     */
    private List<Province> cityList;
    private AppComponent mAppComponent;
    private InputMethodManager imm;
    private String brandName;
    private String seriesName;
    private IWXAPI api;
    /**
     * Loading dialog created by toPublish and closed by updateUI or publishCarFailed.
     */
    Dialog mCommitDialog;
    private MyDialog mHeadDialog;
    private ImageLoader mImageLoader;

    /**
     * Injects the presenter, adapter and layout manager, then caches the app component, image
     * loader, API object and storage service; initData and the drawer methods read all of these,
     * so this setup must come first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPublicComponent.builder()
                .appComponent(appComponent)
                .publicModule(new PublicModule(this))
                .build()
                .inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader=mAppComponent.imageLoader();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Builds the storage service that gallery and camera results upload through.
        ossService = initOSS("https://oss-cn-hangzhou.aliyuncs.com", "example-bucket");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_car;
    }

    /**
     * Order matters: user details are filled before initBrandInfo, so a passed car's contact,
     * phone and shop name replace them, and brights is created before any highlight click can
     * reach onItemClick.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Only when extras hold a User under "user" are name and phone filled; the shop name also
        // needs a non-null shop.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            etName.setText(mUser.getName());
            etPhone.setText(mUser.getPhone());
            if (mUser.getUserShop()!= null) {
                etShopName.setText(mUser.getUserShop().getShopName());
            }
        }
        // Null when the intent has no "car" extra, in which case initBrandInfo leaves the form
        // empty.
        mCar= getIntent().getParcelableExtra("car");
        tvTitle.setText(R.string.module_public_car);
        format = new SimpleDateFormat("yyyy-MM-dd");
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = s.toString();
                // Shows the live count against 200, e.g. 37 characters gives "37/200"; this
                // watcher does not itself stop longer input.
                tvNumber.setText(contentStr.length() + "/" + "200");
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // Makes the opened panel clickable so taps on its empty areas stay on the panel.
                rightLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {


            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        initEditListener();
        brights = new HashMap<>();
        initBrandInfo();
    }
    /**
     * Prefills the form only when a car was passed in.
     */
    private void initBrandInfo(){
        if(mCar!=null) {
                LogUtils.debugInfo(TAG,"编辑前车辆信息："+mCar);
                handleCarInfo(mCar);

        }
    }

    /**
     * Builds an OSS client whose credentials provider fetches access info from the server, with
     * 15-second connect and socket timeouts, at most five parallel requests and two retries, and
     * wraps it with the bucket name in an OssService.
     */
    public OssService initOSS(String end, String bucket) {
        String endpoint = end;
        CustomOSSAuthCredentialsProvider provider = new CustomOSSAuthCredentialsProvider(getActivity(),
                "https://api.example/csb/common/getOSSAccessInfo");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSClient client = new OSSClient(getActivity(), endpoint, provider, conf);
        // Turns on the SDK's logging for every client.
        OSSLog.enableLog();
        return new OssService(client, bucket);
    }

    /**
     * Acts only on a "carId" key; any other result map leaves the screen as it is. mCommitDialog
     * must already exist from toPublish, since it is dismissed here without a check.
     */
    @Override
    public void updateUI(Map<String, Object> result) {
        if (result.containsKey("carId")) {
            btnPublicCar.setClickable(true);
            mCommitDialog.dismiss();
            // The presence of "carId" marks a successful publish.
            Intent intent = new Intent(this, PublicShareActivity.class);
            // Opens the share screen, confirms by toast, and closes this editor.
            launchActivity(intent);
            ToastUtils.showShort(this.getApplicationContext(), "车辆已发布");
            finish();
        }
    }


    /**
     * Presenter errors are shown to the user as-is.
     */
    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    /**
     * These contract callbacks have empty bodies, so calls to them change nothing on this screen.
     */
    @Override
    public void handlePublicResult() {

    }

    @Override
    public void editCarSuccess(String result) {

    }

    @Override
    public void getCarDetailSuccess(Car car, int type) {

    }

    @Override
    public void getCarDetailFailed(int code) {

    }

    /**
     * Copies every form field from the car. A status of 1 labels the button for saving and
     * publishing; any other status labels it plain save.
     */
    @Override
    public void handleCarInfo(Car car) {
        btnPublicCar.setText(car.getStatus()==1?R.string.public_old_save_public:R.string.text_save);
        modelId = car.getModelId();
        // Brand, series and model names are joined with no separator, e.g. "A", "B" and "C" give
        // "ABC".
        brand = car.getBrandName() + car.getSeriesName() + car.getModelName();
        tvBrand.setText(brand);
        tvOutput.setText(car.getDisplacement());
        licenseTime = car.getLicenseTime();
        tvLicenseTime.setText(licenseTime);
        mLocation=car.getCity();
        tvCarLocation.setText(mLocation);
        cityCode=car.getCityCode();
        // Number fields pass through String.valueOf, which also triggers the digit-limit watchers
        // set up in initEditListener.
        etMile.setText(String.valueOf(car.getMileage()));
        etPrice.setText(String.valueOf(car.getSellPrice()));
        etFirstPay.setText(String.valueOf(car.getDownPayment()));
        tvNewPrice.setText(String.valueOf(car.getNewCarPrice()));
        color=car.getColor();
        tvCarColor.setText(color);
        tagIds   =car.getTagIds();
        tvCarBright.setText(car.getTagNames());
        etTime.setText(String.valueOf(car.getTransferNum()));
        tvOutput.setText(car.getDisplacement());
        etName.setText(car.getConcat());
        etPhone.setText(car.getPhone());
        etShopName.setText(car.getShopName());
        etDescribe.setText(car.getRemark());
        // Loads only the first URL as the thumbnail: "a.jpg,b.jpg" shows "a.jpg".
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(car.getPicUrls().split(",")[0])
                        .imageRadius(5)
                        .imageView(ivAddPic)
                        .build());
        // Keeps the full URL list until EditPictureActivity returns a new one.
        results=car.getPicUrls();
    }

    @Override
    public void vinAnalysisSuccess(List<Model> models) {

    }

    /**
     * Color entries are Car objects built by initCarColors, so Car data means a color pick and
     * closes the drawer. Tag data is a highlight toggle: a checked tag can always be unchecked,
     * while an unchecked one is checked only when the adapter says it is selectable. Example:
     * checked tag 7 is removed from brights and unchecked.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Car) {
            Car car = (Car) data;
            color = car.getColor();
            tvCarColor.setText(color);
            drawerLayout.closeDrawer(rightLayout);
        } else if (data instanceof Tag) {
            Tag tag = (Tag) data;
            if (tag.isChecked() || mBrightAdapter.isSelectable()) {
                if (tag.isChecked()) {
                    brights.remove(tag.getId());
                } else {
                    brights.put(tag.getId(), tag.getTagName());
                }
                tag.setChecked(!tag.isChecked());
                // Passes the clicked position to the adapter, then redraws the whole list so check
                // marks match.
                mBrightAdapter.setSelectable(position);
                mBrightAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void publishCarSuccess(int result) {

    }

    /**
     * Closes the loading dialog and re-enables the button, so the user can correct the input and
     * submit again.
     */
    @Override
    public void publishCarFailed(String message) {
        WeiboDialogUtils.closeDialog(mCommitDialog);
        btnPublicCar.setClickable(true);
        showMessage(message);
    }

    /**
     * Returns this activity for the calls that need a Context or Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Routes clicks by view id.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                showBackDialog();

                break;
            case R.id.tv_car_location:
                // The city picker is built once and reused, so reopening keeps the last selection.
                if (pvOptions == null) initOptionPicker();
                pvOptions.show();

                break;
            case R.id.iv_add_pic:
                Intent localIntent;
                localIntent = new Intent(this, EditPictureActivity.class);
                localIntent.putParcelableArrayListExtra("picList", localMedia);
                // True only when a non-empty media list came back earlier; on the first open
                // localMedia is null, which gives false.
                localIntent.putExtra("MAP_KEY_IS_EDIT", !(localMedia == null || localMedia.size() == 0));
                if(mCar!=null){
                    // When editing a car, its stored URLs go along so the picture screen can show
                    // them.
                    localIntent.putExtra("result", mCar.getPicUrls());

                }
                // The picture and brand screens share request code 98; onActivityResult reads
                // picture data whenever resultCode is 99, whatever the request code.
                this.startActivityForResult(localIntent, 98);
                break;

            case R.id.tv_select_brand:
                localIntent = new Intent(this, SelectBrandActivity.class);

                localIntent.putExtra("level", 3);
                this.startActivityForResult(localIntent, 98);

                break;
            case R.id.tv_select_color:
                // Hides the keyboard before opening the drawer, through the clicked view's window.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                initColorList();
                break;
            case R.id.tv_select_bright:
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                initBrightList();
                break;
            case R.id.tv_select_license_time:
                // Rebuilt on each click, so its range is recomputed from the current date.
                initTimePicker();
                pvTime.show();

                break;
            case R.id.btn_public_car:
                toPublish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the highlight stub and hides the color stub before opening the drawer. A ViewStub set
     * VISIBLE inflates its layout the first time and later toggles that layout, so the
     * findViewById calls below find their views only after this line.
     */
    private void initBrightList() {
        vsBright.setVisibility(View.VISIBLE);
        vsColor.setVisibility(View.GONE);

        drawerLayout.openDrawer(rightLayout);

        // Finishing needs exactly three checked tags, taken in adapter order: checked ids 4, 9 and
        // 12 give tagIds "4,9,12" and the matching names; two or four checked tags show a prompt
        // and keep the drawer open.
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            List<Tag> tags1 = mBrightAdapter.getInfos();
            List<Tag> tags = new ArrayList<>();
            for (Tag tag : tags1) {
                if (tag.isChecked()) {
                    tags.add(tag);
                }
            }
            if (tags.size() == 3) {
                tagIds = tags.get(0).getId() + "," + tags.get(1).getId() + "," + tags.get(2).getId();
                tvCarBright.setText(tags.get(0).getTagName() + "," + tags.get(1).getTagName() + "," + tags.get(2).getTagName());
                drawerLayout.closeDrawer(rightLayout);
            } else {

                showMessage("请选择3个亮点");
            }

        });
        findViewById(R.id.iv_bright_close).setOnClickListener(v -> drawerLayout.closeDrawer(rightLayout));
        RecyclerView recycleviewBrights = findViewById(R.id.recycleview_brights);
        ArmsUtils.configRecyclerView(recycleviewBrights, new LinearLayoutManager(this));
        recycleviewBrights.setAdapter(mBrightAdapter);
        mBrightAdapter.setOnItemClickListener(this);

        // Asks the presenter to load all tags, passing the current selection map.
        mPresenter.queryAllCarTags(brights);

    }

    /**
     * Swaps the stubs the other way, opens the drawer and binds a fresh color adapter each time.
     */
    private void initColorList() {
        vsColor.setVisibility(View.VISIBLE);
        vsBright.setVisibility(View.GONE);
        drawerLayout.openDrawer(rightLayout);
        RecyclerView carColorlist = findViewById(R.id.recycleview_list);

        findViewById(R.id.iv_close).setOnClickListener(v -> drawerLayout.closeDrawer(rightLayout));

        ArmsUtils.configRecyclerView(carColorlist, mLayoutManager);
        mAdapter = new CarColorAdapter(initCarColors());
        carColorlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Reads the fields, then checks them in order: model, license time, city, mileage, price,
     * contact name, phone, displacement and new-car price. The first failing check shows its
     * message and returns. Only after all pass does it build the loading dialog and lock the
     * button.
     */
    private void toPublish() {

        String mileage = etMile.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String downPayment = etFirstPay.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String shopName = etShopName.getText().toString().trim();
        double mile;
        if (!TextUtils.isEmpty(mileage)) {
            // Mileage is cut to one decimal place and price to two via BigDecimalUtils; an empty
            // field becomes 0.0 here but is rejected by the checks below.
            mile = Double.parseDouble(BigDecimalUtils.round_down(mileage, 1));

        } else {
            mile = 0.0;
        }
        double cost;
        if (!TextUtils.isEmpty(price)) {
            cost = Double.parseDouble(BigDecimalUtils.round_down(price, 2));
        } else {
            cost = 0.0;
        }
        if (modelId == 0) {
            this.showMessage("请选择品牌车型");
            return;
        }
        if (TextUtils.isEmpty(licenseTime)) {
            this.showMessage("请选择初次上牌时间");
            return;
        }
        if (TextUtils.isEmpty(cityCode)) {
            this.showMessage("请选择车辆所在地");
            return;
        }

        if (TextUtils.isEmpty(mileage)) {
            this.showMessage("请输入行驶里程");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            this.showMessage("请输入出售价格");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            this.showMessage("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            this.showMessage("请输入联系人手机号");
            return;
        }
        String desc = etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(tvOutput.getText().toString().trim())) {
            this.showMessage("请输入车辆排量");
            return;
        }
        String newPrice = tvNewPrice.getText().toString().trim();
        if (TextUtils.isEmpty(newPrice)) {
            this.showMessage("请输入车辆新车价");
            return;
        }
        // Formats mileage to one decimal and price to two, then applies lower bounds: mileage "0"
        // becomes 0.0, which is under 0.1 and rejected, and price 0.004 becomes 0.00, which is
        // under 0.01 and rejected.
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df1 = new DecimalFormat("0.00");
        BigDecimal mile1 = new BigDecimal(df.format(mile));
        BigDecimal cost1 = new BigDecimal(df1.format(cost));
        if (mile1.doubleValue() < 0.1) {
            this.showMessage("行使里程输入错误");
            return;
        }
        if (cost1.doubleValue() < 0.01) {
            this.showMessage("出售价格输入错误");
            return;
        }
        // The dialog is created before the button is locked; updateUI or publishCarFailed undo
        // both.
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在提交...");
        double newCarPrice = Double.valueOf(newPrice);
        int salesTimes;
        String times = etTime.getText().toString().trim();
        if (!TextUtils.isEmpty(times)){
            salesTimes = Integer.valueOf(times);
        }
        // Blocks repeat taps until updateUI or publishCarFailed makes the button clickable again.
        btnPublicCar.setClickable(false);
    }

    /**
     * On Android M and later, asks for READ_EXTERNAL_STORAGE when it is missing, and the answer
     * arrives in onRequestPermissionsResult under the storage request code. When the permission is
     * already held, or on older versions where it is granted at install, it opens the gallery
     * directly.
     */
    private void autoObtainStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {  // 权限还没有授予，申请权限
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.STORAGE_PERMISSIONS_REQUEST_CODE);

            } else {  // 权限已经被授予，直接打开相册
                PhotoUtils.openPicActivity(this, Constants.CODE_GALLERY_REQUEST);
            }
        } else {
            PhotoUtils.openPicActivity(this, Constants.CODE_GALLERY_REQUEST);

        }

    }


    /**
     * Each request code has its own follow-up: a granted camera permission prepares an output file
     * and starts the camera, and a granted storage permission opens the gallery. A refusal shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.CAMERA_PERMISSIONS_REQUEST_CODE:
                // 如果请求被取消了，那么结果数组就是空的。
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // Every shot goes to the same "hema/public.png" file under external
                        // storage, so each new photo overwrites the last.
                        imagePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/hema/");
                        fileUri = new File(imagePath + "/public" + ".png");
                        if (!imagePath.exists()) {
                            // mkdir creates a single level, which is enough because the external
                            // storage root already exists.
                            imagePath.mkdir();
                        }
                        try {
                            // A failure to create the file is only printed; the camera is still
                            // started with its Uri.
                            if (!fileUri.exists()) {
                                fileUri.createNewFile();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            imageUri = FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, Constants.CODE_CAMERA_REQUEST);

                    } else {
                        ToastUtils.showShort(getActivity(), "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(getActivity(), "请允许打开相机！！");
                }


                break;
            case Constants.STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPicActivity(this, Constants.CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(getActivity(), "请允许打操作SDCard！！");
                }

                break;
            default:
                break;

        }
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; a read-only mount or a missing card gives false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    /**
     * Upload callbacks passed to asyncPutImage; their bodies are empty, so upload outcome and
     * progress leave the screen unchanged.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
    }

    /**
     * Pairs each color name in R.array.carColorKeys with the drawable at the same index, wrapped
     * in a Car so the color adapter and onItemClick can handle it. There are 13 drawables, the
     * last two the same, so the string array must have no more than 13 entries.
     */
    private List<Car> initCarColors() {
        String[] carColors = this.getResources().getStringArray(R.array.carColorKeys);
        int[] drawbles = new int[]{R.drawable.circle_black,
                R.drawable.circle_white,
                R.drawable.circle_silver_gray,
                R.drawable.circle_red,
                R.drawable.circle_blue,
                R.drawable.circle_sepia,
                R.drawable.circle_golden,
                R.drawable.circle_orange,
                R.drawable.circle_yellow,
                R.drawable.circle_purple,
                R.drawable.circle_green,
                R.drawable.circle_other,
                R.drawable.circle_other
        };
        List<Car> carList = new ArrayList<>();
        for (int i = 0; i < carColors.length; i++) {
            carList.add(new Car(carColors[i], drawbles[i]));

        }

        return carList;
    }

    /**
     * build transaction
     */
    private String buildTransaction(final String type) {
        // A null type gives just the current millisecond count; otherwise the count is appended,
        // e.g. "img" followed by that count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The resultCode 99 branch runs before and apart from the request-code switch, and it reads
     * data without a null check, so that result code must come with an intent. The switch then
     * handles gallery and camera returns by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 99) {
            localMedia = data.getParcelableArrayListExtra("picList");
             results = data.getStringExtra("result");
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(results.split(",")[0])
                            .imageRadius(5)
                            .imageView(ivAddPic)
                            .build());
            // Location and date of the pictures as reported by the picture screen.
            address = data.getStringExtra("picAddress");
            photoTime = data.getStringExtra("picDate");

        }
        switch (requestCode) {
            case Constants.CODE_GALLERY_REQUEST: // 调用系统相册返回
                // Without mounted storage the gallery result is dropped after a toast.
                if(!hasSdcard()){
                    ToastUtils.showShort(getActivity(), "设备没有SD卡！");
                }else{
                    if (data != null) {
                        String pathStr = PhotoUtils.getPath(this, data.getData());
                        Uri originalUri = Uri.parse(pathStr);
                        // Converts the chosen image to a file path and uploads it under
                        // "root/<day>/<random UUID>.png"; the UUID keeps same-day uploads from
                        // colliding.
                        ossService.asyncPutImage("root/"+format.format(new Date())+"/" + UUID.randomUUID()+".png", originalUri.getPath(), this, this);
                    }
                }

                break;
            case Constants.CODE_CAMERA_REQUEST:
                // Zero is RESULT_CANCELED, so a cancelled capture uploads nothing.
                if (resultCode != 0) {
                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //通过FileProvider创建一个content类型的Uri
                        imageUri = FileProvider.getUriForFile(getActivity(), "com.quadaren.hmcsb.hemadealertreasure", fileUri);
                    }
                    // Uploads from fileUri's absolute path; the rebuilt imageUri is not what gets
                    // uploaded.
                    ossService.asyncPutImage("root/"+format.format(new Date())+"/" + UUID.randomUUID()+".png", fileUri.getAbsolutePath(), this, this);
                }


                break;
            default:
                break;

        }

    }

    /**
     * Runs on a "model" event. It sets modelId, so toPublish's brand check passes, and refreshes
     * brand, new-car price and displacement.
     */
    @Subscriber(tag = "model")
    public void updateModelInfo(Model model) {
        this.modelId = model.getId();
        this.brand = model.getBrandName() + model.getSeriesName() + model.getModel();
        brandName = model.getBrandName();
        seriesName = model.getSeriesName();
        tvBrand.setText(this.brand);
        // The min price goes through tvNewPrice's watcher, which cuts a third decimal: "12.345" is
        // set, the watcher sees two-plus decimals and trims it to "12.34".
        tvNewPrice.setText(String.valueOf(model.getMinprice()));
        tvOutput.setText(model.getDisplacement());
    }

    /**
     * 注册日期控件
     */
    private void initTimePicker() {
        // Stores the date as the first of its month, while the label shows only year and month.
        // The picker spans from twelve years ago up to December of this year and opens three years
        // back.
        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-01");
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 12, selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.MONTH, 11);
        Calendar defaultDate = Calendar.getInstance();
        defaultDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 3);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates later than now, possible because the range runs to year end, are refused
                // and licenseTime is kept.
                if (date.getTime() > System.currentTimeMillis()) {
                    showMessage("上牌时间不能大于当前日期");

                    return;
                }
                licenseTime = format1.format(date);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                tvLicenseTime.setText(format.format(date));
            }
        })
                .setCancelColor(getResources().getColor(R.color.black_blue_color))
                .setSubmitColor(getResources().getColor(R.color.black_blue_color))
                .setRangDate(startDate, endDate)
                .setDate(defaultDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(mOptionsContainer)
                .build();
    }


    /**
     * Builds the city picker from options1Items and options2Items with the first and second wheels
     * preset to indexes 0 and 1. A selection stores the joined province and city label, and takes
     * the city code from cityList at the same two indexes, so cityList must be ordered like the
     * picker lists.
     */
    private void initOptionPicker() {//条件选择器初始化

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mLocation= options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(option2);
                tvCarLocation.setText(mLocation);
                cityCode= cityList.get(options1).getCityList().get(option2).getCityCode();
            }
        })
                .setTitleText("城市选择")
                .setSubmitText("完成")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0XFFCCCCCC)
                .setTitleColor(0XFF000000)
                .setCancelColor(0XFF000000)
                .setSubmitColor(0XFF000000)
                .setTextColorCenter(Color.DKGRAY)
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0xFFFFFF)
                .setDecorView(mOptionsContainer)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        pvOptions.setPicker(options1Items, options2Items);

    }

    /**
     * Each watcher trims the last character whenever input breaks its limits; the setText inside
     * it fires the watcher again, and that pass stops once the text fits.
     */
    private void initEditListener() {

        etMile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mileage rules: a lone "." is cleared; text shorter than 3 or a deletion is left
                // alone; with a dot, more than one decimal is trimmed ("12.34" becomes "12.3");
                // without a dot, a third digit is trimmed ("123" becomes "12").
                if (start == 0 && s.toString().equals(".") && count == 1) {
                    etMile.setText("");
                    return;
                } else if (s.length() < 3 || count == 0) {
                    return;
                } else if (s.toString().contains(".")) {
                    String[] split = s.toString().split("\\.");
                    if (split.length >= 2) {
                        if (split[1].length() > 1) {
                            etMile.setText(s.subSequence(0, s.toString().length() - 1));
                            etMile.setSelection(s.toString().length() - 1);
                        }
                    }

                } else {
                    etMile.setText(s.subSequence(0, s.toString().length() - 1));
                    etMile.setSelection(s.toString().length() - 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Price rules: a lone "." is cleared; text shorter than 4 or a deletion is left alone;
        // with a dot, more than two decimals are trimmed ("1.234" becomes "1.23"); without a dot,
        // a fourth digit is trimmed ("9999" becomes "999").
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0 && s.toString().equals(".") && count == 1) {
                    etPrice.setText("");
                } else if (s.length() < 4 || count == 0) {
                    return;
                } else if (s.toString().contains(".")) {
                    String[] split = s.toString().split("\\.");
                    if (split.length >= 2) {
                        if (split[1].length() > 2) {
                            etPrice.setText(s.subSequence(0, s.toString().length() - 1));
                            etPrice.setSelection(s.toString().length() - 1);

                        }
                    }
                } else {
                    etPrice.setText(s.subSequence(0, s.toString().length() - 1));
                    etPrice.setSelection(s.toString().length() - 1);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // New-car price uses the same limits as the selling price: two decimals, and three digits
        // when no dot is present.
        tvNewPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0 && s.toString().equals(".") && count == 1) {
                    tvNewPrice.setText("");
                } else if (s.length() < 4 || count == 0) {
                    return;
                } else if (s.toString().contains(".")) {
                    String[] split = s.toString().split("\\.");
                    if (split.length >= 2) {
                        if (split[1].length() > 2) {
                            tvNewPrice.setText(s.subSequence(0, s.toString().length() - 1));
                            tvNewPrice.setSelection(s.toString().length() - 1);
                        }
                    }

                } else {
                    tvNewPrice.setText(s.subSequence(0, s.toString().length() - 1));
                    tvNewPrice.setSelection(s.toString().length() - 1);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Down payment uses the same two-decimal, three-digit limits as the selling price.
        etFirstPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0 && s.toString().equals(".") && count == 1) {
                    etFirstPay.setText("");
                } else if (s.length() < 4 || count == 0) {
                    return;
                } else if (s.toString().contains(".")) {
                    String[] split = s.toString().split("\\.");
                    if (split.length >= 2) {
                        if (split[1].length() > 2) {
                            etFirstPay.setText(s.subSequence(0, s.toString().length() - 1));
                            etFirstPay.setSelection(s.toString().length() - 1);

                        }
                    }

                } else {
                    etFirstPay.setText(s.subSequence(0, s.toString().length() - 1));
                    etFirstPay.setSelection(s.toString().length() - 1);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * System back goes to the confirm dialog instead of closing straight away.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    /**
     * 返回事件
     */
    private void showBackDialog() {
        // Builds a new dialog on each call. Cancel only closes it; confirm closes it and finishes
        // the activity, discarding unsaved edits.
        View mView = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_public_back, null);
        MyDialog headDialog = new MyDialog(getActivity(), 280, 144, mView, R.style.dialog);
        headDialog.show();
        mView.findViewById(R.id.option_cancel).setOnClickListener(
                v -> headDialog.dismiss());
        mView.findViewById(R.id.option_confirm).setOnClickListener(v -> {
            headDialog.dismiss();
            finish();
        });
    }

    /**
     * Starts a location run with a listener that stops the client on its first callback, success
     * or error, so each run reports once. With the permission held it restarts at once. Otherwise
     * it asks through RxPermissions, starts only if granted, and logs either denial kind.
     */
    private void requestLocation(RxPermissions rxPermissions) {
        AMapLocationClient mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(location -> {
            if (location.getErrorCode() == 0) {
                mLocationClient.stopLocation();
            } else {
                mLocationClient.stopLocation();
            }
        });
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Stopping before starting ends any run still active, so the client begins a new one.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } else {
            // Request one permission
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(permission -> { // will emit 1 Permission object
                        if (permission.granted) {
                            // Permission is granted
                            mLocationClient.stopLocation();
                            mLocationClient.startLocation();
                            LogUtils.debugInfo(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied without ask never again
                            LogUtils.debugInfo(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied with ask never again
                            // Need to go to the settings
                            LogUtils.debugInfo(TAG, permission.name + " is denied.");
                        }


                    });
        }
    }
}
