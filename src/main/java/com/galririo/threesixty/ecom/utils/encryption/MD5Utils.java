package com.galririo.threesixty.ecom.utils.encryption;

public class MD5Utils {
}
