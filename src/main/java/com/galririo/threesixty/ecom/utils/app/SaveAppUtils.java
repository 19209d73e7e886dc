package com.galririo.threesixty.ecom.utils.app;

public class SaveAppUtils {
}
