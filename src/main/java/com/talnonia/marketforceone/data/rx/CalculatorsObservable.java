/*
 * Copies calculators from the server into the local store in two ways.
 * syncRemoteToLocalCalculators pages through the full list, storing each page, emitting false per
 * page and true after the last, then completing. syncRemoteToLocalCalculator replays queued sync
 * requests for the CALCULATORS endpoint: deletions remove the local row, and other actions fetch
 * the calculator, keep stored local ids on updates, save it, drop the request and emit the entity.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.talnonia.marketforceone.data.converter.CalculatorsConverter;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.remote.model.response.Calculator;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.CalculatorsAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * CalculatorsObservable supplies procedures for creating observables on further after calculators MF1 commands are issued
 */
public class CalculatorsObservable extends AbstractBaseObservable {

    /**
     * Sent to the server as page_size and also used to pick the starting page from the local row
     * count.
     */
    public static final int PAGE_SIZE_CALCULATORS = 25;

    private static CalculatorsObservable calculatorsObservable;

    private CalculatorsObservable() {
    }

    public static CalculatorsObservable getInstance() {
        if (calculatorsObservable == null) {
            calculatorsObservable = new CalculatorsObservable();
        }
        return calculatorsObservable;
    }

    public Observable<Boolean> syncRemoteToLocalCalculators() {
        return Observable.create(emitter -> {
            CalculatorsAPI calculatorsAPI = APIClient.getInstance().create(CalculatorsAPI.class);
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("page_size", PAGE_SIZE_CALCULATORS);

            // Resumes from the page the stored rows reach: 60 stored calculators give 60 / 25,
            // page 2; with fewer than 25 the page is 0 and the first request carries no page
            // parameter.
            int page = (int) (Math.floor(CalculatorDAO.getInstance().count() /
                    PAGE_SIZE_CALCULATORS));
            if (page > 0) {
                queryMap.put("page", page);
            }

            // An exception thrown by execute, such as a network failure, leaves the lambda, and
            // Observable.create passes it to onError.
            do {
                Response<ListResponse<Calculator>> response = calculatorsAPI.getCalculators
                        (queryMap).execute();
                ListResponse<Calculator> listResponse = response.body();

                if (response.isSuccessful() && listResponse != null) {
                    List<CalculatorEntity> calculatorEntityList = CalculatorsConverter.getInstance
                            ().toCalculatorEntities(listResponse.getResults());
                    // A failed local insert is logged and ends the sync with an error.
                    try {
                        CalculatorDAO.getInstance().add(calculatorEntityList);
                    } catch (Exception e) {
                        Timber.e(e);
                        // tryOnError drops the error instead of sending it to RxJava's global
                        // handler when the subscriber has already disposed.
                        emitter.tryOnError(e);
                        return;
                    }
                    // A null next link marks the last page: true is emitted once, then the stream
                    // completes.
                    if (listResponse.getNext() == null) {
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    } else {
                        Uri uri = Uri.parse(listResponse.getNext());
                        // The following request takes its page number from the server's next link,
                        // stored as a String in place of the earlier int.
                        queryMap.put("page", uri.getQueryParameter("page"));

                        emitter.onNext(false);
                    }
                } else {
                    // On an HTTP failure or an empty body the error is logged and passed to
                    // subscribers through onError before the lambda returns.
                    Throwable throwable = new Throwable("Remote to local calculators sync error is ".concat(APIErrorHandler.unknownError(response)));
                    Timber.e(throwable);
                    emitter.tryOnError(throwable);
                    return;
                }
            } while (true);
        });
    }

    public Observable<CalculatorEntity> syncRemoteToLocalCalculator() {
        return Observable.create(emitter -> {
            // Requests are read once up front; any queued while the loop runs are not in this
            // list.
            List<RemoteToLocalSyncRequestEntity> requests = RemoteToLocalSyncRequestDAO.getInstance().get("CALCULATORS");
            for (RemoteToLocalSyncRequestEntity request : requests) {
                CalculatorsAPI calculatorsAPI = APIClient.getInstance().create(CalculatorsAPI.class);
                if (request.getAction().equals(MessagingService.ACTION_DELETED)) {
                    // delete returns the removed entity, or null when none was stored; the request
                    // is dropped in either case.
                    CalculatorEntity calculatorEntity = CalculatorDAO.getInstance().delete(request.getId());
                    if (calculatorEntity != null) {
                        emitter.onNext(calculatorEntity);
                    } else {
                        Timber.e(new Exception("Calculator ".concat(request.getId()).concat(" is null")));
                    }
                    RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                } else {
                    Response<Calculator> calculatorResponse = calculatorsAPI.getCalculator(request.getId()).execute();
                    // The HTTP status is saved on the request before the outcome is handled, so a
                    // request left in the queue records its last status.
                    request.setLiveStatusCode(calculatorResponse.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(request);

                    if (calculatorResponse.isSuccessful()) {
                        Calculator calculator = calculatorResponse.body();
                        if (calculator != null) {
                            CalculatorEntity calculatorEntity = CalculatorsConverter.getInstance()
                                    .toCalculatorEntity(calculator);
                            // Only updates reuse the stored local id, so the put replaces that
                            // row, and keepStoredLocalIds then does the same for its related rows;
                            // created calculators are stored as the converter returns them.
                            if (request.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                CalculatorEntity existingEntity = CalculatorDAO.getInstance()
                                        .get(calculatorEntity.getId());
                                if (existingEntity != null) {
                                    calculatorEntity.setLocalId(existingEntity.getLocalId());
                                    keepStoredLocalIds(calculatorEntity);
                                }
                            }

                            try {
                                CalculatorDAO.getInstance().addOrUpdate(calculatorEntity);
                                // The request is removed only after the save succeeds; a failed
                                // save is logged, leaves the request queued, and the loop goes on.
                                RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                                emitter.onNext(calculatorEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Calculator ".concat(request.getId()).concat(" does not exist")));
                        }
                    } else {
                        ResponseBody responseBodyError = calculatorResponse.errorBody();

                        // A 404 for a created calculator drops the request; every other failed
                        // response keeps it queued.
                        if (request.getAction().equals(MessagingService.ACTION_CREATED) && calculatorResponse.code() == 404) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                        }

                        if (responseBodyError != null) {
                            Timber.e(new Exception("Remote to local calculator ".concat(request.getId()).concat(" sync error is ").concat(responseBodyError.string())));
                        } else {
                            Timber.e(new Exception("Remote to local calculator ".concat(request.getId()).concat(" sync error is ").concat(APIErrorHandler.unknownError(calculatorResponse))));
                        }
                    }
                }
            }

            // Completes after every queued request is tried, even if some failed; only exceptions
            // thrown out of the loop end it with an error.
            emitter.onComplete();
        });
    }
}
