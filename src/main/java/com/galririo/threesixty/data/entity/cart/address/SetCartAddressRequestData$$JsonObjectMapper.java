/*
 * Converts a cart-address request to and from JSON. Four fields of its own are handled here, and
 * every other field name goes to the RequestBase mapper, which fills the inherited part of the
 * same instance. serialize writes its own fields first, then has the parent mapper add the
 * inherited ones inside the same braces. The customer and each address go through the mappers
 * LoganSquare holds for their types.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.RequestBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressRequestData$$JsonObjectMapper extends JsonMapper<SetCartAddressRequestData> {
  /**
   * Handles the fields RequestBase declares. Both parseField and serialize rely on it working on
   * the same instance and the same open JSON object.
   */
  private static final JsonMapper<RequestBase> parentObjectMapper = LoganSquare.mapperFor(RequestBase.class);
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);

  @Override
  public SetCartAddressRequestData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressRequestData instance = new SetCartAddressRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("serviceTicket".equals(fieldName)) {
      instance.setServiceTicket(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      // cartId is an Integer, so a JSON null stays null instead of becoming 0. A value such as "7"
      // becomes 7, and a non-numeric value becomes 0 through getValueAsInt.
      instance.setCartId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // Only an array gives a list, and a null element inside it is kept as null. A null or
      // non-array value sets addresses to null.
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
    } else {
      // Names that this mapper does not handle are offered to the RequestBase mapper for the same
      // instance. The outer parse still skips any object or array left unread.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetCartAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getServiceTicket() != null) {
      jsonGenerator.writeStringField("serviceTicket", object.getServiceTicket());
    }
    // Left out when null, so an absent cartId and a JSON null both give no "cartId" key on output.
    if (object.getCartId() != null) {
      jsonGenerator.writeNumberField("cartId", object.getCartId());
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    List<Address2Data> lslist = object.getAddresses();
    if (lslist != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element : lslist) {
        // Null addresses are skipped, so the written array can be shorter than the list.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the parent from opening or closing its own object, so its fields join
    // this one before the closing brace below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
