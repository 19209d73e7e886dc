package com.galririo.threesixty.ecom.events.message;

public class MessageEvent {
}
