package com.galririo.threesixty.ecom.utils.product;

public class BCMProductUtils {
}
