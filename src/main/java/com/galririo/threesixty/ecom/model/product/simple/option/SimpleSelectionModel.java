package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;

public class SimpleSelectionModel implements Serializable {

}
