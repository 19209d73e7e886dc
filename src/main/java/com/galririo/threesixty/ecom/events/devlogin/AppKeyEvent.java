package com.galririo.threesixty.ecom.events.devlogin;

public class AppKeyEvent {
}
