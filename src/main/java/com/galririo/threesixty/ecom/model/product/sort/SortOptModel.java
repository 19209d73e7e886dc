package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;

public class SortOptModel implements Serializable {

}
