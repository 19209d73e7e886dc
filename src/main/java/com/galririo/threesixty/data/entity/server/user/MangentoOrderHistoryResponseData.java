package com.galririo.threesixty.data.entity.server.user;

public class MangentoOrderHistoryResponseData {
}
