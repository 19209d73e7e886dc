package com.galririo.threesixty.ecom.view.custom.messagebar;

public class MessageBar {
}
