package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.util.Log;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.google.gson.Gson;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MainPresenter extends BasePresenter<UserContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(UserContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void getLastVersionInfo() {
        Disposable disposable = mModel.getLastVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<VersionInfo>>() {
                    @Override
                    public void accept(HttpResponse<VersionInfo> data) throws Exception {
                        if (data.isFlag()) {
                            VersionInfo vidInfo = data.getData();
                            Log.d("MAIN123", new Gson().toJson(vidInfo));
                            if (vidInfo != null) {
                                mRootView.updateVersion(vidInfo);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());

                    }
                });

        addDispose(disposable);

    }

    public void saveAppVisitInfo(PointResponse response, int userId) {
        Disposable disposable = mModel.saveAppVisitInfo(response, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse data) throws Exception {
                        LogUtils.debugInfo("埋点数据："+String.valueOf(response));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });

        addDispose(disposable);
    }

    /**
     * 创建转发
     *
     * @param dto dto
     */
    public void createForward(ShareInfoDto dto) {
        Disposable disposable = mModel.createForward(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse data) throws Exception {
                        if (!data.isFlag()) {
                            mRootView.handleException(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });

        addDispose(disposable);
    }

    public void mainMesList() {
        Disposable disposable = mModel.mainMesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Notification>>>() {
                    @Override
                    public void accept(HttpResponse<List<Notification>> data) throws Exception {
                        List<Notification> notifications = data.getData();
                        if (data.isFlag()) {
                            EventBus.getDefault().post(false, "HAS_UNREAD_MESSAGE");
                            for (int i = 0; i < notifications.size(); i++) {
                                if (notifications.get(i).getHasRead() == 0) {
                                    EventBus.getDefault().post(true, "HAS_UNREAD_MESSAGE");
                                    return;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(disposable);

    }


    public void tokenValid(final int eventId,final Object objects) {
        Disposable disposable = mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                    @Override
                    public void accept(HttpResponse<Boolean> data) throws Exception {
                        if (!data.isFlag()) {
                            return;
                        }
                        if (data.getData()) {
                            mRootView.handleEvent(eventId, objects);
                        } else {
                            SharedPreferencesUtils.setParam(HemaApplication.getContextObject(),"token","");
                            ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).extras().remove("user");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                });

        addDispose(disposable);
    }


}
