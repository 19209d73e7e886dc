package com.melridex.common;

public enum ProcessingState {
}
