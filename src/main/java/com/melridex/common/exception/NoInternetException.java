package com.melridex.common.exception;

public class NoInternetException {
}
