/*
 * Loads paged lists of collected videos, collected messages, cars, new cars and search results
 * from the model, and also takes menu items, into one shared row list that backs the list adapter.
 * Each load method runs its request on the io scheduler, handles the reply on the Android main
 * thread and registers the subscription through addDispose. A refresh clears the shared list
 * before adding rows, while load-more appends to it, and the view is told which of the two ended
 * and how many items arrived. When a reply brings fewer than 10 items, a Boolean true is appended
 * as an end row. The cancel methods remove collections through the model and then ask the view to
 * start a refresh, which reloads the list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponseNew;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedTextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LovedVideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * One presenter per activity-scoped component; the view and model it drives are passed to the
 * constructor, the list and adapter are set later by field injection.
 */
@ActivityScope
public class ManagerListPresenter extends BasePresenter<CarContract.Model, CarContract.ManagerList> {

    /**
     * Shared row list of mixed types: MenuItem, VideoResponse, TextResponse, Car, NewCar,
     * FunnyText, FunnyVideo and the Boolean end marker. That mix is why it is typed as Object.
     */
    @Inject
    List<Object> mInfos;
    /**
     * The methods here only change mInfos and then call notifyDataSetChanged on this adapter; they
     * never hand the list to it, so the adapter has to read from the same injected list.
     */
    @Inject
    ManagerListAdapter mAdapter;
    /**
     * The fields mInfos and mAdapter are injected after this constructor returns, so they are
     * still null inside it.
     */
    @Inject
    public ManagerListPresenter(CarContract.Model model, CarContract.ManagerList rootView) {
        super(model, rootView);
    }

    /**
     * Appends without clearing, so calling this twice shows each menu item twice.
     */
    public void getMenuInfo(List<MenuItem> data) {
        mInfos.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Passing isLoadMore as false is a refresh that replaces the rows, and true appends the next
     * page. Start and size are passed through to the model unchanged.
     */
    public void queryMyVedioCollection(int start, int size, final boolean isLoadMore) {

        // The request runs on an io thread, and both callbacks run on the main thread, so mInfos
        // and the adapter are only changed there.
        addDispose(mModel.queryMyVedioCollection( start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LovedVideoResponse>>() {
                    @Override
                    public void accept(HttpResponse<LovedVideoResponse> response) throws Exception {
                        // The view gets every reply, successful or not, before the flag is
                        // checked.
                        mRootView.handleException(response);
                        if (response.isFlag()) {
                            // With the flag set, getData() is dereferenced directly; only a null
                            // inner list is treated as empty.
                            List<VideoResponse> list = response.getData().getList();
                            int len =(list==null?0:list.size());
                            // The page is judged full against a fixed 10, not the size argument,
                            // so with size 20 a reply of 15 items still counts as a short page.
                            boolean isFullPage = len == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                // A refresh empties the list before the new page goes in, so old
                                // rows never mix with the first page.
                                mInfos.clear();
                                mRootView.stopRefresh(len);
                            }
                            if(list!=null) {
                                mInfos.addAll(list);
                            }

                            // a trailing true marks that no further page follows
                            if (mInfos.size() > 0 && !isFullPage){
                                // Example: a refresh that returns 7 videos clears the list, adds
                                // 7, then adds true, giving 8 rows. An empty refresh adds nothing
                                // and no marker, because the size check is 0.
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            // The blank page is shown only when no row at all is left, the marker
                            // included.
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // A transport error becomes an HttpResponse with null data and a fixed
                        // message, so the view handles it like a failed reply.
                        mRootView.handleException(new HttpResponse(null,"","","服务器请求错误"));
                    }
                }));
    }

    /**
     * Same refresh and load-more flow as the video collection, but only messages that carry a car
     * message become rows.
     */
    public void queryMyMessageCollection(int start, int size, final boolean isLoadMore) {

        addDispose(mModel.queryMyMessageCollection( start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LovedTextResponse>>() {
                    @Override
                    public void accept(HttpResponse<LovedTextResponse> response) throws Exception {
                        // A reply with a false flag is dropped here without reaching the view.
                        if (response.isFlag()) {
                            List<TextResponse> list = response.getData().getList();
                            int len =(list==null?0:list.size());
                            // len counts the items as returned, before filtering. For example, 10
                            // returned with 2 lacking a car message adds 8 rows, yet the page
                            // counts as full and gets no marker.
                            boolean isFullPage = len == 10;

                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                mInfos.clear();
                                mRootView.stopRefresh(len);
                            }
                            if(list!=null){
                                for(TextResponse tr:list){
                                    // Entries without a car message are skipped, so each
                                    // TextResponse row has a car message.
                                    if(tr.getCarMessage()!=null) {
                                        mInfos.add(tr);
                                    }
                                }
                            }
                            if (mInfos.size() > 0 && !isFullPage){
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(null,"","","服务器请求错误"));
                    }
                }));
    }




    /**
     * Searches cars by id. An empty id list ends the refresh with 0 and shows the blank page
     * without any request; a null list would throw here.
     */
    public void searchCar(int start, int size,List<Integer> carIdList, final boolean isupgrade,final boolean isLoadMore){
        if(carIdList.size()==0){
            mRootView.stopRefresh(0);
            mRootView.showBlankPage(true);
            return;
        }
        addDispose(mModel.searchCar(start, size,carIdList,isupgrade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Car>>>() {
                    @Override
                    public void accept(HttpResponse<List<Car>> response) throws Exception {
                        if (response.isFlag()) {
                            List<Car> carsInfo = response.getData();
                            // Here the reply data is the car list itself, with no page wrapper,
                            // and null counts as 0 items.
                            int len = carsInfo==null?0:carsInfo.size();
                            boolean isFullPage = len == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                mRootView.stopRefresh(len);
                                mInfos.clear();
                            }
                            if(carsInfo!=null) {
                                mInfos.addAll(carsInfo);
                            }
                            if (mInfos.size() > 0 && !isFullPage){
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }else{
                            // On a false flag the whole reply goes to the view so it can read the
                            // server's message.
                            mRootView.handleException(response);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // The throwable's message is forwarded as the reply message, which can be
                        // null.
                        mRootView.handleException(new HttpResponse(null,null,null,throwable.getMessage()));
                    }
                }));
    }


    /**
     * Same id guard and paging as searchCar, but the cars come wrapped in a PageDataBean and must
     * be unpacked with getList.
     */
    public void queryNewCarInfo(int start, int size,List<Integer> carIdList, final boolean isupgrade,final boolean isLoadMore){
        if(carIdList.size()==0){
            mRootView.stopRefresh(0);
            mRootView.showBlankPage(true);
            return;
        }
        addDispose(mModel.queryNewCarInfo(start, size,carIdList,isupgrade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<NewCar>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<NewCar>> response) throws Exception {
                        // A set flag with null data goes to the failure branch instead of being
                        // dereferenced.
                        if (response.isFlag() && response.getData()!=null) {
                            List<NewCar> carsInfo = response.getData().getList();
                            int len = carsInfo==null?0:carsInfo.size();
                            boolean isFullPage = len == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                mRootView.stopRefresh(len);
                                mInfos.clear();
                            }
                            if(carsInfo!=null) {
                                mInfos.addAll(carsInfo);
                            }
                            if (mInfos.size() > 0 && !isFullPage){
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }else{
                            // Only the server message is passed on, wrapped in a new HttpResponse
                            // with the other fields null.
                            mRootView.handleException(new HttpResponse(null,null,null,response.getMsg()));
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(null,null,null,throwable.getMessage()));
                    }
                }));
    }

    /**
     * Loads FunnyText rows for the given ids. This reply is used without checking its flag, and
     * null data counts as an empty page.
     */
    public void queryMessage(int start, int size,List<Integer> carIdList, final boolean isupgrade,final boolean isLoadMore){
        if(carIdList.size()==0){
            mRootView.stopRefresh(0);
            mRootView.showBlankPage(true);
            return;
        }
        addDispose(mModel.queryMessage(start, size,carIdList,isupgrade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyText>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyText>> responseInfo) throws Exception {
                        // If the flag is false and the data is null, a refresh still clears the
                        // list and the blank page is shown.
                        List<FunnyText> list = responseInfo.getData();
                        int len =(list==null?0:list.size());
                        boolean isFullPage = len == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(len);
                        }else{
                            mRootView.stopRefresh(len);
                            mInfos.clear();
                        }
                        if(list!=null) {
                            mInfos.addAll(list);
                        }
                        if (mInfos.size() > 0 && !isFullPage){
                            mInfos.add(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRootView.showBlankPage((mInfos.size() <= 0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(null,null,null,throwable.getMessage()));
                    }
                }));
    }

    /**
     * Loads FunnyVideo rows with the same id guard, paging and end marker as queryMessage, also
     * without a flag check.
     */
    public void searchVedio(int start, int size, List<Integer> carIdList, boolean isupgrade, final boolean isLoadMore){
        if(carIdList.size()==0){
            mRootView.stopRefresh(0);
            mRootView.showBlankPage(true);
            return;
        }
        addDispose(mModel.searchVedio(start, size,carIdList,isupgrade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> responseInfo) throws Exception {
                        List<FunnyVideo> newsInfo = responseInfo.getData();
                        int len = (newsInfo == null ? 0 : newsInfo.size());
                        boolean isFullPage = len == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(len);
                        }else{
                            mRootView.stopRefresh(len);
                            mInfos.clear();
                        }
                        if(newsInfo!=null) {
                            mInfos.addAll(newsInfo);
                        }
                        if (mInfos.size() > 0 && !isFullPage){
                            mInfos.add(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRootView.showBlankPage((mInfos.size() <= 0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // This error path uses the single-argument HttpResponse constructor with
                        // only the throwable's message.
                        mRootView.handleException(new HttpResponse(throwable.getMessage()));
                    }
                }));
    }

    /**
     * Removes video collections by id. Only on success does it show a fixed message and ask the
     * view to refresh, which reloads the rows; a false flag is silent.
     */
    public void cancleAllCollectVedio(List<Integer> messageIds) {
        addDispose(mModel.cancleAllCollectVedio(messageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse responseInfo) throws Exception {
                        if (responseInfo.isFlag()) {
                            showMessage("视频取消收藏成功");
                            // Starting a refresh, rather than editing mInfos here, reloads the
                            // list from the server.
                            mRootView.startRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(throwable.getMessage()));
                    }
                }));
    }

    /**
     * Same as the video cancel, but for message collections, with its own success text.
     */
    public void cancleCollectAllMessage(List<Integer> messageIds) {
        addDispose(mModel.cancleCollectAllMessage(messageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse responseInfo) throws Exception {
                        if (responseInfo.isFlag()) {
                            showMessage("车讯取消收藏成功");
                            mRootView.startRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(throwable.getMessage()));

                    }
                }));
    }


    /**
     * Loads the user's car collections and unwraps each CollectionResponse to its Car, so the rows
     * are Cars and not the wrappers.
     */
    public void getCollections(int start, int size, final boolean isLoadMore){
        addDispose(mModel.queryUserCollection( start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<CollectionResponse>>>() {
                    @Override
                    public void accept(HttpResponse<List<CollectionResponse>> response) throws Exception {
                        if (response.isFlag()) {
                            List<CollectionResponse> list = response.getData();
                            int len = (list==null?0:list.size());
                            boolean isFullPage = len == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                mRootView.stopRefresh(len);
                                mInfos.clear();
                            }
                            if(list!=null){
                                for(CollectionResponse cr:list){
                                    Car car = cr.getCar();
                                    // Each entry adds whatever getCar() returns, so the row count
                                    // equals the number of entries received.
                                    mInfos.add(car);
                                }
                            }
                            if (mInfos.size() > 0 && !isFullPage){
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }else{
                            // Failed replies go to the view whole, as in searchCar.
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are printed and passed on to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(null,null,null,throwable.getMessage()));
                    }
                }));
    }


    /**
     * Same as getCollections, for new cars: each CollectionResponseNew adds its NewCar as a row.
     */
    public void getNewCarCollections(int start, int size, final boolean isLoadMore){
        addDispose(mModel.queryUserNewCarCollection( start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<CollectionResponseNew>>>() {
                    @Override
                    public void accept(HttpResponse<List<CollectionResponseNew>> response) throws Exception {
                        if (response.isFlag()) {
                            List<CollectionResponseNew> list = response.getData();
                            int len = (list==null?0:list.size());
                            boolean isFullPage = len == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(len);
                            }else{
                                mRootView.stopRefresh(len);
                                mInfos.clear();
                            }
                            if(list!=null){
                                for(CollectionResponseNew cr:list){
                                    NewCar newCar = cr.getNewCarInfo();
                                    mInfos.add(newCar);
                                }
                            }
                            if (mInfos.size() > 0 && !isFullPage){
                                mInfos.add(true);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage((mInfos.size() <= 0));
                        }else{
                            // A false flag hands the raw reply to the view.
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(new HttpResponse(null,null,null,throwable.getMessage()));
                    }
                }));
    }

    /**
     * Removes car collections by id. On success it shows a fixed message and refreshes; otherwise
     * it shows the server's message.
     */
    public void cancelCollect(List<Integer> carIds){
        addDispose(mModel.cancelCollect(carIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse responseInfo) throws Exception {
                        if (responseInfo.isFlag()) {
                            showMessage("取消收藏成功");
                            mRootView.startRefresh();
                        }else{
                            showMessage( responseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport error is only printed here; the view is not told.
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }



    /**
     * Same as cancelCollect, but through the new-car model call.
     */
    public void cancelNewCarCollect(List<Integer> carIds){
        addDispose(mModel.cancelNewCarCollect(carIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse responseInfo) throws Exception {
                        if (responseInfo.isFlag()) {
                            showMessage("取消收藏成功");
                            mRootView.startRefresh();
                        }else{
                            showMessage( responseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

}
