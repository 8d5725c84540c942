/*
 * Wraps the authentication endpoints of the AuthAPI client in RxJava observables; each call is
 * built and run blocking inside fromCallable, so nothing reaches the network until subscription,
 * and the work runs on whatever scheduler the subscriber picks. Login and token calls hand back
 * the raw Response for the caller to inspect, while the others unwrap the body or fail.
 */
package com.talnonia.marketforceone.data.rx;

import com.talnonia.marketforceone.data.remote.model.response.Auth;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.AuthAPI;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * AuthObservable supplies procedures for creating observables on further after authentication MF1 commands are issued
 */
public class AuthObservable {

    private static AuthObservable authObservable;

    private AuthObservable() {
    }

    /**
     * Created on first use and reused afterwards; the instance holds no state.
     */
    public static AuthObservable getInstance() {
        if (authObservable == null) {
            authObservable = new AuthObservable();
        }
        return authObservable;
    }

    /**
     * The Response is returned whatever its status, so error codes arrive through onNext rather
     * than onError and the caller must check isSuccessful.
     */
    public Observable<Response<Auth>> postAuthLogIn(Auth auth) {
        return Observable.fromCallable(() -> APIClient.getInstance().create(AuthAPI.class).postAuthLogIn(auth).execute());
    }

    public Observable<Auth> postAuthOtpCreate(Auth auth) {
        return Observable.fromCallable(() -> {
            Response<Auth> response = APIClient.getInstance().create(AuthAPI.class).postAuthOtpCreate(auth).execute();
            // A successful status with a missing body also counts as a failure; the thrown
            // Exception carries APIErrorHandler's message and reaches subscribers through onError.
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                throw new Exception(APIErrorHandler.error(response));
            }
        });
    }

    public Observable<Auth> postAuthOtpActivate(Auth auth) {
        return Observable.fromCallable(() -> {
            Response<Auth> response = APIClient.getInstance().create(AuthAPI.class).postAuthOtpActivate(auth).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                throw new Exception(APIErrorHandler.error(response));
            }
        });
    }

    public Observable<Auth> postAuthPasswordResetConfirm(Auth auth) {
        return Observable.fromCallable(() -> {
            Response<Auth> response = APIClient.getInstance().create(AuthAPI.class).postAuthPasswordResetConfirm(auth).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                throw new Exception(APIErrorHandler.error(response));
            }
        });
    }

    public Observable<Auth> postAuthPasswordChange(Auth auth) {
        return Observable.fromCallable(() -> {
            Response<Auth> response = APIClient.getInstance().create(AuthAPI.class).postAuthPasswordChange(auth).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                throw new Exception(APIErrorHandler.error(response));
            }
        });
    }

    /**
     * Like postAuthLogIn, this returns the raw Response so the caller sees the status code.
     */
    public Observable<Response<Auth>> postAuthToken(Auth auth) {
        return Observable.fromCallable(() -> APIClient.getInstance().create(AuthAPI.class).postAuthToken(auth).execute());
    }

    /**
     * Fails with the handler's message on a non-success status or a missing body, as the other
     * unwrapping calls do.
     */
    public Observable<Auth> postAuthTokenRefresh(Auth auth) {
        return Observable.fromCallable(() -> {
            Response<Auth> response = APIClient.getInstance().create(AuthAPI.class).postAuthTokenRefresh(auth).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                throw new Exception(APIErrorHandler.error(response));
            }
        });
    }
}
