package com.galririo.threesixty.ecom.view.custom.recycleview;

/**
 * Touch gestures on the rows of a list.
 */
public class ItemTouchListener {

    /**
     * Told when the row at a position is swiped away.
     */
    public interface Callback {
        void onSwipeToDismiss(int position);
    }
}
