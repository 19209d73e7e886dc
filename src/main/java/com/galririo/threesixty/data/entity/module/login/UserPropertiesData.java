package com.galririo.threesixty.data.entity.module.login;

public class UserPropertiesData {
}
