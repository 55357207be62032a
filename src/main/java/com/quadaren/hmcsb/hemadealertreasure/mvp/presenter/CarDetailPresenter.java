/*
 * Drives a car detail screen. Each public method sends one request through the model, runs it on
 * the io scheduler and handles the result on the Android main thread, so every change to the
 * shared row lists happens on that thread. Used-car, new-car and purchase-request details become
 * an ordered list of mixed rows in mInfos: section header strings, each followed by its row
 * objects. After each batch the injected adapter is notified and the view is told. Several loads
 * start further requests from their success handlers, so rows arrive in stages. The other methods
 * cover following, bidding, offers, token checks and condition reports, and report back through
 * view callbacks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.text.TextUtils;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarCityInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarConfig;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarInfo3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarPicture;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VehicleInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.NewCarUser;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarDetailAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * The constructor passes model and view up to the base presenter; the inherited mModel and
 * mRootView fields are what every method below uses.
 */
public class CarDetailPresenter extends BasePresenter<CarContract.Model, CarDetailContract.View> {
    /**
     * Injected adapter that receives notifyDataSetChanged after each batch of row changes to
     * mInfos.
     */
    @Inject
    CarDetailAdapter mAdapter;
    /**
     * Offer records for the bid list dialog. Only queryMoreCarPurchaseOfferRecord refreshes or
     * extends them. The qualifier keeps this list apart from the other injected List<Object>.
     */
    @Inject
    @Named(("bidList"))
    List<Object> mBidList;
    /**
     * Ordered mixed rows of the detail page: String headers, row objects such as CarInfo or
     * VehicleInfo, a Map holding a desc entry, a String array, a list, an Integer and a Boolean.
     * carDetail and getCarPurchaseInfoDetail clear it; getNewCar and the chained loads only append
     * or insert.
     */
    @Inject
    List<Object> mInfos;

    /**
     * Field injection fills the adapter and both lists only after this constructor returns, so
     * nothing here may touch them.
     */
    @Inject
    public CarDetailPresenter(CarContract.Model model, CarDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unfollows the given ids. A true flag sets the view's collect status to false and shows a
     * confirmation; a false flag shows the server message. Errors are only printed, so the view
     * keeps its current state.
     */
    public void cancelCollect(List<Integer> ids) {

        Observable<HttpResponse> observable = mModel.cancelCollect(ids);
        // The request runs on an io thread and the result is handled on the main thread. The
        // returned disposable is passed to addDispose, the same as in every method below.
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response.isFlag()) {
                                       mRootView.setCollectStatus(false);
                                       showMessage("取关成功");
                                   } else {
                                       showMessage(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                            }
                        }

                ));
    }


    /**
     * Asks the server whether the stored token is still valid, then forwards the answer to one
     * view callback picked by eventTag: 10001 calls loadPage, 10002 calls sharePage and 10003
     * calls onCall. Any other tag calls none of them. If the response flag is false, nothing
     * happens at all.
     */
    public void tokenValid(final int eventTag) {
        Observable<HttpResponse<Boolean>> observable = mModel.tokenValid();
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                               @Override
                               public void accept(HttpResponse<Boolean> response) throws Exception {
                                   if (!response.isFlag()) {
                                       return;
                                   }
                                   // Unboxes the Boolean data; false means the token is no longer
                                   // valid.
                                   boolean data = response.getData();
                                   //token失效
                                   if (!data) {
                                       // An invalid token clears the local session before the
                                       // callback runs. The stored token becomes empty, the user
                                       // entry is removed from the app component's extras, and two
                                       // EventBus posts go out: true under the loginOut tag, then
                                       // a fresh empty User under the user tag.
                                       SharedPreferencesUtils.setParam(HemaApplication.getContextObject(), "token", "");
                                       ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).extras().remove("user");
                                       EventBus.getDefault().post(true, "loginOut");
                                       User emptyUser = new User();
                                       EventBus.getDefault().post(emptyUser, "user");
                                   }
                                   // The callback still runs after a logout, with data false. For
                                   // example, tokenValid(10002) with an expired token ends in
                                   // sharePage(false).
                                   switch (eventTag) {
                                       case 10001:
                                           mRootView.loadPage(data);
                                           break;
                                       case 10002:
                                           mRootView.sharePage(data);
                                           break;
                                       case 10003:
                                           mRootView.onCall(data);
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                                // Network and parsing failures are printed and then passed to
                                // handleException2.
                                handleException2(e);
                            }
                        }

                ));
    }

    /**
     * 修改竞价
     *
     * @param id
     * @param price
     */
    public void saveBid(int id, String price) {
        // Sends the new bid price for id as text. A true flag calls modifyBidSuccess and a false
        // flag calls saveBidFailed with the server message. Any error calls saveBidFailed with an
        // empty string, so the view hears back once in every outcome.
        Observable<HttpResponse> observable = mModel.saveBid(id, price);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   System.out.println("onNext:" + response);
                                   if (response.isFlag()) {
                                       mRootView.modifyBidSuccess();
                                   } else {
                                       mRootView.saveBidFailed(response.getMsg());
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                                mRootView.saveBidFailed("");
                            }
                        }

                ));
    }

    /**
     * Builds the used-car page from scratch: it clears mInfos, adds the picture row, the summary
     * row and the vehicle-info header, then branches on sourceType. Type 3 gets CarInfo3 and
     * optional report rows, then goes straight to queryShopInfo. Every other type gets CarInfo2
     * and optional wholesale, report and description sections, then starts the chain carConfig,
     * queryCarHightLightConfigById, queryShopInfo.
     */
    public void carDetail(int carId) {
        Observable<HttpResponse<Car>> observable = mModel.carDetail(carId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Car>>() {
                               @Override
                               public void accept(HttpResponse<Car> response) throws Exception {
                                   // A null response leaves the current rows untouched.
                                   if (response == null) {
                                       return;
                                   }
                                   // Clearing first lets a repeated load replace the page instead
                                   // of adding a second copy.
                                   mInfos.clear();
                                   // The first two rows are always the picture row and the summary
                                   // CarInfo. The picture row is built from the photo URLs,
                                   // address, photo time and sourceType as text. The vehicle-info
                                   // header comes next.
                                   Car data = response.getData();
                                   //标题图片
                                   mInfos.add(new OldCarPicture(data.getPicUrls(), data.getAddress(),
                                           data.getPhotoTime(), String.valueOf(data.getSourceType())));
                                   mInfos.add(new CarInfo(data));
                                   //车辆信息
                                   mInfos.add("车辆信息");

                                   // sourceType 3 uses its own layout: CarInfo3 instead of
                                   // CarInfo2, and no wholesale, description or config sections.
                                   if (3 == data.getSourceType()) {
                                       mInfos.add(new CarInfo3(data));
                                       //车况信息--检测报告、维保记录
                                       if ((!TextUtils.isEmpty(data.getInspectionReportFlag()) && "1".equals(data.getInspectionReportFlag())) ||
                                               (!TextUtils.isEmpty(data.getMaintenanceReportFlag()) && "1".equals(data.getMaintenanceReportFlag()))) {
                                           // The condition-info header is added only when at least
                                           // one of the two flags equals "1". Each report row then
                                           // appears only for its own flag, so with only the
                                           // maintenance flag set the section holds just the
                                           // maintenance row. The flag value is stored as the
                                           // row's second field.
                                           mInfos.add("车况信息");
                                           if (!TextUtils.isEmpty(data.getInspectionReportFlag()) && "1".equals(data.getInspectionReportFlag())) {
                                               mInfos.add(new VehicleInfo("麦兜检测报告", data.getInspectionReportFlag()));
                                           }
                                           if (!TextUtils.isEmpty(data.getMaintenanceReportFlag()) && "1".equals(data.getMaintenanceReportFlag())) {
                                               mInfos.add(new VehicleInfo("维保记录", data.getMaintenanceReportFlag()));
                                           }
                                       }
                                       // Shop info is requested right away with sourceType 3,
                                       // which makes queryShopInfo add a CarCityInfo row instead
                                       // of the plain User.
                                       queryShopInfo(data.getUserId(), false, 0, data.getSourceType());
                                   } else {
                                       mInfos.add(new CarInfo2(data));
                                       // The five wholesale rows are added only when an accident
                                       // source text is present. The other wholesale fields are
                                       // not checked before they are added.
                                       if (!TextUtils.isEmpty(data.getAccidentSource())) {
                                           addWholesaleInfo(data);
                                       }
                                       //车况报告
                                       if (!TextUtils.isEmpty(data.getReportId()) || !TextUtils.isEmpty(data.getCrashId())) {
                                           // Either a report id or a crash id is enough to show
                                           // the single condition-report row.
                                           addVehicleInfo();
                                       }

                                       //车况描述
                                       String desc = data.getRemark();
                                       // An empty remark adds nothing. Otherwise the header is
                                       // followed by a Map that holds the text under the key desc,
                                       // the same shape that getNewCar and
                                       // getCarPurchaseInfoDetail use.
                                       if (!TextUtils.isEmpty(desc)) {
                                           mInfos.add("车辆描述");
                                           Map map = new HashMap();
                                           map.put("desc", desc);
                                           mInfos.add(map);
                                       }
                                       //车辆配置
                                       carConfig(data.getModelId(), data.getUserId());
                                   }
                                   // These calls run as soon as the local rows are built. The
                                   // config, highlight and shop rows come later, added and
                                   // notified by the handlers of the chained requests.
                                   mAdapter.notifyDataSetChanged();
                                   mRootView.updateCarInfo(data);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Errors go to handleException2. mInfos keeps what it held before,
                                // because clearing happens only after a successful response.
                                handleException2(e);
                            }
                        }
                ));
    }


    /**
     * Adds the condition-info header and one condition-report row whose value is a fixed label;
     * nothing from the car is used.
     */
    private void addVehicleInfo() {
        mInfos.add("车况信息");
        mInfos.add(new VehicleInfo("车况报告", "查看"));
    }

    /**
     * Appends the wholesale header and five VehicleInfo rows. Each uses the three-argument
     * constructor with 1 as the last argument, unlike the two-argument report rows.
     */
    private void addWholesaleInfo(Car data) {
        //批发信息
        mInfos.add("批发信息");
        mInfos.add(new VehicleInfo("事故项", data.getAccidentSource(), 1));
        mInfos.add(new VehicleInfo("钣金修复", data.getMetalRepair(), 1));
        mInfos.add(new VehicleInfo("漆面修复", data.getLacquerRepair(), 1));
        mInfos.add(new VehicleInfo("内饰情况", data.getInteriorSituation(), 1));
        // The key count is joined with a unit suffix, so a count of 2 becomes the text 2把.
        mInfos.add(new VehicleInfo("钥匙数", data.getKeyNumber() + "把", 1));
    }

    /**
     * Loads the configuration for the model id and hands it to updateCarConfig. It then requests
     * the highlight config with the same id and passes userId on, so the shop lookup at the end of
     * the chain knows which shop to load. On error nothing further is requested and no highlight
     * or shop rows are added.
     */
    public void carConfig(int carConfigId, int userId) {
        Observable<HttpResponse<CarConfig>> observable = mModel.carConfig(carConfigId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CarConfig>>() {
                               @Override
                               public void accept(HttpResponse<CarConfig> response) throws Exception {
                                   // A null response also ends the chain here.
                                   if (response == null) {
                                       return;
                                   }
                                   CarConfig data = response.getData();
                                   mRootView.updateCarConfig(data);
                                   // The highlight request is made only after success, so
                                   // highlight rows never appear before the config has reached the
                                   // view.
                                   queryCarHightLightConfigById(carConfigId, userId);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }

    /**
     * 查询亮点配置，放在车辆描述之前
     */
    public void queryCarHightLightConfigById(int carConfigId, int userId) {
        // Fetches the highlight configuration items and adds them as a section. The section goes
        // right before the description section if one exists, otherwise at the end. The shop
        // lookup with sourceType 0 follows.
        Observable<HttpResponse<List<ConfigInfo>>> observable = mModel.queryCarHightLightConfigById(carConfigId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<ConfigInfo>>>() {
                               @Override
                               public void accept(HttpResponse<List<ConfigInfo>> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   List<ConfigInfo> data = response.getData();
                                   // Worked example: for rows [picture, summary, vehicle header,
                                   // CarInfo2, description header, desc map], the description
                                   // header is at index 4. The highlight header is inserted at 4
                                   // and its data at 5, which moves the description to 6 and 7.
                                   if (mInfos.contains("车辆描述")) {
                                       int index = mInfos.indexOf("车辆描述");
                                       mInfos.add(index, "亮点配置");
                                       // A null or empty list is replaced by the Integer 10 as the
                                       // row after the header, so the header is always followed by
                                       // exactly one row.
                                       if (data == null || data.size() == 0) {
                                           mInfos.add(index + 1, 10);
                                       } else {
                                           mInfos.add(index + 1, data);
                                       }
                                   } else {
                                       // With no description section, the highlight section is
                                       // appended after whatever sections carDetail added.
                                       mInfos.add("亮点配置");
                                       if (data == null || data.size() == 0) {
                                           mInfos.add(10);
                                       } else {
                                           mInfos.add(data);
                                       }
                                   }
                                   mAdapter.notifyDataSetChanged();
                                   // Shop info is requested only after the highlight rows are in
                                   // place, so the shop section ends up after them, at the end of
                                   // the list.
                                   queryShopInfo(userId, false, 0, 0);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }


    /**
     * @param sourceType 车源类型
     */
    public void queryShopInfo(int userId, final boolean isNewCar, final int carId, final int sourceType) {
        // Loads a shop's user data and appends a shop section. isNewCar selects a NewCarUser row;
        // otherwise sourceType 3 selects CarCityInfo; otherwise the User itself is the row.
        // New-car pages then request the shop's other cars with carId, page 0 and size 10.
        // Used-car pages append Boolean false and call updateCarList(0). Both kinds call
        // updateUserInfo with the isNewCar flag.
        Observable<HttpResponse<User>> observable = mModel.queryShopInfo(userId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                               @Override
                               public void accept(HttpResponse<User> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   // A false flag sends the server message to handleException and
                                   // adds no rows.
                                   if (response.isFlag()) {
                                       User data = response.getData();
                                       mInfos.add("商家信息");
                                       // isNewCar is checked before sourceType, so a new car with
                                       // sourceType 3 still gets a NewCarUser row.
                                       if (isNewCar) {
                                           mInfos.add(new NewCarUser(data));
                                       } else if (sourceType == 3) {
                                           mInfos.add(new CarCityInfo(data));
                                       } else {
                                           mInfos.add(data);
                                       }
                                       mAdapter.notifyDataSetChanged();
                                       if (isNewCar) {
                                           searchNewCarDetailsAndShopByUserId(userId, carId, 0, 10);
                                       } else {
                                           // Used-car pages end the row list with a Boolean false,
                                           // then ask the view to update its car list with 0.
                                           mInfos.add(false);
                                           mRootView.updateCarList(0);
                                       }
                                       mRootView.updateUserInfo(isNewCar, data);
                                   } else {
                                       mRootView.handleException(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }


    public void queryCarsByUser(int userId, int[] status, int ignoreId) {
        // Requests a user's cars for the given statuses, passing ignoreId to the model, and hands
        // the list straight to updateHotCars. The list is null when the response carries no data.
        Observable<HttpResponse<List<Car>>> observable = mModel.queryCarsByUser(userId, status, ignoreId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Car>>>() {
                               @Override
                               public void accept(HttpResponse<List<Car>> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   List<Car> data = response.getData();
                                   int size = 0;
                                   if (data != null) {
                                       size = data.size();
                                   }
                                   mRootView.updateHotCars(data);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }


    /**
     * Builds the new-car page: summary row, vehicle-info header and detail row, then optional
     * remark and photo sections. Unlike carDetail it only appends to mInfos and never clears it.
     * After the view and adapter are told, it starts queryShopInfo in new-car mode, which in turn
     * loads the shop's other cars.
     */
    public void getNewCar(int id) {
        Observable<HttpResponse<NewCar>> observable = mModel.getNewCar(id);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<NewCar>>() {
                               @Override
                               public void accept(HttpResponse<NewCar> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   NewCar data = response.getData();
                                   mInfos.add(new NewCarInfo(data));
                                   mInfos.add("车辆信息");
                                   mInfos.add(new NewCarInfo2(data));
                                   //车辆备注
                                   if (!TextUtils.isEmpty(data.getRemark())) {
                                       // The remark goes into a Map under desc, after the remark
                                       // header, the same shape as the description row in
                                       // carDetail.
                                       Map map = new HashMap();
                                       map.put("desc", data.getRemark());
                                       mInfos.add("车辆备注");
                                       mInfos.add(map);
                                   }
                                   //车辆照片
                                   String carPic = data.getCarPics();
                                   // Photo URLs arrive as one comma-separated string and become a
                                   // String[] row. For example, "a.jpg,b.jpg" gives two elements;
                                   // String.split drops trailing empty parts, so "a.jpg," gives
                                   // one. Empty text adds no photo section.
                                   if (!TextUtils.isEmpty(carPic)) {
                                       mInfos.add("车辆照片");
                                       String[] split = carPic.split(",");
                                       mInfos.add(split);
                                   }
                                   mRootView.updateNewCarInfo(data);
                                   mAdapter.notifyDataSetChanged();
                                   // The shop lookup runs in new-car mode with this car's id, and
                                   // that id is passed on to the other-cars request that follows.
                                   queryShopInfo(data.getUserId(), true, data.getId(), 0);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }

    /**
     * 查询新车详情&通过商家ID其它在售车辆
     */
    public void searchNewCarDetailsAndShopByUserId(int userId, int id, int pageNum, int pageSize) {
        // Adds the shop's other cars for sale: a header whose text includes the count, then one
        // NewCar row per car. For 3 cars the header reads 其他在售车辆（3辆） and three rows follow. A null
        // or empty list adds nothing and skips the notification.
        Observable<HttpResponse<List<NewCar>>> observable = mModel.searchNewCarDetailsAndShopByUserId(userId, id, pageNum, pageSize);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<NewCar>>>() {
                               @Override
                               public void accept(HttpResponse<List<NewCar>> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   List<NewCar> data = response.getData();
                                   int size = data == null ? 0 : data.size();
                                   if (size > 0) {
                                       mInfos.add("其他在售车辆（" + size + "辆）");
                                       mInfos.addAll(data);
                                       mAdapter.notifyDataSetChanged();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }

    public void markAttentionUser(int type, int objId) {
        // Follows the object of the given type and id. Success shows a confirmation and sets
        // collect status to true, a false flag shows the server text, and errors go to
        // handleException2.
        Observable<HttpResponse> observable = mModel.markAttentionUser(type, objId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       showMessage("关注成功");
                                       mRootView.setCollectStatus(true);
                                   } else {
                                       showMessage(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                handleException2(e);
                            }
                        }
                ));
    }


    /**
     * 查询是否关注
     */
    public void queryWhetherMarked(int userId) {
        // Checks whether the user is already followed. On a true flag the untyped data is cast to
        // Boolean and passed to setAttentionStatus. A false flag leaves the view unchanged, and
        // errors are only printed.
        Observable<HttpResponse> observable = mModel.queryWhetherMarked(userId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       mRootView.setAttentionStatus((Boolean) response.getData());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println(e.getMessage());
                            }
                        }
                ));
    }

    /**
     * 取消关注
     */
    public void cancelAttentionUser(int type, List<Integer> objIdList) {
        // Unfollows a list of objects of one type. It handles results like markAttentionUser but
        // sets collect status to false. It matches cancelCollect except that errors reach
        // handleException2 instead of only being printed.
        Observable<HttpResponse> observable = mModel.cancelAttentionUser(type, objIdList);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       showMessage("取关成功");
                                       mRootView.setCollectStatus(false);
                                   } else {
                                       showMessage(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                handleException2(e);
                            }
                        }
                ));
    }

    /**
     * 确认竞拍
     *
     * @param userId
     * @param carId
     */
    public void confirmBid(int userId, int carId) {
        // Confirms a bid by the user on the car. Success passes the BidInfo to handBidResult. On a
        // false flag the message is shown only when it is non-empty, so a failure without text
        // gives no feedback.
        Observable<HttpResponse<BidInfo>> observable = mModel.confirmBid(userId, carId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<BidInfo>>() {
                               @Override
                               public void accept(HttpResponse<BidInfo> response) throws Exception {
                                   if (response.isFlag()) {
                                       mRootView.handBidResult(response.getData());
                                   } else {
                                       if (!TextUtils.isEmpty(response.getMsg())) {
                                           showMessage(response.getMsg());
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                handleException2(e);
                            }
                        }
                ));
    }

    /**
     * 根据id获取收车信息详情
     *
     * @param carId
     */
    public void getCarPurchaseInfoDetail(int carId, final User user) {
        // Builds a purchase-request page from scratch. It clears mInfos, then adds the summary row
        // with an ownership flag, the vehicle-info header, the detail row and an optional remark
        // section. No shop or other follow-up request is made.
        Observable<HttpResponse<SeekNewCar>> observable = mModel.getCarPurchaseInfoDetail(carId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<SeekNewCar>>() {
                               @Override
                               public void accept(HttpResponse<SeekNewCar> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   SeekNewCar data = response.getData();
                                   mInfos.clear();
                                   // isBySelf is true only when a user is given and its id equals
                                   // the request's user id. A null user always gives false.
                                   boolean isBySelf = user != null && user.getId() == data.getUserId() ? true : false;
                                   mInfos.add(new SeekNewCarInfo(data, isBySelf));
                                   mInfos.add("车辆信息");
                                   mInfos.add(new SeekNewCarInfo2(data));
                                   if (!TextUtils.isEmpty(data.getRemark())) {
                                       Map map = new HashMap();
                                       map.put("desc", data.getRemark());
                                       mInfos.add("车辆备注");
                                       mInfos.add(map);
                                   }

                                   mRootView.updateSeekNewCarInfo(data);
                                   mAdapter.notifyDataSetChanged();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                ));
    }


    /**
     * Loads one page of offer records into mBidList and shows the bid list dialog. A refresh
     * (isLoadMore false) stops the refresh and empties mBidList before adding; a load-more ends
     * loading and appends. pageNum and pageSize are only passed to the model.
     */
    public void queryMoreCarPurchaseOfferRecord(int purchaseId, final int pageNum, final int pageSize, final boolean isLoadMore) {
        Observable<HttpResponse<List<BidRecord>>> observable = mModel.queryMoreCarPurchaseOfferRecord(purchaseId, pageNum, pageSize);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse<List<BidRecord>>>() {
                               @Override
                               public void accept(HttpResponse<List<BidRecord>> response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       List<BidRecord> data = response.getData();
                                       int size = data == null ? 0 : data.size();
                                       // hasNext is true only for exactly 10 records, because the
                                       // count is compared with the literal 10, not pageSize; 7
                                       // records give false.
                                       boolean hasNext = size == 10 ? true : false;
                                       if (isLoadMore) {
                                           mRootView.endLoadMore(hasNext);
                                       } else {
                                           mRootView.stopRefresh(hasNext);
                                           // The clear runs before the new records are added, so
                                           // after a refresh the dialog shows only the fresh page.
                                           mBidList.clear();
                                       }
                                       mBidList.addAll(data);
                                       mRootView.showBidListDialog();
                                   } else {
                                       // A false flag calls handleException with null and leaves
                                       // mBidList untouched.
                                       mRootView.handleException(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println(e.getMessage());
                            }
                        }

                ));
    }


    /**
     * 收车司机竞拍
     *
     * @param type
     */
    public void carPurchaseOfferPrice(PriceType type) {
        // Submits a driver's offer described by the PriceType. Success shows a prompt and reloads
        // through loadPage(true); a false flag calls handleException(null).
        Observable<HttpResponse> observable = mModel.carPurchaseOfferPrice(type);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   System.out.println("报价结果：" + response.toString());
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       showMessage("报价成功，您也可以主动联系车主哦");
                                       mRootView.loadPage(true);
                                   } else {
                                       mRootView.handleException(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("报价失败：" + e.toString());
                                mRootView.handleException(null);
                                // Every error first calls handleException(null). An HTTP 401
                                // response also calls loadPage(false) and then loginOut, so the
                                // view ends the session.
                                if (e instanceof retrofit2.HttpException) {
                                    HttpException exception = (HttpException) e;
                                    String error = exception.response().message();
                                    if (401 == exception.response().code()) {
                                        mRootView.loadPage(false);
                                        mRootView.loginOut();
                                    }
                                }
                            }
                        }

                ));
    }

    /**
     * 取消对车报价
     *
     * @param id
     */
    public void cancelCarPurchaseOffer(int id) {
        // Withdraws an offer. Success shows a message and reloads with loadPage(true), a false
        // flag calls handleException(null), and errors are only printed.
        Observable<HttpResponse> observable = mModel.cancelCarPurchaseOffer(id);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       showMessage("取消报价成功");
                                       mRootView.loadPage(true);
                                   } else {
                                       mRootView.handleException(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println(e.getMessage());
                            }
                        }

                ));
    }


    /**
     * 取消寻车/寻车完成
     *
     * @param carPurchaseId
     * @param status        0 取消寻车，其他值 寻车完成
     */
    public void finishCarPurchase(int carPurchaseId, int status) {
        // Closes a purchase request. A status of 0 shows the cancel message and any other value
        // shows the completed message; both then call cancelSeekSuccess. A false flag shows the
        // cancel-failed text whatever the status, then calls handleException(null).
        Observable<HttpResponse> observable = mModel.finishCarPurchase(carPurchaseId, status);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response == null) {
                                       return;
                                   }
                                   if (response.isFlag()) {
                                       showMessage(0 == status ? "取消寻车成功" : "寻车已完成");
                                       mRootView.cancelSeekSuccess();
                                   } else {
                                       showMessage("取消寻车失败");
                                       mRootView.handleException(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println(e.getMessage());
                            }
                        }

                ));
    }

    /**
     * 已通话
     *
     * @param id
     */
    public void setCarPurchaseOfferCalled(long id) {
        // Marks an offer as called. The response is not used and errors are only printed, so the
        // view never learns the outcome.
        Observable<HttpResponse> observable = mModel.setCarPurchaseOfferCalled(id);
        addDispose(observable.subscribeOn(Schedulers.io())                    //子线程执行
                .observeOn(AndroidSchedulers.mainThread())       //更新UI 主线程中
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println(e.getMessage());
                            }
                        }

                ));
    }

    //热门推荐
    public void searchCar(int seriesId, int ignoreId) {
        // Loads recommended cars for a series, passing ignoreId on, always with page 0 and size
        // 10. The inner list of the CarResponse goes to updateHotCars, the same callback
        // queryCarsByUser uses. A false flag sends nothing to the view.
        Observable<HttpResponse<CarResponse>> observable = mModel.searchCar(seriesId, ignoreId, 0, 10);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CarResponse>>() {
                               @Override
                               public void accept(HttpResponse<CarResponse> response) throws Exception {
                                   if (response.isFlag()) {
                                       List<Car> data = response.getData().getList();
                                       int size = 0;
                                       if (data != null) {
                                           size = data.size();
                                       }
                                       mRootView.updateHotCars(data);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                            }
                        }
                ));
    }

    //重新获取用户信息
    public void currentUserDetail() {
        // Reloads the current user and passes it to the one-argument updateUserInfo, not the
        // two-argument form used by queryShopInfo. A false flag passes the server message to
        // handleException.
        Observable<HttpResponse<User>> observable = mModel.currentUserDetail();
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                               @Override
                               public void accept(HttpResponse<User> response) throws Exception {
                                   if (response.isFlag()) {
                                       mRootView.updateUserInfo(response.getData());
                                   } else {
                                       mRootView.handleException(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                            }
                        }
                ));
    }

    /**
     * 获取车况报告
     *
     * @param carId
     */
    public void getCcReportInfo(int carId) {
        // Fetches the condition report for a car. Success hands the data to
        // getCcReportInfoSuccess; a false flag shows the server message.
        Observable<HttpResponse<CcReportInfoAddReq>> observable = mModel.getCcReportInfo(carId);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CcReportInfoAddReq>>() {
                               @Override
                               public void accept(HttpResponse<CcReportInfoAddReq> response) throws Exception {
                                   if (response.isFlag()) {
                                       mRootView.getCcReportInfoSuccess(response.getData());
                                   } else {
                                       showMessage(response.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                            }
                        }
                ));
    }

    /**
     * 申请车况报告
     *
     * @param id
     */
    public void carPointApply(int id) {
        // Applies for a condition report. Neither result reaches the view, and errors are only
        // printed.
        Observable<HttpResponse> observable = mModel.carPointApply(id);
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {
                                   if (response.isFlag()) {
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                System.out.println("onError:" + e.toString());
                            }
                        }
                ));
    }


}
