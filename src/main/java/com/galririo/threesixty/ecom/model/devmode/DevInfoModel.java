package com.galririo.threesixty.ecom.model.devmode;

import java.io.Serializable;

public class DevInfoModel implements Serializable {

}
