package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class TermsAndConditionModel implements Serializable {

}
