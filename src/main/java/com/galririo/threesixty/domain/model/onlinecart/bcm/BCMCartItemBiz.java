package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMCartItemBiz {
}
