package com.galririo.threesixty.data.repository.datasource.user;

public interface UserDataStore {
}
