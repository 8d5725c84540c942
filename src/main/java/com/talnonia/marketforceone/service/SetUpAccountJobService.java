/*
 * Runs a scheduled background job that copies an account's data from remote sources into local
 * storage, one step per kind of data. Each finished step sets a flag on the user's set-up-complete
 * entity and saves it, so later runs skip that step. onStartJob starts a fixed chain of eight
 * smaller syncs, and each link starts the next from its completion or error callback, so they run
 * one after another on io threads. The last link, syncLargeData, starts up to ten larger syncs at
 * once and counts them down with an atomic counter; when the count reaches zero the job is
 * reported finished. Every subscription goes into one CompositeDisposable, which onStopJob
 * disposes to cancel whatever is still running.
 */
package com.talnonia.marketforceone.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talnonia.marketforceone.data.local.dao.AuthAccountSetUpCompleteDAO;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthAccountSetUpCompleteEntity;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;
import com.talnonia.marketforceone.data.rx.CalculatorsObservable;
import com.talnonia.marketforceone.data.rx.LocationsObservable;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.data.rx.UsersObservable;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The system calls onStartJob and onStopJob on the main thread, while every sync callback below
 * runs on an io scheduler thread, so the fields here are touched from several threads.
 */
public class SetUpAccountJobService extends JobService {

    /**
     * Read once in the constructor and used by every step to read and write its flags. The steps
     * therefore assume a signed-in user existed when the service was created; if none did, the
     * field keeps its default of null.
     */
    private AuthEntity currentUser;
    /**
     * Final and created in the constructor, so it is never null once the service exists. It holds
     * the subscriptions of both phases, so one dispose stops all of them.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * The running job, handed back to jobFinished.
     */
    private JobParameters jobParameters;
    /**
     * Large-data syncs still running, plus one that syncLargeData holds until it has started them
     * all, so a sync that ends early cannot finish the job.
     */
    private final AtomicInteger runningLargeDataSyncs = new AtomicInteger(1);

    /**
     * Runs when the system creates the service, before onStartJob. The user fetched here is the
     * one every step of this run works on, even if the signed-in user changes while the job runs.
     */
    public SetUpAccountJobService() {
        AuthDAO authDAO = AuthDAO.getInstance();
        // Assigns only when a user is present; otherwise currentUser stays null.
        if(authDAO.getCurrentUser() != null){
            currentUser = authDAO.getCurrentUser();
        }
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * The chain is started synchronously here, but the real work continues on io threads.
     * Returning true keeps the job alive until largeDataSyncEnded calls jobFinished.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        // Stored so that largeDataSyncEnded, which may run much later on an io thread, can hand
        // the same parameters back to jobFinished.
        jobParameters = params;
        //setup account
        setUpAccount();

        // True if your service will continue running, using a separate thread
        // when appropriate.  False means that this job has completed its work.
        return true;
    }

    /**
     * Called by the system when the job must stop before jobFinished, for example when its
     * constraints no longer hold. A sync cancelled by dispose gets neither onComplete nor onError,
     * so its flag stays false and it is fetched again on a later run.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // Once a CompositeDisposable is disposed, it also disposes anything added to it later. A
        // chained step that starts after this point therefore has its subscription disposed as
        // soon as it is added.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
        // Under the JobService contract, true asks the system to reschedule the stopped job.
        return true;
    }

    /**
     * Sole entry into the chain. The order is visit types, lead types, feedback types, products,
     * prospect types, prospect sources, target market types and calculators, and then the
     * large-data phase.
     */
    private void setUpAccount() {
        // Setup runs as a chain starting with the visit types
        syncVisitTypes();

    }

    /**
     * First link, and the pattern the other seven chained steps follow. If the flag is false, it
     * subscribes to the remote-to-local sync. On completion it sets the flag, saves the entity and
     * calls the next step. On error it calls the next step without touching the flag. If the flag
     * is already true, it calls the next step directly on the current thread.
     */
    private void syncVisitTypes(){
        // A true flag means an earlier run already finished this step, so the fetch is skipped.
        if(!currentUser.getAccountSetUpComplete().getTarget().isVisitTypesSetUpComplete()) {
            // subscribeOn keeps the network and storage work off the main thread. observeOn
            // delivers the callbacks on an io thread, so the next link in the chain also starts on
            // that thread.
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalVisitTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        // Emitted values are ignored. Only the way the sync ends, completion or
                        // error, decides what happens next.
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // The failed step is not retried within this run, and its flag stays false
                        // so a later run tries it again. Moving on keeps one failing kind of data
                        // from blocking every step after it.
                        @Override
                        public void onError(Throwable e) {
                            syncLeadTypes();
                        }

                        @Override
                        public void onComplete() {
                            // The entity is the same object that every other step reads and
                            // writes. Setting the flag and saving it through the DAO stores
                            // progress, so a restarted job skips this step.
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setVisitTypesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);

                            // Called only after the save, so the flag is already stored when the
                            // later steps run.
                            syncLeadTypes();
                        }
                    }));
        }else{
            // Skip path. It continues synchronously, so a run where every chained flag is true
            // walks the whole chain to syncLargeData inside onStartJob on the main thread.
            syncLeadTypes();
        }
    }

    /**
     * Second link, reached whether syncVisitTypes succeeded, failed or was skipped. It has the
     * same shape, and next it hands on to syncFeedbackTypes.
     */
    private void syncLeadTypes(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isLeadTypesSetUpComplete()) {
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalLeadTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The chain moves on without logging and without setting the lead
                            // types flag.
                            syncFeedbackTypes();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setLeadTypesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncFeedbackTypes();
                        }
                    }));
        }else{
            syncFeedbackTypes();
        }
    }

    /**
     * Third link, drawn from the same sales source. It hands on to syncProducts.
     */
    private void syncFeedbackTypes(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isFeedbackTypesSetUpComplete()) {
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalFeedbackTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is dropped without logging and the feedback types flag
                            // stays false.
                            syncProducts();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setFeedbackTypesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncProducts();
                        }
                    }));
        }else{
            syncProducts();
        }
    }

    /**
     * Fourth link, drawn from the products source. Unlike the first three links, it logs errors
     * before moving on.
     */
    private void syncProducts(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isProductsSetUpComplete()) {
            compositeDisposable.add(ProductsObservable
                    .getInstance()
                    .syncRemoteToLocalProducts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure and continues to prospect types; the products flag
                            // stays false for the next run.
                            Timber.e(e);
                            syncProspectTypes();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setProductsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncProspectTypes();
                        }
                    }));
        }else{
            syncProspectTypes();
        }
    }

    /**
     * Fifth link, from the prospects source. It hands on to syncProspectSources, the same way on
     * success, failure or skip.
     */
    private void syncProspectTypes(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isProspectTypesSetUpComplete()) {
            compositeDisposable.add(ProspectsObservable
                    .getInstance()
                    .syncRemoteToLocalProspectTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure, leaves the prospect types flag false and
                            // continues.
                            Timber.e(e);
                            syncProspectSources();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setProspectTypesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncProspectSources();
                        }
                    }));
        }else{
            syncProspectSources();
        }
    }

    /**
     * Sixth link, from the prospects source. It hands on to syncTargetMarketTypes.
     */
    private void syncProspectSources(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isProspectSourcesSetUpComplete()) {
            compositeDisposable.add(ProspectsObservable
                    .getInstance()
                    .syncRemoteToLocalProspectSources()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure, leaves the prospect sources flag false and
                            // continues.
                            Timber.e(e);
                            syncTargetMarketTypes();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setProspectSourcesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncTargetMarketTypes();
                        }
                    }));
        }else{
            syncTargetMarketTypes();
        }
    }

    /**
     * Seventh link, from the prospects source. Like the first three links, it passes errors on
     * without logging.
     */
    private void syncTargetMarketTypes(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isTargetMarketTypesSetUpComplete()) {
            compositeDisposable.add(ProspectsObservable
                    .getInstance()
                    .syncRemoteToLocalTargetMarketTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                           // Continues to calculators with the target market types flag still
                           // false.
                           syncCalculators();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setTargetMarketTypesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncCalculators();
                        }
                    }));
        }else{
            syncCalculators();
        }
    }

    /**
     * Last chained link. Whatever its outcome, it starts syncLargeData, either from an io callback
     * thread or, when skipped, from whichever thread reached this step.
     */
    private void syncCalculators(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isCalculatorsSetUpComplete()) {
            compositeDisposable.add(CalculatorsObservable
                    .getInstance()
                    .syncRemoteToLocalCalculators()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the large-data phase still starts, so calculators
                            // never hold back the other data.
                            Timber.e(e);
                           syncLargeData();
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setCalculatorsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                            syncLargeData();
                        }
                    }));
        }else{
            syncLargeData();
        }
    }

    /**
     * Unlike the steps before it, the ten syncs started here are not chained to one another. Each
     * subscribes on the io scheduler, so they all run at the same time and finish in any order. A
     * failure in one does not stop the others. No further step follows any of them, so the account
     * setup ends with whichever of these finishes last, and the job is then reported finished.
     */
    private void syncLargeData(){
        // Each starter below adds one to runningLargeDataSyncs before subscribing, but only if its
        // flag is false. A step that is already done adds nothing and never calls
        // largeDataSyncEnded.
        syncProspects();
        syncVisits();
        syncQuestionnaires();
        syncLeads();
        syncTrips();
        syncRoutePlans();
        syncRestrictedUsers();
        syncFeedbackList();
        syncRooms();
        syncMessages();
        // Releases the hold from the counter's initial value of 1. For example, if three syncs are
        // needed, the counter goes from 1 to 4 and this call brings it to 3 or lower, so only the
        // end of the last of the three reaches 0. If none are needed, 1 drops to 0 here and the
        // job finishes at once.
        largeDataSyncEnded();
    }

    /**
     * Called as each large-data sync ends, and once by syncLargeData when it has started them. The
     * last call tells the system the job is done. A step that failed keeps its flag false and is
     * fetched again when Home next schedules the job, so no reschedule is asked for here.
     */
    private void largeDataSyncEnded() {
        // decrementAndGet is atomic, so syncs that end at the same moment on different io threads
        // each see a distinct value. Exactly one caller sees 0 and calls jobFinished. Passing
        // false means no reschedule.
        if (runningLargeDataSyncs.decrementAndGet() == 0) jobFinished(jobParameters, false);
    }

    /**
     * Has the same shape as the chained steps, but it starts nothing afterwards and does not touch
     * runningLargeDataSyncs. Its outcome therefore has no effect on when the job is reported
     * finished.
     */
    private void syncAreas(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isAreasSetUpComplete()) {
            compositeDisposable.add(LocationsObservable
                    .getInstance()
                    .syncRemoteToLocalAreas()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the areas flag stays false.
                            Timber.e(e);
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setAreasSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));

        }
    }

    /**
     * Pattern for the counted large-data syncs. Each one increments the counter, subscribes, and
     * relies on doAfterTerminate to decrement once, whether the sync succeeds or fails. It starts
     * no further step.
     */
    private void syncProspects(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isProspectsSetUpComplete()) {
            // Counted before subscribing, so a sync that ends almost at once cannot decrement
            // before its own increment is recorded.
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(ProspectsObservable
                    .getInstance()
                    .syncRemoteToLocalProspects()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the count still drops through doAfterTerminate and
                            // the prospects flag stays false.
                            Timber.e(e);

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setProspectsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));

        }
    }

    /**
     * Counted large-data sync of visits from the sales source, following the syncProspects
     * pattern.
     */
    private void syncVisits(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isVisitsSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalVisits()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the visits flag stays false for a later run.
                            Timber.e(e);
                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setVisitsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of questionnaires from the sales source.
     */
    private void syncQuestionnaires(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isQuestionnairesSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalQuestionnaires()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // The error is dropped without logging, but doAfterTerminate still counts
                        // this sync as ended.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setQuestionnairesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of leads from the sales source.
     */
    private void syncLeads(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isLeadsSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalLeads()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // Dropped silently; the leads flag stays false and the counter still
                        // drops.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setLeadsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of trips from the sales source.
     */
    private void syncTrips(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isTripsSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalTrips()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs under its own tag rather than the default one used by the other
                            // steps.
                            Timber.tag("@@@@resp").e(e);

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setTripsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of route plans from the sales source.
     */
    private void syncRoutePlans(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isRoutePlansSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalRoutePlans()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // Dropped silently; the route plans flag stays false and the counter still
                        // drops.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setRoutePlansSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of restricted users. It uses getRemoteRestrictedUsers from the users
     * source but handles the result the same way as the other counted syncs.
     */
    private void syncRestrictedUsers(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isRestrictedUsersSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(UsersObservable
                    .getInstance()
                    .getRemoteRestrictedUsers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // Dropped silently; the count still drops through doAfterTerminate.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setRestrictedUsersSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Same shape as syncRestrictedUsers, but it has no counter increment and no doAfterTerminate.
     * Its result does not delay jobFinished.
     */
    private void syncUnrestrictedUsers(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isUnrestrictedUsersSetUpComplete()) {
            compositeDisposable.add(UsersObservable
                    .getInstance()
                    .getRemoteUnrestrictedUsers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // Dropped silently; the unrestricted users flag stays false.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setUnrestrictedUsersSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of the feedback list from the sales source. It is tracked by its own
     * feedback flag, separate from the feedback types flag used in the chain.
     */
    private void syncFeedbackList(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isFeedbackSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(SalesObservable
                    .getInstance()
                    .syncRemoteToLocalFeedbackList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        // Dropped silently; the counter still drops through doAfterTerminate.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setFeedbackSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of rooms from the messages source.
     */
    private void syncRooms(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isRoomsSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(MessagesObservable
                    .getInstance()
                    .syncRemoteToLocalRooms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the rooms flag stays false.
                            Timber.e(e);

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setRoomsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Counted large-data sync of messages from the messages source. It runs alongside syncRooms,
     * not after it.
     */
    private void syncMessages(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isMessagesSetUpComplete()) {
            runningLargeDataSyncs.incrementAndGet();
            compositeDisposable.add(MessagesObservable
                    .getInstance()
                    .syncRemoteToLocalMessages()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(this::largeDataSyncEnded)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the messages flag stays false and the count still
                            // drops.
                            Timber.e(e);

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setMessagesSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }

    /**
     * Same shape as the chained steps, but it starts no next step and is not counted. Its outcome
     * has no effect on when the job finishes.
     */
    private void syncTargetMarkets(){
        if(!currentUser.getAccountSetUpComplete().getTarget().isTargetMarketsSetUpComplete()) {
            compositeDisposable.add(ProspectsObservable
                    .getInstance()
                    .syncRemoteToLocalTargetMarkets()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the failure; the target markets flag stays false.
                            Timber.e(e);

                        }

                        @Override
                        public void onComplete() {
                            AuthAccountSetUpCompleteEntity entity = currentUser.getAccountSetUpComplete().getTarget();
                            entity.setTargetMarketsSetUpComplete(true);
                            AuthAccountSetUpCompleteDAO
                                    .getInstance()
                                    .addOrUpdateAuthAccountSetUpCompleteEntity(entity);
                        }
                    }));
        }
    }
}
