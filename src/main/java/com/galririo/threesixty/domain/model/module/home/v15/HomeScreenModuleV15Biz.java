package com.galririo.threesixty.domain.model.module.home.v15;

public class HomeScreenModuleV15Biz {
}
