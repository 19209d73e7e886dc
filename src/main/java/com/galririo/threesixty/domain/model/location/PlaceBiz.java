package com.galririo.threesixty.domain.model.location;

public class PlaceBiz {
}
