package com.galririo.threesixty.ecom.model.module.register;

import java.io.Serializable;

public class AdditionalFieldModel implements Serializable {

}
