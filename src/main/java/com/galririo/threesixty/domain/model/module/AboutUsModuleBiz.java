package com.galririo.threesixty.domain.model.module;

public class AboutUsModuleBiz extends BaseModuleBiz {
}
