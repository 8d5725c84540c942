/*
 * Lets the user write a note for one prospect, visit or lead, chosen by which local-id key the
 * extras bundle holds. setData loads that parent through its DAO and creates an empty note of the
 * matching type. save then checks the text, fills the note and passes note and parent to the
 * matching observable's add method on the IO scheduler. On completion it shows a dialog whose
 * continue action closes the screen. save reads the fields that setData fills, so setData must
 * have run first.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class AddNoteActivity extends BaseActivity {

    @BindView(R.id.tb_add_note)
    protected Toolbar tbAddNote;
    @BindView(R.id.til_text)
    protected TextInputLayout tilText;
    @BindView(R.id.tiet_text)
    protected TextInputEditText tietText;

    /**
     * Only the pair matching the bundle key is set; the other two pairs stay null for the life of
     * the screen.
     */
    private ProspectEntity prospect;
    private ProspectNoteEntity prospectNote;

    private VisitEntity visit;
    private VisitNoteEntity visitNote;

    private LeadEntity lead;
    private LeadNoteEntity leadNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
    }

    @Override
    protected void setData() {
        super.setData();
        // Keys are tested prospect, then visit, then lead, the same order as in save, so both
        // methods always pick the same pair. If the bundle holds none of the keys, every field
        // stays null and save does nothing after validation.
        if (mBundle.containsKey("bundle_prospect_local_id")) {
            prospect =
                    ProspectDAO.getInstance()
                            .get(mBundle.getLong("bundle_prospect_local_id", 0L));
            prospectNote = new ProspectNoteEntity();
        } else if (mBundle.containsKey("bundle_visit_local_id")) {
            visit =
                    VisitDAO.getInstance()
                            .get(mBundle.getLong("bundle_visit_local_id", 0L));
            visitNote = new VisitNoteEntity();
        } else if (mBundle.containsKey("bundle_lead_local_id")) {
            lead =
                    LeadDAO.getInstance()
                            .get(mBundle.getLong("bundle_lead_local_id", 0L));
            leadNote = new LeadNoteEntity();
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddNote);
    }

    @Override
    protected void setFunctionality() {
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Clears any error left by an earlier attempt before checking again.
        tilText.setError(null);
        // At least three characters are needed: "ok" (length 2) shows the required message, while
        // "yes" (length 3) passes. Spaces count toward the length.
        if (tietText.length() <= 2) {
            tilText.setError(getString(R.string.msg_notes_required));
            return;
        } else {
            tilText.setError(null);
        }
        if (mBundle.containsKey("bundle_prospect_local_id")) {
            prospectNote.setText(tietText.getText().toString());
            // Holding the subscription in compositeDisposable ties its lifetime to the one
            // BaseActivity manages.
            compositeDisposable.add(
                    ProspectsObservable.getInstance()
                            .addLocalProspectNote(prospectNote, prospect)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    prospectNoteEntity -> {
                                    },
                                    throwable -> {
                                        // Only the prospect path also logs the error; the visit
                                        // and lead paths just show the message.
                                        showErrorMessage(throwable.getLocalizedMessage());
                                        Timber.e(throwable);
                                    },
                                    () -> {
                                        CompleteDialog dialog = new CompleteDialog(
                                                this,
                                                getString(R.string.msg_prospect_notes_added_successfully),
                                                CompleteDialog.Type.CONTINUE
                                        );
                                        // Continuing closes this screen, so the user returns to
                                        // wherever the note was started.
                                        dialog.setOnContinue(this::finish);
                                        dialog.show();
                                    }));
        } else if (mBundle.containsKey("bundle_visit_local_id")) {
            visitNote.setText(tietText.getText().toString());
            // Visit notes go through SalesObservable, not ProspectsObservable, and the parent
            // visit is passed with the note.
            compositeDisposable.add(SalesObservable.getInstance().addLocalVisitNote(visitNote, visit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            visitNote -> {
                            },
                            throwable -> showErrorMessage(throwable.getLocalizedMessage()),
                            () -> {
                                CompleteDialog dialog = new CompleteDialog(
                                        this,
                                        getString(R.string.msg_visit_notes_added_successfully),
                                        CompleteDialog.Type.CONTINUE
                                );
                                dialog.setOnContinue(this::finish);
                                dialog.show();
                            }));
        } else if (mBundle.containsKey("bundle_lead_local_id")) {
            leadNote.setText(tietText.getText().toString());
            compositeDisposable.add(SalesObservable.getInstance().addLocalLeadNote(leadNote, lead)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            leadNote -> {
                            },
                            throwable -> showErrorMessage(throwable.getLocalizedMessage()),
                            () -> {
                                CompleteDialog dialog = new CompleteDialog(
                                        this,
                                        getString(R.string.msg_lead_notes_added_successfully),
                                        CompleteDialog.Type.CONTINUE
                                );
                                dialog.setOnContinue(this::finish);
                                dialog.show();
                                // Only the lead path starts the sync service. It starts as soon as
                                // the dialog shows, without waiting for the user to press
                                // continue.
                                startService(new Intent(this, SyncWorkersIntentService.class));
                            }));
        }
    }
}
