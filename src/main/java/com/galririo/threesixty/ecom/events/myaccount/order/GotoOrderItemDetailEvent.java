package com.galririo.threesixty.ecom.events.myaccount.order;

public class GotoOrderItemDetailEvent {
}
