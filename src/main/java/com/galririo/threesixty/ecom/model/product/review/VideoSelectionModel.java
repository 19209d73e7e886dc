package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class VideoSelectionModel implements Serializable {

}
