/*
 * A lazily created singleton that builds the client and the CsbApi service once.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

public class RetrofitHelper extends BaseRetrofitHelper {
    private static RetrofitHelper ourInstance = null;
    String APP_DOMAIN = "http://api-master.beta.example/";

    private CsbApi CsbApi;

    private RetrofitHelper() {
        init();
    }

    public static RetrofitHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new RetrofitHelper();
        }
        return ourInstance;
    }

    @Override
    public void init() {
        super.init();
        // This must run after super.init(), because getApiService needs okHttpClient. APP_DOMAIN
        // is already set here, since field initializers run before the constructor body calls
        // init().
        CsbApi = getApiService(APP_DOMAIN, CsbApi.class);
    }

    public CsbApi getCsbApi() {
        return CsbApi;
    }
}
