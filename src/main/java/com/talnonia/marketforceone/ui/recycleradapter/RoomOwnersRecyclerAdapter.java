/*
 * Lists room owners in a RecyclerView with a remove button on each row. Rows come from the list
 * given to the constructor, kept as the same reference. onBindViewHolder fills the name, code or
 * phone and divider, and the button passes that row's User to the OnRemove callback set through
 * setOnRemove. The adapter never changes the list itself, so removing the row is left to the
 * callback and to notifying the adapter.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.List;

public class RoomOwnersRecyclerAdapter extends RecyclerView.Adapter<RoomOwnersRecyclerAdapter.ViewHolder> {
	
	private final List<User> roomOwners;
	private       OnRemove onRemove;
	
	public RoomOwnersRecyclerAdapter(List<User> roomOwners) {
		this.roomOwners = roomOwners;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
																			 int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
		View           v              = layoutInflater.inflate(R.layout.recycler_adapter_room_owners, parent, false);
		
		return new ViewHolder(v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder,
															 int position) {
		User user = roomOwners.get(position);
		
		holder.tvName.setText(user.getFullName());
		
		// Only null falls back to the hyphen string resource; an empty value shows a blank field.
		if (user.getCodeOrPhone() != null) {
			holder.tvCodeOrPhone.setText(user.getCodeOrPhone());
		} else {
			holder.tvCodeOrPhone.setText(R.string.chr_hyphen);
		}
		
		// The last row hides its divider while keeping its space; the else branch restores it on
		// reused rows.
		if (position == getItemCount() - 1) {
			holder.vDivider.setVisibility(View.INVISIBLE);
		} else {
			holder.vDivider.setVisibility(View.VISIBLE);
		}
		
		// The User is captured at bind time; with no callback set, the click does nothing.
		holder.btnRemove.setOnClickListener(v -> {
			if (onRemove != null) {
				onRemove.onRemove(user);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return roomOwners.size();
	}
	
	public void setOnRemove(OnRemove onRemove) {
		this.onRemove = onRemove;
	}
	
	public interface OnRemove {
		
		void onRemove(User user);
	}
	
	protected class ViewHolder extends RecyclerView.ViewHolder {
		
		@BindView(R.id.tv_name)
		protected TextView    tvName;
		@BindView(R.id.btn_remove)
		protected ImageButton btnRemove;
		@BindView(R.id.tv_code_or_phone)
		protected TextView    tvCodeOrPhone;
		@BindView(R.id.v_divider)
		protected View vDivider;
		
		public ViewHolder(View itemView) {
			super(itemView);
			
			ButterKnife.bind(this, itemView);
		}
	}
}
