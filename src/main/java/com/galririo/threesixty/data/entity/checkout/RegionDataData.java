package com.galririo.threesixty.data.entity.checkout;

public class RegionDataData {
}
