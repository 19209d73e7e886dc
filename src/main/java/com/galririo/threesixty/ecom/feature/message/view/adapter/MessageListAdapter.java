/*
 * Keeps its own copy of the messages and binds each entry to an inflated row, sending taps and
 * long taps back through the one Callback given at construction. The owner pushes new data with
 * notifyDataSetChanged(List), which refills the copy and redraws every row. RecyclerView then asks
 * getItemCount and onBindViewHolder for each visible position.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the notification inbox: title and text. A tap opens the message, a long tap asks to
 * delete it.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    public interface Callback {
        void onMessageSelected(MessageModel messageModel);

        void onMessageLongPressed(MessageModel messageModel);
    }

    private final Callback mCallback;
    /**
     * Callers' lists are copied in, so later changes to them do not reach the rows until the list
     * is pushed again.
     */
    private final List<MessageModel> mItems = new ArrayList<>();

    public MessageListAdapter(Callback callback) {
        mCallback = callback;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void notifyDataSetChanged(List<MessageModel> messages) {
        mItems.clear();
        if (messages != null) {
            mItems.addAll(messages);
        }
        // A full redraw, with no per-row change information.
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final MessageModel messageModel = mItems.get(position);
        holder.tvMessageTitle.setText(messageModel.getTitle());
        holder.tvMessageBody.setText(messageModel.getBody());
        // Listeners are set on every bind because a recycled row view would otherwise keep acting
        // on the message it showed before.
        holder.itemView.setOnClickListener(v -> mCallback.onMessageSelected(messageModel));
        holder.itemView.setOnLongClickListener(v -> {
            mCallback.onMessageLongPressed(messageModel);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Finds the two text views once per inflated row, so binding does not search the layout again.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMessageTitle;
        final TextView tvMessageBody;

        MessageViewHolder(View itemView) {
            super(itemView);
            tvMessageTitle = itemView.findViewById(R.id.tvMessageTitle);
            tvMessageBody = itemView.findViewById(R.id.tvMessageBody);
        }
    }
}
