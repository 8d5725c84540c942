/*
 * Lets the user choose the members of a new chat room and then creates it. The room type from
 * mBundle decides the mode: CHANNEL and GROUP allow picking many users and ask for a room name,
 * while PRIVATE allows one recipient. Candidate users are fetched remotely for the current search
 * text into the users list shared with the adapter. selectedUsers is seeded with the current user
 * and rebuilt by the adapter callbacks. select() saves the room locally with those recipients,
 * then opens MessagingActivity and finishes this screen.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.converter.AuthConverter;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.data.rx.MessagesObservable;
import com.talnonia.marketforceone.fragment.dialog.RoomNameDialogFragment;
import com.talnonia.marketforceone.fragment.dialog.RoomOwnersDialogFragment;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.SelectRoomOwnerRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SelectRoomOwnersRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SelectRoomOwnersActivity extends BaseActivity {

    @BindView(R.id.tb_select_room_owners)
    protected Toolbar tbSelectRoomOwners;
    @BindView(R.id.tv_select_room_owners)
    protected TextView tvSelectRoomOwners;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.srl_select_room_owners)
    protected SwipeRefreshLayout srlSelectRoomOwners;
    @BindView(R.id.rv_select_room_owners)
    protected RecyclerView rvSelectRoomOwners;
    @BindView(R.id.mbtn_select)
    protected MaterialButton mbtnSelect;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    private String roomType;
    private RoomEntity roomEntity;
    /**
     * Search results; the adapter holds this same list, so it is cleared and refilled rather than
     * replaced.
     */
    private List<User> users;
    /**
     * Chosen recipients, including the current user; the callbacks replace this list and push the
     * new one to the adapter with setSelectedUsers.
     */
    private List<User> selectedUsers;
    /**
     * The pending search request, kept so that a newer search can cancel it.
     */
    private Disposable ownersDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_room_owners);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before setData runs there is no selection, so no menu is shown.
        if (selectedUsers == null) return false;
        // The current user is seeded as the first entry, so with only that entry the size is 1 and
        // the menu stays hidden; picking one other user makes it 2 and shows the menu.
        if (selectedUsers.size() > 1) {
            getMenuInflater().inflate(R.menu.menu_select_room_owners, menu);
            return true;
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_recipients) {
            RoomOwnersDialogFragment fragment = new RoomOwnersDialogFragment();
            fragment.setRoomType(roomType);
            // The dialog lists recipients other than the current user, sorted by full name.
            fragment.setSelectedUsers(Stream.of(selectedUsers)
                    .filterNot(user -> currentUser.getId().equals(user.getId()))
                    .sorted(ComparatorCompat.comparing(User::getFullName))
                    .toList());
            fragment.show(getSupportFragmentManager(), "RECIPIENTS");
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void setData() {
        super.setData();

        roomEntity = new RoomEntity();

        roomType = mBundle.getString("bundle_room_type", null);
        roomEntity.setType(roomType);
        roomEntity.setViewed(true);
        users = new ArrayList<>();
        selectedUsers = new ArrayList<>();
        // The current user is converted to a User and placed first in the selection, and
        // single-selection checks keep this entry.
        selectedUsers.add(AuthConverter.getInstance().toUser(currentUser));
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectRoomOwners);

        srlSelectRoomOwners.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);
        rvSelectRoomOwners.setNestedScrollingEnabled(false);
        rvSelectRoomOwners.setLayoutManager(new LinearLayoutManager(this));

        // Any other room type sets up neither adapter.
        switch (roomType) {
            case "CHANNEL":
            case "GROUP":
                multipleSelection();
                break;

            case "PRIVATE":
                singleSelection();
                break;
        }
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Pulling to refresh reruns the same search with the current text.
        srlSelectRoomOwners.setOnRefreshListener(this::subscribeToData);
    }

    @Override
    protected void subscribeToData() {
        // The spinner is also shown for searches triggered by text changes, and both the success
        // and error callbacks turn it off.
        if (!srlSelectRoomOwners.isRefreshing()) srlSelectRoomOwners.setRefreshing(true);
        Editable editable = actvSearch.getText();
        // Cancelling the previous request keeps a slower, older response from overwriting the
        // results for the latest search text.
        if (ownersDisposable != null) ownersDisposable.dispose();
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the views are touched.
        ownersDisposable = MessagesObservable.getInstance()
                .getRemoteRoomOwners(editable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    this.users.clear();
                    this.users.addAll(users);

                    // An empty result hides the list and shows the no-results view instead.
                    if (users.size() > 0) {
                        viewNoResults.setVisibility(View.GONE);
                        rvSelectRoomOwners.setVisibility(View.VISIBLE);
                    } else {
                        viewNoResults.setVisibility(View.VISIBLE);
                        rvSelectRoomOwners.setVisibility(View.GONE);
                    }

                    rvSelectRoomOwners.getAdapter().notifyDataSetChanged();
                    srlSelectRoomOwners.setRefreshing(false);
                }, e -> {
                    srlSelectRoomOwners.setRefreshing(false);
                    showErrorMessage(e.getLocalizedMessage());
                    Timber.e(e);
                });
        compositeDisposable.add(ownersDisposable);
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Group and channel rooms need a name, so creation waits for the name dialog's save
        // callback; private rooms are created with a null name.
        if (roomType.equals("GROUP") || roomType.equals("CHANNEL")) {
            RoomNameDialogFragment fragment = new RoomNameDialogFragment();
            fragment.setRoomType(roomType);
            fragment.setOnSave(roomName -> start(roomName, selectedUsers));
            fragment.show(getSupportFragmentManager(), "ROOM_NAME");
        } else {
            start(null, selectedUsers);
        }
    }

    protected void start(String roomName, List<User> recipients) {
        // The same roomEntity from setData is reused, carrying the type and viewed flag set there.
        roomEntity.setName(roomName);

        compositeDisposable.add(MessagesObservable
                .getInstance()
                .addLocalRoom(roomEntity, recipients)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedRoomEntity -> {
                    // The saved room's local id is added to the incoming bundle, so
                    // MessagingActivity receives the original extras plus this id.
                    mBundle.putLong("bundle_local_id", savedRoomEntity.getLocalId());

                    Intent intent = new Intent(this, MessagingActivity.class);
                    intent.putExtra("extra_data", mBundle);
                    startActivity(intent);
                    // This screen is finished, so going back from the conversation skips the
                    // selection list.
                    finish();
                }, e -> {
                    showErrorMessage(e.getLocalizedMessage());
                    Timber.e(e);
                }, () -> {
                    // Only completion of the save stream starts the sync service; an error ends
                    // the stream without reaching this callback.
                    Intent workerIntentService = new Intent(this, SyncWorkersIntentService.class);
                    startService(workerIntentService);
                }));
    }

    private void singleSelection() {
        tvSelectRoomOwners.setText(R.string.tb_select_recipient);
        SelectRoomOwnerRecyclerAdapter adapter = new SelectRoomOwnerRecyclerAdapter(
                rvSelectRoomOwners,
                users,
                selectedUsers
        );
        adapter.setOnUserSelected(new SelectRoomOwnerRecyclerAdapter.OnUserSelected() {
            @Override
            public void onUserChecked(User user) {
                // keep only the current user, then add the newly chosen recipient
                selectedUsers = Stream.of(selectedUsers)
                        .filter(user1 -> currentUser.getId().equals(user1.getId()))
                        .toList();
                // Example: with [me, A] selected, checking B first filters to [me] and then gives
                // [me, B], so at most one recipient besides the current user is kept.
                selectedUsers.add(user);

                ((SelectRoomOwnerRecyclerAdapter) rvSelectRoomOwners.getAdapter())
                        .setSelectedUsers(selectedUsers);

                // Rebuilding the menu lets onPrepareOptionsMenu show or hide the recipients action
                // for the new count.
                invalidateOptionsMenu();
            }

            @Override
            public void onUserUnChecked(User user) {
                // In this mode unchecking leaves selectedUsers unchanged; only the menu is
                // refreshed.
                invalidateOptionsMenu();
            }
        });
        rvSelectRoomOwners.setAdapter(adapter);
        // Only the single-selection mode relabels the select button.
        mbtnSelect.setText(R.string.mbtn_start);
    }

    private void multipleSelection() {
        tvSelectRoomOwners.setText(R.string.tb_select_recipients);
        SelectRoomOwnersRecyclerAdapter adapter = new SelectRoomOwnersRecyclerAdapter(
                users,
                selectedUsers
        );
        adapter.setOnUserSelected(new SelectRoomOwnersRecyclerAdapter.OnUserSelected() {
            @Override
            public void onUserChecked(User user) {
                // Any entry with the same id is dropped before adding, so checking a user again
                // never duplicates it: checking A on [me, A] still gives [me, A].
                selectedUsers = Stream.of(selectedUsers)
                        .filterNot(user2 -> user2.getId().equals(user.getId()))
                        .toList();
                selectedUsers.add(user);

                ((SelectRoomOwnersRecyclerAdapter) rvSelectRoomOwners.getAdapter())
                        .setSelectedUsers(selectedUsers);

                invalidateOptionsMenu();
            }

            @Override
            public void onUserUnChecked(User user) {
                // Removal is by id; for example, unchecking A turns [me, A, B] into [me, B].
                selectedUsers = Stream.of(selectedUsers)
                        .filterNot(user1 -> user1.getId().equals(user.getId()))
                        .toList();

                ((SelectRoomOwnersRecyclerAdapter) rvSelectRoomOwners.getAdapter())
                        .setSelectedUsers(selectedUsers);

                invalidateOptionsMenu();
            }
        });
        rvSelectRoomOwners.setAdapter(adapter);
    }

    private void createRoom(String roomName, long[] recipientLocalIds) {
    }
}
