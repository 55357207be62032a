/*
 * Loads provinces with their cities for an emission standard and flattens them into one grid list,
 * and queries vehicle migration records for a dialog. Both requests run on the IO scheduler,
 * deliver results on the Android main thread and hand their Disposable to the base presenter.
 * cityMove rebuilds the injected mInfos list in place, then notifies the injected adapter and
 * tells the view whether the page is blank and where the selected city sits.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 限迁标准
 */
@ActivityScope
public class LimitMoveStandardPresenter extends BasePresenter<UserContract.Model, UserContract.LimitMoveStandard> {

    /**
     * Flat grid data holding Province headers, City cells and empty-string spacers, rebuilt in
     * place by cityMove.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    CityListAdapter mAdapter;

    @Inject
    public LimitMoveStandardPresenter(UserContract.Model model, UserContract.LimitMoveStandard view) {
        super(model, view);
    }

    /**
     * 按省份加载城市列表
     *
     * @param standard    环保标准
     * @param currentCity 当前所选城市
     */
    public void cityMove(String standard, City currentCity) {
        Disposable disposable = mModel.cityMove(standard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                    @Override
                    public void accept(HttpResponse<List<Province>> resp) throws Exception {
                        // Cleared first so each successful response replaces the previous result
                        // instead of appending to it.
                        mInfos.clear();
                        for (Province province : resp.getData()) {
                            mInfos.add(province);
                            List<City> cities = province.getCityList();
                            LogUtils.debugInfo("包含所选城市：" + currentCity + "  " + cities.contains(currentCity));
                            // Matching relies on City.equals, and the flag is set on the instance
                            // from the response, which is the object added to mInfos below.
                            if (cities.contains(currentCity)) {
                                City city = cities.get(cities.indexOf(currentCity));
                                city.setSelected(true);
                            }
                            mInfos.addAll(cities);
                            // 补齐空位：余 1 时补两个，余 2 时补一个
                            switch (cities.size() % 3) {
                                // Cases fall through on purpose: a remainder of 1 adds two spacers
                                // and a remainder of 2 adds one, so each province block ends on a
                                // full row of three cities; e.g. 4 cities gives 4 % 3 = 1 and two
                                // spacers.
                                case 1:
                                    mInfos.add("");
                                case 2:
                                    mInfos.add("");
                            }

                        }
                        // Inserts a spacer wherever a City would start a four-wide row, so column
                        // 0 holds only a province or a blank. Trace: P,C1,C2,C3,C4,"","" gives a
                        // spacer at i=4 before C4, yielding rows [P,C1,C2,C3] and ["",C4,"",""].
                        // The bound rereads size(), so items shifted by an insert are still
                        // visited.
                        for (int i = 0; i < mInfos.size(); i++) {
                            if (mInfos.get(i) instanceof City && i % 4 == 0) {
                                mInfos.add(i, "");
                            }
                        }
                        mRootView.showBlankPage(mInfos.size() == 0);
                        mAdapter.notifyDataSetChanged();
                        // indexOf gives -1 when currentCity is in no province.
                        mRootView.locateCurrentCity(mInfos.indexOf(currentCity)); //定位至所选城市
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // On failure mInfos is not cleared, so the grid keeps its earlier content.
                        handleException2(throwable);
                    }
                });
        addDispose(disposable);
    }

    /**
     * 查询车辆迁入信息
     */
    public void queryCarMove(QueryCarMoveParamsBean queryCarMoveParamsBean) {
        Disposable disposable = mModel.queryCarMove(queryCarMoveParamsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<CarMoveBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<CarMoveBean>> carMoveBeanHttpResponse) throws Exception {
                        // The view may already be gone when the response arrives, and then nothing
                        // is shown.
                        if (mRootView == null) {
                            return;
                        }
                        if (carMoveBeanHttpResponse.isFlag()) {
                            List<CarMoveBean> carMoveBeans = carMoveBeanHttpResponse.getData();
                            // A true flag with null or empty data shows nothing.
                            if (carMoveBeans != null && carMoveBeans.size() > 0) {
                                mRootView.showCarMoveDialog(carMoveBeans);
                            }
                        } else {
                            ToastUtils.showShort(carMoveBeanHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // Failures are only logged, and the user gets no message.
                        LogUtils.debugInfo(throwable.getMessage());
                    }
                });
        addDispose(disposable);
    }
}
