package com.melridex.common;

public class JmConstants {
}
