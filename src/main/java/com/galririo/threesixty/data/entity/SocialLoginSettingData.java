package com.galririo.threesixty.data.entity;

public class SocialLoginSettingData {
}
