package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMBulkPricingRuleModel implements Serializable {
}
