/*
 * Presenter for a paged list screen that shows one of several record kinds: valuation history,
 * advance valuations, car report queries or violation-query cars. It also runs deletes and single
 * valuation or report-price requests. Each public method starts one model request on the IO
 * scheduler and handles the result on the Android main thread. Paged loads write into the shared
 * lists and then notify mEvaluateAdapter: a refresh clears lists first, and a load-more appends.
 * Single-result calls pass the response straight to the view, and successful deletes ask the view
 * to update through updateUI. Every subscription is handed to addDispose as it starts.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarReportDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.EvaluateResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DefaultListPresenter extends BasePresenter<CarContract.Model, CarContract.DefaultList> {

    private AppComponent mAppComponent;

    @Inject
    EvaluateAdapter mEvaluateAdapter;

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    List<Object> lists;

    @Inject
    public DefaultListPresenter(CarContract.Model model, CarContract.DefaultList rootView) {
        super(model, rootView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(rootView.getActivity());
    }


    public void evaluateRecord(int pageNum, int pageSize, final boolean loadMore, final int nowPageType) {
        // pageNum and pageSize go to the model unchanged. loadMore chooses between appending and
        // replacing. nowPageType 0 adds a header row.
        mModel.evaluateRecord(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<EvaluateResponse>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable when the subscription starts ties it to the
                        // presenter, even before any result arrives.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<EvaluateResponse> response) {
                        if (response.isFlag()) {
                            // The round trip to a JSON string and back turns whatever element type
                            // getList() returns into Evaluate objects. parseArray can return null,
                            // hence the null check on the next line.
                            List<Evaluate> list = JSON.parseArray(JSON.toJSONString(response.getData().getList()), Evaluate.class);
                            int size = list == null ? 0 : list.size();
                            // This flag is size == 10 and does not depend on pageSize. For
                            // example, 10 items gives true, while 7 or 0 items give false.
                            boolean isLastPage = size == 10;
                            if (loadMore) {
                                mRootView.endLoadMore(isLastPage);
                            } else {
                                // The list is cleared only on refresh, so a refresh replaces the
                                // rows and a load-more keeps earlier pages.
                                lists.clear();
                                mRootView.stopRefresh(isLastPage);
                            }
                            // The header string is appended before this page's rows on load-more
                            // too, so every type-0 page adds it again.
                            if (nowPageType == 0) {
                                lists.add("历史估值");
                            }
                            if (size > 0) {
                                lists.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mEvaluateAdapter.notifyDataSetChanged();
                            // Passes true when this page returned no rows, even if lists still
                            // holds rows from earlier pages.
                            mRootView.hasHistoryData(size == 0);
                        } else {
                            // A response whose flag is false shows the server message instead of
                            // changing lists.
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to rxErrorHandler. The view then gets
                        // an empty failure message so it can end its loading state.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void deleteEvaluate(List<Integer> ids) {
        // Makes no change to lists; on success the view is left to reload through updateUI.
        mModel.deleteEvaluate(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            // A raw map with "collect" set to true is the signal sent to updateUI
                            // after every successful delete in this class.
                            Map v=new HashMap();
                            v.put("collect",true);
                            mRootView.updateUI(v);
                            showMessage("删除成功");
                        } else {
                            // This delete reports failure through handleException, while the other
                            // three deletes use showMessage.
                            mRootView.handleException(response.getMsg());
                        }
                    }

                });
    }

    public void getUsedCarPrice(EvaluateDto dto) {
        // The whole response goes to the view, including a false flag; only a null response is
        // dropped.
        mModel.getUsedCarPrice(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<Evaluate>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<Evaluate> response) {
                        if (response != null) {
                            mRootView.handleHttpResult(response);
                        }
                    }

                });
    }

    public void evaluateAdvanceRecord(int pageNum, int pageSize, final boolean loadMore, final int nowPageType) {
        // Same paging rules as evaluateRecord, but the list comes straight from getData() with no
        // JSON conversion and no header row.
        mModel.evaluateAdvanceRecord(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<AdvanceEvaluate>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<AdvanceEvaluate>> response) {
                        if (response.isFlag()) {
                            List<AdvanceEvaluate> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            boolean isLastPage = size == 10;
                            if (loadMore) {
                                mRootView.endLoadMore(isLastPage);
                            } else {
                                lists.clear();
                                mRootView.stopRefresh(isLastPage);
                            }
                            if (size > 0) {
                                lists.addAll(list);
                            }

                            // The blank page is reset to state 0 on each successful response, and
                            // set to 1 only when lists ends up empty after the merge.
                            mRootView.showBlankPage(0);
                            if (lists.size() == 0) {
                                mRootView.showBlankPage(1);
                            } else if (!isLastPage && (nowPageType == 3 || nowPageType == 4)) {
                                lists.add(true);
                            }
                            mEvaluateAdapter.notifyDataSetChanged();
                        } else {
                            // A failed flag is passed to the view as the raw response, not as a
                            // message string.
                            mRootView.handleHttpResult(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void carEvaluate(EvaluateDto evaluateDto) {
        // Works like getUsedCarPrice: any non-null response, successful or not, is forwarded to
        // handleHttpResult.
        mModel.carEvaluate(evaluateDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AdvanceEvaluate>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<AdvanceEvaluate> response) {
                        if (response != null) {
                            mRootView.handleHttpResult(response);
                        }
                    }
                });
    }

    public void delCarEvaluate(List<Integer> ids) {
        // Same flow as deleteEvaluate, but a failure is shown with showMessage.
        mModel.delCarEvaluate(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            Map v=new HashMap();
                            v.put("collect",true);
                            mRootView.updateUI(v);
                            showMessage("删除成功");
                        } else {
                            showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Loads one page of car report queries, filtered by query types, statuses and search text.
     * queryTypeList, statusList and carSearch go to the model unchanged.
     */
    public void queryCarReportList(int pageNum, int pageSize, final boolean loadMore, int[] queryTypeList, int[] statusList, String carSearch) {
        // Same paging as violationCarList: refresh clears lists, load-more appends, and the
        // last-page flag is size == 10. No header or marker rows are added.
        mModel.queryCarReportList(pageNum, pageSize, queryTypeList, statusList, carSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Query4S>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Query4S>> response) {
                        if (response.isFlag()) {
                            List<Query4S> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            boolean isLastPage = size == 10;
                            if (loadMore) {
                                mRootView.endLoadMore(isLastPage);
                            } else {
                                mRootView.stopRefresh(isLastPage);
                                // This clear still runs before the new rows are added, so its
                                // place after stopRefresh does not change the result.
                                lists.clear();

                            }
                            if (size > 0) {
                                lists.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mEvaluateAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void deleteQuery4s(List<Integer> ids) {
        // The model call used here is delCarReport; on success the view gets the same "collect"
        // map as the other deletes.
        mModel.delCarReport(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            Map v=new HashMap();
                            v.put("collect",true);
                            mRootView.updateUI(v);
                            showMessage("删除成功");
                        } else {
                            showMessage(response.getMsg());
                        }
                    }

                });
    }

    public void violationCarList(int pageNum, int pageSize, final boolean loadMore) {
        // Loads one page of Car rows under the same refresh and load-more rules as
        // queryCarReportList.
        mModel.violationCarList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> response) {
                        if (response.isFlag()) {
                            List<Car> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            boolean isLastPage = size == 10;
                            if (loadMore) {
                                mRootView.endLoadMore(isLastPage);
                            } else {
                                mRootView.stopRefresh(isLastPage);
                                lists.clear();

                            }
                            if (size > 0) {
                                lists.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mEvaluateAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void violationDeleteCar(List<Integer> ids) {
        // Success and failure are handled the same way as in delCarEvaluate.
        mModel.violationDeleteCar(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            Map v=new HashMap();
                            v.put("collect",true);
                            mRootView.updateUI(v);
                            showMessage("删除成功");
                        } else {
                            showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Fetches the report price for a report id and builds a ReportPreQueryBean for the
     * payment step.
     */
    public void carReportPreQuery(String id) {
        mModel.getCarReport(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CarReportDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<CarReportDetailBean> carReportDetailBeanHttpResponse) {
                        // Called with null on every response and on error, before the flag is
                        // checked.
                        mRootView.handleException(null);
                        ReportPreQueryBean bean = new ReportPreQueryBean();
                        if (carReportDetailBeanHttpResponse.isFlag()) {
                            CarReportDetailBean detailBean = carReportDetailBeanHttpResponse.getData();
                            // Missing data ends here without opening payment and without showing
                            // any message.
                            if (null == detailBean) {
                                return;
                            }
                            bean.setBrandName(detailBean.getBrand());
                            try {
                                // The money string is parsed as a double and truncated toward
                                // zero, so "199.9" gives 199. A non-numeric string leaves the
                                // bean's money unset.
                                bean.setMoney((int) Double.parseDouble(detailBean.getMoney()));
                            } catch (NumberFormatException ignored) {
                            }
                            CarReportDetailBean.SpecialBrandBean specialBrand = detailBean.getSpecialBrand();
                            if (null != specialBrand) {
                                // The special-brand entry takes its name from the report's brand,
                                // not from specialBrand, together with specialBrand's id, hmb and
                                // price.
                                ReportPreQueryBean.SpecialBrandBean specialBrandBean = new ReportPreQueryBean.SpecialBrandBean(specialBrand.getId(), detailBean.getBrand(), specialBrand.getHmb(), specialBrand.getPrice());
                                bean.setSpecialBrand(specialBrandBean);
                            }
                            mRootView.toPay(bean);
                        } else {
                            // A failed flag shows the server message and does not open payment.
                            showMessage(carReportDetailBeanHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Clears the view's state on failure in the same way as a response does;
                        // the error itself goes to rxErrorHandler through super.onError.
                        mRootView.handleException(null);
                    }
                });
    }
}
