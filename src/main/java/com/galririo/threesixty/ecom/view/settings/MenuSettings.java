package com.galririo.threesixty.ecom.view.settings;

public class MenuSettings {
}
