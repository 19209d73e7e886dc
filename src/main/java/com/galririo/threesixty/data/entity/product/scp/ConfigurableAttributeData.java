package com.galririo.threesixty.data.entity.product.scp;

public class ConfigurableAttributeData {
}
