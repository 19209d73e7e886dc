/*
 * Maps the online cart between JSON and CartData using Jackson's streaming parser and generator.
 * parse walks the top-level object and hands each value to parseField, which sets scalars
 * directly. The elements of items, addresses, cartPrices and shippingMethods, and the success
 * object, go to the mapper for their own type. serialize writes the same field names in a fixed
 * order through those same nested mappers, so a change to a nested type's JSON shape affects this
 * cart's JSON too.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartData$$JsonObjectMapper extends JsonMapper<CartData> {
  /**
   * Resolved once when the class loads and shared by all calls. Each reads or writes a single
   * element or object and is reached only through parseField and serialize.
   */
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<CartPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartPriceData.class);
  private static final JsonMapper<ShippingMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public CartData parse(JsonParser jsonParser) throws IOException {
    CartData instance = new CartData();
    // Advances a fresh parser onto its first token; a parser already on START_OBJECT, as for a
    // nested cart, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, with skipChildren keeping the parser in step past an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the value of any unknown field that is an object or array; after a handled list
      // the parser is already on END_ARRAY and nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt falls back to 0 for values it cannot convert, so id and itemCount read 0
      // when missing or non-numeric.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("itemCount".equals(fieldName)) {
      instance.setItemCount(jsonParser.getValueAsInt());
    } else if ("totalPriceInCart".equals(fieldName)) {
      // getValueAsDouble also parses numeric strings: "12.50" gives 12.5, while text such as
      // "free" gives 0.0.
      instance.setTotalPriceInCart(jsonParser.getValueAsDouble());
    } else if ("displayTotalPriceInCart".equals(fieldName)) {
      // The display strings are stored as received and are not derived from totalPriceInCart.
      instance.setDisplayTotalPriceInCart(jsonParser.getValueAsString(null));
    } else if ("displayEmptyPrice".equals(fieldName)) {
      instance.setDisplayEmptyPrice(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // The element mapper returns null for any element that is not an object, and that null is
      // added to the list as is. A non-array value such as JSON null sets the whole list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    } else if ("addresses".equals(fieldName)) {
      // Same array handling as items, through the Address2Data mapper; cartPrices and
      // shippingMethods below follow it too.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddresses(collection);
      } else {
        instance.setAddresses(null);
      }
    } else if ("cartPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartPriceData> collection = new ArrayList<CartPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartPriceData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setCartPrices(collection);
      } else {
        instance.setCartPrices(null);
      }
    } else if ("shippingMethods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection = new ArrayList<ShippingMethodData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShippingMethodData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setShippingMethods(collection);
      } else {
        instance.setShippingMethods(null);
      }
    } else if ("success".equals(fieldName)) {
      // The nested mapper expects the parser on START_OBJECT; for JSON null or a scalar it returns
      // null, so success ends up null.
      instance.setSuccess(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CartData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id, itemCount and totalPriceInCart are primitives and always written, as 0 or 0.0 when never
    // set.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    jsonGenerator.writeNumberField("itemCount", object.getItemCount());
    jsonGenerator.writeNumberField("totalPriceInCart", object.getTotalPriceInCart());
    if (object.getDisplayTotalPriceInCart() != null) {
      jsonGenerator.writeStringField("displayTotalPriceInCart", object.getDisplayTotalPriceInCart());
    }
    if (object.getDisplayEmptyPrice() != null) {
      jsonGenerator.writeStringField("displayEmptyPrice", object.getDisplayEmptyPrice());
    }
    // Each list is written only when non-null, and an empty list writes [], so absent and empty
    // stay distinct across a round trip.
    List<CartItemData> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemData element : lslist) {
        // Null elements are left out, so a list parsed from [{...}, null] writes back with one
        // element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Address2Data> lslist2 = object.getAddresses();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartPriceData> lslist3 = object.getCartPrices();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("cartPrices");
      jsonGenerator.writeStartArray();
      for (CartPriceData element : lslist3) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ShippingMethodData> lslist4 = object.getShippingMethods();
    if (lslist4 != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData element : lslist4) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The nested mapper writes its own braces because it is called with writeStartAndEnd true;
    // when success is null the key is left out entirely.
    if (object.getSuccess() != null) {
      jsonGenerator.writeFieldName("success");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccess(), jsonGenerator, true);
    }
    // With writeStartAndEnd false the caller owns the enclosing object, and only the fields are
    // emitted.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
