/*
 * doWork starts three room streams and three message streams on the io scheduler, plus one more
 * message download for each room the remote-room stream emits. Every stream registers with
 * runningSyncs before subscribing and deregisters in doFinally, so the count awaitSyncs waits on
 * can grow while it waits. All streams share syncFailed and compositeDisposable from
 * AbstractBaseWorker. No stream waits for another, so posts, patches and downloads may interleave.
 */
package com.talnonia.marketforceone.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.rx.MessagesObservable;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Pushes local rooms, messages and attachments, and pulls remote rooms and messages. All six
 * streams run in parallel; their failures are logged, and any one makes the worker retry.
 */
public class SyncMessagesWorker extends AbstractBaseWorker {

    public SyncMessagesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The order of these two calls does not order the work: both only subscribe and return at
        // once.
        syncRooms();
        syncMessages();

        // Waits for all of them, including the message fetches the rooms start; a failure in any
        // makes WorkManager run the worker again with backoff.
        return awaitSyncs();
    }

    private void syncRooms() {
        // Same pattern for every stream: register first so it counts before it can end, then
        // doFinally drops it once on completion, error or disposal.
        runningSyncs.register();
        compositeDisposable.add(MessagesObservable.getInstance().syncLocalPostToRemoteRooms()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<RoomEntity>() {
                    @Override
                    public void onNext(@NonNull RoomEntity iRoomEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error does not stop the other streams; it only sets the shared flag
                        // and logs.
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );

        runningSyncs.register();
        // Runs alongside the POST stream above, with no ordering between their requests.
        compositeDisposable.add(MessagesObservable.getInstance().syncLocalPatchToRemoteRooms()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<RoomEntity>() {
                    @Override
                    public void onNext(@NonNull RoomEntity iRoomEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );

        runningSyncs.register();
        // The only stream here whose items are used: each remote room starts its own message
        // download.
        compositeDisposable.add(MessagesObservable.getInstance().syncRemoteToLocalRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<RoomEntity>() {
                    @Override
                    public void onNext(@NonNull RoomEntity iRoomEntity) {
                        // getMessages registers while this stream is still registered, because
                        // doFinally only fires after onComplete, which follows every onNext. The
                        // count therefore cannot reach zero between the room stream ending and its
                        // message downloads starting. Example: 3 rooms emitted give 3 more
                        // registrations, each dropped when its download ends.
                        getMessages(iRoomEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    private void syncMessages() {
        runningSyncs.register();
        // Messages and attachments are pushed by separate streams with no ordering between them.
        compositeDisposable.add(MessagesObservable.getInstance().syncLocalPostToRemoteMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<MessageEntity>() {
                    @Override
                    public void onNext(@NonNull MessageEntity iMessageEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );

        runningSyncs.register();
        compositeDisposable.add(MessagesObservable.getInstance().syncLocalPostToRemoteAttachments()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<MessageEntity>() {
                    @Override
                    public void onNext(@NonNull MessageEntity iMessageEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );

        runningSyncs.register();
        // Pulls messages without a room argument, alongside the per-room downloads started by
        // syncRemoteToLocalRoom.
        compositeDisposable.add(MessagesObservable.getInstance().syncRemoteToLocalMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<MessageEntity>() {
                    @Override
                    public void onNext(@NonNull MessageEntity iMessageEntity) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Per-room message fetch. Its Boolean results are ignored; an error is logged and makes the
     * worker retry.
     */
    private void getMessages(RoomEntity iRoomEntity) {
        // Called on an io thread from inside onNext. Like every other stream, it registers before
        // subscribing, and its subscription joins compositeDisposable with the rest.
        runningSyncs.register();
        compositeDisposable.add(MessagesObservable.getInstance().syncRemoteToLocalMessages(iRoomEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(runningSyncs::arriveAndDeregister)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A single room's failed download marks the whole worker as failed.
                        syncFailed = true;
                        Timber.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }
}
