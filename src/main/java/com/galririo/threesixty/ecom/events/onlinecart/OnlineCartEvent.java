package com.galririo.threesixty.ecom.events.onlinecart;

/**
 * An online cart change. Codes: 1 the cart count changed (carried in cartCount), 2 the cart was emptied by an order.
 */
public class OnlineCartEvent {
    private int mEvent;
    private int mCartCount;

    public OnlineCartEvent(int event) {
        this.mEvent = event;
    }

    public int getEvent() {
        return mEvent;
    }

    public int getCartCount() {
        return mCartCount;
    }

    public void setCartCount(int cartCount) {
        this.mCartCount = cartCount;
    }
}
