package com.galririo.threesixty.ecom.events.myaccount.login;

public enum LoginEvent {
}
