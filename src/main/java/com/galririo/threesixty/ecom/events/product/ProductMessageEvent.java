package com.galririo.threesixty.ecom.events.product;

public enum ProductMessageEvent {
}
