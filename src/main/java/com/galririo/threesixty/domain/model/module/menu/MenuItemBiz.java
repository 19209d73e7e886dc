package com.galririo.threesixty.domain.model.module.menu;

public class MenuItemBiz {
}
