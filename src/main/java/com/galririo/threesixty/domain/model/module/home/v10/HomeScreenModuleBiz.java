package com.galririo.threesixty.domain.model.module.home.v10;

public class HomeScreenModuleBiz {
}
