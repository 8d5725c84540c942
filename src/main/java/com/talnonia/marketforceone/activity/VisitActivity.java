/*
 * Shows one locally stored sales visit and lets the user attach photos, add prospects, leads and
 * notes to it, view questionnaire responses, and delete it or check its sync status. setData
 * resolves the visit from the launch bundle and creates the backing lists, setUI wires those same
 * lists into the recycler adapters, and subscribeToData fills the header and refills the lists in
 * place from the visit. Actions either open other activities with the shared mBundle or return
 * results through onActivityResult. Those results attach a photo, or link a picked prospect or
 * lead through SalesObservable, then start the sync service.
 */
package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.QuestionnaireResponsesResponsesDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.QuestionnaireResponseResponseEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitLeadEntity;
import com.talnonia.marketforceone.data.local.entity.VisitNoteEntity;
import com.talnonia.marketforceone.data.local.entity.VisitOwnerEntity;
import com.talnonia.marketforceone.data.local.entity.VisitProspectEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitCommentEntity;
import com.talnonia.marketforceone.data.local.entity.VisitVisitTypeEntity;
import com.talnonia.marketforceone.data.remote.model.response.Attachment;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.fragment.dialog.NoteDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.OneTapSingleChoiceDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.QuestionnaireResponsesDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.VisitLeadsRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.VisitNotesRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.VisitOwnersRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.VisitProspectsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class VisitActivity
        extends BaseActivity {

    /**
     * Request codes that route results from the prospect and lead pickers back to their branches
     * in onActivityResult. Changing either value must keep them distinct from each other and from
     * the camera and gallery range handled there.
     */
    private static int REQUEST_CODE_PROSPECT = 1;
    private static int REQUEST_CODE_LEAD = 2;

    /**
     * Marker put under "bundle_intent" when opening the add-prospect or add-lead screens from this
     * visit.
     */
    public static final String INTENT_ADD_TO_VISIT = "ADD_TO_VISIT";

    @BindView(R.id.ll_sync_delete)
    protected LinearLayout llSyncDelete;
    @BindView(R.id.btn_delete)
    protected ImageButton btnDelete;
    @BindView(R.id.btn_sync)
    protected ImageButton btnSync;
    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_type)
    protected TextView tvType;
    @BindView(R.id.tv_success_rate)
    protected TextView tvSuccessRate;
    @BindView(R.id.tv_leads)
    protected TextView tvLeads;
    @BindView(R.id.tv_prospects)
    protected TextView tvProspects;
    @BindView(R.id.tv_comment)
    protected TextView tvComment;
    @BindView(R.id.mbtn_questionnaire_responses)
    protected MaterialButton mbtnQuestionnaireResponses;
    @BindView(R.id.ll_prospects)
    protected LinearLayout llProspects;
    @BindView(R.id.rv_prospects)
    protected RecyclerView rvProspects;
    @BindView(R.id.ll_leads)
    protected LinearLayout llLeads;
    @BindView(R.id.rv_leads)
    protected RecyclerView rvLeads;
    @BindView(R.id.rv_notes)
    protected RecyclerView rvNotes;
    @BindView(R.id.ll_owners)
    protected LinearLayout llOwners;
    @BindView(R.id.rv_owners)
    protected RecyclerView rvOwners;
    @BindView(R.id.rv_attachments)
    protected RecyclerView rvAttachments;
    @BindView(R.id.mbtn_attach)
    protected MaterialButton mbtnAttach;
    @BindView(R.id.mbtn_add_lead)
    protected MaterialButton mbtnAddLead;
    @BindView(R.id.mbtn_add_notes)
    protected MaterialButton mbtnAddNote;

    /**
     * Built lazily by attach or, if still null when a pick result arrives, by onActivityResult, so
     * both paths share one configuration from buildEasyImage.
     */
    private EasyImage easyImage;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;

    /**
     * Zero means no local id was given; setData then falls back to the string id.
     */
    private long localId;
    private String id;
    /**
     * Null when neither key in the launch bundle produced a visit; subscribeToData then skips the
     * whole display and only deactivates the add buttons.
     */
    private VisitEntity visitEntity;
    /**
     * Photos picked in this session, held in memory only and shown in the horizontal attachments
     * list; removing one from the adapter removes it here by position.
     */
    private List<Attachment> attachments;
    /**
     * Loaded once in setData; subscribeToData uses only its size to decide whether the responses
     * button is shown.
     */
    private List<QuestionnaireResponseResponseEntity> questionnaireResponses;
    private List<VisitProspectEntity> prospects;
    private List<VisitLeadEntity> leads;
    private List<VisitNoteEntity> notes;
    private List<VisitOwnerEntity> owners;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_visit );
    }

    @Override
    protected void setData ( ) {
        super.setData( );

        // Both keys are optional; whichever is present is read.
        if ( mBundle.containsKey( "bundle_local_id" ) ) {
            localId = mBundle.getLong( "bundle_local_id" );
        }

        if ( mBundle.containsKey( "bundle_id" ) ) {
            id = mBundle.getString( "bundle_id" );
        }

        // The local id takes precedence: a bundle holding local id 7 and id "abc" loads the visit
        // by 7. setVisitEntity then overwrites both fields from the loaded entity, so they match
        // the visit afterwards.
        if ( localId != 0 ) {
            setVisitEntity( VisitDAO.getInstance( ).get( localId ) );
        } else if ( id != null ) {
            setVisitEntity( VisitDAO.getInstance( ).get( id ) );
        }

        questionnaireResponses = QuestionnaireResponsesResponsesDAO.getInstance( )
                                                                   .getQuestionnaireResponseResponseEntities(
                                                                           visitEntity );

        // The lists are created empty here and later refilled in place, never replaced, because
        // setUI hands these exact instances to the adapters.
        attachments = new ArrayList< >( );
        prospects = new ArrayList< >( );
        leads = new ArrayList< >( );
        notes = new ArrayList< >( );
        owners = new ArrayList< >( );
    }

    @Override
    protected void setFunctionality ( ) {
    }

    @Override
    protected void setUI ( ) {
        setSupportActionBar( tbDetail );
        ctlDetail.setExpandedTitleColor( Color.TRANSPARENT );
        ctlDetail.setCollapsedTitleTextColor( Color.WHITE );
        // Attachments scroll sideways inside the page, while the other lists below turn nested
        // scrolling off and scroll with the page.
        rvAttachments.setNestedScrollingEnabled( true );
        rvAttachments.setLayoutManager( new LinearLayoutManager( this,
                LinearLayoutManager.HORIZONTAL,
                false ) );
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter( this,
                attachments );
        // The callback receives the adapter position, which indexes attachments directly because
        // the adapter was built on this list.
        imageUploadRecyclerAdapter.setOnImageRemoved( position -> {
            attachments.remove( position );
            rvAttachments.getAdapter( )
                         .notifyDataSetChanged( );
        } );
        rvAttachments.setAdapter( imageUploadRecyclerAdapter );

        rvProspects.setNestedScrollingEnabled( false );
        rvProspects.setLayoutManager( new LinearLayoutManager( this ) );
        VisitProspectsRecyclerAdapter visitProspectsRecyclerAdapter = new VisitProspectsRecyclerAdapter( this,
                prospects );
        // The shared mBundle is changed before launching, so the keys written here persist into
        // later launches from this screen. With an originId, bundle_local_id is set and any
        // existing bundle_id is kept; with only a remote id, bundle_local_id is removed so the
        // next screen looks up by the string id. An entry with neither id opens nothing.
        visitProspectsRecyclerAdapter.setOnVisitProspectSelected( visitProspectEntity -> {
            if ( visitProspectEntity.getOriginId( ) != null ) {
                mBundle.putLong( "bundle_local_id",
                        visitProspectEntity.getOriginId( ) );
            } else if ( visitProspectEntity.getId( ) != null ) {
                mBundle.remove( "bundle_local_id" );
                mBundle.putString( "bundle_id",
                        visitProspectEntity.getId( ) );
            } else {
                return;
            }
            Intent prospectIntent = new Intent( this,
                    ProspectActivity.class );
            prospectIntent.putExtra( "extra_data",
                    mBundle );
            startActivity( prospectIntent );
        } );
        rvProspects.setAdapter( visitProspectsRecyclerAdapter );

        rvLeads.setNestedScrollingEnabled( false );
        rvLeads.setLayoutManager( new LinearLayoutManager( this ) );
        VisitLeadsRecyclerAdapter visitLeadsRecyclerAdapter = new VisitLeadsRecyclerAdapter( this,
                leads );
        // Uses the same id choice as the prospect click: originId as a local id first, otherwise
        // the remote id with bundle_local_id cleared, otherwise nothing happens.
        visitLeadsRecyclerAdapter.setOnVisitLeadSelected( visitLeadEntity -> {
            if ( visitLeadEntity.getOriginId( ) != null ) {
                mBundle.putLong( "bundle_local_id",
                        visitLeadEntity.getOriginId( ) );
            } else if ( visitLeadEntity.getId( ) != null ) {
                mBundle.remove( "bundle_local_id" );
                mBundle.putString( "bundle_id",
                        visitLeadEntity.getId( ) );
            } else {
                return;
            }
            Intent leadIntent = new Intent( this,
                    LeadActivity.class );
            leadIntent.putExtra( "extra_data",
                    mBundle );
            startActivity( leadIntent );
        } );
        rvLeads.setAdapter( visitLeadsRecyclerAdapter );

        rvNotes.setNestedScrollingEnabled( false );
        rvNotes.setLayoutManager( new LinearLayoutManager( this ) );
        VisitNotesRecyclerAdapter visitNotesRecyclerAdapter = new VisitNotesRecyclerAdapter( notes );
        // Tapping a note opens a dialog with its full text and its creation date in the "EEE dd
        // MMM yyyy" pattern.
        visitNotesRecyclerAdapter.setOnNoteSelected( visitNoteEntity -> {
            NoteDialogFragment noteDialogFragment = new NoteDialogFragment( );
            noteDialogFragment.setNote( visitNoteEntity.getText( ),
                    visitNoteEntity.getCreatedAt( "EEE dd MMM yyyy" ) );
            noteDialogFragment.show( getSupportFragmentManager( ),
                    "NOTE" );
        } );
        rvNotes.setAdapter( visitNotesRecyclerAdapter );

        rvOwners.setNestedScrollingEnabled( false );
        rvOwners.setLayoutManager( new LinearLayoutManager( this ) );
        VisitOwnersRecyclerAdapter visitOwnersRecyclerAdapter = new VisitOwnersRecyclerAdapter( owners );
        rvOwners.setAdapter( visitOwnersRecyclerAdapter );
    }

    @Override
    protected void subscribeToData ( ) {
        super.subscribeToData( );
        // Everything below requires a loaded visit; the else branch only changes the add buttons'
        // activated state, so attach still checks for a null visit on its own.
        if ( visitEntity != null ) {
            // Target market, type and comment are read through relation targets that may be null,
            // so each matching view is filled only when its target exists and otherwise keeps its
            // layout text.
            VisitTargetMarketEntity visitTargetMarketEntity = visitEntity.getTargetMarket( )
                                                                         .getTarget( );
            if ( visitTargetMarketEntity != null ) {
                ctlDetail.setTitle( visitTargetMarketEntity.getName( ) );
                tvAvatar.setText( visitTargetMarketEntity.getAvatarPlaceholder( ) );
                tvTitle.setText( visitTargetMarketEntity.getName( ) );
            }

            // The sync and delete row is shown for any live state other than SYNCED, compared
            // without case. Inside it, delete is offered only while the visit has no live status
            // code. getLiveState must return non-null here and in sync.
            if ( ! visitEntity.getLiveState( )
                              .equalsIgnoreCase( "SYNCED" ) ) {
                llSyncDelete.setVisibility( View.VISIBLE );
                if ( visitEntity.getLiveStatusCode( ) == null ) {
                    btnDelete.setVisibility( View.VISIBLE );
                } else {
                    btnDelete.setVisibility( View.GONE );
                }
            } else {
                llSyncDelete.setVisibility( View.GONE );
            }

            // Subtitle is the visited label followed by the creation date, for example
            // "<msg_visited>Mar 05, 2024" using the "MMM dd, yyyy" pattern.
            tvSubtitle.setText( getString( R.string.msg_visited ).concat( visitEntity.getCreatedAt( "MMM dd, yyyy" ) ) );
            VisitVisitTypeEntity visitVisitTypeEntity = visitEntity.getType( )
                                                                   .getTarget( );
            if ( visitVisitTypeEntity != null ) {
                tvType.setText( visitVisitTypeEntity.getName( ) );
            }
            if ( visitEntity.getSuccessRate( ) != null ) {
                // Success rate is shown as the number followed by the percent string, e.g. 75
                // becomes "75%".
                tvSuccessRate.setText( String.valueOf( visitEntity.getSuccessRate( ) )
                                             .concat( getString( R.string.chr_percent ) ) );
            }
            if ( visitEntity.getLeads( ) != null ) {
                tvLeads.setText( String.valueOf( visitEntity.getLeads( )
                                                            .size( ) ) );
            }
            if ( visitEntity.getProspects( ) != null ) {
                tvProspects.setText( String.valueOf( visitEntity.getProspects( )
                                                                .size( ) ) );
            }
            VisitVisitCommentEntity visitVisitCommentEntity = visitEntity.getComment( )
                                                                         .getTarget( );
            if ( visitVisitCommentEntity != null ) {
                tvComment.setText( visitVisitCommentEntity.getComment( ) );
            }
            // Null and empty response lists both hide the button.
            if ( questionnaireResponses == null || questionnaireResponses.size( ) == 0 ) {
                mbtnQuestionnaireResponses.setVisibility( View.GONE );
            } else {
                mbtnQuestionnaireResponses.setVisibility( View.VISIBLE );
            }

            // Each list is cleared and refilled so repeat calls never stack duplicates. Its
            // section is hidden when the visit has no items, and the adapter is notified
            // afterwards either way.
            prospects.clear( );
            if ( visitEntity.getProspects( ) != null && visitEntity.getProspects( )
                                                                   .size( ) > 0 ) {
                prospects.addAll( visitEntity.getProspects( ) );
                llProspects.setVisibility( View.VISIBLE );
            } else {
                llProspects.setVisibility( View.GONE );
            }
            rvProspects.getAdapter( )
                       .notifyDataSetChanged( );

            leads.clear( );
            if ( visitEntity.getLeads( ) != null && visitEntity.getLeads( )
                                                               .size( ) > 0 ) {
                leads.addAll( visitEntity.getLeads( ) );
                llLeads.setVisibility( View.VISIBLE );
            } else {
                llLeads.setVisibility( View.GONE );
            }
            rvLeads.getAdapter( )
                   .notifyDataSetChanged( );

            // Notes have no section to hide; an empty or null note list just leaves the recycler
            // empty.
            notes.clear( );
            if ( visitEntity.getNotes( ) != null ) {
                notes.addAll( visitEntity.getNotes( ) );
            }
            rvNotes.getAdapter( )
                   .notifyDataSetChanged( );

            owners.clear( );
            if ( visitEntity.getOwners( ) != null && visitEntity.getOwners( )
                                                                .size( ) > 0 ) {
                owners.addAll( visitEntity.getOwners( ) );
                llOwners.setVisibility( View.VISIBLE );
            } else {
                llOwners.setVisibility( View.GONE );
            }
            rvOwners.getAdapter( )
                    .notifyDataSetChanged( );

            // Running sync here shows the visit's live comment on opening whenever it is pending
            // or failed, without a tap on the sync button.
            sync( );
        } else {
            mbtnAttach.setActivated( false );
            mbtnAddLead.setActivated( false );
            mbtnAddNote.setActivated( false );
        }
    }

    @OnClick(R.id.btn_sync)
    protected void sync ( ) {
        // Pending states show the comment as a long message and failed states as an error; SYNCED
        // or any other value matches no case and shows nothing.
        switch ( visitEntity.getLiveState( ) ) {
            case "LOCAL_DELETE":
            case "LOCAL_POST":
            case "LOCAL_PATCH":
            case "NOT_SYNCED":
                showLongMessage( visitEntity.getLiveComment( ) );
                break;
            case "ERROR_DELETE":
            case "ERROR_POST":
            case "ERROR_PATCH":
                showErrorMessage( visitEntity.getLiveComment( ) );
                break;
        }
    }

    @OnClick(R.id.btn_delete)
    protected void delete ( ) {
        // The first entry of arr_yes_no counts as yes; any other choice closes the dialog and does
        // nothing.
        String[] arrYesNo = getResources( ).getStringArray( R.array.arr_yes_no );
        SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment( );
        singleChoiceDialogFragment.setTitle( getString( R.string.msg_delete_visit ) );
        singleChoiceDialogFragment.setChoiceList( Arrays.asList( arrYesNo ) );
        singleChoiceDialogFragment.setOnListChoiceSelected( choice -> {
            if ( choice.equals( arrYesNo[ 0 ] ) ) {
                // The live status code is checked again on confirmation. Only a visit without one
                // is deleted locally, and super.onBackPressed then leaves the screen instead of
                // showing a removed visit.
                if ( visitEntity.getLiveStatusCode( ) == null ) {
                    VisitDAO.getInstance( )
                            .delete( visitEntity );
                    super.onBackPressed( );
                } else {
                    showErrorMessage( R.string.msg_unable_to_delete_visit );
                }
            }
        } );
        singleChoiceDialogFragment.show( getSupportFragmentManager( ),
                "DELETE_VISIT" );
    }

    @OnClick(R.id.mbtn_attach)
    protected void attach ( ) {
        if ( visitEntity == null ) {
            return;
        }
        // When camera permission is missing, this tap only requests it with code 50 and returns
        // without opening the camera.
        if ( ContextCompat.checkSelfPermission( this,
                Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions( this,
                    new String[]{ Manifest.permission.CAMERA },
                    50 );
        } else {
            // A fresh EasyImage is built on each permitted tap and stored so onActivityResult can
            // reuse it.
            easyImage = buildEasyImage( );
            easyImage.openCameraForImage( this );
        }
    }

    private EasyImage buildEasyImage ( ) {
        // Allows both camera and gallery as sources, stores images under the named folder, and
        // does not copy them into the public gallery.
        return new EasyImage.Builder( this )
                .setChooserTitle( "" )
                .setChooserType( ChooserType.CAMERA_AND_GALLERY )
                .setCopyImagesToPublicGalleryFolder( false )
                .setFolderName( "MFFS-Demo" )
                .build( );
    }

    @OnClick(R.id.mbtn_questionnaire_responses)
    protected void questionnaireResponses ( ) {
        // The dialog receives the whole visit entity rather than the list loaded in setData.
        QuestionnaireResponsesDialogFragment questionnaireResponsesDialogFragment = new QuestionnaireResponsesDialogFragment(
                visitEntity );
        questionnaireResponsesDialogFragment.show( getSupportFragmentManager( ),
                "QUESTIONNAIRE_RESPONSES" );
    }

    @OnClick(R.id.mbtn_questionnaire)
    protected void questionnaire ( ) {
        Intent selectQuestionnaireIntent = new Intent( this,
                SelectQuestionnaireActivity.class );
        // This local bundle shadows the field and is empty, so none of the visit ids in mBundle
        // reach SelectQuestionnaireActivity.
        Bundle mBundle = new Bundle( );
        selectQuestionnaireIntent.putExtra( "extra_data",
                mBundle );
        startActivity( selectQuestionnaireIntent );
    }

    @OnClick(R.id.mbtn_add_prospect)
    protected void addProspect ( ) {
        OneTapSingleChoiceDialogFragment singleChoiceDialogFragment = new OneTapSingleChoiceDialogFragment( );
        singleChoiceDialogFragment.setTitle( getString( R.string.msg_add_prospect ) );
        // The first entry of arr_add_new_existing means new and the second means existing, matched
        // without case; a choice matching neither is ignored.
        singleChoiceDialogFragment.setChoices( Arrays.asList( getResources( ).getStringArray( R.array.arr_add_new_existing ) ) );
        singleChoiceDialogFragment.setOnChoiceSelected( choice -> {
            if ( choice.equalsIgnoreCase( getResources( ).getStringArray( R.array.arr_add_new_existing )[ 0 ] ) ) {
                addNewProspect( );
            } else if ( choice.equalsIgnoreCase( getResources( ).getStringArray( R.array.arr_add_new_existing )[ 1 ] ) ) {
                addExistingProspect( );
            }
        } );
        singleChoiceDialogFragment.show( getSupportFragmentManager( ),
                "ADD_PROSPECT" );
    }

    private void addNewProspect ( ) {
        // Tells the add screen which visit to attach to, by local id only, plus the marker above.
        // Both keys stay in mBundle for later launches.
        mBundle.putLong( "bundle_visit_local_id",
                localId );
        mBundle.putString( "bundle_intent",
                VisitActivity.INTENT_ADD_TO_VISIT );
        Intent addProspectIntent = new Intent( this,
                AddProspectActivity.class );
        addProspectIntent.putExtra( "extra_data",
                mBundle );
        startActivity( addProspectIntent );
    }

    private void addExistingProspect ( ) {
        Intent selectProspectIntent = new Intent( this,
                SelectProspectActivity.class );
        selectProspectIntent.putExtra( "extra_data",
                mBundle );
        // Started for a result so the chosen prospect comes back to the REQUEST_CODE_PROSPECT
        // branch of onActivityResult.
        startActivityForResult( selectProspectIntent,
                REQUEST_CODE_PROSPECT );
    }

    @OnClick(R.id.mbtn_add_lead)
    protected void addLead ( ) {
        OneTapSingleChoiceDialogFragment singleChoiceDialogFragment = new OneTapSingleChoiceDialogFragment( );
        singleChoiceDialogFragment.setTitle( getString( R.string.msg_add_lead ) );
        // Same new-or-existing choice as addProspect, mapped to the lead screens.
        singleChoiceDialogFragment.setChoices( Arrays.asList( getResources( ).getStringArray( R.array.arr_add_new_existing ) ) );
        singleChoiceDialogFragment.setOnChoiceSelected( choice -> {
            if ( choice.equalsIgnoreCase( getResources( ).getStringArray( R.array.arr_add_new_existing )[ 0 ] ) ) {
                addNewLead( );
            } else if ( choice.equalsIgnoreCase( getResources( ).getStringArray( R.array.arr_add_new_existing )[ 1 ] ) ) {
                addExistingLead( );
            }
        } );
        singleChoiceDialogFragment.show( getSupportFragmentManager( ),
                "ADD_LEAD" );
    }

    private void addNewLead ( ) {
        // Passes the visit's local id and the add-to-visit marker, the same way addNewProspect
        // does.
        mBundle.putLong( "bundle_visit_local_id",
                localId );
        mBundle.putString( "bundle_intent",
                VisitActivity.INTENT_ADD_TO_VISIT );
        Intent addLeadIntent = new Intent( this,
                AddLeadActivity.class );
        addLeadIntent.putExtra( "extra_data",
                mBundle );
        startActivity( addLeadIntent );
    }

    private void addExistingLead ( ) {
        Intent selectLeadIntent = new Intent( this,
                SelectLeadActivity.class );
        selectLeadIntent.putExtra( "extra_data",
                mBundle );
        // The chosen lead returns through the REQUEST_CODE_LEAD branch of onActivityResult.
        startActivityForResult( selectLeadIntent,
                REQUEST_CODE_LEAD );
    }

    @OnClick(R.id.mbtn_add_notes)
    protected void addNote ( ) {
        // Only the visit's local id is added; AddNoteActivity is started without waiting for a
        // result.
        mBundle.putLong( "bundle_visit_local_id",
                localId );
        Intent addNoteIntent = new Intent( this,
                AddNoteActivity.class );
        addNoteIntent.putExtra( "extra_data",
                mBundle );
        startActivity( addNoteIntent );
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode,
                resultCode,
                data );

        // Request codes used by EasyImage for camera and gallery picks
        if ( requestCode > 34961 && requestCode < 34965 ) {
            // Cancelled picks are ignored. easyImage can be null here when it was never built on
            // this instance, so it is rebuilt with the same settings before handling the result.
            if ( resultCode == RESULT_OK ) {
                if ( easyImage == null ) {
                    easyImage = buildEasyImage( );
                }
                easyImage.handleActivityResult( requestCode,
                        resultCode,
                        data,
                        this,
                        new DefaultCallback( ) {
                            @Override
                            public void onMediaFilesPicked ( MediaFile[] mediaFiles, MediaSource source ) {
                                Attachment imageUpload = new Attachment( );
                                // Only the first picked file is kept, so each pick adds exactly
                                // one attachment.
                                imageUpload.setMediaFile( mediaFiles[ 0 ] );
                                attachments.add( imageUpload );
                                rvAttachments.getAdapter( )
                                             .notifyDataSetChanged( );
                            }

                            @Override
                            public void onImagePickerError ( @NonNull Throwable error, @NonNull MediaSource source ) {
                                super.onImagePickerError( error,
                                        source );
                            }
                        } );
            }
        }

        // The returned bundle must hold bundle_prospect_local_id. The link is written on the io
        // scheduler and results come back on the main thread; emitted items are ignored and only
        // an error or completion reaches the user.
        if ( requestCode == REQUEST_CODE_PROSPECT && resultCode == RESULT_OK ) {
            Bundle mBundle = data.getBundleExtra( "extra_data" );
            ProspectEntity prospectEntity = ProspectDAO.getInstance( )
                                                       .get( mBundle.getLong( "bundle_prospect_local_id" ) );
            compositeDisposable.add( SalesObservable.getInstance( )
                                                    .addLocalVisitProspect( visitEntity,
                                                            prospectEntity )
                                                    .subscribeOn( Schedulers.io( ) )
                                                    .observeOn( AndroidSchedulers.mainThread( ) )
                                                    .subscribe( o -> {

                                                            },
                                                            throwable -> {
                                                                // Errors show the throwable's localized message and
                                                                // skip the completion dialog and the sync start.
                                                                showErrorMessage( throwable.getLocalizedMessage( ) );
                                                            },
                                                            ( ) -> {
                                                                // On completion the prospect's name is shown with
                                                                // the success text. Continue calls refresh, and
                                                                // SyncWorkersIntentService is started so the new
                                                                // link is queued for sync.
                                                                String message = prospectEntity.getName( )
                                                                                               .concat( getString( R.string.msg_has_been_added_successfully ) );
                                                                CompleteDialog completeDialog = new CompleteDialog( this,
                                                                        message,
                                                                        CompleteDialog.Type.CONTINUE );
                                                                completeDialog.setOnContinue( this :: refresh );
                                                                completeDialog.show( );
                                                                startService( new Intent( this,
                                                                        SyncWorkersIntentService.class ) );
                                                            } ) );
        }

        // Mirrors the prospect branch, using bundle_lead_local_id and addLocalVisitLead.
        if ( requestCode == REQUEST_CODE_LEAD && resultCode == RESULT_OK ) {
            Bundle mBundle = data.getBundleExtra( "extra_data" );
            LeadEntity leadEntity = LeadDAO.getInstance( )
                                           .get( mBundle.getLong( "bundle_lead_local_id" ) );
            compositeDisposable.add( SalesObservable.getInstance( )
                                                    .addLocalVisitLead( visitEntity,
                                                            leadEntity )
                                                    .subscribeOn( Schedulers.io( ) )
                                                    .observeOn( AndroidSchedulers.mainThread( ) )
                                                    .subscribe( o -> {

                                                            },
                                                            throwable -> {
                                                                showErrorMessage( throwable.getLocalizedMessage( ) );
                                                            },
                                                            ( ) -> {
                                                                String message;
                                                                // The lead's linked prospect name is used in the
                                                                // message when present; otherwise a generic
                                                                // lead-added text is shown.
                                                                LeadProspectEntity leadProspectEntity = leadEntity.getProspect( )
                                                                                                                 .getTarget( );
                                                                if ( leadProspectEntity != null ) {
                                                                    message = leadProspectEntity.getName( )
                                                                                               .concat( getString(
                                                                                                       R.string.msg_lead_has_been_added_successfully ) );
                                                                } else {
                                                                    message = getString( R.string.msg_lead_added_successfully );
                                                                }
                                                                CompleteDialog completeDialog = new CompleteDialog( this,
                                                                        message,
                                                                        CompleteDialog.Type.CONTINUE );
                                                                completeDialog.setOnContinue( this :: refresh );
                                                                completeDialog.show( );
                                                                startService( new Intent( this,
                                                                        SyncWorkersIntentService.class ) );
                                                            } ) );
        }
    }

    /**
     * Keeps localId and id in step with the entity so later launches and addNew calls pass this
     * visit's ids.
     */
    public void setVisitEntity ( VisitEntity visitEntity ) {
        this.visitEntity = visitEntity;
        this.localId = visitEntity.getLocalId( );
        this.id = visitEntity.getId( );
    }
}
