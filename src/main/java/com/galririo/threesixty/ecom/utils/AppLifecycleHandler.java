package com.galririo.threesixty.ecom.utils;

public class AppLifecycleHandler {
}
