package com.galririo.threesixty.domain.model;

public class DeviceInfoBiz {
}
