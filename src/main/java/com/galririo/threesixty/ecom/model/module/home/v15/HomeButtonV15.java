package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;

public class HomeButtonV15 implements Serializable {

}
