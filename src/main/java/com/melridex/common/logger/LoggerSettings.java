package com.melridex.common.logger;

public class LoggerSettings {
}
