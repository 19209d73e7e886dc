package com.galririo.threesixty.ecom.view.settings;

public class FbSetting {
}
