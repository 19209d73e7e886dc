package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeModelButtonStyle implements Serializable {

}
