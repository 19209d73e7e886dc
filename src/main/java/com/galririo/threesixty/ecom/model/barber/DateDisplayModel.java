package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class DateDisplayModel implements Serializable {

}
