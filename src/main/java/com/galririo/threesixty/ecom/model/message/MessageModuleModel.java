package com.galririo.threesixty.ecom.model.message;

import java.io.Serializable;

public class MessageModuleModel implements Serializable {

}
