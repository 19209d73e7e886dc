package com.galririo.threesixty.domain.model.module.server;

public class DataItemBiz {
}
