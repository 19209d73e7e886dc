package com.galririo.threesixty.ecom.model.module.login;

import java.io.Serializable;

public class PaypalDataModel implements Serializable {

}
