package com.galririo.threesixty.data.entity.cart.common;

public class ResponseData {
}
