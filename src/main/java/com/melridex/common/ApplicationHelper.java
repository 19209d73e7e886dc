package com.melridex.common;

public class ApplicationHelper {
}
