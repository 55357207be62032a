/*
 * Drives the valuation-record list screens. Each public method sends one model request on an IO
 * thread, handles the reply on the Android main thread, and registers the subscription through
 * addDispose. The two paged loaders rebuild the injected lists field and then notify the injected
 * EvaluateAdapter. That list mixes data rows with marker items (a heading string, a map, Boolean
 * true or false), which the adapter must tell apart by type. Delete calls report success to the
 * view through an updateUI state map. The single valuation and used-car price requests hand their
 * reply straight to the view's handleHttpResult.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.EvaluateDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.EvaluateResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EvaluateListPresenter extends BasePresenter<CarContract.Model, CarContract.EvaluateList> {

    /**
     * Row list shared with the adapter's refresh. It holds several item types, which is why it is
     * a List<Object>. Both injected fields are set by member injection after the constructor
     * returns, so they are still null inside the constructor.
     */
    @Inject
    List<Object> lists;
    @Inject
    EvaluateAdapter mEvaluateAdapter;

    private AppComponent mAppComponent;

    @Inject
    public EvaluateListPresenter(CarContract.Model model, CarContract.EvaluateList view) {
        super(model, view);

        // Obtained from the view's Activity during construction, so the view must already be able
        // to return its Activity when the presenter is built.
        this.mAppComponent =  ArmsUtils.obtainAppComponentFromContext(view.getActivity());

    }

    /**
     * Loads one page of valuation records. page and pageSize go to the model unchanged, isLoadMore
     * decides between appending and replacing, and pageType decides which marker items surround
     * the rows.
     */
    public void evaluateRecord(int page, int pageSize, final boolean isLoadMore, final int pageType) {
        addDispose(mModel.evaluateRecord(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<EvaluateResponse>>() {
                    @Override
                    public void accept(HttpResponse<EvaluateResponse> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            EvaluateResponse evaluateResponse = httpResponse.getData();

                            // A JSON round trip turns whatever getList holds into Evaluate
                            // objects. A null result counts as an empty page in the size check
                            // below.
                            List<Evaluate> evaluates = JSON.parseArray(JSON.toJSONString(evaluateResponse.getList()), Evaluate.class);
                            int evaluateSize = evaluates == null ? 0 : evaluates.size();
                            // A page counts as full only at exactly 10 items, whatever pageSize
                            // was. For example, 10 rows means more may follow, while 7 rows means
                            // the last page was reached.
                            boolean hasMore = evaluateSize == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                // A refresh starts from an empty list. On load-more the rows
                                // already shown are kept, and the new page is added after them.
                                lists.clear();
                                mRootView.stopRefresh(hasMore);
                            }

                            // For pageType 0 the order is a heading string, then the records, then
                            // a trailer chosen from total.
                            if (pageType == 0) {
                                lists.add("历史估值");
                            }

                            if (evaluateSize > 0) {
                                lists.addAll(evaluates);
                            }

                            if (pageType == 0) {
                                int total = evaluateResponse.getTotal();
                                // A total of 0 appends Boolean false, the same marker used below
                                // when the list ends up empty. A total above 10 appends a map with
                                // type 1; for example, total 25 shows the first page plus this
                                // entry. Totals from 1 to 10 add no trailer.
                                if (total == 0) {
                                    lists.add(false);
                                } else if (total > 10){
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", 1);
                                    lists.add(map);
                                }
                            } else if (lists.size() == 0) {
                                lists.add(false);
                            } else if (!hasMore && (pageType == 2 || pageType == 3)) {
                                lists.add(true);
                            }

                            // Called once after every edit, so the adapter only sees the finished
                            // list.
                            mEvaluateAdapter.notifyDataSetChanged();
                        } else {
                            // When isFlag is false, lists stays as it was and the view decides how
                            // to report the reply.
                            mRootView.handleHttpResult(httpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                        handleException2(e);
                    }
                }));
    }

    /**
     * Deletes the given record ids. On success the view gets a state map with collect set to true
     * plus a success message; otherwise the server's msg is shown. Errors are only printed.
     */
    public void deleteEvaluate(List<Integer> idList) {
        addDispose(mModel.deleteEvaluate(idList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            Map<String, Object> state = new HashMap<>();
                            state.put("collect", true);
                            mRootView.updateUI(state);
                            showMessage("删除成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                    }
                }));
    }

    /**
     * 二手车询价
     */
    public void getUsedCarPrice(EvaluateDto evaluateDto) {
        // Any non-null reply goes to the view whether isFlag is true or false, so the success
        // check is left to handleHttpResult.
        addDispose(mModel.getUsedCarPrice(evaluateDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }

                        mRootView.handleHttpResult(httpResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                        handleException2(e);
                    }
                }));
    }

    /**
     * Follows the same paging rules as evaluateRecord, but the reply data is already a list of
     * AdvanceEvaluate, so no JSON re-parse is needed. There is no heading and no total-based
     * trailer, only the false empty marker and, for pageTypes 2 and 3, the true end marker.
     */
    public void evaluateAdvanceRecord(int page, int pageSize, final boolean isLoadMore, final int pageType) {
        addDispose(mModel.evaluateAdvanceRecord(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<AdvanceEvaluate>>>() {
                    @Override
                    public void accept(HttpResponse<List<AdvanceEvaluate>> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            List<AdvanceEvaluate> evaluateResponse = httpResponse.getData();

                            int evaluateSize = evaluateResponse == null ? 0 : evaluateResponse.size();
                            boolean hasMore = evaluateSize == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                lists.clear();
                                mRootView.stopRefresh(hasMore);
                            }
                            if (evaluateSize > 0) {
                                lists.addAll(evaluateResponse);
                            }

                            if (lists.size() == 0) {
                                lists.add(false);
                            } else if (!hasMore && (pageType == 2 || pageType == 3)) {
                                lists.add(true);
                            }

                            mEvaluateAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.handleHttpResult(httpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                        handleException2(e);
                    }
                }));
    }

    /**
     * 车型估值
     */
    public void carEvaluate(EvaluateDto evaluateDto) {
        // Like getUsedCarPrice, any non-null reply reaches handleHttpResult unchanged.
        addDispose(mModel.carEvaluate(evaluateDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<AdvanceEvaluate>>() {
                    @Override
                    public void accept(HttpResponse<AdvanceEvaluate> httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }

                        mRootView.handleHttpResult(httpResponse);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                        handleException2(e);
                    }
                }));
    }

    /**
     * Follows the same flow and state map as deleteEvaluate, but uses the model's delCarEvaluate
     * request.
     */
    public void delCarEvaluate(List<Integer> ids) {
        addDispose(mModel.delCarEvaluate(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            Map<String, Object> state = new HashMap<>();
                            state.put("collect", true);
                            mRootView.updateUI(state);
                            showMessage("删除成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        System.out.println("onError:" + e.toString());
                    }
                }));
    }
}
