package com.melridex.common.price;

public interface PriceBizMode {
}
