package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class ContactDetailModel implements Serializable {

}
