package com.galririo.threesixty.data.entity.product.get;

public class ResponseGetBCMProductListData {
}
