package com.galririo.threesixty.ecom.events.checkout;

/**
 * Asks the catalogue to refresh once the user is back on it.
 */
public class GoToProductCatalogueEvent {
}
