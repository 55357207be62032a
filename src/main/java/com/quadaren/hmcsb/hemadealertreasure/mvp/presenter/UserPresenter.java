/*
 * Drives a user page over a UserContract.Model: each public method starts one request on the io
 * scheduler, handles its result on the Android main thread, and reports to the UserPage view
 * through mRootView. The two list queries share mInfos, a mixed list that gets pages of Car or
 * NewCar rows and an Integer empty marker, and they also fill mOldCars and mNewCars, which keep
 * each kind apart. The adapter is told to redraw after every true-flag page. Follow, unfollow,
 * head image, user detail and token checks only update the view or show a message. In most methods
 * a false flag shows the response message, while transport errors go to handleException or
 * handleException2 or are only printed, depending on the method.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Nothing in this class removes entries from mInfos, mOldCars or mNewCars, so each successful page
 * is appended after whatever they already hold.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.UserPage> {

    private AppComponent mAppComponent;

    /**
     * Field-injected after the constructor returns, so this field and the three lists below are
     * still null inside the constructor.
     */
    @Inject
    UserInfoAdapter mAdapter;
    /**
     * Mixed rows: Car and NewCar items, plus the Integer marker 1 or 2 added when a load comes
     * back empty; both list queries read its size to detect that case.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Each non-null Car page from queryCarsByUser that is not the empty case is appended here as
     * well as to mInfos.
     */
    @Inject
    @Named("oldCar")
    List<Car> mOldCars;
    /**
     * Each non-null NewCar page from queryUserNewCarInfo that is not the empty case is appended
     * here as well as to mInfos.
     */
    @Inject
    @Named("newCar")
    List<NewCar> mNewCars;

    /**
     * Only model and view come through the constructor; view.getActivity() is called here, so the
     * view must be able to return its activity at construction time.
     */
    @Inject
    public UserPresenter(UserContract.Model model, UserContract.UserPage view) {
        super(model, view);
        //obtain global binding, you can get everything from AppComponent
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getActivity());
    }

    /**
     * Loads one page of the user's cars in the given state; isLoadMore picks whether the view's
     * load-more or refresh indicator is closed, and only a refresh calls updateBaseInfo.
     */
    public void queryCarsByUser(int userId,int pageNum,int pageSize,int state,boolean isLoadMore){
        addDispose(mModel.queryCarsByUser(userId,pageNum,pageSize,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Car>>>() {
                    @Override
                    public void accept(HttpResponse<List<Car>> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            // has more
                            int oCLen = 0;
                            List<Car> carList = httpResponse.getData();
                            // Null data is treated as zero cars, which sends it down the
                            // empty-view test below.
                            if(carList != null){
                                oCLen = carList.size();
                            }
                            // hasMore is true only when exactly 10 cars arrive: a page of 10 gives
                            // true, a page of 7 or none gives false, whatever pageSize was.
                            boolean hasMore = oCLen == 10?true:false;
                            // show some info(ic_num,more tip)
                            if(isLoadMore){
                                // load more
                                mRootView.endLoadMore(hasMore);
                            }else{
                                // refresh
                                mRootView.stopRefresh(hasMore);
                                // updateBaseInfo gets 0 here and 1 in queryUserNewCarInfo.
                                mRootView.updateBaseInfo(0);
                            }


                            // The empty case needs both no cars and exactly two entries in mInfos.
                            // For example, 0 cars with size 2 appends marker 1 and shows empty
                            // view 1, which raises the size to 3, so a repeated empty response
                            // adds no second marker. 0 cars with size 5 hides the empty view and
                            // appends nothing.
                            if(oCLen == 0 && mInfos.size() == 2){
                                // first load and data empty
                                mInfos.add(1);
                                // show empty view layout
                                mRootView.showOrHideEmptyView(1);
                            }else{
                                // data load
                                mRootView.showOrHideEmptyView(-1);
                                // Both lists get the same page in the same order, so the Car
                                // entries in mInfos and mOldCars stay in step.
                                if(carList != null){
                                    mOldCars.addAll(carList);
                                    mInfos.addAll(carList);
                                }
                            }
                            // refresh
                            mAdapter.notifyDataSetChanged();
                            // Runs on every true-flag response, including the empty case.
                            mRootView.loadDataFinished();
                        } else {
                            // A false flag shows the message but leaves the refresh or load-more
                            // indicator open, unlike the error path.
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error ends the refresh or load-more; HTTP status errors then go to
                        // handleException, network and parsing errors to handleException2.
                        System.out.println("onError:" + throwable.toString());
                        // hasMore is passed as true on every error, whatever the last page held.
                        stopRequest(isLoadMore, true);
                        if(throwable instanceof HttpException){
                            Response response = ((HttpException) throwable).response();
                            // The status code is wrapped as text together with the status message,
                            // with null data.
                            mRootView.handleException(new HttpResponse(null,String.valueOf(response.code()),"",response.message()));
                        } else {
                            handleException2(throwable);
                        }
                    }
                }));
    }
    /**
     * Same flow as queryCarsByUser for NewCar rows with no state filter; its empty marker and
     * empty view use 2 instead of 1, and a refresh calls updateBaseInfo(1).
     */
    public void queryUserNewCarInfo(int userId,int pageNum,int pageSize,boolean isLoadMore){
        addDispose(mModel.queryUserNewCarInfo(userId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<NewCar>>>() {
                    @Override
                    public void accept(HttpResponse<List<NewCar>> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            // has more
                            List<NewCar> newCarList = httpResponse.getData();
                            int ncLen = 0;
                            if(newCarList != null){
                                ncLen = newCarList.size();
                            }
                            boolean hasMore = ncLen == 10 ? true : false;
                            // show some info(ic_num,more tip)
                            if(isLoadMore){
                                // load more
                                mRootView.endLoadMore(hasMore);
                            }else{
                                // refresh
                                mRootView.stopRefresh(hasMore);
                                mRootView.updateBaseInfo(1);
                            }


                            // Uses the same two-entry test as the Car query, so whichever query
                            // first meets an empty page at size 2 adds its marker.
                            if(ncLen == 0 && mInfos.size() == 2){
                                // first load and data empty
                                mInfos.add(2);
                                // show empty view layout
                                mRootView.showOrHideEmptyView(2);
                            }else{
                                // data load
                                mRootView.showOrHideEmptyView(-1);
                                if(newCarList != null){
                                    mNewCars.addAll(newCarList);
                                    mInfos.addAll(newCarList);
                                }
                            }
                            // refresh
                            mAdapter.notifyDataSetChanged();
                            mRootView.loadDataFinished();
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Error handling matches queryCarsByUser: the indicator is closed with
                        // hasMore true, then HTTP status errors go to handleException and all
                        // others to handleException2.
                        stopRequest(isLoadMore, true);
                        if(throwable instanceof HttpException){
                            Response response = ((HttpException) throwable).response();
                            mRootView.handleException(new HttpResponse(null,String.valueOf(response.code()),"",response.message()));
                        } else {
                            handleException2(throwable);
                        }
                    }
                }));
    }

    /**
     * On success the view gets back the same headImg string that was sent, not anything from the
     * response; transport errors are only printed, so the user sees nothing then.
     */
    public void modifyHeadImg(String headImg){
        addDispose(mModel.modifyHeadImg(headImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.setUserHead(headImg);
                            showMessage("修改成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * Follows objId, an object of the kind given by type; failures other than a false flag are
     * only printed.
     */
    public void markAttentionUser(int type,int objId){
        addDispose(mModel.markAttentionUser(type,objId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            // The view's follow state becomes true only after a true flag; a false
                            // flag leaves it unchanged.
                            mRootView.setAttentionState(true);
                            showMessage("关注成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * Unfollows all given ids of one type in a single request; unlike markAttentionUser, transport
     * errors also go to handleException2.
     */
    public void cancelAttentionUser(int type, List<Integer> ids){
        addDispose(mModel.cancelAttentionUser(type,ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.setAttentionState(false);
                            showMessage("已取消关注");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Fetches the signed-in user's details. A false flag both shows the message and passes the
     * whole response to handleException; among transport errors only an HTTP 401 reaches the view,
     * and every other error is only printed.
     */
    public void currentUserDetail(){
        addDispose(mModel.currentUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.updateUserInfo(httpResponse.getData());
                        } else {
                            showMessage(httpResponse.getMsg());
                            mRootView.handleException(httpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        if(throwable instanceof HttpException){
                            HttpException exception = (HttpException) throwable;
                            String exceptionMsg = exception.response().message();
                            int code =  exception.response().code();
                            if(401 == code){
                                // The 401 is rebuilt into an HttpResponse carrying the status code
                                // as text and the status message.
                                mRootView.handleException(new HttpResponse(null,String.valueOf(code),"-1",exceptionMsg));
                            }
                        }
                    }
                }));
    }

    /**
     * Like currentUserDetail but for a given user id, except that every transport error first goes
     * to handleException2, and a 401 then also goes to handleException, so a 401 reaches both.
     */
    public void queryUserDetail(int userId){
        addDispose(mModel.queryUserDetail(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.updateUserInfo(httpResponse.getData());
                        } else {
                            showMessage(httpResponse.getMsg());
                            mRootView.handleException(httpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                        if(throwable instanceof HttpException){
                            HttpException exception = (HttpException) throwable;
                            String exceptionMsg = exception.response().message();
                            int code =  exception.response().code();
                            if(401 == code){
                                mRootView.handleException(new HttpResponse(null,String.valueOf(code),"-1",exceptionMsg));
                            }
                        }
                    }
                }));
    }


    /**
     * Routes on whether the current token is still valid; a false flag does nothing and transport
     * errors are only printed, so neither view call runs in those cases.
     */
    public void tokenValid(int evenId){
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            Object object = httpResponse.getData();
                            // Null data counts as invalid: data null or false leads to
                            // handleLogOut, data true to hanleAction(evenId).
                            boolean validFlag = object == null ? false:(Boolean)object;
                            if(validFlag){
                                mRootView.hanleAction(evenId);
                            }else{
                                mRootView.handleLogOut();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    /**
     * Closes whichever indicator the request opened, load-more when isLoadMore is true and refresh
     * otherwise; only the two list queries' error paths call it.
     */
    private void stopRequest(boolean isLoadMore, boolean hasMore) {
        if (isLoadMore) {
            mRootView.endLoadMore(hasMore);
        } else {
            mRootView.stopRefresh(hasMore);
        }
    }

}
