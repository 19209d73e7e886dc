package com.galririo.threesixty.ecom.model.user.profile;

import java.io.Serializable;

public class AdditionalOptionModel implements Serializable {

}
