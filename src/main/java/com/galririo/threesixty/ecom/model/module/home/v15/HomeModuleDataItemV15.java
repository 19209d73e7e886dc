package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;

public class HomeModuleDataItemV15 implements Serializable {

}
