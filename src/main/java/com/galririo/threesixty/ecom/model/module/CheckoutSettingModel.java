package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class CheckoutSettingModel implements Serializable {

}
