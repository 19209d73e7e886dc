package com.galririo.threesixty.data.entity.device;

public class DeviceFingerprintData {
}
