/*
 * Shows the full specification of one car as a scrolling list. On start it hides the soft keyboard
 * and returns its layout id; initData then sets the title and builds the list from the Car and
 * CarConfig parcelables in the launching Intent. The list mixes the Car object, plain
 * section-heading strings and LabelInfo name/value rows, and is handed once to CarConfigAdapter.
 * Which powertrain and engine rows appear depends on the config's car type.
 * CarConfigActivity_ViewBinding fills the two view fields and routes taps on the back view to
 * onViewClick, which finishes the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LabelInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarConfigActivity extends BaseActivity {
    /**
     * These two views are package-private so CarConfigActivity_ViewBinding, in the same package,
     * can assign them; both are null until that binding runs, so initData calling setText needs
     * the binding done first.
     */
    TextView tvTitle;
    RecyclerView mRecyclerView;

    /**
     * Package-private and marked for injection so CarConfigActivity_MembersInjector can assign it
     * from its List<Object> provider; the list built in initListView is a separate local.
     */
    @Inject
    List<Object> mInfos;

    /**
     * Set by initListView from the Intent extra "carConfig".
     */
    private CarConfig mCarConfig;
    /**
     * Car type codes; the cartype checks in initListView compare against these same string values
     * written as literals.
     */
    public static final String CAR_TYPE1 = "1";
    public static final String CAR_TYPE2 = "2";
    public static final String CAR_TYPE3 = "3";
    public static final String CAR_TYPE4 = "4";

    @Override
    public int initView(Bundle savedInstanceState) {
        // The keyboard stays hidden on entry, and if it does open the window resizes instead of
        // panning.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_car_config;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_configdetail);
        initListView();

    }

    private void initListView() {
        // A default LinearLayoutManager lays the rows out vertically.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));

        Intent intent = getIntent();
        // The "carConfig" extra must be present: mCarConfig is dereferenced for every row below,
        // so a missing extra throws NullPointerException at the first getter. The car value is
        // added as-is, even if null.
        mCarConfig = intent.getParcelableExtra("carConfig");
        Car car = intent.getParcelableExtra("car");

        // List order is display order: the Car first, then each heading string followed by its
        // LabelInfo rows.
        List<Object> list = new ArrayList<>();
        list.add(car);
        list.add("基本参数");
        // Only the guide price gets a fallback, with null or empty becoming "-"; every other value
        // goes to LabelInfo unchanged, null included.
        list.add(new LabelInfo("厂商指导价", TextUtils.isEmpty(mCarConfig.getVendorGuidePrice()) ? "-" : mCarConfig.getVendorGuidePrice()));
        list.add(new LabelInfo("厂商", mCarConfig.getVendor()));
        list.add(new LabelInfo("上市时间", mCarConfig.getMarketTime()));
        list.add(new LabelInfo("级别", mCarConfig.getLevel()));
        String cartype = mCarConfig.getCartype();
        String engine = mCarConfig.getEngine();
        String motortypeName = mCarConfig.getMotortypeName();
        String gearboxType = mCarConfig.getGearboxType();
        // Powertrain rows depend on the car type
        if (("2").equals(cartype)) {
            // Constant-first equals means a null cartype falls through to the final else instead
            // of throwing. Type "2" adds engine and gearbox rows, "1" adds motor type and gearbox,
            // and "3" and every other value add all three.
            list.add(new LabelInfo("发动机", mCarConfig.getEngine()));
            list.add(new LabelInfo("变速箱类型", mCarConfig.getGearboxType()));
        }else if(("1").equals(cartype)){
            list.add(new LabelInfo("电机类型", motortypeName));
            list.add(new LabelInfo("变速箱类型", mCarConfig.getGearboxType()));
        }else if(("3").equals(cartype)){
            list.add(new LabelInfo("发动机", mCarConfig.getEngine()));
            list.add(new LabelInfo("电机类型", motortypeName));
            list.add(new LabelInfo("变速箱类型", mCarConfig.getGearboxType()));
        } else {
            // Same three rows as type "3", reached for null, empty or any other code such as "4".
            list.add(new LabelInfo("发动机", engine));
            list.add(new LabelInfo("电机类型", motortypeName));
            list.add(new LabelInfo("变速箱类型", gearboxType));
        }


        list.add(new LabelInfo("驱动方式", mCarConfig.getDriveMode()));
        list.add(new LabelInfo("环保标准", mCarConfig.getEnvironmentalStandards()));
        list.add(new LabelInfo("工信部综合油耗[L/100km]", mCarConfig.getFuelConsumption()));
        list.add("车身");
        list.add(new LabelInfo("长*宽*高(mm)", mCarConfig.getLengthWidthHeight()));
        list.add(new LabelInfo("车门数", mCarConfig.getDoorsNumber()));
        list.add(new LabelInfo("座位数", mCarConfig.getSeatsNumber()));
        list.add(new LabelInfo("油箱容量[L]",mCarConfig.getTankVolume()));
        String displacement = mCarConfig.getDisplacement();
        String fuelForm = mCarConfig.getFuelForm();
        String fuelLabel = mCarConfig.getFuelLabel();
        // Engine section is skipped for car type "1"
        if(!("1").equals(cartype)){
            // Runs for every cartype except "1", null included. For example, with cartype "1" the
            // tank-volume row leads straight to the chassis heading, four entries fewer.
            list.add("发动机");
            list.add(new LabelInfo("排量[mm]",displacement));
            list.add(new LabelInfo("燃料形式",fuelForm));
            list.add(new LabelInfo("燃油标号",fuelLabel));
        }

        // The remaining sections are unconditional and always appear in this fixed order.
        list.add("底盘");
        list.add(new LabelInfo("前悬架类型", mCarConfig.getFrontSuspensionType()));
        list.add(new LabelInfo("后悬架类型", mCarConfig.getRearSuspensionType()));
        list.add(new LabelInfo("助力类型", mCarConfig.getAssistType()));
        list.add("车轮");
        list.add(new LabelInfo("前轮胎规格", mCarConfig.getFrontTireSpecification()));
        list.add(new LabelInfo("后轮胎规格", mCarConfig.getRearTireSpecification()));
        list.add(new LabelInfo("备胎规格", mCarConfig.getSpareTireSpecification()));
        list.add("主/被动安全装备");
        list.add(new LabelInfo("主/副驾驶座安全气囊", mCarConfig.getMainCoDriveAirbag()));
        list.add(new LabelInfo("前/后排侧气囊", mCarConfig.getFrontRearSideAirbag()));
        list.add(new LabelInfo("膝部气囊", mCarConfig.getKneeAirbag()));
        list.add(new LabelInfo("胎压监测", mCarConfig.getTirePressureMonitoring()));
        list.add(new LabelInfo("零胎压继续行驶", mCarConfig.getZeroTirePressureDrive()));
        list.add(new LabelInfo("安全带未系提醒", mCarConfig.getSeatBeltNotReminded()));
        list.add(new LabelInfo("儿童座椅接口", mCarConfig.getChildSeat()));
        list.add(new LabelInfo("ABS防抱死", mCarConfig.getAbsAntiLock()));
        list.add(new LabelInfo("制动力分配(EBD/CBC等)", mCarConfig.getBrakePowerDistribution()));
        list.add(new LabelInfo("刹车辅助(BA/EBA等)", mCarConfig.getBrakeAssist()));
        list.add(new LabelInfo("牵引力控制(ASR/TCS等)", mCarConfig.getTractionControl()));
        list.add(new LabelInfo("车身稳定控制(ESP/DSC等)", mCarConfig.getBodyStabilityControl()));
        list.add(new LabelInfo("并线辅助", mCarConfig.getParallelAssist()));
        list.add(new LabelInfo("主动刹车/主动安全系统", mCarConfig.getActiveBrakeSafetySystem()));
        list.add("辅助/操控配置");
        list.add(new LabelInfo("前/后倒车雷达", mCarConfig.getFrontRearParkingRadar()));
        list.add(new LabelInfo("倒车影像", mCarConfig.getDrivingAssistanceImage()));
        list.add(new LabelInfo("巡航系统", mCarConfig.getCruiseSystem()));
        list.add(new LabelInfo("发动机启停技术", mCarConfig.getEngineStartStopTechnology()));
        list.add(new LabelInfo("自动泊车入位", mCarConfig.getAutomaticParkingInSpace()));
        list.add(new LabelInfo("自动驻车", mCarConfig.getAutomaticParking()));
        list.add(new LabelInfo("上坡辅助", mCarConfig.getUphillAssist()));
        list.add(new LabelInfo("陡坡缓降", mCarConfig.getSteepSlope()));
        list.add("外部/防盗配置");
        list.add(new LabelInfo("天窗类型", mCarConfig.getSunroofType()));
        list.add(new LabelInfo("电动后备厢", mCarConfig.getElectricTrunk()));
        list.add(new LabelInfo("车顶行李架", mCarConfig.getRoofRack()));
        list.add(new LabelInfo("钥匙类型", mCarConfig.getKeyType()));
        list.add(new LabelInfo("无钥匙启动系统", mCarConfig.getKeylessStartSystem()));
        list.add(new LabelInfo("无钥匙进入系统", mCarConfig.getKeylessEntry()));
        list.add(new LabelInfo("远程启动功能", mCarConfig.getRemoteStart()));
        list.add(new LabelInfo("车侧脚踏板", mCarConfig.getSidePedal()));
        list.add("内部配置");
        list.add(new LabelInfo("方向盘材质", mCarConfig.getSteeringWheelMaterial()));
        list.add(new LabelInfo("方向盘位置调节", mCarConfig.getSteeringWheelPositionAdjustment()));
        list.add(new LabelInfo("多功能方向盘", mCarConfig.getMultifunctionSteeringWheel()));
        list.add(new LabelInfo("方向盘换挡", mCarConfig.getSteeringWheelShift()));
        list.add(new LabelInfo("方向盘加热", mCarConfig.getSteeringWheelHeating()));
        list.add(new LabelInfo("行车电脑显示屏幕", mCarConfig.getDrivingComputerDisplayScreen()));
        list.add(new LabelInfo("全液晶仪表盘", mCarConfig.getFullLcdInstrumentPanel()));
        list.add(new LabelInfo("内置行车记录仪", mCarConfig.getBuiltInDrivingRecorder()));
        list.add(new LabelInfo("主动降噪", mCarConfig.getActiveNoiseReduction()));
        list.add("座椅配置");
        list.add(new LabelInfo("座椅材质", mCarConfig.getSeatMaterial()));
        list.add(new LabelInfo("主/副座椅电动调节", mCarConfig.getMainCoDriverElectricAdjustment()));
        list.add(new LabelInfo("前排座椅功能", mCarConfig.getFrontSeatFunction()));
        list.add(new LabelInfo("后排杯架", mCarConfig.getRearCupHolder()));
        list.add("多媒体配置");
        list.add(new LabelInfo("中控彩色液晶屏幕", mCarConfig.getCentralControlLcdScreen()));
        list.add(new LabelInfo("中控液晶屏尺寸", mCarConfig.getCenterConsoleScreenSize()));
        list.add(new LabelInfo("GPS导航系统", mCarConfig.getGpsNavigationSystem()));
        list.add(new LabelInfo("蓝牙/车载电话", mCarConfig.getBluetoothCarPhone()));
        list.add(new LabelInfo("外接接口", mCarConfig.getExternalAudio()));
        list.add(new LabelInfo("扬声器数量[个]", mCarConfig.getSpeakersNumber()));
        list.add("灯光配置");
        list.add(new LabelInfo("近光灯灯源", mCarConfig.getLowBeamLights()));
        list.add(new LabelInfo("远光灯灯源", mCarConfig.getHighBeam()));
        list.add("玻璃/后视镜");
        list.add(new LabelInfo("前后电动车窗", mCarConfig.getFrontRearPowerWindow()));
        list.add(new LabelInfo("外后视镜电动调节", mCarConfig.getRearviewMirrorElectricAdjustment()));
        list.add(new LabelInfo("前雨刷器", mCarConfig.getInductionWiper()));
        list.add("空调/冰箱");
        list.add(new LabelInfo("空调温度控制方式", mCarConfig.getAirTemperatureControlMethod()));


        // The adapter is created once over the local list; no field of this activity keeps that
        // list.
        mRecyclerView.setAdapter(new CarConfigAdapter(list));

    }

    /**
     * Left empty, so this activity sets up no component of its own here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Bound to the back view by CarConfigActivity_ViewBinding. Only iv_back is handled, and any
     * other id does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
