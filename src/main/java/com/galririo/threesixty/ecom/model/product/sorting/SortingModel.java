package com.galririo.threesixty.ecom.model.product.sorting;

import java.io.Serializable;

public class SortingModel implements Serializable {

}
