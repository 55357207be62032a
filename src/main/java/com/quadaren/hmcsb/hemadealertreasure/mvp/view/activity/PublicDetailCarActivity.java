/*
 * A form that publishes a used car, or edits the one passed as "car". Its fields are filled by
 * child pages through onActivityResult (VIN scan, city, photos, model), by VIN decoding through
 * the presenter into vinAnalysisSuccess, or, when editing, by handleCarInfo. commit checks the
 * fields in a fixed order, joins the photo urls, builds a PublicDto, disables the button and calls
 * publishCar or editorUpdate. The success callbacks post on "public_oldcar_success" (false after
 * publishing, true after editing), set RESULT_OK and close; publishCarFailed re-enables the
 * button.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPublicComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PublicDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PictureInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicPresenter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>发布二手车</p>
 * The model is found from the car's VIN (typed, or scanned on VinRecognitionActivity): the
 * models the VIN decodes to are listed and one is picked) or through the brand, series and model
 * pages. Photos are edited and uploaded to OSS on EditPictureActivity. Photos, city, first registration date, mileage
 * (万公里) and price (万元) are required; colour and description are optional. With "car" the
 * page edits that car instead of publishing a new one. Success tells the own-car lists to
 * reload and closes with RESULT_OK; a new car goes on to the share page.
 */
public class PublicDetailCarActivity extends BaseActivity<PublicPresenter> implements CarContract.PublicCar {

    /**
     * Request codes that tell apart the four child pages in onActivityResult.
     */
    private static final int REQUEST_VIN = 100;
    private static final int REQUEST_CITY = 101;
    private static final int REQUEST_PICTURES = 102;
    private static final int REQUEST_MODEL = 103;

    TextView tvTitle;
    EditText etVin;
    TextView tvVinAnalysis;
    RecyclerView rvModels;
    TextView tvModel;
    TextView tvCity;
    TextView tvLicenseTime;
    EditText etMileage;
    EditText etSellPrice;
    EditText etColor;
    EditText etRemark;
    TextView tvPublic;
    TextView tvPictures;

    /**
     * Supplied by the Dagger component and used for the model list at setup.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    private Car mCar;
    private User mUser;
    /**
     * Zero means no model chosen, and commit refuses to submit then.
     */
    private int mModelId;
    /**
     * Null until a city is picked or loaded from the edited car; commit requires it.
     */
    private String mCityCode;
    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter always sees the
     * same list.
     */
    private final List<Model> mModels = new ArrayList<>();
    private ModelListAdapter mModelAdapter;
    /** The car's photos, uploaded to OSS by EditPictureActivity; their urls are sent as picUrls. */
    private ArrayList<PictureInfo> mPictures = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPublicComponent.builder()
                .appComponent(appComponent)
                .publicModule(new PublicModule(this))
                .build()
                .inject(this);
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_detail_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        etVin = findViewById(R.id.et_vin);
        tvVinAnalysis = findViewById(R.id.tv_vin_analysis);
        rvModels = findViewById(R.id.rv_models);
        tvModel = findViewById(R.id.tv_model);
        tvCity = findViewById(R.id.tv_city);
        tvLicenseTime = findViewById(R.id.tv_license_time);
        etMileage = findViewById(R.id.et_mileage);
        etSellPrice = findViewById(R.id.et_sell_price);
        etColor = findViewById(R.id.et_color);
        etRemark = findViewById(R.id.et_remark);
        tvPublic = findViewById(R.id.tv_public);
        tvPictures = findViewById(R.id.tv_pictures);

        ArmsUtils.configRecyclerView(rvModels, mLayoutManager);
        mModelAdapter = new ModelListAdapter();
        rvModels.setAdapter(mModelAdapter);
        rvModels.setVisibility(View.GONE);

        // One listener forwards every click to onViewClick.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.iv_scan).setOnClickListener(listener);
        tvVinAnalysis.setOnClickListener(listener);
        tvCity.setOnClickListener(listener);
        tvLicenseTime.setOnClickListener(listener);
        tvPublic.setOnClickListener(listener);
        tvPictures.setOnClickListener(listener);
        tvModel.setOnClickListener(listener);

        mCar = getIntent().getParcelableExtra("car");
        if (mCar != null) {
            tvTitle.setText("编辑车源");
            tvPublic.setText("保存修改");
            // Prefilling sets mModelId, mCityCode and mPictures as well as the visible fields.
            handleCarInfo(mCar);
        } else {
            tvTitle.setText("发布车源");
            tvPublic.setText("发布");
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                Intent scan = new Intent(this, VinRecognitionActivity.class);
                scan.putExtra("EVENT", "public");
                // The scan result returns under REQUEST_VIN with a "vin" and possibly a "model".
                startActivityForResult(scan, REQUEST_VIN);
                break;
            case R.id.tv_vin_analysis: {
                // Trimmed and upper-cased with a fixed locale, so letter case and the device
                // language do not change the VIN; it must then be exactly 17 characters.
                String vin = etVin.getText().toString().trim().toUpperCase(Locale.ROOT);
                if (vin.length() != 17) {
                    showMessage("请输入17位VIN码");
                    return;
                }
                mPresenter.vinAnalysis(vin);
                break;
            }
            case R.id.tv_city:
                startActivityForResult(new Intent(this, SelectProvinceAcitivity.class), REQUEST_CITY);
                break;
            case R.id.tv_license_time: {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month + 1; the date is stored
                        // zero-padded as yyyy-MM-dd.
                        tvLicenseTime.setText(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1).show();
                break;
            }
            case R.id.tv_public:
                commit();
                break;
            case R.id.tv_pictures: {
                Intent pictures = new Intent(this, EditPictureActivity.class);
                // The current photos are passed so editing continues from them; the edited list
                // comes back with result code 99.
                pictures.putParcelableArrayListExtra("pictures", mPictures);
                startActivityForResult(pictures, REQUEST_PICTURES);
                break;
            }
            case R.id.tv_model: {
                // brand -> series -> model, as on the other publish pages
                Intent brand = new Intent(this, SelectBrandActivity.class);
                brand.putExtra("level", 3);
                // 0 is sent for a new car and 1 when editing; the chosen model comes back with
                // result code 99 under "model".
                brand.putExtra("publicType", mCar == null ? 0 : 1);
                startActivityForResult(brand, REQUEST_MODEL);
                break;
            }
        }
    }

    /**
     * Checks run in order (model, city, licence date, mileage, price, photos), and the first
     * failure shows its message and stops. Mileage and price must parse to a number above zero, so
     * "0" and "abc" are refused and "3.5" passes; they are sent as typed.
     */
    private void commit() {
        String vin = etVin.getText().toString().trim().toUpperCase(Locale.ROOT);
        String licenseTime = tvLicenseTime.getText().toString().trim();
        String mileage = etMileage.getText().toString().trim();
        String sellPrice = etSellPrice.getText().toString().trim();
        if (mModelId == 0) {
            showMessage("请选择车型");
            return;
        }
        if (TextUtils.isEmpty(mCityCode)) {
            showMessage("请选择车辆所在地");
            return;
        }
        if (TextUtils.isEmpty(licenseTime)) {
            showMessage("请选择上牌时间");
            return;
        }
        if (!isPositiveNumber(mileage)) {
            showMessage("请输入正确的表显里程");
            return;
        }
        if (!isPositiveNumber(sellPrice)) {
            showMessage("请输入正确的销售价格");
            return;
        }
        if (mPictures.isEmpty()) {
            showMessage("请上传车辆照片");
            return;
        }
        String phone = mUser == null ? "" : mUser.getPhone();
        String concat = mUser == null ? "" : mUser.getName();
        // A null id marks a new car; editing sends the existing id.
        String id = mCar == null ? null : String.valueOf(mCar.getId());
        StringBuilder urls = new StringBuilder();
        // Photos without a url are left out of the list, so three photos whose second has no url
        // give "a,c".
        for (PictureInfo picture : mPictures) {
            if (TextUtils.isEmpty(picture.getUrl())) continue;
            if (urls.length() > 0) urls.append(",");
            urls.append(picture.getUrl());
        }
        String picUrls = urls.toString();
        PublicDto dto = new PublicDto(id, String.valueOf(mModelId), mCityCode, licenseTime, mileage, "",
                sellPrice, etColor.getText().toString().trim(), phone, concat, etRemark.getText().toString().trim(),
                picUrls, "0", "", "", vin, "", "");
        // Disabled to prevent a second submit; publishCarFailed enables it again, and success
        // closes the page.
        tvPublic.setEnabled(false);
        if (mCar == null) {
            mPresenter.publishCar(dto);
        } else {
            mPresenter.editorUpdate(dto);
        }
    }

    /**
     * Truncates toward zero ("12.9" gives 12), and unparseable or null input gives 0.
     */
    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * A value that does not parse, or parses to zero or less, is not positive.
     */
    private static boolean isPositiveNumber(String s) {
        try {
            return Double.parseDouble(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public void handleCarInfo(Car car) {
        // The model id goes through its string form to an int; an unparseable value gives 0, which
        // commit treats as no model.
        mModelId = toInt(String.valueOf(car.getModelId()));
        tvModel.setText(car.getModelName());
        mCityCode = car.getCityCode();
        tvCity.setText(car.getCity());
        tvLicenseTime.setText(car.getLicenseTime());
        etMileage.setText(String.valueOf(car.getMileage()));
        String sellPrice = String.valueOf(car.getSellPrice());
        // A price of zero or one that does not parse leaves the field empty, so it has to be
        // entered before saving.
        etSellPrice.setText(isPositiveNumber(sellPrice) ? sellPrice : "");
        etColor.setText(car.getColor());
        etRemark.setText(car.getRemark());
        // The photo list is rebuilt from the comma-separated urls, dropping empty entries, and
        // each entry carries only its url.
        mPictures.clear();
        if (!TextUtils.isEmpty(car.getPicUrls())) {
            for (String url : car.getPicUrls().split(",")) {
                if (!TextUtils.isEmpty(url)) mPictures.add(new PictureInfo("", "", url));
            }
        }
        showPictureCount();
    }

    private void showPictureCount() {
        tvPictures.setText(mPictures.isEmpty() ? "上传车辆照片" : "车辆照片（" + mPictures.size() + "张）");
    }

    @Override
    public void vinAnalysisSuccess(List<Model> models) {
        // Refilled in place. A single result is picked at once, several wait for a tap, and none
        // hides the list and shows a message.
        mModels.clear();
        if (models != null) mModels.addAll(models);
        mModelAdapter.notifyDataSetChanged();
        rvModels.setVisibility(mModels.isEmpty() ? View.GONE : View.VISIBLE);
        if (mModels.isEmpty()) {
            showMessage("未识别出车型");
        } else if (mModels.size() == 1) {
            selectModel(mModels.get(0));
        }
    }

    private void selectModel(Model model) {
        mModelId = model.getId();
        tvModel.setText(model.getModelName());
    }

    @Override
    public void publishCarSuccess(int successNum) {
        // False marks a new car here; editCarSuccess sends true.
        EventBus.getDefault().post(false, "public_oldcar_success");
        // A newly published car goes on to the share page as this page closes.
        startActivity(new Intent(this, PublicShareActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editCarSuccess(String id) {
        showMessage("车源已修改");
        EventBus.getDefault().post(true, "public_oldcar_success");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void publishCarFailed(String failedReason) {
        tvPublic.setEnabled(true);
        if (!TextUtils.isEmpty(failedReason)) {
            showMessage(failedReason);
        }
    }

    @Override
    public void updateUI(Map<String, Object> map) {
    }

    @Override
    public void getCarDetailFailed(int code) {
    }

    @Override
    public void getCarDetailSuccess(Car car, int code) {
        handleCarInfo(car);
    }

    @Override
    public void handlePublicResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo and model pages answer with result code 99, not RESULT_OK, so they are handled
        // before the RESULT_OK filter below, which would drop them. A null list becomes empty.
        if (requestCode == REQUEST_PICTURES && resultCode == 99 && data != null) {
            ArrayList<PictureInfo> pictures = data.getParcelableArrayListExtra("pictures");
            mPictures = pictures == null ? new ArrayList<PictureInfo>() : pictures;
            showPictureCount();
            return;
        }
        if (requestCode == REQUEST_MODEL && resultCode == 99 && data != null) {
            Model model = data.getParcelableExtra("model");
            if (model != null) {
                mModelId = model.getId();
                // Falls back to getModel when the model has no model name.
                tvModel.setText(TextUtils.isEmpty(model.getModelName()) ? model.getModel() : model.getModelName());
            }
            return;
        }
        if (resultCode != RESULT_OK || data == null) return;
        // The scanned VIN goes into the field. A returned model is taken directly; otherwise a
        // 17-character VIN is decoded as if analysis had been tapped, without the upper-casing
        // done for typed VINs.
        if (requestCode == REQUEST_VIN) {
            String vin = data.getStringExtra("vin");
            if (!TextUtils.isEmpty(vin)) etVin.setText(vin);
            Model model = data.getParcelableExtra("model");
            if (model != null) {
                selectModel(model);
            } else if (!TextUtils.isEmpty(vin) && vin.length() == 17) {
                mPresenter.vinAnalysis(vin);
            }
        } else if (requestCode == REQUEST_CITY) {
            // A city sets both the code sent to the server and the short name shown.
            City city = data.getParcelableExtra(SelectProvinceAcitivity.SELECT_CITY_KEY);
            if (city != null) {
                mCityCode = city.getCityCode();
                tvCity.setText(city.getShortName());
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The models a VIN decodes to, one line each; a tap picks the model.
     */
    private class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 12 dp converted to pixels: at density 2.0 the padding is 24 px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The click listener is set on each bind, so a reused row always selects the model now
            // at its position.
            final Model model = mModels.get(position);
            ((TextView) holder.itemView).setText(model.getModelName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectModel(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mModels.size();
        }
    }
}
