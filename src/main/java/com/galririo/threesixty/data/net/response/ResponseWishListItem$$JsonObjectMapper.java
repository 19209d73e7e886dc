/*
 * Reads and writes ResponseWishListItem as JSON through LoganSquare. parse steps through the
 * object's fields, and parseField fills the three numbers and the option selection list, ignoring
 * any other name. Each list element goes to the ResponseBcmWishListOptionSelection mapper.
 * serialize always writes the three numbers but writes the list only when it is set.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseWishListItem$$JsonObjectMapper extends JsonMapper<ResponseWishListItem> {
  private static final JsonMapper<ResponseBcmWishListOptionSelection> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseBcmWishListOptionSelection.class);

  @Override
  public ResponseWishListItem parse(JsonParser jsonParser) throws IOException {
    ResponseWishListItem instance = new ResponseWishListItem();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped whole, and the result is null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested value the field handling did not consume, so the loop stays on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or for text that is not a number, and text such as
      // "17" is parsed to 17. A malformed id is therefore stored as 0 instead of failing.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("optionSelections".equals(fieldName)) {
      // Only a JSON array builds a list. A null or any other value leaves optionSelections null,
      // so a null list means the field was absent or not an array, and [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseBcmWishListOptionSelection> collection1 = new ArrayList<ResponseBcmWishListOptionSelection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseBcmWishListOptionSelection value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.parse(jsonParser);
          // Elements are added in array order, each exactly as the element mapper returns it.
          collection1.add(value1);
        }
        instance.setOptionSelections(collection1);
      } else {
        instance.setOptionSelections(null);
      }
    }
  }

  @Override
  public void serialize(ResponseWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The primitive fields are always written, so an unset id goes out as 0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    List<ResponseBcmWishListOptionSelection> lslistOptionSelections = object.getOptionSelections();
    if (lslistOptionSelections != null) {
      jsonGenerator.writeFieldName("optionSelections");
      jsonGenerator.writeStartArray();
      for (ResponseBcmWishListOptionSelection item1 : lslistOptionSelections) {
        // Null entries are dropped on output, so a list of [a, null, b] is written as a
        // two-element array.
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
