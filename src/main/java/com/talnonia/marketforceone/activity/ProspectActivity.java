/*
 * Shows one sales prospect from the local store on a collapsing detail screen, with contact
 * details, classification, employment data and lists of calls, tasks, events, notes and owners.
 * setData reads either a local id or a server id from the incoming bundle and creates the five
 * lists. setUI wraps each list in a recycler adapter, so the lists must exist before it runs.
 * subscribeToData looks up the prospect, fills the views, refills the lists in place and notifies
 * the adapters. The prospect loaded there is shared by the click handlers for sync status, delete,
 * add-to-visit and convert-to-lead, while the add buttons forward this activity's bundle, plus the
 * prospect local id, to the matching entry screens.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectNoteEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.NoteDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.ProspectCallDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.ProspectEventDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.ProspectTaskDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectCallsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectEventsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectNotesRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectOwnersRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.ProspectTasksRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ProspectActivity extends BaseActivity {
    private static final int REQUEST_CODE_CALL_PHONE = 1;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_phone)
    protected TextView tvPhone;
    @BindView(R.id.tv_gender)
    protected TextView tvGender;
    @BindView(R.id.tv_id_number)
    protected TextView tvIdNumber;
    @BindView(R.id.tv_email)
    protected TextView tvEmail;
    @BindView(R.id.mcv_additional_fields)
    protected MaterialCardView mcvAdditionalFields;
    @BindView(R.id.tv_business_name)
    protected TextView tvBusinessName;
    @BindView(R.id.tv_source)
    protected TextView tvSource;
    @BindView(R.id.tv_target_market)
    protected TextView tvTargetMarket;
    @BindView(R.id.tv_target_market_type)
    protected TextView tvTargetMarketType;
    @BindView(R.id.tv_prospect_type)
    protected TextView tvProspectType;
    @BindView(R.id.tv_follow_up_on)
    protected TextView tvFollowUpOn;
    @BindView(R.id.tv_due_on)
    protected TextView tvDueOn;
    @BindView(R.id.mbtn_add_call)
    protected MaterialButton mbtnAddCall;
    @BindView(R.id.mbtn_add_task)
    protected MaterialButton mbtnAddTask;
    @BindView(R.id.mbtn_add_event)
    protected MaterialButton mbtnAddEvent;
    @BindView(R.id.mbtn_add_notes)
    protected MaterialButton mbtnAddNotes;
    @BindView(R.id.rv_calls)
    protected RecyclerView rvCalls;
    @BindView(R.id.rv_tasks)
    protected RecyclerView rvTasks;
    @BindView(R.id.rv_events)
    protected RecyclerView rvEvents;
    @BindView(R.id.rv_notes)
    protected RecyclerView rvNotes;
    @BindView(R.id.rv_owners)
    protected RecyclerView rvOwners;
    @BindView(R.id.ll_sync_delete)
    protected LinearLayout llSyncDelete;
    @BindView(R.id.btn_sync)
    protected ImageButton btnSync;
    @BindView(R.id.btn_delete)
    protected ImageButton btnDelete;
    @BindView(R.id.tv_employment_status)
    protected TextView tvEmploymentStatus;
    @BindView(R.id.ll_employed)
    protected LinearLayout llEmployed;
    @BindView(R.id.ll_not_employed)
    protected LinearLayout llNotEmployed;
    @BindView(R.id.tv_employee_number)
    protected TextView tvEmployeeNumber;
    @BindView(R.id.tv_source_of_income)
    protected TextView tvSourceOfIncome;
    @BindView(R.id.ll_owners)
    protected LinearLayout llOwners;
    @BindView(R.id.lay_button_bar_convert_to_lead)
    protected View layButtonBarConvertToLead;
    @BindView(R.id.mbtn_convert_to_lead)
    protected MaterialButton mbtnConvertToLead;
    @BindView(R.id.lay_button_bar_add_to_visit)
    protected View layButtonBarAddToVisit;
    @BindView(R.id.mbtn_add_to_visit)
    protected MaterialButton mbtnAddToVisit;
    /**
     * Backing lists given to the recycler adapters in setUI; subscribeToData clears and refills
     * these same objects rather than replacing them, then notifies each adapter.
     */
    private List<ProspectActivityCallEntity> calls;
    private List<ProspectActivityTaskEntity> tasks;
    private List<ProspectActivityEventEntity> events;
    private List<ProspectOwnerEntity> owners;
    private List<ProspectNoteEntity> notes;
    /**
     * Record loaded in subscribeToData; stays null when neither id finds a prospect, and the
     * handlers that read it assume it was found.
     */
    private ProspectEntity prospectEntity;
    /**
     * Server id, read only when the bundle has no local id key.
     */
    private String id;
    /**
     * Local database id; 0 means none was passed, and subscribeToData then tries the server id.
     * The add buttons forward this value as it stands, so it is 0 when the screen was opened by
     * server id.
     */
    private long localId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers refer to ids in this layout, so the content
        // view must be set before they are bound or used.
        setContentView(R.layout.activity_prospect);
    }

    @Override
    protected void setData() {
        // A local id key wins over a server id key, so at most one of the two fields is set. The
        // lists are created here because setUI hands them to adapters straight away.
        super.setData();
        //Check for ID or local ID passed through intent
        if (mBundle.containsKey("bundle_local_id")) localId = mBundle.getLong("bundle_local_id");
        else if (mBundle.containsKey("bundle_id")) id = mBundle.getString("bundle_id");
        calls = new ArrayList<>();
        tasks = new ArrayList<>();
        events = new ArrayList<>();
        notes = new ArrayList<>();
        owners = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbDetail);
        // The expanded header shows its own avatar and title views, so the toolbar title is
        // transparent while expanded and only turns white, showing the name set in
        // subscribeToData, once collapsed.
        ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
        ctlDetail.setCollapsedTitleTextColor(Color.WHITE);
        // Nested scrolling is turned off for every list so each one scrolls with the enclosing
        // page instead of on its own; each uses a vertical linear layout.
        rvCalls.setNestedScrollingEnabled(false);
        rvCalls.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a call row opens a dialog for that call; tasks and events below follow the same
        // pattern, each with its own dialog class and fragment tag.
        RecyclerView.Adapter callsRecyclerAdapter = new ProspectCallsRecyclerAdapter(calls);
        ((ProspectCallsRecyclerAdapter) callsRecyclerAdapter).setOnCallSelected(call -> {
            ProspectCallDialogFragment prospectCallDialogFragment = new ProspectCallDialogFragment();
            prospectCallDialogFragment.setCall(call);
            prospectCallDialogFragment.show(getSupportFragmentManager(), "CALL");
        });
        rvCalls.setAdapter(callsRecyclerAdapter);
        rvTasks.setNestedScrollingEnabled(false);
        rvTasks.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter tasksRecyclerAdapter = new ProspectTasksRecyclerAdapter(tasks);
        ((ProspectTasksRecyclerAdapter) tasksRecyclerAdapter).setOnTaskSelected(task -> {
            ProspectTaskDialogFragment prospectTaskDialogFragment = new ProspectTaskDialogFragment();
            prospectTaskDialogFragment.setTask(task);
            prospectTaskDialogFragment.show(getSupportFragmentManager(), "TASK");
        });
        rvTasks.setAdapter(tasksRecyclerAdapter);
        rvEvents.setNestedScrollingEnabled(false);
        rvEvents.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter eventsRecyclerAdapter = new ProspectEventsRecyclerAdapter(events);
        ((ProspectEventsRecyclerAdapter) eventsRecyclerAdapter).setOnEventSelected(event -> {
            ProspectEventDialogFragment prospectEventDialogFragment = new ProspectEventDialogFragment();
            prospectEventDialogFragment.setEvent(event);
            prospectEventDialogFragment.show(getSupportFragmentManager(), "EVENT");
        });
        rvEvents.setAdapter(eventsRecyclerAdapter);
        rvNotes.setNestedScrollingEnabled(false);
        rvNotes.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter notesRecyclerAdapter = new ProspectNotesRecyclerAdapter(notes);
        ((ProspectNotesRecyclerAdapter) notesRecyclerAdapter).setOnNoteSelected(note -> {
            NoteDialogFragment noteDialogFragment = new NoteDialogFragment();
            // Notes use the generic note dialog with just the text and creation time, formatted as
            // short weekday, two-digit day, short month and four-digit year.
            noteDialogFragment.setNote(note.getText(), note.getCreatedAt("EEE dd MMM yyyy"));
            noteDialogFragment.show(getSupportFragmentManager(), "PROSPECT_NOTE");
        });
        rvNotes.setAdapter(notesRecyclerAdapter);
        rvOwners.setNestedScrollingEnabled(false);
        rvOwners.setLayoutManager(new LinearLayoutManager(this));
        // Owner rows get no click handler, unlike the other four lists.
        rvOwners.setAdapter(new ProspectOwnersRecyclerAdapter(owners));
        //Visit related
        if (mBundle.containsKey("bundle_intent") && mBundle.containsKey("bundle_visit_local_id")) {
            // The add-to-visit bar replaces the convert-to-lead bar only when both visit keys are
            // present and the intent matches; Objects.equals keeps a null intent string from
            // throwing. addToVisit later reads the visit local id from this same bundle.
            if (Objects.equals(mBundle.getString("bundle_intent"), VisitActivity.INTENT_ADD_TO_VISIT)) {
                layButtonBarConvertToLead.setVisibility(View.GONE);
                layButtonBarAddToVisit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();
        // A nonzero local id takes precedence; the server id lookup runs only when no local id was
        // given.
        if (localId != 0) prospectEntity = ProspectDAO.getInstance().get(localId);
        else if (id != null) prospectEntity = ProspectDAO.getInstance().get(id);
        if (prospectEntity != null) {
            //Set details
            ctlDetail.setTitle(prospectEntity.getName());
            //Handle sync and delete
            if (!prospectEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
                llSyncDelete.setVisibility(View.VISIBLE);
                if (prospectEntity.getLiveStatusCode() == null) btnDelete.setVisibility(View.VISIBLE);
                else btnDelete.setVisibility(View.GONE);
            } else llSyncDelete.setVisibility(View.GONE);
            tvAvatar.setText(prospectEntity.getAvatarPlaceholder());
            tvTitle.setText(prospectEntity.getName());
            // The subtitle is the added-on label followed by the creation date as abbreviated
            // month, two-digit day and four-digit year.
            tvSubtitle.setText(getString(R.string.msg_added).concat(prospectEntity.getCreatedAt("MMM dd, yyyy")));
            //Set sub details
            if (prospectEntity.getPhone() != null) tvPhone.setText(prospectEntity.getPhone());
            else tvPhone.setText(R.string.chr_hyphen);
            if (prospectEntity.getGender() != null) tvGender.setText(prospectEntity.getGender());
            else tvGender.setText(R.string.chr_hyphen);
            if (prospectEntity.getIdNumber() != null) tvIdNumber.setText(prospectEntity.getIdNumber());
            else tvIdNumber.setText(R.string.chr_hyphen);
            if (prospectEntity.getEmail() != null) tvEmail.setText(prospectEntity.getEmail());
            else tvEmail.setText(R.string.chr_hyphen);
            //Toggle additional fields
            if (prospectEntity.getAdditionalFields().getTarget() != null && (prospectEntity.getBusinessName()) != null) {
                mcvAdditionalFields.setVisibility(View.VISIBLE);
                tvBusinessName.setText(prospectEntity.getBusinessName());
            } else mcvAdditionalFields.setVisibility(View.GONE);
            //Set other prospect details
            ProspectProspectTypeEntity prospectTypeEntity = prospectEntity.getProspectType().getTarget();
            if (prospectTypeEntity != null) tvProspectType.setText(prospectTypeEntity.getName());
            else tvProspectType.setText(R.string.chr_hyphen);
            ProspectProspectSourceEntity sourceEntity = prospectEntity.getSource().getTarget();
            if (sourceEntity != null) tvSource.setText(sourceEntity.getName());
            else tvSource.setText(R.string.chr_hyphen);
            ProspectTargetMarketEntity targetMarketEntity = prospectEntity.getTargetMarket().getTarget();
            // The market type label is written only when a market is linked; with no market, only
            // the market text falls back to a hyphen.
            if (targetMarketEntity != null) {
                tvTargetMarket.setText(targetMarketEntity.getName());
                ProspectTargetMarketTypeEntity targetMarketTypeEntity = targetMarketEntity.getType().getTarget();
                if (targetMarketTypeEntity != null) tvTargetMarketType.setText(targetMarketTypeEntity.getName());
                else tvTargetMarketType.setText(R.string.chr_hyphen);
            } else tvTargetMarket.setText(R.string.chr_hyphen);
            // Follow-up and due dates use a two-digit year, the literal word at, and 24-hour time.
            if (prospectEntity.getFollowUpAt() != null) tvFollowUpOn.setText(prospectEntity.getFollowUpAt("dd MMM yy 'at' HH:mm"));
            else tvFollowUpOn.setText(R.string.chr_hyphen);
            if (prospectEntity.getDueAt() != null) tvDueOn.setText(prospectEntity.getDueAt("dd MMM yy 'at' HH:mm"));
            else tvDueOn.setText(R.string.chr_hyphen);
            //Handle employment status
            if (prospectEntity.getEmploymentStatus() != null) {
                tvEmploymentStatus.setText(prospectEntity.getEmploymentStatus());
                // Employed prospects show the employee-number panel and hide the source-of-income
                // panel, and the reverse otherwise; when the status is null neither panel's
                // visibility is changed. A null employee number leaves that text as it was.
                if (prospectEntity.isEmployed()) {
                    //Handle employee number
                    if (prospectEntity.getEmployeeNumber() != null) tvEmployeeNumber.setText(prospectEntity.getEmployeeNumber());
                    llEmployed.setVisibility(View.VISIBLE);
                    llNotEmployed.setVisibility(View.GONE);
                } else {
                    //Handle source of income
                    if (prospectEntity.getOccupation() != null) tvSourceOfIncome.setText(prospectEntity.getOccupation());
                    else tvSourceOfIncome.setText(R.string.chr_hyphen);
                    llEmployed.setVisibility(View.GONE);
                    llNotEmployed.setVisibility(View.VISIBLE);
                }
            } else tvEmploymentStatus.setText(R.string.chr_hyphen);
            //Set activities
            calls.clear();
            // All five lists are emptied before refilling so a repeated call does not duplicate
            // rows; a missing activity record leaves calls, tasks and events empty.
            tasks.clear();
            events.clear();
            notes.clear();
            owners.clear();
            //Toggle activities
            ProspectActivityEntity activity = prospectEntity.getActivity().getTarget();
            if (activity != null) {
                calls.addAll(activity.getCalls());
                tasks.addAll(activity.getTasks());
                events.addAll(activity.getEvents());
            }
            //Set notes
            if (prospectEntity.getNotes() != null) notes.addAll(prospectEntity.getNotes());
            //Set owners
            if (prospectEntity.getOwners() != null && prospectEntity.getOwners().size() > 0) {
                owners.addAll(prospectEntity.getOwners());
                llOwners.setVisibility(View.VISIBLE);
            } else llOwners.setVisibility(View.GONE);
            //Notify
            rvCalls.getAdapter().notifyDataSetChanged();
            // The adapters are told to redraw because their lists changed in place.
            rvTasks.getAdapter().notifyDataSetChanged();
            rvEvents.getAdapter().notifyDataSetChanged();
            rvNotes.getAdapter().notifyDataSetChanged();
            rvOwners.getAdapter().notifyDataSetChanged();
            //Show sync status
            sync();
        } else {
            // With no prospect found, the add and convert buttons are marked not activated, the
            // details keep their layout values, and sync() is skipped, since it reads
            // prospectEntity.
            mbtnAddCall.setActivated(false);
            mbtnAddTask.setActivated(false);
            mbtnAddEvent.setActivated(false);
            mbtnAddNotes.setActivated(false);
            mbtnConvertToLead.setActivated(false);
        }
    }

    @OnClick(R.id.btn_sync)
    protected void sync() {
        // Pending local states show the live comment as a long message and error states show it as
        // an error; SYNCED or any other value shows nothing. Runs after each render and again from
        // the sync button.
        switch (prospectEntity.getLiveState()) {
            case "LOCAL_POST":
            case "LOCAL_PATCH":
            case "LOCAL_DELETE":
            case "NOT_SYNCED":
                showLongMessage(prospectEntity.getLiveComment());
                break;
            case "ERROR_POST":
            case "ERROR_PATCH":
            case "ERROR_DELETE":
                showErrorMessage(prospectEntity.getLiveComment());
                break;
        }
    }

    @OnClick(R.id.btn_delete)
    protected void delete() {
        //Show delete dialog
        String[] yesNoChoices = getResources().getStringArray(R.array.arr_yes_no);
        // The first entry of the yes/no array counts as yes; any other choice just closes the
        // dialog.
        SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
        singleChoiceDialogFragment.setTitle(getString(R.string.msg_delete_prospect));
        singleChoiceDialogFragment.setChoiceList(Arrays.asList(yesNoChoices));
        singleChoiceDialogFragment.setOnListChoiceSelected(s -> {
            //Delete
            if (s.equals(yesNoChoices[0])) {
                //Only delete if not sent to server
                if (prospectEntity.getLiveStatusCode() == null) {
                    // The live status code is checked again at confirmation time, so a record that
                    // gained a code since the screen was drawn is kept and an error is shown.
                    // After deleting, the superclass back handling leaves this screen.
                    ProspectDAO.getInstance().delete(prospectEntity);
                    super.onBackPressed();
                } else showErrorMessage(R.string.msg_unable_to_delete_prospect);
            }
        });
        singleChoiceDialogFragment.show(getSupportFragmentManager(), "DELETE_PROSPECT");
    }

    @OnClick(R.id.mbtn_add_to_visit)
    protected void addToVisit() {
        // Bundle.getLong returns 0 when the visit key is missing; if no visit matches, the tap
        // does nothing.
        VisitEntity visitEntity = VisitDAO.getInstance().get(mBundle.getLong("bundle_visit_local_id"));
        if (visitEntity != null) {
            // The link is written on an io thread and results come back on the main thread, with
            // the subscription held in compositeDisposable. Emitted visits are ignored, errors
            // show their message, and only completion shows the success dialog.
            compositeDisposable.add(
                SalesObservable.getInstance().addLocalVisitProspect(visitEntity, prospectEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    visit -> {

                    }, error -> showErrorMessage(error.getLocalizedMessage()), () -> {
                        // The success text is the prospect name followed by the added-successfully
                        // string.
                        String message = prospectEntity.getName().concat(getString(R.string.msg_has_been_added_successfully));
                        CompleteDialog dialog = new CompleteDialog(ProspectActivity.this, message, CompleteDialog.Type.CONTINUE);
                        dialog.setOnContinue(() -> {
                            // The bundle is cleared so only the visit local id goes back, under
                            // bundle_local_id; CLEAR_TOP brings an existing VisitActivity in the
                            // task forward by removing screens above it, and finish closes this
                            // one.
                            mBundle.clear();
                            mBundle.putLong("bundle_local_id", visitEntity.getLocalId());
                            Intent visitActivityIntent = new Intent(ProspectActivity.this, VisitActivity.class);
                            visitActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            visitActivityIntent.putExtra("extra_data", mBundle);
                            startActivity(visitActivityIntent);
                            finish();
                        });
                        dialog.show();
                        // The sync service is started as soon as the dialog appears, not after
                        // Continue is pressed.
                        startService(new Intent(ProspectActivity.this, SyncWorkersIntentService.class));
                    }
                )
            );
        }
    }

    @OnClick(R.id.mbtn_convert_to_lead)
    protected void convertToLead() {
        Bundle bundle = new Bundle();
        // Uses the loaded record's local id when there is one, otherwise the id from the bundle,
        // which is 0 if the screen was opened by server id.
        bundle.putLong("bundle_prospect_local_id", prospectEntity != null ? prospectEntity.getLocalId() : localId);
        Intent addLeadActivityIntent = new Intent(this, AddLeadActivity.class);
        addLeadActivityIntent.putExtra("extra_data", bundle);
        startActivity(addLeadActivityIntent);
    }

    @OnClick(R.id.mbtn_add_call)
    protected void addCall() {
        // From API 23 the CALL_PHONE permission is checked at run time; without it
        // checkCallPhonePermission runs instead and no screen opens on this tap. Older versions
        // grant the permission at install and go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) checkCallPhonePermission();
            else {
                // The whole activity bundle is forwarded, so the visit keys and original id keys
                // travel along with the prospect local id.
                mBundle.putLong("bundle_prospect_local_id", localId);
                Intent addProspectCallIntent = new Intent(this, AddProspectCallActivity.class);
                addProspectCallIntent.putExtra("extra_data", mBundle);
                startActivity(addProspectCallIntent);
            }
        } else {
            mBundle.putLong("bundle_prospect_local_id", localId);
            Intent addProspectCallIntent = new Intent(this, AddProspectCallActivity.class);
            addProspectCallIntent.putExtra("extra_data", mBundle);
            startActivity(addProspectCallIntent);
        }
    }

    @OnClick(R.id.mbtn_add_task)
    protected void addTask() {
        // Same forwarding as addCall, with no permission check; the prospect local id key is
        // overwritten on each tap.
        mBundle.putLong("bundle_prospect_local_id", localId);
        Intent addProspectTaskIntent = new Intent(this, AddProspectTaskActivity.class);
        addProspectTaskIntent.putExtra("extra_data", mBundle);
        startActivity(addProspectTaskIntent);
    }

    @OnClick(R.id.mbtn_add_event)
    protected void addEvent() {
        // Forwards the same bundle to the event entry screen.
        mBundle.putLong("bundle_prospect_local_id", localId);
        Intent addProspectEventIntent = new Intent(this, AddProspectEventActivity.class);
        addProspectEventIntent.putExtra("extra_data", mBundle);
        startActivity(addProspectEventIntent);
    }

    @OnClick(R.id.mbtn_add_notes)
    protected void addNote() {
        // Forwards the same bundle to the note entry screen.
        mBundle.putLong("bundle_prospect_local_id", localId);
        Intent addNoteIntent = new Intent(this, AddNoteActivity.class);
        addNoteIntent.putExtra("extra_data", mBundle);
        startActivity(addNoteIntent);
    }
}
