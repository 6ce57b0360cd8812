/*
 * Declares the Retrofit endpoints, each sending one prepared string as the req query parameter and
 * emitting the parsed BaseResult through an RxJava Observable.
 */
package com.k.base.network;

import com.k.base.entity.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络请求接口
 */
public interface NetWorkApi {
    @POST("/v1/svc/v1/loadData")
    Observable<BaseResult> getLoadData(@Query("req") String req);

    @POST("/v1/svc/circle")
    Observable<BaseResult> getCircle(@Query("req") String req);

    /**
     * Unlike the other endpoints, check is a GET request.
     */
    @GET("/v1/svc/dy/user/check")
    Observable<BaseResult> check(@Query("req") String req);


    @POST("/v1/svc/user")
    Observable<BaseResult> getUser(@Query("req") String req);

}
