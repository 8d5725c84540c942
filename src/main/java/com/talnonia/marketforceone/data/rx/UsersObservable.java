/*
 * Pulls user records from the users API into local ObjectBox storage and pushes locally recorded
 * location history back to the server. Each job is a cold RxJava Observable whose blocking
 * Retrofit calls run only when it is subscribed. Two methods page through the restricted and
 * unrestricted user listings, saving each page and emitting false for each page that has a
 * successor and true after the last. One method replays queued USERS create notifications one user
 * at a time, and one posts pending location history rows and marks each SYNCED or ERROR_POST. All
 * four share the getInstance singleton and the currentUser field and sync request box from
 * AbstractBaseObservable.
 */
package com.talnonia.marketforceone.data.rx;

import android.net.Uri;

import com.talnonia.marketforceone.data.converter.UsersConverter;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.RemoteToLocalSyncRequestDAO;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.UnrestrictedUserDAO;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity;
import com.talnonia.marketforceone.data.local.entity.RemoteToLocalSyncRequestEntity_;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity;
import com.talnonia.marketforceone.data.local.entity.UserLocationHistoryEntity_;
import com.talnonia.marketforceone.data.remote.model.request.UserLocationHistoryRequest;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.network.APIClient;
import com.talnonia.marketforceone.network.APIErrorHandler;
import com.talnonia.marketforceone.network.api.UsersAPI;
import com.talnonia.marketforceone.service.messagingservice.MessagingService;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UsersObservable extends AbstractBaseObservable {

    private static UsersObservable usersObservable;

    private UsersObservable() {
        super();
    }

    /**
     * Creates the single instance on first call and returns it after that; the private constructor
     * stops other code from making more.
     */
    public static UsersObservable getInstance() {
        if (usersObservable == null)
            usersObservable = new UsersObservable();
        return usersObservable;
    }

    /**
     * Downloads every page of restricted users, blocking the subscribing thread on each request. A
     * failed or bodyless page ends the stream with onError and stops further fetching, while pages
     * already saved stay saved. An exception thrown by execute escapes the lambda, and RxJava's
     * create routes it to onError as well. For three pages the subscriber sees false, false, true,
     * then completion.
     */
    public Observable<Boolean> getRemoteRestrictedUsers() {
        return Observable.create(observableEmitter -> {
            UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
            HashMap<String, Object> options = new HashMap();

            // Drivers with a territory region get only users of that region, and everyone else
            // gets the unfiltered listing. The region key stays in options for every later page
            // request.
            if (currentUser.isDriver() && currentUser.getTerritoryRegionId() != null) {
                options.put("region", currentUser.getTerritoryRegionId());
            }

            // Follow the paginated listing until there is no next page
            while (true) {
                Response<ListResponse<User>> response = usersAPI.getRestrictedUsers(options).execute();

                ListResponse<User> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    observableEmitter.onError(new Throwable(APIErrorHandler.unknownError(response)));
                    return;
                }

                List<RestrictedUserEntity> restrictedUserEntities = UsersConverter.getInstance().toRestrictedUserEntities(listResponse.getResults());
                // A duplicate key clash while saving is swallowed, so a page holding users that
                // are already stored does not stop the rest of the download.
                try {
                    RestrictedUserDAO.getInstance().addRestrictedUserEntities(restrictedUserEntities);
                } catch (UniqueViolationException ignored) {
                }

                if (listResponse.getNext() == null) {
                    break;
                }

                // Only the page query parameter of the next link is reused, because the next
                // request is rebuilt from options. The region filter is therefore kept. For
                // example, a next link whose query has page=3 sets "page" to "3".
                Uri uri = Uri.parse(listResponse.getNext());
                options.put("page", uri.getQueryParameter("page"));

                // Emitted only when another page follows, so a single-page listing yields just
                // true.
                observableEmitter.onNext(false);
            }

            observableEmitter.onNext(true);
            observableEmitter.onComplete();
        });
    }

    /**
     * Replays queued remote created notifications for the USERS endpoint by fetching each queued
     * id and storing the result as a restricted user. Each request's failure is swallowed inside
     * the loop, which then moves on to the next request. The Observable emits no items and
     * completes once the queue has been walked.
     */
    public Observable<Boolean> getRemoteRestrictedUser() {
        return Observable.create(observableEmitter -> {
            // The queue is read once before the loop, so requests queued while it runs wait for
            // the next subscription.
            List<RemoteToLocalSyncRequestEntity> list
                    = remoteToLocalSyncRequestEntityBox.query()
                    .equal(RemoteToLocalSyncRequestEntity_.endpoint, "USERS")
                    .equal(RemoteToLocalSyncRequestEntity_.action, MessagingService.ACTION_CREATED)
                    .build()
                    .find();

            for (RemoteToLocalSyncRequestEntity remoteToLocalSyncRequestEntity : list) {

                UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
                // The id of the queued request is used as the user id on the server.
                Call<User> call = usersAPI.getUser(remoteToLocalSyncRequestEntity.getId());

                try {
                    Response<User> response = call.execute();

                    // The status code is saved on the queued request before the outcome is
                    // checked. A request that stays queued therefore keeps the code of its last
                    // attempt.
                    remoteToLocalSyncRequestEntity.setLiveStatusCode(response.code());
                    RemoteToLocalSyncRequestDAO.getInstance().addOrUpdate(remoteToLocalSyncRequestEntity);

                    if (response.isSuccessful()) {
                        User user = response.body();

                        // Thrown into the local catch, which leaves the request queued with its
                        // status code.
                        if (user == null)
                            throw new Exception("User does not exist");

                        // A request leaves the queue only after a successful response that carries
                        // a body. Every other outcome keeps it for a later run.
                        RemoteToLocalSyncRequestDAO.getInstance().delete(remoteToLocalSyncRequestEntity);

                        RestrictedUserEntity restrictedUserEntity = UsersConverter.getInstance().toRestrictedUserEntity(user);
                        RestrictedUserDAO.getInstance().addOrUpdateRestrictedUserEntity(restrictedUserEntity);

                    } else {
                        // The error body text becomes the exception message when one is present,
                        // and APIErrorHandler.unknownError builds the message otherwise. Either
                        // way the catch below discards it.
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null)
                            throw new Exception(responseBody.string());

                        throw new Exception(APIErrorHandler.unknownError(response));
                    }
                } catch (Exception ignored) {
                }
            }

            // No onNext call is made, so subscribers learn only of completion.
            observableEmitter.onComplete();
        });
    }

    /**
     * Uses the same paging as getRemoteRestrictedUsers against the unrestricted listing. No region
     * filter is added, so every user is requested whatever the current user's role. It emits false
     * for each page that has a successor and true after the last.
     */
    public Observable<Boolean> getRemoteUnrestrictedUsers() {
        return Observable.create(observableEmitter -> {
            UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
            HashMap<String, Object> options = new HashMap();

            // Follow the paginated listing until there is no next page
            while (true) {
                Response<ListResponse<User>> response = usersAPI.getUnrestrictedUsers(options).execute();

                ListResponse<User> listResponse = response.body();
                if (!response.isSuccessful() || listResponse == null) {
                    observableEmitter.onError(new Throwable(APIErrorHandler.unknownError(response)));
                    return;
                }

                List<UnrestrictedUserEntity> unrestrictedUserEntities = UsersConverter.getInstance().toUnrestrictedUserEntities(listResponse.getResults());
                try {
                    UnrestrictedUserDAO.getInstance().addUnrestrictedUserEntities(unrestrictedUserEntities);
                } catch (UniqueViolationException ignored) {
                }

                if (listResponse.getNext() == null) {
                    break;
                }

                Uri uri = Uri.parse(listResponse.getNext());
                options.put("page", uri.getQueryParameter("page"));

                observableEmitter.onNext(false);
            }

            observableEmitter.onNext(true);
            observableEmitter.onComplete();
        });
    }

    /**
     * Posts each stored location history row whose liveState is LOCAL_POST or ERROR_POST, so
     * failed rows are retried on every subscription. Each row ends up with an HTTP status code, a
     * new liveState and a liveComment. The finally block writes it back to the box whatever
     * happened, and only rows that reach SYNCED are emitted.
     */
    public Observable<UserLocationHistoryEntity> addRemoteUserLocationHistory() {
        return Observable.create(e -> {
            Box<UserLocationHistoryEntity> userLocationHistoryEntityBox = MFFSObjectbox.getBoxStore().boxFor(UserLocationHistoryEntity.class);
            List<UserLocationHistoryEntity> list = userLocationHistoryEntityBox.query().in(UserLocationHistoryEntity_.liveState,
                    new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();

            for (UserLocationHistoryEntity entity : list) {

                UserLocationHistoryRequest requestModel = UsersConverter.getInstance().toUserLocationHistoryRequestModel(entity);
                UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
                Call<UserLocationHistoryRequest> call = usersAPI.postUserLocationHistory(requestModel);

                try {
                    Response<UserLocationHistoryRequest> response = call.execute();
                    // Recorded before branching, so failed posts keep the server's code too. An
                    // exception before any response leaves the previous code in place.
                    entity.setLiveStatusCode(response.code());

                    if (response.isSuccessful()) {
                        UserLocationHistoryRequest responseModel = response.body();

                        // A successful response with a body gives the row its server id. A
                        // successful response without a body still counts as a failed post.
                        if (responseModel != null) {
                            entity.setId(responseModel.getId());
                            entity.setLiveState("SYNCED");
                            entity.setLiveComment(UsersConverter.getSyncedLiveMessage());

                            // Emitted before the finally block stores the row, so a subscriber
                            // sees the SYNCED state before it is persisted.
                            e.onNext(entity);
                        } else {
                            entity.setLiveState("ERROR_POST");
                            entity.setLiveComment(UsersConverter.getNotSyncedLiveMessage());
                        }
                    } else if (response.errorBody() != null) {
                        entity.setLiveState("ERROR_POST");
                        entity.setLiveComment(APIErrorHandler.error(response));
                    } else {
                        entity.setLiveState("ERROR_POST");
                        entity.setLiveComment(APIErrorHandler.unknownError(response));
                    }
                } catch (Exception ex) {
                    entity.setLiveState("ERROR_POST");
                    entity.setLiveComment(ex.getLocalizedMessage());
                } finally {
                    // Runs for every row and every outcome, so the new state is always stored and
                    // ERROR_POST rows are picked up again next time.
                    userLocationHistoryEntityBox.put(entity);
                }
            }

            // Completes after every row has been tried, even if all posts failed; failures show
            // only in the stored states.
            e.onComplete();
        });
    }
}
