/*
 * Loads and deletes the car search history through the model, running each request on the IO
 * scheduler and handling its result on the Android main thread. getHistorySearchCarList replaces
 * the contents of the injected mList with the server's list and asks the injected adapter to
 * redraw. deleteSearchCarHistroy sends a list of integers for removal and, on success, tells the
 * view to update through updateUI. Each subscription is handed to addDispose from BasePresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class IllegalSearchCarPresenter extends BasePresenter<IllegalSearchCarContract.Model, IllegalSearchCarContract.View> {
    @Inject
    HistorySearchCarAdaper mAdapter;

    @Inject
    List<Car> mList;

    @Inject
    public IllegalSearchCarPresenter(IllegalSearchCarContract.Model model, IllegalSearchCarContract.View rootView) {
        super(model, rootView);
    }


    /**
     * key goes to the model unchanged. A successful response always replaces the old entries, so
     * three cars in mList and a response holding two leave exactly two.
     */
    public void getHistorySearchCarList(String key) {
        addDispose(mModel.getHistoryCarList(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<List<Car>>>() {
            @Override
            public void accept(HttpResponse<List<Car>> value) throws Exception {
                if (value.isFlag()) {
                    mRootView.stopRefresh();
                    mList.clear();
                    List<Car> result = value.getData();
                    // getData() may return null; the list is then left empty.
                    if (result != null) {
                        mList.addAll(result);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRootView.showBlankPage(mList.isEmpty());
                } else {
                    mRootView.handleException(value);
                }
            }
        }, new Consumer<Throwable>() {
            // Network errors stop the refresh indicator and show a message.
            @Override
            public void accept(Throwable e) throws Exception {
                mRootView.stopRefresh();
                showMessage("加载失败");
            }
        }));
    }


    /**
     * The integers are sent as given. On success the view gets an empty map through updateUI, so
     * updateUI has to cope with a map that has no keys, and a fixed confirmation message is shown;
     * otherwise the server's own message is shown.
     */
    public void deleteSearchCarHistroy(List<Integer> list) {
        addDispose(mModel.deleteIllegalHistorySearchCar(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse>() {
            @Override
            public void accept(HttpResponse value) throws Exception {
                if (value.isFlag()) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    mRootView.updateUI(hashMap);
                    showMessage("已删除");
                } else {
                    showMessage(value.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

}
