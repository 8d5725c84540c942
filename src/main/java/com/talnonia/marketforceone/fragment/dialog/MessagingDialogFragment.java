/*
 * Bottom sheet showing details of one messaging room: its type, start date, a live-state note
 * while unsynced, and its members. The room is handed in through setRoomEntity before the sheet is
 * shown. setUI reads it and loads the member list from RoomMemberDAO by the room's local id.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.RoomMemberDAO;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.talnonia.marketforceone.ui.recycleradapter.RoomMembersRecyclerAdapter;

public class MessagingDialogFragment extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.tv_type)
    protected TextView tvType;
    @BindView(R.id.tv_created_at)
    protected TextView tvCreatedAt;
    @BindView(R.id.tv_live_state)
    protected TextView tvLiveState;

    @BindView(R.id.rv_members)
    protected RecyclerView rvMembers;

    /**
     * Held only in this field and not in the arguments, so a sheet the system recreates has no
     * room and setUI fills nothing.
     */
    private RoomEntity roomEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_messaging, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        if (roomEntity == null)
            return;

        if (roomEntity.getCreatedAt() != null) {
            // The prefix string from resources is followed by the date as two-digit day and
            // abbreviated month.
            tvCreatedAt.setText(getString(R.string.msg_started_on).concat(roomEntity.getCreatedAt("dd MMM")));
        }

        tvType.setText(roomEntity.getType());

        // An unsynced room shows its live comment; a synced one hides the view.
        if (!roomEntity.isSynced()) {
            tvLiveState.setText(roomEntity.getLiveComment());
            tvLiveState.setVisibility(View.VISIBLE);
        } else {
            tvLiveState.setVisibility(View.GONE);
        }

        // getRoomMembers only decides whether the list is set up; the rows come from RoomMemberDAO
        // for the room's local id.
        if (roomEntity.getRoomMembers() != null) {
            rvMembers.setNestedScrollingEnabled(false);
            rvMembers.setLayoutManager(new LinearLayoutManager(getContext()));
            rvMembers.setAdapter(new RoomMembersRecyclerAdapter(getContext(), RoomMemberDAO.getInstance().get(roomEntity.getLocalId())));
        }
    }

    @Override
    protected void setFunctionality() {

    }

    public void setRoomEntity(RoomEntity roomEntity) {
        this.roomEntity = roomEntity;
    }
}
