package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.RoomEntity;

import java.util.List;

/**
 * Shows chat rooms as cards with subject, latest message text and its time. A red icon marks rooms
 * that are not synced.
 */
public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.ViewHolder> {

    /**
     * Used for inflation and string lookups, and kept alive as long as the adapter.
     */
    private Context context;
    /**
     * This is the caller's list, not a copy. Changes to it need a notify call.
     */
    private List<RoomEntity> roomEntities;

    /**
     * Callback
     */
    public interface Onclick {

        void onClick(RoomEntity roomEntity);
    }

    /**
     * May be null or set later; it is checked at click time.
     */
    private Onclick onclick;

    /**
     * Sets onClick implementation
     * @param onclick The value to assign
     */
    public void setOnclick(Onclick onclick) {

        this.onclick = onclick;
    }

    /**
     * Initialises a list of messages recycler adapter
     * @param roomEntities A list of room entity
     */
    public MessagesRecyclerAdapter(Context context, List<RoomEntity> roomEntities) {

        this.context = context;

        this.roomEntities = roomEntities;
    }

    /**
     * Initialises a view holder
     * @param parent The parent view group
     * @param viewType The type of view
     * @return A view holder instance
     */
    @NonNull
    @Override
    public MessagesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View recyclerAdapterLayout = layoutInflater.inflate(R.layout.recycler_adapter_messages, parent, false);

        return new ViewHolder(recyclerAdapterLayout);
    }

    /**
     * Binds a room entity to a view
     * @param holder A view holder
     * @param position An adapter position
     */
    @Override
    public void onBindViewHolder(@NonNull MessagesRecyclerAdapter.ViewHolder holder, int position) {

        RoomEntity roomEntity = roomEntities.get(position);

        // The subject has no hyphen fallback and is passed as returned.
        holder.tvSubject.setText(roomEntity.getSubject());

        // Any live state other than "SYNCED", ignoring case, shows the sync-problem icon.
        // Otherwise the icon is cleared, so reused rows lose it.
        if (!roomEntity.getLiveState().equalsIgnoreCase("SYNCED")) holder.tvSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sync_problem_red_18dp, 0);
        else holder.tvSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // A room with no recent message shows the "no messages yet" string instead.
        holder.tvRecentMessage.setText(roomEntity.getRecentMessageText() != null ? roomEntity.getRecentMessageText() : context.getString(R.string.msg_no_messages_yet));

        // Month abbreviation, two-digit day, four-digit year, a bar, then the 24-hour time.
        holder.tvRecentMessageCreatedAt.setText(roomEntity.getRecentMessageCreatedAt("MMM dd yyyy | HH:mm"));

        // A new listener per bind captures this room, so a recycled card reports the room it now
        // shows.
        holder.mcvMessage.setOnClickListener(view -> {

            if (onclick != null) onclick.onClick(roomEntity);
        });
    }

    /**
     * Returns the size of the list to display
     * @return The size of the list to display
     */
    @Override
    public int getItemCount() {

        return roomEntities.size();
    }

    /**
     * Binds room entity details to ui elements
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcv_message)
        protected MaterialCardView mcvMessage;
        @BindView(R.id.tv_subject)
        protected TextView tvSubject;
        @BindView(R.id.tv_recent_message)
        protected TextView tvRecentMessage;
        @BindView(R.id.tv_recent_message_created_at)
        protected TextView tvRecentMessageCreatedAt;

        /**
         * Constructor
         * @param view The view to bind
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
