/*
 * Runs a car purchase-request form where the user picks a model, a city, a price range, exterior
 * and interior colours and a note, confirms in a dialog, and the values go to the presenter.
 * initData asks the presenter for province and city data, and the answer comes back through
 * updateCityList. That method fills two parallel lists and builds the city picker, so until it
 * runs, tapping the location does nothing. The chosen model comes from the event-bus tag "model",
 * and colours come from a drawer list whose clicks reach onItemClick, where whichColor decides the
 * target field. After a successful submit, handleSeekResult clears both the form and the stored
 * values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSeekForComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ProvinceBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarColorAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 求购界面
 */
public class SeekforFragment extends BaseFragment<SeekPresenter> implements CarContract.SeekView, DefaultAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.optionsContainer)
    FrameLayout mOptionsContainer;
    @BindView(R.id.tv_select_brand)
    TextView tvBrand;
    @BindView(R.id.tv_car_location)
    TextView tvCarLocation;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_layout)
    ConstraintLayout rightLayout;
    @BindView(R.id.vs_color_seek)
    ViewStub vsColor;
    @BindView(R.id.vs_bright_seek)
    ViewStub vsBright;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.et_guide_price)
    TextView etGuidePrice;
    @BindView(R.id.tv_select_color)
    TextView tvSelectColor;
    @BindView(R.id.tv_select_inside_color)
    TextView tvSelectInsideColor;
    @BindView(R.id.et_car_describtion)
    EditText etCarDescribtion;
    @BindView(R.id.btn_public_car)
    Button btnPublicCar;
    @BindView(R.id.tv_text_number)
    TextView tvNumber;
    /**
     * Obtained in initData and used to hide the keyboard before the colour drawer opens.
     */
    private InputMethodManager imm;
    Unbinder unbinder;

    /**
     * Injected once and handed to the list each time initColorList configures it.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    CarColorAdapter mAdapter;

    /**
     * Kept in the same order as options1Items and options2Items, so the picker's selected indexes
     * can be applied to it to find the city code.
     */
    private List<Province> cityList;
    /**
     * mLocation is the text shown in tvCarLocation, and cityCode is the value that gets submitted.
     */
    private String mLocation, cityCode;
    private Model mModel;
    /**
     * The prices are the trimmed strings from the two inputs and are parsed only when checked and
     * submitted. color and innerColor stay null until a colour is picked and become empty strings
     * after a successful submit.
     */
    private String minPrice, maxPrice, color, innerColor;
    private String remark;

    private View rootView;
    /**
     * A value of 0 means the drawer is choosing the exterior colour and 1 means the interior one;
     * onItemClick reads it.
     */
    private int whichColor;

    /**
     * 省级数据
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * 市级数据
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * This must run before mPresenter or mLayoutManager are used. It passes this fragment into the
     * module it builds.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeekForComponent
                .builder()
                .appComponent(appComponent)
                .seekModule(new SeekModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // rootView is kept so initColorList can find the views inside the drawer.
        rootView = inflater.inflate(R.layout.fragment_seekfor, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result comes back through updateCityList, which is where pvOptions is created.
        mPresenter.queryProvinceCity();
        // Locked closed, so the user can't swipe the colour drawer open; initColorList opens it in
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While the panel is clickable, taps on its blank areas are consumed by it rather
                // than falling through to the form beneath.
                rightLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        etCarDescribtion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // The counter shows the current length out of 200; for example, a 35-character
                // note shows "35/200". This display does not cap the length.
                tvNumber.setText(editable.length() + "/200");
            }
        });

        // Applies only to the two price fields, not to the description.
        disableCopyFunction();
    }

    /**
     * 禁止复制、粘贴、全选功能
     */
    private void disableCopyFunction() {
        // With long-press turned off and callbacks that refuse to start an action mode, no copy,
        // paste or select-all toolbar appears on the price fields.
        etStart.setLongClickable(false);
        etStart.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        etEnd.setLongClickable(false);
        etEnd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        // Insertion action-mode callbacks exist only from API 23 on, which is why they are set
        // only there.
        if (Build.VERSION.SDK_INT>=23){
            etStart.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
            etEnd.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    /**
     * Each method returns false or does nothing, so any selection or insertion action mode the
     * text fields try to start is cancelled.
     */
    private class ActionModeCallbackInterceptor implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false here aborts creation of the action mode, so no menu is shown.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }

    @OnClick({R.id.tv_select_brand, R.id.tv_car_location, R.id.et_end,
            R.id.tv_select_color, R.id.tv_select_inside_color, R.id.btn_public_car, R.id.iv_seek_call})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_brand://跳转到品牌车系车型界面
                Intent intent = new Intent(getActivity(), SelectBrandActivity.class);
                intent.putExtra("level", 3);
                // Request code 98 starts the brand screen. onActivityResult here only calls super,
                // and mModel is set by getEventBus.
                startActivityForResult(intent, 98);
                break;
            case R.id.tv_car_location://车辆地区选择
                //展示选择
                if (pvOptions != null) {
                    // pvOptions stays null until updateCityList has run, so a tap before the city
                    // data arrives is ignored.
                    pvOptions.show();
                }
                break;
            case R.id.et_end:
                etEnd.requestFocus();
                break;
            case R.id.tv_select_color://外观颜色选择
                // The tapped view's window token is used, because it is in the same window as the
                // keyboard.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // whichColor has to be set before the drawer opens, because onItemClick reads it
                // to decide which colour field gets the pick.
                whichColor = 0;
                initColorList();
                break;
            case R.id.tv_select_inside_color://内饰颜色选择
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                whichColor = 1;
                initColorList();
                break;
            case R.id.btn_public_car://选车提交
                toSeekFor();
                break;
            case R.id.iv_seek_call://拨打电话
                Intent intentCall = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials straight away, so the CALL_PHONE permission must be held
                // before startActivity.
                intentCall.setData(Uri.parse("tel:" + "02100000000"));

                RxPermissions permissions = new RxPermissions(getActivity());
                // If the permission is already granted, the call starts at once; otherwise the
                // request result below decides.
                if (permissions.isGranted(Manifest.permission.CALL_PHONE)) {
                    startActivity(intentCall);
                } else {
                    permissions
                            .requestEach(Manifest.permission.CALL_PHONE)
                            .subscribe(permission -> {
                                // The call starts only on a grant, and both kinds of denial are
                                // just logged.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    startActivity(intentCall);
                                    LogUtils.debugInfo(TAG, permission.name + " is granted.");
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    LogUtils.debugInfo(TAG, permission.name + " is denied. More info should be provided.");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    LogUtils.debugInfo(TAG, permission.name + " is denied.");
                                }
                            });

                }
                break;
            default:

                break;
        }
    }

    private OptionsPickerView pvOptions;

    /**
     * 初始化城市城市选择器
     */
    private void initOptionPicker() {
        // Each call builds a new picker over the current contents of options1Items and
        // options2Items.
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                // tx joins the province and city names with no separator. For options1=2 and
                // options2=0 it is the third province's name followed by that province's first
                // city short name, and cityCode comes from the same two positions in cityList.
                mLocation = tx;
                tvCarLocation.setText(tx);
                cityCode = cityList.get(options1).getCityList().get(options2).getCityCode();
            }
        })
                .setTitleText("城市选择")
                .setSubmitText("完成")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.DKGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(mOptionsContainer)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).build();
        //绑定数据
        pvOptions.setPicker(options1Items, options2Items);
    }

    /**
     * 创建车颜色列表
     */
    private void initColorList() {
        // Making a ViewStub visible inflates its layout the first time, which is why
        // recycleview_list and iv_close can be looked up from rootView afterwards. vsBright is
        // hidden so only the colour list shows.
        vsColor.setVisibility(View.VISIBLE);
        vsBright.setVisibility(View.GONE);
        drawerLayout.openDrawer(rightLayout);
        // Every call repeats these lookups, sets the close listener again and builds a new adapter
        // with a fresh colour list.
        RecyclerView mRecyclerView = rootView.findViewById(R.id.recycleview_list);
        ImageView closeDrawer = rootView.findViewById(R.id.iv_close);
        closeDrawer.setOnClickListener(v -> {
            drawerLayout.closeDrawer(rightLayout);
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mAdapter = new CarColorAdapter(initCarColors());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

    }

    /**
     * 生成车的颜色列表
     */
    private List<Car> initCarColors() {
        // The loop indexes colorRes by each key's position, so carColorKeys must have no more than
        // the 13 entries in colorRes. Key i is paired with drawable i.
        String[] colorKeys = getResources().getStringArray(R.array.carColorKeys);
        int[] colorRes = new int[]{
                R.drawable.circle_black,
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
        List<Car> cardList = new ArrayList<>();
        for (int i = 0; i < colorKeys.length; i++) {
            cardList.add(new Car(colorKeys[i], colorRes[i]));
        }
        return cardList;
    }

    /**
     * 执行求购选车事件
     */
    private void toSeekFor() {
        // The inputs are read into fields because showCommitDialog later parses and submits these
        // same stored values.
        minPrice = etStart.getText().toString().trim();
        maxPrice = etEnd.getText().toString().trim();
        remark = etCarDescribtion.getText().toString().trim();
        // The && chain stops at the first isNullParameter call that returns false, so the checks
        // run in the order model, location, minimum price, maximum price, city code.
        if (isNullParameter(mModel, getString(R.string.msg_select_brand))
                && isNullParameter(mLocation, getString(R.string.msg_select_location))
                && isNullParameter(minPrice, getString(R.string.msg_complete_price))
                && isNullParameter(maxPrice, getString(R.string.msg_complete_price))
                && isNullParameter(cityCode, getString(R.string.msg_select_city))) {
            // Equal prices pass the check; for example, 10 and 10 opens the dialog, while 12 and
            // 10 shows the message.
            if (Double.valueOf(minPrice) <= Double.valueOf(maxPrice)) {
                showCommitDialog();
            } else {
                showMessage("起始价必须小于最高价");
            }
        }
    }

    private void showCommitDialog() {
        // The dialog content is inflated with no parent and then handed to MyDialog.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_seek_cancel, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText("确认提交求购信息吗?");
        final MyDialog dialog = new MyDialog(getActivity(), 280, 144, inflate, R.style.dialog);
        dialog.show();
        inflate.findViewById(R.id.option_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        inflate.findViewById(R.id.option_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            MobclickAgent.onEvent(getActivity(), "SeekFor");
            // mModel, cityCode and the prices are the values that passed toSeekFor's checks. Both
            // prices are parsed again here, and the model's own minimum price is sent alongside
            // them.
            mPresenter.saveCarPurchaseInfo(mModel.getId(), cityCode, mModel.getMinprice(),

                    Double.valueOf(minPrice), Double.valueOf(maxPrice), color, innerColor, remark);
        });
        dialog.setOnDismissListener(modelDialog -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only calls super; this fragment takes nothing from the returned Intent.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscriber(tag = "model")
    public void getEventBus(final Model mModel) {
        // The parameter shadows the field, so this.mModel is needed to store it.
        this.mModel = mModel;
        StringBuilder builder = new StringBuilder();
        builder.append(mModel.getBrandName())
                .append(mModel.getSeriesName())
                .append(mModel.getModelName());
        tvBrand.setText(builder);
        etGuidePrice.setVisibility(View.VISIBLE);
        // The guide price appears only once a model is known, and handleSeekResult hides it again.
        // The text is the model's maximum price formatted into text_guid_price2 with "万" appended.
        etGuidePrice.setText(String.format(getString(R.string.text_guid_price2), mModel.getMaxprice()) + "万");
    }

    @Override
    public void updateUI(Map<String, Object> params) {

    }

    @Override
    public void updateCityList(List<Province> list) {
        // Each call clears and refills options1Items and options2Items, and then builds a new
        // picker.
        cityList = list;
        // Clearing first stops a repeated call from appending a second copy of every province and
        // city.
        options1Items.clear();
        options2Items.clear();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The raw iterators need these casts. Province i gives options1Items entry i and
            // options2Items entry i, which keeps the lists aligned with cityList.
            Province province = (Province) iterator.next();
            //将省信息加入到ItemList中
            options1Items.add(new ProvinceBean(province.getProvinceCode(), province.getProvince(), "", ""));
            //获取城市信息并加入到ItemList中
            ArrayList<String> cityNames = new ArrayList<>();
            Iterator cityIterator = province.getCityList().iterator();
            while (cityIterator.hasNext()) {
                City city = (City) cityIterator.next();
                cityNames.add(city.getShortName());
            }
            //将城市信息加入到ItemList中
            options2Items.add(cityNames);
        }
        // The picker is rebuilt only after both lists are complete, because setPicker reads them.
        initOptionPicker();
    }

    /**
     * 当求购成功后，request成功后提示用户，并清除数据
     */
    @Override
    public void handleSeekResult() {
        showMessage("提交成功");
        // The view texts and the stored values are cleared separately, because toSeekFor reads the
        // stored fields rather than the labels.
        tvBrand.setText("");
        tvCarLocation.setText("");
        etStart.setText("");
        etEnd.setText("");
        tvSelectColor.setText("");
        tvSelectInsideColor.setText("");
        etCarDescribtion.setText("");
        // With mModel null, the first check in toSeekFor sees no model until a new "model" event
        // arrives.
        mModel = null;
        mLocation = "";
        cityCode = "";
        minPrice = "";
        maxPrice = "";
        color = "";
        innerColor = "";
        // Reset to the exterior setting; each colour tap sets it again before the drawer opens.
        whichColor = 0;
        etGuidePrice.setVisibility(View.GONE);
    }

    /**
     * This callback and the ones below it are left empty on this screen.
     */
    @Override
    public void showBlankPage(boolean visible) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(int size) {

    }

    @Override
    public void stopRefresh(int size) {

    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void onItemClick(View v, int viewType, Object data, int position) {
        // The drawer closes on any pick.
        drawerLayout.closeDrawer(rightLayout);
        Car car = (Car) data;
        // A value of 0 fills the exterior colour and 1 the interior one; any other value only
        // closes the drawer.
        switch (whichColor) {
            case 0:
                //外观颜色
                color = car.getColor();
                tvSelectColor.setText(color);
                break;
            case 1:
                //内饰颜色
                innerColor = car.getColor();
                tvSelectInsideColor.setText(innerColor);
                break;
            default:
                break;
        }
    }
}
