package com.galririo.threesixty.ecom.events.leftmenu;

public class OnMenuActionEvent {
}
