package com.galririo.threesixty.data.repository.datasource.onlinecart;

public interface OnlineCartDataStore {
}
