package com.galririo.threesixty.domain.model.module.home.v15;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class HomeScreenModuleV15Biz extends BaseModuleBiz {
}
