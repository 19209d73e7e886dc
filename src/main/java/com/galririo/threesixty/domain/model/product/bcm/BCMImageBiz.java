package com.galririo.threesixty.domain.model.product.bcm;

public class BCMImageBiz {
}
