/*
 * Small stand-in for the AndroidSwipeLayout library, which no package registry serves. Written
 * from this app's calls: the swipe layout id of each row and the open-rows mode.
 */
package com.daimajia.swipe.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A list adapter whose rows hold a SwipeLayout. In Single mode opening a row closes the other
 * open rows; in Multiple mode rows open and close on their own. Open rows can also be closed by
 * position or all at once.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private Attributes.Mode mMode = Attributes.Mode.Single;
    /**
     * The open layouts, each with the holder of its row.
     */
    private final Map<SwipeLayout, VH> mOpenLayouts = new IdentityHashMap<>();

    /**
     * The id of the SwipeLayout inside the row at this position.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mMode = mode;
    }

    /**
     * Closes the open row at this adapter position at once, with notice, so that a row about to
     * be removed or rebound is not left open.
     */
    public void closeItem(int position) {
        for (Map.Entry<SwipeLayout, VH> open : new ArrayList<>(mOpenLayouts.entrySet())) {
            if (open.getValue().getAdapterPosition() == position) {
                open.getKey().close(false, true);
            }
        }
    }

    /**
     * Closes, with an animation, every open row but the one of this layout (every one for null).
     */
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout open : new ArrayList<>(mOpenLayouts.keySet())) {
            if (open != layout) {
                open.close();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final SwipeLayout layout = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        if (layout == null || layout.getTag(getSwipeLayoutResourceId(position)) != null) {
            return;
        }
        // Marks the layout so the tracking listener is added once.
        layout.setTag(getSwipeLayoutResourceId(position), Boolean.TRUE);
        layout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                if (mMode == Attributes.Mode.Single) {
                    closeAllExcept(swipeLayout);
                }
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                mOpenLayouts.put(swipeLayout, holder);
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                mOpenLayouts.remove(swipeLayout);
            }
        });
    }
}
