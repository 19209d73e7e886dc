package com.melridex.common;

public class JmCommon {
}
