package com.talnonia.marketforceone.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.RoomDAO;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity_;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity;
import com.talnonia.marketforceone.data.local.entity.MessageRoomEntity_;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.fragment.dialog.MessagingDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.MessagingRecyclerAdapter;

import io.objectbox.android.AndroidScheduler;
import io.objectbox.query.QueryBuilder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * One room's conversation. Messages are stored locally (text and photo messages apart, as the
 * upload tells them apart) and pushed by the sync service; the list follows the store, so synced
 * and fetched messages show up as they arrive. Opening the room marks it viewed.
 */
public class MessagingActivity extends BaseActivity {

    @BindView(R.id.tb_messaging)
    protected Toolbar tbMessaging;
    @BindView(R.id.tv_subject)
    protected TextView tvSubject;
    @BindView(R.id.rv_messaging)
    protected RecyclerView rvMessaging;
    @BindView(R.id.ll_compose)
    protected LinearLayout llCompose;
    @BindView(R.id.et_message)
    protected EditText etMessage;

    private long localId;
    private String id;
    private RoomEntity roomEntity;
    private List<MessageEntity> messages;
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaging);
    }

    @Override
    protected void setData() {
        super.setData();

        // The local id wins when both keys are present; a notification brings the room's server id.
        if (mBundle.containsKey("bundle_local_id")) {
            localId = mBundle.getLong("bundle_local_id");
            roomEntity = RoomDAO.getInstance().get(localId);
        } else if (mBundle.containsKey("bundle_id")) {
            id = mBundle.getString("bundle_id");
            roomEntity = RoomDAO.getInstance().get(id);
        }

        messages = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbMessaging);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The newest message is at the bottom, next to the compose bar.
        layoutManager.setStackFromEnd(true);
        rvMessaging.setLayoutManager(layoutManager);

        if (roomEntity == null) {
            llCompose.setVisibility(View.GONE);
            return;
        }

        tvSubject.setText(roomEntity.getSubject());
        rvMessaging.setAdapter(new MessagingRecyclerAdapter(roomEntity, messages));

        // A channel is read-only for everyone but the member who created it.
        if (roomEntity.isReadOnly() && !currentUser.getId().equals(roomEntity.getCreatedBy())) {
            llCompose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setFunctionality() {
        if (roomEntity == null) return;

        // Messages link to a copy of their room: local ones by the room's local id (originId), and
        // fetched ones by the room's server id.
        QueryBuilder<MessageEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(MessageEntity.class).query()
                .order(MessageEntity_.createdAt);
        QueryBuilder<MessageRoomEntity> roomQueryBuilder = queryBuilder.link(MessageEntity_.room)
                .equal(MessageRoomEntity_.originId, roomEntity.getLocalId());
        if (roomEntity.getId() != null) {
            roomQueryBuilder.or().equal(MessageRoomEntity_.id, roomEntity.getId());
        }

        // The observer gets the current list at once and again after every change to messages.
        queryBuilder.build()
                .subscribe(dataSubscriptionList)
                .on(AndroidScheduler.mainThread())
                .observer(messageEntities -> {
                    messages.clear();
                    messages.addAll(messageEntities);
                    rvMessaging.getAdapter().notifyDataSetChanged();
                    if (messages.size() > 0) rvMessaging.scrollToPosition(messages.size() - 1);
                });
    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();

        if (roomEntity != null && !roomEntity.isViewed()) {
            roomEntity.setViewed(true);
            compositeDisposable.add(MessagesObservable.getInstance().updateLocalRoom(roomEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(room -> {
                            }, throwable -> showErrorMessage(throwable.getLocalizedMessage()),
                            () -> startService(new Intent(this, SyncWorkersIntentService.class))));
        }
    }

    @OnClick(R.id.ib_info)
    protected void info() {
        if (roomEntity == null) return;

        MessagingDialogFragment messagingDialogFragment = new MessagingDialogFragment();
        messagingDialogFragment.setRoomEntity(roomEntity);
        messagingDialogFragment.show(getSupportFragmentManager(), "MESSAGING");
    }

    @OnClick(R.id.mbtn_send)
    protected void send() {
        String text = etMessage.getText().toString().trim();
        // Blank text sends nothing.
        if (roomEntity == null || text.length() == 0) return;

        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setText(text);
        etMessage.setText(null);
        addMessage(messageEntity, null);
    }

    @OnClick(R.id.mbtn_attach)
    protected void attach() {
        if (roomEntity == null) return;

        // As on the visit screen: without camera permission only the request is made, and the
        // camera opens on a later tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 50);
        } else {
            easyImage = new EasyImage.Builder(this)
                    .setChooserTitle("")
                    .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                    .setCopyImagesToPublicGalleryFolder(false)
                    .setFolderName("MFFS-Demo")
                    .build();
            easyImage.openCameraForImage(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes used by EasyImage for camera and gallery picks
        if (requestCode > 34961 && requestCode < 34965 && resultCode == RESULT_OK && easyImage != null) {
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {
                    // A photo message carries no text, which is how the upload picks it.
                    addMessage(new MessageEntity(), mediaFiles[0]);
                }

                @Override
                public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                    super.onImagePickerError(error, source);
                    showErrorMessage(error.getLocalizedMessage());
                }
            });
        }
    }

    private void addMessage(MessageEntity messageEntity, MediaFile mediaFile) {
        compositeDisposable.add(MessagesObservable.getInstance().addLocalMessage(messageEntity, roomEntity, mediaFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                        }, throwable -> showErrorMessage(throwable.getLocalizedMessage()),
                        () -> startService(new Intent(this, SyncWorkersIntentService.class))));
    }
}
