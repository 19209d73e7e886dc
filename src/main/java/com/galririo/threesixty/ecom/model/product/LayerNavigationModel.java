package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;

public class LayerNavigationModel implements Serializable {

}
