/*
 * Moves prospect data between the remote API and the local ObjectBox store, with each operation
 * wrapped in an RxJava Observable. Full pulls page through the list endpoints for prospects,
 * prospect types, prospect sources, target markets and target market types, and they resume from
 * the local row count. Per-item pulls work through queued RemoteToLocalSyncRequestEntity rows
 * chosen by category key. Push methods post rows whose liveState is LOCAL_POST or ERROR_POST, then
 * save each row as SYNCED or ERROR_POST with a comment and an HTTP status code. A prospect is
 * posted only after its ProspectTargetMarketEntity has an id, which
 * resolveProspectTargetMarketUpdates copies over once a target market push assigns one.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.google.gson.Gson;
import com.talnonia.marketforceone.data.converter.ProspectsConverter;
import com.talnonia.marketforceone.data.converter.SalesConverter;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.ProspectActivityCallDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectActivityDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectActivityEventDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectAdditionalFieldsDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectNoteDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectProspectSourceDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectProspectTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectSourceDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectTargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectTypeDAO;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketTypeDAO;
import com.talnonia.marketforceone.data.local.dao.UserLocationHistoryDAO;
import com.talnonia.marketforceone.data.local.dao.VisitProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectAdditionalFieldsEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;
import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectRequest;
import com.talnonia.marketforceone.data.remote.model.request.TargetMarketRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Prospect;
import com.talnonia.marketforceone.data.remote.model.response.Source;
import com.talnonia.marketforceone.data.remote.model.response.TargetMarket;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.ProspectsAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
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
 * Singleton holding every prospect sync and local-add operation. It declares no instance state of
 * its own. The currentUser it reads in addLocalProspect and syncRemoteToLocalTargetMarkets comes
 * from AbstractBaseObservable, because it is declared nowhere in this class and is not imported.
 */
public class ProspectsObservable extends AbstractBaseObservable {
    /**
     * The shared instance. It stays null until the first getInstance call.
     */
    private static ProspectsObservable prospectsObservable;

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private ProspectsObservable() {
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ProspectsObservable getInstance() {
        if (prospectsObservable == null) {
            prospectsObservable = new ProspectsObservable();
        }
        return prospectsObservable;
    }

    /**
     * Each page size is sent as page_size. It is also the divisor of the local row count that
     * picks the starting page, so changing a value also moves the page a resumed pull starts from.
     */
    public final static int PAGE_SIZE_PROSPECTS = 25;
    public final static int PAGE_SIZE_PROSPECT_TYPES = 25;
    public final static int PAGE_SIZE_PROSPECT_SOURCES = 25;
    public final static int PAGE_SIZE_PROSPECT_TARGET_MARKET_TYPES = 25;
    public final static int PAGE_SIZE_PROSPECT_TARGET_MARKETS = 25;

    /**
     * Pulls every prospect page by page, newest update first, and appends each page to the local
     * store. It emits false after each page that has a successor and true after the last one, then
     * completes. For three pages, subscribers see false, false, true. Nothing runs until
     * subscription, and the network calls are blocking, so the subscriber chooses the thread.
     */
    public Observable<Boolean> syncRemoteToLocalProspects() {
        return Observable.create(emitter -> {
            ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);
            HashMap<String, Object> options = new HashMap<>();
            // The leading minus asks the server for descending updated_at order, so earlier pages
            // hold the most recently changed prospects. The other full pulls send no ordering.
            options.put("order_by", "-updated_at");
            options.put("page_size", PAGE_SIZE_PROSPECTS);
            // Integer division of the stored count picks the page to resume from. With 60 local
            // prospects, 60 / 25 = 2, so page 2 is requested. With 24 rows the result is 0, so no
            // page parameter is sent and the server's default first page is used.
            int page = (int) (ProspectDAO.getInstance().count() / PAGE_SIZE_PROSPECTS);
            if (page > 0) {
                options.put("page", page);
            }
            // Each pass fetches one page. The only exits are the return after an error emission
            // and the break after the last page.
            while (true) {
                // execute() blocks until the response arrives. A thrown IOException leaves the
                // lambda, and RxJava's create operator delivers it as onError, ending the pull.
                Response<ListResponse<Prospect>> syncResponse = prospectsAPI.getProspects(options).execute();
                final ListResponse<Prospect> syncProspects = syncResponse.body();

                // A failed request or an empty body is logged and ends this sync with onError.
                if (!syncResponse.isSuccessful() || syncProspects == null) {
                    Throwable throwable = new Throwable("Remote to local prospects sync error is ".concat(APIErrorHandler.unknownError(syncResponse)));
                    Timber.e(throwable);
                    emitter.onError(throwable);
                    return;
                }

                // Logs the whole page as JSON under the "prospects" tag, once for every page
                // fetched.
                Timber.tag("prospects").i(new Gson().toJson(syncProspects));

                List<ProspectEntity> prospectEntities = ProspectsConverter.getInstance().toProspectEntities(syncProspects.getResults());

                // A failure while storing a page is only logged. The loop still moves on to the
                // next page, so the rows of that page are absent locally while later pages are
                // stored.
                try {
                    ProspectDAO.getInstance().add(prospectEntities);
                } catch (Exception exception) {
                    Timber.e(exception);
                }

                // The next link decides whether another page follows. Only its page query
                // parameter is reused, and it replaces the previous value in options. For a next
                // link ending in ?page=3, options gets the String "3", whereas the starting page
                // was put in as an Integer. The map holds both types as Object.
                if (syncProspects.getNext() != null) {
                    options.put("page", Uri.parse(syncProspects.getNext()).getQueryParameter("page"));
                    // The false emission marks a page stored with more to come. continue then
                    // skips the completion below.
                    emitter.onNext(false);
                    continue;
                }
                // The last page emits true immediately before onComplete, so a subscriber can tell
                // when the pull has finished.
                emitter.onNext(true);
                emitter.onComplete();
                break;
            }
        });
    }

    /**
     * Works through the queued change requests stored under the "CUSTOMERS" key. Each request is
     * applied to the local prospect table, and each stored or deleted ProspectEntity is emitted. A
     * request is removed from the queue when it is handled. A failed fetch leaves it stored with
     * its latest status code, except for a created-action request that gets a 404.
     */
    public Observable<ProspectEntity> syncRemoteToLocalProspect() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("CUSTOMERS");

            // The list is read once at subscription. Requests added while the loop runs are not
            // visited in this pass.
            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : remoteToLocalSyncRequestEntities) {
                ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);

                // A delete request needs no network call. The local row is removed by id, the
                // removed entity is emitted, and the request is dropped whether or not a row was
                // found.
                if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    ProspectEntity prospectEntity = ProspectDAO.getInstance().delete(remoteToLocalSyncRequestEntity.getId());
                    if (prospectEntity != null) {
                        emitter.onNext(prospectEntity);
                    } else {
                        Timber.e(new Exception("Prospect ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" is null")));
                    }

                    RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    continue;
                }

                // The HTTP status code is written back to the request before the outcome is
                // examined. A request that stays queued therefore records the code of its most
                // recent attempt.
                Response<Prospect> syncResponse = prospectsAPI.getProspect(remoteToLocalSyncRequestEntity.getId()).execute();
                remoteToLocalSyncRequestEntity.setLiveStatusCode(syncResponse.code());
                RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                if (syncResponse.isSuccessful()) {
                    final Prospect syncProspect = syncResponse.body();
                    if (syncProspect != null) {
                        // For prospects, the request is removed as soon as a body arrives, before
                        // conversion and storage. If addOrUpdate then throws, the catch only logs
                        // it, and that change is not fetched again from this queue.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);

                        ProspectEntity prospectEntity = ProspectsConverter.getInstance().toProspectEntity(syncProspect);

                        // For an update, the local id of the row already stored under the same
                        // server id is copied onto the converted entity. addOrUpdate therefore
                        // receives that row's local id. A created action skips this lookup.
                        if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                            ProspectEntity existingProspectEntity = ProspectDAO.getInstance().get(prospectEntity.getId());
                            if (existingProspectEntity != null) {
                                prospectEntity.setLocalId(existingProspectEntity.getLocalId());
                            }
                        }

                        // The entity is emitted only when storing succeeds. A storage exception is
                        // logged, and no item is emitted for that request.
                        try {
                            ProspectDAO.getInstance().addOrUpdate(prospectEntity);
                            emitter.onNext(prospectEntity);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }
                    } else {
                        // A successful response with no body leaves the request queued, because
                        // the delete above sits inside the non-null branch.
                        Timber.e(new Exception("Prospect ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" does not exist")));
                    }
                } else {
                    ResponseBody errorBody = syncResponse.errorBody();

                    // Only a 404 on a created-action request drops the request. Any other failure,
                    // such as a 500 or a 404 on an update, keeps it for a later run.
                    if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_CREATED) && syncResponse.code() == 404) {
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    }

                    // Reading errorBody().string() can throw an IOException. That exception leaves
                    // the lambda and ends the observable with onError, and the remaining requests
                    // in the list are not processed in this run.
                    if (errorBody != null) {
                        Timber.e(new Exception("Remote to local prospect ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(errorBody.string())));
                    } else {
                        Timber.e(new Exception("Remote to local prospect ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(APIErrorHandler.unknownError(syncResponse))));
                    }
                }

            }
            // Completion follows the loop, so an empty queue completes at once without emitting
            // anything.
            emitter.onComplete();
        });
    }

    /**
     * Pulls all prospect types with the same paging and true/false emissions as
     * syncRemoteToLocalProspects, but sends no ordering. It does not log the page JSON, and it
     * does not log the error before emitting it.
     */
    public Observable<Boolean> syncRemoteToLocalProspectTypes() {
        return Observable.create(emitter -> {
            ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);
            HashMap<String, Object> options = new HashMap<>();
            options.put("page_size", PAGE_SIZE_PROSPECT_TYPES);
            // The resume page comes from the local prospect type count. For example, 50 types
            // gives 50 / 25 = 2, and 10 types sends no page parameter.
            int page = (int) (ProspectTypeDAO.getInstance().count() / PAGE_SIZE_PROSPECT_TYPES);
            if (page > 0) {
                options.put("page", page);
            }
            while (true) {
                Response<ListResponse<Type>> syncResponse = prospectsAPI.getProspectTypes(options).execute();
                final ListResponse<Type> syncProspectTypes = syncResponse.body();

                if (!syncResponse.isSuccessful() || syncProspectTypes == null) {
                    emitter.onError(new Throwable("Remote to local prospect types sync error is ".concat(APIErrorHandler.unknownError(syncResponse))));
                    return;
                }

                List<ProspectTypeEntity> prospectTypeEntities = ProspectsConverter.getInstance().toProspectTypeEntities(syncProspectTypes.getResults());

                // Only UniqueViolationException is caught and logged here. Any other storage
                // exception leaves the lambda and ends the pull with onError, unlike the prospect
                // and source pulls, which catch every Exception.
                try {
                    ProspectTypeDAO.getInstance().add(prospectTypeEntities);
                } catch (UniqueViolationException uniqueViolationException) {
                    Timber.e(uniqueViolationException);
                }

                // A non-null next link advances to its page and emits false. A null next link
                // emits true and completes.
                if (syncProspectTypes.getNext() != null) {
                    options.put("page", Uri.parse(syncProspectTypes.getNext()).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                    break;
                }
            }
        });
    }

    /**
     * Applies the queued change requests stored under the "CUSTOMERS_TYPES" key to the local
     * prospect type table, emitting each deleted or stored ProspectTypeEntity. The request
     * handling follows syncRemoteToLocalProspect except for when the request is deleted.
     */
    public Observable<ProspectTypeEntity> syncRemoteToLocalProspectType() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("CUSTOMERS_TYPES");

            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : remoteToLocalSyncRequestEntities) {
                ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);

                // A delete request removes the local type by id without a network call, emits it
                // when found, and always drops the request.
                if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    ProspectTypeEntity prospectTypeEntity = ProspectTypeDAO.getInstance().delete(remoteToLocalSyncRequestEntity.getId());
                    if (prospectTypeEntity != null) {
                        emitter.onNext(prospectTypeEntity);
                    } else {
                        Timber.e(new Exception("Prospect type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" is null")));
                    }

                    RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    continue;
                }

                Response<Type> syncResponse = prospectsAPI.getProspectType(remoteToLocalSyncRequestEntity.getId()).execute();
                // Stores the latest HTTP status code on the request before branching on success.
                remoteToLocalSyncRequestEntity.setLiveStatusCode(syncResponse.code());
                RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                if (syncResponse.isSuccessful()) {
                    final Type syncProspectType = syncResponse.body();
                    if (syncProspectType != null) {
                        ProspectTypeEntity prospectTypeEntity = ProspectsConverter.getInstance().toProspectTypeEntity(syncProspectType);

                        // An update copies the existing row's local id onto the converted type
                        // before storage. A created action skips this.
                        if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                            ProspectTypeEntity existingProspectTypeEntity = ProspectTypeDAO.getInstance().get(prospectTypeEntity.getId());
                            if (existingProspectTypeEntity != null) {
                                prospectTypeEntity.setLocalId(existingProspectTypeEntity.getLocalId());
                            }
                        }

                        try {
                            ProspectTypeDAO.getInstance().addOrUpdate(prospectTypeEntity);
                            emitter.onNext(prospectTypeEntity);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }

                        // Here the request is dropped after the store attempt, not before it. It
                        // is still dropped when addOrUpdate throws, because the catch above only
                        // logs.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    } else {
                        // A successful response with an empty body keeps the request queued and
                        // only logs.
                        Timber.e(new Exception("Prospect type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" does not exist")));
                    }
                } else {
                    ResponseBody errorBody = syncResponse.errorBody();

                    // A created-action request answered with 404 is dropped. Every other failure
                    // keeps the request with its new status code.
                    if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_CREATED) && syncResponse.code() == 404) {
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    }

                    // If reading the error body throws, the observable ends with onError and the
                    // remaining requests wait for another run.
                    if (errorBody != null) {
                        Timber.e(new Exception("Remote to local prospect type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(errorBody.string())));
                    } else {
                        Timber.e(new Exception("Remote to local prospect type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(APIErrorHandler.unknownError(syncResponse))));
                    }
                }

            }
            emitter.onComplete();
        });
    }

    /**
     * Pulls all prospect sources with the same paging, resume-from-count rule and true/false
     * emissions as the prospect pull. Storage failures of any Exception type are logged, and the
     * pull goes on to the next page.
     */
    public Observable<Boolean> syncRemoteToLocalProspectSources() {
        return Observable.create(emitter -> {
            ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);
            HashMap<String, Object> options = new HashMap<>();
            options.put("page_size", PAGE_SIZE_PROSPECT_SOURCES);
            // For example, 75 local sources give 75 / 25 = 3, so paging resumes at page 3.
            int page = (int) (ProspectSourceDAO.getInstance().count() / PAGE_SIZE_PROSPECT_SOURCES);
            if (page > 0) {
                options.put("page", page);
            }
            while (true) {
                Response<ListResponse<Source>> syncResponse = prospectsAPI.getProspectSources(options).execute();
                final ListResponse<Source> syncProspectSources = syncResponse.body();

                if (!syncResponse.isSuccessful() || syncProspectSources == null) {
                    emitter.onError(new Throwable("Remote to local prospect sources sync error is ".concat(APIErrorHandler.unknownError(syncResponse))));
                    return;
                }

                List<ProspectSourceEntity> prospectSourceEntities = ProspectsConverter.getInstance().toProspectSourceEntities(syncProspectSources.getResults());

                // Every Exception is caught here, so a failing page is skipped locally and the
                // pull continues.
                try {
                    ProspectSourceDAO.getInstance().add(prospectSourceEntities);
                } catch (Exception exception) {
                    Timber.e(exception);
                }

                if (syncProspectSources.getNext() != null) {
                    options.put("page", Uri.parse(syncProspectSources.getNext()).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                    break;
                }
            }
        });
    }

    /**
     * Applies the queued change requests stored under the "CUSTOMERS_SOURCES" key to the local
     * prospect source table, emitting each deleted or stored ProspectSourceEntity. Requests are
     * dropped after the store attempt, as in syncRemoteToLocalProspectType.
     */
    public Observable<ProspectSourceEntity> syncRemoteToLocalProspectSource() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("CUSTOMERS_SOURCES");

            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : remoteToLocalSyncRequestEntities) {
                ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);

                // A delete request needs only a local removal by id. The request is dropped
                // whether or not a source was found.
                if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    ProspectSourceEntity prospectSourceEntity = ProspectSourceDAO.getInstance().delete(remoteToLocalSyncRequestEntity.getId());
                    if (prospectSourceEntity != null) {
                        emitter.onNext(prospectSourceEntity);
                    } else {
                        Timber.e(new Exception("Prospect source ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" is null")));
                    }

                    RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    continue;
                }

                Response<Source> syncResponse = prospectsAPI.getProspectSource(remoteToLocalSyncRequestEntity.getId()).execute();
                // The latest HTTP status code is saved on the request before the outcome is
                // checked.
                remoteToLocalSyncRequestEntity.setLiveStatusCode(syncResponse.code());
                RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                if (syncResponse.isSuccessful()) {
                    final Source syncProspectSource = syncResponse.body();
                    if (syncProspectSource != null) {
                        ProspectSourceEntity prospectSourceEntity = ProspectsConverter.getInstance().toProspectSourceEntity(syncProspectSource);

                        // An update reuses the local id of the source already stored under the
                        // same server id.
                        if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                            ProspectSourceEntity existingProspectSourceEntity = ProspectSourceDAO.getInstance().get(prospectSourceEntity.getId());
                            if (existingProspectSourceEntity != null) {
                                prospectSourceEntity.setLocalId(existingProspectSourceEntity.getLocalId());
                            }
                        }

                        try {
                            ProspectSourceDAO.getInstance().addOrUpdate(prospectSourceEntity);
                            emitter.onNext(prospectSourceEntity);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }

                        // The request is removed after the store attempt, even if that attempt
                        // threw and was only logged.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    } else {
                        Timber.e(new Exception("Prospect source ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" does not exist")));
                    }
                } else {
                    ResponseBody errorBody = syncResponse.errorBody();

                    // Of the failed responses, only a 404 on a created action removes the request.
                    // Other failures leave it queued.
                    if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_CREATED) && syncResponse.code() == 404) {
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    }

                    // An IOException while reading the error body ends the whole observable with
                    // onError.
                    if (errorBody != null) {
                        Timber.e(new Exception("Remote to local prospect source ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(errorBody.string())));
                    } else {
                        Timber.e(new Exception("Remote to local prospect source ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(APIErrorHandler.unknownError(syncResponse))));
                    }
                }

            }
            emitter.onComplete();
        });
    }

    /**
     * Pulls target markets page by page and appends them locally, emitting false per intermediate
     * page and true on the last. When the current user has a territory area, the request is
     * narrowed to that area.
     */
    public Observable<Boolean> syncRemoteToLocalTargetMarkets() {
        return Observable.create(emitter -> {
            ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);
            HashMap<String, Object> options = new HashMap<>();
            options.put("page_size", PAGE_SIZE_PROSPECT_TARGET_MARKETS);
            // For example, 30 local target markets give 30 / 25 = 1, so paging resumes at page 1.
            int page = (int) (TargetMarketDAO.getInstance().count() / PAGE_SIZE_PROSPECT_TARGET_MARKETS);
            if (page > 0) {
                options.put("page", page);
            }

            // The area filter is added once, before the loop. Later pages keep it, because only
            // the page entry of options is replaced.
            if (currentUser.getTerritoryAreaId() != null) {
                options.put("area", currentUser.getTerritoryAreaId());
            }

            while (true) {
                Response<ListResponse<TargetMarket>> syncResponse = prospectsAPI.getTargetMarkets(options).execute();
                final ListResponse<TargetMarket> syncTargetMarkets = syncResponse.body();

                // A failed response or empty body is logged and emitted as onError, and the pull
                // stops.
                if (!syncResponse.isSuccessful() || syncTargetMarkets == null) {
                    Throwable throwable = new Throwable("Remote to local target markets sync error is ".concat(APIErrorHandler.unknownError(syncResponse)));
                    Timber.e(throwable);
                    emitter.onError(throwable);
                    return;
                }

                List<TargetMarketEntity> targetMarketEntities = ProspectsConverter.getInstance().toTargetMarketEntities(syncTargetMarkets.getResults());

                // Only UniqueViolationException is caught. Other storage exceptions end the pull
                // with onError.
                try {
                    TargetMarketDAO.getInstance().add(targetMarketEntities);
                } catch (UniqueViolationException uniqueViolationException) {
                    Timber.e(uniqueViolationException);
                }

                // The next link's page parameter drives the following request. A null next link
                // finishes with true and onComplete.
                if (syncTargetMarkets.getNext() != null) {
                    options.put("page", Uri.parse(syncTargetMarkets.getNext()).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                    break;
                }
            }
        });
    }

    /**
     * Applies the queued change requests stored under the "CUSTOMERS_TARGET_MARKETS" key to the
     * local target market table, emitting each deleted or stored TargetMarketEntity. Requests are
     * dropped after the store attempt, as for types and sources.
     */
    public Observable<TargetMarketEntity> syncRemoteToLocalTargetMarket() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("CUSTOMERS_TARGET_MARKETS");

            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : remoteToLocalSyncRequestEntities) {
                ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);

                // A delete request removes the local target market by id, emits it when found, and
                // drops the request without a network call.
                if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    TargetMarketEntity targetMarketEntity = TargetMarketDAO.getInstance().delete(remoteToLocalSyncRequestEntity.getId());
                    if (targetMarketEntity != null) {
                        emitter.onNext(targetMarketEntity);
                    } else {
                        Timber.e(new Exception("Target market ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" is null")));
                    }

                    RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    continue;
                }

                Response<TargetMarket> syncResponse = prospectsAPI.getTargetMarket(remoteToLocalSyncRequestEntity.getId()).execute();
                // Saves the HTTP status code on the request before the outcome is known.
                remoteToLocalSyncRequestEntity.setLiveStatusCode(syncResponse.code());
                RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                if (syncResponse.isSuccessful()) {
                    final TargetMarket syncTargetMarket = syncResponse.body();
                    if (syncTargetMarket != null) {
                        TargetMarketEntity targetMarketEntity = ProspectsConverter.getInstance().toTargetMarketEntity(syncTargetMarket);

                        // An update keeps the local id of the stored row that has the same server
                        // id, so addOrUpdate gets that local id.
                        if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                            TargetMarketEntity existingTargetMarketEntity = TargetMarketDAO.getInstance().get(targetMarketEntity.getId());
                            if (existingTargetMarketEntity != null) {
                                targetMarketEntity.setLocalId(existingTargetMarketEntity.getLocalId());
                            }
                        }

                        try {
                            TargetMarketDAO.getInstance().addOrUpdate(targetMarketEntity);
                            emitter.onNext(targetMarketEntity);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }

                        // The request is removed after the store attempt, even when storing threw.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    } else {
                        Timber.e(new Exception("Target market ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" does not exist")));
                    }
                } else {
                    ResponseBody errorBody = syncResponse.errorBody();

                    // A 404 for a created-action request removes it. Other failures keep it queued
                    // with the new status code.
                    if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_CREATED) && syncResponse.code() == 404) {
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    }

                    // An IOException from reading the error body ends the observable with onError,
                    // leaving later requests for another run.
                    if (errorBody != null) {
                        Timber.e(new Exception("Remote to local target market ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(errorBody.string())));
                    } else {
                        Timber.e(new Exception("Remote to local target market ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(APIErrorHandler.unknownError(syncResponse))));
                    }
                }

            }
            emitter.onComplete();
        });
    }

    /**
     * Pulls target market types with the same paging and emissions as the other full pulls.
     * Storage exceptions of any type are logged, and the pull goes on to the next page.
     */
    public Observable<Boolean> syncRemoteToLocalTargetMarketTypes() {
        return Observable.create(emitter -> {
            ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);
            HashMap<String, Object> options = new HashMap<>();
            options.put("page_size", PAGE_SIZE_PROSPECT_TARGET_MARKET_TYPES);
            // For example, 25 local types give 25 / 25 = 1, so the pull restarts at page 1.
            int page = (int) (TargetMarketTypeDAO.getInstance().count() / PAGE_SIZE_PROSPECT_TARGET_MARKET_TYPES);
            if (page > 0) {
                options.put("page", page);
            }
            while (true) {
                Response<ListResponse<Type>> syncResponse = prospectsAPI.getTargetMarketTypes(options).execute();
                final ListResponse<Type> syncTargetMarketTypes = syncResponse.body();

                if (!syncResponse.isSuccessful() || syncTargetMarketTypes == null) {
                    emitter.onError(new Throwable("Remote to local target market types sync error is ".concat(APIErrorHandler.unknownError(syncResponse))));
                    return;
                }

                List<TargetMarketTypeEntity> targetMarketTypeEntities = ProspectsConverter.getInstance().toTargetMarketTypeEntities(syncTargetMarketTypes.getResults());

                try {
                    TargetMarketTypeDAO.getInstance().add(targetMarketTypeEntities);
                } catch (Exception exception) {
                    Timber.e(exception);
                }

                if (syncTargetMarketTypes.getNext() != null) {
                    options.put("page", Uri.parse(syncTargetMarketTypes.getNext()).getQueryParameter("page"));
                    emitter.onNext(false);
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                    break;
                }
            }
        });
    }

    /**
     * Applies the queued change requests stored under the "CUSTOMERS_TARGET_MARKETS_TYPES" key to
     * the local target market type table. It emits each deleted or stored entity, and like the
     * prospect version it drops a request as soon as a body arrives.
     */
    public Observable<TargetMarketTypeEntity> syncRemoteToLocalTargetMarketType() {
        return Observable.create(emitter -> {
            List<RemoteToLocalSyncRequestEntity> remoteToLocalSyncRequestEntities = RemoteToLocalSyncRequestDAO.getInstance().get("CUSTOMERS_TARGET_MARKETS_TYPES");

            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : remoteToLocalSyncRequestEntities) {
                ProspectsAPI prospectsAPI = APIClient.getInstance().create(ProspectsAPI.class);

                // A delete request is handled locally and then dropped, whether or not a matching
                // row existed.
                if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_DELETED)) {
                    TargetMarketTypeEntity targetMarketTypeEntity = TargetMarketTypeDAO.getInstance().delete(remoteToLocalSyncRequestEntity.getId());
                    if (targetMarketTypeEntity != null) {
                        emitter.onNext(targetMarketTypeEntity);
                    } else {
                        Timber.e(new Exception("Target market type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" is null")));
                    }

                    RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    continue;
                }

                Response<Type> syncResponse = prospectsAPI.getTargetMarketType(remoteToLocalSyncRequestEntity.getId()).execute();
                // The latest status code is stored on the request before the outcome is checked.
                remoteToLocalSyncRequestEntity.setLiveStatusCode(syncResponse.code());
                RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                if (syncResponse.isSuccessful()) {
                    final Type syncTargetMarketType = syncResponse.body();
                    if (syncTargetMarketType != null) {
                        // The request is removed before conversion and storage, so a storage
                        // failure below is only logged and not retried from this queue.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                        TargetMarketTypeEntity targetMarketTypeEntity = ProspectsConverter.getInstance().toTargetMarketTypeEntity(syncTargetMarketType);

                        // An update copies the local id of the already stored row with the same
                        // server id.
                        if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_UPDATED)) {
                            TargetMarketTypeEntity existingTargetMarketTypeEntity = TargetMarketTypeDAO.getInstance().get(targetMarketTypeEntity.getId());
                            if (existingTargetMarketTypeEntity != null) {
                                targetMarketTypeEntity.setLocalId(existingTargetMarketTypeEntity.getLocalId());
                            }
                        }

                        try {
                            TargetMarketTypeDAO.getInstance().addOrUpdate(targetMarketTypeEntity);
                            emitter.onNext(targetMarketTypeEntity);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }
                    } else {
                        Timber.e(new Exception("Target market type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" does not exist")));
                    }
                } else {
                    ResponseBody errorBody = syncResponse.errorBody();

                    // Only a 404 on a created action drops a failed request. Other failures keep
                    // it.
                    if (remoteToLocalSyncRequestEntity.getAction().equals(MessagingService.ACTION_CREATED) && syncResponse.code() == 404) {
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);
                    }

                    // Reading the error body can throw. That ends the observable with onError for
                    // the rest of the list.
                    if (errorBody != null) {
                        Timber.e(new Exception("Remote to local target market type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(errorBody.string())));
                    } else {
                        Timber.e(new Exception("Remote to local target market type ".concat(remoteToLocalSyncRequestEntity.getId()).concat(" sync error is ")
                                .concat(APIErrorHandler.unknownError(syncResponse))));
                    }
                }

            }
            emitter.onComplete();
        });
    }

    /**
     * Posts every locally created or previously failed prospect whose target market already has a
     * server id. Each row is saved back with its status code, its new liveState and a comment, and
     * every row is emitted whether or not it succeeded. Rows are posted one after another, each
     * with a blocking call.
     */
    public Observable<ProspectEntity> syncLocalPostToRemoteProspect() {
        return Observable.create(emitter -> {
            Box<ProspectEntity> customerEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectEntity.class);
            // LOCAL_POST marks rows never sent, and ERROR_POST marks rows that failed before, so
            // each run retries earlier failures.
            QueryBuilder<ProspectEntity> builder = customerEntityBox.query()
                    .in(ProspectEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});

            // The link condition keeps only prospects whose linked ProspectTargetMarketEntity has
            // a non-null id. A prospect with no target market, or one pointing at a target market
            // not yet posted, stays out until resolveProspectTargetMarketUpdates fills that id.
            builder.link(ProspectEntity_.targetMarket).notNull(ProspectTargetMarketEntity_.id);
            Query<ProspectEntity> query = builder.build();
            List<ProspectEntity> prospectEntities = query.find();

            for (ProspectEntity prospectEntity : prospectEntities) {
                ProspectRequest prospectRequestModel = ProspectsConverter.getInstance().toProspectRequestModel(prospectEntity);
                Call<ProspectRequest> customerPostCall = APIClient.getInstance().create(ProspectsAPI.class).postProspect(prospectRequestModel);
                try {
                    Response<ProspectRequest> customerPostResponse = customerPostCall.execute();
                    // The status code is recorded for every response that arrives, before success
                    // is checked.
                    prospectEntity.setLiveStatusCode(customerPostResponse.code());
                    if (customerPostResponse.isSuccessful()) {
                        ProspectRequest prospect = customerPostResponse.body();
                        if (prospect != null) {
                            // The server's id is written onto the local row and the row becomes
                            // SYNCED. Once the row is SYNCED it no longer matches the query above.
                            prospectEntity.setId(prospect.getId());
                            prospectEntity.setLiveState("SYNCED");
                            prospectEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            // resolveConflicts receives the entity after its server id is set and
                            // before the finally block saves it.
                            ProspectDAO.getInstance().resolveConflicts(prospectEntity);
                        } else {
                            // A 2xx response without a body is treated as a failure, so the row is
                            // retried on the next run.
                            prospectEntity.setLiveState("ERROR_POST");
                            prospectEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create customer ".concat(new Gson().toJson(prospectRequestModel)).concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, APIErrorHandler.error supplies the comment.
                        // Otherwise unknownError builds it from the response.
                        if (customerPostResponse.errorBody() != null) {
                            prospectEntity.setLiveState("ERROR_POST");
                            prospectEntity.setLiveComment(APIErrorHandler.error(customerPostResponse));
                            Timber.e(new Exception("Create customer ".concat(new Gson().toJson(prospectRequestModel)).concat(" error is ")
                                    .concat(APIErrorHandler.error(customerPostResponse))));
                        } else {
                            prospectEntity.setLiveState("ERROR_POST");
                            prospectEntity.setLiveComment(APIErrorHandler.unknownError(customerPostResponse));
                            Timber.e(new Exception("Create customer ".concat(new Gson().toJson(prospectRequestModel)).concat(" error is ")
                                    .concat(APIErrorHandler.unknownError(customerPostResponse))));
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions thrown by execute or by the success handling mark the row
                    // ERROR_POST, with the exception's localized message as its comment.
                    prospectEntity.setLiveState("ERROR_POST");
                    prospectEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // The finally block saves and emits the entity in every outcome, so
                    // subscribers receive exactly one item per queried row.
                    customerEntityBox.put(prospectEntity);
                    emitter.onNext(prospectEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts every target market in LOCAL_POST or ERROR_POST and saves each with its status code,
     * liveState and comment, emitting each attempt. Unlike the prospect push, there is no link
     * condition, so every pending target market is sent.
     */
    public Observable<TargetMarketEntity> syncLocalPostToRemoteTargetMarkets() {
        return Observable.create(emitter -> {
            Box<TargetMarketEntity> targetMarketEntityBox = MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class);

            Query<TargetMarketEntity> targetMarketEntityQuery = targetMarketEntityBox.query()
                    .in(TargetMarketEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .build();

            List<TargetMarketEntity> targetMarketEntities = targetMarketEntityQuery.find();

            for (TargetMarketEntity targetMarketEntity : targetMarketEntities) {
                TargetMarketRequest targetMarketRequest = ProspectsConverter.getInstance().toTargetMarketRequestModel(targetMarketEntity);
                Call<TargetMarketRequest> targetMarketPostCall = APIClient.getInstance().create(ProspectsAPI.class).postTargetMarket(targetMarketRequest);
                try {
                    Response<TargetMarketRequest> targetMarketPostResponse = targetMarketPostCall.execute();
                    targetMarketEntity.setLiveStatusCode(targetMarketPostResponse.code());
                    if (targetMarketPostResponse.isSuccessful()) {
                        TargetMarketRequest targetMarketResponse = targetMarketPostResponse.body();
                        if (targetMarketResponse != null) {
                            // The server id assigned here is what
                            // resolveProspectTargetMarketUpdates later copies onto
                            // ProspectTargetMarketEntity rows, which lets waiting prospects
                            // qualify for posting.
                            targetMarketEntity.setId(targetMarketResponse.getId());
                            targetMarketEntity.setLiveState("SYNCED");
                            targetMarketEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            // resolveConflicts is handed the entity after its id is set and before
                            // it is saved in the finally block.
                            TargetMarketDAO.getInstance().resolveConflicts(targetMarketEntity);
                        } else {
                            // A success without a body leaves the row in ERROR_POST so it is sent
                            // again later.
                            targetMarketEntity.setLiveState("ERROR_POST");
                            targetMarketEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create target market ".concat(new Gson().toJson(targetMarketRequest)).concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, the comment comes from APIErrorHandler.error.
                        // Otherwise it comes from APIErrorHandler.unknownError.
                        if (targetMarketPostResponse.errorBody() != null) {
                            targetMarketEntity.setLiveState("ERROR_POST");
                            targetMarketEntity.setLiveComment(APIErrorHandler.error(targetMarketPostResponse));

                            Timber.e(new Exception("Create target market ".concat(new Gson().toJson(targetMarketRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.error(targetMarketPostResponse))));

                        } else {
                            targetMarketEntity.setLiveState("ERROR_POST");
                            targetMarketEntity.setLiveComment(APIErrorHandler.unknownError(targetMarketPostResponse));
                            Timber.e(new Exception("Create target market ".concat(new Gson().toJson(targetMarketRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.unknownError(targetMarketPostResponse))));

                        }
                    }
                } catch (Exception exception) {
                    // Network or handling exceptions mark the row ERROR_POST with the exception's
                    // localized message.
                    targetMarketEntity.setLiveState("ERROR_POST");
                    targetMarketEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // Saved and emitted on every path, one item per queried target market.
                    targetMarketEntityBox.put(targetMarketEntity);
                    emitter.onNext(targetMarketEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts pending calls, one activity request each. On success the call takes the id of the
     * first call in the returned activity, and its parent ProspectActivityEntity takes the
     * activity's server id and synced comment. Each call row is saved and emitted whatever the
     * outcome.
     */
    public Observable<ProspectActivityCallEntity> syncLocalPostToRemoteProspectActivityCall() {
        return Observable.create(emitter -> {
            Box<ProspectActivityCallEntity> prospectActivityCallEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityCallEntity.class);

            Query<ProspectActivityCallEntity> prospectActivityCallEntityQuery = prospectActivityCallEntityBox.query()
                    .in(ProspectActivityCallEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .build();

            List<ProspectActivityCallEntity> prospectActivityCallEntities = prospectActivityCallEntityQuery.find();

            for (ProspectActivityCallEntity prospectActivityCallEntity : prospectActivityCallEntities) {
                ActivityRequest activityRequest = ProspectsConverter.getInstance().toActivityRequestModel(prospectActivityCallEntity);
                Call<Activity> prospectActivityCallPostCall = APIClient.getInstance().create(ProspectsAPI.class).postActivity(activityRequest);
                try {
                    Response<Activity> prospectActivityCallPostResponse = prospectActivityCallPostCall.execute();
                    prospectActivityCallEntity.setLiveStatusCode(prospectActivityCallPostResponse.code());
                    if (prospectActivityCallPostResponse.isSuccessful()) {
                        Activity activity = prospectActivityCallPostResponse.body();
                        if (activity != null) {
                            // Only the first entry of the returned calls list is read. An empty
                            // list throws IndexOutOfBoundsException, which the catch below turns
                            // into ERROR_POST, even though the server answered successfully.
                            prospectActivityCallEntity.setId(activity.getCalls().get(0).getId());
                            prospectActivityCallEntity.setLiveState("SYNCED");
                            prospectActivityCallEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            // The parent activity is read through the call's activity relation.
                            // Its liveState is not changed here, only its id and comment.
                            ProspectActivityEntity prospectActivityEntity = prospectActivityCallEntity.getActivity().getTarget();
                            prospectActivityEntity.setId(activity.getId());
                            prospectActivityEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            // The parent activity is stored through its DAO here, while the call
                            // itself is saved in the finally block.
                            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);
                        } else {
                            prospectActivityCallEntity.setLiveState("ERROR_POST");
                            prospectActivityCallEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create call ".concat(new Gson().toJson(activityRequest)).concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, APIErrorHandler.error supplies the comment.
                        // Otherwise unknownError builds it from the response.
                        if (prospectActivityCallPostResponse.errorBody() != null) {
                            prospectActivityCallEntity.setLiveState("ERROR_POST");
                            prospectActivityCallEntity.setLiveComment(APIErrorHandler.error(prospectActivityCallPostResponse));

                            Timber.e(new Exception("Create call ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.error(prospectActivityCallPostResponse))));

                        } else {
                            prospectActivityCallEntity.setLiveState("ERROR_POST");
                            prospectActivityCallEntity.setLiveComment(APIErrorHandler.unknownError(prospectActivityCallPostResponse));
                            Timber.e(new Exception("Create call ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.unknownError(prospectActivityCallPostResponse))));

                        }
                    }
                } catch (Exception exception) {
                    // Any exception, including an empty calls list or a missing parent activity,
                    // leaves the call in ERROR_POST with the exception message.
                    prospectActivityCallEntity.setLiveState("ERROR_POST");
                    prospectActivityCallEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // Saved and emitted on every path, so each pending call yields one item.
                    prospectActivityCallEntityBox.put(prospectActivityCallEntity);
                    emitter.onNext(prospectActivityCallEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts pending tasks in the same way as calls. On success a task takes the id of the first
     * returned task, and the parent activity takes the server activity id.
     */
    public Observable<ProspectActivityTaskEntity> syncLocalPostToRemoteProspectActivityTask() {
        return Observable.create(emitter -> {
            Box<ProspectActivityTaskEntity> prospectActivityTaskEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityTaskEntity.class);

            Query<ProspectActivityTaskEntity> prospectActivityTaskEntityQuery = prospectActivityTaskEntityBox.query()
                    .in(ProspectActivityTaskEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .build();

            List<ProspectActivityTaskEntity> prospectActivityTaskEntities = prospectActivityTaskEntityQuery.find();

            for (ProspectActivityTaskEntity prospectActivityTaskEntity : prospectActivityTaskEntities) {
                ActivityRequest activityRequest = ProspectsConverter.getInstance().toActivityRequestModel(prospectActivityTaskEntity);
                Call<Activity> prospectActivityTaskPostCall = APIClient.getInstance().create(ProspectsAPI.class).postActivity(activityRequest);
                try {
                    Response<Activity> prospectActivityTaskPostResponse = prospectActivityTaskPostCall.execute();
                    prospectActivityTaskEntity.setLiveStatusCode(prospectActivityTaskPostResponse.code());
                    if (prospectActivityTaskPostResponse.isSuccessful()) {
                        Activity activity = prospectActivityTaskPostResponse.body();
                        if (activity != null) {
                            // An empty tasks list in the response throws, and the catch then marks
                            // the task ERROR_POST.
                            prospectActivityTaskEntity.setId(activity.getTasks().get(0).getId());
                            prospectActivityTaskEntity.setLiveState("SYNCED");
                            prospectActivityTaskEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            // The parent activity gets the server id and synced comment and is
                            // stored before the finally block saves the task.
                            ProspectActivityEntity prospectActivityEntity = prospectActivityTaskEntity.getActivity().getTarget();
                            prospectActivityEntity.setId(activity.getId());
                            prospectActivityEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);
                        } else {
                            prospectActivityTaskEntity.setLiveState("ERROR_POST");
                            prospectActivityTaskEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create task ".concat(new Gson().toJson(activityRequest)).concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, APIErrorHandler.error supplies the comment.
                        // Otherwise unknownError builds it from the response.
                        if (prospectActivityTaskPostResponse.errorBody() != null) {
                            prospectActivityTaskEntity.setLiveState("ERROR_POST");
                            prospectActivityTaskEntity.setLiveComment(APIErrorHandler.error(prospectActivityTaskPostResponse));

                            Timber.e(new Exception("Create task ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.error(prospectActivityTaskPostResponse))));

                        } else {
                            prospectActivityTaskEntity.setLiveState("ERROR_POST");
                            prospectActivityTaskEntity.setLiveComment(APIErrorHandler.unknownError(prospectActivityTaskPostResponse));
                            Timber.e(new Exception("Create task ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.unknownError(prospectActivityTaskPostResponse))));

                        }
                    }
                } catch (Exception exception) {
                    // Exceptions mark the task ERROR_POST with the exception's localized message.
                    prospectActivityTaskEntity.setLiveState("ERROR_POST");
                    prospectActivityTaskEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // The finally block saves and emits every task, whatever the outcome.
                    prospectActivityTaskEntityBox.put(prospectActivityTaskEntity);
                    emitter.onNext(prospectActivityTaskEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts pending events as activity requests and records each outcome. It also logs the request
     * and response JSON at debug level. Unlike the call and task pushes, it updates and stores the
     * parent activity before reading the event id.
     */
    public Observable<ProspectActivityEventEntity> syncLocalPostToRemoteProspectActivityEvent() {
        return Observable.create(emitter -> {
            Box<ProspectActivityEventEntity> prospectActivityEventEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectActivityEventEntity.class);

            Query<ProspectActivityEventEntity> prospectActivityEventEntityQuery = prospectActivityEventEntityBox.query()
                    .in(ProspectActivityEventEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                    .build();

            List<ProspectActivityEventEntity> prospectActivityEventEntities = prospectActivityEventEntityQuery.find();

            for (ProspectActivityEventEntity prospectActivityEventEntity : prospectActivityEventEntities) {
                ActivityRequest activityRequest = ProspectsConverter.getInstance().toActivityRequestModel(prospectActivityEventEntity);
                Call<Activity> prospectActivityEventPostCall = APIClient.getInstance().create(ProspectsAPI.class).postActivity(activityRequest);

                // Debug log of the outgoing request under its own tag. The response is logged the
                // same way after a successful call.
                Timber.tag("@@@@@prospectsevent").d(new Gson().toJson(activityRequest));

                try {
                    Response<Activity> prospectActivityEventPostResponse = prospectActivityEventPostCall.execute();
                    prospectActivityEventEntity.setLiveStatusCode(prospectActivityEventPostResponse.code());
                    if (prospectActivityEventPostResponse.isSuccessful()) {
                        Activity activity = prospectActivityEventPostResponse.body();

                        Timber.tag("@@@@@prospectsevent").d(new Gson().toJson(activity));

                        if (activity != null) {
                            // Because the parent is stored first, an empty events list in the
                            // response still leaves the parent activity saved with the server id,
                            // while the event itself drops to ERROR_POST in the catch.
                            ProspectActivityEntity prospectActivityEntity = prospectActivityEventEntity.getActivity().getTarget();
                            prospectActivityEntity.setId(activity.getId());
                            prospectActivityEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());

                            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);

                            // The event takes the id of the first event in the returned activity.
                            prospectActivityEventEntity.setId(activity.getEvents().get(0).getId());
                            prospectActivityEventEntity.setLiveState("SYNCED");
                            prospectActivityEventEntity.setLiveComment(ProspectsConverter.getSyncedLiveMessage());
                        } else {
                            prospectActivityEventEntity.setLiveState("ERROR_POST");
                            prospectActivityEventEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create event ".concat(new Gson().toJson(activityRequest)).concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, APIErrorHandler.error supplies the comment.
                        // Otherwise unknownError builds it from the response.
                        if (prospectActivityEventPostResponse.errorBody() != null) {
                            prospectActivityEventEntity.setLiveState("ERROR_POST");
                            prospectActivityEventEntity.setLiveComment(APIErrorHandler.error(prospectActivityEventPostResponse));

                            Timber.e(new Exception("Create event ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.error(prospectActivityEventPostResponse))));

                        } else {
                            prospectActivityEventEntity.setLiveState("ERROR_POST");
                            prospectActivityEventEntity.setLiveComment(APIErrorHandler.unknownError(prospectActivityEventPostResponse));
                            Timber.e(new Exception("Create event ".concat(new Gson().toJson(activityRequest)).concat(" error is ")
                                    .concat(APIErrorHandler.unknownError(prospectActivityEventPostResponse))));

                        }
                    }
                } catch (Exception exception) {
                    // Exceptions mark the event ERROR_POST with the exception's localized message.
                    prospectActivityEventEntity.setLiveState("ERROR_POST");
                    prospectActivityEventEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // Saved and emitted on every path, one item per pending event.
                    prospectActivityEventEntityBox.put(prospectActivityEventEntity);
                    emitter.onNext(prospectActivityEventEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Posts pending prospect notes whose prospect already has a server id, then saves each note
     * with its status code, liveState and comment, emitting each attempt. The synced and
     * not-synced comments here come from SalesConverter rather than ProspectsConverter.
     */
    public Observable<ProspectNoteEntity> syncLocalPostToRemoteProspectNotes() {
        return Observable.create(emitter -> {
            Box<ProspectNoteEntity> customerNoteEntityBox = MFFSObjectbox.getBoxStore().boxFor(ProspectNoteEntity.class);
            QueryBuilder<ProspectNoteEntity> builder = customerNoteEntityBox.query()
                    .in(ProspectNoteEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"});

            // Notes attached to a prospect that has not yet been posted are left out. They are
            // picked up on a later run, after syncLocalPostToRemoteProspect has given that
            // prospect its id.
            builder.link(ProspectNoteEntity_.prospect).notNull(ProspectEntity_.id);
            Query<ProspectNoteEntity> query = builder.build();
            List<ProspectNoteEntity> prospectNoteEntities = query.find();

            for (ProspectNoteEntity prospectNoteEntity : prospectNoteEntities) {
                ProspectNoteRequest prospectNoteRequestModel = ProspectsConverter.getInstance().toProspectNoteRequestModel(prospectNoteEntity);
                Call<ProspectNoteRequest> customerNotePostCall = APIClient.getInstance().create(ProspectsAPI.class).postProspectNote(prospectNoteRequestModel);
                try {
                    Response<ProspectNoteRequest> customerNotePostResponse = customerNotePostCall.execute();
                    prospectNoteEntity.setLiveStatusCode(customerNotePostResponse.code());
                    if (customerNotePostResponse.isSuccessful()) {
                        ProspectNoteRequest prospectNote = customerNotePostResponse.body();
                        if (prospectNote != null) {
                            // A note with a server id becomes SYNCED and no longer matches the
                            // pending query.
                            prospectNoteEntity.setId(prospectNote.getId());
                            prospectNoteEntity.setLiveState("SYNCED");
                            prospectNoteEntity.setLiveComment(SalesConverter.getSyncedLiveMessage());
                        } else {
                            prospectNoteEntity.setLiveState("ERROR_POST");
                            prospectNoteEntity.setLiveComment(SalesConverter.getNotSyncedLiveMessage());

                            Timber.e(new Exception("Create customer note ".concat(new Gson().toJson(prospectNoteRequestModel))
                                    .concat(" response is null")));
                        }
                    } else {
                        // When an error body exists, APIErrorHandler.error supplies the comment.
                        // Otherwise unknownError builds it from the response.
                        if (customerNotePostResponse.errorBody() != null) {
                            prospectNoteEntity.setLiveState("ERROR_POST");
                            prospectNoteEntity.setLiveComment(APIErrorHandler.error(customerNotePostResponse));
                            Timber.e(new Exception("Create customer note ".concat(new Gson().toJson(prospectNoteRequestModel))
                                    .concat(" error is ").concat(APIErrorHandler.error(customerNotePostResponse))));
                        } else {
                            prospectNoteEntity.setLiveState("ERROR_POST");
                            prospectNoteEntity.setLiveComment(APIErrorHandler.unknownError(customerNotePostResponse));
                            Timber.e(new Exception("Create customer note ".concat(new Gson().toJson(prospectNoteRequestModel))
                                    .concat(" error is ").concat(APIErrorHandler.unknownError(customerNotePostResponse))));
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions mark the note ERROR_POST with the exception's localized message.
                    prospectNoteEntity.setLiveState("ERROR_POST");
                    prospectNoteEntity.setLiveComment(exception.getLocalizedMessage());
                    Timber.e(exception);
                } finally {
                    // Each queried note is saved and emitted whether or not the post succeeded.
                    customerNoteEntityBox.put(prospectNoteEntity);
                    emitter.onNext(prospectNoteEntity);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fills in server ids on ProspectTargetMarketEntity rows that lack one but carry an originId.
     * The id is taken from the matching TargetMarketEntity once that target market has been
     * posted. It emits no items and only completes.
     */
    public Observable<ProspectTargetMarketEntity> resolveProspectTargetMarketUpdates() {
        return Observable.create(emitter -> {
            // The query matches rows with no id yet and a non-null originId, so rows resolved
            // earlier are not queried again.
            Query<ProspectTargetMarketEntity> prospectTargetMarketEntityQuery = MFFSObjectbox.getBoxStore().boxFor(ProspectTargetMarketEntity.class).query()
                    .isNull(ProspectTargetMarketEntity_.id)
                    .notNull(ProspectTargetMarketEntity_.originId)
                    .build();

            List<ProspectTargetMarketEntity> prospectTargetMarketEntities = prospectTargetMarketEntityQuery.find();
            for (ProspectTargetMarketEntity prospectTargetMarketEntity : prospectTargetMarketEntities) {
                // originId is converted to a long and used as the key for TargetMarketDAO.get.
                TargetMarketEntity targetMarketEntity = TargetMarketDAO.getInstance().get(prospectTargetMarketEntity.getOriginId().longValue());
                if (targetMarketEntity != null) {
                    // If the target market has no server id yet, the row is left unchanged and
                    // tried again on a later run, after syncLocalPostToRemoteTargetMarkets has
                    // posted it.
                    if (targetMarketEntity.getId() != null) {
                        prospectTargetMarketEntity.setId(targetMarketEntity.getId());
                        ProspectTargetMarketDAO.getInstance().addOrUpdate(prospectTargetMarketEntity);
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Stores a new prospect entered on the device as LOCAL_POST, owned and created by the current
     * user. Related rows are stored first so their ids can be set on the prospect's relations. If
     * a visit is given, the stored prospect is also linked to it. Each argument except the
     * prospect may be null, and a null one is simply skipped. Because of defer, the work runs only
     * when subscribed, and it runs again on every subscription.
     */
    public Observable<ProspectEntity> addLocalProspect(ProspectEntity aProspectEntity, ProspectAdditionalFieldsEntity aProspectAdditionalFieldsEntity, ProspectTypeEntity aProspectTypeEntity, ProspectSourceEntity aProspectSourceEntity, TargetMarketEntity aTargetMarketEntity, VisitEntity visitEntity) {
        return Observable.defer(() -> {
            ProspectEntity prospectEntity = aProspectEntity;
            // The passed entity itself is changed and stored, not a copy. LOCAL_POST makes it
            // eligible for syncLocalPostToRemoteProspect.
            prospectEntity.setLiveState("LOCAL_POST");
            prospectEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            // The creator is the current user's id, and both timestamps come from the same helper.
            prospectEntity.setCreatedBy(currentUser.getId());
            prospectEntity.setCreatedAt(ProspectEntity.getCurrentTimeStamp());
            prospectEntity.setUpdatedAt(ProspectEntity.getCurrentTimeStamp());

            // A new owner built from the current user's id, name and phone is appended to the
            // prospect's owners.
            ProspectOwnerEntity prospectOwnerEntity = new ProspectOwnerEntity();
            prospectOwnerEntity.setId(currentUser.getId());
            prospectOwnerEntity.setName(currentUser.getFullName());
            prospectOwnerEntity.setPhone(currentUser.getPhoneNumber());

            prospectEntity.getOwners().add(prospectOwnerEntity);

            if (aProspectAdditionalFieldsEntity != null) {
                // The additional fields are stored first, and the id that addOrUpdate returns
                // becomes the target id of the prospect's additional-fields relation.
                long aProspectAdditionalFieldsId = ProspectAdditionalFieldsDAO.getInstance().addOrUpdate(aProspectAdditionalFieldsEntity);
                prospectEntity.getAdditionalFields().setTargetId(aProspectAdditionalFieldsId);
            }

            if (aTargetMarketEntity != null) {
                // The chosen target market is turned into a ProspectTargetMarketEntity. That is
                // the row whose id the prospect push query checks before posting.
                ProspectTargetMarketEntity prospectTargetMarket = ProspectsConverter.getInstance().toProspectTargetMarketEntity(aTargetMarketEntity);
                long aProspectTargetMarketId = ProspectTargetMarketDAO.getInstance().addOrUpdate(prospectTargetMarket);
                prospectEntity.getTargetMarket().setTargetId(aProspectTargetMarketId);
            }

            if (aProspectTypeEntity != null) {
                // The prospect type is converted, stored through its own DAO, and linked by the
                // returned id.
                ProspectProspectTypeEntity prospectProspectType = ProspectsConverter.getInstance().toProspectProspectTypeEntity(aProspectTypeEntity);
                long aProspectProspectTypeId = ProspectProspectTypeDAO.getInstance().addProspectProspectTypeEntity(prospectProspectType);
                prospectEntity.getProspectType().setTargetId(aProspectProspectTypeId);
            }

            if (aProspectSourceEntity != null) {
                // The source is handled the same way, through its converter and DAO, and linked by
                // id.
                ProspectProspectSourceEntity prospectProspectSource = ProspectsConverter.getInstance().toProspectProspectSourceEntity(aProspectSourceEntity);
                long aProspectProspectSourceId = ProspectProspectSourceDAO.getInstance().addProspectProspectSourceEntity(prospectProspectSource);
                prospectEntity.getSource().setTargetId(aProspectProspectSourceId);
            }

            // After storing, the prospect is read back by the returned id, so the emitted entity
            // and the visit link use the stored row.
            long aProspectId = ProspectDAO.getInstance().addOrUpdate(prospectEntity);
            prospectEntity = ProspectDAO.getInstance().get(aProspectId);

            if (visitEntity != null) {
                // The link to the visit uses the visit's local id, so it works for visits that
                // have no server id yet.
                VisitProspectEntity visitProspectEntity = SalesConverter.getInstance().toVisitProspectEntity(prospectEntity);
                visitProspectEntity.getVisit().setTargetId(visitEntity.getLocalId());
                VisitProspectDAO.getInstance().addOrUpdate(visitProspectEntity);
            }

            // Emits the single stored prospect, then completes.
            return Observable.just(prospectEntity);
        });
    }

    /**
     * Stores a new note as LOCAL_POST with timestamps and attaches it to the given prospect's
     * notes. The prospect is saved again so the relation is persisted, and the note is emitted as
     * re-read from the store. Both arguments are used without null checks.
     */
    public Observable<ProspectNoteEntity> addLocalProspectNote(ProspectNoteEntity aProspectNoteEntity, ProspectEntity aProspectEntity) {
        return Observable.defer(() -> {
            aProspectNoteEntity.setLiveState("LOCAL_POST");
            aProspectNoteEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            aProspectNoteEntity.setCreatedAt(ProspectNoteEntity.getCurrentTimeStamp());
            aProspectNoteEntity.setUpdatedAt(ProspectNoteEntity.getCurrentTimeStamp());

            // The note is stored before it is added to the prospect, so the relation receives the
            // stored row read back by its id.
            long aProspectNoteId = ProspectNoteDAO.getInstance().addProspectNoteEntity(aProspectNoteEntity);

            aProspectEntity.getNotes().add(ProspectNoteDAO.getInstance().getProspectNoteEntity(aProspectNoteId));

            // Saving the prospect persists the new entry in its notes relation.
            ProspectDAO.getInstance().addOrUpdate(aProspectEntity);

            return Observable.just(ProspectNoteDAO.getInstance().getProspectNoteEntity(aProspectNoteId));
        });
    }

    /**
     * Stores a new target market as LOCAL_POST with timestamps and emits the row read back by the
     * id returned from addOrUpdate. syncLocalPostToRemoteTargetMarkets will later pick it up.
     */
    public Observable<TargetMarketEntity> addLocalTargetMarket(TargetMarketEntity aTargetMarketEntity) {
        return Observable.defer(() -> {
            aTargetMarketEntity.setLiveState("LOCAL_POST");
            aTargetMarketEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());
            aTargetMarketEntity.setCreatedAt(TargetMarketEntity.getCurrentTimeStamp());
            aTargetMarketEntity.setUpdatedAt(TargetMarketEntity.getCurrentTimeStamp());


            long aTargetMarketId = TargetMarketDAO.getInstance().addOrUpdate(aTargetMarketEntity);

            return Observable.just(TargetMarketDAO.getInstance().get(aTargetMarketId));
        });
    }

    /**
     * Marks a new task LOCAL_POST with timestamps and adds it to the prospect's activity, creating
     * and linking that activity first if the prospect has none. Unlike calls and events, the task
     * is not stored on its own. Storing the activity is what persists it, and the emitted object
     * is the same instance that was passed in.
     */
    public Observable<ProspectActivityTaskEntity> addLocalProspectActivityTask
            (ProspectActivityTaskEntity prospectActivityTaskEntity, ProspectEntity aProspectEntity) {
        return Observable.defer(() -> {
            prospectActivityTaskEntity.setLiveState("LOCAL_POST");
            prospectActivityTaskEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            prospectActivityTaskEntity.setCreatedAt(ProspectActivityTaskEntity.getCurrentTimeStamp());
            prospectActivityTaskEntity.setUpdatedAt(ProspectActivityTaskEntity.getCurrentTimeStamp());

            ProspectActivityEntity prospectActivityEntity = aProspectEntity.getActivity().getTarget();
            if (prospectActivityEntity == null) {
                // The helper stores the new activity, points the prospect at it, saves the
                // prospect, and returns the stored activity.
                prospectActivityEntity = addLocalProspectActivityEntity(aProspectEntity);
            }

            prospectActivityEntity.getTasks().add(prospectActivityTaskEntity);

            // Storing the activity persists its tasks relation, which now includes the new task.
            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);

            return Observable.just(prospectActivityTaskEntity);
        });
    }

    /**
     * Stores a new call as LOCAL_POST with timestamps and adds it to the prospect's activity,
     * creating the activity if needed. It emits the call as re-read from its DAO.
     */
    public Observable<ProspectActivityCallEntity> addLocalProspectActivityCall
            (ProspectActivityCallEntity aProspectActivityCallEntity, ProspectEntity aProspectEntity) {
        return Observable.defer(() -> {
            aProspectActivityCallEntity.setLiveState("LOCAL_POST");
            aProspectActivityCallEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            aProspectActivityCallEntity.setCreatedAt(ProspectActivityCallEntity.getCurrentTimeStamp());
            aProspectActivityCallEntity.setUpdatedAt(ProspectActivityCallEntity.getCurrentTimeStamp());

            // The call is stored first, so the activity relation receives the stored row read back
            // by its id.
            long aProspectActivityCallId = ProspectActivityCallDAO.getInstance().addProspectActivityCallEntity(aProspectActivityCallEntity);

            ProspectActivityEntity prospectActivityEntity = aProspectEntity.getActivity().getTarget();
            if (prospectActivityEntity == null) {
                // When no activity exists, the helper creates one. The prospect's relation target
                // is then set to that instance and the prospect is saved again, so the in-memory
                // prospect matches the stored link.
                prospectActivityEntity = addLocalProspectActivityEntity(aProspectEntity);
                aProspectEntity.getActivity().setTarget(prospectActivityEntity);
                ProspectDAO.getInstance().addOrUpdate(aProspectEntity);
            }

            prospectActivityEntity.getCalls().add(ProspectActivityCallDAO.getInstance().getProspectActivityCallEntity(aProspectActivityCallId));

            // Saving the activity persists its calls relation with the new entry.
            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);


            return Observable.just(ProspectActivityCallDAO.getInstance().getProspectActivityCallEntity(aProspectActivityCallId));
        });
    }

    /**
     * Stores a new event as LOCAL_POST with timestamps and adds it to the prospect's activity in
     * the same way as addLocalProspectActivityCall. It emits the event as re-read from its DAO.
     */
    public Observable<ProspectActivityEventEntity> addLocalProspectActivityEvent
            (ProspectActivityEventEntity aProspectActivityEventEntity, ProspectEntity aProspectEntity) {
        return Observable.defer(() -> {
            aProspectActivityEventEntity.setLiveState("LOCAL_POST");
            aProspectActivityEventEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            aProspectActivityEventEntity.setCreatedAt(ProspectActivityEventEntity.getCurrentTimeStamp());
            aProspectActivityEventEntity.setUpdatedAt(ProspectActivityEventEntity.getCurrentTimeStamp());

            // The event is stored before the activity lookup, so the relation receives the stored
            // row read back by its id.
            long aProspectActivityEventId = ProspectActivityEventDAO.getInstance().addProspectActivityEventEntity(aProspectActivityEventEntity);

            ProspectActivityEntity prospectActivityEntity = aProspectEntity.getActivity().getTarget();

            if (prospectActivityEntity == null) {
                // A missing activity is created by the helper and set as the prospect's target,
                // and the prospect is saved again.
                prospectActivityEntity = addLocalProspectActivityEntity(aProspectEntity);
                aProspectEntity.getActivity().setTarget(prospectActivityEntity);
                ProspectDAO.getInstance().addOrUpdate(aProspectEntity);
            }

            prospectActivityEntity.getEvents().add(ProspectActivityEventDAO.getInstance().getProspectActivityEventEntity(aProspectActivityEventId));

            // Saving the activity persists its events relation with the new event.
            ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);

            return Observable.just(ProspectActivityEventDAO.getInstance().getProspectActivityEventEntity(aProspectActivityEventId));
        });
    }

    /**
     * Creates and stores an empty activity in LOCAL_POST with timestamps and sets the prospect's
     * activity relation to its id. It saves the prospect and returns the activity read back by id.
     * This runs synchronously inside the callers' defer blocks.
     */
    private ProspectActivityEntity addLocalProspectActivityEntity(ProspectEntity aProspectEntity) {
        ProspectActivityEntity prospectActivityEntity = new ProspectActivityEntity();
        prospectActivityEntity.setLiveState("LOCAL_POST");
        prospectActivityEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

        prospectActivityEntity.setCreatedAt(ProspectActivityEntity.getCurrentTimeStamp());
        prospectActivityEntity.setUpdatedAt(ProspectActivityEntity.getCurrentTimeStamp());

        long prospectActivityId = ProspectActivityDAO.getInstance().addOrUpdate(prospectActivityEntity);

        // The link is set by id, so the prospect points at the stored activity even though the
        // in-memory relation target was null.
        aProspectEntity.getActivity().setTargetId(prospectActivityId);
        ProspectDAO.getInstance().addOrUpdate(aProspectEntity);

        return ProspectActivityDAO.getInstance().getProspectActivityEntity(prospectActivityId);
    }

    /**
     * Stores a location history entry as LOCAL_POST with timestamps and emits it as read back by
     * the id the DAO returns. Nothing in this class posts these entries.
     */
    public Observable<UserLocationHistoryEntity> addLocalUserLocationHistory(UserLocationHistoryEntity aUserLocationHistoryEntity) {
        return Observable.defer(() -> {
            aUserLocationHistoryEntity.setLiveState("LOCAL_POST");
            aUserLocationHistoryEntity.setLiveComment(ProspectsConverter.getNotSyncedLiveMessage());

            aUserLocationHistoryEntity.setCreatedAt(UserLocationHistoryEntity.getCurrentTimeStamp());
            aUserLocationHistoryEntity.setUpdatedAt(UserLocationHistoryEntity.getCurrentTimeStamp());

            long aUserLocationHistoryId = UserLocationHistoryDAO.getInstance().addUserLocationHistoryEntity(aUserLocationHistoryEntity);

            return Observable.just(UserLocationHistoryDAO.getInstance().getUserLocationHistoryEntity(aUserLocationHistoryId));
        });
    }
}
