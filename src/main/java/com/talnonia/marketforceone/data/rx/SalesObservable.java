/*
 * Moves sales records between the ObjectBox store and the remote sales API, with each operation
 * wrapped as an RxJava Observable that does its work only when subscribed and blocks on execute().
 * Remote-to-local methods either page through a list endpoint or replay the pending change
 * requests stored in remoteToLocalSyncRequestEntityBox. Local-to-remote methods select rows by
 * liveState, post or patch them, and write the server id and outcome back to the row. The resolve
 * methods copy server ids into join rows once the entity they reference has one, which several
 * upload queries require. The addLocal and updateLocal methods build offline records for the later
 * upload pass.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.talnonia.marketforceone.data.converter.ProspectsConverter;
import com.talnonia.marketforceone.data.converter.SalesConverter;
import com.talnonia.marketforceone.data.converter.UsersConverter;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackFeedbackTypeDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackProductDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackProspectDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackTypeDAO;
import com.talnonia.marketforceone.data.local.dao.LeadActivityCallDAO;
import com.talnonia.marketforceone.data.local.dao.LeadActivityDAO;
import com.talnonia.marketforceone.data.local.dao.LeadActivityEventDAO;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.LeadLeadTypeDAO;
import com.talnonia.marketforceone.data.local.dao.LeadNoteDAO;
import com.talnonia.marketforceone.data.local.dao.LeadProductDAO;
import com.talnonia.marketforceone.data.local.dao.LeadProductVariantDAO;
import com.talnonia.marketforceone.data.local.dao.LeadProspectDAO;
import com.talnonia.marketforceone.data.local.dao.LeadTypeDAO;
import com.talnonia.marketforceone.data.local.dao.LeadVisitDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireDAO;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireResponseDAO;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireResponseVisitDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.dao.RoutePlanDAO;
import com.talnonia.marketforceone.data.local.dao.RoutePlanTargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TripDAO;
import com.talnonia.marketforceone.data.local.dao.TripStartPointDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.dao.VisitLeadDAO;
import com.talnonia.marketforceone.data.local.dao.VisitNoteDAO;
import com.talnonia.marketforceone.data.local.dao.VisitProspectDAO;
import com.talnonia.marketforceone.data.local.dao.VisitRoutePlanDAO;
import com.talnonia.marketforceone.data.local.dao.VisitTargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.VisitTypeDAO;
import com.talnonia.marketforceone.data.local.dao.VisitVisitTypeDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity_;
import com.talnonia.marketforceone.data.local.entity.FeedbackFeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProductEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadLeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProductEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadVisitEntity;
import com.talnonia.marketforceone.data.local.entity.LeadVisitEntity_;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseVisitEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity_;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity_;
import com.talnonia.marketforceone.data.local.entity.RoutePlanStatusEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TripEndPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity_;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripUserEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitRoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.VisitRoutePlanEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.VisitTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;
import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.FeedbackRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoutePlanRequest;
import com.talnonia.marketforceone.data.remote.model.request.TripRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.Feedback;
import com.talnonia.marketforceone.data.remote.model.response.Lead;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Location;
import com.talnonia.marketforceone.data.remote.model.response.Questionnaire;
import com.talnonia.marketforceone.data.remote.model.response.RoutePlan;
import com.talnonia.marketforceone.data.remote.model.response.Trip;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.Visit;
import com.talnonia.marketforceone.data.remote.model.response.VisitType;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.SalesAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps no per-call state, because each method builds its own query and API proxy when it is
 * subscribed. The members remoteToLocalSyncRequestEntityBox, currentUser and keepStoredLocalIds
 * used below are not declared in this class, so they come from AbstractBaseObservable.
 */
public class SalesObservable extends AbstractBaseObservable {
    /**
     * Set on the first getInstance call and never reset, so every caller in the process shares one
     * object.
     */
    private static SalesObservable salesObservable;
    /**
     * Sent as page_size on every visits list request. It is also the divisor that turns the stored
     * visit count into a starting page. The other list syncs send no page size at all.
     */
    public final static int PAGE_SIZE_VISITS = 25;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private SalesObservable() {
    }

    /**
     * Returns the shared instance, creating it only while the field is still null.
     */
    public static SalesObservable getInstance() {
        if (salesObservable == null) {
            salesObservable = new SalesObservable();
        }
        return salesObservable;
    }

    /**
     * Downloads visits page by page, most recently updated first, and adds each page to the visit
     * store. Emits false after each page that has a successor and true once after the last page,
     * then completes; with three pages a subscriber sees false, false, true. A failed or
     * empty-bodied response ends the stream with onError, and pages already stored stay in place.
     */
    public Observable<Boolean> syncRemoteToLocalVisits() {
        return Observable.create(emitter -> {

            // One API proxy is created per subscription and reused for every page of this run.
            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            // The same map goes with every request and only its page entry changes between
            // iterations. So order_by and page_size stay fixed for the whole run, and the most
            // recently updated visits arrive first.
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");
            params.put("page_size", PAGE_SIZE_VISITS);

            // The starting page is the stored visit count divided by PAGE_SIZE_VISITS, using
            // integer division. With 60 rows the first request asks for page 2. With 24 rows or
            // fewer the result is 0, so no page parameter is sent and the server's first page is
            // fetched.
            int page = (int) (VisitDAO.getInstance().count() / PAGE_SIZE_VISITS);
            if (page > 0) {
                params.put("page", page);
            }

            do {
                // execute() blocks the subscribing thread. An IOException thrown here escapes the
                // lambda, and Observable.create delivers it as onError, ending the sync after
                // whatever pages were already stored.
                Response<ListResponse<Visit>> response = service.getVisits(params).execute();

                ListResponse<Visit> listResponse = response.body();
                // A 2xx response can still have a null body, so both conditions are checked.
                // Either one aborts the whole sync with onError instead of skipping the page.
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local visits sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                // Conversion happens before the try, so an exception from the converter is not
                // caught here and fails the stream.
                List<VisitEntity> entities = SalesConverter.getInstance().toVisitEntities(listResponse.getResults());
                try {
                    // A failed store is only logged. The loop still moves on to the next page, so
                    // that page's visits are missing locally while the stream still ends with
                    // true.
                    VisitDAO.getInstance().add(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    // The next page number is read from the query string of the server's next
                    // link, so the server drives the sequence. A link ending in ?page=4 makes the
                    // page entry the string 4, replacing the integer set before the loop.
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    // false signals progress: another page is about to be requested.
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            // Reached only through the break after a page with no next link. So true is emitted
            // once per successful run, right before completion.
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Applies the pending SALES_VISITS change requests one by one and emits each visit it deleted
     * or stored. A request that is not DELETED is fetched from the server by id. Its request row
     * is removed once the server returns a visit, or when a CREATED request gets a 404; otherwise
     * the row stays for a later run. An IOException from a fetch or from reading an error body
     * ends the stream with onError and leaves the later requests untouched.
     */
    public Observable<VisitEntity> syncRemoteToLocalVisit() {
        return Observable.create(emitter -> {
            // The pending requests are read once per subscription. Requests recorded while the
            // loop runs wait for the next subscription.
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_VISITS").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                VisitEntity visitEntity;
                // getAction() is called without a null check, so every request must carry an
                // action. A null action throws here and ends the stream with onError.
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    visitEntity = VisitDAO.getInstance().get(requestEntity.getId());
                    // The request is removed before the lookup result is checked. So a delete for
                    // a visit that is not stored locally is logged and dropped, never retried.
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (visitEntity != null) {
                        VisitDAO.getInstance().delete(visitEntity);
                        // Emits the object read before deletion, so subscribers get the removed
                        // visit's last stored values.
                        emitter.onNext(visitEntity);
                    } else {
                        Timber.e(new Exception("Visit " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Visit> response = service.getVisit(requestEntity.getId()).execute();

                    // The status code is saved on the request before the outcome is known. A
                    // request that stays pending therefore keeps the last code the server
                    // returned, for example 503 after an outage.
                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Visit visit = response.body();
                        if (visit != null) {
                            // Deleted as soon as a body arrives, before conversion and storage. If
                            // addOrUpdate then throws, the error is logged and this change is not
                            // fetched again.
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            visitEntity = SalesConverter.getInstance().toVisitEntity(visit);
                            // Only UPDATED looks up the stored visit by the fetched server id and
                            // copies its localId, so the write is aimed at that stored row.
                            // CREATED, or any other action, keeps the localId the converter
                            // produced.
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                VisitEntity exists = VisitDAO.getInstance().get(visitEntity.getId());
                                if (exists != null) {
                                    visitEntity.setLocalId(exists.getLocalId());
                                    // Called only when a stored copy exists, and only after the
                                    // top-level localId has been set. Questionnaires are the only
                                    // other type that get this call.
                                    keepStoredLocalIds(visitEntity);
                                }
                            }

                            try {
                                VisitDAO.getInstance().addOrUpdate(visitEntity);
                                emitter.onNext(visitEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            // A 2xx with an empty body leaves the request stored with its status
                            // code, so the next subscription fetches it again.
                            Timber.e(new Exception("Visit " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();

                        // Only a CREATED request that gets 404 is discarded. An UPDATED request
                        // with 404, or any other failing code, stays pending for another attempt.
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }

                        // errorBody.string() consumes the body and can throw an IOException. That
                        // fails the stream and leaves the remaining requests unprocessed.
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local visit " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local visit " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            // With no matching requests, the stream completes without emitting anything.
            emitter.onComplete();
        });
    }

    /**
     * Pages through visit types from the server's first page on every run and sends no page_size,
     * so the server's default page size applies. Emits false for each page that has a successor
     * and true after the last one. It fails on the first unsuccessful or empty response. Pages are
     * stored through addVisitTypeEntities.
     */
    public Observable<Boolean> syncRemoteToLocalVisitTypes() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");

            do {
                Response<ListResponse<VisitType>> response = service.getVisitTypes(params).execute();

                ListResponse<VisitType> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local visit types sync error is " + APIErrorHandler.error(response)));
                    return;
                }
                List<VisitTypeEntity> entities = SalesConverter.getInstance().toVisitTypeEntities(listResponse.getResults());
                try {
                    // Storage errors are logged and the next page is still requested.
                    VisitTypeDAO.getInstance().addVisitTypeEntities(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    // The page value comes from the next link, so the second request is the first
                    // one to carry a page parameter.
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_VISITS_TYPES requests under the same rules as the single-visit sync. DELETED
     * removes the stored type; any other action fetches it by id and stores it. The request
     * survives a failure unless it is a CREATED request that got a 404. Each removed or stored
     * type is emitted once.
     */
    public Observable<VisitTypeEntity> syncRemoteToLocalVisitType() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_VISITS_TYPES").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                VisitTypeEntity visitTypeEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    // Looked up by the server id carried on the request. Only the DAO call differs
                    // from visits; the rule is the same.
                    visitTypeEntity = VisitTypeDAO.getInstance().getVisitTypeEntity(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (visitTypeEntity != null) {
                        VisitTypeDAO.getInstance().deleteVisitTypeEntity(visitTypeEntity);
                        emitter.onNext(visitTypeEntity);
                    } else {
                        Timber.e(new Exception("Visit type " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<VisitType> response = service.getVisitType(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        VisitType visitType = response.body();
                        if (visitType != null) {
                            // As with visits, the request is removed before the type is converted
                            // and stored.
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            visitTypeEntity = SalesConverter.getInstance().toVisitTypeEntity(visitType);
                            // For an updated type only the top-level localId is carried over;
                            // keepStoredLocalIds is not called here.
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                VisitTypeEntity exists = VisitTypeDAO.getInstance().getVisitTypeEntity(visitTypeEntity.getId());
                                if (exists != null) {
                                    visitTypeEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                VisitTypeDAO.getInstance().addOrUpdateVisitTypeEntity(visitTypeEntity);
                                emitter.onNext(visitTypeEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Visit type " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();

                        // A 404 matters only for CREATED requests; any other failure keeps the
                        // request.
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }

                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local visit type " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local visit type " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through all leads ordered by -updated_at, starting from the server's first page, and
     * stores each page through LeadDAO.add. Emits false for each page that has a successor and
     * true after the last one. It fails on the first unsuccessful or empty response, and leads
     * stored before that stay in place.
     */
    public Observable<Boolean> syncRemoteToLocalLeads() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");

            do {
                Response<ListResponse<Lead>> response = service.getLeads(params).execute();

                ListResponse<Lead> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local leads sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                // The whole page is serialised with Gson and logged under the tag leads before
                // conversion, so every page of the sync appears in the log.
                Timber.tag("leads").i(new Gson().toJson(listResponse));
                List<LeadEntity> entities = SalesConverter.getInstance().toLeadEntities(listResponse.getResults());
                try {
                    // Stored with LeadDAO.add; a failure is logged and paging continues.
                    LeadDAO.getInstance().add(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_LEADS requests. A deleted lead is removed through deleteLeadEntity and
     * emitted. A fetched lead is written with addOrUpdate, reusing the stored localId only for
     * UPDATED requests. Requests stay pending after a failed fetch, except a CREATED request that
     * got 404.
     */
    public Observable<LeadEntity> syncRemoteToLocalLead() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_LEADS").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                LeadEntity leadEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    leadEntity = LeadDAO.getInstance().get(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (leadEntity != null) {
                        // Deletion goes through deleteLeadEntity, while the fetch path below
                        // writes with addOrUpdate.
                        LeadDAO.getInstance().deleteLeadEntity(leadEntity);
                        emitter.onNext(leadEntity);
                    } else {
                        Timber.e(new Exception("Lead " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Lead> response = service.getLead(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Lead lead = response.body();
                        if (lead != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            leadEntity = SalesConverter.getInstance().toLeadEntity(lead);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                // The stored lead is found by the id of the fetched lead, not by
                                // the request's id. The two match whenever the server returns the
                                // requested record.
                                LeadEntity exists = LeadDAO.getInstance().get(leadEntity.getId());
                                if (exists != null) {
                                    leadEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                LeadDAO.getInstance().addOrUpdate(leadEntity);
                                emitter.onNext(leadEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Lead " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // Same rule as for visits: only a CREATED request that gets 404 is
                        // dropped.
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local lead " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local lead " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through lead types starting from an empty parameter map, so the first request carries
     * no order, page size or page. After that, only the page entry taken from each next link is
     * sent. Emits false for each page that has a successor and true after the last one.
     */
    public Observable<Boolean> syncRemoteToLocalLeadTypes() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();

            do {
                Response<ListResponse<Type>> response = service.getLeadTypes(params).execute();

                ListResponse<Type> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    // The Throwable message is just the handler text, without the prefix the other
                    // list syncs add.
                    emitter.onError(new Throwable(APIErrorHandler.unknownError(response)));
                    return;
                }
                List<LeadTypeEntity> entities = SalesConverter.getInstance().toLeadTypeEntities(listResponse.getResults());

                try {
                    // Stored through addLeadTypeEntities; failures are logged and do not stop
                    // paging.
                    LeadTypeDAO.getInstance().addLeadTypeEntities(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }

                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_LEADS_TYPES requests. DELETED removes the stored type; any other action
     * fetches the type, copies the stored localId for UPDATED, and writes it with
     * addOrUpdateLeadTypeEntity. Each removed or stored type is emitted.
     */
    public Observable<LeadTypeEntity> syncRemoteToLocalLeadType() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_LEADS_TYPES").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                LeadTypeEntity leadTypeEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    leadTypeEntity = LeadTypeDAO.getInstance().getLeadTypeEntity(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (leadTypeEntity != null) {
                        LeadTypeDAO.getInstance().deleteLeadTypeEntity(leadTypeEntity);
                        emitter.onNext(leadTypeEntity);
                    } else {
                        Timber.e(new Exception("Lead type " + requestEntity.getId() + " is null"));
                    }
                } else {
                    // The server's Type model is shared with feedback types; here toLeadTypeEntity
                    // turns it into a lead type.
                    Response<Type> response = service.getLeadType(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Type type = response.body();
                        if (type != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            leadTypeEntity = SalesConverter.getInstance().toLeadTypeEntity(type);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                // Found by the server id of the fetched type and used only to
                                // reuse its localId.
                                LeadTypeEntity exists = LeadTypeDAO.getInstance().getLeadTypeEntity(leadTypeEntity.getId());
                                if (exists != null) {
                                    leadTypeEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                LeadTypeDAO.getInstance().addOrUpdateLeadTypeEntity(leadTypeEntity);
                                emitter.onNext(leadTypeEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Lead type " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local lead type " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local lead type " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through route plans ordered by -updated_at from the server's first page, storing each
     * page with RoutePlanDAO.add. Emits false for each page that has a successor and true after
     * the last one, and fails on the first bad response.
     */
    public Observable<Boolean> syncRemoteToLocalRoutePlans() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");

            do {
                Response<ListResponse<RoutePlan>> response = service.getRoutePlans(params).execute();

                ListResponse<RoutePlan> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local route plans sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                List<RoutePlanEntity> entities = SalesConverter.getInstance().toRoutePlanEntities(listResponse.getResults());
                try {
                    // A failed page store is logged and skipped.
                    RoutePlanDAO.getInstance().add(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_ROUTE_PLANS requests. A deleted plan is removed with RoutePlanDAO.delete; a
     * fetched plan is written with addOrUpdate. Requests stay pending after failures, except a
     * CREATED request that got 404.
     */
    public Observable<RoutePlanEntity> syncRemoteToLocalRoutePlan() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_ROUTE_PLANS").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                RoutePlanEntity routePlanEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    routePlanEntity = RoutePlanDAO.getInstance().get(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (routePlanEntity != null) {
                        // Removed through RoutePlanDAO.delete, then emitted.
                        RoutePlanDAO.getInstance().delete(routePlanEntity);
                        emitter.onNext(routePlanEntity);
                    } else {
                        Timber.e(new Exception("Route plan " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<RoutePlan> response = service.getRoutePlan(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        RoutePlan routePlan = response.body();
                        if (routePlan != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            routePlanEntity = SalesConverter.getInstance().toRoutePlanEntity(routePlan);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                // Only localId is taken from the stored plan before the fetched
                                // plan is written.
                                RoutePlanEntity exists = RoutePlanDAO.getInstance().get(routePlanEntity.getId());
                                if (exists != null) {
                                    routePlanEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                RoutePlanDAO.getInstance().addOrUpdate(routePlanEntity);
                                emitter.onNext(routePlanEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Route plan " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local route plan " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local route plan " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through feedback ordered by -updated_at from the server's first page and stores each
     * page through addFeedbackEntities. Emits false for each page that has a successor and true
     * after the last one. The first failed or empty response fails the stream.
     */
    public Observable<Boolean> syncRemoteToLocalFeedbackList() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");

            do {
                Response<ListResponse<Feedback>> response = service.getFeedbackList(params).execute();

                ListResponse<Feedback> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local feedback list sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                List<FeedbackEntity> entities = SalesConverter.getInstance().toFeedbackEntities(listResponse.getResults());
                try {
                    FeedbackDAO.getInstance().addFeedbackEntities(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_FEEDBACK requests under the same delete, fetch and retry rules as the other
     * single-record syncs. Each removed or stored feedback is emitted once.
     */
    public Observable<FeedbackEntity> syncRemoteToLocalFeedback() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_FEEDBACK").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                FeedbackEntity feedbackEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    // Looked up with getFeedbackEntity by the request's server id.
                    feedbackEntity = FeedbackDAO.getInstance().getFeedbackEntity(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (feedbackEntity != null) {
                        FeedbackDAO.getInstance().deleteFeedbackEntity(feedbackEntity);
                        emitter.onNext(feedbackEntity);
                    } else {
                        Timber.e(new Exception("Feedback " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Feedback> response = service.getFeedback(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Feedback feedback = response.body();
                        if (feedback != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            feedbackEntity = SalesConverter.getInstance().toFeedbackEntity(feedback);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                FeedbackEntity exists = FeedbackDAO.getInstance().getFeedbackEntity(feedbackEntity.getId());
                                if (exists != null) {
                                    feedbackEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                FeedbackDAO.getInstance().addOrUpdateFeedbackEntity(feedbackEntity);
                                emitter.onNext(feedbackEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Feedback " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local feedback " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local feedback " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through feedback types with no order or page size, so ordering and page length are
     * left to the server. Emits false for each page that has a successor and true after the last
     * one.
     */
    public Observable<Boolean> syncRemoteToLocalFeedbackTypes() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();

            do {
                // Sent with an empty map at first; only a page entry is ever added to it.
                Response<ListResponse<Type>> response = service.getFeedbackTypes(params).execute();

                ListResponse<Type> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local feedback types sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                List<FeedbackTypeEntity> entities = SalesConverter.getInstance().toFeedbackTypeEntities(listResponse.getResults());

                try {
                    FeedbackTypeDAO.getInstance().addFeedbackTypeEntities(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }

                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_FEEDBACK_TYPES requests. A DELETED request removes the stored type; any other
     * action fetches it through getFeedbackType and writes it with addOrUpdateFeedbackTypeEntity.
     */
    public Observable<FeedbackTypeEntity> syncRemoteToLocalFeedbackType() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_FEEDBACK_TYPES").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                FeedbackTypeEntity feedbackTypeEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    feedbackTypeEntity = FeedbackTypeDAO.getInstance().getFeedbackTypeEntity(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (feedbackTypeEntity != null) {
                        FeedbackTypeDAO.getInstance().deleteFeedbackTypeEntity(feedbackTypeEntity);
                        emitter.onNext(feedbackTypeEntity);
                    } else {
                        Timber.e(new Exception("Feedback type " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Type> response = service.getFeedbackType(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Type type = response.body();
                        if (type != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            feedbackTypeEntity = SalesConverter.getInstance().toFeedbackTypeEntity(type);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                FeedbackTypeEntity exists = FeedbackTypeDAO.getInstance().getFeedbackTypeEntity(feedbackTypeEntity.getId());
                                if (exists != null) {
                                    feedbackTypeEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                FeedbackTypeDAO.getInstance().addOrUpdateFeedbackTypeEntity(feedbackTypeEntity);
                                emitter.onNext(feedbackTypeEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Feedback type " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local feedback type " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local feedback type " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through questionnaires with no order or page size and stores them through
     * addQuestionnaireEntities. Emits false for each page that has a successor and true after the
     * last one.
     */
    public Observable<Boolean> syncRemoteToLocalQuestionnaires() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();

            do {
                Response<ListResponse<Questionnaire>> response = service.getQuestionnaires(params).execute();

                ListResponse<Questionnaire> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local questionnaires sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                List<QuestionnaireEntity> entities = SalesConverter.getInstance().toQuestionnaireEntities(listResponse.getResults());

                try {
                    QuestionnaireDAO.getInstance().addQuestionnaireEntities(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }

                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_QUESTIONNAIRES requests. For UPDATED it copies the stored localId and also
     * calls keepStoredLocalIds on the fetched questionnaire before writing it.
     */
    public Observable<QuestionnaireEntity> syncRemoteToLocalQuestionnaire() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_QUESTIONNAIRES").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                QuestionnaireEntity questionnaireEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    questionnaireEntity = QuestionnaireDAO.getInstance().getQuestionnaireEntity(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (questionnaireEntity != null) {
                        QuestionnaireDAO.getInstance().deleteQuestionnaireEntity(questionnaireEntity);
                        emitter.onNext(questionnaireEntity);
                    } else {
                        Timber.e(new Exception("Questionnaire " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Questionnaire> response = service.getQuestionnaire(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Questionnaire questionnaire = response.body();
                        if (questionnaire != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            questionnaireEntity = SalesConverter.getInstance().toQuestionnaireEntity(questionnaire);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                QuestionnaireEntity exists = QuestionnaireDAO.getInstance().getQuestionnaireEntity(questionnaireEntity.getId());
                                if (exists != null) {
                                    questionnaireEntity.setLocalId(exists.getLocalId());
                                    // Visits and questionnaires are the two types whose update
                                    // path also calls keepStoredLocalIds after copying the
                                    // localId.
                                    keepStoredLocalIds(questionnaireEntity);
                                }
                            }

                            try {
                                QuestionnaireDAO.getInstance().addOrUpdateQuestionnaireEntity(questionnaireEntity);
                                emitter.onNext(questionnaireEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Questionnaire " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local questionnaire " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local questionnaire " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Pages through trips ordered by -updated_at from the server's first page and stores each page
     * with TripDAO.add. Emits false for each page that has a successor and true after the last
     * one.
     */
    public Observable<Boolean> syncRemoteToLocalTrips() {
        return Observable.create(emitter -> {

            SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

            HashMap<String, Object> params = new HashMap<>();
            params.put("order_by", "-updated_at");

            do {
                Response<ListResponse<Trip>> response = service.getTrips(params).execute();

                ListResponse<Trip> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    emitter.onError(new Throwable("Remote to local trips sync error is " + APIErrorHandler.unknownError(response)));
                    return;
                }
                List<TripEntity> entities = SalesConverter.getInstance().toTripEntities(listResponse.getResults());
                try {
                    TripDAO.getInstance().add(entities);
                } catch (Exception e) {
                    Timber.e(e);
                }
                String url = listResponse.getNext();
                if (url != null) {
                    params.put("page", Uri.parse(url).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    // No more pages.
                    break;
                }
            } while (true);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Replays SALES_TRIPS requests under the same delete, fetch and retry rules as the other
     * single-record syncs. Each removed or stored trip is emitted.
     */
    public Observable<TripEntity> syncRemoteToLocalTrip() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> requestEntities = remoteToLocalSyncRequestEntityBox.query().equal(RemoteToLocalSyncRequestEntity_.endpoint, "SALES_TRIPS").build().find();
            for (RemoteToLocalSyncRequestEntity requestEntity : requestEntities) {
                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);

                TripEntity tripEntity;
                if (requestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    tripEntity = TripDAO.getInstance().get(requestEntity.getId());
                    RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);

                    if (tripEntity != null) {
                        TripDAO.getInstance().delete(tripEntity);
                        emitter.onNext(tripEntity);
                    } else {
                        Timber.e(new Exception("Trip " + requestEntity.getId() + " is null"));
                    }
                } else {
                    Response<Trip> response = service.getTrip(requestEntity.getId()).execute();

                    requestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(requestEntity);

                    if (response.isSuccessful()) {
                        Trip trip = response.body();
                        if (trip != null) {
                            RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            tripEntity = SalesConverter.getInstance().toTripEntity(trip);
                            if (requestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                                TripEntity exists = TripDAO.getInstance().get(tripEntity.getId());
                                if (exists != null) {
                                    tripEntity.setLocalId(exists.getLocalId());
                                }
                            }

                            try {
                                // Written with TripDAO.add, the same call the trip list sync uses
                                // for whole pages.
                                TripDAO.getInstance().add(tripEntity);
                                emitter.onNext(tripEntity);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else {
                            Timber.e(new Exception("Trip " + requestEntity.getId() + " does not exist"));
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        if (requestEntity.getAction().equals(MessagingService.ACTION_CREATED)) {
                            if (response.code() == 404) {
                                RemoteToLocalSyncRequestDAO.getInstance().delete(requestEntity);
                            }
                        }
                        if (errorBody != null) {
                            Timber.e(new Exception("Remote to local trip " + requestEntity.getId() + " sync error is " + errorBody.string()));
                        } else {
                            Timber.e(new Exception("Remote to local trip " + requestEntity.getId() + " sync error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads visits still marked LOCAL_POST or ERROR_POST, one POST each, and writes the outcome
     * back to the row. A visit qualifies only when its linked target market already has a server
     * id and its route plan link is either empty or has one. So resolveVisitTargetMarketUpdates
     * and resolveVisitRoutePlanUpdates must run first for markets and plans created offline. Each
     * selected visit is stored and emitted once whatever the result.
     */
    public Observable<VisitEntity> syncLocalPostToRemoteVisits() {
        return Observable.create(emitter -> {
            Box visitsBox = MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class);
            // ERROR_POST rows are selected again, so a failed upload is retried on each run until
            // it reaches SYNCED.
            QueryBuilder<VisitEntity> visitEntityQueryBuilder = visitsBox.query().in(VisitEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // Joins to the target market relation and keeps only visits whose linked target market
            // row has a non-null server id. A visit with no target market link does not match this
            // condition.
            visitEntityQueryBuilder.link(VisitEntity_.targetMarket).notNull(VisitTargetMarketEntity_.id);
            // This Java filter runs on each visit that passed the database conditions and checks
            // its route plan link.
            visitEntityQueryBuilder.filter(visitEntity -> {
                VisitRoutePlanEntity visitRoutePlanEntity = visitEntity.getRoutePlan().getTarget();
                // If routePlanEntity is null, it might have been a visit not in a route plan so continue.
                // Else, if not null, it should be in a route plan, and it should have an ID.
                return visitRoutePlanEntity == null || visitRoutePlanEntity.getId() != null;
            });
            Query<VisitEntity> visitEntityQuery = visitEntityQueryBuilder.build();
            List<VisitEntity> visitEntities = visitEntityQuery.find();
            for (VisitEntity visitEntity : visitEntities) {
                // The request is built before the try, so a converter exception is not caught per
                // visit and ends the stream.
                VisitRequest request = SalesConverter.getInstance().toVisitRequestModel(visitEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<Visit> call = service.postVisit(request);
                try {
                    // Any exception from here to the end of the success branch is caught below, so
                    // one bad visit does not stop the others.
                    Response<Visit> response = call.execute();

                    // Recorded whenever the call completes. A thrown exception leaves the previous
                    // code on the row.
                    visitEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        Visit visit = response.body();
                        if (visit != null) {
                            // Once this server id is set, notes on this visit pass the note
                            // upload's link condition. resolveLeadVisitUpdates can then fill the
                            // join rows that point at this visit.
                            visitEntity.setId(visit.getId());
                            visitEntity.setLiveState("SYNCED");
                            visitEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                            // The counts and success rate are taken from the server's response.
                            visitEntity.setNumberOfProspects(visit.getNumberOfProspects());
                            visitEntity.setNumberOfLeads(visit.getNumberOfLeads());
                            visitEntity.setSuccessRate(visit.getSuccessRate());

                            // resolveConflicts runs only on this success path, after the server
                            // fields are copied and before the finally block stores the visit.
                            VisitDAO.getInstance().resolveConflicts(visitEntity);
                        } else {
                            // A 2xx without a body counts as a failed post. ERROR_POST keeps the
                            // visit in the next run's selection.
                            visitEntity.setLiveState("ERROR_POST");
                            visitEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create visit " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        // With an error body, the handler's parsed message becomes liveComment;
                        // without one, the unknownError text is used. Both paths set ERROR_POST.
                        if (response.errorBody() != null) {
                            visitEntity.setLiveState("ERROR_POST");
                            visitEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create visit " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            visitEntity.setLiveState("ERROR_POST");
                            visitEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create visit " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    visitEntity.setLiveState("ERROR_POST");
                    // getLocalizedMessage may return null, in which case null becomes the
                    // liveComment.
                    visitEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    // Runs whether the call succeeded, failed or threw, so each selected visit is
                    // put and emitted once per run. Subscribers read liveState to tell the
                    // outcomes apart.
                    visitsBox.put(visitEntity);
                    emitter.onNext(visitEntity);
                }
            }
            // An empty selection completes without emitting anything.
            emitter.onComplete();
        });
    }

    /**
     * Uploads visit notes in LOCAL_POST or ERROR_POST whose visit already has a server id, so it
     * must run after syncLocalPostToRemoteVisits for notes on a new visit. Success stores the
     * returned id and SYNCED. Every failure path sets ERROR_POST with a reason in liveComment.
     */
    public Observable<VisitNoteEntity> syncLocalPostToRemoteVisitNotes() {
        return Observable.create(emitter -> {
            Box visitNotesBox = MFFSObjectbox.getBoxStore().boxFor(VisitNoteEntity.class);
            QueryBuilder<VisitNoteEntity> noteEntityQueryBuilder = visitNotesBox.query().in(VisitNoteEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // Notes on a visit that still has no server id are held back until
            // syncLocalPostToRemoteVisits gives it one.
            noteEntityQueryBuilder.link(VisitNoteEntity_.visit).notNull(VisitEntity_.id);
            Query<VisitNoteEntity> noteEntityQuery = noteEntityQueryBuilder.build();

            List<VisitNoteEntity> noteEntities = noteEntityQuery.find();
            for (VisitNoteEntity visitNoteEntity : noteEntities) {
                VisitNoteRequest request = SalesConverter.getInstance().toVisitNoteRequestModel(visitNoteEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                // The endpoint's response is typed as the request model, and only its id is read
                // back.
                Call<VisitNoteRequest> call = service.postVisitNote(request);

                try {
                    Response<VisitNoteRequest> response = call.execute();

                    visitNoteEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        VisitNoteRequest visitNoteRequest = response.body();
                        if (visitNoteRequest != null) {
                            visitNoteEntity.setId(visitNoteRequest.getId());
                            visitNoteEntity.setLiveState("SYNCED");
                            visitNoteEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            visitNoteEntity.setLiveState("ERROR_POST");
                            visitNoteEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create visit note " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            visitNoteEntity.setLiveState("ERROR_POST");
                            visitNoteEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create visit note " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            visitNoteEntity.setLiveState("ERROR_POST");
                            visitNoteEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create visit note " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    visitNoteEntity.setLiveState("ERROR_POST");
                    visitNoteEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    // Each selected note is put and emitted once, whatever the outcome.
                    visitNotesBox.put(visitNoteEntity);
                    emitter.onNext(visitNoteEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads leads in LOCAL_POST or ERROR_POST whose prospect join row has a server id; for
     * prospects created offline, resolveLeadProspectUpdates supplies that id. The rules match the
     * visit upload: SYNCED with the server id on success, ERROR_POST otherwise. Each lead is
     * stored and emitted once.
     */
    public Observable<LeadEntity> syncLocalPostToRemoteLeads() {
        return Observable.create(emitter -> {
            Box leadsBox = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class);
            QueryBuilder<LeadEntity> leadEntityQueryBuilder = leadsBox.query().in(LeadEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // Leads whose prospect join row still lacks a server id are skipped until
            // resolveLeadProspectUpdates fills it.
            leadEntityQueryBuilder.link(LeadEntity_.prospect).notNull(LeadProspectEntity_.id);
            Query<LeadEntity> leadEntityQuery = leadEntityQueryBuilder.build();

            List<LeadEntity> leads = leadEntityQuery.find();
            for (LeadEntity leadEntity : leads) {
                LeadRequest request = SalesConverter.getInstance().toLeadRequestModel(leadEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<LeadRequest> call = service.postLead(request);
                try {
                    Response<LeadRequest> response = call.execute();

                    leadEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        LeadRequest leadRequest = response.body();
                        if (leadRequest != null) {
                            // The returned id becomes the lead's server id. From then on,
                            // updateLocalLead switches edits to LOCAL_PATCH, and the lead's notes
                            // pass their upload query.
                            leadEntity.setId(leadRequest.getId());
                            leadEntity.setLiveState("SYNCED");
                            leadEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            leadEntity.setLiveState("ERROR_POST");
                            leadEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create lead " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadEntity.setLiveState("ERROR_POST");
                            leadEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create lead " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadEntity.setLiveState("ERROR_POST");
                            leadEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create lead " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadEntity.setLiveState("ERROR_POST");
                    leadEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    leadsBox.put(leadEntity);
                    emitter.onNext(leadEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Sends leads in LOCAL_PATCH or ERROR_PATCH as a PATCH to the server id held in getId(). No
     * link condition applies, and updateLocalLead sets LOCAL_PATCH only on leads that already have
     * a server id. Failures set ERROR_PATCH, so they are resent on the next run without ever
     * falling back to a post state.
     */
    public Observable<LeadEntity> syncLocalPatchToRemoteLeads() {
        return Observable.create(emitter -> {
            Box leadsBox = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class);
            QueryBuilder<LeadEntity> leadEntityQueryBuilder = leadsBox.query().in(LeadEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"});
            Query<LeadEntity> leadEntityQuery = leadEntityQueryBuilder.build();

            List<LeadEntity> leads = leadEntityQuery.find();
            for (LeadEntity leadEntity : leads) {
                LeadRequest request = SalesConverter.getInstance().toLeadPatchRequestModel(leadEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                // The stored server id goes into the path.
                Call<LeadRequest> call = service.patchLead(leadEntity.getId(), request);
                try {
                    Response<LeadRequest> response = call.execute();

                    leadEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        LeadRequest leadRequest = response.body();
                        if (leadRequest != null) {
                            // The id in the response is written back, so the server's value
                            // replaces the stored one.
                            leadEntity.setId(leadRequest.getId());
                            leadEntity.setLiveState("SYNCED");
                            leadEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            // Patch failures use ERROR_PATCH, which stays in this method's
                            // selection and never enters the post selection.
                            leadEntity.setLiveState("ERROR_PATCH");
                            leadEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Update lead " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadEntity.setLiveState("ERROR_PATCH");
                            leadEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Update lead " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadEntity.setLiveState("ERROR_PATCH");
                            leadEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Update lead " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadEntity.setLiveState("ERROR_PATCH");
                    leadEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    leadsBox.put(leadEntity);
                    emitter.onNext(leadEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts each LOCAL_POST or ERROR_POST call as an activity request. On success, the id of the
     * first call in the response becomes the call's server id. The parent activity, reached
     * through the call's activity relation, receives the activity id and a synced comment and is
     * stored through LeadActivityDAO. Each call is stored and emitted once.
     */
    public Observable<LeadActivityCallEntity> syncLocalPostToRemoteLeadActivityCall() {
        return Observable.create(emitter -> {
            Box leadActivityCallsBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityCallEntity.class);
            QueryBuilder<LeadActivityCallEntity> leadActivityCallEntityQueryBuilder = leadActivityCallsBox.query().in(LeadActivityCallEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            Query<LeadActivityCallEntity> leadActivityCallEntityQuery = leadActivityCallEntityQueryBuilder.build();

            List<LeadActivityCallEntity> calls = leadActivityCallEntityQuery.find();
            for (LeadActivityCallEntity leadActivityCallEntity : calls) {
                // The request is built from the single call outside the try, so a converter
                // exception ends the stream.
                ActivityRequest request = SalesConverter.getInstance().toActivityRequestModel(leadActivityCallEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<Activity> call = service.postActivity(request);
                try {
                    Response<Activity> response = call.execute();

                    leadActivityCallEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        Activity activity = response.body();
                        if (activity != null) {
                            // The first call in the response supplies this call's server id. An
                            // empty calls list throws IndexOutOfBoundsException, which the catch
                            // below turns into ERROR_POST.
                            leadActivityCallEntity.setId(activity.getCalls().get(0).getId());
                            leadActivityCallEntity.setLiveState("SYNCED");
                            leadActivityCallEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                            // The parent activity is written through LeadActivityDAO before the
                            // finally block stores the call itself.
                            LeadActivityEntity leadActivityEntity = leadActivityCallEntity.getActivity().getTarget();
                            leadActivityEntity.setId(activity.getId());
                            leadActivityEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());
                            LeadActivityDAO.getInstance().addOrUpdate(leadActivityEntity);
                        } else {
                            leadActivityCallEntity.setLiveState("ERROR_POST");
                            leadActivityCallEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create call " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadActivityCallEntity.setLiveState("ERROR_POST");
                            leadActivityCallEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create call " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadActivityCallEntity.setLiveState("ERROR_POST");
                            leadActivityCallEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create call " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadActivityCallEntity.setLiveState("ERROR_POST");
                    leadActivityCallEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    // Stored and emitted once per call, whatever the outcome.
                    leadActivityCallsBox.put(leadActivityCallEntity);
                    emitter.onNext(leadActivityCallEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts each LOCAL_POST or ERROR_POST task as an activity request and applies the same
     * parent-activity update as the call upload. The first task in the response supplies the
     * server id. Each task is stored and emitted once.
     */
    public Observable<LeadActivityTaskEntity> syncLocalPostToRemoteLeadActivityTask() {
        return Observable.create(emitter -> {
            Box leadActivityTasksBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityTaskEntity.class);
            QueryBuilder<LeadActivityTaskEntity> leadActivityTaskEntityQueryBuilder = leadActivityTasksBox.query().in(LeadActivityTaskEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            Query<LeadActivityTaskEntity> leadActivityTaskEntityQuery = leadActivityTaskEntityQueryBuilder.build();

            List<LeadActivityTaskEntity> tasks = leadActivityTaskEntityQuery.find();
            for (LeadActivityTaskEntity leadActivityTaskEntity : tasks) {
                ActivityRequest request = SalesConverter.getInstance().toActivityRequestModel(leadActivityTaskEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<Activity> call = service.postActivity(request);
                try {
                    Response<Activity> response = call.execute();

                    leadActivityTaskEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        Activity activity = response.body();
                        if (activity != null) {
                            // An empty tasks list in the response is caught below and yields
                            // ERROR_POST.
                            leadActivityTaskEntity.setId(activity.getTasks().get(0).getId());
                            leadActivityTaskEntity.setLiveState("SYNCED");
                            leadActivityTaskEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                            // The activity gets the server's activity id and is stored before the
                            // task.
                            LeadActivityEntity leadActivityEntity = leadActivityTaskEntity.getActivity().getTarget();
                            leadActivityEntity.setId(activity.getId());
                            leadActivityEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());
                            LeadActivityDAO.getInstance().addOrUpdate(leadActivityEntity);
                        } else {
                            leadActivityTaskEntity.setLiveState("ERROR_POST");
                            leadActivityTaskEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create task " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadActivityTaskEntity.setLiveState("ERROR_POST");
                            leadActivityTaskEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create task " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadActivityTaskEntity.setLiveState("ERROR_POST");
                            leadActivityTaskEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create task " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadActivityTaskEntity.setLiveState("ERROR_POST");
                    leadActivityTaskEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    leadActivityTasksBox.put(leadActivityTaskEntity);
                    emitter.onNext(leadActivityTaskEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts each LOCAL_POST or ERROR_POST event as an activity request, takes the first returned
     * event's id, and updates the parent activity as the call and task uploads do.
     */
    public Observable<LeadActivityEventEntity> syncLocalPostToRemoteLeadActivityEvent() {
        return Observable.create(emitter -> {
            Box leadActivityEventsBox = MFFSObjectbox.getBoxStore().boxFor(LeadActivityEventEntity.class);
            QueryBuilder<LeadActivityEventEntity> leadActivityEventEntityQueryBuilder = leadActivityEventsBox.query().in(LeadActivityEventEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            Query<LeadActivityEventEntity> leadActivityEventEntityQuery = leadActivityEventEntityQueryBuilder.build();

            List<LeadActivityEventEntity> events = leadActivityEventEntityQuery.find();
            for (LeadActivityEventEntity leadActivityEventEntity : events) {
                ActivityRequest request = SalesConverter.getInstance().toActivityRequestModel(leadActivityEventEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<Activity> call = service.postActivity(request);
                try {
                    Response<Activity> response = call.execute();

                    leadActivityEventEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        Activity activity = response.body();
                        if (activity != null) {
                            // An empty events list in the response is caught below and yields
                            // ERROR_POST.
                            leadActivityEventEntity.setId(activity.getEvents().get(0).getId());
                            leadActivityEventEntity.setLiveState("SYNCED");
                            leadActivityEventEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                            // The parent gets the server's activity id and a synced comment, then
                            // is stored.
                            LeadActivityEntity leadActivityEntity = leadActivityEventEntity.getActivity().getTarget();
                            leadActivityEntity.setId(activity.getId());
                            leadActivityEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());
                            LeadActivityDAO.getInstance().addOrUpdate(leadActivityEntity);
                        } else {
                            leadActivityEventEntity.setLiveState("ERROR_POST");
                            leadActivityEventEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create event " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadActivityEventEntity.setLiveState("ERROR_POST");
                            leadActivityEventEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create event " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadActivityEventEntity.setLiveState("ERROR_POST");
                            leadActivityEventEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create event " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadActivityEventEntity.setLiveState("ERROR_POST");
                    leadActivityEventEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    leadActivityEventsBox.put(leadActivityEventEntity);
                    emitter.onNext(leadActivityEventEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads lead notes in LOCAL_POST or ERROR_POST whose lead already has a server id, so notes
     * on a new lead wait for syncLocalPostToRemoteLeads. Each note is stored and emitted once,
     * with SYNCED or ERROR_POST.
     */
    public Observable<LeadNoteEntity> syncLocalPostToRemoteLeadNotes() {
        return Observable.create(emitter -> {
            Box leadNotesBox = MFFSObjectbox.getBoxStore().boxFor(LeadNoteEntity.class);
            QueryBuilder<LeadNoteEntity> leadNoteEntityQueryBuilder = leadNotesBox.query().in(LeadNoteEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // Joins to the lead relation and keeps only notes whose lead has a non-null server id.
            leadNoteEntityQueryBuilder.link(LeadNoteEntity_.lead).notNull(LeadEntity_.id);
            Query<LeadNoteEntity> leadNoteEntityQuery = leadNoteEntityQueryBuilder.build();

            List<LeadNoteEntity> noteEntities = leadNoteEntityQuery.find();
            for (LeadNoteEntity leadNoteEntity : noteEntities) {
                LeadNoteRequest request = SalesConverter.getInstance().toLeadNoteRequestModel(leadNoteEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<LeadNoteRequest> call = service.postLeadNote(request);

                try {
                    Response<LeadNoteRequest> response = call.execute();

                    leadNoteEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        LeadNoteRequest leadNoteRequest = response.body();
                        if (leadNoteRequest != null) {
                            // Only the returned id is read back from the response.
                            leadNoteEntity.setId(leadNoteRequest.getId());
                            leadNoteEntity.setLiveState("SYNCED");
                            leadNoteEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            leadNoteEntity.setLiveState("ERROR_POST");
                            leadNoteEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create lead note " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            leadNoteEntity.setLiveState("ERROR_POST");
                            leadNoteEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create lead note " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            leadNoteEntity.setLiveState("ERROR_POST");
                            leadNoteEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create lead note " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    leadNoteEntity.setLiveState("ERROR_POST");
                    leadNoteEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    leadNotesBox.put(leadNoteEntity);
                    emitter.onNext(leadNoteEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads route plans in LOCAL_POST or ERROR_POST once every target market in the plan has a
     * server id. Each selected plan is posted, stored and emitted once, with SYNCED or ERROR_POST.
     */
    public Observable<RoutePlanEntity> syncLocalPostToRemoteRoutePlans() {
        return Observable.create(emitter -> {
            Box routePlansBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanEntity.class);
            QueryBuilder<RoutePlanEntity> routePlanEntityQueryBuilder = routePlansBox.query().in(RoutePlanEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // Skips a plan if any of its target market rows lacks a server id; a plan with no
            // target markets passes. With ids [12, null], for example, the filter returns false at
            // the second row. resolveRoutePlanTargetMarketUpdates fills those ids.
            routePlanEntityQueryBuilder.filter(routePlanEntity -> {
                List<RoutePlanTargetMarketEntity> routePlanTargetMarketEntities = routePlanEntity.getTargetMarkets();
                for (RoutePlanTargetMarketEntity routePlanTargetMarketEntity : routePlanTargetMarketEntities) {
                    if (routePlanTargetMarketEntity.getId() == null) return false;

                }
                return true;
            });
            Query<RoutePlanEntity> routePlanEntityQuery = routePlanEntityQueryBuilder.build();

            List<RoutePlanEntity> routePlanEntities = routePlanEntityQuery.find();
            for (RoutePlanEntity routePlanEntity : routePlanEntities) {
                RoutePlanRequest request = SalesConverter.getInstance().toRoutePlanRequestModel(routePlanEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<RoutePlanRequest> call = service.postRoutePlan(request);

                try {
                    Response<RoutePlanRequest> response = call.execute();

                    routePlanEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        RoutePlanRequest routePlanRequest = response.body();
                        if (routePlanRequest != null) {
                            // resolveVisitRoutePlanUpdates copies this server id into visit route
                            // plan rows, and the visit upload filter needs it.
                            routePlanEntity.setId(routePlanRequest.getId());
                            routePlanEntity.setLiveState("SYNCED");
                            routePlanEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            routePlanEntity.setLiveState("ERROR_POST");
                            routePlanEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create route plan " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            routePlanEntity.setLiveState("ERROR_POST");
                            routePlanEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create route plan " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            routePlanEntity.setLiveState("ERROR_POST");
                            routePlanEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create route plan " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    routePlanEntity.setLiveState("ERROR_POST");
                    routePlanEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    routePlansBox.put(routePlanEntity);
                    emitter.onNext(routePlanEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads feedback in LOCAL_POST or ERROR_POST whose prospect join row has a server id. Each
     * selected feedback is posted, stored and emitted once, with SYNCED or ERROR_POST.
     */
    public Observable<FeedbackEntity> syncLocalPostToRemoteFeedbackList() {
        return Observable.create(emitter -> {
            Box feedbackBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class);
            QueryBuilder<FeedbackEntity> feedbackEntityQueryBuilder = feedbackBox.query().in(FeedbackEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            // For prospects created offline, resolveFeedbackProspectUpdates supplies the server id
            // this join requires.
            feedbackEntityQueryBuilder.link(FeedbackEntity_.prospect).notNull(FeedbackProspectEntity_.id);
            Query<FeedbackEntity> feedbackEntityQuery = feedbackEntityQueryBuilder.build();

            List<FeedbackEntity> feedbackEntities = feedbackEntityQuery.find();
            for (FeedbackEntity feedbackEntity : feedbackEntities) {
                FeedbackRequest request = SalesConverter.getInstance().toFeedbackRequestModel(feedbackEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<FeedbackRequest> call = service.postFeedback(request);

                try {
                    Response<FeedbackRequest> response = call.execute();

                    feedbackEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        FeedbackRequest feedbackRequest = response.body();
                        if (feedbackRequest != null) {
                            feedbackEntity.setId(feedbackRequest.getId());
                            feedbackEntity.setLiveState("SYNCED");
                            feedbackEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            feedbackEntity.setLiveState("ERROR_POST");
                            feedbackEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create feedback " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            feedbackEntity.setLiveState("ERROR_POST");
                            feedbackEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create feedback " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            feedbackEntity.setLiveState("ERROR_POST");
                            feedbackEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create feedback " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    feedbackEntity.setLiveState("ERROR_POST");
                    feedbackEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    feedbackBox.put(feedbackEntity);
                    emitter.onNext(feedbackEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Uploads every trip in LOCAL_POST or ERROR_POST, with no link condition. Each trip is posted,
     * stored and emitted once; the returned id and SYNCED are written on success and ERROR_POST on
     * failure.
     */
    public Observable<TripEntity> syncLocalPostToRemoteTrips() {
        return Observable.create(emitter -> {
            Box tripsBox = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class);
            // No link condition, so every LOCAL_POST or ERROR_POST trip is sent.
            QueryBuilder<TripEntity> tripEntityQueryBuilder = tripsBox.query().in(TripEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});
            Query<TripEntity> tripEntityQuery = tripEntityQueryBuilder.build();

            List<TripEntity> tripEntities = tripEntityQuery.find();
            for (TripEntity tripEntity : tripEntities) {
                TripRequest request = SalesConverter.getInstance().toTripRequestModel(tripEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                Call<TripRequest> call = service.postTrip(request);

                try {
                    Response<TripRequest> response = call.execute();

                    tripEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        TripRequest tripRequest = response.body();
                        if (tripRequest != null) {
                            // Once this id is set, a later updateLocalTrip marks the trip
                            // LOCAL_PATCH instead of leaving its state.
                            tripEntity.setId(tripRequest.getId());
                            tripEntity.setLiveState("SYNCED");
                            tripEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            tripEntity.setLiveState("ERROR_POST");
                            tripEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create trip " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            tripEntity.setLiveState("ERROR_POST");
                            tripEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Create trip " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            tripEntity.setLiveState("ERROR_POST");
                            tripEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Create trip " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    tripEntity.setLiveState("ERROR_POST");
                    tripEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    tripsBox.put(tripEntity);
                    emitter.onNext(tripEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Sends trips in LOCAL_PATCH or ERROR_PATCH as a PATCH to their server id. Success writes the
     * returned id and SYNCED; failure writes ERROR_PATCH. Each trip is stored and emitted once.
     */
    public Observable<TripEntity> syncLocalPatchToRemoteTrips() {
        return Observable.create(emitter -> {
            Box tripsBox = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class);
            QueryBuilder<TripEntity> tripEntityQueryBuilder = tripsBox.query().in(TripEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"});
            Query<TripEntity> tripEntityQuery = tripEntityQueryBuilder.build();

            List<TripEntity> tripEntities = tripEntityQuery.find();
            for (TripEntity tripEntity : tripEntities) {
                TripRequest request = SalesConverter.getInstance().toTripPatchRequestModel(tripEntity);

                SalesAPI service = APIClient.getInstance().create(SalesAPI.class);
                // The stored server id goes into the patch path.
                Call<TripRequest> call = service.patchTrip(tripEntity.getId(), request);
                try {
                    Response<TripRequest> response = call.execute();

                    tripEntity.setLiveStatusCode(response.code());
                    if (response.isSuccessful()) {
                        TripRequest tripRequest = response.body();
                        if (tripRequest != null) {
                            tripEntity.setId(tripRequest.getId());
                            tripEntity.setLiveState("SYNCED");
                            tripEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());

                        } else {
                            // ERROR_PATCH keeps the trip in this method's selection for the next
                            // run.
                            tripEntity.setLiveState("ERROR_PATCH");
                            tripEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Update trip " + new Gson().toJson(request) + " response is null"));
                        }
                    } else {
                        if (response.errorBody() != null) {
                            tripEntity.setLiveState("ERROR_PATCH");
                            tripEntity.setLiveComment(APIErrorHandler.error(response));

                            Timber.e(new Exception("Update trip " + new Gson().toJson(request) + " error is " + APIErrorHandler.error(response)));
                        } else {
                            tripEntity.setLiveState("ERROR_PATCH");
                            tripEntity.setLiveComment(APIErrorHandler.unknownError(response));

                            Timber.e(new Exception("Update trip " + new Gson().toJson(request) + " error is " + APIErrorHandler.unknownError(response)));
                        }
                    }
                } catch (Exception e) {
                    tripEntity.setLiveState("ERROR_PATCH");
                    tripEntity.setLiveComment(e.getLocalizedMessage());

                    Timber.e(e);
                } finally {
                    tripsBox.put(tripEntity);
                    emitter.onNext(tripEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills in the server id of visit-prospect join rows that were created offline against a
     * prospect that had no id yet. Rows whose prospect is still unsent, or no longer stored, stay
     * as they are and are checked again on the next pass. Completes without emitting.
     */
    public Observable<VisitProspectEntity> resolveVisitProspectUpdates() {
        return Observable.create(emitter -> {
            Box visitProspectBox = MFFSObjectbox.getBoxStore().boxFor(VisitProspectEntity.class);
            QueryBuilder<VisitProspectEntity> visitProspectEntityQueryBuilder = visitProspectBox.query();
            // Rows that already have an id are resolved, and rows without an originId have nothing
            // to look up, so the query excludes both.
            visitProspectEntityQueryBuilder.isNull(VisitProspectEntity_.id);
            visitProspectEntityQueryBuilder.notNull(VisitProspectEntity_.originId);
            Query<VisitProspectEntity> visitProspectQuery = visitProspectEntityQueryBuilder.build();
            List<VisitProspectEntity> entities = visitProspectQuery.find();
            for (VisitProspectEntity visitProspectEntity : entities) {
                // Origin ID holds the local ID of the referenced prospect.
                ProspectEntity prospectEntity = ProspectDAO.getInstance().get(visitProspectEntity.getOriginId());

                // For example, a join row with originId 42 and a stored prospect 42 that now has
                // server id 900 gets id 900. If the prospect's id is still null, the row waits for
                // a later pass.
                if (prospectEntity != null && prospectEntity.getId() != null) {
                    visitProspectEntity.setId(prospectEntity.getId());
                    VisitProspectDAO.getInstance().addOrUpdate(visitProspectEntity);
                }
            }
            // Completes without emitting, so callers learn only that the pass finished.
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of lead-prospect join rows from the prospect their originId names.
     * syncLocalPostToRemoteLeads selects only leads whose prospect row has an id, so this must run
     * before it.
     */
    public Observable<LeadProspectEntity> resolveLeadProspectUpdates() {
        return Observable.create(emitter -> {
            Box leadProspectBox = MFFSObjectbox.getBoxStore().boxFor(LeadProspectEntity.class);
            QueryBuilder<LeadProspectEntity> leadProspectEntityQueryBuilder = leadProspectBox.query();
            leadProspectEntityQueryBuilder.isNull(LeadProspectEntity_.id);
            leadProspectEntityQueryBuilder.notNull(LeadProspectEntity_.originId);
            Query<LeadProspectEntity> leadProspectEntityQuery = leadProspectEntityQueryBuilder.build();
            List<LeadProspectEntity> leadProspectEntities = leadProspectEntityQuery.find();
            for (LeadProspectEntity leadProspectEntity : leadProspectEntities) {
                // Origin ID holds the local ID of the referenced prospect.
                ProspectEntity prospectEntity = ProspectDAO.getInstance().get(leadProspectEntity.getOriginId());

                // A prospect that is still unsent, or gone from the store, leaves the row
                // unchanged for a later pass.
                if (prospectEntity != null && prospectEntity.getId() != null) {
                    leadProspectEntity.setId(prospectEntity.getId());
                    LeadProspectDAO.getInstance().addOrUpdate(leadProspectEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of visit target market rows from the target market their originId names.
     * syncLocalPostToRemoteVisits needs that id before it selects the visit.
     */
    public Observable<VisitTargetMarketEntity> resolveVisitTargetMarketUpdates() {
        return Observable.create(emitter -> {
            Box visitTargetMarketBox = MFFSObjectbox.getBoxStore().boxFor(VisitTargetMarketEntity.class);
            QueryBuilder<VisitTargetMarketEntity> targetMarketEntityQueryBuilder = visitTargetMarketBox.query();
            targetMarketEntityQueryBuilder.isNull(VisitTargetMarketEntity_.id);
            targetMarketEntityQueryBuilder.notNull(VisitTargetMarketEntity_.originId);
            Query<VisitTargetMarketEntity> visitTargetMarketEntityQuery = targetMarketEntityQueryBuilder.build();
            List<VisitTargetMarketEntity> visitTargetMarketEntities = visitTargetMarketEntityQuery.find();
            for (VisitTargetMarketEntity visitTargetMarketEntity : visitTargetMarketEntities) {
                // Origin ID holds the local ID of the referenced target market.
                TargetMarketEntity targetMarketEntity = TargetMarketDAO.getInstance().get(visitTargetMarketEntity.getOriginId());

                // A market without a server id yet leaves the row for a later pass.
                if (targetMarketEntity != null && targetMarketEntity.getId() != null) {
                    visitTargetMarketEntity.setId(targetMarketEntity.getId());
                    VisitTargetMarketDAO.getInstance().addOrUpdate(visitTargetMarketEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of lead-visit join rows from the visit their originId names. It can only
     * succeed after syncLocalPostToRemoteVisits has given that visit an id.
     */
    public Observable<LeadVisitEntity> resolveLeadVisitUpdates() {
        return Observable.create(emitter -> {
            Box leadVisitBox = MFFSObjectbox.getBoxStore().boxFor(LeadVisitEntity.class);
            QueryBuilder<LeadVisitEntity> leadVisitEntityQueryBuilder = leadVisitBox.query();
            leadVisitEntityQueryBuilder.isNull(LeadVisitEntity_.id);
            leadVisitEntityQueryBuilder.notNull(LeadVisitEntity_.originId);
            Query<LeadVisitEntity> leadVisitEntityQuery = leadVisitEntityQueryBuilder.build();
            List<LeadVisitEntity> leadVisitEntities = leadVisitEntityQuery.find();
            for (LeadVisitEntity leadVisitEntity : leadVisitEntities) {
                // Origin ID holds the local ID of the referenced visit.
                VisitEntity visitEntity = VisitDAO.getInstance().get(leadVisitEntity.getOriginId());

                // For example, originId 5 and stored visit 5 with server id 300 give the join row
                // id 300. A visit not yet posted has a null id and is skipped.
                if (visitEntity != null && visitEntity.getId() != null) {
                    leadVisitEntity.setId(visitEntity.getId());
                    LeadVisitDAO.getInstance().addOrUpdate(leadVisitEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of route plan target market rows from their target market.
     * syncLocalPostToRemoteRoutePlans skips any plan that still has a row without one.
     */
    public Observable<RoutePlanTargetMarketEntity> resolveRoutePlanTargetMarketUpdates() {
        return Observable.create(emitter -> {
            Box routePlanTargetMarketBox = MFFSObjectbox.getBoxStore().boxFor(RoutePlanTargetMarketEntity.class);
            QueryBuilder<RoutePlanTargetMarketEntity> routePlanTargetMarketEntityQueryBuilder = routePlanTargetMarketBox.query();
            routePlanTargetMarketEntityQueryBuilder.isNull(RoutePlanTargetMarketEntity_.id);
            routePlanTargetMarketEntityQueryBuilder.notNull(RoutePlanTargetMarketEntity_.originId);
            Query<RoutePlanTargetMarketEntity> routePlanTargetMarketEntityQuery = routePlanTargetMarketEntityQueryBuilder.build();
            List<RoutePlanTargetMarketEntity> targets = routePlanTargetMarketEntityQuery.find();
            for (RoutePlanTargetMarketEntity routePlanTargetMarketEntity : targets) {
                // Origin ID holds the local ID of the referenced target market.
                TargetMarketEntity targetMarketEntity = TargetMarketDAO.getInstance().get(routePlanTargetMarketEntity.getOriginId());

                // Rows whose market still lacks a server id keep their plan out of the upload.
                if (targetMarketEntity != null && targetMarketEntity.getId() != null) {
                    routePlanTargetMarketEntity.setId(targetMarketEntity.getId());
                    RoutePlanTargetMarketDAO.getInstance().addOrUpdate(routePlanTargetMarketEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of visit route plan rows from the route plan their originId names. The
     * visit upload filter needs that id, so a visit tied to an offline plan waits for the plan's
     * upload and this pass.
     */
    public Observable<VisitRoutePlanEntity> resolveVisitRoutePlanUpdates() {
        return Observable.create(emitter -> {
            Box visitRoutePlanBox = MFFSObjectbox.getBoxStore().boxFor(VisitRoutePlanEntity.class);
            QueryBuilder<VisitRoutePlanEntity> visitRoutePlanEntityQueryBuilder = visitRoutePlanBox.query();
            visitRoutePlanEntityQueryBuilder.isNull(VisitRoutePlanEntity_.id);
            visitRoutePlanEntityQueryBuilder.notNull(VisitRoutePlanEntity_.originId);
            Query<VisitRoutePlanEntity> visitRoutePlanEntityQuery = visitRoutePlanEntityQueryBuilder.build();
            List<VisitRoutePlanEntity> targets = visitRoutePlanEntityQuery.find();
            for (VisitRoutePlanEntity visitRoutePlanEntity : targets) {
                // Origin ID holds the local ID of the referenced route plan.
                RoutePlanEntity routePlanEntity = RoutePlanDAO.getInstance().get(visitRoutePlanEntity.getOriginId());

                // Only a route plan that syncLocalPostToRemoteRoutePlans has already sent has an
                // id to copy.
                if (routePlanEntity != null && routePlanEntity.getId() != null) {
                    visitRoutePlanEntity.setId(routePlanEntity.getId());
                    VisitRoutePlanDAO.getInstance().addOrUpdate(visitRoutePlanEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills the server id of feedback-prospect join rows from the prospect their originId names.
     * syncLocalPostToRemoteFeedbackList selects only feedback whose prospect row has an id.
     */
    public Observable<FeedbackProspectEntity> resolveFeedbackProspectUpdates() {
        return Observable.create(emitter -> {
            Box feedbackProspectBox = MFFSObjectbox.getBoxStore().boxFor(FeedbackProspectEntity.class);
            QueryBuilder<FeedbackProspectEntity> feedbackProspectEntityQueryBuilder = feedbackProspectBox.query();
            feedbackProspectEntityQueryBuilder.isNull(FeedbackProspectEntity_.id);
            feedbackProspectEntityQueryBuilder.notNull(FeedbackProspectEntity_.originId);
            Query<FeedbackProspectEntity> feedbackProspectEntityQuery = feedbackProspectEntityQueryBuilder.build();
            List<FeedbackProspectEntity> feedbackProspectEntities = feedbackProspectEntityQuery.find();
            for (FeedbackProspectEntity feedbackProspectEntity : feedbackProspectEntities) {
                // Origin ID holds the local ID of the referenced prospect.
                ProspectEntity prospectEntity = ProspectDAO.getInstance().get(feedbackProspectEntity.getOriginId());

                // Unresolved rows are left for a later pass.
                if (prospectEntity != null && prospectEntity.getId() != null) {
                    feedbackProspectEntity.setId(prospectEntity.getId());
                    FeedbackProspectDAO.getInstance().addOrUpdate(feedbackProspectEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Creates a visit offline in LOCAL_POST, owned and created by the current user. Inside defer,
     * nothing is written until subscription, and each subscription writes a new visit and new join
     * rows. Each optional argument becomes its own join row, stored first and linked by local id;
     * a null argument leaves that relation empty. The result is read back from the store by the id
     * addOrUpdate returns.
     */
    public Observable<VisitEntity> addLocalVisit(VisitEntity visitEntity, TargetMarketEntity targetMarketEntity, VisitTypeEntity typeEntity, RoutePlanEntity routePlanEntity, String initialNote) {
        return Observable.defer(() -> {
            visitEntity.setLiveState("LOCAL_POST");
            visitEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());
            // currentUser must be non-null at subscription. Its id fills createdBy, and its id,
            // name and phone fill the owner entry below.
            visitEntity.setCreatedBy(currentUser.getId());
            visitEntity.setCreatedAt(VisitEntity.getCurrentTimeStamp());
            visitEntity.setUpdatedAt(VisitEntity.getCurrentTimeStamp());

            VisitOwnerEntity visitOwnerEntity = new VisitOwnerEntity();
            visitOwnerEntity.setId(currentUser.getId());
            visitOwnerEntity.setName(currentUser.getFullName());
            visitOwnerEntity.setPhone(currentUser.getPhoneNumber());
            // The owner is added to the owners list without a DAO write of its own.
            visitEntity.getOwners().add(visitOwnerEntity);

            if (targetMarketEntity != null) {
                VisitTargetMarketEntity visitTargetMarketEntity = SalesConverter.getInstance().toVisitTargetMarketEntity(targetMarketEntity);
                // Storing the join row first yields the local id that setTargetId needs; the visit
                // itself is stored only at the end.
                long id = VisitTargetMarketDAO.getInstance().addOrUpdate(visitTargetMarketEntity);
                visitEntity.getTargetMarket().setTargetId(id);
            }

            if (typeEntity != null) {
                VisitVisitTypeEntity visitVisitTypeEntity = SalesConverter.getInstance().toVisitVisitTypeEntity(typeEntity);
                // The visit type link is written through addVisitVisitTypeEntity, which returns
                // the local id used for the link.
                long id = VisitVisitTypeDAO.getInstance().addVisitVisitTypeEntity(visitVisitTypeEntity);
                visitEntity.getType().setTargetId(id);
            }

            if (routePlanEntity != null) {
                VisitRoutePlanEntity visitRoutePlanEntity = SalesConverter.getInstance().toVisitRoutePlanEntity(routePlanEntity);
                long id = VisitRoutePlanDAO.getInstance().addOrUpdate(visitRoutePlanEntity);
                // With a route plan link, the visit's upload depends on that plan's server id,
                // because syncLocalPostToRemoteVisits filters out visits whose route plan row has
                // no id.
                visitEntity.getRoutePlan().setTargetId(id);
            }

            if (initialNote != null) {
                // Unlike addLocalLead, the initial note gets no separate DAO write before being
                // added to the notes list.
                visitEntity.getNotes().add(SalesConverter.getInstance().toVisitNoteEntity(initialNote));
            }
            long id = VisitDAO.getInstance().addOrUpdate(visitEntity);
            // Returns the copy read back by the id from addOrUpdate, not the argument.
            return Observable.just(VisitDAO.getInstance().get(id));
        });
    }

    /**
     * Links a prospect to a visit unless the visit already lists it, and returns either the
     * existing join row or a newly stored one. Repeated calls for the same prospect therefore add
     * only one row, as long as the visit object passed in reflects the stored prospects list.
     */
    public Observable<VisitProspectEntity> addLocalVisitProspect(VisitEntity visitEntity, ProspectEntity prospectEntity) {
        return Observable.defer(() -> {
            for (VisitProspectEntity entity : visitEntity.getProspects()) {
                // Either key counts as a match: the prospect's localId against the row's originId,
                // or equal server ids when the prospect has one. With localId 7 and an existing
                // row whose originId is 7, the existing row is returned and nothing is written.
                // getLocalId() must be non-null.
                if (prospectEntity.getLocalId().equals(entity.getOriginId()) || (prospectEntity.getId() != null && prospectEntity.getId().equals(entity.getId()))) {
                    // Entity exists.
                    return Observable.just(entity);
                }
            }
            // Entity does not exist.
            // Add it.
            VisitProspectEntity visitProspectEntity = SalesConverter.getInstance().toVisitProspectEntity(prospectEntity);
            // The join row points to the visit by its localId, so the visit must already be
            // stored.
            visitProspectEntity.getVisit().setTargetId(visitEntity.getLocalId());
            long id = VisitProspectDAO.getInstance().addOrUpdate(visitProspectEntity);
            // The stored copy is returned, not the converted object.
            return Observable.just(VisitProspectDAO.getInstance().get(id));
        });
    }

    /**
     * Links a lead to a visit unless the visit already lists it, matching the same way as
     * addLocalVisitProspect, and returns the existing or newly stored join row.
     */
    public Observable<VisitLeadEntity> addLocalVisitLead(VisitEntity visitEntity, LeadEntity leadEntity) {
        return Observable.defer(() -> {
            for (VisitLeadEntity entity : visitEntity.getLeads()) {
                // Matches the lead's localId against the row's originId, or equal server ids when
                // the lead has one. getLocalId() must be non-null.
                if (leadEntity.getLocalId().equals(entity.getOriginId()) || (leadEntity.getId() != null && leadEntity.getId().equals(entity.getId()))) {
                    // Entity exists.
                    return Observable.just(entity);
                }
            }
            // Entity does not exist.
            // Add it.
            VisitLeadEntity visitLeadEntity = SalesConverter.getInstance().toVisitLeadEntity(leadEntity);
            visitLeadEntity.getVisit().setTargetId(visitEntity.getLocalId());
            long id = VisitLeadDAO.getInstance().addOrUpdateVisitLeadEntity(visitLeadEntity);
            return Observable.just(VisitLeadDAO.getInstance().getVisitLeadEntity(id));
        });
    }

    /**
     * Stores a questionnaire response as a new local record built by toLocalEntity, optionally
     * linked to a visit through a fresh join row, and returns the stored copy. With a null visit,
     * the response is stored without a visit link.
     */
    public Observable<QuestionnaireResponseEntity> addLocalQuestionnaireResponse(VisitEntity visitEntity, QuestionnaireResponseEntity questionnaireResponseEntity) {
        return Observable.defer(() -> {
            // Because of the cast, toLocalEntity must return a QuestionnaireResponseEntity for
            // this input; anything else throws ClassCastException, which defer delivers as
            // onError.
            QuestionnaireResponseEntity entity = (QuestionnaireResponseEntity) SalesConverter.getInstance().toLocalEntity(questionnaireResponseEntity);
            if (visitEntity != null) {
                QuestionnaireResponseVisitEntity questionnaireResponseVisitEntity = SalesConverter.getInstance().toQuestionnaireResponseVisitEntity(visitEntity);
                // The visit join row is stored first so that its local id can be linked.
                long id = QuestionnaireResponseVisitDAO.getInstance().addQuestionnaireResponseVisitEntity(questionnaireResponseVisitEntity);
                entity.getVisit().setTargetId(id);
            }
            long id = QuestionnaireResponseDAO.getInstance().addOrUpdateQuestionnaireResponseEntity(entity);
            return Observable.just(QuestionnaireResponseDAO.getInstance().getQuestionnaireResponseEntity(id));
        });
    }

    /**
     * Creates a lead offline in LOCAL_POST, owned and created by the current user. Each optional
     * related record becomes its own stored join row linked by local id. An initial note is stored
     * and attached, and after the lead is stored a visit-side join row links it back into the
     * visit. Every subscription repeats all these writes, and the stored lead is returned.
     */
    public Observable<LeadEntity> addLocalLead(LeadEntity leadEntity, VisitEntity visitEntity, ProspectEntity prospectEntity, LeadTypeEntity leadTypeEntity,
                                               ProductEntity productEntity, ProductVariantEntity productVariantEntity, RestrictedUserEntity assigneeEntity, String initialNote) {
        return Observable.defer(() -> {
            // Starting in LOCAL_POST puts the lead in syncLocalPostToRemoteLeads' selection once
            // its prospect row has a server id.
            leadEntity.setLiveState("LOCAL_POST");
            leadEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            leadEntity.setCreatedBy(currentUser.getId());
            leadEntity.setCreatedAt(LeadEntity.getCurrentTimeStamp());
            leadEntity.setUpdatedAt(LeadEntity.getCurrentTimeStamp());

            LeadOwnerEntity ownerEntity = new LeadOwnerEntity();
            ownerEntity.setId(currentUser.getId());
            ownerEntity.setName(currentUser.getFullName());
            ownerEntity.setPhone(currentUser.getPhoneNumber());
            leadEntity.getOwners().add(ownerEntity);

            if (visitEntity != null) {
                LeadVisitEntity leadVisitEntity = SalesConverter.getInstance().toLeadVisitEntity(visitEntity);
                // This is the lead-side link to the visit; the visit-side link is written after
                // the lead is stored.
                long id = LeadVisitDAO.getInstance().addOrUpdate(leadVisitEntity);
                leadEntity.getVisit().setTargetId(id);
            }

            if (prospectEntity != null) {
                LeadProspectEntity leadProspectEntity = SalesConverter.getInstance().toLeadProspectEntity(prospectEntity);
                long id = LeadProspectDAO.getInstance().addOrUpdate(leadProspectEntity);
                leadEntity.getProspect().setTargetId(id);
            }

            if (leadTypeEntity != null) {
                LeadLeadTypeEntity leadLeadTypeEntity = SalesConverter.getInstance().toLeadLeadTypeEntity(leadTypeEntity);
                long id = LeadLeadTypeDAO.getInstance().addLeadLeadTypeEntity(leadLeadTypeEntity);
                leadEntity.getType().setTargetId(id);
            }

            if (productEntity != null) {
                LeadProductEntity leadProductEntity = SalesConverter.getInstance().toLeadProductEntity(productEntity);
                // The variant is attached to the lead product before the product is stored, so the
                // product row is written with its variant link. A variant passed without a product
                // is ignored.
                if (productVariantEntity != null) {
                    LeadProductVariantEntity leadProductVariantEntity = SalesConverter.getInstance().toLeadProductVariantEntity(productVariantEntity);
                    long id = LeadProductVariantDAO.getInstance().addLeadProductVariantEntity(leadProductVariantEntity);
                    leadProductEntity.getVariant().setTargetId(id);
                }
                long id = LeadProductDAO.getInstance().addLeadProductEntity(leadProductEntity);
                leadEntity.getProduct().setTargetId(id);
            }

            // Unlike addLocalVisit, the note is stored first, and the stored copy is what goes
            // into the notes list.
            if (initialNote != null) {
                LeadNoteEntity noteEntity = SalesConverter.getInstance().toLeadNoteEntity(initialNote);
                long id = LeadNoteDAO.getInstance().addLeadNoteEntity(noteEntity);
                leadEntity.getNotes().add(LeadNoteDAO.getInstance().getLeadNoteEntity(id));
            }

            // Reads the stored lead back by the id from addOrUpdate. This copy is both linked to
            // the visit and returned.
            long id = LeadDAO.getInstance().addOrUpdate(leadEntity);
            LeadEntity entity = LeadDAO.getInstance().get(id);

            // Runs after the lead is stored, so the visit-side join row is built from the stored
            // copy. Together with the lead-side link set earlier, the lead and the visit then
            // reference each other.
            if (visitEntity != null) {
                // Add a VisitLeadEntity to the visit's leads.
                VisitLeadEntity visitLeadEntity = SalesConverter.getInstance().toVisitLeadEntity(entity);
                visitLeadEntity.getVisit().setTargetId(visitEntity.getLocalId());
                VisitLeadDAO.getInstance().addOrUpdateVisitLeadEntity(visitLeadEntity);
            }
            return Observable.just(entity);
        });
    }

    /**
     * Stamps updatedAt on an offline edit of a lead and, when the lead has a server id, marks it
     * LOCAL_PATCH so that syncLocalPatchToRemoteLeads sends it. A lead never posted keeps its
     * state. Returns the same object, not a fresh read.
     */
    public Observable<LeadEntity> updateLocalLead(LeadEntity leadEntity) {
        // The edit is written at subscription, and the id returned by addOrUpdate is not used.
        return Observable.defer(() -> {
            if (leadEntity.getId() != null) {
                leadEntity.setLiveState("LOCAL_PATCH");
                leadEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            }
            leadEntity.setUpdatedAt(LeadEntity.getCurrentTimeStamp());

            LeadDAO.getInstance().addOrUpdate(leadEntity);
            return Observable.just(leadEntity);
        });
    }

    /**
     * Creates a route plan offline in LOCAL_POST with state CREATED and approval PENDING, attaches
     * its target markets and owners, stores it and returns the stored copy.
     * syncLocalPostToRemoteRoutePlans sends it only after every target market row has a server id.
     */
    public Observable<RoutePlanEntity> addLocalRoutePlan(RoutePlanEntity routePlanEntity, List<TargetMarketEntity> targetMarketEntities, List<RestrictedUserEntity> restrictedUserEntities) {
        return Observable.defer(() -> {
            routePlanEntity.setLiveState("LOCAL_POST");
            routePlanEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            routePlanEntity.setCreatedBy(currentUser.getId());
            routePlanEntity.setCreatedAt(RoutePlanEntity.getCurrentTimeStamp());
            routePlanEntity.setUpdatedAt(RoutePlanEntity.getCurrentTimeStamp());
            // A new plan starts in state CREATED with approval PENDING, and the status entry below
            // is also named PENDING.
            routePlanEntity.setState("CREATED");
            routePlanEntity.setApprovalState("PENDING");

            // Initial status of the new route plan.
            RoutePlanStatusEntity routePlanStatusEntity = new RoutePlanStatusEntity();
            routePlanStatusEntity.setLiveState("SYNCED");
            routePlanStatusEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            routePlanStatusEntity.setCreatedAt(RoutePlanEntity.getCurrentTimeStamp());
            routePlanStatusEntity.setUpdatedAt(RoutePlanEntity.getCurrentTimeStamp());
            routePlanStatusEntity.setName("PENDING");
            // The status is attached as an object with setTarget, rather than stored first and
            // linked by id as the join rows are.
            routePlanEntity.getStatus().setTarget(routePlanStatusEntity);

            if (targetMarketEntities != null) {
                // Target markets become RoutePlanTargetMarketEntity rows through
                // ProspectsConverter. Their server ids decide when the plan becomes eligible for
                // upload.
                List<RoutePlanTargetMarketEntity> entities = ProspectsConverter.getInstance().toRoutePlanTargetMarketEntities(targetMarketEntities);
                routePlanEntity.getTargetMarkets().addAll(entities);
            }

            if (restrictedUserEntities != null) {
                // Assignees are converted by UsersConverter and added to the owners list; a null
                // list leaves it unchanged.
                routePlanEntity.getOwners().addAll(UsersConverter.getInstance().toRoutePlanAssignees(restrictedUserEntities));
            }

            long id = RoutePlanDAO.getInstance().addOrUpdate(routePlanEntity);
            // Returns the copy read back by the id addOrUpdate returns.
            return Observable.just(RoutePlanDAO.getInstance().get(id));
        });
    }

    /**
     * Creates feedback offline in LOCAL_POST by the current user, with optional prospect, type and
     * product links stored as join rows. It then stores the feedback and returns the stored copy.
     * Each subscription writes a new record.
     */
    public Observable<FeedbackEntity> addLocalFeedback(FeedbackEntity feedbackEntity, ProspectEntity prospectEntity, FeedbackTypeEntity feedbackTypeEntity,
                                                       ProductEntity productEntity) {
        return Observable.defer(() -> {
            feedbackEntity.setLiveState("LOCAL_POST");
            feedbackEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            feedbackEntity.setCreatedBy(currentUser.getId());
            feedbackEntity.setCreatedAt(FeedbackEntity.getCurrentTimeStamp());
            feedbackEntity.setUpdatedAt(FeedbackEntity.getCurrentTimeStamp());

            // The upload query checks this join row for a server id. When it has none,
            // resolveFeedbackProspectUpdates may fill it later from the row's originId.
            if (prospectEntity != null) {
                FeedbackProspectEntity entity = SalesConverter.getInstance().toFeedbackProspectEntity(prospectEntity);
                long id = FeedbackProspectDAO.getInstance().addOrUpdate(entity);
                feedbackEntity.getProspect().setTargetId(id);
            }

            if (feedbackTypeEntity != null) {
                FeedbackFeedbackTypeEntity entity = SalesConverter.getInstance().toFeedbackFeedbackTypeEntity(feedbackTypeEntity);
                long id = FeedbackFeedbackTypeDAO.getInstance().addFeedbackFeedbackTypeEntity(entity);
                feedbackEntity.getType().setTargetId(id);
            }

            if (productEntity != null) {
                FeedbackProductEntity entity = SalesConverter.getInstance().toFeedbackProductEntity(productEntity);
                // The product link is stored through addFeedbackProductEntity and linked by the
                // returned id.
                long id = FeedbackProductDAO.getInstance().addFeedbackProductEntity(entity);
                feedbackEntity.getProduct().setTargetId(id);
            }
            long id = FeedbackDAO.getInstance().addOrUpdateFeedbackEntity(feedbackEntity);
            // Returns the copy read back by the id addOrUpdateFeedbackEntity returns.
            return Observable.just(FeedbackDAO.getInstance().getFeedbackEntity(id));
        });
    }

    /**
     * Adds a task to the lead's activity, creating that activity when the lead has none, and
     * stores the activity. The task gets no DAO write of its own; it is only added to the
     * activity's tasks list, and the argument itself is returned rather than a re-read copy.
     */
    public Observable<LeadActivityTaskEntity> addLocalLeadActivityTask(LeadActivityTaskEntity taskEntity, LeadEntity leadEntity) {
        return Observable.defer(() -> {
            taskEntity.setLiveState("LOCAL_POST");
            taskEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            taskEntity.setCreatedAt(LeadActivityTaskEntity.getCurrentTimeStamp());
            taskEntity.setUpdatedAt(LeadActivityTaskEntity.getCurrentTimeStamp());

            // Fetch existing LeadActivityEntity of the lead.
            LeadActivityEntity activityEntity = leadEntity.getActivity().getTarget();
            // Only when the lead has no activity is one created; the helper stores it and links it
            // to the lead.
            if (activityEntity == null) {
                // Create a new LeadActivityEntity.
                activityEntity = addLocalLeadActivityEntity(leadEntity);
            }

            // Add task to activityEntity.
            activityEntity.getTasks().add(taskEntity);
            // After the helper, this activity write is the only store call in the method.
            LeadActivityDAO.getInstance().addOrUpdate(activityEntity);

            return Observable.just(taskEntity);
        });
    }

    /**
     * Stores a call in LOCAL_POST, then adds the stored copy to the lead's activity. If the lead
     * has no activity yet, one is created and linked to the lead first. Returns a fresh read of
     * the call.
     */
    public Observable<LeadActivityCallEntity> addLocalLeadActivityCall(LeadActivityCallEntity callEntity, LeadEntity leadEntity) {
        return Observable.defer(() -> {
            callEntity.setLiveState("LOCAL_POST");
            callEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            callEntity.setCreatedAt(LeadActivityCallEntity.getCurrentTimeStamp());
            callEntity.setUpdatedAt(LeadActivityCallEntity.getCurrentTimeStamp());

            // The call is stored first, so the copy added to the activity and the copy returned
            // both come from the store.
            long id = LeadActivityCallDAO.getInstance().addLeadActivityCallEntity(callEntity);

            // Fetch existing LeadActivityEntity of the lead.
            LeadActivityEntity activityEntity = leadEntity.getActivity().getTarget();
            if (activityEntity == null) {
                // Create a new LeadActivityEntity.
                activityEntity = addLocalLeadActivityEntity(leadEntity);
                // Add the activity to lead.
                leadEntity.getActivity().setTarget(activityEntity);
                // Update lead in database.
                LeadDAO.getInstance().addOrUpdate(leadEntity);
            }

            // Add call to activityEntity.
            activityEntity.getCalls().add(LeadActivityCallDAO.getInstance().getLeadActivityCallEntity(id));
            // Writes the activity with the new call in its calls list.
            LeadActivityDAO.getInstance().addOrUpdate(activityEntity);

            // Returns a fresh read of the call, not the argument.
            return Observable.just(LeadActivityCallDAO.getInstance().getLeadActivityCallEntity(id));
        });
    }

    /**
     * Stores an event in LOCAL_POST and adds the stored copy to the lead's activity, creating that
     * activity first if the lead has none. Returns a fresh read of the event.
     */
    public Observable<LeadActivityEventEntity> addLocalLeadActivityEvent(LeadActivityEventEntity eventEntity, LeadEntity leadEntity) {
        return Observable.defer(() -> {
            eventEntity.setLiveState("LOCAL_POST");
            eventEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            eventEntity.setCreatedAt(LeadActivityEventEntity.getCurrentTimeStamp());
            eventEntity.setUpdatedAt(LeadActivityEventEntity.getCurrentTimeStamp());

            // Stored first so that both the activity's list and the return value use the stored
            // copy.
            long id = LeadActivityEventDAO.getInstance().addLeadActivityEventEntity(eventEntity);

            // Fetch existing LeadActivityEntity of the lead.
            LeadActivityEntity activityEntity = leadEntity.getActivity().getTarget();
            if (activityEntity == null) {
                // Create a new LeadActivityEntity.
                activityEntity = addLocalLeadActivityEntity(leadEntity);
                // Add the activity to lead.
                leadEntity.getActivity().setTarget(activityEntity);
                // Update lead in database.
                LeadDAO.getInstance().addOrUpdate(leadEntity);
            }

            // Add event to activityEntity.
            activityEntity.getEvents().add(LeadActivityEventDAO.getInstance().getLeadActivityEventEntity(id));
            // Writes the activity with the new event in its events list.
            LeadActivityDAO.getInstance().addOrUpdate(activityEntity);

            return Observable.just(LeadActivityEventDAO.getInstance().getLeadActivityEventEntity(id));
        });
    }

    /**
     * Creates and stores an empty LOCAL_POST activity, links the lead to it by local id, stores
     * the lead, and returns the stored activity. Called only from the addLocal methods for tasks,
     * calls and events when the lead has no activity yet.
     */
    private LeadActivityEntity addLocalLeadActivityEntity(LeadEntity leadEntity) {
        LeadActivityEntity activityEntity = new LeadActivityEntity();
        activityEntity.setLiveState("LOCAL_POST");
        activityEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
        activityEntity.setCreatedAt(LeadActivityEntity.getCurrentTimeStamp());
        activityEntity.setUpdatedAt(LeadActivityEntity.getCurrentTimeStamp());

        // Storing first supplies the id used for the lead's link.
        long activityID = LeadActivityDAO.getInstance().addOrUpdate(activityEntity);
        // Add the activity to lead.
        leadEntity.getActivity().setTargetId(activityID);
        // Update lead in database.
        LeadDAO.getInstance().addOrUpdate(leadEntity);

        // Returns the stored copy, so callers add tasks, calls or events to the object that came
        // from the store.
        return LeadActivityDAO.getInstance().get(activityID);
    }

    /**
     * Stores a note in LOCAL_POST, adds it to the lead's notes and stores the lead, then returns
     * another read of the note. syncLocalPostToRemoteLeadNotes selects only notes whose linked
     * lead has a server id.
     */
    public Observable<LeadNoteEntity> addLocalLeadNote(LeadNoteEntity leadNoteEntity, LeadEntity leadEntity) {
        return Observable.defer(() -> {
            leadNoteEntity.setLiveState("LOCAL_POST");
            leadNoteEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            leadNoteEntity.setCreatedAt(LeadNoteEntity.getCurrentTimeStamp());
            leadNoteEntity.setUpdatedAt(LeadNoteEntity.getCurrentTimeStamp());
            long leadNoteEntityId = LeadNoteDAO.getInstance().addLeadNoteEntity(leadNoteEntity);

            // The stored copy of the note is added to the lead's notes list, then the lead is
            // written to record it.
            leadEntity.getNotes().add(LeadNoteDAO.getInstance().getLeadNoteEntity(leadNoteEntityId));
            LeadDAO.getInstance().addOrUpdate(leadEntity);

            return Observable.just(LeadNoteDAO.getInstance().getLeadNoteEntity(leadNoteEntityId));
        });
    }

    /**
     * Stores a visit note in LOCAL_POST, adds the stored copy to the visit's notes and stores the
     * visit, then returns another read of the note.
     */
    public Observable<VisitNoteEntity> addLocalVisitNote(VisitNoteEntity visitNoteEntity, VisitEntity visitEntity) {
        return Observable.defer(() -> {
            visitNoteEntity.setLiveState("LOCAL_POST");
            visitNoteEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            visitNoteEntity.setCreatedAt(VisitNoteEntity.getCurrentTimeStamp());
            visitNoteEntity.setUpdatedAt(VisitNoteEntity.getCurrentTimeStamp());

            long visitNoteEntityId = VisitNoteDAO.getInstance().addVisitNoteEntity(visitNoteEntity);
            VisitNoteEntity entity = VisitNoteDAO.getInstance().getVisitNoteEntity(visitNoteEntityId);

            // The visit is written so its notes list records the new note; its own live state is
            // not changed.
            visitEntity.getNotes().add(entity);
            VisitDAO.getInstance().addOrUpdate(visitEntity);

            return Observable.just(VisitNoteDAO.getInstance().getVisitNoteEntity(visitNoteEntityId));
        });
    }

    /**
     * Creates a trip offline in LOCAL_POST. An optional start point is stored first and linked by
     * id, and optional users are converted into trip user rows on the trip. The trip is written
     * with TripDAO.add and read back by the returned id.
     */
    public Observable<TripEntity> addLocalTrip(TripEntity tripEntity, TripStartPointEntity tripStartPointEntity, List<RestrictedUserEntity> restrictedUserEntities) {
        return Observable.defer(() -> {
            tripEntity.setLiveState("LOCAL_POST");
            tripEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            tripEntity.setCreatedAt(TripEntity.getCurrentTimeStamp());
            tripEntity.setUpdatedAt(TripEntity.getCurrentTimeStamp());

            // A null start point leaves the relation empty.
            if (tripStartPointEntity != null) {
                // First record start point.
                long tripStartPointEntityId = TripStartPointDAO.getInstance().addTripStartPointEntity(tripStartPointEntity);
                // Set trip start point.
                tripEntity.getStartPoint().setTargetId(tripStartPointEntityId);
            }

            if (restrictedUserEntities != null) {
                // The converted users are added to the trip's users list without separate DAO
                // writes.
                List<TripUserEntity> tripUserEntities = SalesConverter.getInstance().toLocalTripUserEntities(restrictedUserEntities);
                tripEntity.getUsers().addAll(tripUserEntities);
            }

            long id = TripDAO.getInstance().add(tripEntity);
            // Read back by the id that TripDAO.add returns.
            return Observable.just(TripDAO.getInstance().get(id));
        });
    }

    /**
     * Ends a trip. It stamps updatedAt and endTime with the current time and, when a position is
     * given, attaches an end point built from that position and the address. Only a trip with a
     * server id moves to LOCAL_PATCH; the trip is then written with TripDAO.add and returned as
     * the same object.
     */
    public Observable<TripEntity> updateLocalTrip(TripEntity tripEntity, String address, LatLng latLng) {
        return Observable.defer(() -> {
            // Only a trip with a server id becomes LOCAL_PATCH. An unsent trip keeps its live
            // state and, if that state is LOCAL_POST or ERROR_POST, is sent by
            // syncLocalPostToRemoteTrips instead.
            if (tripEntity.getId() != null) {
                tripEntity.setLiveState("LOCAL_PATCH");
                tripEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());
            }
            tripEntity.setUpdatedAt(TripEntity.getCurrentTimeStamp());
            // endTime is set on every call, even without a position, so calling this again moves
            // the end time forward.
            tripEntity.setEndTime(TripEntity.getCurrentTimeStamp());

            // Without a position, the address is ignored and the end point relation is left as it
            // was.
            if (latLng != null) {
                // Record the end point.
                Location location = new Location();
                location.setName(address);
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);

                TripEndPointEntity tripEndPointEntity = SalesConverter.getInstance().toTripEndPointEntity(location);

                // Attached with setTarget, replacing any previous target, rather than stored first
                // and linked by id like the start point.
                tripEntity.getEndPoint().setTarget(tripEndPointEntity);
            }

            TripDAO.getInstance().add(tripEntity);

            // Returns the argument itself after the write, not a fresh read.
            return Observable.just(tripEntity);
        });
    }
}
