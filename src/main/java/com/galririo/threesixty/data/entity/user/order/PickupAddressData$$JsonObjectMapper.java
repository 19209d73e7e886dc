/*
 * Reads and writes PickupAddressData as a flat JSON object with four string keys: storeName,
 * address, phoneNumber and instruction. parse checks that the input starts an object, walks its
 * keys and passes each value to parseField. serialize writes only the keys whose values are
 * non-null, and wraps them in braces only when asked to.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PickupAddressData$$JsonObjectMapper extends JsonMapper<PickupAddressData> {
  @Override
  public PickupAddressData parse(JsonParser jsonParser) throws IOException {
    PickupAddressData instance = new PickupAddressData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, returns null instead of an empty instance.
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
  public void parseField(PickupAddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("storeName".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array. For a number or
      // boolean it gives the text, so 12 is stored as "12".
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("phoneNumber".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString(null));
    } else if ("instruction".equals(fieldName)) {
      instance.setInstruction(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PickupAddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so they are still null after a
    // round trip.
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("storeName", object.getStoreName());
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phoneNumber", object.getPhoneNumber());
    }
    if (object.getInstruction() != null) {
      jsonGenerator.writeStringField("instruction", object.getInstruction());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
