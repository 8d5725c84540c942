/*
 * Keeps local areas in step with the server. syncRemoteToLocalAreas downloads the area list page
 * by page, most recently updated first, storing each page and signalling progress with false and
 * the end with true. syncRemoteToLocalArea works through queued LOCATIONS_AREAS sync requests,
 * removing deleted areas and fetching, saving and emitting created or updated ones, then
 * completes.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.talnonia.marketforceone.data.converter.LocationsConverter;
import com.talnonia.marketforceone.data.local.dao.AreaDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.remote.model.response.Area;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.LocationsAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * LocationsObservable supplies procedures for creating observables on further after locations MF1 commands are issued
 */
public class LocationsObservable extends AbstractBaseObservable {

    /**
     * Page size for area requests and the divisor for the starting page.
     */
    public static final int PAGE_SIZE_AREAS = 25;

    private static LocationsObservable locationsObservable;

    private LocationsObservable() {
    }

    public static LocationsObservable getInstance() {
        if (locationsObservable == null) {
            locationsObservable = new LocationsObservable();
        }
        return locationsObservable;
    }

    public Observable<Boolean> syncRemoteToLocalAreas() {
        return Observable.create(emitter -> {
            LocationsAPI locationsAPI = APIClient.getInstance().create(LocationsAPI.class);
            Map<String, Object> queryMap = new HashMap<>();
            // Sorted by descending updated_at, so the server returns the most recently changed
            // areas first.
            queryMap.put("order_by", "-updated_at");
            queryMap.put("page_size", PAGE_SIZE_AREAS);

            // The starting page is the stored area count divided by the page size: 30 stored areas
            // give page 1, 80 give page 3, and fewer than 25 send no page at all.
            int page = (int) (Math.floor(AreaDAO.getInstance().count() /
                    PAGE_SIZE_AREAS));
            if (page > 0) {
                queryMap.put("page", page);
            }

            // Each pass fetches one page; the loop exits only through a return after completion or
            // an error, and exceptions from execute reach onError through Observable.create.
            do {
                Response<ListResponse<Area>> response = locationsAPI.getAreas(queryMap).execute();
                ListResponse<Area> listResponse = response.body();

                if (response.isSuccessful() && listResponse != null) {
                    List<AreaEntity> areaEntityList = LocationsConverter.getInstance()
                            .toAreaEntities(listResponse.getResults());
                    // An insert failure is logged and ends the sync with an error.
                    try {
                        AreaDAO.getInstance().add(areaEntityList);
                    } catch (Exception e) {
                        Timber.e(e);
                        // Unlike tryOnError, onError on an already disposed emitter hands the
                        // error to RxJava's global handler.
                        emitter.onError(e);
                        return;
                    }
                    if (listResponse.getNext() == null) {
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    } else {
                        Uri uri = Uri.parse(listResponse.getNext());
                        // The page value is copied from the next link's query, so the server's own
                        // paging drives later requests.
                        queryMap.put("page", uri.getQueryParameter("page"));

                        emitter.onNext(false);
                    }
                } else {
                    // The failure is logged and reported to subscribers as an error.
                    Throwable throwable = new Throwable("Remote to local areas sync error is ".concat(APIErrorHandler.unknownError(response)));
                    Timber.e(throwable);
                    emitter.onError(throwable);
                    return;
                }
            } while (true);
        });
    }

    public Observable<AreaEntity> syncRemoteToLocalArea() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requests = RemoteToLocalSyncRequestDAO.getInstance().get("LOCATIONS_AREAS");
            // A failed response or save for one request is logged and the loop moves on; only a
            // thrown exception such as a network failure stops it.
            for (RemoteToLocalSyncRequestEntity request : requests) {
                LocationsAPI locationsAPI = APIClient.getInstance().create(LocationsAPI.class);
                if (request.getAction().equals(MessagingService.ACTION_DELETED)) {
                    // The request is removed even when no stored area matched its id.
                    AreaEntity areaEntity = AreaDAO.getInstance().delete(request.getId());
                    if (areaEntity != null) {
                        emitter.onNext(areaEntity);
                    } else {
                        Timber.e(new Exception("Area ".concat(request.getId()).concat(" is null")));
                    }
                    RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                } else {
                    Response<Area> areaResponse = locationsAPI.getArea(request.getId()).execute();
                    // Saving the status code before handling the outcome keeps it on requests that
                    // stay queued.
                    request.setLiveStatusCode(areaResponse.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(request);

                    if (areaResponse.isSuccessful()) {
                        Area area = areaResponse.body();
                        if (area != null) {
                            AreaEntity areaEntity = LocationsConverter.getInstance()
                                    .toAreaEntity(area);
                            // For updates the stored area's local id is copied, so the put
                            // overwrites that row instead of adding one.
                            if (request.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                AreaEntity existingEntity = AreaDAO.getInstance()
                                        .get(areaEntity.getId());
                                if (existingEntity != null) {
                                    areaEntity.setLocalId(existingEntity.getLocalId());
                                }
                            }

                            try {
                                AreaDAO.getInstance().addOrUpdate(areaEntity);
                                // The request leaves the queue only after addOrUpdate succeeds; a
                                // thrown save error is logged and the request stays.
                                RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                                emitter.onNext(areaEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Area ".concat(request.getId()).concat(" does not exist")));
                        }
                    } else {
                        ResponseBody responseBodyError = areaResponse.errorBody();

                        // Only a 404 on a created area removes the request; other failed statuses
                        // leave it to be retried.
                        if (request.getAction().equals(MessagingService.ACTION_CREATED) && areaResponse.code() == 404) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(request);
                        }

                        if (responseBodyError != null) {
                            Timber.e(new Exception("Remote to local area ".concat(request.getId()).concat(" sync error is ").concat(responseBodyError.string())));
                        } else {
                            Timber.e(new Exception("Remote to local area ".concat(request.getId()).concat(" sync error is ").concat(APIErrorHandler.unknownError(areaResponse))));
                        }
                    }
                }
            }

            // Completes once the list is exhausted, whatever happened to individual requests.
            emitter.onComplete();
        });
    }
}
