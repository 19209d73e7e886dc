package com.galririo.threesixty.data.entity.module;

public class ItemFilterData2 {
}
