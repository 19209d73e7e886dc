package com.galririo.threesixty.ecom.model.photo;

import java.io.Serializable;

public class PhotoCategoryModel implements Serializable {

}
