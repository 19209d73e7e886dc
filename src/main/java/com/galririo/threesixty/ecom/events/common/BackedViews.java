package com.galririo.threesixty.ecom.events.common;

public enum BackedViews {
}
