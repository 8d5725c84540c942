/*
 * Shows the messages of one chat room as bubbles, choosing a send or a receive row layout for each
 * message. getItemViewType compares each message's creator id with the signed-in user's id.
 * RecyclerView passes that type to onCreateViewHolder, which inflates the matching layout.
 * onBindViewHolder reads the type back from the holder to decide whether to show the sender name
 * and the delivery icon. The room and the message list are kept by reference, so changes to the
 * list appear only after the adapter is notified.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.MessageCreatorEntity;
import com.talnonia.marketforceone.data.local.entity.MessageEntity;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MessagingRecyclerAdapter extends RecyclerView.Adapter<MessagingRecyclerAdapter.ViewHolder> {

    /**
     * Row types returned by getItemViewType; any value other than VIEW_TYPE_RECEIVE is given the
     * send layout.
     */
    private static final int VIEW_TYPE_SEND = 1;
    private static final int VIEW_TYPE_RECEIVE = 2;

    private RoomEntity roomEntity;
    private List<MessageEntity> messageEntities;

    public MessagingRecyclerAdapter(RoomEntity roomEntity, List<MessageEntity> messageEntities) {
        this.roomEntity = roomEntity;
        this.messageEntities = messageEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Only the receive type inflates the receive layout; every other type falls to the send
        // layout. Both layouts must contain all four ids the holder binds.
        if (viewType != VIEW_TYPE_RECEIVE) {
            View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_messaging_send, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_messaging_receive, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        MessageEntity messageEntity = messageEntities.get(position);

        // The sender's name is only shown on received messages in group rooms
        if (roomEntity.getType().equalsIgnoreCase("PRIVATE") || viewHolder.getItemViewType() != VIEW_TYPE_RECEIVE) {
            viewHolder.tvCreatedBy.setVisibility(View.GONE);
        } else {
            // The creator is read through a relation; when its target is not loaded, the name
            // label is hidden instead of left empty.
            MessageCreatorEntity messageCreatorEntity = messageEntity.getCreator().getTarget();
            if (messageCreatorEntity != null) {
                viewHolder.tvCreatedBy.setText(messageCreatorEntity.getName());
                viewHolder.tvCreatedBy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCreatedBy.setVisibility(View.GONE);
            }
        }

        if (messageEntity.getText() != null) {
            viewHolder.tvText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvText.setVisibility(View.GONE);
        }

        // The text is set even when it is null, so a recycled row never keeps the previous
        // message's text.
        viewHolder.tvText.setText(messageEntity.getText());

        // The attachment is loaded from its local uri and center-cropped into a 256 by 256
        // thumbnail.
        if (messageEntity.getAttachmentLocalPathUri() != null) {
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(Uri.parse(messageEntity.getAttachmentLocalStringUri()))
                    .centerCrop()
                    .resize(256, 256)
                    .into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setVisibility(View.GONE);
            // Clearing the image stops a recycled row from showing an earlier message's picture.
            viewHolder.ivImage.setImageURI(null);
        }

        // The pattern gives the month abbreviation and two-digit day, a literal bar, then the
        // 24-hour time.
        viewHolder.tvCreatedAt.setText(messageEntity.getCreatedAt("MMM dd | HH:mm"));

        // Sent messages show a tick once the live state is SYNCED (case ignored) and a clock
        // otherwise; received rows clear the drawable.
        if (viewHolder.getItemViewType() == VIEW_TYPE_SEND) {
            if (messageEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
                viewHolder.tvCreatedAt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_12dp, 0);
            } else {
                viewHolder.tvCreatedAt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_access_time_black_12dp, 0);
            }
        } else {
            viewHolder.tvCreatedAt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return messageEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A message is SEND when its creator id equals the current user's id, ignoring case, and
        // RECEIVE otherwise; the current user is looked up again for every position.
        return (messageEntities.get(position).getCreatedBy().equalsIgnoreCase(AuthDAO.getInstance().getCurrentUser().getId())) ? VIEW_TYPE_SEND : VIEW_TYPE_RECEIVE;
    }

    /**
     * ButterKnife.bind in the constructor fills the four row views from the inflated layout.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_created_by) protected TextView tvCreatedBy;
        @BindView(R.id.tv_text) protected TextView tvText;
        @BindView(R.id.iv_image) protected ImageView ivImage;
        @BindView(R.id.tv_created_at) protected TextView tvCreatedAt;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
