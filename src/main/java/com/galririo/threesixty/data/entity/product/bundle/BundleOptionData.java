package com.galririo.threesixty.data.entity.product.bundle;

public class BundleOptionData {
}
