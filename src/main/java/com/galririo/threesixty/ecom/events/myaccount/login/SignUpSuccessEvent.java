package com.galririo.threesixty.ecom.events.myaccount.login;

public class SignUpSuccessEvent {
}
