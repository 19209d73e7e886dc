package com.galririo.threesixty.ecom.base;

public interface PermissionRequestCallback {
}
