/*
 * Read-only order view of status, ids, update date and grand total, implemented by
 * MagentoOrderModel.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.util.Date;

public interface IOrderModel {

    String getStatus();

    String getOrderId();

    Date getDisplayedUpdatedDateObj();

    Double getGrandTotalVal();

    String siteOrderId();
}
