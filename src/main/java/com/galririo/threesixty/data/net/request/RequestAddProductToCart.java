/*
 * Request body for adding products to a cart, carrying a RequestCustomerCart, a single
 * RequestProduct and a list of RequestProduct. It also inherits the app, device, type and
 * user-auth fields from RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

import java.util.List;

public class RequestAddProductToCart extends RequestBase2 {
  private RequestCustomerCart customer;

  private RequestProduct product;

  private List<RequestProduct> products;

  public RequestCustomerCart getCustomer() {
    return customer;
  }

  public void setCustomer(RequestCustomerCart customer) {
    this.customer = customer;
  }

  public RequestProduct getProduct() {
    return product;
  }

  public void setProduct(RequestProduct product) {
    this.product = product;
  }

  public List<RequestProduct> getProducts() {
    return products;
  }

  public void setProducts(List<RequestProduct> products) {
    this.products = products;
  }
}
