/*
 * Reads and writes SubmitGalririoCartRequestData as one flat JSON object. Its own keys are "order"
 * and "addresses", and every other key is handled by the BaseRequest mapper. parse hands each key
 * to parseField, which falls back to that parent mapper for names it does not own. serialize
 * writes order and addresses first, then asks the parent mapper to add its fields inside the same
 * object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitGalririoCartRequestData$$JsonObjectMapper extends JsonMapper<SubmitGalririoCartRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<OrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);

  /**
   * Returns null when the input is not a JSON object. After each key, skipChildren passes over any
   * object or array value that was left unread.
   */
  @Override
  public SubmitGalririoCartRequestData parse(JsonParser jsonParser) throws IOException {
    SubmitGalririoCartRequestData instance = new SubmitGalririoCartRequestData();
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
  public void parseField(SubmitGalririoCartRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order".equals(fieldName)) {
      instance.setOrder(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // A value that is not an array, such as null, sets addresses to null. Array elements go
      // through the Address2Data mapper in order, and each result is added as returned.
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
      // Keys this class does not own go to the BaseRequest mapper, so inherited request fields are
      // filled on the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitGalririoCartRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeFieldName("order");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.serialize(object.getOrder(), jsonGenerator, true);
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
    // Passing false stops the parent mapper from opening or closing its own object, so its fields
    // land after "addresses" in this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
