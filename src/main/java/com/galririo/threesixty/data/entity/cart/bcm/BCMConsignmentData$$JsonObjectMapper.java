/*
 * Converts consignment objects to and from JSON using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse checks that the stream is on an object, then
 * passes each field name and its value token to parseField. parseField fills the matching setters
 * and hands nested address and shipping option values to their own LoganSquare mappers. serialize
 * writes the same keys back. It leaves out null strings, null lists and null list elements, but it
 * always writes the four cost numbers.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BCMConsignmentData$$JsonObjectMapper extends JsonMapper<BCMConsignmentData> {
  /**
   * Both nested mappers are resolved once at class load and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<BCMAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMAddressData.class);
  private static final JsonMapper<BCMShippingOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMSHIPPINGOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMShippingOptionData.class);

  @Override
  public BCMConsignmentData parse(JsonParser jsonParser) throws IOException {
    BCMConsignmentData instance = new BCMConsignmentData();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already on the object start, as when a parent mapper delegates here, stays
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, yields null. skipChildren passes over an array so
    // the caller's stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on the start of an unknown object or array.
      // skipChildren jumps to its end so the next nextToken reads the following field name. It
      // does nothing for scalars, or for arrays that parseField has already read up to END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMConsignmentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("shippingCostIncTax".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for JSON null or for a value that cannot be read as a number.
      instance.setShippingCostIncTax(jsonParser.getValueAsDouble());
    } else if ("shippingCostExTax".equals(fieldName)) {
      instance.setShippingCostExTax(jsonParser.getValueAsDouble());
    } else if ("handlingCostIncTax".equals(fieldName)) {
      instance.setHandlingCostIncTax(jsonParser.getValueAsDouble());
    } else if ("handlingCostExTax".equals(fieldName)) {
      instance.setHandlingCostExTax(jsonParser.getValueAsDouble());
    } else if ("lineItemIds".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // Explicit JSON nulls are kept as null entries, so ["a", null] parses to a two-element
          // list. serialize drops that null and writes ["a"].
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setLineItemIds(collection);
      } else {
        // Any non-array value, JSON null included, sets the list to null.
        instance.setLineItemIds(null);
      }
    } else if ("shippingAddress".equals(fieldName)) {
      instance.setShippingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("shippingOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BCMShippingOptionData> collection = new ArrayList<BCMShippingOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMShippingOptionData value;
          // A non-object element comes back from the nested mapper as null and is still added to
          // the list.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setShippingOptions(collection);
      } else {
        instance.setShippingOptions(null);
      }
    }
  }

  @Override
  public void serialize(BCMConsignmentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Primitive doubles are always written, so an unset cost is written as 0.0 rather than
    // omitted.
    jsonGenerator.writeNumberField("shippingCostIncTax", object.getShippingCostIncTax());
    jsonGenerator.writeNumberField("shippingCostExTax", object.getShippingCostExTax());
    jsonGenerator.writeNumberField("handlingCostIncTax", object.getHandlingCostIncTax());
    jsonGenerator.writeNumberField("handlingCostExTax", object.getHandlingCostExTax());
    List<String> lslist = object.getLineItemIds();
    if (lslist != null) {
      jsonGenerator.writeFieldName("lineItemIds");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getShippingAddress() != null) {
      jsonGenerator.writeFieldName("shippingAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getShippingAddress(), jsonGenerator, true);
    }
    List<BCMShippingOptionData> lslist2 = object.getShippingOptions();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("shippingOptions");
      jsonGenerator.writeStartArray();
      for (BCMShippingOptionData element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
