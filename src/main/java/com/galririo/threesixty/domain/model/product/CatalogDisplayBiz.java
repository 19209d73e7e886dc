package com.galririo.threesixty.domain.model.product;

public class CatalogDisplayBiz {
}
