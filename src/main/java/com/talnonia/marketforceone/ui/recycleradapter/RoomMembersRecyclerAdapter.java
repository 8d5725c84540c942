/*
 * Lists room members in a RecyclerView from the list passed to the constructor, one row per entity
 * in list order. Each bind sets the name and marks the room creator with a shield icon after the
 * name. It shows a person icon for the current user, and shows the member code or a hyphen. Every
 * mark is set in both the true and false case, so a reused row never keeps the previous member's
 * icons.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity;

import java.util.List;

public class RoomMembersRecyclerAdapter extends RecyclerView.Adapter<RoomMembersRecyclerAdapter.ViewHolder> {
	
	private Context                   context;
	private List<RoomMemberEntity> roomMemberEntities;
	
	public RoomMembersRecyclerAdapter(Context context,
																		List<RoomMemberEntity> roomMemberEntities) {
		this.context = context;
		this.roomMemberEntities = roomMemberEntities;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
																			 int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.recycler_adapter_room_members, parent, false);
		
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder,
															 int position) {
		RoomMemberEntity roomMemberEntity = roomMemberEntities.get(position);
		
		holder.tvName.setText(roomMemberEntity.getName());
		
		if (roomMemberEntity.isRoomCreator()) {
			// The drawable goes in the end (right) slot; passing 0 for every slot in the else
			// branch removes it.
			holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shield_primary_18dp, 0);
		} else {
			holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		
		if (roomMemberEntity.isCurrentUser()) {
			holder.ivCurrentUser.setImageResource(R.drawable.ic_person_primary_18dp);
		} else {
			// Resource id 0 clears the image, leaving the icon empty for other members.
			holder.ivCurrentUser.setImageResource(0);
		}
		
		// Both a null and an empty code fall back to the hyphen string resource.
		if (roomMemberEntity.getCode() != null && roomMemberEntity.getCode().length() > 0) {
			holder.tvCode.setText(roomMemberEntity.getCode());
		} else {
			holder.tvCode.setText(R.string.chr_hyphen);
		}
	}
	
	@Override
	public int getItemCount() {
		return roomMemberEntities.size();
	}
	
	protected class ViewHolder extends RecyclerView.ViewHolder {
		
		@BindView(R.id.tv_name)
		protected TextView  tvName;
		@BindView(R.id.iv_current_user)
		protected ImageView ivCurrentUser;
		@BindView(R.id.tv_code)
		protected TextView  tvCode;
		
		public ViewHolder(View itemView) {
			super(itemView);
			
			ButterKnife.bind(this, itemView);
		}
	}
}
