/*
 * Drives a car-sync screen and pushes one car to an external platform. The query and save methods
 * each subscribe to a Model observable on the io scheduler, deliver results to the View on the
 * main thread, and register their disposable so that onDestroy can cancel it. The view learns of
 * success through a specific callback and of failure through operateFailed or a shown message.
 * synCarToThreeService does the push in the background: getImageList downloads each picture with
 * Glide and copies it to external storage, uploadImage posts each file, synCar builds the form
 * body, and the form is posted with the account cookie. Car id and message text are scraped from
 * the HTML reply, and the outcome is recorded through updateCopyCar.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarErrInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarSynParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HXImageResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.ICallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

/**
 * Lives for one activity through the Dagger scope. Model and view arrive through the injected
 * constructor. rxErrorHandler is field-injected, which Dagger does after construction.
 */
@ActivityScope
public class SynchronousPresenter extends BasePresenter<SynchchronousContract.Model, SynchchronousContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below. Their onError, reached through super.onError,
     * passes the throwable to this shared handler before any view callback runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SynchronousPresenter(SynchchronousContract.Model model, SynchchronousContract.View rootView) {
        // BasePresenter keeps these as mModel and mRootView, the two references every method here
        // works through.
        super(model, rootView);
    }


    /**
     * 查询同步车辆列表
     */
    public void queryCarSyncList(int tabType, int start, int size) {
        // Fetches one page of the sync list for the given tab, passing start and size through
        // unchanged. The request runs on io and the callbacks on the main thread, so the view can
        // be touched directly.
        mModel.queryCarSyncList(tabType, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets unDispose in onDestroy cancel a request
                        // that is still in flight.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<List<Car>> response) {
                        // isFlag is the server's business success marker. With flag false this
                        // method only shows the message and sends no failure callback to the view.
                        if (response.isFlag()) {
                            // onDestroy sets mRootView to null, so a response that arrives after
                            // teardown is dropped here.
                            if (mRootView != null) {
                                mRootView.queryCarSyncListSuccess(response.getData());
                            }
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so a missing message
                            // shows no blank toast.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError reports the throwable through rxErrorHandler first, and
                        // only then does the view get its failure callback.
                        super.onError(t);
                        mRootView.queryCarSyncListFailed();
                    }
                });
    }


    /**
     * 保存绑定的第三方账号
     *
     * @param account  账号
     * @param password 密码
     */
    public void saveCarBindAccount(String account, String password) {
        // Sends the account and password to the model. For each response the view gets
        // operateSuccess on a true flag, or operateFailed on a false flag or a thrown error.
        mModel.saveCarBindAccount(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse response) {
                        if (response.isFlag()) {
                            mRootView.operateSuccess();
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                showMessage(response.getMsg());
                            }
                            // Unlike the list query, a business failure here also reaches the
                            // view, after the message (if any) is shown.
                            mRootView.operateFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.operateFailed();
                    }
                });
    }

    /**
     * 查询绑定的第三方账号
     */
    public void queryCarBindAccountList() {
        // Loads the bound accounts and passes getData straight to the view. Failure shares
        // operateFailed with the save and unbind calls, so that callback alone does not tell the
        // view which request failed.
        mModel.queryCarBindAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<CarBindAccountBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<List<CarBindAccountBean>> response) {
                        if (response.isFlag()) {
                            mRootView.queryCarBindAccountListSuccess(response.getData());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                showMessage(response.getMsg());
                            }
                            mRootView.operateFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.operateFailed();
                    }
                });
    }

    /**
     * 解绑第三方账号
     */
    public void relieveCarBindAccount(String id) {
        // Unbinds the account with this id. A false flag goes to operateFailed without showing the
        // server message.
        mModel.relieveCarBindAccount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse response) {
                        if (response.isFlag()) {
                            mRootView.relieceCarBindAccountSuccess();
                        } else {
                            mRootView.operateFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.operateFailed();
                    }
                });
    }

    /**
     * 保存车辆错误信息
     *
     * @param errInfo 错误信息
     */
    public void saveCarErrInfo(CarErrInfo errInfo) {
        // Stores an error record. Only a true flag reaches the view. A false flag just shows the
        // message, and a thrown error goes to rxErrorHandler through the inherited onError.
        mModel.saveCarErrInfo(errInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse response) {
                        if (response.isFlag()) {
                            mRootView.operateSuccess();
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 查询同步车辆依赖的信息
     */
    public void queryCarRelInfo(int bindAccountId, int modelId, String color) {
        // Looks up the mapping data for this bound account, model id and color. The result is a
        // CarRelyOnInfo, the same type that synCar and synCarToThreeService take as input.
        mModel.queryCarRelInfo(bindAccountId, modelId, color)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CarRelyOnInfo>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<CarRelyOnInfo> response) {
                        // The fg log lines only trace the outcome. The view gets the data on
                        // success and operateFailed on both failure paths.
                        if (response.isFlag()) {
                            Log.e("fg", "依赖信息查询成功");
                            mRootView.queryCarRelInfoSuccess(response.getData());
                        } else {
                            Log.e("fg", "依赖信息查询失败");
                            mRootView.operateFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        Log.e("fg", "依赖信息查询失败");
                        mRootView.operateFailed();
                    }
                });
    }


    public void saveImageToLocalPath(Context context, String[] images, ICallBack<ResponseBody> iCallBack) {
        // Downloads each URL in images through Glide at original size and copies every cached file
        // into its own timestamped file under hxImage on external storage. The map step runs once
        // per emitted file and builds a fresh one-element path list each time.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
                for (int i = 0; i < images.length; i++) {
                    // get() blocks until the download finishes. That is why this body must run off
                    // the main thread, which subscribeOn(Schedulers.io()) arranges.
                    File imageFile = Glide.with(context)
                            .load(images[i])
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    // Files are emitted one at a time as each download completes, in array order.
                    emitter.onNext(imageFile);
                }
            }
        }).map(new Function<File, List<String>>() {
            @Override
            public List<String> apply(File file) throws Exception {
                List<String> final_path = new ArrayList<>();
                // The hxImage folder sits under the external storage root and is created on first
                // use.
                File imageNew = Environment.getExternalStorageDirectory();
                File imageFile = new File(imageNew, "/hxImage");
                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                }

                // The name is hxImg_ followed by the current millisecond count, such as
                // hxImg_123456.png.
                String imageName = "hxImg_" + System.currentTimeMillis() + ".png";
                File imageNewFile = new File(imageFile,imageName);
                copy(file,imageNewFile);
                final_path.add(imageNewFile.getAbsolutePath());
                return final_path;
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed download or copy anywhere in the chain ends the stream here,
                        // and the callback gets an empty message.
                        iCallBack.onFailure("");
                    }
                });
    }


    /**
     * Copies the file in 1 KB chunks. Open or read errors are only printed. Each stream that was
     * opened is closed in finally, and close errors are only printed.
     */
    private void copy(File file, File imageNewFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(file);
            outputStream = new FileOutputStream(imageNewFile);
            // read returns -1 at end of stream and never 0 for a non-empty buffer, so the > 0 test
            // stops exactly at the end. Writing only len bytes keeps the last partial chunk from
            // being padded: a 2500-byte file copies as 1024, 1024 and 452.
            byte[] buff = new byte[1024];
            int len;
            while ((len = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so an error while closing the input still lets the
            // output be closed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads one local file as the multipart form field file and returns the server's relative
     * path, or null on a non-2xx status or an IOException. execute() is synchronous, so callers
     * must be off the main thread; synCarToThreeService calls it from inside its io-scheduled
     * create body.
     */
    public String uploadImage(int index, File file) {

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image*//*"), file);
            builder.addFormDataPart("file", file.getName(), imageBody);
        }

        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url("https://www.hx2car.com/car/upload2.htm")
                .post(multipartBody)
                .build();

        // Connect, read and write timeouts are all ten seconds, so a stalled upload blocks its
        // calling thread for at most that long per phase.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .build();

        try {
            // Only IOException is caught. A body that fastjson cannot parse throws a runtime
            // exception out to the caller instead of returning null.
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                String body = response.body().string();
                // The JSON body is mapped onto HXImageResponse, and only relativePath is returned.
                HXImageResponse hxImageResponse = JSONObject.parseObject(body, HXImageResponse.class);
                return hxImageResponse.getRelativePath();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the urlencoded form for the platform's save request in two stages. First a
     * CarSynParamsBean is filled from the mapping info and the car. Then each bean field is copied
     * into the form, with a per-field default when it is empty. No network call is made here.
     */
    public RequestBody synCar(CarRelyOnInfo carRelyOnInfo, Car synchronoursCar, List<String> imageList) {
        CarSynParamsBean carSynParamsBean = new CarSynParamsBean();
        // A select type of 0 becomes "0" and any other number becomes its decimal text, so 3
        // becomes "3".
        carSynParamsBean.setBigType(synchronoursCar.getSelectCarType() == 0 ? "0" : synchronoursCar
                .getSelectCarType() + "");
        if (TextUtils.isEmpty(synchronoursCar.getLicenseTime())) {
            carSynParamsBean.setUseYear("");
            carSynParamsBean.setUseMonth("");
        } else {
            // Keeps the part before the first space and splits it on dashes. A value shaped like
            // Y-M-D h:m:s gives Y as useYear and M as useMonth, kept exactly as written. A
            // non-empty value with no dash has no strings[1], and indexing it throws.
            String[] strings = synchronoursCar.getLicenseTime().split(" ")[0].split("-");
            carSynParamsBean.setUseYear(strings[0]);
            carSynParamsBean.setUseMonth(strings[1]);
        }
        LogUtils.debugInfo("jnn车型映射库信息：" + carRelyOnInfo.toString());
        LogUtils.debugInfo("jnn同步车辆信息：" + synchronoursCar.toString());
        // A nonzero carType means the mapping knows this model, so its series, brand, type and ids
        // are used. Otherwise the series text joins the car's own non-empty brand, series and
        // model names (brand A, empty series, model C gives AC), every id is "0", and brandStr and
        // typeStr are null.
        if (carRelyOnInfo.getCarType() != 0) {
            carSynParamsBean.setCarSrial_0(carRelyOnInfo.getCarSrial());
            carSynParamsBean.setParSerial(carRelyOnInfo.getParSerial() + "");
            carSynParamsBean.setBrandStr(carRelyOnInfo.getBrandStr());
            carSynParamsBean.setSonSerial(carRelyOnInfo.getSonSerial() + "");
            carSynParamsBean.setTypeStr(carRelyOnInfo.getTypeStr());
            carSynParamsBean.setCarType(carRelyOnInfo.getCarType() + "");
        } else {
            StringBuilder carSrial_0 = new StringBuilder();
            String brandName = synchronoursCar.getBrandName();
            String seriesName = synchronoursCar.getSeriesName();
            String modelName = synchronoursCar.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                carSrial_0.append(brandName);
            }
            if (!TextUtils.isEmpty(seriesName)){
                carSrial_0.append(seriesName);
            }
            if (!TextUtils.isEmpty(modelName)) {
                carSrial_0.append(modelName);
            }
            carSynParamsBean.setCarSrial_0(carSrial_0.toString());
            carSynParamsBean.setParSerial("0");
            // Leaving brandStr and typeStr null also makes the check further down leave brandStr,
            // sonSerial, typeStr and carType out of the form.
            carSynParamsBean.setBrandStr(null);
            carSynParamsBean.setSonSerial("0");
            carSynParamsBean.setTypeStr(null);
            carSynParamsBean.setCarType("0");
        }

        // From here on, null mapping values become empty strings. The form stage then replaces
        // each empty string with its own default.
        carSynParamsBean.setCarYear(carRelyOnInfo.getCarYear());
        // A dealer price of 0 is stored as empty, which the form stage later sends as money 0.
        carSynParamsBean.setMoney(synchronoursCar.getDealerPrice() == 0 ? "" : synchronoursCar.getDealerPrice() + "");
        carSynParamsBean.setJourney(synchronoursCar.getMileage() + "");
        carSynParamsBean.setColor(carRelyOnInfo.getColor() == null ? "" : carRelyOnInfo.getColor() + "");
        carSynParamsBean.setCarAuto(carRelyOnInfo.getCarAuto() == null ? "" : carRelyOnInfo.getCarAuto() + "");
        carSynParamsBean.setOilWear(carRelyOnInfo.getOilWear() == null ? "" : carRelyOnInfo.getOilWear() + "");
        carSynParamsBean.setCarForuse(carRelyOnInfo.getCarForuse() == null ? "" : carRelyOnInfo.getCarForuse() + "");
        carSynParamsBean.setTransfer(carRelyOnInfo.getTransfer() == null ? "" : carRelyOnInfo.getTransfer() + "");
        carSynParamsBean.setMortgage(carRelyOnInfo.getMortgage() == null ? "" : carRelyOnInfo.getMortgage() + "");
        carSynParamsBean.setStandard(carRelyOnInfo.getStandard() == null ? "" : carRelyOnInfo.getStandard() + "");
        carSynParamsBean.setImageUrlList(imageList);
        // The same cookie string is sent later as the Cookie header of the save request in
        // synCarToThreeService.
        carSynParamsBean.setCopyCookie(carRelyOnInfo.getCopyCookie());
        Log.e("fg", "carsyn--" + carSynParamsBean.toString());

        // Picks the first non-empty value from the series text, brandStr and typeStr, and
        // otherwise a fixed placeholder label. In the unmapped branch brandStr and typeStr are
        // null, so when all three car names are empty the placeholder is sent.
        String carSrial_0 = TextUtils.isEmpty(carSynParamsBean.getCarSrial_0()) ? (TextUtils.isEmpty(carSynParamsBean.getBrandStr()) ? (TextUtils.isEmpty(carSynParamsBean.getTypeStr()) ? "自定义品牌" : carSynParamsBean.getTypeStr()) : carSynParamsBean.getBrandStr()) : carSynParamsBean.getCarSrial_0();
        // otherBrand is not set above, so whenever the bean leaves it empty it repeats carSrial_0.
        String otherBrand = TextUtils.isEmpty(carSynParamsBean.getOtherBrand()) ? carSrial_0 : carSynParamsBean.getOtherBrand();


        // These locals are the fallbacks that the conditional block below uses when the matching
        // bean field is empty.
        String carType = "0";
        String parSerial = "0";
        String sonSerial = "0";
        String typeStr = "";
        // Fields this method never fills, such as carKind, id, tempPhone, strPhones and Giftid,
        // are sent as "0" or "" unless the bean already holds a value. Empty color, carAuto,
        // oilWear, carForuse, transfer and mortgage default to "1", and an empty standard to "0".
        FormBody.Builder builder = new FormBody.Builder()
                .add("carKind", TextUtils.isEmpty(carSynParamsBean.getCarKind()) ? "0" : carSynParamsBean.getCarKind())
                .add("id", TextUtils.isEmpty(carSynParamsBean.getId()) ? "0" : carSynParamsBean.getId())
                .add("tempPhone", TextUtils.isEmpty(carSynParamsBean.getTempPhone()) ?
                        "0" : carSynParamsBean.getTempPhone())
                .add("strPhones", TextUtils.isEmpty(carSynParamsBean.getStrPhones()) ?
                        "0" : carSynParamsBean.getStrPhones())
                .add("bigType", TextUtils.isEmpty(carSynParamsBean.getBigType()) ? "" : carSynParamsBean.getBigType())
                .add("useYear", TextUtils.isEmpty(carSynParamsBean.getUseYear()) ? "" : carSynParamsBean.getUseYear())
                .add("useMonth", TextUtils.isEmpty(carSynParamsBean.getUseMonth()) ? "" : carSynParamsBean.getUseMonth())
                .add("otherBrand", otherBrand)
                .add("carSrial_0", carSrial_0)
                .add("parSerial", TextUtils.isEmpty(carSynParamsBean.getParSerial()) ? parSerial : carSynParamsBean.getParSerial())
                .add("carYear", TextUtils.isEmpty(carSynParamsBean.getCarYear()) ? "" : carSynParamsBean.getCarYear())
                .add("money", TextUtils.isEmpty(carSynParamsBean.getMoney()) ? "0" : carSynParamsBean.getMoney())
                .add("journey", TextUtils.isEmpty(carSynParamsBean.getJourney()) ? "0" : carSynParamsBean.getJourney())
                .add("color", TextUtils.isEmpty(carSynParamsBean.getColor()) ? "1" : carSynParamsBean.getColor())
                .add("carAuto", TextUtils.isEmpty(carSynParamsBean.getCarAuto()) ? "1" : carSynParamsBean.getCarAuto())
                .add("oilWear", TextUtils.isEmpty(carSynParamsBean.getOilWear()) ? "1" : carSynParamsBean.getOilWear())
                .add("carForuse", TextUtils.isEmpty(carSynParamsBean.getCarForuse()) ? "1" : carSynParamsBean.getCarForuse())
                .add("transfer", TextUtils.isEmpty(carSynParamsBean.getTransfer()) ? "1" : carSynParamsBean.getTransfer())
                .add("mortgage", TextUtils.isEmpty(carSynParamsBean.getMortgage()) ? "1" : carSynParamsBean.getMortgage())
                .add("standard", TextUtils.isEmpty(carSynParamsBean.getStandard()) ? "0" : carSynParamsBean.getStandard())
                .add("Giftid", TextUtils.isEmpty(carSynParamsBean.getGiftid()) ? "0" : carSynParamsBean.getGiftid())
                .add("seats", TextUtils.isEmpty(carSynParamsBean.getSeats()) ? "" : carSynParamsBean.getSeats())
                .add("license", TextUtils.isEmpty(carSynParamsBean.getLicense()) ? "" : carSynParamsBean.getLicense())
                .add("carSource", TextUtils.isEmpty(carSynParamsBean.getCarSource()) ? "" : carSynParamsBean.getCarSource());

        // These four fields are sent only when typeStr and brandStr are both non-empty, which
        // happens only in the mapped branch with non-empty mapping strings. The inner empty checks
        // therefore always pick the bean value for brandStr and typeStr.
        if (!TextUtils.isEmpty(carSynParamsBean.getTypeStr()) && !TextUtils.isEmpty(carSynParamsBean.getBrandStr())) {
            builder.add("brandStr", TextUtils.isEmpty(carSynParamsBean.getBrandStr()) ? "" : carSynParamsBean.getBrandStr())
                    .add("sonSerial", TextUtils.isEmpty(carSynParamsBean.getSonSerial()) ? sonSerial : carSynParamsBean.getSonSerial())
                    .add("typeStr", TextUtils.isEmpty(carSynParamsBean.getTypeStr()) ? typeStr : carSynParamsBean.getTypeStr())
                    .add("carType", TextUtils.isEmpty(carSynParamsBean.getCarType()) ? carType : carSynParamsBean.getCarType());
        }

        // imageList must be non-null. Each URL adds one more picUrls pair, so three uploads give
        // three picUrls entries in upload order.
        for (int i = 0; i < carSynParamsBean.getImageUrlList().size(); i++) {
            builder.add("picUrls", carSynParamsBean.getImageUrlList().get(i));
        }
        return builder.build();
    }

    /**
     * 复制车辆信息
     */
    public void copyCar(CopyCarParamsBean carCopyParamsBean) {
        // Creates a copy record through the model and hands the returned bean to the view. Errors
        // reach only rxErrorHandler, because onError is not overridden here.
        mModel.copyCar(carCopyParamsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CopyCarParamsBean>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<CopyCarParamsBean> response) {
                        if (response.isFlag()) {
                            mRootView.copyCarSuccess(response.getData());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                showMessage(response.getMsg());
                            }
                            mRootView.operateFailed();
                        }
                    }
                });
    }


    /**
     * 向第三方平台同步车辆信息
     */
    public void synCarToThreeService(CarRelyOnInfo carRelyOnInfo, Car synchronoursCar) {
        // getPicUrls() must not be null, or split throws inside subscribe. That error reaches the
        // error consumer, which reports it through handleException2.
        final String picUrls = synchronoursCar.getPicUrls();
        // The whole push runs in one create body on the io scheduler: download every picture,
        // upload each one, and once all uploads have succeeded, post the form and record the
        // outcome. Nothing is emitted, so the work happens as side effects and failures reach the
        // error consumer.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                //下载图片到本地
                List<String> imageList = getImageList(picUrls.split(","));
                //上传图片到第三方服务器
                List<String> uploadUrlList = new ArrayList<>();
                // Both start as null and are set only if the reply scrape finds them. Together
                // they choose the copy status further down.
                Integer carId = null;
                String errInfo = null;
                for (int i = 0; i < imageList.size(); i++) {
                    // Uploads run one at a time in file order. A failed upload returns null and is
                    // simply left out of uploadUrlList.
                    String imageUrl = uploadImage(i, new File(imageList.get(i)));
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // Each successful upload path is appended in order.
                        uploadUrlList.add(imageUrl);
                        Log.e("fg", "i--" + i + "--imageUrl--" + imageUrl);
                    }

                    // The post sits inside the loop but fires only when every upload so far has
                    // succeeded and this is the last file. With 3 images and 3 successful uploads
                    // it fires at i = 2. If any upload fails the counts never match, so neither
                    // the post nor the record update happens.
                    if (uploadUrlList.size() == imageList.size()) {
                        RequestBody requestBody = synCar(carRelyOnInfo, synchronoursCar, uploadUrlList);
                        // The body comes from synCar, and the mapping info's cookie identifies the
                        // account session on the platform.
                        Request request = new Request.Builder()
                                .url("https://www.hx2car.com/vip/savecar.htm")
                                .header("Cookie", carRelyOnInfo.getCopyCookie())
                                .addHeader("Content-Type", "Content-Type:application/x-www-form-urlencoded")
                                .post(requestBody)
                                .build();
                        OkHttpClient client = new OkHttpClient
                                .Builder()
                                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                                .readTimeout(10000, TimeUnit.MILLISECONDS)
                                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                                .build();
                        try {
                            // Any exception from the call or the scraping is caught and printed,
                            // so the record update below still runs with whatever was found before
                            // the failure.
                            Response response = client.newCall(request).execute();
                            if (response.isSuccessful()) {
                                String result = response.body().string();
                                Log.e("fg", "result--" + result);

                                // The message is taken from the second statement after the first
                                // var. For a reply containing var a=1; var msg="ok"; the three
                                // cuts give  var msg="ok", trim makes it var msg="ok", and the
                                // split below yields ok.
                                String msg1 = StringUtils.substringAfter(result, "var");
                                Log.e("fg", "result0--" + msg1);
                                String msg2 = StringUtils.substringAfter(msg1, ";");
                                Log.e("fg", "result1--" + msg2);
                                String msg3 = StringUtils.substringBefore(msg2, ";");
                                Log.e("fg", "result2--" + msg3);
                                msg3 = msg3.trim();
                                // The text right of the first = becomes errInfo, with every double
                                // quote stripped; anything after a second = in the value is lost.
                                String[] split = msg3.split("=");
                                Log.e("fg", "result3--" + split);
                                if (split.length >= 2) {
                                    if (!TextUtils.isEmpty(split[1])) {
                                        msg3 = split[1].replaceAll("\\\"", "");
                                        errInfo = msg3;
                                        Log.e("fg", "result4--" + msg3);
                                        // This branch only logs. errInfo keeps the message even
                                        // when it is the success text, so success is decided by
                                        // carId, not by this message.
                                        if (TextUtils.isEmpty(msg3) || msg3.contains("发车成功")) {
                                            Log.e("fg", "发车成功");
                                        }
                                    }
                                } else {
                                    Log.e("fg", "发车失败");
                                }
                                // Reads the new id between the first carid= and the next &, so
                                // ...carid=12345&x=1 gives 12345. No marker gives empty text, and
                                // non-numeric text only logs; both leave carId null.
                                msg1 = StringUtils.substringAfter(result, "carid=");
                                Log.e("fg", "carIdResult--" + msg1);
                                msg2 = StringUtils.substringBefore(msg1, "&");
                                Log.e("fg", "carIdResult id--" + msg2);
                                if (!TextUtils.isEmpty(msg2)) {
                                    try {
                                        carId = Integer.parseInt(msg2);
                                    } catch (NumberFormatException numberFormatException) {
                                        Log.e("fg", "格式转换异常");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Builds the record keyed by the car's copy id and car id and sends it
                        // through updateCopyCar.
                        CopyCarParamsBean carCopyParamsBean = new CopyCarParamsBean();
                        LogUtils.debugInfo("重新同步信息：" + synchronoursCar.getId() + "  " + synchronoursCar.getCarId());
                        carCopyParamsBean.setId(synchronoursCar.getCopyId());
                        carCopyParamsBean.setCarId(synchronoursCar.getCarId());
                        // A select type of 0 is recorded as null; any other value is kept as is.
                        carCopyParamsBean.setSelectCarType(synchronoursCar.getSelectCarType() == 0 ? null : synchronoursCar.getSelectCarType());
                        carCopyParamsBean.setBindAccountId(synchronoursCar.getBindAccountId());
                        if (synchronoursCar.getSelectCarType() != 0) {
                            carCopyParamsBean.setSelectCarType(synchronoursCar.getSelectCarType());
                        }
                        // The scraped id is sent as text, or as an empty string when none was
                        // found.
                        carCopyParamsBean.setPlatformCarId(carId == null ? "" : carId + "");
                        // Status 1 means no id and no message, and status 3 means no id but a
                        // message, which is stored as the error text. Status 2 means an id was
                        // found, whatever the message: a reply with a message and carid=77 still
                        // gives 2.
                        if (carId == null && TextUtils.isEmpty(errInfo)) {
                            carCopyParamsBean.setCopyStatus(1);
                        } else if (carId == null && !TextUtils.isEmpty(errInfo)) {
                            carCopyParamsBean.setCopyStatus(3);
                            carCopyParamsBean.setCopyErrInfo(errInfo);
                        } else {
                            carCopyParamsBean.setCopyStatus(2);
                        }
                        // Runs on the io thread, from inside the create body.
                        updateCopyCar(carCopyParamsBean);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer imageList) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Anything thrown in the create body lands here, for example a null
                        // picUrls, or the ExecutionException from a failed Glide download in
                        // getImageList.
                        handleException2(throwable);
                    }
                });
    }


    /**
     * Sends the sync outcome record and only logs the result, so nothing reaches the view. No
     * schedulers are set, so the request is subscribed on the calling thread, which is the io
     * thread when called from synCarToThreeService.
     */
    private void updateCopyCar(CopyCarParamsBean copyCarParamsBean) {
        mModel.updateCopyCar(copyCarParamsBean).subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registered like the screen requests, so onDestroy can cancel it too.
                addDispose(d);
            }

            @Override
            public void onNext(@NonNull HttpResponse httpResponse) {
                if (httpResponse.isFlag()) {
                    Log.e("fg", "更新同步记录，成功");
                } else {
                    Log.e("fg", "更新同步记录，失败");
                }
            }
        });
    }


    /**
     * Does the same download-and-copy steps as saveImageToLocalPath, but gathers every local path
     * into one list in input order. It uses the application context, so it needs no caller
     * context. Glide's get blocks, and one failed download throws and aborts the whole list.
     */
    private List<String> getImageList(String[] list) throws ExecutionException, InterruptedException {
        List<String> final_path = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            File imageFile = Glide.with(HemaApplication.getContextObject())
                    .load(list[i])
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            File imageNew = Environment.getExternalStorageDirectory();
            File file = new File(imageNew, "/hxImage");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Each copy gets a name from the current millisecond count, such as hxImg_123456.png.
            String imageName = "hxImg_" + System.currentTimeMillis() + ".png";
            File imageNewFile = new File(file, imageName);
            copy(imageFile, imageNewFile);
            final_path.add(imageNewFile.getAbsolutePath());
        }
        return final_path;
    }


    /**
     * Cancels every registered request first, then drops the view and the composite, so the
     * presenter holds neither after teardown. The null checks on mRootView in the callbacks depend
     * on this.
     */
    @Override
    public void onDestroy() {
        // Unregisters from EventBus only when this presenter opted in through useEventBus.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unDispose();
        mRootView = null;
        mCompositeDisposable = null;
    }
}
