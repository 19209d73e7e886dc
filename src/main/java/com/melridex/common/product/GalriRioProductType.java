package com.melridex.common.product;

public enum GalriRioProductType {
}
