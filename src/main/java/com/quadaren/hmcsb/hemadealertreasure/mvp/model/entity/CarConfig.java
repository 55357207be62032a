/*
 * Holds one vehicle's configuration sheet as eighty-two text fields and moves it between Android
 * components through the Parcel mechanism. A sender calls writeToParcel, which appends the fields
 * one after another as strings. A receiver goes through CREATOR.createFromParcel, which calls the
 * protected constructor to read them back in the same sequence. A Parcel stores no field names, so
 * that shared sequence is the only thing tying each value to its field, and the constructor and
 * writeToParcel have to be edited together. Apart from that, the class is plain state with
 * getters, setters and a toString that prints every field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String with no default, so a freshly built instance reports null for everything
 * until a setter runs or a parcel fills it. Numeric-looking values such as prices, door counts or
 * tank volume are kept as raw text. Nothing here parses, trims or checks them, and the units named
 * in the field comments are not enforced. The trailing number in each field comment equals that
 * field's slot in the parcel sequence, from 0 for vendorGuidePrice to 81 for motortypeName, so a
 * new field can be checked against both parcel methods.
 */
public class CarConfig implements Parcelable {

    /**
     * 0	vendorGuidePrice	string	指导价格
     * 1	vendor	string	厂商
     * 2	marketTime	string	上市时间
     * 3	level	string	级别
     * 4	engine	string	发动机
     * 5	gearboxType	string	变速箱
     * 6	driveMode	string	驱动方式
     * 7	environmentalStandards	string	环保标准
     * 8	fuelConsumption	string	官方信息·油耗
     * 9	lengthWidthHeight	string	车身·长宽高(mm)
     * 10	doorsNumber	string	车身·车门数
     * 11	seatsNumber	string	车身·座位数
     * 12	tankVolume	string	车身·油箱容积(L)
     * 13	displacement	string	底盘转向·排量(ml)
     * 14	fuelForm	string	底盘转向·燃料形式
     * 15	fuelLabel	string	底盘转向·燃油标号
     * 16	frontSuspensionType	string	底盘转向·前悬架类型
     * 17	rearSuspensionType	string	底盘转向·后悬架类型
     * 18	assistType	string	底盘转向·助力类型
     * 19	frontTireSpecification	string	制动·前轮胎规格
     * 20	rearTireSpecification	string	制动·后轮胎规格
     * 21	spareTireSpecification	string	制动·备胎规格
     * 22	mainCoDriveAirbag	string	安全装备·主／副驾驶座安全气囊
     * 23	kneeAirbag	string	安全装备·膝部气囊
     * 24	zeroTirePressureDrive	string	安全装备·零胎压继续行驶
     * 25	childSeat	string	安全装备·儿童座椅
     * 26	absAntiLock	string	控制配置·ABS防抱死
     * 27	brakePowerDistribution	string	控制配置·制动力分配(EBD)
     * 28	brakeAssist	string	控制配置·刹车辅助(EBA)
     * 29	tractionControl	string	控制配置·牵引力控制(TCS)
     * 30	bodyStabilityControl	string	控制配置·车身稳定控制(ESC)
     * 31	parallelAssist	string	控制配置·并线辅助
     * 32	activeBrakeSafetySystem	string	控制配置·主动刹车／主动安全系统
     * 33	frontRearParkingRadar	string	控制配置·前／后驻车雷达
     * 34	engineStartStopTechnology	string	控制配置·发动机启停技术
     * 35	automaticParkingInSpace	string	控制配置·自动泊车入位
     * 36	automaticParking	string	控制配置·自动驻车
     * 37	uphillAssist	string	控制配置·上坡辅助
     * 38	steepSlope	string	控制配置·陡坡缓降
     * 39	electricTrunk	string	舒适配置·电动后备箱
     * 40	roofRack	string	舒适配置·车顶行李架
     * 41	keylessStartSystem	string	舒适配置·无钥匙启动系统
     * 42	remoteStart	string	舒适配置·远程启动
     * 43	multifunctionSteeringWheel	string	舒适配置·多功能方向盘
     * 44	steeringWheelShift	string	舒适配置·方向盘换挡
     * 45	steeringWheelHeating	string	舒适配置·方向盘加热
     * 46	fullLcdInstrumentPanel	string	舒适配置·全液晶仪表盘
     * 47	builtInDrivingRecorder	string	舒适配置·内置行车记录仪
     * 48	activeNoiseReduction	string	舒适配置·主动降噪
     * 49	mainCoDriverElectricAdjustment	string	舒适配置·主／副驾驶座电动调节
     * 50	centerConsoleScreenSize	string	多媒体配置·中控台彩色大屏尺寸
     * 51	gpsNavigationSystem	string	多媒体配置·GPS导航系统
     * 52	bluetoothCarPhone	string	多媒体配置·蓝牙车载电话
     * 53	externalAudio	string	多媒体配置·外接音源
     * 54	speakersNumber	string	多媒体配置·扬声器数量
     * 55	lowBeamLights	string	灯光配置·近光灯
     * 56	highBeam	string	灯光配置·远光灯
     * 57	frontRearPowerWindow	string	门窗配置·前／后电动车窗
     * 58	rearviewMirrorElectricAdjustment	string	门窗配置·后视镜电动调节
     * 59	inductionWiper	string	门窗配置·感应雨刷
     * 60	frontRearSideAirbag	string	增强安全信息·前／后方位侧气囊
     * 61	rearCentralAirbag	string	增强安全信息·后中央气囊
     * 62	rearBeltAirbag	string	增强安全信息·后排安全带气囊
     * 63	tirePressureMonitoring	string	增强安全信息·轮胎压力监测
     * 64	seatBeltNotReminded	string	增强安全信息·安全带未系提醒
     * 65	drivingAssistanceImage	string	辅助驾驶信息·驾驶辅助影像
     * 66	cruiseSystem	string	辅助驾驶信息·定速巡航系统
     * 67	sunroofType	string	外观配置·天窗类型
     * 68	keyType	string
     * 69	keylessEntry	string	内饰配置·无钥匙进入
     * 70	sidePedal	string	内饰配置·侧踏板
     * 71	steeringWheelMaterial	string	内饰配置·方向盘材质
     * 72	steeringWheelPositionAdjustment	string	内饰配置·方向盘位置调节
     * 73	drivingComputerDisplayScreen	string	内饰配置·行车电脑显示屏幕
     * 74	seatMaterial	string	内饰配置·座椅材质
     * 75	frontSeatFunction	string	内饰配置·前排座椅功能
     * 76	rearCupHolder	string	内饰配置·后排杯架
     * 77	centralControlLcdScreen	string	中控台-中控台液晶屏
     * 78	airTemperatureControlMethod	string	中控台-空调控制方式
     * 79	cartype	string
     * 80	motortype	string
     * 81	motortypeName	string
     */

    private String vendorGuidePrice ;    	//0	vendorGuidePrice	string	指导价格
    /**
     * Each field mirrors one entry of the listing above and is filled only through its setter or
     * the Parcel constructor. No field is final, so any holder of the object can change it after
     * it has been read from a parcel.
     */
    private String vendor ;    	//1	vendor	string	厂商
    private String marketTime ;    	//2	marketTime	string	上市时间
    private String level ;    	//3	level	string	级别
    private String engine ;    	//4	engine	string	发动机
    private String gearboxType ;    	//5	gearboxType	string	变速箱
    private String driveMode ;    	//6	driveMode	string	驱动方式
    private String environmentalStandards ;    	//7	environmentalStandards	string	环保标准
    private String fuelConsumption ;    	//8	fuelConsumption	string	官方信息·油耗
    /**
     * The three body dimensions share this single string and the class never splits it. A caller
     * that needs length, width or height separately has to parse the text itself and cope with
     * whatever separator the data carried.
     */
    private String lengthWidthHeight ;    	//9	lengthWidthHeight	string	车身·长宽高(mm)
    /**
     * Door and seat counts are text, not integers, so a value like "5" must be converted by the
     * caller, and a non-numeric or null value passes through this class untouched. Comparing two
     * counts as strings would order "10" before "9".
     */
    private String doorsNumber ;    	//10	doorsNumber	string	车身·车门数
    private String seatsNumber ;    	//11	seatsNumber	string	车身·座位数
    /**
     * Tank volume and displacement are stored as text with no unit conversion. The litre and
     * millilitre units appear only in the field comments, so the string is whatever was set or
     * read from a parcel.
     */
    private String tankVolume ;    	//12	tankVolume	string	车身·油箱容积(L)
    private String displacement ;    	//13	displacement	string	底盘转向·排量(ml)
    private String fuelForm ;    	//14	fuelForm	string	底盘转向·燃料形式
    private String fuelLabel ;    	//15	fuelLabel	string	底盘转向·燃油标号
    private String frontSuspensionType ;    	//16	frontSuspensionType	string	底盘转向·前悬架类型
    private String rearSuspensionType ;    	//17	rearSuspensionType	string	底盘转向·后悬架类型
    private String assistType ;    	//18	assistType	string	底盘转向·助力类型
    private String frontTireSpecification ;    	//19	frontTireSpecification	string	制动·前轮胎规格
    private String rearTireSpecification ;    	//20	rearTireSpecification	string	制动·后轮胎规格
    private String spareTireSpecification ;    	//21	spareTireSpecification	string	制动·备胎规格
    /**
     * Like the later combined front/rear and driver/passenger fields at slots 33, 49, 57 and 60,
     * this one carries both positions in one string. The class keeps no separate value per seat.
     */
    private String mainCoDriveAirbag ;    	//22	mainCoDriveAirbag	string	安全装备·主／副驾驶座安全气囊
    private String kneeAirbag ;    	//23	kneeAirbag	string	安全装备·膝部气囊
    private String zeroTirePressureDrive ;    	//24	zeroTirePressureDrive	string	安全装备·零胎压继续行驶
    private String childSeat ;    	//25	childSeat	string	安全装备·儿童座椅
    /**
     * The control features from here through slot 38 are plain text like the rest. Whether a value
     * reads as present, absent or optional depends entirely on the stored string, since the class
     * holds no boolean or enum for them.
     */
    private String absAntiLock ;    	//26	absAntiLock	string	控制配置·ABS防抱死
    private String brakePowerDistribution ;    	//27	brakePowerDistribution	string	控制配置·制动力分配(EBD)
    private String brakeAssist ;    	//28	brakeAssist	string	控制配置·刹车辅助(EBA)
    private String tractionControl ;    	//29	tractionControl	string	控制配置·牵引力控制(TCS)
    private String bodyStabilityControl ;    	//30	bodyStabilityControl	string	控制配置·车身稳定控制(ESC)
    private String parallelAssist ;    	//31	parallelAssist	string	控制配置·并线辅助
    private String activeBrakeSafetySystem ;    	//32	activeBrakeSafetySystem	string	控制配置·主动刹车／主动安全系统
    private String frontRearParkingRadar ;    	//33	frontRearParkingRadar	string	控制配置·前／后驻车雷达
    private String engineStartStopTechnology ;    	//34	engineStartStopTechnology	string	控制配置·发动机启停技术
    private String automaticParkingInSpace ;    	//35	automaticParkingInSpace	string	控制配置·自动泊车入位
    private String automaticParking ;    	//36	automaticParking	string	控制配置·自动驻车
    private String uphillAssist ;    	//37	uphillAssist	string	控制配置·上坡辅助
    private String steepSlope ;    	//38	steepSlope	string	控制配置·陡坡缓降
    private String electricTrunk ;    	//39	electricTrunk	string	舒适配置·电动后备箱
    private String roofRack ;    	//40	roofRack	string	舒适配置·车顶行李架
    private String keylessStartSystem ;    	//41	keylessStartSystem	string	舒适配置·无钥匙启动系统
    private String remoteStart ;    	//42	remoteStart	string	舒适配置·远程启动
    private String multifunctionSteeringWheel ;    	//43	multifunctionSteeringWheel	string	舒适配置·多功能方向盘
    private String steeringWheelShift ;    	//44	steeringWheelShift	string	舒适配置·方向盘换挡
    private String steeringWheelHeating ;    	//45	steeringWheelHeating	string	舒适配置·方向盘加热
    private String fullLcdInstrumentPanel ;    	//46	fullLcdInstrumentPanel	string	舒适配置·全液晶仪表盘
    private String builtInDrivingRecorder ;    	//47	builtInDrivingRecorder	string	舒适配置·内置行车记录仪
    private String activeNoiseReduction ;    	//48	activeNoiseReduction	string	舒适配置·主动降噪
    private String mainCoDriverElectricAdjustment ;    	//49	mainCoDriverElectricAdjustment	string	舒适配置·主／副驾驶座电动调节
    private String centerConsoleScreenSize ;    	//50	centerConsoleScreenSize	string	多媒体配置·中控台彩色大屏尺寸
    private String gpsNavigationSystem ;    	//51	gpsNavigationSystem	string	多媒体配置·GPS导航系统
    private String bluetoothCarPhone ;    	//52	bluetoothCarPhone	string	多媒体配置·蓝牙车载电话
    private String externalAudio ;    	//53	externalAudio	string	多媒体配置·外接音源
    private String speakersNumber ;    	//54	speakersNumber	string	多媒体配置·扬声器数量
    private String lowBeamLights ;    	//55	lowBeamLights	string	灯光配置·近光灯
    private String highBeam ;    	//56	highBeam	string	灯光配置·远光灯
    private String frontRearPowerWindow ;    	//57	frontRearPowerWindow	string	门窗配置·前／后电动车窗
    private String rearviewMirrorElectricAdjustment ;    	//58	rearviewMirrorElectricAdjustment	string	门窗配置·后视镜电动调节
    private String inductionWiper ;    	//59	inductionWiper	string	门窗配置·感应雨刷
    private String frontRearSideAirbag ;    	//60	frontRearSideAirbag	string	增强安全信息·前／后方位侧气囊
    private String rearCentralAirbag ;    	//61	rearCentralAirbag	string	增强安全信息·后中央气囊
    private String rearBeltAirbag ;    	//62	rearBeltAirbag	string	增强安全信息·后排安全带气囊
    private String tirePressureMonitoring ;    	//63	tirePressureMonitoring	string	增强安全信息·轮胎压力监测
    private String seatBeltNotReminded ;    	//64	seatBeltNotReminded	string	增强安全信息·安全带未系提醒
    private String drivingAssistanceImage ;    	//65	drivingAssistanceImage	string	辅助驾驶信息·驾驶辅助影像
    private String cruiseSystem ;    	//66	cruiseSystem	string	辅助驾驶信息·定速巡航系统
    private String sunroofType ;    	//67	sunroofType	string	外观配置·天窗类型
    /**
     * keyType has no label in its comment, unlike its neighbours. It is still read, written and
     * printed at slot 68 exactly as the labelled fields are.
     */
    private String keyType ;    	//68	keyType	string
    private String keylessEntry ;    	//69	keylessEntry	string	内饰配置·无钥匙进入
    private String sidePedal ;    	//70	sidePedal	string	内饰配置·侧踏板
    private String steeringWheelMaterial ;    	//71	steeringWheelMaterial	string	内饰配置·方向盘材质
    private String steeringWheelPositionAdjustment ;    	//72	steeringWheelPositionAdjustment	string	内饰配置·方向盘位置调节
    /**
     * The declaration order of fields plays no part in parceling; only the order of calls in the
     * two parcel methods does. Regrouping these declarations alone is harmless, while regrouping
     * the statements in either parcel method is not.
     */
    private String drivingComputerDisplayScreen ;    	//73	drivingComputerDisplayScreen	string	内饰配置·行车电脑显示屏幕
    private String seatMaterial ;    	//74	seatMaterial	string	内饰配置·座椅材质
    private String frontSeatFunction ;    	//75	frontSeatFunction	string	内饰配置·前排座椅功能
    private String rearCupHolder ;    	//76	rearCupHolder	string	内饰配置·后排杯架
    private String centralControlLcdScreen ;    	//77	centralControlLcdScreen	string	中控台-中控台液晶屏
    private String airTemperatureControlMethod ;    	//78	airTemperatureControlMethod	string	中控台-空调控制方式
    /**
     * The last three fields, cartype, motortype and motortypeName, also carry no label and take
     * parcel slots 79 to 81. Anything appended after motortypeName becomes slot 82 in both parcel
     * methods.
     */
    private String cartype ;    	//79	cartype	string
    private String motortype ;    	//80	motortype	string
    private String motortypeName ;    	//81	motortypeName	string

    /**
     * Leaves all eighty-two fields null. It serves code that builds a configuration and fills it
     * field by field through the setters. It is also the only public way to get an instance other
     * than going through CREATOR, since the Parcel constructor is protected.
     */
    public CarConfig() {
    }

    /**
     * Restores a configuration by calling readString once per field, in exactly the order
     * writeToParcel wrote them. Each read takes the next string from the parcel's current
     * position, so the format is purely positional. If a write were added before level without a
     * matching read, the fourth read would hand level the engine text, and every later field would
     * shift by one. Being protected, this constructor is reached from outside the package and its
     * subclasses only through CREATOR.
     */
    protected CarConfig(Parcel in) {
        // Slot 0. This first read pairs with the first writeString in writeToParcel. A null that
        // was written comes back as null, not as an empty string.
        vendorGuidePrice = in.readString();
        vendor = in.readString();
        marketTime = in.readString();
        level = in.readString();
        engine = in.readString();
        gearboxType = in.readString();
        driveMode = in.readString();
        environmentalStandards = in.readString();
        fuelConsumption = in.readString();
        lengthWidthHeight = in.readString();
        doorsNumber = in.readString();
        seatsNumber = in.readString();
        tankVolume = in.readString();
        displacement = in.readString();
        fuelForm = in.readString();
        fuelLabel = in.readString();
        frontSuspensionType = in.readString();
        rearSuspensionType = in.readString();
        assistType = in.readString();
        frontTireSpecification = in.readString();
        rearTireSpecification = in.readString();
        spareTireSpecification = in.readString();
        mainCoDriveAirbag = in.readString();
        kneeAirbag = in.readString();
        zeroTirePressureDrive = in.readString();
        childSeat = in.readString();
        absAntiLock = in.readString();
        brakePowerDistribution = in.readString();
        brakeAssist = in.readString();
        tractionControl = in.readString();
        bodyStabilityControl = in.readString();
        parallelAssist = in.readString();
        activeBrakeSafetySystem = in.readString();
        frontRearParkingRadar = in.readString();
        engineStartStopTechnology = in.readString();
        automaticParkingInSpace = in.readString();
        automaticParking = in.readString();
        uphillAssist = in.readString();
        steepSlope = in.readString();
        electricTrunk = in.readString();
        roofRack = in.readString();
        keylessStartSystem = in.readString();
        remoteStart = in.readString();
        multifunctionSteeringWheel = in.readString();
        steeringWheelShift = in.readString();
        steeringWheelHeating = in.readString();
        fullLcdInstrumentPanel = in.readString();
        builtInDrivingRecorder = in.readString();
        activeNoiseReduction = in.readString();
        mainCoDriverElectricAdjustment = in.readString();
        centerConsoleScreenSize = in.readString();
        gpsNavigationSystem = in.readString();
        bluetoothCarPhone = in.readString();
        externalAudio = in.readString();
        speakersNumber = in.readString();
        lowBeamLights = in.readString();
        highBeam = in.readString();
        frontRearPowerWindow = in.readString();
        rearviewMirrorElectricAdjustment = in.readString();
        inductionWiper = in.readString();
        frontRearSideAirbag = in.readString();
        rearCentralAirbag = in.readString();
        rearBeltAirbag = in.readString();
        tirePressureMonitoring = in.readString();
        seatBeltNotReminded = in.readString();
        drivingAssistanceImage = in.readString();
        cruiseSystem = in.readString();
        sunroofType = in.readString();
        // Slot 68 sits between sunroofType and keylessEntry on both sides. Every slot has the same
        // String type, so swapping neighbouring reads like these would not fail at runtime; the
        // two values would simply be exchanged.
        keyType = in.readString();
        keylessEntry = in.readString();
        sidePedal = in.readString();
        steeringWheelMaterial = in.readString();
        steeringWheelPositionAdjustment = in.readString();
        drivingComputerDisplayScreen = in.readString();
        seatMaterial = in.readString();
        frontSeatFunction = in.readString();
        rearCupHolder = in.readString();
        centralControlLcdScreen = in.readString();
        airTemperatureControlMethod = in.readString();
        cartype = in.readString();
        motortype = in.readString();
        // Slot 81, the last read. Reading exactly as many strings as were written leaves the
        // parcel positioned right after this object's data. That matters when a CarConfig is
        // nested inside a larger parcel and further values follow it.
        motortypeName = in.readString();
    }

    /**
     * Returns 0 because writeToParcel writes only strings and no file descriptors, which is what
     * the CONTENTS_FILE_DESCRIPTOR bit would flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the object by appending eighty-two strings in declaration order. The flags argument
     * is ignored, so the output is the same whether or not the parcel is a return value. The
     * output carries no field count and no names, so a reader matches values purely by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot 0. Its position here and the first read in the Parcel constructor must stay
        // aligned, as must every following pair, down to motortypeName at slot 81.
        dest.writeString(vendorGuidePrice);
        dest.writeString(vendor);
        dest.writeString(marketTime);
        dest.writeString(level);
        dest.writeString(engine);
        dest.writeString(gearboxType);
        dest.writeString(driveMode);
        dest.writeString(environmentalStandards);
        dest.writeString(fuelConsumption);
        dest.writeString(lengthWidthHeight);
        dest.writeString(doorsNumber);
        dest.writeString(seatsNumber);
        dest.writeString(tankVolume);
        dest.writeString(displacement);
        dest.writeString(fuelForm);
        dest.writeString(fuelLabel);
        dest.writeString(frontSuspensionType);
        dest.writeString(rearSuspensionType);
        dest.writeString(assistType);
        dest.writeString(frontTireSpecification);
        dest.writeString(rearTireSpecification);
        dest.writeString(spareTireSpecification);
        dest.writeString(mainCoDriveAirbag);
        dest.writeString(kneeAirbag);
        dest.writeString(zeroTirePressureDrive);
        dest.writeString(childSeat);
        dest.writeString(absAntiLock);
        dest.writeString(brakePowerDistribution);
        dest.writeString(brakeAssist);
        dest.writeString(tractionControl);
        dest.writeString(bodyStabilityControl);
        dest.writeString(parallelAssist);
        dest.writeString(activeBrakeSafetySystem);
        dest.writeString(frontRearParkingRadar);
        dest.writeString(engineStartStopTechnology);
        dest.writeString(automaticParkingInSpace);
        dest.writeString(automaticParking);
        dest.writeString(uphillAssist);
        dest.writeString(steepSlope);
        dest.writeString(electricTrunk);
        dest.writeString(roofRack);
        dest.writeString(keylessStartSystem);
        dest.writeString(remoteStart);
        dest.writeString(multifunctionSteeringWheel);
        dest.writeString(steeringWheelShift);
        dest.writeString(steeringWheelHeating);
        dest.writeString(fullLcdInstrumentPanel);
        dest.writeString(builtInDrivingRecorder);
        dest.writeString(activeNoiseReduction);
        dest.writeString(mainCoDriverElectricAdjustment);
        dest.writeString(centerConsoleScreenSize);
        dest.writeString(gpsNavigationSystem);
        dest.writeString(bluetoothCarPhone);
        dest.writeString(externalAudio);
        dest.writeString(speakersNumber);
        dest.writeString(lowBeamLights);
        dest.writeString(highBeam);
        dest.writeString(frontRearPowerWindow);
        dest.writeString(rearviewMirrorElectricAdjustment);
        dest.writeString(inductionWiper);
        dest.writeString(frontRearSideAirbag);
        dest.writeString(rearCentralAirbag);
        dest.writeString(rearBeltAirbag);
        dest.writeString(tirePressureMonitoring);
        dest.writeString(seatBeltNotReminded);
        dest.writeString(drivingAssistanceImage);
        dest.writeString(cruiseSystem);
        dest.writeString(sunroofType);
        dest.writeString(keyType);
        dest.writeString(keylessEntry);
        dest.writeString(sidePedal);
        dest.writeString(steeringWheelMaterial);
        dest.writeString(steeringWheelPositionAdjustment);
        dest.writeString(drivingComputerDisplayScreen);
        dest.writeString(seatMaterial);
        dest.writeString(frontSeatFunction);
        dest.writeString(rearCupHolder);
        dest.writeString(centralControlLcdScreen);
        dest.writeString(airTemperatureControlMethod);
        dest.writeString(cartype);
        dest.writeString(motortype);
        // Last write, slot 81. A field appended after this line needs its readString placed after
        // the motortypeName read in the constructor, so that both sides keep the same count of
        // eighty-three.
        dest.writeString(motortypeName);
    }

    /**
     * Android looks this object up by the exact name CREATOR when it unpacks a parcel holding a
     * CarConfig, so it has to stay public, static and final under that name.
     */
    public static final Creator<CarConfig> CREATOR = new Creator<CarConfig>() {
        @Override
        public CarConfig createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which takes exactly the eighty-two strings
            // that writeToParcel put in.
            return new CarConfig(in);
        }

        @Override
        public CarConfig[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. A size of 0 gives
            // an empty array, and a negative size throws NegativeArraySizeException.
            return new CarConfig[size];
        }
    };

    /**
     * Each getter returns the stored reference as is. The result may be null when the field was
     * never set or when a null was carried through a parcel, so callers that show these values
     * need their own fallback text.
     */
    public String getVendorGuidePrice() {
        return vendorGuidePrice;
    }

    /**
     * Each setter stores the given string without trimming or checking it, and null is accepted,
     * so a setter can clear a field. The new value is what writeToParcel and toString pick up on
     * their next call.
     */
    public void setVendorGuidePrice(String vendorGuidePrice) {
        this.vendorGuidePrice = vendorGuidePrice;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(String marketTime) {
        this.marketTime = marketTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public String getDriveMode() {
        return driveMode;
    }

    public void setDriveMode(String driveMode) {
        this.driveMode = driveMode;
    }

    public String getEnvironmentalStandards() {
        return environmentalStandards;
    }

    public void setEnvironmentalStandards(String environmentalStandards) {
        this.environmentalStandards = environmentalStandards;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public String getLengthWidthHeight() {
        return lengthWidthHeight;
    }

    public void setLengthWidthHeight(String lengthWidthHeight) {
        this.lengthWidthHeight = lengthWidthHeight;
    }

    /**
     * Returns the count as text. For example, "4" converts with Integer.parseInt to 4, while an
     * empty or null value makes that call throw NumberFormatException, so callers must guard
     * before converting.
     */
    public String getDoorsNumber() {
        return doorsNumber;
    }

    public void setDoorsNumber(String doorsNumber) {
        this.doorsNumber = doorsNumber;
    }

    public String getSeatsNumber() {
        return seatsNumber;
    }

    public void setSeatsNumber(String seatsNumber) {
        this.seatsNumber = seatsNumber;
    }

    /**
     * Returned exactly as stored. This class does not convert it, so whether it holds a whole
     * number, a decimal or extra text depends only on what was set or read from a parcel.
     */
    public String getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(String tankVolume) {
        this.tankVolume = tankVolume;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getFuelForm() {
        return fuelForm;
    }

    public void setFuelForm(String fuelForm) {
        this.fuelForm = fuelForm;
    }

    public String getFuelLabel() {
        return fuelLabel;
    }

    public void setFuelLabel(String fuelLabel) {
        this.fuelLabel = fuelLabel;
    }

    public String getFrontSuspensionType() {
        return frontSuspensionType;
    }

    public void setFrontSuspensionType(String frontSuspensionType) {
        this.frontSuspensionType = frontSuspensionType;
    }

    public String getRearSuspensionType() {
        return rearSuspensionType;
    }

    public void setRearSuspensionType(String rearSuspensionType) {
        this.rearSuspensionType = rearSuspensionType;
    }

    public String getAssistType() {
        return assistType;
    }

    public void setAssistType(String assistType) {
        this.assistType = assistType;
    }

    public String getFrontTireSpecification() {
        return frontTireSpecification;
    }

    public void setFrontTireSpecification(String frontTireSpecification) {
        this.frontTireSpecification = frontTireSpecification;
    }

    public String getRearTireSpecification() {
        return rearTireSpecification;
    }

    public void setRearTireSpecification(String rearTireSpecification) {
        this.rearTireSpecification = rearTireSpecification;
    }

    public String getSpareTireSpecification() {
        return spareTireSpecification;
    }

    public void setSpareTireSpecification(String spareTireSpecification) {
        this.spareTireSpecification = spareTireSpecification;
    }

    /**
     * Returns one string covering both front seats. Telling the two positions apart means parsing
     * this text, because the class holds no per-seat values.
     */
    public String getMainCoDriveAirbag() {
        return mainCoDriveAirbag;
    }

    public void setMainCoDriveAirbag(String mainCoDriveAirbag) {
        this.mainCoDriveAirbag = mainCoDriveAirbag;
    }

    public String getKneeAirbag() {
        return kneeAirbag;
    }

    public void setKneeAirbag(String kneeAirbag) {
        this.kneeAirbag = kneeAirbag;
    }

    public String getZeroTirePressureDrive() {
        return zeroTirePressureDrive;
    }

    public void setZeroTirePressureDrive(String zeroTirePressureDrive) {
        this.zeroTirePressureDrive = zeroTirePressureDrive;
    }

    public String getChildSeat() {
        return childSeat;
    }

    public void setChildSeat(String childSeat) {
        this.childSeat = childSeat;
    }

    public String getAbsAntiLock() {
        return absAntiLock;
    }

    public void setAbsAntiLock(String absAntiLock) {
        this.absAntiLock = absAntiLock;
    }

    public String getBrakePowerDistribution() {
        return brakePowerDistribution;
    }

    public void setBrakePowerDistribution(String brakePowerDistribution) {
        this.brakePowerDistribution = brakePowerDistribution;
    }

    public String getBrakeAssist() {
        return brakeAssist;
    }

    public void setBrakeAssist(String brakeAssist) {
        this.brakeAssist = brakeAssist;
    }

    public String getTractionControl() {
        return tractionControl;
    }

    public void setTractionControl(String tractionControl) {
        this.tractionControl = tractionControl;
    }

    public String getBodyStabilityControl() {
        return bodyStabilityControl;
    }

    public void setBodyStabilityControl(String bodyStabilityControl) {
        this.bodyStabilityControl = bodyStabilityControl;
    }

    public String getParallelAssist() {
        return parallelAssist;
    }

    public void setParallelAssist(String parallelAssist) {
        this.parallelAssist = parallelAssist;
    }

    public String getActiveBrakeSafetySystem() {
        return activeBrakeSafetySystem;
    }

    public void setActiveBrakeSafetySystem(String activeBrakeSafetySystem) {
        this.activeBrakeSafetySystem = activeBrakeSafetySystem;
    }

    public String getFrontRearParkingRadar() {
        return frontRearParkingRadar;
    }

    public void setFrontRearParkingRadar(String frontRearParkingRadar) {
        this.frontRearParkingRadar = frontRearParkingRadar;
    }

    public String getEngineStartStopTechnology() {
        return engineStartStopTechnology;
    }

    public void setEngineStartStopTechnology(String engineStartStopTechnology) {
        this.engineStartStopTechnology = engineStartStopTechnology;
    }

    public String getAutomaticParkingInSpace() {
        return automaticParkingInSpace;
    }

    public void setAutomaticParkingInSpace(String automaticParkingInSpace) {
        this.automaticParkingInSpace = automaticParkingInSpace;
    }

    public String getAutomaticParking() {
        return automaticParking;
    }

    public void setAutomaticParking(String automaticParking) {
        this.automaticParking = automaticParking;
    }

    public String getUphillAssist() {
        return uphillAssist;
    }

    public void setUphillAssist(String uphillAssist) {
        this.uphillAssist = uphillAssist;
    }

    public String getSteepSlope() {
        return steepSlope;
    }

    public void setSteepSlope(String steepSlope) {
        this.steepSlope = steepSlope;
    }

    public String getElectricTrunk() {
        return electricTrunk;
    }

    public void setElectricTrunk(String electricTrunk) {
        this.electricTrunk = electricTrunk;
    }

    public String getRoofRack() {
        return roofRack;
    }

    public void setRoofRack(String roofRack) {
        this.roofRack = roofRack;
    }

    public String getKeylessStartSystem() {
        return keylessStartSystem;
    }

    public void setKeylessStartSystem(String keylessStartSystem) {
        this.keylessStartSystem = keylessStartSystem;
    }

    public String getRemoteStart() {
        return remoteStart;
    }

    public void setRemoteStart(String remoteStart) {
        this.remoteStart = remoteStart;
    }

    public String getMultifunctionSteeringWheel() {
        return multifunctionSteeringWheel;
    }

    public void setMultifunctionSteeringWheel(String multifunctionSteeringWheel) {
        this.multifunctionSteeringWheel = multifunctionSteeringWheel;
    }

    public String getSteeringWheelShift() {
        return steeringWheelShift;
    }

    public void setSteeringWheelShift(String steeringWheelShift) {
        this.steeringWheelShift = steeringWheelShift;
    }

    public String getSteeringWheelHeating() {
        return steeringWheelHeating;
    }

    public void setSteeringWheelHeating(String steeringWheelHeating) {
        this.steeringWheelHeating = steeringWheelHeating;
    }

    public String getFullLcdInstrumentPanel() {
        return fullLcdInstrumentPanel;
    }

    public void setFullLcdInstrumentPanel(String fullLcdInstrumentPanel) {
        this.fullLcdInstrumentPanel = fullLcdInstrumentPanel;
    }

    public String getBuiltInDrivingRecorder() {
        return builtInDrivingRecorder;
    }

    public void setBuiltInDrivingRecorder(String builtInDrivingRecorder) {
        this.builtInDrivingRecorder = builtInDrivingRecorder;
    }

    public String getActiveNoiseReduction() {
        return activeNoiseReduction;
    }

    public void setActiveNoiseReduction(String activeNoiseReduction) {
        this.activeNoiseReduction = activeNoiseReduction;
    }

    public String getMainCoDriverElectricAdjustment() {
        return mainCoDriverElectricAdjustment;
    }

    public void setMainCoDriverElectricAdjustment(String mainCoDriverElectricAdjustment) {
        this.mainCoDriverElectricAdjustment = mainCoDriverElectricAdjustment;
    }

    /**
     * The size stays text, so any unit, decimal point or suffix in it is kept exactly as supplied
     * and has to be handled by whoever displays or compares it.
     */
    public String getCenterConsoleScreenSize() {
        return centerConsoleScreenSize;
    }

    public void setCenterConsoleScreenSize(String centerConsoleScreenSize) {
        this.centerConsoleScreenSize = centerConsoleScreenSize;
    }

    public String getGpsNavigationSystem() {
        return gpsNavigationSystem;
    }

    public void setGpsNavigationSystem(String gpsNavigationSystem) {
        this.gpsNavigationSystem = gpsNavigationSystem;
    }

    public String getBluetoothCarPhone() {
        return bluetoothCarPhone;
    }

    public void setBluetoothCarPhone(String bluetoothCarPhone) {
        this.bluetoothCarPhone = bluetoothCarPhone;
    }

    public String getExternalAudio() {
        return externalAudio;
    }

    public void setExternalAudio(String externalAudio) {
        this.externalAudio = externalAudio;
    }

    public String getSpeakersNumber() {
        return speakersNumber;
    }

    public void setSpeakersNumber(String speakersNumber) {
        this.speakersNumber = speakersNumber;
    }

    public String getLowBeamLights() {
        return lowBeamLights;
    }

    public void setLowBeamLights(String lowBeamLights) {
        this.lowBeamLights = lowBeamLights;
    }

    public String getHighBeam() {
        return highBeam;
    }

    public void setHighBeam(String highBeam) {
        this.highBeam = highBeam;
    }

    public String getFrontRearPowerWindow() {
        return frontRearPowerWindow;
    }

    public void setFrontRearPowerWindow(String frontRearPowerWindow) {
        this.frontRearPowerWindow = frontRearPowerWindow;
    }

    public String getRearviewMirrorElectricAdjustment() {
        return rearviewMirrorElectricAdjustment;
    }

    public void setRearviewMirrorElectricAdjustment(String rearviewMirrorElectricAdjustment) {
        this.rearviewMirrorElectricAdjustment = rearviewMirrorElectricAdjustment;
    }

    public String getInductionWiper() {
        return inductionWiper;
    }

    public void setInductionWiper(String inductionWiper) {
        this.inductionWiper = inductionWiper;
    }

    public String getFrontRearSideAirbag() {
        return frontRearSideAirbag;
    }

    public void setFrontRearSideAirbag(String frontRearSideAirbag) {
        this.frontRearSideAirbag = frontRearSideAirbag;
    }

    public String getRearCentralAirbag() {
        return rearCentralAirbag;
    }

    public void setRearCentralAirbag(String rearCentralAirbag) {
        this.rearCentralAirbag = rearCentralAirbag;
    }

    public String getRearBeltAirbag() {
        return rearBeltAirbag;
    }

    public void setRearBeltAirbag(String rearBeltAirbag) {
        this.rearBeltAirbag = rearBeltAirbag;
    }

    public String getTirePressureMonitoring() {
        return tirePressureMonitoring;
    }

    public void setTirePressureMonitoring(String tirePressureMonitoring) {
        this.tirePressureMonitoring = tirePressureMonitoring;
    }

    public String getSeatBeltNotReminded() {
        return seatBeltNotReminded;
    }

    public void setSeatBeltNotReminded(String seatBeltNotReminded) {
        this.seatBeltNotReminded = seatBeltNotReminded;
    }

    public String getDrivingAssistanceImage() {
        return drivingAssistanceImage;
    }

    public void setDrivingAssistanceImage(String drivingAssistanceImage) {
        this.drivingAssistanceImage = drivingAssistanceImage;
    }

    public String getCruiseSystem() {
        return cruiseSystem;
    }

    public void setCruiseSystem(String cruiseSystem) {
        this.cruiseSystem = cruiseSystem;
    }

    /**
     * Returns the type as free text rather than a code from a fixed set. Display code can show it
     * directly, but a comparison must match the exact stored spelling.
     */
    public String getSunroofType() {
        return sunroofType;
    }

    public void setSunroofType(String sunroofType) {
        this.sunroofType = sunroofType;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeylessEntry() {
        return keylessEntry;
    }

    public void setKeylessEntry(String keylessEntry) {
        this.keylessEntry = keylessEntry;
    }

    public String getSidePedal() {
        return sidePedal;
    }

    public void setSidePedal(String sidePedal) {
        this.sidePedal = sidePedal;
    }

    public String getSteeringWheelMaterial() {
        return steeringWheelMaterial;
    }

    public void setSteeringWheelMaterial(String steeringWheelMaterial) {
        this.steeringWheelMaterial = steeringWheelMaterial;
    }

    public String getSteeringWheelPositionAdjustment() {
        return steeringWheelPositionAdjustment;
    }

    public void setSteeringWheelPositionAdjustment(String steeringWheelPositionAdjustment) {
        this.steeringWheelPositionAdjustment = steeringWheelPositionAdjustment;
    }

    public String getDrivingComputerDisplayScreen() {
        return drivingComputerDisplayScreen;
    }

    public void setDrivingComputerDisplayScreen(String drivingComputerDisplayScreen) {
        this.drivingComputerDisplayScreen = drivingComputerDisplayScreen;
    }

    public String getSeatMaterial() {
        return seatMaterial;
    }

    public void setSeatMaterial(String seatMaterial) {
        this.seatMaterial = seatMaterial;
    }

    public String getFrontSeatFunction() {
        return frontSeatFunction;
    }

    public void setFrontSeatFunction(String frontSeatFunction) {
        this.frontSeatFunction = frontSeatFunction;
    }

    public String getRearCupHolder() {
        return rearCupHolder;
    }

    public void setRearCupHolder(String rearCupHolder) {
        this.rearCupHolder = rearCupHolder;
    }

    public String getCentralControlLcdScreen() {
        return centralControlLcdScreen;
    }

    public void setCentralControlLcdScreen(String centralControlLcdScreen) {
        this.centralControlLcdScreen = centralControlLcdScreen;
    }

    public String getAirTemperatureControlMethod() {
        return airTemperatureControlMethod;
    }

    public void setAirTemperatureControlMethod(String airTemperatureControlMethod) {
        this.airTemperatureControlMethod = airTemperatureControlMethod;
    }

    /**
     * Like getMotortype and getMotortypeName below, this returns an unlabeled field verbatim. No
     * code here relates motortype to motortypeName, so setting one leaves the other unchanged.
     */
    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getMotortype() {
        return motortype;
    }

    public void setMotortype(String motortype) {
        this.motortype = motortype;
    }

    public String getMotortypeName() {
        return motortypeName;
    }

    /**
     * Last setter; it changes only the field at parcel slot 81. It has no effect on a parcel this
     * instance was already written to, because writeToParcel puts the string's current contents
     * into the parcel when it runs.
     */
    public void setMotortypeName(String motortypeName) {
        this.motortypeName = motortypeName;
    }

    /**
     * Builds a single line naming all eighty-two fields in declaration order, with each value in
     * single quotes. A null field prints as 'null', the same as a field holding the text null.
     * Nothing is escaped, so a quote inside a value appears unchanged.
     */
    @Override
    public String toString() {
        // Each call rebuilds the whole text. With eighty-two names plus quotes and separators, the
        // result runs past a thousand characters even when every value is null.
        return "CarConfig{" +
                "vendorGuidePrice='" + vendorGuidePrice + '\'' +
                ", vendor='" + vendor + '\'' +
                ", marketTime='" + marketTime + '\'' +
                ", level='" + level + '\'' +
                ", engine='" + engine + '\'' +
                ", gearboxType='" + gearboxType + '\'' +
                ", driveMode='" + driveMode + '\'' +
                ", environmentalStandards='" + environmentalStandards + '\'' +
                ", fuelConsumption='" + fuelConsumption + '\'' +
                ", lengthWidthHeight='" + lengthWidthHeight + '\'' +
                ", doorsNumber='" + doorsNumber + '\'' +
                ", seatsNumber='" + seatsNumber + '\'' +
                ", tankVolume='" + tankVolume + '\'' +
                ", displacement='" + displacement + '\'' +
                ", fuelForm='" + fuelForm + '\'' +
                ", fuelLabel='" + fuelLabel + '\'' +
                ", frontSuspensionType='" + frontSuspensionType + '\'' +
                ", rearSuspensionType='" + rearSuspensionType + '\'' +
                ", assistType='" + assistType + '\'' +
                ", frontTireSpecification='" + frontTireSpecification + '\'' +
                ", rearTireSpecification='" + rearTireSpecification + '\'' +
                ", spareTireSpecification='" + spareTireSpecification + '\'' +
                ", mainCoDriveAirbag='" + mainCoDriveAirbag + '\'' +
                ", kneeAirbag='" + kneeAirbag + '\'' +
                ", zeroTirePressureDrive='" + zeroTirePressureDrive + '\'' +
                ", childSeat='" + childSeat + '\'' +
                ", absAntiLock='" + absAntiLock + '\'' +
                ", brakePowerDistribution='" + brakePowerDistribution + '\'' +
                ", brakeAssist='" + brakeAssist + '\'' +
                ", tractionControl='" + tractionControl + '\'' +
                ", bodyStabilityControl='" + bodyStabilityControl + '\'' +
                ", parallelAssist='" + parallelAssist + '\'' +
                ", activeBrakeSafetySystem='" + activeBrakeSafetySystem + '\'' +
                ", frontRearParkingRadar='" + frontRearParkingRadar + '\'' +
                ", engineStartStopTechnology='" + engineStartStopTechnology + '\'' +
                ", automaticParkingInSpace='" + automaticParkingInSpace + '\'' +
                ", automaticParking='" + automaticParking + '\'' +
                ", uphillAssist='" + uphillAssist + '\'' +
                ", steepSlope='" + steepSlope + '\'' +
                ", electricTrunk='" + electricTrunk + '\'' +
                ", roofRack='" + roofRack + '\'' +
                ", keylessStartSystem='" + keylessStartSystem + '\'' +
                ", remoteStart='" + remoteStart + '\'' +
                ", multifunctionSteeringWheel='" + multifunctionSteeringWheel + '\'' +
                ", steeringWheelShift='" + steeringWheelShift + '\'' +
                ", steeringWheelHeating='" + steeringWheelHeating + '\'' +
                ", fullLcdInstrumentPanel='" + fullLcdInstrumentPanel + '\'' +
                ", builtInDrivingRecorder='" + builtInDrivingRecorder + '\'' +
                ", activeNoiseReduction='" + activeNoiseReduction + '\'' +
                ", mainCoDriverElectricAdjustment='" + mainCoDriverElectricAdjustment + '\'' +
                ", centerConsoleScreenSize='" + centerConsoleScreenSize + '\'' +
                ", gpsNavigationSystem='" + gpsNavigationSystem + '\'' +
                ", bluetoothCarPhone='" + bluetoothCarPhone + '\'' +
                ", externalAudio='" + externalAudio + '\'' +
                ", speakersNumber='" + speakersNumber + '\'' +
                ", lowBeamLights='" + lowBeamLights + '\'' +
                ", highBeam='" + highBeam + '\'' +
                ", frontRearPowerWindow='" + frontRearPowerWindow + '\'' +
                ", rearviewMirrorElectricAdjustment='" + rearviewMirrorElectricAdjustment + '\'' +
                ", inductionWiper='" + inductionWiper + '\'' +
                ", frontRearSideAirbag='" + frontRearSideAirbag + '\'' +
                ", rearCentralAirbag='" + rearCentralAirbag + '\'' +
                ", rearBeltAirbag='" + rearBeltAirbag + '\'' +
                ", tirePressureMonitoring='" + tirePressureMonitoring + '\'' +
                ", seatBeltNotReminded='" + seatBeltNotReminded + '\'' +
                ", drivingAssistanceImage='" + drivingAssistanceImage + '\'' +
                ", cruiseSystem='" + cruiseSystem + '\'' +
                ", sunroofType='" + sunroofType + '\'' +
                ", keyType='" + keyType + '\'' +
                ", keylessEntry='" + keylessEntry + '\'' +
                ", sidePedal='" + sidePedal + '\'' +
                ", steeringWheelMaterial='" + steeringWheelMaterial + '\'' +
                ", steeringWheelPositionAdjustment='" + steeringWheelPositionAdjustment + '\'' +
                ", drivingComputerDisplayScreen='" + drivingComputerDisplayScreen + '\'' +
                ", seatMaterial='" + seatMaterial + '\'' +
                ", frontSeatFunction='" + frontSeatFunction + '\'' +
                ", rearCupHolder='" + rearCupHolder + '\'' +
                ", centralControlLcdScreen='" + centralControlLcdScreen + '\'' +
                ", airTemperatureControlMethod='" + airTemperatureControlMethod + '\'' +
                ", cartype='" + cartype + '\'' +
                ", motortype='" + motortype + '\'' +
                ", motortypeName='" + motortypeName + '\'' +
                '}';
    }
}
