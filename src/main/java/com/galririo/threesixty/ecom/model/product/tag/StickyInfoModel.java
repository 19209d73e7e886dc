package com.galririo.threesixty.ecom.model.product.tag;

import java.io.Serializable;

public class StickyInfoModel implements Serializable {

}
