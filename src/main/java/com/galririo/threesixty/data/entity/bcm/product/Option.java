package com.galririo.threesixty.data.entity.bcm.product;

public class Option {
}
