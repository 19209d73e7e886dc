package com.galririo.threesixty.ecom.events.product;

public class ProductEvent {
}
