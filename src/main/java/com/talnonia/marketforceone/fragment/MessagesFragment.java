/*
 * Lists up to 25 chat rooms from the local ObjectBox store, ordered by the time of each room's
 * latest message, with a search box that filters by member name. Tapping a room opens the
 * messaging screen for it. The speed dial starts creating a private room, group or channel by
 * passing the chosen room type to the owner selection screen. setData creates the list, setUI
 * hooks up the adapter and inflates the dial's menu, and setFunctionality attaches the search and
 * dial listeners.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leinardi.android.speeddial.SpeedDialView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.MessagingActivity;
import com.talnonia.marketforceone.activity.SelectRoomOwnersActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity_;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.MessagesRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MessagesFragment extends BaseFragment {
  @BindView(R.id.tb_messages) protected Toolbar tbMessages;
  @BindView(R.id.tv_title) protected TextView tvTitle;
  @BindView(R.id.sdv_new_room) protected SpeedDialView sdvNewRoom;
  @BindView(R.id.actv_search) protected AutoCompleteTextView actvSearch;
  @BindView(R.id.rv_messages) protected RecyclerView rvMessages;
  @BindView(R.id.view_no_results) protected View viewNoResults;

  /**
   * Cleared and refilled by subscribeToData, and handed to the adapter in setUI.
   */
  private List<RoomEntity> roomEntities;

  public MessagesFragment() {
    super.setLayoutResAndMenuRes(R.layout.fragment_messages, R.menu.menu_fragment);
  }

  @Override
  protected void setData() {
    super.setData();
    roomEntities = new ArrayList<>();
  }

  @Override
  protected void setUI() {
    super.setUI(tbMessages);

    rvMessages.setNestedScrollingEnabled(false);
    rvMessages.setLayoutManager(new LinearLayoutManager(homeActivity));
    MessagesRecyclerAdapter messagesRecyclerAdapter = new MessagesRecyclerAdapter(homeActivity, roomEntities);
    messagesRecyclerAdapter.setOnclick((roomEntity) -> {
      // The room's local id goes into the shared mBundle, which is then sent whole as extra_data.
      mBundle.putLong("bundle_local_id", roomEntity.getLocalId());
      Intent messagingActivity = new Intent(getContext(), MessagingActivity.class);
      messagingActivity.putExtra("extra_data", mBundle);
      startActivity(messagingActivity);
    });
    rvMessages.setAdapter(messagesRecyclerAdapter);

    // The dial's actions come from this menu, and their ids are what the selection listener
    // switches on.
    sdvNewRoom.inflate(R.menu.menu_new_room);
  }

  @Override
  protected void setFunctionality() {
    actvSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        subscribeToData(charSequence.toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
    });

    sdvNewRoom.setOnActionSelectedListener(actionItem -> {
      // The dial is closed before the new screen starts, so it is not left expanded.
      sdvNewRoom.close();
      Intent selectRoomOwnersActivity = new Intent(getContext(), SelectRoomOwnersActivity.class);
      // Each known action stores its room type string in mBundle. An id outside the three cases
      // sets nothing, so the screen opens with whatever room type the bundle already held, if any.
      switch (actionItem.getId()) {
        case R.id.action_new_message:
          mBundle.putString("bundle_room_type", "PRIVATE");
          break;
        case R.id.action_new_group:
          mBundle.putString("bundle_room_type", "GROUP");
          break;
        case R.id.action_new_channel:
          mBundle.putString("bundle_room_type", "CHANNEL");
          break;
      }
      selectRoomOwnersActivity.putExtra("extra_data", mBundle);
      startActivity(selectRoomOwnersActivity);
      return true;
    });
  }

  @Override
  protected void subscribeToData(String key) {
    // most recently active rooms first
    QueryBuilder builder = MFFSObjectbox.getBoxStore().boxFor(RoomEntity.class).query().order(RoomEntity_.recentMessageCreatedAt, QueryBuilder.DESCENDING);
    // For example, with key "jo", only rooms that have at least one linked member whose name
    // contains "jo" are returned.
    if (key != null && key.length() > 0) builder.link(RoomEntity_.roomMembers).contains(RoomMemberEntity_.name, key);

    roomEntities.clear();
    Query query = builder.build();
    // The results are taken out before the query is closed. The loop below only logs each room's
    // latest message time and changes nothing.
    List<RoomEntity> rooms = query.find(0, 25L);
    query.close();
    for (RoomEntity roomEntity : rooms) {
      Timber.tag("@@@@room").i(roomEntity.getRecentMessageCreatedAt("MMM dd yyyy | HH:mm"));
    }
    roomEntities.addAll(rooms);

    // An empty result swaps the list for the no-results view.
    if (roomEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
    else viewNoResults.setVisibility(View.VISIBLE);
    rvMessages.getAdapter().notifyDataSetChanged();
  }
}
