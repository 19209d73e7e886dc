package com.galririo.threesixty.domain.model.product.bundle;

public class BundleSelectionBiz {
}
