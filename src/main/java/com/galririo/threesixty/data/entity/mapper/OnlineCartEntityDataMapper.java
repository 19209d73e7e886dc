package com.galririo.threesixty.data.entity.mapper;

public class OnlineCartEntityDataMapper {
}
