package com.galririo.threesixty.ecom.events.shoppingcart;

public enum ShoppingCartEvent {
}
