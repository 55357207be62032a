/*
 * Presenter for the screen that publishes a wholesale car listing. It runs three model requests:
 * car tags, provinces and the publish itself. Each request runs on the io scheduler, delivers its
 * result on the Android main thread, and registers its subscription through addDispose.
 * queryAllCarTags rewrites the injected tags list and then refreshes mAdapter. getProvince appends
 * to the injected provinceList. publishWholesaleCar reports the outcome back to the view. The
 * lists belong to the injection graph, so any other holder of the same instance sees these
 * changes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Public;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * ================================================
 * Description: 发布批发车源
 * <p>
 * ================================================
 */


public class PublicWholeSaleCarPresenter extends BasePresenter<CarContract.Model, CarContract.PublicCar> {
    /**
     * Cleared and refilled only when a tag query succeeds; a failed or errored query leaves its
     * previous contents.
     */
    @Inject
    List<Tag> tags;
    @Inject
    CarBrightAdapter mAdapter;

    /**
     * The "string" qualifier chooses which List<String> binding is injected here.
     */
    @Inject
    @Named("string")
    List<String> provinceList;

    @Inject
    public PublicWholeSaleCarPresenter(CarContract.Model model, CarContract.PublicCar rootView) {
        super(model, rootView);
    }


    /**
     * brights is keyed by tag id; only its keys are read, never its values. For example, brights
     * {3:"a"} with response tags of ids 1 and 3 marks tag 3 checked and leaves tag 1 as it came
     * from the server.
     */
    public void queryAllCarTags(final Map<Integer, String> brights) {
        addDispose(mModel.queryAllCarTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<List<Tag>>>() {
                    @Override
                    public void accept(HttpResponse<List<Tag>> listHttpResponse) throws Exception {
                        if (listHttpResponse.isFlag()) {
                            List<Tag> data = listHttpResponse.getData();
                            // Clearing comes before addAll so that the list holds only the latest
                            // response and not a mix with earlier results.
                            tags.clear();
                            for (Tag tag : data) {
                                // Only sets checked to true; a tag whose id is absent keeps
                                // whatever checked value the response object already had.
                                if (brights.containsKey(tag.getId()))
                                    tag.setChecked(true);
                            }
                            tags.addAll(data);
                            // Runs after addAll so that the adapter is notified once, with the new
                            // contents already in place.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport error is only printed; tags and the adapter stay as they
                        // were.
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    public void getProvince() {
        addDispose(mModel.getProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<String>>>() {
                               @Override
                               public void accept(HttpResponse<List<String>> listHttpResponse) throws Exception {
                                   // Skips the update if the view has already been released.
                                   if (mRootView == null) return;
                                   if (listHttpResponse.isFlag()) {
                                       List<String> data = listHttpResponse.getData();
                                       // Null or empty data is ignored. Non-empty data is appended
                                       // without clearing, so calling this twice lists each
                                       // province twice.
                                       if (data != null && data.size() > 0)
                                           provinceList.addAll(data);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView == null) return;
                                LogUtils.debugInfo(throwable.getMessage());
                            }
                        }));
    }


    /**
     * Three outcomes: a positive flag calls updateUI(null), a negative flag passes the server
     * message to handleException, and a thrown error calls handleException with an empty string.
     */
    public void publishWholesaleCar(Public aPublic) {
        addDispose(mModel.publishWholesaleCar(aPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.updateUI(null);
                        } else {
                            mRootView.handleException(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message is empty here, so the view gets no error text for transport
                        // failures.
                        mRootView.handleException("");
                    }
                }));
    }
}
