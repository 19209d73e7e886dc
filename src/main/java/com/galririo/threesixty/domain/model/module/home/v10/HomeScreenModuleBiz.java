package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class HomeScreenModuleBiz extends BaseModuleBiz {
}
