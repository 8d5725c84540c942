/*
 * Covers the feedback screens end to end: the list reached from the home drawer, search, the
 * detail screen and its delete action, and the add form with its pickers and validation order.
 * Each test first runs logInWithFeedback, which logs in and downloads prospects, products,
 * feedback types and the existing feedback. After that download the list holds one synced entry,
 * fb-1. A newly saved entry is stored locally as LOCAL_POST. It becomes SYNCED only after the
 * SyncSalesWorker upload observables run, and then the posted JSON can be read from the backend's
 * store by the entry's server id.
 */
package com.talnonia.marketforceone.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.talnonia.marketforceone.AppTestBase;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddFeedbackActivity;
import com.talnonia.marketforceone.activity.FeedbackActivity;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.FeedbackDAO;
import com.talnonia.marketforceone.data.local.dao.FeedbackTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity_;
import com.talnonia.marketforceone.data.rx.ProductsObservable;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.location.Screens;
import com.talnonia.marketforceone.messages.Ui;
import com.talnonia.marketforceone.service.work.SyncSalesWorker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import stubs.server.BackendServer;

/** Feedback: browse, submit and view feedback. */
public class FeedbackTest extends AppTestBase {

    /** Each test starts from the seed, since the submit test posts feedback. */
    @Test
    public void browseFeedbackSearchesByProspectAndOpensDetailAndAdd() {
        logInWithFeedback();
        // HomeActivity is opened with an empty extra_data bundle.
        HomeActivity home = Ui.open(HomeActivity.class, new Intent().putExtra("extra_data", new Bundle()));
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_feedback, 0);
        idle();
        RecyclerView list = home.findViewById(R.id.rv_feedback_list);
        assertEquals(List.of("Peter Omondi"), Ui.texts(list, R.id.tv_prospect));
        assertEquals(List.of("Suggestion"), Ui.texts(list, R.id.tv_type));
        // A term that matches no listed prospect shows the no-results view, and a lower-case term
        // matching the listed prospect brings the row back.
        Ui.type(home, R.id.actv_search, "grace");
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_no_results).getVisibility());
        Ui.type(home, R.id.actv_search, "peter");
        assertEquals(List.of("Peter Omondi"), Ui.texts(list, R.id.tv_prospect));

        Ui.clickRow(list, "Peter Omondi");
        // The detail intent carries the row's local store id, not its server id, so it is resolved
        // through the DAO to check that it is fb-1.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("fb-1", FeedbackDAO.getInstance().getFeedbackEntity(detail.getBundleExtra("extra_data").getLong("bundle_local_id")).getId());
        Ui.click(home, R.id.fab_add);
        assertEquals(AddFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitFeedbackStoresItOpensItAndUploadsIt() {
        logInWithFeedback();
        AddFeedbackActivity form = Ui.open(AddFeedbackActivity.class, new Intent().putExtra("extra_data", new Bundle()));
        Ui.pick(form, R.id.tiet_prospect, "Grace Achieng");
        Ui.pick(form, R.id.tiet_type, "Complaint");
        Ui.pick(form, R.id.tiet_product, "Business Loan");
        Ui.type(form, R.id.tiet_message, "Repayment reminders come too late.");
        Ui.click(form, R.id.mbtn_save);

        // findUnique expects this new entry to be the only feedback in the LOCAL_POST state, since
        // the downloaded entry is synced.
        FeedbackEntity feedback = MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class).query()
                .equal(FeedbackEntity_.liveState, "LOCAL_POST").build().findUnique();
        assertEquals("Grace Achieng", feedback.getProspect().getTarget().getName());
        assertEquals("Complaint", feedback.getType().getTarget().getName());
        assertEquals("Business Loan", feedback.getProduct().getTarget().getName());
        // Saving shows a completion dialog, and its complete button leads back to home, which then
        // opens the new entry's detail.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.mbtn_complete).performClick();
        HomeActivity home = Ui.follow(form, HomeActivity.class);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the new entry's local id.
        assertEquals((long) feedback.getLocalId(), detail.getBundleExtra("extra_data").getLong("bundle_local_id"));

        // Each upload is subscribed with an error handler that only prints, so the assertions
        // below are what report a failed upload. They read the result straight away, so they rely
        // on the uploads finishing inside subscribe.
        for (Observable<?> upload : SyncSalesWorker.uploads()) upload.subscribe(item -> {
        }, Throwable::printStackTrace);
        // The entry is reloaded by local id to see the state and server id written by the upload.
        feedback = FeedbackDAO.getInstance().getFeedbackEntity(feedback.getLocalId());
        assertEquals("SYNCED", feedback.getLiveState());
        JsonObject posted = BackendServer.store().get("feedback", feedback.getId());
        // The prospect, type and product are sent by their server ids, under the keys customer,
        // feedback_type and product.
        assertEquals("c-1", posted.get("customer").getAsString());
        assertEquals("ft-complaint", posted.get("feedback_type").getAsString());
        assertEquals("prod-loan", posted.get("product").getAsString());
        assertEquals("Repayment reminders come too late.", posted.get("message").getAsString());
    }

    @Test
    public void feedbackDetailShowsTypeProductMessageAndDeletesOnlyWhatWasNeverSent() {
        logInWithFeedback();
        FeedbackActivity detail = openFeedback(FeedbackDAO.getInstance().getFeedbackEntity("fb-1").getLocalId());
        assertEquals("Peter Omondi", Ui.text(detail, R.id.tv_title));
        assertEquals("Suggestion", Ui.text(detail, R.id.tv_feedback_type));
        assertEquals("Family Health Cover", Ui.text(detail, R.id.tv_product));
        assertEquals("Would like a quarterly payment option.", Ui.text(detail, R.id.tv_message));
        // For the synced entry the sync/delete bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_sync_delete).getVisibility());

        // addLocalFeedback stores an unsent entry linked to a prospect, a type and a product;
        // blockingFirst returns it with its local id.
        FeedbackEntity unsent = SalesObservable.getInstance().addLocalFeedback(new FeedbackEntity(),
                ProspectDAO.getInstance().get("c-1"), FeedbackTypeDAO.getInstance().getFeedbackTypeEntity("ft-complaint"),
                ProductDAO.getInstance().getProductEntity("prod-loan")).blockingFirst();
        detail = openFeedback(unsent.getLocalId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_sync_delete).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_delete).getVisibility());
        // Delete asks for confirmation in a yes/no sheet; choosing Yes removes the row and
        // finishes the activity.
        Ui.click(detail, R.id.btn_delete);
        choose(detail, "Yes");
        assertNull(FeedbackDAO.getInstance().getFeedbackEntity(unsent.getLocalId()));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void feedbackNeedsProspectTypeAndProductInThatOrder() {
        logInWithFeedback();
        AddFeedbackActivity form = Ui.open(AddFeedbackActivity.class, new Intent().putExtra("extra_data", new Bundle()));
        Ui.click(form, R.id.mbtn_save);
        // Errors appear one at a time in the order prospect, type, product; filling a field clears
        // its error and flags the next missing one.
        assertEquals(List.of("Prospect required"), errors(form));
        Ui.pick(form, R.id.tiet_prospect, "Grace Achieng");
        Ui.click(form, R.id.mbtn_save);
        assertEquals(List.of("Feedback type required"), errors(form));
        // Opening the type picker without choosing a row leaves the picker showing that nothing is
        // selected.
        Activity picker = Ui.pick(form, R.id.tiet_type, null);
        assertEquals("Nothing selected", Screens.cookie(picker));
        Ui.pick(form, R.id.tiet_type, "Suggestion");
        Ui.click(form, R.id.mbtn_save);
        assertEquals(List.of("Product required"), errors(form));
        // Nothing is stored while any of the three fields is missing.
        assertEquals(0, MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class).query()
                .equal(FeedbackEntity_.liveState, "LOCAL_POST").build().count());
        Ui.pick(form, R.id.tiet_product, "Family Health Cover");
        Ui.click(form, R.id.mbtn_save);
        assertEquals(List.of(), errors(form));
        // Once all three fields are set, one save stores exactly one LOCAL_POST entry.
        assertEquals(1, MFFSObjectbox.getBoxStore().boxFor(FeedbackEntity.class).query()
                .equal(FeedbackEntity_.liveState, "LOCAL_POST").build().count());
    }

    // helpers

    /** Logs in as EMP001 and pulls what the account set-up downloads for feedback. */
    private static void logInWithFeedback() {
        // Each sync runs to completion with blockingSubscribe before the next one starts:
        // prospects, products, types, then the feedback list.
        logInAsSales();
        ProspectsObservable.getInstance().syncRemoteToLocalProspects().blockingSubscribe();
        ProductsObservable.getInstance().syncRemoteToLocalProducts().blockingSubscribe();
        SalesObservable.getInstance().syncRemoteToLocalFeedbackTypes().blockingSubscribe();
        SalesObservable.getInstance().syncRemoteToLocalFeedbackList().blockingSubscribe();
    }

    /**
     * Uses the same extra_data bundle and bundle_local_id key that the list puts on the detail
     * intent.
     */
    private static FeedbackActivity openFeedback(long localId) {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_local_id", localId);
        return Ui.open(FeedbackActivity.class, new Intent().putExtra("extra_data", bundle));
    }

    /** Picks a row of the open yes/no sheet. */
    private static void choose(FeedbackActivity activity, String label) {
        // The sheet is found by its tag. Clicking a row only selects it; the select button
        // confirms, and idle lets the delete and finish run.
        SingleChoiceDialogFragment sheet = (SingleChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DELETE_FEEDBACK");
        RecyclerView choices = sheet.getDialog().findViewById(R.id.rv_single_choice);
        Ui.clickRow(choices, label);
        sheet.getDialog().findViewById(R.id.mbtn_select).performClick();
        idle();
    }

    /**
     * Reads the errors of the prospect, type and product layouts in that order, skipping layouts
     * with no error, so an empty list means no field is flagged.
     */
    private static List<String> errors(Activity form) {
        List<String> errors = new ArrayList<>();
        for (int id : new int[]{R.id.til_prospect, R.id.til_type, R.id.til_product}) {
            CharSequence error = ((TextInputLayout) form.findViewById(id)).getError();
            if (error != null) errors.add(error.toString());
        }
        return errors;
    }
}
