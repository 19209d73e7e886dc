package com.galririo.threesixty.data.entity.location;

public class PlaceData {
}
