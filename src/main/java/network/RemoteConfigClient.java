package network;

import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;

import http.HttpClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Fetches the remote ad config; the request runs when the returned Observable is subscribed.
 */
public class RemoteConfigClient {
    public static final String BASE_URL = "http://data.example/";
    private static final RemoteConfigClient API = new RemoteConfigClient();

    public static RemoteConfigClient getApi() {
        return API;
    }

    public Observable<Object> getAdConfig(String path) {
        return Observable.fromCallable(() -> new Gson().fromJson(new HttpClient().getText(BASE_URL + path), AdTotalBean.class));
    }
}
