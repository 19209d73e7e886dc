package com.galririo.threesixty.ecom.utils.network;

public class NetworkUtils {
}
