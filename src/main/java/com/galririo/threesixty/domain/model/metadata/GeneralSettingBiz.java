package com.galririo.threesixty.domain.model.metadata;

public class GeneralSettingBiz {
}
