package com.melridex.common.price;

public class CurrencyFormatter {
}
