/*
 * Lets a dealer publish a new car for sale or edit one, collecting car type, model, guide price,
 * discount, sale province, colours and remark, then handing a DtoNewCar to the presenter. initData
 * binds the views, fills the form from an incoming NewCar and asks the presenter for the car-type
 * list, which arrives in handCarTypeList and is shown as a horizontal list. The chosen import
 * type, model id and province code live in fields. List clicks and the answers of the brand and
 * province pages (through onActivityResult) update them, and commit checks them in order. The
 * publish button is disabled while saving and is turned back on only by handleException, while
 * handlePublicResult broadcasts the success and closes the page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPublicNewCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PublicNewCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.DtoNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PublicNewCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;

import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>发布新车</p>
 * "publicType" 2 publishes a new car for sale, 3 edits the NewCar "car". The car type (import
 * type) is picked from the server's list, the model through the brand page (which returns a
 * Model), the sale province through the province page; guide price and discount are in 万元.
 * Success tells the new-car lists to reload and closes with RESULT_OK.
 */
public class PublicNewCarActivity extends BaseActivity<PublicNewCarPresenter> implements CarContract.PublicNewCar,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Request codes for the brand and province pages; onActivityResult uses them to tell the two
     * answers apart.
     */
    private static final int REQUEST_MODEL = 99;
    private static final int REQUEST_PROVINCE = 95;

    TextView tvTitle;
    RecyclerView rvCarType;
    TextView tvModel;
    EditText etGuidePrice;
    EditText etConcessionalRate;
    TextView tvProvince;
    EditText etOutColor;
    EditText etInnerColor;
    EditText etRemark;
    TextView tvPublic;

    @Inject
    GridLayoutManager mLayoutManager2;
    @Inject
    PublicNewCarAdapter mAdapter;
    @Inject
    List<Object> mInfos;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    CarTypeAdapter mMenuAdapter;
    /**
     * Refilled in place, never reassigned, by handCarTypeList; onItemClick walks it to keep a
     * single type selected.
     */
    @Inject
    List<CarType> mMenus;

    /**
     * Only 3 is treated specially (title, button text, success message); every other value behaves
     * as publishing.
     */
    private int mPublicType;
    private NewCar mNewCar;
    /**
     * -1 means no car type chosen yet; both the model picker and commit refuse to go on while it
     * is negative.
     */
    private int mImportType = -1;
    /**
     * 0 means no model chosen; commit refuses it, and switching to another car type resets it to
     * 0.
     */
    private int mModelId;
    /**
     * Sale province code; null or empty blocks commit.
     */
    private String mProvinceCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPublicNewCarComponent.builder()
                .appComponent(appComponent)
                .publicNewCarModule(new PublicNewCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_new_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up here, and they must be bound before updateNewCarInfo below writes to
        // them.
        tvTitle = findViewById(R.id.tv_title);
        rvCarType = findViewById(R.id.rv_car_type);
        tvModel = findViewById(R.id.tv_model);
        etGuidePrice = findViewById(R.id.et_guide_price);
        etConcessionalRate = findViewById(R.id.et_concessional_rate);
        tvProvince = findViewById(R.id.tv_province);
        etOutColor = findViewById(R.id.et_out_color);
        etInnerColor = findViewById(R.id.et_inner_color);
        etRemark = findViewById(R.id.et_remark);
        tvPublic = findViewById(R.id.tv_public);

        // Without the extra this defaults to 2. Any value other than 3 picks index 2 of the titles
        // and button texts, so for example 5 still shows the publish wording.
        mPublicType = getIntent().getIntExtra("publicType", 2);
        // Present only when editing; null means a fresh car and an id of 0 in commit.
        mNewCar = getIntent().getParcelableExtra("car");
        tvTitle.setText(SeekNewCarActivity.titles[mPublicType == 3 ? 3 : 2]);
        tvPublic.setText(SeekNewCarActivity.types[mPublicType == 3 ? 3 : 2]);

        // Horizontal strip of car types; taps come back to onItemClick through the listener set
        // below.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArmsUtils.configRecyclerView(rvCarType, mLayoutManager);
        rvCarType.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(this);
        mMenuAdapter.setListType(60013);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        tvModel.setOnClickListener(listener);
        tvProvince.setOnClickListener(listener);
        tvPublic.setOnClickListener(listener);

        // Filled before the type list arrives, so mImportType is already set when handCarTypeList
        // marks which type is selected.
        if (mNewCar != null) {
            updateNewCarInfo(mNewCar);
        }
        mPresenter.queryImportType();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_model: {
                // The brand page is given the import type, so a type must be chosen before a model
                // can be picked.
                if (mImportType < 0) {
                    showMessage("请先选择车辆类型");
                    return;
                }
                Intent intent = new Intent(this, SelectBrandActivity.class);
                intent.putExtra("level", 3);
                intent.putExtra("isNew", true);
                intent.putExtra("showHot", false);
                intent.putExtra("importType", mImportType);
                intent.putExtra("publicType", mPublicType);
                startActivityForResult(intent, REQUEST_MODEL);
                break;
            }
            case R.id.tv_province: {
                Intent intent = new Intent(this, SelectProvinceAcitivity.class);
                intent.putExtra("cityType", 2);
                intent.putExtra("publicType", mPublicType);
                startActivityForResult(intent, REQUEST_PROVINCE);
                break;
            }
            case R.id.tv_public:
                commit();
                break;
        }
    }

    /**
     * Checks run in form order and stop at the first failure, each with its own message; only when
     * all pass is the button disabled and the save sent.
     */
    private void commit() {
        if (mImportType < 0) {
            showMessage("请选择车辆类型");
            return;
        }
        if (mModelId == 0) {
            showMessage("请选择车型");
            return;
        }
        // Guide price in 万元: an empty field parses to 0 and text that is not a number to -1, and
        // the <= 0 check catches both.
        double guidePrice = parse(etGuidePrice.getText().toString().trim());
        if (guidePrice <= 0) {
            showMessage("请输入正确的指导价");
            return;
        }
        double rate = parse(etConcessionalRate.getText().toString().trim());
        // The discount may be 0 (empty field) but must stay below the guide price; e.g. guide 20
        // with discount 20 is refused and 19.5 passes, while unparseable text gives -1 and is
        // refused.
        if (rate < 0 || rate >= guidePrice) {
            showMessage("优惠金额需小于指导价");
            return;
        }
        if (TextUtils.isEmpty(mProvinceCode)) {
            showMessage("请选择销售区域");
            return;
        }
        // 0 when no car was passed in, else the edited car's id.
        int id = mNewCar == null ? 0 : mNewCar.getId();
        // Blocks repeated taps while the save runs; handleException enables it again, and success
        // closes the page.
        tvPublic.setEnabled(false);
        mPresenter.saveNewCarInfo(new DtoNewCar(id, mModelId, guidePrice, rate, mProvinceCode,
                etOutColor.getText().toString().trim(), etInnerColor.getText().toString().trim(),
                etRemark.getText().toString().trim()));
    }

    /**
     * Returns 0 for empty input and -1 for text that is not a number, so callers can reject both
     * with a plain range check.
     */
    private static double parse(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Identity comparison marks only the tapped item and clears every other, so exactly one
        // type shows as selected.
        if (data instanceof CarType) {
            for (CarType type : mMenus) {
                type.setSelect(type == data);
            }
            int importType = ((CarType) data).getImport_type();
            // Another car type needs the model picked again.
            if (importType != mImportType && mImportType >= 0) {
                // Skipped on the first pick, while mImportType is still -1, so a model already
                // filled from an edited car survives re-tapping its own type.
                mModelId = 0;
                tvModel.setText("");
            }
            mImportType = importType;
            mMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handCarTypeList(List<CarType> pTypeList) {
        // A null list leaves the strip empty. Marking by mImportType keeps an edited car's type
        // highlighted, and nothing is marked while it is -1.
        mMenus.clear();
        if (pTypeList != null) mMenus.addAll(pTypeList);
        for (CarType type : mMenus) {
            type.setSelect(type.getImport_type() == mImportType);
        }
        mMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateNewCarInfo(NewCar car) {
        // Restores every value commit checks, so an unchanged edited car passes validation at
        // once; zero prices show as empty fields, which parse back to 0.
        mImportType = car.getImportType();
        mModelId = car.getModelId();
        tvModel.setText(car.getModelName());
        etGuidePrice.setText(car.getGuidePrice() > 0 ? String.valueOf(car.getGuidePrice()) : "");
        etConcessionalRate.setText(car.getConcessionalRate() > 0 ? String.valueOf(car.getConcessionalRate()) : "");
        mProvinceCode = car.getSaleProvinceCode();
        tvProvince.setText(car.getSaleProvince());
        etOutColor.setText(car.getOutColor());
        etInnerColor.setText(car.getInnerColor());
        etRemark.setText(car.getRemark());
    }

    @Override
    public void handlePublicResult() {
        showMessage(mPublicType == 3 ? "修改成功" : "发布成功");
        // Subscribers to the tag "public_newcar_success" reload their new-car lists; the used-car
        // success page posts on its own tag.
        EventBus.getDefault().post(true, "public_newcar_success");
        // RESULT_OK lets a caller that started this page for a result refresh as well.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleException(String message) {
        // Re-enables publishing after a failed save; an empty message shows nothing.
        tvPublic.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void handleCarInfo(Car car) {
    }

    @Override
    public void updateCityList(List<Province> provinceList) {
    }

    @Override
    public void updateUI(Map<String, Object> paramMap) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both selection pages answer with data; without it nothing changes.
        if (data == null) return;
        // The brand page may answer with either of two result codes, and both carry a Model extra.
        if (requestCode == REQUEST_MODEL && (resultCode == 99 || resultCode == 2)) {
            Model model = data.getParcelableExtra("model");
            if (model != null) {
                mModelId = model.getId();
                tvModel.setText(model.getModelName());
                // The vendor guide price fills the field only while it is empty, so a price the
                // user typed is kept.
                if (!TextUtils.isEmpty(model.getVendorGuidePrice()) && TextUtils.isEmpty(etGuidePrice.getText())) {
                    etGuidePrice.setText(model.getVendorGuidePrice());
                }
            }
        } else if (requestCode == REQUEST_PROVINCE && resultCode == 99) {
            // Only the province name and code are taken from the chosen City.
            City city = data.getParcelableExtra(SelectProvinceAcitivity.SELECT_CITY_KEY);
            if (city != null) {
                mProvinceCode = city.getProvinceCode();
                tvProvince.setText(city.getProvince());
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
