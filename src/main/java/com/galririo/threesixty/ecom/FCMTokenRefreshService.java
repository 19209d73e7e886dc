package com.galririo.threesixty.ecom;

public class FCMTokenRefreshService {
}
