package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class ReviewDisplayModel implements Serializable {

}
