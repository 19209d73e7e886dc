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

import java.util.HashSet;
import java.util.Set;

/**
 * A list adapter whose rows hold a SwipeLayout. In Single mode opening a row closes the other
 * open rows; in Multiple mode rows open and close on their own.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private Attributes.Mode mMode = Attributes.Mode.Single;
    private final Set<SwipeLayout> mOpenLayouts = new HashSet<>();

    /**
     * The id of the SwipeLayout inside the row at this position.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mMode = mode;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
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
                    for (SwipeLayout open : new HashSet<>(mOpenLayouts)) {
                        if (open != swipeLayout) {
                            open.close();
                        }
                    }
                }
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                mOpenLayouts.add(swipeLayout);
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                mOpenLayouts.remove(swipeLayout);
            }
        });
    }
}
