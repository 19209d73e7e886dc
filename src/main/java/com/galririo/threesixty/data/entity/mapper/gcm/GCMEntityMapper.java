package com.galririo.threesixty.data.entity.mapper.gcm;

public class GCMEntityMapper {
}
