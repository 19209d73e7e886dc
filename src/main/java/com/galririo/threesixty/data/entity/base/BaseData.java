package com.galririo.threesixty.data.entity.base;

public class BaseData {
}
