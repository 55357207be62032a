/*
 * Loads the province list for the new-car location picker and turns it into rows for an adapter.
 * queryProvinceCity fetches the provinces on an IO thread. On the main thread it then appends to
 * the injected mInfos list a region header, fixed region entries, an integer row, a province
 * header and the provinces, and asks the injected mAdapter to redraw. The code and provinceCode
 * arguments decide which rows start out selected. The subscription is registered with addDispose,
 * and errors go either to the view or to handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.text.TextUtils;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

public class NewCarLocationPresenter extends BasePresenter<CarContract.Model, CarContract.NewCarLocation> {
    @Inject
    NewCarLocationAdapter mAdapter;
    @Inject
    List<Object> mInfos;

    @Inject
    public NewCarLocationPresenter(CarContract.Model model, CarContract.NewCarLocation rootView) {
        super(model, rootView);
    }

    /**
     * Rows are appended to mInfos, which is not cleared here, so a second call adds a second full
     * set. code is compared with region names and province names, and provinceCode with province
     * codes.
     */
    public void queryProvinceCity(String code, String provinceCode, boolean isTrans, String pageName) {

        addDispose(mModel.queryProvinceCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                    @Override
                    public void accept(HttpResponse<List<Province>> response) throws Exception {
                        // The response may arrive after the view is gone; when mRootView is null
                        // nothing is added.
                        if (null != mRootView) {
                            if (response.isFlag()) {
                                List<Province> data = response.getData();
                                // An empty provinceCode means code may name a region, so only then
                                // can a region row be marked. Example: provinceCode empty and code
                                // "南区" marks only that region row.
                                boolean shouldSelectCommon = TextUtils.isEmpty(provinceCode);
                                // With isTrans a leading "不限" entry takes id 1 and the regions
                                // shift to ids 2 to 5. Because && binds tighter than ||, "不限" is
                                // also selected when code is empty and pageName is
                                // "EditNewCarSubscribe", whatever provinceCode holds.
                                if (isTrans) {
                                    mInfos.add("选择区域");
                                    mInfos.add(new City(1, "不限", shouldSelectCommon && "不限".equals(code) || (TextUtils.isEmpty(code) && "EditNewCarSubscribe".equals(pageName))));
                                    mInfos.add(new City(2, "东区", shouldSelectCommon && "东区".equals(code)));
                                    mInfos.add(new City(3, "南区", shouldSelectCommon && "南区".equals(code)));
                                    mInfos.add(new City(4, "西区", shouldSelectCommon && "西区".equals(code)));
                                    mInfos.add(new City(5, "北区", shouldSelectCommon && "北区".equals(code)));
                                } else {
                                    mInfos.add("选择区域");
                                    mInfos.add(new City(1, "东区", shouldSelectCommon && "东区".equals(code)));
                                    mInfos.add(new City(2, "南区", shouldSelectCommon && "南区".equals(code)));
                                    mInfos.add(new City(3, "西区", shouldSelectCommon && "西区".equals(code)));
                                    mInfos.add(new City(4, "北区", shouldSelectCommon && "北区".equals(code)));
                                }
                                mInfos.add(1);
                                // Provinces are checked only when provinceCode is set. A province
                                // matches on its code or when its name equals code, so more than
                                // one can end up selected.
                                if (!shouldSelectCommon) {
                                    for (Province item : data) {
                                        if (item.getProvinceCode().equals(provinceCode) || item.getProvince().equals(code)) {
                                            item.setSelected(true);
                                        }
                                    }
                                }
                                mInfos.add("选择省份");
                                mInfos.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A response whose flag is false goes to the view unchanged and
                                // adds no rows.
                                mRootView.handleException(response);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // HttpException is reported to the view with its status. Any other error
                        // goes to handleException2, which shows a short message.
                        System.out.println("onError:" + e.toString());
                        if (e instanceof HttpException) {
                            Response response = ((HttpException) e).response();
                            // The wrapped response has null data and carries the HTTP status code
                            // as a string, an empty string and the status message.
                            mRootView.handleException(new HttpResponse<>(null, String.valueOf(response.code()), "", response.message()));
                        } else {
                            handleException2(e);
                        }
                    }
                })
        );
    }
}
