/*
 * Builds each request. A parameter map is turned into a string with GsonUtil, passed through
 * AESStringUtil.requestString, and handed as the req argument to the matching NetWorkApi method
 * from BaseRetrofit. The resulting Observable runs on the IO scheduler and delivers to the
 * callback's subscriber on the Android main thread, and its subscription is registered with
 * RxUtils. getLoadData builds its own map, while the other requests start from CommonParams.
 */
package com.k.base.network;

import com.k.base.network.aes.AESStringUtil;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ 网络请求方法
 */
public class NetWorkRequest {
    /**
     * 创建订阅观察者，订阅
     *
     * @param observable
     *            被观察者
     * @param subscriber
     *            订阅者
     * @param <M>
     *            泛型
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // subscribeOn keeps the network call off the main thread, and observeOn runs the callbacks
        // on the main thread, so presenters can update views directly.
        RxUtils.getInstance().addSubscription(observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber));
    }

    /**请求 获取loadData
     *packName: 包名
     * appVersion: 版本号
     * os: 操作系统
     * mingcheng: 名称
     * */
    public static void getLoadData(String packName,String appVersion,String appChannel,String mingcheng,
                                   String uniqueId,NetWorkCallBack callBack){
        // This map does not come from CommonParams, so the channel is sent under appChannel and no
        // osVersion is added.
        Map<String,String> cParams = new HashMap<>();
       cParams.put("packName",packName);
        cParams.put("appVersion",appVersion);
        cParams.put("appChannel",appChannel);
        cParams.put("mingcheng",mingcheng);
        cParams.put("os",1+"");
        // An empty uniqueId leaves the key out; any other value is sent as given.
        if (!uniqueId.equals("")) {
            cParams.put("uniqueId",uniqueId);
            }

        String param = AESStringUtil.requestString(GsonUtil.GsonToString(cParams));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(param),callBack.getNetWorkSubscriber());

    }

    public  static void check(NetWorkCallBack callBack){
        Map<String,String> cParams = CommonParams.commonParams();
        String param = AESStringUtil.requestString(GsonUtil.GsonToString(cParams));

        addObservable(BaseRetrofit.getInstance().getRetrofit().check(param),callBack.getNetWorkSubscriber());
    }




    /**
     * Numbers are sent as decimal strings, e.g. page 2 becomes "2".
     */
    public static void getCircle(int size, int sex,int page,int resourceType, NetWorkCallBack callBack) {
        Map<String, String> cParams = CommonParams.commonParams();
        cParams.put("size",size + "");
        cParams.put("sex",sex + "");
        cParams.put("page",page + "");
        cParams.put("resourceType",resourceType + "");
        String param = AESStringUtil.requestString(GsonUtil.GsonToString(cParams));

        addObservable(BaseRetrofit.getInstance().getRetrofit().getCircle(param),callBack.getNetWorkSubscriber());

    }

    /**
     * @param size  每页显示
     * @param page      页码
     * @param sex  性别
     * @param callBack
     */
     public static void getUser(int size, int page,int sex, NetWorkCallBack callBack) {
        // This method takes page before sex, the reverse of getCircle's order, so positional
        // arguments must follow this signature.
        Map<String, String> cParams = CommonParams.commonParams();
        cParams.put("size",size + "");
        cParams.put("sex",sex + "");
        cParams.put("page",page + "");
        String param = AESStringUtil.requestString(GsonUtil.GsonToString(cParams));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(param),callBack.getNetWorkSubscriber());

     }


}
