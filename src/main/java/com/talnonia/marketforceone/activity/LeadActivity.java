/*
 * Shows one sales lead from the local LeadDAO, found by a local id or, failing that, a server id
 * taken from the activity's bundle, with its prospect, type, product, terms, level cards and lists
 * of calls, tasks, events, notes and owners. The five lists are created in setData, handed to
 * their recycler adapters in setUI, and cleared and refilled in place in subscribeToData before
 * each adapter is notified, so setData must run before setUI and setUI before subscribeToData. The
 * add buttons open entry screens and forward the shared mBundle with the lead's local id added.
 * The move button opens the convert or reject screen, or saves a new level locally, reloads the
 * lead and starts SyncWorkersIntentService.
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
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.LeadActivityCallEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityEventEntity;
import com.talnonia.marketforceone.data.local.entity.LeadActivityTaskEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadLeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadNoteEntity;
import com.talnonia.marketforceone.data.local.entity.LeadOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProductEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.fragment.dialog.LeadCallDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.LeadEventDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.LeadTaskDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.NoteDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.LeadCallsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.LeadEventsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.LeadNotesRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.LeadOwnersRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.LeadTasksRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class LeadActivity extends BaseActivity {

    /**
     * Local database id of the lead; 0 means no local id was passed, and subscribeToData then
     * falls back to the server id.
     */
    private long localId;
    /**
     * Server id, read only when the bundle has no local id; stays null when neither key is
     * present.
     */
    private String id;

    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_lead_type)
    protected TextView tvLeadType;
    @BindView(R.id.tv_amount)
    protected TextView tvAmount;
    @BindView(R.id.tv_loan_name)
    protected TextView tvLoanName;
    @BindView(R.id.tv_terms)
    protected TextView tvTerms;
    @BindView(R.id.tv_level)
    protected TextView tvLevel;
    @BindView(R.id.tv_external_id)
    protected TextView tvExternalId;
    @BindView(R.id.tv_actual_value)
    protected TextView tvActualValue;
    @BindView(R.id.tv_reject_reason)
    protected TextView tvRejectReason;
    @BindView(R.id.mcv_conversion)
    protected MaterialCardView mcvConversion;
    @BindView(R.id.mcv_rejected)
    protected MaterialCardView mcvRejected;
    @BindView(R.id.rv_calls)
    protected RecyclerView rvCalls;
    @BindView(R.id.rv_tasks)
    protected RecyclerView rvTasks;
    @BindView(R.id.rv_events)
    protected RecyclerView rvEvents;
    @BindView(R.id.rv_notes)
    protected RecyclerView rvNotes;
    @BindView(R.id.mbtn_add_call)
    protected MaterialButton mbtnAddCall;
    @BindView(R.id.mbtn_add_task)
    protected MaterialButton mbtnAddTask;
    @BindView(R.id.mbtn_add_event)
    protected MaterialButton mbtnAddEvent;
    @BindView(R.id.mbtn_add_notes)
    protected MaterialButton mbtnAddNote;
    @BindView(R.id.rv_owners)
    protected RecyclerView rvOwners;
    @BindView(R.id.ll_owners)
    protected LinearLayout llOwners;
    @BindView(R.id.v_button_bar_move)
    protected View vButtonBarMove;
    @BindView(R.id.mbtn_move)
    protected MaterialButton mbtnMove;
    @BindView(R.id.ll_sync_delete)
    protected LinearLayout llSyncDelete;
    @BindView(R.id.btn_sync)
    protected ImageButton btnSync;
    @BindView(R.id.btn_delete)
    protected ImageButton btnDelete;

    /**
     * Reassigned on each subscribeToData from the DAO lookup; when the lookup finds nothing the
     * action buttons are disabled and nothing else is shown.
     */
    private LeadEntity leadEntity;
    /**
     * These lists are owned by the activity and passed to the adapters in setUI, so they are only
     * cleared and refilled and never reassigned; a new list would not reach the adapters.
     */
    private List<LeadActivityCallEntity> calls;
    private List<LeadActivityTaskEntity> tasks;
    private List<LeadActivityEventEntity> events;
    private List<LeadNoteEntity> notes;
    private List<LeadOwnerEntity> owners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
    }

    @Override
    protected void setData() {
        super.setData();
        // The local id wins: bundle_id is read only when bundle_local_id is absent, so at most one
        // of the two fields is set.
        if (mBundle.containsKey("bundle_local_id")) {
            localId = mBundle.getLong("bundle_local_id");
        } else if (mBundle.containsKey("bundle_id")) {
            id = mBundle.getString("bundle_id");
        }
        calls = new ArrayList<>();
        tasks = new ArrayList<>();
        events = new ArrayList<>();
        notes = new ArrayList<>();
        owners = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbDetail);
        // The expanded title is made invisible while tvTitle shows the same prospect name, and it
        // appears in white once the toolbar collapses.
        ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
        ctlDetail.setCollapsedTitleTextColor(Color.WHITE);

        // Nested scrolling is turned off for this list and the four below, so they scroll with the
        // collapsing layout instead of scrolling inside it.
        rvCalls.setNestedScrollingEnabled(false);
        rvCalls.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the activity's calls list; subscribeToData refills that same list
        // and then calls notifyDataSetChanged.
        LeadCallsRecyclerAdapter callsAdapter = new LeadCallsRecyclerAdapter(calls);
        // Tapping a call opens a dialog for that call, added to the fragment manager with the tag
        // CALL; tasks, events and notes below follow the same pattern with their own tags.
        callsAdapter.setOnCallSelected(call -> {
            LeadCallDialogFragment fragment = new LeadCallDialogFragment();
            fragment.setCall(call);
            fragment.show(getSupportFragmentManager(), "CALL");
        });
        rvCalls.setAdapter(callsAdapter);

        rvTasks.setNestedScrollingEnabled(false);
        rvTasks.setLayoutManager(new LinearLayoutManager(this));
        LeadTasksRecyclerAdapter tasksAdapter = new LeadTasksRecyclerAdapter(tasks);
        tasksAdapter.setOnTaskSelected(task -> {
            LeadTaskDialogFragment fragment = new LeadTaskDialogFragment();
            fragment.setTask(task);
            fragment.show(getSupportFragmentManager(), "TASK");
        });
        rvTasks.setAdapter(tasksAdapter);

        rvEvents.setNestedScrollingEnabled(false);
        rvEvents.setLayoutManager(new LinearLayoutManager(this));
        LeadEventsRecyclerAdapter eventsAdapter = new LeadEventsRecyclerAdapter(events);
        eventsAdapter.setOnEventSelected(event -> {
            LeadEventDialogFragment fragment = new LeadEventDialogFragment();
            fragment.setEvent(event);
            fragment.show(getSupportFragmentManager(), "EVENT");
        });
        rvEvents.setAdapter(eventsAdapter);

        rvNotes.setNestedScrollingEnabled(false);
        rvNotes.setLayoutManager(new LinearLayoutManager(this));
        LeadNotesRecyclerAdapter notesAdapter = new LeadNotesRecyclerAdapter(notes);
        notesAdapter.setOnNoteSelected(note -> {
            NoteDialogFragment fragment = new NoteDialogFragment();
            // The note dialog gets the note text and its creation date formatted as day name, day,
            // month abbreviation and four-digit year.
            fragment.setNote(note.getText(), note.getCreatedAt("EEE dd MMM yyyy"));
            fragment.show(getSupportFragmentManager(), "NOTE");
        });
        rvNotes.setAdapter(notesAdapter);

        rvOwners.setNestedScrollingEnabled(false);
        rvOwners.setLayoutManager(new LinearLayoutManager(this));
        // Owners are the only list with no tap handler.
        rvOwners.setAdapter(new LeadOwnersRecyclerAdapter(owners));
    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();
        // A localId of 0 means none was given, so only then is the server id tried; if both are
        // absent the previous leadEntity is kept.
        if (localId != 0) {
            leadEntity = LeadDAO.getInstance().get(localId);
        } else if (id != null) {
            leadEntity = LeadDAO.getInstance().get(id);
        }
        if (leadEntity != null) {
            // enable controls, which a reload that found no lead disabled
            mbtnAddCall.setEnabled(true);
            mbtnAddTask.setEnabled(true);
            mbtnAddEvent.setEnabled(true);
            mbtnAddNote.setEnabled(true);
            mbtnMove.setEnabled(true);
            // The prospect, type, product and activity are read through getTarget and each is
            // null-checked, so a missing relation leaves its views unchanged.
            LeadProspectEntity prospect = leadEntity.getProspect().getTarget();
            if (prospect != null) {
                ctlDetail.setTitle(prospect.getName());
                tvAvatar.setText(prospect.getAvatarPlaceholder());
                tvTitle.setText(prospect.getName());
            }
            // toggle sync & delete buttons
            if (!leadEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
                llSyncDelete.setVisibility(View.VISIBLE);
                // Delete is offered only for an unsynced lead with no live status code; for
                // example a lead in LOCAL_POST with a null status code shows both buttons, while
                // the same lead with a status code shows only sync.
                if (leadEntity.getLiveStatusCode() == null) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            } else {
                llSyncDelete.setVisibility(View.GONE);
            }
            // The subtitle is the msg_added string followed by the creation date formatted as
            // month abbreviation, day and year.
            tvSubtitle.setText(getString(R.string.msg_added).concat(leadEntity.getCreatedAt("MMM dd, yyyy")));
            LeadLeadTypeEntity type = leadEntity.getType().getTarget();
            if (type != null) {
                tvLeadType.setText(type.getName());
            }
            LeadProductEntity product = leadEntity.getProduct().getTarget();
            if (product != null) {
                tvLoanName.setText(product.getName());
            }
            // A term is written only when positive, so a zero term leaves whatever text the view
            // already held.
            if (leadEntity.getTerm() > 0) {
                // A term of 12 shows as 12 followed by the msg_months string.
                tvTerms.setText(String.valueOf(leadEntity.getTerm()).concat(getString(R.string.msg_months)));
            }
            tvAmount.setText(leadEntity.getValueToString());
            if (leadEntity.getLevel() != null) {
                // The level is shown lower-cased and then capitalized, so APPLICATION becomes
                // Application.
                tvLevel.setText(WordUtils.capitalize(leadEntity.getLevel().toLowerCase()));
                if (leadEntity.getLevel().equalsIgnoreCase("CONVERSION")) {
                    // A null or empty external id, and a null actual value, each show a hyphen
                    // instead.
                    tvExternalId.setText(leadEntity.getExternalId() != null && leadEntity.getExternalId().length() > 0 ? leadEntity.getExternalId() : getString(R.string.chr_hyphen));
                    tvActualValue.setText(leadEntity.getActualValue() != null ? String.valueOf(leadEntity.getActualValue()) : getString(R.string.chr_hyphen));
                    mcvConversion.setVisibility(View.VISIBLE);
                } else {
                    mcvConversion.setVisibility(View.GONE);
                }
                if (leadEntity.getLevel().equalsIgnoreCase("REJECTED")) {
                    tvRejectReason.setText(leadEntity.getRejectReason());
                    mcvRejected.setVisibility(View.VISIBLE);
                } else {
                    mcvRejected.setVisibility(View.GONE);
                }
                // move controls disable for all other status
                if (leadEntity.getLevel().equalsIgnoreCase("LEAD") || leadEntity.getLevel().equalsIgnoreCase("APPLICATION")) {
                    vButtonBarMove.setVisibility(View.VISIBLE);
                } else {
                    vButtonBarMove.setVisibility(View.GONE);
                }
            } else {
                vButtonBarMove.setVisibility(View.GONE);
            }
            // Clearing first keeps a repeated subscribeToData from appending the same entries
            // twice.
            calls.clear();
            tasks.clear();
            events.clear();
            notes.clear();
            owners.clear();
            LeadActivityEntity activity = leadEntity.getActivity().getTarget();
            if (activity != null) {
                // Calls, tasks and events come from the lead's activity relation; without one
                // these three lists stay empty.
                calls.addAll(activity.getCalls());
                tasks.addAll(activity.getTasks());
                events.addAll(activity.getEvents());
            }
            if (leadEntity.getNotes() != null) {
                notes.addAll(leadEntity.getNotes());
            }
            // The owners section is hidden when the lead has a null or empty owners list.
            if (leadEntity.getOwners() != null && leadEntity.getOwners().size() > 0) {
                owners.addAll(leadEntity.getOwners());
                llOwners.setVisibility(View.VISIBLE);
            } else {
                llOwners.setVisibility(View.GONE);
            }
            // getAdapter is set on every list in setUI, so these notifications refresh the views
            // from the refilled lists.
            rvCalls.getAdapter().notifyDataSetChanged();
            rvTasks.getAdapter().notifyDataSetChanged();
            rvEvents.getAdapter().notifyDataSetChanged();
            rvNotes.getAdapter().notifyDataSetChanged();
            rvOwners.getAdapter().notifyDataSetChanged();

            // After every successful load the lead's sync state message is shown once.
            sync();
        } else { // lead not found
            // disable controls
            mbtnAddCall.setEnabled(false);
            mbtnAddTask.setEnabled(false);
            mbtnAddEvent.setEnabled(false);
            mbtnAddNote.setEnabled(false);
            mbtnMove.setEnabled(false);
        }
    }

    /**
     * Bound to the sync button and also called after each load; it needs a loaded lead with a
     * non-null live state, shows the live comment as a long message for the NOT_SYNCED and LOCAL
     * states, as an error for the ERROR states, and nothing for SYNCED or any other value.
     */
    @OnClick(R.id.btn_sync)
    protected void sync() {
        // show the live comment for unsynced or failed leads
        switch (leadEntity.getLiveState()) {
            case "NOT_SYNCED":
            case "LOCAL_POST":
            case "LOCAL_PATCH":
            case "LOCAL_DELETE":
                showLongMessage(leadEntity.getLiveComment());
                break;
            case "ERROR_POST":
            case "ERROR_PATCH":
            case "ERROR_DELETE":
                showErrorMessage(leadEntity.getLiveComment());
                break;
            default:
                break;
        }
    }

    /**
     * On Android M and later without CALL_PHONE granted, only checkCallPhonePermission runs and
     * the add-call screen is not opened, so the user has to tap again.
     */
    @OnClick(R.id.mbtn_add_call)
    protected void addCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            checkCallPhonePermission();
        } else {
            // The lead's local id is added to the activity's own mBundle and the whole bundle,
            // including the keys it arrived with, is forwarded as extra_data; the task, event and
            // note screens below receive it the same way.
            mBundle.putLong("bundle_lead_local_id", localId);
            Intent intent = new Intent(this, AddLeadCallActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.mbtn_add_task)
    protected void addTask() {
        // Same hand-off as addCall, with no permission check.
        mBundle.putLong("bundle_lead_local_id", localId);
        Intent intent = new Intent(this, AddLeadTaskActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.mbtn_add_event)
    protected void addEvent() {
        mBundle.putLong("bundle_lead_local_id", localId);
        Intent intent = new Intent(this, AddLeadEventActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.mbtn_add_notes)
    protected void addNote() {
        mBundle.putLong("bundle_lead_local_id", localId);
        Intent intent = new Intent(this, AddNoteActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    /**
     * The choice list depends on the level: LEAD and APPLICATION each use their own string array,
     * and for any other level no list is set before the dialog is shown.
     */
    @OnClick(R.id.mbtn_move)
    protected void move() {
        SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        fragment.setTitle(getString(R.string.msg_move_lead));
        if (leadEntity.getLevel() != null && leadEntity.getLevel().equalsIgnoreCase("LEAD")) {
            fragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_move_lead_level_options)));
        }
        if (leadEntity.getLevel() != null && leadEntity.getLevel().equalsIgnoreCase("APPLICATION")) {
            fragment.setChoiceList(Arrays.asList(getResources().getStringArray(R.array.arr_move_application_level_options)));
        }
        fragment.setOnListChoiceSelected(option -> {
            // Only the last word of the chosen option, upper-cased, decides the action; for
            // example an option ending in the word Application yields APPLICATION and takes the
            // local-update branch.
            String[] words = option.split(" ");
            String selection = words[words.length - 1].toUpperCase();
            if (selection.equalsIgnoreCase("CONVERSION")) {
                // The convert and reject screens get the loaded lead's own local id, which is set
                // even when the activity was opened by server id.
                mBundle.putLong("bundle_lead_local_id", leadEntity.getLocalId());
                Intent intent = new Intent(this, ConvertLeadActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
            } else if (selection.equalsIgnoreCase("REJECTED")) {
                mBundle.putLong("bundle_lead_local_id", leadEntity.getLocalId());
                Intent intent = new Intent(this, RejectLeadActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
            } else {
                // The level changes in memory before saving. On error the previous level is
                // restored, a message is shown and nothing is reloaded.
                String previousLevel = leadEntity.getLevel();
                leadEntity.setLevel(selection);
                // The update runs on the io scheduler and its result is handled on the main
                // thread; the subscription is held in compositeDisposable.
                compositeDisposable.add(SalesObservable.getInstance().updateLocalLead(leadEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        lead -> {
                        },
                        throwable -> {
                            leadEntity.setLevel(previousLevel);
                            showErrorMessage(throwable.getLocalizedMessage());
                        },
                        () -> {
                            // On completion the lead is reloaded from the DAO, which redraws every
                            // view and refills the lists, and then SyncWorkersIntentService is
                            // started.
                            subscribeToData();
                            startService(new Intent(this, SyncWorkersIntentService.class));
                        }
                ));
            }
        });
        // The dialog is shown under the tag MOVE_LEAD whether or not a choice list was set.
        fragment.show(getSupportFragmentManager(), "MOVE_LEAD");
    }
}
