package com.galririo.threesixty.ecom.view.custom.webview;

public class AppWebClient {
}
