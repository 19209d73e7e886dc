package com.galririo.threesixty.data.net.request;

/**
 * Asks for the app's current settings and modules.
 */
public class RequestSyncApp extends BaseRequest {
}
