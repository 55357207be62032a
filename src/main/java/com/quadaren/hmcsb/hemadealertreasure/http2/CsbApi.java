/*
 * Declares the Retrofit endpoints for user points (balance, tasks, goods, exchanges, records) and
 * for the car garage (followed new and used cars, their orders, and adding, editing or deleting
 * follows). Every method POSTs a RequestBody built by the caller and returns an Observable of
 * HttpResponse. The response is typed with its payload where data comes back, and left raw where
 * only the outcome matters. RetrofitHelper builds the implementation. None of these paths is on
 * addHeaders's skip list, so every request here carries the Accept, uId and token headers.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TaskIndexBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so they are appended to the base URL's path instead of
 * replacing it. List endpoints under car/ wrap their results in PageDataBean, while those under
 * points/ return plain Lists. Retrofit sends a RequestBody parameter as it is, so the body's
 * format is left entirely to the caller.
 */
public interface CsbApi {

    //用户积分信息
    @POST("points/userPointsInfo")
    Observable<HttpResponse<UserPointsInfo>> userPointsInfo(@Body RequestBody body);

    //积分任务列表
    @POST("points/pointsTaskList")
    Observable<HttpResponse<TaskIndexBean>> pointsTaskList(@Body RequestBody body);

    //领取积分
    @POST("points/receivePoints")
    Observable<HttpResponse> receivePoints(@Body RequestBody body);

    //积分商品列表
    @POST("points/pointsGoodsList")
    Observable<HttpResponse<List<PointsGoods>>> pointsGoodsList(@Body RequestBody body);

    //积分商品详情
    @POST("points/pointsGoodsDetail")
    Observable<HttpResponse<PointsGoods>> getGoodsDetail(@Body RequestBody body);

    //兑换
    @POST("points/exchangeGoods")
    Observable<HttpResponse> exchangeGoods(@Body RequestBody body);

    //积分收支记录
    @POST("points/pointsDetailList")
    Observable<HttpResponse<List<PointsDetail>>> pointsDetailList(@Body RequestBody body);

    //积分兑换记录
    @POST("points/pointsExchangeRecord")
    Observable<HttpResponse<List<PointsDetail>>> pointsExchangeRecord(@Body RequestBody body);

    //车库 新车关注记录 查询
    @POST("car/subscribeNewCarMultQry")
    Observable<HttpResponse<PageDataBean<NewSubscribeBean>>> subscribeNewCarMultQry(@Body RequestBody body);

    //车库 二手车 关注记录 列表 查询
    @POST("car/subscribeSecondCarMultQry")
    Observable<HttpResponse<PageDataBean<OldSubscribeBean>>> subscribeSecondCarMultQry(@Body RequestBody body);

    //车库 新车 订单记录 查询
    @POST("car/newCarSubscribeOrderMultQry")
    Observable<HttpResponse<PageDataBean<NewCar>>> newCarSubscribeOrderMultQry(@Body RequestBody body);

    //车库 二手车 订单记录 查询
    @POST("car/secondCarSubscribeOrderMultQry")
    Observable<HttpResponse<PageDataBean<CarBean>>> secondCarSubscribeOrderMultQry(@Body RequestBody body);

    //车库 订阅车辆信息--提交 新车
    @POST("car/subscribeNewCarAddOrEdit")
    Observable<HttpResponse> subscribeNewCarAddOrEdit(@Body RequestBody body);

    //车库 订阅车辆信息--提交 二手车
    @POST("car/subscribeSecondCarAddOrEdit")
    Observable<HttpResponse> subscribeSecondCarAddOrEdit(@Body RequestBody body);

    //车库 删除关注 新车
    @POST("car/subscribeNewCarDelete")
    Observable<HttpResponse> subscribeNewCarDelete(@Body RequestBody body);

    //车库 删除关注 二手车
    @POST("car/subscribeSecondCarDelete")
    Observable<HttpResponse> subscribeSecondCarDelete(@Body RequestBody body);
}
