/*
 * Shows a bottom sheet listing room owners, with an optional room-type label, from a user list
 * handed in through setSelectedUsers before the view is created. The base class runs setData and
 * then setUI once the layout is inflated and bound. setUI wires a remove callback that filters the
 * held list by user id and closes the sheet once fewer than two users remain.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.remote.model.response.User;
import com.talnonia.marketforceone.ui.recycleradapter.RoomOwnersRecyclerAdapter;

import java.util.List;

import timber.log.Timber;

@SuppressWarnings({"Convert2Lambda", "ResultOfMethodCallIgnored"})
public class RoomOwnersDialogFragment extends RoundedBottomSheetDialogFragment {

  @BindView(R.id.tv_title)
  protected TextView tvTitle;
  @BindView(R.id.tv_type)
  protected TextView tvType;
  @BindView(R.id.rv_room_owners)
  protected RecyclerView rvRoomOwners;


  private String roomType;
  private List<User> selectedUsers;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    View view = inflater.inflate(R.layout.fragment_dialog_room_owners, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  protected void setData() {
    super.setData();
  }

  @Override
  protected void setUI() {

    // A null or empty type hides the label with GONE so it takes no space in the layout.
    if (roomType != null && roomType.length() > 0) {
      tvType.setVisibility(View.VISIBLE);
      tvType.setText(roomType);
    } else {
      tvType.setVisibility(View.GONE);
    }

    // Without a user list the recycler gets no adapter and stays empty.
    if (selectedUsers != null) {
      rvRoomOwners.setNestedScrollingEnabled(false);
      rvRoomOwners.setLayoutManager(new LinearLayoutManager(getContext()));
      RoomOwnersRecyclerAdapter adapter = new RoomOwnersRecyclerAdapter(selectedUsers);
      adapter.setOnRemove(user -> {
        // Builds a new list without every user whose id equals the removed one, so duplicates
        // sharing that id all go. For example, three owners minus one leaves two and the sheet
        // stays open, and a further removal leaves one and closes it.
        selectedUsers = Stream.of(selectedUsers).filterNot(t -> t.getId().equals(user.getId())).toList();
        Timber.tag("@@@usrsss").i("user " + selectedUsers.size());

        if (selectedUsers.size() < 2) {
          dismiss();
        }

        rvRoomOwners.getAdapter().notifyDataSetChanged();

      });
      rvRoomOwners.setAdapter(adapter);
    }
  }

  @Override
  protected void setFunctionality() {

  }

  public void setRoomType(String roomType) {
    this.roomType = roomType;
  }

  public void setSelectedUsers(List<User> selectedUsers) {
    this.selectedUsers = selectedUsers;
  }
}
