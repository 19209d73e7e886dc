package com.galririo.threesixty.ecom.model.lookbook;

import java.io.Serializable;

public class LookBookModuleModel implements Serializable {

}
