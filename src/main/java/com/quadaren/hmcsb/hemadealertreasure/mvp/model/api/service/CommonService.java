package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvertiseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterTypeResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the common endpoints of the app server (Api.APP_DOMAIN); every call posts a JSON
 * body and answers the HttpResponse envelope.
 */
public interface CommonService {

    //UserModel.addRedirectionAccessNum
    @POST("common/addRedirectionAccessNum")
    Observable<HttpResponse> addRedirectionAccessNum(@Body RequestBody body);

    //CommonModel.appConfigThemeMultQry
    @POST("common/appConfigThemeMultQry")
    Observable<HttpResponse<PosterTypeResponse>> appConfigThemeMultQry(@Body RequestBody body);

    //UserModel.countUserForward
    @POST("common/countUserForward")
    Observable<HttpResponse<ShareCount>> countUserForward(@Body RequestBody body);

    //UserModel.createForward
    @POST("common/createForward")
    Observable<HttpResponse> createForward(@Body RequestBody body);

    //CommonModel.getJigsawConfig
    @POST("common/getJigsawConfig")
    Observable<HttpResponse<PosterInfo>> getJigsawConfig(@Body RequestBody body);

    //UserModel.getLastVersionInfo
    @POST("common/getLastVersionInfo")
    Observable<HttpResponse<VersionInfo>> getLastVersionInfo(@Body RequestBody body);

    //CarModel.getOSSAccessInfo
    @POST("common/getOSSAccessInfo")
    Observable<HttpResponse<AccessInfo>> getOSSAccessInfo(@Body RequestBody body);

    //CommonModel.getPosterConfig
    @POST("common/getPosterConfig")
    Observable<HttpResponse<PosterInfo>> getPosterConfig(@Body RequestBody body);

    //CommonModel.queryBanner
    @POST("common/homeBanner")
    Observable<HttpResponse<List<Banner>>> homeBanner(@Body RequestBody body);

    //CommonModel.queryAdvertInfo
    @POST("common/queryAdvertInfo")
    Observable<HttpResponse<AdvertiseInfo>> queryAdvertInfo(@Body RequestBody body);

    //UserModel.queryAllCity
    @POST("common/queryAllCity")
    Observable<HttpResponse> queryAllCity(@Body RequestBody body);

    //UserModel.queryCoopenActivity
    @POST("common/queryCoopenActivity")
    Observable<HttpResponse<List<Banner>>> queryCoopenActivity(@Body RequestBody body);

    //CommonModel.queryJigsawConfig
    @POST("common/queryJigsawConfig")
    Observable<HttpResponse<List<PosterInfo>>> queryJigsawConfig(@Body RequestBody body);

    //UserModel.queryPosterConfig
    @POST("common/queryPosterConfig")
    Observable<HttpResponse<List<PosterInfo>>> queryPosterConfig(@Body RequestBody body);

    //UserModel.queryProvinceCity
    @POST("common/queryProvinceCity")
    Observable<HttpResponse<List<Province>>> queryProvinceCity(@Body RequestBody body);

    //UserModel.saveContact
    @POST("common/saveContact")
    Observable<HttpResponse> saveContact(@Body RequestBody body);

    //UserModel.serachForwardByUserId
    @POST("common/serachForwardByUserId")
    Observable<HttpResponse<List<ShareInfo>>> serachForwardByUserId(@Body RequestBody body);

    //UserModel.tokenValid
    @POST("common/tokenValid")
    Observable<HttpResponse<Boolean>> tokenValid(@Body RequestBody body);

    //CarListModel.vinAnalysis
    @POST("common/vinAnalysis")
    Observable<HttpResponse<List<Model>>> vinAnalysis(@Body RequestBody body);
}
