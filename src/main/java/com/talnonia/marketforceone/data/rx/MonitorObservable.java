/*
 * Wraps the monitor auth call in an observable on a lazily built singleton, using the APIClient
 * base instance rather than getInstance.
 */
package com.talnonia.marketforceone.data.rx;

import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.MonitorAPI;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * MonitorObservable supplies procedures for creating observables on further after monitor MF1 commands are issued
 */
public class MonitorObservable extends AbstractBaseObservable {

    private static MonitorObservable monitorObservable;

    private MonitorObservable() {
    }

    public static MonitorObservable getInstance() {
        if (monitorObservable == null) {
            monitorObservable = new MonitorObservable();
        }
        return monitorObservable;
    }

    public Observable<Auth> getMonitorAuth() {
        return Observable.fromCallable(() -> {
            // The call runs blocking at subscription; only a 403 becomes an error, carrying
            // APIErrorHandler's message, and every other status yields the response body as it is.
            Response<Auth> response = APIClient.getBaseInstance().create(MonitorAPI.class).getMonitorAuth().execute();
            if (response.code() == 403) {
                throw new Exception(APIErrorHandler.error(response));
            } else {
                return response.body();
            }
        });
    }
}
